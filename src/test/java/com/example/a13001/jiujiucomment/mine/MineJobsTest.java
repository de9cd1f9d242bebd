/*
 * Drives the Mine tab of the main screen and the screens its entries open, first as a guest and
 * then after signIn with the member phone. mineTab opens a fresh main screen, switches the bottom
 * navigation to the Mine item and waits until a MineFragment view shows the expected name, which
 * marks the profile reply as applied. Each test then clicks an entry on that view and reads the
 * started screen through next or through the shadow of the screen that started it. The main field
 * is shared so those reads can reach the latest main screen. Counts and texts asserted follow the
 * data the screens load.
 */
package com.example.a13001.jiujiucomment.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.a13001.jiujiucomment.AppTest;
import com.example.a13001.jiujiucomment.MainActivity;
import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.activitys.EvaluateDetailActivity;
import com.example.a13001.jiujiucomment.activitys.LoginActivity;
import com.example.a13001.jiujiucomment.activitys.MessageDetailActivity;
import com.example.a13001.jiujiucomment.ui.mine.AdressManagerActivity;
import com.example.a13001.jiujiucomment.ui.mine.BrowsHistoryActivity;
import com.example.a13001.jiujiucomment.ui.mine.MessageActivity;
import com.example.a13001.jiujiucomment.ui.mine.MineFragment;
import com.example.a13001.jiujiucomment.ui.mine.MyArticleActivity;
import com.example.a13001.jiujiucomment.ui.mine.MyAttentionActivity;
import com.example.a13001.jiujiucomment.ui.mine.MyMsgActivity;
import com.example.a13001.jiujiucomment.ui.mine.NewAddressActivity;
import com.example.a13001.jiujiucomment.ui.mine.WoDeDianpinActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The Mine tab and the screens it opens: profile, check-in, follows, history, messages, addresses, reviews, articles. */
public class MineJobsTest extends AppTest {

    /**
     * Replaced by each mineTab call, so after a second call shadowOf(main) reads only what the new
     * main screen started.
     */
    private MainActivity main;

