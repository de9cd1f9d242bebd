/*
 * Drives the coupon, points and distribution member-centre screens under Robolectric against the
 * test server, checking what they show and what they start. Each test first signs in through
 * signIn, then reaches a screen by tapping the Mine tab of the main screen, by building the member
 * centre, or by opening a screen directly with extras. Screens started by a tap are taken from the
 * starting activity with next(). The expected texts and amounts come from the server's seeded
 * members. Answers arrive on the main looper, so every check that depends on one waits with
 * waitFor or settle.
 */
package com.example.a13001.jiujiucomment.bonus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.a13001.jiujiucomment.AppTest;
import com.example.a13001.jiujiucomment.MainActivity;
import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.activitys.CouponDetailActivity;
import com.example.a13001.jiujiucomment.activitys.DepositDetailActivity;
import com.example.a13001.jiujiucomment.activitys.ErWeiMaActivity;
import com.example.a13001.jiujiucomment.activitys.GoodsDetailActivity;
import com.example.a13001.jiujiucomment.activitys.LoginActivity;
import com.example.a13001.jiujiucomment.activitys.MyIntegralActivity;
import com.example.a13001.jiujiucomment.activitys.MyTeamActivity;
import com.example.a13001.jiujiucomment.activitys.NewDepositActivity;
import com.example.a13001.jiujiucomment.activitys.RegisterQuaActivity;
import com.example.a13001.jiujiucomment.activitys.TuiGuangHuoDongActivity;
import com.example.a13001.jiujiucomment.ui.mine.MemberCenterActivity;
import com.example.a13001.jiujiucomment.ui.mine.MyCouponListActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import cn.bingoogolapple.qrcode.zxing.QRCodeDecoder;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/** Coupons, points and the distribution member centre: J65–J72. */
public class BonusTest extends AppTest {

    /** J65: Mine → my coupons lists each coupon with its state; a coupon opens with its code as a QR. */
    @Test
    public void myCouponsAndCouponQr() {
        // Signs in before any screen is built so the session cookie and the stored member are
        // already there when the screens load.
        signIn(MEMBER_PHONE);
        MainActivity main = mainOnMine("张三");
        MyCouponListActivity list = next(clickMine(main, R.id.ll_mine_coupon), MyCouponListActivity.class);
        RecyclerView rv = list.findViewById(R.id.rv_mycouponlist);
        // An item count of 3 is not enough on its own: the test also waits until position 2 has a
        // bound view holder, because the rows are read from those holders.
        waitFor(() -> rv.getAdapter().getItemCount() == 3 && rv.findViewHolderForAdapterPosition(2) != null);
        View usable = rv.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(texts(usable), texts(usable).contains("有效期至2099-12-31"));
        // The first coupon is still usable, so its used marker is hidden; the second row shows
        // that marker.
        assertEquals(View.GONE, usable.findViewById(R.id.iv_itemmycouponlist_yishiyong).getVisibility());
        assertEquals(View.VISIBLE, rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_itemmycouponlist_yishiyong).getVisibility());

