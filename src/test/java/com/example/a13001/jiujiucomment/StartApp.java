package com.example.a13001.jiujiucomment;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.example.a13001.jiujiucomment.activitys.GuideActivity;
import com.example.a13001.jiujiucomment.activitys.NewSplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start command (see README): the backend replacement and the app from its launcher,
 * through the splash and the first-run guide to the main screen; prints what the main screen shows
 * and writes target/main-screen.png. Not part of the test suite.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        NewSplashActivity splash = Robolectric.buildActivity(NewSplashActivity.class).setup().get();
        settle(1200);
        GuideActivity guide = next(splash, GuideActivity.class);
        androidx.viewpager.widget.ViewPager pager = guide.findViewById(R.id.vp_guide);
        pager.setCurrentItem(2, false);
        settle(100);
        pager.findViewWithTag(null);
        View enter = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            View v = pager.getChildAt(i).findViewById(R.id.tv_guide_enter);
            if (v != null && v.getVisibility() == View.VISIBLE) {
                enter = v;
            }
        }
        enter.performClick();
        MainActivity main = next(guide, MainActivity.class);
        settle(3000);
        View root = main.getWindow().getDecorView();
        System.out.println("=== " + main.getClass().getSimpleName() + " shows:");
        System.out.print(texts(root));
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/main-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("=== screenshot: " + png.getAbsolutePath());
        shadowOf(main).getNextStartedActivity();
    }
}
