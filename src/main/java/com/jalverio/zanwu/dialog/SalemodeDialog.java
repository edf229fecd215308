/*
 * A full-width bottom dialog that lets the user pick one of two refund modes with a pair of check
 * boxes and enter an amount capped at orderdetails_price. Mode 2 also asks for a payee name and
 * account, and confirming passes everything to the OnItemClickListener. seletposition is the
 * shared state: the constructor sets it, initdata normalises it, check box taps change it and the
 * offline_pay tap reads it. The context must be an Activity, because listenKeyboardVisible casts
 * it.
 */
package com.jalverio.zanwu.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalverio.zanwu.R;
import com.jalverio.zanwu.utils.SoftKeyBoardListener;
import com.jalverio.zanwu.utils.ToastUtil;

public class SalemodeDialog extends Dialog implements View.OnClickListener {
    /**
     * Receives the confirmed choice. It is called directly with no null check on confirm, so
     * setOnItemClickListener must run before offline_pay can be tapped.
     */
    private SalemodeDialog.OnItemClickListener listener;
    Context context;

    @Bind(R.id.check_box)
    CheckBox check_box;
    @Bind(R.id.check_box1)
    CheckBox check_box1;
    @Bind(R.id.salemode_lay)
    LinearLayout salemode_lay;
    @Bind(R.id.item_mode_name)
    TextView item_mode_name;
    @Bind(R.id.item_mode_name1)
    TextView item_mode_name1;
    @Bind(R.id.sale_price_xiao)
    EditText sale_price_xiao;
    @Bind(R.id.sale_mode_zhang)
    EditText sale_mode_zhang;
    @Bind(R.id.item_mode_xing)
    EditText item_mode_xing;
    @Bind(R.id.sale_price_xian)
    EditText sale_price_xian;

    String name;
    /**
     * 1 means the first check box and sale_price_xiao. 2 means the second check box with the name,
     * account and sale_price_xian fields. Any other starting value is turned into 1 by initdata.
     */
    int seletposition;  //设置单选按钮选择
    /**
     * The upper bound shown in both amount hints and applied when an amount field loses focus.
     */
    double orderdetails_price;    //最多能输入的金额
    String mode_name,mode_zhang,price;


    /**
     * The constructor only stores the values. Views exist only after onCreate, so prefilling the
     * fields happens in initdata.
     */
    public SalemodeDialog(@NonNull Context context, int seletposition,double orderdetails_price,String mode_name,String mode_zhang,String price) {
        super(context, R.style.UniversalDialogStyle);
        this.context = context;
        this.seletposition=seletposition;
        this.orderdetails_price=orderdetails_price;
        this.mode_name=mode_name;
        this.mode_zhang=mode_zhang;
        this.price=price;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        // requestFeature must come before setContentView, or Android throws.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_salemode);
        // Binding must follow setContentView so that the annotated ids resolve to views in
        // dialog_salemode.
        ButterKnife.bind(this);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Full width, height that wraps the content, and bottom gravity together make the dialog
        // sit as a sheet along the bottom of the screen.
        lp.gravity = Gravity.BOTTOM;
        this.setCancelable(true);
        window.setAttributes(lp);
        // Both calls touch bound views, so they must come after ButterKnife.bind. initdata fills
        // the fields and listenKeyboardVisible uses salemode_lay.
        initdata();
        listenKeyboardVisible();
    }

