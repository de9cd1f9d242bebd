/*
 * Robolectric tests that drive the merchant screens end to end. Each test opens an activity with
 * an Intent, waits until its lists hold an expected number of rows, asserts on the shown text,
 * then clicks a view and checks the Intent that was started or the result that was set. The three
 * static helpers turn RecyclerView and AdapterView positions into bound views and item clicks even
 * when a row is not laid out on screen. The expected names, counts and ids hold only for the data
 * the screens load in this test environment.
 */
package com.example.a13001.jiujiucomment.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;



import com.example.a13001.jiujiucomment.AppTest;
import com.example.a13001.jiujiucomment.MyView.xtablayout.XTabLayout;
import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.activitys.EvaluateActivity;
import com.example.a13001.jiujiucomment.activitys.GoEvaluateActivity;
import com.example.a13001.jiujiucomment.activitys.GoodsDetailActivity;
import com.example.a13001.jiujiucomment.activitys.MeiShizuheActivity;
import com.example.a13001.jiujiucomment.activitys.MenuCommandActivity;
import com.example.a13001.jiujiucomment.activitys.NewShopListActivity;
import com.example.a13001.jiujiucomment.activitys.PayActivity;
import com.example.a13001.jiujiucomment.activitys.SearchShopActivity;
import com.example.a13001.jiujiucomment.activitys.SearchShopResultActivity;
import com.example.a13001.jiujiucomment.activitys.ShangQuanActivity;
import com.example.a13001.jiujiucomment.activitys.ShangquanDetailActivity;
import com.example.a13001.jiujiucomment.activitys.ShopCouponListActivity;
import com.example.a13001.jiujiucomment.activitys.ShopDetailActivity;
import com.example.a13001.jiujiucomment.ui.home.ShopListActivity;
import com.example.a13001.jiujiucomment.ui.mine.ImagePagerActivity;
import com.example.a13001.jiujiucomment.activitys.LoginActivity;
import com.example.a13001.jiujiucomment.webview.AdDetailActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

/** Merchants, business circles, store detail, photos, reviews and store coupons (J33–J43). */
public class MerchantTest extends AppTest {

    /** The row at this position, bound as the list shows it (a holder is made when it is off screen). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static View row(RecyclerView rv, int pos) {
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, for
        // example below a short screen or before the first layout pass; the fallback builds a
        // detached holder instead, so its texts are as bound but it is not attached to the
        // RecyclerView.
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(pos);
        if (h == null) {
            RecyclerView.Adapter a = rv.getAdapter();
            // Asking for the item view type first gives adapters with several row layouts the
            // right one; the raw Adapter type is why the unchecked warnings are suppressed.
            h = a.createViewHolder(rv, a.getItemViewType(pos));
            a.bindViewHolder(h, pos);
        }
        return h.itemView;
    }

    private static int count(RecyclerView rv) {
        // Returns 0 while no adapter is set yet, so waitFor conditions that poll this count can
        // run before the screen attaches its adapter instead of throwing.
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    private static void clickItem(AdapterView<?> lv, int pos) {
        // Builds a fresh row with getView and passes pos as both position and id; performItemClick
        // calls the item click listener directly, so the list need not have laid out its children,
        // but it must already have an adapter.
        lv.performItemClick(lv.getAdapter().getView(pos, null, lv), pos, pos);
    }


    /**
     * Opens a store page by its int "storeid" extra and treats a non-empty store name as the sign
     * that the detail load has been bound.
     */
    private static ShopDetailActivity storeDetail(int storeid) {
        ShopDetailActivity a = open(ShopDetailActivity.class, new Intent().putExtra("storeid", storeid));
        TextView name = a.findViewById(R.id.tv_shopdetail_shopname);
        waitFor(() -> name.getText().length() > 0);
        settle(300);
        return a;
    }

