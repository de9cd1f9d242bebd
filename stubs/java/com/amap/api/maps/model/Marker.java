// Stand-in for com.amap.api.maps.model.Marker (AMap 3D map SDK): a marker kept by its AMap.
package com.amap.api.maps.model;

public final class Marker {

    /** 标记所在的地图，移除后为 null */
    public interface Owner {
        void onMarkerChanged(Marker marker);

        void onMarkerRemoved(Marker marker);
    }

    private final MarkerOptions mOptions;
    private Owner mOwner;

    public Marker(Owner owner, MarkerOptions options) {
        mOwner = owner;
        mOptions = options;
    }

    public MarkerOptions getOptions() {
        return mOptions;
    }

    public String getTitle() {
        return mOptions.getTitle();
    }

    public String getSnippet() {
        return mOptions.getSnippet();
    }

    public LatLng getPosition() {
        return mOptions.getPosition();
    }

    public void setIcon(BitmapDescriptor icon) {
        mOptions.icon(icon);
        if (mOwner != null) {
            mOwner.onMarkerChanged(this);
        }
    }

    public void remove() {
        if (mOwner != null) {
            Owner owner = mOwner;
            mOwner = null;
            owner.onMarkerRemoved(this);
        }
    }
}
