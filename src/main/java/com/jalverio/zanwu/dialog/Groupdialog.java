/*
 * Bottom sheet that lists the given groups in a vertical list through detailsGroupCanAdapter and
 * passes a tap on a row's take_lay view to the ModifyCountInterface as that row's position. The
 * listener field is read only when a tap arrives, so it may be set before or after the sheet is
 * shown. With none set, taps are ignored.
 */
package com.jalverio.zanwu.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalverio.zanwu.R;
import com.jalverio.zanwu.adapter.detailsGroupCanAdapter;
import com.jalverio.zanwu.bean.datsils.PinTake.PintakeResult;

import java.util.List;

/**
 * Sheet listing the open groups of a pin goods; a row's take button reports its position.
 */
public class Groupdialog extends ContentDialog {
    private final List<PintakeResult> groups;
    private ModifyCountInterface modifyCountInterface;

    public Groupdialog(Context context, List<PintakeResult> groups) {
        super(context, R.layout.dialog_group, Gravity.BOTTOM, true);
        this.groups = groups;
    }

    public void setModifyCountInterface(ModifyCountInterface modifyCountInterface) {
        this.modifyCountInterface = modifyCountInterface;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        detailsGroupCanAdapter adapter = new detailsGroupCanAdapter(getContext());
        // The adapter holds only these groups, so a reported position is an index into groups.
        adapter.addData(groups);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only clicks whose view is take_lay are passed on; any other child click is
                // dropped.
                if (view.getId() == R.id.take_lay && modifyCountInterface != null) {
                    modifyCountInterface.take(position);
                }
            }
        });
        RecyclerView list = findViewById(R.id.group_mRecyclerList);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        dismissOnClick(R.id.close);
    }

    /** take: join (or share) the group at this position of the list. */
    public interface ModifyCountInterface {
        /**
         * tPosition is the adapter position of the tapped row.
         */
        void take(int tPosition);
    }
}
