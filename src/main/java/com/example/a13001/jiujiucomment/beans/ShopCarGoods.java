/*
 * Holds a status, an untyped return message and one int sum, stored and returned unchanged; until
 * set, sum reads 0, so an unset result can't be told apart from a stored zero.
 */
package com.example.a13001.jiujiucomment.beans;

public class ShopCarGoods {

    private int status;
    private Object returnMsg;
    private int sum;

    @Override
    public String toString() {
        return "ShopCarGoods{" +
                "status=" + status +
                ", returnMsg=" + returnMsg +
                ", sum=" + sum +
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

    public int getSum() {
        return sum;
    }

    public void setSum(int sum) {
        this.sum = sum;
    }
}
