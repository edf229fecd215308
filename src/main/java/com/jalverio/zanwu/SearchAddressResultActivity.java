/*
 * Shows the user's saved addresses that match a search text in a pageable list, and lets the user
 * delete, edit, set as default or pick an address. Every server call goes through the presenter
 * with an integer tag: 1 list, 2 delete, 3 set default, 4 fetch default, 5 save a coupon prize
 * address. loginSuccess branches on that tag. The "Address_name" shared preferences hold the
 * currently chosen address. Picking an address rewrites them, and so does fetching the default
 * after a delete or a default change. The "type" extra decides whether tapping a row returns the
 * address or claims a prize with it.
 */
package com.jalverio.zanwu;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.jalverio.zanwu.MVP.contract.Logincontract;
import com.jalverio.zanwu.MVP.preseter.Loginpreseter;
import com.jalverio.zanwu.adapter.AddressAdapter;
import com.jalverio.zanwu.base.BaseActivity;
import com.jalverio.zanwu.bean.Adress.AddressResult;
import com.jalverio.zanwu.bean.Adress.Addressbean;
import com.jalverio.zanwu.bean.Pick.pickbean;
import com.jalverio.zanwu.bean.Rootbean;
import com.jalverio.zanwu.dialog.AddressDialog;
import com.jalverio.zanwu.dialog.RemoveDialog;
import com.jalverio.zanwu.network.APIParam;
import com.jalverio.zanwu.network.ToastUtil;
import com.jalverio.zanwu.utils.CommonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class SearchAddressResultActivity extends BaseActivity<Loginpreseter> implements Logincontract.View,View.OnClickListener{
    /**
     * These hold the parts of the tapped or default address until showSelectedResult copies them
     * into the result intent and the preferences; the status-4 branch also fills most of them.
     */
    String mCurrentCityName,mCurrentProviceName,Receive_area_name,addressid,receive_name,receive_mobile,Receive_detail_address;
    @Bind(R.id.empty_tv)
    TextView empty_tv;
    @Bind(R.id.empty_tv1)
    TextView empty_tv1;
    @Bind(R.id.address_layout)
    LinearLayout address_layout;
    @Bind(R.id.address_mRecyclerList)
    RecyclerView address_mRecyclerList;
    /**
     * This is rebuilt as a new list on each page-1 response, and the results of later pages are
     * appended to it.
     */
    List<AddressResult> addressLists;
    AddressAdapter addressAdapter;
    /**
     * Pages are counted from 1. Pull-to-refresh resets this and load-more increments it.
     */
    int page_num=1;
    String result;
    int index;
    /**
     * This is the last parsed list response, and it stays null until the first status-1 response
     * arrives. Load-more compares its total with the size of addressLists.
     */
    Addressbean addressbean;
    int pageSize=15;
    /**
     * This keeps the id of the address being deleted, so the status-2 branch can check whether the
     * stored chosen address was the one removed.
     */
    long addid;
    /**
     * This is the id of the tapped address; showSelectedResult stores it under "receiveid".
     */
    long receiveid;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @Bind(R.id.et_input)
    TextView et_input;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_address);
        ButterKnife.bind(this);
        // The loading indicator is closed in loginSuccess or loginFail once the response arrives.
        showLoadingMessage();
        // initview reads the searched text into result, which the first request sends.
        initview();
        request(1);
        smartRefreshView();
    }
    private void request(int pagenum){
        page_num=pagenum;
        try {
            // Tag 1 sends the response to the list branch of loginSuccess. Exceptions thrown by
            // the presenter are only logged, so the screen keeps its current content.
            mPresenter.getList(result,pagenum,pageSize,1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void initview() {
        result=getIntent().getStringExtra("result");
        et_input.setText(result);
        addressAdapter=new AddressAdapter(SearchAddressResultActivity.this);
        address_mRecyclerList.setLayoutManager(new LinearLayoutManager(SearchAddressResultActivity.this));
        address_mRecyclerList.setAdapter(addressAdapter);
        addressAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                switch (view.getId()) {
                    case R.id.item_address_delete:
                        final RemoveDialog dialog=new RemoveDialog(SearchAddressResultActivity.this,"确认删除该地址");
                        dialog.show();
                        Button commit=dialog.findViewById(R.id.commit);
                        commit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                showLoadingMessage();
                                // The position is captured when delete is tapped, and the row is
                                // read from addressLists only when the user confirms.
                                deleterequest(addressLists.get(position).getId());
                            }
                        });
                        break;
                    case R.id.item_address_lay:
                        // When the extra is missing, type is 0, so a row tap matches neither
                        // branch below and does nothing.
                        int type=getIntent().getIntExtra("type",0);
                        //提货地址  type==1
                        if(type==1){
                            // The label is the area name followed directly by the detail address.
                            // For example, area "A" and detail "B" give "AB".
                            mCurrentCityName=addressLists.get(position).getReceive_area_name()+addressLists.get(position).getReceive_detail_address();
                            Receive_area_name= addressLists.get(position).getReceive_area_name();
                            receiveid=addressLists.get(position).getId();
                            Receive_detail_address=addressLists.get(position).getReceive_detail_address();
                            receive_name=  addressLists.get(position).getReceive_name();
                            receive_mobile=addressLists.get(position).getReceive_mobile();
                            addressid=addressLists.get(position).getReceive_area();
                            showSelectedResult();
                            return;
                        }
                        //优惠券类型  type==2
                        if(type==2){
                            final int id=getIntent().getIntExtra("id",0);
                            // A rapid repeat tap returns early, so the prize dialog opens only
                            // once.
                            if (CommonUtils.isFastDoubleClick()){
                                return;
                            }
                            final AddressDialog addressDialog=new AddressDialog(SearchAddressResultActivity.this);
                            addressDialog.show();
                            TextView dialog_address_name=addressDialog.findViewById(R.id.dialog_address_name);
                            TextView dialog_address_mobile=addressDialog.findViewById(R.id.dialog_address_mobile);
                            TextView dialog_address_re=addressDialog.findViewById(R.id.dialog_address_re);
                            Button commit1=addressDialog.findViewById(R.id.commit);
                            Button close=addressDialog.findViewById(R.id.close);
                            dialog_address_name.setText(addressLists.get(position).getReceive_name());
                            dialog_address_mobile.setText("("+addressLists.get(position).getReceive_mobile()+")");
                            dialog_address_re.setText("地址: "+addressLists.get(position).getReceive_area_name()+addressLists.get(position).getReceive_detail_address());
                            commit1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    showLoadingMessage();
                                    // Mobile is passed before name here;
                                    // SaveCouponDrawPrizerequest passes them on to APIParam as
                                    // name, then phone. The dialog is dismissed only after the
                                    // request has been started.
                                    SaveCouponDrawPrizerequest(id,addressLists.get(position).getReceive_mobile(),addressLists.get(position).getReceive_name(),addressLists.get(position).getReceive_area(),addressLists.get(position).getReceive_area_name(),addressLists.get(position).getReceive_detail_address());
                                    addressDialog.dismiss();
                                }
                            });
                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    addressDialog.dismiss();
                                }
                            });
                            return;
                        }
                        break;

                    case R.id.item_address_redact:
                        Intent intent=new Intent(SearchAddressResultActivity.this, AddressAddActivity.class);
                        intent.putExtra("receiveid",addressLists.get(position).getId());
                        intent.putExtra("receiveName",addressLists.get(position).getReceive_name());
                        intent.putExtra("receiveMobile",addressLists.get(position).getReceive_mobile());
                        intent.putExtra("receiveAreaName",addressLists.get(position).getReceive_area_name());
                        intent.putExtra("receiveDetailAddress",addressLists.get(position).getReceive_detail_address());
                        intent.putExtra("receiveArea",addressLists.get(position).getReceive_area());
                        // Type is sent as the string "2", not as an int, so the receiving activity
                        // must read it as a string extra.
                        intent.putExtra("type","2");
                        startActivity(intent);
                        break;
                    case R.id.tv_usb_moren:
                        showLoadingMessage();
                        // Tag 3 makes loginSuccess reload page 1 and then refetch the default
                        // address.
                        setDefaultrequest(addressLists.get(position).getId());
                        break;
                }
            }
        });
    }
    private void deleterequest(long addressId){
        try {
            // The id is stored before the call, so it is already set when the status-2 response is
            // handled.
            addid=addressId;
            mPresenter.deleteAddress(addressId,2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void setDefaultrequest(long addressId){
        try {
            mPresenter.setDefault(addressId,3);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void smartRefreshView() {
        //刷新和加载时禁止操作内容
        refreshLayout.setDisableContentWhenRefresh(true);
        refreshLayout.setDisableContentWhenLoading(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh restarts from page 1 and clears the current rows first, while the
                // adapter keeps its data until the response replaces it.
                page_num=1;
                if(addressLists!=null){
                    addressLists.clear();
                }
                request(page_num);
                // The refresh animation ends after 200 ms, whether or not the list response has
                // arrived by then.
                refreshLayout.finishRefresh(200);
            }
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page_num = addressbean==null ? 1 : page_num+1;
                // For example, with a total of 15 and 15 rows held, load-more stops with no more
                // data; with 15 rows and a total of 20, page 2 is requested.
                if(addressbean!=null && addressLists.size()==addressbean.getTotal()){
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }else {
                    request(page_num);
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }
     @Override
     @OnClick({R.id.toolbar_back,R.id.address_bt,R.id.et_input})
     public void onClick(View view){
         switch (view.getId()){
             case R.id.toolbar_back:
                 finish();
                 break;
             case R.id.address_bt:
                 // When the list has entries, the add screen opens without extras. Otherwise it
                 // opens with type "2".
                 if(addressbean != null && addressbean.getResult() != null && addressbean.getResult().size() != 0){
                     startActivity(AddressAddActivity.class);
                 }else{
                     getSharedPreferences("Address_name", MODE_PRIVATE);
                     Intent intent=new Intent(this, AddressAddActivity.class);
                     intent.putExtra("type","2");
                     startActivity(intent);
                 }
                 break;
         }
    }
    private void SaveCouponDrawPrizerequest(int id,String phone,String name,String addressId,String address,String addrssDetail){
        try {
            String data = APIParam.SaveCouponDrawPrize(id,name,phone, addressId, address,addrssDetail);
            mPresenter.SaveCouponDrawPrize(data,5);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    protected Loginpreseter createPresenter() {
        return new Loginpreseter();
    }
    @Override
    public void loginFail(String err, int status) {
        if (status == 1 && page_num > 1) {
            page_num--;
        }
        closeLoadingMessage();
        // The error text and status from the presenter are shown as a toast, and the screen keeps
        // its current content.
        ToastUtil.showresultToast(err, status);
    }
    @Override
    public void loginSuccess(String response, int status) {
        if(status==1){
            closeLoadingMessage();
            if(page_num==1||addressLists==null){
                addressLists=new ArrayList<>();
            }
            addressbean=new Gson().fromJson(response,Addressbean.class);
            // A null or empty result with no rows already held shows the empty-state layout with
            // its two messages instead of the list.
            if(addressbean.getResult() != null && addressbean.getResult().size() != 0){
                address_mRecyclerList.setVisibility(View.VISIBLE);
                address_layout.setVisibility(View.GONE);
                addressLists.addAll(addressbean.getResult());
                // The adapter's rows are replaced with addressLists, which holds every page
                // loaded so far.
                addressAdapter.replaceData(addressLists);
                addressAdapter.notifyDataSetChanged();
            } else if(addressLists.isEmpty()){
                address_layout.setVisibility(View.VISIBLE);
                address_mRecyclerList.setVisibility(View.GONE);
                empty_tv.setText("一个地址也没有");
                empty_tv1.setText("快去添加收货地址吧~");
            }
        }else if(status==2){//删除
            closeLoadingMessage();
            Rootbean rootbean=new Gson().fromJson(response,Rootbean.class);
            SharedPreferences shareName = getSharedPreferences("Address_name", MODE_PRIVATE);
            // If no address has been stored, this reads 0. A matching deleted id triggers a fetch
            // of the new default, which rewrites or clears the stored address.
            long shareId = shareName.getLong("receiveid", 0);
            System.out.println("fffffff"+shareId);
            if(addid==shareId){
                requestaddress();
            }
            com.jalverio.zanwu.utils.ToastUtil.showToast("删除成功");
            // Page 1 is reloaded after every delete, whether or not the stored address changed.
            request(1);
        }else if(status==3){//设置默认地址
            closeLoadingMessage();
            request(1);
            // Setting a default changes the server's default, so it is fetched again to update the
            // fields and preferences.
            requestaddress();
        }else if(status==4) {//获取默认地址接口
            pickbean   pick = new Gson().fromJson(response, pickbean.class);
            if(pick.getResult()!= null) {
                Receive_detail_address=pick.getResult().getReceive_detail_address();
                // Appending an empty string turns the area value into a String before it is
                // assigned.
                addressid=pick.getResult().getReceive_area()+"";
                receive_name=pick.getResult().getReceive_name();
                receive_mobile=pick.getResult().getReceive_mobile();
                SharedPreferences shareName = getSharedPreferences("Address_name", MODE_PRIVATE);
                SharedPreferences.Editor edit = shareName.edit();
                edit.putLong("receiveid", pick.getResult().getId());
                edit.putString("receiveName1", pick.getResult().getReceive_name());
                edit.putString("receive_area_name", pick.getResult().getReceive_area_name());
                edit.putString("receive_areaCode", pick.getResult().getReceive_area());
                edit.putString("receiveMobile", pick.getResult().getReceive_mobile());
                edit.putString("receiveDetailAddress", pick.getResult().getReceive_detail_address());
                // commit writes synchronously, so the new values are on disk before the next read.
                edit.commit();
            }else{
                getSharedPreferences("Address_name", MODE_PRIVATE).edit().remove("receiveid").remove("receiveName1").remove("receive_area_name").remove("receive_areaCode").remove("receiveMobile").remove("receiveDetailAddress").commit();
            }
        }else if(status==5) {
            closeLoadingMessage();
            // The launching intent is returned unchanged with RESULT_OK to tell the caller the
            // prize address was saved.
            setResult(RESULT_OK,getIntent());
            finish();
        }
    }
    private void requestaddress(){
        try {
            mPresenter.getDefaultAddress(4);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Page 1 is reloaded every time the screen returns to the foreground, so changes made on
        // the add or edit screen appear; on first launch this runs in addition to the request in
        // onCreate.
        request(1);
    }
    /**
     * Returns the picked address to the caller and also saves it as the chosen address in
     * preferences, using the same keys as the status-4 branch so both sources are read alike.
     */
    private void showSelectedResult() {
        Intent intent = getIntent();
        intent.putExtra("Cityname", mCurrentCityName);
        intent.putExtra("Receive_area_name", Receive_area_name);
        intent.putExtra("Receive_detail_address", Receive_detail_address);
        intent.putExtra("addressid",addressid);
        intent.putExtra("receive_mobile",receive_mobile);
        intent.putExtra("receive_name",receive_name);
        // The result is set before finish so the caller receives it when this activity closes.
        setResult(RESULT_OK, intent);
        SharedPreferences shareName = getSharedPreferences("Address_name", MODE_PRIVATE);
        SharedPreferences.Editor edit = shareName.edit();
        edit.putLong("receiveid", receiveid);
        edit.putString("receiveName1", receive_name);
        edit.putString("receive_area_name", Receive_area_name);
        edit.putString("receive_areaCode", addressid);
        edit.putString("receiveMobile", receive_mobile);
        edit.putString("receiveDetailAddress", Receive_detail_address);
        edit.commit();
        finish();
    }
}
