/*
 * Drives search from the home screen's search icon to the search screen, the results screen and
 * the detail page a result opens. Screens are chained by reading the intent the previous activity
 * started and building the next activity from that intent with started, so each step gets exactly
 * the extras the app passed. The channelid extra picks what is searched: the home search sends
 * four channels joined by "|", the video list's search sends "117", and a channel given by the
 * caller is passed through unchanged. Typed words are kept in SPUtils under "keywords" as
 * comma-terminated entries and are shown as history chips.
 */
package com.example.a13001.jiujiucomment.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.a13001.jiujiucomment.AppTest;
import com.example.a13001.jiujiucomment.MainActivity;
import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.activitys.GoodsDetailActivity;
import com.example.a13001.jiujiucomment.activitys.OldScenicDetailActivity;
import com.example.a13001.jiujiucomment.activitys.SearchActivity;
import com.example.a13001.jiujiucomment.activitys.SearchResultActivity;
import com.example.a13001.jiujiucomment.activitys.VideoDetailActivity;
import com.example.a13001.jiujiucomment.utils.SPUtils;
import com.example.a13001.jiujiucomment.webview.AdDetailActivity;
import com.example.a13001.jiujiucomment.webview.HomeArticleDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Search (J81): hot words, history chips, results by channel and the page each result opens. */
public class SearchJobsTest extends AppTest {

    @Test
    public void searchFromHomeByWordHotWordAndHistory() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(300);
        // Closing the home popup lets the home content load so the title check below can pass.
        inWindows(R.id.btn_popredbag_chankan).performClick();
        TextView title = main.findViewById(R.id.tv_home_title);
        waitFor(() -> "畅游天津".equals(title.getText().toString()));
        // Drops every intent started so far, so the next one read is the search icon's.
        while (shadowOf(main).getNextStartedActivity() != null) { }
        // performClick returns true only if a click listener ran.
        assertTrue(main.findViewById(R.id.iv_search).performClick());

        ActivityController<SearchActivity> ctl = started(main, SearchActivity.class);
        SearchActivity search = ctl.get();
        EditText input = search.findViewById(R.id.editText_sq);
        assertEquals("搜索景点/商品/全景/文章", input.getHint().toString());
        ViewGroup hot = search.findViewById(R.id.rv_redian);
        ViewGroup history = search.findViewById(R.id.rv_lishi);
        waitFor(() -> hot.getChildCount() > 0);
        // Hot words keep their order, and history is empty before any search.
        assertTrue(texts(hot).startsWith("盘山\n海河\n"));
        assertEquals(0, history.getChildCount());

        // a typed word: results from the four home channels, and the word goes into the history
        input.setText("天津");
        // Calling onEditorAction with the search action runs the same handler as the keyboard's
        // search key.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SearchResultActivity result = started(search, SearchResultActivity.class).get();
        assertEquals("天津", ((EditText) result.findViewById(R.id.et_search_keywords)).getText().toString());
        RecyclerView list = result.findViewById(R.id.rv_shoplist);
        // 10 rows: 1 goods, 4 spots, 4 articles and 1 panorama, in the order noted in the next
        // test.
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        // A goods row shows its title followed by its channel label.
        assertTrue(texts(row(list, 0)).contains("天津麻花礼盒\n商城-"));
        // The history chips are rebuilt on resume, so pausing and resuming shows the saved word as
        // the only chip.
        ctl.pause().resume();
        assertEquals("天津\n", texts(history));

        // a hot word and a history chip search the same channels
        settle(50);
        hot.getChildAt(0).performClick();
        Intent byHot = shadowOf(search).getNextStartedActivity();
        assertEquals("盘山", byHot.getStringExtra("keywords"));
        // A hot word searches the same four channels as a typed word.
        assertEquals("101|104|105|107", byHot.getStringExtra("channelid"));
        settle(50);
        history.getChildAt(0).performClick();
        result = started(search, SearchResultActivity.class).get();
        RecyclerView again = result.findViewById(R.id.rv_shoplist);
        waitFor(() -> again.getAdapter().getItemCount() == 10);

