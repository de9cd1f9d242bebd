// Stand-in for com.amap.api.maps.CameraUpdateFactory (AMap 3D map SDK).
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(final CameraPosition position) {
        return new CameraUpdate(new CameraUpdate.Move() {
            @Override
            public CameraPosition apply(CameraPosition current, int w, int h) {
                return position;
            }
        });
    }

    /**
     * The zoom is taken as given, with no clamp to the map's zoom range as the AMap SDK applies;
     * zoomTo(25) keeps 25 here.
     */
    public static CameraUpdate zoomTo(final float zoom) {
        return new CameraUpdate(new CameraUpdate.Move() {
            @Override
            public CameraPosition apply(CameraPosition current, int w, int h) {
                return new CameraPosition(current.target, zoom, current.tilt, current.bearing);
            }
        });
    }

    public static CameraUpdate newLatLng(final LatLng latLng) {
        return new CameraUpdate(new CameraUpdate.Move() {
            @Override
            public CameraPosition apply(CameraPosition current, int w, int h) {
                return new CameraPosition(latLng, current.zoom, current.tilt, current.bearing);
            }
        });
    }

    /** 移动到能显示整个 bounds（四周留 padding 像素）的最大缩放级别 */
    public static CameraUpdate newLatLngBounds(final LatLngBounds bounds, final int padding) {
        return new CameraUpdate(new CameraUpdate.Move() {
            @Override
            public CameraPosition apply(CameraPosition current, int w, int h) {
                LatLng center = new LatLng((bounds.southwest.latitude + bounds.northeast.latitude) / 2,
                        (bounds.southwest.longitude + bounds.northeast.longitude) / 2);
                double spanX = Projection.worldX(bounds.northeast.longitude) - Projection.worldX(bounds.southwest.longitude);
                double spanY = Projection.worldY(bounds.southwest.latitude) - Projection.worldY(bounds.northeast.latitude);
                double usableW = Math.max(1, w - 2 * padding);
                double usableH = Math.max(1, h - 2 * padding);
                double zoom = Projection.MAX_ZOOM;
                if (spanX > 0 || spanY > 0) {
                    double scale = Math.min(spanX > 0 ? usableW / spanX : Double.MAX_VALUE,
                            spanY > 0 ? usableH / spanY : Double.MAX_VALUE);
                    zoom = Math.log(scale) / Math.log(2);
                }
                zoom = Math.max(Projection.MIN_ZOOM, Math.min(Projection.MAX_ZOOM, zoom));
                return new CameraPosition(center, (float) zoom, current.tilt, current.bearing);
            }
        });
    }
}
