/*
 * Connects DeliverGoodsWayActivity's list and toolbar fields to views in its layout and makes the
 * back icon call onViewClicked; unbind clears them all. The one-argument constructor searches
 * under the activity window's decor view. A missing id or a view of the wrong class makes the
 * lookup throw with the quoted description. unbind may run only once.
 */
package com.example.a13001.jiujiucomment.activitys;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.a13001.jiujiucomment.R;

public class DeliverGoodsWayActivity_ViewBinding implements Unbinder {
    private DeliverGoodsWayActivity target;

    /**
     * Holds the back icon only so its listener can be removed; the activity declares no field for
     * it.
     */
    private View view2131296635;

    public DeliverGoodsWayActivity_ViewBinding(DeliverGoodsWayActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DeliverGoodsWayActivity_ViewBinding(final DeliverGoodsWayActivity target, View source) {
        this.target = target;

        View view;
        target.lvDelivergoods = Utils.findRequiredViewAsType(source, R.id.lv_delivergoods, "field 'lvDelivergoods'", ListView.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
        // There is no ivBack field here, so the view is looked up only to attach the click
        // handler, and no cast is needed.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view2131296635 = view;
        // The debouncing listener drops a second tap that follows right after the first, so
        // onBackPressed runs once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        DeliverGoodsWayActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so a repeated unbind call fails the null check and throws.
        this.target = null;

        target.lvDelivergoods = null;
        target.toolbarTitle = null;
        target.toolbarRight = null;

        // Detaching the listener releases the anonymous class's reference to the activity.
        view2131296635.setOnClickListener(null);
        view2131296635 = null;
    }
}
