/*
 * Binds notices into itme_notive rows with the title, the creation date, an optional subtitle and
 * an optional picture. The picture is loaded through Glide with "!webp" appended to the file name.
 * Taps on message_shipments reach the host through the child-click listener. Unlike the getter,
 * setSelectPosition redraws the list, yet convert never reads the selection.
 */
package com.jalverio.zanwu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalverio.zanwu.R;
import com.jalverio.zanwu.bean.Notice.NoticeResult;

/**
 * 通知列表适配器
 */
public class NoticeAdapter extends BaseQuickAdapter<NoticeResult, BaseViewHolder> {

    /**
     * Starts at -1; changing it redraws all rows, but no row reads it here.
     */
    private int selectPosition = -1;
    Context context;
    int type;
    public int tag;

    public NoticeAdapter(Context context) {
        super(R.layout.itme_notive);
        this.context = context;
    }

    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, NoticeResult item) {
        helper.setText(R.id.notive_name, String.format("%s", "" + item.getTitle()));
        helper.setText(R.id.notive_time, String.format("%s", "" + item.getCreate_date()));
        // The subtitle view is shown only for non-empty text and is removed otherwise, so recycled
        // rows keep no old subtitle.
        if (!TextUtils.isEmpty(item.getSub_title())) {
            helper.getView(R.id.notive_subname).setVisibility(View.VISIBLE);
            helper.setText(R.id.notive_subname, String.format("%s", "" + item.getSub_title()));
        } else {
            helper.getView(R.id.notive_subname).setVisibility(View.GONE);
        }
        // A picture is requested only for a non-null, non-empty file name, and shipeitu covers
        // both the wait and a failed load.
        if (item.getFile_name() != null && !"".equals(item.getFile_name())) {

            helper.getView(R.id.notive_img).setVisibility(View.VISIBLE);
            RequestOptions options = new RequestOptions().placeholder(R.mipmap.shipeitu).error(R.mipmap.shipeitu);
            Glide.with(context)
                    .load(item.getFile_name()+"!webp") //图片地址
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .apply(options) //图片加载出来前，显示的图片
                    .into((ImageView) helper.getView(R.id.notive_img)); //图片最终要展示的地方


        } else {
            // With no file name the image view is removed from layout.
            helper.getView(R.id.notive_img).setVisibility(View.GONE);
        }
        helper.addOnClickListener(R.id.message_shipments);

    }

}
