/*
 * Provides the order search screen: a search action on the soft keyboard opens
 * SearchResultorderActivity with the typed text as the "result" extra and records that text as a
 * search keyword. Keywords are kept newest first in mHistoryKeywords and persisted as one
 * comma-joined string under KEY_SEARCH_HISTORY_KEYWORD in the private "input" preferences.
 * initSearchHistory reloads that string into the list and posts message 1, whose handler rebuilds
 * the tag adapter of flowlayout1. Tapping a tag opens the result screen for that keyword. The
 * clear button asks for confirmation, then deletes the stored string. onCreate must bind views and
 * set mInflater before the first message is handled.
 */
package com.jalverio.zanwu;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jalverio.zanwu.MVP.contract.Logincontract;
import com.jalverio.zanwu.MVP.preseter.Loginpreseter;
import com.jalverio.zanwu.base.BaseActivity;
import com.jalverio.zanwu.bean.rootbean3;
import com.jalverio.zanwu.dialog.RemoveDialog;
import com.jalverio.zanwu.network.ToastUtil;
import com.jalverio.zanwu.utils.seek.FlowLayout1;
import com.jalverio.zanwu.utils.seek.TagAdapter;
import com.jalverio.zanwu.utils.seek.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class SearchoderActivity extends BaseActivity<Loginpreseter> implements Logincontract.View, View.OnClickListener {


    private String searchtitle = "搜索";
    // 文本输入框
    private EditText input;
    private ImageView btn_search;

    /**
     * 上次保存关键字SP标记
     */
    public static final String KEY_SEARCH_HISTORY_KEYWORD = "key_search_history_keyword1";
    /**
     * Holds the comma-joined history string; reassigned to the same preferences file in
     * cleanHistory.
     */
    private SharedPreferences mPref;
    /**
     * 历史纪录关键字
     */
    private List<String> mHistoryKeywords;
    private LayoutInflater mInflater;
    public static final String EXTRA_KEY_KEYWORD = "extra_key_keyword";
    public static final String EXTRA_KEY_TYPE = "extra_key_type";
    /**
     * Created on the main thread, so message 1 runs there. Each time it builds a fresh adapter
     * over the current mHistoryKeywords list.
     */
    public Handler handler = new Handler() {

        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                flowlayout1.setAdapter(new TagAdapter<String>(mHistoryKeywords) {
                    @Override
                    public View getView(FlowLayout1 parent, int position, final String s) {
                        TextView tv = (TextView) mInflater.inflate(R.layout.item_search_history, flowlayout1, false);
                        tv.setText(s);
                        tv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // A tapped tag opens the result screen and fills the box with its
                                // text, but save is not called, so the history order stays the
                                // same.
                                Intent intent = new Intent(SearchoderActivity.this, SearchResultorderActivity.class);

                                intent.putExtra("result", s);
                                startActivity(intent);
                                input.setText(s);
                            }
                        });

                        return (View) tv;
                    }
                });
            }
            super.handleMessage(msg);
        }
    };
    /**
     * 标签Flow
     */
    @Bind(R.id.flowlayout1)
    TagFlowLayout flowlayout1;
    private ArrayAdapter<String> mArrAdapter;
    private String mType;


    private String backtitle = "取消";


    List<String> mVals;
    rootbean3 rootbean3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_searchorder);
        ButterKnife.bind(this);
        initFlowView();
        initHistoryView();

    }


    /**
     * 初始化标签布局初始化开始
     */

    private void initFlowView() {
        mInflater = LayoutInflater.from(this);
    }

    //  初始化化搜索历史纪录
    private void initHistoryView() {

        input = (EditText) findViewById(R.id.et_input);
        btn_search = (ImageView) findViewById(R.id.btn_search);
        btn_search.setOnClickListener(this);
        //获取上次保存的搜索关键字SharePreferences

        mPref = getSharedPreferences("input", Context.MODE_PRIVATE);


        mType = getIntent().getStringExtra(EXTRA_KEY_TYPE);

        // An incoming keyword extra pre-fills the box, but only when it is non-empty.
        String keyword = getIntent().getStringExtra(EXTRA_KEY_KEYWORD);
        if (!TextUtils.isEmpty(keyword)) {
            input.setText(keyword);
        }
        //输入关键字搜索
        input = (EditText) findViewById(R.id.et_input);
        input.setHint("请输入订单号/商品名称/收件人姓名搜索订单");
        watchSearch();
        initSearchHistory();

    }

    /**
     * 关键字搜索
     */
    public void watchSearch() {
        input.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Only the search action is consumed, by returning true. Other editor actions
                // return false and get default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager m = (InputMethodManager) input.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    m.hideSoftInputFromWindow(
                            SearchoderActivity.this.getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);


                    String input = SearchoderActivity.this.input.getText().toString();

                    // Empty text only shows a toast; no screen is opened and nothing is saved.
                    if (!TextUtils.isEmpty(input)) {
                        Intent intent = new Intent(SearchoderActivity.this, SearchResultorderActivity.class);


                        intent.putExtra("result", input);
                        startActivity(intent);

                        // save reads the same box text again, so it records the keyword just sent.
                        save();
                    } else {
                        Toast.makeText(SearchoderActivity.this, "请输入搜索内容", Toast.LENGTH_LONG).show();
                    }

                    return true;
                }
                return false;
            }
        });

    }

    /**
     * 初始化搜索历史标签
     */
    public void initSearchHistory() {

        // The list is replaced on every call, so stale entries are dropped. With no stored string
        // it stays empty.
        mHistoryKeywords = new ArrayList<String>();

        findViewById(R.id.clear_history_btn).setOnClickListener(this);

        /**
         * 保存搜索关键字列表，以","分开
         */
        String keywords = mPref.getString(KEY_SEARCH_HISTORY_KEYWORD, "");
//			存储历史纪录，从手机里面读取出用户previous search 的信息

        if (!TextUtils.isEmpty(keywords)) {
            List<String> tempstr = new ArrayList<>();
            // save always writes a trailing comma, and split drops trailing empty strings, so
            // "k,a,b," becomes [k, a, b].
            String[] tempstr_array = keywords.split(",");
            for (String s : tempstr_array) {
                tempstr.add(s);
            }
            mHistoryKeywords = tempstr;

        }
        // Posting with zero delay sets the adapter on a later pass of the main loop, not inside
        // this call.
        handler.sendEmptyMessageDelayed(1, 0);


    }


    /**
     * sp保存SearchView值
     */
    public void save() {
        // Adds a new non-empty keyword at the front of the history. An existing keyword is not
        // moved. For example, a 10-entry list [a..j] plus "k" becomes [k, a..i] and is stored as
        // "k,a,…,i,".
        String input = this.input.getText().toString();

        String keywords = mPref.getString(KEY_SEARCH_HISTORY_KEYWORD, "");

        Log.e("tag", "" + keywords);
        //----------------------------这儿的input是刚搜索、输进去的
        Log.e("Tag", "" + input);
        Log.e("Tag", "" + keywords.contains(input));
        SharedPreferences.Editor editor = mPref.edit();
        // A keyword already in the history is not added again.
        if (!TextUtils.isEmpty(input) && !mHistoryKeywords.contains(input)) {


            // 新关键字放到最前面，超过10条时去掉最后一条
            if (mHistoryKeywords.size() > 0) {
                // The list is capped at 10 by dropping its last, oldest entry after the insert.
                mHistoryKeywords.add(0, input);
                if (mHistoryKeywords.size() > 10) {
                    mHistoryKeywords.remove(mHistoryKeywords.size() - 1);
                }

                //------------------------------
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < mHistoryKeywords.size(); i++) {
                    // 拼接字符串
                    sb.append(mHistoryKeywords.get(i) + ",");

                }
                editor.putString(KEY_SEARCH_HISTORY_KEYWORD, sb.toString());
                editor.commit();
            } else {

                // With an empty list, the new keyword is written in front of whatever string is
                // stored. For example, "" becomes "k,".
                editor.putString(KEY_SEARCH_HISTORY_KEYWORD, input + "," + keywords);
                editor.commit();

                mHistoryKeywords.add(0, input);
            }

        }


        // Reloads the list from preferences and redraws the tags, so the shown history matches
        // what was written.
        initSearchHistory();
    }

    /**
     * 删除存在sp中的搜索关键字
     */
    public void cleanHistory() {
//		清空搜索历史纪录

        mPref = getSharedPreferences("input", Context.MODE_PRIVATE);
        // Removing the key makes initSearchHistory read "", which leaves an empty list and an
        // empty tag layout.
        mPref.edit().remove(KEY_SEARCH_HISTORY_KEYWORD).commit();
        mHistoryKeywords.clear();
        initSearchHistory();
        Toast.makeText(this, "清楚搜索历史成功", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // btn_search closes this screen. Searching happens only through the keyboard action.
            case R.id.btn_search:
                SearchoderActivity.this.finish();
                break;

            case R.id.clear_history_btn:
                // History is cleared only when the dialog's commit button is tapped; the dialog is
                // dismissed first.
                final RemoveDialog dialog = new RemoveDialog(this, "确认删除全部历史记录?");
                dialog.show();
                Button submit = (Button) dialog.findViewById(R.id.commit);
                submit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        cleanHistory();
                    }
                });

                break;

        }

    }

    @Override
    protected Loginpreseter createPresenter() {
        return new Loginpreseter();
    }

    @Override
    public void loginSuccess(String result, int id) {

    }

    @Override
    public void loginFail(String result, int id) {
        // Failure results are passed on to ToastUtil with their id. The success callback above
        // does nothing.
        ToastUtil.showresultToast(result, id);

    }
}
