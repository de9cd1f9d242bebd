/*
 * Holds one record made of an item's image, name, property text and quantity, a repairs type,
 * content, images and time, and a list of remark entries. Each remark entry has a status text and
 * a time. Values are stored exactly as set. The times are strings, and repairsType is a bare int
 * whose values have no meaning enforced here. Reference fields stay null until set, so a caller
 * reading RepairsRemarks must allow for null as well as an empty list.
 */
package com.example.a13001.jiujiucomment.beans;

import java.util.List;

public class ShouHouDetail {

    private int status;
    /**
     * Typed as Object and printed through its own toString; it reads null when unset.
     */
    private Object returnMsg;
    private String CartImg;
    private String CommodityName;
    private String CommodityProperty;
    /**
     * An int count that reads 0 until set; no lower or upper bound is checked.
     */
    private int CommodityNumber;
    /**
     * A plain int code with no range check; 0 is both the default and a possible set value.
     */
    private int repairsType;
    private String repairsContent;
    /**
     * One string even if it lists several images; splitting it is left to callers.
     */
    private String repairsImages;
    private String repairsTime;
    /**
     * The setter keeps the caller's list reference, so entries keep whatever order they had when
     * passed in.
     */
    private List<RepairsRemarksBean> RepairsRemarks;

    /**
     * Prints string fields quoted and ints bare; the remark list expands through
     * RepairsRemarksBean.toString.
     */
    @Override
    public String toString() {
        return "ShouHouDetail{" +
                "status=" + status +
                ", returnMsg=" + returnMsg +
                ", CartImg='" + CartImg + '\'' +
                ", CommodityName='" + CommodityName + '\'' +
                ", CommodityProperty='" + CommodityProperty + '\'' +
                ", CommodityNumber=" + CommodityNumber +
                ", repairsType=" + repairsType +
                ", repairsContent='" + repairsContent + '\'' +
                ", repairsImages='" + repairsImages + '\'' +
                ", repairsTime='" + repairsTime + '\'' +
                ", RepairsRemarks=" + RepairsRemarks +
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

    public String getCommodityProperty() {
        return CommodityProperty;
    }

    public void setCommodityProperty(String CommodityProperty) {
        this.CommodityProperty = CommodityProperty;
    }

    public int getCommodityNumber() {
        return CommodityNumber;
    }

    public void setCommodityNumber(int CommodityNumber) {
        this.CommodityNumber = CommodityNumber;
    }

    public int getRepairsType() {
        return repairsType;
    }

    public void setRepairsType(int repairsType) {
        this.repairsType = repairsType;
    }

    public String getRepairsContent() {
        return repairsContent;
    }

    public void setRepairsContent(String repairsContent) {
        this.repairsContent = repairsContent;
    }

    public String getRepairsImages() {
        return repairsImages;
    }

    public void setRepairsImages(String repairsImages) {
        this.repairsImages = repairsImages;
    }

    public String getRepairsTime() {
        return repairsTime;
    }

    public void setRepairsTime(String repairsTime) {
        this.repairsTime = repairsTime;
    }

    public List<RepairsRemarksBean> getRepairsRemarks() {
        return RepairsRemarks;
    }

    public void setRepairsRemarks(List<RepairsRemarksBean> RepairsRemarks) {
        this.RepairsRemarks = RepairsRemarks;
    }

    /**
     * One remark entry. Its status and time are both strings, and nothing sorts entries by RemTime
     * or checks the time format.
     */
    public static class RepairsRemarksBean {

        private String NewStatus;
        private String RemTime;

        @Override
        public String toString() {
            return "RepairsRemarksBean{" +
                    "NewStatus='" + NewStatus + '\'' +
                    ", RemTime='" + RemTime + '\'' +
                    '}';
        }

        public String getNewStatus() {
            return NewStatus;
        }

        public void setNewStatus(String NewStatus) {
            this.NewStatus = NewStatus;
        }

        public String getRemTime() {
            return RemTime;
        }

        public void setRemTime(String RemTime) {
            this.RemTime = RemTime;
        }
    }
}
