/*
 * Robolectric tests of the account flows, driven through the real activities: phone login with
 * picture and SMS codes, third-party buttons, editing the profile, logging out, changing the bound
 * phone, and the payment password. They use the fake server and the helpers inherited from AppTest
 * (click, waitFor, open, next, signIn, settle, toast, inWindows). The codes a user would read off
 * the screen or receive by SMS come from the server object or from LoginActivity by reflection.
 * Activities started for a result are built by hand, and their result is passed back with
 * receiveResult, so each test follows the caller-to-callee-and-back path itself. Several tests
 * depend on the order of the checks in the screens, such as a field check before a server call.
 */
package com.example.a13001.jiujiucomment.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;



import com.example.a13001.jiujiucomment.AppTest;
import com.example.a13001.jiujiucomment.MainActivity;
import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.activitys.BindPhoneActivity;
import com.example.a13001.jiujiucomment.activitys.LoginActivity;
import com.example.a13001.jiujiucomment.activitys.SafePwdActivity;
import com.example.a13001.jiujiucomment.ui.mine.ModifyInfoActivity;
import com.example.a13001.jiujiucomment.ui.mine.SettingActivity;
import com.example.a13001.jiujiucomment.ui.mine.SettingNameActivity;
import com.example.a13001.jiujiucomment.utils.SPUtils;
import com.example.a13001.jiujiucomment.utils.UserManage;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;

/** Login and account: phone and third-party login, profile, settings, bound phone, payment password. */
public class AccountTest extends AppTest {

