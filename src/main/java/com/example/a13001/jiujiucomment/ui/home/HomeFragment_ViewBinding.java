/*
 * Binds HomeFragment's views under a given root view to its fields and routes fourteen clickable
 * views to its onViewClicked method through ButterKnife's Unbinder contract. Seven of those
 * clickable views are also assigned to fragment fields; the other seven, from iv_search to
 * ll_home_allfood, are looked up only to receive a listener. Every view that gets a listener is
 * kept here so unbind can detach it, and unbind also nulls the fragment's 27 view fields. The
 * binding is single use: unbind clears the target, and a second call throws.
 */
package com.example.a13001.jiujiucomment.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.example.a13001.jiujiucomment.MyView.MyGridView;
import com.example.a13001.jiujiucomment.R;
import com.google.vr.sdk.widgets.pano.VrPanoramaView;

/**
 * Unlike the activity binding, it has no window-based constructor, so the caller must pass a root
 * view that contains every id bound below.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a repeated call.
   */
  private HomeFragment target;

  /**
   * Fourteen fields, one per view given a click listener, so unbind can remove each listener; the
   * last seven belong to views the fragment itself never stores.
   */
  private View tvAllRiliClickView;

  private View includeLlSearchClickView;

  private View includeIvMenpiaoClickView;

  private View includeIvJingqvdaolanClickView;

  private View includeIvVideoClickView;

  private View includeIvShangjiafuwuClickView;

  private View includeIvBenditechanClickView;

  private View ivSearchClickView;

  private View ivHomeScanClickView;

  private View tvAllDaolanClickView;

  private View llZhutixianluClickView;

  private View tvAllJingcaizhoubianClickView;

  private View tvAllhotrecommendClickView;

  private View llHomeAllfoodClickView;

  /**
   * Any missing id or mismatched class throws at that point and leaves the remaining fragment
   * fields unassigned.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // view is a reusable local: each click lookup overwrites it, so it is copied into its
    // ...ClickView field before the next lookup.
    View view;
    // Display-only fields use a combined lookup and class check with no listener; they run first,
    // so a missing display view fails before any listener is installed.
    target.tvHomeTitle = Utils.findRequiredViewAsType(source, R.id.tv_home_title, "field 'tvHomeTitle'", TextView.class);
    target.tvHomeSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_home_subtitle, "field 'tvHomeSubtitle'", TextView.class);
    target.mgvLanmu = Utils.findRequiredViewAsType(source, R.id.mgv_lanmu, "field 'mgvLanmu'", MyGridView.class);
    target.cbBanner = Utils.findRequiredViewAsType(source, R.id.cb_banner, "field 'cbBanner'", ConvenientBanner.class);
    target.rcJincaizhoubian = Utils.findRequiredViewAsType(source, R.id.rc_jincaizhoubian, "field 'rcJincaizhoubian'", RecyclerView.class);
    target.rvItemJingcaizhoubian = Utils.findRequiredViewAsType(source, R.id.rv_item_jingcaizhoubian, "field 'rvItemJingcaizhoubian'", RecyclerView.class);
    target.rvZhelishijiujiang = Utils.findRequiredViewAsType(source, R.id.rv_zhelishijiujiang, "field 'rvZhelishijiujiang'", RecyclerView.class);
    target.rvItemZhelishijiujiang = Utils.findRequiredViewAsType(source, R.id.rv_item_zhelishijiujiang, "field 'rvItemZhelishijiujiang'", RecyclerView.class);
    target.rvItemZhelishijiujiang2 = Utils.findRequiredViewAsType(source, R.id.rv_item_zhelishijiujiang2, "field 'rvItemZhelishijiujiang2'", RecyclerView.class);
    target.rvLmJjssc = Utils.findRequiredViewAsType(source, R.id.rv_lm_jjssc, "field 'rvLmJjssc'", RecyclerView.class);
    target.rvItemJjssc = Utils.findRequiredViewAsType(source, R.id.rv_item_jjssc, "field 'rvItemJjssc'", RecyclerView.class);
    target.rvLmXxms = Utils.findRequiredViewAsType(source, R.id.rv_lm_xxms, "field 'rvLmXxms'", RecyclerView.class);
    target.rvItemXsms = Utils.findRequiredViewAsType(source, R.id.rv_item_xsms, "field 'rvItemXsms'", RecyclerView.class);
    target.rvLmZoujinjiujiang = Utils.findRequiredViewAsType(source, R.id.rv_lm_zoujinjiujiang, "field 'rvLmZoujinjiujiang'", RecyclerView.class);
    target.rvItemZoujinjiujiang = Utils.findRequiredViewAsType(source, R.id.rv_item_zoujinjiujiang, "field 'rvItemZoujinjiujiang'", RecyclerView.class);
    // mGLPanorama is checked against VrPanoramaView, so the layout must declare that class or a
    // subclass under this id, or the check throws.
    target.mGLPanorama = Utils.findRequiredViewAsType(source, R.id.mGLPanorama, "field 'mGLPanorama'", VrPanoramaView.class);
    target.rvItemRili = Utils.findRequiredViewAsType(source, R.id.rv_item_rili, "field 'rvItemRili'", RecyclerView.class);
    // The order is lookup, cast, save, then listen, so the listener sits on the same instance the
    // fragment stores and this object remembers.
    view = Utils.findRequiredView(source, R.id.tv_all_rili, "field 'tvAllRili' and method 'onViewClicked'");
    target.tvAllRili = Utils.castView(view, R.id.tv_all_rili, "field 'tvAllRili'", TextView.class);
    tvAllRiliClickView = view;
    // Every listener forwards the tapped view to the same onViewClicked; because
    // DebouncingOnClickListener's enable flag is shared, a tap on any other debounced view before
    // the main thread re-enables it is dropped too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // include_ll_search and the five include_iv_ ids are found the same way as the rest because
    // the lookup searches source's whole view tree.
    view = Utils.findRequiredView(source, R.id.include_ll_search, "field 'includeLlSearch' and method 'onViewClicked'");
    target.includeLlSearch = Utils.castView(view, R.id.include_ll_search, "field 'includeLlSearch'", LinearLayout.class);
    includeLlSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.include_iv_menpiao, "field 'includeIvMenpiao' and method 'onViewClicked'");
    target.includeIvMenpiao = Utils.castView(view, R.id.include_iv_menpiao, "field 'includeIvMenpiao'", ImageView.class);
    includeIvMenpiaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.include_iv_jingqvdaolan, "field 'includeIvJingqvdaolan' and method 'onViewClicked'");
    target.includeIvJingqvdaolan = Utils.castView(view, R.id.include_iv_jingqvdaolan, "field 'includeIvJingqvdaolan'", ImageView.class);
    includeIvJingqvdaolanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.include_iv_video, "field 'includeIvVideo' and method 'onViewClicked'");
    target.includeIvVideo = Utils.castView(view, R.id.include_iv_video, "field 'includeIvVideo'", ImageView.class);
    includeIvVideoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.include_iv_shangjiafuwu, "field 'includeIvShangjiafuwu' and method 'onViewClicked'");
    target.includeIvShangjiafuwu = Utils.castView(view, R.id.include_iv_shangjiafuwu, "field 'includeIvShangjiafuwu'", ImageView.class);
    includeIvShangjiafuwuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.include_iv_benditechan, "field 'includeIvBenditechan' and method 'onViewClicked'");
    target.includeIvBenditechan = Utils.castView(view, R.id.include_iv_benditechan, "field 'includeIvBenditechan'", ImageView.class);
    includeIvBenditechanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three are display-only and sit between the two groups of click views; their position
    // only changes which missing id is reported first.
    target.llHomeTop = Utils.findRequiredViewAsType(source, R.id.ll_home_top, "field 'llHomeTop'", LinearLayout.class);
    target.nsvHome = Utils.findRequiredViewAsType(source, R.id.nsv_home, "field 'nsvHome'", NestedScrollView.class);
    target.llStaturbar = Utils.findRequiredViewAsType(source, R.id.ll_staturbar, "field 'llStaturbar'", LinearLayout.class);
    // From here, views are looked up only for their click: the description names no field, no cast
    // is made and nothing is written into the fragment, so each view stays reachable only through
    // its saved ...ClickView field.
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
    ivSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home_scan, "method 'onViewClicked'");
    ivHomeScanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_daolan, "method 'onViewClicked'");
    tvAllDaolanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zhutixianlu, "method 'onViewClicked'");
    llZhutixianluClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_jingcaizhoubian, "method 'onViewClicked'");
    tvAllJingcaizhoubianClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_allhotrecommend, "method 'onViewClicked'");
    tvAllhotrecommendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last click binding; if ll_home_allfood is missing, all earlier listeners are already
    // attached, but the constructor still throws.
    view = Utils.findRequiredView(source, R.id.ll_home_allfood, "method 'onViewClicked'");
    llHomeAllfoodClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // After the first call target is null, so a repeated unbind ends here with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all 27 fragment view fields, including the seven click views stored there, so the
    // fragment drops its references to this view hierarchy.
    target.tvHomeTitle = null;
    target.tvHomeSubtitle = null;
    target.mgvLanmu = null;
    target.cbBanner = null;
    target.rcJincaizhoubian = null;
    target.rvItemJingcaizhoubian = null;
    target.rvZhelishijiujiang = null;
    target.rvItemZhelishijiujiang = null;
    target.rvItemZhelishijiujiang2 = null;
    target.rvLmJjssc = null;
    target.rvItemJjssc = null;
    target.rvLmXxms = null;
    target.rvItemXsms = null;
    target.rvLmZoujinjiujiang = null;
    target.rvItemZoujinjiujiang = null;
    target.mGLPanorama = null;
    target.rvItemRili = null;
    target.tvAllRili = null;
    target.includeLlSearch = null;
    target.includeIvMenpiao = null;
    target.includeIvJingqvdaolan = null;
    target.includeIvVideo = null;
    target.includeIvShangjiafuwu = null;
    target.includeIvBenditechan = null;
    target.llHomeTop = null;
    target.nsvHome = null;
    target.llStaturbar = null;

    // Each anonymous listener holds the fragment, so removing them through the saved views
    // detaches the views from it; for the seven views the fragment never stored, this is the only
    // path to them.
    tvAllRiliClickView.setOnClickListener(null);
    tvAllRiliClickView = null;
    includeLlSearchClickView.setOnClickListener(null);
    includeLlSearchClickView = null;
    includeIvMenpiaoClickView.setOnClickListener(null);
    includeIvMenpiaoClickView = null;
    includeIvJingqvdaolanClickView.setOnClickListener(null);
    includeIvJingqvdaolanClickView = null;
    includeIvVideoClickView.setOnClickListener(null);
    includeIvVideoClickView = null;
    includeIvShangjiafuwuClickView.setOnClickListener(null);
    includeIvShangjiafuwuClickView = null;
    includeIvBenditechanClickView.setOnClickListener(null);
    includeIvBenditechanClickView = null;
    // ivSearchClickView and the six fields after it are the listener-only views; once nulled,
    // neither object can reach them.
    ivSearchClickView.setOnClickListener(null);
    ivSearchClickView = null;
    ivHomeScanClickView.setOnClickListener(null);
    ivHomeScanClickView = null;
    tvAllDaolanClickView.setOnClickListener(null);
    tvAllDaolanClickView = null;
    llZhutixianluClickView.setOnClickListener(null);
    llZhutixianluClickView = null;
    tvAllJingcaizhoubianClickView.setOnClickListener(null);
    tvAllJingcaizhoubianClickView = null;
    tvAllhotrecommendClickView.setOnClickListener(null);
    tvAllhotrecommendClickView = null;
    llHomeAllfoodClickView.setOnClickListener(null);
    llHomeAllfoodClickView = null;
  }
}
