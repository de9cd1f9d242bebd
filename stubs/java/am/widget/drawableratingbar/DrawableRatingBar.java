// Stand-in for am.widget.drawableratingbar.DrawableRatingBar (library "DrawableRatingBar"):
// a row of stars drawn as filled shapes; getRating()/setRating(int); touch sets the rating.
package am.widget.drawableratingbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class DrawableRatingBar extends View {

    private int mMax = 5;
    private int mMin = 0;
    private int mRating = 0;
    private boolean mManually = true;
    private int mDrawablePadding;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mStar = new Path();

    public DrawableRatingBar(Context context) {
        this(context, null);
    }

    public DrawableRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mDrawablePadding = (int) (4 * density);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DrawableRatingBar);
            mMax = a.getInteger(R.styleable.DrawableRatingBar_drbMax, mMax);
            mMin = a.getInteger(R.styleable.DrawableRatingBar_drbMin, mMin);
            mRating = a.getInteger(R.styleable.DrawableRatingBar_drbRating, mMin);
            mManually = a.getBoolean(R.styleable.DrawableRatingBar_drbManually, mManually);
            mDrawablePadding = a.getDimensionPixelSize(R.styleable.DrawableRatingBar_drbDrawablePadding, mDrawablePadding);
            a.recycle();
        }
        if (mMax < 1) {
            mMax = 1;
        }
        mMin = Math.max(0, Math.min(mMin, mMax));
        mRating = clamp(mRating);
    }

    private int clamp(int rating) {
        return Math.max(mMin, Math.min(rating, mMax));
    }

    public int getRating() {
        return mRating;
    }

    public void setRating(int rating) {
        int r = clamp(rating);
        if (r != mRating) {
            mRating = r;
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int star = (int) (20 * getResources().getDisplayMetrics().density);
        int w = getPaddingLeft() + getPaddingRight() + mMax * star + (mMax - 1) * mDrawablePadding;
        int h = getPaddingTop() + getPaddingBottom() + star;
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    private float starSize() {
        float byHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        float byWidth = (getWidth() - getPaddingLeft() - getPaddingRight() - (mMax - 1) * mDrawablePadding) / (float) mMax;
        return Math.max(1, Math.min(byHeight, byWidth));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = starSize();
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2f;
        for (int i = 0; i < mMax; i++) {
            float left = getPaddingLeft() + i * (size + mDrawablePadding);
            // Stars here are always a path filled with two fixed colours, and the 20 dp size in
            // onMeasure is fixed too; the library draws each star from the drawable set in its
            // attributes and sizes stars from that drawable, but this stub reads no drawable
            // attribute.
            mPaint.setColor(i < mRating ? Color.rgb(0xFF, 0xB4, 0x00) : Color.rgb(0xDD, 0xDD, 0xDD));
            mStar.reset();
            float cx = left + size / 2f, cy = top + size / 2f, outer = size / 2f, inner = outer * 0.4f;
            for (int p = 0; p < 10; p++) {
                double angle = Math.PI / 2 + p * Math.PI / 5;
                float rad = p % 2 == 0 ? outer : inner;
                float x = cx + (float) (rad * Math.cos(angle));
                float y = cy - (float) (rad * Math.sin(angle));
                if (p == 0) {
                    mStar.moveTo(x, y);
                } else {
                    mStar.lineTo(x, y);
                }
            }
            mStar.close();
            canvas.drawPath(mStar, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mManually || !isEnabled()) {
            return super.onTouchEvent(event);
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            float size = starSize();
            float x = event.getX() - getPaddingLeft();
            int rating = (int) (x / (size + mDrawablePadding)) + 1;
            if (x < 0) {
                rating = mMin;
            }
            setRating(rating);
            if (action == MotionEvent.ACTION_UP) {
                performClick();
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
