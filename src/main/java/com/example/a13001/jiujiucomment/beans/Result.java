/*
 * Holds the reply to a request, with status, GoUrl, errMsg, CartId and shopType fields, accessors
 * for each, and a toString for logging.
 */
package com.example.a13001.jiujiucomment.beans;

public class Result {

    /**
     * status : 1
     * GoUrl : phoneQvkan.html?bId=0&id=76
     * errMsg : null
     * CartId : 63,65
     * shopType : 1
     */

    private int status;
    private String GoUrl;
    /**
     * Typed Object, so it is null when unset and needs a type check before casting.
     */
    private Object errMsg;
    /**
     * A single String. Per the sample above it can carry several ids joined by commas, so callers
     * split it: "63,65".split(",") gives ["63", "65"].
     */
    private String CartId;
    private int shopType;

    @Override
    public String toString() {
        return "Result{" +
                "status=" + status +
                ", GoUrl='" + GoUrl + '\'' +
                ", errMsg=" + errMsg +
                ", CartId='" + CartId + '\'' +
                ", shopType=" + shopType +
                '}';
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getGoUrl() {
        return GoUrl;
    }

    public void setGoUrl(String GoUrl) {
        this.GoUrl = GoUrl;
    }

    public Object getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(Object errMsg) {
        this.errMsg = errMsg;
    }

    public String getCartId() {
        return CartId;
    }

    public void setCartId(String CartId) {
        this.CartId = CartId;
    }

    public int getShopType() {
        return shopType;
    }

    public void setShopType(int shopType) {
        this.shopType = shopType;
    }
}
