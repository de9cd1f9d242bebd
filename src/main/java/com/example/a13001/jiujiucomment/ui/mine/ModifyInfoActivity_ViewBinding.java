/*
 * Binds ModifyInfoActivity's toolbar, avatar, and name and gender rows by id, and sends taps on
 * the back arrow, the avatar and the two rows to onViewClicked. Each clickable view needs only one
 * lookup for both its field and its listener. Every lookup throws if its id is missing or the type
 * is wrong. unbind clears all eleven fields and four listeners, and only once.
 */
package com.example.a13001.jiujiucomment.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.a13001.jiujiucomment.R;
import com.google.android.material.appbar.AppBarLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

public class ModifyInfoActivity_ViewBinding implements Unbinder {
  private ModifyInfoActivity target;

  /**
   * These four views are kept so unbind can detach their listeners after the activity fields are
   * nulled.
   */
  private View ivBackView;

  private View qmuiivModifyHeadimgView;

  private View llModifyNameView;

  private View llModifyGenderView;

  /**
   * Searches the decor view, so the content view must already be set.
   */
  public ModifyInfoActivity_ViewBinding(ModifyInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ModifyInfoActivity_ViewBinding(final ModifyInfoActivity target, View source) {
    this.target = target;

    View view;
    // Toolbar here is the AndroidX appcompat widget, so the layout must use that class or a
    // subclass.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    // toolbarRightTwo is bound as an ImageView with no click binding, while toolbarRight is a
    // TextView.
    target.toolbarRightTwo = Utils.findRequiredViewAsType(source, R.id.toolbar_right_two, "field 'toolbarRightTwo'", ImageView.class);
    // The avatar is cast to QMUIRadiusImageView2 and gets a click listener from the same lookup.
    view = Utils.findRequiredView(source, R.id.qmuiiv_modify_headimg, "field 'qmuiivModifyHeadimg' and method 'onViewClicked'");
    target.qmuiivModifyHeadimg = Utils.castView(view, R.id.qmuiiv_modify_headimg, "field 'qmuiivModifyHeadimg'", QMUIRadiusImageView2.class);
    qmuiivModifyHeadimgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The name and gender text views carry no listener; only the ll_modify_name and
    // ll_modify_gender views get one.
    target.tvModifyName = Utils.findRequiredViewAsType(source, R.id.tv_modify_name, "field 'tvModifyName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_modify_name, "field 'llModifyName' and method 'onViewClicked'");
    target.llModifyName = Utils.castView(view, R.id.ll_modify_name, "field 'llModifyName'", LinearLayout.class);
    llModifyNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvModifyGender = Utils.findRequiredViewAsType(source, R.id.tv_modify_gender, "field 'tvModifyGender'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_modify_gender, "field 'llModifyGender' and method 'onViewClicked'");
    target.llModifyGender = Utils.castView(view, R.id.ll_modify_gender, "field 'llModifyGender'", LinearLayout.class);
    llModifyGenderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ModifyInfoActivity target = this.target;
    // Because the target field is nulled first, a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.appbar = null;
    target.ivBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.toolbarRightTwo = null;
    target.qmuiivModifyHeadimg = null;
    target.tvModifyName = null;
    target.llModifyName = null;
    target.tvModifyGender = null;
    target.llModifyGender = null;

    // Detaching the listeners releases the activity reference they captured.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    qmuiivModifyHeadimgView.setOnClickListener(null);
    qmuiivModifyHeadimgView = null;
    llModifyNameView.setOnClickListener(null);
    llModifyNameView = null;
    llModifyGenderView.setOnClickListener(null);
    llModifyGenderView = null;
  }
}
