/*
 * Shows a shop home screen of four sections: a slide banner, a grid of category tiles, a vertical
 * list of promotion cards and a two-column grid of recommended goods. onCreate binds the views,
 * creates the four lists and their adapters, starts a progress HUD and asks ShopHomePredenter for
 * the shop-centre data. The presenter answers through the shopHomeView callback, which appends
 * each non-empty section to its list and refreshes the matching view. Click handlers read those
 * same lists by position to pick which screen to open and with which extras, so the lists must
 * hold data before any section is tapped.
 */
package com.example.a13001.jiujiucomment.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.example.a13001.jiujiucomment.MyView.MyGridView;
import com.example.a13001.jiujiucomment.MyView.ZprogressHud.ZProgressHUD;
import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.activitys.GoodsDetailActivity;
import com.example.a13001.jiujiucomment.activitys.GoodsListActivity;
import com.example.a13001.jiujiucomment.activitys.IntegraShopActivity;
import com.example.a13001.jiujiucomment.activitys.ScanActivity;
import com.example.a13001.jiujiucomment.activitys.SearchActivity;
import com.example.a13001.jiujiucomment.activitys.SecKillActivity;
import com.example.a13001.jiujiucomment.activitys.ShangquanDetailActivity;
import com.example.a13001.jiujiucomment.activitys.ShopDetailActivity;
import com.example.a13001.jiujiucomment.base.AppConstants;
import com.example.a13001.jiujiucomment.base.BaseActivity;
import com.example.a13001.jiujiucomment.beans.ShopCenter;
import com.example.a13001.jiujiucomment.mvpview.ShopHomeView;
import com.example.a13001.jiujiucomment.presenter.ShopHomePredenter;
import com.example.a13001.jiujiucomment.ui.home.adapters.SHopHomeGvAdapter;
import com.example.a13001.jiujiucomment.ui.home.adapters.ShopHomeCxspRvAdapter;
import com.example.a13001.jiujiucomment.ui.home.adapters.ShopHomeSptjRvAdapter;
import com.example.a13001.jiujiucomment.utils.DestroyActivityUtil;
import com.example.a13001.jiujiucomment.utils.MyUtils;
import com.example.a13001.jiujiucomment.utils.NetWorkImageHolderView;
import com.example.a13001.jiujiucomment.webview.AdDetailActivity;
import com.example.a13001.jiujiucomment.webview.HomeAdDetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 平台商品主页
 */
