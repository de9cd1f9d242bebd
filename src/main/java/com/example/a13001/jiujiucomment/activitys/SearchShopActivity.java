/*
 * Shows the shop search screen, with a text field, a flow of hot tags fetched from the server and
 * a flow of past keywords kept in shared preferences. onCreate binds the views, then initData
 * attaches the presenter view and builds the request signature, and getData shows a progress HUD
 * and asks the presenter for the tag labels. The shangquanView callback dismisses the HUD and
 * fills the hot-tag flow. onResume rebuilds the history flow from the stored comma-joined string.
 * Submitting a search or tapping either kind of tag opens SearchShopResultActivity with the text
 * in the "keywords" extra.
 */
package com.example.a13001.jiujiucomment.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.example.a13001.jiujiucomment.MyView.ZprogressHud.ZProgressHUD;
import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.base.AppConstants;
import com.example.a13001.jiujiucomment.base.BaseActivity;
import com.example.a13001.jiujiucomment.beans.SearchLable;
import com.example.a13001.jiujiucomment.beans.ShangQuanList;
import com.example.a13001.jiujiucomment.mvpview.ShangquanView;
import com.example.a13001.jiujiucomment.presenter.ShangQuanPredenter;
import com.example.a13001.jiujiucomment.utils.MyUtils;
import com.example.a13001.jiujiucomment.utils.SPUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 搜索界面
 */