    /** J7: a logged-out user taps the gear on Mine, logs in by phone, and Mine shows the member. */
    @Test
    public void phoneLoginFromGatedClickReturnsToMineLoggedIn() throws Exception {
        // Starts with nobody signed in, so the gear on Mine has to send the user to login first.
        MainActivity main = mainOnMine();
        TextView name = mine(main).getView().findViewById(R.id.tv_name);
        waitFor(() -> "游客".equals(name.getText().toString()));
        click(mine(main).getView().findViewById(R.id.iv_mine_setting));
        // The gear opens LoginActivity for a result with type "login". The test builds that
        // activity from the same intent so the request matches.
        IntentForResult gate = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), gate.intent.getComponent().getClassName());
        assertEquals("login", gate.intent.getStringExtra("type"));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, gate.intent).setup().get();

        // Asking for the code needs the picture-code popup to pass first. See askSmsCode.
        askSmsCode(login, MEMBER_PHONE);
        TextView getCode = login.findViewById(R.id.tv_login_code);
        // The button text changes to a resend countdown only after the server accepted the SMS
        // request, so the code can be read after this point.
        waitFor(() -> getCode.getText().toString().startsWith("重新发送"));
        ((EditText) login.findViewById(R.id.et_login_code)).setText(server.smsCode(MEMBER_PHONE));
        click(login.findViewById(R.id.tv_login_sure));
        waitFor(login::isFinishing);
        // Login finishes with result code 11 and a "login" extra. The member stored afterwards has
        // id 1.
        assertEquals(11, shadowOf(login).getResultCode());
        assertEquals("登录成功", shadowOf(login).getResultIntent().getStringExtra("login"));
        assertEquals(1, UserManage.getInstance().getMemberId(login));

        // Robolectric does not pass results between activities built apart, so the login result is
        // handed to MainActivity by hand. Mine then reloads and shows the member's name.
        shadowOf(main).receiveResult(gate.intent, 11, shadowOf(login).getResultIntent());
        waitFor(() -> "张三".equals(name.getText().toString()));
    }

    /** J7 rules: an empty phone or code, a wrong picture code, a wrong SMS code. */
    @Test
    public void phoneLoginChecksPhoneCodesAndShowsServerRefusal() throws Exception {
        LoginActivity login = open(LoginActivity.class, new Intent().putExtra("type", "login"));
        // With no phone entered, the code button stops at the phone check and no popup opens.
        click(login.findViewById(R.id.tv_login_code));
        assertEquals("输入手机号", toast());
        assertNull(inWindows(R.id.tv_popxuni_content));

        ((EditText) login.findViewById(R.id.et_login_phone)).setText(MEMBER_PHONE);
        // The login button checks the code field as well, before any request.
        click(login.findViewById(R.id.tv_login_sure));
        assertEquals("输入验证码", toast());

        click(login.findViewById(R.id.tv_login_code));
        waitFor(() -> picCode(login) != null);
        ((EditText) inWindows(R.id.tv_popxuni_content)).setText("0000");
        click(inWindows(R.id.tv_popxuni_close));
        assertEquals("输入错误，请重新输入！", toast());
        assertNull(server.smsCode(MEMBER_PHONE));

        ((EditText) inWindows(R.id.tv_popxuni_content)).setText(picCode(login));
        click(inWindows(R.id.tv_popxuni_close));
        waitFor(() -> server.smsCode(MEMBER_PHONE) != null);
        ((EditText) login.findViewById(R.id.et_login_code)).setText("999999".equals(server.smsCode(MEMBER_PHONE)) ? "111111" : "999999");
        click(login.findViewById(R.id.tv_login_sure));
        waitFor(() -> "短信验证码错误或已失效".equals(toast()));
        // A server refusal leaves the screen open and stores no user.
        assertFalse(login.isFinishing());
        assertFalse(UserManage.getInstance().hasUserInfo(login));
    }

    /** J8: WeChat, QQ and Weibo cannot sign in here; the screen stays open and nobody is logged in. */
    @Test
    public void thirdPartyLoginCannotSignIn() {
        LoginActivity login = open(LoginActivity.class, new Intent().putExtra("type", "login"));
        // Each button gets 200 ms to settle. The test then checks that none of them finished the
        // screen, stored a user or saved an openid.
        for (int id : new int[]{R.id.iv_login_wechat, R.id.iv_login_qq, R.id.iv_login_weibo}) {
            click(login.findViewById(id));
            settle(200);
        }
        assertFalse(login.isFinishing());
        assertFalse(UserManage.getInstance().hasUserInfo(login));
        assertEquals("", SPUtils.get("openid", ""));
    }

    /** J9: profile shows the member; nickname, gender and avatar changes show on the next read. */
    @Test
    public void editNicknameGenderAndAvatar() throws Exception {
        signIn(MEMBER_PHONE);
        // The controller is kept so the test can later call pause() and resume(), which makes the
        // screen read the profile again.
        ActivityController<ModifyInfoActivity> controller = Robolectric.buildActivity(ModifyInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ModifyInfoActivity.class)).setup();
        ModifyInfoActivity info = controller.get();
        TextView name = info.findViewById(R.id.tv_modify_name);
        TextView gender = info.findViewById(R.id.tv_modify_gender);
        waitFor(() -> "张三".equals(name.getText().toString()));
        assertEquals("男", gender.getText().toString());

        click(info.findViewById(R.id.ll_modify_name));
        // The name editor opens with the current nickname. The toolbar's right button saves it and
        // closes the editor.
        SettingNameActivity edit = next(info, SettingNameActivity.class);
        EditText et = edit.findViewById(R.id.et_settingname_name);
        assertEquals("张三", et.getText().toString());
        et.setText("张三丰");
        click(edit.findViewById(R.id.toolbar_right));
        waitFor(edit::isFinishing);
        // The profile screen only shows the new nickname after a pause and resume, so the change
        // is read back rather than just copied in.
        controller.pause().resume();
        waitFor(() -> "张三丰".equals(name.getText().toString()));

        click(info.findViewById(R.id.ll_modify_gender));
        // Picker value 2 is the second gender choice. The test then checks that the gender label
        // changes to that choice after the next resume.
        first(ShadowDialog.getLatestDialog().getWindow().getDecorView(), NumberPicker.class).setValue(2);
        click(inWindows(R.id.tv_finish));
        waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        controller.pause().resume();
        settle(300);
        assertEquals("女", gender.getText().toString());

        click(info.findViewById(R.id.qmuiiv_modify_headimg));
        IntentForResult pick = shadowOf(info).getNextStartedActivityForResult();
        // The avatar picker is started with request code 188. That code is needed to route the
        // fake selection back.
        assertEquals(188, pick.requestCode);
        assertEquals(PictureSelectorActivity.class.getName(), pick.intent.getComponent().getClassName());
        File png = new File(info.getCacheDir(), "face.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // An 8×8 PNG is the smallest real image that the upload path can read and send.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(png.getPath());
        // Both the path and the cropped path point to the same file, so the upload finds an image
        // whichever path it reads.
        media.setCutPath(png.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        shadowOf(info).receiveResult(pick.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        // An upload counts as done once the stored face starts with the server's "/uploads/face/"
        // prefix. The same value must also be in SPUtils under "user_face".
        waitFor(() -> UserManage.getInstance().getMemberFace(info).startsWith("/uploads/face/"));
        assertEquals(UserManage.getInstance().getMemberFace(info), SPUtils.get("user_face", ""));
    }

    /** J10: the gear on Mine opens settings; logging out returns 22 and Mine shows the guest. */
    @Test
    public void logOutFromSettingsResetsMine() {
        signIn(MEMBER_PHONE);
        MainActivity main = mainOnMine();
        TextView name = mine(main).getView().findViewById(R.id.tv_name);
        waitFor(() -> "张三".equals(name.getText().toString()));
        click(mine(main).getView().findViewById(R.id.iv_mine_setting));
        IntentForResult gear = shadowOf(main).getNextStartedActivityForResult();
        // Settings is built from the gear's own intent, so its result can be routed back to
        // MainActivity.
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, gear.intent).setup().get();

        click(setting.findViewById(R.id.tv_setting_logout));
        waitFor(setting::isFinishing);
        // Logout finishes with result code 22 and removes the stored user. Passing that result
        // back makes Mine show the guest label again.
        assertEquals(22, shadowOf(setting).getResultCode());
        assertFalse(UserManage.getInstance().hasUserInfo(setting));
        shadowOf(main).receiveResult(gear.intent, 22, shadowOf(setting).getResultIntent());
        waitFor(() -> "游客".equals(name.getText().toString()));
    }

    /** J11: settings → change the bound phone with an SMS code and the payment password; the new phone logs in. */
    @Test
    public void changeBoundPhoneFromSettings() {
        signIn(MEMBER_PHONE);
        SettingActivity setting = open(SettingActivity.class, new Intent());
        click(setting.findViewById(R.id.tv_setting_bindphone));
        BindPhoneActivity bind = next(setting, BindPhoneActivity.class);
        String phone = "13900000009";
        ((EditText) bind.findViewById(R.id.et_bindphone_phone)).setText(phone);
        ((EditText) bind.findViewById(R.id.et_bindphone_pwd)).setText("123456");
        click(bind.findViewById(R.id.tv_bindphone_sendcode));
        // The code is only sent after the payment password is accepted.
        waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        // The send button stays unclickable while its resend countdown runs.
        assertFalse(bind.findViewById(R.id.tv_bindphone_sendcode).isClickable()); // the resend countdown runs
        ((EditText) bind.findViewById(R.id.et_bindphone_code)).setText(server.smsCode(phone));
        click(bind.findViewById(R.id.tv_bindphone_commit));
        waitFor(bind::isFinishing);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        // Signing in with the new phone gives member id 1, so the bound phone was moved to the
        // same member and no new one was made.
        assertEquals(1, signIn(phone).getMemberid());
    }

    /** J11 rules: empty fields, a wrong payment password, and no login. */
    @Test
    public void bindPhoneChecksFieldsPasswordAndLogin() {
        BindPhoneActivity bind = open(BindPhoneActivity.class, new Intent());
        EditText phone = bind.findViewById(R.id.et_bindphone_phone);
        EditText pwd = bind.findViewById(R.id.et_bindphone_pwd);
        // The check order can be seen here: sending needs a phone, and commit checks the code
        // before the payment password.
        click(bind.findViewById(R.id.tv_bindphone_sendcode));
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        phone.setText("13900000009");
        click(bind.findViewById(R.id.tv_bindphone_commit));
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        ((EditText) bind.findViewById(R.id.et_bindphone_code)).setText("123456");
        click(bind.findViewById(R.id.tv_bindphone_commit));
        assertEquals("请输入安全密码", ShadowToast.getTextOfLatestToast());

        pwd.setText("123456");
        // Once the fields are filled, the request reaches the server, which refuses it because
        // nobody is signed in.
        click(bind.findViewById(R.id.tv_bindphone_sendcode));
        waitFor(() -> "登录后才能操作，请先登录".equals(ShadowToast.getTextOfLatestToast()));

        signIn(MEMBER_PHONE);
        pwd.setText("000000");
        click(bind.findViewById(R.id.tv_bindphone_sendcode));
        // A wrong payment password is refused before any SMS, so no code is stored for the new
        // phone.
        waitFor(() -> "安全密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(server.smsCode("13900000009"));
    }

    /** J12: settings → a first payment password (no old one asked); changing it then needs that password. */
    @Test
    public void setPaymentPasswordFromSettings() {
        // This account has no payment password yet, so the old-password field is hidden and an
        // empty old password is sent.
        signIn("13800000002");
        SettingActivity setting = open(SettingActivity.class, new Intent());
        click(setting.findViewById(R.id.tv_setting_safepwd));
        SafePwdActivity safe = next(setting, SafePwdActivity.class);
        waitFor(() -> safe.findViewById(R.id.et_safepwd_oldpwd).getVisibility() == View.GONE);
        submitSafePwd(safe, "", "654321", "654321");
        waitFor(safe::isFinishing);
        assertEquals("成功", ShadowToast.getTextOfLatestToast());

        // Opening the screen again after setting a password shows the old-password field, and
        // changing the password needs the one just set.
        click(setting.findViewById(R.id.tv_setting_safepwd));
        SafePwdActivity again = next(setting, SafePwdActivity.class);
        settle(300);
        assertEquals(View.VISIBLE, again.findViewById(R.id.et_safepwd_oldpwd).getVisibility());
        submitSafePwd(again, "654321", "111111", "111111");
        waitFor(again::isFinishing);
    }

    /** J12 rules: the two new passwords must match, and a set password needs the right old one. */
    @Test
    public void paymentPasswordRefusesMismatchAndWrongOldPassword() {
        signIn(MEMBER_PHONE);
        SafePwdActivity safe = open(SafePwdActivity.class, new Intent());
        settle(300);
        // Checked on the device first: the two new passwords differ, so nothing is sent.
        submitSafePwd(safe, "123456", "111111", "222222");
        waitFor(() -> "两次输入的密码不一致".equals(ShadowToast.getTextOfLatestToast()));
        // Matching new passwords with a wrong old one reach the server, which refuses them. The
        // screen stays open.
        submitSafePwd(safe, "000000", "111111", "111111");
        waitFor(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(safe.isFinishing());
    }

    // ---- helpers ----


    private static void submitSafePwd(SafePwdActivity safe, String old, String pwd, String again) {
        ((EditText) safe.findViewById(R.id.et_safepwd_oldpwd)).setText(old);
        ((EditText) safe.findViewById(R.id.et_safepwd_newpwd)).setText(pwd);
        ((EditText) safe.findViewById(R.id.tv_safepwd_newpwdagin)).setText(again);
        // Fills all three password fields, even when the old one is hidden, then taps commit.
        click(safe.findViewById(R.id.tv_safepwd_commit));
    }

    /** Types the phone, opens the picture-code popup, reads the code off it as the user does, and asks for the SMS. */
    private static void askSmsCode(LoginActivity login, String phone) throws Exception {
        ((EditText) login.findViewById(R.id.et_login_phone)).setText(phone);
        // Opens the popup with the picture code. The code is only known after the image has
        // loaded.
        click(login.findViewById(R.id.tv_login_code));
        waitFor(() -> picCode(login) != null);
        assertNotNull(((ImageView) inWindows(R.id.iv_code)).getDrawable());
        ((EditText) inWindows(R.id.tv_popxuni_content)).setText(picCode(login).toLowerCase());
        click(inWindows(R.id.tv_popxuni_close));
    }

    /** The code drawn in the popup's picture (what the user reads off it). */
    private static String picCode(LoginActivity login) {
        try {
            // The code drawn on the picture is kept in LoginActivity's private mPicCode field. It
            // is read by reflection, and a failed lookup becomes a test failure.
            Field f = LoginActivity.class.getDeclaredField("mPicCode");
            f.setAccessible(true);
            return (String) f.get(login);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }


    private static MainActivity mainOnMine() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_notifications);
        settle(100);
        return main;
    }
}