public class ShopHomeActivity extends BaseActivity implements OnItemClickListener {
    private static final String TAG = "ShopHomeActivity";
    @BindView(R.id.iv_shophome_back)
    ImageView ivShophomeBack;
    @BindView(R.id.iv_shophome_scan)
    ImageView ivShophomeScan;
    @BindView(R.id.tv_shophome_search)
    TextView tvShophomeSearch;
    @BindView(R.id.ll_shophome_search)
    LinearLayout llShophomeSearch;
    @BindView(R.id.con_couponf_home)
    ConvenientBanner conCouponfHome;
    @BindView(R.id.gv_shophome_top)
    MyGridView gvShophomeTop;
    @BindView(R.id.rv_shophome_cxsp)
    RecyclerView rvShophomeCxsp;
    @BindView(R.id.rv_shophome_sptj)
    RecyclerView rvShophomeSptj;
    /**
     * Built at field-initialisation time with this Activity, but it is only started and given its
     * callback in init(), which must run before getSptj() requests data.
     */
    ShopHomePredenter shopHomePredenter = new ShopHomePredenter(this);
    private ShopHomeSptjRvAdapter mAdapterSptj;
    private ShopHomeCxspRvAdapter mAdapterCxsp;
    private SHopHomeGvAdapter mAdapterTitle;
    /**
     * Backing lists for the banner, category grid, promotion list and recommendation grid; the
     * adapters are built over these same instances, so callers change the data by mutating the
     * lists in place and then notifying.
     */
    private List<ShopCenter.ContentBean.MallAppSlideBean> mListLunbo;
    private List<ShopCenter.ContentBean.MallClassBean> mListTitle;
    private List<ShopCenter.ContentBean.MallAppAdBean> mListCxsp;
    private List<ShopCenter.ContentBean.MallRecommendBean> mListSptj;
    /**
     * safetyCode comes from the manifest meta-data; code is its MD5 combined with a timestamp, and
     * both code and timeStamp are sent with the shop-centre request.
     */
    private String safetyCode;
    private String code;
    private String timeStamp;
    /**
     * Loading indicator shown from onCreate and closed by a success, an error, the 5000 ms timeout
     * or onDestroy.
     */
    private ZProgressHUD zProgressHUD;
    /**
     * Receives the presenter's results, which update the lists and adapters created in init().
     */
    ShopHomeView shopHomeView = new ShopHomeView() {
        @Override
        public void onSuccessGetShopCenter(ShopCenter shopCenter) {
            Log.e(TAG, "onSuccessGetShopCenter: " + shopCenter.toString());
            if (zProgressHUD != null) {
                zProgressHUD.dismiss();
            }
            // A status above zero means the content was delivered; each section is copied only
            // when its list is non-null and non-empty, so a missing section leaves that view as it
            // was.
            if (shopCenter.getStatus() > 0) {
                List<ShopCenter.ContentBean.MallAppSlideBean> mallAppSlide = shopCenter.getContent().getMallAppSlide();
                if (mallAppSlide != null && mallAppSlide.size() > 0) {
                    // The banner is not backed by an adapter here, so after appending, the pages
                    // are set up again over the whole list.
                    mListLunbo.addAll(mallAppSlide);
                    setConvenientBannerNetWorkShopHome(mListLunbo);
                }
                List<ShopCenter.ContentBean.MallClassBean> mallClass = shopCenter.getContent().getMallClass();
                if (mallClass != null && mallClass.size() > 0) {
                    mListTitle.addAll(mallClass);
                    mAdapterTitle.notifyDataSetChanged();
                }
                List<ShopCenter.ContentBean.MallAppAdBean> mallAppAd = shopCenter.getContent().getMallAppAd();
                if (mallAppAd != null && mallAppAd.size() > 0) {
                    mListCxsp.addAll(mallAppAd);
                    mAdapterCxsp.notifyDataSetChanged();
                }
                List<ShopCenter.ContentBean.MallRecommendBean> mallRecommend = shopCenter.getContent().getMallRecommend();
                if (mallRecommend != null && mallRecommend.size() > 0) {
                    mListSptj.addAll(mallRecommend);
                    mAdapterSptj.notifyDataSetChanged();
                }
            } else {
                // With a status of zero or below, nothing is added and the four views are only
                // refreshed with whatever their lists already hold.
                conCouponfHome.notifyDataSetChanged();
                mAdapterTitle.notifyDataSetChanged();
                mAdapterCxsp.notifyDataSetChanged();
                mAdapterSptj.notifyDataSetChanged();
            }
        }

        @Override
        public void onError(String msg) {
            Log.e(TAG, "onError: " + msg);
            // Closes the HUD with its failure state; the lists and views are left unchanged.
            if (zProgressHUD != null) {
                zProgressHUD.dismissWithFailure();
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_home);
        DestroyActivityUtil.addDestoryActivityToMap(this,"pay2");
        // The views must be bound before init(), which installs adapters and layout managers on
        // them.
        ButterKnife.bind(this);
        init();
        // The HUD is created after init(), so the callback's null checks cover a response that
        // could arrive before this line.
        zProgressHUD = new ZProgressHUD(this);
        zProgressHUD.show();
        // The request goes out before initListener(); the click listeners only read the lists when
        // a tap happens, so this order does not affect them.
        getSptj();
        initListener();
        // Schedules a timeout on the main thread: 5000 ms after onCreate, if the HUD reference is
        // set, it is dismissed with a failure message.
        new Handler()
              .postDelayed(
                     new Runnable() {
                         @Override
                         public void run() {
                             if (zProgressHUD != null) {
                                 zProgressHUD.dismissWithFailure("加载失败，请稍后重试！");
                             }
                         }
                     },
                     5000);
    }

    /**
     * Attaches tap handling for the category grid and the two RecyclerViews; it needs mAdapterCxsp
     * and mAdapterSptj from init(), so it must run after init().
     */
    private void initListener() {
        gvShophomeTop.setOnItemClickListener(
               new AdapterView.OnItemClickListener() {
                   @Override
                   public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                       // The tapped category's type selects the screen: 0 opens the goods list by
                       // class id, 1 to 4 open the goods list with one flag extra set to "1", 5
                       // opens SecKillActivity and 6 opens IntegraShopActivity; any other type
                       // does nothing.
                       int type = mListTitle.get(position).getType();
                       int classid = mListTitle.get(position).getClassid();
                       String classname = mListTitle.get(position).getClassname();
                       if (type == 0) {
                           Intent intent =
                                  new Intent(ShopHomeActivity.this, GoodsListActivity.class);
                           intent.putExtra("id", classid);
                           intent.putExtra("classname", classname);
                           startActivity(intent);
                       }
                       if (type == 1) {
                           Intent intent =
                                  new Intent(ShopHomeActivity.this, GoodsListActivity.class);
                           intent.putExtra("elite", "1");
                           intent.putExtra("classname", classname);
                           startActivity(intent);
                       }
                       if (type == 2) {
                           Intent intent =
                                  new Intent(ShopHomeActivity.this, GoodsListActivity.class);
                           intent.putExtra("hot", "1");
                           intent.putExtra("classname", classname);
                           startActivity(intent);
                       }
                       if (type == 3) {
                           Intent intent =
                                  new Intent(ShopHomeActivity.this, GoodsListActivity.class);
                           intent.putExtra("xinpin", "1");
                           intent.putExtra("classname", classname);
                           startActivity(intent);
                       }
                       if (type == 4) {
                           Intent intent =
                                  new Intent(ShopHomeActivity.this, GoodsListActivity.class);
                           intent.putExtra("cuxiao", "1");
                           intent.putExtra("classname", classname);
                           startActivity(intent);
                       }
                       if (type == 5) {
                           Intent intent = new Intent(ShopHomeActivity.this, SecKillActivity.class);
                           intent.putExtra("id", classid);
                           intent.putExtra("classname", classname);
                           startActivity(intent);
                       }
                       if (type == 6) {
                           Intent intent =
                                  new Intent(ShopHomeActivity.this, IntegraShopActivity.class);
                           intent.putExtra("id", classid);
                           intent.putExtra("classname", classname);
                           startActivity(intent);
                       }
                   }
               });
        // Promotion cards route by photoConType in the same way as the banner's onItemClick.
        mAdapterCxsp.setOnItemClickListener(
               new ShopHomeCxspRvAdapter.onItemClickListener() {
                   @Override
                   public void onClick(int position) {
                       int photoConType = mListCxsp.get(position).getPhotoConType();
                       String photoLink = mListCxsp.get(position).getPhotoLink();
                       Log.e(TAG, "onItemClick: " + photoConType + photoLink);
                       int photoId = mListCxsp.get(position).getPhotoId();
                       // Type 0 and any type not listed below (for example 5) open nothing.
                       if (photoConType == 0) {
                       } else if (photoConType == 1) {
                           // A link that contains "area" is read as a colon-separated pair, and
                           // the part after the first colon is passed on as the area id.
                           if (photoLink.contains("area")) {
                               Intent intent =
                                      new Intent(
                                             ShopHomeActivity.this, ShangquanDetailActivity.class);
                               // For a link "area:12" the split gives ["area", "12"], so sqid is
                               // "12"; a link with no colon would leave ss with a single element.
                               String[] ss = photoLink.split(":");
                               Log.e(TAG, "onItemClick: " + ss.toString());
                               intent.putExtra("sqid", ss[1]);
                               startActivity(intent);
                           } else {
                               startActivity(
                                      new Intent(ShopHomeActivity.this, AdDetailActivity.class)
                                             .putExtra("url", photoLink)
                                             .putExtra("type", "homef"));
                           }

                       } else if (photoConType == 2) {
                           startActivity(
                                  new Intent(ShopHomeActivity.this, HomeAdDetailActivity.class)
                                         .putExtra("id", photoId)
                                         .putExtra("title", "广告详情"));
                       } else if (photoConType == 3) {
                           // Types 3, 4, 6 and 7 need photoLink to be a decimal id such as "42";
                           // any other text makes Integer.valueOf throw NumberFormatException.
                           startActivity(
                                  new Intent(ShopHomeActivity.this, GoodsDetailActivity.class)
                                         .putExtra("good_id", Integer.valueOf(photoLink))
                                         .putExtra("type", "a"));
                       } else if (photoConType == 4) {
                           Intent intent =
                                  new Intent(ShopHomeActivity.this, ShopDetailActivity.class);
                           intent.putExtra("storeid", Integer.valueOf(photoLink));
                           startActivity(intent);
                       } else if (photoConType == 6) {
                           startActivity(
                                  new Intent(ShopHomeActivity.this, GoodsDetailActivity.class)
                                         .putExtra("good_id", Integer.valueOf(photoLink))
                                         .putExtra("type", "促销秒杀"));
                       } else if (photoConType == 7) {
                           startActivity(
                                  new Intent(ShopHomeActivity.this, ScenicDetailActivity.class)
                                         .putExtra("id", Integer.valueOf(photoLink)));
                       }
                   }
               });
        // Every recommended item opens the goods detail screen with its id and type "a".
        mAdapterSptj.setOnItemClickListener(
               new ShopHomeSptjRvAdapter.onItemClickListener() {
                   @Override
                   public void onClick(int position) {
                       Intent intent = new Intent(ShopHomeActivity.this, GoodsDetailActivity.class);
                       intent.putExtra("good_id", mListSptj.get(position).getId());
                       intent.putExtra("type", "a");
                       startActivity(intent);
                   }
               });
    }