public class SearchShopActivity extends BaseActivity {
    private static final String TAG = "SearchActivity";
    @BindView(R.id.editText_sq)
    EditText editTextSq;
    @BindView(R.id.tv_sq_search)
    TextView tvSqSearch;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.tv_redian)
    TextView tvRedian;
    @BindView(R.id.rv_redian)
    TagFlowLayout rvRedian;
    @BindView(R.id.tv_lishi)
    TextView tvLishi;
    @BindView(R.id.rv_lishi)
    TagFlowLayout rvLishi;
    /**
     * Created at field initialisation, but it is only used after initData has called onCreate and
     * attachView on it.
     */
    private ShangQuanPredenter shangQuanPredenter = new ShangQuanPredenter(this);
    /**
     * code is the MD5 of safetyCode followed by timeStamp, computed once in initData and sent
     * together with that same timeStamp in getData.
     */
    private String safetyCode, timeStamp, code;
    /**
     * Created in initData before getData runs, so the callback can append to it. The hot-tag
     * adapter and the hot-tag click handler both index this same list by position.
     */
    private List<SearchLable.ListBean> mListTitle;
    /**
     * History keywords, newest first; cleared and refilled on every onResume, and indexed by
     * position when a history tag is clicked.
     */
    private List<String> mListTitle1 = new ArrayList<>();
    private ZProgressHUD zProgressHUD;
    /**
     * Tag group id passed unchanged to getSearchLable.
     */
    private String tagid = "100000001";

    ShangquanView shangquanView = new ShangquanView() {
        @Override
        public void onSuccessGetShangQuanlist(ShangQuanList list) {
        }

        @Override
        public void onSuccessGetSearchLable(SearchLable structureList) {
            // Runs on a successful label response; the HUD may already be null if the screen was
            // destroyed, hence the check below.
            Log.e(TAG, "onSuccessGetSearchLable: " + structureList.toString());

            if (zProgressHUD != null) {
                zProgressHUD.dismiss();
            }
            // Only a positive status is treated as success; otherwise the hot-tag flow is left
            // empty. getData is only called from onCreate, so addAll does not pile up duplicate
            // tags.
            if (structureList.getStatus() > 0) {
                mListTitle.addAll(structureList.getList());
                //热点
                if (mListTitle != null && mListTitle.size() > 0) {
                    // The same list object is handed to the adapter, so click positions on
                    // rvRedian line up with mListTitle.
                    setReDian(mListTitle);
                }
            }
        }

        @Override
        public void onError(String error) {
            Log.e(TAG, "onError: " + error);
            if (zProgressHUD != null) {
                zProgressHUD.dismissWithFailure();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        // initData must run before getData, because it creates mListTitle, computes code and
        // timeStamp and attaches the view that receives the response.
        initData();
        getData();
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared first so that coming back from the result screen does not append the saved
        // keywords a second time.
        if (mListTitle1 != null) {
            mListTitle1.clear();
        }
        //历史
        String string = (String) SPUtils.get("keywords", "");
        try {
            if (!TextUtils.isEmpty(string)) {
                Log.e(TAG, "initData:111 " + string.trim());
                // Each save writes the new keyword, a comma, then the old string, so the stored
                // value always ends with a comma. For example "tea,coffee," loses its last
                // character to become "tea,coffee" and then splits into [tea, coffee].
                String substring = string.substring(0, string.length() - 1);
                List<String> list = Arrays.asList(substring.split(","));
                Log.e(TAG, "initData: 123" + list.toString());
                for (int i = 0; i < list.size(); i++) {
                    mListTitle1.add(list.get(i));
                }
                if (mListTitle1 != null && mListTitle1.size() > 0) {
                    setLiShi(mListTitle1);
                }
            }
        } catch (Exception e) {
            // Any failure while parsing is only logged, and the history list stays cleared.
            Log.e(TAG, "onResume: " + e.toString());
        }
    }

    private void initData() {
        editTextSq.setHint("搜索相关店铺");
        shangQuanPredenter.onCreate();
        shangQuanPredenter.attachView(shangquanView);

        // The safety code is read from the app's meta-data under "safetyCode" and hashed together
        // with the current timestamp.
        safetyCode = MyUtils.getMetaValue(this, "safetyCode");
        timeStamp = MyUtils.getTimeStamp();
        code = MyUtils.md5(safetyCode + timeStamp);
        mListTitle = new ArrayList<>();
        editTextSq.setCursorVisible(true);
        editTextSq.requestFocus();
        //显示键盘
        KeyboardUtils.showSoftInput(editTextSq);
    }


    private void setReDian(List<SearchLable.ListBean> lList) {
        // Each call installs a new adapter. Every tag is inflated from R.layout.tv with
        // attachToRoot false, because the flow layout adds the returned view itself.
        rvRedian.setAdapter(new TagAdapter<SearchLable.ListBean>(lList) {
            @Override
            public View getView(FlowLayout parent, int position, SearchLable.ListBean o) {
                TextView tv = (TextView) LayoutInflater.from(SearchShopActivity.this)
                        .inflate(R.layout.tv,
                                rvRedian, false);
                tv.setText(o.getTagName());
                return tv;
            }
        });
    }

    private void setLiShi(List<String> lList) {
        rvLishi.setAdapter(new TagAdapter<String>(lList) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView tv = (TextView) LayoutInflater.from(SearchShopActivity.this)
                        .inflate(R.layout.tv,
                                rvLishi, false);
                tv.setText(o);
                return tv;
            }
        });


    }


    private void getData() {
        zProgressHUD = new ZProgressHUD(this);
        zProgressHUD.show();
        shangQuanPredenter.getSearchLable(AppConstants.COMPANY_ID, code, timeStamp, tagid);
    }

    private void initListener() {
        editTextSq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editTextSq.setCursorVisible(true);
            }
        });

        // Makes the keyboard show a search action, which the listener below handles.
        editTextSq.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        editTextSq.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The trimmed text is what gets passed to the result screen, while s1 below,
                    // which is saved to history, is the untrimmed text.
                    String s = v.getText().toString().trim();
                    Log.e(TAG, "onEditorAction: " + s);
                    //记录历史
                    String s1 = editTextSq.getText().toString();
                    String keywords = (String) SPUtils.get("keywords", "");
                    // contains checks against the whole joined string, so a word that is a
                    // substring of the history is not saved. For example, with history "coffee,"
                    // the keyword "cof" is skipped.
                    if (!TextUtils.isEmpty(s1) && !keywords.contains(s1)) {
                        // Prepending keeps the newest keyword first and preserves the trailing
                        // comma that onResume strips off.
                        String keywords1 = s1 + "," + keywords;
                        //保存该次搜索记录
                        MyUtils.putSpuString("keywords", keywords1);
                    }
                    // The result screen opens whether or not the keyword was saved, including when
                    // the text is empty.
                    startActivity(new Intent(SearchShopActivity.this, SearchShopResultActivity.class)
                            .putExtra("keywords", s));
                    //隐藏键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                    }
                    // Returning true marks the search action as consumed.
                    return true;
                }
                return false;
            }
        });


        rvRedian.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The position indexes mListTitle, the same list that the hot-tag adapter
                // displays.
                startActivity(new Intent(SearchShopActivity.this, SearchShopResultActivity.class)
                        .putExtra("keywords", mListTitle.get(position).getTagName()));
                return false;
            }
        });

        rvLishi.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                startActivity(new Intent(SearchShopActivity.this, SearchShopResultActivity.class)
                        .putExtra("keywords", mListTitle1.get(position)));
                return false;
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.e(TAG, "onDestroy: ");
        // The HUD is nulled so that a response arriving late skips its dismiss in the callback.
        if (zProgressHUD != null) {
            zProgressHUD.dismiss();
            zProgressHUD = null;
        }
        //隐藏键盘
        KeyboardUtils.hideSoftInput(editTextSq);
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        KeyboardUtils.hideSoftInput(editTextSq);
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * Despite its id, this button clears the field, hides the keyboard and closes the screen
     * without searching.
     */
    @OnClick(R.id.tv_sq_search)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sq_search:
                //隐藏键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                }
                editTextSq.setText("");
                editTextSq.setCursorVisible(false);
                finish();
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        KeyboardUtils.hideSoftInput(editTextSq);
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        KeyboardUtils.hideSoftInput(editTextSq);
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }
}
