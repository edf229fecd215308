/*
 * Shows the user's footprint records grouped by day in an ExpandableListView whose groups stay
 * expanded. Records are paged in from the presenter, and an edit mode lets the user choose and
 * delete them. request sends a list call tagged 1; loginSuccess with tag 1 parses the JSON into
 * footprintBean, appends its days to groups and rebuilds the adapter, while pull-to-refresh and
 * load-more move page_num and call request again. Check callbacks from the adapter and the
 * select-all box keep child, group and select-all flags in step. Deleting runs through del_goods,
 * a confirm dialog, doDelete and doDeleterequest with tag 2; loginSuccess with tag 2 then removes
 * from groups the rows doDelete queued, so those queues must stay untouched between the request
 * and its reply.
 */
package com.jalverio.zanwu;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jalverio.zanwu.MVP.contract.Logincontract;
import com.jalverio.zanwu.MVP.preseter.Loginpreseter;
import com.jalverio.zanwu.adapter.TuanExpandableListViewAdapter;
import com.jalverio.zanwu.base.BaseActivity;
import com.jalverio.zanwu.bean.Footprint.Days;
import com.jalverio.zanwu.bean.Footprint.Details;
import com.jalverio.zanwu.bean.Footprint.FootprintBean;
import com.jalverio.zanwu.dialog.RemoveDialog;
import com.jalverio.zanwu.network.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

