/*
 * Builds, from a Result, a vertical list in which each Kind becomes a text title followed by a
 * FlowLayout of CheckBox tags, one tag per Datas. Each CheckBox takes its Datas code as its view
 * id, and each FlowLayout takes its Kind code as its parent id. These ids are what the
 * OnSelectedListener later receives. The listener and position are copied into each FlowLayout
 * only while the views are built, so setOnSelectedListener and setPosition must be called before
 * setData. Sizes are given in dp and converted to pixels by dip2px.
 */
package com.jalverio.zanwu.dialog.SKU;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalverio.zanwu.R;
import com.jalverio.zanwu.bean.datsils.Datas;
import com.jalverio.zanwu.bean.datsils.Kind;
import com.jalverio.zanwu.bean.datsils.Result;

import java.util.List;

public class CommoditySelectView extends LinearLayout {


    private static final String TAG = "CommoditySelectView";
    /**
     * 是否设置第一个可选项；
     *
     * true：每个系列默认选中第一个可选项
     * false：需要手动选中一个系列的可选项
     */
    private static final boolean FIRST_SELECTED = true;

    /**
     * 商品可选项标题与上边界和左边界的距离（单位：dp）
     */
    private static final int DEFAULT_TITLE_MARGIN = 8;

    /**
     * 流式布局左右设置距离（单位：dp）
     */
    private static final int DEFAULT_FLOW_LAYOUT_MARGIN = 16;

    /**
     * 流式布局子View高度
     */
    private static final int DEFAULT_BUTTON_HEIGHT = 25;

    /**
     * 流式布局子View文字的Padding
     */
    private static final int DEFAULT_TEXT_PADDING = 10;

    private static final int NONE_TEXT_PADDING = 0;

    /**
     * 流式布局子View左Margin
     */
    private static final int DEFAULT_BUTTON_LEFT_MARGIN = 10;

    /**
     * 流式布局子View上Margin
     */
    private static final int DEFAULT_BUTTON_TOP_MARGIN = 8;

    /**
     * 后台返回结果
     */
    private Result skuResult;
    /**
     * Handed to each FlowLayout as its starting position, and only when a listener is set.
     */
    private int position = -1;

    private Context context;
    public CommoditySelectView(Context context) {
        super(context);
        initView(context);
    }

    public CommoditySelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context){
        // Vertical, so each title sits above its own FlowLayout.
        setOrientation(VERTICAL);
        this.context = context;
    }

    /**
     * Appends views after any existing children; each call adds a full new set of titles and
     * layouts.
     */
    public void getView(Result attrResult){
        List<Kind> kindList = attrResult.getKind();
        if(kindList == null || kindList.size() < 0){
            Log.d(TAG,"data size is zero.");
            return;
        }
        for(Kind kind : kindList){
            TextView textView = new TextView(context);
            LinearLayout.LayoutParams textViewParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            int textMargin = dip2px(context,DEFAULT_TITLE_MARGIN);
            textView.setText(kind.getName());
            textViewParams.setMargins(textMargin,textMargin,textMargin,textMargin);
            textView.setLayoutParams(textViewParams);
            addView(textView);

            FlowLayout flowLayout = new FlowLayout(context);
            flowLayout.setTitle(kind.getName());
            // Integer.parseInt throws NumberFormatException if a Kind code is not a decimal
            // integer, which stops the build midway with the earlier rows already added.
            flowLayout.setParentId(Integer.parseInt(kind.getCode()));
            flowLayout.setPadding(dip2px(context,DEFAULT_FLOW_LAYOUT_MARGIN),
                    0,
                    dip2px(context,DEFAULT_FLOW_LAYOUT_MARGIN),
                    0);
            // Unless a listener was set beforehand, the layout keeps a null listener and reports
            // no selections.
            if(onSelectedListener != null){
                flowLayout.setOnSelectedListener(onSelectedListener);
                flowLayout.setPosition(position);
            }
            // These boxes get their checked state before FlowLayout.addView attaches its change
            // listener, so the starting selection triggers no onSelected call.
            for (int i = 0 ; i < kind.getDatas().size() ; i++){
                Datas datas = kind.getDatas().get(i);
                CheckBox checkBox = new CheckBox(context);
                // With FIRST_SELECTED true the first option is checked unless another option is
                // already checked, and later ones follow their own isChecked.
                if(FIRST_SELECTED){
                    // hasChecked checks the whole list, so with options [false, true] the first
                    // box stays unchecked and the second is checked.
                    if(i == 0 && !hasChecked(kind.getDatas())){
                        checkBox.setChecked(true);
                    }else{
                        checkBox.setChecked(datas.isChecked());
                    }
                }else{
                    boolean isFlag = datas.isChecked();
                    checkBox.setChecked(isFlag);
                }
                LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        dip2px(context,DEFAULT_BUTTON_HEIGHT));
                int buttonPadding = dip2px(context,DEFAULT_TEXT_PADDING);
                checkBox.setPadding(buttonPadding,
                        0,
                        buttonPadding,
                        0);
                // Copies the width and the 25dp height into margin params, because FlowLayout
                // casts each child's params to MarginLayoutParams when measuring and laying out.
                ViewGroup.MarginLayoutParams buttonMarginParams = new ViewGroup.MarginLayoutParams(buttonParams);
                buttonMarginParams.leftMargin = dip2px(context,DEFAULT_BUTTON_LEFT_MARGIN);
                buttonMarginParams.topMargin = dip2px(context,DEFAULT_BUTTON_TOP_MARGIN);
                checkBox.setLayoutParams(buttonMarginParams);
                checkBox.setGravity(Gravity.CENTER);
                checkBox.setBackgroundResource(R.drawable.selector_commodity_text);
                // Hides the standard check mark, so the checked state shows only through the
                // background selector.
                checkBox.setButtonDrawable(android.R.color.transparent);
                checkBox.setText(datas.getName());
                // The code must parse as an integer; the resulting id is also the option code
                // passed to the listener.
                checkBox.setId(Integer.parseInt(datas.getCode()));
                flowLayout.addView(checkBox);
            }
            addView(flowLayout);
        }
    }

    /**
     * Rounds to the nearest pixel: at density 2.0, 8dp gives 16.5, truncated to 16; at density
     * 1.5, 25dp gives 38.0, which becomes 38.
     */
    private int dip2px(Context context, float dpValue){
        float scale = context.getResources().getDisplayMetrics().density;
        return (int)(dpValue * scale + 0.5f);
    }

    /**
     * Returns true at the first checked option; an empty list gives false.
     */
    private boolean hasChecked(List<Datas> datasList){
        for(Datas d : datasList){
            if(d.isChecked()){
                return true;
            }
        }
        return false;
    }


    private OnSelectedListener onSelectedListener;

    /**
     * Keeps the result and builds the views at once.
     */
    public void setData(Result result){
        this.skuResult = result;
        getView(skuResult);
    }

    public void setOnSelectedListener(OnSelectedListener onSelectedListener) {
        this.onSelectedListener = onSelectedListener;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
