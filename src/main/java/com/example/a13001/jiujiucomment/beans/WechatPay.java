/*
 * Holds a reply's status code, an untyped message and six string values. Each value has a getter
 * and a setter, and toString prints all eight. Nothing is checked or derived: each setter stores
 * exactly what it is given. A new instance reads 0 for status and null for every other field until
 * those setters run.
 */
package com.example.a13001.jiujiucomment.beans;

public class WechatPay {

    private int status;
    /**
     * Typed as Object, not String, so any value can be stored here. toString prints it through the
     * value's own toString without quotes, so a null prints as returnMsg=null.
     */
    private Object returnMsg;
    private String appid;
    private String partnerid;
    private String prepayid;
    private String nonceStr;
    /**
     * Kept as a String, not a number, so the text is stored and returned exactly as set, with no
     * parsing or range check.
     */
    private String timeStamp;
    private String paySign;

    @Override
    public String toString() {
        return "WechatPay{" +
                "status=" + status +
                ", returnMsg=" + returnMsg +
                ", appid='" + appid + '\'' +
                ", partnerid='" + partnerid + '\'' +
                ", prepayid='" + prepayid + '\'' +
                ", nonceStr='" + nonceStr + '\'' +
                ", timeStamp='" + timeStamp + '\'' +
                ", paySign='" + paySign + '\'' +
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

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getPaySign() {
        return paySign;
    }

    public void setPaySign(String paySign) {
        this.paySign = paySign;
    }
}
