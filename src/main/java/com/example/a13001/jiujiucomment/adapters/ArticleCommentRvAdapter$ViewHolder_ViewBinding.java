/*
 * Finds each of the nine views of an article-comment row inside the given root view and stores
 * them in the matching fields of an ArticleCommentRvAdapter.ViewHolder, then clears those fields
 * again in unbind. All lookups happen in the constructor, so the holder's fields are filled before
 * any bind code reads them. unbind works once per instance: it nulls the stored holder, and a
 * second call throws.
 */
package com.example.a13001.jiujiucomment.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.a13001.jiujiucomment.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

public class ArticleCommentRvAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled here; unbind sets it to null, which is how a repeated
   * unbind is detected.
   */
  private ArticleCommentRvAdapter.ViewHolder target;

  public ArticleCommentRvAdapter$ViewHolder_ViewBinding(ArticleCommentRvAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted string names the field in the exception ButterKnife raises when the id is missing
    // or the view has another type, so a layout mismatch shows up when the holder is built rather
    // than as a later null.
    target.ivHeadimg = Utils.findRequiredViewAsType(source, R.id.iv_headimg, "field 'ivHeadimg'", QMUIRadiusImageView2.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvZanNum = Utils.findRequiredViewAsType(source, R.id.tv_zan_num, "field 'tvZanNum'", TextView.class);
    target.ivZan = Utils.findRequiredViewAsType(source, R.id.iv_zan, "field 'ivZan'", ImageView.class);
    target.llZan = Utils.findRequiredViewAsType(source, R.id.ll_zan, "field 'llZan'", LinearLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivLine = Utils.findRequiredViewAsType(source, R.id.iv_line, "field 'ivLine'", ImageView.class);
  }

  @Override
  public void unbind() {
    ArticleCommentRvAdapter.ViewHolder target = this.target;
    // Reading the field into a local first lets the method clear this.target and still null the
    // holder's fields afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views once the binding is
    // released.
    target.ivHeadimg = null;
    target.tvName = null;
    target.tvZanNum = null;
    target.ivZan = null;
    target.llZan = null;
    target.tvAddress = null;
    target.tvContent = null;
    target.tvTime = null;
    target.ivLine = null;
  }
}
