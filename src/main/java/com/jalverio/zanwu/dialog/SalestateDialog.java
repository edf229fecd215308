/*
 * A full-width bottom dialog that lists the goods-state options from SaleReasonbean.titleList in a
 * RecyclerView, with one row checked at a time. Confirming passes the checked row's name and index
 * to the OnItemClickListener and closes the dialog. seletposition is shared: the constructor gives
 * the starting row, with -1 meaning none, row check box taps update it, and the offline_pay tap
 * reads it.
 */
package com.jalverio.zanwu.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalverio.zanwu.R;
import com.jalverio.zanwu.adapter.SalaStateAdapter;
import com.jalverio.zanwu.bean.SaleReasonbean;

import java.util.ArrayList;

public class SalestateDialog extends Dialog implements View.OnClickListener{


    @Bind(R.id.me_mRecyclerList)
    RecyclerView me_mRecyclerList;
    @Bind(R.id.dialog_sale_name)
    TextView dialog_sale_name;


    Context context;
    /**
     * -1 means nothing is chosen. Any other value must be a valid index into titleList, or the get
     * in initdata throws.
     */
    int seletposition;   //item位置
    ArrayList<SaleReasonbean> articleTypes;
    SalaStateAdapter salaAdapter;
    String name;
    private SalestateDialog.OnItemClickListener listener;

    public SalestateDialog(@NonNull Context context, int seletposition) {
        super(context, R.style.UniversalDialogStyle);
        this.context=context;
        this.seletposition=seletposition;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_salereson);
        ButterKnife.bind(this);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        this.setCancelable(true);
        window.setAttributes(lp);
        initdata();
    }

    /**
     * Builds a fresh option list on each onCreate and marks the remembered row before the click
     * listener is attached.
     */
    private void initdata() {
        dialog_sale_name.setText("货物状态");

        articleTypes = new ArrayList<>();
        for (int i = 0; i < SaleReasonbean.titleList.length; i++) {
            SaleReasonbean info = new SaleReasonbean();
            info.setName(SaleReasonbean.titleList[i]);
            articleTypes.add(info);
        }

        salaAdapter=new SalaStateAdapter(context);
        me_mRecyclerList.setLayoutManager(new LinearLayoutManager(context));
        salaAdapter.addData(articleTypes);
        me_mRecyclerList.setAdapter(salaAdapter);


        // Only values of 0 or more are marked. An index past the end of the list throws
        // IndexOutOfBoundsException.
        if(seletposition>=0){  //记住点击
            articleTypes.get(seletposition).setChecked(true);
            salaAdapter.notifyDataSetChanged();
        }
        salaAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Single selection: every row is unchecked, then the tapped row is checked. For
                // example, tapping row 2 after row 0 leaves only row 2 checked, and
                // notifyDataSetChanged redraws all rows.
                if ( view.getId() == R.id.check_box) {
                    for (int i = 0; i < articleTypes.size(); i++) {
                        articleTypes.get(i).setChecked(false);
                    }
                    articleTypes.get(position).setChecked(true);
                    salaAdapter.notifyDataSetChanged();

                    name=articleTypes.get(position).getName();
                  seletposition=position;
                }
            }
        });

    }



    @OnClick({R.id.offline_pay})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.offline_pay:
                // With -1 the dialog stays open and shows a toast. Otherwise name is read again
                // from the list, so it is set even when the remembered row was not tapped this
                // time.
                if (seletposition == -1) {
                    Toast.makeText(context, "请选择货物状态", Toast.LENGTH_SHORT).show();
                } else {
                    name=articleTypes.get(seletposition).getName();
                    // The listener is called with no null check, so it must be set before confirm
                    // is tapped.
                    listener.onClickOKPop2( name, seletposition);
                    dismiss();
                }
                break;
        }
    }

    public void setOnItemClickListener(SalestateDialog.OnItemClickListener listener) {
        this.listener = listener;
    }


    public interface OnItemClickListener {
        void onClickOKPop2(String goodsmode,int position);
    }
}
