/*
 * Food listing screen. On create it binds the views, sets the toolbar, starts a three-image local
 * banner and attaches empty lists to a horizontal RecyclerView and a vertical one. The condition
 * bar exists twice: an inline row (ll_tiaojian) inside the NestedScrollView and a pinned copy
 * (ll_tiaojian_top). Clicking a condition in either row highlights the matching pinned label and
 * opens a PopupWindow under the pinned row, hiding the inline row and showing a mask image.
 * Dismissing the popup runs poponDismissListener, which reverses that swap; popWnd is reused, but
 * its content view is re-inflated on each open.
 */
package com.example.a13001.jiujiucomment.ui.home;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.base.OneBaseActivity;
import com.example.a13001.jiujiucomment.beans.TicketHome;
import com.example.a13001.jiujiucomment.beans.TicketList;
import com.example.a13001.jiujiucomment.ui.home.adapters.ShaixuanLvAdapter;
import com.example.a13001.jiujiucomment.ui.home.adapters.TicketsContentRvAdapter;
import com.example.a13001.jiujiucomment.ui.home.adapters.TicketsRvAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class FoodActivity extends OneBaseActivity {

    @BindView(R.id.cb_banner)
    ConvenientBanner cbBanner;
    @BindView(R.id.rv_renqibiwan)
    RecyclerView rvRenqibiwan;
    @BindView(R.id.rv_tickets)
    RecyclerView rvTickets;
    @BindView(R.id.nsv_tickets)
    NestedScrollView nsvTickets;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_tickets_mb)
    ImageView ivTicketsMb;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_all)
    LinearLayout llAll;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.iv_all)
    ImageView ivAll;
    @BindView(R.id.ll_alltop)
    LinearLayout llAlltop;
    @BindView(R.id.tv_alltop)
    TextView tvAlltop;
    @BindView(R.id.iv_alltop)
    ImageView ivAlltop;
    @BindView(R.id.ll_paixu)
    LinearLayout llPaixu;
    @BindView(R.id.tv_paixu)
    TextView tvPaixu;
    @BindView(R.id.iv_paixu)
    ImageView ivPaixu;
    @BindView(R.id.ll_paixutop)
    LinearLayout llPaixutop;
    @BindView(R.id.tv_paixutop)
    TextView tvPaixutop;
    @BindView(R.id.iv_paixutop)
    ImageView ivPaixutop;
    @BindView(R.id.ll_shaixuan)
    LinearLayout llShaixuan;
    @BindView(R.id.tv_shaixuan)
    TextView tvShaixuan;
    @BindView(R.id.iv_shaixuan)
    ImageView ivShaixuan;
    @BindView(R.id.ll_shaixuantop)
    LinearLayout llShaixuantop;
    @BindView(R.id.tv_shaixuantop)
    TextView tvShaixuantop;
    @BindView(R.id.iv_shaixuantop)
    ImageView ivShaixuantop;
    @BindView(R.id.ll_tiaojian)
    LinearLayout llTiaojian;
    @BindView(R.id.ll_tiaojian_top)
    LinearLayout llTiaojianTop;
    @BindView(R.id.ll_renqibiwan)
    LinearLayout llRenqibiwan;
    @BindView(R.id.tv_alltic)
    TextView tvAlltic;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;

    /**
     * Drawable resource ids fed to the banner; setConvenientBanner appends to it, so each call
     * adds three more pages.
     */
    private List<Integer> mListLocalImage = new ArrayList<>();

    /**
     * Same list object the horizontal adapter reads; it starts empty, so any items added later
     * need a notify call on mAdapterRqbw.
     */
    private List<TicketHome.ContentBean.ScenicspotBean> mListRqbw;
    private TicketsRvAdapter mAdapterRqbw;
    /**
     * Created lazily on the first showPopUpWindow call and kept afterwards; it is closed by
     * tapping iv_tickets_mb.
     */
    private PopupWindow popWnd;
    private ShaixuanLvAdapter mAdapterSx;
    /**
     * Replaced with a fresh list, together with mAdapterSx, every time a popup opens.
     */
    private List<String> mListSx;

    private TicketsContentRvAdapter mAdapterTic;
    /**
     * Backing list for mAdapterTic; both refer to the same object, so it starts empty.
     */
    private List<TicketList.ListBean> mListTic;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_food);
        // Must follow setContentView so the @BindView fields resolve; the setup calls below
        // dereference those fields, so they must come after it.
        ButterKnife.bind(this);

        initData();//初始化
        setConvenientBanner();//轮播图
        setJingcaizhoubian();
        setTickets();
    }

    /**
     * Vertical ticket list: the adapter keeps the mListTic reference, so filling that list and
     * notifying the adapter updates the view.
     */
    private void setTickets() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvTickets.setLayoutManager(manager);
        mListTic = new ArrayList<>();
        mAdapterTic = new TicketsContentRvAdapter(this, mListTic);
        rvTickets.setAdapter(mAdapterTic);
    }

    private void initData() {
        toolbarRight.setVisibility(View.GONE);
        toolbarTitle.setText("美食");
        appbar.setElevation(0);//去掉Appbarlayout的边框
    }



    /**
     * Three copies of the same image; setPages returns the banner, so the indicator settings chain
     * onto it, and startTurning(4000) advances a page every 4000 ms.
     */
    public void setConvenientBanner() {
        mListLocalImage.add(R.mipmap.sy_banner);
        mListLocalImage.add(R.mipmap.sy_banner);
        mListLocalImage.add(R.mipmap.sy_banner);
        cbBanner.setPages(new CBViewHolderCreator() {
            @Override
            public Holder createHolder(View itemView) {
                return new LocalImageHolderView(itemView);
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_localimage;
            }
        }, mListLocalImage)
                //设置指示器的方向居右
                .setPointViewVisible(true)
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT)
                //设置指示器的图标
                .setPageIndicator(new int[]{R.drawable.shape_point_unselect, R.drawable.shape_point_select})
                .startTurning(4000);
    }

    /**
     * Horizontal strip inside ll_renqibiwan, which showPopUpWindow hides and the dismiss listener
     * shows again.
     */
    private void setJingcaizhoubian() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        rvRenqibiwan.setLayoutManager(manager);
        mListRqbw = new ArrayList<>();
        mAdapterRqbw = new TicketsRvAdapter(this, mListRqbw);
        rvRenqibiwan.setAdapter(mAdapterRqbw);
    }

    /**
     * Each inline button and its pinned twin have the same effect, except that the inline one also
     * scrolls. initColor1 first greys all three pinned labels (12sp, normal, light arrow), then
     * the clicked one is set to 14sp bold with the downback arrow, so only one pinned label is
     * highlighted at a time.
     */
    @OnClick({R.id.iv_back, R.id.ll_all, R.id.ll_paixu, R.id.ll_shaixuan, R.id.iv_tickets_mb, R.id.ll_alltop, R.id.ll_paixutop, R.id.ll_shaixuantop})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_all://条件下拉按钮
                initColor1();
                // post runs the scroll after the pending layout pass, so getTop() gives the inline
                // bar's laid-out position and the scroll brings it to the top of the scroll view.
                nsvTickets.post(new Runnable() {
                    @Override
                    public void run() {
                        nsvTickets.smoothScrollTo(0, llTiaojian.getTop());
                    }
                });
                tvAlltop.setTextColor(getResources().getColor(R.color.a33));
                tvAlltop.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                tvAlltop.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ivAlltop.setImageResource(R.mipmap.downback);
                showPopUpWindow("all");
                break;
            // iv_tickets_mb is the mask made visible while the popup is open; dismissing the popup
            // here fires poponDismissListener. The null check covers a tap before any popup has
            // been created.
            case R.id.iv_tickets_mb:
                if (popWnd != null) {
                    if (popWnd.isShowing()) {
                        popWnd.dismiss();
                    }
                }
                break;
            case R.id.ll_alltop:
                initColor1();
                tvAlltop.setTextColor(getResources().getColor(R.color.a33));
                tvAlltop.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                tvAlltop.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ivAlltop.setImageResource(R.mipmap.downback);
                showPopUpWindow("all");
                break;
            case R.id.ll_paixu:
                initColor1();
                nsvTickets.post(new Runnable() {
                    @Override
                    public void run() {
                        nsvTickets.smoothScrollTo(0, llTiaojian.getTop());
                    }
                });
                tvPaixutop.setTextColor(getResources().getColor(R.color.a33));
                tvPaixutop.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                tvPaixutop.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ivPaixutop.setImageResource(R.mipmap.downback);
                showPopUpWindow("paixu");
                break;
            case R.id.ll_paixutop:
                initColor1();
                tvPaixutop.setTextColor(getResources().getColor(R.color.a33));
                tvPaixutop.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                tvPaixutop.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ivPaixutop.setImageResource(R.mipmap.downback);
                showPopUpWindow("paixu");
                break;
            case R.id.ll_shaixuan:
                initColor1();
                nsvTickets.post(new Runnable() {
                    @Override
                    public void run() {
                        nsvTickets.smoothScrollTo(0, llTiaojian.getTop());
                    }
                });
                tvShaixuantop.setTextColor(getResources().getColor(R.color.a33));
                tvShaixuantop.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                tvShaixuantop.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ivShaixuantop.setImageResource(R.mipmap.downback);
                showPopUpWindow("shaixuan");
                break;
            case R.id.ll_shaixuantop:
                initColor1();
                tvShaixuantop.setTextColor(getResources().getColor(R.color.a33));
                tvShaixuantop.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                tvShaixuantop.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ivShaixuantop.setImageResource(R.mipmap.downback);
                showPopUpWindow("shaixuan");
                break;
        }
    }

    /**
     * 条件恢复默认
     */
    private void initColor() {
        tvAll.setTextColor(getResources().getColor(R.color.a99));
        tvAll.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tvAll.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        tvPaixu.setTextColor(getResources().getColor(R.color.a99));
        tvPaixu.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tvPaixu.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        tvShaixuan.setTextColor(getResources().getColor(R.color.a99));
        tvShaixuan.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tvShaixuan.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        ivAll.setImageResource(R.mipmap.down_back_qian);
        ivPaixu.setImageResource(R.mipmap.down_back_qian);
        ivShaixuan.setImageResource(R.mipmap.down_back_qian);
    }

    /**
     * Resets the pinned row's three labels and arrows to the unselected look; onViewClicked calls
     * it before highlighting one.
     */
    private void initColor1() {
        tvAlltop.setTextColor(getResources().getColor(R.color.a99));
        tvAlltop.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tvAlltop.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        tvPaixutop.setTextColor(getResources().getColor(R.color.a99));
        tvPaixutop.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tvPaixutop.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        tvShaixuantop.setTextColor(getResources().getColor(R.color.a99));
        tvShaixuantop.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tvShaixuantop.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        ivAlltop.setImageResource(R.mipmap.down_back_qian);
        ivPaixutop.setImageResource(R.mipmap.down_back_qian);
        ivShaixuantop.setImageResource(R.mipmap.down_back_qian);
    }

    //ListView弹出窗口
    private void showPopUpWindow(final String type) {
        // Inflated with a null parent because the popup supplies the window. A new view each call
        // means list selection and tag state start over on every open.
        View popView = LayoutInflater.from(this).inflate(R.layout.pop_shaixuan, null);
        if (popWnd == null) {
            popWnd = new PopupWindow(FoodActivity.this);
        }
        popWnd.setContentView(popView);
        popWnd.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popWnd.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置listView
        View contentView = popWnd.getContentView();
        final ListView lvSx = contentView.findViewById(R.id.lv_shaixuan);
        final LinearLayout ll_shaixuan = contentView.findViewById(R.id.ll_shaixuan);
        final TagFlowLayout tflJibie = contentView.findViewById(R.id.tfl_jibie);
        // A new list is created here, so the null checks in the branches below always find a
        // non-null list.
        mListSx = new ArrayList<>();
        mAdapterSx = new ShaixuanLvAdapter(FoodActivity.this, mListSx);
        lvSx.setAdapter(mAdapterSx);
        // A row click only records the selected index in the adapter; it does not close the popup
        // or filter the tickets.
        lvSx.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                mAdapterSx.setSelectIndex(i);
            }
        });
        if ("all".equals(type)) {
            ll_shaixuan.setVisibility(View.GONE);
            lvSx.setVisibility(View.VISIBLE);
            if (mListSx != null) {
                mListSx.clear();
            }
            // 30 rows is above the 10-row limit in setListViewHeight, so this list gets a fixed
            // height and scrolls inside the popup.
            for (int i = 0; i < 30; i++) {
                mListSx.add("全部");
            }
            mAdapterSx.notifyDataSetChanged();
            setListViewHeight(lvSx);
        } else if ("paixu".equals(type)) {
            ll_shaixuan.setVisibility(View.GONE);
            lvSx.setVisibility(View.VISIBLE);
            if (mListSx != null) {
                mListSx.clear();
            }
            // Four options, fewer than 10, so setListViewHeight leaves the list at wrap_content.
            mListSx.add("智能排序");
            mListSx.add("距离有限");
            mListSx.add("价格从低到高");
            mListSx.add("价格从高到低");
            mAdapterSx.notifyDataSetChanged();
            setListViewHeight(lvSx);
        } else {
            // Filter panel: the list is hidden and the level tags are built through
            // TagFlowLayout's adapter, with each tag inflated from R.layout.tv3.
            ll_shaixuan.setVisibility(View.VISIBLE);
            lvSx.setVisibility(View.GONE);
            List<String> jibie = new ArrayList<>();
            jibie.add("不限");
            jibie.add("4A");
            jibie.add("5A");
            tflJibie.setAdapter(new TagAdapter<String>(jibie) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView tv = (TextView) LayoutInflater.from(FoodActivity.this).inflate(R.layout.tv3, tflJibie, false);
                    tv.setText(s);
                    return tv;
                }
            });
            tflJibie.setSaveEnabled(true);
            // Clicking the first tag view preselects "不限". This relies on the tag child views
            // existing right after setAdapter.
            tflJibie.getChildAt(0).performClick();

            //时间条件
            List<String> time = new ArrayList<>();
            time.add("不限");
            time.add("今日可用");
            time.add("明日可用");
            time.add("随时退");

        }

        // 设置好参数之后再show
        popWnd.setTouchable(true);
        popWnd.setFocusable(false);
        popWnd.setOutsideTouchable(false);
        popWnd.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));

        // Swaps the page into popup mode: the inline bar and the strip are hidden, and the pinned
        // bar and mask are shown. onDismiss reverses exactly these five calls.
        llRenqibiwan.setVisibility(View.INVISIBLE);
        tvAlltic.setVisibility(View.GONE);
        ivTicketsMb.setVisibility(View.VISIBLE);
        llTiaojianTop.setVisibility(View.VISIBLE);
        llTiaojian.setVisibility(View.GONE);

        //设置 popWnd 关闭监听
        popWnd.setOnDismissListener(new poponDismissListener());
        //添加pop窗口关闭事件，触摸不消失其它地方
        popWnd.setTouchInterceptor(new View.OnTouchListener() {
            // Returning true for ACTION_OUTSIDE consumes outside taps, so the popup stays open
            // until the mask is tapped.
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    return true;
                } else {
                    return false;
                }
            }
        });
        // Shown only when not already open, so a second condition click while it is open does not
        // show it a second time.
        if (!popWnd.isShowing()) {
            popWnd.showAsDropDown(llTiaojianTop);
        }
    }

    //设置屏幕的背景透明度
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    //设置ListVIew的高度
    private void setListViewHeight(ListView listView) {
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        LinearLayout.LayoutParams layoutParams = null;
        int totalHeight = 0;
        View listviewItem = listAdapter.getView(0, null, listView);
        listviewItem.measure(0, 0);
        Log.e("bbb", "setListViewHeight: " + listviewItem.getMeasuredHeight());
        int count = listAdapter.getCount();
        if (count <= 10) {
            layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        } else if (count > 10) {
            int paddingHeight = dip2px(this, 35);//每个item的高度
            totalHeight = paddingHeight * 10;
            layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, totalHeight);
        }
        listView.setLayoutParams(layoutParams);

    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Runs whenever popWnd closes, including through the mask tap, and puts the inline bar, the
     * strip and the ticket title back while hiding the pinned bar and the mask.
     */
    class poponDismissListener implements PopupWindow.OnDismissListener {
        public void onDismiss() {
            ivTicketsMb.setVisibility(View.GONE);
            llTiaojianTop.setVisibility(View.GONE);
            llTiaojian.setVisibility(View.VISIBLE);
            llRenqibiwan.setVisibility(View.VISIBLE);
            tvAlltic.setVisibility(View.VISIBLE);
        }
    }
}
