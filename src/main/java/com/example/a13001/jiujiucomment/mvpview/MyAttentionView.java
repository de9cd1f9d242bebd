/*
 * View contract for the attention, collect and browsing-history screens. An implementer receives
 * each kind of list, the attention result and both collect-change results through its own method,
 * or a message through onError. The video and article lists share the LoveArticle type, so only
 * the method called tells them apart.
 */
package com.example.a13001.jiujiucomment.mvpview;

import com.example.a13001.jiujiucomment.beans.Collect;
import com.example.a13001.jiujiucomment.beans.CommonResult;
import com.example.a13001.jiujiucomment.beans.LiuLanJiLu;
import com.example.a13001.jiujiucomment.beans.LoveArticle;
import com.example.a13001.jiujiucomment.beans.LoveGoods;
import com.example.a13001.jiujiucomment.beans.LoveScenic;

/**
 * Callbacks for my attention / collect / history screens: the lists and the results of changing a
 * collect.
 */
public interface MyAttentionView extends View {

    void onSuccessGetLoveScenicList(LoveScenic scenic);

    void onSuccessGetLoveGoodsList(LoveGoods goods);

    void onSuccessGetLoveVideoList(LoveArticle article);

    void onSuccessGetLoveArticleList(LoveArticle article);

    void onSuccessGetLIuLanJiluList(LiuLanJiLu liuLanJiLu);

    void onSuccessAttention(Collect collect);

    void onSuccessSetCollect(CommonResult result);

    void onSuccessSetStoreCollect(CommonResult result);

    void onError(String message);
}
