/*
 * Holds a status code, an untyped message and one ContentBean, which carries four strings and
 * twelve lists, each typed to its own nested bean class. References run only downward: YouHomeData
 * points to ContentBean, which points to the lists, whose elements hold ids, titles, image
 * strings, prices, menu keys or hit counts. No method computes, validates or copies anything;
 * getters hand back the stored references and setters replace them. toString walks the whole tree,
 * because each level concatenates the toString of the level below.
 */
package com.example.a13001.jiujiucomment.beans;

import java.util.List;

public class YouHomeData {

    private int status;
    private Object returnMsg;
    /**
     * Null until setContent runs, so getContent().getHomeTitle() on a fresh instance throws
     * NullPointerException.
     */
    private ContentBean content;

    @Override
    public String toString() {
        return "YouHomeData{" +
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
     * Four plain strings followed by twelve lists. Each list has its own nested element class,
     * even where two of those classes declare the same fields. Every field starts at null, and
     * each accessor reads or writes one field with nothing else happening.
     */
    public static class ContentBean {

        private String homeTitle;
        private String homeDescript;
        /**
         * The accessors copy the field spelling exactly, so callers must use getHomeVrPictuer and
         * getLoginVrpicture letter for letter.
         */
        private String homeVrPictuer;
        private String loginVrpicture;
        /**
         * Each of the twelve list fields is a separate reference. Setting one list leaves the
         * other eleven unchanged, null or otherwise.
         */
        private List<StoreAppSlideBean> storeAppSlide;
        private List<XzqyDataBean> xzqyData;
        private List<ScenicspotBean> scenicspot;
        private List<JqdljDataBean> jqdljData;
        private List<FeatureditemBean> featureditem;
        private List<JctjMenuBean> jctjMenu;
        private List<JctjDataBean> jctjData;
        private List<MstjMenuBean> mstjMenu;
        private List<MstjDataBean> mstjData;
        private List<LyglMenuBean> lyglMenu;
        private List<LyglDataBean> lyglData;
        private List<HdrlDataBean> hdrlData;

        /**
         * Strings are wrapped in quotes and lists are not. With homeTitle "A", an empty
         * storeAppSlide and everything else unset, the result begins ContentBean{homeTitle='A',
         * homeDescript='null', homeVrPictuer='null', loginVrpicture='null', storeAppSlide=[],
         * xzqyData=null and continues the same way. This shows an empty list as [] and a null one
         * as a bare null.
         */
        @Override
        public String toString() {
            return "ContentBean{" +
                    "homeTitle='" + homeTitle + '\'' +
                    ", homeDescript='" + homeDescript + '\'' +
                    ", homeVrPictuer='" + homeVrPictuer + '\'' +
                    ", loginVrpicture='" + loginVrpicture + '\'' +
                    ", storeAppSlide=" + storeAppSlide +
                    ", xzqyData=" + xzqyData +
                    ", scenicspot=" + scenicspot +
                    ", jqdljData=" + jqdljData +
                    ", featureditem=" + featureditem +
                    ", jctjMenu=" + jctjMenu +
                    ", jctjData=" + jctjData +
                    ", mstjMenu=" + mstjMenu +
                    ", mstjData=" + mstjData +
                    ", lyglMenu=" + lyglMenu +
                    ", lyglData=" + lyglData +
                    ", hdrlData=" + hdrlData +
                    '}';
        }

        public String getHomeTitle() {
            return homeTitle;
        }

        public void setHomeTitle(String homeTitle) {
            this.homeTitle = homeTitle;
        }

        public String getHomeDescript() {
            return homeDescript;
        }

        public void setHomeDescript(String homeDescript) {
            this.homeDescript = homeDescript;
        }

        public String getHomeVrPictuer() {
            return homeVrPictuer;
        }

        public void setHomeVrPictuer(String homeVrPictuer) {
            this.homeVrPictuer = homeVrPictuer;
        }

        public String getLoginVrpicture() {
            return loginVrpicture;
        }

        public void setLoginVrpicture(String loginVrpicture) {
            this.loginVrpicture = loginVrpicture;
        }

        /**
         * Like every list getter in this class, returns the stored list itself. Adding to the
         * returned list changes what this ContentBean holds.
         */
        public List<StoreAppSlideBean> getStoreAppSlide() {
            return storeAppSlide;
        }

        /**
         * Stores the caller's list reference, not a copy. Later changes the caller makes to that
         * list are visible here.
         */
        public void setStoreAppSlide(List<StoreAppSlideBean> storeAppSlide) {
            this.storeAppSlide = storeAppSlide;
        }

        public List<XzqyDataBean> getXzqyData() {
            return xzqyData;
        }

        public void setXzqyData(List<XzqyDataBean> xzqyData) {
            this.xzqyData = xzqyData;
        }

        public List<ScenicspotBean> getScenicspot() {
            return scenicspot;
        }

        public void setScenicspot(List<ScenicspotBean> scenicspot) {
            this.scenicspot = scenicspot;
        }

        public List<JqdljDataBean> getJqdljData() {
            return jqdljData;
        }

        public void setJqdljData(List<JqdljDataBean> jqdljData) {
            this.jqdljData = jqdljData;
        }

        public List<FeatureditemBean> getFeatureditem() {
            return featureditem;
        }

        public void setFeatureditem(List<FeatureditemBean> featureditem) {
            this.featureditem = featureditem;
        }

        public List<JctjMenuBean> getJctjMenu() {
            return jctjMenu;
        }

        public void setJctjMenu(List<JctjMenuBean> jctjMenu) {
            this.jctjMenu = jctjMenu;
        }

        public List<JctjDataBean> getJctjData() {
            return jctjData;
        }

        public void setJctjData(List<JctjDataBean> jctjData) {
            this.jctjData = jctjData;
        }

        public List<MstjMenuBean> getMstjMenu() {
            return mstjMenu;
        }

        public void setMstjMenu(List<MstjMenuBean> mstjMenu) {
            this.mstjMenu = mstjMenu;
        }

        public List<MstjDataBean> getMstjData() {
            return mstjData;
        }

        public void setMstjData(List<MstjDataBean> mstjData) {
            this.mstjData = mstjData;
        }

        public List<LyglMenuBean> getLyglMenu() {
            return lyglMenu;
        }

        public void setLyglMenu(List<LyglMenuBean> lyglMenu) {
            this.lyglMenu = lyglMenu;
        }

        public List<LyglDataBean> getLyglData() {
            return lyglData;
        }

        public void setLyglData(List<LyglDataBean> lyglData) {
            this.lyglData = lyglData;
        }

        public List<HdrlDataBean> getHdrlData() {
            return hdrlData;
        }

        public void setHdrlData(List<HdrlDataBean> hdrlData) {
            this.hdrlData = hdrlData;
        }

        /**
         * One slide entry with two int fields and two strings. The ints read 0 until set.
         */
        public static class StoreAppSlideBean {

            private int photoId;
            private String photoPath;
            private String photoLink;
            /**
             * An int, so 0 is both its unset default and a value a setter may store. This class
             * cannot tell the two cases apart.
             */
            private int photoConType;

            @Override
            public String toString() {
                // Ints print bare and strings print quoted. photoId 3 with nothing else set gives
                // StoreAppSlideBean{photoId=3, photoPath='null', photoLink='null',
                // photoConType=0}.
                return "StoreAppSlideBean{" +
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
         * A pair of strings. Neither is parsed or checked here.
         */
        public static class XzqyDataBean {

            private String cityName;
            /**
             * A single String, not a list. Any structure its text may carry is not split or read
             * by this class.
             */
            private String cityData;

            @Override
            public String toString() {
                return "XzqyDataBean{" +
                        "cityName='" + cityName + '\'' +
                        ", cityData='" + cityData + '\'' +
                        '}';
            }

            public String getCityName() {
                return cityName;
            }

            public void setCityName(String cityName) {
                this.cityName = cityName;
            }

            public String getCityData() {
                return cityData;
            }

            public void setCityData(String cityData) {
                this.cityData = cityData;
            }
        }

        /**
         * Declares the same four fields as FeatureditemBean but is a separate type. A
         * List<ScenicspotBean> cannot be passed to setFeatureditem, and changing one class does
         * not change the other.
         */
        public static class ScenicspotBean {

            private int id;
            private String title;
            private String images;
            /**
             * Kept as text, so a value such as "12.50" comes back as that exact string. Any
             * arithmetic needs a conversion outside this class.
             */
            private String price;

            @Override
            public String toString() {
                return "ScenicspotBean{" +
                        "id=" + id +
                        ", title='" + title + '\'' +
                        ", images='" + images + '\'' +
                        ", price='" + price + '\'' +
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
        }

        /**
         * Declares the same three fields as HdrlDataBean, yet the two are distinct types and their
         * lists are not interchangeable.
         */
        public static class JqdljDataBean {

            private int id;
            private String title;
            /**
             * One String rather than a list. Whatever it holds is returned unchanged by getImages.
             */
            private String images;

            @Override
            public String toString() {
                return "JqdljDataBean{" +
                        "id=" + id +
                        ", title='" + title + '\'' +
                        ", images='" + images + '\'' +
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
        }

        /**
         * Same fields as ScenicspotBean. It is kept in its own list, featureditem, and reached
         * only through getFeatureditem.
         */
        public static class FeatureditemBean {

            private int id;
            private String title;
            private String images;
            /**
             * A String like the price in ScenicspotBean, so both return text and neither is
             * checked for a numeric form.
             */
            private String price;

            @Override
            public String toString() {
                return "FeatureditemBean{" +
                        "id=" + id +
                        ", title='" + title + '\'' +
                        ", images='" + images + '\'' +
                        ", price='" + price + '\'' +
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
        }

        /**
         * JctjMenuBean, MstjMenuBean and LyglMenuBean each declare this same five-field layout but
         * are three unrelated classes. Code handling one kind of entry must be written or cast
         * separately for the others.
         */
        public static class JctjMenuBean {

            private String menuName;
            /**
             * channelid is an int while classid and specialid are Strings. A value read from one
             * cannot be passed to another's setter without conversion.
             */
            private int channelid;
            private String classid;
            private String specialid;
            /**
             * An int defaulting to 0 until setElite runs. No range is enforced, so any int is
             * stored.
             */
            private int elite;

            @Override
            public String toString() {
                return "JctjMenuBean{" +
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

        /**
         * Shares its five fields with MstjDataBean and LyglDataBean. Each is still its own class,
         * held in its own list in ContentBean.
         */
        public static class JctjDataBean {

            private int id;
            private String title;
            private String images;
            private String className;
            /**
             * Stored exactly as set. Nothing in this class increments or bounds it.
             */
            private int hits;

            @Override
            public String toString() {
                // With id 7, title "T" and hits 3 set, this yields JctjDataBean{id=7, title='T',
                // images='null', className='null', hits=3}.
                return "JctjDataBean{" +
                        "id=" + id +
                        ", title='" + title + '\'' +
                        ", images='" + images + '\'' +
                        ", className='" + className + '\'' +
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

            public String getClassName() {
                return className;
            }

            public void setClassName(String className) {
                this.className = className;
            }

            public int getHits() {
                return hits;
            }

            public void setHits(int hits) {
                this.hits = hits;
            }
        }

        /**
         * Same layout as JctjMenuBean, holding entries of the mstjMenu list. Its fields and
         * accessors behave identically: stored as given, defaulting to null or 0.
         */
        public static class MstjMenuBean {

            private String menuName;
            private int channelid;
            private String classid;
            private String specialid;
            private int elite;

            @Override
            public String toString() {
                return "MstjMenuBean{" +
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

        /**
         * Same layout as JctjDataBean, holding entries of the mstjData list. id and hits read 0
         * until set.
         */
        public static class MstjDataBean {

            private int id;
            private String title;
            private String images;
            private String className;
            private int hits;

            @Override
            public String toString() {
                return "MstjDataBean{" +
                        "id=" + id +
                        ", title='" + title + '\'' +
                        ", images='" + images + '\'' +
                        ", className='" + className + '\'' +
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

            public String getClassName() {
                return className;
            }

            public void setClassName(String className) {
                this.className = className;
            }

            public int getHits() {
                return hits;
            }

            public void setHits(int hits) {
                this.hits = hits;
            }
        }

        /**
         * Same layout as the other two menu beans, used for the lyglMenu list. A change to its
         * fields does not carry over to JctjMenuBean or MstjMenuBean.
         */
        public static class LyglMenuBean {

            private String menuName;
            private int channelid;
            private String classid;
            private String specialid;
            private int elite;

            @Override
            public String toString() {
                return "LyglMenuBean{" +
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

        /**
         * Same layout as the other two data beans, used for the lyglData list. Its toString
         * differs only in the LyglDataBean prefix.
         */
        public static class LyglDataBean {

            private int id;
            private String title;
            private String images;
            private String className;
            private int hits;

            @Override
            public String toString() {
                return "LyglDataBean{" +
                        "id=" + id +
                        ", title='" + title + '\'' +
                        ", images='" + images + '\'' +
                        ", className='" + className + '\'' +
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

            public String getClassName() {
                return className;
            }

            public void setClassName(String className) {
                this.className = className;
            }

            public int getHits() {
                return hits;
            }

            public void setHits(int hits) {
                this.hits = hits;
            }
        }

        /**
         * Element type of hdrlData, the last list in ContentBean. It mirrors JqdljDataBean field
         * for field but remains a separate class.
         */
        public static class HdrlDataBean {

            private int id;
            private String title;
            private String images;

            @Override
            public String toString() {
                // id prints bare and the two strings print quoted. A fresh instance gives
                // HdrlDataBean{id=0, title='null', images='null'}.
                return "HdrlDataBean{" +
                        "id=" + id +
                        ", title='" + title + '\'' +
                        ", images='" + images + '\'' +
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
        }
    }
}
