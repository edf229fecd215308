/*
 * Lets the user pick a phone number region. onCreate shows a loading message and requests the
 * region data. loginSuccess parses the JSON into named groups, the first built from the common
 * entries, and shows them in an expandable list with every group open. Side bar letters scroll to
 * a group header, and picking a child returns its AreaCode and MobileRegex and closes the screen.
 * NewDtasilslist1 is shared by all of these.
 */
package com.jalverio.zanwu;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jalverio.zanwu.MVP.contract.Logincontract;
import com.jalverio.zanwu.MVP.preseter.Loginpreseter;
import com.jalverio.zanwu.adapter.ShopcartExpandableListViewAdapter1;
import com.jalverio.zanwu.base.BaseActivity;
import com.jalverio.zanwu.bean.Mobliearebean.Common;
import com.jalverio.zanwu.bean.Mobliearebean.Details;
import com.jalverio.zanwu.bean.Mobliearebean.Mobilarebean;
import com.jalverio.zanwu.bean.Mobliearebean.NewDtasils;
import com.jalverio.zanwu.network.ToastUtil;
import com.jalverio.zanwu.utils.sidebar.SlideBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MobileAreaActivity extends BaseActivity<Loginpreseter> implements Logincontract.View,View.OnClickListener, SlideBar.OnTouchAssortListener, ShopcartExpandableListViewAdapter1.CheckInterface {
    @Bind(R.id.listView)
    ExpandableListView exListView;
    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
    @Bind(R.id.slidebar)
    SlideBar mSlideBar;
    private ShopcartExpandableListViewAdapter1 selva;

    Mobilarebean mobilarebean;
    List<NewDtasils> NewDtasilslist1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_mobli);
        ButterKnife.bind(this);

        // The loading message is closed in both loginSuccess and loginFail, so either outcome ends
        // it.
        showLoadingMessage();
        request();
        mSlideBar.setOnTouchAssortListener(this);
        toolbar_title.setText("手机号归属地");
    }

    private void initview(List<NewDtasils> NewDtasilslist){
        selva = new ShopcartExpandableListViewAdapter1(NewDtasilslist, this);
        selva.setCheckInterface(MobileAreaActivity.this);
        exListView.setAdapter(selva);
        // Every group is expanded so that flat list positions match the header arithmetic in
        // getSelectIndex.
        for (int i = 0; i < selva.getGroupCount(); i++) {
            exListView.expandGroup(i);
        }
    }

    //根据接口以及首字母来获得应该跳转到的位置
    @Override
    public void onTouchAssortListener(String assort) {
        int pos = getSelectIndex(assort);
        if (pos != -1) {
            exListView.setSelection(pos);
        }
    }

    /**
     * 根据首个字符获得相应位置
     */
    @SuppressWarnings("unchecked")
    private int getSelectIndex(String key) {
        // Finds the first group whose name equals the key, ignoring case, and returns its first
        // child's flat position minus one. That is the group's header row, since all groups are
        // expanded. Example: a first group with 3 children fills rows 0 to 3, so for the second
        // group the child sits at 5 and 4 is returned. Groups without children never match, and
        // "★" returns 0 once any group has a child.
        if (NewDtasilslist1 == null) {
            return -1;
        }
        for (int i = 0; i < NewDtasilslist1.size(); i++) {
            String firStr = NewDtasilslist1.get(i).getName();
            for (int j = 0; j < (NewDtasilslist1.get(i).getDetails()).size(); j++) {
                if (key.equals("★")){
                    return 0;
                }
                int position = getFlatListPosition(i,j);
                if (equalsIgnoreCase(firStr, key) ) {
                    System.out.println(position);
                    return position-1;
                }
            }
        }
        return -1;
    }

    public int getFlatListPosition(int groupPosition, int childPosition) {
        // Packs the group and child indexes into one long and asks the list for that row's index
        // among its displayed rows.
        long packedPosition = ExpandableListView.getPackedPositionForChild(groupPosition, childPosition);
        int flatPosition = exListView.getFlatListPosition(packedPosition);
        return flatPosition;
    }

    /**
     * 判断两字符串是否相等（忽略大小写）
     */
    public static boolean equalsIgnoreCase(String str1, String str2) {
        // Two nulls count as equal; a null second argument with a non-null first gives false.
        return str1 == null ? str2 == null : str1.equalsIgnoreCase(str2);
    }

    @OnClick({R.id.toolbar_back})
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.toolbar_back:
                finish();
                break;
        }
    }

    private void request() {
        try {
            // loginSuccess does not check the what value, so any success response is treated as
            // region data.
            mPresenter.GetMobileArea(1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loginFail(String er, int what) {
        closeLoadingMessage();
        ToastUtil.showresultToast(er,what);
    }


    @Override
    public void loginSuccess(String str, int what) {
        closeLoadingMessage();
        Details details;
        Gson gson = new Gson();
        Map<String, List<Details>> maplist1 = new HashMap<String, List<Details>>();
        Map<String,List<Details>> maplist = new HashMap<String,List<Details>>();
        mobilarebean = gson.fromJson(str,Mobilarebean.class);
        List<Common> commonslist = mobilarebean.getResult().getCommon();
        List<Details> detailslist = new ArrayList<Details>();
        for (int i = 0;i<commonslist.size();i++){
              details = new Details();
              // Each Common entry is copied into a new Details, so the first group's children have
              // the same type as the other groups'.
              details.setName(commonslist.get(i).getName());
              details.setAreaCode(commonslist.get(i).getAreaCode());
              details.setMobileRegex(commonslist.get(i).getMobileRegex());
              detailslist.add(details);
        }
        maplist1.put("常用",detailslist);

        maplist.putAll(mobilarebean.getResult().getDetails());
        List<Map<String, List<Details>>> mGroupList = new ArrayList<Map<String, List<Details>>>();
        NewDtasilslist1 = new ArrayList<NewDtasils>();
        ArrayList<String> list=new ArrayList<String>();
        mGroupList.add(maplist1);
        list.add("常用");
        // mGroupList gets the same maplist once per key, so index i in mGroupList and in list both
        // lead to the entry for list[i]. Group order after the first follows HashMap iteration,
        // not a sort.
        for (String key : maplist.keySet()) {
            mGroupList.add(maplist);
            list.add(key);
        }
        for (int i=0;i<list.size();i++){
            NewDtasils newDtasils = new NewDtasils();
            newDtasils.setName(list.get(i));
            // A group's details are set from its map entry only when that list has at least one
            // element.
            for (int j= 0;j<(mGroupList.get(i).get(list.get(i))).size();j++){
                newDtasils.setDetails(mGroupList.get(i).get(list.get(i)));
            }
            NewDtasilslist1.add(newDtasils);
        }
        initview(NewDtasilslist1);
    }

    @Override
    protected Loginpreseter createPresenter() {
        return new Loginpreseter();
    }

    @Override
    public void checkChild(int groupPosition, int childPosition) {
        Intent intent = this.getIntent();
        // The chosen child is returned on the launching intent itself, with result code 0.
        intent.putExtra("AreaCode",NewDtasilslist1.get(groupPosition).getDetails().get(childPosition).getAreaCode());
        intent.putExtra("MobileRegex",NewDtasilslist1.get(groupPosition).getDetails().get(childPosition).getMobileRegex());
        setResult(0, intent);
        finish();
    }
}
