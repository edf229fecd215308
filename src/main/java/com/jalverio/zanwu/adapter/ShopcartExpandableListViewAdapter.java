/*
 * Adapts the cart's groups and lines to an ExpandableListView. It reads and writes the choosed
 * flags on the shopcartbean and line objects passed in, so check state lives in the data, not in
 * the views. Views are reused when given and rebound each time: each bind sets check state from
 * the data, then wires fresh listeners that capture that bind's positions. Both interfaces must be
 * set before a check box or count control is used, because the listeners call them without a null
 * test. Count changes are only reported to the screen; the shown code never changes a line's num
 * itself.
 */
package com.jalverio.zanwu.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalverio.zanwu.R;
import com.jalverio.zanwu.bean.shopcart.List;
import com.jalverio.zanwu.bean.shopcart.shopcartbean;
import com.jalverio.zanwu.utils.utils;

/**
 * Cart as an expandable list: each shopcartbean is a group with a check box, its getList() lines
 * are the children. Check boxes go to CheckInterface; plus, minus, a typed count and a tap on the
 * line go to ModifyCountInterface with the count view, which the screen updates.
 */
public class ShopcartExpandableListViewAdapter extends BaseExpandableListAdapter {
    /**
     * Held by reference, so changes the screen makes to this list show on the next bind.
     */
    private final java.util.List<shopcartbean> groups;
    private final Context context;
    private CheckInterface checkInterface;
    private ModifyCountInterface modifyCountInterface;

    public ShopcartExpandableListViewAdapter(java.util.List<shopcartbean> groups, Context context) {
        this.groups = groups;
        this.context = context;
    }

    public void setCheckInterface(CheckInterface checkInterface) {
        this.checkInterface = checkInterface;
    }

    public void setModifyCountInterface(ModifyCountInterface modifyCountInterface) {
        this.modifyCountInterface = modifyCountInterface;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose getList() is null counts as having no lines.
        java.util.List<List> lines = groups.get(groupPosition).getList();
        return lines == null ? 0 : lines.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Assumes a non-null line list; getChildrenCount gives 0 for a null one, so no child is
        // asked for there.
        return groups.get(groupPosition).getList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions and repeat across groups, since each group's first line is 0;
        // hasStableIds is false to match.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Lines are not selectable, so taps reach only the row's own click listeners.
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_tuan_group, null);
        }
        final shopcartbean group = groups.get(groupPosition);
        ((TextView) convertView.findViewById(R.id.tv_source_name)).setText(group.getName());
        CheckBox check = convertView.findViewById(R.id.determine_chekbox);
        // Check state comes from the group, so a reused view shows this group's state. An
        // OnClickListener fires only on user taps, so this setChecked reports nothing.
        check.setChecked(group.isChoosed());
        check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When onClick runs, isChecked already holds the toggled value; it is written to
                // the group before the screen is told.
                boolean checked = ((CheckBox) v).isChecked();
                group.setChoosed(checked);
                checkInterface.checkGroup(groupPosition, checked);
            }
        });
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_shopcart_product, null);
        }
        final List line = (List) getChild(groupPosition, childPosition);
        ((TextView) convertView.findViewById(R.id.tv_intro)).setText(line.getGoods_name());
        ((TextView) convertView.findViewById(R.id.tv_skuName)).setText(line.getGoods_sku_name());
        ((TextView) convertView.findViewById(R.id.tv_price)).setText(utils.doubleTrans(line.getPrice()));
        Glide.with(context).load(line.getPic_url())
                .apply(new RequestOptions().placeholder(R.mipmap.shangpin).dontAnimate())
                .into((ImageView) convertView.findViewById(R.id.iv_adapter_list_pic));

        final CheckBox check = convertView.findViewById(R.id.check_box);
        // As with groups, the line's flag drives the box, and programmatic setChecked does not
        // trigger the click listener.
        check.setChecked(line.isChoosed());
        check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The line's flag is updated before checkChild, so the screen already sees the new
                // value.
                line.setChoosed(check.isChecked());
                checkInterface.checkChild(groupPosition, childPosition, check.isChecked());
            }
        });

        final EditText count = convertView.findViewById(R.id.tv_num);
        // The recycled row still has the watcher of its previous line.
        TextWatcher old = (TextWatcher) count.getTag();
        if (old != null) {
            count.removeTextChangedListener(old);
        }
        // Filled while no watcher is attached, so binding reports nothing.
        count.setText(String.valueOf(line.getNum()));
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int c, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int c) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString().trim();
                if (TextUtils.isEmpty(text)) {
                    return;
                }
                try {
                    int num = Integer.parseInt(text);
                    // Counts below 1, and a count equal to the line's current one, are ignored.
                    // With num 2, typing 5 reports 5 and typing 0 reports nothing; there is no
                    // upper cap here.
                    if (num >= 1 && num != line.getNum()) {
                        // The check state is read from the box at the moment of the edit, not at
                        // bind time.
                        modifyCountInterface.doIncrease1(groupPosition, childPosition, count, check.isChecked(), num);
                    }
                } catch (NumberFormatException e) {
                    // not a count: ignored
                }
            }
        };
        count.addTextChangedListener(watcher);
        // Kept on the view so the next bind of this recycled field can remove it.
        count.setTag(watcher);

        // Plus and minus pass the count EditText as showCountView, along with the current check
        // state.
        convertView.findViewById(R.id.tv_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                modifyCountInterface.doIncrease(groupPosition, childPosition, count, check.isChecked());
            }
        });
        convertView.findViewById(R.id.tv_reduce).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                modifyCountInterface.doDecrease(groupPosition, childPosition, count, check.isChecked());
            }
        });
        // A tap on the line passes the tapped layout as showCountView, not the count field.
        convertView.findViewById(R.id.shop_product_lay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                modifyCountInterface.doIncrease2(groupPosition, childPosition, v, check.isChecked());
            }
        });
        return convertView;
    }

    public interface CheckInterface {
        /** The group's check box was set to isChecked. */
        void checkGroup(int groupPosition, boolean isChecked);

        /** A line's check box was set to isChecked. */
        void checkChild(int groupPosition, int childPosition, boolean isChecked);
    }

    public interface ModifyCountInterface {
        /** Plus tapped; showCountView is the line's count view. */
        void doIncrease(int groupPosition, int childPosition, View showCountView, boolean isChecked);

        /** Minus tapped. */
        void doDecrease(int groupPosition, int childPosition, View showCountView, boolean isChecked);

        /** A count num typed into the count view. */
        void doIncrease1(int groupPosition, int childPosition, View showCountView, boolean isChecked, int num);

        /** The line itself tapped. */
        void doIncrease2(int groupPosition, int childPosition, View showCountView, boolean isChecked);
    }
}
