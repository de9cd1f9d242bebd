/*
 * Fills one page of a ConvenientBanner with a destination slide. The banner creates the holder for
 * a page view, initView finds its ImageView once, and updateUI loads the slide's photo into it
 * with Glide each time a page is bound.
 */
package com.example.a13001.jiujiucomment.ui.destination;

import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.application.YouJiuJiangApplication;
import com.example.a13001.jiujiucomment.beans.Destination;
import com.example.a13001.jiujiucomment.utils.MyUtils;

public class DesNetWorkHolderView extends Holder<Destination.ContentBean.SlidelistBean> {
    private ImageView ivPost;

    public DesNetWorkHolderView(View itemView) {
        super(itemView);
    }

    @Override
    protected void initView(View itemView) {
        ivPost = itemView.findViewById(R.id.iv_poast);
    }

    @Override
    public void updateUI(Destination.ContentBean.SlidelistBean data) {
        // A null slide leaves the view showing whatever it had before.
        if (data != null){
            // There is no disk cache, so a photo not in Glide's memory cache is fetched again. The
            // ee color shows while loading and on failure.
            RequestOptions requestOptions = new RequestOptions().centerInside()
                    .placeholder(R.color.ee)
                    .error(R.color.ee)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .priority(Priority.HIGH);
            // The application context ties the request to the application's lifetime rather than a
            // screen's. The photo path goes through MyUtils.getAllUrl before loading.
            Glide.with(YouJiuJiangApplication.getContext()).load(MyUtils.getAllUrl(data.getPhotoPath())).apply(requestOptions).into(ivPost);
        }
    }
}
