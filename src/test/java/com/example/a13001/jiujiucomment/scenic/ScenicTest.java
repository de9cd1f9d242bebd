/*
 * Drives the scenic, ticket, booking and frequent-traveller screens under Robolectric, one test
 * per user journey, checking both on-screen text and the intents each screen starts. Each test
 * builds or opens an activity, waits for lists that fill after asynchronous loads, clicks views,
 * and then takes the started intent from the activity's shadow. Where a child screen returns a
 * result, the test reads the child's result code and intent and hands them back to the parent
 * through receiveResult, because nothing else delivers them between separately built activities.
 * The private helpers at the end build the main screen, reach the booking screen, bind
 * RecyclerView items, read traveller rows and tap calendar days; expected counts and texts depend
 * on the data the app loads.
 */
package com.example.a13001.jiujiucomment.scenic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.a13001.jiujiucomment.AppTest;
import com.example.a13001.jiujiucomment.MainActivity;
import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.webview.AdDetailActivity;
import com.example.a13001.jiujiucomment.activitys.CanUseCouponActivity;
import com.example.a13001.jiujiucomment.activitys.ChangeCityActivity;
import com.example.a13001.jiujiucomment.activitys.LoginActivity;
import com.example.a13001.jiujiucomment.activitys.OldScenicDetailActivity;
import com.example.a13001.jiujiucomment.activitys.RouteActivity;
import com.example.a13001.jiujiucomment.activitys.WindowTicketDetailActivity;
import com.example.a13001.jiujiucomment.ui.home.AttractionListActivity;
import com.example.a13001.jiujiucomment.ui.home.MapActivity;
import com.example.a13001.jiujiucomment.ui.home.ScenicDetailActivity;
import com.example.a13001.jiujiucomment.ui.home.TicketsActivity;
import com.example.a13001.jiujiucomment.ui.mine.CommonUseTravelActivity;
import com.example.a13001.jiujiucomment.ui.mine.OrderListActivity;
import com.example.a13001.jiujiucomment.ui.tickets.CalendarSinglePickActivity;
import com.example.a13001.jiujiucomment.ui.tickets.ReserveTicketActivity;
import com.example.a13001.jiujiucomment.utils.SPUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.Calendar;

/** Destination, scenic spots, guide map, tickets, booking and frequent travellers. */
public class ScenicTest extends AppTest {

    /** J24 + J25: the destination tab shows the city page; a recommended ticket opens its detail; changing city reloads. */
    @Test
    public void destinationPageAndChangeCity() {
        // Built through its full lifecycle so the bottom navigation is present before a tab is
        // selected.
        MainActivity main = buildMain();
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_mudidi);
        // The destination page's views only appear after the tab switch takes effect, so the list
        // itself is awaited before its adapter is read.
        waitFor(() -> main.findViewById(R.id.rv_recommendcity) != null);
        RecyclerView reco = main.findViewById(R.id.rv_recommendcity);
        // Four recommended and three travel items are the expected sizes once the city's data has
        // arrived; reading earlier would see an empty adapter.
        waitFor(() -> reco.getAdapter().getItemCount() == 4);
        RecyclerView travel = main.findViewById(R.id.rv_des_travel);
        waitFor(() -> travel.getAdapter().getItemCount() == 3);
        assertEquals("18℃", ((TextView) main.findViewById(R.id.tv_des_tempe)).getText().toString());
        assertTrue(texts(item(reco, 0)).contains("盘山风景区"));
        // item() binds a fresh holder through the adapter, so this click runs the adapter's own
        // listener.
        click(item(reco, 0));
        // The recommended entry passes the spot id under the key "id".
        assertEquals(50, shadowOf(main).getNextStartedActivity().getIntExtra("id", 0));
        RecyclerView find = main.findViewById(R.id.rv_des_find);
        // Not awaited separately: the find list is expected to be filled by the time the other two
        // lists are.
        assertTrue(texts(item(find, 1)).contains("开放时间：08:30-17:30"));
        click(item(find, 1));
        Intent spot = shadowOf(main).getNextStartedActivity();
        assertEquals(OldScenicDetailActivity.class.getName(), spot.getComponent().getClassName());
        // The find list opens the spot screen with the key "scenicid", not "id", for the same kind
        // of spot id.
        assertEquals(51, spot.getIntExtra("scenicid", 0));

