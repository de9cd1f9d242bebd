/*
 * Looks up MeiShizuheActivity's view fields from a source view and sends clicks on both the back
 * image and the share image to the activity's onViewClicked, which tells them apart by view id.
 * The two clickable views are kept in view7f090206 and view7f0901f8, so unbind can remove their
 * listeners after it has nulled the activity's fields. A binding can be unbound once; a second
 * call throws.
 */
package com.example.a13001.jiujiucomment.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.a13001.jiujiucomment.MyView.xtablayout.XTabLayout;
import com.example.a13001.jiujiucomment.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MeiShizuheActivity_ViewBinding implements Unbinder {
  private MeiShizuheActivity target;

  private View view7f090206;

  private View view7f0901f8;

  public MeiShizuheActivity_ViewBinding(MeiShizuheActivity target) {
    // Uses the window's decor view as the lookup root, so the layout must already be set;
    // MeiShizuheActivity calls setContentView before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public MeiShizuheActivity_ViewBinding(final MeiShizuheActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of a different class makes the lookup throw and name the field, so
    // the layout and the field declarations must match.
    target.llStatusbar = Utils.findRequiredViewAsType(source, R.id.ll_statusbar, "field 'llStatusbar'", LinearLayout.class);
    // The same view object is cast into the field, stored for unbind and given the debounced click
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack' and method 'onViewClicked'");
    target.ivTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
    view7f090206 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.tvTitleNum = Utils.findRequiredViewAsType(source, R.id.tv_title_num, "field 'tvTitleNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_shopdetail_share, "field 'ivShopdetailShare' and method 'onViewClicked'");
    target.ivShopdetailShare = Utils.castView(view, R.id.iv_shopdetail_share, "field 'ivShopdetailShare'", ImageView.class);
    view7f0901f8 = view;
    // Both listeners call the same onViewClicked, where a switch on the view id decides what
    // happens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTitlebarShare = Utils.findRequiredViewAsType(source, R.id.rl_titlebar_share, "field 'rlTitlebarShare'", RelativeLayout.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.tabTitle = Utils.findRequiredViewAsType(source, R.id.tab_title, "field 'tabTitle'", XTabLayout.class);
    target.rvMeishizuhe = Utils.findRequiredViewAsType(source, R.id.rv_meishizuhe, "field 'rvMeishizuhe'", RecyclerView.class);
    target.srflMeishizuhe = Utils.findRequiredViewAsType(source, R.id.srfl_meishizuhe, "field 'srflMeishizuhe'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MeiShizuheActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llStatusbar = null;
    target.ivTitleBack = null;
    target.tvTitleCenter = null;
    target.tvTitleNum = null;
    target.ivShopdetailShare = null;
    target.rlTitlebarShare = null;
    target.tvTitleRight = null;
    target.tabTitle = null;
    target.rvMeishizuhe = null;
    target.srflMeishizuhe = null;

    // The stored views are used here because the activity's ivTitleBack and ivShopdetailShare were
    // already set to null above.
    view7f090206.setOnClickListener(null);
    view7f090206 = null;
    view7f0901f8.setOnClickListener(null);
    view7f0901f8 = null;
  }
}
