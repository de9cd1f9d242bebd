/*
 * Connects ShopListActivity's fields to layout views by id, covering an EditText, an XBanner, a
 * MyGridView, a RecyclerView, a StickyScrollView, a SmartRefreshLayout and several labels. It
 * routes six clicks to onViewClicked. Each cast follows the field's declared type rather than its
 * name or id prefix, so a mismatch between layout and field fails with IllegalStateException when
 * the binding is made. unbind clears the twenty fields and six listeners, and it runs once.
 */
package com.example.a13001.jiujiucomment.ui.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.a13001.jiujiucomment.MyView.MyGridView;
import com.example.a13001.jiujiucomment.MyView.StickyScrollView;
import com.example.a13001.jiujiucomment.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;

/**
 * Binds the views of ShopListActivity and sends six of their clicks to its onViewClicked.
 */
public class ShopListActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. Null marks a binding that is already released.
   */
  private ShopListActivity target;

  /**
   * Kept so unbind can detach their listeners. huidaoView has no matching activity field.
   */
  private View backView;
  private View sqView;
  private View fujinView;
  private View meishiView;
  private View huidaoView;
  private View mbView;

  @UiThread
  public ShopListActivity_ViewBinding(ShopListActivity target) {
    // Searches the whole decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopListActivity_ViewBinding(final ShopListActivity target, View source) {
    this.target = target;

    View view;
    // This field name uses underscores while the others use camel case. The description carries
    // the name into error text as it stands.
    view = Utils.findRequiredView(source, R.id.iv_shoplist_back, "field 'iv_shoplist_back' and method 'onViewClicked'");
    target.iv_shoplist_back = Utils.castView(view, R.id.iv_shoplist_back, "field 'iv_shoplist_back'", ImageView.class);
    backView = view;
    // Debounced, so a rapid second tap before re-enable is dropped. Every listener here forwards
    // to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_shoplist_sq, "field 'tvShoplistSq' and method 'onViewClicked'");
    // The field is declared ImageView, so tv_shoplist_sq must be an ImageView in the layout
    // despite the tv prefix, or castView throws.
    target.tvShoplistSq = Utils.castView(view, R.id.tv_shoplist_sq, "field 'tvShoplistSq'", ImageView.class);
    sqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.xbanner = Utils.findRequiredViewAsType(source, R.id.xbanner, "field 'xbanner'", XBanner.class);
    target.mgvLanmu = Utils.findRequiredViewAsType(source, R.id.mgv_lanmu, "field 'mgvLanmu'", MyGridView.class);
    target.tvShoplistFujin = Utils.findRequiredViewAsType(source, R.id.tv_shoplist_fujin, "field 'tvShoplistFujin'", TextView.class);
    target.ivAll = Utils.findRequiredViewAsType(source, R.id.iv_all, "field 'ivAll'", ImageView.class);
    // The id is ll_shoplist_fujin but the field is rlShoplistFujin. Error text uses the field
    // name, so search by id when a crash names it.
    view = Utils.findRequiredView(source, R.id.ll_shoplist_fujin, "field 'rlShoplistFujin' and method 'onViewClicked'");
    target.rlShoplistFujin = Utils.castView(view, R.id.ll_shoplist_fujin, "field 'rlShoplistFujin'", LinearLayout.class);
    fujinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvShoplistMeishi = Utils.findRequiredViewAsType(source, R.id.tv_shoplist_meishi, "field 'tvShoplistMeishi'", TextView.class);
    target.ivMeishi = Utils.findRequiredViewAsType(source, R.id.iv_meishi, "field 'ivMeishi'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_shoplist_meishi, "field 'rlShoplistMeishi' and method 'onViewClicked'");
    target.rlShoplistMeishi = Utils.castView(view, R.id.ll_shoplist_meishi, "field 'rlShoplistMeishi'", LinearLayout.class);
    meishiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlShoplistHuiding = Utils.findRequiredViewAsType(source, R.id.rl_shoplist_huiding, "field 'rlShoplistHuiding'", RelativeLayout.class);
    target.rvShoplist = Utils.findRequiredViewAsType(source, R.id.rv_shoplist, "field 'rvShoplist'", RecyclerView.class);
    target.msvShoplist = Utils.findRequiredViewAsType(source, R.id.msv_shoplist, "field 'msvShoplist'", StickyScrollView.class);
    // ViewLoading starts with a capital letter in both the id and the field; the lookup uses it as
    // written.
    target.ViewLoading = Utils.findRequiredViewAsType(source, R.id.ViewLoading, "field 'ViewLoading'", LinearLayout.class);
    target.xlistviewFooterProgressbar = Utils.findRequiredViewAsType(source, R.id.xlistview_footer_progressbar, "field 'xlistviewFooterProgressbar'", ProgressBar.class);
    target.srflShoplist = Utils.findRequiredViewAsType(source, R.id.srfl_shoplist, "field 'srflShoplist'", SmartRefreshLayout.class);
    target.llShoplistNotop = Utils.findRequiredViewAsType(source, R.id.ll_shoplist_notop, "field 'llShoplistNotop'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_shoplist_mb, "field 'ivShoplistMb' and method 'onViewClicked'");
    target.ivShoplistMb = Utils.castView(view, R.id.iv_shoplist_mb, "field 'ivShoplistMb'", ImageView.class);
    mbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Click-only binding: no field is set, and the error text names only the method.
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
    ShopListActivity target = this.target;
    // A second call throws before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the twenty fields. Code that runs after unbind, such as refresh or banner callbacks,
    // must not use them.
    target.iv_shoplist_back = null;
    target.editText = null;
    target.textView = null;
    target.tvShoplistSq = null;
    target.xbanner = null;
    target.mgvLanmu = null;
    target.tvShoplistFujin = null;
    target.ivAll = null;
    target.rlShoplistFujin = null;
    target.tvShoplistMeishi = null;
    target.ivMeishi = null;
    target.rlShoplistMeishi = null;
    target.rlShoplistHuiding = null;
    target.rvShoplist = null;
    target.msvShoplist = null;
    target.ViewLoading = null;
    target.xlistviewFooterProgressbar = null;
    target.srflShoplist = null;
    target.llShoplistNotop = null;
    target.ivShoplistMb = null;

    // Removing the listeners drops each anonymous listener's captured target, so the views no
    // longer reach the activity.
    backView.setOnClickListener(null);
    backView = null;
    sqView.setOnClickListener(null);
    sqView = null;
    fujinView.setOnClickListener(null);
    fujinView = null;
    meishiView.setOnClickListener(null);
    meishiView = null;
    mbView.setOnClickListener(null);
    mbView = null;
    huidaoView.setOnClickListener(null);
    huidaoView = null;
  }
}
