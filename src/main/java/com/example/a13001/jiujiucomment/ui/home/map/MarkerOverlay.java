/*
 * Puts one marker per point on an AMap map, pairs each marker with the detail bean at the same
 * index, and moves the camera so that all points fit around a centre point. The constructor copies
 * the given points and beans into its own lists. addToMap turns those lists into markers kept in
 * mMarkers, and removeFromMap takes those markers off again. zoomToSpanWithCenter frames the
 * camera. Subclasses supply the icon view, and can override getBitmapDescriptor to use the name
 * and icon index it is given.
 */
package com.example.a13001.jiujiucomment.ui.home.map;

import android.content.Context;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.example.a13001.jiujiucomment.beans.DaoLanDetail;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 导览地图上一组景点标记。每个标记的 title 是图标类型（0-8 的下标），snippet 是该景点条目的 JSON，
 * 点击标记时再由 snippet 还原出条目。
 */
public abstract class MarkerOverlay {

    /**
     * 缩放到全部标记时四周留出的像素
     */
    private static final int SPAN_PADDING = 50;

    private final AMap aMap;
    /**
     * Copied from the constructor argument, so later changes to the caller's list do not move
     * markers.
     */
    private final List<LatLng> pointList = new ArrayList<>();
    private final List<DaoLanDetail.ContentBean.ListBeanX.ListBean> mListBeans = new ArrayList<>();
    /**
     * Markers added so far; each addToMap call appends to this list and removeFromMap empties it.
     */
    private final ArrayList<Marker> mMarkers = new ArrayList<>();
    private LatLng centerPoint;

    public MarkerOverlay(AMap amap, List<LatLng> points, LatLng centerpoint, List<DaoLanDetail.ContentBean.ListBeanX.ListBean> listBeans) {
        this.aMap = amap;
        this.centerPoint = centerpoint;
        // A null list is simply left empty, so the loops later need no null checks.
        if (points != null) {
            pointList.addAll(points);
        }
        if (listBeans != null) {
            mListBeans.addAll(listBeans);
        }
    }

    /**
     * 设置中心点（缩放时以它为中心）
     */
    public void setCenterPoint(LatLng centerpoint) {
        this.centerPoint = centerpoint;
    }

    /**
     * 把每个点作为标记加到地图上
     *
     * @param type     标记类型，写入标记的 title
     * @param iconType 图标下标，传给 getBitmapDescriptor
     */
    public void addToMap(Context context, int type, int iconType) {
        Gson gson = new Gson();
        for (int i = 0; i < pointList.size(); i++) {
            // Points and beans are matched by index; a point with no bean at that index gets no
            // snippet, and its icon is built without a name.
            DaoLanDetail.ContentBean.ListBeanX.ListBean bean = i < mListBeans.size() ? mListBeans.get(i) : null;
            // The title holds the type argument as text, and the anchor puts the icon's bottom
            // centre on the coordinate.
            MarkerOptions options = new MarkerOptions()
                    .position(pointList.get(i))
                    .title(String.valueOf(type))
                    .snippet(bean == null ? null : gson.toJson(bean))
                    .icon(getBitmapDescriptor(bean == null ? "" : bean.getName(), iconType))
                    .anchor(0.5f, 1.0f);
            mMarkers.add(aMap.addMarker(options));
        }
    }

    /**
     * 从地图上移除所有标记
     */
    public void removeFromMap() {
        for (Marker marker : mMarkers) {
            marker.remove();
        }
        mMarkers.clear();
    }

    /**
     * 以 center 为中心缩放地图，使所有标记都能显示
     */
    public void zoomToSpanWithCenter(LatLng center) {
        // A non-null argument also replaces the stored centre for later calls; if both are null,
        // the camera does not move.
        if (center != null) {
            centerPoint = center;
        }
        if (centerPoint == null) {
            return;
        }
        // With no points there are no bounds to fit, so the camera only moves to the centre.
        if (pointList.isEmpty()) {
            aMap.moveCamera(CameraUpdateFactory.newLatLng(centerPoint));
            return;
        }
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(getLatLngBounds(centerPoint, pointList), SPAN_PADDING));
    }

    /**
     * 每个点和它关于中心点的对称点都包含在内，中心点就落在范围正中
     */
    private LatLngBounds getLatLngBounds(LatLng centerpoint, List<LatLng> points) {
        LatLngBounds.Builder b = LatLngBounds.builder();
        b.include(centerpoint);
        for (LatLng p : points) {
            b.include(p);
            // Mirror of p through the centre: with centre (30, 120) and p (30.1, 120.2) the mirror
            // is (29.9, 119.8), so the bounds span 29.9–30.1 and 119.8–120.2 and the centre sits
            // in the middle.
            b.include(new LatLng(centerpoint.latitude * 2 - p.latitude, centerpoint.longitude * 2 - p.longitude));
        }
        return b.build();
    }

    public ArrayList<Marker> getAllMarkers() {
        // Returns the live list rather than a copy, so the caller sees the same markers that
        // removeFromMap will remove.
        return mMarkers;
    }

    /**
     * 标记图标：默认把 getBitmapDescriptorView() 的视图画成图标
     *
     * @param arg  景点名称
     * @param arg1 图标下标
     */
    protected BitmapDescriptor getBitmapDescriptor(String arg, int arg1) {
        // Both arguments are ignored here; every marker gets the same view-based icon unless a
        // subclass overrides this.
        return BitmapDescriptorFactory.fromView(getBitmapDescriptorView());
    }

    /**
     * 标记图标所用的视图
     */
    protected abstract View getBitmapDescriptorView();
}
