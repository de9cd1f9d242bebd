/*
 * Describes one page of a listing: status and returnMsg, a total count, the pagesize and pageindex
 * of the page, and RepairsList with one RepairsListBean per entry. Each entry ties identifiers
 * (repairsid, ordersId, ordersNumber, CartId, contentid) to display data (image, name, property
 * text), a quantity, a double price, and repairsType, repairsStatus and repairsTime. The class
 * only stores and returns these values. No method relates count to the list size or computes
 * paging.
 */
package com.example.a13001.jiujiucomment.beans;

import java.util.List;

public class AfterSale {

    private int status;
    private Object returnMsg;
    /**
     * Stored independently of RepairsList; no code here checks that count agrees with the list's
     * size or with pagesize and pageindex.
     */
    private int count;
    private int pagesize;
    private int pageindex;
    /**
     * Null until set, which is different from an empty list; code that iterates it must handle
     * both, and toString prints the null case as RepairsList=null.
     */
    private List<RepairsListBean> RepairsList;

    @Override
    public String toString() {
        return "AfterSale{" +
                "status=" + status +
                ", returnMsg=" + returnMsg +
                ", count=" + count +
                ", pagesize=" + pagesize +
                ", pageindex=" + pageindex +
                ", RepairsList=" + RepairsList +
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

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getPagesize() {
        return pagesize;
    }

    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }

    public int getPageindex() {
        return pageindex;
    }

    public void setPageindex(int pageindex) {
        this.pageindex = pageindex;
    }

    public List<RepairsListBean> getRepairsList() {
        return RepairsList;
    }

    public void setRepairsList(List<RepairsListBean> RepairsList) {
        this.RepairsList = RepairsList;
    }

    /**
     * One entry of the page. Every field is independent and none is cross-checked, so
     * CommodityNumber and CommodityXPrice are stored as given and no line total is computed from
     * them.
     */
    public static class RepairsListBean {

        private int repairsid;
        private int ordersId;
        private String ordersNumber;
        private int CartId;
        private int contentid;
        private String CartImg;
        private String CommodityName;
        private String CommodityProperty;
        private int CommodityNumber;
        /**
         * A double, so it holds fractional amounts with binary rounding: 0.1 + 0.2 gives
         * 0.30000000000000004, which matters if a caller sums prices. toString uses Double's own
         * formatting, printing 19.9 as 19.9 and 20 as 20.0.
         */
        private double CommodityXPrice;
        private int repairsType;
        private int repairsStatus;
        /**
         * Kept as the raw string; no parsing or format check happens here, so any text, or null,
         * comes back unchanged.
         */
        private String repairsTime;

        @Override
        public String toString() {
            return "RepairsListBean{" +
                    "repairsid=" + repairsid +
                    ", ordersId=" + ordersId +
                    ", ordersNumber='" + ordersNumber + '\'' +
                    ", CartId=" + CartId +
                    ", contentid=" + contentid +
                    ", CartImg='" + CartImg + '\'' +
                    ", CommodityName='" + CommodityName + '\'' +
                    ", CommodityProperty='" + CommodityProperty + '\'' +
                    ", CommodityNumber=" + CommodityNumber +
                    ", CommodityXPrice=" + CommodityXPrice +
                    ", repairsType=" + repairsType +
                    ", repairsStatus=" + repairsStatus +
                    ", repairsTime='" + repairsTime + '\'' +
                    '}';
        }

        public int getRepairsid() {
            return repairsid;
        }

        public void setRepairsid(int repairsid) {
            this.repairsid = repairsid;
        }

        public int getOrdersId() {
            return ordersId;
        }

        public void setOrdersId(int ordersId) {
            this.ordersId = ordersId;
        }

        public String getOrdersNumber() {
            return ordersNumber;
        }

        public void setOrdersNumber(String ordersNumber) {
            this.ordersNumber = ordersNumber;
        }

        public int getCartId() {
            return CartId;
        }

        public void setCartId(int CartId) {
            this.CartId = CartId;
        }

        public int getContentid() {
            return contentid;
        }

        public void setContentid(int contentid) {
            this.contentid = contentid;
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

        public double getCommodityXPrice() {
            return CommodityXPrice;
        }

        public void setCommodityXPrice(double CommodityXPrice) {
            this.CommodityXPrice = CommodityXPrice;
        }

        public int getRepairsType() {
            return repairsType;
        }

        public void setRepairsType(int repairsType) {
            this.repairsType = repairsType;
        }

        public int getRepairsStatus() {
            return repairsStatus;
        }

        public void setRepairsStatus(int repairsStatus) {
            this.repairsStatus = repairsStatus;
        }

        public String getRepairsTime() {
            return repairsTime;
        }

        public void setRepairsTime(String repairsTime) {
            this.repairsTime = repairsTime;
        }
    }
}
