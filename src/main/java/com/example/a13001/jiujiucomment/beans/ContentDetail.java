/*
 * Holds a status code together with a list of content records and two untyped lists, as plain
 * mutable data with no logic beyond accessors and string rendering. ContentBean, the nested record
 * type, carries the per-item fields, and the outer class only keeps a list of them. Values go in
 * through setters and come out through getters unchanged, with no validation, defaulting or
 * copying. Each getter therefore returns exactly what the last setter stored, or the Java default
 * (0, false or null) if no setter ran. The two toString methods nest: for standard List
 * implementations, rendering the outer object renders each ContentBean in the content list.
 */
package com.example.a13001.jiujiucomment.beans;

import java.util.List;

public class ContentDetail {

    /**
     * Outer status code, 0 until setStatus runs, and separate from the Status field inside each
     * ContentBean.
     */
    private int status;
    /**
     * May be null or empty, and nothing here checks either case, so callers must test before
     * indexing; getContent().get(0) throws on an empty list.
     */
    private List<ContentBean> content;
    /**
     * The wildcard element type means callers can read elements only as Object and can add nothing
     * but null through this reference, so any use of an element needs a cast.
     */
    private List<?> fields;
    private List<?> list;

    /**
     * Renders all four fields; a null list prints as content=null, and a filled content list
     * prints as [ContentBean{...}, ...] through each element's own toString.
     */
    @Override
    public String toString() {
        return "ContentDetail{" +
                "status=" + status +
                ", content=" + content +
                ", fields=" + fields +
                ", list=" + list +
                '}';
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through the result
     * changes this object's content.
     */
    public List<ContentBean> getContent() {
        return content;
    }

    /**
     * Keeps the caller's list reference as is, null included; later changes the caller makes to
     * that list show up here.
     */
    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    public List<?> getFields() {
        return fields;
    }

    /**
     * Accepts a list of any element type, e.g. a List<String> or a List<Integer>, because the
     * parameter is List<?>.
     */
    public void setFields(List<?> fields) {
        this.fields = fields;
    }

    /**
     * Same sharing as getContent: the returned list is the stored reference.
     */
    public List<?> getList() {
        return list;
    }

    public void setList(List<?> list) {
        this.list = list;
    }

    /**
     * Static nested record for one item of the content list; it can be created without a
     * ContentDetail instance and holds only int, boolean and String fields, with no link back to
     * the outer object.
     */
    public static class ContentBean {

        /**
         * Int fields start at 0, booleans at false and Strings at null until their setters run,
         * and nothing separates an unset value from a real 0 or false.
         */
        private int id;
        private String title;
        /**
         * Several fields start with a capital letter, but their accessors still use the usual bean
         * casing, so field Subheading pairs with getSubheading and setSubheading; the same holds
         * for CommentCount, Intro, OnTop and the others.
         */
        private String Subheading;
        private String text1;
        private String bdtext1;
        private String text2;
        private String bdtext2;
        private String text3;
        private String bdtext3;
        /**
         * Stored count with its own setter; nothing here keeps it in step with any other field.
         */
        private int CommentCount;
        private String images;
        private String imagesAll;
        private String Intro;
        private String content;
        private int hits;
        private String updatetime;
        /**
         * Boolean flags are read through is-prefixed getters (isOnTop, isElite, isHot,
         * isLinkUrlTo, isXinpin, isCuxiao), not get-prefixed ones.
         */
        private boolean OnTop;
        private boolean Elite;
        private boolean Hot;
        private String LinkUrl;
        private boolean LinkUrlTo;
        private int classid;
        private String className;
        private String classEnName;
        private String classDir;
        private int channelid;
        private String channelName;
        private String channelEnName;
        private String ChannelDir;
        private String UploadDir;
        private int ModuleType;
        private int CreateType;
        /**
         * Each hit counter has its own setter and none is derived from another, so YearHits is
         * never computed from MonthHits, WeekHits, DayHits or hits.
         */
        private int YearHits;
        private int MonthHits;
        private int WeekHits;
        private int DayHits;
        private String keyword;
        private boolean Xinpin;
        private boolean Cuxiao;
        private String Specialid;
        private String fileAll;
        private String mediaAll;
        private int channelProperty;
        /**
         * Both price fields are Strings, so no parsing or rounding happens in this class; code
         * that compares or adds prices must parse them first and cope with null or non-numeric
         * text.
         */
        private String price;
        private String price2;
        private int sales;
        private int evaluation;
        private int tagsId;
        private String StoreId;
        private String countryId;
        private int conUp;
        private int conDown;
        private String Keys;
        /**
         * This Status belongs to the item and is independent of the outer ContentDetail.status;
         * setting one leaves the other unchanged.
         */
        private int Status;
        private String memberId;
        private int accessflag;
        private String Meta_title;
        private String Meta_Keywords;
        private String Meta_Description;

        /**
         * Quotes String fields, so an unset title renders as title='null', while ints and booleans
         * render bare; for an item with only id 5 set, the output begins ContentBean{id=5,
         * title='null', Subheading='null', and later shows CommentCount=0. Among the Strings,
         * price and price2 are the only ones rendered without quotes, e.g. price=null.
         */
        @Override
        public String toString() {
            return "ContentBean{" +
                    "id=" + id +
                    ", title='" + title + '\'' +
                    ", Subheading='" + Subheading + '\'' +
                    ", text1='" + text1 + '\'' +
                    ", bdtext1='" + bdtext1 + '\'' +
                    ", text2='" + text2 + '\'' +
                    ", bdtext2='" + bdtext2 + '\'' +
                    ", text3='" + text3 + '\'' +
                    ", bdtext3='" + bdtext3 + '\'' +
                    ", CommentCount=" + CommentCount +
                    ", images='" + images + '\'' +
                    ", imagesAll='" + imagesAll + '\'' +
                    ", Intro='" + Intro + '\'' +
                    ", content='" + content + '\'' +
                    ", hits=" + hits +
                    ", updatetime='" + updatetime + '\'' +
                    ", OnTop=" + OnTop +
                    ", Elite=" + Elite +
                    ", Hot=" + Hot +
                    ", LinkUrl='" + LinkUrl + '\'' +
                    ", LinkUrlTo=" + LinkUrlTo +
                    ", classid=" + classid +
                    ", className='" + className + '\'' +
                    ", classEnName='" + classEnName + '\'' +
                    ", classDir='" + classDir + '\'' +
                    ", channelid=" + channelid +
                    ", channelName='" + channelName + '\'' +
                    ", channelEnName='" + channelEnName + '\'' +
                    ", ChannelDir='" + ChannelDir + '\'' +
                    ", UploadDir='" + UploadDir + '\'' +
                    ", ModuleType=" + ModuleType +
                    ", CreateType=" + CreateType +
                    ", YearHits=" + YearHits +
                    ", MonthHits=" + MonthHits +
                    ", WeekHits=" + WeekHits +
                    ", DayHits=" + DayHits +
                    ", keyword='" + keyword + '\'' +
                    ", Xinpin=" + Xinpin +
                    ", Cuxiao=" + Cuxiao +
                    ", Specialid='" + Specialid + '\'' +
                    ", fileAll='" + fileAll + '\'' +
                    ", mediaAll='" + mediaAll + '\'' +
                    ", channelProperty=" + channelProperty +
                    ", price=" + price +
                    ", price2=" + price2 +
                    ", sales=" + sales +
                    ", evaluation=" + evaluation +
                    ", tagsId=" + tagsId +
                    ", StoreId='" + StoreId + '\'' +
                    ", countryId='" + countryId + '\'' +
                    ", conUp=" + conUp +
                    ", conDown=" + conDown +
                    ", Keys='" + Keys + '\'' +
                    ", Status=" + Status +
                    ", memberId='" + memberId + '\'' +
                    ", accessflag=" + accessflag +
                    ", Meta_title='" + Meta_title + '\'' +
                    ", Meta_Keywords='" + Meta_Keywords + '\'' +
                    ", Meta_Description='" + Meta_Description + '\'' +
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

        public String getSubheading() {
            return Subheading;
        }

        public void setSubheading(String Subheading) {
            this.Subheading = Subheading;
        }

        public String getText1() {
            return text1;
        }

        public void setText1(String text1) {
            this.text1 = text1;
        }

        public String getBdtext1() {
            return bdtext1;
        }

        public void setBdtext1(String bdtext1) {
            this.bdtext1 = bdtext1;
        }

        public String getText2() {
            return text2;
        }

        public void setText2(String text2) {
            this.text2 = text2;
        }

        public String getBdtext2() {
            return bdtext2;
        }

        public void setBdtext2(String bdtext2) {
            this.bdtext2 = bdtext2;
        }

        public String getText3() {
            return text3;
        }

        public void setText3(String text3) {
            this.text3 = text3;
        }

        public String getBdtext3() {
            return bdtext3;
        }

        public void setBdtext3(String bdtext3) {
            this.bdtext3 = bdtext3;
        }

        public int getCommentCount() {
            return CommentCount;
        }

        public void setCommentCount(int CommentCount) {
            this.CommentCount = CommentCount;
        }

        public String getImages() {
            return images;
        }

        public void setImages(String images) {
            this.images = images;
        }

        public String getImagesAll() {
            return imagesAll;
        }

        public void setImagesAll(String imagesAll) {
            this.imagesAll = imagesAll;
        }

        public String getIntro() {
            return Intro;
        }

        public void setIntro(String Intro) {
            this.Intro = Intro;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getHits() {
            return hits;
        }

        public void setHits(int hits) {
            this.hits = hits;
        }

        /**
         * Update time kept as raw String text, with no parsing or format check.
         */
        public String getUpdatetime() {
            return updatetime;
        }

        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }

        public boolean isOnTop() {
            return OnTop;
        }

        public void setOnTop(boolean OnTop) {
            this.OnTop = OnTop;
        }

        public boolean isElite() {
            return Elite;
        }

        public void setElite(boolean Elite) {
            this.Elite = Elite;
        }

        public boolean isHot() {
            return Hot;
        }

        public void setHot(boolean Hot) {
            this.Hot = Hot;
        }

        public String getLinkUrl() {
            return LinkUrl;
        }

        public void setLinkUrl(String LinkUrl) {
            this.LinkUrl = LinkUrl;
        }

        public boolean isLinkUrlTo() {
            return LinkUrlTo;
        }

        public void setLinkUrlTo(boolean LinkUrlTo) {
            this.LinkUrlTo = LinkUrlTo;
        }

        public int getClassid() {
            return classid;
        }

        public void setClassid(int classid) {
            this.classid = classid;
        }

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public String getClassEnName() {
            return classEnName;
        }

        public void setClassEnName(String classEnName) {
            this.classEnName = classEnName;
        }

        public String getClassDir() {
            return classDir;
        }

        public void setClassDir(String classDir) {
            this.classDir = classDir;
        }

        public int getChannelid() {
            return channelid;
        }

        public void setChannelid(int channelid) {
            this.channelid = channelid;
        }

        public String getChannelName() {
            return channelName;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        public String getChannelEnName() {
            return channelEnName;
        }

        public void setChannelEnName(String channelEnName) {
            this.channelEnName = channelEnName;
        }

        public String getChannelDir() {
            return ChannelDir;
        }

        public void setChannelDir(String ChannelDir) {
            this.ChannelDir = ChannelDir;
        }

        public String getUploadDir() {
            return UploadDir;
        }

        public void setUploadDir(String UploadDir) {
            this.UploadDir = UploadDir;
        }

        public int getModuleType() {
            return ModuleType;
        }

        public void setModuleType(int ModuleType) {
            this.ModuleType = ModuleType;
        }

        public int getCreateType() {
            return CreateType;
        }

        public void setCreateType(int CreateType) {
            this.CreateType = CreateType;
        }

        public int getYearHits() {
            return YearHits;
        }

        public void setYearHits(int YearHits) {
            this.YearHits = YearHits;
        }

        public int getMonthHits() {
            return MonthHits;
        }

        public void setMonthHits(int MonthHits) {
            this.MonthHits = MonthHits;
        }

        public int getWeekHits() {
            return WeekHits;
        }

        public void setWeekHits(int WeekHits) {
            this.WeekHits = WeekHits;
        }

        public int getDayHits() {
            return DayHits;
        }

        public void setDayHits(int DayHits) {
            this.DayHits = DayHits;
        }

        public String getKeyword() {
            return keyword;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        public boolean isXinpin() {
            return Xinpin;
        }

        public void setXinpin(boolean Xinpin) {
            this.Xinpin = Xinpin;
        }

        public boolean isCuxiao() {
            return Cuxiao;
        }

        public void setCuxiao(boolean Cuxiao) {
            this.Cuxiao = Cuxiao;
        }

        public String getSpecialid() {
            return Specialid;
        }

        public void setSpecialid(String Specialid) {
            this.Specialid = Specialid;
        }

        public String getFileAll() {
            return fileAll;
        }

        public void setFileAll(String fileAll) {
            this.fileAll = fileAll;
        }

        public String getMediaAll() {
            return mediaAll;
        }

        public void setMediaAll(String mediaAll) {
            this.mediaAll = mediaAll;
        }

        public int getChannelProperty() {
            return channelProperty;
        }

        public void setChannelProperty(int channelProperty) {
            this.channelProperty = channelProperty;
        }

        /**
         * Returns the text as stored; an empty string and null are both passed through unchanged.
         */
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

        public int getSales() {
            return sales;
        }

        public void setSales(int sales) {
            this.sales = sales;
        }

        public int getEvaluation() {
            return evaluation;
        }

        public void setEvaluation(int evaluation) {
            this.evaluation = evaluation;
        }

        public int getTagsId() {
            return tagsId;
        }

        public void setTagsId(int tagsId) {
            this.tagsId = tagsId;
        }

        public String getStoreId() {
            return StoreId;
        }

        public void setStoreId(String StoreId) {
            this.StoreId = StoreId;
        }

        public String getCountryId() {
            return countryId;
        }

        public void setCountryId(String countryId) {
            this.countryId = countryId;
        }

        public int getConUp() {
            return conUp;
        }

        public void setConUp(int conUp) {
            this.conUp = conUp;
        }

        public int getConDown() {
            return conDown;
        }

        public void setConDown(int conDown) {
            this.conDown = conDown;
        }

        public String getKeys() {
            return Keys;
        }

        public void setKeys(String Keys) {
            this.Keys = Keys;
        }

        /**
         * Reads the item's own Status, not the value returned by ContentDetail.getStatus.
         */
        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public String getMemberId() {
            return memberId;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public int getAccessflag() {
            return accessflag;
        }

        public void setAccessflag(int accessflag) {
            this.accessflag = accessflag;
        }

        /**
         * These accessor names keep the underscore and casing of their fields, e.g. getMeta_title
         * and getMeta_Keywords, unlike the other accessors in the class.
         */
        public String getMeta_title() {
            return Meta_title;
        }

        public void setMeta_title(String Meta_title) {
            this.Meta_title = Meta_title;
        }

        public String getMeta_Keywords() {
            return Meta_Keywords;
        }

        public void setMeta_Keywords(String Meta_Keywords) {
            this.Meta_Keywords = Meta_Keywords;
        }

        public String getMeta_Description() {
            return Meta_Description;
        }

        /**
         * Last setter of the record; like every setter here it stores its argument unchanged,
         * including null or an empty string.
         */
        public void setMeta_Description(String Meta_Description) {
            this.Meta_Description = Meta_Description;
        }
    }
}
