// Stand-in for com.amap.api.maps.MapView (AMap 3D map SDK; the real one needs its native library):
// no map tiles are drawn; the view shows a plain background with the markers of its AMap at their
// projected places, a tap on a marker goes to the marker-click listener, elsewhere to the
// map-click listener.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MapView extends FrameLayout {

    private AMap mAMap;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setBackgroundColor(Color.rgb(0xF2, 0xEF, 0xE9));
    }

    public void onCreate(Bundle savedInstanceState) {
        getMap();
    }

    public AMap getMap() {
        if (mAMap == null) {
            mAMap = new AMap(this);
        }
        return mAMap;
    }

    /**
     * This call and the three after it do nothing here, as there is no map renderer to resume,
     * pause, release or save state for, which the AMap SDK's MapView needs them for.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    int viewWidth() {
        return getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
    }

    int viewHeight() {
        return getHeight() > 0 ? getHeight() : getResources().getDisplayMetrics().heightPixels;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        post(new Runnable() {
            @Override
            public void run() {
                if (mAMap != null) {
                    mAMap.onLoaded();
                }
            }
        });
    }

    private double scale() {
        return Math.pow(2, getMap().getCameraPosition().zoom);
    }

    /**
     * Places points from the camera target and zoom only, so bearing and tilt never rotate or tilt
     * what this stub draws.
     */
    private float screenX(LatLng p) {
        CameraPosition camera = getMap().getCameraPosition();
        return (float) (viewWidth() / 2.0 + (Projection.worldX(p.longitude) - Projection.worldX(camera.target.longitude)) * scale());
    }

    private float screenY(LatLng p) {
        CameraPosition camera = getMap().getCameraPosition();
        return (float) (viewHeight() / 2.0 + (Projection.worldY(p.latitude) - Projection.worldY(camera.target.latitude)) * scale());
    }

    /** 按 zIndex 从低到高排好的可见标记 */
    private List<Marker> sortedMarkers() {
        List<Marker> markers = new ArrayList<>(getMap().markers());
        Collections.sort(markers, new Comparator<Marker>() {
            @Override
            public int compare(Marker a, Marker b) {
                return Float.compare(a.getOptions().getZIndex(), b.getOptions().getZIndex());
            }
        });
        return markers;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mAMap == null) {
            return;
        }
        for (Marker marker : sortedMarkers()) {
            MarkerOptions o = marker.getOptions();
            if (o.getPosition() == null || o.getIcon() == null) {
                continue;
            }
            Bitmap icon = o.getIcon().getBitmap();
            if (icon == null || icon.isRecycled()) {
                continue;
            }
            float left = screenX(o.getPosition()) - icon.getWidth() * o.getAnchorU();
            float top = screenY(o.getPosition()) - icon.getHeight() * o.getAnchorV();
            canvas.drawBitmap(icon, left, top, null);
        }
    }

    private Marker markerAt(float x, float y) {
        List<Marker> markers = sortedMarkers();
        for (int i = markers.size() - 1; i >= 0; i--) {
            MarkerOptions o = markers.get(i).getOptions();
            if (o.getPosition() == null || o.getIcon() == null || o.getIcon().getBitmap() == null) {
                continue;
            }
            Bitmap icon = o.getIcon().getBitmap();
            float left = screenX(o.getPosition()) - icon.getWidth() * o.getAnchorU();
            float top = screenY(o.getPosition()) - icon.getHeight() * o.getAnchorV();
            if (x >= left && x <= left + icon.getWidth() && y >= top && y <= top + icon.getHeight()) {
                return markers.get(i);
            }
        }
        return null;
    }

    /**
     * Only taps are handled: a down is claimed and each up counts as a tap where it lands, so this
     * stub has no dragging or pinch zoom, unlike the AMap SDK's map.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_UP && mAMap != null) {
            CameraPosition camera = mAMap.getCameraPosition();
            double wx = Projection.worldX(camera.target.longitude) + (event.getX() - viewWidth() / 2.0) / scale();
            double wy = Projection.worldY(camera.target.latitude) + (event.getY() - viewHeight() / 2.0) / scale();
            mAMap.onTap(markerAt(event.getX(), event.getY()), Projection.fromWorld(wx, wy));
            return true;
        }
        return super.onTouchEvent(event);
    }
}
