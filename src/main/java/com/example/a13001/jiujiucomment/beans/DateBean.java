/*
 * Holds a year, a month and a day as plain ints. Because it implements Serializable and has only
 * int fields, it can go through Java serialization as is.
 */
package com.example.a13001.jiujiucomment.beans;

import java.io.Serializable;

public class DateBean implements Serializable {

    private int year;
    /**
     * There is no range check, so setMonth(13) or setDay(0) stores the value unchanged, and
     * nothing checks that the day fits the month.
     */
    private int month;
    private int day;

    @Override
    public String toString() {
        return "DateBean{" +
                "year=" + year +
                ", month=" + month +
                ", day=" + day +
                '}';
    }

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
}
