/*
 * Shows a fixed list of six amount strings on a WheelView and returns the chosen one to the
 * caller. onCreate binds views, registers listeners, then fills the wheel. Each wheel change
 * stores the current item in name. The confirm button puts name into the starting Intent as extra
 * "name", sets the result and finishes. Any touch the views don't consume ends the activity
 * without setting a result.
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

public class bank extends BaseActivity implements View.OnClickListener, OnWheelChangedListener {

	private WheelView mViewProvince;
	private LinearLayout mBtnConfirm;
	String name;
	private Intent lastIntent;
	String[] cities = {"500", "1000", "2000", "5000", "10000", "20000"};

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

	/**
	 * initProvinceDatas fills the inherited maps before the wheel gets the amount list.
	 * updateCities then records the current item, so name is set even if the wheel is never
	 * turned.
	 */
	private void setUpData() {
		initProvinceDatas();
		mViewProvince.setViewAdapter(new ArrayWheelAdapter<String>(this,
				cities));
		mViewProvince.setVisibleItems(5);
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
		// The current item indexes the same array the adapter shows, so index 2 yields "2000".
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
		// -1 is Activity.RESULT_OK; the Intent that started this activity carries the result back.
		setResult(-1, lastIntent);
		finish();
	}

}
