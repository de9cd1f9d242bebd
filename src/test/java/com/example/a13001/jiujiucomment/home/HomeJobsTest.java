/*
 * Robolectric tests of the main screen's home tab, its banner, the Find tab and the list screens
 * that home opens, built on the AppTest helpers (settle, waitFor, inWindows, click, texts, next,
 * open, signIn). Most tests begin with openHome, which agrees to the start-up popup, waits for the
 * home title and empties the queue of started intents. After that, each started() call can be
 * matched to the click just before it. row() forces a fixed-size layout so that a RecyclerView
 * binds the holder asked for, and rows() first waits for an exact item count. Intents are read
 * from the Robolectric shadow queue, and started() empties that queue after every check.
 */
package com.example.a13001.jiujiucomment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.a13001.jiujiucomment.AppTest;
import com.example.a13001.jiujiucomment.MainActivity;
import com.example.a13001.jiujiucomment.MyView.MyGridView;
import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.activitys.CalendarListActivity;
import com.example.a13001.jiujiucomment.activitys.GoodsDetailActivity;
import com.example.a13001.jiujiucomment.activitys.SearchActivity;
import com.example.a13001.jiujiucomment.activitys.ShangquanDetailActivity;
import com.example.a13001.jiujiucomment.activitys.ShopDetailActivity;
import com.example.a13001.jiujiucomment.ui.find.FindFragment;
import com.example.a13001.jiujiucomment.ui.home.AllFoodRecommendActivity;
import com.example.a13001.jiujiucomment.ui.home.AllHotRecommendActivity;
import com.example.a13001.jiujiucomment.ui.home.ScenicDetailActivity;
import com.example.a13001.jiujiucomment.ui.home.TicketsActivity;
import com.example.a13001.jiujiucomment.utils.SPUtils;
import com.example.a13001.jiujiucomment.webview.AdDetailActivity;
import com.example.a13001.jiujiucomment.webview.HomeAdDetailActivity;
import com.example.a13001.jiujiucomment.webview.HomeArticleDetailActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.haibin.calendarview.CalendarView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** Home page, its banner router, the Find tab and the "all" lists it opens (J13–J18). */
public class HomeJobsTest extends AppTest {


    /** The main screen with the home tab loaded, after the first-start privacy notice is agreed. */
    static MainActivity openHome() {
        // setup() takes the activity through create, start and resume. settle then runs the looper
        // so that the start-up popup can appear in its own window.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(300);
        // The button lives in a popup window, not in the activity's view tree, so it is found
        // through inWindows rather than findViewById.
        inWindows(R.id.btn_popredbag_chankan).performClick();
        TextView title = main.findViewById(R.id.tv_home_title);
        // waitFor polls until the title reads this text. Later lookups then see the loaded home
        // content instead of racing its load.
        waitFor(() -> "畅游天津".equals(title.getText().toString()));
        // Intents started during start-up are thrown away here, so that the first started() in a
        // test does not pick one of them up.
        drain(main);
        return main;
    }

    static void drain(Activity a) {
        // The loop has no body on purpose. Each call removes one queued intent, and the loop ends
        // when the shadow returns null.
        while (shadowOf(a).getNextStartedActivity() != null) { }
    }

    /** The intent {@code from} started last-in-order; it must open {@code type}. */
    static Intent started(Activity from, Class<?> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        // The check compares full class names from the intent's component, so only an explicit
        // intent to that screen passes.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Any further intents from the same click are dropped, so that they cannot be mistaken for
        // the result of the next click.
        drain(from);
        return intent;
    }

