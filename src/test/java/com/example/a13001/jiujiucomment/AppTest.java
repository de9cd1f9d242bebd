package com.example.a13001.jiujiucomment;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import com.example.a13001.jiujiucomment.base.AppConstants;
import com.example.a13001.jiujiucomment.beans.CommonResult;
import com.example.a13001.jiujiucomment.beans.User;
import com.example.a13001.jiujiucomment.mvpview.LoginView;
import com.example.a13001.jiujiucomment.presenter.LoginPredenter;
import com.example.a13001.jiujiucomment.retrofit.LoginRetrofitHelper;
import com.example.a13001.jiujiucomment.retrofit.RetrofitHelper;
import com.example.a13001.jiujiucomment.utils.MyUtils;
import com.example.a13001.jiujiucomment.utils.UserManage;

import butterknife.internal.DebouncingOnClickListener;

import com.blankj.utilcode.util.Utils;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.test.platform.app.InstrumentationRegistry;

import com.example.a13001.jiujiucomment.ui.mine.MineFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import stubserver.StubServer;

/**
 * Runs the app under Robolectric against the backend replacement (stubs/server), started once per
 * run and reset before each test. RxJava answers come back on the main looper, so waiting means
 * running that looper.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class AppTest {

    /** The port of the manifest's companyURL, or -Dstub.port to run beside another build. */
    protected static final int PORT = Integer.getInteger("stub.port", StubServer.DEFAULT_PORT);

    protected static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = StubServer.start(PORT);
    }

    /** The screens this test opened and has not destroyed, oldest first. */
    private final List<Activity> screens = new ArrayList<>();

    @Before
    public void resetServer() throws ReflectiveOperationException {
        server.reset();
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity a, Bundle state) { screens.add(a); }
            public void onActivityStarted(Activity a) { }
            public void onActivityResumed(Activity a) { }
            public void onActivityPaused(Activity a) { }
            public void onActivityStopped(Activity a) { }
            public void onActivitySaveInstanceState(Activity a, Bundle state) { }
            public void onActivityDestroyed(Activity a) { screens.remove(a); }
        });
        // the first native-graphics use loads its JNI library; on a Glide decode thread that can
        // abort the JVM, so it is made here, on the test thread, before the app starts
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        BitmapFactory.decodeByteArray(png.toByteArray(), 0, png.size());
        // ButterKnife's click debounce is a static flag that a main-looper message sets back; a test
        // ending right after a click would leave the next test's clicks ignored
        Field debounce = DebouncingOnClickListener.class.getDeclaredField("enabled");
        debounce.setAccessible(true);
        debounce.set(null, true);
        // a fresh app process has no HTTP client yet: the last test's cookies stay with its own
        for (Class<?> helper : HTTP_HELPERS) {
            Field instance = helper.getDeclaredField("intance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        // utilcode keeps the first test's Application; in a real process there is only one
        Utils.init(RuntimeEnvironment.getApplication());
        if (PORT != StubServer.DEFAULT_PORT) {
            Application app = RuntimeEnvironment.getApplication();
            Bundle meta = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData;
            for (String key : new String[]{"companyURL", "vrUrl", "shareUrl", "addressUrl"}) {
                meta.putString(key, meta.getString(key).replace(":" + StubServer.DEFAULT_PORT, ":" + PORT));
            }
        }
    }

    private static final Class<?>[] HTTP_HELPERS = {LoginRetrofitHelper.class, RetrofitHelper.class};

    /**
     * Lets the calls a test left running reach the server before the next test resets it, then
     * closes the screens it left open as the system would (their presenters drop their
     * subscriptions, Glide its requests) and runs the main looper until no more work arrives, so
     * that nothing of this test runs in the next one's set-up.
     */
    @After
    public void finishCalls() throws ReflectiveOperationException, InterruptedException {
        awaitCalls();
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        for (int i = screens.size() - 1; i >= 0; i--) {
            Activity a = screens.get(i);
            Lifecycle.State state = ((LifecycleOwner) a).getLifecycle().getCurrentState();
            if (state.isAtLeast(Lifecycle.State.RESUMED)) {
                instrumentation.callActivityOnPause(a);
            }
            if (state.isAtLeast(Lifecycle.State.STARTED)) {
                ReflectionHelpers.callInstanceMethod(a, "performStop",
                        ClassParameter.from(boolean.class, false), ClassParameter.from(String.class, "test end"));
            }
            instrumentation.callActivityOnDestroy(a);
        }
        WindowManagerGlobal.getInstance().closeAll(null, null, null);
        awaitCalls();
        for (long quiet = System.currentTimeMillis() + 100; System.currentTimeMillis() < quiet; Thread.sleep(10)) {
            if (!shadowOf(Looper.getMainLooper()).isIdle()) {
                shadowOf(Looper.getMainLooper()).idle();
                quiet = System.currentTimeMillis() + 100;
            }
        }
    }

    private static void awaitCalls() throws ReflectiveOperationException {
        for (Class<?> helper : HTTP_HELPERS) {
            Field instance = helper.getDeclaredField("intance");
            instance.setAccessible(true);
            if (instance.get(null) == null) {
                continue;
            }
            Field retrofit = helper.getDeclaredField("mRetrofit");
            retrofit.setAccessible(true);
            OkHttpClient client = (OkHttpClient) ((Retrofit) retrofit.get(instance.get(null))).callFactory();
            long end = System.currentTimeMillis() + 5000;
            while (client.dispatcher().runningCallsCount() > 0 && System.currentTimeMillis() < end) {
                settle(20);
            }
        }
    }

    /** The view with this id in the topmost window that has one (screens, dialogs, popups). */
    @SuppressWarnings("unchecked")
    protected static <V extends View> V inWindows(int id) {
        try {
            Field views = WindowManagerGlobal.class.getDeclaredField("mViews");
            views.setAccessible(true);
            List<View> windows = (List<View>) views.get(WindowManagerGlobal.getInstance());
            for (int i = windows.size() - 1; i >= 0; i--) {
                View v = windows.get(i).findViewById(id);
                if (v != null) {
                    return (V) v;
                }
            }
            return null;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The latest toast's text, also for the app's custom-view toasts (ToastUtil, LoginActivity). */
    protected static String toast() {
        if (ShadowToast.getLatestToast() == null) {
            return null;
        }
        View v = ShadowToast.getLatestToast().getView();
        TextView custom = v == null ? null : v.findViewById(R.id.tv_toast);
        return custom != null ? custom.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** Runs the main looper until the condition holds, at most ten seconds. */
    protected static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The seed member with orders in each state, coupons, addresses and a distributor account. */
    protected static final String MEMBER_PHONE = "13800000001";

    /**
     * Signs in by phone as LoginActivity does (picture code, SMS code from the server's store, login),
     * and stores the member as LoginActivity does; the session cookie stays in the app's cookie jar.
     */
    protected static User signIn(String phone) {
        Object[] last = new Object[1];
        LoginPredenter login = new LoginPredenter(RuntimeEnvironment.getApplication());
        login.onCreate();
        login.attachView(new LoginView() {
            public void onSuccessGetLoginCode(CommonResult r) { last[0] = r; }
            public void onSuccessGetPicCode(CommonResult r) { last[0] = r; }
            public void onSuccessGetAppTongji(CommonResult r) { }
            public void onSuccessDoLogin(User user) { last[0] = user; }
            public void onSuccessDoAutoLogin(User user) { last[0] = user; }
            public void onSuccessDoThirdLogin(User user) { last[0] = user; }
            public void onError(String msg) { last[0] = msg; }
        });
        String timeStamp = MyUtils.getTimeStamp();
        String code = MyUtils.md5(MyUtils.getMetaValue(RuntimeEnvironment.getApplication(), "safetyCode") + timeStamp);
        login.getPicCode(AppConstants.COMPANY_ID, code, timeStamp);
        waitFor(() -> last[0] != null);
        Map<String, String> map = new HashMap<>();
        map.put("chkData1", phone);
        map.put("chkData2", ((CommonResult) last[0]).getCode());
        map.put("type", "1");
        last[0] = null;
        login.getLoginCode(AppConstants.COMPANY_ID, code, timeStamp, map);
        waitFor(() -> last[0] != null);
        map.put("chkData3", server.smsCode(phone));
        last[0] = null;
        login.doLogin(AppConstants.COMPANY_ID, code, timeStamp, map);
        waitFor(() -> last[0] != null);
        User user = (User) last[0];
        assertTrue(user.getStatus() > 0);
        UserManage.getInstance().saveUserInfo(RuntimeEnvironment.getApplication(), user);
        login.onStop();
        return user;
    }

    /** Lets the app's delayed messages and network answers run for the given time. */
    protected static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        } while (System.currentTimeMillis() < end);
    }

    /** A tap as a user makes it: the click, then the main looper runs (ButterKnife drops a second click in the same frame). */
    protected static void click(View v) {
        shadowOf(Looper.getMainLooper()).idle();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts, as the system would, the screen that {@code from} started last; it must be {@code type}. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Starts a screen with the extras its caller gives. */
    protected static <T extends Activity> T open(Class<T> type, Intent intent) {
        intent.setClassName("com.example.a13001.jiujiucomment", type.getName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The text a screen's text view shows. */
    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The Mine tab of the main screen. */
    protected static Fragment mine(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                return f;
            }
        }
        throw new AssertionError("Mine tab not shown");
    }

    /** The first view of this type under {@code view}. */
    protected static <V extends View> V first(View view, Class<V> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V v = first(((ViewGroup) view).getChildAt(i), type);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /** The texts of the visible text views under {@code view}, one per line. */
    protected static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                out.append(text.toString().trim()).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
