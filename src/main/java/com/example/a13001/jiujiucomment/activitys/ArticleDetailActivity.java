/*
 * Shows one article's comment count, collect state and share data for the id in the launching
 * intent, and sends taps to commenting, the comment list, collecting and sharing. onCreate reads
 * the extras, attaches the two presenters to the anonymous view callbacks, then sends three
 * requests: article detail, collect state and share content. Their callbacks write into the
 * toolbar title, the comment counter, the collect label and the share fields, which showShare
 * reads later. The presenters are created with the fields, started in onCreate and stopped in
 * onDestroy.
 */
package com.example.a13001.jiujiucomment.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.base.AppConstants;
import com.example.a13001.jiujiucomment.base.OneBaseActivity;
import com.example.a13001.jiujiucomment.beans.CommonResult;
import com.example.a13001.jiujiucomment.beans.DetailGoods;
import com.example.a13001.jiujiucomment.beans.LoginStatus;
import com.example.a13001.jiujiucomment.beans.ShareContent;
import com.example.a13001.jiujiucomment.mvpview.HomeArticleView;
import com.example.a13001.jiujiucomment.mvpview.TongYongView;
import com.example.a13001.jiujiucomment.presenter.HomeArticlePredenter;
import com.example.a13001.jiujiucomment.presenter.TongyongPredenter;
import com.example.a13001.jiujiucomment.utils.ToastUtil;
import com.google.android.material.appbar.AppBarLayout;

/**
 * 文章详情（extra "id" 文章id，"title" 标题）：评论数、写评论、收藏、分享。
 */
