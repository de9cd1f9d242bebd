/*
 * Shows the user's saved favourites in five tabs, each with its own list, adapter, page counter
 * and server total: scenic spots (LoveScenic), a Collect list, videos and articles (both
 * LoveArticle), and goods (LoveGoods). A horizontal tab strip sets `flag`, and the refresh,
 * load-more and unfollow handlers use it to pick which list to act on. Goods use a GridView in
 * their own refresh layout; the other four share one ListView whose adapter is swapped on each tab
 * change. Requests go through MyAttentionPredenter, which answers through the anonymous
 * `myAttentionView`; each success callback appends its page and toggles the shared empty view.
 * Unfollowing asks for confirmation first, then reloads the current tab from page 1.
 */
package com.example.a13001.jiujiucomment.ui.mine;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.a13001.jiujiucomment.MyView.SelfDialog;
import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.base.AppConstants;
import com.example.a13001.jiujiucomment.base.OneBaseActivity;
import com.example.a13001.jiujiucomment.beans.Collect;
import com.example.a13001.jiujiucomment.beans.CommonResult;
import com.example.a13001.jiujiucomment.beans.LiuLanJiLu;
import com.example.a13001.jiujiucomment.beans.LoveArticle;
import com.example.a13001.jiujiucomment.beans.LoveGoods;
import com.example.a13001.jiujiucomment.beans.LoveScenic;
import com.example.a13001.jiujiucomment.event.AttentionSuccessEvent;
import com.example.a13001.jiujiucomment.mvpview.MyAttentionView;
import com.example.a13001.jiujiucomment.presenter.MyAttentionPredenter;
import com.example.a13001.jiujiucomment.ui.mine.adapters.CollectLanmuRvAdapter;
import com.example.a13001.jiujiucomment.ui.mine.adapters.MyAttentionArticleRvAdapter;
import com.example.a13001.jiujiucomment.ui.mine.adapters.MyAttentionRvAdapter;
import com.example.a13001.jiujiucomment.ui.mine.adapters.MyAttentionRvThreeAdapter;
import com.example.a13001.jiujiucomment.ui.mine.adapters.MyAttentionRvTwoAdapter;
import com.example.a13001.jiujiucomment.ui.mine.adapters.MyAttentionVideoRvAdapter;
import com.example.a13001.jiujiucomment.utils.MyUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Each adapter reports an unfollow tap by calling its own qvGuan* method with the row position, so
 * the activity implements all five callback interfaces.
 */