    /** The row view at {@code pos} once the list has it, laid out as the screen would. */
    public static View row(RecyclerView rv, int pos) {
        // pos is zero-based, so the count must be greater than pos. For pos 1, the wait ends once
        // the adapter holds at least 2 items.
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > pos);
        rv.scrollToPosition(pos);
        // Measuring and laying out at an exact 720×4000 makes the list bind its children now. The
        // tall height lets several rows bind at once, so findViewHolderForAdapterPosition can
        // return the holder.
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 720, 4000);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** Waits until the list holds exactly {@code n} rows and returns the texts of its first row. */
    static String rows(RecyclerView rv, int n) {
        // The wait needs the count to equal n, not merely reach it. After a menu switch from 2
        // rows to 1, it will not pass while the old two-row list is still shown.
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == n);
        return texts(row(rv, 0));
    }

    @Test
    public void homePageShowsFeedsMenusAndDistrictChip() {
        MainActivity main = openHome();
        assertEquals("发现身边的好风景", ((TextView) main.findViewById(R.id.tv_home_subtitle)).getText().toString());
        // 9 home slides, the five-entry menu grid, scenic spots, tickets, calendar and food strips
        ViewPager pager = (ViewPager) ((ViewGroup) main.findViewById(R.id.cb_banner)).getChildAt(0);
        // The pager inside the banner view is its first child, and its adapter reports one page
        // per home slide.
        assertEquals(9, pager.getAdapter().getCount());
        MyGridView grid = main.findViewById(R.id.mgv_lanmu);
        assertEquals(5, grid.getAdapter().getCount());
        // The first menu cell is clicked by position 0 and id 0 with no view. The test expects
        // this to open the tickets screen.
        grid.performItemClick(null, 0, 0);
        started(main, TicketsActivity.class);
        RecyclerView spots = main.findViewById(R.id.rv_item_jingcaizhoubian);
        assertTrue(rows(spots, 4).contains("盘山风景区"));
        row(spots, 0).performClick();
        // The first scenic spot passes its id as an int extra named "id". 0 is the default, so a
        // missing extra fails the check.
        assertEquals(50, started(main, ScenicDetailActivity.class).getIntExtra("id", 0));
        assertEquals(5, ((RecyclerView) main.findViewById(R.id.rv_item_rili)).getAdapter().getItemCount());

        // "这里是…" tabs: the second menu loads its own list, whose item opens the article
        RecyclerView menus = main.findViewById(R.id.rv_zhelishijiujiang);
        RecyclerView items = main.findViewById(R.id.rv_item_zhelishijiujiang);
        assertTrue(rows(items, 2).contains("盘山一日游攻略"));
        // Tapping the second menu replaces the items list. rows(items, 1) then waits for the new
        // single-row set.
        row(menus, 1).performClick();
        assertTrue(rows(items, 1).contains("天津卫的老故事"));
        row(items, 0).performClick();
        Intent article = started(main, HomeArticleDetailActivity.class);
        assertEquals(62, article.getIntExtra("id", 0));
        assertEquals("天津卫的老故事", article.getStringExtra("title"));

        click(main.findViewById(R.id.tv_allhotrecommend));
        started(main, AllHotRecommendActivity.class);
        click(main.findViewById(R.id.include_ll_search));
        // The home search sends four channel ids joined by '|', while the Find tab and hot list
        // send only "107".
        assertEquals("101|104|105|107", started(main, SearchActivity.class).getStringExtra("channelid"));

        // district chip: saves the city and switches to the destination tab
        RecyclerView chips = main.findViewById(R.id.rv_item_jjssc);
        assertTrue(texts(row(chips, 1)).contains("北京市"));
        // The chip at index 1 is the Beijing one, checked by its text just above. settle lets the
        // tab switch and the preference write finish.
        row(chips, 1).performClick();
        settle(200);
        assertEquals("beijing", SPUtils.get("subcity", ""));
        assertEquals(R.id.navigation_mudidi, ((BottomNavigationView) main.findViewById(R.id.nav_view)).getSelectedItemId());
    }

    @Test
    public void homeBannerRoutesEachPromotedKind() {
        MainActivity main = openHome();
        ViewPager pager = (ViewPager) ((ViewGroup) main.findViewById(R.id.cb_banner)).getChildAt(0);
        // Entries are indexed by banner page. null marks a page whose click starts nothing, and
        // that page is read raw from the queue so a null result does not fail the loop.
        Class<?>[] targets = {null, null, HomeAdDetailActivity.class, AdDetailActivity.class, ShangquanDetailActivity.class,
                GoodsDetailActivity.class, ShopDetailActivity.class, GoodsDetailActivity.class, ScenicDetailActivity.class};
        Intent[] got = new Intent[targets.length];
        for (int i = 0; i < targets.length; i++) {
            // With smoothScroll false the pager jumps at once. After a short settle its scrollX
            // equals the new page's left edge, which is what pageView matches on.
            pager.setCurrentItem(i, false);
            settle(50);
            pageView(pager).performClick();
            // For pages with a target, started() also checks the class and empties the queue. This
            // keeps one page's intent from being read as the next page's.
            got[i] = targets[i] == null ? shadowOf(main).getNextStartedActivity() : started(main, targets[i]);
        }
        assertEquals(null, got[0]);
        assertEquals(100, got[2].getIntExtra("id", 0));
        assertEquals("广告详情", got[2].getStringExtra("title"));
        assertEquals("/vr/home.aspx", got[3].getStringExtra("url"));
        assertEquals("homef", got[3].getStringExtra("type"));
        assertEquals("11", got[4].getStringExtra("sqid"));
        assertEquals(1, got[5].getIntExtra("good_id", 0));
        assertEquals("a", got[5].getStringExtra("type"));
        assertEquals(1, got[6].getIntExtra("storeid", 0));
        assertEquals(31, got[7].getIntExtra("good_id", 0));
        assertEquals("促销秒杀", got[7].getStringExtra("type"));
        assertEquals(50, got[8].getIntExtra("id", 0));
    }

    /** The page the banner shows now (the one laid out at the pager's scroll position). */
    static View pageView(ViewPager pager) {
        // Only the pages the pager keeps attached are children, and they sit side by side. With
        // width 720 and no margin, page 3 has left 2160 when scrollX is 2160.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View v = pager.getChildAt(i);
            if (v.getLeft() == pager.getScrollX()) {
                return v;
            }
        }
        // No attached child lined up with the scroll position, so the page cannot be clicked.
        throw new AssertionError("no page at the current position");
    }

    @Test
    public void findTabShowsItsFourListsAndCollectsAnArticle() {
        // Signing in first lets the collect boxes reflect this member's stored collections.
        signIn(MEMBER_PHONE);
        MainActivity main = openHome();
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_faxian);
        settle(200);
        RecyclerView wonderful = main.findViewById(R.id.rv_wonrec);
        rows(wonderful, 2);
        assertTrue(texts(row(wonderful, 0)).contains("盘山一日游攻略"));
        assertTrue(texts(row(wonderful, 1)).contains("五大道漫步指南"));
        // the boxes show what the member has collected, and a tap toggles it
        CheckBox collected = row(wonderful, 0).findViewById(R.id.cb_collect);
        CheckBox box = row(wonderful, 1).findViewById(R.id.cb_collect);
        // The first article is already collected for this member and the second is not. This is
        // the state the toggles below start from.
        assertTrue(collected.isChecked());
        assertFalse(box.isChecked());
        // The click collects the second article. settle lets the request finish before the detail
        // page reads the state back.
        box.performClick();
        settle(300);
        // The detail page for the same article id 61 is opened on its own. It should show the
        // collected icon img_cmment_sc, which confirms the change took effect beyond the list.
        HomeArticleDetailActivity page = open(HomeArticleDetailActivity.class, new Intent().putExtra("id", 61).putExtra("title", "五大道漫步指南"));
        waitFor(() -> shadowOf(((android.widget.ImageView) page.findViewById(R.id.iv_sc)).getDrawable()).getCreatedFromResId() == R.mipmap.img_cmment_sc);
        // The already collected first article is uncollected. The wait ends on the toast, and then
        // the box must be cleared.
        collected.performClick();
        waitFor(() -> "已取消收藏".equals(toast()));
        assertFalse(collected.isChecked());

        // Each of these clicks switches the Find tab's inner tab. settle lets its list load before
        // rows or row reads it.
        click(main.findViewById(R.id.ll_find_hdrl));
        settle(100);
        assertTrue(texts(row((RecyclerView) main.findViewById(R.id.rv_calendar), 0)).length() > 0);
        click(main.findViewById(R.id.ll_find_vr));
        settle(100);
        assertTrue(rows((RecyclerView) main.findViewById(R.id.rv_vrpano), 1).contains("天津早点大全"));
        click(main.findViewById(R.id.ll_find_lygl));
        settle(100);
        RecyclerView guides = main.findViewById(R.id.rv_travel_strategy);
        assertTrue(rows(guides, 2).contains("游记"));
        row(guides, 0).performClick();
        // The first travel guide opens the article detail with its id, here 68.
        assertEquals(68, started(main, HomeArticleDetailActivity.class).getIntExtra("id", 0));
        click(main.findViewById(R.id.tv_search));
        assertEquals("107", started(main, SearchActivity.class).getStringExtra("channelid"));
    }

    /** Find tab rule: the app closed while the lists of two of its tabs are on their way; their answers touch no view. */
    @Test
    public void findTabClosedBeforeItsListsCome() {
        // No drain here: this test only cares about what happens when answers arrive after the
        // screen is destroyed.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        settle(300);
        // the tabs are made without running the main looper, so that no answer comes before the close
        ((BottomNavigationView) main.get().findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_faxian);
        // Committing the pending transaction right away creates FindFragment without running the
        // main looper. The pending list requests therefore have no chance to be answered yet.
        main.get().getSupportFragmentManager().executePendingTransactions();
        FindFragment find = null;
        // The loop keeps the last FindFragment among the attached fragments and leaves find
        // unchanged for any other fragment.
        for (Fragment f : main.get().getSupportFragmentManager().getFragments()) {
            find = f instanceof FindFragment ? (FindFragment) f : find;
        }
        // The child transactions are run so that the first inner tab exists and has sent its
        // request. The simulated click then starts the calendar tab, the second request in flight.
        find.getChildFragmentManager().executePendingTransactions();
        find.onViewClicked(find.getView().findViewById(R.id.ll_find_hdrl));
        find.getChildFragmentManager().executePendingTransactions();
        List<Throwable> crashes = new ArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.currentThread().getUncaughtExceptionHandler();
        // Any exception that reaches this thread's uncaught handler while late answers are
        // delivered is collected rather than ending the run.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            // The screen is destroyed first, and only then does settle run the looper that
            // delivers both answers.
            main.pause().stop().destroy();
            settle(500);
        } finally {
            // The previous handler is restored even if settle throws, so later tests keep the
            // normal handler.
            Thread.currentThread().setUncaughtExceptionHandler(before);
        }
        // The test compares against an empty list rather than checking size, so that a failure
        // prints the collected exceptions.
        assertEquals(new ArrayList<Throwable>(), crashes);
    }

    @Test
    public void allHotRecommendationsFollowTheColumnStrip() {
        MainActivity main = openHome();
        click(main.findViewById(R.id.tv_allhotrecommend));
        // next() takes the intent started by the click and brings up the hot-recommendation screen
        // it names.
        AllHotRecommendActivity hot = next(main, AllHotRecommendActivity.class);
        RecyclerView list = hot.findViewById(R.id.rv_hotrecommend);
        assertTrue(rows(list, 2).contains("盘山一日游攻略"));
        // The third column in the strip (index 2) reloads the list. The exact-count wait that
        // follows passes only once its single article has replaced the two shown before.
        row((RecyclerView) hot.findViewById(R.id.rv_allotrec_lm), 2).performClick();
        assertTrue(rows(list, 1).contains("黄崖关徒步记"));
        row(list, 0).performClick();
        assertEquals(63, started(hot, HomeArticleDetailActivity.class).getIntExtra("id", 0));
        click(hot.findViewById(R.id.tv_search));
        assertEquals("107", started(hot, SearchActivity.class).getStringExtra("channelid"));
    }

    @Test
    public void allFoodListsFoodArticles() {
        MainActivity main = openHome();
        // The "all food" entry on home opens the food list. Its one article opens the detail with
        // id 65.
        click(main.findViewById(R.id.ll_home_allfood));
        AllFoodRecommendActivity food = next(main, AllFoodRecommendActivity.class);
        RecyclerView list = food.findViewById(R.id.rv_allfoodrecommend);
        assertTrue(rows(list, 1).contains("天津早点大全"));
        row(list, 0).performClick();
        assertEquals(65, started(food, HomeArticleDetailActivity.class).getIntExtra("id", 0));
    }

    @Test
    public void calendarListsTheEventsOfThePickedDay() {
        MainActivity main = openHome();
        click(main.findViewById(R.id.tv_all_rili));
        CalendarListActivity cal = next(main, CalendarListActivity.class);
        RecyclerView list = cal.findViewById(R.id.rv_allrili);
        assertTrue(rows(list, 1).contains("海河夜游节"));
        // pick another day of this month: yesterday's or tomorrow's event replaces today's
        CalendarView view = cal.findViewById(R.id.calendarView);
        java.util.Calendar c = java.util.Calendar.getInstance();
        int today = c.get(java.util.Calendar.DAY_OF_MONTH);
        // Yesterday is used unless today is the 1st, in which case tomorrow is used. Either way
        // the day stays in the shown month: on the 15th this picks 14, on the 1st it picks 2.
        int day = today > 1 ? today - 1 : today + 1;
        // a day left before its events came: they do not join those of the day picked after it
        tapDay(view, c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH), day);
        tapDay(view, c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH), today);
        settle(500);
        // Still exactly one row: the late answer for the other day did not add its event to
        // today's list.
        assertEquals(1, list.getAdapter().getItemCount());
        tapDay(view, c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH), day);
        // The expected event and later its id depend on which neighbour day was picked: 73 for
        // yesterday and 75 for tomorrow.
        assertTrue(rows(list, 1).contains(today > 1 ? "五大道市集" : "古文化街庙会"));
        row(list, 0).performClick();
        assertEquals(today > 1 ? 73 : 75, started(cal, HomeArticleDetailActivity.class).getIntExtra("id", 0));
        // another month (the buttons stop at January and December): the month label follows
        int month = c.get(java.util.Calendar.MONTH) + 1;
        // In months 1 to 11 the next button is used and the label should show month+1. In December
        // the previous button is used: from 5 the label becomes 6月, and from 12 it becomes 11月.
        click(cal.findViewById(month < 12 ? R.id.ll_nextmonth : R.id.ll_abovemonth));
        assertEquals(c.get(java.util.Calendar.YEAR) + "年" + (month < 12 ? month + 1 : month - 1) + "月",
                ((TextView) cal.findViewById(R.id.tv_center_yearmonth)).getText().toString());
    }

    /** Taps a day cell of the month the calendar shows (7 columns, a week-day header row, 6 rows). */
    static void tapDay(CalendarView view, int year, int month0, int day) {
        java.util.Calendar first = java.util.Calendar.getInstance();
        // clear() zeroes every field, including the time of day, so only year, month and day
        // decide the weekday read below.
        first.clear();
        first.set(year, month0, 1);
        // Cells are counted from a Sunday column. With SUNDAY equal to 1, the first of the month
        // falls in column DAY_OF_WEEK−1. If the month starts on a Wednesday (4), day 10 gets index
        // 3+9=12, which is column 5 of week row 1.
        int index = first.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY + day - 1;
        float cw = (view.getWidth() - view.getPaddingLeft() - view.getPaddingRight()) / 7f;
        // The height is split into 7 bands: one header row for the week days plus 6 week rows.
        float rh = (view.getHeight() - view.getPaddingTop() - view.getPaddingBottom()) / 7f;
        // The +0.5 aims at the middle of the column. Index 12 gives x = left padding + 5.5 × cell
        // width.
        float x = view.getPaddingLeft() + cw * (index % 7 + 0.5f);
        // The +1.5 skips the header band and aims at the middle of the week row. Index 12 is row
        // 1, so y = top padding + 2.5 × row height.
        float y = view.getPaddingTop() + rh * (index / 7 + 1.5f);
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Both events share the same down time, and the up event comes 50 ms after the down. The
        // calendar therefore receives one short tap at the same point.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
