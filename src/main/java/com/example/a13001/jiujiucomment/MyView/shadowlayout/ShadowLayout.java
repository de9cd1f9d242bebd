/*
 * FrameLayout that paints a white rounded card with a drop shadow behind its children. The
 * constructor fixes both radii at 5dp and widens the padding by the shadow radius, and onDraw
 * fills that inset rectangle before the normal content is drawn.
 */
package com.example.a13001.jiujiucomment.MyView.shadowlayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 带阴影的卡片容器：四周留出阴影宽度的内边距，在子 view 后面画一块白色圆角底和柔和的阴影。
 */
public class ShadowLayout extends FrameLayout {

    private static final int SHADOW_COLOR = Color.parseColor("#33000000");

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final float mShadowRadius;
    private final float mCornerRadius;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        mShadowRadius = 5 * density;
        mCornerRadius = 5 * density;
        // A ViewGroup skips onDraw by default; without this the card and shadow would never
        // appear.
        setWillNotDraw(false);
        // 阴影层需要软件绘制
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        mPaint.setColor(Color.WHITE);
        // The shadow is shifted down by a third of its blur; at density 3 that is a 15px blur
        // moved 5px down.
        mPaint.setShadowLayer(mShadowRadius, 0, mShadowRadius / 3, SHADOW_COLOR);
        // Adds to any padding set in the layout, e.g. 8px of XML padding at density 2 becomes
        // 18px.
        int pad = (int) mShadowRadius;
        setPadding(getPaddingLeft() + pad, getPaddingTop() + pad, getPaddingRight() + pad, getPaddingBottom() + pad);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The card is the view bounds inset by the shadow radius on every side, leaving room for
        // the blur to show.
        mRect.set(mShadowRadius, mShadowRadius, getWidth() - mShadowRadius, getHeight() - mShadowRadius);
        canvas.drawRoundRect(mRect, mCornerRadius, mCornerRadius, mPaint);
        super.onDraw(canvas);
    }
}
