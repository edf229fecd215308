/*
 * A search screen that shows two sets of tappable keywords. Suggested keywords arrive through the
 * presenter's Search reply and appear as labels in mFlowLayout. Past searches are kept in the
 * "input" preferences as one comma-joined string and appear as tags in flowlayout1. Running a
 * search from the keyboard, or tapping either kind of label, opens SearchResultActivity1 with the
 * keyword as "result" and 2 as "type". A keyboard search or a suggestion tap also saves the
 * keyword to the front of the history, which holds at most ten entries. initSearchHistory keeps
 * mHistoryKeywords in step with the stored string, and each run posts a message so the handler
 * rebuilds the history tags. Clearing the history needs a confirmation dialog first.
 */
package com.jalverio.zanwu;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.jalverio.zanwu.MVP.contract.Logincontract;
import com.jalverio.zanwu.MVP.preseter.Loginpreseter;
import com.jalverio.zanwu.base.BaseActivity;
import com.jalverio.zanwu.bean.rootbean3;
import com.jalverio.zanwu.dialog.RemoveDialog;
import com.jalverio.zanwu.network.ToastUtil;
import com.jalverio.zanwu.utils.seek.FlowLayout;
import com.jalverio.zanwu.utils.seek.FlowLayout1;
import com.jalverio.zanwu.utils.seek.TagAdapter;
import com.jalverio.zanwu.utils.seek.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity<Loginpreseter> implements Logincontract.View, View.OnClickListener {
    public static final String EXTRA_KEY_KEYWORD = "extra_key_keyword";
    public static final String EXTRA_KEY_TYPE = "extra_key_type";
    /**
     * The preference key under which the whole history is stored as one comma-separated string,
     * newest first.
     */
    public static final String KEY_SEARCH_HISTORY_KEYWORD = "key_search_history_keyword";
    private EditText input;
    private ImageView btn_search;
    private SharedPreferences mPref;
    private String mType;  //搜索类型
    //搜索历史区域
    private LinearLayout mSearchHistoryLl;
    private ArrayAdapter<String> mArrAdapter;
    /**
     * Holds the history with the newest keyword first. initSearchHistory replaces this list object
     * every time it runs.
     */
    private List<String> mHistoryKeywords; //搜索历史的数据集
    private String backtitle = "取消";
    private String searchtitle = "搜索";
    private FlowLayout mFlowLayout;
    private LayoutInflater mInflater;
    List<String> mVals;
    rootbean3 rootbean3;
    /**
     * The tag layout that shows the search history. The handler fills it.
     */
    @Bind(R.id.flowlayout1)

    TagFlowLayout flowlayout1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_search);
        ButterKnife.bind(this);
        request();
        initFlowView();
        initHistoryView();

    }

    private void initFlowView() {
        mInflater = LayoutInflater.from(SearchActivity.this);
        mFlowLayout = (FlowLayout) findViewById(R.id.flowlayout);
    }

    private void request() {
        try {
            mPresenter.Search(1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds one label for each suggestion. Each label is inflated with mFlowLayout as its parent
     * but not attached, then added with addView at the end of the loop. keyword is taken once per
     * loop pass, so each click handler keeps its own word.
     */
    private void initData() {
        for (int i = 0; i < mVals.size(); i++) {

            TextView tv = (TextView) mInflater.inflate(R.layout.search_label_tv, mFlowLayout, false);
            tv.setText(mVals.get(i));
            final String keyword = tv.getText().toString();
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent it = new Intent(SearchActivity.this, SearchResultActivity1.class);
                    it.putExtra("result", keyword);
                    it.putExtra("type", 2);
                    startActivity(it);
                    input.setText(keyword);
                    // save reads the search box, which was just set to this keyword, so the
                    // suggestion is what gets recorded.
                    save();
                }
            });
            mFlowLayout.addView(tv);
        }
    }

    /**
     * Message 1 builds a new tag adapter over the current mHistoryKeywords. Tapping a history tag
     * opens the results and fills the search box, but does not call save, so the order of the
     * history stays the same.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(final Message msg) {
            switch (msg.what) {
                case 1:
                    flowlayout1.setAdapter(new TagAdapter<String>(mHistoryKeywords) {
                        @Override
                        public View getView(FlowLayout1 parent, int position, String s) {
                            TextView tv = (TextView) mInflater.inflate(R.layout.item_search_history,
                                    flowlayout1, false);
                            tv.setText(s);
                            tv.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    Intent it = new Intent(SearchActivity.this, SearchResultActivity1.class);
                                    it.putExtra("result", s);
                                    it.putExtra("type", 2);
                                    startActivity(it);
                                    input.setText(s);
                                }
                            });
                            return tv;
                        }
                    });
                    break;
            }
            super.handleMessage(msg);
        }
    };

    private void initHistoryView() {
        input = (EditText) findViewById(R.id.et_input);
        btn_search = (ImageView) findViewById(R.id.btn_search);
        btn_search.setOnClickListener(this);
        // mPref has to be set before initSearchHistory, which reads the stored history from it.
        mPref = getSharedPreferences("input", Context.MODE_PRIVATE);
        //获取搜索类型
        mType = getIntent().getStringExtra(EXTRA_KEY_TYPE);
        //获取传递关键词
        String keyword = getIntent().getStringExtra(EXTRA_KEY_KEYWORD);
        //赋值到搜索框
        if (!TextUtils.isEmpty(keyword)) {
            // An empty or missing EXTRA_KEY_KEYWORD leaves the search box blank.
            input.setText(keyword);
        }
        input = (EditText) findViewById(R.id.et_input);
        //搜索框的键盘搜索键点击回调
        watchSearch();

        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                } else {
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        initSearchHistory();
    }

    //搜索框的键盘搜索键点击回调
    public void watchSearch() {
        input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId,
                                          KeyEvent event) {
                // Only the keyboard's search action is handled and consumed by returning true. Any
                // other action returns false, so the default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 先隐藏键盘
                    ((InputMethodManager) input.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(
                                    getCurrentFocus()
                                            .getWindowToken(),
                                    InputMethodManager.HIDE_NOT_ALWAYS);
                    // 搜索
                    String keyword = input.getText().toString();
                    // An empty search box shows a toast instead, and nothing is saved or opened.
                    if (!TextUtils.isEmpty(keyword)) {
                        Intent it = new Intent(SearchActivity.this, SearchResultActivity1.class);
                        it.putExtra("result", keyword);
                        it.putExtra("type", 2);
                        startActivity(it);
                        save();
                    } else
                        Toast.makeText(SearchActivity.this, "请输入搜索内容",
                                Toast.LENGTH_LONG).show();
                    return true;
                }
                return false;
            }

        });
    }

    //判断显示历史记录.

    public void initSearchHistory() {
        mSearchHistoryLl = (LinearLayout) findViewById(R.id.search_history_ll);
        mHistoryKeywords = new ArrayList<String>();
        findViewById(R.id.clear_history_btn).setOnClickListener(this);
        String words = mPref.getString(KEY_SEARCH_HISTORY_KEYWORD, "");
        if (!TextUtils.isEmpty(words)) {
            List<String> lists = new ArrayList<>();
            // String.split drops trailing empty strings, so the stored value "b,a," turns into [b,
            // a]. A keyword that itself contains a comma is split into separate entries.
            for (String s : words.split(",")) {
                lists.add(s);
            }
            mHistoryKeywords = lists;
        }


        if (mHistoryKeywords.size() > 0) {
            mSearchHistoryLl.setVisibility(View.VISIBLE);
        } else {
            mSearchHistoryLl.setVisibility(View.GONE);
        }
        // A delay of 0 posts the tag rebuild to the handler's message queue instead of running it
        // inline.
        handler.sendEmptyMessageDelayed(1, 0);

    }

    /*获取搜索框内容，若内容不为空，则存入搜索历史缓存*/
    public void save() {
        String keyWord = input.getText().toString();
        String words = mPref.getString(KEY_SEARCH_HISTORY_KEYWORD, "");
        Log.e("tag", words + "");
        Log.e("Tag", keyWord + "");
        boolean contains = words.contains(keyWord);
        Log.e("Tag", contains + "");
        SharedPreferences.Editor edit = mPref.edit();
        if (!TextUtils.isEmpty(keyWord)) {
            // Skips saving when the keyword is already one of the history entries.
            if (!mHistoryKeywords.contains(keyWord)) {
                // With a history already present, the new keyword goes to the front and the list
                // is capped at ten before the whole list is written again. For example, saving k
                // over [a..j] makes eleven entries, and dropping j leaves [k, a, ..., i], stored
                // as "k,a,...,i,".
                if (mHistoryKeywords.size() > 0) {
                    //已经有存储，将新添加的关键词置于首位
                    mHistoryKeywords.add(0, keyWord);
                    //超过十条删除最后一条
                    if (mHistoryKeywords.size() > 10) {
                        mHistoryKeywords.remove(mHistoryKeywords.size() - 1);
                    }
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < mHistoryKeywords.size(); i++) {
                        sb.append(mHistoryKeywords.get(i) + ",");
                    }
                    //缓存整合数据转换成String存储
                    edit.putString(KEY_SEARCH_HISTORY_KEYWORD, sb.toString());
                    edit.commit();
                } else {
                    //还未添加过，存入并添加到数据集
                    edit.putString(KEY_SEARCH_HISTORY_KEYWORD, keyWord + "," + words);
                    // When nothing was stored before, words is empty, so the stored value becomes
                    // just the keyword and a comma, for example "tea,".
                    edit.commit();
                    mHistoryKeywords.add(0, keyWord);
                }
            }
        }
        // Reloads the list from the preferences and redraws the tags. This also runs when the
        // keyword was empty or already in the history.
        initSearchHistory();
    }

    //清楚搜索历史
    public void cleanHistory() {
        // Removes the stored string and empties the list. The following initSearchHistory call
        // then rebuilds an empty list and hides the history area.
        mPref = getSharedPreferences("input", Context.MODE_PRIVATE);
        mPref.edit().remove(KEY_SEARCH_HISTORY_KEYWORD).commit();
        mHistoryKeywords.clear();
        initSearchHistory();

        mSearchHistoryLl.setVisibility(View.GONE);
        Toast.makeText(SearchActivity.this,"清楚搜索历史成功",Toast.LENGTH_LONG).show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_search:  //返回/取消
                finish();
                break;
            case R.id.clear_history_btn:
                // The dialog is shown first so that its content view exists before the commit
                // button is looked up inside it.
                RemoveDialog removeDialog = new RemoveDialog(this, "确认删除全部历史记录?");
                removeDialog.show();
                Button commit = removeDialog.findViewById(R.id.commit);
                commit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        removeDialog.dismiss();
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
    public void loginFail(String adata, int aRequest) {
        // A failed request only shows a toast. The suggestion area stays empty.
        ToastUtil.showresultToast(adata, aRequest);
    }

    @Override
    public void loginSuccess(String data, int Request) {
        // The request code is not checked here. The reply's result list becomes the suggestions,
        // and labels are built only when that list is non-null and non-empty.
        rootbean3 = new Gson().fromJson(data, rootbean3.class);
        mVals = rootbean3.getResult();
        if ((mVals != null) && (mVals.size() == 0 ? false : true)) {
            initData();
        }
    }
}
