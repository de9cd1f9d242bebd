/*
 * Wires GoodsDetailActivity to the views of its window. The constructor looks up each view by
 * resource id, casts it to the field's declared type and stores it in the activity. For sixteen of
 * those views it also installs a click listener that forwards to the activity's single
 * onViewClicked(View) handler. Lookups are strict, so a missing id or a wrong widget type fails at
 * construction rather than leaving a null field to fail later. The binding keeps its own
 * references to the activity and to the clickable views, and unbind() uses them to null every
 * bound field and detach every listener; it may run only once per instance.
 */
package com.example.a13001.jiujiucomment.activitys;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.example.a13001.jiujiucomment.MyView.MyListView;
import com.example.a13001.jiujiucomment.R;

/**
 * Implements Unbinder so the owner can keep this instance and later call unbind() to release the
 * views it bound.
 */
public class GoodsDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields get filled; unbind() sets it to null, and that null is what marks the
     * binding as cleared, so a second unbind() throws.
     */
    private GoodsDetailActivity target;

    /**
     * This and each of the next fifteen fields hold one view that received a click listener. They
     * exist only so unbind() can remove that listener, because the activity's own field for the
     * same view is nulled separately before the listeners are removed.
     */
    private View view7f090196;

    private View view7f090197;

    private View view7f090242;

    private View view7f0904e2;

    private View view7f090668;

    private View view7f090241;

    private View view7f090199;

    private View view7f090198;

    private View view7f090259;

    private View view7f09029e;

    private View view7f09025a;

    private View view7f090566;

    private View view7f090569;

    private View view7f0902c3;

    private View view7f0902b3;

    private View view7f090282;

    /**
     * Searches the whole window by using the decor view as the root. It must run after the
     * activity's layout has been set, or every required lookup finds nothing and throws.
     */
    public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because each anonymous click listener below captures it. Every lookup is
     * relative to source, so passing a narrower root limits which ids can be found.
     */
    public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
        this.target = target;

        // One scratch variable is reused for every clickable view: the view is found untyped, cast
        // into the activity's field, stored in its own binding field and given a listener, in that
        // order.
        View view;
        // findRequiredViewAsType finds and casts in one call. If the id is absent under source, it
        // throws an IllegalStateException whose message includes the quoted description, which
        // names the field that could not be bound.
        target.cbGoodsdetail = Utils.findRequiredViewAsType(source, R.id.cb_goodsdetail, "field 'cbGoodsdetail'", ConvenientBanner.class);
        // The description also names onViewClicked because this view backs both a field and a
        // click method, so the error text points at both when the id is missing.
        view = Utils.findRequiredView(source, R.id.iv_gooddetail_back, "field 'ivGooddetailBack' and method 'onViewClicked'");
        target.ivGooddetailBack = Utils.castView(view, R.id.iv_gooddetail_back, "field 'ivGooddetailBack'", ImageView.class);
        view7f090196 = view;
        // ButterKnife's debouncing listener drops a click that arrives while an earlier debounced
        // click is still being handled, and otherwise calls doClick. Every listener here passes
        // the clicked view itself, so the activity has to tell the sixteen sources apart, for
        // example with v.getId().
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // For a tap on the back icon, v is the same object as ivGooddetailBack, so
                // onViewClicked sees id R.id.iv_gooddetail_back.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_gooddetail_share, "field 'ivGooddetailShare' and method 'onViewClicked'");
        target.ivGooddetailShare = Utils.castView(view, R.id.iv_gooddetail_share, "field 'ivGooddetailShare'", ImageView.class);
        view7f090197 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // From here on, display-only views take no listener and need no reference kept in the
        // binding; unbind() only has to null the activity's field for them.
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
        target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
        target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
        target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_collect, "field 'llCollect' and method 'onViewClicked'");
        target.llCollect = Utils.castView(view, R.id.ll_collect, "field 'llCollect'", LinearLayout.class);
        view7f090242 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // A TextView used as a tap target is handled exactly like the image and layout targets.
        // castView only checks that the inflated view is a TextView or a subclass of one.
        view = Utils.findRequiredView(source, R.id.tv_add_shopcar, "field 'tvAddShopcar' and method 'onViewClicked'");
        target.tvAddShopcar = Utils.castView(view, R.id.tv_add_shopcar, "field 'tvAddShopcar'", TextView.class);
        view7f0904e2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
        target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
        view7f090668 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvChoosed = Utils.findRequiredViewAsType(source, R.id.tv_choosed, "field 'tvChoosed'", TextView.class);
        target.tvGoodsdetailText1 = Utils.findRequiredViewAsType(source, R.id.tv_goodsdetail_text1, "field 'tvGoodsdetailText1'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_choose_params, "field 'llChooseParams' and method 'onViewClicked'");
        target.llChooseParams = Utils.castView(view, R.id.ll_choose_params, "field 'llChooseParams'", LinearLayout.class);
        view7f090241 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The minus and plus icons both forward to onViewClicked. The count between them,
        // tvGoodsdetailNum, is bound as a plain field, and this binding never changes its text.
        view = Utils.findRequiredView(source, R.id.iv_goodsdetail_jian, "field 'ivGoodsdetailJian' and method 'onViewClicked'");
        target.ivGoodsdetailJian = Utils.castView(view, R.id.iv_goodsdetail_jian, "field 'ivGoodsdetailJian'", ImageView.class);
        view7f090199 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvGoodsdetailNum = Utils.findRequiredViewAsType(source, R.id.tv_goodsdetail_num, "field 'tvGoodsdetailNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_goodsdetail_jia, "field 'ivGoodsdetailJia' and method 'onViewClicked'");
        target.ivGoodsdetailJia = Utils.castView(view, R.id.iv_goodsdetail_jia, "field 'ivGoodsdetailJia'", ImageView.class);
        view7f090198 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llChooseNum = Utils.findRequiredViewAsType(source, R.id.ll_choose_num, "field 'llChooseNum'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_gooddetail_evaluate, "field 'llGooddetailEvaluate' and method 'onViewClicked'");
        target.llGooddetailEvaluate = Utils.castView(view, R.id.ll_gooddetail_evaluate, "field 'llGooddetailEvaluate'", LinearLayout.class);
        view7f090259 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_service, "field 'llService' and method 'onViewClicked'");
        target.llService = Utils.castView(view, R.id.ll_service, "field 'llService'", LinearLayout.class);
        view7f09029e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The id ll_gooddetail_wenwen is bound to the field llGooddetailQueandans. Because the two
        // names differ, renaming either one must keep this pairing, and any error text uses the
        // field name.
        view = Utils.findRequiredView(source, R.id.ll_gooddetail_wenwen, "field 'llGooddetailQueandans' and method 'onViewClicked'");
        target.llGooddetailQueandans = Utils.castView(view, R.id.ll_gooddetail_wenwen, "field 'llGooddetailQueandans'", LinearLayout.class);
        view7f09025a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvShopcarNum = Utils.findRequiredViewAsType(source, R.id.tv_shopcar_num, "field 'tvShopcarNum'", TextView.class);
        // The WebView is stored like any other view; the binding loads nothing into it.
        target.wvDetail = Utils.findRequiredViewAsType(source, R.id.wv_detail, "field 'wvDetail'", WebView.class);
        target.ivShopcar = Utils.findRequiredViewAsType(source, R.id.iv_shopcar, "field 'ivShopcar'", ImageView.class);
        target.ivItemshoplistLogo = Utils.findRequiredViewAsType(source, R.id.iv_itemshoplist_logo, "field 'ivItemshoplistLogo'", ImageView.class);
        target.tvItemshoplistTitle = Utils.findRequiredViewAsType(source, R.id.tv_itemshoplist_title, "field 'tvItemshoplistTitle'", TextView.class);
        target.ivItemshoplistStarnum = Utils.findRequiredViewAsType(source, R.id.iv_itemshoplist_starnum, "field 'ivItemshoplistStarnum'", ImageView.class);
        target.tvItemxdzDafen = Utils.findRequiredViewAsType(source, R.id.tv_itemxdz_dafen, "field 'tvItemxdzDafen'", TextView.class);
        target.tvItemshoplistLable = Utils.findRequiredViewAsType(source, R.id.tv_itemshoplist_lable, "field 'tvItemshoplistLable'", TextView.class);
        target.tvItemshoplistDianpinshu = Utils.findRequiredViewAsType(source, R.id.tv_itemshoplist_dianpinshu, "field 'tvItemshoplistDianpinshu'", TextView.class);
        target.llGoodsdetailShopinfo = Utils.findRequiredViewAsType(source, R.id.ll_goodsdetail_shopinfo, "field 'llGoodsdetailShopinfo'", LinearLayout.class);
        target.tvGoodsPriceold = Utils.findRequiredViewAsType(source, R.id.tv_goods_priceold, "field 'tvGoodsPriceold'", TextView.class);
        target.tvGoodsXiaoshounum = Utils.findRequiredViewAsType(source, R.id.tv_goods_xiaoshounum, "field 'tvGoodsXiaoshounum'", TextView.class);
        target.tvItemseckillState = Utils.findRequiredViewAsType(source, R.id.tv_itemseckill_state, "field 'tvItemseckillState'", TextView.class);
        // CountdownView comes from the countdownview library. The cast succeeds only if the layout
        // element inflates to that class or a subclass of it.
        target.countdownview = Utils.findRequiredViewAsType(source, R.id.countdownview, "field 'countdownview'", CountdownView.class);
        target.llCount = Utils.findRequiredViewAsType(source, R.id.ll_count, "field 'llCount'", LinearLayout.class);
        // These three RecyclerViews, like rvHomeH further down, are stored without adapters or
        // layout managers, so the activity has to attach those before they show anything.
        target.rvGoodsdetaildianpin = Utils.findRequiredViewAsType(source, R.id.rv_goodsdetail_dianpin, "field 'rvGoodsdetaildianpin'", RecyclerView.class);
        target.rvHead = Utils.findRequiredViewAsType(source, R.id.rv_headimage, "field 'rvHead'", RecyclerView.class);
        target.rvWenWen = Utils.findRequiredViewAsType(source, R.id.rv_goodsdetail_wenwen, "field 'rvWenWen'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_goods_xuni, "field 'tvGoodsXuni' and method 'onViewClicked'");
        target.tvGoodsXuni = Utils.castView(view, R.id.tv_goods_xuni, "field 'tvGoodsXuni'", TextView.class);
        view7f090566 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivMoregoumai = Utils.findRequiredViewAsType(source, R.id.iv_moregoumai, "field 'ivMoregoumai'", ImageView.class);
        target.tvWenwenNum = Utils.findRequiredViewAsType(source, R.id.tv_wenwen_num, "field 'tvWenwenNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_goodsdetail_tiwenti, "field 'tvGoodsdetailTiwenti' and method 'onViewClicked'");
        target.tvGoodsdetailTiwenti = Utils.castView(view, R.id.tv_goodsdetail_tiwenti, "field 'tvGoodsdetailTiwenti'", TextView.class);
        view7f090569 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_zuijingoumai, "field 'llZuijingoumai' and method 'onViewClicked'");
        target.llZuijingoumai = Utils.castView(view, R.id.ll_zuijingoumai, "field 'llZuijingoumai'", LinearLayout.class);
        view7f0902c3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rlWenwen = Utils.findRequiredViewAsType(source, R.id.rl_wenwen, "field 'rlWenwen'", RelativeLayout.class);
        target.tvTuiguangMoney = Utils.findRequiredViewAsType(source, R.id.tv_tuiguang_money, "field 'tvTuiguangMoney'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_tuiguang, "field 'llTuiguang' and method 'onViewClicked'");
        target.llTuiguang = Utils.castView(view, R.id.ll_tuiguang, "field 'llTuiguang'", LinearLayout.class);
        view7f0902b3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rvHomeH = Utils.findRequiredViewAsType(source, R.id.rv_home_h, "field 'rvHomeH'", RecyclerView.class);
        // MyListView is from the app's MyView package, so the layout must declare that class or a
        // subclass for the cast to pass.
        target.mlvYwjy = Utils.findRequiredViewAsType(source, R.id.mlv_ywjy, "field 'mlvYwjy'", MyListView.class);
        target.llYouwanjianyi = Utils.findRequiredViewAsType(source, R.id.ll_youwanjianyi, "field 'llYouwanjianyi'", LinearLayout.class);
        target.tvTuiguangFmoney = Utils.findRequiredViewAsType(source, R.id.tv_tuiguang_fmoney, "field 'tvTuiguangFmoney'", TextView.class);
        // A failed lookup here or anywhere above leaves the earlier fields and listeners already
        // set. The constructor assigns as it goes and never undoes earlier steps when a later one
        // throws.
        view = Utils.findRequiredView(source, R.id.ll_one, "field 'llOne' and method 'onViewClicked'");
        target.llOne = Utils.castView(view, R.id.ll_one, "field 'llOne'", LinearLayout.class);
        view7f090282 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Copying target to a local lets the method clear the field first and still reach the
        // activity's fields through the copy.
        GoodsDetailActivity target = this.target;
        // On a second call this.target is already null, so the method throws before touching any
        // view; a binding cannot be reused after unbind().
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other step, so the binding counts as cleared even if a later step
        // throws.
        this.target = null;

        // Nulling each field drops the activity's references to the bound views. Any activity code
        // that reads one of these fields afterwards gets null.
        target.cbGoodsdetail = null;
        target.ivGooddetailBack = null;
        target.ivGooddetailShare = null;
        target.tvGoodsName = null;
        target.tvGoodsPrice = null;
        target.ivCollect = null;
        target.tvCollect = null;
        target.llCollect = null;
        target.tvAddShopcar = null;
        target.tvPay = null;
        target.tvChoosed = null;
        target.tvGoodsdetailText1 = null;
        target.llChooseParams = null;
        target.ivGoodsdetailJian = null;
        target.tvGoodsdetailNum = null;
        target.ivGoodsdetailJia = null;
        target.llChooseNum = null;
        target.llGooddetailEvaluate = null;
        target.llService = null;
        target.llGooddetailQueandans = null;
        target.tvShopcarNum = null;
        target.wvDetail = null;
        target.ivShopcar = null;
        target.ivItemshoplistLogo = null;
        target.tvItemshoplistTitle = null;
        target.ivItemshoplistStarnum = null;
        target.tvItemxdzDafen = null;
        target.tvItemshoplistLable = null;
        target.tvItemshoplistDianpinshu = null;
        target.llGoodsdetailShopinfo = null;
        target.tvGoodsPriceold = null;
        target.tvGoodsXiaoshounum = null;
        target.tvItemseckillState = null;
        target.countdownview = null;
        target.llCount = null;
        target.rvGoodsdetaildianpin = null;
        target.rvHead = null;
        target.rvWenWen = null;
        target.tvGoodsXuni = null;
        target.ivMoregoumai = null;
        target.tvWenwenNum = null;
        target.tvGoodsdetailTiwenti = null;
        target.llZuijingoumai = null;
        target.rlWenwen = null;
        target.tvTuiguangMoney = null;
        target.llTuiguang = null;
        target.rvHomeH = null;
        target.mlvYwjy = null;
        target.llYouwanjianyi = null;
        target.tvTuiguangFmoney = null;
        target.llOne = null;

        // Each clickable view loses its listener, and then the binding drops its own copy of that
        // view. Each listener captured the activity, so without this step a view that outlives the
        // activity would still reach the activity through its listener.
        view7f090196.setOnClickListener(null);
        view7f090196 = null;
        view7f090197.setOnClickListener(null);
        view7f090197 = null;
        view7f090242.setOnClickListener(null);
        view7f090242 = null;
        view7f0904e2.setOnClickListener(null);
        view7f0904e2 = null;
        view7f090668.setOnClickListener(null);
        view7f090668 = null;
        view7f090241.setOnClickListener(null);
        view7f090241 = null;
        view7f090199.setOnClickListener(null);
        view7f090199 = null;
        view7f090198.setOnClickListener(null);
        view7f090198 = null;
        view7f090259.setOnClickListener(null);
        view7f090259 = null;
        view7f09029e.setOnClickListener(null);
        view7f09029e = null;
        view7f09025a.setOnClickListener(null);
        view7f09025a = null;
        view7f090566.setOnClickListener(null);
        view7f090566 = null;
        view7f090569.setOnClickListener(null);
        view7f090569 = null;
        view7f0902c3.setOnClickListener(null);
        view7f0902c3 = null;
        view7f0902b3.setOnClickListener(null);
        view7f0902b3 = null;
        view7f090282.setOnClickListener(null);
        view7f090282 = null;
    }
}
