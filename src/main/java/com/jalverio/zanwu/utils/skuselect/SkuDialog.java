/*
 * Shows a bottom-anchored dialog where the user picks a product variant in a CountChooseAdapter
 * list and sets a quantity in confim_num. A chosen variant arrives through the onViewChange
 * callback showPriceAndSku, which fills the image, name, stock and price, records the variant id
 * in selectPosition and the stock text in number3, and installs the quantity TextWatcher on its
 * first call. onClick steps the quantity against stock and the minimum purchase count. Each action
 * button sends the id and a stock-capped quantity to the OnItemClickListener, then dismisses. type
 * decides which action buttons appear and how prices are chosen.
 */
package com.jalverio.zanwu.utils.skuselect;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalverio.zanwu.R;
import com.jalverio.zanwu.bean.datsils.Result;
import com.jalverio.zanwu.bean.datsils.Sku;
import com.jalverio.zanwu.network.ToastUtil;
import com.jalverio.zanwu.utils.CommonUtils;
import com.jalverio.zanwu.utils.SoftKeyBoardListener;
import com.jalverio.zanwu.utils.Userutils.UserUtil;
import com.jalverio.zanwu.utils.skuselect.Sku.GlideUtils;
import com.jalverio.zanwu.utils.skuselect.Sku.UiData;
import com.jalverio.zanwu.utils.skuselect.Sku.onViewChange;
import com.jalverio.zanwu.utils.skuselect.adapter.CountChooseAdapter;

