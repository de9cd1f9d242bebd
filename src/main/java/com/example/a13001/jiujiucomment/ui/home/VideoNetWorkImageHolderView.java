/*
 * Carousel page holder that finds its image view once and then loads each slide's picture from the
 * network with Glide, using a solid colour while it loads or if it fails.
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
import com.example.a13001.jiujiucomment.beans.VideoHome;
import com.example.a13001.jiujiucomment.utils.MyUtils;

public class VideoNetWorkImageHolderView extends Holder<VideoHome.ContentBean.SlidelistBean> {
    private Context mContext;
    private ImageView ivPost;

    public VideoNetWorkImageHolderView(View itemView) {
        super(itemView);
    }

    @Override
    protected void initView(View itemView) {
        // The image view is looked up once when the holder is created and reused for every slide
        // it shows.
        ivPost = (ImageView) itemView.findViewById(R.id.iv_poast);
    }

    @Override
    public void updateUI(VideoHome.ContentBean.SlidelistBean data) {
        // A null slide leaves whatever the image view already shows.
        if (data != null) {
            // Disk caching is off, so each page shows a fresh download; the image is centred
            // inside the view without cropping.
            RequestOptions options = new RequestOptions().centerInside()
                    .placeholder(R.color.ee)
                    .error(R.color.ee)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .priority(Priority.HIGH);
            Glide.with(YouJiuJiangApplication.getContext())
                    .load(MyUtils.getAllUrl(data.getPhotoPath()))
                    .apply(options)
                    .into(ivPost);
        }
    }


}
