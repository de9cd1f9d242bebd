package com.example.a13001.jiujiucomment.beans;

public class ArticleSet {

    private int status;
    private Object returnMsg;

    @Override
    public String toString() {
        return "ArticleSet{" +
                "status=" + status +
                ", returnMsg=" + returnMsg +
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
}