public class MyAttentionActivity extends OneBaseActivity implements MyAttentionRvAdapter.qvGuanInterface, MyAttentionRvTwoAdapter.qvGuanInterface, MyAttentionRvThreeAdapter.qvGuanInterface, MyAttentionArticleRvAdapter.qvGuanInterface, MyAttentionVideoRvAdapter.qvGuanInterface {
    private static final String TAG = "MyAttentionActivity";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.toolbar_right_two)
    ImageView toolbarRightTwo;
    @BindView(R.id.rv_myattention)
    ListView rvMyattention;
    @BindView(R.id.include_emptyview)
    LinearLayout includeEmptyview;
    @BindView(R.id.srfl_myattention)
    SmartRefreshLayout srflMyattention;
    /**
     * One adapter per tab, each bound to the list of the same suffix. All of them are built once
     * in initData and reused on every tab switch.
     */
    private MyAttentionRvAdapter mAdapter;
    private MyAttentionRvTwoAdapter mAdapterScenic;
    private MyAttentionRvThreeAdapter mAdapterGoods;
    private MyAttentionArticleRvAdapter mAdapterArticle;
    private MyAttentionVideoRvAdapter mAdapterVideo;
    /**
     * Created when the field is initialised; the view is attached in initData, before the first
     * request is sent.
     */
    MyAttentionPredenter myAttentionPredenter = new MyAttentionPredenter(this);
    /**
     * Page counters start at 1. A tab switch or refresh resets them to 1, and load-more recomputes
     * them from the number of rows already loaded.
     */
    private int pageindex = 1;
    private int pageindexScenic = 1;
    private int pageindexGoods = 1;
    private int pageindexArticle = 1;
    private int pageindexVideo = 1;
    private String type = "2";
    private String keywords = "";
    /**
     * MD5 of the `safetyCode` manifest meta value joined with a timestamp. It is set once in
     * initData and sent with every list request.
     */
    private String code;
    private String timeStamp;
    private List<Collect.ListBean> mList;
    private List<LoveScenic.ListBean> mListScenic;
    private List<LoveGoods.ListBean> mListGoods;
    private List<LoveArticle.ListBean> mListArticle;
    private List<LoveArticle.ListBean> mListVideo;
    /**
     * Totals reported by the server. Load-more compares each of them with the size of its list to
     * decide when no pages remain.
     */
    private int mCount;
    private int mCountScenic;
    private int mCountGoods;
    private int countArticle;
    private int countVideo;
    /**
     * Set to the tapped row in each unfollow prompt; the shown code reads it only in log messages.
     */
    private int mPosition;
    /**
     * Tab selector: 1 scenic, 2 Collect list, 3 video, 4 article, 5 goods. It starts at 1 to match
     * the scenic list loaded in onCreate.
     */
    private int flag = 1;
    /**
     * One dialog is shared by all five unfollow prompts. Each prompt replaces its title and
     * listeners before showing it.
     */
    private SelfDialog selfDialog;
    private PopupWindow popWnd;
    @BindView(R.id.rv_lanmu)
    RecyclerView rvLanmu;
    private CollectLanmuRvAdapter mAdapterLm;
    /**
     * Tab labels, whose positions 0 to 4 map to flag values 1 to 5 in the click handler below.
     */
    private List<String> mListLm;
    @BindView(R.id.tv_tishi)
    TextView tvTishi;
    @BindView(R.id.gv_goods)
    GridView gvGoods;
    @BindView(R.id.srfl_goods)
    SmartRefreshLayout srflGoods;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife must bind the views before initData touches them. initData also attaches the
        // presenter's view before getLoveScenic sends the first request, so the reply has
        // somewhere to go.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_my_attention);
        ButterKnife.bind(this);
        initData();
        setLanmu();
        getLoveScenic();
        setRefresh();
        setRefreshGoods();
    }


    /**
     * Builds the horizontal tab strip. A click sets flag, shows the right refresh layout, clears
     * the tab's list, resets its page to 1 and requests it again.
     */
    private void setLanmu() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvLanmu.setLayoutManager(layoutManager);
        mListLm = new ArrayList<>();
        mListLm.add("景点");
        mListLm.add("商家 ");
        mListLm.add("视频 ");
        mListLm.add("文章");
        mListLm.add("商品");
        mAdapterLm = new CollectLanmuRvAdapter(this, mListLm);
        rvLanmu.setAdapter(mAdapterLm);
        mAdapterLm.setOnItemClickListener(new CollectLanmuRvAdapter.onItemClickListener() {
            @Override
            public void onClick(int position) {
                // Marks the tapped tab as selected in the strip adapter before the matching branch
                // below reloads its data.
                mAdapterLm.setSelectedIndex(position);
                if (position == 0) {
                    flag = 1;
                    srflGoods.setVisibility(View.GONE);
                    srflMyattention.setVisibility(View.VISIBLE);
                    // Both layouts have their no-more-data state cleared, so a tab whose footer
                    // was exhausted earlier can load more again after the switch.
                    srflGoods.setNoMoreData(false);
                    srflMyattention.setNoMoreData(false);
                    // The list is cleared here but the adapter is not notified. The ListView
                    // refreshes when the page-1 reply reaches onSuccessGetLoveScenicList, which
                    // calls notifyDataSetChanged.
                    if (mList != null) {
                        mList.clear();
                    }
                    if (mListScenic != null) {
                        mListScenic.clear();
                    }
                    if (mListGoods != null) {
                        mListGoods.clear();
                    }
                    pageindexScenic = 1;
                    getLoveScenic();
                    // The adapter is swapped after the request is sent. The reply arrives through
                    // a callback later, so it still lands in the adapter shown now.
                    rvMyattention.setAdapter(mAdapterScenic);
                }

                // Position 1 shows the Collect list (flag 2), loaded through getData and displayed
                // by mAdapter.
                if (position == 1) {
                    srflGoods.setVisibility(View.GONE);
                    srflMyattention.setVisibility(View.VISIBLE);
                    srflGoods.setNoMoreData(false);
                    srflMyattention.setNoMoreData(false);
                    flag = 2;
                    if (mList != null) {
                        mList.clear();
                    }
                    if (mListScenic != null) {
                        mListScenic.clear();
                    }
                    if (mListGoods != null) {
                        mListGoods.clear();
                    }
                    pageindex = 1;
                    getData();
                    rvMyattention.setAdapter(mAdapter);
                }


                if (position == 2) {
                    flag = 3;
                    srflGoods.setVisibility(View.GONE);
                    srflMyattention.setVisibility(View.VISIBLE);
                    srflGoods.setNoMoreData(false);
                    srflMyattention.setNoMoreData(false);
                    if (mListVideo != null) {
                        mListVideo.clear();
                    }
                    pageindexVideo = 1;
                    getLoveVideo();
                    rvMyattention.setAdapter(mAdapterVideo);
                }

                if (position == 3) {
                    flag = 4;
                    srflGoods.setVisibility(View.GONE);
                    srflMyattention.setVisibility(View.VISIBLE);
                    srflGoods.setNoMoreData(false);
                    srflMyattention.setNoMoreData(false);
                    if (mListArticle != null) {
                        mListArticle.clear();
                    }
                    pageindexArticle = 1;
                    getLoveArticle();
                    rvMyattention.setAdapter(mAdapterArticle);
                }
                // Goods live in the separate GridView, which received its adapter in initData.
                // This branch only swaps which refresh layout is visible and does not touch
                // rvMyattention.
                if (position == 4) {
                    flag = 5;
                    srflGoods.setVisibility(View.VISIBLE);
                    srflMyattention.setVisibility(View.GONE);
                    srflGoods.setNoMoreData(false);
                    srflMyattention.setNoMoreData(false);
                    if (mListGoods != null) {
                        mListGoods.clear();
                    }
                    pageindexGoods = 1;
                    getLoveGoods();
                }

            }
        });
    }

    /**
     * Refresh and load-more for the shared ListView, branching on flag. Goods (flag 5) are handled
     * by setRefreshGoods, because their layout is hidden whenever this one is visible.
     */
    private void setRefresh() {
        srflMyattention.setRefreshHeader(new ClassicsHeader(this));
        srflMyattention.setRefreshFooter(new ClassicsFooter(this));
        srflMyattention.setEnableOverScrollDrag(true);
        // The footer cannot trigger load-more while the rows do not fill the screen.
        srflMyattention.setEnableLoadMoreWhenContentNotFull(false);
        srflMyattention.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh resets the page, clears the list and asks again. finishRefresh(2000)
                // ends the header animation after two seconds, however long the reply takes.
                if (flag == 2) {
                    pageindex = 1;
                    if (mList != null) {
                        mList.clear();
                        mAdapter.notifyDataSetChanged();
                    }
                    getData();
                    refreshLayout.finishRefresh(2 * 1000);
                    // This undoes an earlier finishLoadMoreWithNoMoreData, so the footer can load
                    // again after the list is refilled.
                    refreshLayout.setNoMoreData(false);
                }
                if (flag == 1) {
                    pageindexScenic = 1;
                    if (mList != null) {
                        mList.clear();
                    }
                    if (mListScenic != null) {
                        mListScenic.clear();
                    }
                    getLoveScenic();
                    refreshLayout.finishRefresh(2 * 1000);
                    refreshLayout.setNoMoreData(false);
                }
                if (flag == 3) {
                    pageindexVideo = 1;
                    if (mListVideo != null) {
                        mListVideo.clear();
                    }
                    getLoveVideo();
                    refreshLayout.finishRefresh(2 * 1000);
                    refreshLayout.setNoMoreData(false);
                }
                if (flag == 4) {
                    pageindexArticle = 1;
                    if (mListArticle != null) {
                        mListArticle.clear();
                    }
                    getLoveArticle();
                    refreshLayout.finishRefresh(2 * 1000);
                    refreshLayout.setNoMoreData(false);
                }
            }
        });

        srflMyattention.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (flag == 2) {
                    // No request is sent once the loaded rows equal the server's total. For
                    // example, 30 rows with a total of 30 end paging, while 30 rows with a total
                    // of 45 go on to request page 2.
                    if (mList != null && mList.size() == mCount) {
                        srflMyattention.finishLoadMoreWithNoMoreData();
                    } else {
                        // The page number follows the rows already loaded, so a failed page is
                        // asked for again. The reply is appended with addAll, so the list stays in
                        // the order the pages arrived.
                        pageindex = mList.size() / 30 + 1;
                        getData();
                        refreshLayout.finishLoadMore(2 * 1000);
                    }
                }

                if (flag == 1) {
                    if (mListScenic != null && mListScenic.size() == mCountScenic) {
                        srflMyattention.finishLoadMoreWithNoMoreData();
                    } else {
                        // The page size is 30, matching the 30 passed to the presenter. For
                        // example, 60 scenic rows loaded gives 60 / 30 + 1 = page 3.
                        pageindexScenic = mListScenic.size() / 30 + 1;
                        getLoveScenic();
                        refreshLayout.finishLoadMore(2 * 1000);
                    }
                }
                if (flag == 3) {
                    if (mListVideo != null && mListVideo.size() == countVideo) {
                        srflMyattention.finishLoadMoreWithNoMoreData();
                    } else {
                        pageindexVideo = mListVideo.size() / 30 + 1;
                        getLoveVideo();
                        refreshLayout.finishLoadMore(2 * 1000);
                    }
                }
                if (flag == 4) {
                    if (mListArticle != null && mListArticle.size() == countArticle) {
                        srflMyattention.finishLoadMoreWithNoMoreData();
                    } else {
                        pageindexArticle = mListArticle.size() / 30 + 1;
                        getLoveArticle();
                        refreshLayout.finishLoadMore(2 * 1000);
                    }
                }

            }
        });

    }

    /**
     * Same refresh and paging scheme as setRefresh, but only for the goods grid. No flag check is
     * needed here because this layout is visible only on the goods tab.
     */
    private void setRefreshGoods() {
        srflGoods.setRefreshHeader(new ClassicsHeader(this));
        srflGoods.setRefreshFooter(new ClassicsFooter(this));
        srflGoods.setEnableOverScrollDrag(true);
        srflGoods.setEnableLoadMoreWhenContentNotFull(false);
        srflGoods.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageindexGoods = 1;
                if (mListGoods != null) {
                    mListGoods.clear();
                    // The adapter is notified right away so the grid empties at once, instead of
                    // waiting for the reply.
                    mAdapterGoods.notifyDataSetChanged();
                }
                getLoveGoods();
                refreshLayout.finishRefresh(2 * 1000);
                refreshLayout.setNoMoreData(false);

            }
        });

        srflGoods.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (mListGoods != null && mListGoods.size() == mCountGoods) {
                    srflGoods.finishLoadMoreWithNoMoreData();
                } else {
                    // For example, 45 goods loaded gives 45 / 30 + 1 = page 2. That page is
                    // requested again, so the rows past the 30th can be appended once more.
                    pageindexGoods = mListGoods.size() / 30 + 1;
                    getLoveGoods();
                    refreshLayout.finishLoadMore(2 * 1000);
                }


            }
        });

    }

    /**
     * Code 251 is the result handed back to whichever screen started this one for a result.
     */
    @Override
    public void onBackPressed() {
        // The result code is set before super.onBackPressed, which may start finishing the
        // activity.
        setResult(251);
        super.onBackPressed();
        finish();
    }

    private void initData() {
        // Sets the toolbar title and hides the right-hand toolbar text, then builds the request
        // token and the five list/adapter pairs.
        toolbarTitle.setText("我的收藏");
        toolbarRight.setVisibility(View.GONE);
        // Both the token and timeStamp are computed once here, so every later request reuses them
        // for the life of the activity.
        code = MyUtils.md5(MyUtils.getMetaValue(this, "safetyCode") + MyUtils.getTimeStamp());
        timeStamp = MyUtils.getTimeStamp();
        // The presenter is started and the view attached before any request, so the success
        // callbacks reach myAttentionView.
        myAttentionPredenter.onCreate();
        myAttentionPredenter.attachView(myAttentionView);
        mList = new ArrayList<>();
        mAdapter = new MyAttentionRvAdapter(this, mList);
        mAdapter.setQvGuanInterface(this);
        // This adapter is replaced further down by the scenic one, so the ListView opens on the
        // scenic tab, matching flag = 1.
        rvMyattention.setAdapter(mAdapter);

        mListScenic = new ArrayList<>();
        mAdapterScenic = new MyAttentionRvTwoAdapter(this, mListScenic);
        mAdapterScenic.setQvGuanInterface(this);
        mListGoods = new ArrayList<>();
        mAdapterGoods = new MyAttentionRvThreeAdapter(this, mListGoods);
        mAdapterGoods.setQvGuanInterface(this);
        gvGoods.setAdapter(mAdapterGoods);


        mListArticle = new ArrayList<>();
        mAdapterArticle = new MyAttentionArticleRvAdapter(this, mListArticle);
        mAdapterArticle.setQvGuanInterface(this);
        mListVideo = new ArrayList<>();
        mAdapterVideo = new MyAttentionVideoRvAdapter(this, mListVideo);
        mAdapterVideo.setQvGuanInterface(this);
        rvMyattention.setAdapter(mAdapterScenic);


    }


    /**
     * Requests one page of 30 rows of the Collect list for the current keywords and the fixed
     * region string.
     */
    private void getData() {
        myAttentionPredenter.getLoveList(AppConstants.COMPANY_ID, code, timeStamp, keywords, "天津市", 30, pageindex);
    }

    private void getLoveScenic() {
        myAttentionPredenter.getLoveScenicList(AppConstants.COMPANY_ID, code, timeStamp, keywords, "天津市", 30, pageindexScenic);
    }

    private void getLoveGoods() {
        myAttentionPredenter.getLoveGoodsList(AppConstants.COMPANY_ID, code, timeStamp, keywords, "天津市", 30, pageindexGoods);
    }

    /**
     * Unlike the other three list requests, the article and video requests carry no keywords
     * argument.
     */
    private void getLoveArticle() {
        myAttentionPredenter.getLoveArticleList(AppConstants.COMPANY_ID, code, timeStamp, "天津市", 30, pageindexArticle);
    }

    private void getLoveVideo() {
        myAttentionPredenter.getLoveVideoList(AppConstants.COMPANY_ID, code, timeStamp, "天津市", 30, pageindexVideo);
    }

    @Override
    public void finish() {
        super.finish();
        Log.e(TAG, "finish:ttttt ");
    }
    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;

        }
    }


    /**
     * Receives every presenter reply. Each list callback stores the total first, appends the page
     * when status is positive, and otherwise shows the empty view only if the failed request was
     * page 1.
     */
    MyAttentionView myAttentionView = new MyAttentionView() {
        @Override
        public void onSuccessAttention(Collect collect) {
            Log.e(TAG, "onSuccessAttention: " + collect.toString());
            int status = collect.getStatus();
            // The total is stored before the status check, so load-more compares against the
            // latest count even when this page came back empty.
            mCount = collect.getCount();
            if (status > 0) {
                mList.addAll(collect.getList());
                mAdapter.notifyDataSetChanged();
                includeEmptyview.setVisibility(View.GONE);
            } else {
                // When status is not positive, rows loaded earlier stay. For example, an empty
                // page 2 keeps page 1 on screen and leaves the empty view as it was.
                mAdapter.notifyDataSetChanged();
                if (pageindex == 1) {
                    includeEmptyview.setVisibility(View.VISIBLE);
                }
            }
        }

        @Override
        public void onSuccessSetStoreCollect(CommonResult commonResult) {
            Log.e(TAG, "onSuccessSetStoreCollect: " + commonResult.toString());
            if (commonResult.getStatus() == 2) {
                EventBus.getDefault().post(new AttentionSuccessEvent("取关"));
                Toast.makeText(MyAttentionActivity.this, "" + commonResult.getReturnMsg(), Toast.LENGTH_SHORT).show();
                Log.e(TAG, "onSuccessSetStoreCollect:mPosition== " + mPosition);
                if (mList != null) {
                    mList.clear();
                }
                pageindex = 1;
                getData();

            }


        }

        // Answer to the unfollow sent for scenic, video, article and goods rows. Since they share
        // this callback, flag decides which list is cleared and reloaded. Flag 2 has no branch,
        // because that tab unfollows through setStoreCollect.
        @Override
        public void onSuccessSetCollect(CommonResult commonResult) {
            Log.e(TAG, "onSuccessSetCollect: " + commonResult.toString());
            if (commonResult.getStatus() == 2) {
                if (flag == 1) {
                    EventBus.getDefault().post(new AttentionSuccessEvent("取关"));
                    Toast.makeText(MyAttentionActivity.this, "" + commonResult.getReturnMsg(), Toast.LENGTH_SHORT).show();
                    Log.e(TAG, "onSuccessSetStoreCollect:mPosition== " + mPosition);
                    if (mListScenic != null) {
                        mListScenic.clear();
                    }
                    pageindexScenic = 1;
                    getLoveScenic();
                }
                if (flag == 3) {
                    EventBus.getDefault().post(new AttentionSuccessEvent("取关"));
                    Toast.makeText(MyAttentionActivity.this, "" + commonResult.getReturnMsg(), Toast.LENGTH_SHORT).show();
                    Log.e(TAG, "onSuccessSetStoreCollect:mPosition== " + mPosition);
                    if (mListVideo != null) {
                        mListVideo.clear();
                    }
                    pageindexVideo = 1;
                    getLoveVideo();
                }

                if (flag == 4) {
                    EventBus.getDefault().post(new AttentionSuccessEvent("取关"));
                    Toast.makeText(MyAttentionActivity.this, "" + commonResult.getReturnMsg(), Toast.LENGTH_SHORT).show();
                    Log.e(TAG, "onSuccessSetStoreCollect:mPosition== " + mPosition);
                    if (mListArticle != null) {
                        mListArticle.clear();
                    }
                    pageindexArticle = 1;
                    getLoveArticle();
                }

                if (flag == 5) {
                    EventBus.getDefault().post(new AttentionSuccessEvent("取关"));
                    Toast.makeText(MyAttentionActivity.this, "" + commonResult.getReturnMsg(), Toast.LENGTH_SHORT).show();
                    Log.e(TAG, "onSuccessSetStoreCollect:mPosition== " + mPosition);
                    if (mListGoods != null) {
                        mListGoods.clear();
                    }
                    pageindexGoods = 1;
                    getLoveGoods();
                }
            }
        }

        @Override
        public void onSuccessGetLoveScenicList(LoveScenic loveScenic) {
            Log.e(TAG, "onSuccessGetLoveScenicList: " + loveScenic.toString());
            int status = loveScenic.getStatus();
            // The empty view is shared by all tabs, so each list callback sets its own hint text
            // when page 1 comes back empty.
            mCountScenic = loveScenic.getCount();
            if (status > 0) {
                mListScenic.addAll(loveScenic.getList());
                mAdapterScenic.notifyDataSetChanged();
                includeEmptyview.setVisibility(View.GONE);
            } else {
                mAdapterScenic.notifyDataSetChanged();
                if (pageindexScenic == 1) {
                    includeEmptyview.setVisibility(View.VISIBLE);
                    tvTishi.setText("您还没有关注的景区~");
                }
            }
        }

        @Override
        public void onSuccessGetLoveGoodsList(LoveGoods loveGoods) {
            Log.e(TAG, "onSuccessGetLoveGoodsList: " + loveGoods.toString());
            int status = loveGoods.getStatus();
            // Goods rows go into mListGoods, which the GridView's adapter shows.
            mCountGoods = loveGoods.getCount();
            if (status > 0) {
                mListGoods.addAll(loveGoods.getList());
                mAdapterGoods.notifyDataSetChanged();
                includeEmptyview.setVisibility(View.GONE);
            } else {
                mAdapterGoods.notifyDataSetChanged();
                if (pageindexGoods == 1) {
                    includeEmptyview.setVisibility(View.VISIBLE);
                    tvTishi.setText("您还没有关注的商品~");
                }
            }
        }

        @Override
        public void onSuccessGetLoveArticleList(LoveArticle loveArticle) {
            Log.e(TAG, "onSuccessGetLoveArticleList: " + loveArticle.toString());
            // Videos arrive as LoveArticle too, but they are kept in their own list, count and
            // page counter, separate from articles.
            countArticle = loveArticle.getCount();
            int status = loveArticle.getStatus();
            if (status > 0) {
                mListArticle.addAll(loveArticle.getList());
                mAdapterArticle.notifyDataSetChanged();
                includeEmptyview.setVisibility(View.GONE);
            } else {
                mAdapterArticle.notifyDataSetChanged();
                if (pageindexArticle == 1) {
                    includeEmptyview.setVisibility(View.VISIBLE);
                    tvTishi.setText("您还没有关注的文章~");
                }
            }

        }

        @Override
        public void onSuccessGetLoveVideoList(LoveArticle loveArticle) {
            Log.e(TAG, "onSuccessGetLoveVideoList: " + loveArticle.toString());
            // Same handling as articles, but into the video list, with its own total and page
            // counter.
            countVideo = loveArticle.getCount();
            int status = loveArticle.getStatus();
            if (status > 0) {
                mListVideo.addAll(loveArticle.getList());
                mAdapterVideo.notifyDataSetChanged();
                includeEmptyview.setVisibility(View.GONE);
            } else {
                mAdapterVideo.notifyDataSetChanged();
                if (pageindexVideo == 1) {
                    includeEmptyview.setVisibility(View.VISIBLE);
                    tvTishi.setText("您还没有关注的视频~");
                }
            }

        }

        @Override
        public void onSuccessGetLIuLanJiluList(LiuLanJiLu liuLanJiLu) {

        }

        @Override
        public void onError(String error) {
            Log.e(TAG, "onError: " + error);

        }
    };

    /**
     * Confirms unfollowing a Collect-list row. The position is captured by the yes listener, so
     * the row is looked up in mList when the user confirms, not when the prompt opens.
     */
    @Override
    public void qvGuan(int position) {
        if (selfDialog == null) {
            selfDialog = new SelfDialog(this);
        }
        selfDialog.setTitle("确定取消收藏？");
        // The listener is replaced on every call, so one shared dialog always sends the request
        // for the tab and row that opened it most recently.
        selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                selfDialog.dismiss();
                myAttentionPredenter.setStoreCollect(AppConstants.COMPANY_ID, mList.get(position).getGsId());
            }
        });
        selfDialog.setNoOnclickListener("取消", new SelfDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                selfDialog.dismiss();
            }
        });
        // The window is dimmed to 0.6 while the prompt shows. The dismiss listener restores full
        // opacity whether the user confirms or cancels.
        selfDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                backgroundAlpha(1.0f);
            }
        });
        backgroundAlpha(0.6f);
        selfDialog.show();
        mPosition = position;
    }

    /**
     * Confirms unfollowing a scenic row by sending setCollect with that row's id. The reply comes
     * back through onSuccessSetCollect under flag 1.
     */
    @Override
    public void qvGuantwo(int position) {
        if (selfDialog == null) {
            selfDialog = new SelfDialog(this);
        }
        selfDialog.setTitle("确定取消收藏？");
        selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                selfDialog.dismiss();
                myAttentionPredenter.setCollect(AppConstants.COMPANY_ID, mListScenic.get(position).getId());
            }
        });
        selfDialog.setNoOnclickListener("取消", new SelfDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                selfDialog.dismiss();
            }
        });
        selfDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                backgroundAlpha(1.0f);
            }
        });
        backgroundAlpha(0.6f);
        selfDialog.show();
        mPosition = position;
    }

    /**
     * Confirms unfollowing a goods row. The reply goes to onSuccessSetCollect, where flag 5
     * reloads the goods grid.
     */
    @Override
    public void qvGuanthree(int position) {
        if (selfDialog == null) {
            selfDialog = new SelfDialog(this);
        }
        selfDialog.setTitle("确定取消收藏？");
        selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                selfDialog.dismiss();
                myAttentionPredenter.setCollect(AppConstants.COMPANY_ID, mListGoods.get(position).getId());
            }
        });
        selfDialog.setNoOnclickListener("取消", new SelfDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                selfDialog.dismiss();
            }
        });
        selfDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                backgroundAlpha(1.0f);
            }
        });
        backgroundAlpha(0.6f);
        selfDialog.show();
        mPosition = position;
    }

    /**
     * Confirms unfollowing an article row. The reply goes to onSuccessSetCollect, where flag 4
     * reloads articles.
     */
    @Override
    public void qvGuanArticle(int position) {
        if (selfDialog == null) {
            selfDialog = new SelfDialog(this);
        }
        selfDialog.setTitle("确定取消收藏？");
        selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                selfDialog.dismiss();
                myAttentionPredenter.setCollect(AppConstants.COMPANY_ID, mListArticle.get(position).getId());
            }
        });
        selfDialog.setNoOnclickListener("取消", new SelfDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                selfDialog.dismiss();
            }
        });
        selfDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                backgroundAlpha(1.0f);
            }
        });
        backgroundAlpha(0.6f);
        selfDialog.show();
        mPosition = position;
    }


    /**
     * Confirms unfollowing a video row. The reply goes to onSuccessSetCollect, where flag 3
     * reloads videos.
     */
    @Override
    public void qvGuanVideo(int position) {
        if (selfDialog == null) {
            selfDialog = new SelfDialog(this);
        }
        selfDialog.setTitle("确定取消收藏？");
        selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                selfDialog.dismiss();
                myAttentionPredenter.setCollect(AppConstants.COMPANY_ID, mListVideo.get(position).getId());
            }
        });
        selfDialog.setNoOnclickListener("取消", new SelfDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                selfDialog.dismiss();
            }
        });
        selfDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                backgroundAlpha(1.0f);
            }
        });
        backgroundAlpha(0.6f);
        selfDialog.show();
        mPosition = position;
    }

    /**
     * Dims or restores the whole activity window by setting its alpha in the window's layout
     * attributes.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0  //1.0完全不透明  0.0完全透明
        getWindow().setAttributes(lp);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The shared dialog is dismissed and released, so its window is not left attached to the
        // destroyed activity.
        if (selfDialog != null) {
            selfDialog.dismiss();
            selfDialog = null;
        }
    }

    /**
     * Restores full window opacity when a PopupWindow it is set on is dismissed.
     */
    class poponDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }
}
