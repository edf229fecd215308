/*
 * Shows the user's message categories and opens a different screen depending on the tapped item's
 * code value. Each onResume builds a fresh adapter in initview and then calls request, which posts
 * a JSON body with the user token to the presenter's messagelist call. The reply arrives in
 * loginSuccess, which parses it into messagebean and adds its data to the adapter or shows an
 * empty prompt. messagebean is shared with the click listener, which reads items from it by
 * position.
 */
package com.jalverio.zanwu;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.jalverio.zanwu.adapter.MessageAdapter;
import com.jalverio.zanwu.base.BaseActivity;
import com.jalverio.zanwu.bean.Message.Messagebean;
import com.jalverio.zanwu.fragment.MymessageFragment.Mymessagefragemnt;
import com.jalverio.zanwu.network.APIParam;
import com.jalverio.zanwu.utils.ToastUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MessageActivity extends BaseActivity<Loginpreseter> implements Logincontract.View, View.OnClickListener {
    @Bind(R.id.message_mRecyclerList)
    RecyclerView message_mRecyclerList;
    @Bind(R.id.layout_empty_myorder)
    LinearLayout layout_empty_myorder;
    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
    @Bind(R.id.tishi_text)
    TextView tishi_text;
    /**
     * Recreated on every onResume, so data added by loginSuccess always lands in an empty adapter.
     */
    MessageAdapter messageAdapter;
    /**
     * Last parsed response, read by position in the click listener; null until the first reply.
     */
    Messagebean messagebean;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_message);
        // Views are set up and data requested in onResume, not here, so they refresh every time
        // the screen returns.
        ButterKnife.bind(this);

    }
    private void request(){
        try {
            String requestJson = APIParam.getMyShopcat();
            // The body is the JSON from APIParam sent with a JSON content type, and the token
            // comes from the utils ToastUtil imported above.
            RequestBody req = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestJson);
            mPresenter.messagelist(req, ToastUtil.gettoken(), 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initview(){
        toolbar_title.setText("消息");
        messageAdapter=new MessageAdapter(this);
        message_mRecyclerList.setLayoutManager(new LinearLayoutManager(this));
        message_mRecyclerList.setAdapter(messageAdapter);
        /*列表点击事件*/
        messageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.message_shipments:
                        // Code 1 opens Mymessagefragemnt, 2 opens MessageInformActivity, 3 opens
                        // MessageShipments, and 4 opens MyOrderActivity; any other value is ignored.
                        if (messagebean.getData().get(position).getCodeValue()==1){
                            startActivity(Mymessagefragemnt.class);
                        }else if (messagebean.getData().get(position).getCodeValue()==2){
                            startActivity(MessageInformActivity.class);
                        }else if (messagebean.getData().get(position).getCodeValue()==3){
                            startActivity(MessageShipments.class);
                        }else if (messagebean.getData().get(position).getCodeValue()==4){
                            // MyOrderActivity receives type "1" and shu "0" as string extras.
                            Intent intent1=new Intent(MessageActivity.this, MyOrderActivity.class);
                            intent1.putExtra("type","1");
                            intent1.putExtra("shu", "0");
                            startActivity(intent1);
                        }
                        break;
                }
            }
        });

    }
    @OnClick({R.id.toolbar_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // initview must run before request, because loginSuccess writes into the adapter it
        // creates.
        initview();
        request();
    }
    @Override
    protected Loginpreseter createPresenter() {
        return new Loginpreseter();
    }

    @Override
    public void loginFail(String msg, int index) {
        // Written out in full because the imported ToastUtil is the utils one used for the token,
        // not the network one that shows result toasts.
        com.jalverio.zanwu.network.ToastUtil.showresultToast(msg, index);
    }

    @Override
    public void loginSuccess(String msg, int index) {
        // Unlike MeSaleActivity, every index is handled here.
        messagebean = new Gson().fromJson(msg, Messagebean.class);
        // A null or empty data list shows the empty layout and sets the prompt text; a non-empty
        // list keeps the list visible.
        if (messagebean.getData() != null && !messagebean.getData().isEmpty()) {
            messageAdapter.addData(messagebean.getData());
            layout_empty_myorder.setVisibility(View.GONE);
            message_mRecyclerList.setVisibility(View.VISIBLE);
        }else {
            layout_empty_myorder.setVisibility(View.VISIBLE);
            message_mRecyclerList.setVisibility(View.GONE);
            tishi_text.setText("没有相关消息~");
        }
    }
}
