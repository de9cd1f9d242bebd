/*
 * Wires ReserveTicketActivity's fields and its onViewClicked handler to the booking layout. The
 * constructor fills each field by id, checking its view type, and adds a debounced click listener
 * to each clickable view. Every listener calls the same onViewClicked, which tells the views apart
 * by their id. Three click targets, iv_ydmp_moredate, ll_ticinfo1 and iv_ydmp_date, have no
 * activity field and are referenced only here. unbind may run once; it clears every field the
 * constructor set and every listener it added.
 */
package com.example.a13001.jiujiucomment.ui.tickets;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.MyView.MyListView;
import com.example.a13001.jiujiucomment.MyView.shadowlayout.ShadowLayout;

/**
 * Binds the booking form's views by id. The raw id 2131296535 of the click list is the date
 * row's calendar icon, iv_ydmp_date; the click method has no case for it.
 */
public class ReserveTicketActivity_ViewBinding implements Unbinder {
  private ReserveTicketActivity target;

  /**
   * Each View field in this group keeps a clickable view so that unbind can remove its listener
   * later.
   */
  private View ivBackView;

  private View tvCommitView;

  private View llWechatView;

  private View llAlipayView;

  private View tvMingxiView;

  private View tvJianView;

  private View tvJiaView;

  /**
   * This field and the two for ll_ticinfo1 and iv_ydmp_date point to views with no field on the
   * activity, so they are the binding's only reference to those views.
   */
  private View ivYdmpMoredateView;

  private View flBgView;

  private View tvCanusecouponView;

  private View llTicinfo1View;

  private View ivYdmpDateView;

  public ReserveTicketActivity_ViewBinding(ReserveTicketActivity target) {
    // Uses the decor view as root, so the whole window is searched, including the content the
    // activity set.
    this(target, target.getWindow().getDecorView());
  }

