/*
 * A response holder with an integer status and three lists: ContentBean records, a list of
 * unspecified element type, and ListBean entries. Both nested classes are plain records of their
 * own. Values enter only through setters and leave only through getters, and no method checks,
 * converts or derives anything. toString walks the whole tree, calling each list element's
 * toString in turn. Any field never set keeps its Java default: 0 for numbers, false for booleans,
 * and null for strings, lists and Object fields.
 */
package com.example.a13001.jiujiucomment.beans;

import java.util.List;

public class DetailGoods {

    /**
     * This is an int, so it reads 0 both when set to zero and when never set, and a caller cannot
     * tell the two apart.
     */
    private int status;
    /**
     * getContent returns null until setContent is called, so iterating the result without a null
     * check throws NullPointerException.
     */
    private List<ContentBean> content;
    /**
     * Because of the wildcard, setFields accepts a List of any element type. Elements read back
     * are typed Object, and nothing but null can be added through this reference.
     */
    private List<?> fields;
    /**
     * This ListBean is DetailGoods.ListBean. It is a different class from the ListBean nested in
     * FindFenlei and in HeXiaoJiLu, even though the simple name is the same.
     */
    private List<ListBean> list;

    @Override
    public String toString() {
        // Appending a List calls its toString, which for standard lists prints the elements'
        // toString inside brackets. For example, one content item prints
        // "content=[ContentBean{id=...}]", and a null list prints "null".
        return "DetailGoods{" +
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

    public List<ContentBean> getContent() {
        return content;
    }

    /**
     * The list reference is stored as given, not copied, so later changes the caller makes to that
     * list show through getContent, and the reverse.
     */
    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    public List<?> getFields() {
        return fields;
    }

    /**
     * Any List is accepted here whatever its element type, and nothing checks what the elements
     * are.
     */
    public void setFields(List<?> fields) {
        this.fields = fields;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Like setContent, this keeps the caller's list object itself, so both sides share later
     * additions or removals.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * A flat record of strings, ints, doubles, booleans and one Object field, with no nested
     * beans. Every value goes in and comes out unchanged.
     */
    public static class ContentBean {

        private int id;
        private String title;
        /**
         * The field name starts with a capital letter. Its accessors are still getSubheading and
         * setSubheading, so renaming the field does not change the accessor names.
         */
        private String Subheading;
        private String text1;
        private String bdtext1;
        private String text2;
        private String bdtext2;
        private String text3;
        private String bdtext3;
        /**
         * No method here changes this count; it holds whatever was last set, or 0.
         */
        private int CommentCount;
        private String images;
        private String imagesAll;
        private String Intro;
        /**
         * This content is a single String. It is unrelated in type to DetailGoods.content, which
         * is a list of these beans.
         */
        private String content;
        private int hits;
        private String updatetime;
        /**
         * OnTop, Elite and Hot are primitive booleans, so they default to false and can never be
         * null. Their getters use the is prefix, as in isOnTop.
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
        private int YearHits;
        private int MonthHits;
        private int WeekHits;
        private int DayHits;
        private String keyword;
        /**
         * Xinpin and Cuxiao are read through isXinpin and isCuxiao, and they default to false like
         * the other flags.
         */
        private boolean Xinpin;
        private boolean Cuxiao;
        /**
         * Specialid is a String here, while FindFenlei.ListBean.specialid is also a String but
         * FindClass.StrategyClassBean.specialid is an int. Comparing them needs a conversion on
         * one side.
         */
        private String Specialid;
        private String fileAll;
        private String mediaAll;
        private int channelProperty;
        /**
         * price and price2 are doubles. toString prints them with Double's default format, so 12.5
         * prints as 12.5 and 10 prints as 10.0.
         */
        private double price;
        private double price2;
        private int sales;
        private int evaluation;
        private int tagsId;
        /**
         * StoreId is a String here but an int in HeXiaoJiLu.ListBean, so moving a value between
         * the two needs parsing or formatting.
         */
        private String StoreId;
        /**
         * Typed as Object, this field holds any value, including null. Callers must check the
         * runtime type before casting what getCountryId returns.
         */
        private Object countryId;
        private int conUp;
        private int conDown;
        private String Keys;
        /**
         * This capital-S Status belongs to each item and is separate from DetailGoods.status; each
         * getStatus reads only its own class's field.
         */
        private int Status;
        /**
         * memberId is a String here, whereas HeXiaoJiLu.ListBean keeps memberId as an int.
         */
        private String memberId;
        private int accessflag;
        private String Meta_title;
        private String Meta_Keywords;
        private String Meta_Description;

        @Override
        public String toString() {
            // String fields print inside single quotes and numbers and booleans print bare, so a
            // null string shows as 'null'. For example, id 5 with a null title prints
            // "ContentBean{id=5, title='null', ...".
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
                    ", countryId=" + countryId +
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
            // The parameter has the same spelling as the field, so the this. prefix is what makes
            // the assignment reach the field. Without it the parameter would be assigned to itself
            // and the field would stay null.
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

        public String getUpdatetime() {
            return updatetime;
        }

        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }

        /**
         * Because the field is a primitive boolean, this returns false both when never set and
         * when set to false.
         */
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

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public double getPrice2() {
            return price2;
        }

        public void setPrice2(double price2) {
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

        /**
         * This hands back whatever object was stored, with no conversion; a caller expecting a
         * number or a string must check first.
         */
        public Object getCountryId() {
            return countryId;
        }

        public void setCountryId(Object countryId) {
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
         * Returns this item's Status, not the enclosing DetailGoods status, which has its own
         * getStatus.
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
         * The accessor names keep the field's underscore, as in getMeta_title; the getter and
         * setter names follow the field names exactly.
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
         * Like every setter in this class, this stores the argument as given, including null or an
         * empty string.
         */
        public void setMeta_Description(String Meta_Description) {
            this.Meta_Description = Meta_Description;
        }
    }

    /**
     * Three values per entry: an int id and two strings. Nothing links an entry to a ContentBean
     * other than being held in the same DetailGoods.
     */
    public static class ListBean {

        private int ListId;
        private String listTitle;
        private String listContent;

        @Override
        public String toString() {
            // For example, ListId 3 with a null listContent prints "ListBean{ListId=3,
            // listTitle='...', listContent='null'}".
            return "ListBean{" +
                    "ListId=" + ListId +
                    ", listTitle='" + listTitle + '\'' +
                    ", listContent='" + listContent + '\'' +
                    '}';
        }

        public int getListId() {
            return ListId;
        }

        /**
         * The parameter has the same spelling as the field ListId, so this. is required for the
         * value to land in the field.
         */
        public void setListId(int ListId) {
            this.ListId = ListId;
        }

        public String getListTitle() {
            return listTitle;
        }

        public void setListTitle(String listTitle) {
            this.listTitle = listTitle;
        }

        public String getListContent() {
            return listContent;
        }

        public void setListContent(String listContent) {
            this.listContent = listContent;
        }
    }
}
