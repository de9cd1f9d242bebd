/*
 * Main screen that hosts five tab fragments, switched from a bottom navigation bar whose shift and
 * scale animations are turned off through reflection. On create it does several things in order:
 * it registers an in-process broadcast receiver, clears the saved sub-city preferences, reports a
 * MobSDK policy grant, attaches the presenter, and asks it for the app config and a signed login
 * status. The config result either offers an upgrade and refreshes the cached splash ad image, or
 * shows a termination dialog that kills the process. The login result picks the JPush tag. A
 * handler stores ad settings in a local database when it gets a message whose arg1 is non-zero.
 */
package com.example.a13001.jiujiucomment;

import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.AppUtils;
import com.example.a13001.jiujiucomment.MyView.SelfDialog;
import com.example.a13001.jiujiucomment.MyView.SelfDialog1;
import com.example.a13001.jiujiucomment.application.YouJiuJiangApplication;
import com.example.a13001.jiujiucomment.base.AppConstants;
import com.example.a13001.jiujiucomment.base.BaseActivity;
import com.example.a13001.jiujiucomment.beans.AppConfig;
import com.example.a13001.jiujiucomment.beans.LoginStatus;
import com.example.a13001.jiujiucomment.db.MyDateBaseHelpr;
import com.example.a13001.jiujiucomment.jpush.ExampleUtil;
import com.example.a13001.jiujiucomment.mvpview.MainView;
import com.example.a13001.jiujiucomment.presenter.MainPredenter;
import com.example.a13001.jiujiucomment.ui.destination.DestinationFragment;
import com.example.a13001.jiujiucomment.ui.find.FindFragment;
import com.example.a13001.jiujiucomment.ui.home.HomeFragment;
import com.example.a13001.jiujiucomment.ui.mine.MineFragment;
import com.example.a13001.jiujiucomment.ui.yijingyima.YijingyimaFragment;
import com.example.a13001.jiujiucomment.utils.MyUtils;
import com.example.a13001.jiujiucomment.utils.SPUtils;
import com.example.a13001.jiujiucomment.utils.UpdateUtils;
import com.example.a13001.jiujiucomment.utils.downloadTask;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomnavigation.LabelVisibilityMode;
import com.mob.MobSDK;
import com.mob.OperationCallback;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

public class MainActivity extends BaseActivity implements BottomNavigationView.OnNavigationItemSelectedListener {


    /**
     * Set true in onResume and false in onPause; being static, other code can read it without a
     * reference to the activity.
     */
    public static boolean isForeground = false;

    /**
     * Action the receiver registered in registerMessageReceiver listens for; KEY_MESSAGE and
     * KEY_EXTRAS name the string extras it reads from such intents.
     */
    public static final String MESSAGE_RECEIVED_ACTION = "com.example.jpushdemo.MESSAGE_RECEIVED_ACTION";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_EXTRAS = "extras";
    private static final String TAG = "MainActivity";
    public BottomNavigationView navView;
    /**
     * Index into mFragments of the tab now shown; it starts at 0 to match the home fragment that
     * initFragment adds directly.
     */
    private int mIndex = 0;
    private HomeFragment homeFragment;
    private DestinationFragment destinationFragment;
    private FindFragment findFragment;
    private YijingyimaFragment yijingyimaFragment;
    private MineFragment mineFragment;
    /**
     * Order is home, destination, find, yijingyima, mine, matching the indices 0 to 4 that
     * onNavigationItemSelected passes to setIndexSelected.
     */
    private Fragment[] mFragments;
    private MessageReceiver mMessageReceiver;

