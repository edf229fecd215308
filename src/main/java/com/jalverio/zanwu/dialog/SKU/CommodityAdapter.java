/*
 * Shows one row per Kind: its name as a title above a nested RecyclerView whose wrapping flexbox
 * layout lists the Kind's Datas through a new ValueAdapter built on each bind. A tap on a value
 * goes from ValueAdapter's item listener into a per-row closure. If the tap differs from the row's
 * last one, the closure reports it to the OnParentItemClickListener, sets the checked flag on the
 * tapped Datas alone and moves ValueAdapter's highlight. The category list, Sku list and selected
 * position held here are handed to each nested adapter, so set them before the list binds, because
 * the setters do not notify.
 */
package com.jalverio.zanwu.dialog.SKU;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.jalverio.zanwu.R;
import com.jalverio.zanwu.bean.datsils.Datas;
import com.jalverio.zanwu.bean.datsils.Kind;
import com.jalverio.zanwu.bean.datsils.Sku;

import java.util.ArrayList;
import java.util.List;

public class CommodityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "CommodityAdapter";

    public interface OnParentItemClickListener {
        /**
         * Receives this adapter, the row's adapter position, the tapped item view and the value's
         * index within that row.
         */
        void onParentItemClick(RecyclerView.Adapter adapter, int parentPos, View view, int childPos);
    }

    private OnParentItemClickListener onParentItemClickListener;

    /**
     * Without a listener, taps in the nested lists change neither the checked flags nor the
     * highlight, because all tap handling sits inside the null check.
     */
    public void setOnParentItemClickListener(OnParentItemClickListener onParentItemClickListener) {
        this.onParentItemClickListener = onParentItemClickListener;
    }

    private Context context;

    private List<Kind> categoryList = new ArrayList<>();
    private List<Sku> SkuList = new ArrayList<>();

    /**
     * Passed unchanged to every nested ValueAdapter together with SkuList.
     */
    private int selectPosition1;

    private int childId;

    private int parentId;


    public List<Kind> getCategoryList() {
        return categoryList;
    }

    /**
     * Replaces the list reference used by getItemCount and onBindViewHolder; a null list gives
     * zero rows.
     */
    public void setCategoryList(List<Kind> categoryList) {
        this.categoryList = categoryList;
    }
    public void setSkuList(List<Sku> SkuList, int selectPosition) {
        this.SkuList = SkuList;
        this.selectPosition1 = selectPosition;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Kept so onBindViewHolder can build each row's FlexboxLayoutManager.
        context = parent.getContext();
        View view = LayoutInflater.from(context)
                .inflate(R.layout.commodity_recycler_item,parent,false);
        return new CommodityViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final CommodityViewHolder commodityViewHolder = (CommodityViewHolder) holder;
        Kind kind = categoryList.get(position);
        commodityViewHolder.textView.setText(kind.getName());
        // A new layout manager on each bind wraps the values into lines from left to right,
        // starting at the left edge and stretching items to the line height.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(context);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setAlignItems(AlignItems.STRETCH);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        commodityViewHolder.recyclerView.setLayoutManager(layoutManager);


        // Because each bind makes a fresh adapter, a rebound row shows its highlight on index 0
        // again, while the checked flags already set on the Datas stay as they were.
        final ValueAdapter valueAdapter = new ValueAdapter();
        valueAdapter.setCategoryList(categoryList);
        valueAdapter.setSkuList(SkuList,selectPosition1);
        valueAdapter.setValueList(kind.getDatas());
        commodityViewHolder.recyclerView.setAdapter(valueAdapter);


        valueAdapter.getValueList();
        // Starts at 0 like ValueAdapter's index and SkuDialog's counter, where the first value is
        // already selected.
        final int[] rowIndex = {0};

        valueAdapter.setOnItemClickListener(new ValueAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int childPosition) {
                if(onParentItemClickListener != null){
                    // rowIndex belongs to this row, so a tap is compared only against the last tap
                    // in the same row.
                    if(rowIndex[0] != childPosition) {
                        onParentItemClickListener.onParentItemClick(CommodityAdapter.this
                                , commodityViewHolder.getAdapterPosition(), view, childPosition);

                        // Example with three values and a tap on index 2: the flags become false,
                        // false, true.
                        List<Datas> valueList = valueAdapter.getValueList();

                        for(int i = 0;i < valueList.size();i++){
                            if(childPosition == i){
                                valueList.get(i).setChecked(true);
                            }else{
                                valueList.get(i).setChecked(false);
                            }
                        }

                        rowIndex[0] = childPosition;
                        // setIndex toggles to -1 when given its current value, but the rowIndex guard
                        // above keeps an equal value from reaching it.
                        valueAdapter.setIndex(childPosition);
                        // Redraws every value, so the old highlight clears as the new one appears.
                        valueAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // setCategoryList may store null, which counts as an empty list here.
        return categoryList == null ? 0 : categoryList.size();
    }

    private class CommodityViewHolder extends RecyclerView.ViewHolder{
        private TextView textView;
        private RecyclerView recyclerView;
        public CommodityViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.commodity_title);
            recyclerView = itemView.findViewById(R.id.commodity_content);
        }
    }

    /**
     * Passing the current value resets it to -1, and any other value is stored; from 3,
     * setParentId(3) gives -1 and setParentId(4) gives 4.
     */
    public void setParentId(int parentId){
        if(this.parentId == parentId){
            this.parentId = -1;
        }else{
            this.parentId = parentId;
        }
    }

    /**
     * Clears to -1 only when parentId is already -1 and the same id is passed again; in every
     * other case the id is stored, so the order of calls against setParentId matters.
     */
    public void setChildId(int childId){
        if(parentId == -1 && this.childId == childId ){
            this.childId = -1;
        }else{
            this.childId = childId;
        }
    }
}
