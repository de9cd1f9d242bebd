/*
 * Carries a status and untyped return message plus one content object that groups four lists:
 * slides, ads, classes and recommended items. Data goes down one level through getContent and then
 * into the chosen list; every level is null until its setter runs, so a read like
 * getContent().getMallClass().size() needs a null check at each step. toString prints the whole
 * tree by calling each nested toString in turn.
 */
package com.example.a13001.jiujiucomment.beans;

import java.util.List;

public class ShopCenter {

    private int status;
    private Object returnMsg;
    /**
     * Null until set; the getter returns the stored reference, and toString prints content=null
     * when none was set.
     */
    private ContentBean content;

    @Override
    public String toString() {
        return "ShopCenter{" +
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

    /**
     * Declared static; its short name matches ShareContent.ContentBean, so a class that imports
     * both must refer to them as ShopCenter.ContentBean and ShareContent.ContentBean.
     */
    public static class ContentBean {

        /**
         * Each of the four lists is set by reference on its own; none is derived from another, and
         * any of them may stay null while the others hold data.
         */
        private List<MallAppSlideBean> mallAppSlide;
        private List<MallAppAdBean> mallAppAd;
        private List<MallClassBean> mallClass;
        private List<MallRecommendBean> mallRecommend;

        @Override
        public String toString() {
            return "ContentBean{" +
                    "mallAppSlide=" + mallAppSlide +
                    ", mallAppAd=" + mallAppAd +
                    ", mallClass=" + mallClass +
                    ", mallRecommend=" + mallRecommend +
                    '}';
        }

        public List<MallAppSlideBean> getMallAppSlide() {
            return mallAppSlide;
        }

        public void setMallAppSlide(List<MallAppSlideBean> mallAppSlide) {
            this.mallAppSlide = mallAppSlide;
        }

        public List<MallAppAdBean> getMallAppAd() {
            return mallAppAd;
        }

        public void setMallAppAd(List<MallAppAdBean> mallAppAd) {
            this.mallAppAd = mallAppAd;
        }

        public List<MallClassBean> getMallClass() {
            return mallClass;
        }

        public void setMallClass(List<MallClassBean> mallClass) {
            this.mallClass = mallClass;
        }

        public List<MallRecommendBean> getMallRecommend() {
            return mallRecommend;
        }

        public void setMallRecommend(List<MallRecommendBean> mallRecommend) {
            this.mallRecommend = mallRecommend;
        }

        /**
         * Has the same four fields as MallAppAdBean and Shaixuan.SlidelistBean, yet each is its
         * own class, so a value of one type cannot go into a list of another without copying it.
         */
        public static class MallAppSlideBean {

            private int photoId;
            private String photoPath;
            private String photoLink;
            private int photoConType;

            @Override
            public String toString() {
                return "MallAppSlideBean{" +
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
         * Kept separate from MallAppSlideBean despite the identical fields; its toString label
         * MallAppAdBean is the only thing that tells the two apart when printed.
         */
        public static class MallAppAdBean {

            private int photoId;
            private String photoPath;
            private String photoLink;
            private int photoConType;

            @Override
            public String toString() {
                return "MallAppAdBean{" +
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
         * A class entry with an id, name text and an int type; type is only stored, and no code
         * here branches on it.
         */
        public static class MallClassBean {

            private int classid;
            private String classname;
            private int type;

            @Override
            public String toString() {
                return "MallClassBean{" +
                        "classid=" + classid +
                        ", classname='" + classname + '\'' +
                        ", type=" + type +
                        '}';
            }

            public int getClassid() {
                return classid;
            }

            public void setClassid(int classid) {
                this.classid = classid;
            }

            public String getClassname() {
                return classname;
            }

            public void setClassname(String classname) {
                this.classname = classname;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }
        }

        /**
         * A recommended item with id, title, image text, price and hit count, each set and read on
         * its own.
         */
        public static class MallRecommendBean {

            private int id;
            private String title;
            private String images;
            /**
             * The price is a String, unlike the double prices in Order, so comparing or summing
             * prices needs parsing first; toString prints it quoted, as in price='12.00'.
             */
            private String price;
            /**
             * An int that is only stored; nothing here increments it, and it reads 0 until set.
             */
            private int hits;

            /**
             * String fields are quoted and ints printed bare, so an item with id 7 and no title
             * prints MallRecommendBean{id=7, title='null', and so on.
             */
            @Override
            public String toString() {
                return "MallRecommendBean{" +
                        "id=" + id +
                        ", title='" + title + '\'' +
                        ", images='" + images + '\'' +
                        ", price='" + price + '\'' +
                        ", hits=" + hits +
                        '}';
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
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

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public int getHits() {
                return hits;
            }

            public void setHits(int hits) {
                this.hits = hits;
            }
        }
    }
}
