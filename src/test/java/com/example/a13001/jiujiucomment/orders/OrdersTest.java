/*
 * Robolectric tests that drive the order, after-sale, review and points-order screens against the
 * test backend held in `server`, and check what each screen shows. Most tests sign in and open a
 * screen, either by building the activity directly or by clicking an entry on the Mine tab. They
 * then follow each started intent with next(...) to the following screen and assert on view text,
 * list counts and intent extras. The tests rely on seeded orders, each with a known number and
 * status, and `server.reset()` restores those seeds midway through one test. The private helpers
 * at the end build order detail screens, reach the Mine tab, fetch list rows once they are laid
 * out, grant storage permission and answer the image picker with a generated PNG.
 */
package com.example.a13001.jiujiucomment.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.a13001.jiujiucomment.AppTest;
import com.example.a13001.jiujiucomment.MainActivity;
import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.activitys.AffirmIntegralOrderActivity;
import com.example.a13001.jiujiucomment.activitys.AfterSaleListActivity;
import com.example.a13001.jiujiucomment.activitys.ApplyAfterSaleActivity;
import com.example.a13001.jiujiucomment.activitys.GoodsDetailActivity;
import com.example.a13001.jiujiucomment.activitys.GoodsGoEvaluateActivity;
import com.example.a13001.jiujiucomment.activitys.GooodsEvaluateDetailActivity;
import com.example.a13001.jiujiucomment.activitys.HeXiaoDetailActivity;
import com.example.a13001.jiujiucomment.activitys.IntegralOrderDetailActivity;
import com.example.a13001.jiujiucomment.activitys.IntegralOrderListActivity;
import com.example.a13001.jiujiucomment.activitys.LogisticsInfoActivity;
import com.example.a13001.jiujiucomment.activitys.OnLinePayActivity;
import com.example.a13001.jiujiucomment.activitys.OrderDetailActivity;
import com.example.a13001.jiujiucomment.activitys.ShouHouDetailActivity;
import com.example.a13001.jiujiucomment.ui.mine.OrderListActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

import am.widget.drawableratingbar.DrawableRatingBar;

/** Orders, after-sale and reviews: J56–J64. */
public class OrdersTest extends AppTest {

    /** J56: Mine's unpaid and paid entries list the member's orders of that state; a row opens its detail. */
    @Test
    public void mineOrderEntriesListOrdersByState() {
        signIn(MEMBER_PHONE);
        MainActivity main = mainOnMine();
        mine(main).getView().findViewById(R.id.tv_mine_unpay).performClick();
        OrderListActivity unpaid = next(main, OrderListActivity.class);
        RecyclerView rv = unpaid.findViewById(R.id.rv_orderlist);
        // The adapter fills from an asynchronous answer, so the count is read only after it turns
        // nonzero; the exact count of 1 then checks that the unpaid filter returned a single
        // order.
        waitFor(() -> rv.getAdapter().getItemCount() > 0);
        assertEquals(1, rv.getAdapter().getItemCount());
        // texts(...) gathers the row's text, and passing it as the assertion message makes a
        // failure show what the row actually held.
        String row = texts(rvRow(rv, 0));
        assertTrue(row, row.contains("订单号：20240501000001") && row.contains("待付款") && row.contains("天津麻花礼盒"));

        // The paid entry is clicked on the same Mine fragment, so next(main, ...) takes the newer
        // start rather than the unpaid list opened earlier.
        mine(main).getView().findViewById(R.id.tv_mine_havepay).performClick();
        OrderListActivity paid = next(main, OrderListActivity.class);
        RecyclerView rvPaid = paid.findViewById(R.id.rv_orderlist);
        waitFor(() -> rvPaid.getAdapter().getItemCount() > 0);
        assertEquals(5, rvPaid.getAdapter().getItemCount());
        // Checking the whole window for the unpaid label guards against unpaid orders leaking into
        // the paid list, which the count of 5 alone would not show.
        assertFalse(texts(paid.getWindow().getDecorView()).contains("待付款"));
        rvRow(rvPaid, 0).performClick();
        // getNextStartedActivity takes the queued intent from the list without launching the
        // detail, so its extras can be compared with what OrderDetailActivity reads: orderNumber
        // and orderStatus, here status 2.
        Intent detail = shadowOf(paid).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("20240507000007", detail.getStringExtra("orderNumber"));
        assertEquals(2, detail.getIntExtra("orderStatus", 0));
    }

