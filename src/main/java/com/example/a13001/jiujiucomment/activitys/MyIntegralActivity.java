/*
 * Shows the member's points balance and a list of point records. onCreate binds the views, runs
 * initData to attach myView to the presenter and set up the adapter over mList, shows a progress
 * overlay and calls getData. getData signs two requests with the same timestamp. The presenter's
 * getUserInfo, answered through myView, fills the balance, while an RxJava subscription on
 * DataManager loads one page of 30 records off the main thread and hands it to
 * onSuccessGetIntegrationList. onDestroy stops the presenter, cancels the subscription and drops
 * the overlay.
 */
package com.example.a13001.jiujiucomment.activitys;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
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

import com.example.a13001.jiujiucomment.MyView.ZprogressHud.ZProgressHUD;
import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.base.AppConstants;
import com.example.a13001.jiujiucomment.base.OneBaseActivity;
import com.example.a13001.jiujiucomment.beans.IntegrationList;
import com.example.a13001.jiujiucomment.beans.SignIn;
import com.example.a13001.jiujiucomment.beans.UserInfo;
import com.example.a13001.jiujiucomment.manager.DataManager;
import com.example.a13001.jiujiucomment.mvpview.MyView;
import com.example.a13001.jiujiucomment.presenter.MyPredenter;
import com.example.a13001.jiujiucomment.utils.MyUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 我的积分：当前积分余额（会员信息）和积分明细（积分记录接口）
 */
public class MyIntegralActivity extends OneBaseActivity {

    private static final String TAG = "MyIntegralActivity";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.tv_myintegral_num)
    TextView tvMyintegralNum;
    @BindView(R.id.lv_myintegral)
    ListView lvMyintegral;
    @BindView(R.id.include_emptyview)
    LinearLayout includeEmptyview;
    @BindView(R.id.tv_tishi)
    TextView tvTishi;

    private MyPredenter myPredenter = new MyPredenter(this);
    private DataManager manager;
    private Subscription subscription;
    private String safetyCode;
    private String code;
    private String timeStamp;
    /**
     * Starts at 1 and nothing here changes it, so only the first page is requested, and the
     * empty-view branch always sees page one.
     */
    private int pageindex = 1;
    private ZProgressHUD zProgressHUD;
    /**
     * Shared with IntegralAdapter by reference; records are appended to it in place.
     */
    private List<IntegrationList.ListBean> mList;
    private IntegralAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_integral);
        ButterKnife.bind(this);
        initData();
        zProgressHUD = new ZProgressHUD(this);
        zProgressHUD.show();
        getData();
    }

    private void initData() {
        toolbarTitle.setText("我的积分");
        toolbarRight.setVisibility(View.GONE);
        myPredenter.onCreate();
        myPredenter.attachView(myView);
        manager = new DataManager(this);
        safetyCode = MyUtils.getMetaValue(this, "safetyCode");
        // A placeholder balance that stays until the user info answer arrives, and remains if that
        // answer has a non-positive status.
        tvMyintegralNum.setText("0");
        mList = new ArrayList<>();
        mAdapter = new IntegralAdapter(this, mList);
        lvMyintegral.setAdapter(mAdapter);
    }

    private void getData() {
        timeStamp = MyUtils.getTimeStamp();
        code = MyUtils.md5(safetyCode + timeStamp);
        //积分余额
        myPredenter.getUserInfo(AppConstants.COMPANY_ID, code, timeStamp);
        //积分明细
        subscription = manager.getIntegrationList(AppConstants.COMPANY_ID, code, timeStamp, 30, pageindex, "", "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IntegrationList>() {
                    // Holds the last onNext value so the list is handled once, in onCompleted; if
                    // the stream completes with no item, nothing is shown.
                    private IntegrationList mIntegrationList;

                    @Override
                    public void onCompleted() {
                        if (mIntegrationList != null) {
                            onSuccessGetIntegrationList(mIntegrationList);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the overlay is dismissed here; the empty view and the list stay as
                        // they were.
                        Log.e(TAG, "onError: " + e.toString());
                        if (zProgressHUD != null) {
                            zProgressHUD.dismiss();
                        }
                    }

                    @Override
                    public void onNext(IntegrationList integrationList) {
                        mIntegrationList = integrationList;
                    }
                });
    }

    private void onSuccessGetIntegrationList(IntegrationList integrationList) {
        Log.e(TAG, "onSuccessGetIntegrationList: " + integrationList.toString());
        // A positive status appends the records and hides the empty view. Otherwise, on the first
        // page, the empty view shows a hint.
        if (integrationList.getStatus() > 0) {
            mList.addAll(integrationList.getList());
            mAdapter.notifyDataSetChanged();
            includeEmptyview.setVisibility(View.GONE);
        } else if (pageindex == 1) {
            includeEmptyview.setVisibility(View.VISIBLE);
            tvTishi.setText("您还没有积分记录哦~");
        }
    }

    MyView myView = new MyView() {
        @Override
        public void onError(String error) {
            Log.e(TAG, "onError: " + error);
            if (zProgressHUD != null) {
                zProgressHUD.dismissWithFailure();
            }
        }

        @Override
        public void onSuccessUserInfo(UserInfo userInfo) {
            Log.e(TAG, "onSuccessUserInfo: " + userInfo.toString());
            // The overlay is dismissed by the balance answer, not the records answer, so the list
            // may still be loading after it disappears.
            if (zProgressHUD != null) {
                zProgressHUD.dismiss();
            }
            if (userInfo.getStatus() > 0) {
                String integration = userInfo.getIntegration();
                // An empty or null integration string shows 0; the value is shown as text and not
                // parsed.
                tvMyintegralNum.setText(TextUtils.isEmpty(integration) ? "0" : integration);
            }
        }

        @Override
        public void onSuccessDoSignIn(SignIn signIn) {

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
        // Unsubscribing keeps the Rx observer from updating views after the activity is gone, and
        // the overlay is nulled so the callbacks' checks skip it.
        myPredenter.onStop();
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        if (zProgressHUD != null) {
            zProgressHUD.dismiss();
            zProgressHUD = null;
        }
    }

    /**
     * 积分明细：说明、时间和积分变动（+/-）
     */
    static class IntegralAdapter extends BaseAdapter {
        private Context mContext;
        private List<IntegrationList.ListBean> mList;

        IntegralAdapter(Context context, List<IntegrationList.ListBean> list) {
            mContext = context;
            mList = list;
        }

        @Override
        public int getCount() {
            // A null list is treated as zero rows, so getView is then never asked for a row.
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
            // Rows are recycled: a new row is inflated only when convertView is null, and every
            // field is rewritten below so no old values remain.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_lv_integral, parent, false);
            }
            IntegrationList.ListBean bean = mList.get(position);
            ((TextView) convertView.findViewById(R.id.tv_itemintegral_remark)).setText(MyUtils.getNotNullData(bean.getRemark()));
            ((TextView) convertView.findViewById(R.id.tv_itemintegral_time)).setText(MyUtils.getNotNullData(bean.getTime()));
            // Positive amounts get an explicit plus sign while zero and negatives are shown as
            // they are, so 5 becomes +5, 0 stays 0 and -3 stays -3.
            int integral = bean.getIntegral();
            ((TextView) convertView.findViewById(R.id.tv_itemintegral_num)).setText(integral > 0 ? "+" + integral : "" + integral);
            return convertView;
        }
    }
}
