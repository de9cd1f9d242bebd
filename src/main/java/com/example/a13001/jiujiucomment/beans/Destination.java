/*
 * Holds a status, a message and one content object. The content holds an online int, temperature
 * text with an icon string, and four lists: slides, scenic spots, scenic spot guide entries and
 * recommended stores. Each list element is its own nested type with only getters, setters and
 * toString, so the lists share no state and each can be filled, emptied or left null on its own.
 * Reading any item takes the path getContent(), then the list getter, then that item's getters.
 */
package com.example.a13001.jiujiucomment.beans;

import java.util.List;

public class Destination {

    private int status;
    /**
     * Typed as Object, so toString prints it unquoted and in whatever form that object gives.
     */
    private Object returnMsg;
    /**
     * Null until set. While it is null, every list under it is unreachable, and chained getters
     * throw NullPointerException.
     */
    private ContentBean content;

    @Override
    public String toString() {
        return "Destination{" +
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
         * An int, so no boolean meaning is enforced, and whatever value is set is returned.
         */
        private int online;
        /**
         * Temperature is text, so this class stores whatever string it is given and does no
         * numeric conversion.
         */
        private String temperature;
        private String temperatureIcon;
        private List<SlidelistBean> slidelist;
        private List<ScenicspotBean> scenicspot;
        private List<ScenicspotguideBean> scenicspotguide;
        /**
         * Any of these four lists may be null or empty independently of the others. For the usual
         * JDK lists, toString prints null for an unset list and [] for an empty one.
         */
        private List<RecommendstoreBean> recommendstore;

        @Override
        public String toString() {
            // Delegates to each list's toString and from there to each element's toString, so the
            // printed text grows with the size of every list.
            return "ContentBean{" +
                    "online=" + online +
                    ", temperature='" + temperature + '\'' +
                    ", temperatureIcon='" + temperatureIcon + '\'' +
                    ", slidelist=" + slidelist +
                    ", scenicspot=" + scenicspot +
                    ", scenicspotguide=" + scenicspotguide +
                    ", recommendstore=" + recommendstore +
                    '}';
        }

        public int getOnline() {
            return online;
        }

        public void setOnline(int online) {
            this.online = online;
        }

        public String getTemperature() {
            return temperature;
        }

        public void setTemperature(String temperature) {
            this.temperature = temperature;
        }

        public String getTemperatureIcon() {
            return temperatureIcon;
        }

        public void setTemperatureIcon(String temperatureIcon) {
            this.temperatureIcon = temperatureIcon;
        }

        public List<SlidelistBean> getSlidelist() {
            return slidelist;
        }

        public void setSlidelist(List<SlidelistBean> slidelist) {
            this.slidelist = slidelist;
        }

        public List<ScenicspotBean> getScenicspot() {
            return scenicspot;
        }

        public void setScenicspot(List<ScenicspotBean> scenicspot) {
            this.scenicspot = scenicspot;
        }

        public List<ScenicspotguideBean> getScenicspotguide() {
            return scenicspotguide;
        }

        public void setScenicspotguide(List<ScenicspotguideBean> scenicspotguide) {
            this.scenicspotguide = scenicspotguide;
        }

        public List<RecommendstoreBean> getRecommendstore() {
            return recommendstore;
        }

        public void setRecommendstore(List<RecommendstoreBean> recommendstore) {
            this.recommendstore = recommendstore;
        }

        /**
         * One slide: an int id, path and link strings, and an int type.
         */
        public static class SlidelistBean {

            private int photoId;
            private String photoPath;
            private String photoLink;
            /**
             * Stored as given. No value of this int is checked or given meaning inside this class.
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
         * One scenic spot entry with an id, title, images, className and two price strings.
         */
        public static class ScenicspotBean {

            private int id;
            private String title;
            private String images;
            private String className;
            /**
             * Both prices are strings and independent: setting price doesn't touch price2, and no
             * comparison or arithmetic is done between them.
             */
            private String price;
            private String price2;

            @Override
            public String toString() {
                return "ScenicspotBean{" +
                        "id=" + id +
                        ", title='" + title + '\'' +
                        ", images='" + images + '\'' +
                        ", className='" + className + '\'' +
                        ", price='" + price + '\'' +
                        ", price2='" + price2 + '\'' +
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

            public String getClassName() {
                return className;
            }

            public void setClassName(String className) {
                this.className = className;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getPrice2() {
                return price2;
            }

            public void setPrice2(String price2) {
                this.price2 = price2;
            }
        }

        /**
         * It differs from ScenicspotBean by having images300 and kfTime in place of images and the
         * two prices, so the two lists can't share one element type.
         */
        public static class ScenicspotguideBean {

            private int id;
            private String title;
            private String images300;
            private String className;
            /**
             * kfTime is a string, stored without parsing or any format check.
             */
            private String kfTime;

            @Override
            public String toString() {
                return "ScenicspotguideBean{" +
                        "id=" + id +
                        ", title='" + title + '\'' +
                        ", images300='" + images300 + '\'' +
                        ", className='" + className + '\'' +
                        ", kfTime='" + kfTime + '\'' +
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

            public String getImages300() {
                return images300;
            }

            public void setImages300(String images300) {
                this.images300 = images300;
            }

            public String getClassName() {
                return className;
            }

            public void setClassName(String className) {
                this.className = className;
            }

            public String getKfTime() {
                return kfTime;
            }

            public void setKfTime(String kfTime) {
                this.kfTime = kfTime;
            }
        }

        /**
         * One recommended store entry, holding an int id, a name string and a picture string.
         */
        public static class RecommendstoreBean {

            /**
             * The field names are capitalized, and each setter's parameter has the same name, so
             * this. is what picks the field.
             */
            private int GsId;
            private String GsName;
            private String GsPic;

            @Override
            public String toString() {
                // Repeats the field names with their capitals, so a fresh instance prints
                // RecommendstoreBean{GsId=0, GsName='null', GsPic='null'}.
                return "RecommendstoreBean{" +
                        "GsId=" + GsId +
                        ", GsName='" + GsName + '\'' +
                        ", GsPic='" + GsPic + '\'' +
                        '}';
            }

            public int getGsId() {
                return GsId;
            }

            public void setGsId(int GsId) {
                this.GsId = GsId;
            }

            public String getGsName() {
                return GsName;
            }

            public void setGsName(String GsName) {
                this.GsName = GsName;
            }

            public String getGsPic() {
                return GsPic;
            }

            public void setGsPic(String GsPic) {
                this.GsPic = GsPic;
            }
        }
    }
}
