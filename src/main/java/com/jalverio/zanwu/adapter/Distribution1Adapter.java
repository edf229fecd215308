/*
 * Draws a tracking timeline from Traces records in item_distrbu1 rows, each showing the accept
 * station and time. Styling depends on the row's layout position. The first row is black with a
 * connector line and has its station text rewritten. The last row is grey with the connector
 * hidden, and rows between are grey with a grey connector.
 */
package com.jalverio.zanwu.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalverio.zanwu.R;
import com.jalverio.zanwu.bean.Distributionbean.Traces;
import com.jalverio.zanwu.utils.convertutils;
import com.jalverio.zanwu.utils.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Distribution1Adapter extends BaseQuickAdapter<Traces, BaseViewHolder> {
    Context context;
    public int tag;
    int type;

    public Distribution1Adapter(Context context) {
        super(R.layout.item_distrbu1);
        this.context = context;

    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, Traces item) {

        // Both texts are set on every bind, which resets a recycled row before the
        // position-specific styling below; the first row then overwrites the station text.
        helper.setText(R.id.dis_name, String.format("%s", ""+item.getAcceptStation()));
        helper.setText(R.id.dis_dta, String.format("%s", ""+item.getAcceptTime()));
        ImageView ima=helper.getView(R.id.distrbu_img);
        TextView name=helper.getView(R.id.dis_name);
        TextView ddd=helper.getView(R.id.dis_dta);
        TextView disbu_view=helper.getView(R.id.disbu_view);
        int x = helper.getLayoutPosition();
        // With four traces y is 3: row 0 is black, rows 1 and 2 are grey with the connector, and
        // row 3 is grey without it. A single trace has x and y both 0 and takes the first branch,
        // so its connector stays visible.
        int y=getItemCount()-1;
        //判断当item为第一条记录时，两部分内容颜色不一；其他时一样；
        if (x == 0) {//第一个
            ima.setImageResource(R.drawable.bg_black3);
            name.setTextColor(Color.parseColor("#000000"));
            ddd.setTextColor(Color.parseColor("#000000"));
            disbu_view.setBackgroundColor(Color.parseColor("#000000"));
            disbu_view.setVisibility(View.VISIBLE);

            String test=item.getAcceptStation();
            Pattern p = Pattern.compile("\\d+");
            Matcher m = p.matcher(test);
             boolean fa = m.find();

            System.out.println("fffffffffffhhhh"+ convertutils.test(item.getAcceptStation()));
            // The station text goes to utils.changeText together with the value convertutils.test
            // derives from it, and the result replaces the plain text set above.
            name.setText(utils.changeText(item.getAcceptStation(), convertutils.test(item.getAcceptStation())));

        }else if(x ==y){//最后一个

            disbu_view.setVisibility(View.GONE);
            ima.setImageResource(R.mipmap.yuandian_hui);
            name.setTextColor(Color.parseColor("#C1C1C1"));
            ddd.setTextColor(Color.parseColor("#C1C1C1"));

        }else {
            disbu_view.setVisibility(View.VISIBLE);
            disbu_view.setBackgroundColor(Color.parseColor("#C1C1C1"));
            ima.setImageResource(R.mipmap.yuandian_hui);
            name.setTextColor(Color.parseColor("#C1C1C1"));
            ddd.setTextColor(Color.parseColor("#C1C1C1"));

        }
    }
}
