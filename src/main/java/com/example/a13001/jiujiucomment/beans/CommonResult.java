/*
 * One flat holder for a status and message plus an error code, a code string, content, face, an
 * order number, a payment id and conUp. No method links one field to another: each pair of
 * accessors only stores or returns its field, so any field can be set or left unset on its own.
 */
package com.example.a13001.jiujiucomment.beans;

public class CommonResult {

    private int status;
    /**
     * This message is a String, unlike the Object-typed returnMsg in the other holders, so
     * toString wraps it in single quotes.
     */
    private String returnMsg;
    /**
     * Like every int here, it defaults to 0 when never set, so a 0 read back can't be told apart
     * from an unset value.
     */
    private int errcode;
    private String code;
    private String content;
    private String face;
    private String orderNumber;
    /**
     * The field name is capitalized, and the setter's parameter has the same name, so this. is
     * needed to assign the field and not the parameter.
     */
    private int PaymentId;
    private int conUp;

    @Override
    public String toString() {
        // Strings are printed inside single quotes and ints bare, so an unset instance shows
        // returnMsg='null' and PaymentId=0.
        return "CommonResult{" +
                "status=" + status +
                ", returnMsg='" + returnMsg + '\'' +
                ", errcode=" + errcode +
                ", code='" + code + '\'' +
                ", content='" + content + '\'' +
                ", face='" + face + '\'' +
                ", orderNumber='" + orderNumber + '\'' +
                ", PaymentId=" + PaymentId +
                ", conUp=" + conUp +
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

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public int getPaymentId() {
        return PaymentId;
    }

    public void setPaymentId(int PaymentId) {
        this.PaymentId = PaymentId;
    }

    public int getConUp() {
        return conUp;
    }

    public void setConUp(int conUp) {
        this.conUp = conUp;
    }
}
