/*
 * Holds a status code, an untyped message and a list of TracesBean entries, each pairing the two
 * strings AcceptStation and AcceptTime. All members are plain getters and setters with no checks.
 * toString prints the list through each entry's own toString.
 */
package com.example.a13001.jiujiucomment.beans;

import java.util.List;

public class WuLiu {

    private int status;
    private Object returnMsg;
    /**
     * Capitalized field that stays null until setTraces runs. getTraces returns that same list
     * object rather than a copy.
     */
    private List<TracesBean> Traces;

    @Override
    public String toString() {
        return "WuLiu{" +
                "status=" + status +
                ", returnMsg=" + returnMsg +
                ", Traces=" + Traces +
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

    public List<TracesBean> getTraces() {
        return Traces;
    }

    public void setTraces(List<TracesBean> Traces) {
        this.Traces = Traces;
    }

    public static class TracesBean {

        private String AcceptStation;
        /**
         * Kept as a String. Nothing here parses it or sorts the list, so entries stay in whatever
         * order the list was given.
         */
        private String AcceptTime;

        @Override
        public String toString() {
            return "TracesBean{" +
                    "AcceptStation='" + AcceptStation + '\'' +
                    ", AcceptTime='" + AcceptTime + '\'' +
                    '}';
        }

        public String getAcceptStation() {
            return AcceptStation;
        }

        public void setAcceptStation(String AcceptStation) {
            this.AcceptStation = AcceptStation;
        }

        public String getAcceptTime() {
            return AcceptTime;
        }

        public void setAcceptTime(String AcceptTime) {
            this.AcceptTime = AcceptTime;
        }
    }
}
