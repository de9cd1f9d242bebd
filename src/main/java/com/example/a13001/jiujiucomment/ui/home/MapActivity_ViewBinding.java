/*
 * Connects MapActivity's toolbar, tab, map, bottom-sheet and audio-bar fields to layout views by
 * id, and routes clicks on back, more, close, start and the audio-intro label to onViewClicked.
 * Lookups throw IllegalStateException when an id is missing or holds another view type, so layout
 * changes fail when the binding is made. unbind nulls all twenty-seven fields and detaches the
 * five listeners. A second call throws.
 */
package com.example.a13001.jiujiucomment.ui.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.a13001.jiujiucomment.R;
import com.amap.api.maps.MapView;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds the guide map's toolbar, tabs, bottom sheet and audio bar by id, and sends back, play,
 * close and audio-intro clicks to onViewClicked.
 */
public class MapActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. Null means the bindings are gone.
   */
  private MapActivity target;

  /**
   * These five views are kept so unbind can detach their click listeners.
   */
  private View ivBackView;

  private View ivStartView;

  private View ivCloseView;

  private View ivMoreView;

  private View tvYuyinjianjieView;

  public MapActivity_ViewBinding(MapActivity target) {
    // The decor view is searched, so this constructor needs the activity's content view to be set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  public MapActivity_ViewBinding(final MapActivity target, View source) {
    this.target = target;

    View view;
    // Back is found as a plain View, cast into ivBack, and wired to onViewClicked through the
    // debouncing listener, which drops a second tap that arrives too soon.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.toolbarRightTwo = Utils.findRequiredViewAsType(source, R.id.toolbar_right_two, "field 'toolbarRightTwo'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Here appbar is a LinearLayout. castView throws if the layout puts a different type at this
    // id.
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", LinearLayout.class);
    target.tabTitle = Utils.findRequiredViewAsType(source, R.id.tab_title, "field 'tabTitle'", TabLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMapJibie = Utils.findRequiredViewAsType(source, R.id.tv_map_jibie, "field 'tvMapJibie'", TextView.class);
    target.llGnLeft = Utils.findRequiredViewAsType(source, R.id.ll_gn_left, "field 'llGnLeft'", LinearLayout.class);
    target.rvBottomsheet = Utils.findRequiredViewAsType(source, R.id.rv_bottomsheet, "field 'rvBottomsheet'", RecyclerView.class);
    // View.class accepts any view at view_zw, so this cast cannot fail for type.
    target.viewZw = Utils.findRequiredViewAsType(source, R.id.view_zw, "field 'viewZw'", View.class);
    target.rlBottomsheet = Utils.findRequiredViewAsType(source, R.id.rl_bottomsheet, "field 'rlBottomsheet'", LinearLayout.class);
    // Only the reference is assigned; this binding makes none of MapView's own lifecycle calls.
    target.mapview = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mapview'", MapView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    target.rlDown = Utils.findRequiredViewAsType(source, R.id.rl_down, "field 'rlDown'", RelativeLayout.class);
    target.ivDown = Utils.findRequiredViewAsType(source, R.id.iv_down, "field 'ivDown'", ImageView.class);
    target.tvTitleAudio = Utils.findRequiredViewAsType(source, R.id.tv_title_audio, "field 'tvTitleAudio'", TextView.class);
    target.tvTimeBofang = Utils.findRequiredViewAsType(source, R.id.tv_time_bofang, "field 'tvTimeBofang'", TextView.class);
    // The SeekBar is bound as a field only; no change listener is set here.
    target.progressTime = Utils.findRequiredViewAsType(source, R.id.progress_time, "field 'progressTime'", SeekBar.class);
    target.tvTimeAll = Utils.findRequiredViewAsType(source, R.id.tv_time_all, "field 'tvTimeAll'", TextView.class);
    // more, close and start share the activity's single onViewClicked, which must switch on the
    // clicked view's id.
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlAudio = Utils.findRequiredViewAsType(source, R.id.rl_audio, "field 'rlAudio'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_start, "field 'ivStart' and method 'onViewClicked'");
    target.ivStart = Utils.castView(view, R.id.iv_start, "field 'ivStart'", ImageView.class);
    ivStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivYuyinLeft = Utils.findRequiredViewAsType(source, R.id.iv_yuyin_left, "field 'ivYuyinLeft'", ImageView.class);
    target.ivVrLeft = Utils.findRequiredViewAsType(source, R.id.iv_vr_left, "field 'ivVrLeft'", ImageView.class);
    // Bound for its click alone. The description names only the method, so a missing
    // tv_yuyinjianjie reports the method rather than a field. No activity field is set for it.
    view = Utils.findRequiredView(source, R.id.tv_yuyinjianjie, "method 'onViewClicked'");
    tvYuyinjianjieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MapActivity target = this.target;
    // A repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these lines every bound field on the activity is null, so later callbacks such as
    // audio progress updates must check for that.
    target.ivBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.toolbarRightTwo = null;
    target.toolbar = null;
    target.appbar = null;
    target.tabTitle = null;
    target.tvTitle = null;
    target.tvMapJibie = null;
    target.llGnLeft = null;
    target.rvBottomsheet = null;
    target.viewZw = null;
    target.rlBottomsheet = null;
    target.mapview = null;
    target.frameLayout = null;
    target.rlDown = null;
    target.ivDown = null;
    target.tvTitleAudio = null;
    target.tvTimeBofang = null;
    target.progressTime = null;
    target.tvTimeAll = null;
    target.ivMore = null;
    target.ivClose = null;
    target.rlAudio = null;
    target.ivStart = null;
    target.ivYuyinLeft = null;
    target.ivVrLeft = null;

    // Removing the listeners drops the captured target reference held by each anonymous listener.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivStartView.setOnClickListener(null);
    ivStartView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
    tvYuyinjianjieView.setOnClickListener(null);
    tvYuyinjianjieView = null;
  }
}
