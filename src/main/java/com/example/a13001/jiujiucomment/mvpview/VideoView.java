/*
 * Callbacks for video views, delivering list, detail and home data and the CommonResult of collect
 * and content-support actions, each through its own method, with error text going to onError.
 */
package com.example.a13001.jiujiucomment.mvpview;

import com.example.a13001.jiujiucomment.beans.CommonResult;
import com.example.a13001.jiujiucomment.beans.VideoDetail;
import com.example.a13001.jiujiucomment.beans.VideoHome;
import com.example.a13001.jiujiucomment.beans.VideoList;

public interface VideoView  extends View{
    void onSuccessGetVideoList(VideoList videoList);

    void onSuccessGetVideoDetail(VideoDetail videoDetail);

    void onSuccessGetVideoHomeData(VideoHome videoHome);

    void onSuccessDoCollect(CommonResult result);

    void onSuccessDoContentSupport(CommonResult result);

    void onError(String string);
}
