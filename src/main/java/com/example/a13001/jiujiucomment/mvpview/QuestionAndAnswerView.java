/*
 * Callbacks a presenter uses to deliver a loaded AnswerList, the result of committing a comment,
 * or an error message.
 */
package com.example.a13001.jiujiucomment.mvpview;

import com.example.a13001.jiujiucomment.beans.AnswerList;
import com.example.a13001.jiujiucomment.beans.CommonResult;

public interface QuestionAndAnswerView extends View {
    void onError(String toString);

    void onSuccessGetCommentList(AnswerList answerList);

    void onSuccessCommitComment(CommonResult result);
}