    /**
     * Sends the company id, the MD5 code, the timestamp and a fixed city name; the answer arrives
     * in shopHomeView.
     */
    private void getSptj() {
        shopHomePredenter.getShopCenter(AppConstants.COMPANY_ID, code, timeStamp, "天津市");
    }

    /**
     * Starts the presenter, attaches the callback, computes the request credentials, and creates
     * every list and adapter pair the other methods depend on.
     */
    private void init() {
        shopHomePredenter.onCreate();
        shopHomePredenter.attachView(shopHomeView);
        safetyCode = MyUtils.getMetaValue(this, "safetyCode");
        // MyUtils.getTimeStamp() is called once here for the hash and again on the next line for
        // the value that is sent, so each call supplies its own timestamp.
        code = MyUtils.md5(safetyCode + MyUtils.getTimeStamp());
        timeStamp = MyUtils.getTimeStamp();
        mListLunbo = new ArrayList<>();
        mListTitle = new ArrayList<>();
        mAdapterTitle = new SHopHomeGvAdapter(this, mListTitle);
        gvShophomeTop.setAdapter(mAdapterTitle);

        // Promotion cards are laid out as a single vertical column.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvShophomeCxsp.setLayoutManager(manager);
        mListCxsp = new ArrayList<>();
        mAdapterCxsp = new ShopHomeCxspRvAdapter(this, mListCxsp);
        rvShophomeCxsp.setAdapter(mAdapterCxsp);

        // Recommendations are laid out as a vertical grid with two columns.
        GridLayoutManager manager1 = new GridLayoutManager(this, 2);
        manager1.setOrientation(GridLayoutManager.VERTICAL);
        rvShophomeSptj.setLayoutManager(manager1);
        mListSptj = new ArrayList<>();
        mAdapterSptj = new ShopHomeSptjRvAdapter(this, mListSptj);
        rvShophomeSptj.setAdapter(mAdapterSptj);
    }

