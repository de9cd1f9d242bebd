/*
 * Connects IntegralOrderListLvAdapter.ViewHolder fields to the views of one order row. The
 * constructor finds each id under the source view, checks the view's class, and stores it in the
 * matching holder field. unbind nulls those fields again. Utils.findRequiredViewAsType fails if an
 * id is missing or has a different view class, and it names the field in its message. Each
 * instance binds one holder and can be unbound only once.
 */
package com.example.a13001.jiujiucomment.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.a13001.jiujiucomment.R;

public class IntegralOrderListLvAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private IntegralOrderListLvAdapter.ViewHolder target;

  public IntegralOrderListLvAdapter$ViewHolder_ViewBinding(IntegralOrderListLvAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted text names the field in the error raised when this id is absent from the row
    // layout.
    target.tvIntegralorderitemOrderid = Utils.findRequiredViewAsType(source, R.id.tv_integralorderitem_orderid, "field 'tvIntegralorderitemOrderid'", TextView.class);
    target.tvIntegralorderitemSureorder = Utils.findRequiredViewAsType(source, R.id.tv_integralorderitem_sureorder, "field 'tvIntegralorderitemSureorder'", TextView.class);
    target.ivIntegralorderitemLogo = Utils.findRequiredViewAsType(source, R.id.iv_integralorderitem_logo, "field 'ivIntegralorderitemLogo'", ImageView.class);
    target.tvIntegralorderitemGoodsanme = Utils.findRequiredViewAsType(source, R.id.tv_integralorderitem_goodsanme, "field 'tvIntegralorderitemGoodsanme'", TextView.class);
    target.tvIntegralorderitemNum = Utils.findRequiredViewAsType(source, R.id.tv_integralorderitem_num, "field 'tvIntegralorderitemNum'", TextView.class);
    target.tvIntegralorderitemDate = Utils.findRequiredViewAsType(source, R.id.tv_integralorderitem_date, "field 'tvIntegralorderitemDate'", TextView.class);
    target.tvCount2 = Utils.findRequiredViewAsType(source, R.id.tv_count2, "field 'tvCount2'", TextView.class);
    target.tvIntegralorderitemTotalprice = Utils.findRequiredViewAsType(source, R.id.tv_integralorderitem_totalprice, "field 'tvIntegralorderitemTotalprice'", TextView.class);
    // llitem is the row container that the adapter gives the open-detail click handler.
    target.llitem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llitem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    IntegralOrderListLvAdapter.ViewHolder target = this.target;
    // A second call throws instead of doing nothing, so a double release shows up at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each reference lets the holder stop pointing at the row's views.
    target.tvIntegralorderitemOrderid = null;
    target.tvIntegralorderitemSureorder = null;
    target.ivIntegralorderitemLogo = null;
    target.tvIntegralorderitemGoodsanme = null;
    target.tvIntegralorderitemNum = null;
    target.tvIntegralorderitemDate = null;
    target.tvCount2 = null;
    target.tvIntegralorderitemTotalprice = null;
    target.llitem = null;
  }
}