        // the result opens its page
        row(again, 0).performClick();
        Intent goods = shadowOf(result).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), goods.getComponent().getClassName());
        // Row 0 is the goods item with id 1, passed as good_id.
        assertEquals(1, goods.getIntExtra("good_id", 0));
    }

    @Test
    public void eachChannelsResultOpensItsPage() {
        SearchResultActivity result = results("天津", "101|104|105|107");
        RecyclerView list = result.findViewById(R.id.rv_shoplist);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        // seed order: goods 1, spots 50-53, articles 62/64/65/68, VR 80
        Intent spot = click(result, list, 1, OldScenicDetailActivity.class);
        assertEquals(50, spot.getIntExtra("scenicid", 0));
        Intent article = click(result, list, 5, HomeArticleDetailActivity.class);
        assertEquals(62, article.getIntExtra("id", 0));
        assertEquals("天津卫的老故事", article.getStringExtra("title"));
        Intent vr = click(result, list, 9, AdDetailActivity.class);
        // A panorama result opens a web page whose url is built from the local port and the ids.
        assertEquals("http://127.0.0.1:" + PORT + "/vr/101/80/", vr.getStringExtra("url"));
        assertEquals("天津之眼全景", vr.getStringExtra("title"));

        // the video list's search: videos only
        SearchResultActivity videos = results("盘山", "117");
        RecyclerView vlist = videos.findViewById(R.id.rv_shoplist);
        // Channel 117 alone returns only video 91.
        waitFor(() -> vlist.getAdapter().getItemCount() == 1);
        assertEquals(91, click(videos, vlist, 0, VideoDetailActivity.class).getIntExtra("id", 0));
    }

    @Test
    public void noMatchAndHistoryRules() {
        // no match: the empty view says so
        SearchResultActivity none = results("不存在的词", "101|104|105|107");
        View empty = none.findViewById(R.id.include_emptyview);
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        // An empty result shows the empty view with the no-match hint.
        assertEquals("无匹配结果", ((TextView) none.findViewById(R.id.tv_tishi)).getText().toString());

        // an empty word and a word already in the history are not saved again; the bin clears it
        Intent intent = new Intent().putExtra("channelid", "105").putExtra("searchhint", "搜索相关商品");
        SearchActivity search = open(SearchActivity.class, intent);
        EditText input = search.findViewById(R.id.editText_sq);
        assertEquals("搜索相关商品", input.getHint().toString());
        // The first word is saved, the empty word is not, and the repeat is not saved again, yet
        // each of the three still starts a results screen.
        for (String word : new String[]{"麻花", "", "麻花"}) {
            input.setText(word);
            input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            assertEquals("105", shadowOf(search).getNextStartedActivity().getStringExtra("channelid"));
        }
        // One entry remains, stored with its trailing comma.
        assertEquals("麻花,", SPUtils.get("keywords", ""));
        // The bin empties both the stored value and the chips.
        assertTrue(search.findViewById(R.id.iv_search_delete).performClick());
        assertEquals("", SPUtils.get("keywords", ""));
        assertEquals(0, ((ViewGroup) search.findViewById(R.id.rv_lishi)).getChildCount());
    }

    private static SearchResultActivity results(String keywords, String channelid) {
        // Opens the results screen directly with the two extras a search screen would pass.
        return open(SearchResultActivity.class, new Intent().putExtra("keywords", keywords).putExtra("channelid", channelid));
    }

    /** Starts, as the system would, the screen {@code from} started last; returns its controller. */
    private static <T extends Activity> ActivityController<T> started(Activity from, Class<T> type) {
        // getNextStartedActivity removes the intent it returns, so successive calls read
        // successive starts; a missing start fails with the message below.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    private static Intent click(Activity from, RecyclerView list, int pos, Class<?> type) {
        // Reads the intent the click started and checks its target class before handing it back
        // for extra checks.
        row(list, pos).performClick();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The row view at {@code pos}, laid out as the screen would. */
    private static View row(RecyclerView rv, int pos) {
        // scrollToPosition only records the wanted position; the measure and layout at 720 by 4000
        // pixels bind the rows, so a view holder exists for pos.
        rv.scrollToPosition(pos);
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 720, 4000);
        // findViewHolderForAdapterPosition returns null for a row that was not laid out, so a row
        // past the laid-out area fails with NullPointerException here.
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }
}
