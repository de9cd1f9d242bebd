/*
 * Shows two linked lists: a horizontal strip of categories and a vertical, paged list of content
 * filtered by the selected category. onCreateView binds the views, attaches findView to the
 * presenter, builds both adapters, shows the HUD and asks for the categories. When they arrive,
 * the first entry's special, elite and class ids become the filter and page 1 of content is
 * requested. A category tap, pull-to-refresh and load-more all call getRenwengushi again with the
 * shared filter fields and pageindexRwgs. Each content reply is appended to mList, and collect
 * toggles update the row kept in mCollectBean.
 */
package com.example.a13001.jiujiucomment.ui.find;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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
import com.example.a13001.jiujiucomment.ui.find.adapters.TravelStrategyLmRvAdapter;
import com.example.a13001.jiujiucomment.ui.find.adapters.WonderfulRecRvAdapter;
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

public class WonderfulRecFragment extends Fragment {

    private static final String TAG = "WonderfulRecFragment";
    @BindView(R.id.rv_wonrec)
    RecyclerView rvWonrec;
    @BindView(R.id.srfl_wonderful)
    SmartRefreshLayout srflWonderful;
    @BindView(R.id.rv_travel_strategy_lm)
    RecyclerView rvTravelStrategyLm;
    @BindView(R.id.tv_tishi)
    TextView tvTishi;
    @BindView(R.id.include_emptyview)
    LinearLayout includeEmptyview;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private ZProgressHUD zProgressHUD;
    private Unbinder unbinder;
    private List<GoodsList.ListBean> mList;
    private WonderfulRecRvAdapter mAdapter;
    /**
     * One-based page number sent as pageindex. It is reset to 1 on a category load, a category tap
     * and a refresh, raised by load-more, and lowered again by onError only after a failed
     * load-more.
     */
    private int pageindexRwgs = 1;
    /**
     * True only between a load-more request and its reply, so onError can tell whether the page
     * number must be rolled back.
     */
    private boolean mLoadingMore;
    private int mAttount;
    private List<FindFenlei.ListBean> mListLm;
    private TravelStrategyLmRvAdapter mAdapterLm;
    /**
     * These three are written together by checkGrour; onSuccessDoCollect reads only mCollectBean.
     */
    private boolean mIsChecked;
    private int mPosition;
    private GoodsList.ListBean mCollectBean;
    private String mKeyword = "";
    FindPredenter findPredenter = new FindPredenter(getActivity());

    private String mParam1;
    private String mParam2;
    /**
     * The filter values start empty and go into every content request as they are, so an empty
     * value is still sent under its key.
     */
    private String mSpecialId = "";
    private String mClassId = "";
    private String mEliteId = "";

    public WonderfulRecFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment WonderfulRecFragment.
     */
    public static WonderfulRecFragment newInstance(String param1, String param2) {
        WonderfulRecFragment fragment = new WonderfulRecFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, both param fields stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View inflate = inflater.inflate(R.layout.fragment_wonderful_rec, container, false);
        // Binding must come first, because setlanmu and setAttrationList use the bound
        // RecyclerViews.
        unbinder = ButterKnife.bind(this, inflate);
        // The presenter gets findView before any request is made, so every reply reaches the
        // callbacks below.
        initData();
        // Both lists and adapters exist before getLanMu runs, because its reply writes into
        // mListLm and mList.
        setlanmu();
        setAttrationList();
        showLoding();
        // Content is not requested here; onSuccessGetFindFenlei requests it once the first
        // category is known.
        getLanMu();
        setRefresh2();

        return inflate;
    }

