/*
 * Runs a slide-to-fit image check inside one custom view. setBitmap, given a bitmap directly or
 * after a background download by url, resets the fail count and calls newRound, which sizes the
 * block from the view and picks a random gap; onSizeChanged does the same whenever the size
 * changes. onDraw paints the picture, the darkened gap, the block cut from the gap area and a
 * message band beneath. onTouchEvent drags the block sideways and, on release, check compares its
 * position with the gap and stores the listener's returned text as the message.
 */
package com.example.a13001.jiujiucomment.captcha;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Random;

/**
 * Slide-puzzle image captcha: a piece is cut out of the picture at a random place and shown at the
 * left edge; the user drags it along its row into the gap. Dropping it close enough to the gap
 * passes (onAccess with the time taken); otherwise it counts a failure (onFailed) and, after
 * MAX_FAILED failures, onMaxFailed. The text each callback returns is shown under the picture.
 */
public class Captcha extends View {
    private static final int MAX_FAILED = 3;

    private Bitmap mBitmap;
    private CaptchaListener mListener;
    private final Random mRandom = new Random();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Side of the square block and gap in view pixels, a quarter of the smaller picture dimension,
     * recomputed by every newRound.
     */
    private int mBlockSize;
    // 缺口位置（视图坐标）
    private int mGapX;
    private int mGapY;
    // 拼图块当前的左边位置
    private int mBlockX;
    /**
     * Finger x and block x captured on ACTION_DOWN; moves are applied as an offset from these, so
     * the block does not jump under the finger.
     */
    private float mDownX;
    private int mDownBlockX;
    /**
     * Set on ACTION_DOWN, so the time passed to onAccess covers only the final drag, not the whole
     * session.
     */
    private long mStartTime;
    private int mFailCount;
    /**
     * Once true, every touch is ignored until setBitmap starts over.
     */
    private boolean mDone;
    private String mMessage = "";

    public Captcha(Context context) {
        this(context, null);
    }

    public Captcha(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextPaint.setColor(Color.DKGRAY);
        mTextPaint.setTextSize(14 * getResources().getDisplayMetrics().density);
    }

    public interface CaptchaListener {
        String onAccess(long time);

        String onFailed(int failCount);

        String onMaxFailed();
    }

    public void setCaptchaListener(CaptchaListener listener) {
        mListener = listener;
    }

