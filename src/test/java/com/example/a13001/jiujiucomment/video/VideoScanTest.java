/*
 * Covers the video list and its swipe feed, the single video page, the comment sheet, the VR tab
 * and picture-based QR scanning. The helpers prepare state the tests share: child waits for a list
 * to hold n rows with laid-out children, url reads the player's private mUrl field by reflection,
 * and qrPicture, scanScreen and pickPicture feed a generated QR picture back to a scan screen as
 * the picture picker would. Actions that need a member first start the login screen for a guest;
 * the tests then call signIn and repeat the action on the same screen. Counts asserted follow the
 * data the screens load.
 */
package com.example.a13001.jiujiucomment.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dueeeke.videoplayer.player.VideoView;
import com.example.a13001.jiujiucomment.AppTest;
import com.example.a13001.jiujiucomment.MainActivity;
import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.activitys.LoginActivity;
import com.example.a13001.jiujiucomment.activitys.OldScenicDetailActivity;
import com.example.a13001.jiujiucomment.activitys.ScanActivity;
import com.example.a13001.jiujiucomment.activitys.SearchActivity;
import com.example.a13001.jiujiucomment.activitys.TyScanActivity;
import com.example.a13001.jiujiucomment.activitys.VideoDetailActivity;
import com.example.a13001.jiujiucomment.activitys.WindowEvaluateActivity;
import com.example.a13001.jiujiucomment.ui.home.ListVideoDetailActivity;
import com.example.a13001.jiujiucomment.ui.home.VideoListActivity;
import com.example.a13001.jiujiucomment.ui.yijingyima.YijingyimaFragment;
import com.example.a13001.jiujiucomment.webview.AdDetailActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.Map;

/** Videos, the VR tab and QR scanning (J82–J88). */
public class VideoScanTest extends AppTest {

    /** The first child of the list once it has {@code n} rows and has laid them out. */
    private static View child(RecyclerView rv, int n) {
        // The item count proves the data arrived, and the child count proves layout has run, so
        // getChildAt(0) below is not null.
        waitFor(() -> rv.getAdapter().getItemCount() == n && rv.getChildCount() > 0);
        return rv.getChildAt(0);
    }

    private static String url(VideoView player) throws ReflectiveOperationException {
        // mUrl is a private field of the player class; if it is renamed, getDeclaredField throws
        // NoSuchFieldException.
        Field f = VideoView.class.getDeclaredField("mUrl");
        f.setAccessible(true);
        return (String) f.get(player);
    }

    /** The video list as Home's 视频 entry opens it, with its grid loaded (推荐: the two elite videos). */
    private static VideoListActivity videoList() {
        VideoListActivity list = open(VideoListActivity.class, new Intent());
        // Waits for the two videos of the default class so callers can click grid rows at once.
        child(list.findViewById(R.id.rv_videolist), 2);
        return list;
    }

    @Test
    public void videoListShowsBannerClassesAndGridAndOpensTheFeed() {
        VideoListActivity list = videoList();
        ViewGroup banner = list.findViewById(R.id.cb_banner);
        // The banner's first child is its ViewPager, which holds two pages.
        assertEquals(2, ((ViewPager) banner.getChildAt(0)).getAdapter().getCount());
        RecyclerView classes = list.findViewById(R.id.rv_videolist_lm);
        assertEquals(3, classes.getAdapter().getItemCount());
        assertTrue(texts(classes).startsWith("推荐\n风光\n美食"));
        RecyclerView grid = list.findViewById(R.id.rv_videolist);
        assertTrue(texts(grid).contains("航拍海河夜景"));
        // 风光 (class 10040) reloads the grid; the feed carries on with its filters
        classes.getChildAt(1).performClick();
        settle(300);
        assertEquals(2, grid.getAdapter().getItemCount());
        // The feed gets the tapped position 1, the class name and id, and the whole list of 2
        // videos, so it can continue with the same filters.
        grid.getChildAt(1).performClick();
        Intent feed = shadowOf(list).getNextStartedActivity();
        assertEquals(ListVideoDetailActivity.class.getName(), feed.getComponent().getClassName());
        assertEquals(1, feed.getIntExtra("position", -1));
        assertEquals("风光", feed.getStringExtra("classname"));
        assertEquals("10040", feed.getStringExtra("classid"));
        assertEquals(2, feed.getParcelableArrayListExtra("listvideo").size());
        settle(100);
        list.findViewById(R.id.tv_search).performClick();
        // The video list's search icon opens search with channel 117.
        assertEquals("117", next(list, SearchActivity.class).getIntent().getStringExtra("channelid"));
    }

