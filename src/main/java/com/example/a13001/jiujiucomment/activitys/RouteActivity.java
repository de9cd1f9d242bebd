/*
 * Shows one destination on an AMap map and can hand it to the installed AMap navigation app.
 * onCreate reads the latitude, longitude, name and description extras as strings and fills the
 * texts. showDestination then parses the coordinates to place a marker and move the camera there.
 * The go button sends the same strings in an androidamap route URI to the com.autonavi.minimap
 * package, and each activity lifecycle call is forwarded to the MapView.
 */
package com.example.a13001.jiujiucomment.activitys;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.base.OneBaseActivity;
import com.example.a13001.jiujiucomment.utils.MyUtils;

/**
 * 到这里去: 地图上标出目的地(extras dlat、dlng、name、desc),并可调起高德地图导航
 */
public class RouteActivity extends OneBaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.mapview_route)
    MapView mapviewRoute;
    @BindView(R.id.tv_route_name)
    TextView tvRouteName;
    @BindView(R.id.tv_route_desc)
    TextView tvRouteDesc;

    /**
     * Coordinates stay as the raw extra strings; they are parsed only for the map and sent
     * unparsed in the navigation URI.
     */
    private String mLat;
    private String mLng;
    private String mName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_route);
        ButterKnife.bind(this);
        // MapView needs onCreate with the saved state before getMap is used in showDestination, so
        // this comes right after binding.
        mapviewRoute.onCreate(savedInstanceState);
        if (getIntent() != null) {
            mLat = getIntent().getStringExtra("dlat");
            mLng = getIntent().getStringExtra("dlng");
            mName = getIntent().getStringExtra("name");
            tvRouteDesc.setText(MyUtils.getNotNullData(getIntent().getStringExtra("desc")));
        }
        toolbarTitle.setText(MyUtils.getNotNullData(mName));
        toolbarRight.setVisibility(View.GONE);
        tvRouteName.setText(MyUtils.getNotNullData(mName));
        showDestination();
    }

    /**
     * 地图移到目的地并加标记
     */
    private void showDestination() {
        try {
            // A missing extra makes parseDouble throw NullPointerException, and non-numeric text
            // throws NumberFormatException. Both are caught below, leaving the map without a
            // marker at its default view.
            LatLng target = new LatLng(Double.parseDouble(mLat), Double.parseDouble(mLng));
            AMap aMap = mapviewRoute.getMap();
            aMap.addMarker(new MarkerOptions().position(target).title(mName));
            // CameraPosition takes target, zoom, tilt and bearing: zoom 16, no tilt, bearing 0.
            aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(target, 16, 0, 0)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_route_go})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_route_go:
                // Only the coordinates are checked for emptiness. The app must be installed,
                // because the intent is limited to its package.
                if (TextUtils.isEmpty(mLat) || TextUtils.isEmpty(mLng)) {
                    Toast.makeText(this, "暂无目的地位置", Toast.LENGTH_SHORT).show();
                } else if (checkApkExist("com.autonavi.minimap")) {
                    goToGaode();
                } else {
                    Toast.makeText(this, "您还没有安装高德地图", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * 调起高德地图路线规划
     */
    private void goToGaode() {
        StringBuffer stringBuffer = new StringBuffer("androidamap://route?sourceApplication=").append("amap");
        stringBuffer.append("&dlat=").append(mLat)
                .append("&dlon=").append(mLng)
                .append("&dname=").append(mName)
                .append("&dev=").append(0)
                .append("&t=").append(2);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(stringBuffer.toString()));
        // setPackage limits the view intent to that app, which checkApkExist has just found.
        intent.setPackage("com.autonavi.minimap");
        startActivity(intent);
    }

    private boolean checkApkExist(String packageName) {
        try {
            // getApplicationInfo throws NameNotFoundException for a package that is not installed,
            // and that is turned into false.
            getPackageManager().getApplicationInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapviewRoute.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapviewRoute.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapviewRoute.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // Unlike the other lifecycle forwards, the map is destroyed before super.onDestroy runs.
        mapviewRoute.onDestroy();
        super.onDestroy();
    }
}
