/*
 * Carries one flat record: an int status, a returnMsg of any type, ReceiptName and ReceiptPhone
 * strings, and four address strings for province, city, area and addressXX. There is no logic
 * beyond accessors, and fields start at 0 or null. toString wraps every string field in quotes, so
 * an unset one prints as 'null' inside them.
 */
package com.example.a13001.jiujiucomment.beans;

public class AddressOrderId {

    private int status;
    /**
     * Typed as Object, so it may hold a string, a number, a nested structure or null; callers that
     * need text must check its type or convert it first.
     */
    private Object returnMsg;
    private String ReceiptName;
    private String ReceiptPhone;
    private String addressProvince;
    private String addressCity;
    private String addressArea;
    private String addressXX;

    @Override
    public String toString() {
        return "AddressOrderId{" +
                "status=" + status +
                ", returnMsg=" + returnMsg +
                ", ReceiptName='" + ReceiptName + '\'' +
                ", ReceiptPhone='" + ReceiptPhone + '\'' +
                ", addressProvince='" + addressProvince + '\'' +
                ", addressCity='" + addressCity + '\'' +
                ", addressArea='" + addressArea + '\'' +
                ", addressXX='" + addressXX + '\'' +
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

    public String getReceiptName() {
        return ReceiptName;
    }

    public void setReceiptName(String ReceiptName) {
        this.ReceiptName = ReceiptName;
    }

    public String getReceiptPhone() {
        return ReceiptPhone;
    }

    public void setReceiptPhone(String ReceiptPhone) {
        this.ReceiptPhone = ReceiptPhone;
    }

    public String getAddressProvince() {
        return addressProvince;
    }

    public void setAddressProvince(String addressProvince) {
        this.addressProvince = addressProvince;
    }

    public String getAddressCity() {
        return addressCity;
    }

    public void setAddressCity(String addressCity) {
        this.addressCity = addressCity;
    }

    public String getAddressArea() {
        return addressArea;
    }

    public void setAddressArea(String addressArea) {
        this.addressArea = addressArea;
    }

    public String getAddressXX() {
        return addressXX;
    }

    public void setAddressXX(String addressXX) {
        this.addressXX = addressXX;
    }
}
