// Stand-in for com.dueeeke.videoplayer.controller.ControlWrapper (DKPlayer 3.x): hands the player
// and its controller to control components.
package com.dueeeke.videoplayer.controller;

public class ControlWrapper {

    private final MediaPlayerControl mPlayerControl;
    private final BaseVideoController mController;

    public ControlWrapper(MediaPlayerControl playerControl, BaseVideoController controller) {
        mPlayerControl = playerControl;
        mController = controller;
    }

    public boolean isPlaying() {
        return mPlayerControl.isPlaying();
    }

    /** 播放中则暂停，否则开始播放 */
    public void togglePlay() {
        if (mPlayerControl.isPlaying()) {
            mPlayerControl.pause();
        } else {
            mPlayerControl.start();
        }
    }
}
