/*
 * Bottom sheet for starting a group. It shows the title, price, group size and image of one entry
 * of pins, and lists the price options horizontally through HomegroupitemAdapter1. On commit it
 * hands the selected option's position to the ModifyCountInterface. The selection lives in the
 * adapter: it starts at the first option and moves to whichever row reports a child click. Commit
 * does not dismiss the sheet; the caller decides what happens next.
 */
package com.jalverio.zanwu.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalverio.zanwu.R;
import com.jalverio.zanwu.adapter.HomegroupitemAdapter1;
import com.jalverio.zanwu.bean.Home.Pin;
import com.jalverio.zanwu.bean.Pin.HomePinRestult1;
import com.jalverio.zanwu.utils.utils;

import java.util.List;

/**
 * Start-a-group sheet of the home page: the chosen pin goods and its price options; commit
 * reports the option picked.
 */
public class HomeGroupdialog extends ContentDialog {
    private final Pin pin;
    private final List<HomePinRestult1> options;
    private ModifyCountInterface modifyCountInterface;

    public HomeGroupdialog(Context context, List<Pin> pins, int pinlocation, List<HomePinRestult1> options) {
        super(context, R.layout.dialog_homegroup, Gravity.BOTTOM, true);
        // Only the chosen pin is kept; a pinlocation outside 0..pins.size()-1 throws here, before
        // the sheet is shown.
        this.pin = pins.get(pinlocation);
        this.options = options;
    }

    public void setModifyCountInterface(ModifyCountInterface modifyCountInterface) {
        this.modifyCountInterface = modifyCountInterface;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.homegroup_name)).setText(pin.getTitle());
        ((TextView) findViewById(R.id.homegroup_price)).setText("\uFFE5" + utils.doubleTrans(pin.getPrice()) + "  " + pin.getNum() + "人团");
        Glide.with(getContext()).load(pin.getFile_name()).into((ImageView) findViewById(R.id.homegroup_img));

        final HomegroupitemAdapter1 adapter = new HomegroupitemAdapter1(getContext());
        // A null options list leaves the adapter empty instead of failing.
        if (options != null) {
            adapter.addData(options);
        }
        // The first option starts selected, so commit reports 0 if the user picks nothing; with no
        // options it still reports 0.
        adapter.setSelectPosition(0);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter a, View view, int position) {
                adapter.setSelectPosition(position);
                // A full refresh redraws every row, so the old selection is unmarked as the new
                // one is marked.
                adapter.notifyDataSetChanged();
            }
        });
        RecyclerView list = findViewById(R.id.homegroup_mRecyclerList);
        list.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        list.setAdapter(adapter);

        dismissOnClick(R.id.close);
        findViewById(R.id.commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (modifyCountInterface != null) {
                    // With no listener set, commit does nothing.
                    modifyCountInterface.doIncrease(adapter.getSelectPosition());
                }
            }
        });
    }

    /** doIncrease: start a group with the price option at this position. */
    public interface ModifyCountInterface {
        void doIncrease(int pinposition);
    }
}
