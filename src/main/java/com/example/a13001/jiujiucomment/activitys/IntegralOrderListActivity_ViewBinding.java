/*
 * Binds IntegralOrderListActivity's toolbar views, empty-state layout, a ListView with a
 * SmartRefreshLayout, the hint text, and three text views. Four views share one click path to
 * onViewClicked, which receives the clicked view: iv_back plus tv_integralorderlist_weifahuo,
 * _yifahuo and _yiqianshou. Every other field is only looked up. Each clickable view is also
 * stored in a private field so that unbind can remove its listener after nulling the activity's
 * fields.
 */
package com.example.a13001.jiujiucomment.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.a13001.jiujiucomment.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class IntegralOrderListActivity_ViewBinding implements Unbinder {
  private IntegralOrderListActivity target;

  private View viewIvBack;

  private View viewTvIntegralorderlistWeifahuo;

  private View viewTvIntegralorderlistYifahuo;

  private View viewTvIntegralorderlistYiqianshou;

  public IntegralOrderListActivity_ViewBinding(IntegralOrderListActivity target) {
    // The decor view is the search root here, so the layout must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public IntegralOrderListActivity_ViewBinding(final IntegralOrderListActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view is looked up once, cast for the activity field, then given the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // All four listeners forward to the same onViewClicked, where the view id is what separates
    // the back view from the three text views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    // These fields are bound without a listener. A missing id or a view of another class throws,
    // naming the field in the message.
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.toolbarRightTwo = Utils.findRequiredViewAsType(source, R.id.toolbar_right_two, "field 'toolbarRightTwo'", ImageView.class);
    target.includeEmptyview = Utils.findRequiredViewAsType(source, R.id.include_emptyview, "field 'includeEmptyview'", LinearLayout.class);
    // Follows the iv_back pattern: the view is cast to TextView for the field and kept in
    // viewTvIntegralorderlistWeifahuo for unbind.
    view = Utils.findRequiredView(source, R.id.tv_integralorderlist_weifahuo, "field 'tvIntegralorderlistWeifahuo' and method 'onViewClicked'");
    target.tvIntegralorderlistWeifahuo = Utils.castView(view, R.id.tv_integralorderlist_weifahuo, "field 'tvIntegralorderlistWeifahuo'", TextView.class);
    viewTvIntegralorderlistWeifahuo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern for the second text view, stored in viewTvIntegralorderlistYifahuo.
    view = Utils.findRequiredView(source, R.id.tv_integralorderlist_yifahuo, "field 'tvIntegralorderlistYifahuo' and method 'onViewClicked'");
    target.tvIntegralorderlistYifahuo = Utils.castView(view, R.id.tv_integralorderlist_yifahuo, "field 'tvIntegralorderlistYifahuo'", TextView.class);
    viewTvIntegralorderlistYifahuo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern for the third text view, stored in viewTvIntegralorderlistYiqianshou.
    view = Utils.findRequiredView(source, R.id.tv_integralorderlist_yiqianshou, "field 'tvIntegralorderlistYiqianshou' and method 'onViewClicked'");
    target.tvIntegralorderlistYiqianshou = Utils.castView(view, R.id.tv_integralorderlist_yiqianshou, "field 'tvIntegralorderlistYiqianshou'", TextView.class);
    viewTvIntegralorderlistYiqianshou = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // lvIntegralorderlist and srflIntegralorderlist are separate lookups, so both ids must be
    // present in the same layout as the rest.
    target.lvIntegralorderlist = Utils.findRequiredViewAsType(source, R.id.lv_integralorderlist, "field 'lvIntegralorderlist'", ListView.class);
    target.srflIntegralorderlist = Utils.findRequiredViewAsType(source, R.id.srfl_integralorderlist, "field 'srflIntegralorderlist'", SmartRefreshLayout.class);
    target.tvTishi = Utils.findRequiredViewAsType(source, R.id.tv_tishi, "field 'tvTishi'", TextView.class);
  }

  @Override
  public void unbind() {
    IntegralOrderListActivity target = this.target;
    // A null target means unbind already ran, and calling it again throws rather than clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity fields are nulled first, then the four clickable views lose their listeners.
    target.ivBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.ivMore = null;
    target.toolbarRightTwo = null;
    target.includeEmptyview = null;
    target.tvIntegralorderlistWeifahuo = null;
    target.tvIntegralorderlistYifahuo = null;
    target.tvIntegralorderlistYiqianshou = null;
    target.lvIntegralorderlist = null;
    target.srflIntegralorderlist = null;
    target.tvTishi = null;

    // Each stored click view has its listener removed and its reference dropped, so the views stop
    // referring to the activity through these listeners.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvIntegralorderlistWeifahuo.setOnClickListener(null);
    viewTvIntegralorderlistWeifahuo = null;
    viewTvIntegralorderlistYifahuo.setOnClickListener(null);
    viewTvIntegralorderlistYifahuo = null;
    viewTvIntegralorderlistYiqianshou.setOnClickListener(null);
    viewTvIntegralorderlistYiqianshou = null;
  }
}
