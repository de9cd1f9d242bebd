package com.example.a13001.jiujiucomment.MyView;

/**
 * ViewPagerLayoutManager 的翻页回调
 */
public interface OnViewPagerListener {

    /**
     * 第一页布局完成
     */
    void onInitComplete();

    /**
     * 一页滑出屏幕
     *
     * @param isNext   是否是向下（下一页方向）滑动时滑出的
     * @param position 滑出页的位置
     */
    void onPageRelease(boolean isNext, int position);

    /**
     * 选中了一页（滑动停止后整页显示）
     *
     * @param position 选中页的位置
     * @param isBottom 是否是最后一页
     */
    void onPageSelected(int position, boolean isBottom);
}
