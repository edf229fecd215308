/*
 * Shows bank names on a WheelView, taken from a Serializable list passed in the starting Intent,
 * and returns the chosen bank's name and code. setUpViews copies each entry's name into cities in
 * list order, so wheel index i matches list entry i. Each wheel change stores name and code from
 * that index. Confirm puts both into the starting Intent, sets the result and finishes. A touch
 * the views don't consume ends the activity without setting a result.
 */
package com.jalverio.zanwu.cascade.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.jalverio.zanwu.R;
import com.jalverio.zanwu.bean.bank.bankesult;
import com.jalverio.zanwu.utils.widget.OnWheelChangedListener;
import com.jalverio.zanwu.utils.widget.WheelView;
import com.jalverio.zanwu.utils.widget.adapters.ArrayWheelAdapter;

import java.util.List;

public class bank1 extends BaseActivity implements View.OnClickListener, OnWheelChangedListener {
	private Intent lastIntent;
	private WheelView mViewProvince;
	private LinearLayout mBtnConfirm;
	List<bankesult> bankesult;
	String name,code;
	String[]cities;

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
		mBtnConfirm = (LinearLayout) findViewById(R.id.btn_confirm);
		lastIntent = getIntent();
		// The "bankesult" extra must be present and non-empty: its size sizes the cities array,
		// and updateCities reads the current index, 0 at first.
		bankesult = (List<bankesult>) getIntent().getSerializableExtra("bankesult");
		cities = new String[bankesult.size()];
		for (int i = 0; i < bankesult.size(); i++) {
			cities[i] = bankesult.get(i).getName();
		}
		lastIntent.getStringExtra("bankesult");
	}

	private void setUpListener() {
		// 添加change事件
		mViewProvince.addChangingListener(this);
		mBtnConfirm.setOnClickListener(this);
	}

	private void setUpData() {
		initProvinceDatas();
		mViewProvince.setViewAdapter(new ArrayWheelAdapter<String>(this,cities));
		mViewProvince.setVisibleItems(6);
		updateCities();
	}

	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {
		if (wheel == mViewProvince) {
			updateCities();
		}
	}

	/**
	 * 记录当前选中的银行名称和编码，并刷新WheelView
	 */
	private void updateCities() {
		int pCurrent = mViewProvince.getCurrentItem();
		name = cities[pCurrent];
		// code is read at the same index as name, so item 1 yields the name and code of the second
		// list entry.
		code = bankesult.get(pCurrent).getCode();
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
		lastIntent.putExtra("code", code);
		// -1 is Activity.RESULT_OK; the extras "name" and "code" go back on the Intent that
		// started this activity.
		setResult(-1, lastIntent);
		finish();
	}

}
