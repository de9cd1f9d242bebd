/*
 * Shows the detail page for one area whose id comes from the "sqid" string extra, and lists its
 * shops. onCreate requests the detail first. When the detail callback succeeds it fills the header
 * views, takes a longitude and latitude from the first content item, and only then fires two list
 * requests: one for the short list shown in rvJingxuandianpu and one for the paged list shown in
 * rvShoplist. Pull-to-refresh restarts the paged list at page 1. Load-more advances pageindex1,
 * and onError steps pageindex1 back when that load fails. The two list adapters share mList and
 * mListAll with the callbacks, so results are added to those lists and the adapters are notified.
 */
package com.example.a13001.jiujiucomment.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.example.a13001.jiujiucomment.MyView.MyListView;
import com.example.a13001.jiujiucomment.MyView.ZprogressHud.ZProgressHUD;
import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.adapters.QvkkRvChilsAdapter;
import com.example.a13001.jiujiucomment.adapters.TeseLvAdapter;
import com.example.a13001.jiujiucomment.base.AppConstants;
import com.example.a13001.jiujiucomment.base.BaseActivity;
import com.example.a13001.jiujiucomment.beans.ClassList;
import com.example.a13001.jiujiucomment.beans.DetailGoods;
import com.example.a13001.jiujiucomment.beans.GoodsList;
import com.example.a13001.jiujiucomment.beans.NearByStoreList;
import com.example.a13001.jiujiucomment.beans.QvkanKan;
import com.example.a13001.jiujiucomment.layoutmanager.FullyLinearLayoutManager;
import com.example.a13001.jiujiucomment.mvpview.SqDetailView;
import com.example.a13001.jiujiucomment.presenter.SqDetailPredenter;
import com.example.a13001.jiujiucomment.ui.home.adapters.ShopListRvAdapter;
import com.example.a13001.jiujiucomment.utils.GlideUtils;
import com.example.a13001.jiujiucomment.utils.MyUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ShangquanDetailActivity extends BaseActivity {

    private static final String TAG = "ShangquanDetailActivity";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    /**
     * Built at field initialisation with this activity; initData then calls onCreate and attaches
     * sqDetailView, so no request can be made before initData runs.
     */
    SqDetailPredenter sqDetailPredenter=new SqDetailPredenter(this);
    private int mSqid;
    private String safetyCode;
    private String code;
    private String timeStamp;
    @BindView(R.id.rv_jingxuandianpu)
    MyListView rvJingxuandianpu;
    private List<QvkanKan.ListBean> mList;
    private QvkkRvChilsAdapter mAdapterJxdp;
    @BindView(R.id.rv_shoplist)
    RecyclerView rvShoplist;
    private List<NearByStoreList.ListBean> mListAll;
    /**
     * Page sent with the short-list request; only the refresh listener assigns it, and always to
     * 1.
     */
    private int pageindex = 1;
    private ShopListRvAdapter mAdapterAll;
    /**
     * Page of the paged shop list. Load-more increments it, refresh resets it to 1, and onError
     * decrements it after a failed load-more.
     */
    private int pageindex1 = 1;
    /**
     * True from a load-more request until its reply or error, so onError knows pageindex1 was
     * already advanced.
     */
    private boolean mLoadingMore;
    @BindView(R.id.iv_bg_top)
    ImageView ivBgTop;
    @BindView(R.id.text3)
    TextView text3;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.text4)
    TextView text4;
    @BindView(R.id.rl_youwantaocan)
    RelativeLayout rlYouwantaocan;
    @BindView(R.id.text5)
    TextView text5;
    @BindView(R.id.rl_meishizuhe)
    RelativeLayout rlMeishizuhe;
    @BindView(R.id.qmui_sq)
    LinearLayout qmuiSq;
    @BindView(R.id.iv_tesejieshao)
    ImageView ivTesejieshao;
    /**
     * lng and lat stay null until a successful detail reply supplies a location, and every list
     * request sends them as they are.
     */
    private String lat;
    private String lng;
    private String groupid;
    private String classid;
    private String mQuanid;
    private int ifVr = 0;
    private String mRange="";//距离范围

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shangquan_detail);
        // Binding must come first because every later step touches bound views. initData must run
        // before initListener because it creates the adapters, and setRefresh needs srflSqdetail,
        // which is bound here.
        ButterKnife.bind(this);
        initData();
        getData();
        initListener();
        setRefresh();
    }


    private void initListener() {
        // pos indexes mListAll, the same list instance the adapter displays, so a row click maps
        // to that row's store id.
        mAdapterAll.setOnItemClickListener(new ShopListRvAdapter.onItemClickListener() {
            @Override
            public void onClick(int pos, double distance) {
                Intent intent = new Intent(ShangquanDetailActivity.this, ShopDetailActivity.class);
                intent.putExtra("storeid", mListAll.get(pos).getGsId());
                startActivity(intent);
            }
        });
        //条目点击事件
        rvJingxuandianpu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(ShangquanDetailActivity.this, ShopDetailActivity.class);
                // i indexes mList, the list backing the adapter set on this view in initData.
                intent.putExtra("storeid", mList.get(i).getStoreId());
                startActivity(intent);
            }
        });

    }

    private void initData() {
        if (getIntent() != null) {
            // getStringExtra returns null when the extra is absent, and Integer.parseInt then
            // throws NumberFormatException, as it does for non-numeric text.
            mSqid = Integer.parseInt(getIntent().getStringExtra("sqid"));

        }
        Log.e(TAG, "initData: "+ mSqid  );

        sqDetailPredenter.onCreate();
        //绑定回调
        sqDetailPredenter.attachView(sqDetailView);
        //网络请求的准备
        safetyCode = MyUtils.getMetaValue(this, "safetyCode");
        // code is the MD5 of safetyCode joined with a timestamp. code and timeStamp are computed
        // once here and reused by every later request from this screen, including refresh and
        // load-more.
        code = MyUtils.md5((safetyCode + MyUtils.getTimeStamp()));
        timeStamp = MyUtils.getTimeStamp();

        //精选店铺
        mList = new ArrayList<>();
        // The adapter keeps the mList reference, so addAll on mList followed by
        // notifyDataSetChanged is enough to show new rows.
        mAdapterJxdp = new QvkkRvChilsAdapter(this, mList);
        rvJingxuandianpu.setAdapter(mAdapterJxdp);
        //全部店铺
        rvShoplist.setLayoutManager(new FullyLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // With nested scrolling off, the list does not take part in nested scrolling, and
        // FullyLinearLayoutManager lays out its rows.
        rvShoplist.setNestedScrollingEnabled(false);
        rvShoplist.setHasFixedSize(true);
        rvShoplist.setFocusable(false);
        mListAll = new ArrayList<>();
        mAdapterAll = new ShopListRvAdapter(ShangquanDetailActivity.this, mListAll);
        rvShoplist.setAdapter(mAdapterAll);


        // getData also creates the HUD if this field is still null.
        zProgressHUD = new ZProgressHUD(this);
    }


    private ZProgressHUD zProgressHUD;

    //获取商圈详情
    private void getData() {

        // The HUD stays visible until onSuccessGoodsDetail dismisses it or onError shows the
        // failure state.
        if (zProgressHUD != null) {
            zProgressHUD.show();
        } else {
            zProgressHUD = new ZProgressHUD(this);
            zProgressHUD.show();
        }
        sqDetailPredenter.getGoodDetail(AppConstants.COMPANY_ID, mSqid);
    }

    private void setRefresh() {
        srflSqdetail.setRefreshHeader(new ClassicsHeader(this));
        srflSqdetail.setRefreshFooter(new ClassicsFooter(this));
        // The footer cannot trigger load-more while the content does not fill the view.
        srflSqdetail.setEnableLoadMoreWhenContentNotFull(false);
        srflSqdetail.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                pageindex = 1;
                pageindex1 = 1;
                // The list is cleared before requesting page 1, because success replies append.
                // Without the clear, refreshed rows would follow the old ones.
                if (mListAll != null) {
                    mListAll.clear();
                    mAdapterAll.notifyDataSetChanged();
                }

                Log.e(TAG, "getData: " + lat + "====" + lng);

                sqDetailPredenter.getNearByStoreList(AppConstants.COMPANY_ID, code, timeStamp, "", "天津市", mSqid,
                        0, "", ifVr, mRange, lng, lat, 30, pageindex1);
                // The header closes after a fixed 2000 ms, whether or not the reply has arrived.
                // setNoMoreData(false) re-enables the footer.
                refreshlayout.finishRefresh(2000);
                refreshlayout.setNoMoreData(false);
            }
        });
        srflSqdetail.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {

                // The page is advanced before the request goes out. If page 3 fails, onError
                // returns the counter to 2, so the next load-more asks for 3 again.
                pageindex1++;
                mLoadingMore = true;
                Log.e(TAG, "onLoadMore:" + "lat== " + lat + "==lng==" + lng + "=code=" + code + "==timeStamp==" + timeStamp + "==mSqid==" + mSqid + "");
                sqDetailPredenter.getNearByStoreList(AppConstants.COMPANY_ID, code, timeStamp,
                        "", "天津市", mSqid,
                        0, "", ifVr, mRange, lng, lat, 30, pageindex1);
                // Like refresh, the footer closes after a fixed delay that does not depend on the
                // reply.
                refreshlayout.finishLoadMore(2000);
            }
        });
    }

    //回调方法
    SqDetailView sqDetailView = new SqDetailView() {


        @Override
        public void onSuccessGetGoodList(GoodsList bean) {

        }


        @Override
        public void onSuccessGoodsDetail(DetailGoods bean) {
            Log.e(TAG, "onSuccessGoodsDetail: " + bean.toString());
            if (zProgressHUD != null) {
                zProgressHUD.dismiss();
            }
            // Only a positive status is used. Otherwise nothing is shown and no list is requested.
            // Every field comes from the first element of getContent().
            if (bean.getStatus() > 0) {
                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .placeholder(R.color.ee)
                        .error(R.color.ee)
                        .priority(Priority.HIGH)
                        .diskCacheStrategy(DiskCacheStrategy.NONE);//禁止Glide本地文件缓存
                // A path containing "http" is loaded as given; any other path is first passed
                // through MyUtils.getAllUrl.
                if(bean.getContent().get(0).getImages().contains("http")){
                    GlideUtils.setNetImage33(ShangquanDetailActivity.this, bean.getContent().get(0).getImages(), ivBgTop, options);

                }else{
                    GlideUtils.setNetImage33(ShangquanDetailActivity.this, MyUtils.getAllUrl(bean.getContent().get(0).getImages()), ivBgTop, options);

                }
                String title = bean.getContent().get(0).getTitle();
                // An empty title leaves whatever text the layout already had in that view.
                if (!TextUtils.isEmpty(title)) {
                    text3.setText(title);
                }
                String text21 = bean.getContent().get(0).getText2();
                if (!TextUtils.isEmpty(text21)) {
                    text1.setText(text21);
                }
                String text31 = bean.getContent().get(0).getText3();
                // Like the title and subtitle, text3 is skipped when it is empty.
                if (!TextUtils.isEmpty(text31)) {
                    if(text31.contains("http")){
                        GlideUtils.setNetImage33(ShangquanDetailActivity.this, text31, ivTesejieshao, options);
                    }else{
                        GlideUtils.setNetImage33(ShangquanDetailActivity.this, MyUtils.getAllUrl(text31), ivTesejieshao, options);
                    }
                }

                //text1 形如 "经度,纬度|..."
                String strr = bean.getContent().get(0).getText1();
                // The location text is split as "lng,lat|...", so for "117.2,39.1|x" lng is
                // "117.2" and lat is "39.1"; a value without a comma leaves the location unset
                // and no list is requested.
                String[] split = TextUtils.isEmpty(strr) ? new String[0] : strr.split(",");
                // Returning here skips both list requests, so the page shows only the header.
                if (split.length < 2) {
                    return;
                }
                // The pipe split also works without a pipe: for "117.2,39.1", split1 is ["39.1"]
                // and lat is "39.1".
                String[] split1 = split[1].split("\\|");
                lng = split[0];
                lat = split1[0];
                Log.e(TAG, "getData: " + lat + "====" + lng);

                // Both list requests are sent only here, after lng and lat are set. The refresh
                // listener repeats only the second one.
                sqDetailPredenter.getQvKanKan(AppConstants.COMPANY_ID, code, timeStamp, "天津市", groupid,
                        classid, String.valueOf(mSqid), lng, lat, 3, pageindex);

                sqDetailPredenter.getNearByStoreList(AppConstants.COMPANY_ID, code, timeStamp, "", "天津市", mSqid,
                        0, "", ifVr, mRange, lng, lat, 30, pageindex1);
            }

        }


        @Override
        public void onSuccessGetNearByStoreList(NearByStoreList bean) {
            Log.e(TAG, "onSuccessGetNearByStoreList: " + bean.toString());
            // Cleared on any reply, whatever its status, so a later error does not roll the page
            // back.
            mLoadingMore = false;
            try {
                if (bean.getStatus() > 0) {

                    {
                        // Rows are appended, and refresh depends on its earlier clear. Any
                        // exception in this block, such as addAll on a null list, is caught and
                        // ignored, leaving the rows unchanged.
                        mListAll.addAll(bean.getList());

                        mAdapterAll.notifyDataSetChanged();
                    }

                }
            } catch (Exception e) {

            }

        }

        @Override
        public void onSuccessGetClassList(ClassList bean) {
            Log.e(TAG, "onSuccessGetClassList: " + bean.toString());
            if (bean.getStatus() > 0) {

            }

        }

        @Override
        public void onSuccessGetQvkanKan(QvkanKan bean) {
            Log.e(TAG, "onSuccessGetQvkanKan: " + bean.toString());
            if (bean.getStatus() > 0) {
                // Appends to mList. Nothing in this activity clears it, and refresh does not
                // request this list again.
                mList.addAll(bean.getList());
                mAdapterJxdp.notifyDataSetChanged();
            } else {
                mAdapterJxdp.notifyDataSetChanged();

            }
        }

        @Override
        public void onError(String error) {
            Log.e(TAG, "onError: " + error);
            // This handler is shared by every request. The page is rolled back only while a
            // load-more is pending and the page is above 1, so it never drops below 1.
            if (mLoadingMore && pageindex1 > 1) {
                pageindex1--;
            }
            mLoadingMore = false;
            if (zProgressHUD != null) {
                zProgressHUD.dismissWithFailure();
            }
        }
    };
    @BindView(R.id.srfl_sqdetail)
    SmartRefreshLayout srflSqdetail;
    private TeseLvAdapter mAdapterTese;
    private List<String> mListTese;

    /**
     * The two panels open the same MeiShizuheActivity and differ only in the title and specialid
     * extras they pass.
     */
    @OnClick({R.id.iv_back, R.id.rl_youwantaocan, R.id.rl_meishizuhe})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_youwantaocan:
                Intent intent = new Intent(ShangquanDetailActivity.this, MeiShizuheActivity.class);
                intent.putExtra("title", "游玩套餐");
                intent.putExtra("specialid", "10012");
                startActivity(intent);
                break;
            case R.id.rl_meishizuhe:
                Intent intent1 = new Intent(ShangquanDetailActivity.this, MeiShizuheActivity.class);
                intent1.putExtra("title", "美食组合");
                intent1.putExtra("specialid", "10013");
                startActivity(intent1);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The HUD is dismissed and dropped when the screen is destroyed.
        if (zProgressHUD != null) {
            zProgressHUD.dismiss();
            zProgressHUD = null;
        }
    }

    @Override
    public void finish() {
        super.finish();
        Log.e(TAG, "finish:ttttt " );
    }
}
