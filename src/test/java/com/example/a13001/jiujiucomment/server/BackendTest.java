/*
 * Runs the app's login, profile, goods, order-confirm and order-list presenters against the
 * backend and checks what comes back through their views. Every view writes into the two one-slot
 * arrays `last` and `error`. `answer()` blocks until one of them is filled, fails on any error,
 * and hands back and clears the result, so each request must be followed by exactly one `answer()`
 * before the next. Requests are signed by `sign()`, and presenters are created with `onCreate()`
 * before a view is attached.
 */
package com.example.a13001.jiujiucomment.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.example.a13001.jiujiucomment.AppTest;
import com.example.a13001.jiujiucomment.base.AppConstants;
import com.example.a13001.jiujiucomment.beans.CommonResult;
import com.example.a13001.jiujiucomment.beans.GoodsParameters;
import com.example.a13001.jiujiucomment.beans.Result;
import com.example.a13001.jiujiucomment.beans.SignIn;
import com.example.a13001.jiujiucomment.beans.User;
import com.example.a13001.jiujiucomment.beans.UserInfo;
import com.example.a13001.jiujiucomment.mvpview.AffirmOrderView;
import com.example.a13001.jiujiucomment.mvpview.GoodsDetailView;
import com.example.a13001.jiujiucomment.mvpview.LoginView;
import com.example.a13001.jiujiucomment.mvpview.MyView;
import com.example.a13001.jiujiucomment.mvpview.OrderListView;
import com.example.a13001.jiujiucomment.presenter.AffirmOrderPredenter;
import com.example.a13001.jiujiucomment.presenter.GoodsDetailPredenter;
import com.example.a13001.jiujiucomment.presenter.LoginPredenter;
import com.example.a13001.jiujiucomment.presenter.MyPredenter;
import com.example.a13001.jiujiucomment.presenter.OrderListPredenter;
import com.example.a13001.jiujiucomment.utils.MyUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

/** The backend replacement through the app's own presenters, as LoginActivity and MineFragment call them. */
public class BackendTest extends AppTest {

    /**
     * Holds the latest success payload from whichever view fired; it is one slot, so a second
     * callback before `answer()` would overwrite the first.
     */
    private final Object[] last = new Object[1];
    /**
     * Set only by `onError`, and nothing in this class resets it, so one error message makes every
     * later `answer()` fail too.
     */
    private final String[] error = new String[1];

    private final LoginView loginView = new LoginView() {
        public void onSuccessGetLoginCode(CommonResult r) { last[0] = r; }
        public void onSuccessGetPicCode(CommonResult r) { last[0] = r; }
        public void onSuccessGetAppTongji(CommonResult r) { last[0] = r; }
        public void onSuccessDoLogin(User user) { last[0] = user; }
        public void onSuccessDoAutoLogin(User user) { last[0] = user; }
        public void onSuccessDoThirdLogin(User user) { last[0] = user; }
        public void onError(String msg) { error[0] = msg; }
    };

    private final MyView myView = new MyView() {
        public void onError(String msg) { error[0] = msg; }
        public void onSuccessUserInfo(UserInfo info) { last[0] = info; }
        public void onSuccessDoSignIn(SignIn signIn) { last[0] = signIn; }
    };

    @SuppressWarnings("unchecked")
    private <T> T answer() {
        // Returns as soon as either slot is filled; a filled `error[0]` then fails the assertion
        // below instead of returning a value.
        waitFor(() -> last[0] != null || error[0] != null);
        assertEquals(null, error[0]);
        T t = (T) last[0];
        // Clearing the slot makes the next `answer()` wait for a fresh callback rather than reread
        // this one.
        last[0] = null;
        return t;
    }

    private static String[] sign() {
        String timeStamp = MyUtils.getTimeStamp();
        String safetyCode = MyUtils.getMetaValue(RuntimeEnvironment.getApplication(), "safetyCode");
        // Element 0 is the MD5 of safetyCode followed by the timestamp, and element 1 is that same
        // timestamp; callers pass them as the (sign, time) pair of each request.
        return new String[]{MyUtils.md5(safetyCode + timeStamp), timeStamp};
    }

    /** LoginActivity's steps with a wrong SMS code. */
    private User loginWithWrongCode(LoginPredenter login, String phone) {
        String[] s = sign();
        login.getPicCode(AppConstants.COMPANY_ID, s[0], s[1]);
        // The code from the picture-code request becomes `chkData2` of the SMS request.
        String picCode = this.<CommonResult>answer().getCode();
        Map<String, String> map = new HashMap<>();
        map.put("chkData1", phone);
        map.put("chkData2", picCode);
        map.put("type", "1");
        login.getLoginCode(AppConstants.COMPANY_ID, s[0], s[1], map);
        // A positive status is taken as the SMS code having been issued for this phone.
        assertTrue(this.<CommonResult>answer().getStatus() > 0);
        // Reads from the test server the SMS code it issued for this phone.
        String sms = server.smsCode(phone);
        assertNotNull(sms);
        // Picks a code that cannot match: "111111" if the real one is "000000", otherwise
        // "000000".
        map.put("chkData3", "000000".equals(sms) ? "111111" : "000000");
        login.doLogin(AppConstants.COMPANY_ID, s[0], s[1], map);
        return answer();
    }

