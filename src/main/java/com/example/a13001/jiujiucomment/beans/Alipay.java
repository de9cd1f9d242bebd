/*
 * Holds status, returnMsg of any type and a paySign string behind plain accessors, with a toString
 * that quotes paySign; unset fields read as 0 or null.
 */
package com.example.a13001.jiujiucomment.beans;

public class Alipay {

    private int status;
    private Object returnMsg;
    /**
     * Stored and returned as is; nothing here builds, parses or verifies it.
     */
    private String paySign;

    @Override
    public String toString() {
        return "Alipay{" +
                "status=" + status +
                ", returnMsg=" + returnMsg +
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

    public String getPaySign() {
        return paySign;
    }

    public void setPaySign(String paySign) {
        this.paySign = paySign;
    }
}
