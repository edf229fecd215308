/*
 * Bottom sheet that lists the order's vouchers in a RecyclerView through ConponAdapter. onCreate
 * first marks the initially selected voucher, then wires each row's check box: a tick reselects
 * exactly that row, reports it through the listener and dismisses the sheet. The selected flags
 * are set on the passed-in Vouchers objects themselves, so the caller's objects change too.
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
import com.jalverio.zanwu.adapter.ConponAdapter;
import com.jalverio.zanwu.bean.Pick.Vouchers;

import java.util.List;

/**
 * Voucher picker of the order page. The voucher in use (its id, else the last position picked)
 * starts checked; ticking another one reports its title, id and position and closes the sheet.
 */
public class CouponDialog extends ContentDialog {
    /**
     * Id of the voucher already applied, or -1 when none; -1 hands the initial check over to
     * seletposition.
     */
    private final long youid;
    private final List<Vouchers> vouchers;
    /**
     * Row to check when youid is -1, typically the position an earlier pick reported.
     */
    private final int seletposition;
    private OnItemClickListener listener;

    public CouponDialog(Context context, long youid, List<Vouchers> vouchers, int seletposition) {
        super(context, R.layout.dialog_coupon, Gravity.BOTTOM, true);
        this.youid = youid;
        this.vouchers = vouchers;
        this.seletposition = seletposition;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        for (int i = 0; i < vouchers.size(); i++) {
            Vouchers v = vouchers.get(i);
            // For example, youid 42 checks only the voucher with id 42, while youid -1 with
            // seletposition 2 checks only the third row; a position outside the list checks none.
            v.setSelected(youid != -1 ? v.getId() == youid : i == seletposition);
        }
        ConponAdapter adapter = new ConponAdapter(getContext());
        adapter.addData(vouchers);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter a, View view, int position) {
                // Only the check box counts as a pick; other child clicks on a row are ignored.
                if (view.getId() != R.id.check_box) {
                    return;
                }
                // Clearing every other flag keeps at most one voucher selected.
                for (int i = 0; i < vouchers.size(); i++) {
                    vouchers.get(i).setSelected(i == position);
                }
                Vouchers chosen = vouchers.get(position);
                // With no listener set, the choice is still recorded on the vouchers and the sheet
                // still closes.
                if (listener != null) {
                    listener.onClickOKPop3(chosen.getTitle(), chosen.getId(), position);
                }
                dismiss();
            }
        });
        RecyclerView list = findViewById(R.id.coupon_mRecyclerList);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        // The close button dismisses without a pick and leaves the flags as onCreate set them.
        dismissOnClick(R.id.close);
    }

    /** The voucher chosen: its title, its id and its position in the list. */
    public interface OnItemClickListener {
        void onClickOKPop3(String title, long id, int seletposition);
    }
}
