// Stand-in for cn.bingoogolapple.qrcode.core.QRCodeView (library BGAQRCode-Android).
// No camera here: the camera calls only keep state; decodeQRCode(path) really decodes the picture
// file (off the main thread) and reports through the Delegate on the main thread.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class QRCodeView extends FrameLayout {

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    protected final ScanBoxView mScanBoxView;
    protected Delegate mDelegate;
    protected boolean mCameraStarted;
    protected boolean mSpotting;
    protected boolean mFlashlightOn;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private volatile boolean mDestroyed;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        mScanBoxView = new ScanBoxView(context);
        addView(mScanBoxView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public ScanBoxView getScanBoxView() {
        return mScanBoxView;
    }

    /**
     * This stub only sets a flag: no camera opens and no preview shows, so
     * onScanQRCodeOpenCameraError and onCameraAmbientBrightnessChanged are never called, whereas
     * the library's startCamera opens the device camera.
     */
    public void startCamera() {
        mCameraStarted = true;
    }

    public void stopCamera() {
        mSpotting = false;
        mFlashlightOn = false;
        mCameraStarted = false;
    }

    /**
     * No frames are decoded here, so onScanQRCodeSuccess comes only from decodeQRCode; the library
     * decodes live camera frames once spotting starts.
     */
    public void startSpotAndShowRect() {
        mSpotting = true;
        mScanBoxView.setVisibility(VISIBLE);
    }

    /**
     * This stub only records the state; the library turns on the camera's torch.
     */
    public void openFlashlight() {
        mFlashlightOn = mCameraStarted;
    }

    public void closeFlashlight() {
        mFlashlightOn = false;
    }

    public void onDestroy() {
        stopCamera();
        mDestroyed = true;
        mDelegate = null;
    }

    /** 解析图片文件中的二维码，结果（失败为 null）通过 Delegate.onScanQRCodeSuccess 回到主线程 */
    public void decodeQRCode(final String picturePath) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final String result = picturePath == null ? null : processBitmapData(decodeSampled(picturePath));
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!mDestroyed && mDelegate != null) {
                            mDelegate.onScanQRCodeSuccess(result);
                        }
                    }
                });
            }
        }).start();
    }

    private static Bitmap decodeSampled(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        int longest = Math.max(options.outWidth, options.outHeight);
        while (longest / sample > 1200) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    protected abstract String processBitmapData(Bitmap bitmap);
}
