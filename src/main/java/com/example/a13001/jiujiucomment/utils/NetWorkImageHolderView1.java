/*
 * Same carousel page binding as NetWorkImageHolderView, but each item is already a full image URL,
 * so it goes to Glide unchanged. ivPost is found once in initView and reused by every updateUI
 * call.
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

/**
 * 轮播的一页：数据已是完整图片地址（商品详情头图）。
 */
public class NetWorkImageHolderView1 extends Holder<String> {
    private ImageView ivPost;

    public NetWorkImageHolderView1(View itemView) {
        super(itemView);
    }

    @Override
    protected void initView(View itemView) {
        ivPost = itemView.findViewById(R.id.iv_poast);
    }

    @Override
    public void updateUI(String url) {
        // A null URL starts no load, leaving the view as it was.
        if (url != null) {
            // Options match the other holder: the ee colour while loading and on failure, centre
            // crop, full disk caching and high priority.
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.color.ee)
                    .error(R.color.ee)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .priority(Priority.HIGH);
            // The application context ties the request to the application, not to the hosting
            // screen.
            Glide.with(YouJiuJiangApplication.getContext())
                    .load(url)
                    .apply(options)
                    .into(ivPost);
        }
    }
}
