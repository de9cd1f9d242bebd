/*
 * Holds a status, an untyped return message and a named text fragment made of fragmentName and
 * fragmentText, all reached through plain getters and setters with no checks. Until set, status
 * reads 0 and the rest are null; toString prints the text fields in quotes, so an unset name shows
 * as fragmentName='null'.
 */
package com.example.a13001.jiujiucomment.beans;

public class PiceInfo {

    private int status;
    private Object returnMsg;
    private String fragmentName;
    private String fragmentText;

    @Override
    public String toString() {
        return "PiceInfo{" +
                "status=" + status +
                ", returnMsg=" + returnMsg +
                ", fragmentName='" + fragmentName + '\'' +
                ", fragmentText='" + fragmentText + '\'' +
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

    public String getFragmentName() {
        return fragmentName;
    }

    public void setFragmentName(String fragmentName) {
        this.fragmentName = fragmentName;
    }

    public String getFragmentText() {
        return fragmentText;
    }

    public void setFragmentText(String fragmentText) {
        this.fragmentText = fragmentText;
    }
}
