// Stand-in for com.haibin.calendarview.Calendar (library CalendarView by huanghaibin): one day
// (month is 1-based) with an optional scheme mark.
package com.haibin.calendarview;

/**
 * Unlike the library's Calendar, equals is not overridden, so two instances of the same date are
 * not equal.
 */
public class Calendar {

    private int year;
    private int month;
    private int day;
    private int schemeColor;
    private String scheme;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getSchemeColor() {
        return schemeColor;
    }

    public void setSchemeColor(int schemeColor) {
        this.schemeColor = schemeColor;
    }

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    boolean isSameDay(int y, int m, int d) {
        return year == y && month == m && day == d;
    }

    @Override
    public String toString() {
        return year + "" + (month < 10 ? "0" + month : month) + (day < 10 ? "0" + day : day);
    }
}
