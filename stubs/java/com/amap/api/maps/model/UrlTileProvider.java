// Stand-in for com.amap.api.maps.model.UrlTileProvider (AMap 3D map SDK): tiles named by URL.
package com.amap.api.maps.model;

import java.net.URL;

public abstract class UrlTileProvider implements TileProvider {

    private final int mWidth;
    private final int mHeight;

    public UrlTileProvider(int width, int height) {
        mWidth = width;
        mHeight = height;
    }

    public abstract URL getTileUrl(int x, int y, int zoom);

    @Override
    public int getTileWidth() {
        return mWidth;
    }

    @Override
    public int getTileHeight() {
        return mHeight;
    }
}
