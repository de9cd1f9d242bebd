/*
 * Holds a member response: status, a string message, an int error code, member id, token, name,
 * face image and mobile. Unlike most neighbouring types, returnMsg here is a String and errcode is
 * an int, so code that handles several of these responses cannot treat those fields the same way.
 * All values are stored as given with no checks.
 */
package com.example.a13001.jiujiucomment.beans;

public class User {

    private int status;
    private String returnMsg;
    /**
     * An int, so an unset error code reads as 0, the same as a code explicitly set to 0.
     */
    private int errcode;
    private int memberid;
    /**
     * toString includes token and mobile verbatim, so printing a User, for example to a log,
     * writes both values in full.
     */
    private String token;
    private String memberName;
    private String memberFace;
    private String mobile;

    @Override
    public String toString() {
        return "User{" +
                "status=" + status +
                ", returnMsg='" + returnMsg + '\'' +
                ", errcode=" + errcode +
                ", memberid=" + memberid +
                ", token='" + token + '\'' +
                ", memberName='" + memberName + '\'' +
                ", memberFace='" + memberFace + '\'' +
                ", mobile='" + mobile + '\'' +
                '}';
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getReturnMsg() {
        return returnMsg;
    }

    public void setReturnMsg(String returnMsg) {
        this.returnMsg = returnMsg;
    }

    public int getErrcode() {
        return errcode;
    }

    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }

    public int getMemberid() {
        return memberid;
    }

    public void setMemberid(int memberid) {
        this.memberid = memberid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getMemberFace() {
        return memberFace;
    }

    public void setMemberFace(String memberFace) {
        this.memberFace = memberFace;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