    /**
     * One handler for the three clickable header views, chosen by view id.
     */
    @OnClick({R.id.iv_shophome_back, R.id.iv_shophome_scan, R.id.tv_shophome_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_shophome_back:
                finish();
                break;
            case R.id.iv_shophome_scan:
                startActivity(new Intent(this, ScanActivity.class));
                break;
            case R.id.tv_shophome_search:
                Intent intent = new Intent(this, SearchActivity.class);
                // The search screen receives a fixed channel id and hint text.
                intent.putExtra("channelid", "105");
                intent.putExtra("searchhint", "搜索相关商品");
                startActivity(intent);
                break;
        }
    }

    /**
     * Fills the banner from the given list, sets the two indicator drawables (unselected,
     * selected), centres the indicator, routes taps to this Activity's onItemClick and turns pages
     * every 4000 ms.
     */
    public void setConvenientBannerNetWorkShopHome(
           List<ShopCenter.ContentBean.MallAppSlideBean> list) {
        conCouponfHome
               .setPages(
                      new CBViewHolderCreator() {
                          @Override
                          public Holder createHolder(View itemView) {
                              return new NetWorkImageHolderView(itemView);
                          }

                          @Override
                          public int getLayoutId() {
                              return R.layout.item_localimage;
                          }
                      },
                      list)
               .setPageIndicator(
                      new int[] {R.drawable.shape_point_unselect, R.drawable.shape_point_select})
               .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
               .setOnItemClickListener(ShopHomeActivity.this)
               .startTurning(4000);
    }

