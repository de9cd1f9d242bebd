/*
 * Holds a video home response: status, a message of any type and a ContentBean with two lists,
 * slides and menu classes. Each slide has an int id, a path, a link and an int photoConType; each
 * menu class has a name, an int channelid, string classid and specialid, and an int elite. Nothing
 * links the two lists; they are set and read independently, and both stay null until set. The
 * nested toString methods print both lists in full.
 */
package com.example.a13001.jiujiucomment.beans;

import java.util.List;

public class VideoHome {

    private int status;
    private Object returnMsg;
    private ContentBean content;

    @Override
    public String toString() {
        return "VideoHome{" +
                "status=" + status +
                ", returnMsg=" + returnMsg +
                ", content=" + content +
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

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public static class ContentBean {

        /**
         * Both lists are stored by reference, so mutating a list returned by a getter changes this
         * ContentBean too.
         */
        private List<SlidelistBean> slidelist;
        private List<MenuClassBean> menuClass;

        @Override
        public String toString() {
            return "ContentBean{" +
                    "slidelist=" + slidelist +
                    ", menuClass=" + menuClass +
                    '}';
        }

        public List<SlidelistBean> getSlidelist() {
            return slidelist;
        }

        public void setSlidelist(List<SlidelistBean> slidelist) {
            this.slidelist = slidelist;
        }

        public List<MenuClassBean> getMenuClass() {
            return menuClass;
        }

        public void setMenuClass(List<MenuClassBean> menuClass) {
            this.menuClass = menuClass;
        }

        public static class SlidelistBean {

            private int photoId;
            private String photoPath;
            /**
             * photoLink is a separate string from photoPath; nothing here checks that either one
             * is non-empty.
             */
            private String photoLink;
            /**
             * A raw int returned unchanged; no constants are defined for it, so callers compare
             * plain numbers and an unset value reads 0.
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

        public static class MenuClassBean {

            private String menuName;
            /**
             * channelid is an int while classid and specialid are strings, so code passing them on
             * together must convert, for example String.valueOf(channelid) or
             * Integer.parseInt(classid), the latter throwing on empty text.
             */
            private int channelid;
            private String classid;
            private String specialid;
            /**
             * An int with no meaning assigned here; it defaults to 0 when not set.
             */
            private int elite;

            @Override
            public String toString() {
                // For menuName A, channelid 2, classid 5, specialid unset and elite 1 this prints
                // MenuClassBean{menuName='A', channelid=2, classid='5', specialid='null',
                // elite=1}.
                return "MenuClassBean{" +
                        "menuName='" + menuName + '\'' +
                        ", channelid=" + channelid +
                        ", classid='" + classid + '\'' +
                        ", specialid='" + specialid + '\'' +
                        ", elite=" + elite +
                        '}';
            }

            public String getMenuName() {
                return menuName;
            }

            public void setMenuName(String menuName) {
                this.menuName = menuName;
            }

            public int getChannelid() {
                return channelid;
            }

            public void setChannelid(int channelid) {
                this.channelid = channelid;
            }

            public String getClassid() {
                return classid;
            }

            public void setClassid(String classid) {
                this.classid = classid;
            }

            public String getSpecialid() {
                return specialid;
            }

            public void setSpecialid(String specialid) {
                this.specialid = specialid;
            }

            public int getElite() {
                return elite;
            }

            public void setElite(int elite) {
                this.elite = elite;
            }
        }
    }
}