    /** J33 + J34: the store list with its category grid; a category opens its stores; a store opens its page. */
    @Test
    public void browseNearbyMerchantsAndACategory() {
        ShopListActivity list = open(ShopListActivity.class, new Intent());
        RecyclerView rv = list.findViewById(R.id.rv_shoplist);
        AdapterView<?> grid = list.findViewById(R.id.mgv_lanmu);
        // Both conditions are checked together because the store rows and the category cells are
        // separate lists, and either one may fill first.
        waitFor(() -> count(rv) == 4 && grid.getAdapter().getCount() == 3);
        assertTrue(texts(row(rv, 0)).contains("狗不理包子(滨江道店)"));
        assertTrue(texts(row(rv, 0)).contains("狗不理满100减20"));

        // Category cell 1 leads to a list with one store, 海河大酒店, whose row carries storeid 3.
        clickItem(grid, 1);
        NewShopListActivity hotels = next(list, NewShopListActivity.class);
        RecyclerView rv2 = hotels.findViewById(R.id.rv_shoplist);
        waitFor(() -> count(rv2) == 1);
        assertTrue(texts(row(rv2, 0)).contains("海河大酒店"));
        click(row(rv2, 0));
        // Only the queued Intent is checked; the store page itself is never created here.
        Intent detail = shadowOf(hotels).getNextStartedActivity();
        assertEquals(3, detail.getIntExtra("storeid", 0));
    }

    /** J34 rule: on a short screen the store list, scrolled down, goes back to its top with the back-to-top button. */
    @Test
    @Config(qualifiers = "+h400dp")
    public void storeListGoesBackToTop() {
        NewShopListActivity stores = open(NewShopListActivity.class, new Intent());
        RecyclerView rv = stores.findViewById(R.id.rv_shoplist);
        waitFor(() -> count(rv) == 4);
        // The list is given time to lay out first, because scrollBy on a RecyclerView that has not
        // laid out does not move it.
        settle(100);
        // 300 px only scrolls because the h400dp qualifier makes the four rows taller than the
        // list. The following assert proves the scroll happened, so the later offset of 0 can only
        // come from the back-to-top button.
        rv.scrollBy(0, 300);
        assertTrue(rv.computeVerticalScrollOffset() > 0);
        click(stores.findViewById(R.id.iv_shoplist_huidaodingbu));
        settle(100);
        assertEquals(0, rv.computeVerticalScrollOffset());
    }

    /** J35: the circle picker returns the chosen circle and the list reloads with its stores. */
    @Test
    public void pickABusinessCircle() {
        ShopListActivity list = open(ShopListActivity.class, new Intent());
        RecyclerView rv = list.findViewById(R.id.rv_shoplist);
        waitFor(() -> count(rv) == 4);
        click(list.findViewById(R.id.tv_shoplist_sq));
        ShangQuanActivity pick = next(list, ShangQuanActivity.class);
        RecyclerView circles = pick.findViewById(R.id.rv_shangquan);
        waitFor(() -> count(circles) == 3);
        assertTrue(texts(row(circles, 1)).contains("小白楼商圈"));
        click(row(circles, 1));
        assertTrue(pick.isFinishing());
        // The picker finishes with result code 22 rather than RESULT_OK, and the list screen is
        // expected to accept that code.
        assertEquals(22, shadowOf(pick).getResultCode());
        Intent result = shadowOf(pick).getResultIntent();
        // Robolectric does not pass results between activities on its own, so the picker's result
        // Intent is handed back against the request the list started, and the list's
        // onActivityResult runs with code 22.
        shadowOf(list).receiveResult(shadowOf(list).getNextStartedActivityForResult().intent, 22, result);
        TextView where = list.findViewById(R.id.tv_shoplist_fujin);
        assertEquals("小白楼商圈", where.getText().toString());
        // After the reload only the chosen circle's one store remains.
        waitFor(() -> count(rv) == 1);
        assertTrue(texts(row(rv, 0)).contains("起士林西餐厅"));
    }

