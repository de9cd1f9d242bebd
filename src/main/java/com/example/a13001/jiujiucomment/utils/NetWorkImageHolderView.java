/*
 * Binds one slide page of a ConvenientBanner carousel. The page image is loaded with Glide from
 * the slide's photo path after MyUtils.getAllUrl turns it into a full address. initView looks up
 * ivPost once, and every updateUI call loads into it.
 */
package com.example.a13001.jiujiucomment.utils;

import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.application.YouJiuJiangApplication;
import com.example.a13001.jiujiucomment.beans.ShopCenter;

/**
 * 商城首页轮播的一页：显示幻灯片图片（相对地址先补全）。
 */
public class NetWorkImageHolderView extends Holder<ShopCenter.ContentBean.MallAppSlideBean> {
    private ImageView ivPost;

    public NetWorkImageHolderView(View itemView) {
        super(itemView);
    }

    @Override
    protected void initView(View itemView) {
        ivPost = itemView.findViewById(R.id.iv_poast);
    }

    @Override
    public void updateUI(ShopCenter.ContentBean.MallAppSlideBean data) {
        // A null slide starts no load, so the image view keeps whatever it showed before.
        if (data != null) {
            // Placeholder and error both show the ee colour. ALL disk caching keeps both the
            // fetched image and the cropped result, and HIGH priority puts banner images ahead of
            // lower-priority requests.
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.color.ee)
                    .error(R.color.ee)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .priority(Priority.HIGH);
            // Loading through the application context ties the request to the application rather
            // than to the screen hosting the banner.
            Glide.with(YouJiuJiangApplication.getContext())
                    .load(MyUtils.getAllUrl(data.getPhotoPath()))
                    .apply(options)
                    .into(ivPost);
        }
    }
}
