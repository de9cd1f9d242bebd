/*
 * Holds two strings, MY_startdate and MY_enddate, stored and returned unchanged. Nothing parses
 * them or checks their order, so a null value or an end before the start passes through as-is.
 */
package com.example.a13001.jiujiucomment.beans;

public class FieldBean {

    private String MY_startdate;
    private String MY_enddate;

    @Override
    public String toString() {
        return "FieldBean{" +
                "MY_startdate='" + MY_startdate + '\'' +
                ", MY_enddate='" + MY_enddate + '\'' +
                '}';
    }

    public String getMY_startdate() {
        return MY_startdate;
    }

    public void setMY_startdate(String MY_startdate) {
        this.MY_startdate = MY_startdate;
    }

    public String getMY_enddate() {
        return MY_enddate;
    }

    public void setMY_enddate(String MY_enddate) {
        this.MY_enddate = MY_enddate;
    }
}
