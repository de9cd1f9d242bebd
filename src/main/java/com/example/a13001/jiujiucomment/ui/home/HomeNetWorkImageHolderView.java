/*
 * Renders one ConvenientBanner slide by loading the slide's photo into a single ImageView with
 * Glide; initView looks the image view up once, and updateUI reloads it for each bound item.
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
import com.example.a13001.jiujiucomment.beans.YouHomeData;
import com.example.a13001.jiujiucomment.utils.MyUtils;

public class HomeNetWorkImageHolderView extends Holder<YouHomeData.ContentBean.StoreAppSlideBean> {
    private ImageView ivPost;
    private Context mContext;

    public HomeNetWorkImageHolderView(View itemView) {
        super(itemView);
    }

    @Override
    protected void initView(View itemView) {

        ivPost = (ImageView) itemView.findViewById(R.id.iv_poast);
    }

    @Override
    public void updateUI(YouHomeData.ContentBean.StoreAppSlideBean data) {
        // A null item loads nothing, so the view keeps whatever image it last showed.
        if (data != null) {

            //加载网络图片
            RequestOptions options = new RequestOptions()
                    .centerInside()
                    .placeholder(R.color.ee)
                    .error(R.color.ee)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .priority(Priority.HIGH);

            // Uses the application context, so the load is not tied to an activity's lifecycle;
            // with DiskCacheStrategy.NONE, each image is fetched again rather than read from the
            // disk cache.
            Glide.with(YouJiuJiangApplication.getContext())
                    .load(MyUtils.getAllUrl(data.getPhotoPath()))
                    .apply(options)
                    .into(ivPost);
        }
    }
}