    /**
     * Built with the activity at field initialisation; onCreate must still call onCreate and
     * attachView on it before issuing requests so results have a view to reach.
     */
    MainPredenter mainPredenter = new MainPredenter(this);
    /**
     * Last config received; downAppAd's callbacks read the ad id, name, path and link from it, so
     * it must be set before a download starts, as onSuccessGetAppConfig does.
     */
    private AppConfig mAppConfig;
    /**
     * In the handler, a value above 0 means a new ad to record and download, -1 clears the stored
     * ad status, and 0 leaves an existing row's ad fields alone.
     */
    private int NewAdId = 0;
    private String NewAdTitle = "";
    private String NewAdImags = "";
    private String NewAdLink = "";
    /**
     * Folder under external storage where both ad download paths save images.
     */
    private String appPath = "shopmall";


    /**
     * Created during activity construction, so it is bound to the main thread's looper and
     * handleMessage runs on the UI thread.
     */
    Handler updateBarHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            // A message with arg1 of 0 does nothing.
            if (msg.arg1 != 0) {

                if (NewAdId > 0) {
                    DownLoadAdImages();
                }

                // A helper is opened for each message and closed at the end of this branch.
                MyDateBaseHelpr dbHelper = new MyDateBaseHelpr(MainActivity.this);

                // Application status 0 means no config row has been written yet: one row is
                // inserted with status 1, and the application flag is flipped so later messages
                // take the update branch.
                if (application.getStatus() == 0) {
                    ContentValues values = new ContentValues();
                    values.put("status", 1);
                    if (NewAdId > 0) {
                        values.put("adSatus", 1);
                        values.put("adid", NewAdId);
                        values.put("adTitle", NewAdTitle);
                        // The stored image name is the md5 of the ad id plus ".jpg", the same name
                        // DownLoadAdImages writes; for example ad 7 is stored as md5("7") +
                        // ".jpg".
                        values.put("adImages", MyUtils.md5(String.valueOf(NewAdId)) + ".jpg");
                        values.put("adLink", NewAdLink);
                    } else {
                        values.put("adSatus", 0);
                    }
                    dbHelper.insert("zfy_config", values);
                    application.setStatus(1);
                } else {
                    ContentValues values = new ContentValues();

                    if (NewAdId > 0) {
                        values.put("adSatus", 1);
                        values.put("adid", NewAdId);
                        values.put("adTitle", NewAdTitle);
                        values.put("adImages", MyUtils.md5(String.valueOf(NewAdId)) + ".jpg");
                        values.put("adLink", NewAdLink);
                        // A null where clause updates every row of the table.
                        dbHelper.update("zfy_config", values, null, null);
                    } else {
                        // Only -1 resets ad status in this branch; 0 writes nothing.
                        if (NewAdId == -1) {
                            values.put("adSatus", 0);
                            dbHelper.update("ad_config", values, null, null);
                        }
                    }
                }
                dbHelper.close();
            }
        }
    };
    /**
     * Time of the back press that last showed the exit toast; starting at 0 makes the first press
     * always count as more than 2000 ms later.
     */
    private long exitTime = 0;
    private YouJiuJiangApplication application;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        registerMessageReceiver();  // used for receive msg

        // Marks the first launch as done and drops the saved sub-city choices, so each launch
        // starts without one.
        SPUtils.put(this, "first_open", "false");
        SPUtils.remove(this, "subcity");
        SPUtils.remove(this, "subcityname");

        // Kept so the handler and DownLoadAdImages can read and set the shared status and ad id.
        application = (YouJiuJiangApplication) getApplicationContext();

        // Reports the policy grant as accepted; both callbacks are empty, so the outcome is
        // ignored.
        MobSDK.submitPolicyGrantResult(true, new OperationCallback<Void>() {
            @Override
            public void onComplete(Void data) {
            }

            @Override
            public void onFailure(Throwable t) {
            }
        });
        // The view must be attached before the two requests below so their results reach mainView.
        mainPredenter.onCreate();
        mainPredenter.attachView(mainView);

        mainPredenter.getAppConfig(AppConstants.COMPANY_ID, "天津市");

              //  获取AndroidManifest里面的safetyCode
        String    safetyCodeValue = MyUtils.getMetaValue(this,"safetyCode");

        // The login request is signed with the md5 of the manifest safety code concatenated with
        // this timestamp; both the timestamp and the hash are sent.
        String timeStamp = MyUtils.getTimeStamp();
        String md51 = MyUtils.md5(safetyCodeValue + timeStamp);
        mainPredenter.getLoginStatus(AppConstants.COMPANY_ID, md51, timeStamp, "app");

        navView = findViewById(R.id.nav_view);
        // Must run after the view is found and before listeners are set, because it reflects into
        // the menu view's item children.
        closeAnimation(navView);
        // Any failure here is only printed, leaving the activity running without its tabs set up.
        try {
            initFragment(savedInstanceState);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Labels are always shown; a null tint list keeps each icon drawable's own colors, which
        // matters because selection swaps icons by hand.
        navView.setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
        navView.setItemIconTintList(null);
        navView.setOnNavigationItemSelectedListener(this);

    }

    /**
     * Registered with LocalBroadcastManager, so only broadcasts sent inside this process arrive;
     * onDestroy unregisters it.
     */
    public void registerMessageReceiver() {
            mMessageReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        filter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
        filter.addAction(MESSAGE_RECEIVED_ACTION);
         LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, filter);
    }

    private void initFragment(Bundle savedInstanceState) throws Exception {
        // On a restore the tab fragments brought back by the manager are removed, and fresh ones
        // are created below, so the array never holds nulls.
        if (savedInstanceState != null) {
            FragmentTransaction restoreFt = getSupportFragmentManager().beginTransaction();
            for (Fragment f : getSupportFragmentManager().getFragments()) {
                if (f instanceof HomeFragment || f instanceof DestinationFragment || f instanceof FindFragment
                        || f instanceof YijingyimaFragment || f instanceof MineFragment) {
                    restoreFt.remove(f);
                }
            }
            restoreFt.commit();
        }
        // Each tab gets a new instance with empty arguments, except mine, whose factory takes
        // none.
        homeFragment = (HomeFragment) HomeFragment.newInstance("", "");
        destinationFragment = (DestinationFragment) DestinationFragment.newInstance("", "");
        findFragment = (FindFragment) FindFragment.newInstance("", "");
        yijingyimaFragment = (YijingyimaFragment) YijingyimaFragment.newInstance("", "");
        mineFragment = (MineFragment) MineFragment.newInstance();

        mFragments = new Fragment[]{homeFragment, destinationFragment, findFragment, yijingyimaFragment, mineFragment};
        // Only home is added up front; the other tabs are added lazily the first time
        // setIndexSelected shows them.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_main_content, homeFragment).commit();

        // mIndex is already 0 here, so this call returns at once; home is shown by the add above.
        setIndexSelected(0);
    }

    /**
     * Hides the current tab and adds or shows the target in a single transaction; selecting the
     * current index does nothing. An index outside 0 to 4 throws inside the try, is printed, and
     * leaves mIndex unchanged.
     */
    public void setIndexSelected(int index) {
        try {
            if (mIndex == index) {
                return;
            }
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.hide(mFragments[mIndex]);
            if (!mFragments[index].isAdded()) {
                ft.add(R.id.fl_main_content, mFragments[index]).show(mFragments[index]);
            } else {
                ft.show(mFragments[index]);
            }
            // Lets a tab switch go through after state has been saved instead of throwing; a
            // change made then may be lost on restore.
            ft.commitAllowingStateLoss();

            // Tabs 0 and 4 use the stable layout flag, which clears the light status bar; the
            // others ask for a light status bar with dark icons.
            if (index == 0 || index == 4) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            } else {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
            // Updated only after the commit, so a thrown exception keeps the old index.
            mIndex = index;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {

        // All icons go back to their unselected drawable, then the chosen item gets its selected
        // one; returning true lets the bar mark the item as selected, while unknown ids return
        // false.
        resetToDefaultIcon();
        switch (item.getItemId()) {
            case R.id.navigation_home://首页
                Log.e(TAG, "onNavigationItemSelected: 111111");
                item.setIcon(R.mipmap.home_sel);
                setIndexSelected(0);
                return true;
            case R.id.navigation_mudidi://目的地
                item.setIcon(R.mipmap.des_sel);
                setIndexSelected(1);
                return true;
            case R.id.navigation_faxian://发现
                item.setIcon(R.mipmap.find_sel);
                setIndexSelected(2);
                return true;
            case R.id.navigation_yjym:
                item.setIcon(R.mipmap.vr_select);
                setIndexSelected(3);
                return true;
            case R.id.navigation_notifications:
                item.setIcon(R.mipmap.mine_sel);
                setIndexSelected(4);
                return true;
            default:
                return false;
        }
    }

    /**
     * 恢复所有的item的icon为初始状态
     */
    private void resetToDefaultIcon() {
        navView.getMenu().findItem(R.id.navigation_home).setIcon(R.mipmap.home_unsel);
        navView.getMenu().findItem(R.id.navigation_mudidi).setIcon(R.mipmap.des_unsel);
        navView.getMenu().findItem(R.id.navigation_faxian).setIcon(R.mipmap.find_unsel);
        navView.getMenu().findItem(R.id.navigation_yjym).setIcon(R.mipmap.vr_unselect);
        navView.getMenu().findItem(R.id.navigation_notifications).setIcon(R.mipmap.mine_unsel);
    }

    /**
     * For each matching broadcast, builds text from the message and, when non-empty, the extras;
     * any exception is swallowed.
     */
    public class MessageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {

            if (MESSAGE_RECEIVED_ACTION.equals(intent.getAction())) {
                String messge = intent.getStringExtra(KEY_MESSAGE);
                String extras = intent.getStringExtra(KEY_EXTRAS);
                StringBuilder showMsg = new StringBuilder();
                showMsg.append(KEY_MESSAGE + " : " + messge + "\n");
                if (!ExampleUtil.isEmpty(extras)) {
                    showMsg.append(KEY_EXTRAS + " : " + extras + "\n");
                }
            }

            }
            catch (Exception e){

            }
        }
    }

    /**
     * @return 用户标签 Set
     */

    private static Set<String> setUserTags() {
        // Tag set applied through JPush when the login status is not positive.
        Set<String> set = new HashSet<String>();
        set.add("outsider");
        return set;
    }

    private static Set<String> setUserTags1() {
        // Tag set applied through JPush when the login status is positive.
        Set<String> set = new HashSet<String>();
        set.add("member");
        return set;
    }


    /**
     * Presenter callbacks, live once onCreate has attached this view.
     */
    MainView mainView = new MainView() {
        @Override
        public void onSuccessGetAppConfig(AppConfig appConfig) {

            Log.e(TAG, "onSuccessGetAppConfig: " + appConfig.toString());

            mAppConfig = appConfig;

            // A positive status with an app status other than 0 or 2 continues normally; every
            // other case ends in the termination dialog.
            if (appConfig.getStatus() > 0) {
                appConfig.getAppCacheVersion();

                Log.e(TAG, "onSuccessGetAppConfig1: " + SPUtils.get("appCacheVersion", "00"));
                int appStatus = appConfig.getAppStatus();

                if (appStatus != 0 && appStatus != 2) {

                    SPUtils.put("appCopyRight", appConfig.getAppCopyRight());
                    // The config version is parsed with Integer.valueOf, which throws
                    // NumberFormatException if it is not numeric; for example a config "12"
                    // against installed code 11 shows the dialog.
                    int version = AppUtils.getAppVersionCode("com.example.a13001.jiujiucomment");
                    Log.e(TAG, "onSuccessGetAppConfig: " + AppUtils.getAppVersionName("com.example.a13001.jiujiucomment") + "===" + version);

                    if (Integer.valueOf(appConfig.getAppVersion()) > version) {

                        // Not cancellable, so only its two buttons close it.
                        selfDialog1 = new SelfDialog(MainActivity.this);
                        selfDialog1.setTitle("是否升级到最新版本？");
                        selfDialog1.setCancelable(false);
                        selfDialog1.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
                            @Override
                            public void onYesClick() {

                                selfDialog1.dismiss();

                                // Five app-store packages are probed. The first installed one, in
                                // the order of the if chain below rather than the order of these
                                // lines, opens this app's detail page.
                                boolean tencent = UpdateUtils.isAvilible(MainActivity.this, "com.huawei.appmarket");
                                boolean baidu = UpdateUtils.isAvilible(MainActivity.this, "com.xiaomi.market");
                                boolean nduo = UpdateUtils.isAvilible(MainActivity.this, "com.oppo.market");
                                boolean wdj = UpdateUtils.isAvilible(MainActivity.this, "com.bbk.appstore");
                                boolean qq = UpdateUtils.isAvilible(MainActivity.this, "com.tencent.android.qqdownloader");

                                String appPackageName = AppUtils.getAppPackageName();
                                Log.e(TAG, "onYesClick: " + "appPackageName==="+appPackageName );

                                if (tencent) {

                                    UpdateUtils.launchAppDetail(MainActivity.this, appPackageName, "com.huawei.appmarket");
                                } else {
                                    if (baidu) {

                                        UpdateUtils.launchAppDetail(MainActivity.this, appPackageName, "com.xiaomi.market");
                                    } else {

                                        if (wdj) {

                                            UpdateUtils.launchAppDetail(MainActivity.this, appPackageName, "com.bbk.appstore");
                                        } else {

                                            if (nduo) {

                                                UpdateUtils.launchAppDetail(MainActivity.this, appPackageName, "com.oppo.market");
                                            } else {

                                                if (qq) {

                                                    UpdateUtils.launchAppDetail(MainActivity.this, appPackageName, "com.tencent.android.qqdownloader");
                                                } else {

                                                    // With no listed store installed, the page at the
                                                    // companyURL meta-data plus the default-app path is
                                                    // opened in a browser.
                                                    String companyURL = MyUtils.getMetaValue(YouJiuJiangApplication.getContext(),"companyURL");
                                                    UpdateUtils.gotoWeb(MainActivity.this, companyURL+"/default-app.aspx?city=天津市");
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        });
                        selfDialog1.setNoOnclickListener("取消", new SelfDialog.onNoOnclickListener() {
                            @Override
                            public void onNoClick() {

                                selfDialog1.dismiss();
                            }
                        });
                        // Dismissal restores the window alpha dimmed to 0.6 just before show.
                        selfDialog1.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                backgroundAlpha(1.0f);
                            }
                        });
                        backgroundAlpha(0.6f);
                        selfDialog1.show();
                    }
                    // Stored id of the last ad image downloaded, default 0. A non-zero new id that
                    // differs starts a download, so stored 5 with new 6 downloads, while stored 6
                    // with new 6 does not; a new id of 0 forgets the stored one.
                    int photoId = (int) SPUtils.get("photoId", 0);
                    int photoIdNew = appConfig.getAppAd().getPhotoId();
                    Log.e(TAG, "onSuccessGetAppConfig: " + photoId + "=" + "photoIdNew=" + photoIdNew);
                    if (photoIdNew != 0) {

                        if (photoId != photoIdNew) {

                            downAppAd(appConfig.getAppAd().getPhotoPath());
                        }

                    } else {
                        SPUtils.remove(MainActivity.this, "photoId");

                    }

                } else {
                    // Confirming kills the app's own process, so no further lifecycle callbacks
                    // run.
                    selfDialog = new SelfDialog1(MainActivity.this);
                    selfDialog.setTitle("您的APP服务已终止，请联系管理员");
                    selfDialog.setCancelable(false);
                        selfDialog.setYesOnclickListener("确定", new SelfDialog1.onYesOnclickListener() {
                        @Override
                        public void onYesClick() {

                            selfDialog.dismiss();
                            android.os.Process.killProcess(android.os.Process.myPid());
                        }
                    });
                    selfDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            backgroundAlpha(1.0f);
                        }
                    });
                    backgroundAlpha(0.6f);
                    selfDialog.show();
                }
            } else {
                // Unlike the branch above, setCancelable is not called on this dialog.
                selfDialog = new SelfDialog1(MainActivity.this);
                selfDialog.setTitle("您的APP服务已终止，请联系管理员");
                selfDialog.setYesOnclickListener("确定", new SelfDialog1.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {

                        selfDialog.dismiss();
                        android.os.Process.killProcess(android.os.Process.myPid());
                    }
                });
                selfDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        backgroundAlpha(1.0f);
                    }
                });
                backgroundAlpha(0.6f);
                selfDialog.show();
                Message msg = updateBarHandler.obtainMessage();
                msg.arg1 = 0;
                msg.obj = appConfig.getReturnMsg();

            }

        }

        @Override
        public void onSuccessLoginStatus(LoginStatus loginStatus) {


            Log.e(TAG, "onSuccessLoginStatus: " + loginStatus.toString() );

            // Positive status selects the member tag, otherwise the outsider tag; both use
            // sequence 0.
            if (loginStatus.getStatus() > 0) {
                JPushInterface.setTags(MainActivity.this, 0, setUserTags1());
            } else {
                JPushInterface.setTags(MainActivity.this, 0, setUserTags());
            }

        }

        @Override
        public void onError(String error) {

            // Errors are only logged; no dialog or retry follows.
            Log.e(TAG, "onError: " + error );

        }


    };

    /**
     * Kept as fields so onDestroy can dismiss any dialog still showing.
     */
    private SelfDialog1 selfDialog;
    private SelfDialog selfDialog1;
    /**
     * Kept so onDestroy can cancel an exit toast still on screen.
     */
    private Toast toast;

    /**
     * Sets the alpha of the whole activity window, from 0.0 to 1.0; the dialogs use it to dim
     * behind themselves.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    /**
     * Fetches the ad image through OkHttpUtils into appPath, naming it by the photo id plus
     * ".jpg". Preferences change only on a response, so after an error the stored id still differs
     * and the next config retries.
     */
    private void downAppAd(String photopath) {
        String path = Environment.getExternalStorageDirectory() + "/" + appPath + "/";

          /* 下载文件 */
        OkHttpUtils.get().
                url(MyUtils.getAllUrl(photopath))
                .build()
                .execute(new FileCallBack(path, mAppConfig.getAppAd().getPhotoId() + ".jpg") {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e(TAG, "onError: " + e.toString());
                    }

                    @Override
                    public void onResponse(File response, int id) {

                        Log.e(TAG, "onResponse: " + response.getAbsolutePath());
                        // The stored ad fields are written only when the saved file has a
                        // non-empty path.
                        if (!TextUtils.isEmpty(response.getAbsolutePath())) {
                            SPUtils.put("photoId", mAppConfig.getAppAd().getPhotoId());
                            SPUtils.put("photoName", mAppConfig.getAppAd().getPhotoName());
                            SPUtils.put("photoPath", mAppConfig.getAppAd().getPhotoPath());
                            SPUtils.put("photoLink", mAppConfig.getAppAd().getPhotoLink());
                        }
                    }
                });

    }


    /**
     * Creates the single-level folder if missing, deletes the file named by the md5 of the
     * application's current ad id, and starts downloadTask for NewAdImags into md5(NewAdId) +
     * ".jpg".
     */
    public void DownLoadAdImages() {
        String path = Environment.getExternalStorageDirectory() + "/" + appPath + "/";
        File f0 = new File(path);
        if (!f0.exists()) {
            f0.mkdir();
        }

        File fs = new File(path + MyUtils.md5(String.valueOf(application.getAdId())));
        if (fs.exists()) {
            fs.delete();
        }
        String filename = path + MyUtils.md5(String.valueOf(NewAdId)) + ".jpg";
        downloadTask saveImage = new downloadTask(NewAdImags, 5, filename, null,
                null);
        saveImage.start();

    }

    @Override
    protected void onDestroy() {
        // Unregisters the receiver and dismisses the dialogs and toast so none outlives the
        // activity window.
        super.onDestroy();
        if (mMessageReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
        }

        if (selfDialog != null) {
            selfDialog.dismiss();
            selfDialog = null;
        }
        if (selfDialog1 != null) {
            selfDialog1.dismiss();
            selfDialog1 = null;
        }
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }

    @Override
    protected void onResume() {
        // Flag is set before super so it is already true while resume work runs.
        isForeground = true;
        super.onResume();
    }


    @Override
    protected void onPause() {
        isForeground = false;
        super.onPause();
    }


    /**
     * The first back press, or any more than 2000 ms after the last toast, shows the toast and
     * records the time; a press within 2000 ms finishes. For example presses at 10000 and 11500
     * differ by 1500, so the second finishes. Other keys, and back without ACTION_DOWN, go to
     * super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    long currentTime = System.currentTimeMillis();

                    if ((currentTime - exitTime) > 2000) {
                        toast = Toast.makeText(this, "再次点击退出游九江", Toast.LENGTH_LONG);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        showMyToast(toast, 800);
                        exitTime = System.currentTimeMillis();
                    } else {
                        finish();
                    }
                    return true;
                }
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * 控制Toast显示
     *
     * @param toastView
     * @param time      控制长Toast显示时间
     */
    public void showMyToast(final Toast toastView, int time) {
        // Shows the toast now and every 3000 ms after, while a second timer cancels both the toast
        // and the repeating timer after time ms; with 800 ms the toast appears once for 0.8 s.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                toastView.show();
            }
        }, 0, 3000);
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                toastView.cancel();
                timer.cancel();
            }
        }, time);
    }

    // 通过反射关闭底部导航的位移与缩放动画
    public void closeAnimation(BottomNavigationView navigation) {
        // Sets each item's shift amount to 0 and both scale factors to 1, and gives the large
        // label the small label's pixel size, so a selected item neither moves nor grows. The
        // names must match private fields of the material library item view, since getField yields
        // null when they are absent.
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) navigation.getChildAt(0);
        for (int i = 0; i < menuView.getChildCount(); i++) {
            BottomNavigationItemView itemView = (BottomNavigationItemView) menuView.getChildAt(i);
            TextView largeLabel = getField(itemView.getClass(), itemView, "largeLabel");
            float smallTextSize = ((TextView) getField(itemView.getClass(), itemView, "smallLabel")).getTextSize();
            setField(itemView.getClass(), itemView, "shiftAmount", 0.0f);
            setField(itemView.getClass(), itemView, "scaleUpFactor", 1.0f);
            setField(itemView.getClass(), itemView, "scaleDownFactor", 1.0f);
            largeLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, smallTextSize);
        }
        // Reapplies the menu so the changed fields take effect.
        menuView.updateMenuView();

    }

    /**
     * Looks only at fields declared on the given class, not on superclasses, and returns the value
     * through an unchecked cast to T, or null when the field is missing or inaccessible.
     */
    private <T> T getField(Class c, Object o, String name) {
        try {
            Field field = c.getDeclaredField(name);
            field.setAccessible(true);
            return (T) field.get(o);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Failures are printed and ignored; a boxed Float value must suit the field's type for set to
     * succeed.
     */
    private void setField(Class c, Object o, String name, Object value) {
        try {
            Field field;
            field = c.getDeclaredField(name);

            field.setAccessible(true);
            field.set(o, value);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
