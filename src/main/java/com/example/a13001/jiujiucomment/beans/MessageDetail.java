/*
 * Holds one message's status, untyped return message, title, content and added time; apart from
 * the int status and the Object message, every field is a String. Its title and time fields share
 * names with Message.ListBean, but nothing here links the two types.
 */
package com.example.a13001.jiujiucomment.beans;

public class MessageDetail {

    private int status;
    private Object returnMsg;
    private String smsTitle;
    private String smsContent;
    private String smsAddtime;

    /**
     * Example: smsTitle "Hi" with the other fields unset prints MessageDetail{status=0,
     * returnMsg=null, smsTitle='Hi', smsContent='null', smsAddtime='null'}.
     */
    @Override
    public String toString() {
        return "MessageDetail{" +
                "status=" + status +
                ", returnMsg=" + returnMsg +
                ", smsTitle='" + smsTitle + '\'' +
                ", smsContent='" + smsContent + '\'' +
                ", smsAddtime='" + smsAddtime + '\'' +
                '}';
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Object getReturnMsg() {
        return returnMsg;
    }

    public void setReturnMsg(Object returnMsg) {
        this.returnMsg = returnMsg;
    }

    public String getSmsTitle() {
        return smsTitle;
    }

    public void setSmsTitle(String smsTitle) {
        this.smsTitle = smsTitle;
    }

    public String getSmsContent() {
        return smsContent;
    }

    public void setSmsContent(String smsContent) {
        this.smsContent = smsContent;
    }

    public String getSmsAddtime() {
        return smsAddtime;
    }

    public void setSmsAddtime(String smsAddtime) {
        this.smsAddtime = smsAddtime;
    }
}
