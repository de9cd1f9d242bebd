/*
 * Draws two coloured balls that slide past each other and back. start() builds an endless
 * reversing ValueAnimator that writes a 0..1 progress into mFraction and invalidates, and onDraw
 * turns that value into the two ball positions. stop() cancels the animator and redraws the
 * starting layout. Detaching from the window calls stop, so the animator does not outlive the
 * view.
 */
package com.example.a13001.jiujiucomment.MyView;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * 抖音式加载动画：两个不同颜色的小球左右来回交换位置。start 开始，stop 停止。
 */
public class DYLoadingView extends View {

    private static final long DURATION = 700;
    private static final int COLOR_LEFT = Color.parseColor("#FF355E");
    private static final int COLOR_RIGHT = Color.parseColor("#00EEEE");

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator mAnimator;
    /**
     * Animation progress: at 0 the left-coloured ball is at the left end, at 1 it is at the right
     * end.
     */
    private float mFraction;

    public DYLoadingView(Context context) {
        super(context);
    }

    public DYLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DYLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Falls back to 40×20 dp when the parent leaves the size open; resolveSize still honours
        // exact or at-most limits.
        int w = resolveSize((int) (40 * density), widthMeasureSpec);
        int h = resolveSize((int) (20 * density), heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Takes 80% of the largest radius that fits two balls across and one ball down, so a 40×20
        // dp view gets 8 dp.
        float radius = Math.min(getWidth() / 4f, getHeight() / 2f) * 0.8f;
        float cy = getHeight() / 2f;
        // The two centres start one radius either side of the middle, so each ball travels two
        // radii and they fully overlap at the halfway point.
        float left = getWidth() / 2f - radius;
        float right = getWidth() / 2f + radius;
        float distance = right - left;
        float x1 = left + distance * mFraction;
        float x2 = right - distance * mFraction;
        // 前半程右球在上层，后半程左球在上层
        if (mFraction < 0.5f) {
            drawBall(canvas, x1, cy, radius, COLOR_LEFT);
            drawBall(canvas, x2, cy, radius, COLOR_RIGHT);
        } else {
            drawBall(canvas, x2, cy, radius, COLOR_RIGHT);
            drawBall(canvas, x1, cy, radius, COLOR_LEFT);
        }
    }

    private void drawBall(Canvas canvas, float x, float y, float radius, int color) {
        mPaint.setColor(color);
        canvas.drawCircle(x, y, radius, mPaint);
    }

    public void start() {
        // Calling stop first ensures that repeated start calls never leave an older animator
        // running.
        stop();
        mAnimator = ValueAnimator.ofFloat(0f, 1f);
        mAnimator.setDuration(DURATION);
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        // REVERSE makes the value run 0→1 and then 1→0, so the balls swap places and swap back,
        // taking 700 ms each way.
        mAnimator.setRepeatMode(ValueAnimator.REVERSE);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mFraction = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        mAnimator.start();
    }

    public void stop() {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
        mFraction = 0;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }
}
