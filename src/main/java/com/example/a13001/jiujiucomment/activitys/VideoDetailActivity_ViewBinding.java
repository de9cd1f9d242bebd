/*
 * Fills the video detail screen's fields from a root view: the player, title texts, several image
 * and text views, layouts and a loading view. Seven views each get a debouncing listener that
 * forwards the clicked view to the activity's single onViewClicked, which must tell them apart by
 * id: iv_back, ll_sc, ll_pl, civ_headimg, ll_share, ll_scenic_spot and iv_add_dz. Every view is
 * required, so a layout that lacks one of these ids, or declares one with another type, fails
 * inside the constructor. unbind() nulls all the fields and then detaches the seven listeners in
 * the order they were set.
 */
package com.example.a13001.jiujiucomment.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dueeeke.videoplayer.player.VideoView;
import com.example.a13001.jiujiucomment.MyView.CircleImageView;
import com.example.a13001.jiujiucomment.MyView.DYLoadingView;
import com.example.a13001.jiujiucomment.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

/**
 * Binds the views of VideoDetailActivity and sends seven of their clicks to its onViewClicked.
 */
public class VideoDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind(). unbind() uses it as its once-only guard.
   */
  private VideoDetailActivity target;

  /**
   * One reference per clickable view, kept so that unbind() can detach listeners from views whose
   * activity fields it has already nulled.
   */
  private View backView;
  private View scView;
  private View plView;
  private View headimgView;
  private View shareView;
  private View scenicSpotView;
  private View addDzView;

  /**
   * Annotated for the main thread because it reads the window and touches views. The decor view
   * makes the whole window the search root.
   */
  @UiThread
  public VideoDetailActivity_ViewBinding(VideoDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoDetailActivity_ViewBinding(final VideoDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.jz_video, "field 'mVideoView'", VideoView.class);
    target.ivStart = Utils.findRequiredViewAsType(source, R.id.iv_start, "field 'ivStart'", ImageView.class);
    // Clickable views are fetched untyped first, so the same view can both be cast into the
    // activity field and receive the listener. castView throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backView = view;
    // Each listener passes the clicked view itself, which lets one onViewClicked serve all seven
    // sources by checking its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvSubtitle'", TextView.class);
    target.ivSc = Utils.findRequiredViewAsType(source, R.id.iv_sc, "field 'ivSc'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_sc, "field 'llSc' and method 'onViewClicked'");
    target.llSc = Utils.castView(view, R.id.ll_sc, "field 'llSc'", LinearLayout.class);
    scView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivPl = Utils.findRequiredViewAsType(source, R.id.iv_pl, "field 'ivPl'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_pl, "field 'llPl' and method 'onViewClicked'");
    target.llPl = Utils.castView(view, R.id.ll_pl, "field 'llPl'", LinearLayout.class);
    plView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The head image is the view of the raw id 2131296427 in the @OnClick list.
    view = Utils.findRequiredView(source, R.id.civ_headimg, "field 'civHeadimg' and method 'onViewClicked'");
    // The cast is checked against the app's CircleImageView type and fails if the layout declares
    // something else under civ_headimg.
    target.civHeadimg = Utils.castView(view, R.id.civ_headimg, "field 'civHeadimg'", CircleImageView.class);
    headimgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvShoucang = Utils.findRequiredViewAsType(source, R.id.tv_shoucang, "field 'tvShoucang'", TextView.class);
    target.tvHuifu = Utils.findRequiredViewAsType(source, R.id.tv_huifu, "field 'tvHuifu'", TextView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_share, "field 'llShare' and method 'onViewClicked'");
    target.llShare = Utils.castView(view, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_scenic_spot, "field 'llScenicSpot' and method 'onViewClicked'");
    target.llScenicSpot = Utils.castView(view, R.id.ll_scenic_spot, "field 'llScenicSpot'", LinearLayout.class);
    scenicSpotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The QMUI radius image view is checked the same way as the platform widgets.
    target.ivSpotImg = Utils.findRequiredViewAsType(source, R.id.iv_spot_img, "field 'ivSpotImg'", QMUIRadiusImageView2.class);
    target.tvSpotName = Utils.findRequiredViewAsType(source, R.id.tv_spot_name, "field 'tvSpotName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_add_dz, "field 'ivAddDz' and method 'onViewClicked'");
    target.ivAddDz = Utils.castView(view, R.id.iv_add_dz, "field 'ivAddDz'", ImageView.class);
    addDzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // loading_view is bound last and gets no click handling.
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", DYLoadingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoDetailActivity target = this.target;
    // Calling unbind() twice throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoView = null;
    target.ivStart = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvTitleCenter = null;
    target.tvSubtitle = null;
    target.ivSc = null;
    target.llSc = null;
    target.ivPl = null;
    target.llPl = null;
    target.civHeadimg = null;
    target.tvShoucang = null;
    target.tvHuifu = null;
    target.ivShare = null;
    target.tvShare = null;
    target.llShare = null;
    target.llScenicSpot = null;
    target.ivSpotImg = null;
    target.tvSpotName = null;
    target.ivAddDz = null;
    target.loadingView = null;

    // Listener views are released after the fields. Each setOnClickListener(null) drops an
    // anonymous listener that holds the activity.
    backView.setOnClickListener(null);
    backView = null;
    scView.setOnClickListener(null);
    scView = null;
    plView.setOnClickListener(null);
    plView = null;
    headimgView.setOnClickListener(null);
    headimgView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    scenicSpotView.setOnClickListener(null);
    scenicSpotView = null;
    addDzView.setOnClickListener(null);
    addDzView = null;
  }
}
