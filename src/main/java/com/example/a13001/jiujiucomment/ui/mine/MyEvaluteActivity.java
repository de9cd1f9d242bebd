package com.example.a13001.jiujiucomment.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.activitys.GoodsGoEvaluateActivity;
import com.example.a13001.jiujiucomment.activitys.GooodsEvaluateDetailActivity;
import com.example.a13001.jiujiucomment.base.AppConstants;
import com.example.a13001.jiujiucomment.base.OneBaseActivity;
import com.example.a13001.jiujiucomment.beans.GoodsEvaluateDetail;
import com.example.a13001.jiujiucomment.beans.GoodsEvaluateList;
import com.example.a13001.jiujiucomment.mvpview.GoodsEvaluateView;
import com.example.a13001.jiujiucomment.presenter.GoodsEvaluatePredenter;
import com.example.a13001.jiujiucomment.utils.GlideUtils;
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

/**
 * 我的评价：已购商品列表；已评价的打开评价详情，未评价的打开去评价
 */
public class MyEvaluteActivity extends OneBaseActivity {

    private static final String TAG = "MyEvaluteActivity";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.rv_evaluate)
    RecyclerView rvEvaluate;
    @BindView(R.id.toolbar_right_two)
    ImageView toolbarRightTwo;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_tishi)
    TextView tvTishi;
    @BindView(R.id.include_emptyview)
    LinearLayout includeEmptyview;
    @BindView(R.id.srfl_myevalute)
    SmartRefreshLayout srflMyevalute;

    private GoodsEvaluatePredenter goodsEvaluatePredenter = new GoodsEvaluatePredenter(this);
    private List<GoodsEvaluateList.ListBean> mList;
    private EvaluteAdapter mAdapter;
    private String safetyCode;
    private String code;
    private String timeStamp;
    private int pageindex = 1;
    private int mCount;
    /**
     * 点击的商品位置，评价详情返回后据此决定打开哪个界面
     */
    private int mPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_evalute);
        ButterKnife.bind(this);
        initData();
        setRefresh();
        getData();
    }

    private void initData() {
        toolbarTitle.setText("我的评价");
        toolbarRight.setVisibility(View.GONE);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        goodsEvaluatePredenter.onCreate();
        goodsEvaluatePredenter.attachView(goodsEvaluateView);
        safetyCode = MyUtils.getMetaValue(this, "safetyCode");
        rvEvaluate.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mList = new ArrayList<>();
        mAdapter = new EvaluteAdapter(this, mList);
        rvEvaluate.setAdapter(mAdapter);
    }

    private void getData() {
        timeStamp = MyUtils.getTimeStamp();
        code = MyUtils.md5(safetyCode + timeStamp);
        goodsEvaluatePredenter.getGoodsEvaluateList(AppConstants.COMPANY_ID, code, timeStamp, 30, pageindex, "", "app");
    }

    private void setRefresh() {
        srflMyevalute.setRefreshHeader(new ClassicsHeader(this));
        srflMyevalute.setRefreshFooter(new ClassicsFooter(this));
        srflMyevalute.setEnableLoadMoreWhenContentNotFull(false);
        srflMyevalute.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageindex = 1;
                if (mList != null) {
                    mList.clear();
                }
                getData();
                refreshLayout.finishRefresh(2000);
                refreshLayout.setNoMoreData(false);
            }
        });
        srflMyevalute.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (mList != null && mList.size() >= mCount) {
                    srflMyevalute.finishLoadMoreWithNoMoreData();
                } else {
                    pageindex++;
                    getData();
                    refreshLayout.finishLoadMore(2000);
                }
            }
        });
    }

    /**
     * 先查该商品是否已评价，结果在 onSuccessGetGoodsEvaluateDetail 中处理
     */
    private void checkEvaluate(int position) {
        mPosition = position;
        timeStamp = MyUtils.getTimeStamp();
        code = MyUtils.md5(safetyCode + timeStamp);
        goodsEvaluatePredenter.getGoodsEvaluateDetail(AppConstants.COMPANY_ID, code, timeStamp,
                String.valueOf(mList.get(position).getCartId()), "app");
    }

    GoodsEvaluateView goodsEvaluateView = new GoodsEvaluateView() {
        @Override
        public void onSuccessGetGoodsEvaluateList(GoodsEvaluateList goodsEvaluateList) {
            Log.e(TAG, "onSuccessGetGoodsEvaluateList: " + goodsEvaluateList.toString());
            mCount = goodsEvaluateList.getCount();
            if (goodsEvaluateList.getStatus() > 0) {
                mList.addAll(goodsEvaluateList.getList());
                mAdapter.notifyDataSetChanged();
                includeEmptyview.setVisibility(View.GONE);
            } else {
                mAdapter.notifyDataSetChanged();
                if (pageindex == 1) {
                    includeEmptyview.setVisibility(View.VISIBLE);
                    tvTishi.setText("您还没有可评价的商品哦~");
                }
            }
        }

        @Override
        public void onSuccessGetGoodsEvaluateDetail(GoodsEvaluateDetail goodsEvaluateDetail) {
            Log.e(TAG, "onSuccessGetGoodsEvaluateDetail: " + goodsEvaluateDetail.toString());
            if (mPosition >= mList.size()) {
                return;
            }
            GoodsEvaluateList.ListBean bean = mList.get(mPosition);
            if (goodsEvaluateDetail.getCid() > 0) {
                //已评价：评价详情
                Intent intent = new Intent(MyEvaluteActivity.this, GooodsEvaluateDetailActivity.class);
                intent.putExtra("cartid", bean.getCartId());
                startActivity(intent);
            } else {
                //未评价：去评价
                Intent intent = new Intent(MyEvaluteActivity.this, GoodsGoEvaluateActivity.class);
                intent.putExtra("cartid", bean.getCartId());
                intent.putExtra("commodityId", bean.getCommodityId());
                intent.putExtra("cartimg", bean.getCartImg());
                intent.putExtra("number", bean.getCommodityNumber());
                intent.putExtra("price", bean.getCommodityXPrice());
                intent.putExtra("property", bean.getCommodityProperty());
                intent.putExtra("name", bean.getCommodityName());
                startActivity(intent);
            }
        }

        @Override
        public void onError(String error) {
            Log.e(TAG, "onError: " + error);
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        goodsEvaluatePredenter.onStop();
    }

    /**
     * 商品列表：图片、名称、规格、数量和单价
     */
    class EvaluteAdapter extends RecyclerView.Adapter<EvaluteAdapter.ViewHolder> {
        private Context mContext;
        private List<GoodsEvaluateList.ListBean> mList;

        EvaluteAdapter(Context context, List<GoodsEvaluateList.ListBean> list) {
            mContext = context;
            mList = list;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_rv_myevalute, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
            GoodsEvaluateList.ListBean bean = mList.get(position);
            holder.tvName.setText(MyUtils.getNotNullData(bean.getCommodityName()));
            holder.tvProperty.setText(MyUtils.getNotNullData(bean.getCommodityProperty()));
            holder.tvNum.setText("x" + bean.getCommodityNumber());
            holder.tvPrice.setText("¥" + MyUtils.getTwoNumber(bean.getCommodityXPrice()));
            RequestOptions options = new RequestOptions().centerCrop().placeholder(R.color.ee)
                    .error(R.color.ee).priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.ALL);
            GlideUtils.setNetImage33(mContext, MyUtils.getAllUrl(bean.getCartImg()), holder.ivImg, options);
            holder.tvEvaluate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkEvaluate(position);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mList != null ? mList.size() : 0;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            ImageView ivImg;
            TextView tvName;
            TextView tvProperty;
            TextView tvNum;
            TextView tvPrice;
            TextView tvEvaluate;

            ViewHolder(View view) {
                super(view);
                ivImg = view.findViewById(R.id.iv_itemmyevalute_img);
                tvName = view.findViewById(R.id.tv_itemmyevalute_name);
                tvProperty = view.findViewById(R.id.tv_itemmyevalute_property);
                tvNum = view.findViewById(R.id.tv_itemmyevalute_num);
                tvPrice = view.findViewById(R.id.tv_itemmyevalute_price);
                tvEvaluate = view.findViewById(R.id.tv_itemmyevalute_evaluate);
            }
        }
    }
}
