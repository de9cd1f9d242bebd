/*
 * Carries a status, an untyped return message and a list of single-field tag entries, stored and
 * returned unchanged through plain accessors. toString prints the list through each entry's
 * toString, so two tags print as list=[ListBean{tagName='a'}, ListBean{tagName='b'}].
 */
package com.example.a13001.jiujiucomment.beans;

import java.util.List;

public class SearchLable {

    private int status;
    private Object returnMsg;
    private List<ListBean> list;

    @Override
    public String toString() {
        return "SearchLable{" +
                "status=" + status +
                ", returnMsg=" + returnMsg +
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

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Each entry holds only tagName; it is declared static, so entries can be built on their own
     * and then added to the list.
     */
    public static class ListBean {

        private String tagName;

        @Override
        public String toString() {
            return "ListBean{" +
                    "tagName='" + tagName + '\'' +
                    '}';
        }

        public String getTagName() {
            return tagName;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }
    }
}
