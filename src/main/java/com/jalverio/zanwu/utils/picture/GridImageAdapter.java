/*
 * Keeps a list of LocalMedia and a cap, selectMax, and derives the cells from them. The cell count
 * is the list size plus one "add" cell while the list is below the cap. The position equal to the
 * list size is the "add" cell. Cells are built in code and forced square. The list given to
 * setList is kept as is, not copied, so getData returns that same list and deletions in the grid
 * change it in place.
 */
package com.jalverio.zanwu.utils.picture;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of picked photos: one square cell per picture with a delete mark, followed by an "add"
 * cell while fewer than selectMax pictures are picked. Views are built in code.
 */
public class GridImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_ADD = 1;
    private static final int TYPE_PICTURE = 2;

    /** Tapping the "add" cell; the screen then opens the picture selector. */
    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    /** Tapping a picture, e.g. to preview it. */
    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    private final Context context;
    private final onAddPicClickListener addListener;
    private OnItemClickListener itemListener;
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * The default cap of 9 applies until setSelectMax is called.
     */
    private int selectMax = 9;

    public GridImageAdapter(Context context, onAddPicClickListener addListener) {
        this.context = context;
        this.addListener = addListener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /** Replaces the pictures; the caller refreshes the grid. */
    public void setList(List<LocalMedia> list) {
        this.list = list != null ? list : new ArrayList<LocalMedia>();
    }

    public List<LocalMedia> getData() {
        return list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemListener = listener;
    }

    @Override
    public int getItemCount() {
        // With selectMax 9: 3 pictures give 4 cells, the last being "add"; 9 pictures give 9 cells
        // and no "add" cell.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Once the cap is reached no position equals the list size, so every cell is a picture.
        return position == list.size() ? TYPE_ADD : TYPE_PICTURE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FrameLayout cell = new FrameLayout(parent.getContext()) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                // Measuring with the width spec in both directions makes the cell's height equal
                // its width, so each grid column gives a square cell.
                super.onMeasure(widthMeasureSpec, widthMeasureSpec);
            }
        };
        cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView image = new ImageView(parent.getContext());
        image.setScaleType(viewType == TYPE_ADD ? ImageView.ScaleType.CENTER : ImageView.ScaleType.CENTER_CROP);
        image.setBackgroundColor(Color.parseColor("#F2F2F2"));
        cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Stays null for "add" cells; onBindViewHolder touches delete only on picture cells.
        ImageView delete = null;
        if (viewType == TYPE_ADD) {
            image.setImageResource(android.R.drawable.ic_menu_add);
        } else {
            delete = new ImageView(parent.getContext());
            delete.setImageResource(android.R.drawable.ic_delete);
            cell.addView(delete, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        }
        return new Holder(cell, image, delete);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final Holder h = (Holder) holder;
        if (getItemViewType(position) == TYPE_ADD) {
            h.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addListener.onAddPicClick();
                }
            });
            return;
        }
        LocalMedia media = list.get(position);
        // Shows the compressed file when the picker produced one, otherwise the original path.
        String path = media.isCompressed() ? media.getCompressPath() : media.getPath();
        Glide.with(context).load(path).centerCrop().into(h.image);
        h.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null) {
                    // The position is read at tap time rather than taken from bind time, since
                    // deletions shift the pictures after them.
                    itemListener.onItemClick(v, h.getAdapterPosition());
                }
            }
        });
        h.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = h.getAdapterPosition();
                // NO_POSITION shows up while the grid is being refreshed; the size check also
                // rejects a tap on a position the list no longer has.
                if (index != RecyclerView.NO_POSITION && index < list.size()) {
                    list.remove(index);
                    // The "add" cell may come back, so the whole grid is redrawn.
                    notifyDataSetChanged();
                }
            }
        });
    }

    private static class Holder extends RecyclerView.ViewHolder {
        final ImageView image;
        final ImageView delete;

        Holder(View itemView, ImageView image, ImageView delete) {
            super(itemView);
            this.image = image;
            this.delete = delete;
        }
    }
}
