/*
 * Shows a search box above a tag list of past keywords kept in SharedPreferences, and opens
 * SearchAddressResultActivity with the chosen keyword under the "result" extra. onCreate binds the
 * views, then initHistoryView reads the intent extras, wires the keyboard search action and calls
 * initSearchHistory. initSearchHistory splits the comma-joined stored string into mHistoryKeywords
 * and posts message 1, and the handler then rebuilds the flow layout's adapter. A keyboard search
 * calls save, which prepends the keyword, caps the list at ten, writes it back and reloads;
 * clearing removes the stored key after a confirmation dialog.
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

public class SearchAddressActivity extends BaseActivity<Loginpreseter> implements Logincontract.View, View.OnClickListener {

    private LayoutInflater mInflater;

    private String backtitle = "取消";
    private String searchtitle = "搜索";

    private EditText input;


    /**
     * Preferences file "inputAddress", opened in initHistoryView and again in cleanHistory; the
     * history string lives under KEY_SEARCH_HISTORY_KEYWORD.
     */
    private SharedPreferences mPref;


    /**
     * 传入本页面的搜索类型
     */
    private String mType;

    /**
     * 传入本页面的extra数据的key
     */
    public static final String EXTRA_KEY_TYPE = "extra_key_type";

    /**
     * 传入本页面的extra数据的key
     */
    public static final String EXTRA_KEY_KEYWORD = "extra_key_keyword";

    /**
     * 所有模式下的搜索历史记录的key
     */
    public static final String KEY_SEARCH_HISTORY_KEYWORD = "key_search_history_keyword1";

    /**
     * 搜索历史关键词集合，保存时用","隔开
     */
    private List<String> mHistoryKeywords;

    private ImageView btn_search;
    private ArrayAdapter<String> mArrAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_searchorder);
        // Binding must come before initHistoryView, because the handler message that it posts sets
        // the adapter on flowlayout1.
        ButterKnife.bind(this);
        initFlowView();
        initHistoryView();
    }

    @Bind(R.id.flowlayout1)
    TagFlowLayout flowlayout1;

    rootbean3 rootbean3;
    List<String> mVals;

    private void initFlowView() {
        // The handler's TagAdapter uses this inflater for each history tag, so it must be set
        // before the first message 1 is handled.
        mInflater = LayoutInflater.from(this);
    }

    private void initHistoryView() {
        input = (EditText) findViewById(R.id.et_input);
        btn_search = (ImageView) findViewById(R.id.btn_search);
        btn_search.setOnClickListener(this);
        mPref = getSharedPreferences("inputAddress", MODE_PRIVATE);
        mType = getIntent().getStringExtra(EXTRA_KEY_TYPE);
        String keyword = getIntent().getStringExtra(EXTRA_KEY_KEYWORD);
        // The keyword extra is optional; a null or empty value leaves the box as it is.
        if (!TextUtils.isEmpty(keyword)) {
            input.setText(keyword);
        }
        input = (EditText) findViewById(R.id.et_input);
        watchSearch();
        initSearchHistory();
    }

    /**
     * 监听搜索
     */
    public void watchSearch() {
        input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action is consumed; returning false leaves other
                // actions to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 先隐藏键盘
                    ((InputMethodManager) input.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(SearchAddressActivity.this.getCurrentFocus()
                                            .getWindowToken(),
                                    InputMethodManager.HIDE_NOT_ALWAYS);
                    // Empty text only shows a toast; nothing is searched or saved.
                    String keyword = input.getText().toString();
                    if (!TextUtils.isEmpty(keyword)) {
                        //搜索内容不为空，则查询
                        Intent intent = new Intent(SearchAddressActivity.this, SearchAddressResultActivity.class);
                        intent.putExtra("result", keyword);
                        startActivity(intent);
                        // save reads the same input text after the result screen is started, so
                        // the stored keyword matches the one sent.
                        save();
                    } else {
                        Toast.makeText(SearchAddressActivity.this, "请输入搜索内容", Toast.LENGTH_LONG).show();
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Message 1 rebuilds the adapter from the current mHistoryKeywords; initSearchHistory posts it
     * with zero delay, so the rebuild runs on a later pass of this thread's looper, not inside the
     * caller.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                // The adapter keeps the list object current at this moment; initSearchHistory
                // replaces mHistoryKeywords with a new list on each call, so each reload needs a
                // new adapter.
                flowlayout1.setAdapter(new TagAdapter<String>(mHistoryKeywords) {
                    @Override
                    public View getView(FlowLayout1 parent, int position, final String s) {
                        TextView tv = (TextView) mInflater.inflate(R.layout.item_search_history,
                                flowlayout1, false);
                        tv.setText(s);
                        tv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                //跳转
                                Intent intent = new Intent(SearchAddressActivity.this, SearchAddressResultActivity.class);
                                intent.putExtra("result", s);
                                startActivity(intent);
                                // Tapping a tag opens its results and copies it into the box
                                // without calling save, so the history order does not change.
                                input.setText(s);
                            }
                        });
                        return tv;
                    }
                });
            }
            super.handleMessage(msg);
        }
    };

    public void initSearchHistory() {
        // The list is rebuilt from storage on every call, so after save or cleanHistory the stored
        // string decides what is shown.
        mHistoryKeywords = new ArrayList<String>();
        findViewById(R.id.clear_history_btn).setOnClickListener(this);
        String allHistory = mPref.getString(KEY_SEARCH_HISTORY_KEYWORD, "");
        if (!TextUtils.isEmpty(allHistory)) {
            //有历史记录
            List<String> items = new ArrayList<String>();
            // split drops trailing empty strings, so a stored "c,b,a," gives [c, b, a].
            String[] ff = allHistory.split(",");
            for (String f : ff) {
                items.add(f);
            }
            mHistoryKeywords = items;
        }

        handler.sendEmptyMessageDelayed(1, 0);
    }

    public void save() {
        String keyword = input.getText().toString();

        String keywords = mPref.getString(KEY_SEARCH_HISTORY_KEYWORD, "");
        Log.e("tag", "" + keywords);
        Log.e("Tag", "" + keyword);
        Log.e("Tag", "" + keywords.contains(keyword));

        SharedPreferences.Editor editor = mPref.edit();

        //不为空，而且不是重复的搜索内容
        if (!TextUtils.isEmpty(keyword) && !mHistoryKeywords.contains(keyword)) {

            // A keyword already in the list is skipped entirely, so repeating a search does not
            // move it to the front.
            if (mHistoryKeywords.size() > 0) {
                mHistoryKeywords.add(0, keyword);

                // With ten items stored, adding an eleventh makes size 11, so the last, oldest
                // item is removed and ten remain.
                if (mHistoryKeywords.size() > 10) {
                    //超过10条，则删掉最后一条
                    mHistoryKeywords.remove(mHistoryKeywords.size() - 1);
                }

                // Each item is written followed by a comma, e.g. [c, b, a] becomes "c,b,a,"; the
                // trailing comma disappears again when split on load.
                StringBuilder finaOrders = new StringBuilder();
                for (int i = 0; i < mHistoryKeywords.size(); i++) {
                    finaOrders.append(mHistoryKeywords.get(i) + ",");
                }
                editor.putString(KEY_SEARCH_HISTORY_KEYWORD, finaOrders.toString());
                editor.commit();
            } else {
                //保存到本地
                editor.putString(KEY_SEARCH_HISTORY_KEYWORD, keyword + "," + keywords);
                // With an empty in-memory list the keyword is instead prepended to the raw stored
                // string, e.g. keyword x and stored "" give "x,".
                editor.commit();
                mHistoryKeywords.add(0, keyword);
            }
        }
        //刷新记录
        initSearchHistory();

    }

    public void cleanHistory() {
        // The preferences are reopened under the same name; the key is removed, then the reload
        // posts an adapter over an empty list.
        mPref = getSharedPreferences("inputAddress", MODE_PRIVATE);
        mPref.edit().remove(KEY_SEARCH_HISTORY_KEYWORD).commit();
        mHistoryKeywords.clear();
        initSearchHistory();
        Toast.makeText(this, "清楚搜索历史成功", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_search:
                // The search icon closes the screen rather than running a search.
                finish();
                break;

            case R.id.clear_history_btn:
                //清楚历史记录
                final RemoveDialog dialog = new RemoveDialog(this, "确认删除全部历史记录?");
                dialog.show();
                // The confirm button is looked up after show(), and cleanHistory runs only when it
                // is pressed; any other dismissal keeps the history.
                Button button = (Button) dialog.findViewById(R.id.commit);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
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
    public void loginSuccess(String result, int code) {

    }

    @Override
    public void loginFail(String errorMsg,int code) {
        // Login errors go to ToastUtil with their code for display, while loginSuccess does
        // nothing.
        ToastUtil.showresultToast(errorMsg,code);
    }


}
