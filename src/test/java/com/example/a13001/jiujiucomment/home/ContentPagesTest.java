/*
 * Tests the article, comment, ad, web and static screens and their JavaScript bridge against the
 * stub server. Helpers replay a page load through the screen's own WebViewClient and read back the
 * query it hands the page. They also fetch the object registered as QkkAPI and call its methods as
 * the page's script would. Each test then checks which screen and extras the app starts next.
 * Server state is reset before every test, so counts such as comment totals come from the seed
 * data alone.
 */
package com.example.a13001.jiujiucomment.home;

import static com.example.a13001.jiujiucomment.home.HomeJobsTest.drain;
import static com.example.a13001.jiujiucomment.home.HomeJobsTest.row;
import static com.example.a13001.jiujiucomment.home.HomeJobsTest.rows;
import static com.example.a13001.jiujiucomment.home.HomeJobsTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.a13001.jiujiucomment.AppTest;
import com.example.a13001.jiujiucomment.MainActivity;
import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.activitys.ArticleCommentActivity;
import com.example.a13001.jiujiucomment.activitys.InputDialogActivity;
import com.example.a13001.jiujiucomment.activitys.LoginActivity;
import com.example.a13001.jiujiucomment.activitys.OldScenicDetailActivity;
import com.example.a13001.jiujiucomment.activitys.ShopDetailActivity;
import com.example.a13001.jiujiucomment.webview.AdDetailActivity;
import com.example.a13001.jiujiucomment.webview.DetailActivity;
import com.example.a13001.jiujiucomment.webview.HomeAdDetailActivity;
import com.example.a13001.jiujiucomment.webview.HomeArticleDetailActivity;
import com.example.a13001.jiujiucomment.webviewclient.MyHelpWebViewClient;
import com.example.a13001.jiujiucomment.webviewclient.WebJavaScriptInterface;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;

/** Article, comment, ad, web and static pages with their JavaScript bridge (J19–J23). */
public class ContentPagesTest extends AppTest {

    /**
     * Robolectric records the resource a drawable was inflated from, so icon states compare by
     * mipmap id rather than by pixels.
     */
    static int icon(ImageView v) {
        return shadowOf(v.getDrawable()).getCreatedFromResId();
    }

    /**
     * The id extra is an int here; the Mine tab's service entry passes its id as a String.
     */
    static HomeArticleDetailActivity article(int id) {
        return open(HomeArticleDetailActivity.class, new Intent().putExtra("id", id).putExtra("title", "文章"));
    }

    /** The query the asset page is handed once it has loaded (what its script then reads). */
    static String pageQuery(WebView web) {
        // Replays the finished load with the URL the screen actually loaded. For an asset URL
        // without '?', the client then evaluates load('…query…').
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        // Uri.decode undoes the percent-encoding, so "&id=61&" can be matched as plain text. The
        // result still carries the load(' wrapper.
        return Uri.decode(shadowOf(web).getLastEvaluatedJavascript());
    }

    /**
     * The same name the asset pages' scripts call, as assertCommentEntry checks in the page
     * source.
     */
    static WebJavaScriptInterface bridge(WebView web) {
        return (WebJavaScriptInterface) shadowOf(web).getJavascriptInterface("QkkAPI");
    }

    @Test
    public void articlePageCountsCommentsCollectsAndShares() {
        // The seed member is needed because collecting and reading the collected state go through
        // the signed-in session cookie.
        signIn(MEMBER_PHONE);
        HomeArticleDetailActivity page = article(61);
        TextView gentie = page.findViewById(R.id.tv_gentie);
        waitFor(() -> "0人参与跟帖".equals(gentie.getText().toString()));
        WebView web = page.findViewById(R.id.webview_detail);
        assertEquals("file:///android_asset/article.html", shadowOf(web).getLastLoadedUrl());
        // In the article query, id is followed by from, so the trailing '&' keeps "id=61" from
        // also matching "id=610".
        assertTrue(pageQuery(web).contains("&id=61&"));

        // collect: the icon turns on, and the next visit reads it back as collected
        ImageView sc = page.findViewById(R.id.iv_sc);
        click(page.findViewById(R.id.ll_sc));
        // The collect state is stored on the server, so a second screen for the same article must
        // read it back as collected. Tapping there again turns it off.
        waitFor(() -> icon(sc) == R.mipmap.img_cmment_sc);
        HomeArticleDetailActivity again = article(61);
        ImageView sc2 = again.findViewById(R.id.iv_sc);
        waitFor(() -> icon(sc2) == R.mipmap.img_cmment_sc);
        click(again.findViewById(R.id.ll_sc));
        waitFor(() -> icon(sc2) == R.mipmap.img_cmment_nsc);

        // share sheet, comment input, all comments (from the bar and from the page's script)
        click(page.findViewById(R.id.ll_share));
        // Picking a share target closes the sheet, so the same view is no longer in any window.
        inWindows(R.id.tv_share_wechat).performClick();
        assertNull(inWindows(R.id.tv_share_wechat));
        click(page.findViewById(R.id.tv_pl));
        assertEquals(61, started(page, InputDialogActivity.class).getIntExtra("id", 0));
        click(page.findViewById(R.id.ll_allpl));
        assertEquals(61, started(page, ArticleCommentActivity.class).getIntExtra("id", 0));
        // The script passes the id as a string, and the started comment screen gets it as the int
        // 61.
        bridge(web).LoadComment("61");
        settle(50);
        assertEquals(61, started(page, ArticleCommentActivity.class).getIntExtra("id", 0));
    }