    /**
     * Restores the previous choice. For example, seletposition 2 checks the second box and fills
     * the name, account and amount fields from mode_name, mode_zhang and price. A value such as 0
     * or -1 falls to the last branch: it checks the first box, fills nothing and sets
     * seletposition to 1.
     */
    private void initdata() {
        //记住点击
        if ( seletposition== 1) {
            check_box.setChecked(true);
            check_box1.setChecked(false);
            sale_price_xiao.setText(price);
        } else if ( seletposition == 2) {
            check_box.setChecked(false);
            check_box1.setChecked(true);
            item_mode_xing.setText(mode_name);
            sale_mode_zhang.setText(mode_zhang);
            sale_price_xian.setText(price);

        } else {
            check_box.setChecked(true);
            check_box1.setChecked(false);
            seletposition=1;
        }

        // The limit is concatenated as a double, so a limit of 100 shows as "100.0". One
        // SpannableString serves as the hint for both amount fields.
        SpannableString ss = new SpannableString("(可修改，最多￥" + orderdetails_price + "）"); //定义hint的值
        sale_price_xiao.setHint(ss);
        sale_price_xian.setHint(ss);

        // The cap is applied only when the field loses focus, not on each keystroke. For example,
        // with a limit of 50.0, typing "80" and tapping elsewhere shows the toast and rewrites the
        // text to "50.0".
        sale_price_xiao.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) { //失去焦点
                    String s = sale_price_xiao.getText().toString().trim();
                    if (!TextUtils.isEmpty(s)) {
                        // Uses >= so an entry equal to the limit still triggers the toast, then
                        // gets rewritten to the same value. Text that is not a number, such as
                        // ".", is cleared, so submit asks for an amount.
                        try {
                        if(Double.parseDouble(s) >= orderdetails_price){
                            ToastUtil.showToast("退款金额不能超过￥" +orderdetails_price);
                            sale_price_xiao.setText("" +orderdetails_price);
                        }
                        } catch (NumberFormatException e) {
                            sale_price_xiao.setText("");
                        }
                    }
                }
            }
        });

        // Same rules as sale_price_xiao, except the text is replaced before the toast is shown.
        // Text that is not a number is cleared.
        sale_price_xian.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) { //失去焦点
                    String s = sale_price_xian.getText().toString().trim();
                    if (!TextUtils.isEmpty(s)) {
                        try {
                        if(Double.parseDouble(s) >= orderdetails_price){
                            sale_price_xian.setText("" +orderdetails_price);
                            ToastUtil.showToast("退款金额不能超过￥" + orderdetails_price);
                        }
                        } catch (NumberFormatException e) {
                            sale_price_xian.setText("");
                        }

                    }
                }
            }
        });
    }

    /**
     * A CheckBox toggles itself on click, so each branch forces the tapped box back to checked and
     * unchecks the other. The two boxes therefore act as a radio pair, even when an already
     * checked box is tapped.
     */
    @OnClick({R.id.check_box, R.id.check_box1, R.id.offline_pay})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.check_box:  //线下退款
                check_box.setChecked(true);
                check_box1.setChecked(false);
                seletposition = 1;
                break;
            case R.id.check_box1:  //线上退款
                check_box.setChecked(false);
                check_box1.setChecked(true);
                seletposition = 2;
                break;
            // Mode 1 requires only an amount. Mode 2 requires an amount, then a name and an
            // account through verifyInfo. Any empty input returns before dismiss, so the dialog
            // stays open showing the toast.
            case R.id.offline_pay:
                if ( seletposition== -1) {
                    Toast.makeText(context, "请选择退款方式", Toast.LENGTH_SHORT).show();
                } else {
                    if ( seletposition== 1) {
                        String pricexiao = sale_price_xiao.getText().toString().trim();
                        // The first listener argument is the text of the mode label. Mode 1 passes
                        // empty strings for the name and account arguments.
                        name = item_mode_name.getText().toString();
                        if (TextUtils.isEmpty(pricexiao)) {
                            ToastUtil.showToast("请输入退款额度");
                            return;
                        }
                        listener.onClickOKMode(name,  seletposition,pricexiao,"","");
                    }else if ( seletposition== 2) {
                        name = item_mode_name1.getText().toString();

                        String pricexian = sale_price_xian.getText().toString().trim();
                        if (TextUtils.isEmpty(pricexian)) {
                            ToastUtil.showToast("请输入退款额度");
                            return;
                        }
                        String item_xing = item_mode_xing.getText().toString().trim();
                        String item_zhang = sale_mode_zhang.getText().toString().trim();
                        // verifyInfo checks the name first, then the account, and only the first
                        // missing one is reported.
                        if (!verifyInfo(item_xing,item_zhang,pricexian)) {
                            return;
                        }
                        listener.onClickOKMode(name,  seletposition,pricexian,item_xing,item_zhang);
                    }

                    // Reached after the listener returns in both modes, closing the dialog only on
                    // a successful confirm.
                    dismiss();
                }
                break;
        }
    }

    /**
     * Returns false at the first empty value, after showing that value's toast. It returns true
     * only when all three are non-empty; callers pass trimmed text.
     */
    private boolean verifyInfo(String item_xing, String item_zhang, String pricexian) {
        if (TextUtils.isEmpty(item_xing)) {
            ToastUtil.showToast("请输入收款人姓名");
            return false;
        }
        if (TextUtils.isEmpty(item_zhang)) {
            ToastUtil.showToast("请输入收款人支付宝账号");
            return false;
        }
        if (TextUtils.isEmpty(pricexian)) {
            ToastUtil.showToast("请输入退款额度");
            return false;
        }
        return true;
    }


    /**
     * Replaces any earlier listener; only one is held.
     */
    public void setOnItemClickListener(SalemodeDialog.OnItemClickListener listener) {
        this.listener = listener;
    }


    public interface OnItemClickListener {
        /**
         * goodsmode is the mode label text and position is 1 or 2. price is the trimmed amount
         * text, and salename and salezhang are empty in mode 1.
         */
        void onClickOKMode(String goodsmode, int position, String price, String salename, String salezhang);

    }


    /**
     * 点击输入框以外的区域时收起软键盘
     */
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked, so the keyboard hides as a tap starts. Tapping confirm
        // therefore clears focus first, which runs the amount capping before onClick reads the
        // text. super still dispatches the event, so the tapped view gets its click.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (isHideInput(view, ev)) {
                HideSoftInput(view.getWindowToken());
                view.clearFocus();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private boolean isHideInput(View v, MotionEvent ev) {
        // True only when the focused view is an EditText and the touch falls outside it. A null or
        // non-EditText focus returns false, so nothing is hidden.
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            // Window coordinates of the field are compared with the touch point. The comparison is
            // strict, so an EditText at left 40 with width 200 treats a touch at x 240 as outside.
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            if (ev.getX() > left && ev.getX() < right
                    && ev.getY() > top && ev.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * A null token is skipped. HIDE_NOT_ALWAYS leaves a keyboard that was opened with SHOW_FORCED
     * on screen.
     */
    private void HideSoftInput(IBinder token) {
        if (token != null) {
            InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    /**
     * 监听键盘的显示隐藏
     */
    private void listenKeyboardVisible() {
        // When the keyboard closes, for example with the back key, focus inside salemode_lay is
        // cleared. That also triggers the amount capping. A keyboard being shown is ignored.
        new SoftKeyBoardListener((Activity) context).setListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {

            }

            @Override
            public void keyBoardHide(int height) {
                salemode_lay.clearFocus();
            }
        });

    }
}
