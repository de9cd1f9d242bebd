/*
 * View contract that receives either the loaded team data or an error message.
 */
package com.example.a13001.jiujiucomment.mvpview;

import com.example.a13001.jiujiucomment.beans.MyTeam;

/**
 * Callbacks for my team.
 */
public interface MyTeamView extends View {

    void onSuccessGetMyTeam(MyTeam myTeam);

    void onError(String message);
}
