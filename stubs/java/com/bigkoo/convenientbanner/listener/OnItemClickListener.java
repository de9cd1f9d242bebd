// Stand-in for com.bigkoo.convenientbanner.listener.OnItemClickListener (library ConvenientBanner).
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {

    void onItemClick(int position);
}
