// Stand-in for com.google.vr.sdk.widgets.pano.VrPanoramaEventListener (Google VR SDK pano widget).
package com.google.vr.sdk.widgets.pano;

public class VrPanoramaEventListener {

    public VrPanoramaEventListener() {
    }

    public void onClick() {
    }

    public void onLoadSuccess() {
    }

    public void onLoadError(String errorMessage) {
    }
}
