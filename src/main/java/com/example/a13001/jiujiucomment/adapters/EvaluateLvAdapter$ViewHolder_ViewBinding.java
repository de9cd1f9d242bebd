/*
 * Binds the views of one evaluation list row to the fields of EvaluateLvAdapter.ViewHolder and
 * later releases them. The constructor looks up ten child views under the row's root view by id
 * and stores each, cast to its widget type, in the matching holder field; unbind clears the same
 * ten fields. The binding keeps its holder only until unbind runs, so unbind can succeed once per
 * binding.
 */
package com.example.a13001.jiujiucomment.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.a13001.jiujiucomment.MyView.CircleImageView;
import com.example.a13001.jiujiucomment.MyView.MultiImageView;
import com.example.a13001.jiujiucomment.R;

public class EvaluateLvAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null, and that null is how a cleared binding is
   * recognised.
   */
  private EvaluateLvAdapter.ViewHolder target;

  public EvaluateLvAdapter$ViewHolder_ViewBinding(EvaluateLvAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup uses ButterKnife's findRequiredViewAsType, which fails if source has no view
    // with that id or the view is not of the given class; the quoted field name goes into that
    // failure message.
    target.civItemlvevaluateHeadimage = Utils.findRequiredViewAsType(source, R.id.civ_itemlvevaluate_headimage, "field 'civItemlvevaluateHeadimage'", CircleImageView.class);
    target.tvItemlvevaluateUsername = Utils.findRequiredViewAsType(source, R.id.tv_itemlvevaluate_username, "field 'tvItemlvevaluateUsername'", TextView.class);
    target.tvItemlvevaluateMember = Utils.findRequiredViewAsType(source, R.id.tv_itemlvevaluate_member, "field 'tvItemlvevaluateMember'", TextView.class);
    target.tvItemlvevaluateDate = Utils.findRequiredViewAsType(source, R.id.tv_itemlvevaluate_date, "field 'tvItemlvevaluateDate'", TextView.class);
    target.rbItemlvevaluateStar = Utils.findRequiredViewAsType(source, R.id.rb_itemlvevaluate_star, "field 'rbItemlvevaluateStar'", ImageView.class);
    target.tvItemlvevaluateContent = Utils.findRequiredViewAsType(source, R.id.tv_itemlvevaluate_content, "field 'tvItemlvevaluateContent'", TextView.class);
    target.mivItemlvEvaluate = Utils.findRequiredViewAsType(source, R.id.miv_itemlv_evaluate, "field 'mivItemlvEvaluate'", MultiImageView.class);
    target.tvItemlvevaluateReplycontent = Utils.findRequiredViewAsType(source, R.id.tv_itemlvevaluate_replycontent, "field 'tvItemlvevaluateReplycontent'", TextView.class);
    target.llHuifu = Utils.findRequiredViewAsType(source, R.id.ll_huifu, "field 'llHuifu'", LinearLayout.class);
    target.tvItemlvevaluateBuydate = Utils.findRequiredViewAsType(source, R.id.tv_itemlvevaluate_buydate, "field 'tvItemlvevaluateBuydate'", TextView.class);
  }

  @Override
  public void unbind() {
    EvaluateLvAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws here instead of clearing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first, so the binding no longer points at the holder while its
    // fields are nulled below.
    this.target = null;

    target.civItemlvevaluateHeadimage = null;
    target.tvItemlvevaluateUsername = null;
    target.tvItemlvevaluateMember = null;
    target.tvItemlvevaluateDate = null;
    target.rbItemlvevaluateStar = null;
    target.tvItemlvevaluateContent = null;
    target.mivItemlvEvaluate = null;
    target.tvItemlvevaluateReplycontent = null;
    target.llHuifu = null;
    target.tvItemlvevaluateBuydate = null;
  }
}
