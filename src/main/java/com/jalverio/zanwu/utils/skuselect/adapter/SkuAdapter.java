/*
 * Draws one attribute group's values as cells and passes taps on. The entity list is held as
 * given, so SkuUtil.updateStatus can change the statuses in it and then call notifyDataSetChanged
 * on this adapter to redraw them. Each bind reads the entity's status to pick the cell's
 * background and text colour, and the tap handler hands the entity itself to the listener.
 */
package com.jalverio.zanwu.utils.skuselect.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalverio.zanwu.R;
import com.jalverio.zanwu.utils.skuselect.Sku.ItemClickListener;
import com.jalverio.zanwu.utils.skuselect.Sku.ProductModel.AttributesEntity.AttributeMembersEntity;

import java.util.List;

/**
 * The values of one attribute group as tappable cells (same cell layout and backgrounds as the
 * other SKU dialog): picked ones highlighted, unavailable ones greyed and not tappable.
 */
public class SkuAdapter extends RecyclerView.Adapter<SkuAdapter.Holder> {
    /**
     * Shared with UiData: the same entity objects are the ones in the selected list, so a status
     * change made there shows here on the next bind.
     */
    private final List<AttributeMembersEntity> attributeMembersEntities;
    /**
     * While null, taps on cells do nothing.
     */
    private ItemClickListener listener;

    public SkuAdapter(List<AttributeMembersEntity> attributeMembersEntities) {
        this.attributeMembersEntities = attributeMembersEntities;
    }

    public List<AttributeMembersEntity> getAttributeMembersEntities() {
        return attributeMembersEntities;
    }

    public void setOnClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.commodity_content_recycler_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        final AttributeMembersEntity entity = attributeMembersEntities.get(position);
        holder.text.setText(entity.getName());
        // Only SELECTED gets details_bg11; NORMAL and DISABLED share details_bg10 and differ only
        // in the text colour set next.
        holder.text.setBackgroundResource(entity.getStatus() == AttributeMembersEntity.SELECTED
                ? R.drawable.details_bg11 : R.drawable.details_bg10);
        holder.text.setTextColor(Color.parseColor(entity.getStatus() == AttributeMembersEntity.DISABLED
                ? "#C1C1C1" : "#000000"));
        // A new click listener is set on every bind because a recycled holder may now show a
        // different entity. The tap of any cell reaches the listener, disabled cells included, so
        // the listener must check the status itself.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(entity);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return attributeMembersEntities.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView text;

        Holder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.commodity_content_text);
        }
    }
}
