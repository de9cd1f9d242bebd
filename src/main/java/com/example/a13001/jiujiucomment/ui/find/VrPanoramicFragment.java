/*
 * Shows a horizontal row of category columns above a vertical, pull-to-refresh list of content
 * items that loads page by page through a presenter. onCreateView binds the views, attaches the
 * findView callback to the presenter, builds both adapters, shows a loading dialog and requests
 * the columns. When the columns arrive, the first column's specialid, elite and classid drive the
 * first content request. Tapping a column, pulling to refresh or loading more each adjust the
 * shared pageIndex and filter fields and then call getFood. Results land in
 * onSuccessGetContentList and are appended to the list the item adapter displays.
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
import com.example.a13001.jiujiucomment.ui.find.adapters.FindXsmsRvAdapter;
import com.example.a13001.jiujiucomment.ui.find.adapters.TravelStrategyLmRvAdapter;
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

public class VrPanoramicFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String TAG = "VrPanoramicFragment";

    @BindView(R.id.rv_vrpano)
    RecyclerView rvVrpano;
    @BindView(R.id.srfl_vr)
    SmartRefreshLayout srflVr;
    @BindView(R.id.rv_travel_strategy_lm)
    RecyclerView rvTravelStrategyLm;
    @BindView(R.id.tv_tishi)
    TextView tvTishi;
    @BindView(R.id.include_emptyview)
    LinearLayout includeEmptyview;
    private String mParam1;
    private String mParam2;

    /**
     * Each list is shared with its adapter, so addAll or clear on the list followed by
     * notifyDataSetChanged is how the matching row or list on screen changes.
     */
    private List<FindFenlei.ListBean> mListLm;
    private List<GoodsList.ListBean> mListItemXsms;
    private FindXsmsRvAdapter mAdapterItemXsms;
    private TravelStrategyLmRvAdapter mAdapterLm;

    /**
     * 收藏操作的位置与状态
     **/
    private int mPosition;
    private boolean mIsCHecked;
    /**
     * 页码从1开始
     */
    private int pageIndex = 1;
    /**
     * Shared loading dialog: created in initData, recreated by showLoading if missing, dismissed
     * by the content and error callbacks, and nulled in onDestroyView.
     */
    private ZProgressHUD zProgressHUD;
    private Unbinder unbinder;
    /**
     * Every request made through this presenter reports back through the findView callbacks below,
     * not through return values.
     */
    FindPredenter findPredenter = new FindPredenter(getActivity());

    /**
     * lanmu参数
     */
    private String mSpecialId = "";
    /**
     * Filter values sent by getFood; an empty mClassId is sent whenever the selected column's
     * classid is 0 or less.
     */
    private String mClassId = "";
    private String mEliteId = "";

    /**
     * The two strings go into the arguments Bundle, which onCreate reads back, so they are kept
     * when the fragment is recreated.
     */
    public static VrPanoramicFragment newInstance(String param1, String param2) {
        VrPanoramicFragment fragment = new VrPanoramicFragment();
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_vr_panoramic, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Order matters: the presenter must have findView attached, and both adapters and lists
        // must exist, before getLanMu, because its reply fills mListLm and goes on to append to
        // mListItemXsms.
        initData();
        setlanmu();
        setXiangshoumeishi();
        showLoading();
        getLanMu();
        setRefresh();
        return view;
    }

    /**
     * loading
     */
    public void showLoading() {
        // Reuses the current dialog; a new one is built only after onDestroyView has set the field
        // to null.
        if (zProgressHUD != null) {
            zProgressHUD.show();
        } else {
            zProgressHUD = new ZProgressHUD(getActivity());
            zProgressHUD.show();
        }
    }

    /**
     * 设置栏目
     */
    private void setlanmu() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.HORIZONTAL);
        rvTravelStrategyLm.setLayoutManager(manager);
        mListLm = new ArrayList<>();
        mAdapterLm = new TravelStrategyLmRvAdapter(getActivity(), mListLm);
        rvTravelStrategyLm.setAdapter(mAdapterLm);
        mAdapterLm.setOnItemClickListener(new TravelStrategyLmRvAdapter.onItemClickListener() {
            @Override
            public void onClick(int position) {
                //设置adapter中的选中状态
                mAdapterLm.setSelectedIndex(position);

                // Copies the tapped column's filters into the fields getFood reads; for example, a
                // classid of 12 becomes "12", while 0 becomes "".
                mSpecialId = mListLm.get(position).getSpecialid();
                mEliteId = mListLm.get(position).getElite();
                int classid = mListLm.get(position).getClassid();
                if (classid > 0) {
                    mClassId = String.valueOf(classid);
                } else {
                    mClassId = "";
                }

                // Clearing and resetting to page 1 makes the new column's results replace the old
                // items rather than being appended to them.
                if (mListItemXsms != null) {
                    mListItemXsms.clear();
                    mAdapterItemXsms.notifyDataSetChanged();
                }
                pageIndex = 1;
                showLoading();
                getFood();
            }
        });
    }

    /**
     * presenter等初始化
     */
    private void initData() {
        findPredenter.onCreate();
        findPredenter.attachView(findView);
        zProgressHUD = new ZProgressHUD(getActivity());
    }

    /**
     * 获取栏目
     */
    private void getLanMu() {
        // The reply arrives in onSuccessGetFindFenlei, which chains the first getFood call.
        findPredenter.getFindFenlei(AppConstants.COMPANY_ID, 2);
    }

    /**
     * 设置列表
     */
    private void setXiangshoumeishi() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.VERTICAL);
        rvVrpano.setLayoutManager(manager);
        mListItemXsms = new ArrayList<>();
        mAdapterItemXsms = new FindXsmsRvAdapter(getActivity(), mListItemXsms);
        rvVrpano.setAdapter(mAdapterItemXsms);
        //点击收藏
        mAdapterItemXsms.setCheckInterface(new FindXsmsRvAdapter.CheckInterface() {
            @Override
            public void checkGrour(int position, boolean isChecked) {
                // The collect reply carries no position, so onSuccessDoCollect uses this stored
                // index to find the item to update.
                mPosition = position;
                mIsCHecked = isChecked;
                findPredenter.setCollect(AppConstants.COMPANY_ID, mListItemXsms.get(position).getId());
            }
        });
        mAdapterItemXsms.setOnItemClickListener(new FindXsmsRvAdapter.onItemClickListener() {
            @Override
            public void onClick(int position) {
                // Opens the detail screen with the tapped item's id and title as the "id" and
                // "title" extras.
                Intent intent = new Intent(getActivity(), HomeArticleDetailActivity.class);
                intent.putExtra("id", mListItemXsms.get(position).getId());
                intent.putExtra("title", mListItemXsms.get(position).getTitle());
                startActivity(intent);
            }
        });
    }

    /**
     * 刷新，加载设置
     */
    private void setRefresh() {
        srflVr.setRefreshHeader(new ClassicsHeader(getActivity()));
        srflVr.setRefreshFooter(new ClassicsFooter(getActivity()));
        srflVr.setEnableOverScrollBounce(true);//是否启用越界回弹
        // Load-more stays disabled until the list fills the screen.
        srflVr.setEnableLoadMoreWhenContentNotFull(false);
        srflVr.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh discards the loaded pages and starts again from page 1 with the current
                // column filters.
                if (mListItemXsms != null) {
                    mListItemXsms.clear();
                    mAdapterItemXsms.notifyDataSetChanged();
                }
                pageIndex = 1;
                showLoading();
                getFood();
                // The header is closed after 2000 ms whether or not the content reply has arrived.
                refreshLayout.finishRefresh(2000);
            }
        });
        srflVr.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more moves to the next page without clearing, so results are appended; for
                // example, after page 1 it requests page 2 of 30 items. No loading dialog is shown
                // here.
                pageIndex = pageIndex + 1;
                getFood();
                refreshLayout.finishLoadMore(2000);
            }
        });
    }

    /**
     * Builds the content query from the current column filters and pageIndex, with a page size of
     * 30 and fixed companyid, city, channelid and from values. The reply comes back in
     * onSuccessGetContentList.
     */
    private void getFood() {
        Map<String, String> argsttt = new HashMap<>();
        argsttt.put("companyid", AppConstants.COMPANY_ID);
        argsttt.put("city", "天津市");
        argsttt.put("classid", mClassId);
        argsttt.put("elite", mEliteId);
        argsttt.put("channelid", "107");
        argsttt.put("specialid", mSpecialId);
        argsttt.put("pagesize", String.valueOf(30));
        argsttt.put("pageindex", String.valueOf(pageIndex));
        argsttt.put("from", "app");

        Log.e(TAG, "getSmallList: " + argsttt.toString());
        findPredenter.getContentList(argsttt);
    }

    /**
     * 页面回调
     */
    FindView findView = new FindView() {
        @Override
        public void onSuccessGetFindFenlei(FindFenlei data) {
            //栏目
            Log.e(TAG, "onSuccessGetFindFenlei: " + data.toString());
            // A status above 0 with a non-empty list means success; index 0 is the default column.
            if (data.getStatus() > 0 && !data.getList().isEmpty()) {
                // Columns are appended to the shared list and shown at once.
                mListLm.addAll(data.getList());
                mAdapterLm.notifyDataSetChanged();
                //默认取第一个
                mSpecialId = data.getList().get(0).getSpecialid();
                mEliteId = data.getList().get(0).getElite();
                int classid = data.getList().get(0).getClassid();
                if (classid > 0) {
                    mClassId = String.valueOf(classid);
                } else {
                    mClassId = "";
                }
                // The list is cleared without a notify here; the content reply that follows calls
                // notifyDataSetChanged.
                if (mListItemXsms != null) {
                    mListItemXsms.clear();
                }
                pageIndex = 1;
                // The loading dialog shown in onCreateView stays up until this request's reply
                // dismisses it.
                getFood();
            } else {
                // With no columns, no content request follows, so the dialog has to be dismissed
                // here.
                mAdapterLm.notifyDataSetChanged();
                if (zProgressHUD != null) {
                    zProgressHUD.dismiss();
                }
            }
        }

        @Override
        public void onSuccessGetContentList(GoodsList data) {
            //内容列表
            Log.e(TAG, "onSuccessGetContentList: " + data.toString());
            // After onDestroyView the bound fields are null, so a reply arriving then is dropped
            // before any view or the dialog is touched.
            if (includeEmptyview == null) {
                return;
            }
            if (zProgressHUD != null) {
                zProgressHUD.dismiss();
            }
            // A status above 0 hides the empty view and appends this page to the items already
            // shown.
            if (data.getStatus() > 0) {
                includeEmptyview.setVisibility(View.GONE);
                mListItemXsms.addAll(data.getList());
                mAdapterItemXsms.notifyDataSetChanged();
            } else {
                mAdapterItemXsms.notifyDataSetChanged();
                // The empty view appears only for a first page with no result; a failed later page
                // leaves the loaded items on screen.
                if (pageIndex == 1) {
                    includeEmptyview.setVisibility(View.VISIBLE);
                    tvTishi.setText("暂无数据");
                }
            }
        }

        @Override
        public void onSuccessDoCollect(CommonResult data) {
            //收藏取消收藏
            Log.e(TAG, "onSuccessDoCollect: " + data.toString());
            if (getActivity() == null) {
                return;
            }
            // Status 1 marks the stored item as chosen and status 2 unmarks it, each with the
            // server message as a toast; any other status changes nothing.
            if (data.getStatus() == 1) {
                ToastUtil.showCenter1(getActivity(), data.getReturnMsg());
                mListItemXsms.get(mPosition).setChoosed(true);
            } else if (data.getStatus() == 2) {
                ToastUtil.showCenter1(getActivity(), data.getReturnMsg());
                mListItemXsms.get(mPosition).setChoosed(false);
            }
        }

        @Override
        public void onSuccessIfCollect(CommonResult data) {
            //是否收藏
        }

        @Override
        public void onError(String error) {
            // Any failure, including one from a load-more request that showed no dialog, ends the
            // dialog with its failure state.
            Log.e(TAG, "onError: " + error);
            if (zProgressHUD != null) {
                zProgressHUD.dismissWithFailure();
            }
        }
    };


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Views are unbound here, but the presenter stays attached, so the callbacks check the
        // views and activity before touching them.
        unbinder.unbind();
        // Nulling the dialog makes the next showLoading build a new one for the new activity.
        if (zProgressHUD != null) {
            zProgressHUD.dismiss();
            zProgressHUD = null;
        }
    }

}
