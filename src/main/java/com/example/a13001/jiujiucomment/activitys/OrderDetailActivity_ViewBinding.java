/*
 * Looks up every view the order-detail screen uses inside a root view, stores each one in the
 * matching field of an OrderDetailActivity, and clears those fields again on unbind. The
 * two-argument constructor does all lookups at once. The back arrow is the only view that also
 * gets a click listener, and that listener forwards to the activity's onViewClicked(View). unbind
 * may run only once, and afterwards every field it bound on the activity is null.
 */
package com.example.a13001.jiujiucomment.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.a13001.jiujiucomment.MyView.MyListView;
import com.example.a13001.jiujiucomment.R;
import com.google.android.material.appbar.AppBarLayout;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which is also how a second
   * unbind call is detected.
   */
  private OrderDetailActivity target;

  /**
   * The back-arrow view is kept only so unbind can detach the click listener set on it. No other
   * view here gets a listener, so no other view needs a reference.
   */
  private View ivBackView;

  /**
   * Binds against the window's decor view, so the activity's content must already be set;
   * otherwise the required lookups below find nothing.
   */
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: Butter Knife throws when an id is missing, and the quoted text names
   * the field in that error. So the layout must contain every id below, and a view of the wrong
   * class fails the cast the same way.
   */
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mlvOrderdetail = Utils.findRequiredViewAsType(source, R.id.mlv_orderdetail, "field 'mlvOrderdetail'", MyListView.class);
    target.btn1 = Utils.findRequiredViewAsType(source, R.id.btn1, "field 'btn1'", TextView.class);
    target.btn2 = Utils.findRequiredViewAsType(source, R.id.btn2, "field 'btn2'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvOrderdetailOrdernumber = Utils.findRequiredViewAsType(source, R.id.tv_orderdetail_ordernumber, "field 'tvOrderdetailOrdernumber'", TextView.class);
    target.tvOrderdetailOrdertime = Utils.findRequiredViewAsType(source, R.id.tv_orderdetail_ordertime, "field 'tvOrderdetailOrdertime'", TextView.class);
    target.tvOrderdetailPayway = Utils.findRequiredViewAsType(source, R.id.tv_orderdetail_payway, "field 'tvOrderdetailPayway'", TextView.class);
    target.tvOrderdetailDeliverway = Utils.findRequiredViewAsType(source, R.id.tv_orderdetail_deliverway, "field 'tvOrderdetailDeliverway'", TextView.class);
    target.tvOrderdetailTotalprice = Utils.findRequiredViewAsType(source, R.id.tv_orderdetail_totalprice, "field 'tvOrderdetailTotalprice'", TextView.class);
    target.tvOrderdetailYunfei = Utils.findRequiredViewAsType(source, R.id.tv_orderdetail_yunfei, "field 'tvOrderdetailYunfei'", TextView.class);
    target.tvOrderdetailRealpay = Utils.findRequiredViewAsType(source, R.id.tv_orderdetail_realpay, "field 'tvOrderdetailRealpay'", TextView.class);
    target.llOrderdetailBtn = Utils.findRequiredViewAsType(source, R.id.ll_orderdetail_btn, "field 'llOrderdetailBtn'", LinearLayout.class);
    target.tvOrderstate = Utils.findRequiredViewAsType(source, R.id.tv_orderstate, "field 'tvOrderstate'", TextView.class);
    target.ivCompanyhead = Utils.findRequiredViewAsType(source, R.id.iv_companyhead, "field 'ivCompanyhead'", ImageView.class);
    target.tvCompanyname = Utils.findRequiredViewAsType(source, R.id.tv_companyname, "field 'tvCompanyname'", TextView.class);
    target.tvCount2 = Utils.findRequiredViewAsType(source, R.id.tv_count2, "field 'tvCount2'", TextView.class);
    target.tvTotalprice = Utils.findRequiredViewAsType(source, R.id.tv_totalprice, "field 'tvTotalprice'", TextView.class);
    target.tvOrderdetailWuliugongsi = Utils.findRequiredViewAsType(source, R.id.tv_orderdetail_wuliugongsi, "field 'tvOrderdetailWuliugongsi'", TextView.class);
    target.tvOrderdetailWkuaididanhao = Utils.findRequiredViewAsType(source, R.id.tv_orderdetail_wkuaididanhao, "field 'tvOrderdetailWkuaididanhao'", TextView.class);
    target.tvOrderdetailLianxiren = Utils.findRequiredViewAsType(source, R.id.tv_orderdetail_lianxiren, "field 'tvOrderdetailLianxiren'", TextView.class);
    target.tvOrderdetailLianxitell = Utils.findRequiredViewAsType(source, R.id.tv_orderdetail_lianxitell, "field 'tvOrderdetailLianxitell'", TextView.class);
    target.tvOrderdetailXiaofeima = Utils.findRequiredViewAsType(source, R.id.tv_orderdetail_xiaofeima, "field 'tvOrderdetailXiaofeima'", TextView.class);
    target.ivOrderdetailErweima = Utils.findRequiredViewAsType(source, R.id.iv_orderdetail_erweima, "field 'ivOrderdetailErweima'", ImageView.class);
    target.llGoumairenxinxi = Utils.findRequiredViewAsType(source, R.id.ll_goumairenxinxi, "field 'llGoumairenxinxi'", LinearLayout.class);
    target.llOrderdetailAddress = Utils.findRequiredViewAsType(source, R.id.ll_orderdetail_address, "field 'llOrderdetailAddress'", LinearLayout.class);
    // Plain View fields such as this divider use findRequiredView without a type, so any view
    // class is accepted.
    target.viewOrderdetailAddressline = Utils.findRequiredView(source, R.id.view_orderdetail_addressline, "field 'viewOrderdetailAddressline'");
    target.llXiaofeima = Utils.findRequiredViewAsType(source, R.id.ll_xiaofeima, "field 'llXiaofeima'", LinearLayout.class);
    target.llErweima = Utils.findRequiredViewAsType(source, R.id.ll_erweima, "field 'llErweima'", LinearLayout.class);
    // The back arrow is looked up once and then cast, stored, remembered and given a listener,
    // because it is both a field and a click source. The error text names both uses.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops clicks that arrive before the main thread re-enables it after
    // a previous click, so a quick double tap on back reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, so the activity can switch on its id.
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.toolbarRightTwo = Utils.findRequiredViewAsType(source, R.id.toolbar_right_two, "field 'toolbarRightTwo'", ImageView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.viewLineTwo = Utils.findRequiredView(source, R.id.view_line_two, "field 'viewLineTwo'");
    target.mlvHexiaoren = Utils.findRequiredViewAsType(source, R.id.mlv_hexiaoren, "field 'mlvHexiaoren'", MyListView.class);
    target.llHexiaoren = Utils.findRequiredViewAsType(source, R.id.ll_hexiaoren, "field 'llHexiaoren'", LinearLayout.class);
    target.llYunfei = Utils.findRequiredViewAsType(source, R.id.ll_yunfei, "field 'llYunfei'", LinearLayout.class);
    target.viewLineThree = Utils.findRequiredView(source, R.id.view_line_three, "field 'viewLineThree'");
    target.tvOrderdetailYouhuijianmian = Utils.findRequiredViewAsType(source, R.id.tv_orderdetail_youhuijianmian, "field 'tvOrderdetailYouhuijianmian'", TextView.class);
    target.llYouhuijianmian = Utils.findRequiredViewAsType(source, R.id.ll_youhuijianmian, "field 'llYouhuijianmian'", LinearLayout.class);
    target.tvZhu = Utils.findRequiredViewAsType(source, R.id.tv_zhu, "field 'tvZhu'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderDetailActivity target = this.target;
    // target is nulled right after this check, so a second call fails here with
    // IllegalStateException instead of running the clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in the same order they were bound. After this the activity must not touch
    // any of them unless it binds again.
    target.mlvOrderdetail = null;
    target.btn1 = null;
    target.btn2 = null;
    target.tvName = null;
    target.tvAddress = null;
    target.tvOrderdetailOrdernumber = null;
    target.tvOrderdetailOrdertime = null;
    target.tvOrderdetailPayway = null;
    target.tvOrderdetailDeliverway = null;
    target.tvOrderdetailTotalprice = null;
    target.tvOrderdetailYunfei = null;
    target.tvOrderdetailRealpay = null;
    target.llOrderdetailBtn = null;
    target.tvOrderstate = null;
    target.ivCompanyhead = null;
    target.tvCompanyname = null;
    target.tvCount2 = null;
    target.tvTotalprice = null;
    target.tvOrderdetailWuliugongsi = null;
    target.tvOrderdetailWkuaididanhao = null;
    target.tvOrderdetailLianxiren = null;
    target.tvOrderdetailLianxitell = null;
    target.tvOrderdetailXiaofeima = null;
    target.ivOrderdetailErweima = null;
    target.llGoumairenxinxi = null;
    target.llOrderdetailAddress = null;
    target.viewOrderdetailAddressline = null;
    target.llXiaofeima = null;
    target.llErweima = null;
    target.ivBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.toolbarRightTwo = null;
    target.ivMore = null;
    target.toolbar = null;
    target.appbar = null;
    target.viewLine = null;
    target.viewLineTwo = null;
    target.mlvHexiaoren = null;
    target.llHexiaoren = null;
    target.llYunfei = null;
    target.viewLineThree = null;
    target.tvOrderdetailYouhuijianmian = null;
    target.llYouhuijianmian = null;
    target.tvZhu = null;
    target.tvDate = null;

    // Removing the listener drops the anonymous listener's hold on the activity, which it captured
    // as target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
