/*
 * Shows one banner page as a local drawable: initView finds the ImageView once, then updateUI sets
 * the resource id it is given.
 */
package com.example.a13001.jiujiucomment.ui.home;

import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.example.a13001.jiujiucomment.R;

/**
 * 轮播的一页：显示本地图片资源。
 */
public class LocalImageHolderView extends Holder<Integer> {
    private ImageView ivPost;

    public LocalImageHolderView(View itemView) {
        super(itemView);
    }

    @Override
    protected void initView(View itemView) {
        ivPost = itemView.findViewById(R.id.iv_poast);
    }

    @Override
    public void updateUI(Integer data) {
        // A null id leaves the page showing whatever image it had before.
        if (data != null) {
            ivPost.setImageResource(data);
        }
    }
}