    private UserInfo userInfo() {
        MyPredenter my = new MyPredenter(RuntimeEnvironment.getApplication());
        my.onCreate();
        // Same order as `loginPredenter()`: `onCreate()` runs before the view is attached.
        my.attachView(myView);
        String[] s = sign();
        my.getUserInfo(AppConstants.COMPANY_ID, s[0], s[1]);
        return answer();
    }

    private LoginPredenter loginPredenter() {
        LoginPredenter login = new LoginPredenter(RuntimeEnvironment.getApplication());
        login.onCreate();
        login.attachView(loginView);
        return login;
    }

    @Test
    public void phoneLoginThenMemberReadsAsMine() {
        User user = signIn("13912345678");
        assertTrue(user.getMemberid() > 0);
        UserInfo info = userInfo();
        // "1002" is the errcode the not-logged-in test expects, so any other errcode here means
        // the session from the login was accepted.
        assertNotEquals("1002", info.getErrcode());
        assertNotNull(info.getNickName());
    }

    @Test
    public void wrongSmsCodeIsRefusedAndNotLoggedInAnswers1002() {
        // Uses a different phone number from the successful-login test.
        User user = loginWithWrongCode(loginPredenter(), "13912345679");
        assertTrue(user.getStatus() <= 0);
        UserInfo info = userInfo();
        assertEquals("1002", info.getErrcode());
    }

    /** A view of the given presenter type whose answers land in last[0] (errors in error[0]). */
    @SuppressWarnings("unchecked")
    private <V> V view(Class<V> type) {
        return (V) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, m, a) -> {
            // Calls to Object methods are answered here so that `equals`, `hashCode` and
            // `toString` never touch the slots: `equals` is identity, `hashCode` is 0 and
            // `toString` is "view".
            if (m.getDeclaringClass() == Object.class) return m.getName().equals("equals") ? p == a[0] : m.getName().equals("hashCode") ? 0 : "view";
            // Every other view method stores only its first argument.
            if (m.getName().equals("onError")) error[0] = String.valueOf(a[0]); else last[0] = a[0];
            return null;
        });
    }

    private int stockOfFirstSpec(GoodsDetailPredenter goods) {
        goods.getGoodsParameters(AppConstants.COMPANY_ID, 1);
        // Stock of goods 1, read from the first data entry of its first attribute.
        return this.<GoodsParameters>answer().getShop_attribute().get(0).getShop_attribute_data().get(0).getShop_attribute_stock();
    }

    /** Cart → order takes the goods' stock; cancelling the unpaid order gives it back, and only once. */
    @Test
    public void cancellingAnUnpaidOrderRestoresStock() {
        signIn(MEMBER_PHONE);
        GoodsDetailPredenter goods = new GoodsDetailPredenter(RuntimeEnvironment.getApplication());
        goods.onCreate();
        goods.attachView(view(GoodsDetailView.class));
        AffirmOrderPredenter affirm = new AffirmOrderPredenter(RuntimeEnvironment.getApplication());
        affirm.onCreate();
        affirm.attachView(view(AffirmOrderView.class));
        OrderListPredenter orders = new OrderListPredenter(RuntimeEnvironment.getApplication());
        orders.onCreate();
        orders.attachView(view(OrderListView.class));

        int before = stockOfFirstSpec(goods);
        // Adds 3 units of spec "G1-S" of goods 1 to the cart; the reply carries the cartId that
        // the order below uses.
        goods.addShopCar(AppConstants.COMPANY_ID, 1, "G1-S", 3, 1, "app");
        Result cart = answer();
        assertEquals(10, cart.getStatus());
        String[] s = sign();
        affirm.doCommitOrder(AppConstants.COMPANY_ID, s[0], s[1], cart.getCartId(), 1, "支付宝", "顺丰速运", 1, "", "", "", "app");
        CommonResult order = answer();
        assertTrue(order.getReturnMsg(), order.getStatus() > 0);
        // For example, a stock of 50 before ordering must read 47 once the order is committed.
        assertEquals(before - 3, stockOfFirstSpec(goods));

        // Reuses the same signature pair for the cancel request.
        orders.cancelOrder(AppConstants.COMPANY_ID, s[0], s[1], order.getOrderNumber());
        assertTrue(this.<CommonResult>answer().getStatus() > 0);
        assertEquals(before, stockOfFirstSpec(goods));
        // A second cancel of the same order number must still answer with a positive status.
        orders.cancelOrder(AppConstants.COMPANY_ID, s[0], s[1], order.getOrderNumber());
        assertTrue(this.<CommonResult>answer().getStatus() > 0); // a closed order is deleted, stock untouched
        assertEquals(before, stockOfFirstSpec(goods));
    }
}
