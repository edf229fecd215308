/*
 * Bottom-anchored, full-width list dialog for picking one service type, built from the parallel
 * static arrays in Salebean. The constructor takes a preselected index or -1. initdata fills the
 * list, marks the preselection and keeps the checked flags exclusive as check boxes are tapped.
 * Confirming through offline_pay reports the name and index to the listener and dismisses, or
 * shows a toast when nothing is chosen.
 */
package com.jalverio.zanwu.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalverio.zanwu.R;
import com.jalverio.zanwu.adapter.SalaAdapter;
import com.jalverio.zanwu.bean.Salebean;

import java.util.ArrayList;

/**
 * 申请售后
 * */

public class SaleDialog extends Dialog implements View.OnClickListener {

    Context context;
    /**
     * Index of the checked row, or -1 for none. It is updated on each check-box tap and read on
     * confirm.
     */
    int seletposition;
    String name;
    SalaAdapter salaAdapter;
    /**
     * Must be set before the user confirms, because onClick calls it without a null check.
     */
    private OnItemClickListener listener;

    ArrayList<Salebean> articleTypes;

    @Bind(R.id.me_mRecyclerList)
    RecyclerView me_mRecyclerList;

    public SaleDialog(@NonNull Context context,int seletposition) {
        super(context,R.style.UniversalDialogStyle);
        this.context=context;

        this.seletposition=seletposition;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);// 去掉标题
        setContentView(R.layout.dialog_sale);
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
        articleTypes = new ArrayList();
        // imgList01 sets the count, so titleList1 needs at least as many entries. Row i pairs icon
        // i with name i.
        for(int i = 0; i < Salebean.imgList01.length; i++){
            Salebean articleType = new Salebean();
            articleType.setIcon(Salebean.imgList01[i]);
            articleType.setName(Salebean.titleList1[i]);
            articleTypes.add(articleType);
        }



        salaAdapter = new SalaAdapter(context);

        me_mRecyclerList.setLayoutManager(new LinearLayoutManager(context));
        salaAdapter.addData(articleTypes);
        me_mRecyclerList.setAdapter(salaAdapter);
        //如果有选中传过来
        System.out.println("fffffffff"+ this.seletposition);
        // Any value of 0 or more must be a valid row index or get throws. addData copied
        // references to these same items, so notifyDataSetChanged shows the flag.
        if (seletposition>=0){
            articleTypes.get(this.seletposition).setChecked(true);
            salaAdapter.notifyDataSetChanged();
        }

        // Single choice: a check_box tap clears every flag, checks only that row and records its
        // name and index. For example, tapping row 2 after row 0 leaves row 2 as the only checked
        // item and seletposition at 2.
        salaAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.check_box:
                        for (int i = 0; i < articleTypes.size(); i++) {
                            articleTypes.get(i).setChecked(false);
                        }
                        articleTypes.get(position).setChecked(true);

                        salaAdapter.notifyDataSetChanged();
                        name=articleTypes.get(position).getName();
                        seletposition=position;
                        break;
                }
            }
        });
    }

    @OnClick(R.id.offline_pay)
    @Override
    public void onClick(View v) {
        // A seletposition of -1 means no preselection and no tap yet, so a toast asks for a type
        // and the dialog stays open.
        if(v.getId()==R.id.offline_pay){
            //如果点了确定  没有选中
            if (seletposition==-1){
                Toast.makeText(context,"请选择服务类型",Toast.LENGTH_SHORT).show();
            }else {
                // The name is re-read here, so a preselected index with no tap still yields its
                // name.
                name=articleTypes.get(seletposition).getName();
                listener.onClickOKPop(name,seletposition);
                dismiss();
            }

        }
    }



    public void  setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }


    public interface OnItemClickListener {
        public void onClickOKPop(String name,int seletposition);
    }


}
