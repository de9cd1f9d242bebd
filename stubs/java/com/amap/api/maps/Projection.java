// Part of the AMap 3D map SDK stand-in: Web Mercator maths for the stand-in MapView
// (world coordinates are pixels at zoom 0, 256 wide).
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

final class Projection {

    static final float MIN_ZOOM = 3;
    static final float MAX_ZOOM = 20;

    private Projection() {
    }

    static double worldX(double longitude) {
        return (longitude + 180.0) / 360.0 * 256.0;
    }

    static double worldY(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.0, Math.min(85.0, latitude))));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * 256.0;
    }

    static LatLng fromWorld(double x, double y) {
        double longitude = x / 256.0 * 360.0 - 180.0;
        double n = Math.PI - 2.0 * Math.PI * y / 256.0;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(n)));
        return new LatLng(latitude, longitude);
    }
}
