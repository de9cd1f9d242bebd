package com.example.a13001.jiujiucomment.mvpview;

import com.example.a13001.jiujiucomment.beans.AnswerList;
import com.example.a13001.jiujiucomment.beans.CommonResult;

/**
 * Callbacks for the article comment screen: the comment list and the like result.
 */
public interface ArticleCommentView extends View {

    void onError(String s);

    void onSuccessGetCommentList(AnswerList listBean);

    /**
     * The like result is a CommonResult, and the screen checks its status.
     */
    void onSuccessDoSupport(CommonResult commonResult);
}
