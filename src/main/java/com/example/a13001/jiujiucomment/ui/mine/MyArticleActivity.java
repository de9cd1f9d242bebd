/*
 * Shows the user's submitted articles as a paged list and hosts an inline form for submitting a
 * new one. Each request is signed with an MD5 of the manifest safetyCode value plus a fresh
 * timestamp and sent through MyArticlePredenter. Results come back through the anonymous
 * myArticleView, which appends rows to mList; the activity and ArticleAdapter hold that same list
 * by reference. Pull-to-refresh clears mList and reloads page 1, while load-more derives the next
 * page from the number of rows already held. Opening the form the first time fetches the channel
 * and its classes, and a successful submit closes the form and reloads from page 1.
 */
package com.example.a13001.jiujiucomment.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.example.a13001.jiujiucomment.MyView.ZprogressHud.ZProgressHUD;
import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.base.AppConstants;
import com.example.a13001.jiujiucomment.base.OneBaseActivity;
import com.example.a13001.jiujiucomment.beans.ArticleSet;
import com.example.a13001.jiujiucomment.beans.CommonResult;
import com.example.a13001.jiujiucomment.beans.MyArticle;
import com.example.a13001.jiujiucomment.mvpview.MyArticleView;
import com.example.a13001.jiujiucomment.presenter.MyArticlePredenter;
import com.example.a13001.jiujiucomment.utils.GlideUtils;
import com.example.a13001.jiujiucomment.utils.MyUtils;
import com.example.a13001.jiujiucomment.utils.ToastUtil;
import com.example.a13001.jiujiucomment.webview.HomeArticleDetailActivity;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的分享：我投稿的文章列表，点击打开文章详情
 */
public class MyArticleActivity extends OneBaseActivity {

