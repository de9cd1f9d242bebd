/*
 * Lets the user pick a city and returns the choice to the calling screen with result code 432,
 * under the extras "city" and "cityname". The current city comes from the intent and is shown at
 * the top. Two grids, hot cities and service cities, are filled from one presenter request. In
 * onCreate, initData first sets safetyCode and attaches the view callback, setRemen and setKaitong
 * then create the lists and adapters, and only after that does getCityList send the request whose
 * callback fills them. A progress HUD covers the load and is dismissed by either callback and
 * again in onDestroy.
 */
package com.example.a13001.jiujiucomment.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.a13001.jiujiucomment.MyView.ZprogressHud.ZProgressHUD;
import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.adapters.ChangeCityGvAdapter;
import com.example.a13001.jiujiucomment.adapters.ChangeCityGvAdapter1;
import com.example.a13001.jiujiucomment.base.AppConstants;
import com.example.a13001.jiujiucomment.base.OneBaseActivity;
import com.example.a13001.jiujiucomment.beans.CityChange;
import com.example.a13001.jiujiucomment.mvpview.CityChangeView;
import com.example.a13001.jiujiucomment.presenter.CityChangePredenter;
import com.example.a13001.jiujiucomment.utils.MyUtils;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 切换城市页面
 */
public class ChangeCityActivity extends OneBaseActivity {
    private static final String TAG = "ChangeCityActivity";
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
    @BindView(R.id.tfl_remen)
    GridView tflRemen;
    @BindView(R.id.tfl_fuwukaitong)
    GridView tflFuwukaitong;
    @BindView(R.id.tv_changecity)
    TextView tvChangecity;
    /**
     * Backs the tflFuwukaitong grid through mAdapter, filled from getCitylist.
     */
    private List<CityChange.ContentBean.CitylistBean> listtitle;
    private ChangeCityGvAdapter mAdapter;
    /**
     * Backs the tflRemen grid through mAdapter1, filled from getCityelitelist.
     */
    private List<CityChange.ContentBean.CityelitelistBean> listtitle1;
    private ChangeCityGvAdapter1 mAdapter1;

    /**
     * xcity and xcitydata come from the intent and are returned unchanged when the current-city
     * label is tapped.
     */
    private String xcity;
    private String xcitydata;


    private String safetyCode;

    private ZProgressHUD zProgressHUD;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_city);
        ButterKnife.bind(this);
        initData();
        setRemen();
        setKaitong();
        showLoading();
        getCityList();
        initListener();
    }

    private void initListener() {
        // The tflRemen grid's adapter holds listtitle1, so the tapped position indexes listtitle1,
        // not listtitle.
        tflRemen.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                //将当前点击的选项的拼音与中文城市名返回上个页面
                Intent intent = new Intent();
                intent.putExtra("city", listtitle1.get(i).getCityData());
                intent.putExtra("cityname", listtitle1.get(i).getCityName());
                // All three pick paths use result code 432 and the same extra keys, so the caller
                // handles them alike.
                setResult(432, intent);
                finish();
            }
        });

        tflFuwukaitong.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //将当前点击的选项的拼音与中文城市名返回上个页面
                Intent intent = new Intent();
                intent.putExtra("city", listtitle.get(position).getCityData());
                intent.putExtra("cityname", listtitle.get(position).getCityName());
                setResult(432, intent);
                finish();
            }
        });
    }

    private void getCityList() {
        // Each call takes a fresh timestamp and signs it as md5 of safetyCode plus that timestamp.
        String timeStamp2 = MyUtils.getTimeStamp();
        String md5 = MyUtils.md5(safetyCode + timeStamp2);
        cityChangePredenter.getCityList(
                AppConstants.COMPANY_ID,
                md5,
                timeStamp2,
                "天津市"
        );
    }

    private void initData() {
        //接收传过来的数据
        if (getIntent() != null) {
            xcity = getIntent().getStringExtra("xcity");//中文城市名
            xcitydata = getIntent().getStringExtra("xcitydata");//城市拼音
        }
        // If the "xcity" extra is absent, this is null and the label shows no text.
        tvChangecity.setText(xcity);
        tvChangecity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //将当前城市的拼音与中文城市名返回上个页面
                Intent intent = new Intent();
                intent.putExtra("city", xcitydata);
                intent.putExtra("cityname", xcity);
                setResult(432, intent);
                finish();
            }
        });
        safetyCode = MyUtils.getMetaValue(this, "safetyCode");
        toolbarTitle.setText("切换城市");
        toolbarRight.setVisibility(View.GONE);
        // The view must be attached before getCityList runs in onCreate, or the response would
        // have no callback.
        cityChangePredenter.onCreate();
        cityChangePredenter.attachView(cityChangeView);
        zProgressHUD = new ZProgressHUD(this);

    }

    /**
     * Recreates the HUD if it is null, for example after onDestroy has cleared it.
     */
    public void showLoading() {
        if (zProgressHUD != null) {
            zProgressHUD.show();
        } else {
            zProgressHUD = new ZProgressHUD(this);
            zProgressHUD.show();
        }
    }

    private void setRemen() {
        listtitle1 = new ArrayList<>();
        mAdapter1 = new ChangeCityGvAdapter1(this, listtitle1);
        tflRemen.setAdapter(mAdapter1);
    }

    private void setKaitong() {
        listtitle = new ArrayList<>();
        mAdapter = new ChangeCityGvAdapter(this, listtitle);
        tflFuwukaitong.setAdapter(mAdapter);
    }

    /**
     * Field initializers run when the activity is constructed, so both objects exist before
     * onCreate uses them, even though they are declared below.
     */
    CityChangePredenter cityChangePredenter = new CityChangePredenter(this);
    CityChangeView cityChangeView = new CityChangeView() {
        @Override
        public void onSuccessGetCityList(CityChange cityChange) {
            Log.e(TAG, "onSuccessGetCityList: " + cityChange.toString());
            // The HUD is dismissed before the status check, so it closes on both the positive and
            // the non-positive branch.
            if (zProgressHUD != null) {
                zProgressHUD.dismiss();
            }
            if (cityChange.getStatus() > 0) {
                List<CityChange.ContentBean.CityelitelistBean> cityelitelist = cityChange.getContent().getCityelitelist();
                List<CityChange.ContentBean.CitylistBean> citylist = cityChange.getContent().getCitylist();
                // addAll appends. getCityList runs once per activity, so each list holds a single
                // response.
                listtitle.addAll(citylist);
                mAdapter.notifyDataSetChanged();
                listtitle1.addAll(cityelitelist);
                mAdapter1.notifyDataSetChanged();
            } else {
                // With a non-positive status the lists stay empty, and the grids are only redrawn.
                mAdapter.notifyDataSetChanged();
                mAdapter1.notifyDataSetChanged();
            }
        }

        @Override
        public void onError(String message) {
            Log.e(TAG, "onError: " + message);
            if (zProgressHUD != null) {
                // On a request error the HUD shows its failure state and both grids stay empty.
                zProgressHUD.dismissWithFailure();
            }
        }
    };

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        onBackPressed();
    }



    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing and nulling the HUD keeps it from staying attached to the destroyed activity.
        if (zProgressHUD != null) {
            zProgressHUD.dismiss();
            zProgressHUD = null;
        }
    }
}
