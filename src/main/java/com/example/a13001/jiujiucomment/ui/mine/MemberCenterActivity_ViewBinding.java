/*
 * Looks up the member centre screen's views by id, stores them in MemberCenterActivity's fields,
 * and routes eleven clickable views to the one onViewClicked method. That method receives the
 * clicked view and must branch on it. The lookups stop at the first missing or wrongly typed view
 * with an IllegalStateException that names the field. unbind undoes everything and may be called
 * only once per binding.
 */
package com.example.a13001.jiujiucomment.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.a13001.jiujiucomment.MyView.UserSettingView;
import com.example.a13001.jiujiucomment.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

/**
 * Each clickable view gets its own DebouncingOnClickListener, but ButterKnife shares one enabled
 * flag among them all. A tap on any of them blocks other debounced taps until the main thread runs
 * the posted re-enable.
 */
public class MemberCenterActivity_ViewBinding implements Unbinder {
  private MemberCenterActivity target;

  /**
   * These eleven view fields exist only so unbind can remove the listeners; three of them belong
   * to views that have no field on the activity.
   */
  private View viewIvBack;

  private View viewIvBindphone;

  private View viewUsvMemberErweima;

  private View viewTvLijitixian;

  private View viewTvChakanmingxi;

  private View viewUsvMemberMyteam;

  private View viewUsvMemberCanyu;

  private View viewUsvMemberJinxing;

  private View viewTvShuoming;

  private View viewLlMyfMycredit;

  private View viewLlMyfZmoney;

  /**
   * Searches the whole window through its decor view, so it must run after setContentView.
   */
  public MemberCenterActivity_ViewBinding(MemberCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MemberCenterActivity_ViewBinding(final MemberCenterActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click binding: findRequiredView finds the view,
    // castView checks that it is an ImageView, and the same view receives the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener holds the constructor's final target parameter, so unbind must
        // detach it before the activity can be released.
        target.onViewClicked(p0);
      }
    });
    // A plain field binding like this one carries no listener and needs no extra view field.
    target.ivHeadimage = Utils.findRequiredViewAsType(source, R.id.iv_headimage, "field 'ivHeadimage'", QMUIRadiusImageView2.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_bindphone, "field 'ivBindphone' and method 'onViewClicked'");
    // ivBindphone is cast to TextView, so the view in the layout must be a TextView or a subclass,
    // or binding throws.
    target.ivBindphone = Utils.castView(view, R.id.iv_bindphone, "field 'ivBindphone'", TextView.class);
    viewIvBindphone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvShouruCandeposit = Utils.findRequiredViewAsType(source, R.id.tv_shouru_candeposit, "field 'tvShouruCandeposit'", TextView.class);
    target.tvShouruAll = Utils.findRequiredViewAsType(source, R.id.tv_shouru_all, "field 'tvShouruAll'", TextView.class);
    // UserSettingView rows are bound as their own type, and each whole row is the click source.
    view = Utils.findRequiredView(source, R.id.usv_member_erweima, "field 'usvMemberErweima' and method 'onViewClicked'");
    target.usvMemberErweima = Utils.castView(view, R.id.usv_member_erweima, "field 'usvMemberErweima'", UserSettingView.class);
    viewUsvMemberErweima = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lijitixian, "field 'tvLijitixian' and method 'onViewClicked'");
    target.tvLijitixian = Utils.castView(view, R.id.tv_lijitixian, "field 'tvLijitixian'", TextView.class);
    viewTvLijitixian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chakanmingxi, "field 'tvChakanmingxi' and method 'onViewClicked'");
    target.tvChakanmingxi = Utils.castView(view, R.id.tv_chakanmingxi, "field 'tvChakanmingxi'", TextView.class);
    viewTvChakanmingxi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvYaoqingma = Utils.findRequiredViewAsType(source, R.id.tv_yaoqingma, "field 'tvYaoqingma'", TextView.class);
    view = Utils.findRequiredView(source, R.id.usv_member_myteam, "field 'usvMemberMyteam' and method 'onViewClicked'");
    target.usvMemberMyteam = Utils.castView(view, R.id.usv_member_myteam, "field 'usvMemberMyteam'", UserSettingView.class);
    viewUsvMemberMyteam = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.usv_member_canyu, "field 'usvMemberCanyu' and method 'onViewClicked'");
    target.usvMemberCanyu = Utils.castView(view, R.id.usv_member_canyu, "field 'usvMemberCanyu'", UserSettingView.class);
    viewUsvMemberCanyu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.usv_member_jinxing, "field 'usvMemberJinxing' and method 'onViewClicked'");
    target.usvMemberJinxing = Utils.castView(view, R.id.usv_member_jinxing, "field 'usvMemberJinxing'", UserSettingView.class);
    viewUsvMemberJinxing = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nsvMemberCenter = Utils.findRequiredViewAsType(source, R.id.nsv_member_center, "field 'nsvMemberCenter'", NestedScrollView.class);
    target.llMember = Utils.findRequiredViewAsType(source, R.id.ll_member, "field 'llMember'", LinearLayout.class);
    target.llPeople = Utils.findRequiredViewAsType(source, R.id.ll_people, "field 'llPeople'", LinearLayout.class);
    target.llHuiyuan = Utils.findRequiredViewAsType(source, R.id.ll_huiyuan, "field 'llHuiyuan'", LinearLayout.class);
    // tv_shuoming, ll_myf_mycredit and ll_myf_zmoney are bound for clicks only; the activity
    // reaches them only through the View passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_shuoming, "method 'onViewClicked'");
    viewTvShuoming = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_myf_mycredit, "method 'onViewClicked'");
    viewLlMyfMycredit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_myf_zmoney, "method 'onViewClicked'");
    viewLlMyfZmoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MemberCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because the field is nulled first, a repeat unbind hits the exception above instead of a
    // NullPointerException on the already-cleared view fields.
    this.target = null;

    // All seventeen target fields are cleared, including the ones that never had a listener.
    target.ivBack = null;
    target.ivHeadimage = null;
    target.tvUsername = null;
    target.ivBindphone = null;
    target.tvShouruCandeposit = null;
    target.tvShouruAll = null;
    target.usvMemberErweima = null;
    target.tvLijitixian = null;
    target.tvChakanmingxi = null;
    target.tvYaoqingma = null;
    target.usvMemberMyteam = null;
    target.usvMemberCanyu = null;
    target.usvMemberJinxing = null;
    target.nsvMemberCenter = null;
    target.llMember = null;
    target.llPeople = null;
    target.llHuiyuan = null;

    // Each of the eleven listeners is removed before its view reference is dropped, so the views
    // stop referencing the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvBindphone.setOnClickListener(null);
    viewIvBindphone = null;
    viewUsvMemberErweima.setOnClickListener(null);
    viewUsvMemberErweima = null;
    viewTvLijitixian.setOnClickListener(null);
    viewTvLijitixian = null;
    viewTvChakanmingxi.setOnClickListener(null);
    viewTvChakanmingxi = null;
    viewUsvMemberMyteam.setOnClickListener(null);
    viewUsvMemberMyteam = null;
    viewUsvMemberCanyu.setOnClickListener(null);
    viewUsvMemberCanyu = null;
    viewUsvMemberJinxing.setOnClickListener(null);
    viewUsvMemberJinxing = null;
    viewTvShuoming.setOnClickListener(null);
    viewTvShuoming = null;
    viewLlMyfMycredit.setOnClickListener(null);
    viewLlMyfMycredit = null;
    viewLlMyfZmoney.setOnClickListener(null);
    viewLlMyfZmoney = null;
  }
}
