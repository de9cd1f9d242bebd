// Stand-in for com.amap.api.maps.model.TileProvider (AMap 3D map SDK).
package com.amap.api.maps.model;

public interface TileProvider {

    int getTileWidth();

    int getTileHeight();
}
