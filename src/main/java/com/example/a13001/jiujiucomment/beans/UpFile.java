/*
 * Holds a status code, a message of any type and one data string, all stored and returned
 * unchanged; data reads null until set.
 */
package com.example.a13001.jiujiucomment.beans;

public class UpFile {

    private int status;
    private Object returnMsg;
    /**
     * A single string rather than an object; toString quotes it and prints data='null' when unset.
     */
    private String data;

    @Override
    public String toString() {
        return "UpFile{" +
                "status=" + status +
                ", returnMsg=" + returnMsg +
                ", data='" + data + '\'' +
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

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
