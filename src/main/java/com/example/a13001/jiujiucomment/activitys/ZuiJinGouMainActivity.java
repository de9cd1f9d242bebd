/*
 * Loads the buyers of one goods item and shows them as a six-column grid of head images. onCreate
 * reads the goods id and sets up the toolbar, the grid, the adapter and the subscription holder,
 * then starts the single request. The adapter shares mList, so results appended to that list
 * appear after notifyDataSetChanged. The request runs on the io scheduler and delivers on the main
 * thread, where a failure or an empty result shows the empty-state block with a hint. onDestroy
 * unsubscribes, so no callback touches the views after the activity is gone.
 */
package com.example.a13001.jiujiucomment.activitys;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.adapters.GoodsDetailHeadImageRvAdapter;
import com.example.a13001.jiujiucomment.base.AppConstants;
import com.example.a13001.jiujiucomment.base.OneBaseActivity;
import com.example.a13001.jiujiucomment.beans.BuyMember;
import com.example.a13001.jiujiucomment.manager.DataManager;
import com.example.a13001.jiujiucomment.utils.MyUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * 最近购买：一件商品最近的购买会员头像（"goodsid" 商品id）
 */
public class ZuiJinGouMainActivity extends OneBaseActivity {

    private static final String TAG = "ZuiJinGouMainActivity";
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.rv_zuijingoumai)
    RecyclerView rvZuijingoumai;
    @BindView(R.id.include_emptyview)
    LinearLayout includeEmptyview;
    @BindView(R.id.tv_tishi)
    TextView tvTishi;

    /**
     * Built in onCreate and used by the one request this screen makes.
     */
    private DataManager manager;
    private CompositeSubscription mCompositeSubscription;
    private List<BuyMember.ListBean> mList;
    private GoodsDetailHeadImageRvAdapter mAdapter;
    /**
     * Goods id sent with the request. It is 0 when the intent has no "goodsid" extra, and that 0
     * is still sent.
     */
    private int mGoodsId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zui_jin_gou_main);
        ButterKnife.bind(this);
        if (getIntent() != null) {
            mGoodsId = getIntent().getIntExtra("goodsid", 0);
        }
        toolbarTitle.setText("最近购买");
        toolbarRight.setVisibility(View.GONE);
        manager = new DataManager(this);
        mCompositeSubscription = new CompositeSubscription();
        // Six head images per row, so 8 buyers fill one row and two more.
        rvZuijingoumai.setLayoutManager(new GridLayoutManager(this, 6));
        mList = new ArrayList<>();
        // The adapter keeps this same list object, so later addAll calls on mList are what it
        // displays. Assigning a new list to mList would disconnect it.
        mAdapter = new GoodsDetailHeadImageRvAdapter(this, mList);
        rvZuijingoumai.setAdapter(mAdapter);
        getShopBuyer();
    }

    /**
     * 购买会员列表
     */
    private void getShopBuyer() {
        // The request is signed with an md5 of the safetyCode meta value followed by this
        // timestamp, and the same timestamp is sent so the two go together.
        String timestamp = MyUtils.getTimeStamp();
        String code = MyUtils.md5(MyUtils.getMetaValue(this, "safetyCode") + timestamp);
        // Adding the subscription to the composite lets onDestroy cancel it while it is still
        // running.
        mCompositeSubscription.add(manager.getShopBuyer(AppConstants.COMPANY_ID, code, timestamp, String.valueOf(mGoodsId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BuyMember>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "onError: " + e.toString());
                        // On failure the grid is left untouched and the empty block shows a retry
                        // hint.
                        includeEmptyview.setVisibility(View.VISIBLE);
                        tvTishi.setText("加载失败，请稍后重试！");
                    }

                    @Override
                    public void onNext(BuyMember buyMember) {
                        Log.e(TAG, "onNext: " + buyMember);
                        // Items are added only when status is positive and the list is present.
                        // For example, status 1 with 3 members gives a 3-image grid and hides the
                        // empty block, while status 0 adds nothing, so the "no records" hint
                        // shows.
                        if (buyMember.getStatus() > 0 && buyMember.getList() != null) {
                            mList.addAll(buyMember.getList());
                        }
                        mAdapter.notifyDataSetChanged();
                        if (mList.size() > 0) {
                            includeEmptyview.setVisibility(View.GONE);
                        } else {
                            includeEmptyview.setVisibility(View.VISIBLE);
                            tvTishi.setText("暂无购买记录！");
                        }
                    }
                }));
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // iv_back is the only view bound to this handler, so this is its single case.
            case R.id.iv_back:
                onBackPressed();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribing cancels a request still in flight, so onNext and onError cannot reach
        // views after destruction. The composite then refuses new subscriptions.
        if (mCompositeSubscription.hasSubscriptions()) {
            mCompositeSubscription.unsubscribe();
        }
    }
}
