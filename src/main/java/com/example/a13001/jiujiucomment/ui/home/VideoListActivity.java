/*
 * Shows a video screen made of three parts: an image carousel, a horizontal row of category menus
 * and a two-column grid of videos, all loaded through the presenter. Start-up builds the empty
 * lists and their adapters, then asks for the home data. That callback fills the carousel and the
 * menus, takes the first menu's channel, class, special and elite values as the current filters,
 * and makes the first video request. Tapping a menu, pulling to refresh or scrolling to the end
 * sends the request again with the current filters and page number. Each response appends to
 * mList, which the grid adapter shows directly.
 */
package com.example.a13001.jiujiucomment.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.example.a13001.jiujiucomment.MyView.ZprogressHud.ZProgressHUD;
import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.activitys.GoodsDetailActivity;
import com.example.a13001.jiujiucomment.activitys.SearchActivity;
import com.example.a13001.jiujiucomment.activitys.ShangquanDetailActivity;
import com.example.a13001.jiujiucomment.activitys.ShopDetailActivity;
import com.example.a13001.jiujiucomment.base.AppConstants;
import com.example.a13001.jiujiucomment.base.OneBaseActivity;
import com.example.a13001.jiujiucomment.beans.CommonResult;
import com.example.a13001.jiujiucomment.beans.VideoDetail;
import com.example.a13001.jiujiucomment.beans.VideoHome;
import com.example.a13001.jiujiucomment.beans.VideoList;
import com.example.a13001.jiujiucomment.mvpview.VideoView;
import com.example.a13001.jiujiucomment.presenter.VideoPredenter;
import com.example.a13001.jiujiucomment.ui.home.adapters.VideoListLmRvAdapter;
import com.example.a13001.jiujiucomment.ui.home.adapters.VideoListRvAdapter;
import com.example.a13001.jiujiucomment.utils.MyUtils;
import com.example.a13001.jiujiucomment.webview.AdDetailActivity;
import com.example.a13001.jiujiucomment.webview.HomeAdDetailActivity;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class VideoListActivity extends OneBaseActivity implements OnItemClickListener {
    private static final String TAG = "VideoListActivity";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar_right_two)
    ImageView toolbarRightTwo;
    @BindView(R.id.srfl_videolist)
    SmartRefreshLayout srflVideolist;
    /**
     * Menu entries for the horizontal row; the same list object is handed to mAdapterLm, so adding
     * to it and calling notifyDataSetChanged is enough to redraw.
     */
    private List<VideoHome.ContentBean.MenuClassBean> mListLm;
    private VideoList mVideoList;
    @BindView(R.id.tv_tishi)
    TextView tvTishi;
    @BindView(R.id.include_emptyview)
    LinearLayout includeEmptyview;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    /**
     * Every video loaded so far across pages, shared with mAdapter and passed whole to the detail
     * screen; it is an ArrayList, so the cast in initListener holds.
     */
    private List<VideoList.ListBean> mList;
    /**
     * Carousel slides; onItemClick indexes into this list by the banner position, so it must match
     * what setConvenientBanner handed to the banner.
     */
    private List<VideoHome.ContentBean.SlidelistBean> mListLocalImage = new ArrayList();
    private VideoListLmRvAdapter mAdapterLm;
    private VideoListRvAdapter mAdapter;
    private String safetyCode;
    VideoPredenter videoPredenter = new VideoPredenter(this);
    /**
     * The four filter values sent with every video request; they start empty and are set from the
     * first menu entry once the home data arrives.
     */
    private String mChannelid = "";
    private String mClassIdVideo = "";
    private String mSpecialid = "";
    private String mEliteVideo = "";
    /**
     * One-based page number for the next video request; pages hold 50 items.
     */
    private int pageindex = 1;
    /**
     * Total number of videos the server reports for the current filters, overwritten by each video
     * response and compared with mList.size() to decide whether more can be loaded.
     */
    private int mCount;
    private String mClassName = "全部";
    @BindView(R.id.cb_banner)
    ConvenientBanner cbBanner;
    @BindView(R.id.rv_videolist_lm)
    RecyclerView rvVideolistLm;
    @BindView(R.id.rv_videolist)
    RecyclerView rvVideolist;
    private ZProgressHUD zProgressHUD;

    /**
     * The order of these steps matters: initData attaches the presenter view and reads safetyCode
     * before any request is made, and both adapters must exist before getClassList's callback
     * fills them. initListener needs mAdapter, which setVideoList creates.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_list);
        ButterKnife.bind(this);
        initData();
        setVideoLanu();
        setVideoList();
        showLoading();
        getClassList();
        setRefresh();
        initListener();
    }

    /**
     * Reuses the HUD made in initData if it still exists, and creates a new one only when it is
     * null.
     */
    public void showLoading() {
        if (zProgressHUD != null) {
            zProgressHUD.show();
        } else {
            zProgressHUD = new ZProgressHUD(this);
            zProgressHUD.show();
        }
    }


    /**
     * On a grid tap, opens the detail screen with the tapped position, the current page, the class
     * name, every filter and the whole loaded list, so that screen can page on with the same
     * query.
     */
    private void initListener() {
        mAdapter.setOnItemClickListener(new VideoListRvAdapter.onItemClickListener() {
            @Override
            public void onClick(int position) {
                Log.e(TAG, "dddd: " + pageindex + "===" + position);
                Intent intent = new Intent(VideoListActivity.this, ListVideoDetailActivity.class);
                intent.putExtra("position", position);
                intent.putExtra("pageindex", pageindex);
                intent.putExtra("classname", mClassName);
                intent.putExtra("classid", mClassIdVideo);
                intent.putExtra("eliteVideo", mEliteVideo);
                intent.putExtra("channelid", mChannelid);
                intent.putExtra("specialid", mSpecialid);
                intent.putParcelableArrayListExtra("listvideo", (ArrayList<? extends Parcelable>) mList);
                startActivity(intent);
            }
        });
    }

    /**
     * Must run before any request: getVideoList signs with the safetyCode read here, and presenter
     * callbacks need videoView attached.
     */
    private void initData() {
        toolbarRight.setVisibility(View.GONE);
        toolbarTitle.setText("视频");
        tvSearch.setText("搜索相关视频");
        safetyCode = MyUtils.getMetaValue(this, "safetyCode");
        videoPredenter.onCreate();
        videoPredenter.attachView(videoView);
        zProgressHUD = new ZProgressHUD(VideoListActivity.this);
    }

    /**
     * Only called once slides are in mListLocalImage; this activity handles taps through
     * onItemClick, and the pages turn by themselves every 4000 ms.
     */
    public void setConvenientBanner() {
        cbBanner.setPages(new CBViewHolderCreator() {
            @Override
            public Holder createHolder(View itemView) {
                return new VideoNetWorkImageHolderView(itemView);
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_localimage;
            }
        }, mListLocalImage).setPointViewVisible(true)//是否显示小圆点
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT)//指示器居右
                .setPageIndicator(new int[]{R.drawable.shape_point_unselect, R.drawable.shape_point_select})    //设置两个点图片作为翻页指示器
                .setOnItemClickListener(this)
                .startTurning(4000);//设置自动切换（同时设置了切换时间间隔）
    }

    /**
     * Pull-down restarts from page 1 with an empty list; pull-up works out the next page from how
     * many items are already loaded.
     */
    private void setRefresh() {
        srflVideolist.setRefreshHeader(new ClassicsHeader(this));
        srflVideolist.setRefreshFooter(new ClassicsFooter(this));
        srflVideolist.setEnableLoadMoreWhenContentNotFull(true);
        srflVideolist.setNoMoreData(false);
        srflVideolist.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageindex = 1;
                if (mList != null) {
                    mList.clear();
                    mAdapter.notifyDataSetChanged();
                }
                getVideoList();
                // The spinner closes after 1000 ms whether or not the response has come back; the
                // list is filled later, in onSuccessGetVideoList.
                refreshLayout.finishRefresh(1000);
                refreshLayout.setNoMoreData(false);//重置没有更多数据
            }
        });
        srflVideolist.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                Log.e(TAG, "onLoadMore: " + pageindex);
                // Assumes mCount belongs to the current filters; if the sizes never become equal,
                // load-more keeps asking for the page after the loaded items. With a count of 0 and
                // an empty list, load-more ends at once.
                if (mList.size() == mCount) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    // The page is derived from the loaded count, not incremented; for example, 100
                    // loaded items give 100 / 50 + 1 = 3.
                    pageindex = mList.size() / 50 + 1;
                    Log.e(TAG, "onLoadMore: " + pageindex);
                    getVideoList();
                    refreshLayout.finishLoadMore(1000);
                }
            }
        });
    }

    /**
     * Sets up the horizontal menu row. Tapping a menu highlights it, switches the class filter and
     * name, empties the grid, and reloads from page 1. The channel, special and elite filters stay
     * as they were.
     */
    private void setVideoLanu() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvVideolistLm.setLayoutManager(layoutManager);
        mListLm = new ArrayList<>();
        mAdapterLm = new VideoListLmRvAdapter(this, mListLm);
        rvVideolistLm.setAdapter(mAdapterLm);
        mAdapterLm.setOnItemClickListener(new VideoListLmRvAdapter.onItemClickListener() {
            @Override
            public void onClick(int position) {
                // Resets the footer's no-more state first, because the new class may have more
                // items than the previous one.
                srflVideolist.setNoMoreData(false);//切换菜单的时候需要这样 重置底部的加载更多
                mAdapterLm.setSelectedIndex(position);
                mClassIdVideo = String.valueOf(mListLm.get(position).getClassid());
                mClassName = mListLm.get(position).getMenuName();
                if (mList != null) {
                    mList.clear();
                    mAdapter.notifyDataSetChanged();
                }
                pageindex = 1;
                getVideoList();
            }
        });
    }

    private void setVideoList() {
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
        rvVideolist.setLayoutManager(layoutManager);
        mList = new ArrayList<>();
        mAdapter = new VideoListRvAdapter(this, mList);
        rvVideolist.setAdapter(mAdapter);
    }

    //获取分类列表
    public void getClassList() {
        // The signature is the MD5 of the safety code followed by the timestamp, and both the
        // timestamp and the signature are sent with the request.
        String safetyCode = MyUtils.getMetaValue(this, "safetyCode");
        String timestamp = MyUtils.getTimeStamp();
        String sign = MyUtils.md5(safetyCode + timestamp);

        videoPredenter.getVideoHomeData(AppConstants.COMPANY_ID, sign, timestamp, "天津市");
    }

    //获取视频列表
    public void getVideoList() {
        // Uses the safetyCode field set in initData. The page size "50" must match the divisor
        // used in onLoadMore.
        String timestamp = MyUtils.getTimeStamp();
        String sign = MyUtils.md5(safetyCode + timestamp);
        videoPredenter.getVideoList(AppConstants.COMPANY_ID, sign, timestamp, mChannelid, mClassIdVideo, mSpecialid, mEliteVideo, "50", pageindex);
    }

    /**
     * The back view closes the screen. The search view opens SearchActivity with channel "117" and
     * the same hint text shown in the search box.
     */
    @OnClick({R.id.iv_back, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search:
                Intent intent = new Intent(this, SearchActivity.class);
                intent.putExtra("channelid", "117");
                intent.putExtra("searchhint", "搜索相关视频");
                startActivity(intent);
                break;
        }
    }

    /**
     * Receives the presenter's results; attachView in initData registers it. The collect, support
     * and detail callbacks are left empty here.
     */
    VideoView videoView = new VideoView() {

        @Override
        public void onError(String error) {
            Log.e(TAG, "onError: " + error);
            if (zProgressHUD != null) {
                zProgressHUD.dismiss();
            }
        }

        @Override
        public void onSuccessDoCollect(CommonResult commonResult) {

        }

        @Override
        public void onSuccessDoContentSupport(CommonResult commonResult) {

        }

        @Override
        public void onSuccessGetVideoDetail(VideoDetail videoDetail) {

        }

        // Appends a video page. Because each page is added to mList, the refresh and menu handlers
        // clear the list first.
        @Override
        public void onSuccessGetVideoList(VideoList list) {
            mVideoList = list;
            Log.e(TAG, "onSuccessGetContentList: " + list.toString());
            if (zProgressHUD != null) {
                zProgressHUD.dismiss();
            }
            int status = list.getStatus();
            // The count is stored even when status is not positive, so the next load-more check
            // uses the latest total.
            mCount = list.getCount();
            if (status > 0) {
                includeEmptyview.setVisibility(View.GONE);
                mList.addAll(list.getList());
                mAdapter.notifyDataSetChanged();
            } else {
                mAdapter.notifyDataSetChanged();
                // The empty view is shown only for the first page, so a failed later page leaves
                // the items already loaded visible.
                if (pageindex == 1) {
                    includeEmptyview.setVisibility(View.VISIBLE);
                }
            }
        }

        // Fills the carousel and menu row from the home data, then uses menu entry 0 as the
        // starting filter set. With no menus, no video request is made and the grid stays empty.
        @Override
        public void onSuccessGetVideoHomeData(VideoHome videoHome) {
            Log.e(TAG, "onSuccessGetVideoHomeData: " + videoHome.toString());
            if (zProgressHUD != null) {
                zProgressHUD.dismiss();
            }
            int status = videoHome.getStatus();
            if (status > 0) {
                List<VideoHome.ContentBean.SlidelistBean> slidelist = videoHome.getContent().getSlidelist();
                if (slidelist!=null&&slidelist.size()>0){
                    mListLocalImage.addAll(slidelist);
                    setConvenientBanner();//初始化轮播
                }
                List<VideoHome.ContentBean.MenuClassBean> menuClass = videoHome.getContent().getMenuClass();
                if (menuClass != null && menuClass.size() > 0) {
                    mListLm.addAll(menuClass);
                    mAdapterLm.notifyDataSetChanged();
                    mChannelid = String.valueOf(menuClass.get(0).getChannelid());
                    mClassIdVideo = menuClass.get(0).getClassid();
                    mSpecialid = menuClass.get(0).getSpecialid();
                    mEliteVideo = String.valueOf(menuClass.get(0).getElite());
                    getVideoList();
                } else {
                    mAdapterLm.notifyDataSetChanged();
                }
            } else {
                mAdapterLm.notifyDataSetChanged();
            }
        }
    };

    /**
     * Dismisses and drops the HUD so a late presenter callback finds it null and skips the
     * dismiss.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (zProgressHUD != null) {
            zProgressHUD.dismiss();
            zProgressHUD = null;
        }
    }

    /**
     * Acts on a carousel tap according to the slide's photo content type. Type 0 and any type not
     * listed, such as 5, do nothing. The types that parse nextUrl with Integer.valueOf expect it
     * to hold a decimal integer.
     */
    @Override
    public void onItemClick(final int position) {
        final int showType = mListLocalImage.get(position).getPhotoConType();
        String nextUrl = mListLocalImage.get(position).getPhotoLink();
        Log.e(TAG, "onItemClick: " + showType + nextUrl);

        final int localPosition = mListLocalImage.get(position).getPhotoId();

        switch (showType) {
            case 0://无链接
                break;
            case 1://浏览器
                if (nextUrl.contains("area")) {
                    Intent intent0 = new Intent(this, ShangquanDetailActivity.class);
                    // Takes the part after the first colon as the id; for example, "area:12" gives
                    // id[1] = "12".
                    String[] id = nextUrl.split(":");
                    Log.e(TAG, "onItemClick: " + id.toString());
                    intent0.putExtra("sqid", id[1]);
                    startActivity(intent0);
                } else {
                    Intent intent = new Intent(this, AdDetailActivity.class).putExtra("url", nextUrl).
                            putExtra("type", "homef");
                    startActivity(intent);
                }


                break;
            case 2://内部广告


                // For internal ads the photo id, not the link, identifies the page to open.
                Intent intent2 = new Intent(this, HomeAdDetailActivity.class).putExtra("id", localPosition).
                        putExtra("title", "广告详情");
                startActivity(intent2);
                break;
            case 3://商品详情

                Intent intent3 = new Intent(this, GoodsDetailActivity.class).putExtra("good_id", Integer.valueOf(nextUrl)).
                        putExtra("type", "a");
                startActivity(intent3);

                break;
            case 4://店铺详情

                Intent intent4 = new Intent(this, ShopDetailActivity.class);
                intent4.putExtra("storeid", Integer.valueOf(nextUrl));
                startActivity(intent4);
                break;
            case 6://特惠

                Intent intent6 = new Intent(this, GoodsDetailActivity.class).putExtra("good_id", Integer.valueOf(nextUrl))
                        .putExtra("type", "促销秒杀");
                startActivity(intent6);
                break;
            case 7://景点

                Intent intent7 = new Intent(this, ScenicDetailActivity.class).putExtra("id", Integer.valueOf(nextUrl));
                startActivity(intent7);
                break;
        }

    }

    /**
     * Only adds a log line after the normal finish.
     */
    @Override
    public void finish() {
        super.finish();
        Log.e(TAG, "finish:ttttt ");
    }
}
