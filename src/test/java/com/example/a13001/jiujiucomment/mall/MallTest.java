/*
 * Robolectric tests of the mall screens against the test backend from AppTest: mall home, goods
 * lists, flash sale, goods detail, cart, checkout, payment, points shop, Q&A, reviews and
 * promotion. Screens are opened with explicit intents (open, start) or followed from a click
 * (next). Tests wait on adapter counts or on text, and read popup views through inWindows. A child
 * screen that returns a result finishes, and returnTo passes its result back to the waiting
 * caller. The checkout helpers buyNow, chooseBeijingAddress, chooseZhongtong and applyCoupon are
 * chained after signIn, so both checkout tests start from the same ¥79.80 order.
 */
package com.example.a13001.jiujiucomment.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.content.Intent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.a13001.jiujiucomment.AppTest;
import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.activitys.AffirmIntegralOrderActivity;
import com.example.a13001.jiujiucomment.activitys.AffirmOrderActivity;
import com.example.a13001.jiujiucomment.activitys.CanUseCouponActivity;
import com.example.a13001.jiujiucomment.activitys.DeliverGoodsWayActivity;
import com.example.a13001.jiujiucomment.activitys.GoodsDetailActivity;
import com.example.a13001.jiujiucomment.activitys.GoodsEvaluateActivity;
import com.example.a13001.jiujiucomment.activitys.GoodsTiwenActivity;
import com.example.a13001.jiujiucomment.activitys.IntegraShopActivity;
import com.example.a13001.jiujiucomment.activitys.IntegralOrderListActivity;
import com.example.a13001.jiujiucomment.activitys.InvoiceWayActivity;
import com.example.a13001.jiujiucomment.activitys.LoginActivity;
import com.example.a13001.jiujiucomment.activitys.OnLinePayActivity;
import com.example.a13001.jiujiucomment.activitys.PaymentWayActivity;
import com.example.a13001.jiujiucomment.activitys.QuestionAndAnswerActivity;
import com.example.a13001.jiujiucomment.activitys.ZuiJinGouMainActivity;
import com.example.a13001.jiujiucomment.home.HomeJobsTest;
import com.example.a13001.jiujiucomment.activitys.GoodsListActivity;
import com.example.a13001.jiujiucomment.activitys.SecKillActivity;
import com.example.a13001.jiujiucomment.ui.home.ShopHomeActivity;
import com.example.a13001.jiujiucomment.ui.mine.AdressManagerActivity;
import com.example.a13001.jiujiucomment.ui.mine.MyOrderActivity;
import com.example.a13001.jiujiucomment.ui.mine.OrderListActivity;
import com.example.a13001.jiujiucomment.utils.MyUtils;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/** The mall: home, goods lists, flash sale, goods detail, cart, checkout and payment. */
public class MallTest extends AppTest {