    private static final String TAG = "MyArticleActivity";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.rv_myarticle)
    RecyclerView rvMyarticle;
    @BindView(R.id.srfl_myarticle)
    SmartRefreshLayout srflMyarticle;
    @BindView(R.id.include_emptyview)
    LinearLayout includeEmptyview;
    @BindView(R.id.tv_tishi)
    TextView tvTishi;
    @BindView(R.id.ll_myarticle_publish)
    LinearLayout llMyarticlePublish;
    @BindView(R.id.sp_myarticle_class)
    Spinner spMyarticleClass;
    @BindView(R.id.et_myarticle_title)
    EditText etMyarticleTitle;
    @BindView(R.id.et_myarticle_content)
    EditText etMyarticleContent;
    @BindView(R.id.tv_myarticle_submit)
    TextView tvMyarticleSubmit;

    /**
     * Built with the field, but it only delivers results after initData calls onCreate and
     * attachView; onDestroy calls onStop.
     */
    private MyArticlePredenter myArticlePredenter = new MyArticlePredenter(this);
    /**
     * This same instance is handed to ArticleAdapter, so adding to it or clearing it changes what
     * the list shows once notifyDataSetChanged is called.
     */
    private List<MyArticle.ListBean> mList;
    private ArticleAdapter mAdapter;
    /**
     * Read once in initData from the manifest meta-data "safetyCode" and reused for every request
     * signature.
     */
    private String safetyCode;
    /**
     * Overwritten before every request with MD5(safetyCode + timeStamp), so each call carries a
     * signature matching its own timestamp.
     */
    private String code;
    private String timeStamp;
    /**
     * One-based page number sent with each list request.
     */
    private int pageindex = 1;
    /**
     * Total reported by the server in the last list response; load-more stops once mList holds at
     * least this many rows. It starts at 0, so a load-more before the first response also stops.
     */
    private int mCount;
    /**
     * Shown on open and on submit and dismissed by the callbacks; onDestroy sets it to null, which
     * is why every callback checks it first.
     */
    private ZProgressHUD zProgressHUD;
    /**
     * 投稿的频道和栏目，来自 articleset
     */
    private ArticleSet mArticleSet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_article);
        ButterKnife.bind(this);
        // Must run before getData: it attaches the presenter to myArticleView and creates mList
        // and mAdapter, which the response handler writes to.
        initData();
        setRefresh();
        zProgressHUD = new ZProgressHUD(this);
        zProgressHUD.show();
        getData();
    }

    private void initData() {
        toolbarTitle.setText("我的分享");
        toolbarRight.setText("投稿");
        myArticlePredenter.onCreate();
        myArticlePredenter.attachView(myArticleView);
        safetyCode = MyUtils.getMetaValue(this, "safetyCode");
        rvMyarticle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mList = new ArrayList<>();
        mAdapter = new ArticleAdapter(this, mList);
        rvMyarticle.setAdapter(mAdapter);
    }

    private void getData() {
        timeStamp = MyUtils.getTimeStamp();
        // A new timestamp and signature are computed on every call rather than reused from the
        // previous request.
        code = MyUtils.md5(safetyCode + timeStamp);
        // Sends page size 30 for the current pageindex; onLoadMore's page arithmetic assumes this
        // same size of 30.
        myArticlePredenter.getMyArticleList(AppConstants.COMPANY_ID, code, timeStamp, "", 30, pageindex, "app");
    }

    private void setRefresh() {
        srflMyarticle.setRefreshHeader(new ClassicsHeader(this));
        srflMyarticle.setRefreshFooter(new ClassicsFooter(this));
        // Load-more is disabled while the rows do not fill the screen.
        srflMyarticle.setEnableLoadMoreWhenContentNotFull(false);
        srflMyarticle.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting the page and emptying the list before the request makes the page-1
                // response replace the old rows instead of being appended to them.
                pageindex = 1;
                if (mList != null) {
                    mList.clear();
                    mAdapter.notifyDataSetChanged();
                }
                getData();
                // The header closes after a fixed 2000 ms delay, not when the response arrives.
                refreshLayout.finishRefresh(2000);
                // Clears any earlier "no more data" state so that load-more works again after a
                // refresh.
                refreshLayout.setNoMoreData(false);
            }
        });
        srflMyarticle.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // When the held rows reach the server's total, the footer switches to no-more-data
                // and no request is sent.
                if (mList != null && mList.size() >= mCount) {
                    srflMyarticle.finishLoadMoreWithNoMoreData();
                } else {
                    // The page is computed from the rows held instead of being incremented: 45
                    // rows gives 45/30+1 = 2, and 60 rows gives 3. A page whose request failed
                    // added no rows, so it is simply asked for again.
                    pageindex = mList.size() / 30 + 1;
                    getData();
                    refreshLayout.finishLoadMore(2000);
                }
            }
        });
    }

    MyArticleView myArticleView = new MyArticleView() {
        @Override
        public void onSuccessGetMyArticleList(MyArticle myArticle) {
            Log.e(TAG, "onSuccessGetMyArticleList: " + myArticle.toString());
            if (zProgressHUD != null) {
                zProgressHUD.dismiss();
            }
            // The count is stored whatever the status, so a non-positive response can still change
            // when load-more stops.
            mCount = myArticle.getCount();
            if (myArticle.getStatus() > 0) {
                // Rows are appended after earlier pages; a refresh or a successful submit empties
                // the list before asking again.
                mList.addAll(myArticle.getList());
                mAdapter.notifyDataSetChanged();
                includeEmptyview.setVisibility(View.GONE);
            } else {
                mAdapter.notifyDataSetChanged();
                // The empty view only appears when the first page comes back empty, so an empty
                // later page leaves the rows already loaded on screen.
                if (pageindex == 1) {
                    includeEmptyview.setVisibility(View.VISIBLE);
                    tvTishi.setText("您还没有分享文章哦~");
                }
            }
        }

        @Override
        public void onSuccessDoAddArticle(CommonResult result) {
            Log.e(TAG, "onSuccessDoAddArticle: " + result.toString());
            if (zProgressHUD != null) {
                zProgressHUD.dismiss();
            }
            // The server's message is shown for both success and failure.
            ToastUtil.showCenter1(MyArticleActivity.this, "" + result.getReturnMsg());
            // On success the form is cleared and hidden, and the list restarts from page 1 so that
            // the new article is fetched with the rest.
            if (result.getStatus() > 0) {
                etMyarticleTitle.setText("");
                etMyarticleContent.setText("");
                llMyarticlePublish.setVisibility(View.GONE);
                pageindex = 1;
                mList.clear();
                mAdapter.notifyDataSetChanged();
                getData();
            }
        }

        @Override
        public void onSuccessDoUpFile(CommonResult result) {

        }

        @Override
        public void onSuccessDoUpFile1(CommonResult result) {

        }

        @Override
        public void onSuccessGetArticleSet(ArticleSet articleSet) {
            Log.e(TAG, "onSuccessGetArticleSet: " + articleSet.toString());
            // mArticleSet is kept only for a positive status with a non-null class list; while it
            // stays null, opening the form fetches again and addArticle refuses to submit.
            if (articleSet.getStatus() > 0 && articleSet.getClassList() != null) {
                mArticleSet = articleSet;
                List<String> names = new ArrayList<>();
                for (ArticleSet.ClassListBean bean : articleSet.getClassList()) {
                    // Spinner items follow the class-list order one to one, which lets addArticle
                    // turn the selected position back into a classid.
                    names.add(MyUtils.getNotNullData(bean.getClassName()));
                }
                spMyarticleClass.setAdapter(new ArrayAdapter<>(MyArticleActivity.this, android.R.layout.simple_spinner_dropdown_item, names));
            }
        }

        @Override
        public void onError(String message) {
            Log.e(TAG, "onError: " + message);
            if (zProgressHUD != null) {
                // Only the dialog is closed, with a failure state; the page and the list stay as
                // they were.
                zProgressHUD.dismissWithFailure();
            }
        }
    };

    @OnClick({R.id.iv_back, R.id.toolbar_right, R.id.tv_myarticle_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.toolbar_right:
                // 投稿：展开或收起投稿表单，首次展开时取可投稿的栏目
                if (llMyarticlePublish.getVisibility() == View.VISIBLE) {
                    llMyarticlePublish.setVisibility(View.GONE);
                } else {
                    llMyarticlePublish.setVisibility(View.VISIBLE);
                    // The class list is only requested while no successful ArticleSet response has
                    // been stored.
                    if (mArticleSet == null) {
                        timeStamp = MyUtils.getTimeStamp();
                        code = MyUtils.md5(safetyCode + timeStamp);
                        myArticlePredenter.getArticleSet(AppConstants.COMPANY_ID, code, timeStamp);
                    }
                }
                break;
            case R.id.tv_myarticle_submit:
                addArticle();
                break;
        }
    }

    /**
     * Checks the form in order: a non-empty trimmed title, then content, then a chosen class. Each
     * failure shows a toast and returns before any request is made.
     */
    private void addArticle() {
        String title = etMyarticleTitle.getText().toString().trim();
        String content = etMyarticleContent.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            ToastUtil.showCenter1(this, "请输入标题");
            return;
        }
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showCenter1(this, "请输入内容");
            return;
        }
        // getSelectedItemPosition returns -1 when the spinner has nothing selected, for example
        // when its adapter has no items.
        if (mArticleSet == null || spMyarticleClass.getSelectedItemPosition() < 0) {
            ToastUtil.showCenter1(this, "请选择栏目");
            return;
        }
        // The spinner position indexes directly into getClassList(), because the spinner was
        // filled from that list in the same order.
        String classid = String.valueOf(mArticleSet.getClassList().get(spMyarticleClass.getSelectedItemPosition()).getClassid());
        timeStamp = MyUtils.getTimeStamp();
        code = MyUtils.md5(safetyCode + timeStamp);
        if (zProgressHUD != null) {
            zProgressHUD.show();
        }
        // The channel id comes from the stored ArticleSet; the blank strings after title are sent
        // as they are.
        myArticlePredenter.doAddArticle(AppConstants.COMPANY_ID, code, timeStamp, String.valueOf(mArticleSet.getChannelid()),
                classid, title, "", "", "", content);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the presenter so that it stops delivering results once the activity is
        // destroyed.
        myArticlePredenter.onStop();
        if (zProgressHUD != null) {
            zProgressHUD.dismiss();
            zProgressHUD = null;
        }
    }

    /**
     * 文章列表：封面和标题，点击打开文章详情
     */
    class ArticleAdapter extends RecyclerView.Adapter<ArticleAdapter.ViewHolder> {
        /**
         * Context used to inflate rows and to start the detail activity.
         */
        private Context mContext;
        /**
         * The same list instance as the activity's mList, so rows appear as soon as the activity
         * adds them and notifies.
         */
        private List<MyArticle.ListBean> mList;

        ArticleAdapter(Context context, List<MyArticle.ListBean> list) {
            mContext = context;
            mList = list;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_rv_myarticle, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            final MyArticle.ListBean bean = mList.get(position);
            holder.tvTitle.setText(MyUtils.getNotNullData(bean.getTitle()));
            // The placeholder and the error image are both the color ee, and loaded images are
            // cached on disk.
            RequestOptions options = new RequestOptions().centerCrop().placeholder(R.color.ee)
                    .error(R.color.ee).priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.ALL);
            // The full image address is built by MyUtils.getAllUrl from the bean's images value.
            GlideUtils.setNetImage33(mContext, MyUtils.getAllUrl(bean.getImages()), holder.ivImg, options);
            // The listener is set again on every bind, so the captured bean always matches the
            // row's current data.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, HomeArticleDetailActivity.class);
                    // The detail screen receives the article's id and title under the extras "id"
                    // and "title".
                    intent.putExtra("id", bean.getId());
                    intent.putExtra("title", bean.getTitle());
                    mContext.startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            // Returns 0 when no list was given.
            return mList != null ? mList.size() : 0;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            ImageView ivImg;
            TextView tvTitle;

            ViewHolder(View view) {
                super(view);
                // Views are looked up once per holder, not on every bind.
                ivImg = view.findViewById(R.id.iv_itemmyarticle_img);
                tvTitle = view.findViewById(R.id.tv_itemmyarticle_title);
            }
        }
    }
}