//************************************* 我的足迹(按天分组,可编辑删除)
public class FootPrintActivity extends BaseActivity <Loginpreseter> implements Logincontract.View, TuanExpandableListViewAdapter.CheckInterface,
        TuanExpandableListViewAdapter.ModifyCountInterface, View.OnClickListener{
    @Bind(R.id.listView)
    ExpandableListView exListView;//可扩展的ListView
    @Bind(R.id.layout_empty_shopcart)
    LinearLayout layout_empty_shopcart;
    @Bind(R.id.all_checkBox)
    CheckBox cb_check_all;
    @Bind(R.id.subtitle)
    TextView subtitle;
    @Bind(R.id.foot_bottom)
    LinearLayout foot_bottom;
    /**
     * Day groups shown by the list: loginSuccess appends each page, onRefresh clears it and a
     * delete reply prunes it.
     */
    private List<Days> groups;//组元素数据列表
    /**
     * Latest parsed list reply. Null means nothing has been loaded yet, which several handlers use
     * as a guard, and its total decides when paging stops.
     */
    FootprintBean footprintBean;
    private TuanExpandableListViewAdapter selva;// 可扩展的ListView适配器
    /**
     * Edit mode flag, toggled by footcompile_lay; doGoneAll copies it onto every row.
     */
    private boolean isEditing=false;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * 1-based page to request next: load-more raises it, refresh resets it to 1, and a failed list
     * call lowers it again.
     */
    int page_num=1;
    int  pageSize=15;
    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_foot);
        ButterKnife.bind(this);
        // The delete bar stays hidden until edit mode is switched on.
        foot_bottom.setVisibility(View.GONE);
        showLoadingMessage();
        // The first page is requested right away with the loading message shown; loginSuccess or
        // loginFail closes it.
        request();
        groups = new ArrayList<Days>();// 初始化组元素数据列表
        smartRefreshView();
        toolbar_title.setText("我的足迹");

    }

    /**
     * 初始化ExpandableListView
     */
    private void initEvents() {
        // Runs after every page that loads, so each page builds a new adapter over groups and
        // expands all groups again.
        selva = new TuanExpandableListViewAdapter(groups, this);
        selva.setCheckInterface(this);// 关键步骤1,设置复选框接口
        selva.setModifyCountInterface(this);// 关键步骤2,设置数量增减接口
        exListView.setAdapter(selva);
        // 关键步骤3,设置允许GroupItem的扩展(默认是没有设置OnGroupClickListener收缩的,需要重写)
        exListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v,
                                        int groupPosition, long id) {
                // Consuming the group click means tapping a day header never collapses it.
                return true;
            }
        });
        for (int i = 0; i< selva.getGroupCount(); i++) {
            exListView.expandGroup(i);// 关键步骤4,初始化,将ExpandableListView以展开的方式显示
        }
        // This replaces the debounced listener the binder attached, so select-all clicks come
        // straight to onClick.
        cb_check_all.setOnClickListener(this);//绑定全选点击事件
    }


    /**
     * CheckBox　之间的关联操作
     * @param groupId 组元素位置
     * @param isChecked 组元素选中与否
     */
    @Override
    public void checkGroup(int groupId, boolean isChecked) {
        // Copies the group's new state to each of its children; the select-all box then follows
        // isAllCheck, which reads only group flags.
        List<Details> childs=groups.get(groupId).getDetails();
        for (int i = 0; i < childs.size(); i++) {
            childs.get(i).getTuan().setChoosed(isChecked);
        }
        if(isAllCheck())
            cb_check_all.setChecked(true);//全选
        else
            cb_check_all.setChecked(false);//全不选
        if(selva!=null)
            selva.notifyDataSetChanged();
    }

    /**
     * 检测是否全选
     * @return
     */
    private boolean isAllCheck(){
        // Reads group flags only, so each group's children are taken to agree with it; with no
        // groups it returns true.
        for (Days group : groups) {
            if(!group.isChoosed())
                return false;
        }
        return true;
    }

    /**
     * 子元素选中事件
     * @param groupPosition
     * @param childPosition
     * @param isChecked
     */
    @Override
    public void checkChild(int groupPosition, int childPosition, boolean isChecked) {
        // The toggled child's own flag is not set here; the loop reads the states the children
        // already hold. Example: states true, true, true with isChecked true keep
        // allChildSameState and check the group; true, false, true with isChecked false stop at
        // the first child and uncheck the group.
        boolean allChildSameState = true;// 判断该组下面的所有子元素是否处于同一状态
        Days group = groups.get(groupPosition);
        List<Details> childs=group.getDetails();
        for (int i = 0; i < childs.size(); i++) {
            if (childs.get(i).getTuan().isChoosed() != isChecked) {
                allChildSameState = false;
                break;
            }
        }
        if (allChildSameState) {
            group.setChoosed(isChecked);// 如果所有子元素状态相同,那么对应的组元素被设为这种统一状态
        } else {
            group.setChoosed(false);// 否则,组元素一律设置为未选中状态
        }

        if (isAllCheck()) {
            cb_check_all.setChecked(true);// 全选
        } else {
            cb_check_all.setChecked(false);// 全不选
        }
        selva.notifyDataSetChanged();
    }
    /**
     * 设置下拉刷新和上拉加载监听
     */
    private void smartRefreshView(){
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if(footprintBean==null||footprintBean.getResult()==null){
                    refreshLayout.finishLoadMore();
                    return;
                }
                if(groups!=null){
                    // Flattens the rows of every loaded day so their count can be compared with
                    // the server total.
                    List<Details> childsend = new ArrayList<>();
                    for (int i = 0; i < groups.size(); i++) {
                        childsend.addAll(groups.get(i).getDetails());
                    }
                    // Stops paging once every record the server reported is loaded; for example,
                    // a total of 30 with 15 loaded requests the next page.
                    if(childsend.size() >= footprintBean.getResult().getTotal())
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    else{
                        // page_num is raised before request so that loginFail can step it back if
                        // this page fails.
                        page_num++;
                        request();
                        refreshLayout.finishLoadMore();
                    }
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clears what is shown, if anything, and always requests the first page again.
                page_num=1;
                if(groups!=null&&groups.size()>0){
                    groups.clear();
                    // selva is non-null here because groups only gains rows in loginSuccess, which
                    // builds the adapter right after.
                    selva.notifyDataSetChanged();
                }
                request();
                refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * 商品数量增减接口，增加或者减少
     * @param groupPosition 组元素位置
     * @param childPosition 子元素位置
     * @param showCountView 用于展示商品数量的视图
     * @param isChecked 子元素选中与否
     */
    @Override
    public void doIncrease(final int groupPosition, final int childPosition, View showCountView, boolean isChecked) {

    }
    @Override
    public void doIncrease1(int groupPosition, int childPosition, View showCountView, boolean isChecked,int currentCount) {

    }


    /**
     * 商品数量增减接口，增加或者减少
     * @param groupPosition 组元素位置
     * @param childPosition 子元素位置
     * @param showCountView 用于展示商品数量的视图
     * @param isChecked 子元素选中与否
     */
    @Override
    public void doDecrease(int groupPosition, int childPosition, View showCountView, boolean isChecked) {

    }



    /**
     * 跳转到相关的团组
     * @param groupPosition 组元素位置
     * @param childPosition 子元素位置
     * @param isChecked 子元素选中与否
     */
    @Override
    public void doIncrease2(int groupPosition, int childPosition, boolean isChecked) {
        // Opens the detail screen for the tapped child, passing its tuan id under the key goodsId.
        Intent intent=new Intent(FootPrintActivity.this, DetailTuanActivity.class);
        intent.putExtra("goodsId",groups.get(groupPosition).getDetails().get(childPosition).getTuan().getId());
        startActivity(intent);
    }
    /**
     * 全选和反选(分设置data数据和刷新UI数据适配器)
     */
    private void doCheckAll() {
        // By the time onClick calls this, the CheckBox has already toggled itself, so isChecked
        // holds the new state, which is applied to every group and child.
        for (int i = 0; i < groups.size(); i++) {
            groups.get(i).setChoosed(cb_check_all.isChecked());
            List<Details> childitem=groups.get(i).getDetails();
            for (int j = 0; j < childitem.size(); j++) {
                childitem.get(j).getTuan().setChoosed(cb_check_all.isChecked());
            }
        }
        selva.notifyDataSetChanged();
    }


    /**
     * 按编辑状态设置所有组元素和子元素的显示/隐藏(分设置data数据和刷新UI数据适配器)
     */
    private void doGoneAll() {
        // Also runs for each newly loaded page, so rows that arrive during edit mode get the same
        // flag.
        for (int i = 0; i < groups.size(); i++) {
            groups.get(i).setGone(isEditing);
            List<Details> childitem=groups.get(i).getDetails();
            for (int j = 0; j < childitem.size(); j++) {
                childitem.get(j).getTuan().setGone(isEditing);
            }
        }
        selva.notifyDataSetChanged();
    }
    /**
     * Filled by doDelete and read when the tag 2 reply arrives; together the two lists decide what
     * is removed locally.
     */
    List<Days> toBeDeleteGroups;//待删除的组元素列表
    List<Details> toBeDeleteProducts;//待删除的子元素列表
    /**
     * Holds only the child list of the last group walked in doDelete.
     */
    List<Details> childs;//最后遍历到的组的子元素列表

    /**
     * 删除操作
     * <br>1.不要边遍历边删除，容易出现数组越界的情况。
     * <br>2.现将要删除的对象放进相应的列表容器中，待遍历完后，以removeAll的方式进行删除
     */

    public void doDelete() {
        // Both queues are rebuilt on each call, so only the most recent selection is removed when
        // a delete reply comes back.
        toBeDeleteGroups = new ArrayList<>();
        toBeDeleteProducts = new ArrayList<>();
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < groups.size(); i++) {
            Days group = groups.get(i);
            if (group.isChoosed()) {
                toBeDeleteGroups.add(group);
            }
            // Chosen children from all groups are queued for local removal, and their ids go
            // into jsonArray.
             childs = group.getDetails();
            for (int j = 0; j < childs.size(); j++) {
                if (childs.get(j).getTuan().isChoosed()){
                    toBeDeleteProducts.add (childs.get(j));
                    jsonArray.put((childs.get(j).getId()));
                }
            }
        }
        // 去掉JSON数组的方括号和空格,得到逗号分隔的id串
        String str = jsonArray.toString();
          // For numeric ids 3 and 7 the array prints as [3,7], and cutting the first and last
          // character leaves 3,7.
          str=str.substring(1, str.length()-1);
          str=str.replace(" ","");
        doDeleterequest(str);

    }

    @OnClick({R.id.toolbar_back,R.id.footcompile_lay,R.id.all_checkBox,R.id.del_goods})
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.all_checkBox:
                // With nothing loaded there are no rows to mark.
                if(footprintBean==null||groups==null||!(groups.size()>0))
                    return;
                doCheckAll();
                break;
            case R.id.del_goods:
                // Counts chosen children across all groups; only children count, since deletion
                // sends child ids.
                int count=0;
                if(footprintBean!=null&&groups!=null&&groups.size()>0){
                    for (int i = 0; i < groups.size(); i++) {
                        List<Details> childs=groups.get(i).getDetails();
                        for (int j = 0; j < childs.size(); j++) {
                            if(childs.get(j).getTuan().isChoosed())
                                count++;
                        }
                    }
                }
                if(count==0){
                    Toast.makeText(FootPrintActivity.this, "请选择要删除的足迹", Toast.LENGTH_LONG).show();
                    return;
                }

                // Nothing is deleted until the dialog's commit button is pressed, which closes the
                // dialog and starts doDelete.
                RemoveDialog dialog=new RemoveDialog(FootPrintActivity.this,"确定要删除吗？");
                dialog.show();
                Button commit = (Button) dialog.findViewById(R.id.commit);
                commit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        showLoadingMessage();
                        doDelete();
                    }
                });
                break;
            case R.id.footcompile_lay:
                // Each tap flips edit mode, updates the label and, when rows are loaded, pushes
                // the flag onto every row.
                isEditing=!isEditing;
                subtitle.setText(getString(isEditing==true?R.string.edit_done:R.string.edit1));
                if(footprintBean!=null&&groups!=null&&groups.size()>0)
                    doGoneAll();
                if (isEditing) {
                    // Slides the bar up over 100 ms, from one full bar height below its place to
                    // its place.
                    final TranslateAnimation ctrlAnimation = new TranslateAnimation(
                            //fromXType  fromXValue, toXType  toXValue,fromYType  fromYValue  toYType  toYValue
                            Animation.RELATIVE_TO_SELF, 0.0f,
                            Animation.RELATIVE_TO_SELF, 0.0f,
                            Animation.RELATIVE_TO_SELF, 1.0f,
                            Animation.RELATIVE_TO_SELF, 0.0f);
                        ctrlAnimation.setDuration(100);
                    // Showing the bar is delayed by 100 ms, and it is skipped if edit mode was
                    // turned off in the meantime.
                    foot_bottom.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!isEditing)
                                return;
                            foot_bottom.setVisibility(View.VISIBLE);
                            foot_bottom.startAnimation(ctrlAnimation);
                        }
                    },100);
                }else{
                    // Leaving edit mode hides the bar at once, with no animation.
                    foot_bottom.setVisibility(View.GONE);
                }
                break;

        }
    }
    private void request(){
        // Tag 1 marks list calls; loginSuccess and loginFail branch on this number.
        mPresenter.GetFootPrintList(page_num,pageSize,1);
    }
    private void doDeleterequest(String id){
        showLoadingMessage();
        // Tag 2 marks delete calls; id is the comma-joined id string built by doDelete.
        mPresenter.DeleteFootPrint(id,2);

    }
    @Override
    protected Loginpreseter createPresenter() {
        return new Loginpreseter();
    }
    @Override
    public void loginFail(String message, int code) {
        // Code 1 is the list tag, so a failed page other than the first undoes the raise made in
        // onLoadMore. If page 3 fails, page_num goes back to 2, and the next load-more asks for
        // page 3 again.
        if (code == 1 && page_num > 1) {
            page_num--;
        }
        closeLoadingMessage();
        ToastUtil.showresultToast(message,code);

    }

    @Override
    public void loginSuccess(String data, int num) {
        closeLoadingMessage();
        if(num==1){
            Gson gson = new Gson();
            footprintBean = gson.fromJson(data, FootprintBean.class);
            // An empty page shows the empty view only when no earlier pages are loaded.
            if (footprintBean.getResult()==null ||footprintBean.getResult().getDays().size()==0){
                if (groups.size()==0) {
                    layout_empty_shopcart.setVisibility(View.VISIBLE);
                    exListView.setVisibility(View.GONE);
                }
            }else{
                layout_empty_shopcart.setVisibility(View.GONE);
                exListView.setVisibility(View.VISIBLE);
                // New days are appended after earlier pages; onRefresh clears groups first, so a
                // refresh does not duplicate them.
                groups.addAll(footprintBean.getResult().getDays());
                initEvents();//装载数据
                // Applies the current edit mode to the new rows, then resets the select-all box.
                doGoneAll();
                cb_check_all.setChecked(false);
                selva.notifyDataSetChanged();
            }
        } else if(num==2) {
            // Removes the rows that the last doDelete queued: the chosen children of every
            // group and the chosen groups.
            for (Days group : groups) {
                group.getDetails().removeAll(toBeDeleteProducts);
            }
            groups.removeAll(toBeDeleteGroups);
            selva.notifyDataSetChanged();
            System.out.println("dddddddddd" + groups);
            System.out.println("dddddddddd11" + groups.size());
            // Once the last day is removed, the empty view replaces the list.
            if (groups==null || groups.size()==0) {
                layout_empty_shopcart.setVisibility(View.VISIBLE);
                exListView.setVisibility(View.GONE);
            }
        }



    }
}
