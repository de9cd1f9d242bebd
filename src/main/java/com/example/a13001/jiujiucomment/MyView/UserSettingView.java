/*
 * Builds one settings row in code: a title on the left that takes the spare width, then a grey
 * description, then a " >" arrow, all vertically centred. The constructor applies default side
 * padding and a minimum height. When the row is inflated from XML, both texts come from the
 * usv_leftText and usv_rightText attributes, and setTxtRight can change the description later.
 */
package com.example.a13001.jiujiucomment.MyView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.a13001.jiujiucomment.R;

/**
 * 设置/会员中心的一行：左边标题，右边说明文字和箭头。标题和右侧文字可在布局里用
 * app:usv_leftText、app:usv_rightText 设置。
 */
public class UserSettingView extends LinearLayout {

    private final TextView tvLeft;
    private final TextView tvRight;

    public UserSettingView(Context context) {
        this(context, null);
    }

    public UserSettingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) (15 * getResources().getDisplayMetrics().density);
        // The 15 dp side padding is added only when XML gave no left or right padding, so any
        // explicit side padding is kept as is.
        if (getPaddingLeft() == 0 && getPaddingRight() == 0) {
            setPadding(padding, getPaddingTop(), padding, getPaddingBottom());
        }
        // A 48 dp minimum height keeps rows tall enough to tap even with short text.
        setMinimumHeight((int) (48 * getResources().getDisplayMetrics().density));

        tvLeft = new TextView(context);
        tvLeft.setTextColor(Color.parseColor("#333333"));
        tvLeft.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        // Width 0 with weight 1 gives the title the leftover space, which pushes the description
        // and arrow to the right edge.
        addView(tvLeft, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        tvRight = new TextView(context);
        tvRight.setTextColor(Color.parseColor("#999999"));
        tvRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        addView(tvRight, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        TextView tvArrow = new TextView(context);
        tvArrow.setText(" >");
        tvArrow.setTextColor(Color.parseColor("#999999"));
        tvArrow.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        addView(tvArrow, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        // The one-argument constructor passes null attributes, so rows created in code start with
        // empty texts. A missing attribute gives null, which shows no text.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.UserSettingView);
            tvLeft.setText(a.getString(R.styleable.UserSettingView_usv_leftText));
            tvRight.setText(a.getString(R.styleable.UserSettingView_usv_rightText));
            // Recycling returns the TypedArray for reuse; it must not be read after this call.
            a.recycle();
        }
    }

    /**
     * 设置右侧说明文字
     */
    public void setTxtRight(String text) {
        tvRight.setText(text);
    }
}
