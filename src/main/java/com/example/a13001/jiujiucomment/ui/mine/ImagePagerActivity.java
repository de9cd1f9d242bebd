/*
 * Shows a list of image URLs as full-screen pages the user swipes through, opening at a chosen
 * index and closing on a tap. startImagePagerActivity packs the URLs, the index and an optional
 * tapped-image size into the Intent. onCreate reads them back, falls back to an empty list, and
 * gives the pager an adapter that creates one ImageView per page and loads it with Glide. A
 * page-change listener keeps the "n/total" indicator matched to the current page.
 */
package com.example.a13001.jiujiucomment.ui.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.base.OneBaseActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 查看大图：全屏左右翻看一组图片（完整地址），从 position 那张开始，点击图片关闭。
 */
public class ImagePagerActivity extends OneBaseActivity {
    /**
     * Extra keys shared by the starter method and onCreate; if only one side changes a key, the
     * value is lost.
     */
    public static final String INTENT_IMGURLS = "imgurls";
    public static final String INTENT_POSITION = "position";
    public static final String INTENT_IMAGESIZE = "imagesize";

    @BindView(R.id.vp_imagepager)
    ViewPager vpImagepager;
    @BindView(R.id.tv_imagepager_indicator)
    TextView tvImagepagerIndicator;

    private List<String> mImgUrls;
    /**
     * 点击的小图的尺寸，大图加载完之前先按这个尺寸显示缩略图
     */
    private ImageSize mImageSize;

    /**
     * imgUrls must be non-null because it is copied into the ArrayList that
     * putStringArrayListExtra needs. imageSize may be null, which only turns off the thumbnail.
     */
    public static void startImagePagerActivity(Context context, List<String> imgUrls, int position, ImageSize imageSize) {
        Intent intent = new Intent(context, ImagePagerActivity.class);
        intent.putStringArrayListExtra(INTENT_IMGURLS, new ArrayList<>(imgUrls));
        intent.putExtra(INTENT_POSITION, position);
        intent.putExtra(INTENT_IMAGESIZE, imageSize);
        // Starting an activity from a non-Activity context, such as the application context,
        // requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_pager);
        ButterKnife.bind(this);
        int position = getIntent().getIntExtra(INTENT_POSITION, 0);
        mImgUrls = getIntent().getStringArrayListExtra(INTENT_IMGURLS);
        // A missing extra becomes an empty list, so getCount returns 0, the pager stays blank and
        // setIndicator hides the counter.
        if (mImgUrls == null) {
            mImgUrls = new ArrayList<>();
        }
        mImageSize = (ImageSize) getIntent().getSerializableExtra(INTENT_IMAGESIZE);

        vpImagepager.setAdapter(new ImageAdapter());
        vpImagepager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setIndicator(position);
            }
        });
        // Out-of-range indexes are ignored: with 3 URLs and position 5, the pager stays on page 0
        // and the indicator reads "1/3".
        if (position >= 0 && position < mImgUrls.size()) {
            vpImagepager.setCurrentItem(position);
        }
        // Called directly because the listener fires only when the page changes, and no change
        // happens when the start page is 0.
        setIndicator(vpImagepager.getCurrentItem());
    }

    /**
     * 例如第 2 张共 5 张显示 "2/5"；只有一张时不显示
     */
    private void setIndicator(int position) {
        if (mImgUrls.size() > 1) {
            tvImagepagerIndicator.setVisibility(View.VISIBLE);
            tvImagepagerIndicator.setText((position + 1) + "/" + mImgUrls.size());
        } else {
            tvImagepagerIndicator.setVisibility(View.GONE);
        }
    }

    /**
     * Builds pages on demand. instantiateItem returns the ImageView itself as the page key, so
     * isViewFromObject can compare by identity and destroyItem can remove it directly.
     */
    class ImageAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mImgUrls.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // A new ImageView is created for every instantiation; views are not reused after
            // destroyItem.
            ImageView imageView = new ImageView(ImagePagerActivity.this);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            String url = mImgUrls.get(position);
            // Black shows both while the full image loads and if the load fails.
            RequestBuilder<android.graphics.drawable.Drawable> request = Glide.with(ImagePagerActivity.this)
                    .load(url)
                    .apply(new RequestOptions().placeholder(R.color.black).error(R.color.black));
            // The thumbnail loads the same URL resized to the tapped image's width and height. A
            // null size, or either dimension at 0 or below, skips the thumbnail so only the
            // placeholder shows first.
            if (mImageSize != null && mImageSize.getWidth() > 0 && mImageSize.getHeight() > 0) {
                request = request.thumbnail(Glide.with(ImagePagerActivity.this).load(url)
                        .apply(new RequestOptions().override(mImageSize.getWidth(), mImageSize.getHeight())));
            }
            request.into(imageView);
            // Tapping anywhere on a page closes the viewer.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * 点击的小图的宽高（像素）
     */
    public static class ImageSize implements Serializable {
        private int width;
        private int height;

        public ImageSize(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }
}