  public ReserveTicketActivity_ViewBinding(final ReserveTicketActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, with a message naming the field and the
    // handler bound to it.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The back button reaches onViewClicked through a debounced listener, as does every click
    // target below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without a click only need findRequiredViewAsType, which also throws if the view has
    // another class.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.tvLable = Utils.findRequiredViewAsType(source, R.id.tv_lable, "field 'tvLable'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // The Alipay and WeChat rows are the click targets. Their check boxes below are bound only as
    // fields, so a tap is handled by the row.
    view = Utils.findRequiredView(source, R.id.ll_alipay, "field 'llAlipay' and method 'onViewClicked'");
    target.llAlipay = Utils.castView(view, R.id.ll_alipay, "field 'llAlipay'", LinearLayout.class);
    llAlipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wechat, "field 'llWechat' and method 'onViewClicked'");
    target.llWechat = Utils.castView(view, R.id.ll_wechat, "field 'llWechat'", LinearLayout.class);
    llWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.cbAlipay = Utils.findRequiredViewAsType(source, R.id.cb_alipay, "field 'cbAlipay'", CheckBox.class);
    target.cbWechat = Utils.findRequiredViewAsType(source, R.id.cb_wechat, "field 'cbWechat'", CheckBox.class);
    target.tvRenshu = Utils.findRequiredViewAsType(source, R.id.tv_renshu, "field 'tvRenshu'", TextView.class);
    // The traveller list is bound as the app's own MyListView class, so the layout must declare
    // that type.
    target.mlvYouke = Utils.findRequiredViewAsType(source, R.id.mlv_youke, "field 'mlvYouke'", MyListView.class);
    // The minus and plus buttons on either side of tvNum both go to the shared onViewClicked as
    // well.
    view = Utils.findRequiredView(source, R.id.tv_jian, "field 'tvJian' and method 'onViewClicked'");
    target.tvJian = Utils.castView(view, R.id.tv_jian, "field 'tvJian'", TextView.class);
    tvJianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_jia, "field 'tvJia' and method 'onViewClicked'");
    target.tvJia = Utils.castView(view, R.id.tv_jia, "field 'tvJia'", TextView.class);
    tvJiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_canusecoupon, "field 'tvCanusecoupon' and method 'onViewClicked'");
    target.tvCanusecoupon = Utils.castView(view, R.id.tv_canusecoupon, "field 'tvCanusecoupon'", TextView.class);
    tvCanusecouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvOldprice = Utils.findRequiredViewAsType(source, R.id.tv_oldprice, "field 'tvOldprice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_mingxi, "field 'tvMingxi' and method 'onViewClicked'");
    target.tvMingxi = Utils.castView(view, R.id.tv_mingxi, "field 'tvMingxi'", TextView.class);
    tvMingxiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    // shadowBottom is cast to LinearLayout while shadowOne must be a ShadowLayout. If the layout
    // declares other types, binding throws here, before the screen is shown.
    target.shadowBottom = Utils.findRequiredViewAsType(source, R.id.shadow_bottom, "field 'shadowBottom'", LinearLayout.class);
    target.shadowOne = Utils.findRequiredViewAsType(source, R.id.shadow_one, "field 'shadowOne'", ShadowLayout.class);
    target.llYoukexinxi = Utils.findRequiredViewAsType(source, R.id.ll_youkexinxi, "field 'llYoukexinxi'", LinearLayout.class);
    // flBg is both an activity field and a click target.
    view = Utils.findRequiredView(source, R.id.fl_bg, "field 'flBg' and method 'onViewClicked'");
    target.flBg = Utils.castView(view, R.id.fl_bg, "field 'flBg'", FrameLayout.class);
    flBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The message names only the handler, because this view has no activity field to fill.
    view = Utils.findRequiredView(source, R.id.iv_ydmp_moredate, "method 'onViewClicked'");
    ivYdmpMoredateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Bound for clicks only, like the view above; the activity cannot reach it through a field.
    view = Utils.findRequiredView(source, R.id.ll_ticinfo1, "method 'onViewClicked'");
    llTicinfo1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The last click target. Like the two above, it is reachable only through ivYdmpDateView.
    view = Utils.findRequiredView(source, R.id.iv_ydmp_date, "method 'onViewClicked'");
    ivYdmpDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ReserveTicketActivity target = this.target;
    // Throws on a second call, since target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every activity field the constructor set, so the views are not held through the
    // activity after unbinding.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvCommit = null;
    target.ivMore = null;
    target.tvLable = null;
    target.tvDate = null;
    target.etPhone = null;
    target.llAlipay = null;
    target.llWechat = null;
    target.cbAlipay = null;
    target.cbWechat = null;
    target.tvRenshu = null;
    target.mlvYouke = null;
    target.tvJian = null;
    target.tvNum = null;
    target.tvJia = null;
    target.tvCanusecoupon = null;
    target.tvPrice = null;
    target.tvOldprice = null;
    target.tvMingxi = null;
    target.llBottom = null;
    target.shadowBottom = null;
    target.shadowOne = null;
    target.llYoukexinxi = null;
    target.flBg = null;

    // Each listener captures target, so all of them are removed and the stored views set to null.
    // This also releases the three views that have no activity field.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    llWechatView.setOnClickListener(null);
    llWechatView = null;
    llAlipayView.setOnClickListener(null);
    llAlipayView = null;
    tvMingxiView.setOnClickListener(null);
    tvMingxiView = null;
    tvJianView.setOnClickListener(null);
    tvJianView = null;
    tvJiaView.setOnClickListener(null);
    tvJiaView = null;
    ivYdmpMoredateView.setOnClickListener(null);
    ivYdmpMoredateView = null;
    flBgView.setOnClickListener(null);
    flBgView = null;
    tvCanusecouponView.setOnClickListener(null);
    tvCanusecouponView = null;
    llTicinfo1View.setOnClickListener(null);
    llTicinfo1View = null;
    ivYdmpDateView.setOnClickListener(null);
    ivYdmpDateView = null;
  }
}
