/*
 * Loads province, city and district lists from three JSON sources and indexes them into protected
 * maps that subclasses inherit. initProvinceDatas parses the province list with Gson. It then
 * walks city.json and area.json as nested arrays aligned by position with that list. From these it
 * builds a province-to-cities map, a province+city-to-districts map, and a
 * province+city+district-to-value map. The mCurrent fields are only declared here.
 */
package com.jalverio.zanwu.cascade.activity;

import android.app.Activity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalverio.zanwu.cascade.model.CityModel;
import com.jalverio.zanwu.cascade.model.DistrictModel;
import com.jalverio.zanwu.cascade.model.ProvinceModel;
import com.jalverio.zanwu.utils.utils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public class BaseActivity extends Activity {

	/**
	 * 所有省
	 */
	protected String[] mProvinceDatas;
	/**
	 * key - 省 value - 市
	 */
	protected Map<String, String[]> mCitisDatasMap = new HashMap<String, String[]>();
	/**
	 * key - 省市 values - 区
	 */
	protected Map<String, String[]> mDistrictDatasMap = new HashMap<String, String[]>();

	/**
	 * key - 省市区 values - 邮编
	 */
	protected Map<String, String> mZipcodeDatasMap = new HashMap<String, String>();

	/**
	 * 当前省的名称
	 */
	protected String mCurrentProviceName;
	/**
	 * 当前市的名称
	 */
	protected String mCurrentCityName;
	/**
	 * 当前区的名称
	 */
	protected String mCurrentDistrictName = "";

	/**
	 * 当前区的邮政编码
	 */
	protected String mCurrentZipCode = "";

	/**
	 * 解析省市区的JSON数据
	 */

	protected void initProvinceDatas() {
		// Any Throwable, including a missing file or a length mismatch between the arrays, is
		// caught and printed. The maps are then left filled only up to the point of failure.
		try {
			//解析省数据
			String provinceData = utils.getJson(this, "province.json");
			Type province = new TypeToken<ArrayList<ProvinceModel>>() {}.getType();
			List<ProvinceModel> provinceList = new Gson().fromJson(provinceData, province);
			//解析市数据
			String cityData = utils.getJson(this, "city.json");
			Type city = new TypeToken<ArrayList<CityModel>>() {}.getType();
			JSONArray cityArray = new JSONArray(cityData);
			//解析区数据
			String districtDatas = utils.getJson(this, "area.json");
			Type district = new TypeToken<ArrayList<DistrictModel>>() {}.getType();
			JSONArray districtArray = new JSONArray(districtDatas);

			mProvinceDatas = new String[provinceList.size()];
			for (int i = 0; i < provinceList.size(); i++) {
				// 遍历所有省的数据
				mProvinceDatas[i] = provinceList.get(i).getLabel();
				// city.json and area.json are matched by position: index i of each belongs to
				// province i, and district array [i][j] belongs to city j of that province. The
				// files must therefore list entries in the same order.
				JSONArray cityValue = cityArray.getJSONArray(i);
				JSONArray districtValue = districtArray.getJSONArray(i);
				List<CityModel> cityList = new Gson().fromJson(cityValue.toString(), city);

				String[] cityNames = new String[cityList.size()];
				for (int j = 0; j < cityList.size(); j++) {
					// 遍历省下面的所有市的数据
					cityNames[j] = cityList.get(j).getLabel();
					JSONArray districtValues = districtValue.getJSONArray(j);

					List<DistrictModel> districtModelList = new Gson().fromJson(districtValues.toString(), district);

					String[] districtValuesStrings = new String[districtModelList.size()];
					DistrictModel[] districtModel = new DistrictModel[districtModelList.size()];
					for (int k = 0; k < districtModelList.size(); k++) {
						// 遍历市下面所有区/县的数据
						DistrictModel districtModelTemp = new DistrictModel(districtModelList.get(k).getLabel(), districtModelList.get(k).getValue());
						System.out.println("dddddddddddddd" +provinceList.get(i).getLabel()+"ddddddddd"+cityNames[j]+"ddddddddd"+districtModelList.get(k).getLabel());
						// 区/县对于的邮编，保存到mZipcodeDatasMap
						mZipcodeDatasMap.put(provinceList.get(i).getLabel() + cityNames[j] + districtModelList.get(k).getLabel(), districtModelList.get(k).getValue());

						districtModel[k] = districtModelTemp;
						districtValuesStrings[k] = districtModel[k].getLabel();
					}
					System.out.println("jjjjjjjjjjjjjiiiiiiiiiiiiiooooo"+cityNames[j]);
					// 市-区/县的数据，保存到mDistrictDatasMap
					mDistrictDatasMap.put(provinceList.get(i).getLabel() + cityNames[j], districtValuesStrings);
				}
				// 省-市的数据，保存到mCitisDatasMap
				mCitisDatasMap.put(provinceList.get(i).getLabel(), cityNames);
			}
		} catch (Throwable e) {
			e.printStackTrace();
		}

	}
}
