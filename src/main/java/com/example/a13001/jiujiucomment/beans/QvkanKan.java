/*
 * Holds a response made of status fields, a count and a list of store entries, each entry a
 * ListBean with text, id and location values. Values are only stored, returned through getters and
 * setters, and formatted by toString; nothing is parsed or validated. The count field and the list
 * are set separately, and nothing here keeps count equal to list.size().
 */
package com.example.a13001.jiujiucomment.beans;

import java.util.List;

public class QvkanKan {

    private int status;
    /**
     * Typed Object, so callers must check the runtime type before casting it.
     */
    private Object returnMsg;
    private int errcode;
    private int count;
    /**
     * Null until setList runs, so iterating getList() on an unset response throws
     * NullPointerException.
     */
    private List<ListBean> list;

    @Override
    public String toString() {
        return "QvkanKan{" +
                "status=" + status +
                ", returnMsg=" + returnMsg +
                ", errcode=" + errcode +
                ", count=" + count +
                ", list=" + list +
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

    public int getErrcode() {
        return errcode;
    }

    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * This type is separate from ShangQuanList.ListBean despite the same simple name. Code that
     * imports both must qualify one of them, for example as QvkanKan.ListBean.
     */
    public static class ListBean {

        private String title;
        private String images;
        private int storeId;
        private String storeName;
        private String storeAddress;
        private String storeLxren;
        private String storeLxtell;
        /**
         * storeMoney, storeStart and storeFen2 are Strings, so numeric sorting or comparison needs
         * parsing first. A plain String comparison orders "10" before "9".
         */
        private String storeMoney;
        private String storeLabel;
        private String storeStart;
        private String storeFen2;
        /**
         * A primitive double here, so an unset value reads as 0.0 rather than null. It differs
         * from ShangQuanList.ListBean, where GPS is a String.
         */
        private double GPS;
        /**
         * An int that defaults to 0 when never set.
         */
        private int OnTop;
        @Override
        public String toString() {
            return "ListBean{" +
                    "title='" + title + '\'' +
                    ", images='" + images + '\'' +
                    ", storeId=" + storeId +
                    ", storeName='" + storeName + '\'' +
                    ", storeAddress='" + storeAddress + '\'' +
                    ", storeLxren='" + storeLxren + '\'' +
                    ", storeLxtell='" + storeLxtell + '\'' +
                    ", storeMoney='" + storeMoney + '\'' +
                    ", storeLabel='" + storeLabel + '\'' +
                    ", storeStart='" + storeStart + '\'' +
                    ", storeFen2='" + storeFen2 + '\'' +
                    ", GPS=" + GPS +
                    ", OnTop=" + OnTop +
                    '}';
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImages() {
            return images;
        }

        public void setImages(String images) {
            this.images = images;
        }

        public int getStoreId() {
            return storeId;
        }

        public void setStoreId(int storeId) {
            this.storeId = storeId;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getStoreAddress() {
            return storeAddress;
        }

        public void setStoreAddress(String storeAddress) {
            this.storeAddress = storeAddress;
        }

        public String getStoreLxren() {
            return storeLxren;
        }

        public void setStoreLxren(String storeLxren) {
            this.storeLxren = storeLxren;
        }

        public String getStoreLxtell() {
            return storeLxtell;
        }

        public void setStoreLxtell(String storeLxtell) {
            this.storeLxtell = storeLxtell;
        }

        public String getStoreMoney() {
            return storeMoney;
        }

        public void setStoreMoney(String storeMoney) {
            this.storeMoney = storeMoney;
        }

        public String getStoreLabel() {
            return storeLabel;
        }

        public void setStoreLabel(String storeLabel) {
            this.storeLabel = storeLabel;
        }

        public String getStoreStart() {
            return storeStart;
        }

        public void setStoreStart(String storeStart) {
            this.storeStart = storeStart;
        }

        public String getStoreFen2() {
            return storeFen2;
        }

        public void setStoreFen2(String storeFen2) {
            this.storeFen2 = storeFen2;
        }

        public double getGPS() {
            return GPS;
        }

        public void setGPS(double GPS) {
            this.GPS = GPS;
        }

        public int getOnTop() {
            return OnTop;
        }

        public void setOnTop(int OnTop) {
            this.OnTop = OnTop;
        }
    }
}
