/*
 * Carries a status and untyped return message plus four lists: slides, two group lists and areas,
 * where each area nests its own list. Each list is stored by reference and returned unchanged;
 * nothing filters, merges or cross-checks them. Printing the outer object walks every level, since
 * each list's toString calls its elements' toString, down to QuanListBean.
 */
package com.example.a13001.jiujiucomment.beans;

import java.util.List;

public class Shaixuan {

    private int status;
    private Object returnMsg;
    /**
     * Null until set; the setter stores the caller's list reference, and the getter hands that
     * same list back.
     */
    private List<SlidelistBean> slidelist;
    /**
     * groupMenu and groupList hold different types, GroupMenuBean and GroupListBean, whose fields
     * are the same; being distinct classes, an element of one cannot be placed in the other's list
     * without copying it.
     */
    private List<GroupMenuBean> groupMenu;
    private List<GroupListBean> groupList;
    /**
     * Each area carries a countryName and its own quanList, so reaching a quan means two lookups:
     * areaList, then getQuanList on an element.
     */
    private List<AreaListBean> areaList;

    @Override
    public String toString() {
        return "Shaixuan{" +
                "status=" + status +
                ", returnMsg=" + returnMsg +
                ", slidelist=" + slidelist +
                ", groupMenu=" + groupMenu +
                ", groupList=" + groupList +
                ", areaList=" + areaList +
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

    public List<SlidelistBean> getSlidelist() {
        return slidelist;
    }

    public void setSlidelist(List<SlidelistBean> slidelist) {
        this.slidelist = slidelist;
    }

    public List<GroupMenuBean> getGroupMenu() {
        return groupMenu;
    }

    public void setGroupMenu(List<GroupMenuBean> groupMenu) {
        this.groupMenu = groupMenu;
    }

    public List<GroupListBean> getGroupList() {
        return groupList;
    }

    public void setGroupList(List<GroupListBean> groupList) {
        this.groupList = groupList;
    }

    public List<AreaListBean> getAreaList() {
        return areaList;
    }

    public void setAreaList(List<AreaListBean> areaList) {
        this.areaList = areaList;
    }

    /**
     * A slide entry with an id, path text, link text and an int content type; ShopCenter's
     * MallAppSlideBean has the same four fields but is a separate class.
     */
    public static class SlidelistBean {

        private int photoId;
        private String photoPath;
        private String photoLink;
        /**
         * An int that is only stored here; no code in this class branches on it.
         */
        private int photoConType;

        @Override
        public String toString() {
            return "SlidelistBean{" +
                    "photoId=" + photoId +
                    ", photoPath='" + photoPath + '\'' +
                    ", photoLink='" + photoLink + '\'' +
                    ", photoConType=" + photoConType +
                    '}';
        }

        public int getPhotoId() {
            return photoId;
        }

        public void setPhotoId(int photoId) {
            this.photoId = photoId;
        }

        public String getPhotoPath() {
            return photoPath;
        }

        public void setPhotoPath(String photoPath) {
            this.photoPath = photoPath;
        }

        public String getPhotoLink() {
            return photoLink;
        }

        public void setPhotoLink(String photoLink) {
            this.photoLink = photoLink;
        }

        public int getPhotoConType() {
            return photoConType;
        }

        public void setPhotoConType(int photoConType) {
            this.photoConType = photoConType;
        }
    }

    /**
     * Declared static, so it can be built without a Shaixuan; toString prints groupId bare and
     * groupName quoted.
     */
    public static class GroupMenuBean {

        private int groupId;
        private String groupName;

        @Override
        public String toString() {
            return "GroupMenuBean{" +
                    "groupId=" + groupId +
                    ", groupName='" + groupName + '\'' +
                    '}';
        }

        public int getGroupId() {
            return groupId;
        }

        public void setGroupId(int groupId) {
            this.groupId = groupId;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }
    }

    /**
     * A separate class with the same fields as GroupMenuBean, so the two types are not
     * interchangeable.
     */
    public static class GroupListBean {

        private int groupId;
        private String groupName;

        @Override
        public String toString() {
            return "GroupListBean{" +
                    "groupId=" + groupId +
                    ", groupName='" + groupName + '\'' +
                    '}';
        }

        public int getGroupId() {
            return groupId;
        }

        public void setGroupId(int groupId) {
            this.groupId = groupId;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }
    }

    /**
     * Declared static and holding its own nested list; a null quanList prints as quanList=null in
     * toString.
     */
    public static class AreaListBean {

        private String countryName;
        private List<QuanListBean> quanList;

        @Override
        public String toString() {
            return "AreaListBean{" +
                    "countryName='" + countryName + '\'' +
                    ", quanList=" + quanList +
                    '}';
        }

        public String getCountryName() {
            return countryName;
        }

        public void setCountryName(String countryName) {
            this.countryName = countryName;
        }

        public List<QuanListBean> getQuanList() {
            return quanList;
        }

        public void setQuanList(List<QuanListBean> quanList) {
            this.quanList = quanList;
        }

        /**
         * Nested two levels down, so outside code names it Shaixuan.AreaListBean.QuanListBean.
         */
        public static class QuanListBean {

            private int quanId;
            private String quanName;

            @Override
            public String toString() {
                return "QuanListBean{" +
                        "quanId=" + quanId +
                        ", quanName='" + quanName + '\'' +
                        '}';
            }

            public int getQuanId() {
                return quanId;
            }

            public void setQuanId(int quanId) {
                this.quanId = quanId;
            }

            public String getQuanName() {
                return quanName;
            }

            public void setQuanName(String quanName) {
                this.quanName = quanName;
            }
        }
    }
}
