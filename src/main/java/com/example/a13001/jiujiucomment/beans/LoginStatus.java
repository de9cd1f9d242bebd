/*
 * Holds a status code, an untyped message and a member name, read and written through plain
 * accessors with no checks.
 */
package com.example.a13001.jiujiucomment.beans;

public class LoginStatus {

    private int status;
    private Object returnMsg;
    /**
     * Null until setMemberName is called; toString then prints memberName='null' inside the quotes
     * instead of leaving it out.
     */
    private String memberName;

    @Override
    public String toString() {
        return "LoginStatus{" +
                "status=" + status +
                ", returnMsg=" + returnMsg +
                ", memberName='" + memberName + '\'' +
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

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }
}
