/*
 * Holds a status code, a message and a list of id-and-name pairs, set and read through plain
 * accessors. Unlike the other list holders it has no count field, so the list's own size is the
 * only count available.
 */
package com.example.a13001.jiujiucomment.beans;

import java.util.List;

public class HaoHaiTitle {

    private int status;
    private Object returnMsg;
    /**
     * Null until setList, and getList returns this same list rather than a copy.
     */
    private List<ListBean> list;

    @Override
    public String toString() {
        return "HaoHaiTitle{" +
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

    public static class ListBean {

        /**
         * Reads 0 until set; nothing here keeps ids unique, so two entries may share one.
         */
        private int classid;
        private String className;

        @Override
        public String toString() {
            // classid prints bare and className in single quotes, e.g. ListBean{classid=3,
            // className='x'}.
            return "ListBean{" +
                    "classid=" + classid +
                    ", className='" + className + '\'' +
                    '}';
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
    }
}
