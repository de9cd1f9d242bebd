// Stand-in for com.bigkoo.convenientbanner.holder.Holder (library ConvenientBanner 2.1):
// one banner page; the constructor hands the inflated page view to initView.
package com.bigkoo.convenientbanner.holder;

import android.view.View;

public abstract class Holder<T> {

    public final View itemView;

    public Holder(View itemView) {
        this.itemView = itemView;
        initView(itemView);
    }

    protected abstract void initView(View itemView);

    public abstract void updateUI(T data);
}
