/*
 * Callbacks for a video evaluation view: an AnswerList of comments, the CommonResult of adding a
 * comment or a support, or an error message.
 */
package com.example.a13001.jiujiucomment.mvpview;

import com.example.a13001.jiujiucomment.beans.AnswerList;
import com.example.a13001.jiujiucomment.beans.CommonResult;

public interface VideoEvaView extends View {
    void onSuccessDoCommentAdd(CommonResult result);

    void onSuccessDoSupport(CommonResult result);

    void onSuccessGetCommentList(AnswerList answerList);

    void onError(String toString);
}
