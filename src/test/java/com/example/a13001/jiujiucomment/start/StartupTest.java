/*
 * Robolectric tests drive the app's start-up path: the splash leads to the guide, the start-up ad
 * or the main screen, logging a stored member in again by token on the way, and the main screen
 * then shows five tabs, reacts to the app-config answer and asks for the privacy notice. The tests
 * share state through SPUtils preferences, the member stored by UserManage and Robolectric's list
 * of shown dialogs. Each test writes the preferences and the stored member before it starts the
 * splash, because the splash reads them when it starts. The inherited helpers settle, waitFor,
 * next, open and inWindows move the main looper along and follow the screens that are started.
 */
package com.example.a13001.jiujiucomment.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.graphics.Bitmap;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.example.a13001.jiujiucomment.AppTest;
import com.example.a13001.jiujiucomment.MainActivity;
import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.activitys.AdActivity;
import com.example.a13001.jiujiucomment.activitys.AdWindow;
import com.example.a13001.jiujiucomment.activitys.GuideActivity;
import com.example.a13001.jiujiucomment.activitys.NewSplashActivity;
import com.example.a13001.jiujiucomment.beans.AppConfig;
import com.example.a13001.jiujiucomment.beans.User;
import com.example.a13001.jiujiucomment.mvpview.MainView;
import com.example.a13001.jiujiucomment.ui.destination.DestinationFragment;
import com.example.a13001.jiujiucomment.ui.find.FindFragment;
import com.example.a13001.jiujiucomment.ui.home.HomeFragment;
import com.example.a13001.jiujiucomment.ui.mine.MineFragment;
import com.example.a13001.jiujiucomment.ui.yijingyima.YijingyimaFragment;
import com.example.a13001.jiujiucomment.utils.SPUtils;
import com.example.a13001.jiujiucomment.utils.UserManage;
import com.example.a13001.jiujiucomment.webview.DetailActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;

/** Start-up and main shell: splash, guide, start-up ad, the five tabs, the app-config check, the privacy notice. */
public class StartupTest extends AppTest {

    /**
     * The dialog for an ended service is found by this text, not by an id, so shownWith can tell
     * it apart from the upgrade prompt.
     */
    private static final String ENDED = "您的APP服务已终止，请联系管理员";

    /** J1: a stored member is logged in again by token on start (the Mine tab shows the member); the new token works on the next start. */
    @Test
    public void storedMemberLogsInAgainByTokenOnStart() {
        // With first_open set to "false" the splash skips the guide;
        // guideIsNotShownAgainAfterMainOpened leaves it unset, and the splash then opens the
        // guide.
        SPUtils.put("first_open", "false");
        // Stores the seed token so that the splash's token login is accepted, unlike "oldtoken" in
        // the next test.
        storeMember(1, "seedtoken1");
        assertEquals("张三", mineName(startSplashTo(MainActivity.class)));
        String token = UserManage.getInstance().getToken(app());
        // The login answer replaces the stored token, so a changed value shows that the login ran
        // and its answer was saved.
        assertNotEquals("seedtoken1", token);
        assertEquals("张三", UserManage.getInstance().getMemberName(app()));

        // A second start logs in with the token saved by the first start; the member staying
        // stored and the token changing again show that this token was accepted too.
        startSplashTo(MainActivity.class);
        assertTrue(UserManage.getInstance().hasUserInfo(app()));
        assertNotEquals(token, UserManage.getInstance().getToken(app()));
    }

    /** J1 rule: a wrong stored token clears the stored member, and the start goes on to the main screen. */
    @Test
    public void wrongTokenClearsStoredMemberAndGoesOn() {
        SPUtils.put("first_open", "false");
        storeMember(1, "oldtoken");
        // "游客" is the name the Mine tab shows when no member is stored.
        assertEquals("游客", mineName(startSplashTo(MainActivity.class)));
        assertFalse(UserManage.getInstance().hasUserInfo(app()));
    }