    @Test
    public void feedPlaysTheTappedVideoAndLikesCommentsSharesAndOpensItsSpot() throws Exception {
        VideoListActivity list = videoList();
        ((RecyclerView) list.findViewById(R.id.rv_videolist)).getChildAt(1).performClick();
        ListVideoDetailActivity feed = next(list, ListVideoDetailActivity.class);
        RecyclerView pages = feed.findViewById(R.id.rv_videolist);
        // The feed holds 2 pages; its first child is the page shown, which is the tapped video at
        // position 1.
        View page = child(pages, 2);
        // the second video (盘山云海) plays in the page's player container, under its TikTokView
        assertTrue(texts(page).contains("盘山云海"));
        ViewGroup container = page.findViewById(R.id.container);
        // The player is added as the first child of the page's container.
        VideoView player = (VideoView) container.getChildAt(0);
        assertTrue(player.isPlaying());
        assertTrue(url(player).endsWith("/media/video91.mp4"));
        View tiktok = page.findViewById(R.id.tiktok_View);
        ViewGroup root = (ViewGroup) page;
        // A later child is drawn on top, so the overlay sits above the player and takes the taps.
        assertTrue(root.indexOfChild(tiktok) > root.indexOfChild(container));
        // A tap on the overlay pauses the player and shows the play button.
        tiktok.performClick();
        assertFalse(player.isPlaying());
        assertEquals(View.VISIBLE, tiktok.findViewById(R.id.play_btn).getVisibility());

        // a like needs a member
        page.findViewById(R.id.ll_sc).performClick();
        // peekNextStartedActivity leaves the intent in place; the next line then reads and removes
        // it.
        waitFor(() -> shadowOf(feed).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(feed).getNextStartedActivity().getComponent().getClassName());
        signIn(MEMBER_PHONE);
        page.findViewById(R.id.ll_sc).performClick();
        TextView likes = page.findViewById(R.id.tv_shoucang);
        // After signIn the same like button succeeds and the count reads 12.
        waitFor(() -> "12".equals(likes.getText().toString()));

        page.findViewById(R.id.ll_share).performClick();
        // Sharing opens a sheet in a separate window.
        assertNotNull(inWindows(R.id.tv_share_wechat));

        page.findViewById(R.id.ll_pl).performClick();
        // The comment sheet gets the video's id 91 and title.
        Intent comments = shadowOf(feed).getNextStartedActivity();
        assertEquals(WindowEvaluateActivity.class.getName(), comments.getComponent().getClassName());
        assertEquals(91, comments.getIntExtra("id", 0));
        assertEquals("盘山云海", comments.getStringExtra("title"));
        page.findViewById(R.id.ll_scenic_spot).performClick();
        // The spot button passes scenic spot 51.
        assertEquals(51, next(feed, OldScenicDetailActivity.class).getIntent().getIntExtra("scenicid", 0));
    }

