/*
 * Loads the member's browsing history once when the screen opens and shows it through a parent
 * adapter over mListContent. Requests go through MyAttentionPredenter, and results land in
 * myAttentionView. Of its callbacks, only the history-list and error handlers act: they append the
 * returned entries or dismiss the HUD. Each request is signed with an MD5 of the manifest safety
 * code plus a fresh timestamp.
 */
package com.example.a13001.jiujiucomment.ui.mine;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a13001.jiujiucomment.MyView.ZprogressHud.ZProgressHUD;
import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.base.AppConstants;
import com.example.a13001.jiujiucomment.base.OneBaseActivity;
import com.example.a13001.jiujiucomment.beans.Collect;
import com.example.a13001.jiujiucomment.beans.CommonResult;
import com.example.a13001.jiujiucomment.beans.LiuLanJiLu;
import com.example.a13001.jiujiucomment.beans.LoveArticle;
import com.example.a13001.jiujiucomment.beans.LoveGoods;
import com.example.a13001.jiujiucomment.beans.LoveScenic;
import com.example.a13001.jiujiucomment.mvpview.MyAttentionView;
import com.example.a13001.jiujiucomment.presenter.MyAttentionPredenter;
import com.example.a13001.jiujiucomment.ui.mine.adapters.BrowsHistoryParentRvAdapter;
import com.example.a13001.jiujiucomment.utils.MyUtils;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 浏览记录
 */
public class BrowsHistoryActivity extends OneBaseActivity implements View.OnClickListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.rv_history_content)
    RecyclerView rvHistoryContent;
    /**
     * Backing list shared with mAdapterContent; results are appended in place, so it must not be
     * replaced after setContent.
     */
    private List<LiuLanJiLu.ListBeanX> mListContent;
    BrowsHistoryParentRvAdapter mAdapterContent;
    private static final String TAG = "BrowsHistoryActivity";
    private String safetyCode;
    private String code, timeStamp;
    private ZProgressHUD zProgressHUD;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The presenter must be attached in init before getData sends a request, and setContent
        // must create the list and adapter before any result arrives.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brows_history);
        ButterKnife.bind(this);
        init();
        setContent();
        showLoading();
        getData();
    }


    private void init() {
        safetyCode = MyUtils.getMetaValue(this, "safetyCode");
        // Removing the state-list animator stops the app bar from animating its elevation.
        appbar.setStateListAnimator(null);
        toolbarTitle.setText("浏览记录");
        toolbarRight.setVisibility(View.GONE);
        ivBack.setOnClickListener(this);
        // myAttentionPredenter and myAttentionView are field initializers, so they already exist
        // here even though they are declared lower in the class.
        myAttentionPredenter.onCreate();
        myAttentionPredenter.attachView(myAttentionView);
    }

    private void setContent() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvHistoryContent.setLayoutManager(linearLayoutManager);
        mListContent = new ArrayList<>();
        mAdapterContent = new BrowsHistoryParentRvAdapter(this, mListContent);
        rvHistoryContent.setAdapter(mAdapterContent);
    }

    private void getData() {
        // A new timestamp and code are made for every call, not reused.
        timeStamp = MyUtils.getTimeStamp();
        code = MyUtils.md5(safetyCode + timeStamp);
        Log.e(TAG, "getData: https://service.example/plus/app/list/v2.0/list.ashx?action=memberhistory&companyid=" + AppConstants.COMPANY_ID + "&code=" + code + "&timeStamp=" + timeStamp);
        // The last argument is a fixed city string.
        myAttentionPredenter.getLiuLanJilUList(AppConstants.COMPANY_ID, code, timeStamp, "天津市");
    }

    /**
     * Tracks which label the right toolbar item shows; each click on it flips the flag and swaps
     * the text between the two labels.
     */
    private boolean flag = false;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.toolbar_right:
                flag = !flag;
                if (flag) {
                    toolbarRight.setText("完成");
                } else {
                    toolbarRight.setText("管理");
                }
                break;
            default:
                break;
        }
    }

    MyAttentionPredenter myAttentionPredenter = new MyAttentionPredenter(this);

    MyAttentionView myAttentionView = new MyAttentionView() {
        @Override
        public void onSuccessGetLoveScenicList(LoveScenic scenic) {

        }

        @Override
        public void onSuccessGetLoveGoodsList(LoveGoods goods) {

        }

        @Override
        public void onSuccessGetLoveVideoList(LoveArticle article) {

        }

        @Override
        public void onSuccessGetLoveArticleList(LoveArticle article) {

        }

        @Override
        public void onSuccessGetLIuLanJiluList(LiuLanJiLu liuLanJiLu) {
            Log.e(TAG, "onSuccessGetLIuLanJiluList: " + liuLanJiLu.toString());
            if (zProgressHUD != null) {
                zProgressHUD.dismiss();
            }
            // A positive status appends the returned entries. Otherwise the list is left
            // unchanged, but the adapter is still notified.
            if (liuLanJiLu.getStatus() > 0) {
                mListContent.addAll(liuLanJiLu.getList());
                mAdapterContent.notifyDataSetChanged();
            } else {

                mAdapterContent.notifyDataSetChanged();
            }

        }

        @Override
        public void onSuccessAttention(Collect collect) {


        }

        @Override
        public void onSuccessSetCollect(CommonResult result) {

        }

        @Override
        public void onSuccessSetStoreCollect(CommonResult result) {

        }

        @Override
        public void onError(String message) {
            // A failure only logs and dismisses the HUD; the list stays as it is and no retry is
            // made.
            Log.e(TAG, "onError: " + message);
            if (zProgressHUD != null) {
                zProgressHUD.dismissWithFailure();
            }

        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the HUD and drops the reference so it does not outlive the activity's window.
        if (zProgressHUD != null) {
            zProgressHUD.dismiss();
            zProgressHUD = null;
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    /**
     * The first call gets the HUD through ZProgressHUD.getInstance; later calls reuse that one
     * until onDestroy nulls it.
     */
    public void showLoading() {
        if (zProgressHUD != null) {
            zProgressHUD.show();
        } else {
            zProgressHUD = ZProgressHUD.getInstance(this);
            zProgressHUD.show();
        }
    }

    @Override
    public void finish() {
        super.finish();
        Log.e(TAG, "finish:ttttt ");
    }

    class poponDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
        }
    }
}
