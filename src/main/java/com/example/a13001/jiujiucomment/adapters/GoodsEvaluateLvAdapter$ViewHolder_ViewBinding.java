/*
 * Wires the views of one evaluation row into the fields of GoodsEvaluateLvAdapter.ViewHolder, and
 * releases them later. The constructor resolves all ten fields from the row view by id and
 * expected type, and unbind sets them back to null. Construction must come first, and unbind may
 * run only once per instance.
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

public class GoodsEvaluateLvAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. It is null once unbind has run, which is how a second unbind is
   * detected.
   */
  private GoodsEvaluateLvAdapter.ViewHolder target;

  public GoodsEvaluateLvAdapter$ViewHolder_ViewBinding(GoodsEvaluateLvAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if source lacks the id or the view is not of the given class,
    // and its message names the quoted field. A layout missing any of these ids therefore fails
    // here, at bind time, not at first use.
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
    GoodsEvaluateLvAdapter.ViewHolder target = this.target;
    // A second call to unbind throws here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first marks this binding as spent for the check above.
    this.target = null;

    // Nulling each field lets the row's views be collected even while the holder object itself is
    // still referenced.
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