    @Test
    public void singleVideoShowsItsDetailOpensItsSpotAndCollects() throws Exception {
        // as a search result of channel 117 opens it
        VideoDetailActivity video = open(VideoDetailActivity.class, new Intent().putExtra("id", 91));
        TextView title = video.findViewById(R.id.tv_title);
        waitFor(() -> "盘山云海".equals(title.getText().toString()));
        // The centre title names the video's class, and the like count reads 11.
        assertEquals("风光视频", ((TextView) video.findViewById(R.id.tv_title_center)).getText().toString());
        assertEquals("11", ((TextView) video.findViewById(R.id.tv_shoucang)).getText().toString());
        VideoView player = video.findViewById(R.id.jz_video);
        assertTrue(player.isPlaying());
        assertTrue(url(player).endsWith("/media/video91.mp4"));
        assertEquals("五大道文化旅游区", ((TextView) video.findViewById(R.id.tv_spot_name)).getText().toString());
        // the spot button passes the video's scenic spot (51), not the video's id
        video.findViewById(R.id.ll_scenic_spot).performClick();
        assertEquals(51, next(video, OldScenicDetailActivity.class).getIntent().getIntExtra("scenicid", 0));
        settle(100);
        video.findViewById(R.id.ll_pl).performClick();
        assertEquals(91, next(video, WindowEvaluateActivity.class).getIntent().getIntExtra("id", 0));
        settle(100);
        video.findViewById(R.id.ll_share).performClick();
        assertNotNull(inWindows(R.id.tv_share_qq));
        settle(100);

        // collecting needs a member; once collected, the page shows it on the next read
        View collect = video.findViewById(R.id.iv_add_dz);
        collect.performClick();
        waitFor(() -> shadowOf(video).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(video).getNextStartedActivity().getComponent().getClassName());
        signIn(MEMBER_PHONE);
        collect.performClick();
        // The collect button hides once collecting succeeds; a fresh page for the same id shows it
        // hidden too, so the state comes from the loaded data and not from the first page's views.
        waitFor(() -> collect.getVisibility() == View.GONE);
        VideoDetailActivity again = open(VideoDetailActivity.class, new Intent().putExtra("id", 91));
        waitFor(() -> "盘山云海".equals(((TextView) again.findViewById(R.id.tv_title)).getText().toString()));
        assertEquals(View.GONE, again.findViewById(R.id.iv_add_dz).getVisibility());
    }

    @Test
    public void videoCommentsListAddAndLike() {
        WindowEvaluateActivity sheet = open(WindowEvaluateActivity.class, new Intent().putExtra("id", 90).putExtra("title", "航拍海河夜景"));
        TextView count = sheet.findViewById(R.id.tv_num);
        // Video 90 starts with one comment.
        waitFor(() -> "1条评论".equals(count.getText().toString()));
        ListView rows = sheet.findViewById(R.id.lv_winevaluate);
        // getView with a null convertView builds the row directly, so no layout is needed to read
        // it.
        assertTrue(texts(rows.getAdapter().getView(0, null, rows)).contains("夜景太美了"));

        // empty text is refused on the screen; a guest is sent to login
        EditText input = sheet.findViewById(R.id.et_comment);
        sheet.findViewById(R.id.tv_send).performClick();
        // Empty text is refused with a toast before any request.
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        input.setText("灯光秀几点开始？");
        // Lets pending looper work run before the next click.
        settle(100);
        sheet.findViewById(R.id.tv_send).performClick();
        waitFor(() -> shadowOf(sheet).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(sheet).getNextStartedActivity().getComponent().getClassName());

        signIn(MEMBER_PHONE);
        settle(100);
        sheet.findViewById(R.id.tv_send).performClick();
        // The count goes from 1 to 2, the input is cleared, and the new comment is listed first.
        waitFor(() -> "2条评论".equals(count.getText().toString()));
        assertEquals("", input.getText().toString());
        assertTrue(texts(rows.getAdapter().getView(0, null, rows)).contains("灯光秀几点开始？"));

        // Row 1 is the older comment.
        View older = rows.getAdapter().getView(1, null, rows);
        older.findViewById(R.id.ll_huifu).performClick();
        // The wait reads the same row view the click went to, so the handler must update that row
        // in place for its count to read 6.
        waitFor(() -> "6".equals(((TextView) older.findViewById(R.id.tv_num)).getText().toString()));
    }

