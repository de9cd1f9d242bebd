package com.example.a13001.jiujiucomment.mvpview;

import com.example.a13001.jiujiucomment.beans.CommonResult;
import com.example.a13001.jiujiucomment.beans.Message;
import com.example.a13001.jiujiucomment.beans.Notice;

/**
 * Callbacks for the message screen: messages, notices and the delete result.
 */
public interface MessageView extends View {

    /**
     * onSuccess carries messages; notices arrive separately through onSuccessNotice.
     */
    void onSuccess(Message message);

    void onSuccessDoSmsDelete(CommonResult commonResult);

    void onSuccessNotice(Notice notice);

    void onError(String error);
}