    private void setlanmu() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvTravelStrategyLm.setLayoutManager(linearLayoutManager);
        mListLm = new ArrayList<>();
        mAdapterLm = new TravelStrategyLmRvAdapter(getActivity(), mListLm);
        rvTravelStrategyLm.setAdapter(mAdapterLm);
        mAdapterLm.setOnItemClickListener(new TravelStrategyLmRvAdapter.onItemClickListener() {
            @Override
            public void onClick(int position) {
                mAdapterLm.setSelectedIndex(position);
                mSpecialId = mListLm.get(position).getSpecialid();
                mEliteId = mListLm.get(position).getElite();

                // A class id of 0 or below becomes an empty string; for example, 0 gives "" and 12
                // gives "12".
                int classid = mListLm.get(position).getClassid();
                if (classid > 0) {
                    mClassId = String.valueOf(classid);
                } else {
                    mClassId = "";
                }

                // Replies are always appended, so the old rows are cleared before page 1 of the
                // new category is loaded.
                if (mList != null) {
                    mList.clear();
                    mAdapter.notifyDataSetChanged();
                }
                pageindexRwgs = 1;
                showLoding();
                getRenwengushi();
            }
        });
    }

    public void onButtonPressed(Uri uri) {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    public void initData() {
        findPredenter.onCreate();
        findPredenter.attachView(findView);
        zProgressHUD = new ZProgressHUD(getActivity());
    }

    private void setAttrationList() {
        LinearLayoutManager layoutmanager = new LinearLayoutManager(getActivity()
                , LinearLayoutManager.VERTICAL, false);
        rvWonrec.setLayoutManager(layoutmanager);
        mList = new ArrayList<>();
        mAdapter = new WonderfulRecRvAdapter(getActivity(), mList);
        rvWonrec.setAdapter(mAdapter);
        mAdapter.setCheckInterface(new WonderfulRecRvAdapter.CheckInterface() {
            @Override
            public void checkGrour(int position, boolean isChecked) {
                mPosition = position;
                mIsChecked = isChecked;
                mCollectBean = mList.get(position);
                // The tapped item is stored because onSuccessDoCollect only gets the
                // result, not the row; a second tap before the reply arrives overwrites it.
                findPredenter.setCollect(AppConstants.COMPANY_ID, mList.get(position).getId());
            }
        });

        mAdapter.setOnItemClickListener(new WonderfulRecRvAdapter.onItemClickListener() {
            @Override
            public void onClick(int position) {
                // The detail screen receives the row's id and title as the extras "id" and
                // "title".
                Intent intent = new Intent(getActivity(), HomeArticleDetailActivity.class);
                intent.putExtra("id", mList.get(position).getId());
                intent.putExtra("title", mList.get(position).getTitle());
                startActivity(intent);
            }
        });
    }


    private void getLanMu() {
        // The reply arrives in onSuccessGetFindFenlei.
        findPredenter.getFindFenlei(AppConstants.COMPANY_ID, 1);
    }


    private void getRenwengushi() {
        // Every value is a string. Company, city, channel, page size 30 and "from" are fixed,
        // while the class, elite and special ids and the page number come from the fields.
        Map<String, String> map = new HashMap<>();
        map.put("companyid", AppConstants.COMPANY_ID);
        map.put("city", "天津市");
        map.put("channelid", "107");
        map.put("classid", mClassId);
        map.put("elite", mEliteId);
        map.put("specialid", mSpecialId);
        map.put("pagesize", String.valueOf(30));
        map.put("pageindex", String.valueOf(pageindexRwgs));
        map.put("from", "app");
        Log.e(TAG, "getSmallList: " + map.toString());
        findPredenter.getContentList(map);
    }

    private void setRefresh2() {
        srflWonderful.setRefreshHeader(new ClassicsHeader(getActivity()));
        srflWonderful.setRefreshFooter(new ClassicsFooter(getActivity()));
        //禁止下拉加载更多，有数据的时候可以上拉加载
        srflWonderful.setEnableLoadMoreWhenContentNotFull(false);
        //设置true之后只有第一页刷新时不显示没有更多数据，设置false之后一直刷新也不显示没有更多数据的字样
        srflWonderful.setNoMoreData(false);
        srflWonderful.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 and empties the list first, since the reply is
                // appended.
                pageindexRwgs = 1;
                if (mList != null) {
                    mList.clear();
                    mAdapter.notifyDataSetChanged();
                }
                getRenwengushi();
                // The header animation stops after 2000 ms whether or not the reply has arrived.
                refreshLayout.finishRefresh(2000);//第二个传参默认为true
                // Resetting the no-more-data state lets the footer load more again after a
                // refresh.
                refreshLayout.setNoMoreData(false);
            }
        });
        srflWonderful.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshLayout) {
                // The page number is advanced before the request and rolled back if it fails, so
                // a failed load-more asks for that page again on the next attempt.
                pageindexRwgs++;
                mLoadingMore = true;
                getRenwengushi();
                // As with refresh, the footer stops after 2000 ms, independent of the request.
                refreshLayout.finishLoadMore(2000);//第二个传参默认为true
            }
        });
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Requests still running are dropped with the views, so no callback touches them after
        // unbind; onCreateView starts the presenter again.
        findPredenter.onStop();
        unbinder.unbind();
        if (zProgressHUD != null) {
            zProgressHUD.dismiss();
        }
    }

    //显示loading
    public void showLoding() {
        // The existing HUD is reused, or a new one is created if it is null.
        if (zProgressHUD != null) {
            zProgressHUD.show();
        } else {
            zProgressHUD = new ZProgressHUD(getActivity());
            zProgressHUD.show();
        }
    }

    FindView findView = new FindView() {
        @Override
        public void onSuccessGetContentList(GoodsList goodsList) {
            Log.e(TAG, "onSuccessGetContentList: " + goodsList.toString());
            if (zProgressHUD != null) {
                zProgressHUD.dismiss();
            }
            int status = goodsList.getStatus();
            mAttount = goodsList.getCount();
            // The flag is cleared on any reply, so a later error does not roll back a page that
            // has already loaded.
            mLoadingMore = false;
            // A positive status appends the page and hides the empty view.
            if (status > 0) {
                includeEmptyview.setVisibility(View.GONE);
                mList.addAll(goodsList.getList());
                mAdapter.notifyDataSetChanged();
            } else {
                mAdapter.notifyDataSetChanged();
                // An empty reply shows the empty view only on page 1; on a later page the rows
                // already loaded stay visible.
                if (pageindexRwgs == 1) {
                    includeEmptyview.setVisibility(View.VISIBLE);
                    tvTishi.setText("暂无数据");
                }
                mAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onSuccessGetFindFenlei(FindFenlei findFenlei) {
            Log.e(TAG, "onSuccessGetFindFenlei: " + findFenlei.toString());
            if (findFenlei.getStatus() > 0) {
                mListLm.addAll(findFenlei.getList());
                mAdapterLm.notifyDataSetChanged();
                // The first category becomes the default filter, and its class id follows the same
                // rule as a tap.
                mSpecialId = findFenlei.getList().get(0).getSpecialid();
                mEliteId = findFenlei.getList().get(0).getElite();
                int classid = findFenlei.getList().get(0).getClassid();
                if (classid > 0) {
                    mClassId = String.valueOf(classid);
                } else {
                    mClassId = "";
                }

                if (mList != null) {
                    mList.clear();
                }
                // No showLoding call is made here, because the HUD shown in onCreateView is still
                // up until the content reply or an error.
                pageindexRwgs = 1;
                getRenwengushi();
            } else {
                mAdapterLm.notifyDataSetChanged();
            }

        }

        @Override
        public void onSuccessIfCollect(CommonResult result) {

        }

        @Override
        public void onSuccessDoCollect(CommonResult result) {
            Log.e(TAG, "onSuccessDoCollect: " + result.toString());
            int status = result.getStatus();
            // Status 1 marks the stored row as chosen and status 2 unmarks it. Any other status is
            // only logged.
            if (status == 1) {
                ToastUtil.showCenter1(getActivity(), result.getReturnMsg());

                mCollectBean.setChoosed(true);
            } else if (status == 2) {
                ToastUtil.showCenter1(getActivity(), result.getReturnMsg());
                mCollectBean.setChoosed(false);
            }
        }

        @Override
        public void onError(String msg) {
            Log.e(TAG, "onError: " + msg);
            // For example, if page 3 fails during load-more, the number drops back to 2, so the
            // next load-more asks for 3 again. A failed page 1 is never lowered.
            if (mLoadingMore && pageindexRwgs > 1) {
                pageindexRwgs--;
            }
            mLoadingMore = false;
            if (zProgressHUD != null) {
                // Only the HUD is closed with a failure indicator; the list and refresh state are
                // left as they are.
                zProgressHUD.dismissWithFailure();
            }
        }
    };
}
