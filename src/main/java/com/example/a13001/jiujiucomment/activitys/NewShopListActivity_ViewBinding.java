/*
 * Looks up every view NewShopListActivity declares and casts each to its field type. It registers
 * debounced click handlers on six views that all call the same onViewClicked, which tells them
 * apart by the clicked view's id. The six clicked views are also saved here, because unbind nulls
 * the activity's fields and still needs these views to remove the listeners. Construction and
 * unbind are meant for the main thread, and a subclass that overrides unbind has to call through
 * to this one.
 */
package com.example.a13001.jiujiucomment.activitys;

import android.view.View;
import android.widget.EditText;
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

import com.example.a13001.jiujiucomment.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds the views of NewShopListActivity and sends six of their clicks to its onViewClicked.
 */
public class NewShopListActivity_ViewBinding implements Unbinder {
  private NewShopListActivity target;

  /**
   * One saved view per click handler. The back-to-top view (huidaoView) has no activity field, so
   * this is its only reference.
   */
  private View backView;
  private View sqView;
  private View mbView;
  private View fujinView;
  private View meishiView;
  private View huidaoView;

  /**
   * Uses the decor view as the search root, so the activity must already have its content view
   * set.
   */
  @UiThread
  public NewShopListActivity_ViewBinding(NewShopListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewShopListActivity_ViewBinding(final NewShopListActivity target, View source) {
    this.target = target;

    View view;
    // Each description string names the field and method it serves. It is used only in the
    // exception raised when the id is missing or the view has another type.
    view = Utils.findRequiredView(source, R.id.iv_shoplist_back, "field 'iv_shoplist_back' and method 'onViewClicked'");
    target.iv_shoplist_back = Utils.castView(view, R.id.iv_shoplist_back, "field 'iv_shoplist_back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
    target.rvShoplist = Utils.findRequiredViewAsType(source, R.id.rv_shoplist, "field 'rvShoplist'", RecyclerView.class);
    target.tvShoplistFujin = Utils.findRequiredViewAsType(source, R.id.tv_shoplist_fujin, "field 'tvShoplistFujin'", TextView.class);
    target.ivAll = Utils.findRequiredViewAsType(source, R.id.iv_all, "field 'ivAll'", ImageView.class);
    target.tvShoplistMeishi = Utils.findRequiredViewAsType(source, R.id.tv_shoplist_meishi, "field 'tvShoplistMeishi'", TextView.class);
    target.ivMeishi = Utils.findRequiredViewAsType(source, R.id.iv_meishi, "field 'ivMeishi'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_shoplist_sq, "field 'tvShoplistSq' and method 'onViewClicked'");
    // Cast to ImageView, so the layout view must be an ImageView or a subclass, or castView
    // throws.
    target.tvShoplistSq = Utils.castView(view, R.id.tv_shoplist_sq, "field 'tvShoplistSq'", ImageView.class);
    sqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.srflShoplist = Utils.findRequiredViewAsType(source, R.id.srfl_shoplist, "field 'srflShoplist'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_shoplist_mb, "field 'ivShoplistMb' and method 'onViewClicked'");
    target.ivShoplistMb = Utils.castView(view, R.id.iv_shoplist_mb, "field 'ivShoplistMb'", ImageView.class);
    mbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlShoplistHuiding = Utils.findRequiredViewAsType(source, R.id.rl_shoplist_huiding, "field 'rlShoplistHuiding'", RelativeLayout.class);
    // The ll_shoplist_fujin and ll_shoplist_meishi ids fill the rlShoplistFujin and
    // rlShoplistMeishi fields, cast to LinearLayout. Field names and ids differ, so search by id
    // when changing the layout.
    view = Utils.findRequiredView(source, R.id.ll_shoplist_fujin, "field 'rlShoplistFujin' and method 'onViewClicked'");
    target.rlShoplistFujin = Utils.castView(view, R.id.ll_shoplist_fujin, "field 'rlShoplistFujin'", LinearLayout.class);
    fujinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shoplist_meishi, "field 'rlShoplistMeishi' and method 'onViewClicked'");
    target.rlShoplistMeishi = Utils.castView(view, R.id.ll_shoplist_meishi, "field 'rlShoplistMeishi'", LinearLayout.class);
    meishiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llShoplistNotop = Utils.findRequiredViewAsType(source, R.id.ll_shoplist_notop, "field 'llShoplistNotop'", LinearLayout.class);
    // Only a click is bound here, yet removing this id from the layout still makes binding fail,
    // even though no field uses it.
    view = Utils.findRequiredView(source, R.id.iv_shoplist_huidaodingbu, "method 'onViewClicked'");
    huidaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewShopListActivity target = this.target;
    // A second unbind throws, since target is set to null before anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_shoplist_back = null;
    target.editText = null;
    target.rvShoplist = null;
    target.tvShoplistFujin = null;
    target.ivAll = null;
    target.tvShoplistMeishi = null;
    target.ivMeishi = null;
    target.tvTitle = null;
    target.tvShoplistSq = null;
    target.srflShoplist = null;
    target.ivShoplistMb = null;
    target.rlShoplistHuiding = null;
    target.rlShoplistFujin = null;
    target.rlShoplistMeishi = null;
    target.llShoplistNotop = null;

    // Removing the listeners drops the anonymous handlers, each of which holds the activity as
    // target.
    backView.setOnClickListener(null);
    backView = null;
    sqView.setOnClickListener(null);
    sqView = null;
    mbView.setOnClickListener(null);
    mbView = null;
    fujinView.setOnClickListener(null);
    fujinView = null;
    meishiView.setOnClickListener(null);
    meishiView = null;
    huidaoView.setOnClickListener(null);
    huidaoView = null;
  }
}
