/*
 * Connects an IntegralOrderDetailActivity to the views of its inflated layout, and later
 * disconnects it. The constructor looks up each required view by resource id, casts it to the
 * declared field type and stores it in the activity. It also wires the commit text view and the
 * back image to the activity's onViewClicked. unbind reverses that work: it nulls every field it
 * filled, detaches both click listeners and drops the activity, so it may run only once and only
 * after the constructor.
 */
package com.example.a13001.jiujiucomment.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.a13001.jiujiucomment.R;

public class IntegralOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private IntegralOrderDetailActivity target;

  /**
   * Holds the commit view only so that unbind can remove the listener installed on it.
   */
  private View view7f090586;

  /**
   * Holds the back image view for the same reason as the commit view field above.
   */
  private View view7f09017b;

  /**
   * Convenience form for binding straight to an activity: the window's decor view is the root that
   * gets searched, so the layout must already be inflated with setContentView before this runs.
   */
  public IntegralOrderDetailActivity_ViewBinding(IntegralOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IntegralOrderDetailActivity_ViewBinding(final IntegralOrderDetailActivity target,
      View source) {
    // Stored first so that unbind can later reach the same activity.
    this.target = target;

    View view;
    // Each lookup searches source for the id and casts the result to the given class. The quoted
    // text only names the field in the error ButterKnife raises when the view is missing, so a
    // layout lacking any of these ids makes binding fail here.
    target.tvIntegralorderdetailOrderid = Utils.findRequiredViewAsType(source, R.id.tv_integralorderdetail_orderid, "field 'tvIntegralorderdetailOrderid'", TextView.class);
    target.tvIntegralorderdetailState = Utils.findRequiredViewAsType(source, R.id.tv_integralorderdetail_state, "field 'tvIntegralorderdetailState'", TextView.class);
    target.ivIntegralorderdetailGoodsimg = Utils.findRequiredViewAsType(source, R.id.iv_integralorderdetail_goodsimg, "field 'ivIntegralorderdetailGoodsimg'", ImageView.class);
    target.tvIntegralorderdetailGoodsname = Utils.findRequiredViewAsType(source, R.id.tv_integralorderdetail_goodsname, "field 'tvIntegralorderdetailGoodsname'", TextView.class);
    target.tvIntegralorderdetailGoodsnum = Utils.findRequiredViewAsType(source, R.id.tv_integralorderdetail_goodsnum, "field 'tvIntegralorderdetailGoodsnum'", TextView.class);
    target.tvIntegralorderdetailJifen = Utils.findRequiredViewAsType(source, R.id.tv_integralorderdetail_jifen, "field 'tvIntegralorderdetailJifen'", TextView.class);
    target.tvIntegralorderdetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_integralorderdetail_address, "field 'tvIntegralorderdetailAddress'", TextView.class);
    target.tvIntegralorderdetailPostcode = Utils.findRequiredViewAsType(source, R.id.tv_integralorderdetail_postcode, "field 'tvIntegralorderdetailPostcode'", TextView.class);
    target.tvIntegralorderdetailName = Utils.findRequiredViewAsType(source, R.id.tv_integralorderdetail_name, "field 'tvIntegralorderdetailName'", TextView.class);
    target.tvIntegralorderdetailPhone = Utils.findRequiredViewAsType(source, R.id.tv_integralorderdetail_phone, "field 'tvIntegralorderdetailPhone'", TextView.class);
    target.tvIntegralorderdetailOrderdate = Utils.findRequiredViewAsType(source, R.id.tv_integralorderdetail_orderdate, "field 'tvIntegralorderdetailOrderdate'", TextView.class);
    target.tvIntegralorderdetailExpresscompany = Utils.findRequiredViewAsType(source, R.id.tv_integralorderdetail_expresscompany, "field 'tvIntegralorderdetailExpresscompany'", TextView.class);
    target.tvIntegralorderdetailTrackingnumber = Utils.findRequiredViewAsType(source, R.id.tv_integralorderdetail_trackingnumber, "field 'tvIntegralorderdetailTrackingnumber'", TextView.class);
    // The commit view is fetched untyped first because the same view is needed both as a field and
    // as a click source. The cast to TextView follows, and the description names both uses.
    view = Utils.findRequiredView(source, R.id.tv_integralorderdetail_commit, "field 'tvIntegralorderdetailCommit' and method 'onViewClicked'");
    target.tvIntegralorderdetailCommit = Utils.castView(view, R.id.tv_integralorderdetail_commit, "field 'tvIntegralorderdetailCommit'", TextView.class);
    view7f090586 = view;
    // The debouncing listener drops a click that arrives before an earlier one has been handled,
    // so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on, so onViewClicked must tell commit and back apart by the
        // view's id.
        target.onViewClicked(p0);
      }
    });
    target.tvInoTshouhuodizhi = Utils.findRequiredViewAsType(source, R.id.tv_ino_tshouhuodizhi, "field 'tvInoTshouhuodizhi'", TextView.class);
    target.llInoAddress = Utils.findRequiredViewAsType(source, R.id.ll_ino_address, "field 'llInoAddress'", LinearLayout.class);
    target.tvLineDizhi = Utils.findRequiredViewAsType(source, R.id.tv_line_dizhi, "field 'tvLineDizhi'", TextView.class);
    target.llInoYoubian = Utils.findRequiredViewAsType(source, R.id.ll_ino_youbian, "field 'llInoYoubian'", LinearLayout.class);
    target.tvLineYoubian = Utils.findRequiredViewAsType(source, R.id.tv_line_youbian, "field 'tvLineYoubian'", TextView.class);
    target.llInoName = Utils.findRequiredViewAsType(source, R.id.ll_ino_name, "field 'llInoName'", LinearLayout.class);
    target.llInoPhone = Utils.findRequiredViewAsType(source, R.id.ll_ino_phone, "field 'llInoPhone'", LinearLayout.class);
    target.tvOrderdetailXiaofeima = Utils.findRequiredViewAsType(source, R.id.tv_orderdetail_xiaofeima, "field 'tvOrderdetailXiaofeima'", TextView.class);
    target.llXiaofeima = Utils.findRequiredViewAsType(source, R.id.ll_xiaofeima, "field 'llXiaofeima'", LinearLayout.class);
    target.tvLineXiaofeima = Utils.findRequiredViewAsType(source, R.id.tv_line_xiaofeima, "field 'tvLineXiaofeima'", TextView.class);
    target.ivOrderdetailErweima = Utils.findRequiredViewAsType(source, R.id.iv_orderdetail_erweima, "field 'ivOrderdetailErweima'", ImageView.class);
    target.llErweima = Utils.findRequiredViewAsType(source, R.id.ll_erweima, "field 'llErweima'", LinearLayout.class);
    target.tvInoTdingdanxiangqing = Utils.findRequiredViewAsType(source, R.id.tv_ino_tdingdanxiangqing, "field 'tvInoTdingdanxiangqing'", TextView.class);
    target.llInoDate = Utils.findRequiredViewAsType(source, R.id.ll_ino_date, "field 'llInoDate'", LinearLayout.class);
    target.llInoKuaidigongsi = Utils.findRequiredViewAsType(source, R.id.ll_ino_kuaidigongsi, "field 'llInoKuaidigongsi'", LinearLayout.class);
    target.tvLineKuaidigongsi = Utils.findRequiredViewAsType(source, R.id.tv_line_kuaidigongsi, "field 'tvLineKuaidigongsi'", TextView.class);
    target.llInoKuaididanhao = Utils.findRequiredViewAsType(source, R.id.ll_ino_kuaididanhao, "field 'llInoKuaididanhao'", LinearLayout.class);
    target.tvLineKuaididanhao = Utils.findRequiredViewAsType(source, R.id.tv_line_kuaididanhao, "field 'tvLineKuaididanhao'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    // The back image has no field in the activity; it is looked up only to attach the click
    // handler and is remembered in view7f09017b.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view7f09017b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target to a local before clearing the field, so the rest of the method can still
    // null the activity's views.
    IntegralOrderDetailActivity target = this.target;
    // A second call finds target already null and throws instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the activity's references to every view this binding filled in.
    target.tvIntegralorderdetailOrderid = null;
    target.tvIntegralorderdetailState = null;
    target.ivIntegralorderdetailGoodsimg = null;
    target.tvIntegralorderdetailGoodsname = null;
    target.tvIntegralorderdetailGoodsnum = null;
    target.tvIntegralorderdetailJifen = null;
    target.tvIntegralorderdetailAddress = null;
    target.tvIntegralorderdetailPostcode = null;
    target.tvIntegralorderdetailName = null;
    target.tvIntegralorderdetailPhone = null;
    target.tvIntegralorderdetailOrderdate = null;
    target.tvIntegralorderdetailExpresscompany = null;
    target.tvIntegralorderdetailTrackingnumber = null;
    target.tvIntegralorderdetailCommit = null;
    target.tvInoTshouhuodizhi = null;
    target.llInoAddress = null;
    target.tvLineDizhi = null;
    target.llInoYoubian = null;
    target.tvLineYoubian = null;
    target.llInoName = null;
    target.llInoPhone = null;
    target.tvOrderdetailXiaofeima = null;
    target.llXiaofeima = null;
    target.tvLineXiaofeima = null;
    target.ivOrderdetailErweima = null;
    target.llErweima = null;
    target.tvInoTdingdanxiangqing = null;
    target.llInoDate = null;
    target.llInoKuaidigongsi = null;
    target.tvLineKuaidigongsi = null;
    target.llInoKuaididanhao = null;
    target.tvLineKuaididanhao = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;

    // Listeners are removed so the views no longer hold the anonymous listeners, which capture the
    // activity.
    view7f090586.setOnClickListener(null);
    view7f090586 = null;
    view7f09017b.setOnClickListener(null);
    view7f09017b = null;
  }
}
