// Stand-in for com.bigkoo.convenientbanner.holder.CBViewHolderCreator (library ConvenientBanner 2.1):
// the banner inflates getLayoutId() and passes the page view to createHolder.
package com.bigkoo.convenientbanner.holder;

import android.view.View;

public interface CBViewHolderCreator {

    Holder createHolder(View itemView);

    int getLayoutId();
}