    /** J36 + J37: a circle page (banner link area:11) with its stores; the play packages list opens a package. */
    @Test
    public void circleDetailAndItsPackages() {
        ShangquanDetailActivity circle = open(ShangquanDetailActivity.class, new Intent().putExtra("sqid", "11"));
        RecyclerView all = circle.findViewById(R.id.rv_shoplist);
        ListView picks = circle.findViewById(R.id.rv_jingxuandianpu);
        // The circle's full store list and its picked-stores ListView load separately, so the test
        // waits for both to reach two rows.
        waitFor(() -> count(all) == 2 && picks.getAdapter().getCount() == 2);
        assertEquals("滨江道商圈", ((TextView) circle.findViewById(R.id.text3)).getText().toString());
        assertTrue(texts(row(all, 0)).contains("狗不理包子(滨江道店)"));
        // Picked store 1 on this circle is the store with id 3.
        clickItem(picks, 1);
        assertEquals(3, shadowOf(circle).getNextStartedActivity().getIntExtra("storeid", 0));

        click(circle.findViewById(R.id.rl_youwantaocan));
        MeiShizuheActivity packages = next(circle, MeiShizuheActivity.class);
        assertEquals("游玩套餐", ((TextView) packages.findViewById(R.id.tv_title_center)).getText().toString());
        RecyclerView rv = packages.findViewById(R.id.rv_meishizuhe);
        XTabLayout tabs = packages.findViewById(R.id.tab_title);
        // The tabs are added only after a load, so getTabAt(1) could return null if the test did
        // not wait for a tab label to appear.
        waitFor(() -> texts(tabs).contains("善融特产"));
        tabs.getTabAt(1).select();
        waitFor(() -> count(rv) == 1);
        assertTrue(texts(row(rv, 0)).contains("善融天津特产组合"));
        click(row(rv, 0));
        Intent goods = shadowOf(packages).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), goods.getComponent().getClassName());
        // A package row opens the goods page with the package's "good_id" extra.
        assertEquals(40, goods.getIntExtra("good_id", 0));
    }

    /** J38: hot store tags, a typed search kept in history, and the results that open a store. */
    @Test
    public void searchStores() {
        ShopListActivity list = open(ShopListActivity.class, new Intent());
        click(list.findViewById(R.id.editText));
        SearchShopActivity search = next(list, SearchShopActivity.class);
        com.zhy.view.flowlayout.TagFlowLayout hot = search.findViewById(R.id.rv_redian);
        waitFor(() -> texts(hot).contains("起士林"));
        assertTrue(texts(hot).contains("起士林"));

        EditText box = search.findViewById(R.id.editText_sq);
        box.setText("茶馆");
        // Calling onEditorAction with IME_ACTION_SEARCH runs the field's editor action listener
        // just as the keyboard's search key would.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SearchShopResultActivity result = next(search, SearchShopResultActivity.class);
        RecyclerView rv = result.findViewById(R.id.rv_shoplist);
        waitFor(() -> count(rv) == 1);
        assertTrue(texts(row(rv, 0)).contains("相声茶馆"));
        click(row(rv, 0));
        assertEquals(4, shadowOf(result).getNextStartedActivity().getIntExtra("storeid", 0));

        // A new search screen shows "茶馆" in its history list, so the term typed earlier was kept
        // beyond that activity instance.
        SearchShopActivity again = open(SearchShopActivity.class, new Intent().putExtra("channelid", "103"));
        assertTrue(texts(again.findViewById(R.id.rv_lishi)).contains("茶馆"));
    }

    /** J39: the store page; VR, call, navigate and more reviews lead where they should. */
    @Test
    public void storeDetail() {
        ShopDetailActivity a = storeDetail(1);
        String shown = texts(a.getWindow().getDecorView());
        assertTrue(shown.contains("和平区滨江道1号"));
        assertTrue(shown.contains("狗不理满100减20"));
        assertTrue(shown.contains("包子皮薄馅大。"));

        click(a.findViewById(R.id.iv_shopdetail_vrstart));
        Intent vr = shadowOf(a).getNextStartedActivity();
        assertEquals(AdDetailActivity.class.getName(), vr.getComponent().getClassName());
        // The VR button opens the web page screen with a relative "url" extra.
        assertEquals("/vr/101/80/", vr.getStringExtra("url"));

        click(a.findViewById(R.id.iv_shopdetail_phone));
        // The phone button only opens a confirm dialog in another window; inWindows finds its yes
        // button there.
        click(inWindows(R.id.tv_selfdialog_yes));
        // The dial Intent is read from the application's shadow rather than the activity's,
        // because that is where it is queued.
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:022-88880001", dial.getDataString());

        click(a.findViewById(R.id.iv_shopdetail_ditu));
        click(inWindows(R.id.tv_map_gaode));
        // With no map app present, choosing that map in the dialog only shows a toast.
        assertEquals("您还没有安装高德地图", toast());

        click(a.findViewById(R.id.tv_moredinapin));
        EvaluateActivity reviews = next(a, EvaluateActivity.class);
        assertNotNull(reviews);
    }

    /** J40: a photo group of the store opens its photos; a photo opens the full-screen viewer. */
    @Test
    public void storeDishesAndPhotos() {
        ShopDetailActivity a = storeDetail(1);
        ListView groups = a.findViewById(R.id.mlv_picture);
        // The first photo group row is built directly through getView, and its nested horizontal
        // RecyclerView is then read with row().
        View group = groups.getAdapter().getView(0, null, groups);
        RecyclerView strip = group.findViewById(R.id.rv_caipintuijian);
        click(row(strip, 0).findViewById(R.id.iv_itemtjcp_logo));
        MenuCommandActivity photos = next(a, MenuCommandActivity.class);
        // The photo list screen takes its title from the group that was clicked.
        assertEquals("菜品", ((TextView) photos.findViewById(R.id.tv_title_center)).getText().toString());
        RecyclerView rv = photos.findViewById(R.id.rv_menucommand);
        waitFor(() -> count(rv) > 0);
        click(row(rv, 1));
        ImagePagerActivity pager = next(photos, ImagePagerActivity.class);
        assertNotNull(pager);
    }

    /** J41: all, good, medium and bad reviews of a store. */
    @Test
    public void readStoreReviews() {
        EvaluateActivity a = open(EvaluateActivity.class, new Intent().putExtra("storeid", 1));
        ListView lv = a.findViewById(R.id.lv_evaluate);
        // Store 1 has two reviews, one of them good, which is why the good count shows "1".
        waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() == 2);
        assertEquals("1", ((TextView) a.findViewById(R.id.tv_evaluate_numgood)).getText().toString());
        click(a.findViewById(R.id.ll_evaluate_medium));
        // The medium tab reloads the list with only the medium review.
        waitFor(() -> lv.getAdapter().getCount() == 1);
        assertTrue(texts(lv.getAdapter().getView(0, null, lv)).contains("排队太久。"));
        // the good tab left before its answer came: its review does not join the bad ones (none)
        a.onViewClicked(a.findViewById(R.id.ll_evaluate_good));
        a.onViewClicked(a.findViewById(R.id.ll_evaluate_bad));
        // The wait lets both answers arrive before the count is checked.
        settle(500);
        assertEquals(0, lv.getAdapter().getCount());
    }

    /** J42: a signed-in member writes a review with a photo from the picker; it shows in the reviews. */
    @Test
    public void writeAStoreReviewWithPhotos() throws Exception {
        signIn(MEMBER_PHONE);
        ShopDetailActivity detail = storeDetail(1);
        click(detail.findViewById(R.id.ll_shopdetail_xiedianpin));
        // Opening the review screen follows an asynchronous step, so the test waits for a queued
        // Intent before calling next().
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        GoEvaluateActivity a = next(detail, GoEvaluateActivity.class);
        assertEquals("狗不理包子(滨江道店)", ((TextView) a.findViewById(R.id.tv_title_center)).getText().toString());

        // The file only has to exist at the path the picker result names, so a few bytes are
        // enough.
        File photo = new File(a.getCacheDir(), "dish.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        }
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getAbsolutePath());
        media.setMimeType("image/png");
        RecyclerView grid = a.findViewById(R.id.recycler_goevaluate);
        // The grid starts with a single cell, the add button; clicking it starts the picture
        // picker for a result.
        click(row(grid, 0).findViewById(R.id.fiv));
        Intent picker = shadowOf(a).getNextStartedActivityForResult().intent;
        // putIntentResult packs the media list the same way the picker library does. The grid then
        // holds the new photo plus the add cell, giving 2.
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        assertEquals(2, count(grid));

        ((EditText) a.findViewById(R.id.et_goevaluate_xinde)).setText("包子很好吃，环境也不错，下次还来。");
        click(a.findViewById(R.id.tv_goevaluate_commit));
        // The write screen finishes only after the submit succeeds.
        waitFor(a::isFinishing);
        assertEquals("评价成功", toast());

        EvaluateActivity reviews = open(EvaluateActivity.class, new Intent().putExtra("storeid", 1));
        ListView lv = reviews.findViewById(R.id.lv_evaluate);
        // Store 1 now has three reviews: the two it had before and the new one, which the list
        // shows first with its one image.
        waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() == 3);
        View mine = lv.getAdapter().getView(0, null, lv);
        assertTrue(texts(mine).contains("包子很好吃"));
        assertEquals(1, ((ViewGroup) mine.findViewById(R.id.miv_itemlv_evaluate)).getChildCount());
    }

    /** J43: a signed-in member claims the store coupon from the popup; the confirmation shows it. */
    @Test
    public void claimAStoreCoupon() {
        signIn("13900000009");
        ShopDetailActivity a = storeDetail(1);
        // Coupon cell 0 on the store page opens the claim popup, which is shown in its own window.
        clickItem(a.findViewById(R.id.mgv_shopdetail_coupon), 0);
        waitFor(() -> inWindows(R.id.tv_popljlq_mianfeilq) != null);
        assertEquals("狗不理满100减20", ((TextView) inWindows(R.id.tv_popljlq_content)).getText().toString());
        click(inWindows(R.id.tv_popljlq_mianfeilq));
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        // A successful claim opens the pay screen, which loads the coupon's store, validity dates
        // and address.
        PayActivity pay = next(a, PayActivity.class);
        TextView store = pay.findViewById(R.id.tv_pay_title);
        waitFor(() -> store.getText().length() > 0);
        assertEquals("狗不理包子(滨江道店)", store.getText().toString());
        assertEquals("2024-01-01 至 2099-12-31", ((TextView) pay.findViewById(R.id.tv_pay_date)).getText().toString());
        assertEquals("和平区滨江道1号", ((TextView) pay.findViewById(R.id.tv_pay_address)).getText().toString());

        // the store's coupon list: the same coupon cannot be claimed twice
        click(a.findViewById(R.id.ll_youhuiquan));
        ShopCouponListActivity list = next(a, ShopCouponListActivity.class);
        ListView lv = list.findViewById(R.id.lv_shopcouponlist);
        waitFor(() -> lv.getAdapter().getCount() == 1);
        // Clicking the same coupon in the store's coupon list opens the same claim popup again.
        clickItem(lv, 0);
        waitFor(() -> inWindows(R.id.tv_popljlq_mianfeilq) != null);
        click(inWindows(R.id.tv_popljlq_mianfeilq));
        waitFor(() -> "您已经领取过该优惠券了".equals(toast()));
    }

    /** Rules: signed out, writing a review and claiming a coupon ask for login; expired coupon; short review text. */
    @Test
    public void signedOutExpiredAndShortReview() {
        // No member is signed in at this point, so writing a review starts the login screen
        // instead of the review screen.
        ShopDetailActivity a = storeDetail(1);
        click(a.findViewById(R.id.ll_shopdetail_xiedianpin));
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        clickItem(a.findViewById(R.id.mgv_shopdetail_coupon), 0);
        waitFor(() -> inWindows(R.id.tv_popljlq_mianfeilq) != null);
        click(inWindows(R.id.tv_popljlq_mianfeilq));
        // String.valueOf turns a missing toast into "null", so the poll does not throw before the
        // toast appears.
        waitFor(() -> String.valueOf(toast()).contains("登录"));
        // The popup is closed so its window does not stay open while the later steps run.
        click(inWindows(R.id.iv_poplijilq_close));

        signIn(MEMBER_PHONE);
        // Store 4 has a single coupon, and it has expired.
        ShopCouponListActivity expired = open(ShopCouponListActivity.class, new Intent().putExtra("storeid", 4));
        ListView lv = expired.findViewById(R.id.lv_shopcouponlist);
        waitFor(() -> lv.getAdapter().getCount() == 1);
        clickItem(lv, 0);
        waitFor(() -> inWindows(R.id.tv_popljlq_mianfeilq) != null);
        click(inWindows(R.id.tv_popljlq_mianfeilq));
        waitFor(() -> "优惠券已过期".equals(toast()));

        // The write screen is opened directly with the store id and name extras, without going
        // through the store page.
        GoEvaluateActivity write = open(GoEvaluateActivity.class, new Intent().putExtra("storeid", 1).putExtra("storename", "狗不理包子(滨江道店)"));
        click(write.findViewById(R.id.tv_goevaluate_commit));
        // An empty review is refused with a toast, and nothing is submitted.
        assertEquals("评论内容不能为空", toast());
        ((EditText) write.findViewById(R.id.et_goevaluate_xinde)).setText("很好吃");
        click(write.findViewById(R.id.tv_goevaluate_commit));
        // "很好吃" is three characters, below the ten-character minimum, so the screen stays open.
        assertEquals("亲，评论内容至少十个字哦！", toast());
        assertTrue(!write.isFinishing());
    }
}
