/*
 * Shows a paged, vertically scrolling list of content items fetched through FindPredenter, with
 * pull-to-refresh, load-more, a per-row collect toggle and a tap that opens the row in
 * HomeArticleDetailActivity. onCreateView binds the views, attaches the anonymous FindView to the
 * presenter, builds the list and adapter, and then sends the first page request. Replies come back
 * through the FindView callbacks, which append into the shared mListRili and notify the adapter.
 * pageIndex and mLoadingMore are shared between the request side and the callbacks so that a
 * failed load-more can roll back its page. onDestroyView stops the presenter, unbinds the views
 * and drops the loading dialog.
 */
package com.example.a13001.jiujiucomment.ui.find;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.a13001.jiujiucomment.MyView.ZprogressHud.ZProgressHUD;
import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.base.AppConstants;
import com.example.a13001.jiujiucomment.beans.CommonResult;
import com.example.a13001.jiujiucomment.beans.FindFenlei;
import com.example.a13001.jiujiucomment.beans.GoodsList;
import com.example.a13001.jiujiucomment.mvpview.FindView;
import com.example.a13001.jiujiucomment.presenter.FindPredenter;
import com.example.a13001.jiujiucomment.ui.find.adapters.FindRiliRvAdapter;
import com.example.a13001.jiujiucomment.utils.ToastUtil;
import com.example.a13001.jiujiucomment.webview.HomeArticleDetailActivity;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalendarFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String TAG = "CalendarFragment";
    @BindView(R.id.rv_calendar)
    RecyclerView rvCalendar;
    @BindView(R.id.srfl_calendar)
    SmartRefreshLayout srflCalendar;
    @BindView(R.id.include_emptyview)
    LinearLayout includeEmptyview;
    private String mParam1;
    private String mParam2;
    private FindRiliRvAdapter mAdapterRili;
    /**
     * Backing list shared with the adapter by reference; every reply appends to it and a refresh
     * clears it, so setRiLi must create it before the first reply arrives.
     */
    private List<GoodsList.ListBean> mListRili;
    /**
     * Sends the list and collect requests and reports results to findView, but only after initData
     * has called onCreate and attachView.
     */
    FindPredenter findPredenter = new FindPredenter(getActivity());
    /**
     * Row index of the last collect toggle, which onSuccessDoCollect reads to set that row's
     * chosen flag; only the latest toggle's position is kept.
     */
    private int mPosition;
    private boolean mIsChecked;
    /**
     * One-based page number sent as pageindex; a refresh resets it to 1, a load-more raises it and
     * a failed load-more lowers it again.
     */
    private int pageIndex = 1;
    /**
     * True only from a load-more request until its reply or error, so onError can tell a failed
     * load-more from a failed first page or refresh.
     */
    private boolean mLoadingMore;
    @BindView(R.id.tv_tishi)
    TextView tvTishi;
    /**
     * Loading dialog; onDestroyView sets it to null, which is why showLoading can build a new one
     * on demand.
     */
    private ZProgressHUD zProgressHUD;

    private Unbinder unbinder;

    public CalendarFragment() {
    }

    public static CalendarFragment newInstance(String param1, String param2) {
        CalendarFragment fragment = new CalendarFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_calendar, container, false);
        // Binding comes first because every later step touches the bound fields; initData attaches
        // the view before getRiLi so the reply has a receiver, and setRiLi creates mListRili
        // before any reply appends to it.
        unbinder = ButterKnife.bind(this, view);
        //初始化数据
        initData();
        //设置数据
        setRiLi();
        //显示等待提示框
        showLoading();
        //去获取日历数据
        getRiLi();
        //设置刷新
        setRefresh();
        return view;
    }

    //打开等待提示框
    public void showLoading() {
        // Reuses the existing dialog; after onDestroyView has cleared it, a new one is built for
        // the current activity.
        if (zProgressHUD != null) {
            zProgressHUD.show();
        } else {
            zProgressHUD = new ZProgressHUD(getActivity());
            zProgressHUD.show();
        }
    }

    //设置日历数据
    private void setRiLi() {
        LinearLayoutManager manager = new

                LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvCalendar.setLayoutManager(manager);
        mListRili = new

                ArrayList<>();
        mAdapterRili = new

                FindRiliRvAdapter(getActivity(), mListRili);
        rvCalendar.setAdapter(mAdapterRili);

        //收藏
        mAdapterRili.setCheckInterface(new FindRiliRvAdapter.CheckInterface() {
            @Override
            public void checkGrour(int position, boolean isChecked) {
                // The position is saved because the collect reply carries no row; that row's flag
                // changes only when the reply arrives.
                mPosition = position;
                mIsChecked = isChecked;
                //做添加删除收藏
                findPredenter.setCollect(AppConstants.COMPANY_ID, mListRili.get(position).getId());
            }
        });

        //日历item设置
        mAdapterRili.setOnItemClickListener(new FindRiliRvAdapter.onItemClickListener() {
            @Override
            public void onClick(int position) {
                // The detail screen receives the tapped row's id and title as extras.
                Intent intent = new Intent(getActivity(), HomeArticleDetailActivity.class);
                intent.putExtra("id", mListRili.get(position).getId());
                intent.putExtra("title", mListRili.get(position).getTitle());
                startActivity(intent);
            }
        });
    }

    //设置刷新
    private void setRefresh() {
        srflCalendar.setRefreshHeader(new ClassicsHeader(getActivity())); //设置头布局
        srflCalendar.setRefreshFooter(new ClassicsFooter(getActivity())); //设置尾布局

        // Load-more is not offered while the rows do not fill the screen, so a short first page
        // cannot trigger a page-2 request on its own.
        srflCalendar.setEnableLoadMoreWhenContentNotFull(false);
        srflCalendar.setNoMoreData(false);
        //刷新回调
        srflCalendar.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Old rows are cleared before the request so that the reply's addAll starts a
                // fresh list instead of appending page 1 after what was shown.
                pageIndex = 1;
                if (mListRili != null) {
                    mListRili.clear();
                    mAdapterRili.notifyDataSetChanged();
                }
                getRiLi();
                // The header closes after a fixed 2000 ms whatever the request's state, and the
                // no-more-data flag is reset so load-more works again after a refresh.
                refreshLayout.finishRefresh(2000);
                refreshLayout.setNoMoreData(false);
            }
        });
        //加载回调
        srflCalendar.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request and lowered again if it fails, so a failed load asks
                // for the same page number next time.
                pageIndex++;
                mLoadingMore = true;
                getRiLi();
                // As with refresh, the footer closes on a fixed 2000 ms delay rather than on the
                // reply.
                refreshLayout.finishLoadMore(2000);
            }
        });
    }

    //初始化
    private void initData() {
        // onCreate and attachView must run before any getContentList call; onDestroyView calls
        // onStop, and these run again when the view is recreated.
        findPredenter.onCreate();
        findPredenter.attachView(findView);
        zProgressHUD = new ZProgressHUD(getActivity());
    }

    //请求日历数据
    private void getRiLi() {

        // The page size is fixed at 30 and pageindex is the current pageIndex; for example, two
        // load-more calls after a fresh load ask for page 3, that is, rows 61 to 90 of 30 per
        // page.
        Map<String, String> map = new HashMap<>();
        map.put("companyid", AppConstants.COMPANY_ID);
        map.put("city", "天津市");
        map.put("channelid", "107");
        map.put("classid", "10087");
        map.put("pagesize", String.valueOf(30));
        map.put("pageindex", String.valueOf(pageIndex));
        map.put("from", "app");
        Log.e(TAG, "getSmallList: " + map.toString());
        findPredenter.getContentList(map);
    }

    //View层操作
    FindView findView = new FindView() {
        @Override
        public void onSuccessGetContentList(GoodsList goodsList) {
            Log.e(TAG, "onSuccessGetContentList: " + goodsList.toString());
            if (zProgressHUD != null) {
                zProgressHUD.dismiss();
            }
            // The flag is cleared on any reply so that a later error is not taken for a failed
            // load-more.
            mLoadingMore = false;
            // A positive status appends the returned rows; otherwise nothing is added and the
            // empty view appears only on page 1, so an empty later page keeps the rows already
            // loaded.
            if (goodsList.getStatus() > 0) {
                includeEmptyview.setVisibility(View.GONE);
                //获取的数据添加到列表
                mListRili.addAll(goodsList.getList());
                mAdapterRili.notifyDataSetChanged();
            } else {
                mAdapterRili.notifyDataSetChanged();
                if (pageIndex == 1) {
                    //显示空布局
                    includeEmptyview.setVisibility(View.VISIBLE);
                }
            }
        }

        @Override
        public void onSuccessGetFindFenlei(FindFenlei findFenlei) {
            Log.e(TAG, "onSuccessGetFindFenlei: " + findFenlei.toString());
        }

        @Override
        public void onSuccessDoCollect(CommonResult commonResult) {
            Log.e(TAG, "onSuccessDoCollect: " + commonResult.toString());
            // Status 1 marks the saved row as chosen and status 2 unmarks it, each with the server
            // message as a centered toast; any other status changes nothing, and only the row's
            // model flag is touched here.
            int status = commonResult.getStatus();
            if (status == 1) {
                ToastUtil.showCenter1(getActivity(), commonResult.getReturnMsg());

                mListRili.get(mPosition).setChoosed(true);
            } else if (status == 2) {
                ToastUtil.showCenter1(getActivity(), commonResult.getReturnMsg());
                mListRili.get(mPosition).setChoosed(false);
            }
        }

        @Override
        public void onSuccessIfCollect(CommonResult commonResult) {

        }

        @Override
        public void onError(String e) {
            Log.e(TAG, "onError: " + e);
            // Only a failed load-more rolls the page back, and never below 1; a failed first page
            // or refresh leaves pageIndex at 1.
            if (mLoadingMore && pageIndex > 1) {
                pageIndex--;
            }
            mLoadingMore = false;
            if (zProgressHUD != null) {
                // Unlike the plain dismiss in the success path, this shows the dialog's failure
                // state.
                zProgressHUD.dismissWithFailure();
            }
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the requests still running, whose callbacks touch the views; onCreateView starts
        // the presenter again.
        findPredenter.onStop();
        // Unbinding sets the bound view fields to null; the dialog is then dismissed and dropped
        // so that a recreated view builds a new one for its activity.
        unbinder.unbind();
        if (zProgressHUD != null) {
            zProgressHUD.dismiss();
            zProgressHUD = null;
        }
    }
}
