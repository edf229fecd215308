/*
 * Shows the user's shipping addresses in a paged, pull-to-refresh list and lets the user pick,
 * edit, delete or mark one as default. Every server call goes through the presenter with a numeric
 * request code, and loginSuccess dispatches on that code: 1 loads the list, 2 deletes, 3 sets the
 * default, 4 fetches the default address and 5 saves a prize address. The launching intent's
 * integer "type" extra decides what tapping a row does: 1 returns the address to the caller, and 2
 * confirms it for a prize claim. The chosen or default address is mirrored into the "Address_name"
 * preferences under one shared set of keys.
 */
package com.jalverio.zanwu;

import android.content.Context;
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

/**
 * 收货地址页面
 */
public class AddressActivity extends BaseActivity<Loginpreseter> implements Logincontract.View, View.OnClickListener {
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * The page last requested; refresh resets it to 1 and load-more increments it.
     */
    int page_num = 1;
    /**
     * Sent as the page size with every list request.
     */
    int pageSize = 15;
    AddressAdapter addressAdapter;
    @Bind(R.id.address_mRecyclerList)
    RecyclerView address_mRecyclerList;
    @Bind(R.id.empty_tv)
    TextView empty_tv;
    @Bind(R.id.empty_tv1)
    TextView empty_tv1;
    /**
     * Rows shown in the adapter; click callbacks index into it by position, so it must be filled
     * before any row is tapped.
     */
    List<AddressResult> addressLists;
    @Bind(R.id.address_layout)
    LinearLayout address_layout;
    int index;
    /**
     * Last parsed list response; its total drives the load-more check, and its result decides how
     * the add button opens the editor.
     */
    Addressbean addressbean;
    /**
     * Fields of the address being selected or of the default just fetched, copied into the result
     * intent and the preferences.
     */
    String addressid;
    long receiveid;
    /**
     * Id of the address last sent for deletion, compared with the stored receiveid once the server
     * confirms.
     */
    long addid;
    String mCurrentProviceName;
    String mCurrentCityName;
    String Receive_area_name;
    String Receive_detail_address;
    String receive_name,receive_mobile;
    String real_name, id_code;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_address);
        ButterKnife.bind(this);
        showLoadingMessage();
        request(1);
        initview();
        smartRefreshView();
    }

    /**
     * Requests one page of addresses under code 1, with the empty first argument and the trailing
     * 1 passed as they are. Exceptions thrown while sending are printed and swallowed.
     */
    private void request(int pageNum) {
        try {
            page_num = pageNum;
            mPresenter.getList("", pageNum, pageSize, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wires the list to the adapter and routes taps on each row's child views by id. Every branch
     * reads addressLists.get(position), so positions must match the list built in loginSuccess.
     */
    private void initview() {
        addressAdapter = new AddressAdapter(this);
        address_mRecyclerList.setLayoutManager(new LinearLayoutManager(this));
        address_mRecyclerList.setAdapter(addressAdapter);
        addressAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int Id = view.getId();
                switch (Id) {
                    case R.id.item_address_lay:
                        // With type 2, the address is shown in a confirmation dialog and, on
                        // commit, saved against the intent's "id" for a prize. With type 1, the
                        // row is returned to the caller. Any other type makes a row tap do
                        // nothing.
                        int type = getIntent().getIntExtra("type", 0);
                        if (type == 2) {
                            int id = getIntent().getIntExtra("id", 0);
                            // Returns early when CommonUtils reports a fast double click, which
                            // keeps a second dialog from opening.
                            if (CommonUtils.isFastDoubleClick()) {
                                return;
                            }
                            final AddressDialog addressDialog = new AddressDialog(AddressActivity.this);
                            addressDialog.show();
                            TextView tip = addressDialog.findViewById(R.id.dialog_address_name);
                            tip.setText(addressLists.get(position).getReceive_name());
                            TextView tip1 = addressDialog.findViewById(R.id.dialog_address_mobile);
                            tip1.setText("(" + addressLists.get(position).getReceive_mobile() + ")");
                            TextView tip2 = addressDialog.findViewById(R.id.dialog_address_re);
                            tip2.setText("地址: " + addressLists.get(position).getReceive_area_name() + addressLists.get(position).getReceive_detail_address());
                            final Button commit = addressDialog.findViewById(R.id.commit);
                            commit.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // The code 5 response closes this loading message, returns
                                    // RESULT_OK and finishes the screen.
                                    showLoadingMessage();
                                    SaveCouponDrawPrizerequest(id, addressLists.get(position).getReceive_mobile(), addressLists.get(position).getReceive_name(), addressLists.get(position).getReceive_area(), addressLists.get(position).getReceive_area_name(), addressLists.get(position).getReceive_detail_address());
                                    addressDialog.dismiss();
                                }
                            });
                            final Button close = addressDialog.findViewById(R.id.close);
                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    addressDialog.dismiss();
                                }
                            });

                        } else if (type == 1) {
                            // Area name and detail are joined with no separator, so area "A" and
                            // detail "B" give "AB" as Cityname.
                            mCurrentCityName = addressLists.get(position).getReceive_area_name() + addressLists.get(position).getReceive_detail_address();
                            Receive_area_name = addressLists.get(position).getReceive_area_name();
                            receiveid = addressLists.get(position).getId();
                            Receive_detail_address = addressLists.get(position).getReceive_detail_address();
                            receive_name = addressLists.get(position).getReceive_name();
                            receive_mobile = addressLists.get(position).getReceive_mobile();
                            addressid = addressLists.get(position).getReceive_area();
                            real_name = addressLists.get(position).getReal_name();
                            id_code = addressLists.get(position).getId_code();
                            showSelectedResult();
                        }
                        break;
                    case R.id.item_address_redact:
                        // Opens the editor prefilled with every field of the row and the string
                        // type "2"; the list reloads in onResume when the user comes back.
                        Intent intent = new Intent(AddressActivity.this, AddressAddActivity.class);
                        intent.putExtra("receiveid", addressLists.get(position).getId());
                        intent.putExtra("receiveName", addressLists.get(position).getReceive_name());
                        intent.putExtra("receiveMobile", addressLists.get(position).getReceive_mobile());
                        intent.putExtra("receiveAreaName", addressLists.get(position).getReceive_area_name());
                        intent.putExtra("receiveDetailAddress", addressLists.get(position).getReceive_detail_address());
                        intent.putExtra("receiveArea", addressLists.get(position).getReceive_area());
                        intent.putExtra("real_name", addressLists.get(position).getReal_name());
                        intent.putExtra("id_code", addressLists.get(position).getId_code());
                        intent.putExtra("type", "2");
                        AddressActivity.this.startActivity(intent);
                        break;
                    case R.id.item_address_delete:
                        // Deletion starts only from the dialog's commit button. The row id goes
                        // through deleterequest so that the response can be matched against the
                        // stored default.
                        final RemoveDialog dialog = new RemoveDialog(AddressActivity.this, "确认删除该地址");
                        dialog.show();
                        Button mDelasyGetAlertDialogComfirmButton =  dialog.findViewById(R.id.commit);
                        mDelasyGetAlertDialogComfirmButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                showLoadingMessage();
                                deleterequest(addressLists.get(position).getId());
                            }
                        });
                        break;
                    // Marks the row as default via code 3, whose response reloads the list and
                    // refetches the default address.
                    case R.id.tv_usb_moren:
                        showLoadingMessage();
                        setDefaultrequest(addressLists.get(position).getId());
                        break;
                }
            }
        });
    }

    /**
     * Records the id in addid before sending, so the code 2 response knows which address was
     * removed.
     */
    private void deleterequest(long id) {
        try {
            addid = id;
            mPresenter.deleteAddress(id, 2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setDefaultrequest(long id) {
        try {
            mPresenter.setDefault(id, 3);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void smartRefreshView() {
        // Content is disabled during refresh and load so rows cannot be tapped while the list is
        // being replaced.
        refreshLayout.setDisableContentWhenRefresh(true);
        refreshLayout.setDisableContentWhenLoading(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {//刷新
                // Refresh restarts at page 1. The indicator is closed after 200 ms, regardless of
                // when the response arrives.
                page_num = 1;
                if (addressLists != null) {
                    addressLists.clear();
                    addressAdapter.replaceData(addressLists);
                }
                request(page_num);
                refreshLayout.finishRefresh(200);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {//加载更多
                if (addressbean == null) {
                    refreshLayout.finishLoadMore();
                    return;
                }
                // The page counter advances before the check. When the shown rows equal the server
                // total (for example 15 of 15), loading ends with no-more-data instead of sending
                // a request.
                page_num++;
                if (addressLists.size() == addressbean.getTotal()) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    request(page_num);
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    /**
     * Handles toolbar back, the search field and the add button; the binder below wires these
     * clicks.
     */
    @Override
    @OnClick({R.id.et_input, R.id.address_bt, R.id.toolbar_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.et_input:
                startActivity(new Intent(AddressActivity.this, SearchAddressActivity.class));
                break;
            case R.id.address_bt:
                // With no addresses yet, the editor gets the string type "2". Otherwise it opens
                // through BaseActivity's class-only startActivity with no extras.
                if (addressbean == null || addressbean.getResult() == null || addressbean.getResult().size() == 0) {
                    SharedPreferences sp = getSharedPreferences("Address_name", Context.MODE_PRIVATE);
                    Intent intent = new Intent(this, AddressAddActivity.class);
                    intent.putExtra("type", "2");
                    startActivity(intent);
                } else {
                    startActivity(AddressAddActivity.class);
                }
                break;
        }
    }

    /**
     * Parameters arrive mobile-first, but APIParam takes name before mobile, so the call swaps
     * their order. The built payload is sent under code 5.
     */
    private void SaveCouponDrawPrizerequest(int consultantid, String receive_mobile, String receive_name, String receive_area, String receive_area_name, String receive_detail_address) {
        try {
            String Id = APIParam.SaveCouponDrawPrize(consultantid, receive_name, receive_mobile, receive_area, receive_area_name, receive_detail_address);
            mPresenter.SaveCouponDrawPrize(Id, 5);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected Loginpreseter createPresenter() {
        return new Loginpreseter();
    }

    @Override
    public void loginFail(String message, int requestCode) {
        if (requestCode == 1 && page_num > 1) {
            page_num--;
        }
        closeLoadingMessage();
        ToastUtil.showresultToast(message, requestCode);
    }

    @Override
    public void loginSuccess(String s, int requestCode) {
        // A first-page response builds a new list and later pages are appended to it, then the
        // adapter data is replaced. A null or empty result with no rows shown displays the empty
        // layout instead.
        if (requestCode == 1) {
            closeLoadingMessage();
            if (page_num == 1 || addressLists == null) {
                addressLists = new ArrayList<>();
            }
            addressbean = new Gson().fromJson(s, Addressbean.class);
            if (addressbean.getResult() != null && addressbean.getResult().size() != 0) {
                address_mRecyclerList.setVisibility(View.VISIBLE);
                address_layout.setVisibility(View.GONE);
                addressLists.addAll(addressbean.getResult());
                addressAdapter.replaceData(addressLists);
                addressAdapter.notifyDataSetChanged();
            } else if (addressLists.isEmpty()) {
                address_layout.setVisibility(View.VISIBLE);
                address_mRecyclerList.setVisibility(View.GONE);
                empty_tv.setText("一个地址也没有");
                empty_tv1.setText("快去添加收货地址吧~");
            }
        } else if (requestCode == 2) {
            // After a delete, if the removed id equals the receiveid stored in preferences (0 when
            // nothing is stored), the default is refetched under code 4 so that the stored address
            // gets replaced. The list then reloads from page 1.
            closeLoadingMessage();
            Rootbean rootbean = new Gson().fromJson(s, Rootbean.class);
            SharedPreferences sp = getSharedPreferences("Address_name", Context.MODE_PRIVATE);
            long id = sp.getLong("receiveid", 0);
            System.out.println("fffffff" + id);
            if (addid == id) {
                requestaddress();
            }
            com.jalverio.zanwu.utils.ToastUtil.showToast("删除成功");
            request(1);
        } else if (requestCode == 3) {
            // Setting a default reloads page 1 and refetches the default so the preferences match
            // the server.
            closeLoadingMessage();
            request(1);
            requestaddress();
        } else if (requestCode == 4) {
            // Code 4 leaves the loading message alone and writes the default address under the
            // same preference keys that showSelectedResult uses. A null result clears them.
            pickbean pickbeans = new Gson().fromJson(s, pickbean.class);
            if (pickbeans.getResult() != null) {
                Receive_detail_address = pickbeans.getResult().getReceive_detail_address();
                addressid = pickbeans.getResult().getReceive_area() + "";
                receive_name = pickbeans.getResult().getReceive_name();
                receive_mobile = pickbeans.getResult().getReceive_mobile();
                real_name = pickbeans.getResult().getReal_name();
                id_code = pickbeans.getResult().getId_code();
                SharedPreferences.Editor sp = getSharedPreferences("Address_name", Context.MODE_PRIVATE).edit();
                sp.putLong("receiveid", pickbeans.getResult().getId());
                sp.putString("receiveName1", pickbeans.getResult().getReceive_name());
                sp.putString("receive_area_name", pickbeans.getResult().getReceive_area_name());
                sp.putString("receive_areaCode", pickbeans.getResult().getReceive_area());
                sp.putString("receiveMobile", pickbeans.getResult().getReceive_mobile());
                sp.putString("receiveDetailAddress", pickbeans.getResult().getReceive_detail_address());
                sp.putString("real_name", pickbeans.getResult().getReal_name());
                sp.putString("id_code", pickbeans.getResult().getId_code());
                // commit writes synchronously, so the values are stored before this callback
                // returns.
                sp.commit();
            } else {
                getSharedPreferences("Address_name", Context.MODE_PRIVATE).edit().remove("receiveid").remove("receiveName1").remove("receive_area_name").remove("receive_areaCode").remove("receiveMobile").remove("receiveDetailAddress").remove("real_name").remove("id_code").commit();
            }
        } else if (requestCode == 5) {
            closeLoadingMessage();
            // The launching intent is returned unchanged, with RESULT_OK.
            setResult(RESULT_OK, getIntent());
            finish();
        }
    }

    /**
     * Fetches the current default address under code 4.
     */
    private void requestaddress() {
        try {
            mPresenter.getDefaultAddress(4);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        request(1);
    }

    /**
     * Returns the chosen row to the caller through the launching intent, then stores it as the
     * current address in the Address_name preferences before finishing. Only six fields go into
     * the intent; receiveid, real_name and id_code are stored in the preferences only.
     */
    private void showSelectedResult() {
        Intent intent = getIntent();
        intent.putExtra("Cityname", mCurrentCityName);
        intent.putExtra("Receive_area_name", Receive_area_name);
        intent.putExtra("Receive_detail_address", Receive_detail_address);
        intent.putExtra("addressid", addressid);
        intent.putExtra("receive_mobile", receive_mobile);
        intent.putExtra("receive_name", receive_name);
        setResult(RESULT_OK, intent);
        SharedPreferences.Editor sp = getSharedPreferences("Address_name", Context.MODE_PRIVATE).edit();
        sp.putLong("receiveid", receiveid);
        sp.putString("receiveName1", receive_name);
        sp.putString("receive_area_name", Receive_area_name);
        sp.putString("receive_areaCode", addressid);
        sp.putString("receiveMobile", receive_mobile);
        sp.putString("receiveDetailAddress", Receive_detail_address);
        sp.putString("real_name", real_name);
        sp.putString("id_code", id_code);
        sp.commit();
        finish();
    }
}
