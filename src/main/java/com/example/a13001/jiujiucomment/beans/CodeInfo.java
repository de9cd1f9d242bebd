/*
 * Three-level value tree: CodeInfo holds a status, an Object returnMsg, an int errcode and one
 * ContentBean; ContentBean holds text fields, an int joinmode and one MemberBonusBean;
 * MemberBonusBean holds ids, counts and many amount fields. Every level is read and written only
 * through getter and setter pairs, with no checks or derived values. Each nested class is static,
 * so it can be built and filled on its own before being attached with setContent or
 * setMemberBonus. toString on the root descends through content and memberBonus, so one call
 * prints the whole tree.
 */
package com.example.a13001.jiujiucomment.beans;

public class CodeInfo {

    private int status;
    private Object returnMsg;
    /**
     * status and errcode are separate ints; nothing here keeps them consistent with each other.
     */
    private int errcode;
    /**
     * Null until setContent is called, so getContent().getTitle() on a fresh instance throws
     * NullPointerException; the same holds for memberBonus inside ContentBean.
     */
    private ContentBean content;

    /**
     * A null content prints as content=null instead of descending into the nested types.
     */
    @Override
    public String toString() {
        return "CodeInfo{" +
                "status=" + status +
                ", returnMsg=" + returnMsg +
                ", errcode=" + errcode +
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

    public int getErrcode() {
        return errcode;
    }

    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public static class ContentBean {

        private String title;
        private String descript;
        /**
         * Both dates are plain Strings, so nothing here parses them or checks that startdate comes
         * before enddate.
         */
        private String startdate;
        private String enddate;
        /**
         * Stored as a raw int with no range checked here.
         */
        private int joinmode;
        private MemberBonusBean memberBonus;

        @Override
        public String toString() {
            return "ContentBean{" +
                    "title='" + title + '\'' +
                    ", descript='" + descript + '\'' +
                    ", startdate='" + startdate + '\'' +
                    ", enddate='" + enddate + '\'' +
                    ", joinmode=" + joinmode +
                    ", memberBonus=" + memberBonus +
                    '}';
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescript() {
            return descript;
        }

        public void setDescript(String descript) {
            this.descript = descript;
        }

        public String getStartdate() {
            return startdate;
        }

        public void setStartdate(String startdate) {
            this.startdate = startdate;
        }

        public String getEnddate() {
            return enddate;
        }

        public void setEnddate(String enddate) {
            this.enddate = enddate;
        }

        public int getJoinmode() {
            return joinmode;
        }

        public void setJoinmode(int joinmode) {
            this.joinmode = joinmode;
        }

        public MemberBonusBean getMemberBonus() {
            return memberBonus;
        }

        public void setMemberBonus(MemberBonusBean memberBonus) {
            this.memberBonus = memberBonus;
        }

        public static class MemberBonusBean {

            /**
             * memberid and id are separate ints; nothing here keeps them equal or distinct.
             */
            private int memberid;
            private int id;
            /**
             * Independent of the status in CodeInfo; setting one leaves the other unchanged.
             */
            private int status;
            private String name;
            /**
             * Held as a String, so characters such as leading zeros or a plus sign are kept
             * exactly as set.
             */
            private String mobilephone;
            private String paymenttype;
            private String paymentaccount;
            private String paymentname;
            /**
             * Every amount field from totalincome to monthincome is a String, so arithmetic on
             * them needs parsing first, and a non-numeric value fails only at that parse.
             */
            private String totalincome;
            private String mytotalincome;
            private String myrebate;
            private String teamtotalincome1;
            private String teamtotalincome2;
            private String availableincome;
            private String todayincome;
            private String weekincome;
            private String monthincome;
            /**
             * The two counts are ints not derived from the team or income fields; each is whatever
             * was last set.
             */
            private int teamscount;
            private int recommendcount;

            /**
             * Prints all nineteen fields in declaration order, quoting strings and leaving ints
             * bare.
             */
            @Override
            public String toString() {
                return "MemberBonusBean{" +
                        "memberid=" + memberid +
                        ", id=" + id +
                        ", status=" + status +
                        ", name='" + name + '\'' +
                        ", mobilephone='" + mobilephone + '\'' +
                        ", paymenttype='" + paymenttype + '\'' +
                        ", paymentaccount='" + paymentaccount + '\'' +
                        ", paymentname='" + paymentname + '\'' +
                        ", totalincome='" + totalincome + '\'' +
                        ", mytotalincome='" + mytotalincome + '\'' +
                        ", myrebate='" + myrebate + '\'' +
                        ", teamtotalincome1='" + teamtotalincome1 + '\'' +
                        ", teamtotalincome2='" + teamtotalincome2 + '\'' +
                        ", availableincome='" + availableincome + '\'' +
                        ", todayincome='" + todayincome + '\'' +
                        ", weekincome='" + weekincome + '\'' +
                        ", monthincome='" + monthincome + '\'' +
                        ", teamscount=" + teamscount +
                        ", recommendcount=" + recommendcount +
                        '}';
            }

            /**
             * The accessors below run in a different order from the field list, so find them by
             * name rather than by position when adding a field.
             */
            public String getPaymenttype() {
                return paymenttype;
            }

            public void setPaymenttype(String paymenttype) {
                this.paymenttype = paymenttype;
            }

            public String getPaymentaccount() {
                return paymentaccount;
            }

            public void setPaymentaccount(String paymentaccount) {
                this.paymentaccount = paymentaccount;
            }

            public String getPaymentname() {
                return paymentname;
            }

            public void setPaymentname(String paymentname) {
                this.paymentname = paymentname;
            }

            public String getMyrebate() {
                return myrebate;
            }

            public void setMyrebate(String myrebate) {
                this.myrebate = myrebate;
            }

            public String getMytotalincome() {
                return mytotalincome;
            }

            public void setMytotalincome(String mytotalincome) {
                this.mytotalincome = mytotalincome;
            }

            public String getTeamtotalincome1() {
                return teamtotalincome1;
            }

            public void setTeamtotalincome1(String teamtotalincome1) {
                this.teamtotalincome1 = teamtotalincome1;
            }

            public String getTeamtotalincome2() {
                return teamtotalincome2;
            }

            public void setTeamtotalincome2(String teamtotalincome2) {
                this.teamtotalincome2 = teamtotalincome2;
            }

            public int getMemberid() {
                return memberid;
            }

            public void setMemberid(int memberid) {
                this.memberid = memberid;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getMobilephone() {
                return mobilephone;
            }

            public void setMobilephone(String mobilephone) {
                this.mobilephone = mobilephone;
            }

            public String getTotalincome() {
                return totalincome;
            }

            public void setTotalincome(String totalincome) {
                this.totalincome = totalincome;
            }

            public String getAvailableincome() {
                return availableincome;
            }

            public void setAvailableincome(String availableincome) {
                this.availableincome = availableincome;
            }

            public String getTodayincome() {
                return todayincome;
            }

            public void setTodayincome(String todayincome) {
                this.todayincome = todayincome;
            }

            /**
             * Declared to return Object though the field and setter use String, so a caller must
             * cast the result to String to use String methods on it.
             */
            public Object getWeekincome() {
                return weekincome;
            }

            public void setWeekincome(String weekincome) {
                this.weekincome = weekincome;
            }

            public String getMonthincome() {
                return monthincome;
            }

            public void setMonthincome(String monthincome) {
                this.monthincome = monthincome;
            }

            public int getTeamscount() {
                return teamscount;
            }

            public void setTeamscount(int teamscount) {
                this.teamscount = teamscount;
            }

            public int getRecommendcount() {
                return recommendcount;
            }

            public void setRecommendcount(int recommendcount) {
                this.recommendcount = recommendcount;
            }
        }
    }
}
