/*
 * Binds a list of Datas to text items and forwards each tap, with the tapped item's adapter
 * position, to an OnItemClickListener. The item whose adapter position equals index gets one
 * background and every other item gets another. The index starts at 0, so the first item is
 * highlighted until setIndex changes it; the owner calls setIndex and then notifyDataSetChanged to
 * move the highlight.
 */
package com.jalverio.zanwu.dialog.SKU;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalverio.zanwu.R;
import com.jalverio.zanwu.bean.datsils.Datas;
import com.jalverio.zanwu.bean.datsils.Kind;
import com.jalverio.zanwu.bean.datsils.Sku;

import java.util.ArrayList;
import java.util.List;

public class ValueAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private Context context;

    /**
     * Returns the field itself, so changes made through it, such as checked flags, show on the
     * next bind.
     */
    public List<Datas> getValueList() {
        return valueList;
    }

    private List<Datas> valueList = new ArrayList<>();

    /**
     * Replaces the list without notifying; getItemCount treats null as empty.
     */
    public void setValueList(List<Datas> valueList) {
        this.valueList = valueList;
    }
    private List<Sku> SkuList = new ArrayList<>();
    private int [] counter;
    public void setSkuList(List<Sku> skuList,int selectPosition) {
        this.SkuList = skuList;
    }
    private List<Kind> categoryList = new ArrayList<>();
    public void setCategoryList(List<Kind> categoryList) {
        this.categoryList = categoryList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        context = parent.getContext();
        View view = LayoutInflater.from(context)
                .inflate(R.layout.commodity_content_recycler_item, parent, false);
        return new ValueViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ValueViewHolder valueViewHolder = (ValueViewHolder) holder;
        // Marks the holder as not recyclable, so RecyclerView makes new holders instead of reusing
        // this one for other positions.
        valueViewHolder.setIsRecyclable(false);

        Datas value = valueList.get(position);

        System.out.println("gggggggggggggg" + index);
        System.out.println("ggggggggggggggposition" + position);

        valueViewHolder.textView.setText(value.getName());
        valueViewHolder.textView.setTextColor(Color.parseColor("#000000"));
        // Example: with index 2, position 2 gets details_bg11 and every other position gets
        // details_bg10; with index -1 no position gets details_bg11.
        valueViewHolder.textView.setBackgroundResource(position == index?
                R.drawable.details_bg11:R.drawable.details_bg10);
    }


    @Override
    public int getItemCount() {
        return valueList == null ? 0 : valueList.size();
    }

    private class ValueViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView textView;

        ValueViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.commodity_content_text);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (onItemClickListener != null) {
                // getAdapterPosition can be RecyclerView.NO_POSITION (-1) when a data change is
                // pending, and the listener receives it as given.
                onItemClickListener.onItemClick(view, getAdapterPosition());
            }
        }
    }

    private int index;

    /**
     * Passing the current index clears it to -1, so no item is highlighted; from index 1,
     * setIndex(1) gives -1 and setIndex(3) gives 3.
     */
    public void setIndex(int child) {
        if (index == child) {
            index = -1;
        } else {
            index = child;
        }
    }


}
