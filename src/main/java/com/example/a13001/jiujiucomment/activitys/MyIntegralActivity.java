package com.example.a13001.jiujiucomment.activitys;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
    private int pageindex = 1;
    private ZProgressHUD zProgressHUD;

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
        tvMyintegralNum.setText("0");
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
                    private IntegrationList mIntegrationList;

                    @Override
                    public void onCompleted() {
                        if (mIntegrationList != null) {
                            onSuccessGetIntegrationList(mIntegrationList);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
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
        if (integrationList.getStatus() > 0) {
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
            if (zProgressHUD != null) {
                zProgressHUD.dismiss();
            }
            if (userInfo.getStatus() > 0) {
                String integration = userInfo.getIntegration();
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
        myPredenter.onStop();
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        if (zProgressHUD != null) {
            zProgressHUD.dismiss();
            zProgressHUD = null;
        }
    }
}