    /**
     * Loads the picture at the url off the main thread and starts a new round when it arrives.
     */
    public void setBitmap(final String url) {
        // Downloads on a new thread because Android does not allow network access on the main
        // thread; any failure, such as a bad url or a 10 s timeout, leaves the bitmap null.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                    conn.setConnectTimeout(10000);
                    conn.setReadTimeout(10000);
                    InputStream in = conn.getInputStream();
                    try {
                        bitmap = BitmapFactory.decodeStream(in);
                    } finally {
                        in.close();
                        conn.disconnect();
                    }
                } catch (Exception e) {
                    bitmap = null;
                }
                final Bitmap result = bitmap;
                // post hands the result back to the UI thread, where setBitmap(Bitmap) may touch
                // view state and invalidate; a null result draws a grey box and touches are
                // ignored.
                post(new Runnable() {
                    @Override
                    public void run() {
                        setBitmap(result);
                    }
                });
            }
        }).start();
    }

    public void setBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
        mFailCount = 0;
        // Clearing the count, flag and message gives each new picture three fresh tries.
        mDone = false;
        mMessage = "";
        newRound();
    }

    private void newRound() {
        int w = getWidth();
        int h = getHeight() - textHeight();
        // Example: a 400 px wide view with 250 px of picture gives a 62 px block, gapX in 62..338
        // and gapY in 0..188, so the gap fits and never starts within one block of the left edge
        // where the piece begins.
        mBlockSize = Math.max(1, Math.min(w, h) / 4);
        mBlockX = 0;
        // When the view is too small, for example before layout when getWidth is 0, the gap keeps
        // its previous place.
        if (w > 2 * mBlockSize && h > mBlockSize) {
            mGapX = mBlockSize + mRandom.nextInt(w - 2 * mBlockSize + 1);
            mGapY = mRandom.nextInt(h - mBlockSize + 1);
        }
        invalidate();
    }

    private int textHeight() {
        // Height of the message band; a 14 sp text at density 2 is 28 px, giving 44 px.
        return (int) (mTextPaint.getTextSize() * 1.6f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Height is half the width plus the text band, e.g. 400 px wide gives 200 + 44, adjusted
        // by resolveSize to the parent's limits.
        setMeasuredDimension(width, resolveSize(width / 2 + textHeight(), heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        newRound();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight() - textHeight();
        Rect dst = new Rect(0, 0, w, h);
        if (mBitmap == null) {
            mPaint.setColor(Color.LTGRAY);
            canvas.drawRect(dst, mPaint);
        } else {
            // The picture is stretched over the whole area above the text band, so view and bitmap
            // coordinates differ by a ratio.
            canvas.drawBitmap(mBitmap, null, dst, null);
            // 缺口
            mPaint.setColor(Color.argb(160, 0, 0, 0));
            canvas.drawRect(mGapX, mGapY, mGapX + mBlockSize, mGapY + mBlockSize, mPaint);
            // 拼图块：图片上缺口处的那一块
            Rect src = new Rect(mGapX * mBitmap.getWidth() / Math.max(1, w),
                    mGapY * mBitmap.getHeight() / Math.max(1, h),
                    (mGapX + mBlockSize) * mBitmap.getWidth() / Math.max(1, w),
                    (mGapY + mBlockSize) * mBitmap.getHeight() / Math.max(1, h));
            // The source rectangle just built scales gap coordinates into bitmap pixels, e.g. an
            // 800 px bitmap in a 400 px view maps gapX 100 to 200; the piece is drawn at mBlockX
            // but always on the gap's row.
            Rect block = new Rect(mBlockX, mGapY, mBlockX + mBlockSize, mGapY + mBlockSize);
            canvas.drawBitmap(mBitmap, src, block, null);
            mPaint.setColor(Color.WHITE);
            mPaint.setStyle(Paint.Style.STROKE);
            canvas.drawRect(block, mPaint);
            mPaint.setStyle(Paint.Style.FILL);
        }
        if (mMessage != null) {
            // The baseline sits a third of the band height above the bottom edge.
            canvas.drawText(mMessage, 0, getHeight() - textHeight() / 3f, mTextPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mBitmap == null || mDone) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Returning false for a press outside the block means the view gets no further
                // events for that gesture, so only drags that start on the block move it.
                if (event.getY() < mGapY || event.getY() > mGapY + mBlockSize
                        || event.getX() < mBlockX || event.getX() > mBlockX + mBlockSize) {
                    return false;
                }
                mDownX = event.getX();
                mDownBlockX = mBlockX;
                mStartTime = SystemClock.elapsedRealtime();
                return true;
            case MotionEvent.ACTION_MOVE:
                // The block is clamped to the view, e.g. 0..338 for a 62 px block in a 400 px
                // view.
                mBlockX = Math.max(0, Math.min(getWidth() - mBlockSize,
                        mDownBlockX + (int) (event.getX() - mDownX)));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                check(SystemClock.elapsedRealtime() - mStartTime);
                return true;
            default:
                return true;
        }
    }

    private void check(long time) {
        // 误差在拼图块大小的十分之一内即为通过
        if (Math.abs(mBlockX - mGapX) <= Math.max(3, mBlockSize / 10)) {
            // With a 62 px block the tolerance is 6 px; below 40 px the 3 px floor applies. A pass
            // snaps the block onto the gap and locks the view.
            mDone = true;
            mBlockX = mGapX;
            mMessage = mListener != null ? mListener.onAccess(time) : "";
            invalidate();
            return;
        }
        mFailCount++;
        // The third failure locks the view; earlier ones get a fresh gap from newRound, which
        // leaves the onFailed text on screen because it does not clear mMessage.
        if (mFailCount >= MAX_FAILED) {
            mDone = true;
            mMessage = mListener != null ? mListener.onMaxFailed() : "";
            invalidate();
        } else {
            mMessage = mListener != null ? mListener.onFailed(mFailCount) : "";
            newRound();
        }
    }
}
