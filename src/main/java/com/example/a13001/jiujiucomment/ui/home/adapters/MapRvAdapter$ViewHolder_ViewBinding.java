/*
 * Implements the ButterKnife Unbinder for MapRvAdapter.ViewHolder: the constructor looks up each
 * annotated view in the row and stores it in the holder's fields. unbind clears those fields and
 * can run only once.
 */
package com.example.a13001.jiujiucomment.ui.home.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.a13001.jiujiucomment.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

public class MapRvAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MapRvAdapter.ViewHolder target;

    @UiThread
    public MapRvAdapter$ViewHolder_ViewBinding(MapRvAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the row or the view has another
        // type, and the quoted field name appears in that error.
        target.qrivLogo = Utils.findRequiredViewAsType(source, R.id.qriv_logo, "field 'qrivLogo'", QMUIRadiusImageView2.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
        target.tvGohere = Utils.findRequiredViewAsType(source, R.id.tv_gohere, "field 'tvGohere'", TextView.class);
        target.llGohere = Utils.findRequiredViewAsType(source, R.id.ll_gohere, "field 'llGohere'", LinearLayout.class);
        target.tvJiangjie = Utils.findRequiredViewAsType(source, R.id.tv_jiangjie, "field 'tvJiangjie'", TextView.class);
        target.llYuyin = Utils.findRequiredViewAsType(source, R.id.ll_yuyin, "field 'llYuyin'", LinearLayout.class);
        target.vr_img =  Utils.findRequiredViewAsType(source, R.id.vr_img, "field 'vr_img'", ImageView.class);

    }

    @Override
    public void unbind() {
        MapRvAdapter.ViewHolder target = this.target;
        // The stored target doubles as a once-only guard: the first unbind nulls it, and a second
        // call throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field lets the holder let go of the row's views.
        target.qrivLogo = null;
        target.tvTitle = null;
        target.tvDistance = null;
        target.tvGohere = null;
        target.llGohere = null;
        target.tvJiangjie = null;
        target.llYuyin = null;
        target.vr_img=null;
    }
}
