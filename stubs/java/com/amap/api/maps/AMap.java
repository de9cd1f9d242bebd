// Stand-in for com.amap.api.maps.AMap (AMap 3D map SDK; the real one needs its native library):
// keeps the camera, markers and tile overlays of a MapView and its listeners.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.TileOverlay;
import com.amap.api.maps.model.TileOverlayOptions;

import java.util.ArrayList;
import java.util.List;

public final class AMap implements Marker.Owner {

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private final MapView mMapView;
    private final UiSettings mUiSettings = new UiSettings();
    /** 默认显示北京，缩放 10 */
    private CameraPosition mCameraPosition = new CameraPosition(new LatLng(39.90923, 116.397428), 10, 0, 0);
    private final List<Marker> mMarkers = new ArrayList<>();
    private final List<TileOverlay> mTileOverlays = new ArrayList<>();
    private int mMapTextZIndex;
    private OnMapLoadedListener mOnMapLoadedListener;
    private OnMapClickListener mOnMapClickListener;
    private OnMarkerClickListener mOnMarkerClickListener;
    private boolean mLoaded;

    AMap(MapView mapView) {
        mMapView = mapView;
    }

    public UiSettings getUiSettings() {
        return mUiSettings;
    }

    /**
     * Only stored in this stub, which draws no map text, while the AMap SDK layers its labels by
     * this value.
     */
    public void setMapTextZIndex(int zIndex) {
        mMapTextZIndex = zIndex;
    }

    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        mOnMapLoadedListener = listener;
        if (mLoaded && listener != null) {
            listener.onMapLoaded();
        }
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mOnMapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        mOnMarkerClickListener = listener;
    }

    public void moveCamera(CameraUpdate update) {
        mCameraPosition = update.move.apply(mCameraPosition, mMapView.viewWidth(), mMapView.viewHeight());
        mMapView.invalidate();
    }

    public CameraPosition getCameraPosition() {
        return mCameraPosition;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        mMarkers.add(marker);
        mMapView.invalidate();
        return marker;
    }

    /**
     * The overlay is only kept; this stub never asks its tile provider for tiles, while the AMap
     * SDK draws them.
     */
    public TileOverlay addTileOverlay(TileOverlayOptions options) {
        TileOverlay overlay = new TileOverlay(options);
        mTileOverlays.add(overlay);
        mMapView.invalidate();
        return overlay;
    }

    /** 清除地图上的标记和瓦片图层 */
    public void clear() {
        for (Marker marker : new ArrayList<>(mMarkers)) {
            marker.remove();
        }
        mTileOverlays.clear();
        mMapView.invalidate();
    }

    @Override
    public void onMarkerChanged(Marker marker) {
        mMapView.invalidate();
    }

    @Override
    public void onMarkerRemoved(Marker marker) {
        mMarkers.remove(marker);
        mMapView.invalidate();
    }

    List<Marker> markers() {
        return mMarkers;
    }

    void onLoaded() {
        if (!mLoaded) {
            mLoaded = true;
            if (mOnMapLoadedListener != null) {
                mOnMapLoadedListener.onMapLoaded();
            }
        }
    }

    void onTap(Marker hit, LatLng latLng) {
        if (hit != null) {
            boolean handled = mOnMarkerClickListener != null && mOnMarkerClickListener.onMarkerClick(hit);
            if (!handled) {
                moveCamera(CameraUpdateFactory.newLatLng(hit.getPosition()));
            }
        } else if (mOnMapClickListener != null) {
            mOnMapClickListener.onMapClick(latLng);
        }
    }
}
