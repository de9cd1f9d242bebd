/*
 * Lists the members of the user's team with avatar and name, and supports pull-to-refresh.
 * onCreate binds the views, attaches myTeamView to the presenter in initData, configures the
 * refresh layout, shows a progress overlay and calls getData, which signs and sends getMyTeam.
 * Each answer refills mList in place and shows or hides the empty hint, and pulling down calls
 * getData again. onDestroy stops the presenter and drops the overlay.
 */
package com.example.a13001.jiujiucomment.activitys;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.example.a13001.jiujiucomment.MyView.ZprogressHud.ZProgressHUD;
import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.base.AppConstants;
import com.example.a13001.jiujiucomment.base.OneBaseActivity;
import com.example.a13001.jiujiucomment.beans.MyTeam;
import com.example.a13001.jiujiucomment.mvpview.MyTeamView;
import com.example.a13001.jiujiucomment.presenter.MyTeamPredenter;
import com.example.a13001.jiujiucomment.utils.GlideUtils;
import com.example.a13001.jiujiucomment.utils.MyUtils;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的团队：列出分销团队成员（头像、昵称）
 */
public class MyTeamActivity extends OneBaseActivity {

    private static final String TAG = "MyTeamActivity";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.lv_myteam)
    ListView lvMyteam;
    @BindView(R.id.srfl_myteam)
    SmartRefreshLayout srflMyteam;
    @BindView(R.id.include_emptyview)
    LinearLayout includeEmptyview;
    @BindView(R.id.tv_tishi)
    TextView tvTishi;

    /**
     * Constructed at field initialisation but attached to myTeamView only in initData, which must
     * run before getData.
     */
    private MyTeamPredenter myTeamPredenter = new MyTeamPredenter(this);
    /**
     * Shared by reference with TeamAdapter, so it is cleared and refilled rather than reassigned.
     */
    private List<MyTeam.ListBean> mList;
    private TeamAdapter mAdapter;
    private String safetyCode;
    private String code;
    private String timeStamp;
    private ZProgressHUD zProgressHUD;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_team);
        ButterKnife.bind(this);
        initData();
        setRefresh();
        zProgressHUD = new ZProgressHUD(this);
        zProgressHUD.show();
        getData();
    }

    private void initData() {
        toolbarTitle.setText("我的团队");
        toolbarRight.setVisibility(View.GONE);
        myTeamPredenter.onCreate();
        myTeamPredenter.attachView(myTeamView);
        safetyCode = MyUtils.getMetaValue(this, "safetyCode");
        mList = new ArrayList<>();
        mAdapter = new TeamAdapter(this, mList);
        lvMyteam.setAdapter(mAdapter);
    }

    private void getData() {
        // A fresh timestamp is taken for every request, refreshes included, and code is the MD5 of
        // safetyCode followed by that timestamp.
        timeStamp = MyUtils.getTimeStamp();
        code = MyUtils.md5(safetyCode + timeStamp);
        myTeamPredenter.getMyTeam(AppConstants.COMPANY_ID, code, timeStamp);
    }

    private void setRefresh() {
        srflMyteam.setRefreshHeader(new ClassicsHeader(this));
        // Only pull-down refresh is enabled; the request takes no page argument, so the whole team
        // comes in one answer.
        srflMyteam.setEnableLoadMore(false);
        srflMyteam.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData();
                // The refresh indicator closes after a fixed 2000 ms delay, not when the answer
                // arrives, so it ends even if the request is slow or fails.
                refreshLayout.finishRefresh(2000);
            }
        });
    }

    MyTeamView myTeamView = new MyTeamView() {
        @Override
        public void onSuccessGetMyTeam(MyTeam myTeam) {
            Log.e(TAG, "onSuccessGetMyTeam: " + myTeam.toString());
            if (zProgressHUD != null) {
                zProgressHUD.dismiss();
            }
            // Clearing first makes a refresh replace the list. A non-positive status or a null
            // list leaves it empty, so for example status 0 ends with an empty list and the hint
            // shown.
            mList.clear();
            if (myTeam.getStatus() > 0 && myTeam.getList() != null) {
                mList.addAll(myTeam.getList());
            }
            mAdapter.notifyDataSetChanged();
            if (mList.size() > 0) {
                includeEmptyview.setVisibility(View.GONE);
            } else {
                includeEmptyview.setVisibility(View.VISIBLE);
                tvTishi.setText("您还没有团队成员哦~");
            }
        }

        @Override
        public void onError(String message) {
            // An error keeps whatever list is already shown and does not change the empty view.
            Log.e(TAG, "onError: " + message);
            if (zProgressHUD != null) {
                zProgressHUD.dismissWithFailure();
            }
        }
    };

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The overlay is set to null so callbacks arriving afterwards skip it.
        myTeamPredenter.onStop();
        if (zProgressHUD != null) {
            zProgressHUD.dismiss();
            zProgressHUD = null;
        }
    }

    /**
     * 团队成员列表：头像和昵称
     */
    static class TeamAdapter extends BaseAdapter {
        private Context mContext;
        private List<MyTeam.ListBean> mList;

        TeamAdapter(Context context, List<MyTeam.ListBean> list) {
            mContext = context;
            mList = list;
        }

        @Override
        public int getCount() {
            return mList != null ? mList.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A row is inflated only when no recycled row is given. Name and avatar are set on
            // every call, so reused rows don't keep another member's data.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_lv_myteam, parent, false);
            }
            ImageView ivHead = convertView.findViewById(R.id.iv_itemmyteam_head);
            TextView tvName = convertView.findViewById(R.id.tv_itemmyteam_name);
            MyTeam.ListBean bean = mList.get(position);
            tvName.setText(MyUtils.getNotNullData(bean.getMemberName()));
            // Avatars are centre-cropped, use the colour resource ee as both placeholder and error
            // image, load at high priority with full disk caching, and the stored face path goes
            // through getAllUrl before loading.
            RequestOptions options = new RequestOptions().centerCrop().placeholder(R.color.ee)
                    .error(R.color.ee).priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.ALL);
            GlideUtils.setNetImage33(mContext, MyUtils.getAllUrl(bean.getMemberFace()), ivHead, options);
            return convertView;
        }
    }
}
