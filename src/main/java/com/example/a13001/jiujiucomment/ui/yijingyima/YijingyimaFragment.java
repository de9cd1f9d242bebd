/*
 * Shows a horizontal row of categories above a vertical list of panorama items, both filled from a
 * presenter whose results arrive through the findView callback object. When the view is created,
 * both lists and their adapters are built, a loading HUD is shown and the categories are
 * requested. A successful category load selects the first category and asks for page 1 of its
 * items. Tapping a category, pulling to refresh or reappearing from hidden resets the page to 1
 * and reloads, while loading more raises the page by one. Each request is signed with an md5 of
 * safetyCode plus a fresh timestamp.
 */
package com.example.a13001.jiujiucomment.ui.yijingyima;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.example.a13001.jiujiucomment.MyView.ZprogressHud.ZProgressHUD;
import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.activitys.SearchActivity;
import com.example.a13001.jiujiucomment.base.AppConstants;
import com.example.a13001.jiujiucomment.beans.HaoHai;
import com.example.a13001.jiujiucomment.beans.HaoHaiTitle;
import com.example.a13001.jiujiucomment.layoutmanager.WrapContentLinearLayoutManager;
import com.example.a13001.jiujiucomment.mvpview.VrView;
import com.example.a13001.jiujiucomment.presenter.VrPredenter;
import com.example.a13001.jiujiucomment.ui.find.adapters.VrLmRvAdapter;
import com.example.a13001.jiujiucomment.ui.find.adapters.VrPanoRvAdapter;
import com.example.a13001.jiujiucomment.utils.MyUtils;
import com.example.a13001.jiujiucomment.webview.AdDetailActivity;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class YijingyimaFragment extends Fragment {
    private static final String TAG = "YijingyimaFragment";
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Created when the fragment object is built, and attached to findView only later in initData.
     */
    VrPredenter vrPredenter = new VrPredenter(getActivity());
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.rv_travel_strategy_lm)
    RecyclerView rvTravelStrategyLm;
    @BindView(R.id.rv_vrpano)
    RecyclerView rvVrpano;
    @BindView(R.id.srfl_vr)
    SmartRefreshLayout srflVr;
    private String mParam1;
    private String mParam2;
    /**
     * Only safetyCode is read; the request methods declare their own local code and timeStamp.
     */
    private String safetyCode, code;
    private String timeStamp;
    private String mKeyword = "";
    /**
     * Page number for the item list: reset to 1 on a new category, refresh or reload, and raised
     * by one on each load-more.
     */
    private int pageindex = 1;
    /**
     * The adapter is given this same list object, so the code changes it in place with clear or
     * addAll and then calls notifyDataSetChanged rather than replacing it.
     */
    private List<HaoHai.ListBean> mList;
    private VrPanoRvAdapter mAdapter;
    private List<HaoHaiTitle.ListBean> mListLm;
    private VrLmRvAdapter mAdapterLm;
    /**
     * Class id of the selected category, sent with every item request; set from the first category
     * after titles load, or from the tapped category.
     */
    private String mClassIdVr = "";
    private ZProgressHUD zProgressHUD;
    private Unbinder unbinder;

    public YijingyimaFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment YijingyimaFragment.
     */
    public static YijingyimaFragment newInstance(String param1, String param2) {
        YijingyimaFragment fragment = new YijingyimaFragment();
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
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_yijingyima, container, false);
        // Views must be bound before the setup calls below. Both lists must exist before
        // getFindClass, because its callback adds into mListLm and mList, and the HUD is shown
        // first so a callback can dismiss it.
        unbinder = ButterKnife.bind(this, view);
        initData();
        initLm();
        setVrList();
        showLoading();
        getFindClass();
        setRefresh();
        setListener();
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.e(TAG, "onHiddenChanged: ");
        // When the fragment is shown again, both lists are emptied and the categories reloaded;
        // the title callback then picks the first category again, which is why the selection is
        // set back to index 0.
        if (!hidden) {
            /*从隐藏状态重新加载数据*/
            mAdapterLm.setSelectedIndex(0);
            if (mList != null) {
                mList.clear();
                mAdapter.notifyDataSetChanged();
            }
            if (mListLm != null) {
                mListLm.clear();
                mAdapterLm.notifyDataSetChanged();
            }
            pageindex = 1;
            showLoading();
            getFindClass();
        }
    }

    private void initData() {
        // Attaching findView routes the presenter's results to the callbacks at the end of this
        // class; safetyCode comes from the app's meta-data and signs every request.
        vrPredenter.onCreate();
        vrPredenter.attachView(findView);
        safetyCode = MyUtils.getMetaValue(getActivity(), "safetyCode");
        zProgressHUD = new ZProgressHUD(getActivity());
    }

    private void setVrList() {
        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(getActivity(), WrapContentLinearLayoutManager.VERTICAL, false);
        rvVrpano.setLayoutManager(linearLayoutManager);
        mList = new ArrayList<>();
        mAdapter = new VrPanoRvAdapter(getActivity(), mList);
        rvVrpano.setAdapter(mAdapter);
    }

    private void initLm() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvTravelStrategyLm.setLayoutManager(layoutManager);
        mListLm = new ArrayList<>();
        mAdapterLm = new VrLmRvAdapter(getActivity(), mListLm);
        rvTravelStrategyLm.setAdapter(mAdapterLm);
    }

    /**
     * Requests one page of 30 items for mClassIdVr; for example, pageindex 3 asks for the third
     * page of 30. The response is appended to mList in onSuccessGetHaoHaiList.
     */
    private void getVrList() {
        String timeStamp = MyUtils.getTimeStamp();
        String code = MyUtils.md5(safetyCode + timeStamp);
        vrPredenter.getHaohaiList(AppConstants.COMPANY_ID, code, timeStamp, "天津市", mClassIdVr, 30, pageindex);
    }

    /**
     * Signed the same way as getVrList; on success onSuccessGetHaoHaiTitle fills the category row
     * and starts the first item request.
     */
    public void getFindClass() {
        String timeStamp = MyUtils.getTimeStamp();
        String code = MyUtils.md5(safetyCode + timeStamp);
        vrPredenter.getHaoHaiTitle(AppConstants.COMPANY_ID, code, timeStamp);
    }

    private void setListener() {
        mAdapterLm.setOnItemClickListener(new VrLmRvAdapter.onItemClickListener() {
            @Override
            public void onClick(int position) {
                // Switching category empties the list and starts again from page 1, so items from
                // the old category are not mixed with the new one.
                mAdapterLm.setSelectedIndex(position);
                if (mList != null) {
                    mList.clear();
                    mAdapter.notifyDataSetChanged();
                }
                pageindex = 1;
                mClassIdVr = String.valueOf(mListLm.get(position).getClassid());
                showLoading();
                getVrList();
            }
        });
        // Opens AdDetailActivity with the tapped item's VR link as the url and its title.
        mAdapter.setOnItemClickListener(new VrPanoRvAdapter.onItemClickListener() {
            @Override
            public void onClick(int position) {
                Intent intent = new Intent(getActivity(), AdDetailActivity.class);
                intent.putExtra("url", mList.get(position).getVrLink());
                intent.putExtra("title", mList.get(position).getTitle());
                intent.putExtra("type", "homef");
                startActivity(intent);
            }
        });
    }

    private void setRefresh() {
        //设置header
        srflVr.setRefreshHeader(new ClassicsHeader(getActivity()));
        //设置footer
        srflVr.setRefreshFooter(new ClassicsFooter(getActivity()));
        //刷新头部是否可越界
        srflVr.setEnableOverScrollBounce(true);
        //当内容不满一页时是否可以上拉加载更多
        srflVr.setEnableLoadMoreWhenContentNotFull(false);
        //下拉刷新和上拉加载
        srflVr.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh clears the list and reloads page 1 of the current category.
                // finishRefresh(1000) ends the animation after 1000 ms, whether or not the
                // response has arrived.
                pageindex = 1;
                if (mList != null) {
                    mList.clear();
                    mAdapter.notifyDataSetChanged();
                }
                getVrList();
                refreshLayout.finishRefresh(1000);
            }
        });
        srflVr.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                Log.e(TAG, "onLoadMore: " + mList.size());
                // The page is raised before the request, and the response is appended below the
                // existing items; finishLoadMore(1000) likewise ends the footer animation on a
                // timer.
                pageindex = pageindex + 1;
                getVrList();
                refreshLayout.finishLoadMore(1000);
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    public void onButtonPressed(Uri uri) {
    }

    /**
     * Sets the activity window's alpha, for example 0.5f to dim it and 1f to restore it.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().setAttributes(lp);
    }

    @OnClick(R.id.tv_search)
    public void onViewClicked() {
        // Opens SearchActivity with channel id "101" and a hint text.
        Intent intent = new Intent(getActivity(), SearchActivity.class);
        intent.putExtra("channelid", "101");
        intent.putExtra("searchhint", "搜索相关全景");
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views. The HUD is dismissed and set to null so that showLoading builds
        // a new one if the view is created again.
        unbinder.unbind();
        if (zProgressHUD != null) {
            zProgressHUD.dismiss();
            zProgressHUD = null;
        }
    }

    /**
     * Reuses the existing HUD or creates one if onDestroyView cleared it.
     */
    public void showLoading() {
        if (zProgressHUD != null) {
            zProgressHUD.show();
        } else {
            zProgressHUD = new ZProgressHUD(getActivity());
            zProgressHUD.show();
        }
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    /**
     * Receives presenter results. Each path that ends a load dismisses the HUD, except a
     * successful title load, which leaves it showing until the chained item request returns.
     */
    VrView findView = new VrView() {
        @Override
        public void onSuccessGetHaoHaiList(HaoHai haoHai) {
            Log.e(TAG, "onSuccessGetSmallGoodsList: " + haoHai.toString());
            if (zProgressHUD != null) {
                zProgressHUD.dismiss();
            }
            // Status above 0 appends the page to the list; otherwise the list is left unchanged
            // and only refreshed.
            if (haoHai.getStatus() > 0) {
                mList.addAll(haoHai.getList());
                mAdapter.notifyDataSetChanged();

            } else {
                mAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onSuccessGetHaoHaiTitle(HaoHaiTitle haoHaiTitle) {
            Log.e(TAG, "onSuccessGetHaoHaiTitle: " + haoHaiTitle.toString());
            // On success, the categories are appended, the item list is emptied and the first
            // category's items are requested from page 1.
            if (haoHaiTitle.getStatus() > 0) {
                mListLm.addAll(haoHaiTitle.getList());
                mAdapterLm.notifyDataSetChanged();
                if (mList != null) {
                    mList.clear();
                    mAdapter.notifyDataSetChanged();
                }
                pageindex = 1;
                mClassIdVr = String.valueOf(mListLm.get(0).getClassid());
                getVrList();
            } else {
                // No categories, so no item request follows; the HUD is dismissed here instead.
                if (zProgressHUD != null) {
                    zProgressHUD.dismiss();
                }
                mAdapterLm.notifyDataSetChanged();
            }
        }

        @Override
        public void onError(String msg) {
            Log.e(TAG, "onError: " + msg);
            if (zProgressHUD != null) {
                // Shows the HUD's failure state for any failed request, whether it was for
                // categories or items.
                zProgressHUD.dismissWithFailure();
            }
        }
    };
}