    /** J2: once the main screen has opened, the next start skips the guide. */
    @Test
    public void guideIsNotShownAgainAfterMainOpened() {
        GuideActivity guide = startSplashTo(GuideActivity.class);
        ViewPager pager = guide.findViewById(R.id.vp_guide);
        // Jumps to the third page without animation, and settle lets the pager lay out that page's
        // view.
        pager.setCurrentItem(2, false);
        settle(100);
        // The pager keeps several pages as children in no fixed order, so the loop clicks
        // whichever enter button is visible instead of relying on an index.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View enter = pager.getChildAt(i).findViewById(R.id.tv_guide_enter);
            if (enter.getVisibility() == View.VISIBLE) {
                enter.performClick();
            }
        }
        next(guide, MainActivity.class);
        // The default "true" comes back only if the key was never written, so this shows that
        // opening main wrote "false".
        assertEquals("false", SPUtils.get("first_open", "true"));
        // The second start must now reach MainActivity directly rather than the guide.
        startSplashTo(MainActivity.class);
    }

    /** J3: with an ad stored the splash shows it (after auto-login); it counts down, is skipped, or opened. */
    @Test
    public void startUpAdIsShownSkippedOrOpened() throws Exception {
        SPUtils.put("first_open", "false");
        // Ad id 5 matches the cached file name shopmall/5.jpg under external storage, where the ad
        // screen looks up its image.
        SPUtils.put("photoId", 5);
        SPUtils.put("photoName", "启动广告");
        SPUtils.put("photoLink", "http://127.0.0.1:" + PORT + "/share/ad.aspx");
        storeMember(1, "seedtoken1");
        File cached = new File(Environment.getExternalStorageDirectory(), "shopmall/5.jpg");
        cached.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cached)) {
            // The 8 by 8 PNG only has to decode; its name ends in .jpg because the name follows
            // the ad id.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        AdActivity ad = startSplashTo(AdActivity.class);
        assertNotNull(((ImageView) ad.findViewById(R.id.adImage)).getDrawable());
        // The token changed before the ad screen appeared, so the auto-login runs ahead of the ad.
        assertNotEquals("seedtoken1", UserManage.getInstance().getToken(app()));
        TextView count = ad.findViewById(R.id.adtext);
        // The countdown starts at 5 and drops one step each second, so one idle second shows "跳过
        // 4".
        assertEquals("跳过 5", count.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("跳过 4", count.getText().toString());
        count.performClick();
        next(ad, MainActivity.class);

        // Opens the ad screen again without the splash, this time to test a click on the image.
        ad = open(AdActivity.class, new Intent());
        ad.findViewById(R.id.adImage).performClick();
        AdWindow window = next(ad, AdWindow.class);
        assertEquals("admainwebview", window.getIntent().getStringExtra("content_type"));
        assertEquals("启动广告", ((TextView) window.findViewById(R.id.tv_title_center)).getText().toString());
        WebView web = window.findViewById(R.id.web_adinfo);
        assertEquals("http://127.0.0.1:" + PORT + "/share/ad.aspx", shadowOf(web).getLastLoadedUrl());
        // Back from the ad page goes on to the main screen, not back to the ad.
        window.findViewById(R.id.iv_title_back).performClick();
        next(window, MainActivity.class);

        ad = open(AdActivity.class, new Intent());
        // Clears the starts queued so far, so next only sees what the countdown itself starts.
        shadowOf(ad).clearNextStartedActivities();
        // Six seconds run past the five countdown steps; the text stops at 0 and the main screen
        // opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals("跳过 0", ((TextView) ad.findViewById(R.id.adtext)).getText().toString());
        next(ad, MainActivity.class);
    }

    /** J4: the five tabs show their screens one at a time; back twice exits. */
    @Test
    public void fiveTabsSwitchAndBackTwiceExits() {
        MainActivity main = open(MainActivity.class, new Intent());
        BottomNavigationView nav = main.findViewById(R.id.nav_view);
        // Items and tabs are parallel arrays, with home last; tabsAdded counts the fragments of
        // these five classes.
        int[] items = {R.id.navigation_mudidi, R.id.navigation_faxian, R.id.navigation_yjym, R.id.navigation_notifications, R.id.navigation_home};
        Class<?>[] tabs = {DestinationFragment.class, FindFragment.class, YijingyimaFragment.class, MineFragment.class, HomeFragment.class};
        for (int i = 0; i < items.length; i++) {
            nav.setSelectedItemId(items[i]);
            settle(100);
            int tabsAdded = 0;
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (java.util.Arrays.asList(tabs).contains(f.getClass())) {
                    tabsAdded++;
                    // Only the fragment of the selected tab is visible; the simple class name
                    // serves as the assertion message.
                    assertEquals(f.getClass().getSimpleName(), f.getClass() == tabs[i], f.isVisible());
                }
            }
            // Home is added at start and each newly chosen tab adds one more: i=0 gives 2 (home
            // and destination), i=3 gives 5, and reselecting home at i=4 stays at 5.
            assertEquals(Math.min(i + 2, 5), tabsAdded);
        }

        // The first back press only shows the toast, and the second one finishes the activity.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        settle(100);
        assertFalse(main.isFinishing());
        assertEquals("再次点击退出游九江", ShadowToast.getTextOfLatestToast());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }

    /** J4 rule: the tabs still switch after the main screen is recreated from its saved state. */
    @Test
    public void tabsSwitchAfterMainIsRecreated() {
        // recreate() destroys the activity and rebuilds it from its saved state, so the tab switch
        // must also work with the fragments the fragment manager restores.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().recreate().get();
        settle(100);
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_faxian);
        settle(100);
        boolean findShown = false;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // The |= keeps the result true once any visible FindFragment has been seen.
            findShown |= f instanceof FindFragment && f.isVisible();
        }
        assertTrue(findShown);
    }

    /** J5: the backend's answer raises the service-ended dialog, which cannot be cancelled and ends the app. */
    @Test
    public void serviceEndedDialogBlocksTheApp() {
        MainActivity main = open(MainActivity.class, new Intent());
        // The config answer arrives asynchronously, so waitFor keeps stepping until the dialog
        // shows.
        waitFor(() -> shownWith(ENDED) != null);
        Dialog dialog = shownWith(ENDED);
        // A back press leaves the dialog showing, which shows that it cannot be cancelled.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        // A blocking answer stops the rest of the handling: there is no upgrade prompt, and the ad
        // id stays at its default of 0.
        assertNull(shownWith("是否升级到最新版本？"));
        assertEquals(0, SPUtils.get("photoId", 0));
        dialog.findViewById(R.id.tv_selfdialog_yes).performClick();
        // The yes button kills the app's own process, and ShadowProcess records the kill.
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
        main.finish();
    }

    /** J5 behind the check: the upgrade prompt opens the download page; the new ad is downloaded and shown on the next start. */
    @Test
    public void behindTheCheckUpgradePromptAndAdDownload() {
        MainActivity main = open(MainActivity.class, new Intent());
        waitFor(() -> shownWith(ENDED) != null);
        // Dismisses the blocking dialog that the backend's answer raised, then feeds a passing
        // config straight into the view callback.
        shownWith(ENDED).dismiss();
        // status 1 and appStatus 1 pass the check, version "2" differs from the installed one and
        // so raises the prompt, and ad id 7 is a new ad to download.
        mainView(main).onSuccessGetAppConfig(config(1, 1, "2", 7));
        Dialog upgrade = shownWith("是否升级到最新版本？");
        assertNotNull(upgrade);
        upgrade.findViewById(R.id.tv_selfdialog_yes).performClick();
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        // The download page address ends with the page name and the city parameter.
        assertTrue(web.getDataString().endsWith("/default-app.aspx?city=天津市"));

        // The ad downloads in the background, and photoId is written only once the download has
        // finished.
        waitFor(() -> (int) SPUtils.get("photoId", 0) == 7);
        assertEquals("启动广告", SPUtils.get("photoName", ""));
        assertTrue(new File(Environment.getExternalStorageDirectory() + "/shopmall/7.jpg").length() > 0);
        // the next start opens the ad screen (the test host cannot decode a file image, so it is not started here)
        NewSplashActivity splash = Robolectric.buildActivity(NewSplashActivity.class).setup().get();
        // Waits the same 1200 ms that startSplashTo gives the splash before it starts its next
        // screen.
        settle(1200);
        assertEquals(AdActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    /** J5 rules: ended status or appStatus 0/2 blocks; an equal version asks nothing; no ad clears the stored one. */
    @Test
    public void configRulesBlockAskOrClear() {
        MainActivity main = open(MainActivity.class, new Intent());
        waitFor(() -> shownWith(ENDED) != null);
        MainView view = mainView(main);
        // status 0 and appStatus 0 each block on their own, even with a valid version and ad.
        for (AppConfig blocked : new AppConfig[]{config(0, 1, "2", 7), config(1, 0, "2", 7)}) {
            // Resets the shown dialogs so that shownWith only sees what this round raised.
            ShadowDialog.reset();
            view.onSuccessGetAppConfig(blocked);
            assertNotNull(shownWith(ENDED));
            assertNull(shownWith("是否升级到最新版本？"));
        }
        ShadowDialog.reset();
        SPUtils.put("photoId", 5);
        // Ad id 0 means there is no ad, which clears the stored id 5 back to 0; version "1" asks
        // nothing.
        view.onSuccessGetAppConfig(config(1, 1, "1", 0));
        assertNull(shownWith("是否升级到最新版本？"));
        assertNull(shownWith(ENDED));
        assertEquals(0, SPUtils.get("photoId", 0));
    }

    /** J6: the home tab's first show asks for the privacy notice; its link opens the notice page; agreeing loads home, and it is not asked again; the install statistics go out. */
    @Test
    public void privacyNoticeOnFirstHomeShowAndItsPage() {
        MainActivity main = open(MainActivity.class, new Intent());
        settle(300);
        // The notice shows in a window that inWindows searches, not in a dialog.
        TextView text = inWindows(R.id.tv_three);
        ClickableSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class);
        Spanned s = (Spanned) text.getText();
        // The first clickable span covers exactly the policy title.
        assertEquals("《游九江隐私政策》", s.subSequence(s.getSpanStart(links[0]), s.getSpanEnd(links[0])).toString());
        links[0].onClick(text);
        DetailActivity page = next(main, DetailActivity.class);
        // The notice page opens with id 10083, loads a local asset page and passes the id in
        // through JavaScript once that page has finished.
        assertEquals("10083", page.getIntent().getStringExtra("id"));
        assertEquals("隐私声明", ((TextView) page.findViewById(R.id.toolbar_title)).getText().toString());
        WebView web = page.findViewById(R.id.webview_detail);
        assertEquals("file:///android_asset/help.html", shadowOf(web).getLastLoadedUrl());
        // Calls onPageFinished by hand, because the shadow WebView only records the URL and never
        // runs the load.
        shadowOf(web).getWebViewClient().onPageFinished(web, "file:///android_asset/help.html");
        assertTrue(shadowOf(web).getLastEvaluatedJavascript().contains("&id=10083&"));

        // The agree button; after it, the home tab loads its content and its title becomes the
        // city name.
        inWindows(R.id.btn_popredbag_chankan).performClick();
        TextView title = main.findViewById(R.id.tv_home_title);
        waitFor(() -> "畅游天津".equals(title.getText().toString()));

        // A fresh main screen loads home without asking again, as the final null check shows.
        MainActivity again = open(MainActivity.class, new Intent());
        settle(300);
        TextView title2 = again.findViewById(R.id.tv_home_title);
        waitFor(() -> "畅游天津".equals(title2.getText().toString()));
        // the install statistics go out, with the address the lookup gave
        waitFor(() -> "true".equals(SPUtils.get("iftongji", "false")));
        assertEquals("127.0.0.1", server.installIp());
        assertNull(inWindows(R.id.tv_three));
    }

    /** J6 rule: a notice closed by a touch outside it is not taken as agreement; the next start asks again. */
    @Test
    public void privacyNoticeClosedWithoutAgreeingIsAskedAgain() {
        open(MainActivity.class, new Intent());
        settle(300);
        // An ACTION_OUTSIDE event on the notice's root view closes it the way a touch outside
        // would.
        inWindows(R.id.tv_three).getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_OUTSIDE, 0, 0, 0));
        assertNull(inWindows(R.id.tv_three));

        open(MainActivity.class, new Intent());
        settle(300);
        assertNotNull(inWindows(R.id.tv_three));
    }

    private static android.app.Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Stores a member as UserManage does after a login. */
    private static void storeMember(int id, String token) {
        User user = new User();
        // Only the id and token are stored; the name "张三" that the tests expect comes from the
        // login answer.
        user.setMemberid(id);
        user.setToken(token);
        UserManage.getInstance().saveUserInfo(app(), user);
    }

    /** Starts the app from its launcher and waits for the screen the splash opens. */
    private static <T extends Activity> T startSplashTo(Class<T> type) {
        NewSplashActivity splash = Robolectric.buildActivity(NewSplashActivity.class).setup().get();
        settle(1200);
        // The login can take longer than the fixed settle, so this waits until the splash has
        // actually started a screen.
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        return next(splash, type);
    }

    /** The name the Mine tab shows once its member answer is in. */
    private static String mineName(MainActivity main) {
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_notifications);
        settle(100);
        TextView name = main.findViewById(R.id.tv_name);
        // Waits for either the member's name or the guest name, so both outcomes return a value
        // instead of timing out.
        waitFor(() -> name.getText().toString().matches("张三|游客"));
        return name.getText().toString();
    }

    private static Dialog shownWith(String text) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // Only dialogs still showing count, and each one is matched by the texts in its decor
            // view.
            if (d.isShowing() && texts(d.getWindow().getDecorView()).contains(text)) {
                return d;
            }
        }
        return null;
    }

    private static MainView mainView(MainActivity main) {
        try {
            // Reads the private mainView field so that tests can call the config callback
            // directly; a missing field becomes an assertion failure.
            Field f = MainActivity.class.getDeclaredField("mainView");
            f.setAccessible(true);
            return (MainView) f.get(main);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static AppConfig config(int status, int appStatus, String version, int photoId) {
        // Gson's fromJson reads this unquoted, single-quoted JSON leniently; only status,
        // appStatus, version and ad id vary from call to call.
        return new Gson().fromJson("{status:" + status + ",appStatus:" + appStatus + ",appVersion:'" + version
                + "',appCopyRight:'c',appAd:{photoId:" + photoId + ",photoName:'启动广告',photoPath:'/images/ad/start.png',photoLink:''}}",
                AppConfig.class);
    }
}
