/*
 * Pairs an int img value with a title string. The only constructor takes both, so an instance
 * cannot be built without them, though the setters can replace either later.
 */
package com.example.a13001.jiujiucomment.beans;

public class HomeTitle {

    private int img;
    private String title;

    public HomeTitle(int img, String title) {
        this.img = img;
        this.title = title;
    }

    @Override
    public String toString() {
        return "HomeTitle{" +
                "img=" + img +
                ", title='" + title + '\'' +
                '}';
    }

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
