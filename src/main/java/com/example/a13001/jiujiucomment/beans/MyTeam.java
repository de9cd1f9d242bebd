/*
 * Holds a status, a message, a count and a list of ListBean members, each only a name string and a
 * face string. The accessors store and return values without checks, and toString places each
 * member's output inside the outer one.
 */
package com.example.a13001.jiujiucomment.beans;

import java.util.List;

public class MyTeam {

    private int status;
    private Object returnMsg;
    /**
     * Not tied to the list's size; each is set separately.
     */
    private int count;
    private List<ListBean> list;

    @Override
    public String toString() {
        return "MyTeam{" +
                "status=" + status +
                ", returnMsg=" + returnMsg +
                ", count=" + count +
                ", list=" + list +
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

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Returns the stored list itself, so a caller's edits change it here too; it is null until
     * setList.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String memberName;
        private String memberFace;

        /**
         * Example: memberName "A" and memberFace unset prints ListBean{memberName='A',
         * memberFace='null'}.
         */
        @Override
        public String toString() {
            return "ListBean{" +
                    "memberName='" + memberName + '\'' +
                    ", memberFace='" + memberFace + '\'' +
                    '}';
        }

        public String getMemberName() {
            return memberName;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public String getMemberFace() {
            return memberFace;
        }

        public void setMemberFace(String memberFace) {
            this.memberFace = memberFace;
        }
    }
}