    /** The main screen on its Mine tab, once the profile answer has been shown; returns the tab's view. */
    private View mineTab(String shownName) {
        main = open(MainActivity.class, new Intent());
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_notifications);
        // A one-element array lets the lambda handed to waitFor, which may only capture
        // effectively final locals, pass the found view back out.
        View[] root = new View[1];
        waitFor(() -> {
            // Every fragment is scanned on each check, so the view is found once the tab switch
            // has been applied; if several MineFragments have views, the last one wins.
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof MineFragment && f.getView() != null) {
                    root[0] = f.getView();
                }
            }
            // Waiting for the name as well as the view keeps callers from reading fields before
            // the profile reply has filled them, such as the member's counts after sign-in.
            return root[0] != null && shownName.equals(((TextView) root[0].findViewById(R.id.tv_name)).getText().toString());
        });
        return root[0];
    }

    /**
     * Throws ClassCastException if the id names a view that is not a TextView, and
     * NullPointerException if root holds no view with that id.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Setting the text directly skips key events, but any TextWatcher the screen adds to the field
     * still sees the change.
     */
    private static void type(View root, int id, String s) {
        ((EditText) root.findViewById(id)).setText(s);
    }

    @Test
    public void j73ProfileSummaryForMemberAndGuest() {
        // Before any signIn the level field holds the login prompt and the points count is 0.
        View guest = mineTab("游客");
        assertEquals("授权登录", text(guest, R.id.tv_level));
        assertEquals("0", text(guest, R.id.tv_mine_jifenshu));
        // every account entry asks a guest to log in first
        guest.findViewById(R.id.ll_mine_mycollect).performClick();
        // Only the first started intent is read, so this checks that the collect entry itself
        // started the login screen with type "login".
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("login", login.getStringExtra("type"));

        signIn(MEMBER_PHONE);
        View mine = mineTab("张三");
        // The points field can fill after the name, so it gets its own wait; the other counts are
        // read directly once it holds 860.
        waitFor(() -> "860".equals(text(mine, R.id.tv_mine_jifenshu)));
        assertEquals("金牌会员", text(mine, R.id.tv_level));
        assertEquals("3", text(mine, R.id.tv_mine_kiulanshu));
        assertEquals("5", text(mine, R.id.tv_shoucanshu));
    }

    @Test
    public void j74DailyCheckInAddsPointsOncePerDay() {
        View guest = mineTab("游客");
        // A guest's check-in starts no request that changes points; it only shows the login toast.
        guest.findViewById(R.id.iv_mine_sign).performClick();
        waitFor(() -> "登录后才能操作，请先登录".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        signIn(MEMBER_PHONE);
        View mine = mineTab("张三");
        // The check-in adds 5 points, from 860 to 865.
        mine.findViewById(R.id.iv_mine_sign).performClick();
        waitFor(() -> "签到成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        waitFor(() -> "865".equals(text(mine, R.id.tv_mine_jifenshu)));
        // A second check-in on the same day is refused by toast; settle(200) gives any late reply
        // time to change the count before it is checked to be still 865.
        mine.findViewById(R.id.iv_mine_sign).performClick();
        waitFor(() -> "今天已经签到过了".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        settle(200);
        assertEquals("865", text(mine, R.id.tv_mine_jifenshu));
    }

    @Test
    public void j75FollowsListAndUnfollow() {
        signIn(MEMBER_PHONE);
        mineTab("张三").findViewById(R.id.ll_mine_mycollect).performClick();
        MyAttentionActivity follows = next(main, MyAttentionActivity.class);
        ListView list = follows.findViewById(R.id.rv_myattention);
        // The adapter count can reach 1 before rows are laid out; the settle lets the list create
        // child 0, which is clicked next.
        waitFor(() -> list.getAdapter().getCount() == 1);
        settle(200);
        assertTrue(texts(list).contains("盘山风景区"));
        list.getChildAt(0).findViewById(R.id.tv_qvxiao).performClick();
        // Unfollowing asks for confirmation first; only the dialog's yes button sends it.
        inWindows(R.id.tv_selfdialog_yes).performClick();
        // With the only follow gone, the empty view shows its hint and the adapter count drops to
        // 0.
        waitFor(() -> follows.findViewById(R.id.include_emptyview).getVisibility() == View.VISIBLE);
        assertEquals("您还没有关注的景区~", ((TextView) follows.findViewById(R.id.tv_tishi)).getText().toString());
        assertEquals(0, list.getAdapter().getCount());
    }

    @Test
    public void j76BrowsingHistoryByDate() {
        signIn(MEMBER_PHONE);
        mineTab("张三").findViewById(R.id.ll_mine_browshistory).performClick();
        BrowsHistoryActivity history = next(main, BrowsHistoryActivity.class);
        RecyclerView rv = history.findViewById(R.id.rv_history_content);
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        settle(300);
        String shown = texts(rv);
        // The whole shown text is the assertion message, so a failure prints what the list held.
        assertTrue(shown, shown.contains("2024-05-09") && shown.contains("五大道文化旅游区") && shown.contains("2024-05-08"));
    }

    @Test
    public void j77MessagesListAndDetail() {
        signIn(MEMBER_PHONE);
        mineTab("张三").findViewById(R.id.tv_mine_msg).performClick();
        MessageActivity center = next(main, MessageActivity.class);
        // The message centre is a hub; its my-messages entry opens the list checked here.
        center.findViewById(R.id.ll_message_mymsg).performClick();
        MyMsgActivity msgs = next(center, MyMsgActivity.class);
        RecyclerView rv = msgs.findViewById(R.id.rv_msg);
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        settle(300);
        assertTrue(texts(rv).contains("订单发货通知"));
        // Row 0 opens the detail screen; its title, once loaded, must appear in the list's text,
        // which ties the detail to a listed message without fixing their order.
        rv.getChildAt(0).performClick();
        MessageDetailActivity detail = next(msgs, MessageDetailActivity.class);
        TextView title = detail.findViewById(R.id.tv_messagedetail_title);
        waitFor(() -> title.getText().length() > 0);
        assertTrue(texts(rv).contains(title.getText().toString()));
    }

    @Test
    public void j78AddressesAddEditDefaultDelete() {
        signIn(MEMBER_PHONE);
        mineTab("张三").findViewById(R.id.tv_mine_shouhuodizhi).performClick();
        // The list is started with int extra type 0 and built here with its own controller instead
        // of next, so the test can pause and resume it later to make it reload after the form
        // closes.
        Intent toList = shadowOf(main).getNextStartedActivity();
        assertEquals(0, toList.getIntExtra("type", -1));
        ActivityController<AdressManagerActivity> c = Robolectric.buildActivity(AdressManagerActivity.class, toList).setup();
        AdressManagerActivity list = c.get();
        RecyclerView rv = list.findViewById(R.id.rv_address);
        // Two addresses exist before the add, so the count checks below go 2, 3, 3, 2.
        waitFor(() -> rv.getAdapter().getItemCount() == 2);

        // add: the form checks its fields, then saves a new default address
        list.findViewById(R.id.btn_newaddress).performClick();
        NewAddressActivity add = next(list, NewAddressActivity.class);
        add.findViewById(R.id.tv_newaddress_save).performClick();
        // Saving an empty form stops at the first check, the consignee name.
        assertEquals("请输入收货人", ShadowToast.getTextOfLatestToast());
        settle(50); // ButterKnife lets the next click through once the looper has run
        // Fields are looked up through the form's decor view, which holds the whole window's
        // content.
        type(add.getWindow().getDecorView(), R.id.et_newaddress_name, "赵六");
        type(add.getWindow().getDecorView(), R.id.et_newaddress_phone, "13900000009");
        type(add.getWindow().getDecorView(), R.id.et_newaddress_province, "天津市");
        type(add.getWindow().getDecorView(), R.id.et_newaddress_city, "天津市");
        type(add.getWindow().getDecorView(), R.id.et_newaddress_area, "河西区");
        type(add.getWindow().getDecorView(), R.id.et_newaddress_detail, "友谊路1号");
        // A click toggles the checkbox; the default-badge check below relies on it starting
        // unchecked.
        add.findViewById(R.id.cb_newaddress_default).performClick();
        add.findViewById(R.id.tv_newaddress_save).performClick();
        waitFor(add::isFinishing);
        // Pausing and resuming the list makes it reload, so the new address shows without
        // reopening the screen.
        c.pause().resume();
        waitFor(() -> rv.getAdapter().getItemCount() == 3);
        settle(300);
        View first = rv.getChildAt(0);
        assertTrue(texts(first).contains("赵六"));
        // The new default address is listed first and shows its default badge.
        assertEquals(View.VISIBLE, first.findViewById(R.id.tv_default).getVisibility());

        // edit the new address
        first.findViewById(R.id.tv_edit).performClick();
        NewAddressActivity edit = next(list, NewAddressActivity.class);
        // The edit form opens filled from the clicked row.
        assertEquals("赵六", ((EditText) edit.findViewById(R.id.et_newaddress_name)).getText().toString());
        type(edit.getWindow().getDecorView(), R.id.et_newaddress_name, "赵七");
        edit.findViewById(R.id.tv_newaddress_save).performClick();
        waitFor(edit::isFinishing);
        c.pause().resume();
        waitFor(() -> rv.getAdapter().getItemCount() == 3);
        settle(300);
        // An edit keeps the count at 3 and the changed name shows in row 0.
        assertTrue(texts(rv.getChildAt(0)).contains("赵七"));

        // delete it: the remaining addresses stay, one of them default again
        rv.getChildAt(0).findViewById(R.id.tv_delete).performClick();
        // Deleting also goes through the yes button of a confirmation dialog.
        inWindows(R.id.tv_selfdialog_yes).performClick();
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        settle(300);
        assertFalse(texts(rv).contains("赵七"));
        // After the default address is deleted, the new first row shows the default badge.
        assertEquals(View.VISIBLE, rv.getChildAt(0).findViewById(R.id.tv_default).getVisibility());
    }

    @Test
    public void j79MyStoreReviewsAndDetail() {
        signIn(MEMBER_PHONE);
        mineTab("张三").findViewById(R.id.tv_mine_wodedianping).performClick();
        WoDeDianpinActivity reviews = next(main, WoDeDianpinActivity.class);
        RecyclerView rv = reviews.findViewById(R.id.rv_evaluate);
        // One store review exists for the member.
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        settle(300);
        assertTrue(texts(rv).contains("包子皮薄馅大。"));
        rv.getChildAt(0).performClick();
        EvaluateDetailActivity detail = next(reviews, EvaluateDetailActivity.class);
        // The detail screen shows the listed review's text and its label.
        assertEquals("包子皮薄馅大。", ((TextView) detail.findViewById(R.id.tv_goevaluate_xinde)).getText().toString());
        assertEquals("味道好", ((TextView) detail.findViewById(R.id.tv_goevaluate_lable)).getText().toString());
    }

    @Test
    public void j80MyArticlesAndPublish() {
        signIn(MEMBER_PHONE);
        mineTab("张三").findViewById(R.id.tv_mine_share).performClick();
        MyArticleActivity articles = next(main, MyArticleActivity.class);
        // The list, its empty view and the publish form are all read from this one root.
        View root = articles.getWindow().getDecorView();
        waitFor(() -> root.findViewById(R.id.include_emptyview).getVisibility() == View.VISIBLE);
        assertEquals("您还没有分享文章哦~", text(root, R.id.tv_tishi));

        root.findViewById(R.id.toolbar_right).performClick();
        // The toolbar's right button reveals the publish form.
        assertEquals(View.VISIBLE, root.findViewById(R.id.ll_myarticle_publish).getVisibility());
        // The class spinner fills later; the wait makes sure it holds the member-submission class
        // before the form is submitted.
        waitFor(() -> texts(root.findViewById(R.id.sp_myarticle_class)).contains("会员投稿"));
        root.findViewById(R.id.tv_myarticle_submit).performClick();
        // An empty title is refused before any request.
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        settle(50);
        type(root, R.id.et_myarticle_title, "海河夜游");
        type(root, R.id.et_myarticle_content, "夜里坐船看桥。");
        root.findViewById(R.id.tv_myarticle_submit).performClick();
        waitFor(() -> "投稿成功，等待审核".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        RecyclerView rv = articles.findViewById(R.id.rv_myarticle);
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        settle(300);
        assertTrue(texts(rv).contains("海河夜游"));
        // After a successful submit the list reloads with the new article, and the empty view goes
        // GONE.
        assertEquals(View.GONE, root.findViewById(R.id.include_emptyview).getVisibility());
    }

    /** Screens opened without a session: the member calls answer "not logged in" and the lists stay empty. */
    @Test
    public void memberListsWithoutLoginStayEmpty() {
        // Opened directly with no signIn, so the member requests answer as for a guest.
        MyMsgActivity msgs = open(MyMsgActivity.class, new Intent());
        waitFor(() -> msgs.findViewById(R.id.include_emptyview).getVisibility() == View.VISIBLE);
        assertEquals(0, ((RecyclerView) msgs.findViewById(R.id.rv_msg)).getAdapter().getItemCount());

        WoDeDianpinActivity reviews = open(WoDeDianpinActivity.class, new Intent());
        waitFor(() -> reviews.findViewById(R.id.include_emptyview).getVisibility() == View.VISIBLE);
        assertEquals("您还没有点评哦~", ((TextView) reviews.findViewById(R.id.tv_tishi)).getText().toString());
        // No screen is started: this list does not send a guest to login.
        assertNull(shadowOf(reviews).getNextStartedActivity());
    }
}