    /** J57: an unpaid order offers pay (stays unpaid until the test marks it paid) and cancel; a shipped one confirm receipt. */
    @Test
    public void orderDetailPayCancelAndConfirmReceipt() {
        signIn(MEMBER_PHONE);
        ActivityController<OrderDetailActivity> c = detail("20240501000001", 1);
        OrderDetailActivity d = c.get();
        TextView state = d.findViewById(R.id.tv_orderstate);
        assertEquals("待付款", state.getText().toString());
        assertEquals("取消订单", ((TextView) d.findViewById(R.id.btn1)).getText().toString());
        // On an unpaid order btn1 is cancel and btn2 is pay; the pay intent carries the order
        // number and payid 5.
        d.findViewById(R.id.btn2).performClick();
        Intent pay = shadowOf(d).getNextStartedActivity();
        assertEquals(OnLinePayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("20240501000001", pay.getStringExtra("orderNumber"));
        assertEquals(5, pay.getIntExtra("payid", 0));
        // Pausing and resuming replays the resume path, which re-reads the order; after settling
        // the state must still be unpaid because the backend has recorded no payment.
        c.pause().resume();
        settle(300);
        assertEquals("待付款", state.getText().toString());
        // The assertion requires the backend to accept the change; only the second resume then
        // shows the awaiting-shipment state.
        assertTrue(server.markOrderPaid("20240501000001"));
        c.pause().resume();
        waitFor(() -> "待发货".equals(state.getText().toString()));
        // Once the order is paid, its action button bar is hidden.
        assertEquals(View.GONE, d.findViewById(R.id.ll_orderdetail_btn).getVisibility());

        // cancel from the unpaid list: the list empties on the detail's event
        server.reset();
        signIn(MEMBER_PHONE);
        // Type "1" selects the unpaid list, as the wait for exactly one row confirms.
        OrderListActivity list = open(OrderListActivity.class, new Intent().putExtra("type", "1"));
        RecyclerView rv = list.findViewById(R.id.rv_orderlist);
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        rvRow(rv, 0).performClick();
        OrderDetailActivity unpaid = next(list, OrderDetailActivity.class);
        waitFor(() -> "待付款".equals(((TextView) unpaid.findViewById(R.id.tv_orderstate)).getText().toString()));
        unpaid.findViewById(R.id.btn1).performClick();
        // The confirm button lives in the dialog's window, not the activity's, so it is looked up
        // across windows.
        inWindows(R.id.tv_selfdialog_yes).performClick();
        waitFor(unpaid::isFinishing);
        // The list screen stays alive behind the finished detail, so its empty view appears only
        // if it reacts to the cancel without being reopened.
        waitFor(() -> list.findViewById(R.id.include_emptyview).getVisibility() == View.VISIBLE);
        assertEquals(0, rv.getAdapter().getItemCount());

        // confirm receipt of a shipped order
        OrderDetailActivity shipped = detail("20240503000003", 3).get();
        assertEquals("确认收货", ((TextView) shipped.findViewById(R.id.btn2)).getText().toString());
        shipped.findViewById(R.id.btn2).performClick();
        inWindows(R.id.tv_selfdialog_yes).performClick();
        waitFor(shipped::isFinishing);
        // A freshly built detail re-reads the order, so its state text proves that the backend
        // recorded the receipt.
        TextView again = detail("20240503000003", 3).get().findViewById(R.id.tv_orderstate);
        assertEquals("已签收", again.getText().toString());
    }

    /** J58: a shipped order's "查看物流" shows the courier and the tracking steps. */
    @Test
    public void trackDelivery() {
        signIn(MEMBER_PHONE);
        OrderDetailActivity d = detail("20240503000003", 3).get();
        // The tracking number is already shown on the detail before the tracking screen is opened.
        assertTrue(texts(d.getWindow().getDecorView()).contains("快递单号：SF100000003"));
        TextView track = d.findViewById(R.id.btn1);
        assertEquals("查看物流", track.getText().toString());
        track.performClick();
        LogisticsInfoActivity info = next(d, LogisticsInfoActivity.class);
        ListView lv = info.findViewById(R.id.lv_logisticsinfo);
        // The seeded shipment has two tracking steps, and the window text is read only once both
        // are in the list.
        waitFor(() -> lv.getAdapter().getCount() == 2);
        String shown = texts(info.getWindow().getDecorView());
        // The whole window text is the assertion message, so a missing courier, order number or
        // step shows up in the failure.
        assertTrue(shown, shown.contains("快递公司：顺丰速运") && shown.contains("订单编号：20240503000003")
                && shown.contains("顺丰速运已揽收") && shown.contains("快件已由天津分拨中心发出"));
    }

    /** J59: a ticket holder row opens its entry QR code; asking a refund from there marks the code refunding. */
    @Test
    public void ticketQrCodeAndRefund() {
        signIn(MEMBER_PHONE);
        OrderDetailActivity d = detail("20240507000007", 2).get();
        ListView holders = d.findViewById(R.id.mlv_hexiaoren);
        // The seeded ticket order has two holders, and the holder section becomes visible once
        // they load.
        waitFor(() -> holders.getAdapter().getCount() == 2);
        assertEquals(View.VISIBLE, d.findViewById(R.id.ll_hexiaoren).getVisibility());
        // Only the first holder's code is opened, so the later check can tell the refunded code
        // from the untouched one.
        row(holders, 0).findViewById(R.id.tv_qvhexiao).performClick();
        HeXiaoDetailActivity code = next(d, HeXiaoDetailActivity.class);
        assertEquals("2024050700000701", ((TextView) code.findViewById(R.id.tv_hexiaoma)).getText().toString());
        ImageView qr = code.findViewById(R.id.iv_erweima);
        // The QR image is generated after the screen opens, and it counts as present once the
        // drawable is a BitmapDrawable.
        waitFor(() -> qr.getDrawable() instanceof BitmapDrawable);
        code.findViewById(R.id.tv_tuikuan).performClick();
        ApplyAfterSaleActivity apply = next(code, ApplyAfterSaleActivity.class);
        // The code reaches the refund form as the "erweima" extra, which ties the request to that
        // single ticket.
        assertEquals("2024050700000701", apply.getIntent().getStringExtra("erweima"));
        ((EditText) apply.findViewById(R.id.et_applyaftersale_question)).setText("行程有变，申请退款");
        apply.findViewById(R.id.tv_applyaftersale_commit).performClick();
        waitFor(apply::isFinishing);
        // Submitting finishes both the refund form and the code screen behind it.
        assertTrue(code.isFinishing());

        // A rebuilt detail shows the first holder as refunding and the second as unused, so the
        // refund touched only the chosen code.
        ListView after = detail("20240507000007", 2).get().findViewById(R.id.mlv_hexiaoren);
        assertEquals("退款中", ((TextView) row(after, 0).findViewById(R.id.tv_state_use)).getText().toString());
        assertEquals("未使用", ((TextView) row(after, 1).findViewById(R.id.tv_state_use)).getText().toString());
    }

    /** J60: a received item's "申请售后" form comes filled from the order; region picker, photo and submit. */
    @Test
    public void applyForAfterSale() throws Exception {
        signIn(MEMBER_PHONE);
        // The photo picker is reached later through addPhoto, so the storage permission is granted
        // before any screen asks.
        allowStorage();
        OrderDetailActivity d = detail("20240504000004", 4).get();
        ListView goods = d.findViewById(R.id.mlv_orderdetail);
        // In a received order's goods row, the second button offers after-sale and the first
        // offers a review.
        TextView btn = row(goods, 0).findViewById(R.id.btn_itemorderdetail_2);
        assertEquals("申请售后", btn.getText().toString());
        btn.performClick();
        ApplyAfterSaleActivity apply = next(d, ApplyAfterSaleActivity.class);
        EditText name = apply.findViewById(R.id.et_name);
        // The form's contact and region fields fill from the order asynchronously, and the name
        // field is the signal that they have arrived.
        waitFor(() -> "张三".equals(name.getText().toString()));
        TextView region = apply.findViewById(R.id.tv_diqu);
        assertEquals("天津市天津市和平区", region.getText().toString());
        assertEquals("订单号：20240504000004", ((TextView) apply.findViewById(R.id.tv_applyaftersale_orderid)).getText().toString());

        apply.findViewById(R.id.ll_address).performClick();
        // The region picker is found as the latest dialog that is showing and whose window carries
        // the city-selection title.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("城市选择"));
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Setting the first NumberPicker to index 2 changes the province, and the expected text
        // shows the city and district columns following it.
        first(picker, NumberPicker.class).setValue(2);
        // click(...) finds the confirm button by its label inside the picker's window.
        click(picker, "确定");
        assertEquals("江西省九江市浔阳区", region.getText().toString());

        ((TextView) apply.findViewById(R.id.rb_applyaftersale_huanhuo)).performClick();
        ((EditText) apply.findViewById(R.id.et_applyaftersale_question)).setText("盒子压坏了");
        addPhoto(apply, apply.findViewById(R.id.recycler_aftersale));
        apply.findViewById(R.id.tv_applyaftersale_commit).performClick();
        waitFor(apply::isFinishing);

        OrderDetailActivity again = detail("20240504000004", 4).get();
        TextView now = row(again.findViewById(R.id.mlv_orderdetail), 0).findViewById(R.id.btn_itemorderdetail_2);
        // After the request is sent, the same goods-row button turns into the after-sale detail
        // entry.
        assertEquals("售后详情", now.getText().toString());
        now.performClick();
        ShouHouDetailActivity request = next(again, ShouHouDetailActivity.class);
        TextView type = request.findViewById(R.id.tv_shouhoudetail_type);
        waitFor(() -> "换货".equals(type.getText().toString()));
        assertEquals("盒子压坏了", ((TextView) request.findViewById(R.id.tv_shouhoudetail_content)).getText().toString());
        // The single photo added by addPhoto appears as one picture in the request's image grid.
        assertEquals(1, ((AdapterView<?>) request.findViewById(R.id.mgv_shouhoudetail_tupian)).getCount());
    }

    /** J61: Mine's after-sale entry lists requests by state; a row opens its progress. */
    @Test
    public void afterSaleListAndDetail() {
        signIn(MEMBER_PHONE);
        MainActivity main = mainOnMine();
        mine(main).getView().findViewById(R.id.tv_mine_tuikuang).performClick();
        AfterSaleListActivity list = next(main, AfterSaleListActivity.class);
        // This member's default after-sale tab is empty, so the empty view is the sign that the
        // first load has finished.
        waitFor(() -> list.findViewById(R.id.include_emptyview).getVisibility() == View.VISIBLE);
        ListView lv = list.findViewById(R.id.lv_aftersalelist);
        // a tab left before its answer came: its rows do not join the tab chosen after it
        list.onViewClicked(list.findViewById(R.id.tv_aftersalelist_yiwancheng));
        list.onViewClicked(list.findViewById(R.id.tv_aftersalelist_daishenhe));
        settle(500);
        // Zero rows after settling shows that the late answer for the completed tab was dropped.
        assertEquals(0, lv.getAdapter().getCount());
        // This time the tab is tapped through its listener and the list is allowed to load; the
        // completed tab holds one exchange request.
        list.findViewById(R.id.tv_aftersalelist_yiwancheng).performClick();
        waitFor(() -> lv.getAdapter().getCount() == 1);
        String row = texts(row(lv, 0));
        assertTrue(row, row.contains("海河文创帆布袋") && row.contains("换货") && row.contains("已完成"));
        // performItemClick fires the ListView's item listener for position 0, which opens the
        // request's progress.
        lv.performItemClick(row(lv, 0), 0, 0);
        ShouHouDetailActivity detail = next(list, ShouHouDetailActivity.class);
        ListView progress = detail.findViewById(R.id.mlv_shouhoudetail_jindu);
        // The seeded request has two progress steps, and the text check waits until both are
        // listed.
        waitFor(() -> progress.getAdapter().getCount() == 2);
        String shown = texts(detail.getWindow().getDecorView());
        assertTrue(shown, shown.contains("帆布袋开线，想换一个。") && shown.contains("商家已寄出新商品，售后完成"));
    }

    /** J62: a received item's "评价" opens the review form; the posted review (with photo) shows on the next read. */
    @Test
    public void reviewPurchasedGoods() throws Exception {
        signIn(MEMBER_PHONE);
        allowStorage();
        OrderDetailActivity d = detail("20240504000004", 4).get();
        row(d.findViewById(R.id.mlv_orderdetail), 0).findViewById(R.id.btn_itemorderdetail_1).performClick();
        // The review screen is started after an asynchronous step; peek leaves the intent queued
        // so that next(...) can still take it.
        waitFor(() -> shadowOf(d).peekNextStartedActivity() != null);
        GoodsGoEvaluateActivity form = next(d, GoodsGoEvaluateActivity.class);
        assertEquals("天津麻花礼盒", ((TextView) form.findViewById(R.id.tv_goevaluate_goodsname)).getText().toString());
        ((EditText) form.findViewById(R.id.et_goevaluate_xinde)).setText("很香很脆");
        ((EditText) form.findViewById(R.id.et_goevaluate_lable)).setText("好吃");
        ((DrawableRatingBar) form.findViewById(R.id.drb_goevaluate_level)).setRating(4);
        addPhoto(form, form.findViewById(R.id.recycler_goevaluate));
        form.findViewById(R.id.tv_goevaluate_commit).performClick();
        waitFor(form::isFinishing);
        // The toast is read after the form finishes, so it is the success message shown on submit.
        assertEquals("评价成功", toast());

        OrderDetailActivity done = detail("20240504000004", 4).get();
        // Reviewing the only item moves the order from received to completed.
        assertEquals("已完成", ((TextView) done.findViewById(R.id.tv_orderstate)).getText().toString());
        // On a reviewed item the same first button opens the review detail instead of the form.
        row(done.findViewById(R.id.mlv_orderdetail), 0).findViewById(R.id.btn_itemorderdetail_1).performClick();
        waitFor(() -> shadowOf(done).peekNextStartedActivity() != null);
        GooodsEvaluateDetailActivity mine = next(done, GooodsEvaluateDetailActivity.class);
        TextView text = mine.findViewById(R.id.tv_goevaluate_xinde);
        waitFor(() -> "很香很脆".equals(text.getText().toString()));
        assertEquals(4, ((DrawableRatingBar) mine.findViewById(R.id.drb_goevaluate_level)).getRating());
        // The one photo added earlier comes back as a single image on the review detail.
        assertEquals(1, ((AdapterView<?>) mine.findViewById(R.id.mlv_tupian)).getCount());
    }

    /** J63: a reviewed item's "评价" shows my review with its photo. */
    @Test
    public void viewMyGoodsReview() {
        signIn(MEMBER_PHONE);
        // The seeded order with status 5 already has a review, so its first button leads straight
        // to the review detail.
        OrderDetailActivity d = detail("20240505000005", 5).get();
        row(d.findViewById(R.id.mlv_orderdetail), 0).findViewById(R.id.btn_itemorderdetail_1).performClick();
        waitFor(() -> shadowOf(d).peekNextStartedActivity() != null);
        GooodsEvaluateDetailActivity review = next(d, GooodsEvaluateDetailActivity.class);
        TextView text = review.findViewById(R.id.tv_goevaluate_xinde);
        waitFor(() -> "帆布袋很结实，图案好看。".equals(text.getText().toString()));
        assertEquals("质量好", ((TextView) review.findViewById(R.id.tv_goevaluate_lable)).getText().toString());
        assertEquals("海河文创帆布袋", ((TextView) review.findViewById(R.id.tv_goevaluate_goodsname)).getText().toString());
        // The seeded review carries a rating of 5, which sets it apart from the 4 set in the
        // posting test.
        assertEquals(5, ((DrawableRatingBar) review.findViewById(R.id.drb_goevaluate_level)).getRating());
    }

    /** J64: Mine's points-shop entry lists exchange orders by state; confirm receipt moves one to 已签收; a row opens its detail. */
    @Test
    public void pointsExchangeOrders() {
        signIn(MEMBER_PHONE);
        MainActivity main = mainOnMine();
        mine(main).getView().findViewById(R.id.tv_mine_integershop).performClick();
        IntegralOrderListActivity list = next(main, IntegralOrderListActivity.class);
        ListView lv = list.findViewById(R.id.lv_integralorderlist);
        // The points list's default tab holds one order.
        waitFor(() -> lv.getAdapter().getCount() == 1);
        assertTrue(texts(row(lv, 0)).contains("城市纪念明信片"));

        list.findViewById(R.id.tv_integralorderlist_yifahuo).performClick();
        waitFor(() -> lv.getAdapter().getCount() == 1);
        // The shipped row view is kept so that its confirm-receipt button can still be tapped
        // after the detail screen has been opened.
        View shipped = row(lv, 0);
        assertTrue(texts(shipped).contains("定制保温杯"));
        // The row is fetched again because row(...) waits for layout, and the tap goes to the
        // ll_item area, which opens the detail.
        row(lv, 0).findViewById(R.id.ll_item).performClick();
        IntegralOrderDetailActivity detail = next(list, IntegralOrderDetailActivity.class);
        TextView state = detail.findViewById(R.id.tv_integralorderdetail_state);
        waitFor(() -> "待收货".equals(state.getText().toString()));
        String shown = texts(detail.getWindow().getDecorView());
        assertTrue(shown, shown.contains("订单号：20240509000009") && shown.contains("顺丰速运") && shown.contains("SF100000009"));
        // An order awaiting receipt shows the detail's commit button.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_integralorderdetail_commit).getVisibility());

        shipped.findViewById(R.id.tv_integralorderitem_sureorder).performClick();
        // Confirming receipt empties the shipped tab, and the received tab then lists two orders.
        waitFor(() -> list.findViewById(R.id.include_emptyview).getVisibility() == View.VISIBLE);
        list.findViewById(R.id.tv_integralorderlist_yiqianshou).performClick();
        waitFor(() -> lv.getAdapter().getCount() == 2);
    }

    /** Points orders: the list shows their points, the detail the pieces and the plain address; a virtual item's code and QR. */
    @Test
    public void pointsOrdersShowPointsPiecesAddressAndVirtualCode() {
        signIn(MEMBER_PHONE);
        // Goods 22 is opened in points-exchange mode, and the stock text shows when its data has
        // loaded.
        GoodsDetailActivity goods = open(GoodsDetailActivity.class, new Intent().putExtra("good_id", 22).putExtra("type", "积分兑换"));
        waitFor(() -> text(goods, R.id.tv_goods_xiaoshounum).equals("库存：100"));
        // Two taps on plus raise the quantity to 3, which later shows as x3 costing 90 points,
        // that is 30 points per piece.
        for (int i = 0; i < 2; i++) {
            goods.findViewById(R.id.iv_goodsdetail_jia).performClick();
            // Settling between taps lets each tap be handled before the next one arrives.
            settle(20);
        }
        settle(300);
        goods.findViewById(R.id.tv_pay).performClick();
        waitFor(() -> shadowOf(goods).peekNextStartedActivity() != null);
        AffirmIntegralOrderActivity affirm = next(goods, AffirmIntegralOrderActivity.class);
        // The wait covers both the total (90 points) and the address block, so the order is
        // submitted only with loaded data.
        waitFor(() -> text(affirm, R.id.tv_affirmintegral_total).equals("所需积分：90") && text(affirm, R.id.tv_username).startsWith("张三"));
        affirm.findViewById(R.id.tv_affirmintegral_commit).performClick();
        // Submitting starts the points order list instead of returning to the goods screen.
        waitFor(() -> shadowOf(affirm).peekNextStartedActivity() != null);
        IntegralOrderListActivity list = next(affirm, IntegralOrderListActivity.class);
        ListView lv = list.findViewById(R.id.lv_integralorderlist);
        waitFor(() -> lv.getAdapter().getCount() == 1);
        row(lv, 0).findViewById(R.id.ll_item).performClick();
        IntegralOrderDetailActivity shipping = next(list, IntegralOrderDetailActivity.class);
        // The shipped item's detail shows the address as one plain string of region plus street.
        waitFor(() -> text(shipping, R.id.tv_integralorderdetail_address).equals("天津市天津市和平区南京路100号"));

        // the virtual item needs no shipping: its order waits with its code
        list.findViewById(R.id.tv_integralorderlist_yifahuo).performClick();
        // The tab now holds two rows, and row 0 is the new order, as its 90 points show.
        waitFor(() -> lv.getAdapter().getCount() == 2);
        // The list formats points as a decimal, "90.0", while the detail shows a whole number,
        // "90".
        assertEquals("90.0", ((TextView) row(lv, 0).findViewById(R.id.tv_integralorderitem_totalprice)).getText().toString());
        row(lv, 0).findViewById(R.id.ll_item).performClick();
        IntegralOrderDetailActivity detail = next(list, IntegralOrderDetailActivity.class);
        waitFor(() -> ((ImageView) detail.findViewById(R.id.iv_orderdetail_erweima)).getDrawable() instanceof BitmapDrawable);
        assertEquals("数量：x3", text(detail, R.id.tv_integralorderdetail_goodsnum));
        assertEquals("应付积分：90", text(detail, R.id.tv_integralorderdetail_jifen));
        // The consumption code is checked only for its ending, "01".
        assertTrue(text(detail, R.id.tv_orderdetail_xiaofeima).endsWith("01"));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_erweima).getVisibility());
    }

    /** The forms check their required fields before anything is sent. */
    @Test
    public void afterSaleAndReviewFormsCheckRequiredFields() {
        signIn(MEMBER_PHONE);
        // The after-sale form is opened directly with the extras the detail screen would pass,
        // which leaves the description empty.
        ApplyAfterSaleActivity apply = open(ApplyAfterSaleActivity.class, new Intent().putExtra("cartid", 5).putExtra("commodityId", 1)
                .putExtra("number", 1).putExtra("orderid", 4).putExtra("ordernumber", "20240504000004").putExtra("ordersType", 1)
                .putExtra("type", "more"));
        apply.findViewById(R.id.tv_applyaftersale_commit).performClick();
        settle(300);
        // With no description the form shows a prompt and stays open.
        assertEquals("请输入问题描述", toast());
        assertFalse(apply.isFinishing());

        GoodsGoEvaluateActivity form = open(GoodsGoEvaluateActivity.class, new Intent().putExtra("cartid", 5).putExtra("commodityId", 1)
                .putExtra("name", "天津麻花礼盒"));
        form.findViewById(R.id.tv_goevaluate_commit).performClick();
        // The review checks its content first; with content filled it checks the label next.
        assertEquals("评论内容不能为空", toast());
        settle(100);   // ButterKnife takes the next click only after the main looper ran
        ((EditText) form.findViewById(R.id.et_goevaluate_xinde)).setText("很香很脆");
        form.findViewById(R.id.tv_goevaluate_commit).performClick();
        assertEquals("标签不能为空", toast());
        settle(300);
        assertFalse(form.isFinishing());
        // The order is still received, which shows that neither form sent anything to the backend.
        TextView state = detail("20240504000004", 4).get().findViewById(R.id.tv_orderstate);
        assertEquals("已签收", state.getText().toString());
    }

    /** Without a session the order screens show the backend's answer and no orders; a failed tracking call says why. */
    @Test
    public void notSignedInShowsNoOrdersAndFailedTrackingSaysWhy() {
        // No sign-in happens here; type "0" opens the list, and the backend's answer fills the
        // empty hint.
        OrderListActivity list = open(OrderListActivity.class, new Intent().putExtra("type", "0"));
        waitFor(() -> list.findViewById(R.id.include_emptyview).getVisibility() == View.VISIBLE);
        assertEquals("暂无该订单", ((TextView) list.findViewById(R.id.tv_tishi)).getText().toString());
        open(OrderDetailActivity.class, new Intent().putExtra("orderNumber", "20240501000001").putExtra("orderStatus", 1));
        // The detail screen answers with the login prompt as a toast.
        waitFor(() -> "登录后才能操作，请先登录".equals(toast()));
        IntegralOrderListActivity points = open(IntegralOrderListActivity.class, new Intent());
        waitFor(() -> points.findViewById(R.id.include_emptyview).getVisibility() == View.VISIBLE);

        signIn(MEMBER_PHONE);
        // Even after signing in, the tracking call for this order fails, so the screen shows the
        // no-tracking toast and keeps the list empty.
        LogisticsInfoActivity info = open(LogisticsInfoActivity.class, new Intent().putExtra("ordernumber", "20240502000002"));
        waitFor(() -> "暂无物流信息".equals(toast()));
        assertEquals(0, ((ListView) info.findViewById(R.id.lv_logisticsinfo)).getAdapter().getCount());
    }

    // ---- helpers ----

    private static ActivityController<OrderDetailActivity> detail(String number, int status) {
        // Setting the component gives the intent the app's package and class, as a real launch
        // would.
        Intent intent = new Intent().setClassName("com.example.a13001.jiujiucomment", OrderDetailActivity.class.getName())
                .putExtra("orderNumber", number).putExtra("orderStatus", status);
        // setup() runs create, start and resume, so the screen requests its order at once.
        ActivityController<OrderDetailActivity> c = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup();
        TextView state = c.get().findViewById(R.id.tv_orderstate);
        // Waiting for a non-empty state text means callers always read loaded data; returning the
        // controller lets callers pause and resume the screen.
        waitFor(() -> state.getText().length() > 0);
        return c;
    }

    private static MainActivity mainOnMine() {
        // Each call builds a new MainActivity, so each test that uses Mine starts from a fresh
        // main screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_notifications);
        settle(100);
        TextView name = mine(main).getView().findViewById(R.id.tv_name);
        // The profile name appearing is the sign that the member's data has loaded and the entries
        // are ready to click.
        waitFor(() -> "张三".equals(name.getText().toString()));
        return main;
    }

    /** The i-th row the list view shows. */
    private static View row(ListView lv, int i) {
        // ListView creates child views only after layout, and getChildAt counts from the first
        // visible row, so i is a visible position.
        waitFor(() -> lv.getChildCount() > i);
        return lv.getChildAt(i);
    }

    private static View rvRow(RecyclerView rv, int i) {
        // The view holder is null until the RecyclerView has laid out that position, so the loop
        // waits for it.
        waitFor(() -> rv.findViewHolderForAdapterPosition(i) != null);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    /** The user has allowed storage before, so the screens ask nothing before the picker. */
    private static void allowStorage() {
        // Granting the permission on the shadow application makes permission checks pass without
        // showing a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Taps the grid's add cell and answers the picker with one PNG, as PictureSelector would. */
    private static void addPhoto(Activity screen, RecyclerView grid) throws Exception {
        // In a grid with no photos, row 0 is the add cell, and its fiv view starts the picker.
        rvRow(grid, 0).findViewById(R.id.fiv).performClick();
        IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        while (pick != null && pick.requestCode != 188) {   // the queue also holds the plain starts before
            pick = shadowOf(screen).getNextStartedActivityForResult();
        }
        assertNotNull(pick);
        // The picker result must come from PictureSelectorActivity, so the matched start is
        // checked before it is answered.
        assertEquals(PictureSelectorActivity.class.getName(), pick.intent.getComponent().getClassName());
        // The same intent also sits in the plain started-activity queue, and taking it here keeps
        // later next(...) calls from seeing it.
        assertEquals(pick.intent, shadowOf(screen).getNextStartedActivity());
        File png = new File(screen.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // An 8 by 8 bitmap saved as PNG at quality 100 gives the picker result a real file in
            // the cache directory.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(png.getPath());
        media.setMimeType("image/png");
        // putIntentResult packs the media list the way the picker would, and receiveResult
        // delivers it with the request code of the matched intent.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        // A count of 2 means the photo plus the add cell, so the screen has accepted exactly one
        // image.
        waitFor(() -> grid.getAdapter().getItemCount() == 2);
    }

    private static void click(View root, String text) {
        // The search is depth-first over the view tree and clicks every TextView whose text equals
        // the label exactly, not only the first one.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            root.performClick();
            return;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                click(((ViewGroup) root).getChildAt(i), text);
            }
        }
    }
}
