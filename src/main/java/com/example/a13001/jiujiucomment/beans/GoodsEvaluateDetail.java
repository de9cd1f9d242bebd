/*
 * Holds one product evaluation in a single flat object, with no nested type. It pairs the
 * product's picture, name, quantity and property text with the comment's content, images, level,
 * commentPQ text and time, next to the status code, message and cid. Every value is only stored
 * and returned by plain accessors; nothing is parsed, checked or derived.
 */
package com.example.a13001.jiujiucomment.beans;

public class GoodsEvaluateDetail {

    /**
     * status, cid, CommodityNumber and commentLevel are int primitives that read 0 until set, so a
     * 0 here may mean either set to 0 or never set.
     */
    private int status;
    private Object returnMsg;
    private int cid;
    /**
     * Several fields start with a capital letter while their accessors use the usual form, e.g.
     * field CartImg behind getCartImg and setCartImg, so the field name and the accessor name
     * differ in case.
     */
    private String CartImg;
    private String CommodityName;
    private int CommodityNumber;
    private String CommodityProperty;
    private String commentContent;
    private String commentImages;
    private int commentLevel;
    /**
     * Kept as opaque text; nothing in this class reads or parses it.
     */
    private String commentPQ;
    private String commentTime;

    @Override
    public String toString() {
        // Lists every field in declaration order, quoting the text fields; returnMsg is printed
        // unquoted through its own toString, and null text fields print as 'null'.
        return "GoodsEvaluateDetail{" +
                "status=" + status +
                ", returnMsg=" + returnMsg +
                ", cid=" + cid +
                ", CartImg='" + CartImg + '\'' +
                ", CommodityName='" + CommodityName + '\'' +
                ", CommodityNumber=" + CommodityNumber +
                ", CommodityProperty='" + CommodityProperty + '\'' +
                ", commentContent='" + commentContent + '\'' +
                ", commentImages='" + commentImages + '\'' +
                ", commentLevel=" + commentLevel +
                ", commentPQ='" + commentPQ + '\'' +
                ", commentTime='" + commentTime + '\'' +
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

    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public String getCartImg() {
        return CartImg;
    }

    public void setCartImg(String CartImg) {
        this.CartImg = CartImg;
    }

    public String getCommodityName() {
        return CommodityName;
    }

    public void setCommodityName(String CommodityName) {
        this.CommodityName = CommodityName;
    }

    public int getCommodityNumber() {
        return CommodityNumber;
    }

    public void setCommodityNumber(int CommodityNumber) {
        this.CommodityNumber = CommodityNumber;
    }

    public String getCommodityProperty() {
        return CommodityProperty;
    }

    public void setCommodityProperty(String CommodityProperty) {
        this.CommodityProperty = CommodityProperty;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public String getCommentImages() {
        return commentImages;
    }

    public void setCommentImages(String commentImages) {
        this.commentImages = commentImages;
    }

    public int getCommentLevel() {
        return commentLevel;
    }

    public void setCommentLevel(int commentLevel) {
        this.commentLevel = commentLevel;
    }

    public String getCommentPQ() {
        return commentPQ;
    }

    public void setCommentPQ(String commentPQ) {
        this.commentPQ = commentPQ;
    }

    public String getCommentTime() {
        return commentTime;
    }

    public void setCommentTime(String commentTime) {
        this.commentTime = commentTime;
    }
}
