// Stand-in for com.amap.api.location.AMapLocationClient (AMap location SDK): there is no
// location source here, so startLocation reports (on the main thread) a result without a fix:
// error 12 when the app lacks location permission, else error 13 (no GPS, Wi-Fi or cell data).
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {

    private final Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private AMapLocationListener mListener;
    private AMapLocationClientOption mOption = new AMapLocationClientOption();
    private boolean mStarted;

    public AMapLocationClient(Context context) {
        mContext = context.getApplicationContext();
    }

    public void setLocationListener(AMapLocationListener listener) {
        mListener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        if (option != null) {
            mOption = option;
        }
    }

    public void startLocation() {
        mStarted = true;
        // Posts a single result even when not in once mode, unlike the real client, which keeps
        // reporting at the option's interval.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!mStarted || mListener == null) {
                    return;
                }
                boolean permitted = mContext.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                        || mContext.checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
                AMapLocation location = permitted
                        ? new AMapLocation(AMapLocation.ERROR_CODE_FAILURE_LOCATION, "定位失败，由于未获得WIFI列表和基站信息，且GPS当前不可用")
                        : new AMapLocation(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION, "缺少定位权限");
                if (mOption.isOnceLocation()) {
                    mStarted = false;
                }
                mListener.onLocationChanged(location);
            }
        });
    }
}
