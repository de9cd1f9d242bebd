/*
 * Holds a title and a name as two mutable strings, set together by the constructor and changed one
 * at a time by the setters; toString prints both in quotes for logging.
 */
package com.example.a13001.jiujiucomment.beans;

public class Youke {

    private String title;
    private String name;

    public Youke(String title, String name) {
        this.title = title;
        this.name = name;
    }

    @Override
    public String toString() {
        return "Youke{" +
                "title='" + title + '\'' +
                ", name='" + name + '\'' +
                '}';
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
