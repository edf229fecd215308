/*
 * Shows a three-level province, city and district picker on wheel views, backed by the province
 * array and the name-keyed maps that BaseActivity holds. Turning a wheel cascades downward: a
 * province change refills the cities, a city change refills the districts, and a district change
 * recomputes the area code, so the current names in the inherited fields follow the visible
 * wheels. A null or empty list is replaced by a single empty entry, so every wheel index stays
 * valid.
 */
package com.jalverio.zanwu.cascade.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.jalverio.zanwu.R;
import com.jalverio.zanwu.utils.widget.OnWheelChangedListener;
import com.jalverio.zanwu.utils.widget.WheelView;
import com.jalverio.zanwu.utils.widget.adapters.ArrayWheelAdapter;

/**
 * Province / city / district picker on three wheels, from the region tables BaseActivity reads.
 * Confirm returns RESULT_OK with "City" (province), "Cityname" (city), "Citydiqu" (district) and
 * "code" (the district's area code); a tap outside closes without a result.
 */
public class city extends BaseActivity implements View.OnClickListener, OnWheelChangedListener {
    /**
     * Used in place of a null or empty name array, so each wheel holds at least one item and
     * getCurrentItem() 0 always indexes into it.
     */
    private static final String[] NONE = {""};
    private WheelView mViewProvince;
    private WheelView mViewCity;
    private WheelView mViewDistrict;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_city);
        mViewProvince = (WheelView) findViewById(R.id.id_province);
        mViewCity = (WheelView) findViewById(R.id.id_city);
        mViewDistrict = (WheelView) findViewById(R.id.id_district);
        mViewProvince.addChangingListener(this);
        mViewCity.addChangingListener(this);
        mViewDistrict.addChangingListener(this);
        findViewById(R.id.btn_confirm).setOnClickListener(this);

        initProvinceDatas();
        // If the province array is still null after initProvinceDatas, NONE keeps the index in
        // updateCities from failing.
        if (mProvinceDatas == null) {
            mProvinceDatas = NONE;
        }
        mViewProvince.setViewAdapter(new ArrayWheelAdapter<String>(this, mProvinceDatas));
        mViewProvince.setVisibleItems(7);
        mViewCity.setVisibleItems(7);
        mViewDistrict.setVisibleItems(7);
        // Runs the whole cascade once for the starting province, which sets the current province,
        // city, district names and the code before any wheel is turned.
        updateCities();
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        // Compares by reference: the province wheel cascades all the way down, the city wheel
        // cascades from districts down, and any other wheel can only be the district wheel.
        if (wheel == mViewProvince) {
            updateCities();
        } else if (wheel == mViewCity) {
            updateAreas();
        } else {
            updateDistrict();
        }
    }

    /** The province changed: refill the city wheel. */
    private void updateCities() {
        // The province name is the key into mCitisDatasMap; it is stored first because updateAreas
        // reads it from the field.
        mCurrentProviceName = mProvinceDatas[mViewProvince.getCurrentItem()];
        mViewCity.setViewAdapter(new ArrayWheelAdapter<String>(this, orNone(mCitisDatasMap.get(mCurrentProviceName))));
        updateAreas();
    }

    /** The city changed: refill the district wheel. */
    private void updateAreas() {
        String[] cities = orNone(mCitisDatasMap.get(mCurrentProviceName));
        mCurrentCityName = cities[mViewCity.getCurrentItem()];
        // Districts are keyed by the province and city names joined with no separator, e.g. "浙江省"
        // + "杭州市" gives "浙江省杭州市".
        mViewDistrict.setViewAdapter(new ArrayWheelAdapter<String>(this, orNone(mDistrictDatasMap.get(mCurrentProviceName + mCurrentCityName))));
        updateDistrict();
    }

    private void updateDistrict() {
        String[] areas = orNone(mDistrictDatasMap.get(mCurrentProviceName + mCurrentCityName));
        mCurrentDistrictName = areas[mViewDistrict.getCurrentItem()];
        // Codes are keyed by all three names joined; a missing key gives an empty code rather than
        // null, so the confirm intent never carries a null code.
        String code = mZipcodeDatasMap.get(mCurrentProviceName + mCurrentCityName + mCurrentDistrictName);
        mCurrentZipCode = code == null ? "" : code;
    }

    /**
     * Returns the array itself when it holds at least one name, so a wheel is never given an empty
     * adapter.
     */
    private static String[] orNone(String[] names) {
        return names == null || names.length == 0 ? NONE : names;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_confirm) {
            Intent intent = new Intent();
            intent.putExtra("City", mCurrentProviceName);
            intent.putExtra("Cityname", mCurrentCityName);
            intent.putExtra("Citydiqu", mCurrentDistrictName);
            intent.putExtra("code", mCurrentZipCode);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Any touch that reaches the activity, meaning one that the wheels or the button did not
        // consume, finishes it with no result set, so the caller gets RESULT_CANCELED.
        finish();
        return super.onTouchEvent(event);
    }
}
