/*
 * Shows one day's income on a month calendar and marks the days of that month that have income. On
 * creation, today's date is read from the calendar into the shared year, month and day fields, and
 * the presenter is asked for that month with request code 1. loginSuccess parses the reply, shows
 * the amount for the stored day and marks every day listed in it. Picking a day in another month,
 * or a date in the dialog, overwrites those fields and requests that month again. A day inside the
 * loaded month is looked up in the last reply instead.
 */
package com.jalverio.zanwu;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.jalverio.zanwu.MVP.contract.Logincontract;
import com.jalverio.zanwu.MVP.preseter.Loginpreseter;
import com.jalverio.zanwu.base.BaseActivity;
import com.jalverio.zanwu.bean.InCome.Incomebean;
import com.jalverio.zanwu.dialog.time.DatePickerDialog;
import com.jalverio.zanwu.dialog.time.DateUtil;
import com.jalverio.zanwu.network.ToastUtil;
import com.jalverio.zanwu.utils.utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registers itself as the click, calendar-select and calendar-intercept listener, so every UI
 * event ends up changing the shared date fields below.
 */
public class IncomeActivity extends BaseActivity<Loginpreseter> implements View.OnClickListener , Logincontract.View,
        CalendarView.OnCalendarInterceptListener,
        CalendarView.OnCalendarSelectListener{
    @Bind(R.id.calendar_view)
    CalendarView mCalendarView;
    @Bind(R.id.tv_year)
    TextView tv_year;
    @Bind(R.id.income_money)
    TextView income_money;
    Incomebean incomebean;
    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
    /**
     * time holds year-month-day and time2 holds year-month, without zero padding: month 5, day 3
     * gives "Y-5-3" and "Y-5". time is set only in initData, so the picker always opens on the
     * first loaded day.
     */
    String time,time2;
    /**
     * This is the last chosen date. loginSuccess uses day to pick the amount and year/month to
     * place markers, and income_ming forwards all three.
     */
    int year,month,day;
    private Dialog dateDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_income);
        ButterKnife.bind(this);
        initData();
    }
    /**
     * income_lay opens the picker at time, toolbar_back closes the screen, and income_ming starts
     * ShouActivity with year, month and day as int extras.
     */
    @OnClick({R.id.income_lay,R.id.toolbar_back,R.id.income_ming})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.income_lay:
                System.out.println("ddddddddddddd"+time);
                showDateDialog(DateUtil.getDateForString(time));
                break;
            case R.id.toolbar_back:
               finish();
                break;
                //查看进入详情
            case R.id.income_ming:
                Intent intent = new Intent(IncomeActivity.this, ShouActivity.class);
                intent.putExtra("year",year);
                intent.putExtra("month",month);
                intent.putExtra("day",day);
                startActivity(intent);
                break;
        }
    }
    /**
     * This must run after ButterKnife.bind because it uses the bound views. It fills the date
     * fields before requesting, so loginSuccess has a year, month and day to match against.
     */
    private void initData(){
        toolbar_title.setText("今日收入");
        mCalendarView.setOnCalendarInterceptListener(this);
        mCalendarView.setMonthViewScrollable(false);
        mCalendarView.setOnCalendarSelectListener(this);
        tv_year.setText(mCalendarView.getCurYear() + "年" + mCalendarView.getCurMonth() + "月");
        time =  mCalendarView.getCurYear() + "-" +  mCalendarView.getCurMonth()+ "-" + mCalendarView.getCurDay();
        time2 = mCalendarView.getCurYear() + "-" +  mCalendarView.getCurMonth();
        year = mCalendarView.getCurYear();
        month = mCalendarView.getCurMonth();
        day = mCalendarView.getCurDay();
        System.out.println("fffffffffffffff"+mCalendarView.getSelectedCalendar().getDay());
        requestaddress(time2);

    }

    /**
     * Builds a marker for one day. Its scheme text is empty, so only the color tells marked days
     * apart.
     */
    private static Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);
        calendar.setScheme(text);
        return calendar;
    }
    /**
     * Request code 1 routes the reply to the branch in loginSuccess. An exception from the
     * presenter call is printed and swallowed, and no message is shown.
     */
    private void requestaddress(String time){
        try{
            mPresenter.getMonthMoneyIn(time,1);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    @Override
    protected Loginpreseter createPresenter() {
        return new Loginpreseter();
    }
    @Override
    public void loginSuccess(String json, int requestCode) {
        // Replies with any other request code are ignored here.
        if (requestCode==1){
            closeLoadingMessage();
            incomebean = new Gson().fromJson(json, Incomebean.class);
            Map<String, Calendar> map = new HashMap<>();
            // Stays 0 when no entry matches the stored day. If several entries share that day, the
            // last one wins.
            double moneys = 0;
            for (int i=0;i<incomebean.getResult().size();i++){
                System.out.println("gggggggggggggggggggggggggggggggg"+day);
                System.out.println("ggggggggggggggggggggggggggggggggfffffffff"+incomebean.getResult().get(i).getDay());
                if (day==incomebean.getResult().get(i).getDay()){
                     moneys = incomebean.getResult().get(i).getMoney();
                }
                // Each result day becomes a marker in the stored year and month, keyed by the
                // marker's toString. Duplicate days therefore collapse into one entry.
                map.put(getSchemeCalendar(year, month, incomebean.getResult().get(i).getDay(),0xFF40DB25, "").toString(),
                        getSchemeCalendar(year, month, incomebean.getResult().get(i).getDay(),0xFF40DB25, ""));
            }
            income_money.setText(utils.doubleTrans(moneys));
            // Replaces the calendar's markers with the set from this reply.
            mCalendarView.setSchemeDate(map);

        }
    }

    @Override
    public void loginFail(String msg, int requestCode) {
     // Only a toast with the message and request code is shown. The amount, markers and stored
     // date stay unchanged.
     closeLoadingMessage();
        ToastUtil.showresultToast(msg,requestCode);
    }
    /**
     * dates is the year, month, day list parsed from a date string, and the picker is capped at
     * today. A chosen date scrolls the calendar, overwrites the stored fields and requests that
     * date's month.
     */
    private void showDateDialog(List<Integer> dates) {
        DatePickerDialog.Builder builder = new DatePickerDialog.Builder(this);
        builder.setOnDateSelectedListener(new DatePickerDialog.OnDateSelectedListener() {
            @Override
            public void onDateSelected(int[] date) {
                System.out.println("fffffff"+date[2]);
                mCalendarView.scrollToCalendar(date[0],date[1],date[2]);
                year=date[0];
                month=date[1];
                day=date[2];
                requestaddress(date[0]+"-"+date[1]);
            }

            @Override
            public void onCancel() {
            }
        }).setSelectYear(dates.get(0) - 1).setSelectMonth(dates.get(1) - 1)
                .setSelectDay(dates.get(2) - 1);
        builder.setMaxYear(DateUtil.getYear());
        builder.setMaxMonth(DateUtil.getDateForString(DateUtil.getToday()).get(1));
        builder.setMaxDay(DateUtil.getDateForString(DateUtil.getToday()).get(2));
        dateDialog = builder.create();
        dateDialog.show();
    }
    @Override
    public boolean onCalendarIntercept(Calendar calendar) {
        Log.e("onCalendarIntercept", calendar.toString());
        calendar.getDay();
        System.out.println("ddddddddddddddddddddddddd"+calendar.getMonth());
        return calendar.getYear() > mCalendarView.getCurYear() || (calendar.getYear() == mCalendarView.getCurYear()
                && (calendar.getMonth() > mCalendarView.getCurMonth() || (calendar.getMonth() == mCalendarView.getCurMonth()
                && calendar.getDay() > mCalendarView.getCurDay())));
    }

    @Override
    public void onCalendarInterceptClick(Calendar calendar, boolean isClick) {
        ToastUtil.showToast("未来日期不可选");
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {
        Log.e("onCalendarOutOfRange", "  -- " + calendar.getYear() + "  --  " + calendar.getMonth() + "  -- " + calendar.getDay()+"  --  --   "+calendar.getScheme());

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        Log.e("onDateSelected", "  -- " + calendar.getYear() + "  --  " + calendar.getMonth() + "  -- " + calendar.getDay()+ "  --  " + isClick+"  --   "+calendar.getScheme());
        // Days the calendar reports as outside the current month need a new request. The amount
        // and markers refresh when its reply reaches loginSuccess.
        if (!calendar.isCurrentMonth()){
            System.out.println("gggggggggggggg1111111111222222"+isClick);
            tv_year.setText(calendar.getYear()+"年"+calendar.getMonth()+"月");
            year = calendar.getYear();
            month = calendar.getMonth();
            day = calendar.getDay();
            requestaddress(calendar.getYear()+"-"+calendar.getMonth());

        }else{
            System.out.println("gggggggggggggg1111111111"+isClick);
            double moneys = 0;
            tv_year.setText(calendar.getYear()+"年"+calendar.getMonth()+"月");
            // Guards against a selection made before the first reply has arrived. In that case the
            // amount text is left as it was.
            if (incomebean!=null&&incomebean.getResult()!=null){
                for (int i=0;i<incomebean.getResult().size();i++){
                    if (calendar.getDay()==incomebean.getResult().get(i).getDay()){
                        moneys = incomebean.getResult().get(i).getMoney();
                    }

                }
                income_money.setText(utils.doubleTrans(moneys));
            }
            // Stored so that a later income_ming click and the next reply use this day.
            year = calendar.getYear();
            month = calendar.getMonth();
            day = calendar.getDay();

        }
    }
}
