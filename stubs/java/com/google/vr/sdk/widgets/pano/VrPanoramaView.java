// Stand-in for com.google.vr.sdk.widgets.pano.VrPanoramaView (Google VR SDK pano widget): no VR
// rendering here; it keeps the panorama bitmap and shows it flat, like an ImageView, and reports
// the load and taps through its VrPanoramaEventListener.
package com.google.vr.sdk.widgets.pano;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Only the bitmap and the click and load listeners change anything here; the tracking and button
 * setters, the rendering calls and Options.inputType are stored without effect, whereas the SDK
 * widget applies them to its panorama.
 */
public class VrPanoramaView extends FrameLayout {

    public static class Options {
        public static final int TYPE_MONO = 1;
        public static final int TYPE_STEREO_OVER_UNDER = 2;

        public int inputType = TYPE_MONO;
    }

    private final ImageView mImageView;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private VrPanoramaEventListener mEventListener;
    private Bitmap mBitmap;
    private Options mOptions;
    private boolean mTouchTrackingEnabled = true;
    private boolean mFullscreenButtonEnabled = true;
    private boolean mInfoButtonEnabled = true;
    private boolean mStereoModeButtonEnabled = true;
    private boolean mRendering = true;

    public VrPanoramaView(Context context) {
        this(context, null);
    }

    public VrPanoramaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mImageView = new ImageView(context);
        mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(mImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mEventListener != null) {
                    mEventListener.onClick();
                }
            }
        });
    }

    public void setTouchTrackingEnabled(boolean enabled) {
        mTouchTrackingEnabled = enabled;
    }

    public void setFullscreenButtonEnabled(boolean enabled) {
        mFullscreenButtonEnabled = enabled;
    }

    public void setInfoButtonEnabled(boolean enabled) {
        mInfoButtonEnabled = enabled;
    }

    public void setStereoModeButtonEnabled(boolean enabled) {
        mStereoModeButtonEnabled = enabled;
    }

    public void setEventListener(VrPanoramaEventListener eventListener) {
        mEventListener = eventListener;
    }

    public void loadImageFromBitmap(Bitmap bitmap, Options options) {
        mBitmap = bitmap;
        mOptions = options == null ? new Options() : options;
        mImageView.setImageBitmap(bitmap);
        final VrPanoramaEventListener listener = mEventListener;
        if (listener == null) {
            return;
        }
        final boolean ok = bitmap != null && !bitmap.isRecycled();
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (ok) {
                    listener.onLoadSuccess();
                } else {
                    listener.onLoadError("Failed to load the image");
                }
            }
        });
    }

    public void resumeRendering() {
        mRendering = true;
    }

    public void pauseRendering() {
        mRendering = false;
    }

    public void shutdown() {
        mRendering = false;
        mImageView.setImageDrawable(null);
        mBitmap = null;
        mEventListener = null;
        mHandler.removeCallbacksAndMessages(null);
    }
}
