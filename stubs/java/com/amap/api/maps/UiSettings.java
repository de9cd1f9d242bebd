// Stand-in for com.amap.api.maps.UiSettings (AMap 3D map SDK).
package com.amap.api.maps;

public final class UiSettings {

    private boolean mRotateGesturesEnabled = true;

    UiSettings() {
    }

    /**
     * Only stored; no gesture in this stub rotates the map.
     */
    public void setRotateGesturesEnabled(boolean enabled) {
        mRotateGesturesEnabled = enabled;
    }

    public boolean isRotateGesturesEnabled() {
        return mRotateGesturesEnabled;
    }
}
