// Stand-in for com.dueeeke.videoplayer.controller.MediaPlayerControl (DKPlayer 3.x): what a
// controller may ask of the player.
package com.dueeeke.videoplayer.controller;

public interface MediaPlayerControl {

    void start();

    void pause();

    boolean isPlaying();
}
