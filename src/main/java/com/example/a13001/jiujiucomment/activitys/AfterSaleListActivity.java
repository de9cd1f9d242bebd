/*
 * Shows the user's after-sale requests in a paged list, split into six status tabs. onCreate binds
 * the views and builds a signing code from the app's safetyCode meta value and a timestamp. It
 * then attaches the presenter's callback object and clicks the first tab, so the first request
 * goes out through onViewClicked with status 0. Tab clicks, pull-to-refresh and load-more all
 * share the status and pageindex fields and pass them to getAfterSaleList. Results arrive in
 * applyAfterSaleView, which appends them to mList, the list the adapter draws. Tapping a row opens
 * ShouHouDetailActivity with that row's cart, commodity and order ids.
 */
package com.example.a13001.jiujiucomment.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.adapters.AfterSaleLvAdapter;
import com.example.a13001.jiujiucomment.base.AppConstants;
import com.example.a13001.jiujiucomment.base.OneBaseActivity;
import com.example.a13001.jiujiucomment.beans.AddressOrderId;
import com.example.a13001.jiujiucomment.beans.AfterSale;
import com.example.a13001.jiujiucomment.beans.CommonResult;
import com.example.a13001.jiujiucomment.beans.ShouHouDetail;
import com.example.a13001.jiujiucomment.beans.UpFile;
import com.example.a13001.jiujiucomment.mvpview.ApplyAfterSaleView;
import com.example.a13001.jiujiucomment.presenter.ApplyAfterSalePredenter;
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

