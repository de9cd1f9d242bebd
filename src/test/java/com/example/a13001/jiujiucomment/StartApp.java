package com.example.a13001.jiujiucomment;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.WindowManagerGlobal;

import com.example.a13001.jiujiucomment.activitys.GuideActivity;
import com.example.a13001.jiujiucomment.activitys.NewSplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.List;

/**
 * The app's start command (see README): the backend replacement and the app from its launcher,
 * through the splash and the first-run guide to the main screen; prints what the main screen shows
 * and writes target/main-screen.png. Not part of the test suite.
 */
public class StartApp extends AppTest {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        NewSplashActivity splash = Robolectric.buildActivity(NewSplashActivity.class).setup().get();
        settle(1200);
        GuideActivity guide = next(splash, GuideActivity.class);
        androidx.viewpager.widget.ViewPager pager = guide.findViewById(R.id.vp_guide);
        pager.setCurrentItem(2, false);
        settle(100);
        View enter = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            View v = pager.getChildAt(i).findViewById(R.id.tv_guide_enter);
            // A page may lack the enter button, so null is skipped here.
            if (v != null && v.getVisibility() == View.VISIBLE) {
                enter = v;
            }
        }
        enter.performClick();
        MainActivity main = next(guide, MainActivity.class);
        settle(500);
        // the first show of the home tab asks for the privacy notice; agree, as a user would
        inWindows(R.id.btn_popredbag_chankan).performClick();
        // This longer wait lets the home content arrive before the screen is drawn.
        settle(3000);
        View root = main.getWindow().getDecorView();
        // The bitmap takes the main window's size, and every later window is drawn into this same
        // canvas.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // every window on the screen: the main screen, then its dialogs and popups on top
        List<View> windows = (List<View>) field(WindowManagerGlobal.getInstance(), "mViews");
        // indexOf gives -1 if the main window is not listed; max(0, …) then starts from the first
        // window instead of failing.
        for (View window : windows.subList(Math.max(0, windows.indexOf(root)), windows.size())) {
            System.out.println("=== " + window.getClass().getSimpleName() + " of " + main.getClass().getSimpleName() + " shows:");
            System.out.print(texts(window));
            if (window != root) {
                // A popup that was never laid out has width 0 and would draw nothing. It is
                // measured with AT_MOST the screen size so it cannot exceed it.
                if (window.getWidth() == 0) {
                    window.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.AT_MOST),
                            View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.AT_MOST));
                    window.layout(0, 0, window.getMeasuredWidth(), window.getMeasuredHeight());
                }
                // The screen is dimmed before each popup, like a dialog backdrop. With several
                // popups, the lower ones darken once more per popup above them.
                canvas.drawColor(0x99000000);
                canvas.save();
                // This centres the popup: with a screen 1080 wide and a popup 800 wide, the x
                // offset is 140.
                canvas.translate((root.getWidth() - window.getWidth()) / 2f, (root.getHeight() - window.getHeight()) / 2f);
                window.draw(canvas);
                canvas.restore();
            } else {
                window.draw(canvas);
            }
        }
        File png = new File("target/main-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("=== screenshot: " + png.getAbsolutePath());
    }

    /**
     * getDeclaredField looks only at the runtime class itself, not its superclasses. A field
     * declared higher up throws NoSuchFieldException.
     */
    private static Object field(Object owner, String name) throws Exception {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }
}
