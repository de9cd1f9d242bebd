/*
 * Fills ImagePagerActivity's pager and indicator fields from the view tree and clears them on
 * unbind. No listeners are attached here; paging and taps are handled inside the activity.
 */
package com.example.a13001.jiujiucomment.ui.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.a13001.jiujiucomment.R;

/**
 * Binds the pager and the page indicator of ImagePagerActivity.
 */
public class ImagePagerActivity_ViewBinding implements Unbinder {
  private ImagePagerActivity target;

  @UiThread
  public ImagePagerActivity_ViewBinding(ImagePagerActivity target) {
    // Searches from the window's decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImagePagerActivity_ViewBinding(ImagePagerActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is missing or the view
    // has another type.
    target.vpImagepager = Utils.findRequiredViewAsType(source, R.id.vp_imagepager, "field 'vpImagepager'", ViewPager.class);
    target.tvImagepagerIndicator = Utils.findRequiredViewAsType(source, R.id.tv_imagepager_indicator, "field 'tvImagepagerIndicator'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImagePagerActivity target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpImagepager = null;
    target.tvImagepagerIndicator = null;
  }
}
