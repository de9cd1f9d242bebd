/*
 * Shows a two-column grid of photos for one store album, whose store and album numbers arrive as
 * intent extras, and fetches them through the presenter 30 at a time. Pull-down refresh restarts
 * at page 1 and pull-up appends the next page. Each page that arrives through the view callback is
 * added to a shared list that feeds both the adapter and a parallel list of full image URLs.
 * Tapping a cell opens the pager at that position over the URL list.
 */
package com.example.a13001.jiujiucomment.activitys;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.a13001.jiujiucomment.ItemDecoration.SpaceItemDecoration;
import com.example.a13001.jiujiucomment.MyView.ZprogressHud.ZProgressHUD;
import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.adapters.MenuCommandRvAdapter;
import com.example.a13001.jiujiucomment.base.AppConstants;
import com.example.a13001.jiujiucomment.base.BaseActivity;
import com.example.a13001.jiujiucomment.beans.StorePhoto;
import com.example.a13001.jiujiucomment.beans.StorePicture;
import com.example.a13001.jiujiucomment.mvpview.MenuCommandView;
import com.example.a13001.jiujiucomment.presenter.MenuCommandPredenter;
import com.example.a13001.jiujiucomment.ui.mine.ImagePagerActivity;
import com.example.a13001.jiujiucomment.utils.MyUtils;
import com.example.a13001.jiujiucomment.utils.ScreenUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * desc：查看菜品
 */

