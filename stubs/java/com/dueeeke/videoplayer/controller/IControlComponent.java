// Stand-in for com.dueeeke.videoplayer.controller.IControlComponent (DKPlayer 3.x): a view that
// follows the player's states.
package com.dueeeke.videoplayer.controller;

import android.view.View;

public interface IControlComponent {

    void attach(ControlWrapper controlWrapper);

    View getView();

    void onPlayStateChanged(int playState);

    void onPlayerStateChanged(int playerState);
}
