/*
 * Holds a response made of a status code, a message of any type and two lists: groups of id and
 * name pairs, and areas that each carry a country name and their own nested list of id and name
 * entries. Values are only stored and returned through getters and setters, with no checks or
 * copying. groupList, areaList and each quanList stay null until set, and each holds whatever list
 * object its setter received. The toString methods nest, so printing the outer object prints every
 * group, area and inner entry through List.toString.
 */
package com.example.a13001.jiujiucomment.beans;

import java.util.List;

public class SmallShaixun {

    private int status;
    /**
     * Declared as Object, so any value can be stored; callers must check its type before casting,
     * and it reads null until set.
     */
    private Object returnMsg;
    private List<GroupListBean> groupList;
    private List<AreaListBean> areaList;

    @Override
    public String toString() {
        // String concatenation turns null fields into the text null, so an unset list prints as
        // areaList=null rather than areaList=[].
        return "SmallShaixun{" +
                "status=" + status +
                ", returnMsg=" + returnMsg +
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

    public static class GroupListBean {

        private int groupId;
        private String groupName;

        @Override
        public String toString() {
            // For groupId 3 and groupName A this yields GroupListBean{groupId=3, groupName='A'};
            // an unset name yields groupName='null', and an unset id prints 0.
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

    public static class AreaListBean {

        private String countryName;
        /**
         * Each area keeps the list reference passed to setQuanList, so changes made to that list
         * after the call show up in this area and in its toString.
         */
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
