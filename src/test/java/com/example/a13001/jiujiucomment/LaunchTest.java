/*
 * Drives a first launch end to end against the stub server: splash, then the three-page guide,
 * then the main screen. It checks the bottom bar, the home title loaded from the backend and the
 * dialog the service check shows.
 */
package com.example.a13001.jiujiucomment;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.example.a13001.jiujiucomment.activitys.GuideActivity;
import com.example.a13001.jiujiucomment.activitys.NewSplashActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The app's start from its launcher, as a user first meets it. */
public class LaunchTest extends AppTest {

    /** Splash → guide → main screen: five tabs, the home tab's content from the backend, the service check. */
    @Test
    public void firstStartShowsGuideThenMainWithHomeContentAndServiceEndedDialog() {
        NewSplashActivity splash = Robolectric.buildActivity(NewSplashActivity.class).setup().get();
        // Lets the splash's delayed start of the guide run before next asserts which screen was
        // started.
        settle(1200);
        GuideActivity guide = next(splash, GuideActivity.class);
        ViewPager pager = guide.findViewById(R.id.vp_guide);
        assertEquals(3, pager.getAdapter().getCount());
        // Jumps to the last page without animation. The loop below then finds the enter button
        // among the pages the pager holds as children, keeping the last visible one.
        pager.setCurrentItem(2, false);
        settle(100);
        View enter = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            View v = pager.getChildAt(i).findViewById(R.id.tv_guide_enter);
            if (v.getVisibility() == View.VISIBLE) {
                enter = v;
            }
        }
        enter.performClick();
        MainActivity main = next(guide, MainActivity.class);
        BottomNavigationView nav = main.findViewById(R.id.nav_view);
        assertEquals(5, nav.getMenu().size());

        settle(300);
        // The privacy notice window comes up over the home tab, and this agrees to it so the home
        // content can load.
        inWindows(R.id.btn_popredbag_chankan).performClick();
        TextView title = main.findViewById(R.id.tv_home_title);
        // The title comes from the backend's answer, so waitFor runs the main looper until the
        // RxJava result is applied.
        waitFor(() -> "畅游天津".equals(title.getText().toString()));

        // The service check shows a dialog whose text includes "您的APP服务已终止". Dialogs are searched
        // by their visible texts, since the dialog has no id to find it by.
        waitFor(() -> ShadowDialog.getShownDialogs().stream()
                .anyMatch(d -> d.isShowing() && texts(d.getWindow().getDecorView()).contains("您的APP服务已终止")));
    }
}