    @Test
    public void vrTabListsPanoramasByClassAndOpensOne() {
        // A fresh main screen, switched to the VR tab.
        MainActivity main = org.robolectric.Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_yjym);
        settle(200);
        // tab stays null if no such fragment exists, and the lookup on the next line then throws
        // NullPointerException.
        View tab = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof YijingyimaFragment) {
                tab = f.getView();
            }
        }
        RecyclerView classes = tab.findViewById(R.id.rv_travel_strategy_lm);
        RecyclerView panos = tab.findViewById(R.id.rv_vrpano);
        // Two panorama classes and, for the first, two panoramas.
        child(classes, 2);
        assertTrue(texts(classes).contains("城市全景\n景区全景"));
        assertTrue(texts(child(panos, 2)).contains("天津之眼全景"));
        // The second class reloads the list with its one panorama.
        classes.getChildAt(1).performClick();
        View pano = child(panos, 1);
        assertTrue(texts(pano).contains("盘山全景"));
        pano.performClick();
        AdDetailActivity page = next(main, AdDetailActivity.class);
        // The page is opened with type "homef" and loads the panorama url built from the local
        // port and the ids.
        assertEquals("homef", page.getIntent().getStringExtra("type"));
        assertEquals("盘山全景", page.getIntent().getStringExtra("title"));
        WebView web = page.findViewById(R.id.web_adinfo);
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith(":" + PORT + "/vr/101/82/"));
    }

    /** A PNG of a QR code for {@code text} in the app's cache, as the album picker hands it back. */
    private static ArrayList<LocalMedia> qrPicture(Activity a, String text) throws Exception {
        // A 400 by 400 white canvas; with null text it stays blank, which serves the no-code case.
        int[] pixels = new int[400 * 400];
        Arrays.fill(pixels, Color.WHITE);
        if (text != null) {
            Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
            // The UTF-8 hint makes the encoder write non-ASCII text as UTF-8 bytes.
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400, hints);
            for (int i = 0; i < pixels.length; i++) {
                // Pixels are row-major: index i maps to x = i % 400 and y = i / 400, so i = 401 is
                // the point (1, 1).
                pixels[i] = code.get(i % 400, i / 400) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap page = Bitmap.createBitmap(pixels, 400, 400, Bitmap.Config.ARGB_8888);
        // Every call writes the same file name in the cache, so a later picture replaces the
        // earlier one.
        File png = new File(a.getCacheDir(), "qr.png");
        // try-with-resources closes the stream even if compress throws.
        try (FileOutputStream out = new FileOutputStream(png)) {
            page.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(png.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        return picked;
    }

    /** A scan screen opened as its callers do, by a user who has let the app use camera and storage. */
    private static <T extends Activity> T scanScreen(Class<T> type) {
        // Granting camera and storage on the application before opening lets the screen's
        // permission checks pass without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        return open(type, new Intent());
    }

    /** Taps the album button and hands back the picture, as PictureSelector does. */
    private static void pickPicture(Activity scan, String text) throws Exception {
        // Drains the for-result starts made before, so the next one read is the album's.
        settle(100);
        while (shadowOf(scan).getNextStartedActivityForResult() != null) {
            // screens started before (they are kept in one list for the whole test)
        }
        scan.findViewById(R.id.ll_saoma_xiangce).performClick();
        IntentForResult pick = shadowOf(scan).getNextStartedActivityForResult();
        // The album is started for a result with request code 188, which the result below answers.
        assertEquals(188, pick.requestCode);
        assertEquals(PictureSelectorActivity.class.getName(), pick.intent.getComponent().getClassName());
        // The same start is also queued in the plain started list; removing it keeps that list for
        // later checks, such as the null check after a blank scan.
        shadowOf(scan).getNextStartedActivity();
        // receiveResult calls the screen's onActivityResult with RESULT_OK and the picked picture
        // packed as PictureSelector packs it.
        shadowOf(scan).receiveResult(pick.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(qrPicture(scan, text)));
    }

    @Test
    public void generalScanToastsTheDecodedText() throws Exception {
        TyScanActivity scan = scanScreen(TyScanActivity.class);
        assertEquals("扫一扫", ((TextView) scan.findViewById(R.id.toolbar_title)).getText().toString());
        pickPicture(scan, "九九江城欢迎你");
        // The general scan shows the decoded text as a toast.
        waitFor(() -> "九九江城欢迎你".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void mallScanOpensTheDecodedLinkAndAsksAgainWithoutOne() throws Exception {
        String link = "http://127.0.0.1:" + PORT + "/share/goods.aspx?id=1";
        ScanActivity scan = scanScreen(ScanActivity.class);
        pickPicture(scan, link);
        waitFor(() -> shadowOf(scan).peekNextStartedActivity() != null);
        AdDetailActivity page = next(scan, AdDetailActivity.class);
        assertEquals(link, page.getIntent().getStringExtra("url"));
        // The mall scan opens the decoded link in the web page, passing it as the url extra.
        assertEquals(link, shadowOf((WebView) page.findViewById(R.id.web_adinfo)).getLastLoadedUrl());

        // a picture without a code decodes to nothing: the screen asks for another scan
        ScanActivity blank = scanScreen(ScanActivity.class);
        settle(1000); // PictureSelector ignores a second open within 800 ms
        pickPicture(blank, null);
        waitFor(() -> "请重新扫描".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, shadowOf(blank).getNextStartedActivity());
    }
}
