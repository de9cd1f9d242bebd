/*
 * Holds one page of an image banner and shows a slide's picture on it. initView finds the image
 * view. updateUI turns the slide's photo path into a full URL with MyUtils and loads it through
 * Glide with the application context. The image is centered inside the view, loaded at high
 * priority with no disk cache, and a color shows while it loads or if it fails. A null bean leaves
 * the image as it was.
 */
package com.example.a13001.jiujiucomment.ui.home;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.application.YouJiuJiangApplication;
import com.example.a13001.jiujiucomment.beans.AttractionHome;
import com.example.a13001.jiujiucomment.utils.MyUtils;

public class AtHomeNetWorkImageHolderView extends Holder<AttractionHome.ContentBean.SlidelistBean> {
    private Context mContext;
    private ImageView ivPost;

    public AtHomeNetWorkImageHolderView(View itemView) {
        super(itemView);
    }

    @Override
    protected void initView(View itemView) {
        // ivPost must be found here, because updateUI loads into it.
        ivPost = itemView.findViewById(R.id.iv_poast);
    }

    @Override
    public void updateUI(AttractionHome.ContentBean.SlidelistBean bean) {
        //显示数据
        if (bean != null) {
            // With disk caching off, each bind fetches the image again unless Glide's memory cache
            // still holds it.
            RequestOptions centerInsideOptions = new RequestOptions()
                    .centerInside()
                    .placeholder(R.color.ee)
                    .error(R.color.ee)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .priority(Priority.HIGH);

            // 加载图片
            Glide.with(YouJiuJiangApplication.getContext())
                    .load(MyUtils.getAllUrl(bean.getPhotoPath()))
                    .apply(centerInsideOptions)
                    .into(ivPost);
        }
    }
}