    @Test
    public void articleCommentsListLikeAndWrite() {
        signIn(MEMBER_PHONE);
        // Article 60 has two seed comments, one asking "缆车要排队吗？".
        ArticleCommentActivity list = open(ArticleCommentActivity.class, new Intent().putExtra("id", 60));
        RecyclerView rv = list.findViewById(R.id.rv_comment);
        assertTrue(rows(rv, 2).contains("缆车要排队吗？"));
        View first = row(rv, 0);
        first.findViewById(R.id.ll_zan).performClick();
        TextView zan = first.findViewById(R.id.tv_zan_num);
        waitFor(() -> "1".equals(zan.getText().toString()));
        assertEquals(R.mipmap.zan_right_icon, icon(first.findViewById(R.id.iv_zan)));
        // A second like on the same row leaves the count at 1. The short settle lets any answer
        // arrive before the check.
        first.findViewById(R.id.ll_zan).performClick();
        settle(300);
        assertEquals("1", zan.getText().toString());

        click(list.findViewById(R.id.tv_writecomment));
        InputDialogActivity input = next(list, InputDialogActivity.class);
        ((EditText) input.findViewById(R.id.et_inputdialog_content)).setText("周末去爬山");
        click(input.findViewById(R.id.tv_inputdialog_send));
        // The input screen finishes only after the comment is sent. A fresh list and article
        // screen then read the new totals: 2 seeds plus 1 gives three rows and "3人参与跟帖".
        waitFor(input::isFinishing);

        RecyclerView rv2 = open(ArticleCommentActivity.class, new Intent().putExtra("id", 60)).findViewById(R.id.rv_comment);
        assertTrue(rows(rv2, 3).contains("周末去爬山"));
        TextView gentie = article(60).findViewById(R.id.tv_gentie);
        waitFor(() -> "3人参与跟帖".equals(gentie.getText().toString()));
    }

    @Test
    public void loggedOutCollectLikeAndCommentAskForLoginAndEmptyOrMissingContentIsRefused() {
        // No signIn, and the server was reset, so there is no session. The count still shows the 2
        // seed comments, while collect stays off.
        HomeArticleDetailActivity page = article(60);
        TextView gentie = page.findViewById(R.id.tv_gentie);
        waitFor(() -> "2人参与跟帖".equals(gentie.getText().toString()));
        ImageView sc = page.findViewById(R.id.iv_sc);
        settle(300);
        assertEquals(R.mipmap.img_cmment_nsc, icon(sc));
        click(page.findViewById(R.id.ll_sc));
        waitFor(() -> shadowOf(page).peekNextStartedActivity() != null);
        // Collecting without a session starts LoginActivity with type "login" instead of calling
        // the server.
        assertEquals("login", started(page, LoginActivity.class).getStringExtra("type"));

        ArticleCommentActivity list = open(ArticleCommentActivity.class, new Intent().putExtra("id", 60));
        View first = row(list.findViewById(R.id.rv_comment), 0);
        first.findViewById(R.id.ll_zan).performClick();
        settle(300);
        // A logged-out like is not counted: the row keeps 0.
        assertEquals("0", ((TextView) first.findViewById(R.id.tv_zan_num)).getText().toString());

        InputDialogActivity input = open(InputDialogActivity.class, new Intent().putExtra("id", 60));
        click(input.findViewById(R.id.tv_inputdialog_send));
        settle(300);
        // Sending an empty text starts nothing. With text, the screen asks for login and stays
        // open.
        assertNull(shadowOf(input).peekNextStartedActivity());
        ((EditText) input.findViewById(R.id.et_inputdialog_content)).setText("好");
        click(input.findViewById(R.id.tv_inputdialog_send));
        waitFor(() -> shadowOf(input).peekNextStartedActivity() != null);
        started(input, LoginActivity.class);
        assertTrue(!input.isFinishing());

        // an article that does not exist: no count, no comments
        TextView none = article(9999).findViewById(R.id.tv_gentie);
        // An unknown id still settles to a zero count instead of leaving the old text.
        waitFor(() -> "0人参与跟帖".equals(none.getText().toString()));
    }

    @Test
    public void adPageLoadsItsContentSharesAndCommentsFromThePage() throws IOException {
        // The title bar shows the title extra as given.
        HomeAdDetailActivity ad = open(HomeAdDetailActivity.class, new Intent().putExtra("id", 100).putExtra("title", "广告详情"));
        assertEquals("广告详情", ((TextView) ad.findViewById(R.id.tv_title_center)).getText().toString());
        WebView web = ad.findViewById(R.id.webview_detail);
        assertEquals("file:///android_asset/ad.html", shadowOf(web).getLastLoadedUrl());
        assertTrue(pageQuery(web).contains("&id=100&"));
        // The page's share call opens the same share sheet that the native share button uses.
        bridge(web).RunShare("春季旅游节", "景区门票限时优惠", "", "http://127.0.0.1/share/content/100.aspx");
        settle(50);
        assertNotNull(inWindows(R.id.tv_share_wechat));
        assertCommentEntry(ad, web, 100);
    }

