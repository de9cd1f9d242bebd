/*
 * A control layer for the player's VideoView that shows a cover image before playback and a play
 * button while paused or after an error. The player passes it a ControlWrapper through attach, and
 * tapping anywhere on the view toggles play and pause through that wrapper. Only playback-state
 * changes update the UI; player-state changes are ignored.
 */
package com.example.a13001.jiujiucomment.MyView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dueeeke.videoplayer.controller.ControlWrapper;
import com.dueeeke.videoplayer.controller.IControlComponent;
import com.dueeeke.videoplayer.player.VideoView;
import com.example.a13001.jiujiucomment.R;

/**
 * 抖音式视频页的控制组件：未播放时显示封面（iv_thumb），暂停时显示播放按钮，点击切换播放/暂停
 */
public class TikTokView extends FrameLayout implements IControlComponent {

    private ImageView thumb;
    private ImageView mPlayBtn;
    private ControlWrapper mControlWrapper;

    public TikTokView(Context context) {
        this(context, null);
    }

    public TikTokView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_tiktok_controller, this, true);
        thumb = findViewById(R.id.iv_thumb);
        mPlayBtn = findViewById(R.id.play_btn);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before attach do nothing, because no wrapper is held yet.
                if (mControlWrapper != null) {
                    mControlWrapper.togglePlay();
                }
            }
        });
    }

    @Override
    public void attach(ControlWrapper controlWrapper) {
        mControlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPlayStateChanged(int playState) {
        // Any state not listed here leaves both the cover and the play button as they are.
        switch (playState) {
            case VideoView.STATE_IDLE:
                thumb.setVisibility(VISIBLE);
                mPlayBtn.setVisibility(GONE);
                break;
            case VideoView.STATE_PLAYING:
                thumb.setVisibility(GONE);
                mPlayBtn.setVisibility(GONE);
                break;
            case VideoView.STATE_PAUSED:
            case VideoView.STATE_ERROR:
                thumb.setVisibility(GONE);
                mPlayBtn.setVisibility(VISIBLE);
                break;
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }
}
