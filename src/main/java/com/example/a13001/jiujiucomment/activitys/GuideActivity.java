/*
 * Shows three guide images in a ViewPager under a row of three indicator dots, and leaves for the
 * main screen from a button on the last page. A page-change listener keeps the dots in step with
 * the current page. The adapter builds each page from one shared layout and shows the enter button
 * only on the final image.
 */
package com.example.a13001.jiujiucomment.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a13001.jiujiucomment.MainActivity;
import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.base.BaseActivity;

/**
 * 引导页：首次启动时显示三页引导图，最后一页点击“立即体验”进入主界面
 * （MainActivity 会把 first_open 记为 "false"，以后启动不再显示引导页）。
 */
public class GuideActivity extends BaseActivity {

    @BindView(R.id.vp_guide)
    ViewPager vpGuide;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.iv3)
    ImageView iv3;

    /**
     * Page order and count come from this array. The dots cover only positions 0 to 2, so its
     * length has to match the three indicator views.
     */
    private int[] mImages = {R.drawable.img_guide_one, R.drawable.img_guide_two, R.drawable.img_guide_three};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        ButterKnife.bind(this);
        vpGuide.setAdapter(new GuideAdapter());
        vpGuide.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setDots(position);
            }
        });
        // onPageSelected is not called for the page shown first, so the first dot is selected by
        // hand.
        setDots(0);
    }

    //指示点
    private void setDots(int position) {
        // Exactly one dot gets the selected shape. For position 1, iv2 is selected while iv1 and
        // iv3 are not.
        iv1.setImageResource(position == 0 ? R.drawable.shape_point_select : R.drawable.shape_point_unselect);
        iv2.setImageResource(position == 1 ? R.drawable.shape_point_select : R.drawable.shape_point_unselect);
        iv3.setImageResource(position == 2 ? R.drawable.shape_point_select : R.drawable.shape_point_unselect);
    }

    //进入主界面
    private void goMain() {
        startActivity(new Intent(GuideActivity.this, MainActivity.class));
        // finish takes the guide off the back stack, so Back from the main screen does not return
        // here.
        finish();
    }

    class GuideAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mImages.length;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Pages are keyed by the view itself, which is exactly what instantiateItem returns.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Inflated without attaching so that the view can be added explicitly below and
            // returned as the page key.
            View view = LayoutInflater.from(GuideActivity.this).inflate(R.layout.item_guide_page, container, false);
            ImageView ivPage = view.findViewById(R.id.iv_guide_page);
            TextView tvEnter = view.findViewById(R.id.tv_guide_enter);
            ivPage.setImageResource(mImages[position]);
            // Only the last position, index 2 for three images, makes the enter button visible and
            // gives it a click listener.
            if (position == mImages.length - 1) {
                tvEnter.setVisibility(View.VISIBLE);
                tvEnter.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        goMain();
                    }
                });
            }
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removing the page view balances the addView done in instantiateItem.
            container.removeView((View) object);
        }
    }
}