    private static void clickGrid(GridView grid, String text) {
        // Each item view is built fresh through the adapter with no recycled view, so the text
        // match does not depend on which grid children happen to be laid out.
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            View item = grid.getAdapter().getView(i, null, grid);
            if (texts(item).contains(text)) {
                // The first matching item is clicked, passing its position as both position and
                // id.
                grid.performItemClick(item, i, i);
                return;
            }
        }
        throw new AssertionError("no grid item " + text);
    }

    private static void clickItem(RecyclerView rv, int position) {
        // settle lets the list lay out, so that the holder for this position exists before it is
        // clicked.
        settle(100);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static String itemTexts(RecyclerView rv) {
        settle(100);
        StringBuilder b = new StringBuilder();
        // Texts of every item are joined, each followed by '|'. Callers match with contains, or
        // split on '|' to find an item's position.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            b.append(texts(rv.findViewHolderForAdapterPosition(i).itemView)).append('|');
        }
        return b.toString();
    }

    /** J44: the mall home shows its category grid and recommended goods; a category opens its goods list. */
    @Test
    public void mallHomeShowsGridAndRecommendsAndOpensCategory() {
        ShopHomeActivity home = start(ShopHomeActivity.class);
        GridView grid = home.findViewById(R.id.gv_shophome_top);
        RecyclerView sptj = home.findViewById(R.id.rv_shophome_sptj);
        // The wait covers both the category grid and the recommendations, since they load
        // separately.
        waitFor(() -> grid.getAdapter().getCount() > 0 && sptj.getAdapter().getItemCount() > 0);
        assertTrue(itemTexts(sptj).contains("天津麻花礼盒"));
        clickGrid(grid, "手工艺品");
        // The category click opens the goods list. Its title should carry the category name that
        // was clicked.
        GoodsListActivity list = next(home, GoodsListActivity.class);
        assertEquals("手工艺品", ((TextView) list.findViewById(R.id.tv_center)).getText().toString());
        RecyclerView rv = list.findViewById(R.id.rv_goodlist);
        waitFor(() -> rv.getAdapter().getItemCount() > 0);
        assertEquals("泥人张彩塑", itemTexts(rv).split("\n")[0]);
        assertEquals(1, rv.getAdapter().getItemCount());
    }

    /** J45: a category's goods sorted by price both ways, then filtered in the drawer by another category. */
    @Test
    public void goodsListSortsByPriceAndFiltersByClass() {
        GoodsListActivity list = open(GoodsListActivity.class, new Intent().putExtra("id", 10001).putExtra("classname", "特产美食"));
        RecyclerView rv = list.findViewById(R.id.rv_goodlist);
        // The category 10001 holds 3 goods, and each re-sort below waits again for all 3 before
        // reading the order.
        waitFor(() -> rv.getAdapter().getItemCount() == 3);
        list.findViewById(R.id.ll_goodslist_price).performClick();
        settle(300);
        waitFor(() -> rv.getAdapter().getItemCount() == 3);
        // The first tap on the price header orders the list with 耳朵眼炸糕 first, and the second tap
        // reverses it to start with 狗不理包子.
        assertTrue(itemTexts(rv).startsWith("耳朵眼炸糕"));
        list.findViewById(R.id.ll_goodslist_price).performClick();
        settle(300);
        waitFor(() -> rv.getAdapter().getItemCount() == 3);
        assertTrue(itemTexts(rv).startsWith("狗不理包子"));

        list.findViewById(R.id.ll_goodslist_filter).performClick();
        TagFlowLayout classes = list.findViewById(R.id.item_selectGv_class);
        waitFor(() -> classes.getChildCount() > 0);
        // Every tag whose text contains the category name is clicked, not just the first.
        for (int i = 0; i < classes.getChildCount(); i++) {
            if (texts(classes.getChildAt(i)).contains("旅游用品")) {
                classes.getChildAt(i).performClick();
            }
        }
        // The drawer's confirm button applies the chosen filters and reloads the list.
        list.findViewById(R.id.fram_ok_but).performClick();
        settle(300);
        // the drawer starts with the first tag of each group chosen: 0-100 and 推荐 stay in force
        settle(300);
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        assertTrue(itemTexts(rv).startsWith("景区通用电子兑换券"));
    }

    /** J46: the flash-sale list from the mall grid; an item opens the flash-sale detail with its countdown. */
    @Test
    public void flashSaleListOpensDetailWithCountdown() {
        ShopHomeActivity home = start(ShopHomeActivity.class);
        GridView grid = home.findViewById(R.id.gv_shophome_top);
        waitFor(() -> grid.getAdapter().getCount() > 0);
        clickGrid(grid, "秒杀商品");
        SecKillActivity seckill = next(home, SecKillActivity.class);
        RecyclerView rv = seckill.findViewById(R.id.rv_seckill);
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        assertTrue(itemTexts(rv).contains("杨柳青年画限时秒杀"));
        // The test does not rely on the two flash-sale items coming back in a fixed order, so it
        // finds the one starting with 杨柳青年画 and clicks that one.
        int pos = itemTexts(rv).startsWith("杨柳青年画") ? 0 : 1;
        clickItem(rv, pos);
        GoodsDetailActivity detail = next(seckill, GoodsDetailActivity.class);
        TextView state = detail.findViewById(R.id.tv_itemseckill_state);
        // The countdown label is set once the flash-sale data has loaded, so waiting on it
        // precedes the visibility and price checks.
        waitFor(() -> "距离结束：".equals(state.getText().toString()));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_count).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.countdownview).getVisibility());
        assertEquals("¥9.9", ((TextView) detail.findViewById(R.id.tv_goods_price)).getText().toString());
        assertEquals("开始抢购", ((TextView) detail.findViewById(R.id.tv_pay)).getText().toString());
    }

    /** Starts a screen as HomeFragment starts the mall home: no extras. */
    private static <T extends Activity> T start(Class<T> type) {
        return open(type, new Intent());
    }

    /** Opens a goods detail as the mall lists do and waits for its specs. */
    private static GoodsDetailActivity detail(int id) {
        // The "a" type matches what the mall lists pass. The wait ends once the spec label starts
        // with "已选：", and settle lets the remaining answers on the page arrive.
        GoodsDetailActivity d = open(GoodsDetailActivity.class, new Intent().putExtra("good_id", id).putExtra("type", "a"));
        TextView chosen = d.findViewById(R.id.tv_choosed);
        waitFor(() -> chosen.getText().toString().startsWith("已选："));
        settle(300);
        return d;
    }

    /** Hands the caller the result the finished child set, as the system does. */
    private static void returnTo(Activity caller, Activity child) {
        // Only a finished child has a result to hand back, so an unfinished one fails here.
        assertTrue(child.isFinishing());
        // The child's own start intent identifies the request, and its result code and data are
        // delivered to the caller. settle then lets the caller act on them.
        shadowOf(caller).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        settle(100);
    }

    private static void clickList(AbsListView list, String text) {
        // Unlike clickGrid, this waits first, because the list screens fill their adapters after
        // opening.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View item = list.getAdapter().getView(i, null, list);
            if (texts(item).contains(text)) {
                list.performItemClick(item, i, i);
                return;
            }
        }
        throw new AssertionError("no list item " + text);
    }

    /** J47: the goods page shows price, specs, a good review, the Q&A count, recent buyers and the store. */
    @Test
    public void goodsDetailShowsPriceSpecsReviewsQaBuyersAndStore() {
        GoodsDetailActivity d = detail(1);
        assertEquals("天津麻花礼盒", text(d, R.id.tv_goods_name));
        assertEquals("¥39.90", text(d, R.id.tv_goods_price));
        assertEquals("已选：包装小盒装", text(d, R.id.tv_choosed));
        RecyclerView reviews = d.findViewById(R.id.rv_goodsdetail_dianpin);
        RecyclerView buyers = d.findViewById(R.id.rv_headimage);
        // Reviews, recent buyers, the Q&A count and the store title load separately, so the wait
        // covers all four at once.
        waitFor(() -> reviews.getAdapter().getItemCount() == 1 && buyers.getAdapter().getItemCount() == 1
                && "(1)".equals(text(d, R.id.tv_wenwen_num)) && text(d, R.id.tv_itemshoplist_title).length() > 0);
        assertTrue(itemTexts(reviews).contains("王五"));
        assertTrue(itemTexts(d.findViewById(R.id.rv_goodsdetail_wenwen)).contains("麻花保质期多久？"));
        assertEquals(View.VISIBLE, d.findViewById(R.id.ll_zuijingoumai).getVisibility());
        // the spec popup: the second spec changes price and stock
        d.findViewById(R.id.ll_choose_params).performClick();
        // The spec choices live in a popup window, so they are reached through inWindows.
        TagFlowLayout specs = inWindows(R.id.tf_lvpop_two);
        specs.getChildAt(1).performClick();
        // The second spec carries its own stock of 50 and price of ¥69.90. The price change shows
        // on the page behind the popup.
        assertEquals("50", ((TextView) inWindows(R.id.tv_popgoodsdetail_kucun)).getText().toString());
        assertEquals("¥69.90", text(d, R.id.tv_goods_price));
    }

    /** J48: adding a spec to the cart toasts success and the badge shows the backend's cart count. */
    @Test
    public void addToCartToastsAndBadgeCountsFromBackend() {
        signIn(MEMBER_PHONE);
        GoodsDetailActivity d = detail(1);
        d.findViewById(R.id.ll_choose_params).performClick();
        ((TagFlowLayout) inWindows(R.id.tf_lvpop_two)).getChildAt(1).performClick();
        // One plus tap before adding to the cart. The badge then reads 2, taken from the backend's
        // count.
        inWindows(R.id.iv_popgoodsdetail_add).performClick();
        inWindows(R.id.tv_popgoodsdetail_addshopcar).performClick();
        waitFor(() -> "2".equals(text(d, R.id.tv_shopcar_num)));
        assertEquals("加入购物车成功", ShadowToast.getTextOfLatestToast());
        // the same line again: the backend adds to it
        d.findViewById(R.id.ll_choose_params).performClick();
        ((TagFlowLayout) inWindows(R.id.tf_lvpop_two)).getChildAt(1).performClick();
        // Adding the same spec again without the plus tap moves the badge from 2 to 3.
        inWindows(R.id.tv_popgoodsdetail_addshopcar).performClick();
        waitFor(() -> "3".equals(text(d, R.id.tv_shopcar_num)));
    }

    /** Buy now from the detail page with two of the first spec: the checkout screen it opens. */
    private AffirmOrderActivity buyNow(int goodsId) {
        GoodsDetailActivity d = detail(goodsId);
        d.findViewById(R.id.tv_pay).performClick();
        waitFor(() -> inWindows(R.id.btn_popgoodsdetail_commit) != null);
        // One plus tap makes the quantity 2, so the checkout total is 2 × ¥39.90 = ¥79.80, which
        // the wait below expects.
        inWindows(R.id.iv_popgoodsdetail_add).performClick();
        inWindows(R.id.btn_popgoodsdetail_commit).performClick();
        // The commit goes through the backend before the checkout screen starts, so the test waits
        // for the intent to appear.
        waitFor(() -> shadowOf(d).peekNextStartedActivity() != null);
        AffirmOrderActivity affirm = next(d, AffirmOrderActivity.class);
        // The checkout screen is ready once both the total and the member's default address name
        // (张三) show.
        waitFor(() -> text(affirm, R.id.tv_doorder_total).equals("¥79.80") && text(affirm, R.id.tv_username).startsWith("张三"));
        return affirm;
    }

    /** Picks the member's Beijing address on the checkout screen and waits for it to show. */
    private void chooseBeijingAddress(AffirmOrderActivity affirm) {
        affirm.findViewById(R.id.ll_affirmorder_address).performClick();
        AdressManagerActivity addresses = next(affirm, AdressManagerActivity.class);
        RecyclerView rv = addresses.findViewById(R.id.rv_address);
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        settle(100);
        for (int i = 0; i < 2; i++) {
            // Of the member's two addresses, the one whose text contains 北京市 is clicked.
            if (texts(rv.findViewHolderForAdapterPosition(i).itemView).contains("北京市")) clickItem(rv, i);
        }
        returnTo(affirm, addresses);
        // Changing the address must leave the goods total at ¥79.80.
        waitFor(() -> text(affirm, R.id.tv_useraddress).contains("北京市") && text(affirm, R.id.tv_doorder_total).equals("¥79.80"));
    }

    /** Picks the carrier 中通快递 on the checkout screen. */
    private void chooseZhongtong(AffirmOrderActivity affirm) {
        affirm.findViewById(R.id.ll_affirmorder_delivergoodsway).performClick();
        DeliverGoodsWayActivity deliver = next(affirm, DeliverGoodsWayActivity.class);
        clickList(deliver.findViewById(R.id.lv_delivergoods), "中通快递");
        returnTo(affirm, deliver);
    }

    /** Applies the one usable coupon on the checkout screen. */
    private void applyCoupon(AffirmOrderActivity affirm) {
        // The test waits until the coupon row shows its prompt text before opening the coupon
        // list.
        waitFor(() -> text(affirm, R.id.tv_affirmorder_money).equals("选择优惠券"));
        affirm.findViewById(R.id.ll_affirmorder_coupon).performClick();
        CanUseCouponActivity coupons = next(affirm, CanUseCouponActivity.class);
        RecyclerView crv = coupons.findViewById(R.id.rv_canusecoupon);
        // Exactly one coupon is usable for this order, and it is the one picked.
        waitFor(() -> crv.getAdapter().getItemCount() == 1);
        clickItem(crv, 0);
        returnTo(affirm, coupons);
    }

    /** J49: checkout with another address, Alipay, another carrier, an invoice and a coupon creates the order. */
    @Test
    public void checkoutWithAddressPaywayCarrierInvoiceCouponCreatesOrder() {
        signIn(MEMBER_PHONE);
        AffirmOrderActivity affirm = buyNow(1);

        chooseBeijingAddress(affirm);

        affirm.findViewById(R.id.ll_affirmorder_payway).performClick();
        PaymentWayActivity payway = next(affirm, PaymentWayActivity.class);
        clickList(payway.findViewById(R.id.lv_paymentway), "支付宝");
        returnTo(affirm, payway);
        assertEquals("支付宝", text(affirm, R.id.tv_affirmorder_payway));

        chooseZhongtong(affirm);
        assertEquals("+¥8.00", text(affirm, R.id.tv_doorder_yunfei));
        // The carrier adds ¥8.00 freight: 79.80 + 8.00 = 87.80.
        assertEquals("¥87.80", text(affirm, R.id.tv_doorder_heji));

        affirm.findViewById(R.id.ll_affirmorder_invoiceway).performClick();
        InvoiceWayActivity invoice = next(affirm, InvoiceWayActivity.class);
        invoice.findViewById(R.id.rb_invoiceway_person).performClick();
        ((EditText) invoice.findViewById(R.id.et_invoiceway_title)).setText("张三");
        invoice.findViewById(R.id.btn_invoiceway_sure).performClick();
        returnTo(affirm, invoice);
        assertEquals("个人", text(affirm, R.id.tv_affirmorder_invoiceway));

        applyCoupon(affirm);
        // The coupon takes ¥10.00 off: 87.80 − 10.00 = 77.80.
        assertEquals("¥77.80", text(affirm, R.id.tv_doorder_heji));

        affirm.findViewById(R.id.btn_affirmorder_commit).performClick();
        // Alipay answers "not paid": the unpaid orders list opens
        waitFor(() -> shadowOf(affirm).peekNextStartedActivity() != null);
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
        OrderListActivity orders = next(affirm, OrderListActivity.class);
        // The unpaid order list is opened with type "1" as a string extra.
        assertEquals("1", orders.getIntent().getStringExtra("type"));
        RecyclerView orv = orders.findViewById(R.id.rv_orderlist);
        waitFor(() -> orv.getAdapter().getItemCount() > 0);
        String first = texts(((RecyclerView) orv).findViewHolderForAdapterPosition(0).itemView);
        // The first order listed should be this one: the goods name with quantity x2.
        assertTrue(first, first.contains("天津麻花礼盒") && first.contains("x2"));
    }

    /** J49 rule: a carrier and a coupon chosen before the address changes stay in the reloaded checkout. */
    @Test
    public void carrierAndCouponStayWhenAddressChanges() {
        signIn(MEMBER_PHONE);
        AffirmOrderActivity affirm = buyNow(1);
        chooseZhongtong(affirm);
        applyCoupon(affirm);
        assertEquals("¥77.80", text(affirm, R.id.tv_doorder_heji));

        chooseBeijingAddress(affirm);
        // settle gives the reloaded checkout time to finish before checking that the carrier and
        // coupon were kept.
        settle(1000);
        assertEquals("中通快递", text(affirm, R.id.tv_affirmorder_delivergoodsway));
        // The total is still ¥77.80, so freight and coupon were both applied again after the
        // reload.
        assertEquals("¥77.80", text(affirm, R.id.tv_doorder_heji));
    }

    /** J50: WeChat (no WeChat app) cannot pay; the pay screen's Alipay answers unpaid, a paid answer opens the paid orders tab. */
    @Test
    public void paymentStaysUnpaidAndPaidAnswerLandsOnOrderList() {
        signIn(MEMBER_PHONE);
        AffirmOrderActivity affirm = buyNow(1);
        // The checkout's default pay method is WeChat, and committing with it starts no screen.
        assertEquals("微信支付", text(affirm, R.id.tv_affirmorder_payway));
        affirm.findViewById(R.id.btn_affirmorder_commit).performClick();
        settle(1500);
        assertEquals(null, shadowOf(affirm).peekNextStartedActivity());

        // the pay screen as the order detail's 去支付 starts it
        OnLinePayActivity pay = open(OnLinePayActivity.class, new Intent().putExtra("orderNumber", "20240501000001")
                .putExtra("totalprice", "79.80").putExtra("payid", 4));
        // With payid 4 the pay screen shows 支付宝 as its method.
        assertEquals("支付宝", text(pay, R.id.tv_onlinepay_payway));
        pay.findViewById(R.id.btn_onlinepay_sure).performClick();
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, shadowOf(pay).peekNextStartedActivity());

        // a paid answer (the test's own) ends on the order screen's paid tab, which lists the order
        server.markOrderPaid("20240501000001");
        Map<String, String> paid = new HashMap<>();
        paid.put("resultStatus", "9000");
        // The pay screen's private Handler is reached by reflection. A message with what 1 and the
        // result map is posted to it, as the payment answer would be.
        android.os.Handler handler = field(pay, "mHandler");
        handler.obtainMessage(1, paid).sendToTarget();
        settle(100);
        MyOrderActivity orders = next(pay, MyOrderActivity.class);
        assertTrue(((RadioButton) orders.findViewById(R.id.rb_havepay)).isChecked());
        RecyclerView rv = orders.findViewById(R.id.rv_myorder);
        waitFor(() -> rv.getAdapter().getItemCount() > 0);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            // Each row is fetched through HomeJobsTest.row, which forces a layout so that every
            // position has a bound holder.
            shown.append(texts(HomeJobsTest.row(rv, i)));
        }
        assertTrue(shown.toString().contains("订单号：20240501000001"));
        assertTrue(pay.isFinishing());
        // the all tab left before its answer came: the paid tab lists its own orders only
        int paidOrders = rv.getAdapter().getItemCount();
        ((RadioButton) orders.findViewById(R.id.rb_all)).setChecked(true);
        ((RadioButton) orders.findViewById(R.id.rb_havepay)).setChecked(true);
        settle(500);
        assertEquals(paidOrders, rv.getAdapter().getItemCount());
    }

    /** J51: mall grid → points shop → points goods → redeem: the exchange order is created and the points order list opens. */
    @Test
    public void redeemPointsGoodsCreatesExchangeOrder() {
        signIn(MEMBER_PHONE);
        ShopHomeActivity home = start(ShopHomeActivity.class);
        GridView grid = home.findViewById(R.id.gv_shophome_top);
        waitFor(() -> grid.getAdapter().getCount() > 0);
        clickGrid(grid, "积分好礼");
        IntegraShopActivity shop = next(home, IntegraShopActivity.class);
        RecyclerView rv = shop.findViewById(R.id.rv_integrashop);
        waitFor(() -> rv.getAdapter().getItemCount() == 3);
        int pos = 0;
        // Each segment of the '|'-split texts is one item, in adapter order. The loop stops at the
        // position of the cup so that it can be clicked.
        while (!itemTexts(rv).split("\\|")[pos].startsWith("定制保温杯")) {
            pos++;
        }
        assertTrue(itemTexts(rv).contains("积分：100"));
        clickItem(rv, pos);
        GoodsDetailActivity d = next(shop, GoodsDetailActivity.class);
        // Waiting for the stock text means the points goods' data has been bound before price and
        // button are checked.
        waitFor(() -> text(d, R.id.tv_goods_xiaoshounum).equals("库存：30"));
        assertTrue(text(d, R.id.tv_goods_price).startsWith("积分：100"));
        assertEquals("立即兑换", text(d, R.id.tv_pay));
        settle(300);
        d.findViewById(R.id.tv_pay).performClick();
        waitFor(() -> shadowOf(d).peekNextStartedActivity() != null);
        AffirmIntegralOrderActivity affirm = next(d, AffirmIntegralOrderActivity.class);
        // The points checkout is ready when it shows the 100 points needed and the member's
        // address name.
        waitFor(() -> text(affirm, R.id.tv_affirmintegral_total).equals("所需积分：100") && text(affirm, R.id.tv_username).startsWith("张三"));
        assertEquals("定制保温杯", text(affirm, R.id.tv_affirmintegral_goodsname));
        affirm.findViewById(R.id.tv_affirmintegral_commit).performClick();
        waitFor(() -> shadowOf(affirm).peekNextStartedActivity() != null);
        assertEquals("提交订单成功", ShadowToast.getTextOfLatestToast());
        next(affirm, IntegralOrderListActivity.class);
    }

    /** J52: ask a question from the goods page: the page's Q&A reloads with it and the Q&A list shows both. */
    @Test
    public void askQuestionShowsOnDetailAndQaList() {
        signIn(MEMBER_PHONE);
        GoodsDetailActivity d = detail(1);
        waitFor(() -> "(1)".equals(text(d, R.id.tv_wenwen_num)));
        d.findViewById(R.id.tv_goodsdetail_tiwenti).performClick();
        GoodsTiwenActivity ask = next(d, GoodsTiwenActivity.class);
        // Submitting an empty question only shows the prompt toast and leaves the screen open.
        ask.findViewById(R.id.tv_tiwen_commit).performClick();
        assertEquals("请输入您的问题！", ShadowToast.getTextOfLatestToast());
        settle(50);
        ((EditText) ask.findViewById(R.id.et_tiwen_content)).setText("可以送到北京吗？");
        ask.findViewById(R.id.tv_tiwen_commit).performClick();
        waitFor(ask::isFinishing);
        // The detail page reloads its Q&A when the question screen finishes, so the count goes
        // from (1) to (2).
        waitFor(() -> "(2)".equals(text(d, R.id.tv_wenwen_num)));
        assertEquals("提问成功", ShadowToast.getTextOfLatestToast());

        d.findViewById(R.id.ll_gooddetail_wenwen).performClick();
        QuestionAndAnswerActivity qa = next(d, QuestionAndAnswerActivity.class);
        assertEquals("天津麻花礼盒", text(qa, R.id.tv_qa_goodsname));
        RecyclerView rv = qa.findViewById(R.id.rv_question);
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        String items = itemTexts(rv);
        // The Q&A list holds the new question (still 待审核, awaiting review) and the earlier one
        // that was already answered.
        assertTrue(items, items.contains("可以送到北京吗？") && items.contains("待审核") && items.contains("已回复"));
    }

    /** J53: all reviews with the level counts, then the bad ones, then an empty level. */
    @Test
    public void goodsReviewsByLevel() {
        GoodsDetailActivity d = detail(1);
        d.findViewById(R.id.ll_gooddetail_evaluate).performClick();
        settle(50); // the screen's own first click (in onCreate) comes after the looper ran, as on a device
        GoodsEvaluateActivity ev = next(d, GoodsEvaluateActivity.class);
        ListView lv = ev.findViewById(R.id.lv_evaluate);
        // Two reviews in all: one good, none medium and one bad, as the counts below check.
        waitFor(() -> lv.getAdapter().getCount() == 2 && "2".equals(text(ev, R.id.tv_evaluate_numall)));
        assertEquals("1", text(ev, R.id.tv_evaluate_numgood));
        assertEquals("0", text(ev, R.id.tv_evaluate_nummedium));
        assertEquals("1", text(ev, R.id.tv_evaluate_numbad));
        settle(50);
        // The bad level shows only the one review by 李四.
        ev.findViewById(R.id.ll_evaluate_bad).performClick();
        waitFor(() -> lv.getAdapter().getCount() == 1);
        assertTrue(texts(lv.getAdapter().getView(0, null, lv)).contains("李四"));
        settle(50);
        ev.findViewById(R.id.ll_evaluate_medium).performClick();
        // The medium level has no reviews, so the empty view and its message show and the list
        // adapter is empty.
        waitFor(() -> ev.findViewById(R.id.include_emptyview).getVisibility() == View.VISIBLE);
        assertEquals("暂无评价！", text(ev, R.id.tv_tishi));
        assertEquals(0, lv.getAdapter().getCount());
    }

    /** J54: a distributor's promotion poster carries a QR code of the bonus link; the share sheet hands the link on. */
    @Test
    public void promotionPosterQrCodeAndShareSheet() throws Exception {
        signIn(MEMBER_PHONE);
        MyUtils.putSpuString("bonusid", "1"); // as the Mine tab stores the member's distributor id
        GoodsDetailActivity d = detail(1);
        // the goods' spec answer shows the promotion row for a distributor
        waitFor(() -> text(d, R.id.tv_tuiguang_fmoney).startsWith("返¥"));
        assertEquals(View.VISIBLE, d.findViewById(R.id.ll_tuiguang).getVisibility());
        d.findViewById(R.id.ll_tuiguang).performClick();
        // The poster popup is ready once its QR image holds a bitmap.
        waitFor(() -> inWindows(R.id.iv_pic_erweima) != null
                && ((ImageView) inWindows(R.id.iv_pic_erweima)).getDrawable() instanceof BitmapDrawable);
        Bitmap qr = ((BitmapDrawable) ((ImageView) inWindows(R.id.iv_pic_erweima)).getDrawable()).getBitmap();
        int[] px = new int[qr.getWidth() * qr.getHeight()];
        // The bitmap's pixels are copied into an int array, row by row with the bitmap width as
        // stride, which is the form RGBLuminanceSource takes.
        qr.getPixels(px, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String link = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), px)))).getText();
        String shareUrl = "http://127.0.0.1:" + PORT + "/share";
        // The decoded text must be the share link on the local test server, carrying the content
        // link as its link parameter.
        assertEquals(shareUrl + "/s/1?link=" + shareUrl + "/content/1.aspx", link);
        assertEquals("¥39.9", ((TextView) inWindows(R.id.tv_price)).getText().toString());

        inWindows(R.id.tv_share).performClick();
        View wechat = inWindows(R.id.tv_share_wechat);
        wechat.performClick();
        settle(50);
        // Tapping the WeChat entry closes the share sheet, so its view either has no window token
        // or is no longer attached.
        assertTrue(wechat.getWindowToken() == null || !wechat.isAttachedToWindow());
    }

    /** J55: the recent buyers of an item. */
    @Test
    public void recentBuyersList() {
        GoodsDetailActivity d = detail(1);
        waitFor(() -> d.findViewById(R.id.ll_zuijingoumai).getVisibility() == View.VISIBLE);
        d.findViewById(R.id.ll_zuijingoumai).performClick();
        ZuiJinGouMainActivity buyers = next(d, ZuiJinGouMainActivity.class);
        RecyclerView rv = buyers.findViewById(R.id.rv_zuijingoumai);
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, buyers.findViewById(R.id.include_emptyview).getVisibility());
        // an item nobody bought
        ZuiJinGouMainActivity none = open(ZuiJinGouMainActivity.class, new Intent().putExtra("goodsid", 5));
        waitFor(() -> none.findViewById(R.id.include_emptyview).getVisibility() == View.VISIBLE);
        assertEquals("暂无购买记录！", text(none, R.id.tv_tishi));
    }

    /** Not signed in: buy now, asking and the promotion poster each lead to the login screen. */
    @Test
    public void notSignedInBuyAskAndPromoteOpenLogin() {
        // The distributor id is stored so that the promotion row can be tapped even when not
        // signed in.
        MyUtils.putSpuString("bonusid", "1");
        GoodsDetailActivity d = detail(1);
        d.findViewById(R.id.tv_pay).performClick();
        waitFor(() -> shadowOf(d).peekNextStartedActivity() != null);
        // Buy now starts the login screen for a result with request code 1. Reading it also
        // removes it from the queue.
        assertEquals(1, shadowOf(d).getNextStartedActivityForResult().requestCode);
        settle(50);
        d.findViewById(R.id.ll_tuiguang).performClick();
        waitFor(() -> shadowOf(d).peekNextStartedActivity() != null);
        next(d, LoginActivity.class);

        GoodsTiwenActivity ask = open(GoodsTiwenActivity.class, new Intent().putExtra("goodsId", 1));
        ((EditText) ask.findViewById(R.id.et_tiwen_content)).setText("有货吗？");
        ask.findViewById(R.id.tv_tiwen_commit).performClick();
        waitFor(() -> shadowOf(ask).peekNextStartedActivity() != null);
        next(ask, LoginActivity.class);
        // The question screen stays open after sending the user to log in.
        assertTrue(!ask.isFinishing());
    }

    /** The backend's cart rules as the detail page reports them: too few points, over the per-person limit, no address. */
    @Test
    public void cartAndCheckoutRulesRefuse() {
        signIn(MEMBER_PHONE);
        GoodsDetailActivity points = open(GoodsDetailActivity.class, new Intent().putExtra("good_id", 20).putExtra("type", "积分兑换"));
        waitFor(() -> text(points, R.id.tv_goods_xiaoshounum).equals("库存：30"));
        // Eight plus taps raise the quantity from 1 to 9.
        for (int i = 0; i < 8; i++) {
            points.findViewById(R.id.iv_goodsdetail_jia).performClick();
            settle(20);
        }
        assertEquals("9", text(points, R.id.tv_goodsdetail_num)); // 900 points, the member has 860
        points.findViewById(R.id.tv_pay).performClick();
        waitFor(() -> "加入购物车失败，积分不足".equals(ShadowToast.getTextOfLatestToast()));
        // The refused add starts no checkout.
        assertEquals(null, shadowOf(points).peekNextStartedActivity());

        GoodsDetailActivity seckill = open(GoodsDetailActivity.class, new Intent().putExtra("good_id", 30).putExtra("type", "促销秒杀"));
        waitFor(() -> text(seckill, R.id.tv_itemseckill_state).equals("距离结束："));
        // The flash-sale goods allow one per person, so the first plus tap is already refused with
        // a toast.
        seckill.findViewById(R.id.iv_goodsdetail_jia).performClick();
        assertEquals("最多购买1件", ShadowToast.getTextOfLatestToast());

        signIn("13912340000"); // a new member without addresses
        // cartOf runs after the new member signs in, so the cart line belongs to a member without
        // addresses. The checkout then shows its no-address view.
        AffirmOrderActivity affirm = open(AffirmOrderActivity.class, new Intent().putExtra("cartId", cartOf(1)).putExtra("shoptype", 1));
        waitFor(() -> affirm.findViewById(R.id.ll_noaddress).getVisibility() == View.VISIBLE);
        affirm.findViewById(R.id.btn_affirmorder_commit).performClick();
        assertEquals("请先选择收货地址", ShadowToast.getTextOfLatestToast());
    }

    /** A cart line of the signed-in member for goods 1, added as the detail page's buy now does. */
    private static String cartOf(int goodsId) {
        GoodsDetailActivity d = detail(goodsId);
        d.findViewById(R.id.tv_pay).performClick();
        waitFor(() -> inWindows(R.id.btn_popgoodsdetail_commit) != null);
        inWindows(R.id.btn_popgoodsdetail_commit).performClick();
        waitFor(() -> shadowOf(d).peekNextStartedActivity() != null);
        // The cart line's id is read from the cartId extra of the checkout intent that buy now
        // started. Taking the intent also removes it from the queue.
        return shadowOf(d).getNextStartedActivity().getStringExtra("cartId");
    }

    @SuppressWarnings("unchecked")
    private static <T> T field(Object o, String name) {
        try {
            // getDeclaredField searches only the object's own runtime class. A field declared in a
            // superclass is not found and ends in AssertionError.
            java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            // The value is cast to whatever type the caller assigns it to. A wrong type surfaces
            // as a ClassCastException at the call site.
            return (T) f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
