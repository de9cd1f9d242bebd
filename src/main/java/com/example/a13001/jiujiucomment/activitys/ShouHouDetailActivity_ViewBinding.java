/*
 * Looks up the after-sale detail screen's views in a root view and stores each one in its matching
 * field on the activity. It also wires the back image to the activity's onViewClicked through a
 * debouncing listener. The constructor must run after the activity's layout is set, because every
 * lookup is required and throws on a missing id or a wrong type. unbind() then nulls the same
 * fields and detaches the listener, and it can succeed only once.
 */
package com.example.a13001.jiujiucomment.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.a13001.jiujiucomment.MyView.MyGridView;
import com.example.a13001.jiujiucomment.MyView.MyListView;
import com.example.a13001.jiujiucomment.R;

/**
 * Binds the views of ShouHouDetailActivity to its fields and routes the back button to
 * onViewClicked; unbind() clears both.
 */
public class ShouHouDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind(). A null value marks the binding as cleared, which
   * is how a second unbind() is detected.
   */
  private ShouHouDetailActivity target;

  /**
   * Kept apart from target.ivBack so that unbind() can still detach the click listener after the
   * activity's field has been nulled.
   */
  private View ivBackView;

  public ShouHouDetailActivity_ViewBinding(ShouHouDetailActivity target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // activity window. setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public ShouHouDetailActivity_ViewBinding(final ShouHouDetailActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the error message that is thrown when iv_back is absent
    // from the layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Debouncing drops a click that arrives before the previous click's reset has run on the main
    // thread, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.ivShouhoudetailGoodsimage = Utils.findRequiredViewAsType(source, R.id.iv_shouhoudetail_goodsimage, "field 'ivShouhoudetailGoodsimage'", ImageView.class);
    target.tvShouhoudetailGoodsname = Utils.findRequiredViewAsType(source, R.id.tv_shouhoudetail_goodsname, "field 'tvShouhoudetailGoodsname'", TextView.class);
    target.tvShouhoudetailGoodsdescribe = Utils.findRequiredViewAsType(source, R.id.tv_shouhoudetail_goodsdescribe, "field 'tvShouhoudetailGoodsdescribe'", TextView.class);
    target.tvShouhoudetailGoodsnum = Utils.findRequiredViewAsType(source, R.id.tv_shouhoudetail_goodsnum, "field 'tvShouhoudetailGoodsnum'", TextView.class);
    target.tvShouhoudetailType = Utils.findRequiredViewAsType(source, R.id.tv_shouhoudetail_type, "field 'tvShouhoudetailType'", TextView.class);
    target.tvShouhoudetailTime = Utils.findRequiredViewAsType(source, R.id.tv_shouhoudetail_time, "field 'tvShouhoudetailTime'", TextView.class);
    target.tvShouhoudetailContent = Utils.findRequiredViewAsType(source, R.id.tv_shouhoudetail_content, "field 'tvShouhoudetailContent'", TextView.class);
    target.mgvShouhoudetailTupian = Utils.findRequiredViewAsType(source, R.id.mgv_shouhoudetail_tupian, "field 'mgvShouhoudetailTupian'", MyGridView.class);
    target.mlvShouhoudetailJindu = Utils.findRequiredViewAsType(source, R.id.mlv_shouhoudetail_jindu, "field 'mlvShouhoudetailJindu'", MyListView.class);
  }

  @Override
  public void unbind() {
    ShouHouDetailActivity target = this.target;
    // A second call fails here instead of quietly nulling fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.ivShouhoudetailGoodsimage = null;
    target.tvShouhoudetailGoodsname = null;
    target.tvShouhoudetailGoodsdescribe = null;
    target.tvShouhoudetailGoodsnum = null;
    target.tvShouhoudetailType = null;
    target.tvShouhoudetailTime = null;
    target.tvShouhoudetailContent = null;
    target.mgvShouhoudetailTupian = null;
    target.mlvShouhoudetailJindu = null;

    // Removing the listener drops the anonymous class, whose reference to the activity the view
    // would otherwise keep.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
