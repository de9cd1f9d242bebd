/*
 * A response holder with an int status, an Object returnMsg, an int errcode and two lists of small
 * nested records. ScenicClassBean pairs an int classid with a name, and StrategyClassBean pairs an
 * int specialid with a name. Each nested class can be built empty, then filled by setters, or
 * built with both values at once. No method reads status or errcode to decide anything; they are
 * only stored and printed.
 */
package com.example.a13001.jiujiucomment.beans;

import java.util.List;

public class FindClass {

    /**
     * Declaring toString above the fields is legal in Java. Field order in the printed text
     * follows the concatenation here, not the declaration order below.
     */
    @Override
    public String toString() {
        return "FindClass{" +
                "status=" + status +
                ", returnMsg=" + returnMsg +
                ", errcode=" + errcode +
                ", scenicClass=" + scenicClass +
                ", strategyClass=" + strategyClass +
                '}';
    }

    private int status;
    /**
     * Typed as Object, returnMsg prints through its own toString, or as "null" when unset.
     */
    private Object returnMsg;
    private int errcode;
    /**
     * Both lists are stored by reference and default to null, so callers must null-check before
     * iterating either one.
     */
    private List<ScenicClassBean> scenicClass;
    private List<StrategyClassBean> strategyClass;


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

    public List<ScenicClassBean> getScenicClass() {
        return scenicClass;
    }

    public void setScenicClass(List<ScenicClassBean> scenicClass) {
        this.scenicClass = scenicClass;
    }

    public List<StrategyClassBean> getStrategyClass() {
        return strategyClass;
    }

    public void setStrategyClass(List<StrategyClassBean> strategyClass) {
        this.strategyClass = strategyClass;
    }

    public static class ScenicClassBean {

        /**
         * Both values are set here in one step; the no-arg constructor leaves classid at 0 and
         * className at null.
         */
        public ScenicClassBean(int classid, String className) {
            this.classid = classid;
            this.className = className;
        }

        /**
         * Declaring any constructor removes Java's implicit no-argument constructor. This explicit
         * one is what still allows building the bean empty and filling it through setters.
         */
        public ScenicClassBean() {
        }

        @Override
        public String toString() {
            return "ScenicClassBean{" +
                    "classid=" + classid +
                    ", className='" + className + '\'' +
                    '}';
        }

        private int classid;
        private String className;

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

    public static class StrategyClassBean {

        /**
         * Kept for the same reason as ScenicClassBean's no-arg constructor: without it, only the
         * two-argument form would exist.
         */
        public StrategyClassBean() {
        }

        public StrategyClassBean(int specialid, String specialName) {
            this.specialid = specialid;
            this.specialName = specialName;
        }

        @Override
        public String toString() {
            return "StrategyClassBean{" +
                    "specialid=" + specialid +
                    ", specialName='" + specialName + '\'' +
                    '}';
        }

        /**
         * specialid is an int here but a String in FindFenlei.ListBean and
         * DetailGoods.ContentBean.
         */
        private int specialid;
        private String specialName;

        public int getSpecialid() {
            return specialid;
        }

        public void setSpecialid(int specialid) {
            this.specialid = specialid;
        }

        public String getSpecialName() {
            return specialName;
        }

        public void setSpecialName(String specialName) {
            this.specialName = specialName;
        }
    }
}
