/*
 * Lifecycle and view-attachment calls a screen makes on its presenter, from creation through
 * stopping.
 */
package com.example.a13001.jiujiucomment.presenter;

import android.content.Intent;

import com.example.a13001.jiujiucomment.mvpview.View;

public interface Presenter {
    void attachIncomingIntent(Intent intent);

    void onCreate();

    void onStart();

    void pause();

    void onStop();

    void attachView(View view);
}
