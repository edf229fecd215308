/*
 * Binds notice rows: title, content, a time field and a short date field both taken from
 * create_date, and an icon shown only when fun is 3. Each view that can be hidden is set visible
 * or gone on every bind, so recycled rows take the state of their new item. Taps on the row layout
 * go to the child-click listener.
 */
package com.jalverio.zanwu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalverio.zanwu.R;
import com.jalverio.zanwu.bean.MessageInfrombean.InfromResult;

public class MessageInfromAdapter extends BaseQuickAdapter<InfromResult,BaseViewHolder> {
  int type;
    Context  context;
public MessageInfromAdapter(Context context) {
        super(R.layout.item_messageinfrom);
        this.context=context;
        }

    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, InfromResult item) {


        helper.setText(R.id.item_messageinfrom_name, String.format("%s", item.getTitle()));
        // TextUtils.isEmpty treats null and "" alike, so either one hides the time.
        if (!TextUtils.isEmpty(item.getCreate_date())){
            helper.setText(R.id.message_time, String.format("%s", item.getCreate_date()));
            helper.getView(R.id.message_time).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.message_time).setVisibility(View.GONE);
        }


        // Fun 3 is the only value that shows messge_img.
        if (item.getFun()==3){
            helper.getView(R.id.messge_img).setVisibility(View.VISIBLE);

        }else {
            helper.getView(R.id.messge_img).setVisibility(View.GONE);

        }



        if (!TextUtils.isEmpty(item.getCreate_date())){
            // Only the first ten characters are shown, so a non-empty date shorter than ten
            // characters would throw StringIndexOutOfBoundsException here.
            helper.setText(R.id.mssage_createdDate, String.format("%s", item.getCreate_date().substring(0, 10)));
            helper.setGone(R.id.mssage_createdDate,true);
        }else {
            // Hidden when the item has no date; shown again above when a reused row gets one.
            helper.setGone(R.id.mssage_createdDate,false);
        }

            helper.setText(R.id.message_subTitle, String.format("%s", item.getContent()));

        String champer=item.getContent();

        helper.addOnClickListener(R.id.messageinfrom_lay);
}


    private void initwebview() {

    }


}
