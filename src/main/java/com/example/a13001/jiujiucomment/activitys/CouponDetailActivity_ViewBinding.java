/*
 * Connects CouponDetailActivity's annotated fields to the views in its layout, makes the back icon
 * call onViewClicked, and undoes both in unbind. The one-argument constructor looks views up under
 * the activity window's decor view; the two-argument constructor accepts any root view. If an id
 * is missing or the view has the wrong class, the lookup fails with the quoted field description.
 * unbind may run only once, and a second call throws.
 */
package com.example.a13001.jiujiucomment.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.a13001.jiujiucomment.R;
import com.google.android.material.appbar.AppBarLayout;

public class CouponDetailActivity_ViewBinding implements Unbinder {
    /**
     * Stays set until unbind; null marks the bindings as cleared.
     */
    private CouponDetailActivity target;

    /**
     * Keeps the back icon so unbind can remove its click listener later.
     */
    private View view2131296635;

    public CouponDetailActivity_ViewBinding(CouponDetailActivity target) {
        // The decor view is the root of the window, so every id in the content layout can be found
        // under it.
        this(target, target.getWindow().getDecorView());
    }

    public CouponDetailActivity_ViewBinding(final CouponDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws and quotes the description string when the id is absent or
        // the view is not of the given class.
        target.tvCoupondetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_coupondetail_title, "field 'tvCoupondetailTitle'", TextView.class);
        target.tvCoupondetailDate = Utils.findRequiredViewAsType(source, R.id.tv_coupondetail_date, "field 'tvCoupondetailDate'", TextView.class);
        target.ivCoupondetailErweima = Utils.findRequiredViewAsType(source, R.id.iv_coupondetail_erweima, "field 'ivCoupondetailErweima'", ImageView.class);
        target.tvCoupondetailQuanma = Utils.findRequiredViewAsType(source, R.id.tv_coupondetail_quanma, "field 'tvCoupondetailQuanma'", TextView.class);
        target.tvCoupondetailTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_coupondetail_title1, "field 'tvCoupondetailTitle1'", TextView.class);
        target.tvCoupondetailContent = Utils.findRequiredViewAsType(source, R.id.tv_coupondetail_content, "field 'tvCoupondetailContent'", TextView.class);
        target.tvPopljlqGuize3 = Utils.findRequiredViewAsType(source, R.id.tv_popljlq_guize3, "field 'tvPopljlqGuize3'", TextView.class);
        target.tvPopljlqPaichi = Utils.findRequiredViewAsType(source, R.id.tv_popljlq_paichi, "field 'tvPopljlqPaichi'", TextView.class);
        target.tvYingyeshijian = Utils.findRequiredViewAsType(source, R.id.tv_coupondetail_yingyeshijian, "field 'tvYingyeshijian'", TextView.class);
        target.tvLable = Utils.findRequiredViewAsType(source, R.id.tv_popljlq_label, "field 'tvLable'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_popljlq_content, "field 'tvContent'", TextView.class);
        target.tvHuodongjieshao = Utils.findRequiredViewAsType(source, R.id.tv_huodongjieshao, "field 'tvHuodongjieshao'", TextView.class);
        // The back icon serves both a field and a click handler, so it is first found as a plain
        // View and then cast for the field.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view2131296635 = view;
        // DebouncingOnClickListener ignores taps that arrive right after one it has handled, so a
        // quick double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
        target.toolbarRightTwo = Utils.findRequiredViewAsType(source, R.id.toolbar_right_two, "field 'toolbarRightTwo'", ImageView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    }

    @Override
    public void unbind() {
        CouponDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields are, so a second unbind call fails the null check
        // above.
        this.target = null;

        target.tvCoupondetailTitle = null;
        target.tvCoupondetailDate = null;
        target.ivCoupondetailErweima = null;
        target.tvCoupondetailQuanma = null;
        target.tvCoupondetailTitle1 = null;
        target.tvCoupondetailContent = null;
        target.tvPopljlqGuize3 = null;
        target.tvPopljlqPaichi = null;
        target.tvYingyeshijian = null;
        target.tvLable = null;
        target.tvContent = null;
        target.tvHuodongjieshao = null;
        target.ivBack = null;
        target.toolbarTitle = null;
        target.toolbarRight = null;
        target.toolbarRightTwo = null;
        target.toolbar = null;
        target.appbar = null;

        // Removing the listener drops the anonymous class's reference to the activity, so the back
        // view no longer keeps the activity alive.
        view2131296635.setOnClickListener(null);
        view2131296635 = null;
    }
}
