// Stand-in for com.stx.xhb.xbanner.transformers.Transformer (library XBanner): the page effect
// names; Alpha fades pages in and out while paging.
package com.stx.xhb.xbanner.transformers;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public enum Transformer {
    Alpha {
        @Override
        public ViewPager.PageTransformer create() {
            return new ViewPager.PageTransformer() {
                @Override
                public void transformPage(View page, float position) {
                    if (position < -1 || position > 1) {
                        page.setAlpha(0);
                    } else {
                        page.setAlpha(1 - Math.abs(position) * 0.6f);
                    }
                }
            };
        }
    };

    public abstract ViewPager.PageTransformer create();
}
