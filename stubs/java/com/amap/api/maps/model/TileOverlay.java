// Stand-in for com.amap.api.maps.model.TileOverlay (AMap 3D map SDK): a tile layer kept by the map.
package com.amap.api.maps.model;

public final class TileOverlay {

    private final TileOverlayOptions mOptions;

    public TileOverlay(TileOverlayOptions options) {
        mOptions = options;
    }

    public TileOverlayOptions getOptions() {
        return mOptions;
    }
}
