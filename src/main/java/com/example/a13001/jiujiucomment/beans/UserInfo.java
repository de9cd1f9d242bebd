/*
 * Holds a member profile response: status, a message of any type, a string error code, profile
 * strings, three int counters, a buyPassSet int and a nested BonusInfoBean with a single int id.
 * Values are stored as received; level, sex, signIn and integration are strings, so any numeric
 * use needs parsing by the caller. bonusInfo is null until set, so getBonusInfo().getMyBonusId()
 * throws NullPointerException when it was never filled.
 */
package com.example.a13001.jiujiucomment.beans;

public class UserInfo {

    private int status;
    private Object returnMsg;
    /**
     * A String here, while User keeps errcode as an int; comparing the two needs conversion, for
     * example Integer.parseInt on this value, which throws on empty or non-numeric text.
     */
    private String errcode;
    private String memberImg;
    private String nickName;
    private String level;
    private String sex;
    private String signIn;
    /**
     * Held as text, so adding to it requires parsing first; for example Integer.parseInt of the
     * text 120 plus 5 gives 125.
     */
    private String integration;
    /**
     * The three counters are ints that default to 0, so an absent count and a true zero look the
     * same.
     */
    private int storeHistoryCount;
    private int storeFollowCount;
    private int myCouponCount;
    /**
     * A raw int with no meaning assigned in this class; it defaults to 0.
     */
    private int buyPassSet;
    private BonusInfoBean bonusInfo;

    @Override
    public String toString() {
        // Prints every field including the nested bonus object, which appears as bonusInfo=null
        // when unset or as bonusInfo=BonusInfoBean{myBonusId=7} for id 7.
        return "UserInfo{" +
                "status=" + status +
                ", returnMsg=" + returnMsg +
                ", errcode='" + errcode + '\'' +
                ", memberImg='" + memberImg + '\'' +
                ", nickName='" + nickName + '\'' +
                ", level='" + level + '\'' +
                ", sex='" + sex + '\'' +
                ", signIn='" + signIn + '\'' +
                ", integration='" + integration + '\'' +
                ", storeHistoryCount=" + storeHistoryCount +
                ", storeFollowCount=" + storeFollowCount +
                ", myCouponCount=" + myCouponCount +
                ", buyPassSet=" + buyPassSet +
                ", bonusInfo=" + bonusInfo +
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

    public String getErrcode() {
        return errcode;
    }

    public void setErrcode(String errcode) {
        this.errcode = errcode;
    }

    public String getMemberImg() {
        return memberImg;
    }

    public void setMemberImg(String memberImg) {
        this.memberImg = memberImg;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getSignIn() {
        return signIn;
    }

    public void setSignIn(String signIn) {
        this.signIn = signIn;
    }

    public String getIntegration() {
        return integration;
    }

    public void setIntegration(String integration) {
        this.integration = integration;
    }

    public int getStoreHistoryCount() {
        return storeHistoryCount;
    }

    public void setStoreHistoryCount(int storeHistoryCount) {
        this.storeHistoryCount = storeHistoryCount;
    }

    public int getStoreFollowCount() {
        return storeFollowCount;
    }

    public void setStoreFollowCount(int storeFollowCount) {
        this.storeFollowCount = storeFollowCount;
    }

    public int getMyCouponCount() {
        return myCouponCount;
    }

    public void setMyCouponCount(int myCouponCount) {
        this.myCouponCount = myCouponCount;
    }

    public int getBuyPassSet() {
        return buyPassSet;
    }

    public void setBuyPassSet(int buyPassSet) {
        this.buyPassSet = buyPassSet;
    }

    public BonusInfoBean getBonusInfo() {
        return bonusInfo;
    }

    public void setBonusInfo(BonusInfoBean bonusInfo) {
        this.bonusInfo = bonusInfo;
    }

    public static class BonusInfoBean {

        private int myBonusId;

        @Override
        public String toString() {
            return "BonusInfoBean{" +
                    "myBonusId=" + myBonusId +
                    '}';
        }

        public int getMyBonusId() {
            return myBonusId;
        }

        public void setMyBonusId(int myBonusId) {
            this.myBonusId = myBonusId;
        }
    }
}
