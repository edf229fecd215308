/*
 * Shows a fixed list of eight amount strings on a WheelView and returns the chosen one to the
 * caller as extra "name". onCreate sets up views, then listeners, then data. Each wheel change
 * records the current item. Confirm sets the result on the starting Intent and finishes. Any touch
 * the views don't consume finishes without setting a result.
 */
package com.jalverio.zanwu.cascade.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.jalverio.zanwu.R;
import com.jalverio.zanwu.utils.widget.OnWheelChangedListener;
import com.jalverio.zanwu.utils.widget.WheelView;
import com.jalverio.zanwu.utils.widget.adapters.ArrayWheelAdapter;

public class bank2 extends BaseActivity implements View.OnClickListener, OnWheelChangedListener {

	private WheelView mViewProvince;

	private LinearLayout mBtnConfirm;
	String name;
	private Intent lastIntent;
	String[] cities = {"500", "1000", "3000", "5000", "10000", "30000","100000","300000"};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bbb);
		setUpViews();
		setUpListener();
		setUpData();
	}


	private void setUpViews() {
		mViewProvince = (WheelView) findViewById(R.id.id_province);
		mBtnConfirm = (LinearLayout)  findViewById(R.id.btn_confirm);
		lastIntent = getIntent(); 
	}

	private void setUpListener() {
		// 添加change事件
		mViewProvince.addChangingListener(this);

		mBtnConfirm.setOnClickListener(this);
	}

	private void setUpData() {
		initProvinceDatas();
		mViewProvince.setViewAdapter(new ArrayWheelAdapter<String>(this,
				cities));
		mViewProvince.setVisibleItems(5);
		// updateCities runs once after the adapter is set, so name holds the wheel's current item
		// even if the user confirms without scrolling.
		updateCities();
	}

	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {
		if (wheel == mViewProvince) {
			updateCities();
		}
	}

	/**
	 * 记录当前选中的金额，并刷新WheelView
	 */
	private void updateCities() {
		int pCurrent = mViewProvince.getCurrentItem();
		// The index maps straight into the array the adapter shows; item 6 yields "100000".
		name = cities[pCurrent];
		if (cities == null) {
			cities = new String[] { "" };
			Toast.makeText(this,"dddddddd",Toast.LENGTH_SHORT).show();
			return;
		}

		mViewProvince.setViewAdapter(new ArrayWheelAdapter<String>(this, cities));
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btn_confirm) {
			showSelectedResult();
		}

	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		finish();
		return super.onTouchEvent(event);
	}

	private void showSelectedResult() {
		lastIntent.putExtra("name", name);
		// -1 is Activity.RESULT_OK, and the result rides on the Intent that started this activity.
		setResult(-1, lastIntent);
		finish();
	}

}
