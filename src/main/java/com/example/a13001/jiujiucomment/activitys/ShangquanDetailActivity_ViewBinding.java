/*
 * Wires the activity's annotated fields and click handler to views in a given root view. The
 * constructor looks up each required view by id, casts it to the field's type and stores it in the
 * activity's package-visible field. It gives the back button and the two panels a debouncing
 * listener that forwards to onViewClicked. Those three views are kept in fields so unbind can
 * detach their listeners. unbind then clears every bound field and refuses a second call.
 */
package com.example.a13001.jiujiucomment.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.a13001.jiujiucomment.MyView.MyListView;
import com.example.a13001.jiujiucomment.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ShangquanDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; unbind sets it to null, which marks the bindings as cleared.
   */
  private ShangquanDetailActivity target;

  /**
   * These view references are kept only so unbind can remove their click listeners.
   */
  private View ivBackView;

  private View rlYouwantaocanView;

  private View rlMeishizuheView;

  @UiThread
  public ShangquanDetailActivity_ViewBinding(ShangquanDetailActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole content set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShangquanDetailActivity_ViewBinding(final ShangquanDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener ignores repeated clicks that arrive in quick succession before
    // forwarding to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Finds the view and casts it in one step; a missing view or wrong type throws.
    target.rvJingxuandianpu = Utils.findRequiredViewAsType(source, R.id.rv_jingxuandianpu, "field 'rvJingxuandianpu'", MyListView.class);
    target.rvShoplist = Utils.findRequiredViewAsType(source, R.id.rv_shoplist, "field 'rvShoplist'", RecyclerView.class);
    target.ivBgTop = Utils.findRequiredViewAsType(source, R.id.iv_bg_top, "field 'ivBgTop'", ImageView.class);
    target.text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'text3'", TextView.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.text4 = Utils.findRequiredViewAsType(source, R.id.text4, "field 'text4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_youwantaocan, "field 'rlYouwantaocan' and method 'onViewClicked'");
    target.rlYouwantaocan = Utils.castView(view, R.id.rl_youwantaocan, "field 'rlYouwantaocan'", RelativeLayout.class);
    rlYouwantaocanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.text5 = Utils.findRequiredViewAsType(source, R.id.text5, "field 'text5'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_meishizuhe, "field 'rlMeishizuhe' and method 'onViewClicked'");
    target.rlMeishizuhe = Utils.castView(view, R.id.rl_meishizuhe, "field 'rlMeishizuhe'", RelativeLayout.class);
    rlMeishizuheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.qmuiSq = Utils.findRequiredViewAsType(source, R.id.qmui_sq, "field 'qmuiSq'", LinearLayout.class);
    target.ivTesejieshao = Utils.findRequiredViewAsType(source, R.id.iv_tesejieshao, "field 'ivTesejieshao'", ImageView.class);
    // Bound last; the activity's setRefresh uses it right after binding.
    target.srflSqdetail = Utils.findRequiredViewAsType(source, R.id.srfl_sqdetail, "field 'srflSqdetail'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShangquanDetailActivity target = this.target;
    // A second unbind call fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rvJingxuandianpu = null;
    target.rvShoplist = null;
    target.ivBgTop = null;
    target.text3 = null;
    target.text1 = null;
    target.text4 = null;
    target.rlYouwantaocan = null;
    target.text5 = null;
    target.rlMeishizuhe = null;
    target.qmuiSq = null;
    target.ivTesejieshao = null;
    target.srflSqdetail = null;

    // Removing the listeners drops the views' references to the activity through the anonymous
    // listener classes.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlYouwantaocanView.setOnClickListener(null);
    rlYouwantaocanView = null;
    rlMeishizuheView.setOnClickListener(null);
    rlMeishizuheView = null;
  }
}
