// Stand-in for com.dueeeke.videoplayer.player.VideoView (DKPlayer 3.x): no decoding here; it
// keeps its URL and play state, start/pause/resume/release move the state (DKPlayer numbering)
// and tell the controller and the state listeners.
package com.dueeeke.videoplayer.player;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.controller.BaseVideoController;
import com.dueeeke.videoplayer.controller.MediaPlayerControl;

import java.util.ArrayList;
import java.util.List;

public class VideoView<P> extends FrameLayout implements MediaPlayerControl {

    public static final int SCREEN_SCALE_DEFAULT = 0;

    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_PLAYBACK_COMPLETED = 5;

    public static final int PLAYER_NORMAL = 10;

    public interface OnStateChangeListener {
        void onPlayerStateChanged(int playerState);

        void onPlayStateChanged(int playState);
    }

    private String mUrl;
    private int mCurrentPlayState = STATE_IDLE;
    private int mScreenScaleType = SCREEN_SCALE_DEFAULT;
    private boolean mIsLooping;
    private BaseVideoController mVideoController;
    private final List<OnStateChangeListener> mOnStateChangeListeners = new ArrayList<>();

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    /**
     * setScreenScaleType and setLooping only store their values, and nothing in this stub reads
     * them. In DKPlayer they change how the render view scales the picture and make playback
     * restart at the end.
     */
    public void setScreenScaleType(int screenScaleType) {
        mScreenScaleType = screenScaleType;
    }

    public void setLooping(boolean looping) {
        mIsLooping = looping;
    }

    public void setVideoController(BaseVideoController mediaController) {
        if (mVideoController != null) {
            removeView(mVideoController);
        }
        mVideoController = mediaController;
        if (mediaController != null) {
            mediaController.setMediaPlayer(this);
            addView(mediaController, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            mediaController.setPlayerState(PLAYER_NORMAL);
            mediaController.setPlayState(mCurrentPlayState);
        }
    }

    public void setOnStateChangeListener(OnStateChangeListener listener) {
        mOnStateChangeListeners.clear();
        if (listener != null) {
            mOnStateChangeListeners.add(listener);
        }
    }

    public void addOnStateChangeListener(OnStateChangeListener listener) {
        if (listener != null) {
            mOnStateChangeListeners.add(listener);
        }
    }

    private boolean isInPlaybackState() {
        return mCurrentPlayState == STATE_PREPARED || mCurrentPlayState == STATE_PLAYING
                || mCurrentPlayState == STATE_PAUSED || mCurrentPlayState == STATE_PLAYBACK_COMPLETED;
    }

    /** 空闲（或出错后）从头准备并播放；已准备好则继续播放 */
    @Override
    public void start() {
        if (isInPlaybackState()) {
            if (mCurrentPlayState != STATE_PLAYING) {
                setPlayState(STATE_PLAYING);
            }
            return;
        }
        if (mCurrentPlayState == STATE_PREPARING) {
            return;
        }
        if (TextUtils.isEmpty(mUrl)) {
            setPlayState(STATE_ERROR);
            return;
        }
        // Nothing is decoded, so preparing, prepared and playing are announced back to back within
        // this one call. In DKPlayer the player prepares asynchronously, and the prepared and
        // playing states arrive later.
        setPlayState(STATE_PREPARING);
        setPlayState(STATE_PREPARED);
        setPlayState(STATE_PLAYING);
    }

    @Override
    public void pause() {
        if (mCurrentPlayState == STATE_PLAYING) {
            setPlayState(STATE_PAUSED);
        }
    }

    public void resume() {
        if (isInPlaybackState() && mCurrentPlayState != STATE_PLAYING) {
            setPlayState(STATE_PLAYING);
        }
    }

    public void release() {
        if (mCurrentPlayState != STATE_IDLE) {
            setPlayState(STATE_IDLE);
        }
    }

    @Override
    public boolean isPlaying() {
        return mCurrentPlayState == STATE_PLAYING;
    }

    public boolean onBackPressed() {
        return mVideoController != null && mVideoController.onBackPressed();
    }

    private void setPlayState(int playState) {
        mCurrentPlayState = playState;
        if (mVideoController != null) {
            mVideoController.setPlayState(playState);
        }
        for (OnStateChangeListener listener : new ArrayList<>(mOnStateChangeListeners)) {
            listener.onPlayStateChanged(playState);
        }
    }
}
