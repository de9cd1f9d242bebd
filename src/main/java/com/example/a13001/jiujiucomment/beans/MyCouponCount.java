/*
 * Holds a status, an untyped message and a single int count, with plain accessors and a toString.
 * count is 0 until setCount is called, and negative values are stored as given.
 */
package com.example.a13001.jiujiucomment.beans;

public class MyCouponCount {

    private int status;
    private Object returnMsg;
    private int count;

    @Override
    public String toString() {
        return "MyCouponCount{" +
                "status=" + status +
                ", returnMsg=" + returnMsg +
                ", count=" + count +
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

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
