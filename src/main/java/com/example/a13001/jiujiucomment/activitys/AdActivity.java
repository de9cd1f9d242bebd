/*
 * Shows a full-screen ad image loaded from external storage and counts down five seconds before it
 * opens MainActivity. A Handler reruns `runnable` once a second, and each run lowers `djs` and
 * updates the `adtext` label. Tapping the label skips the countdown and opens MainActivity at
 * once. Tapping the image stops the countdown and opens AdWindow with the link and title saved in
 * SPUtils. Both taps and `onDestroy` remove the pending runnable so the countdown cannot fire
 * afterwards.
 */
package com.example.a13001.jiujiucomment.activitys;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.a13001.jiujiucomment.MainActivity;
import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.application.YouJiuJiangApplication;
import com.example.a13001.jiujiucomment.base.BaseActivity;
import com.example.a13001.jiujiucomment.beans.User;
import com.example.a13001.jiujiucomment.manager.LoginDataManager;
import com.example.a13001.jiujiucomment.utils.SPUtils;

import java.io.File;

import rx.subscriptions.CompositeSubscription;

public class AdActivity extends BaseActivity {

    private LoginDataManager manager;
    private User mUser;
    private CompositeSubscription mCompositeSubscription;
    private static final String TAG = "AdActivity";
    private ImageView adImage;
    private YouJiuJiangApplication model;
    private String appPath = "shopmall";
    private TextView adtext;
    /**
     * Seconds left in the countdown. It starts at 5 and drops by one each tick, and the label text
     * swaps the character "5" for this value.
     */
    private int djs=5;
    private Handler mHandler = new Handler();
    /**
     * One tick runs on the main thread through `mHandler`. It posts itself again only while `djs`
     * is above zero, so from 5 it runs five times, about one second apart, and opens MainActivity
     * on the fifth run.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // handler自带方法实现定时器

            djs--;
            Log.e("AdActivity", "run: "+ djs );
            String djnew  =AdActivity.this.getResources().getString((R.string.adtime));
            // Every "5" in the adtime string is replaced with the current count, so after the
            // first tick the label shows 4 where the string had 5.
            djnew = djnew.replace("5",String.valueOf(djs));
            adtext.setText(djnew);
            if (djs == 0)
            {
                Intent mian = new Intent(AdActivity.this, MainActivity.class);
                startActivity(mian);
                AdActivity.this.finish();
            } else {
                if (djs>0)
                {
                    mHandler.postDelayed(this, 1000);
                }

            }


        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        model = (YouJiuJiangApplication) getApplicationContext();
        setContentView(R.layout.activity_ad);

            manager = new LoginDataManager(this);
            mCompositeSubscription = new CompositeSubscription();
        adImage = (ImageView) findViewById(R.id.adImage);
        int photoid =(int) SPUtils.get("photoId", 0);
        // If no `photoId` has been stored, the default 0 gives the path "<external
        // storage>/shopmall/0.jpg".
        String photoFile = Environment.getExternalStorageDirectory() + "/" + appPath + "/" + photoid + ".jpg";
        File mFile = new File(photoFile);
        // When the file is missing no image is set, and the ImageView keeps whatever the layout
        // gives it.
        if (mFile.exists())
        {
            Uri uri = Uri.fromFile(new File(photoFile));
            adImage.setImageURI(uri);
        }
        adtext = (TextView) findViewById(R.id.adtext);
        adtext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The pending tick is removed first; otherwise the countdown could still reach
                // zero and start MainActivity a second time.
                mHandler.removeCallbacks(runnable);
                Intent  mian = new Intent(AdActivity.this, MainActivity.class);
                startActivity(mian);
                AdActivity.this.finish();

            }
        });
        // The first tick is posted one second after creation, so the label first changes from 5 to
        // 4.
        mHandler.postDelayed(runnable, 1000);
        adImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mHandler.removeCallbacks(runnable);
                String photoPath =(String) SPUtils.get("photoPath","");
                String photoLink = (String) SPUtils.get("photoLink", "");
                String photoName = (String) SPUtils.get("photoName", "");
                Intent  adpage = new Intent(AdActivity.this,AdWindow.class);
                adpage.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                adpage.putExtra("content_url",photoLink);
                adpage.putExtra("content_title",photoName);
                adpage.putExtra("content_fx",1);
                // AdWindow reads `content_type`, and `admainwebview` makes its `QuitWindows`
                // return to MainActivity.
                adpage.putExtra("content_type","admainwebview");
                AdActivity.this.startActivity(adpage);
                AdActivity.this.finish();

            }
        });

    }

    @Override
    protected void onDestroy() {
        // This drops any tick still queued, for example when the screen is left with the back key
        // before the countdown ends, so it cannot run against a destroyed activity.
        mHandler.removeCallbacks(runnable);
        super.onDestroy();
    }
}
