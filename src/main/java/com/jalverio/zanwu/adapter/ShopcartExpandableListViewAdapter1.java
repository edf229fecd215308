/*
 * Feeds an ExpandableListView from a list of NewDtasils groups, each showing its name, with the
 * group's Details entries as children showing a name and a "+"-prefixed area code. Row views are
 * recycled through holders kept in each view's tag. Child rows are wrapped in a SlideView, and a
 * tap on a child's son_lay area is passed to the CheckInterface as group and child positions.
 * setCheckInterface needs to be called before any child row is tapped, because the click handler
 * calls the interface directly.
 */
package com.jalverio.zanwu.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalverio.zanwu.R;
import com.jalverio.zanwu.bean.Mobliearebean.Details;
import com.jalverio.zanwu.bean.Mobliearebean.NewDtasils;
import com.jalverio.zanwu.widget.SlideView;

import java.util.List;

public class ShopcartExpandableListViewAdapter1 extends BaseExpandableListAdapter {
    /**
     * The list is held as given, so counts and items are read from it on every call and changes
     * show once the list view is refreshed.
     */
    private List<NewDtasils> groups;
    private Context context;
    /**
     * Stays null until setCheckInterface is called.
     */
    private CheckInterface checkInterface;
    public ShopcartExpandableListViewAdapter1(List<NewDtasils> groups, Context context) {
        super();
        this.groups = groups;
        this.context = context;
    }

    public void setCheckInterface(CheckInterface checkInterface) {
        this.checkInterface = checkInterface;
    }

    /**
     * 获取分组的个数
     *
     * @return
     */
    @Override
    public int getGroupCount() {
        return groups.size();
    }

    /**
     * 获取指定分组中的子选项的个数
     *
     * @param groupPosition
     * @return
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        // The child count is the size of that group's details list.
        return groups.get(groupPosition).getDetails().size();
    }

    /**
     * 获取指定的分组数据
     *
     * @param groupPosition
     * @return
     */
    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    /**
     * 获取指定分组中的指定子选项数据
     *
     * @param groupPosition
     * @param childPosition
     * @return
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).getDetails().get(childPosition);
    }

    /**
     * 获取指定分组的ID, 这个ID必须是唯一的
     *
     * @param groupPosition
     * @return
     */
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * 获取子选项的ID, 这个ID必须是唯一的
     *
     * @param groupPosition
     * @param childPosition
     * @return
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The ID is only the child position, so the first child of every group returns 0.
        return childPosition;
    }

    /**
     * 指示在调用基本的notifyDataSetChanged()时，给定的组ID和子ID是否代表稳定的ID.
     *
     * @return
     */
    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * 设置分组布局
     *
     * @param groupPosition 组位置
     * @param isExpanded    该组是展开状态还是伸缩状态
     * @param view          重用已有的布局Viwe
     * @param parent        返回的父级View，这里是ExpandableListView
     * @return
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup parent) {
        // A new group row is inflated only when no recycled view is passed in; the holder stored
        // as the tag spares later binds the findViewById call.
        GroupHolder holder = null;
        if (view == null) {
            holder = new GroupHolder();
            view = View.inflate(context, R.layout.layout_mobliarea, null);
            holder.tv_group_name = (TextView) view.findViewById(R.id.tv_group_name);
            view.setTag(holder);
        } else {
            holder = (GroupHolder) view.getTag();
        }
        // The name is set on every bind, so a recycled view shows the current group.
        NewDtasils goup = (NewDtasils) getGroup(groupPosition);
        if (goup != null) {
            holder.tv_group_name.setText(goup.getName());
        }
        return view;
    }

    private class ChildHolder {

        TextView tv_name;
        TextView tv_code;
        LinearLayout son_lay;
    }

    private class GroupHolder {
        TextView tv_group_name;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildHolder holder = null;
        if (convertView == null) {
            holder = new ChildHolder();
            // The inflated row is wrapped in a SlideView; lookups go through the wrapper, and the
            // wrapper becomes the row view that carries the holder.
            final View childView = View.inflate(context, R.layout.layout_moblieareason, null);
            final View childView1 = new SlideView(context, context.getResources(),childView);
            holder.tv_name = (TextView) childView1.findViewById(R.id.tv_name);
           holder.tv_code = (TextView) childView1.findViewById(R.id.tv_code);
            holder.son_lay = (LinearLayout) childView1.findViewById(R.id.son_lay);
            childView1.setTag(holder);
            convertView = childView1;

        } else {
            holder = (ChildHolder) convertView.getTag();
        }
        // The background is set on every bind, so a recycled view moved between the last and a
        // middle position gets the right one.
        if (isLastChild ==true) {
             //最后一项
             convertView.setBackgroundResource(R.drawable.shop_bg2);
        } else {
            convertView.setBackgroundResource(R.drawable.shop_bg1);
        }
        Details product = (Details) getChild(groupPosition, childPosition);
        if (product != null) {
            holder.tv_name.setText(product.getName());
            // An area code of 86 is shown as "+86".
            holder.tv_code.setText("+" + product.getAreaCode());

            // A new listener replaces the old one on each bind, capturing this bind's positions so
            // a recycled row reports its current item.
            holder.son_lay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    System.out.println("gggggggg"+groupPosition+"ggggggg"+childPosition);
                    checkInterface.checkChild(groupPosition, childPosition);
                }
            });

        }
        return convertView;
    }



    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning false keeps children from being selected through the list itself; taps reach
        // the caller through son_lay and CheckInterface instead.
        return false;
    }

    public interface CheckInterface {
        /**
         * 子选框状态改变时触发的事件
         *
         * @param groupPosition1 组元素位置
         * @param childPosition  子元素位置
         */
        public void checkChild(int groupPosition1, int childPosition);
    }
}
