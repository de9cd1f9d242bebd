/*
 * Binds by id under the decor view by default, so the content view must be set first. The go view
 * is only clicked and never stored in the activity, so the saved tvRouteGoView is the one
 * reference unbind can use to remove its listener.
 */
package com.example.a13001.jiujiucomment.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.a13001.jiujiucomment.R;
import com.amap.api.maps.MapView;

/**
 * Binds the route page's toolbar, map and destination texts by id, and sends back and
 * navigate clicks to onViewClicked.
 */
public class RouteActivity_ViewBinding implements Unbinder {
  private RouteActivity target;

  private View ivBackView;

  private View tvRouteGoView;

  public RouteActivity_ViewBinding(RouteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * mapviewRoute is only looked up here; RouteActivity itself calls its onCreate after binding.
   */
  public RouteActivity_ViewBinding(final RouteActivity target, View source) {
    this.target = target;

    View view;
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
    target.mapviewRoute = Utils.findRequiredViewAsType(source, R.id.mapview_route, "field 'mapviewRoute'", MapView.class);
    target.tvRouteName = Utils.findRequiredViewAsType(source, R.id.tv_route_name, "field 'tvRouteName'", TextView.class);
    target.tvRouteDesc = Utils.findRequiredViewAsType(source, R.id.tv_route_desc, "field 'tvRouteDesc'", TextView.class);
    // A layout without tv_route_go fails here with the quoted method description, though no field
    // needs the view.
    view = Utils.findRequiredView(source, R.id.tv_route_go, "method 'onViewClicked'");
    tvRouteGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    RouteActivity target = this.target;
    // A second unbind throws, because target is cleared before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.mapviewRoute = null;
    target.tvRouteName = null;
    target.tvRouteDesc = null;

    // Removing the listeners drops the handlers, which hold the activity as target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRouteGoView.setOnClickListener(null);
    tvRouteGoView = null;
  }
}