    /**
     * Closes the HUD, if present, when the Activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (zProgressHUD != null) {
            zProgressHUD.dismiss();
        }
    }

    @Override
    public void finish() {
        super.finish();
        Log.e(TAG, "finish:ttttt " );
    }
    /**
     * Handles banner taps; position indexes mListLunbo, the same list the banner pages were built
     * from.
     */
    @Override
    public void onItemClick(int position) {
        int photoConType = mListLunbo.get(position).getPhotoConType();
        String photoLink = mListLunbo.get(position).getPhotoLink();
        Log.e(TAG, "onItemClick: " + photoConType + photoLink);
        int photoId = mListLunbo.get(position).getPhotoId();
        // Same routing as the promotion list: 1 opens an area page or a web detail, 2 an ad detail
        // by photoId, 3 and 6 goods detail, 4 a store, and 7 a scenic detail; 0 and unlisted types
        // do nothing.
        if (photoConType == 0) {
        } else if (photoConType == 1) {
            if (photoLink.contains("area")) {
                Intent intent = new Intent(ShopHomeActivity.this, ShangquanDetailActivity.class);
                String[] ss = photoLink.split(":");
                Log.e(TAG, "onItemClick: " + ss.toString());
                // For photoLink "area:12" this passes sqid "12"; the link needs at least one colon
                // for ss[1] to exist.
                intent.putExtra("sqid", ss[1]);
                startActivity(intent);
            } else {
                startActivity(
                       new Intent(ShopHomeActivity.this, AdDetailActivity.class)
                              .putExtra("url", photoLink)
                              .putExtra("type", "homef"));
            }

        } else if (photoConType == 2) {
            startActivity(
                   new Intent(ShopHomeActivity.this, HomeAdDetailActivity.class)
                          .putExtra("id", photoId)
                          .putExtra("title", "广告详情"));
        } else if (photoConType == 3) {
            // photoLink must parse as an integer here and for types 4, 6 and 7, otherwise
            // Integer.valueOf throws NumberFormatException.
            startActivity(
                   new Intent(ShopHomeActivity.this, GoodsDetailActivity.class)
                          .putExtra("good_id", Integer.valueOf(photoLink))
                          .putExtra("type", "a"));
        } else if (photoConType == 4) {
            Intent intent = new Intent(ShopHomeActivity.this, ShopDetailActivity.class);
            intent.putExtra("storeid", Integer.valueOf(photoLink));
            startActivity(intent);
        } else if (photoConType == 6) {
            startActivity(
                   new Intent(ShopHomeActivity.this, GoodsDetailActivity.class)
                          .putExtra("good_id", Integer.valueOf(photoLink))
                          .putExtra("type", "促销秒杀"));
        } else if (photoConType == 7) {
            startActivity(
                   new Intent(ShopHomeActivity.this, ScenicDetailActivity.class)
                          .putExtra("id", Integer.valueOf(photoLink)));
        }
    }
}
