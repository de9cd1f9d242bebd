/*
 * BaseVideoController subclass for the vertical video pages that supplies no layout and adds no
 * behaviour beyond two overrides.
 */
package com.example.a13001.jiujiucomment.render;

import android.content.Context;

import com.dueeeke.videoplayer.controller.BaseVideoController;

/**
 * 抖音式竖屏视频的控制器：自身没有布局，界面由各页面的 TikTokView（私有控制组件）显示；
 * 没有全屏，返回键不拦截。
 */
public class TikTokController extends BaseVideoController {

    public TikTokController(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        // Zero means no layout resource is given.
        return 0;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }
}
