package com.jalverio.zanwu.utils.skuselect.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.jalverio.zanwu.R;
import com.jalverio.zanwu.utils.skuselect.Sku.UiData;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of the SKU dialog: one per attribute group, its name over a wrapping list of its
 * values (same row layout as the other SKU dialog).
 */
public class CountChooseAdapter extends RecyclerView.Adapter<CountChooseAdapter.Holder> {
    private final Context context;
    private final List<String> titles = new ArrayList<>();
    private final List<SkuAdapter> groups = new ArrayList<>();
    private boolean hide;
    /** 1 until the dialog has shown a SKU, then 2. */
    private int state = 1;

    public CountChooseAdapter(Context context) {
        this.context = context;
    }

    /** Adds the attribute groups of a goods. */
    public void add(UiData uiData) {
        titles.addAll(uiData.getProjecttype());
        groups.addAll(uiData.getAdapters());
    }

    /** Hidden rows: the dialog then shows no attribute groups. */
    public void setHide(boolean hide) {
        this.hide = hide;
    }

    public boolean isHide() {
        return hide;
    }

    /** Records the dialog's state and redraws the rows with the current value states. */
    public void setState(int state) {
        this.state = state;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return hide ? 0 : groups.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.commodity_recycler_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.title.setText(position < titles.size() ? titles.get(position) : "");
        if (holder.values.getLayoutManager() == null) {
            FlexboxLayoutManager lm = new FlexboxLayoutManager(context);
            lm.setFlexWrap(FlexWrap.WRAP);
            lm.setFlexDirection(FlexDirection.ROW);
            holder.values.setLayoutManager(lm);
        }
        if (holder.values.getAdapter() != groups.get(position)) {
            holder.values.setAdapter(groups.get(position));
        } else if (state == 2) {
            groups.get(position).notifyDataSetChanged();
        }
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView title;
        final RecyclerView values;

        Holder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.commodity_title);
            values = itemView.findViewById(R.id.commodity_content);
        }
    }
}