public class SkuDialog extends Dialog implements View.OnClickListener, onViewChange {
	@Bind(R.id.details_confim_mRecyclerList)
	RecyclerView recyclerView;
	@Bind(R.id.dialog_confim_stockNum1)
	TextView dialog_confim_stockNum1;
	@Bind(R.id.dialog_confim_showprice)
	TextView dialog_confim_showprice;
	@Bind(R.id.dialog_confim_img)
	ImageView dialog_confim_img;
	@Bind(R.id.dialog_details_confim_name)
	TextView dialog_details_confim_name;
	@Bind(R.id.dialog_details_add_shop)
	Button dialog_details_add_shop;
	@Bind(R.id.dialog_details_que)
	Button dialog_details_que;
	@Bind(R.id.detsils_dialoglay)
	LinearLayout detsils_dialoglay;
	UiData mUiData;
	CountChooseAdapter mAdapter;
	@Bind(R.id.dialog_confim_stockNum)
	TextView dialog_confim_stockNum;
	@Bind(R.id.confim_num)
    EditText confim_num;
	@Bind(R.id.details_xian)
	TextView details_xian;
	@Bind(R.id.comfim_lay)
	LinearLayout comfim_lay;
	@Bind(R.id.details_out_price)
	TextView details_out_price;
	Context context;
	/**
	 * True once the display name passed to showPriceAndSku contains "已选择："; both action buttons
	 * refuse to proceed while it is false.
	 */
	boolean isAllChoose;
	/**
	 * Passed in by the caller; onCreate uses it to pick the button layout and showPriceAndSku to
	 * pick the price rule.
	 */
	int type;
	/**
	 * Stock count as text, copied from dialog_confim_stockNum in showPriceAndSku; it stays null
	 * until the first variant is reported.
	 */
	String number3;
	/**
	 * Guards initData1 so that repeated variant changes add only one TextWatcher to confim_num.
	 */
	private boolean watcherAdded;
	Result result;
	/**
	 * selectPosition is set to the chosen Sku's id, not to a list position, and is what the
	 * listener callbacks receive.
	 */
	int selectPosition,selectPosition1;
	/**
	 * skushop is fired by the dialog_details_que button and addskushop by dialog_details_add_shop,
	 * each followed by onClickOKPop with the same quantity; onClickOKPop also receives an empty
	 * string on each variant change.
	 */
	public interface OnItemClickListener {
		  void cancel();
		  void skushop(int pos, String number);
		  void addskushop(int pos, String number);
		  void onClickOKPop(String number);
		}
    private OnItemClickListener listener;
	/**
	 * context must be an Activity, because listenKeyboardVisible casts it; tapping outside the
	 * dialog cancels it.
	 */
	public SkuDialog(Context context, UiData uiData, int type, Result result) {
		super(context, R.style.BottomSheetDialogStyle);
		this.mUiData = uiData;
		this.context=context;
		this.type=type;
		this.result=result;
		setCanceledOnTouchOutside(true);
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Window window = getWindow();
		// The content view must be set before ButterKnife.bind, since binding looks up every
		// field's id in this layout.
		setContentView(R.layout.dialog_sku);
		ButterKnife.bind(this);

		// Anchors the window at the bottom with full screen width and a height that follows its
		// content.
		WindowManager.LayoutParams lp = window.getAttributes();
		window.setNavigationBarColor(Color.parseColor("#FFFFFF"));
		lp.gravity = Gravity.BOTTOM;
		lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
		lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
		window.setAttributes(lp);
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
		mAdapter = new CountChooseAdapter(context);
		mAdapter.setHide(mUiData.isHide());
		recyclerView.setLayoutManager(linearLayoutManager);
		recyclerView.setAdapter(mAdapter);
		// initData runs after mAdapter is created because it adds mUiData to the adapter.
		initData();
		// type 1 and 5 show only the add button and 2 only the confirm button; 3 shows both greyed
		// and disabled; 4 shows both with the add button restyled; any other value makes the add
		// button visible and leaves the confirm button as the layout defines it.
		if(type==1){
			dialog_details_add_shop.setVisibility(View.VISIBLE);
			dialog_details_que.setVisibility(View.GONE);
		}else if(type==2){
			dialog_details_add_shop.setVisibility(View.GONE);
			dialog_details_que.setVisibility(View.VISIBLE);
		}else if(type==3){
			dialog_details_add_shop.setVisibility(View.VISIBLE);
			dialog_details_que.setVisibility(View.VISIBLE);
			// both buttons shown greyed out and disabled
			dialog_details_que.setBackground(CommonUtils.getResources().getDrawable(R.drawable.tuan_btbg2));
			dialog_details_que.setTextColor(Color.parseColor("#ACABAB"));
			dialog_details_que.setEnabled(false);
			dialog_details_add_shop.setBackground(CommonUtils.getResources().getDrawable(R.drawable.tuan_btbg2));
			dialog_details_add_shop.setTextColor(Color.parseColor("#ACABAB"));
			dialog_details_add_shop.setEnabled(false);
		}else if(type==4){
			dialog_details_add_shop.setVisibility(View.VISIBLE);
			dialog_details_que.setVisibility(View.VISIBLE);
			dialog_details_add_shop.setBackground(CommonUtils.getResources().getDrawable(R.drawable.details_bg9));
			dialog_details_add_shop.setTextColor(Color.parseColor("#000000"));
		}else if(type==5){
			dialog_details_add_shop.setVisibility(View.VISIBLE);
			dialog_details_que.setVisibility(View.GONE);
		}else{
			dialog_details_add_shop.setVisibility(View.VISIBLE);
		}
		listenKeyboardVisible();
	}
	/**
	 * Fills the list with the single UiData and sets the purchase-limit label; for example, a
	 * minimum of 3 and a limit of 10 prefill the quantity with 3 and show "3件起购 最多购买10件", while a
	 * minimum of 1 and a limit of 0 hide the label.
	 */
	private void initData(){
		mAdapter.add(mUiData);
		mAdapter.notifyDataSetChanged();
		int Min_count = result.getMin_count();//起购数量
		if(Min_count>1){
			confim_num.setText(""+Min_count);
		}
		int Max_daycount = result.getLimit_count();//限制每次购买最大的件数
		if(Max_daycount>1 && Min_count>1){
			details_xian.setVisibility(View.VISIBLE);
			details_xian.setText(Min_count +"件起购 最多购买"+Max_daycount+"件");
		}else if(Min_count>1){
			details_xian.setVisibility(View.VISIBLE);
			details_xian.setText(Min_count +"件起购 ");
		}else if(Max_daycount>1){
			details_xian.setVisibility(View.VISIBLE);
			details_xian.setText("最多购买" +Max_daycount+"件 ");
		}else{
			details_xian.setVisibility(View.GONE);
		}
	}
	/**
	 * Installs the quantity guard; it needs number3, which is why it is first called from
	 * showPriceAndSku rather than from onCreate.
	 */
	private void initData1() {
		int Min_count = result.getMin_count();//起购数量
		confim_num.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}
			@Override
			public void afterTextChanged(Editable s) {
				// Keeps the cursor at the end of the text; the setText calls below re-enter this
				// method, and the rechecked value then passes.
				confim_num.setSelection(confim_num.getText().toString().length());
				try {
					String edit = s.toString().trim();
					// Clearing the field turns it into "0", which re-enters the watcher and parses
					// as 0.
					if (TextUtils.isEmpty(edit)) {
						confim_num.setText("0");
						return;
					}
					int value = Integer.parseInt(edit);
					//限制最大值是9999
					if (value>=10000) {
						confim_num.setText("9999");
						return ;
					}
					// With stock 5 and a typed 8, the field is reset to "5" with a toast; when the
					// minimum purchase count is above 1, this stock cap is skipped.
					int number2 = Integer.parseInt(number3);//库存
					if (number2==0){
						ToastUtil.showToast("库存不足");
					}else{
					if(Min_count>1){
						return;
					}
					if (value>number2){
						confim_num.setText(""+number2);
						ToastUtil.showToast("最多选择"+number2+"件");
						return;
					}
					}
				} catch (NumberFormatException e) {
					e.printStackTrace();
				}
			}
		});
	}
	/**
	 * The same five ids also get listeners from SkuDialog$$ViewBinder, which calls this method.
	 */
	@OnClick({R.id.dialog_details_add_shop,R.id.dialog_details_que,R.id.confim_close,R.id.comfim_btjia,R.id.confim_btjian})
	@Override
	public void onClick(View v) {
		System.out.println("fffffffffffffffffccccccccccc"+number3);

		switch (v.getId()){
			case R.id.confim_close:
				dismiss();
				break;
			// Stock that is empty or 0 sets no upper bound; with stock 5 and quantity 5, the toast
			// shows and the quantity stays 5.
			case R.id.comfim_btjia:
				//加
				 int number2=Integer.parseInt(confim_num.getText().toString());//选择数量
				int number=TextUtils.isEmpty(number3)?0:Integer.parseInt(number3);//库存
				if (number>0){
					if(number2>=number){
						ToastUtil.showToast("最多选择"+number+"件");
						return;
					}
				 }
				int number1=number2+1;
				confim_num.setText(String.valueOf(number1));
				break;
			case R.id.confim_btjian:
				//减
				int number22=Integer.parseInt(confim_num.getText().toString());//选择数量
				int num=result.getMin_count();//起购数量
				// With a minimum above 1, minus stops at the minimum.
				if(num>1 && number22<=num){
					confim_num.setText(String.valueOf(num));
					ToastUtil.showToast("起购数量不能小于"+num);
					return;
				}
				// With no minimum above 1, the quantity never goes below 1.
				if(number22<=1){
				   Toast.makeText(context, "亲，数量不能小于1", Toast.LENGTH_SHORT).show();
				   return;
				 }
				int sum=number22-1;
				confim_num.setText(String.valueOf(sum));
				break;
			// Both isHide branches run the same steps: the quantity is capped at stock, so a typed
			// 8 with stock 5 calls addskushop(id, "5") and onClickOKPop("5"), then the dialog
			// closes.
			case R.id.dialog_details_add_shop:
				if(mAdapter.isHide()){
					if (!isAllChoose || listener == null || mAdapter == null) {
						Toast.makeText(context, "请选择商品规格！", Toast.LENGTH_SHORT).show();
						return;
					}else{
						String da=confim_num.getText().toString();
						if(Integer.parseInt(da)>Integer.parseInt(number3)){
							listener.addskushop(selectPosition,number3);//选择商品 及数量
							listener.onClickOKPop(""+number3);//输入框传值
						}else {
							listener.addskushop(selectPosition,da);//选择商品 及数量
							listener.onClickOKPop(""+da);//输入框传值
						}
						dismiss();
					}
				}else{
					if (!isAllChoose || listener == null || mAdapter == null) {
						Toast.makeText(context, "请选择商品规格！", Toast.LENGTH_SHORT).show();
						return;
					}else{
						String da=confim_num.getText().toString();
						if(Integer.parseInt(da)>Integer.parseInt(number3)){
							listener.addskushop(selectPosition,number3);//选择商品 及数量
							listener.onClickOKPop(""+number3);//输入框传值
						}else {
							listener.addskushop(selectPosition,da);//选择商品 及数量
							listener.onClickOKPop(""+da);//输入框传值
						}
						dismiss();
					}
				}
				break;
			// Same steps as the add button, but they report through skushop.
			case R.id.dialog_details_que:
				if(mAdapter.isHide()){
					if (!isAllChoose || listener == null || mAdapter == null) {
						Toast.makeText(context, "请选择商品规格！", Toast.LENGTH_SHORT).show();
						return;
					}else{
						String da=confim_num.getText().toString();
						if(Integer.parseInt(da)>Integer.parseInt(number3)){
							listener.skushop(selectPosition,number3);//选择商品 及数量
							listener.onClickOKPop(""+number3);//输入框传值
						}else {
							listener.skushop(selectPosition,da);//选择商品 及数量
							listener.onClickOKPop(""+da);//输入框传值
						}
						dismiss();
					}
				}else{
					if (!isAllChoose || listener == null || mAdapter == null) {
						Toast.makeText(context, "请选择商品规格！", Toast.LENGTH_SHORT).show();
						return;
					}else{
						String da=confim_num.getText().toString();
						if(Integer.parseInt(da)>Integer.parseInt(number3)){
							listener.skushop(selectPosition,number3);//选择商品 及数量
							listener.onClickOKPop(""+number3);//输入框传值
						}else {
							listener.skushop(selectPosition,da);//选择商品 及数量
							listener.onClickOKPop(""+da);//输入框传值
						}
						dismiss();
					}
				}
				break;
				default:
					break;
		}
	}
	public void setOnItemClickListener(OnItemClickListener listener) {
		this.listener = listener;
	}
	@Override
	public void showPriceAndSku(Sku sku, String choosedSkuDisplayName) {
		// Reached each time a variant is chosen; it refreshes the display and the state that
		// onClick reads.
		GlideUtils.showasPhoto(context, sku.getFile_name(),dialog_confim_img);
		dialog_details_confim_name.setText(choosedSkuDisplayName);
		// At 1000 or more the stock views are hidden, yet the text is still set, because number3
		// is read from it below.
		if(sku.getGetStock_count()>=1000){
			dialog_confim_stockNum.setVisibility(View.GONE);
			dialog_confim_stockNum1.setVisibility(View.GONE);
			dialog_confim_stockNum.setText(""+sku.getGetStock_count());
		}else{
			dialog_confim_stockNum.setVisibility(View.VISIBLE);
			dialog_confim_stockNum1.setVisibility(View.VISIBLE);
			dialog_confim_stockNum.setText(""+sku.getGetStock_count());
		}
		// Strikes through the comparison price shown in details_out_price.
		details_out_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG |Paint.ANTI_ALIAS_FLAG);//中划线
		// For types 2 to 5, level 25 sees the member price and every other level the market price;
		// otherwise levels 10, 20, 25, 30 and 40 each map to a price field, and other levels leave
		// the previous text.
		if(type==2 ||type==3||type==4||type==5)
		{
			if(UserUtil.getUser().getLevel() == 25)
			{	dialog_confim_showprice.setText(""+sku.getMember_price());    }//会员价

			else {dialog_confim_showprice.setText(""+sku.getMarket_price());}
		}
		else {
			if(UserUtil.getUser().getLevel() == 10)
			{ dialog_confim_showprice.setText(""+sku.getMarket_price()); }//吊牌价
			else if (UserUtil.getUser().getLevel() == 20)
			{ dialog_confim_showprice.setText(""+sku.getMember_price()); }//会员价
			else if (UserUtil.getUser().getLevel() == 25)
			{ dialog_confim_showprice.setText(""+sku.getMember_price()); }//会员价
			else if (UserUtil.getUser().getLevel() == 30)
			{ dialog_confim_showprice.setText("" + sku.getGen_price()); }//总代
			else if (UserUtil.getUser().getLevel() == 40)
			{ dialog_confim_showprice.setText("" + sku.getPartner_price()); }//合作商
		}



		details_out_price.setText(""+sku.getDis_market_price());//吊牌价
		mAdapter.setState(2);
		selectPosition=sku.getId();
		// Treats a variant as fully chosen only when the display name carries the "已选择：" marker.
		isAllChoose =choosedSkuDisplayName.contains("已选择：");
		number3=dialog_confim_stockNum.getText().toString().trim();
		if (!watcherAdded) {
			initData1();
			watcherAdded = true;
		}
		if (listener == null || mAdapter == null) {
			return;
		}
	    // An empty string tells the listener a variant changed before any quantity is confirmed.
	    listener.onClickOKPop("");//输入框传值
	}
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			View v = getCurrentFocus();
			if (isHideInput(v, ev)) {
				HideSoftInput(v.getWindowToken());
				v.clearFocus();
			}
		}
		return super.dispatchTouchEvent(ev);
	}
	// 判断当前触点位置在键盘或者输入框之外则隐藏软键盘
	private boolean isHideInput(View v, MotionEvent ev) {
		if (v != null && (v instanceof EditText)) {
			int[] l = { 0, 0 };
			v.getLocationInWindow(l);
			int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left
					+ v.getWidth();
			return !(ev.getX() > left && ev.getX() < right && ev.getY() > top && ev
					.getY() < bottom);
		}
		return false;
	}

	// 隐藏键盘
	private void HideSoftInput(IBinder token) {
		// A detached view has no window token, so hiding is skipped.
		if (token != null) {
			InputMethodManager mInputMethodManager = (InputMethodManager) context
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			mInputMethodManager.hideSoftInputFromWindow(token,
					InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}
	/*
         * 监听键盘
         */
	private void listenKeyboardVisible() {
		new SoftKeyBoardListener((Activity) context).setListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
			@Override
			public void keyBoardShow(int height) {


			}

			@Override
			public void keyBoardHide(int height) {
				detsils_dialoglay.clearFocus();
			}
		});
	}
}