        click(main.findViewById(R.id.tv_city));
        // Peeking leaves the started intent in the queue, so the city screen can still be built
        // from it on the next line.
        Intent pick = shadowOf(main).peekNextStartedActivityForResult().intent;
        assertEquals("天津市", pick.getStringExtra("xcity"));
        ChangeCityActivity city = next(main, ChangeCityActivity.class);
        AdapterView<?> all = city.findViewById(R.id.tfl_fuwukaitong);
        waitFor(() -> all.getAdapter().getCount() == 5);
        // Picks entry 3 of the 5 cities; the picker is expected to finish with result code 432.
        all.performItemClick(null, 3, 3);
        assertEquals(432, shadowOf(city).getResultCode());
        // The result is handed back by hand; without this the main screen keeps the old city.
        shadowOf(main).receiveResult(city.getIntent(), 432, shadowOf(city).getResultIntent());
        assertEquals("上海市", ((TextView) main.findViewById(R.id.tv_city)).getText().toString());
        // The choice is also stored under "subcity", so it outlives this screen.
        assertEquals("shanghai", SPUtils.get("subcity", ""));
        // After the reload for the new city, both lists are expected to hold the same counts as
        // before.
        waitFor(() -> reco.getAdapter().getItemCount() == 4 && travel.getAdapter().getItemCount() == 3);
    }

    /** J26: the guide list loads its classes and spots, filters by class, and an item opens the spot detail. */
    @Test
    public void attractionListFiltersAndOpensSpot() {
        AttractionListActivity list = open(AttractionListActivity.class, new Intent());
        RecyclerView rv = list.findViewById(R.id.rv_attraction);
        waitFor(() -> rv.getAdapter().getItemCount() == 4);
        // Tapping the sort header shows the class list outside the activity's content view, hence
        // the lookup with inWindows.
        click(list.findViewById(R.id.ll_paixutop));
        ListView classes = inWindows(R.id.lv_shaixuan);
        assertEquals(3, classes.getAdapter().getCount());
        // Choosing class 1 sets the header text and narrows the list from 4 spots to 2.
        classes.performItemClick(null, 1, 1);
        assertEquals("自然风光", ((TextView) list.findViewById(R.id.tv_paixutop)).getText().toString());
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        click(item(rv, 1));
        OldScenicDetailActivity spot = next(list, OldScenicDetailActivity.class);
        // The spot title is filled after its own load, so the check waits for it.
        waitFor(() -> "黄崖关长城".equals(((TextView) spot.findViewById(R.id.tv_shopdetail_shopname)).getText().toString()));
    }

    /** J27: the spot page with its related articles; VR and map open with the spot's data; collect needs login, then toggles. */
    @Test
    public void scenicSpotDetailVrMapCollect() {
        // This spot screen takes the id under "scenicid".
        OldScenicDetailActivity spot = open(OldScenicDetailActivity.class, new Intent().putExtra("scenicid", 50));
        TextView name = spot.findViewById(R.id.tv_shopdetail_shopname);
        waitFor(() -> "盘山风景区".equals(name.getText().toString()));
        assertEquals("天津市蓟州区盘山路", ((TextView) spot.findViewById(R.id.tv_shopdetail_addressdetail)).getText().toString());
        RecyclerView related = spot.findViewById(R.id.rv_pubuliu);
        waitFor(() -> related.getAdapter().getItemCount() == 1);

        click(spot.findViewById(R.id.iv_shopdetail_vrstart));
        Intent vr = shadowOf(spot).getNextStartedActivity();
        assertEquals(AdDetailActivity.class.getName(), vr.getComponent().getClassName());
        // From this screen the VR link is passed exactly as this path.
        assertEquals("/vr/101/80/", vr.getStringExtra("url"));
        click(spot.findViewById(R.id.iv_shopdetail_ditu));
        Intent map = shadowOf(spot).getNextStartedActivity();
        // The map receives id, title and classname, the same three extras guideMapAudioVrRoute
        // gives MapActivity when it opens it directly.
        assertEquals(50, map.getIntExtra("id", 0));
        assertEquals("盘山风景区", map.getStringExtra("title"));
        assertEquals("自然风光", map.getStringExtra("classname"));

        // Without a signed-in member, collecting starts the login screen instead of toggling.
        click(spot.findViewById(R.id.iv_shopdetail_sc));
        // The login start may come after other work, so the test waits for it before taking it.
        waitFor(() -> shadowOf(spot).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(spot).getNextStartedActivity().getComponent().getClassName());
        signIn(MEMBER_PHONE);
        click(spot.findViewById(R.id.iv_shopdetail_sc));
        // The first tap after signing in cancels, so the spot begins already collected for this
        // member.
        waitFor(() -> "已取消收藏".equals(ShadowToast.getTextOfLatestToast()));
        // The icon is identified by the resource it was created from, not by pixels.
        assertEquals(R.drawable.sc_uncheck, collectIcon(spot));
        click(spot.findViewById(R.id.iv_shopdetail_sc));
        waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        // A new instance must show the collected state after its own load, proving the toggle is
        // kept beyond the icon change.
        OldScenicDetailActivity again = open(OldScenicDetailActivity.class, new Intent().putExtra("scenicid", 50));
        waitFor(() -> collectIcon(again) == R.drawable.sc_check);
    }

    private static int collectIcon(Activity a) {
        // Robolectric's drawable shadow records the resource id a drawable was loaded from; that
        // id is compared with R.drawable values.
        return shadowOf(((android.widget.ImageView) a.findViewById(R.id.iv_shopdetail_sc)).getDrawable()).getCreatedFromResId();
    }

    /** J28: the ticket page lists the tickets and opens the map; buying asks for login first, then retries and opens the booking. */
    @Test
    public void ticketDetailPickTicket() {
        // This ticket screen takes the spot id under "id".
        ScenicDetailActivity detail = open(ScenicDetailActivity.class, new Intent().putExtra("id", 50));
        ListView tickets = detail.findViewById(R.id.mlv_tickets);
        waitFor(() -> tickets.getAdapter().getCount() == 2);
        assertEquals("盘山风景区", ((TextView) detail.findViewById(R.id.tv_scenicdetail_title)).getText().toString());
        assertEquals("18℃", ((TextView) detail.findViewById(R.id.tv_wendu)).getText().toString());
        // Builds row 0 straight from the adapter, so clicks on its children run the adapter's
        // listeners.
        View row = tickets.getAdapter().getView(0, null, tickets);
        assertTrue(texts(row).contains("成人票"));
        // The distance label opens the map for the same spot id.
        click(detail.findViewById(R.id.tv_jvli));
        Intent map = shadowOf(detail).getNextStartedActivity();
        assertEquals(MapActivity.class.getName(), map.getComponent().getClassName());
        assertEquals(50, map.getIntExtra("id", 0));

        // With no member signed in, buying first asks for login.
        click(row.findViewById(R.id.tv_tickets_yuding));
        org.robolectric.shadows.ShadowActivity.IntentForResult login;
        do { // screens started without a result (the map above) come first
            waitFor(() -> shadowOf(detail).peekNextStartedActivityForResult() != null);
            login = shadowOf(detail).getNextStartedActivityForResult();
        } while (login.requestCode == -1);
        // The login screen is started with request code 444.
        assertEquals(444, login.requestCode);
        // The same start also sits in the plain started queue; taking it here leaves only the
        // booking start for the wait below.
        shadowOf(detail).getNextStartedActivity();
        signIn(MEMBER_PHONE);
        // Returns code 11 with a "login" extra, after which the screen retries the purchase on its
        // own.
        shadowOf(detail).receiveResult(login.intent, 11, new Intent().putExtra("login", "登录成功"));
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent book = shadowOf(detail).getNextStartedActivity();
        assertEquals(ReserveTicketActivity.class.getName(), book.getComponent().getClassName());
        // The cart id must be present; its value is not fixed.
        assertNotNull(book.getStringExtra("cartid"));
        // The ticket's label and its notes HTML are passed through to the booking screen
        // unchanged.
        assertEquals("1.2米以上", book.getStringExtra("lable"));
        assertEquals("<p>成人票入园须知</p>", book.getStringExtra("detail"));
    }

    /** J29: book two tickets with date, traveller, ticket notes and coupon; Alipay answers unpaid; the order is to pay. */
    @Test
    public void bookTicketsAndPayLeavesOrderToPay() {
        // Signing in first lets the booking screen fill in the contact phone and the first
        // traveller.
        signIn(MEMBER_PHONE);
        ReserveTicketActivity book = openBooking();
        assertEquals("张三", youke(book, 0));
        assertEquals("13800000001", ((EditText) book.findViewById(R.id.et_phone)).getText().toString());
        // One adult ticket at the start gives a total of ¥100.00.
        assertEquals("¥100.00", text(book, R.id.tv_price));

        click(book.findViewById(R.id.iv_ydmp_moredate));
        CalendarSinglePickActivity cal = next(book, CalendarSinglePickActivity.class);
        // Two days ahead can fall into next month; tapDay turns the page in that case.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 2);
        tapDay(cal, day);
        assertEquals(Activity.RESULT_OK, shadowOf(cal).getResultCode());
        shadowOf(book).receiveResult(cal.getIntent(), Activity.RESULT_OK, shadowOf(cal).getResultIntent());
        // Calendar months start at zero, hence the +1: a MONTH of 2 on day 5 becomes "-03-05".
        String date = String.format("%d-%02d-%02d", day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH));
        assertEquals(date, text(book, R.id.tv_date));

        // Adding a ticket doubles the total to ¥200.00 and adds an empty traveller row.
        click(book.findViewById(R.id.tv_jia));
        assertEquals("¥200.00", text(book, R.id.tv_price));
        ListView youke = book.findViewById(R.id.mlv_youke);
        // Row 1 is the empty second traveller slot; tapping it opens the frequent-traveller
        // picker.
        youke.performItemClick(null, 1, 1);
        CommonUseTravelActivity travel = next(book, CommonUseTravelActivity.class);
        ListView people = travel.findViewById(R.id.lv_travel);
        waitFor(() -> people.getAdapter().getCount() == 2);
        people.performItemClick(null, 1, 1);
        // The picker's own result code and intent are passed on as it set them.
        shadowOf(book).receiveResult(travel.getIntent(), shadowOf(travel).getResultCode(), shadowOf(travel).getResultIntent());
        // The traveller picked from row 1 of the picker now fills booking row 1.
        assertEquals("张小三", youke(book, 1));

        click(book.findViewById(R.id.ll_ticinfo1));
        assertEquals("<p>成人票入园须知</p>", next(book, WindowTicketDetailActivity.class).getIntent().getStringExtra("detail"));

        // Applying the single coupon takes the total from ¥200.00 to ¥190.00, a 10 reduction; the
        // picker returns with code 55.
        click(book.findViewById(R.id.tv_canusecoupon));
        CanUseCouponActivity coupons = next(book, CanUseCouponActivity.class);
        RecyclerView rv = coupons.findViewById(R.id.rv_canusecoupon);
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        click(item(rv, 0));
        shadowOf(book).receiveResult(coupons.getIntent(), 55, shadowOf(coupons).getResultIntent());
        assertEquals("¥190.00", text(book, R.id.tv_price));

        click(book.findViewById(R.id.ll_alipay));
        // The Alipay step does not complete payment here, so submitting ends on the order list
        // instead.
        click(book.findViewById(R.id.tv_commit));
        waitFor(() -> shadowOf(book).peekNextStartedActivity() != null);
        OrderListActivity orders = next(book, OrderListActivity.class);
        // The order list is opened with type "1", and its first row must show the new order,
        // unpaid, for two tickets.
        assertEquals("1", orders.getIntent().getStringExtra("type"));
        RecyclerView rvOrders = orders.findViewById(R.id.rv_orderlist);
        waitFor(() -> rvOrders.getAdapter().getItemCount() > 0);
        String first = texts(item(rvOrders, 0));
        // The row text is the failure message, so a mismatch prints what was shown.
        assertTrue(first, first.contains("盘山风景区") && first.contains("待付款") && first.contains("x2"));
    }

    /** J29 rules: the contact phone and one traveller per ticket are required before the order is sent. */
    @Test
    public void bookingNeedsPhoneAndATravellerPerTicket() {
        signIn(MEMBER_PHONE);
        ReserveTicketActivity book = openBooking();
        ((EditText) book.findViewById(R.id.et_phone)).setText("");
        // An empty contact phone is refused first, before travellers are checked.
        click(book.findViewById(R.id.tv_commit));
        waitFor(() -> "请输入联系手机！".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) book.findViewById(R.id.et_phone)).setText("13800000001");
        // Two tickets with only one traveller must be refused with the traveller toast.
        click(book.findViewById(R.id.tv_jia));
        click(book.findViewById(R.id.tv_commit));
        waitFor(() -> "请填写游客信息！".equals(ShadowToast.getTextOfLatestToast()));
        // Nothing was started, so no order went out.
        assertNull(shadowOf(book).getNextStartedActivity());
    }

    /** J29 rule: a ticket taken off again takes its traveller with it, so the order still goes out. */
    @Test
    public void ticketTakenOffDropsItsTraveller() {
        signIn(MEMBER_PHONE);
        ReserveTicketActivity book = openBooking();
        // Adds a second ticket and fills its traveller, as in the full booking.
        click(book.findViewById(R.id.tv_jia));
        ((ListView) book.findViewById(R.id.mlv_youke)).performItemClick(null, 1, 1);
        CommonUseTravelActivity travel = next(book, CommonUseTravelActivity.class);
        ListView people = travel.findViewById(R.id.lv_travel);
        waitFor(() -> people.getAdapter().getCount() == 2);
        people.performItemClick(null, 1, 1);
        shadowOf(book).receiveResult(travel.getIntent(), shadowOf(travel).getResultCode(), shadowOf(travel).getResultIntent());
        // Removing the ticket brings the total back to ¥100.00 and must drop the second traveller
        // too.
        click(book.findViewById(R.id.tv_jian));
        assertEquals("¥100.00", text(book, R.id.tv_price));

        click(book.findViewById(R.id.ll_alipay));
        // Submitting now succeeds, shown by the order list opening; a leftover traveller would not
        // match the one ticket.
        click(book.findViewById(R.id.tv_commit));
        waitFor(() -> shadowOf(book).peekNextStartedActivity() != null);
        next(book, OrderListActivity.class);
    }

    /** J30: the ticket home shows the must-play strip and the ticket list; an item opens the ticket detail. */
    @Test
    public void ticketHomeAndList() {
        TicketsActivity tickets = open(TicketsActivity.class, new Intent());
        RecyclerView strip = tickets.findViewById(R.id.rv_renqibiwan);
        RecyclerView list = tickets.findViewById(R.id.rv_tickets);
        // Both the must-play strip and the ticket list load separately, so the wait covers both.
        waitFor(() -> strip.getAdapter().getItemCount() == 4 && list.getAdapter().getItemCount() == 4);
        // The strip's container is expected to be visible once it has items.
        assertEquals(View.VISIBLE, tickets.findViewById(R.id.ll_renqibiwan).getVisibility());
        assertTrue(texts(item(list, 1)).contains("五大道文化旅游区"));
        click(item(list, 1));
        // List item 1 opens the ticket detail, whose title must match the spot shown in that row.
        ScenicDetailActivity detail = next(tickets, ScenicDetailActivity.class);
        waitFor(() -> "五大道文化旅游区".equals(text(detail, R.id.tv_scenicdetail_title)));
    }

    /** J31: the guide map lists the spots; a spot shows its card with audio, VR and route; the route screen marks it. */
    @Test
    public void guideMapAudioVrRoute() {
        // Opened with the same three extras the spot screen passes to the map.
        MapActivity map = open(MapActivity.class, new Intent().putExtra("id", 50).putExtra("title", "盘山风景区").putExtra("classname", "自然风光"));
        RecyclerView spots = map.findViewById(R.id.rv_bottomsheet);
        waitFor(() -> spots.getAdapter().getItemCount() == 2);
        assertTrue(texts(item(spots, 0)).contains("挂月峰"));
        click(item(spots, 0));
        // The spot card appears in a separate window, so its title is found with inWindows.
        TextView card = inWindows(R.id.tv_title);
        assertEquals("挂月峰", card.getText().toString());

        String voice = "http://127.0.0.1:" + PORT + "/media/guide1.mp3";
        // Registers the guide audio with Robolectric's media player: 65000 ms long, no preparation
        // delay, at the local test server address.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(voice), new ShadowMediaPlayer.MediaInfo(65000, 0));
        click(inWindows(R.id.tv_yuyinjianjie));
        assertEquals(View.VISIBLE, map.findViewById(R.id.rl_audio).getVisibility());
        assertEquals("挂月峰", text(map, R.id.tv_title_audio));
        // 65000 ms is 65 s, shown as minutes and seconds "01:05".
        assertEquals("01:05", text(map, R.id.tv_time_all));

        click(inWindows(R.id.tv_vr_daolan));
        Intent vr = shadowOf(map).getNextStartedActivity();
        assertEquals(AdDetailActivity.class.getName(), vr.getComponent().getClassName());
        // Only the end of the VR link is checked here; its prefix is left open.
        assertTrue(vr.getStringExtra("url").endsWith("/vr/101/81/"));

        click(inWindows(R.id.fl_here));
        // The route screen shows the spot's name and description.
        RouteActivity route = next(map, RouteActivity.class);
        assertEquals("挂月峰", text(route, R.id.tv_route_name));
        assertEquals("盘山主峰", text(route, R.id.tv_route_desc));
        // The route map's camera is centered on latitude 40.08, within 1e-6.
        assertEquals(40.08, ((com.amap.api.maps.MapView) route.findViewById(R.id.mapview_route)).getMap().getCameraPosition().target.latitude, 1e-6);
    }

    /** J32: from Mine, the member adds, edits and deletes a frequent traveller; the list shows each change. */
    @Test
    public void manageFrequentTravellers() {
        // The Mine page loads the member's details, so the name is awaited before anything is
        // clicked.
        signIn(MEMBER_PHONE);
        MainActivity main = buildMain();
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_notifications);
        waitFor(() -> main.findViewById(R.id.tv_name) != null && "张三".equals(text(main, R.id.tv_name)));
        // This view opens the traveller screen with type 2, the same value
        // travellerRulesAndNotLoggedIn opens it with.
        click(main.findViewById(R.id.tv_mine_feedback));
        CommonUseTravelActivity travel = next(main, CommonUseTravelActivity.class);
        assertEquals(2, travel.getIntent().getIntExtra("type", 0));
        ListView list = travel.findViewById(R.id.lv_travel);
        // The member starts with two frequent travellers.
        waitFor(() -> list.getAdapter().getCount() == 2);

        // The toolbar's right action opens the add form within the same screen.
        click(travel.findViewById(R.id.toolbar_right));
        ((EditText) travel.findViewById(R.id.et_travel_name)).setText("李四");
        ((EditText) travel.findViewById(R.id.et_travel_phone)).setText("13900000002");
        ((EditText) travel.findViewById(R.id.et_travel_certno)).setText("120101198801010022");
        ((EditText) travel.findViewById(R.id.et_travel_birthday)).setText("1988-01-01");
        click(travel.findViewById(R.id.rb_travel_female));
        click(travel.findViewById(R.id.tv_travel_save));
        waitFor(() -> list.getAdapter().getCount() == 3);
        View row = list.getAdapter().getView(2, null, list);
        // With the edit and delete labels removed, the row text is name, phone and ID number, each
        // ending in a newline; birthday and gender are not shown.
        assertEquals("李四\n13900000002\n120101198801010022\n", texts(row).replace("编辑\n", "").replace("删除\n", ""));

        // Editing fills the form with the saved phone, gender and birthday.
        click(row.findViewById(R.id.tv_travel_edit));
        assertEquals("13900000002", ((EditText) travel.findViewById(R.id.et_travel_phone)).getText().toString());
        assertTrue(((android.widget.RadioButton) travel.findViewById(R.id.rb_travel_female)).isChecked());
        assertEquals("1988-01-01", ((EditText) travel.findViewById(R.id.et_travel_birthday)).getText().toString());
        ((EditText) travel.findViewById(R.id.et_travel_phone)).setText("13900000003");
        click(travel.findViewById(R.id.tv_travel_save));
        // Saving an edit changes row 2 in place; the count stays 3.
        waitFor(() -> texts(list.getAdapter().getView(2, null, list)).contains("13900000003"));
        assertEquals(3, list.getAdapter().getCount());

        click(list.getAdapter().getView(2, null, list).findViewById(R.id.tv_travel_delete));
        // Deleting asks for confirmation in a dialog before the row goes.
        click(inWindows(R.id.tv_selfdialog_yes));
        waitFor(() -> list.getAdapter().getCount() == 2);
    }

    /** J32 rules: name and phone are required; without login the list is empty. */
    @Test
    public void travellerRulesAndNotLoggedIn() {
        CommonUseTravelActivity travel = open(CommonUseTravelActivity.class, new Intent().putExtra("type", 2));
        // Without a signed-in member the list stays empty and the empty view shows its hint.
        waitFor(() -> travel.findViewById(R.id.include_emptyview).getVisibility() == View.VISIBLE);
        assertEquals("暂无常用旅客", text(travel, R.id.tv_tishi));
        click(travel.findViewById(R.id.toolbar_right));
        // Name is checked before phone; the toasts are read at once, so these checks run without a
        // load.
        click(travel.findViewById(R.id.tv_travel_save));
        assertEquals("请填写姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) travel.findViewById(R.id.et_travel_name)).setText("李四");
        click(travel.findViewById(R.id.tv_travel_save));
        assertEquals("请填写手机号", ShadowToast.getTextOfLatestToast());
    }

    // ---- helpers ----

    private static MainActivity buildMain() {
        // setup() takes the activity through create, start, resume and visible.
        return org.robolectric.Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The booking screen as the ticket page opens it, after "buy" on the adult ticket of spot 50. */
    private ReserveTicketActivity openBooking() {
        // With a member signed in, buying goes straight to the booking screen without a login
        // step.
        ScenicDetailActivity detail = open(ScenicDetailActivity.class, new Intent().putExtra("id", 50));
        ListView tickets = detail.findViewById(R.id.mlv_tickets);
        waitFor(() -> tickets.getAdapter().getCount() == 2);
        click(tickets.getAdapter().getView(0, null, tickets).findViewById(R.id.tv_tickets_yuding));
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        ReserveTicketActivity book = next(detail, ReserveTicketActivity.class);
        // Title and the pre-filled first traveller arrive after loading, so both are awaited
        // before the screen is handed back.
        waitFor(() -> "盘山风景区".equals(text(book, R.id.tv_title)) && "张三".equals(youke(book, 0)));
        return book;
    }

    private static String youke(ReserveTicketActivity book, int pos) {
        ListView lv = book.findViewById(R.id.mlv_youke);
        // Returns null when the row doesn't exist yet, so callers can compare inside waits without
        // failing.
        if (lv.getAdapter().getCount() <= pos) {
            return null;
        }
        return ((TextView) lv.getAdapter().getView(pos, null, lv).findViewById(R.id.tv_itemyouke_name)).getText().toString();
    }

    /** The item view at a position, bound by the list's own adapter (with its click listener). */
    @SuppressWarnings("unchecked")
    private static View item(RecyclerView rv, int pos) {
        // The cast lets createViewHolder and bindViewHolder take the adapter's own holder type.
        RecyclerView.Adapter<RecyclerView.ViewHolder> a = (RecyclerView.Adapter<RecyclerView.ViewHolder>) rv.getAdapter();
        // A new holder is made on every call and never attached to the list.
        RecyclerView.ViewHolder h = a.createViewHolder(rv, a.getItemViewType(pos));
        a.bindViewHolder(h, pos);
        return h.itemView;
    }

    /** Taps the given day in the month calendar of the date picker. */
    private static void tapDay(CalendarSinglePickActivity cal, Calendar day) {
        View view = cal.findViewById(R.id.calendarView);
        // Only one page turn is made, so the day must be in the current month or the next one.
        if (day.get(Calendar.MONTH) != Calendar.getInstance().get(Calendar.MONTH)) {
            click(cal.findViewById(R.id.ll_nextmonth));
        }
        Calendar first = (Calendar) day.clone();
        first.set(Calendar.DAY_OF_MONTH, 1);
        // Column of the month's first day, counted from Sunday as 0, plus the day's offset: if the
        // 1st is a Wednesday (DAY_OF_WEEK 4, so 3) and the day is the 10th, index is 3 + 9 = 12,
        // column 5 of week row 1.
        int index = first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY + day.get(Calendar.DAY_OF_MONTH) - 1;
        // Seven columns share the width inside the padding.
        float cw = (view.getWidth() - view.getPaddingLeft() - view.getPaddingRight()) / 7f;
        // Seven equal rows share the height, with one row above the dates, hence the +1 below.
        float rh = (view.getHeight() - view.getPaddingTop() - view.getPaddingBottom()) / 7f;
        float x = view.getPaddingLeft() + cw * (index % 7 + 0.5f);
        // +0.5 hits the cell's middle and +1 skips the row above the dates: index 12 gives the
        // middle of the third row overall.
        float y = view.getPaddingTop() + rh * (index / 7 + 1.5f);
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point, 50 ms apart, form a single tap.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
