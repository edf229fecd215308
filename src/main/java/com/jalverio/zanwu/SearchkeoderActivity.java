/*
 * Lets the user type an order search or pick a saved keyword, then opens the search result screen
 * with the text as the "result" extra. Past keywords are kept in the "inputke" preferences as one
 * comma-joined string. initSearchHistory splits that string into mHistoryKeywords and posts
 * message 1 to the handler, which rebuilds the tag layout with one clickable tag per keyword. save
 * puts a new keyword at the front, writes the list back and reloads the tags; cleanHistory removes
 * the stored string and reloads the same way. The presenter is created, but no request is sent
 * from this screen.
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

public class SearchkeoderActivity extends BaseActivity<Loginpreseter> implements Logincontract.View,View.OnClickListener{
    /**
     * Preference key under which the comma-joined keyword list is stored.
     */
    public static final String KEY_SEARCH_HISTORY_KEYWORD = "key_search_history_keyword1"; // 储存到SharedPreferences的key
    /**
     * Optional intent extras: a type kept in mType, and a keyword that is prefilled into the
     * input.
     */
    public static final String EXTRA_KEY_TYPE = "extra_key_type";
    public static final String EXTRA_KEY_KEYWORD = "extra_key_keyword";
    @Bind(R.id.flowlayout1)
    TagFlowLayout flowlayout1;//标签布局
    private SharedPreferences mPref;
    private String mType;
    /**
     * Keywords shown as tags, newest first after a save; initSearchHistory rebuilds this list from
     * the preferences.
     */
    private List<String> mHistoryKeywords;
    private ArrayAdapter<String> mArrAdapter;
    private String backtitle="取消";
    private String searchtitle="搜索";
    private EditText input;
    private ImageView btn_search;
    private LayoutInflater mInflater;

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
    private void initFlowView() {
        mInflater = LayoutInflater.from(this);
    }
    /**
     * Sending a message posts the tag rebuild to the queue of the thread that made this Handler,
     * so it runs after the current call, such as onCreate, returns.
     */
    public Handler handler=new Handler(){
        @Override
        public void handleMessage(final Message msg) {
            if (msg.what==1){
                // Each time message 1 arrives, a new adapter over the current mHistoryKeywords
                // replaces the previous one.
                flowlayout1.setAdapter(new TagAdapter<String>(mHistoryKeywords) {
                    @Override
                    public View getView(FlowLayout1 parent, int position, final String keyword) {
                        TextView view=  (TextView) mInflater.inflate(R.layout.item_search_history, flowlayout1, false);
                        view.setText(keyword);
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Tapping a tag searches directly for that keyword and copies it
                                // into the input, but it does not call save, so the history order
                                // stays the same.
                                Intent intent = new Intent(SearchkeoderActivity.this, SearchResultkeorderActivity.class);
                                intent.putExtra("result",keyword);
                                startActivity(intent);
                                input.setText(keyword);
                            }
                        });
                        return view;
                    }
                });
            }
            super.handleMessage(msg);
        }
    };


    private void initHistoryView() {
        input = (EditText) findViewById(R.id.et_input);
        btn_search =(ImageView)findViewById(R.id.btn_search);
        btn_search.setOnClickListener(this);
        // The same preference file is read in initSearchHistory and save, and cleared in
        // cleanHistory.
        mPref = getSharedPreferences("inputke", Context.MODE_PRIVATE);
        mType = getIntent().getStringExtra(EXTRA_KEY_TYPE);
        String keyword = getIntent().getStringExtra(EXTRA_KEY_KEYWORD);
        if (!TextUtils.isEmpty(keyword)) {
            input.setText(keyword);
        }

        input = (EditText) findViewById(R.id.et_input);
        input.setHint("请输入订单号/商品名称/昵称/手机搜索订单");
        watchSearch();

        initSearchHistory();

    }


    public void watchSearch(){
        input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; other actions return false and get
                // the default handling.
                if (actionId==EditorInfo.IME_ACTION_SEARCH){
                    InputMethodManager inputMethodManager = (InputMethodManager) input.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(SearchkeoderActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    String result = input.getText().toString();
                    // A non-empty query opens the results and is then saved to history; an empty
                    // query only shows a toast.
                    if (!TextUtils.isEmpty(result)){
                        Intent intent = new Intent(SearchkeoderActivity.this, SearchResultkeorderActivity.class);
                        intent.putExtra("result",result);
                        startActivity(intent);
                        save();
                    }else {
                        Toast.makeText(SearchkeoderActivity.this,"请输入搜索内容",Toast.LENGTH_LONG).show();
                    }
                    return true;
                }
                return false;
            }
        });
    }
    public void initSearchHistory() {
        // Starting from a fresh list means the in-memory keywords are always replaced by what is
        // stored.
        mHistoryKeywords = new ArrayList<>();
        findViewById(R.id.clear_history_btn).setOnClickListener(this);
        String keyword = mPref.getString(KEY_SEARCH_HISTORY_KEYWORD, "");
        if (!TextUtils.isEmpty(keyword)) {
            List<String> keywordList = new ArrayList<>();
            // The stored string ends with a comma, and split drops trailing empty strings, so
            // "a,b," gives [a, b].
            String[] keywordArr = keyword.split(",");
            for (String s : keywordArr) {
                keywordList.add(s);
            }
            mHistoryKeywords=keywordList;
        }

        // A zero delay still queues the rebuild instead of running it inline.
        handler.sendEmptyMessageDelayed(1, 0);
    }

    public void save(){
        String keyword = input.getText().toString();
        String history = mPref.getString(KEY_SEARCH_HISTORY_KEYWORD, "");
        Log.e("tag",""+history);
        Log.e("Tag",""+keyword);
        Log.e("Tag",""+history.contains(keyword));
        SharedPreferences.Editor editor = mPref.edit();

        // A keyword already in the list is not added again.
        if (!TextUtils.isEmpty(keyword) && !mHistoryKeywords.contains(keyword)) {
            // With history present, the keyword goes first and anything past ten is dropped.
            // Example: ten saved keywords plus a new one make eleven, the last is removed, and ten
            // remain with the new one first.
            if (mHistoryKeywords.size() > 0) {
                mHistoryKeywords.add(0, keyword);
                if (mHistoryKeywords.size() > 10) {
                    mHistoryKeywords.remove(mHistoryKeywords.size() - 1);
                }
                // Every keyword is written with a trailing comma, which is the format that
                // initSearchHistory splits.
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < mHistoryKeywords.size(); i++) {
                    sb.append(mHistoryKeywords.get(i)+",");
                }
                editor.putString(KEY_SEARCH_HISTORY_KEYWORD, sb.toString());
                editor.commit();
            } else {
                // With an empty in-memory list, the keyword is put in front of whatever string is
                // stored, and the limit of ten is not applied on this path.
                editor.putString(KEY_SEARCH_HISTORY_KEYWORD, keyword+","+history);
                editor.commit();
                mHistoryKeywords.add(0, keyword);
            }

        }
        // Reloading from the preferences brings mHistoryKeywords in line with what was just
        // written and redraws the tags.
        initSearchHistory();
    }

    public void cleanHistory() {
        // Once the key is removed, the next read falls back to the empty default, so
        // initSearchHistory leaves the list empty.
        mPref = getSharedPreferences("inputke", Context.MODE_PRIVATE);
        mPref.edit().remove(KEY_SEARCH_HISTORY_KEYWORD).commit();
        mHistoryKeywords.clear();
        initSearchHistory();

        Toast.makeText(this,"清楚搜索历史成功",Toast.LENGTH_LONG).show();


    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.clear_history_btn:
                // The history is cleared only after the dialog's commit button is pressed.
                RemoveDialog dialog = new RemoveDialog(SearchkeoderActivity.this, "确认删除全部历史记录?");
                dialog.show();
                Button commit = (Button) dialog.findViewById(R.id.commit);
                commit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        cleanHistory();
                    }
                });
                break;
            case R.id.btn_search:
                // The search icon closes the screen instead of searching.
                finish();
                break;

        }
    }

    @Override
    protected Loginpreseter createPresenter() {
        return new Loginpreseter();
    }

    /**
     * This screen sends no requests, so success replies need no handling.
     */
    @Override
    public void loginSuccess(String str, int requestCode) {

    }

    @Override
    public void loginFail(String str, int requestCode) {
        ToastUtil.showresultToast(str, requestCode);
    }
}