        // A direct performClick is used here; next() then takes the detail screen the list
        // started.
        usable.performClick();
        CouponDetailActivity detail = next(list, CouponDetailActivity.class);
        assertEquals("券码：1000000001", text(detail, R.id.tv_coupondetail_quanma));
        ImageView qr = detail.findViewById(R.id.iv_coupondetail_erweima);
        waitFor(() -> qr.getDrawable() instanceof BitmapDrawable);
        // Decodes the drawn QR bitmap and compares its content with the code shown as text above
        // it.
        assertEquals("1000000001", QRCodeDecoder.syncDecodeQRCode(((BitmapDrawable) qr.getDrawable()).getBitmap()));
    }

    /** J66: Mine → my points shows the balance and the points log; a check-in shows in it on the next read. */
    @Test
    public void myPointsBalanceAndLog() {
        signIn(MEMBER_PHONE);
        MainActivity main = mainOnMine("张三");
        MyIntegralActivity points = next(clickMine(main, R.id.ll_mine_jifen), MyIntegralActivity.class);
        waitFor(() -> texts(points.findViewById(R.id.lv_myintegral)).contains("注册赠送"));
        String log = texts(points.findViewById(R.id.lv_myintegral));
        assertTrue(log, log.indexOf("购物返积分\n2024-04-20 10:00:00\n+360") < log.indexOf("注册赠送"));
        // The balance view reads "0" until the answer arrives, so the test waits for another value
        // before keeping it.
        waitFor(() -> !"0".equals(text(points, R.id.tv_myintegral_num)));
        String balance = text(points, R.id.tv_myintegral_num);

        // The check-in is done from the Mine tab; the toast it shows marks the server's answer.
        clickMine(main, R.id.iv_mine_sign);
        waitFor(() -> ShadowToast.getLatestToast() != null);
        // A fresh points screen is opened because the change is expected only on the next read.
        MyIntegralActivity again = next(clickMine(main, R.id.ll_mine_jifen), MyIntegralActivity.class);
        waitFor(() -> texts(again.findViewById(R.id.lv_myintegral)).startsWith("每日签到"));
        // Example: a balance of "120" before the check-in must read "125" afterwards.
        waitFor(() -> String.valueOf(Integer.parseInt(balance) + 5).equals(text(again, R.id.tv_myintegral_num)));
    }

    /** J67: Mine's red-packet entry opens the member centre with the earnings, invite code and team size. */
    @Test
    public void memberCentreShowsEarnings() {
        signIn(MEMBER_PHONE);
        MainActivity main = mainOnMine("张三");
        MemberCenterActivity centre = next(clickMine(main, R.id.tv_mine_redbag), MemberCenterActivity.class);
        // The remaining fields are asserted without waiting, so they must be filled no later than
        // this one.
        waitFor(() -> "136.50".equals(text(centre, R.id.tv_shouru_candeposit)));
        assertEquals("120.00", text(centre, R.id.tv_shouru_all));
        assertEquals("邀请码：1", text(centre, R.id.tv_yaoqingma));
        assertEquals(View.VISIBLE, centre.findViewById(R.id.ll_member).getVisibility());
        // For a distributor, the member block is shown and the apply block is hidden; for a
        // non-distributor, the test expects the reverse.
        assertEquals(View.GONE, centre.findViewById(R.id.ll_people).getVisibility());
        assertTrue(texts(centre.findViewById(R.id.usv_member_myteam)).contains("1"));
    }

    /** J68: a member who is not a distributor is sent to apply; picture code, SMS code and the form make them one. */
    @Test
    public void registerAsDistributor() throws Exception {
        String phone = "13800000002";
        signIn(phone);
        ActivityController<MemberCenterActivity> ctl = centre();
        MemberCenterActivity centre = ctl.get();
        // Nothing visible can be waited on here, so the looper is simply run for a while before
        // the apply block is checked.
        settle(300);
        assertEquals(View.VISIBLE, centre.findViewById(R.id.ll_people).getVisibility());
        click(centre.findViewById(R.id.usv_member_erweima));
        // For a non-distributor, tapping the QR entry starts no screen and shows a dialog instead.
        assertNull(shadowOf(centre).getNextStartedActivity());
        assertEquals("请先申请分销推广资格！", ((TextView) inWindows(R.id.tv_selfdialog_title)).getText().toString());
        // Confirming the dialog makes the centre start the apply screen.
        click(inWindows(R.id.tv_selfdialog_yes));
        RegisterQuaActivity qua = next(centre, RegisterQuaActivity.class);

        ((EditText) qua.findViewById(R.id.et_bindphone_phone)).setText(phone);
        click(qua.findViewById(R.id.tv_bindphone_sendcode));
        // picCode is null until the picture-code answer has arrived.
        waitFor(() -> picCode(qua) != null);
        ((EditText) inWindows(R.id.tv_popxuni_content)).setText(picCode(qua).toLowerCase());
        // The code is typed in lower case, so this step passes only if the check ignores case.
        click(inWindows(R.id.tv_popxuni_close));
        // The SMS code is read from the server's store once the request has reached it.
        waitFor(() -> server.smsCode(phone) != null);
        ((EditText) qua.findViewById(R.id.et_bindphone_code)).setText(server.smsCode(phone));
        // a mistyped invitation code is refused and leaves the SMS code for the corrected form
        ((EditText) qua.findViewById(R.id.et_bindphone_pwd)).setText("99");
        click(qua.findViewById(R.id.tv_bindphone_commit));
        // After the refused invite code, the same SMS code is reused for the second submit.
        waitFor(() -> "邀请码不存在".equals(toast()));
        ((EditText) qua.findViewById(R.id.et_bindphone_pwd)).setText("1");
        click(qua.findViewById(R.id.tv_bindphone_commit));
        waitFor(qua::isFinishing);
        assertEquals("申请成功", toast());
        // A successful application finishes both the apply screen and the centre that started it.
        assertTrue(centre.isFinishing());

        // A new centre must load the member again, now with an invite code and the member block.
        MemberCenterActivity again = centre().get();
        waitFor(() -> "邀请码：3".equals(text(again, R.id.tv_yaoqingma)));
        assertEquals(View.VISIBLE, again.findViewById(R.id.ll_member).getVisibility());
    }

    /** J68 rules: an empty phone or code is refused on the screen, a wrong picture or SMS code by the server. */
    @Test
    public void registerChecksPhoneAndCodes() throws Exception {
        String phone = "13800000002";
        signIn(phone);
        // Opened directly with an empty intent, so the phone field starts empty.
        RegisterQuaActivity qua = open(RegisterQuaActivity.class, new Intent());
        click(qua.findViewById(R.id.tv_bindphone_sendcode));
        assertEquals("请输入手机号！", toast());
        click(qua.findViewById(R.id.tv_bindphone_commit));
        // Sending a code and submitting the form have their own empty-phone checks, with slightly
        // different messages.
        assertEquals("请输入手机号", toast());
        ((EditText) qua.findViewById(R.id.et_bindphone_phone)).setText(phone);
        click(qua.findViewById(R.id.tv_bindphone_commit));
        assertEquals("请输入验证码", toast());

        click(qua.findViewById(R.id.tv_bindphone_sendcode));
        waitFor(() -> picCode(qua) != null);
        ((EditText) inWindows(R.id.tv_popxuni_content)).setText("0000");
        click(inWindows(R.id.tv_popxuni_close));
        assertEquals("输入错误，请重新输入！", toast());
        assertNull(server.smsCode(phone));

        ((EditText) qua.findViewById(R.id.et_bindphone_code)).setText("123456");
        // No SMS code was ever sent to this phone, so the server refuses the submitted one and the
        // screen stays open.
        click(qua.findViewById(R.id.tv_bindphone_commit));
        waitFor(() -> "验证码错误或已失效".equals(toast()));
        assertFalse(qua.isFinishing());
    }

    /** J69: earnings detail by scope, then withdraw to a new Alipay account; the centre shows nothing left to withdraw. */
    @Test
    public void earningsDetailAndWithdraw() {
        signIn(MEMBER_PHONE);
        ActivityController<MemberCenterActivity> ctl = centre();
        MemberCenterActivity centre = ctl.get();
        waitFor(() -> "136.50".equals(text(centre, R.id.tv_shouru_candeposit)));

        click(centre.findViewById(R.id.tv_chakanmingxi));
        DepositDetailActivity detail = next(centre, DepositDetailActivity.class);
        // Read without waiting, so this value is already set when setup() returns.
        assertEquals("36.50", text(detail, R.id.tv_allearn));
        RecyclerView rv = detail.findViewById(R.id.rv_depositdetail);
        // The default scope lists two rows; tapping the settled-earnings tab narrows the list to
        // one.
        waitFor(() -> rv.getAdapter().getItemCount() == 2 && rv.findViewHolderForAdapterPosition(0) != null);
        String first = texts(rv.findViewHolderForAdapterPosition(0).itemView);
        assertTrue(first, first.contains("天津麻花礼盒") && first.contains("4.00"));
        click(detail.findViewById(R.id.ll_yijiearn));
        waitFor(() -> rv.getAdapter().getItemCount() == 1 && rv.findViewHolderForAdapterPosition(0) != null);
        assertTrue(texts(rv.findViewHolderForAdapterPosition(0).itemView).contains("狗不理包子"));

        click(centre.findViewById(R.id.tv_lijitixian));
        NewDepositActivity deposit = next(centre, NewDepositActivity.class);
        // The withdrawable amount shown on the centre is carried into the withdrawal form.
        assertEquals("136.50", text(deposit, R.id.tv_newdeposit_money));
        ((EditText) deposit.findViewById(R.id.et_newdeposit_account)).setText("zhangsan@example.com");
        click(deposit.findViewById(R.id.tv_newdeposit_commit));
        waitFor(deposit::isFinishing);
        assertEquals("提现申请已提交，金额 136.50 元", toast());

        // Pausing and resuming the centre makes it read the earnings again, which after the
        // withdrawal are 0.00.
        ctl.pause().resume();
        waitFor(() -> "0.00".equals(text(centre, R.id.tv_shouru_candeposit)));
        click(centre.findViewById(R.id.tv_lijitixian));
        // The account used last time is pre-filled on the next withdrawal form.
        assertEquals("zhangsan@example.com", text(next(centre, NewDepositActivity.class), R.id.et_newdeposit_account));
    }

    /** J69 rules: no account or name, less than 100 to withdraw; the server refuses a second withdrawal. */
    @Test
    public void withdrawRules() {
        signIn(MEMBER_PHONE);
        NewDepositActivity small = open(NewDepositActivity.class, new Intent().putExtra("availableincome", "36.50")
                .putExtra("paymentaccount", "13800000001").putExtra("paymentname", "张三"));
        // With the account and name filled in, 36.50 fails the 100 minimum. Clearing the name, and
        // then the account, shows the name and account messages instead, so the account is checked
        // first, then the name, then the amount.
        click(small.findViewById(R.id.tv_newdeposit_commit));
        assertEquals("每次提现不得少于100元", toast());
        ((EditText) small.findViewById(R.id.et_newdeposit_name)).setText("");
        click(small.findViewById(R.id.tv_newdeposit_commit));
        assertEquals("请输入真实姓名", toast());
        ((EditText) small.findViewById(R.id.et_newdeposit_account)).setText("");
        click(small.findViewById(R.id.tv_newdeposit_commit));
        assertEquals("请输入支付宝账号", toast());

        // The same withdrawal is tried twice: the first finishes its screen, and the server
        // refuses the second, which stays open. isFinishing picks the expected toast, and
        // String.valueOf turns a missing toast into "null" so the wait keeps going.
        for (int i = 0; i < 2; i++) {
            NewDepositActivity deposit = open(NewDepositActivity.class, new Intent().putExtra("availableincome", "136.50")
                    .putExtra("paymentaccount", "13800000001").putExtra("paymentname", "张三"));
            click(deposit.findViewById(R.id.tv_newdeposit_commit));
            waitFor(() -> String.valueOf(toast()).startsWith(deposit.isFinishing() ? "提现申请已提交" : "没有可提现的金额"));
            assertEquals(i == 0, deposit.isFinishing());
        }
    }

    /** J70: ongoing promotions list the goods with a commission and open their detail; joined ones list the shared goods. */
    @Test
    public void promotionGoodsLists() {
        signIn(MEMBER_PHONE);
        MemberCenterActivity centre = centre().get();
        waitFor(() -> "邀请码：1".equals(text(centre, R.id.tv_yaoqingma)));

        click(centre.findViewById(R.id.usv_member_jinxing));
        TuiGuangHuoDongActivity ongoing = next(centre, TuiGuangHuoDongActivity.class);
        assertEquals("进行中的活动", text(ongoing, R.id.toolbar_title));
        RecyclerView rv = ongoing.findViewById(R.id.rv_tuiguang);
        waitFor(() -> rv.getAdapter().getItemCount() > 0 && rv.findViewHolderForAdapterPosition(0) != null);
        assertTrue(texts(rv.findViewHolderForAdapterPosition(0).itemView).contains("去参与"));
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent goods = shadowOf(ongoing).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), goods.getComponent().getClassName());
        // The row starts the goods detail with type "a" and a positive goods id.
        assertEquals("a", goods.getStringExtra("type"));
        assertTrue(goods.getIntExtra("good_id", 0) > 0);

        click(centre.findViewById(R.id.usv_member_canyu));
        TuiGuangHuoDongActivity joined = next(centre, TuiGuangHuoDongActivity.class);
        assertEquals("参与中的活动", text(joined, R.id.toolbar_title));
        RecyclerView jrv = joined.findViewById(R.id.rv_tuiguang);
        // The joined list has exactly one row, marked as joined.
        waitFor(() -> jrv.getAdapter().getItemCount() == 1 && jrv.findViewHolderForAdapterPosition(0) != null);
        String row = texts(jrv.findViewHolderForAdapterPosition(0).itemView);
        assertTrue(row, row.contains("天津麻花礼盒") && row.contains("已参与"));
    }

    /** J71, J72: my promoter QR code carries my invite link; my team lists the member I invited. */
    @Test
    public void promoterQrCodeAndTeam() {
        signIn(MEMBER_PHONE);
        MemberCenterActivity centre = centre().get();
        waitFor(() -> "邀请码：1".equals(text(centre, R.id.tv_yaoqingma)));

        click(centre.findViewById(R.id.usv_member_erweima));
        ErWeiMaActivity qr = next(centre, ErWeiMaActivity.class);
        Bitmap bitmap = ((BitmapDrawable) ((ImageView) qr.findViewById(R.id.iv_erweima)).getDrawable()).getBitmap();
        // The shared link carries PORT, so it still matches when the tests run on another port
        // through -Dstub.port.
        assertEquals("http://127.0.0.1:" + PORT + "/share/s/1", QRCodeDecoder.syncDecodeQRCode(bitmap));

        click(centre.findViewById(R.id.usv_member_myteam));
        MyTeamActivity team = next(centre, MyTeamActivity.class);
        waitFor(() -> texts(team.findViewById(R.id.lv_myteam)).contains("王五"));
    }

    /** Logged out, Mine sends coupons, points and the member centre to login; a member without coupons or points sees the hints. */
    @Test
    public void loginGateAndEmptyLists() {
        // While logged out, the Mine tab shows the guest name, and each gated entry starts the
        // login screen for a result instead of its own screen.
        MainActivity main = mainOnMine("游客");
        for (int id : new int[]{R.id.ll_mine_coupon, R.id.ll_mine_jifen, R.id.tv_mine_redbag}) {
            clickMine(main, id);
            Intent gate = shadowOf(main).getNextStartedActivityForResult().intent;
            assertEquals(LoginActivity.class.getName(), gate.getComponent().getClassName());
        }

        // This member has no coupons and no points records, so both lists show their empty hints.
        signIn("13800000002");
        MyCouponListActivity coupons = open(MyCouponListActivity.class, new Intent());
        waitFor(() -> "您还没有优惠券哦~".equals(text(coupons, R.id.tv_tishi)));
        assertEquals(View.VISIBLE, coupons.findViewById(R.id.include_emptyview).getVisibility());
        MyIntegralActivity points = open(MyIntegralActivity.class, new Intent());
        waitFor(() -> "您还没有积分记录哦~".equals(text(points, R.id.tv_tishi)));
        assertEquals(View.VISIBLE, points.findViewById(R.id.include_emptyview).getVisibility());
    }

    // ---- helpers ----

    private static ActivityController<MemberCenterActivity> centre() {
        // Runs create, start and resume and returns the controller, so a test can later pause and
        // resume the centre.
        return Robolectric.buildActivity(MemberCenterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MemberCenterActivity.class)).setup();
    }

    private static MainActivity mainOnMine(String name) {
        // Selecting this navigation item shows the Mine tab, which mine() then finds by its
        // fragment type.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_notifications);
        settle(100);
        // Waits until the Mine tab shows the expected name, which tells whether a member is signed
        // in or a guest.
        waitFor(() -> name.equals(((TextView) mine(main).getView().findViewById(R.id.tv_name)).getText().toString()));
        // Drains the screens the main screen started by itself, so later next() calls see only
        // what a tap started.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // drop what the main screen started on its own
        }
        return main;
    }

    /** Clicks a view of the Mine tab; returns the main screen, which starts what the click opens. */
    private static MainActivity clickMine(MainActivity main, int id) {
        // Returns the main screen because Mine's taps start their screens through it, so
        // next(main, ...) finds them.
        click(mine(main).getView().findViewById(id));
        return main;
    }


    /**
     * Reads the screen's private picture-code field by reflection; it is null until the picture
     * code has arrived.
     */
    private static String picCode(RegisterQuaActivity qua) {
        try {
            Field f = RegisterQuaActivity.class.getDeclaredField("mPicCode");
            f.setAccessible(true);
            return (String) f.get(qua);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