    /** The page a screen loaded offers the comment entry, and its bridge call opens the page's comments. */
    static void assertCommentEntry(Activity screen, WebView web, int id) throws IOException {
        // Maps the asset URL to its source file relative to the working directory, so the test
        // must run from the module directory.
        String page = shadowOf(web).getLastLoadedUrl().replace("file:///android_asset/", "src/main/assets/");
        // Checks that the page's script really calls the bridge with its id parameter, since the
        // call below bypasses the script.
        assertTrue(page, Files.readString(Paths.get(page)).contains("QkkAPI.LoadComment(P.get('id'))"));
        bridge(web).LoadComment(String.valueOf(id));
        settle(50);
        assertEquals(id, started(screen, ArticleCommentActivity.class).getIntExtra("id", 0));
    }

    @Test
    public void webPageLoadsTheLinkAndTheBridgeOpensScreensCallsAndWindows() {
        // The relative link is resolved against the companyURL base. The test's port override
        // therefore shows up in the loaded URL, and type "homef" hides the share icon.
        AdDetailActivity web = open(AdDetailActivity.class, new Intent().putExtra("url", "/vr/home.aspx").putExtra("type", "homef"));
        WebView view = web.findViewById(R.id.web_adinfo);
        assertTrue(shadowOf(view).getLastLoadedUrl().endsWith(":" + PORT + "/vr/home.aspx"));
        assertEquals(View.GONE, web.findViewById(R.id.iv_shopdetail_share).getVisibility());

        // a tel: link asks first, then dials
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, request("tel:02212345678"));
        // A tel: link first shows a confirm dialog. Only its yes button starts the ACTION_VIEW
        // dial intent.
        inWindows(R.id.tv_selfdialog_yes).performClick();
        Intent dial = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, dial.getAction());
        assertEquals("tel:02212345678", dial.getDataString());

        WebJavaScriptInterface api = bridge(view);
        // OpenWin's third argument arrives as the hsp extra. A screen built from that intent with
        // "1" asks for landscape.
        api.OpenWin("全景", "/vr/80.aspx", "1");
        settle(50);
        Intent win = started(web, AdDetailActivity.class);
        assertEquals("1", win.getStringExtra("hsp"));
        AdDetailActivity landscape = Robolectric.buildActivity(AdDetailActivity.class, win).setup().get();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, landscape.getRequestedOrientation());
        api.RunStore("2");
        settle(50);
        assertEquals(2, started(web, ShopDetailActivity.class).getIntExtra("storeid", 0));
        // OpenContent's second argument becomes the int scenicid. Its first argument is not
        // checked here.
        api.OpenContent("104", "50");
        settle(50);
        assertEquals(50, started(web, OldScenicDetailActivity.class).getIntExtra("scenicid", 0));
        api.RunLogin();
        settle(50);
        started(web, LoginActivity.class);
        api.RunBack();
        settle(50);
        // RunBack finishes the web screen itself.
        assertTrue(web.isFinishing());
    }

    /**
     * A minimal main-frame GET with a user gesture, as a tapped link would give, for calling
     * shouldOverrideUrlLoading directly.
     */
    static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return new java.util.HashMap<>(); }
        };
    }

    @Test
    public void staticPagesOpenFromThePrivacyNoticeAndTheMineTab() throws IOException {
        // A main screen started on its own shows the privacy notice after a short delay. Its first
        // clickable span opens the privacy page.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(300);
        TextView notice = inWindows(R.id.tv_three);
        Spanned text = (Spanned) notice.getText();
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(notice);
        DetailActivity privacy = next(main, DetailActivity.class);
        assertEquals("隐私声明", ((TextView) privacy.findViewById(R.id.toolbar_title)).getText().toString());
        WebView web = privacy.findViewById(R.id.webview_detail);
        assertEquals("file:///android_asset/help.html", shadowOf(web).getLastLoadedUrl());
        assertTrue(shadowOf(web).getWebViewClient() instanceof MyHelpWebViewClient);
        String query = pageQuery(web);
        // The help client sends cid before id, so "&cid=114&id=10083&" pins both the values and
        // their order.
        assertTrue(query, query.contains("&cid=114&id=10083&"));
        assertCommentEntry(privacy, web, 10083);

        inWindows(R.id.btn_popredbag_chankan).performClick();
        drain(main);
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_notifications);
        settle(200);
        click(main.findViewById(R.id.tv_mine_lianxikefu));
        Intent service = started(main, DetailActivity.class);
        // This screen passes the id extra as the String "10048", not an int.
        assertEquals("10048", service.getStringExtra("id"));
        assertEquals("联系客服", service.getStringExtra("title"));
    }
}
