/*
 * Each view is located under the root by id and cast to the type of its field, and the five click
 * targets also get a debouncing listener that passes the tapped view to onViewClicked. Click
 * targets are kept in private fields here because unbind() must reach them after the activity's
 * fields are cleared. The expected order is one construction after setContentView, then at most
 * one unbind().
 */
package com.example.a13001.jiujiucomment.activitys;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.a13001.jiujiucomment.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binds the views of ApplyAfterSaleActivity to its fields and routes the five clickable views to
 * onViewClicked; unbind() clears both.
 */
public class ApplyAfterSaleActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(); null here means the binding is spent.
   */
  private ApplyAfterSaleActivity target;

  /**
   * This and the following four View fields mirror the five click targets and exist only for
   * unbind().
   */
  private View ivBackView;

  private View ivApplyaftersaleJianView;

  private View ivApplyaftersaleJiaView;

  private View tvApplyaftersaleCommitView;

  private View llAddressView;

  public ApplyAfterSaleActivity_ViewBinding(ApplyAfterSaleActivity target) {
    // With the decor view as root, the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ApplyAfterSaleActivity_ViewBinding(final ApplyAfterSaleActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws, and the description names both the field and the method that need this
    // view.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Debounced like every other click target here, so a rapid second tap on any bound view is
    // dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Toolbar and app bar views are plain fields; a wrong widget type in the layout fails here
    // rather than at first use.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    // toolbar_right_two is cast to ImageView while toolbar_right is a TextView, so the layout must
    // keep those widget types.
    target.toolbarRightTwo = Utils.findRequiredViewAsType(source, R.id.toolbar_right_two, "field 'toolbarRightTwo'", ImageView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    // Goods image, price, count, name, description and order id views are read-only bindings with
    // no click handling.
    target.ivApplyaftersaleGoodsimage = Utils.findRequiredViewAsType(source, R.id.iv_applyaftersale_goodsimage, "field 'ivApplyaftersaleGoodsimage'", ImageView.class);
    target.tvApplyaftersaleGoodsprice = Utils.findRequiredViewAsType(source, R.id.tv_applyaftersale_goodsprice, "field 'tvApplyaftersaleGoodsprice'", TextView.class);
    target.tvApplyaftersaleGoodsnum = Utils.findRequiredViewAsType(source, R.id.tv_applyaftersale_goodsnum, "field 'tvApplyaftersaleGoodsnum'", TextView.class);
    target.tvApplyaftersaleGoodsname = Utils.findRequiredViewAsType(source, R.id.tv_applyaftersale_goodsname, "field 'tvApplyaftersaleGoodsname'", TextView.class);
    target.tvApplyaftersaleGoodsdescribe = Utils.findRequiredViewAsType(source, R.id.tv_applyaftersale_goodsdescribe, "field 'tvApplyaftersaleGoodsdescribe'", TextView.class);
    target.tvApplyaftersaleOrderid = Utils.findRequiredViewAsType(source, R.id.tv_applyaftersale_orderid, "field 'tvApplyaftersaleOrderid'", TextView.class);
    // The three radio buttons and their RadioGroup are bound separately, so the activity can read
    // either the group or each button.
    target.rbApplyaftersaleTuihuo = Utils.findRequiredViewAsType(source, R.id.rb_applyaftersale_tuihuo, "field 'rbApplyaftersaleTuihuo'", RadioButton.class);
    target.rbApplyaftersaleHuanhuo = Utils.findRequiredViewAsType(source, R.id.rb_applyaftersale_huanhuo, "field 'rbApplyaftersaleHuanhuo'", RadioButton.class);
    target.rbApplyaftersaleWeixiu = Utils.findRequiredViewAsType(source, R.id.rb_applyaftersale_weixiu, "field 'rbApplyaftersaleWeixiu'", RadioButton.class);
    target.rgApplyaftersaleTuihuo = Utils.findRequiredViewAsType(source, R.id.rg_applyaftersale_tuihuo, "field 'rgApplyaftersaleTuihuo'", RadioGroup.class);
    target.llOne = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'llOne'", LinearLayout.class);
    // Both a field and a click target, so the view is cast first and then kept for unbind().
    view = Utils.findRequiredView(source, R.id.iv_applyaftersale_jian, "field 'ivApplyaftersaleJian' and method 'onViewClicked'");
    target.ivApplyaftersaleJian = Utils.castView(view, R.id.iv_applyaftersale_jian, "field 'ivApplyaftersaleJian'", ImageView.class);
    ivApplyaftersaleJianView = view;
    // Forwards the tapped view, letting onViewClicked tell this target apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_applyaftersale_num is cast to TextView, so the layout must declare a TextView under that
    // id.
    target.ivApplyaftersaleNum = Utils.findRequiredViewAsType(source, R.id.iv_applyaftersale_num, "field 'ivApplyaftersaleNum'", TextView.class);
    // Second click target in this group, wired the same way as iv_applyaftersale_jian.
    view = Utils.findRequiredView(source, R.id.iv_applyaftersale_jia, "field 'ivApplyaftersaleJia' and method 'onViewClicked'");
    target.ivApplyaftersaleJia = Utils.castView(view, R.id.iv_applyaftersale_jia, "field 'ivApplyaftersaleJia'", ImageView.class);
    ivApplyaftersaleJiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The binding only looks up this EditText and RecyclerView; it sets no adapter, layout manager
    // or text.
    target.etApplyaftersaleQuestion = Utils.findRequiredViewAsType(source, R.id.et_applyaftersale_question, "field 'etApplyaftersaleQuestion'", EditText.class);
    target.recyclerAftersale = Utils.findRequiredViewAsType(source, R.id.recycler_aftersale, "field 'recyclerAftersale'", RecyclerView.class);
    // Submit is a click target like the others; any checks before sending are left to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_applyaftersale_commit, "field 'tvApplyaftersaleCommit' and method 'onViewClicked'");
    target.tvApplyaftersaleCommit = Utils.castView(view, R.id.tv_applyaftersale_commit, "field 'tvApplyaftersaleCommit'", TextView.class);
    tvApplyaftersaleCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Contact inputs and their containers are plain fields with no listeners.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etAddressdetail = Utils.findRequiredViewAsType(source, R.id.et_addressdetail, "field 'etAddressdetail'", EditText.class);
    target.llFujianxinxi = Utils.findRequiredViewAsType(source, R.id.ll_fujianxinxi, "field 'llFujianxinxi'", LinearLayout.class);
    target.llLianxidizhi = Utils.findRequiredViewAsType(source, R.id.ll_lianxidizhi, "field 'llLianxidizhi'", LinearLayout.class);
    target.tvDiqu = Utils.findRequiredViewAsType(source, R.id.tv_diqu, "field 'tvDiqu'", TextView.class);
    // ll_address is the fifth click target, bound last; its tap goes through the same
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onViewClicked'");
    target.llAddress = Utils.castView(view, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    llAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ApplyAfterSaleActivity target = this.target;
    // A second unbind() throws IllegalStateException instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled, so the activity holds no view references after
    // unbinding.
    target.ivBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.toolbarRightTwo = null;
    target.ivMore = null;
    target.toolbar = null;
    target.appbar = null;
    target.ivApplyaftersaleGoodsimage = null;
    target.tvApplyaftersaleGoodsprice = null;
    target.tvApplyaftersaleGoodsnum = null;
    target.tvApplyaftersaleGoodsname = null;
    target.tvApplyaftersaleGoodsdescribe = null;
    target.tvApplyaftersaleOrderid = null;
    target.rbApplyaftersaleTuihuo = null;
    target.rbApplyaftersaleHuanhuo = null;
    target.rbApplyaftersaleWeixiu = null;
    target.rgApplyaftersaleTuihuo = null;
    target.llOne = null;
    target.ivApplyaftersaleJian = null;
    target.ivApplyaftersaleNum = null;
    target.ivApplyaftersaleJia = null;
    target.etApplyaftersaleQuestion = null;
    target.recyclerAftersale = null;
    target.tvApplyaftersaleCommit = null;
    target.etName = null;
    target.etPhone = null;
    target.etAddressdetail = null;
    target.llFujianxinxi = null;
    target.llLianxidizhi = null;
    target.tvDiqu = null;
    target.llAddress = null;

    // Listeners are removed through the retained references after the fields are cleared, so each
    // of the five views stops forwarding taps to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivApplyaftersaleJianView.setOnClickListener(null);
    ivApplyaftersaleJianView = null;
    ivApplyaftersaleJiaView.setOnClickListener(null);
    ivApplyaftersaleJiaView = null;
    tvApplyaftersaleCommitView.setOnClickListener(null);
    tvApplyaftersaleCommitView = null;
    llAddressView.setOnClickListener(null);
    llAddressView = null;
  }
}