public class ArticleDetailActivity extends OneBaseActivity {
    private static final String TAG = "ArticleDetailActivity";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar_right_two)
    ImageView toolbarRightTwo;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.tv_pl)
    TextView tvPl;
    @BindView(R.id.iv_sc)
    TextView ivSc;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.iv_share)
    TextView ivShare;

    /**
     * Both presenters are built when the fields are initialised, before onCreate; their result
     * views are attached only in onCreate.
     */
    HomeArticlePredenter homeArticlePredenter = new HomeArticlePredenter(this);
    TongyongPredenter tongyongPredenter = new TongyongPredenter(this);
    /**
     * Defaults to 0 when the "id" extra is missing; it is sent unchanged in every request and
     * passed on as "id" to the comment screens.
     */
    private int mId;
    private String mTitle;
    /**
     * The four share fields stay null until onSuccessGetShareContent sees a positive status with
     * content.
     */
    private String sharetitle;
    private String sharedescript;
    private String shareimaegs;
    private String sharelink;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_detail);
        ButterKnife.bind(this);
        if (getIntent() != null) {
            mId = getIntent().getIntExtra("id", 0);
            mTitle = getIntent().getStringExtra("title");
        }
        // The title extra is shown first; onSuccessGetArticleDetail replaces it only when this
        // value is null or empty.
        toolbarTitle.setText(mTitle);
        toolbarRight.setVisibility(View.GONE);
        // Each presenter gets onCreate and attachView before its first request, because its
        // results are delivered to the view attached here.
        homeArticlePredenter.onCreate();
        homeArticlePredenter.attachView(homeArticleView);
        tongyongPredenter.onCreate();
        tongyongPredenter.attachView(tongYongView);
        // Each reply updates a different part of the screen, so none of the three relies on
        // another having arrived first.
        homeArticlePredenter.getGoodDetail(AppConstants.COMPANY_ID, mId);
        homeArticlePredenter.ifCollect(AppConstants.COMPANY_ID, mId);
        tongyongPredenter.getShareContent(AppConstants.COMPANY_ID, "1", String.valueOf(mId));
    }

    HomeArticleView homeArticleView = new HomeArticleView() {
        @Override
        public void onError(String message) {
            Log.e(TAG, "onError: " + message);
        }

        @Override
        public void onSuccessDoCollect(CommonResult commonResult) {
            Log.e(TAG, "onSuccessDoCollect: " + commonResult);
            // Toggle reply codes: 1 shows the collected label, 2 the plain collect label, -1 opens
            // LoginActivity with type "login", and -2 shows a parameter-ID error toast. Any other
            // value leaves the label as it was.
            int status = commonResult.getStatus();
            if (status == 1) {
                ivSc.setText("已收藏");
            } else if (status == 2) {
                ivSc.setText("收藏");
            } else if (status == -1) {
                Intent intent = new Intent(ArticleDetailActivity.this, LoginActivity.class);
                intent.putExtra("type", "login");
                startActivity(intent);
            } else if (status == -2) {
                ToastUtil.showCenter1(ArticleDetailActivity.this, "参数ID不正确");
            }
        }

        @Override
        public void onSuccessGetArticleDetail(DetailGoods detailGoods) {
            Log.e(TAG, "onSuccessGetArticleDetail: " + detailGoods);
            // Only the first content entry is used; a non-positive status, a null list or an empty
            // list shows a count of "0".
            if (detailGoods.getStatus() > 0 && detailGoods.getContent() != null && !detailGoods.getContent().isEmpty()) {
                DetailGoods.ContentBean content = detailGoods.getContent().get(0);
                if (TextUtils.isEmpty(mTitle)) {
                    toolbarTitle.setText(content.getTitle());
                }
                // Concatenating with a string turns the count into text before it is set.
                tvMsg.setText(content.getCommentCount() + "");
            } else {
                tvMsg.setText("0");
            }
        }

        @Override
        public void onSuccessIfCollect(CommonResult commonResult) {
            Log.e(TAG, "onSuccessIfCollect: " + commonResult);
            // This query uses its own code: status 0 means already collected, and any other value
            // shows the plain collect label.
            ivSc.setText(commonResult.getStatus() == 0 ? "已收藏" : "收藏");
        }
    };

    /**
     * Only share content is handled here; the comment-add and login-status callbacks do nothing on
     * this screen.
     */
    TongYongView tongYongView = new TongYongView() {
        @Override
        public void onError(String message) {
            Log.e(TAG, "onError: " + message);
        }

        @Override
        public void onSuccessDoCommentAdd(CommonResult commonResult) {

        }

        @Override
        public void onSuccessGetShareContent(ShareContent shareContent) {
            // The fields are overwritten only on a positive status with content; otherwise earlier
            // values, or null, remain.
            if (shareContent.getStatus() > 0 && shareContent.getContent() != null) {
                sharedescript = shareContent.getContent().getDescript();
                shareimaegs = shareContent.getContent().getImaegs();
                sharelink = shareContent.getContent().getLink();
                sharetitle = shareContent.getContent().getTitle();
            }
        }

        @Override
        public void onSuccessLoginStatus(LoginStatus loginStatus) {

        }
    };

    /**
     * The more icon and the share icon both open the share panel; the comment input and comment
     * list screens both get the article id.
     */
    @OnClick({R.id.iv_back, R.id.iv_more, R.id.tv_pl, R.id.iv_sc, R.id.tv_msg, R.id.iv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_pl:
                Intent intent = new Intent(this, InputDialogActivity.class);
                intent.putExtra("id", mId);
                startActivity(intent);
                break;
            case R.id.tv_msg:
                Intent intent1 = new Intent(this, ArticleCommentActivity.class);
                intent1.putExtra("id", mId);
                startActivity(intent1);
                break;
            case R.id.iv_sc:
                // The reply to this toggle goes to onSuccessDoCollect, which updates the label or
                // sends the user to login.
                homeArticlePredenter.setCollect(AppConstants.COMPANY_ID, mId);
                break;
            case R.id.iv_more:
            case R.id.iv_share:
                showShare();
                break;
        }
    }

    /**
     * Builds the share panel from the share fields: the link serves as title URL, content URL and
     * site URL, and the app name as site.
     */
    private void showShare() {
        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        oks.setTitle(sharetitle);
        oks.setImageUrl(shareimaegs);
        oks.setTitleUrl(sharelink);
        oks.setText(sharedescript);
        oks.setUrl(sharelink);
        oks.setSite(getString(R.string.app_name));
        oks.setSiteUrl(sharelink);
        oks.show(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both presenters are stopped here, matching the onCreate calls made in onCreate.
        homeArticlePredenter.onStop();
        tongyongPredenter.onStop();
    }
}
