/*
 * Search screen that shows hot tags from the server and locally stored search history. initData
 * reads extras, signs a request with an MD5 of the manifest safety code plus a timestamp, and
 * attaches shangquanView to the presenter. getData then requests the hot tags, and the callback
 * fills the hot-tag flow layout. History is one comma-joined preference string under "keywords":
 * onResume parses it, and the keyboard search action prepends the new term. Submitting, tapping a
 * hot tag or tapping a history tag each open SearchResultActivity with the term and the channel
 * id.
 */
package com.example.a13001.jiujiucomment.activitys;

import android.content.Context;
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
 * 搜索页面
 */
public class SearchActivity extends BaseActivity {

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
     * Loading indicator created and shown in getData; dismissed by the tag callback, by onError,
     * or in onDestroy.
     */
    private ZProgressHUD zProgressHUD;
    private String searchhint;
    /**
     * Hot tags from the server; the hot-tag click listener reads it by position, so it must hold
     * the list that setReDian displayed.
     */
    private List<SearchLable.ListBean> mListTitle;

    /**
     * Built when the activity is constructed; initData calls its onCreate and attaches
     * shangquanView before getData sends a request.
     */
    private ShangQuanPredenter shangQuanPredenter = new ShangQuanPredenter(this);
    /**
     * History terms parsed from the "keywords" preference, rebuilt on each onResume and read by
     * position in the history click listener.
     */
    private List<String> mListTitle1 = new ArrayList<>();
    private int mQuanid;
    private String tagid="100000001";//搜索标签类型
    private String mChannelId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);

        // Order matters: initData sets code and timeStamp and attaches the callback view, and
        // getData relies on all three.
        initData();
        getData();
        initListener();

    }

    @Override
    protected void onResume() {
        super.onResume();
        //获取历史搜索 数据
        if(mListTitle1!=null){
            // Cleared first so that coming back to this screen replaces the history instead of
            // appending the same terms again.
            mListTitle1.clear();
        }
        String keywords = (String) SPUtils.get("keywords","");
        try {
            if(!TextUtils.isEmpty(keywords)){
                Log.e(TAG, "initData:111 " +keywords.trim() );
                // Each save prepends "term,", so stored text looks like "tea,park,"; dropping the
                // last character removes the trailing comma, giving [tea, park] with the newest
                // first.
                List<String> list=Arrays.asList(keywords.substring(0,keywords.length()-1).split(","));
                Log.e(TAG, "initData: 123"+ list.toString());
                for(int i=0;i<list.size();i++){
                    mListTitle1.add(list.get(i));
                }
                if(mListTitle1!=null && mListTitle1.size()>0){
                    setLiShi(mListTitle1);
                }
            }
        }catch (Exception e){
            Log.e(TAG, "onResume: "+e.toString() );
        }
    }

    /**
     * Request signature inputs, computed once in initData and reused by getData.
     */
    private String code;
    private String timeStamp;
    private String safetyCode;
    private void initData() {
        Intent intent = getIntent();
        if(intent!=null){
            // quanid defaults to 0 when absent; channelid and searchhint may be null, and a
            // missing or empty hint falls back to a fixed prompt.
            mQuanid = intent.getIntExtra("quanid", 0);
            mChannelId = intent.getStringExtra("channelid");
            searchhint = intent.getStringExtra("searchhint");
            editTextSq.setHint(TextUtils.isEmpty(searchhint)?"搜索相关景点/商品/全景/文章":searchhint);
        }
        shangQuanPredenter.onCreate();
        shangQuanPredenter.attachView(shangquanView);

        //获取安全校验码
        safetyCode = MyUtils.getMetaValue(this, "safetyCode");
        timeStamp = MyUtils.getTimeStamp(); //获取时间戳
        //生成MD5校验签名:安全校验码+时间戳
        code = MyUtils.md5(safetyCode + timeStamp);
        // Must exist before onSuccessGetSearchLable adds the server tags to it.
        mListTitle = new ArrayList<>();
        //获取焦点，并弹出键盘
        editTextSq.setCursorVisible(true);
        editTextSq.requestFocus();
        KeyboardUtils.showSoftInput(editTextSq);
    }

    //设置热门
    private void setReDian(final List<SearchLable.ListBean> mListTitle) {
        // Each tag is a new TextView inflated from R.layout.tv without attaching it, so the flow
        // layout adds it itself; the text is the tag name.
        rvRedian.setAdapter(new TagAdapter<SearchLable.ListBean>(mListTitle) {
            @Override
            public View getView(FlowLayout parent, int position, SearchLable.ListBean listBean) {
                TextView textView = (TextView) LayoutInflater.from(SearchActivity.this).inflate(R.layout.tv, rvRedian, false);
                textView.setText(listBean.getTagName());//设置文本
                return textView;
            }
        });

    }

    //设置历史记录
    private void setLiShi(final List<String> mListTitle) {
        // Renders history strings the same way setReDian renders hot tags.
        rvLishi.setAdapter(new TagAdapter<String>(mListTitle) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView textView = (TextView) LayoutInflater.from(SearchActivity.this).inflate(R.layout.tv, rvLishi, false);
                textView.setText(o);//设置文本
                return textView;
            }
        });
    }

    private void getData() {
        // Shown before the request so the user sees loading until the callback dismisses it.
        zProgressHUD = new ZProgressHUD(this);
        zProgressHUD.show();
        //获取搜索标签接口
        shangQuanPredenter.getSearchLable(AppConstants.COMPANY_ID, code, timeStamp,tagid);
    }

    private void initListener() {
        //点击获取焦点
        editTextSq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editTextSq.setCursorVisible(true);
            }
        });
        // Makes the keyboard's action key a search key, so the listener below receives
        // IME_ACTION_SEARCH.
        editTextSq.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        editTextSq.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returns true only for the search action, marking it handled; other editor
                // actions are left to the default handling.
                boolean isSearch = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The trimmed text goes to the results screen, while history saves the
                    // untrimmed text read from editTextSq.
                    String keywords = v.getText().toString().trim();
                    Log.e(TAG, "onEditorAction: " + keywords);

                    //保存数据，如果重复就不再存
                    //1、获取数据
                    String keywords1 = editTextSq.getText().toString();
                    //2、首先获取本地存的值
                    String oldStr = (String) SPUtils.get("keywords", "");
                    //3、先判断本地是否已存在，如果存在就不再存
                    if (!TextUtils.isEmpty(keywords1)) {
                        //判断本地是否存在
                        if (!oldStr.contains(keywords1)) {
                            // Prepends "term," so the newest search comes first, in the format
                            // that onResume parses.
                            MyUtils.putSpuString("keywords",keywords1 + "," + oldStr);
                        }
                    }

                    // Only the keyword and the channel id are passed to the results screen.
                    Intent intent = new Intent(SearchActivity.this, SearchResultActivity.class);
                    intent.putExtra("keywords", keywords);
                    intent.putExtra("channelid", mChannelId);
                    startActivity(intent);

                    //隐藏键盘
                    InputMethodManager transforInputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (transforInputManager.isActive()) {
                        transforInputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                                0);
                    }
                    isSearch = true;
                }

                return isSearch;
            }
        });

        //点击标签跳到搜索结果页面
        rvRedian.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                Intent intent = new Intent(SearchActivity.this, SearchResultActivity.class);
                // position indexes mListTitle, which setReDian laid out in the same order.
                intent.putExtra("keywords", mListTitle.get(position).getTagName());
                intent.putExtra("channelid", mChannelId);
                startActivity(intent);
                return false;
            }
        });
        //历史记录点击跳到搜索结果页面
        rvLishi.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                Intent intent = new Intent(SearchActivity.this, SearchResultActivity.class);
                // Uses mListTitle1 as last rebuilt by onResume, so positions match the history
                // that was shown.
                intent.putExtra("keywords", mListTitle1.get(position));
                intent.putExtra("channelid", mChannelId);
                startActivity(intent);
                return false;
            }
        });

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.e(TAG, "onDestroy: ");
        // Dismissed here so the HUD does not stay open after the activity is gone if the tag
        // request never answered.
        if (zProgressHUD != null) {
            zProgressHUD.dismiss();
            zProgressHUD = null;
        }

        //隐藏键盘
        KeyboardUtils.hideSoftInput(editTextSq);
        InputMethodManager transforInputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (transforInputManager.isActive()) {
            transforInputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                    0);
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        //隐藏键盘
        KeyboardUtils.hideSoftInput(editTextSq);
        //隐藏键盘
        InputMethodManager transforInputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (transforInputManager.isActive()) {
            transforInputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                    0);
        }
    }
    /**
     * Presenter callback: the request from getData reports back through onSuccessGetSearchLable or
     * onError; the shang quan list callback does nothing here.
     */
    ShangquanView shangquanView = new ShangquanView() {
        @Override
        public void onSuccessGetShangQuanlist(ShangQuanList shangQuanList) {

        }

        @Override
        public void onSuccessGetSearchLable(SearchLable searchLable) {
            Log.e(TAG, "onSuccessGetSearchLable: " + searchLable.toString());
            if (zProgressHUD != null) {
                zProgressHUD.dismiss();
            }
            // Only a positive status fills the hot tags; otherwise the hot-tag layout stays empty.
            if (searchLable.getStatus() > 0) {
                // addAll appends to the list, and getData runs only from onCreate, so one response
                // fills it.
                mListTitle.addAll(searchLable.getList());

                if (mListTitle != null && mListTitle.size() > 0) {
                    setReDian(mListTitle);
                }
            }


        }

        @Override
        public void onError(String e) {
            Log.e(TAG, "onError: " + e);
            if (zProgressHUD != null) {
                // Shows the HUD's failure state instead of a plain dismiss; no hot tags are set.
                zProgressHUD.dismissWithFailure();
            }
        }
    };

    @OnClick(R.id.tv_sq_search)
    public void onViewClicked(View view) {
        // tv_sq_search acts as cancel: it hides the keyboard, clears the text and cursor, then
        // closes the screen.
        if (view.getId() == R.id.tv_sq_search) {
            //取消
            //隐藏键盘
            InputMethodManager transforInputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (transforInputManager.isActive()) {
                transforInputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        0);
            }
            editTextSq.setText("");
            editTextSq.setCursorVisible(false);
            finish();

        }
    }

    @Override
    protected void onPause() {
        // Keyboard hiding is repeated in onPause, onStop, onBackPressed and onDestroy, each time
        // first through KeyboardUtils and then through InputMethodManager with the focused view's
        // window token.
        super.onPause();
        //隐藏键盘
        KeyboardUtils.hideSoftInput(editTextSq);
        //隐藏键盘
        InputMethodManager transforInputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (transforInputManager.isActive()) {
            transforInputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                    0);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        //隐藏键盘
        KeyboardUtils.hideSoftInput(editTextSq);
        //隐藏键盘
        InputMethodManager transforInputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (transforInputManager.isActive()) {
            transforInputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                    0);
        }

    }

    /**
     * 删除历史记录
     */
    public void deleteHistoryClick(View view) {
        //删除数据
        SPUtils.remove(this,"keywords");
        //刷新数据
        setLiShi(null);
    }

    @Override
    public void finish() {
        // Keeps the default finish and only adds a log line.
        super.finish();
        Log.e(TAG, "finish:ttttt ");
    }
}
