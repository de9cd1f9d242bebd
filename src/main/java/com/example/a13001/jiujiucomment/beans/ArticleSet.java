/*
 * Holds status, returnMsg, a channelid and a list of ClassListBean pairs of classid and className.
 * Only status and returnMsg have setters and appear in toString. channelid, classList and both
 * ClassListBean fields have getters only, so they keep 0 or null unless something writes the
 * private fields directly.
 */
package com.example.a13001.jiujiucomment.beans;

import java.util.List;

public class ArticleSet {

    private int status;
    private Object returnMsg;
    private int channelid;
    private List<ClassListBean> classList;

    @Override
    public String toString() {
        return "ArticleSet{" +
                "status=" + status +
                ", returnMsg=" + returnMsg +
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

    public int getChannelid() {
        return channelid;
    }

    public List<ClassListBean> getClassList() {
        return classList;
    }

    public static class ClassListBean {
        private int classid;
        private String className;

        public int getClassid() {
            return classid;
        }

        public String getClassName() {
            return className;
        }
    }
}