public class MenuCommandActivity extends BaseActivity {
    @BindView(R.id.iv_title_back)
    ImageView ivMenucommandBack;
    @BindView(R.id.rv_menucommand)
    RecyclerView rvMenucommand;
    @BindView(R.id.ll_statusbar)
    LinearLayout llStatusbar;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.iv_shopdetail_share)
    ImageView ivShopdetailShare;
    @BindView(R.id.rl_titlebar_share)
    RelativeLayout rlTitlebarShare;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.rl_root)
    LinearLayout rlRoot;
    @BindView(R.id.srfl_menucommand)
    SmartRefreshLayout srflMenucommand;
    /**
     * Both ids default to 0 when the extra is missing, and that value is still sent to the
     * presenter.
     */
    private int mStoreid;
    private int mGroupId;
    private String mTitle;
    private ZProgressHUD zProgressHUD;
    /**
     * The presenter is created with the activity, but its results arrive only through
     * menuCommandView, which initData attaches.
     */
    MenuCommandPredenter menuCommandPredenter = new MenuCommandPredenter(this);
    //控制页码
    private int pageindex = 1;
    private MenuCommandRvAdapter mAdapter;
    /**
     * This list is shared with the adapter, so it is filled and cleared in place rather than
     * replaced.
     */
    private List<StorePhoto.ListBean> mList;
    private String safetyCode;
    private String timeStamp;
    private String code;
    private static final String TAG = "MenuCommandActivity";
    /**
     * This list is kept index-aligned with mList so that a tapped grid position maps to the same
     * image in the pager.
     */
    private List<String> mListImage;

    //View接口层
    MenuCommandView menuCommandView = new MenuCommandView() {
        @Override
        public void onSuccessGetStorePicture(StorePicture msg) {

        }

        @Override
        public void onSuccessGetStorePhoto(StorePhoto storePhoto) {
            Log.e(TAG, "onSuccessGetStorePhoto: " + storePhoto.toString());
            if (zProgressHUD != null) {
                zProgressHUD.dismiss();
            }
            // Pages with a status of 0 or less add nothing, and the grid keeps what it already
            // shows.
            if (storePhoto.getStatus() > 0) {
                List<StorePhoto.ListBean> list = storePhoto.getList();
                mList.addAll(list);
                mAdapter.notifyDataSetChanged();
                //图片地址与列表一一对应，重新生成
                mListImage.clear();
                // The whole URL list is rebuilt from mList instead of appending only the new page,
                // so it stays aligned after a refresh has cleared mList.
                for (int i = 0; i < mList.size(); i++) {
                    mListImage.add(MyUtils.getAllUrl(mList.get(i).getPhotoPath()));
                }
            }
        }

        @Override
        public void onError(String msg) {
            Log.e(TAG, "onError: " + msg);
            // Undoes the increment made by load-more, so the next pull asks for the same page
            // again. For example, a failure on page 3 leaves pageindex at 2, and the next
            // load-more requests page 3 again.
            if (pageindex > 1) {
                pageindex--;
            }
            if (zProgressHUD != null) {
                zProgressHUD.dismissWithFailure();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_command);
        ButterKnife.bind(this);
        ScreenUtils.setStatusBarHeight(this, llStatusbar);
        // initData must run first: it creates mList and the adapter that the success callback
        // writes into, and it attaches the view before getData starts a request.
        initData();
        getData();
        setData();
        setRefresh();
    }

    private void initData() {
        // A missing title leaves the title bar text as the layout set it.
        if (getIntent() != null) {
            //获取门店编号
            mStoreid = getIntent().getIntExtra("storeid",0);
            //获取相册类别编号
            mGroupId = getIntent().getIntExtra("groupid",0);
            //获取相册名字
            mTitle = getIntent().getStringExtra("title");
        }
        //设置标题
        if (!TextUtils.isEmpty(mTitle)){
            tvTitleCenter.setText(mTitle);
        }
        menuCommandPredenter.onCreate();
        menuCommandPredenter.attachView(menuCommandView);
        safetyCode = MyUtils.getMetaValue(MenuCommandActivity.this, "safetyCode");
        timeStamp = MyUtils.getTimeStamp();
        code = MyUtils.md5(safetyCode + timeStamp);
        // Two columns, laid out vertically, with spacing added around each cell.
        rvMenucommand.addItemDecoration(new SpaceItemDecoration(10, 10));
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
        rvMenucommand.setLayoutManager(layoutManager);
        mList = new ArrayList<>();
        mListImage = new ArrayList<>();
        mAdapter = new MenuCommandRvAdapter(this, mList);
        mAdapter.setOnItemClickListener(new MenuCommandRvAdapter.onItemClickListener() {
            @Override
            public void onClick(int position, ImageView imageView) {
                // The size passed to the pager is the tapped cell's measured size on screen.
                ImagePagerActivity.ImageSize imageSize = new ImagePagerActivity.ImageSize(imageView.getMeasuredWidth(), imageView.getMeasuredHeight());
                ImagePagerActivity.startImagePagerActivity(MenuCommandActivity.this, mListImage, position, imageSize);
            }
        });
    }

    private void getData() {
        // A new HUD is made for every request, so the callbacks dismiss only the one from the
        // latest call.
        zProgressHUD = new ZProgressHUD(this);
        zProgressHUD.setMessage("加载中...");
        zProgressHUD.show();
        // The two empty strings and the page size of 30 are passed unchanged on every page
        // request.
        menuCommandPredenter.getStorePhoto(AppConstants.COMPANY_ID, mStoreid, mGroupId, "", "", 30, pageindex);
    }

    private void setData() {
        rvMenucommand.setAdapter(mAdapter);
    }

    @OnClick(R.id.iv_title_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                onBackPressed();
                break;
        }
    }

    /**
     * The header and footer are closed after a fixed 2000 ms delay, whatever the state of the
     * request they started.
     */
    private void setRefresh() {
        srflMenucommand.setRefreshHeader(new ClassicsHeader(this));
        srflMenucommand.setRefreshFooter(new ClassicsFooter(this));
        //默认加载更多功能，在内容不满一页的时候，是否可以上拉加载更多
        srflMenucommand.setEnableLoadMoreWhenContentNotFull(false);
        srflMenucommand.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The list is cleared before the request goes out, so page 1 replaces the old rows
                // rather than being appended after them.
                pageindex = 1;
                if (mList != null) {
                    mList.clear();
                    mAdapter.notifyDataSetChanged();
                }
                getData();
                //完成刷新并隐藏头布局
                refreshLayout.finishRefresh(2000);
                //还原foot
                refreshLayout.setNoMoreData(false);
            }
        });
        srflMenucommand.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number advances before the request, and onError steps it back if the
                // request fails.
                pageindex++;
                getData();
                refreshLayout.finishLoadMore(2000);

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Dismisses the HUD of the last request if it is still showing, and drops the reference to
        // it.
        if (zProgressHUD != null) {
            //释放资源
            zProgressHUD.dismiss();
            zProgressHUD = null;
        }
    }


}
