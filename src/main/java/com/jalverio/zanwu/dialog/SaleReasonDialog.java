/*
 * Bottom-anchored, full-width list dialog for picking a refund reason from the Result items passed
 * in. initdata sets the heading and close label, fills the list and, when a code is given, checks
 * each item with that code. Tapping a row's check box makes it the only checked row, reports its
 * name, code and index to the listener and dismisses at once. offline_pay only closes the dialog.
 */
package com.jalverio.zanwu.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalverio.zanwu.R;
import com.jalverio.zanwu.adapter.SaleReasonAdapter;
import com.jalverio.zanwu.bean.Sale.Result;

import java.util.List;

/**
 *退款原因
 * */

public class SaleReasonDialog extends Dialog implements View.OnClickListener {
    Context context;
    /**
     * Starts at -1 and is set only when a row is tapped, not from code.
     */
    int seletposition=-1;
    /**
     * Code of the previously chosen reason. Null or empty means nothing is preselected.
     */
    String code;//传过来的code
    String name;
    SaleReasonAdapter salaAdapter;
    private OnItemClickListener listener;
    /**
     * Items are changed in place, so checked flags set here stay on the caller's list objects
     * after the dialog closes.
     */
    List<Result> result;
    @Bind(R.id.me_mRecyclerList)
    RecyclerView me_mRecyclerList;

    @Bind(R.id.dialog_sale_name)
    TextView dialog_sale_name;

    @Bind(R.id.offline_pay)
    TextView offline_pay;
    public SaleReasonDialog(@NonNull Context context,String code,List<Result> result) {
        super(context,R.style.UniversalDialogStyle);
        this.context=context;
        this.code=code;
        this.result=result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);// 去掉标题
        setContentView(R.layout.dialog_salereson);
        ButterKnife.bind(this);
        WindowManager.LayoutParams lp = window.getAttributes();

        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity= Gravity.BOTTOM;
        setCancelable(true);

        window.setAttributes(lp);

        initdata();
    }



    private void initdata() {
        dialog_sale_name.setText("退款原因");
        offline_pay.setText("关闭");

        salaAdapter = new SaleReasonAdapter(context);
        me_mRecyclerList.setLayoutManager(new LinearLayoutManager(context));
        salaAdapter.addData(result);
        me_mRecyclerList.setAdapter(salaAdapter);
        //如果有选中的code 传过来
        if (!TextUtils.isEmpty(code)){
            for (int i = 0; i < result.size(); i++) {
                // Each item needs a non-null code for equals. Every match is checked, so duplicate
                // codes give several checked rows until a tap.
                if (result.get(i).getCode().equals(code)){
                    result.get(i).setChecked(true);
                    salaAdapter.notifyDataSetChanged();
                }
            }
        }

        salaAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.check_box:
                        for (int i = 0; i < result.size(); i++) {
                            result.get(i).setChecked(false);
                        }
                        result.get(position).setChecked(true);
                        salaAdapter.notifyDataSetChanged();
                        name=result.get(position).getName();
                        seletposition=position;
                        // listener must be set before any tap, since it is called without a null
                        // check. The dialog then closes at once, so a tap both picks and confirms.
                        listener.onClickOKPop3(name,result.get(position).getCode(),seletposition);
                        dismiss();
                        break;
                }
            }
        });
    }

    @OnClick(R.id.offline_pay)
    @Override
    public void onClick(View v) {
        // Only dismisses, without calling the listener.
        if(v.getId()==R.id.offline_pay){
            dismiss();
        }
    }



    /**
     * 回调
     * */
    public interface OnItemClickListener {
        public void onClickOKPop3(String name,String code,int reasonselectposition);
    }

    public void  setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