public class AfterSaleListActivity extends OneBaseActivity {
    private static final String TAG = "AfterSaleListActivity";
    @BindView(R.id.tv_aftersalelist_daishenhe)
    TextView tvAftersalelistDaishenhe;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.tv_aftersalelist_yibohui)
    TextView tvAftersalelistYibohui;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.tv_aftersalelist_daiyouji)
    TextView tvAftersalelistDaiyouji;
    @BindView(R.id.view3)
    View view3;
    @BindView(R.id.tv_aftersalelist_yishouhuo)
    TextView tvAftersalelistYishouhuo;
    @BindView(R.id.view4)
    View view4;
    @BindView(R.id.tv_aftersalelist_chulizhong)
    TextView tvAftersalelistChulizhong;
    @BindView(R.id.view5)
    View view5;
    @BindView(R.id.tv_aftersalelist_yiwancheng)
    TextView tvAftersalelistYiwancheng;
    @BindView(R.id.view6)
    View view6;
    @BindView(R.id.lv_aftersalelist)
    ListView lvAftersalelist;
    @BindView(R.id.srfl_aftersale)
    SmartRefreshLayout srflAftersale;
    private AfterSaleLvAdapter mAdapter;
    /**
     * Holds the rows for the current tab and is shared with mAdapter by reference. Clearing or
     * appending here and then notifying or resetting the adapter is how the list view changes. The
     * field is assigned only once, in onCreate.
     */
    private List<AfterSale.RepairsListBean> mList;
    /**
     * Created along with the activity, but it must get onCreate and attachView before any request
     * is made. That is why those two calls come before performClick in onCreate.
     */
    private ApplyAfterSalePredenter applyAfterSalePredenter = new ApplyAfterSalePredenter(this);
    /**
     * One-based page number. Every tab click and refresh resets it to 1, and each load-more raises
     * it by one. For example, the third pull-up after a tab click asks for page 4.
     */
    private int pageindex = 1;
    /**
     * Both are computed once in onCreate and sent unchanged with every list request this screen
     * makes.
     */
    private String code, timeStamp;
    /**
     * The tab code from 0 to 5, set by onViewClicked, so that refresh and load-more re-query the
     * tab currently shown.
     */
    private int status;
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
    @BindView(R.id.tv_tishi)
    TextView tvTishi;
    @BindView(R.id.include_emptyview)
    LinearLayout includeEmptyview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_after_sale_list);
        ButterKnife.bind(this);
        // The request code is MyUtils.md5 of the safetyCode meta value followed by the timestamp,
        // and that same timestamp is sent next to it in each request.
        String secret = MyUtils.getMetaValue(this, "safetyCode");
        timeStamp = MyUtils.getTimeStamp();
        code = MyUtils.md5(secret + timeStamp);
        toolbarTitle.setText("商品售后");
        toolbarRight.setVisibility(View.GONE);
        applyAfterSalePredenter.onCreate();
        applyAfterSalePredenter.attachView(applyAfterSaleView);
        mList = new ArrayList<>();
        mAdapter = new AfterSaleLvAdapter(this, mList);
        lvAftersalelist.setAdapter(mAdapter);
        // performClick runs onViewClicked for the first tab, which highlights it and issues the
        // first request. It relies on ButterKnife.bind having installed the click listener and on
        // the presenter already being attached above.
        tvAftersalelistDaishenhe.performClick();//默认选中待审核
        lvAftersalelist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position can index straight into mList because mAdapter was built on that same
                // list, so rows and entries stay aligned.
                Intent intent = new Intent(AfterSaleListActivity.this, ShouHouDetailActivity.class);
                intent.putExtra("cartid", mList.get(position).getCartId());
                intent.putExtra("commodityid", mList.get(position).getContentid());
                intent.putExtra("orderid", mList.get(position).getOrdersId());
                startActivity(intent);
            }
        });
        setRefresh();
    }

    /**
     * Installs the classic header and footer and wires pull-down to reload page 1 and pull-up to
     * fetch the next page, both for the current status.
     */
    private void setRefresh() {
        srflAftersale.setRefreshHeader(new ClassicsHeader(this));
        srflAftersale.setRefreshFooter(new ClassicsFooter(this));
        srflAftersale.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh starts again at page 1 and empties the list first, so the response
                // replaces the rows rather than adding to them.
                pageindex = 1;
                if (mList != null) {
                    mList.clear();
                    mAdapter.notifyDataSetChanged();
                }
                // The page size is fixed at 30 here and in every other request in this class.
                applyAfterSalePredenter.getAfterSaleList(AppConstants.COMPANY_ID, code, timeStamp, 30, pageindex, status, "", "", "", "app");
                // The header closes after a fixed one-second delay, not when the response arrives.
                refreshLayout.finishRefresh(1000);
            }
        });
        srflAftersale.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The list is not cleared here, so the callback appends the new page below the
                // rows already shown.
                pageindex = pageindex + 1;
                applyAfterSalePredenter.getAfterSaleList(AppConstants.COMPANY_ID, code, timeStamp, 30, pageindex, status, "", "", "", "app");
                refreshLayout.finishLoadMore(1000);
            }
        });
    }

    /**
     * Resets all six tab labels to the plain colour and hides all six underlines. Each tab handler
     * then highlights just its own label and underline.
     */
    private void initColor() {
        tvAftersalelistDaishenhe.setTextColor(getResources().getColor(R.color.a33));
        tvAftersalelistYibohui.setTextColor(getResources().getColor(R.color.a33));
        tvAftersalelistDaiyouji.setTextColor(getResources().getColor(R.color.a33));
        tvAftersalelistYishouhuo.setTextColor(getResources().getColor(R.color.a33));
        tvAftersalelistChulizhong.setTextColor(getResources().getColor(R.color.a33));
        tvAftersalelistYiwancheng.setTextColor(getResources().getColor(R.color.a33));
        view1.setVisibility(View.INVISIBLE);
        view2.setVisibility(View.INVISIBLE);
        view3.setVisibility(View.INVISIBLE);
        view4.setVisibility(View.INVISIBLE);
        view5.setVisibility(View.INVISIBLE);
        view6.setVisibility(View.INVISIBLE);
    }

    /**
     * Receives the presenter's results. This screen only uses the list callback and the error
     * callback; the other callbacks are left empty.
     */
    ApplyAfterSaleView applyAfterSaleView = new ApplyAfterSaleView() {
        @Override
        public void onSuccessGetAfterSaleList(AfterSale afterSale) {
            Log.e(TAG, "onSuccessGetAfterSaleList: " + afterSale);
            // A positive status means rows came back, and they are appended. After a clear, page 1
            // fills the list; later pages extend it.
            if (afterSale.getStatus() > 0) {
                includeEmptyview.setVisibility(View.GONE);
                mList.addAll(afterSale.getRepairsList());
                mAdapter.notifyDataSetChanged();
            } else {
                // With no rows, the adapter is still notified so that a list cleared by a tab
                // click or refresh is redrawn empty. The empty view appears only on page 1, so
                // running out of pages during load-more keeps the rows already shown.
                mAdapter.notifyDataSetChanged();
                if (pageindex == 1) {
                    includeEmptyview.setVisibility(View.VISIBLE);
                    tvTishi.setText("暂无数据");
                }
            }
        }

        @Override
        public void onSuccessGetAddressOrderId(AddressOrderId addressOrderId) {

        }

        @Override
        public void onSuccessUpFile(UpFile upFile) {

        }

        @Override
        public void onSuccessGetShouHouDetail(ShouHouDetail shouHouDetail) {

        }

        @Override
        public void onSuccess(CommonResult bean) {

        }

        @Override
        public void onError(String result) {
            // Errors are only logged; the list and the empty view stay as they were.
            Log.e(TAG, "onError: " + result);
        }
    };

    /**
     * Handles the back button and the six tabs. Each tab follows the same steps: end load-more,
     * reset colours, highlight itself, clear the rows, set its status, restart at page 1, request
     * the list, then reset the adapter.
     */
    @OnClick({R.id.iv_back, R.id.tv_aftersalelist_daishenhe, R.id.tv_aftersalelist_yibohui, R.id.tv_aftersalelist_daiyouji,
            R.id.tv_aftersalelist_yishouhuo, R.id.tv_aftersalelist_chulizhong, R.id.tv_aftersalelist_yiwancheng})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_aftersalelist_daishenhe:
                // Stops any load-more animation that is still running before the tab changes.
                if (srflAftersale != null) {
                    srflAftersale.finishLoadMore();
                }
                // initColor must run before the highlight so that exactly one tab ends up coloured
                // and underlined.
                initColor();
                tvAftersalelistDaishenhe.setTextColor(getResources().getColor(R.color.logo));
                view1.setVisibility(View.VISIBLE);
                // The rows are cleared now, and setAdapter below rebinds the ListView to the
                // emptied list. This way the old tab's rows vanish before the new response fills
                // it.
                if (mList != null) {
                    mList.clear();
                }
                // The status values 0 to 5 follow the order of the tab cases in this switch.
                status = 0;
                pageindex = 1;
                applyAfterSalePredenter.getAfterSaleList(AppConstants.COMPANY_ID, code, timeStamp, 30, pageindex, status, "", "", "", "app");
                lvAftersalelist.setAdapter(mAdapter);
                break;
            case R.id.tv_aftersalelist_yibohui:
                if (srflAftersale != null) {
                    srflAftersale.finishLoadMore();
                }
                initColor();
                tvAftersalelistYibohui.setTextColor(getResources().getColor(R.color.logo));
                view2.setVisibility(View.VISIBLE);
                if (mList != null) {
                    mList.clear();
                }
                // The second tab sends status 1; the page restarts at 1 exactly as for the first
                // tab.
                status = 1;
                pageindex = 1;
                applyAfterSalePredenter.getAfterSaleList(AppConstants.COMPANY_ID, code, timeStamp, 30, pageindex, status, "", "", "", "app");
                lvAftersalelist.setAdapter(mAdapter);
                break;
            case R.id.tv_aftersalelist_daiyouji:
                if (srflAftersale != null) {
                    srflAftersale.finishLoadMore();
                }
                initColor();
                tvAftersalelistDaiyouji.setTextColor(getResources().getColor(R.color.logo));
                view3.setVisibility(View.VISIBLE);
                if (mList != null) {
                    mList.clear();
                }
                // The third tab sends status 2.
                status = 2;
                pageindex = 1;
                applyAfterSalePredenter.getAfterSaleList(AppConstants.COMPANY_ID, code, timeStamp, 30, pageindex, status, "", "", "", "app");
                lvAftersalelist.setAdapter(mAdapter);
                break;
            case R.id.tv_aftersalelist_yishouhuo:
                if (srflAftersale != null) {
                    srflAftersale.finishLoadMore();
                }
                initColor();
                tvAftersalelistYishouhuo.setTextColor(getResources().getColor(R.color.logo));
                view4.setVisibility(View.VISIBLE);
                if (mList != null) {
                    mList.clear();
                }
                // The fourth tab sends status 3.
                status = 3;
                pageindex = 1;
                applyAfterSalePredenter.getAfterSaleList(AppConstants.COMPANY_ID, code, timeStamp, 30, pageindex, status, "", "", "", "app");
                lvAftersalelist.setAdapter(mAdapter);
                break;
            case R.id.tv_aftersalelist_chulizhong:
                if (srflAftersale != null) {
                    srflAftersale.finishLoadMore();
                }
                initColor();
                tvAftersalelistChulizhong.setTextColor(getResources().getColor(R.color.logo));
                view5.setVisibility(View.VISIBLE);
                if (mList != null) {
                    mList.clear();
                }
                // The fifth tab sends status 4.
                status = 4;
                pageindex = 1;
                applyAfterSalePredenter.getAfterSaleList(AppConstants.COMPANY_ID, code, timeStamp, 30, pageindex, status, "", "", "", "app");
                lvAftersalelist.setAdapter(mAdapter);
                break;
            case R.id.tv_aftersalelist_yiwancheng:
                if (srflAftersale != null) {
                    srflAftersale.finishLoadMore();
                }
                initColor();
                tvAftersalelistYiwancheng.setTextColor(getResources().getColor(R.color.logo));
                view6.setVisibility(View.VISIBLE);
                if (mList != null) {
                    mList.clear();
                }
                // The last tab sends status 5, the highest value any tab uses.
                status = 5;
                pageindex = 1;
                applyAfterSalePredenter.getAfterSaleList(AppConstants.COMPANY_ID, code, timeStamp, 30, pageindex, status, "", "", "", "app");
                lvAftersalelist.setAdapter(mAdapter);
                break;
        }
    }
}
