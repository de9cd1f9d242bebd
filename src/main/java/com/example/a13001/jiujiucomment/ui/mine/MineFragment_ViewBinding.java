/*
 * Copies references to the fragment's layout views into the fields of a MineFragment, and later
 * clears them. The constructor looks up every view by id in the given root view and assigns it to
 * the matching field of the target. unbind then nulls those same fields and forgets the target.
 * unbind must follow the constructor and may run only once, since a second call finds no target
 * and throws.
 */
package com.example.a13001.jiujiucomment.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.a13001.jiujiucomment.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

/**
 * Serves as the Unbinder for one fragment view: an instance binds one target once and can be
 * cleared once.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. It is non-null from construction until unbind, and its null value is
   * what marks the bindings as already cleared.
   */
  private MineFragment target;

  /**
   * Each lookup needs the view to exist under source and to be of the stated class, otherwise
   * findRequiredViewAsType throws. The quoted field name goes into that message so the failing
   * field can be found. A layout lacking any one of these ids therefore cannot be bound at all.
   */
  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    target.ivMineHeadimg = Utils.findRequiredViewAsType(source, R.id.iv_mine_headimg, "field 'ivMineHeadimg'", QMUIRadiusImageView2.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvShoucanshu = Utils.findRequiredViewAsType(source, R.id.tv_shoucanshu, "field 'tvShoucanshu'", TextView.class);
    target.ivMineSetting = Utils.findRequiredViewAsType(source, R.id.iv_mine_setting, "field 'ivMineSetting'", ImageView.class);
    target.ivMineSign = Utils.findRequiredViewAsType(source, R.id.iv_mine_sign, "field 'ivMineSign'", ImageView.class);
    target.ivMineTishishoucan = Utils.findRequiredViewAsType(source, R.id.iv_mine_tishishoucan, "field 'ivMineTishishoucan'", ImageView.class);
    target.tvMineKiulanshu = Utils.findRequiredViewAsType(source, R.id.tv_mine_kiulanshu, "field 'tvMineKiulanshu'", TextView.class);
    target.ivMineTishiliulan = Utils.findRequiredViewAsType(source, R.id.iv_mine_tishiliulan, "field 'ivMineTishiliulan'", ImageView.class);
    target.tvMineJifenshu = Utils.findRequiredViewAsType(source, R.id.tv_mine_jifenshu, "field 'tvMineJifenshu'", TextView.class);
    target.ivMineTishijifen = Utils.findRequiredViewAsType(source, R.id.iv_mine_tishijifen, "field 'ivMineTishijifen'", ImageView.class);
    target.tvMineRedbagshu = Utils.findRequiredViewAsType(source, R.id.tv_mine_redbagshu, "field 'tvMineRedbagshu'", TextView.class);
    target.ivMineTishiredbag = Utils.findRequiredViewAsType(source, R.id.iv_mine_tishiredbag, "field 'ivMineTishiredbag'", ImageView.class);
    target.tvMineAllorder = Utils.findRequiredViewAsType(source, R.id.tv_mine_allorder, "field 'tvMineAllorder'", TextView.class);
    target.tvMineUnpay = Utils.findRequiredViewAsType(source, R.id.tv_mine_unpay, "field 'tvMineUnpay'", TextView.class);
    target.tvMineHavepay = Utils.findRequiredViewAsType(source, R.id.tv_mine_havepay, "field 'tvMineHavepay'", TextView.class);
    target.tvMineTuikuang = Utils.findRequiredViewAsType(source, R.id.tv_mine_tuikuang, "field 'tvMineTuikuang'", TextView.class);
    target.tvMineIntegershop = Utils.findRequiredViewAsType(source, R.id.tv_mine_integershop, "field 'tvMineIntegershop'", TextView.class);
    target.tvMineRedbag = Utils.findRequiredViewAsType(source, R.id.tv_mine_redbag, "field 'tvMineRedbag'", TextView.class);
    target.tvMineShare = Utils.findRequiredViewAsType(source, R.id.tv_mine_share, "field 'tvMineShare'", TextView.class);
    target.tvMineMsg = Utils.findRequiredViewAsType(source, R.id.tv_mine_msg, "field 'tvMineMsg'", TextView.class);
    target.tvMineWodedianping = Utils.findRequiredViewAsType(source, R.id.tv_mine_wodedianping, "field 'tvMineWodedianping'", TextView.class);
    target.tvMineLianxikefu = Utils.findRequiredViewAsType(source, R.id.tv_mine_lianxikefu, "field 'tvMineLianxikefu'", TextView.class);
    target.tvMineShouhuodizhi = Utils.findRequiredViewAsType(source, R.id.tv_mine_shouhuodizhi, "field 'tvMineShouhuodizhi'", TextView.class);
    target.tvMineFeedback = Utils.findRequiredViewAsType(source, R.id.tv_mine_feedback, "field 'tvMineFeedback'", TextView.class);
    // These four ids must point to LinearLayout elements in the layout; a different widget type
    // under one of them makes the type check throw.
    target.llMineMycollect = Utils.findRequiredViewAsType(source, R.id.ll_mine_mycollect, "field 'llMineMycollect'", LinearLayout.class);
    target.llMineBrowshistory = Utils.findRequiredViewAsType(source, R.id.ll_mine_browshistory, "field 'llMineBrowshistory'", LinearLayout.class);
    target.llMineCoupon = Utils.findRequiredViewAsType(source, R.id.ll_mine_coupon, "field 'llMineCoupon'", LinearLayout.class);
    target.llMineJifen = Utils.findRequiredViewAsType(source, R.id.ll_mine_jifen, "field 'llMineJifen'", LinearLayout.class);
    target.tvCopyright = Utils.findRequiredViewAsType(source, R.id.tv_copyright, "field 'tvCopyright'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reads the target into a local first so the field can be cleared before the view fields are
    // nulled.
    MineFragment target = this.target;
    // A repeated call lands here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the fragment's references to the views, so it keeps none of
    // the destroyed view tree. Any later use of these fields in the fragment sees null.
    target.ivMineHeadimg = null;
    target.tvName = null;
    target.tvShoucanshu = null;
    target.ivMineSetting = null;
    target.ivMineSign = null;
    target.ivMineTishishoucan = null;
    target.tvMineKiulanshu = null;
    target.ivMineTishiliulan = null;
    target.tvMineJifenshu = null;
    target.ivMineTishijifen = null;
    target.tvMineRedbagshu = null;
    target.ivMineTishiredbag = null;
    target.tvMineAllorder = null;
    target.tvMineUnpay = null;
    target.tvMineHavepay = null;
    target.tvMineTuikuang = null;
    target.tvMineIntegershop = null;
    target.tvMineRedbag = null;
    target.tvMineShare = null;
    target.tvMineMsg = null;
    target.tvMineWodedianping = null;
    target.tvMineLianxikefu = null;
    target.tvMineShouhuodizhi = null;
    target.tvMineFeedback = null;
    target.llMineMycollect = null;
    target.llMineBrowshistory = null;
    target.llMineCoupon = null;
    target.llMineJifen = null;
    target.tvCopyright = null;
    target.tvLevel = null;
  }
}
