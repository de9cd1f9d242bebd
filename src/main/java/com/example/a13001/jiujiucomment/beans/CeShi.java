/*
 * Plain value holder with a logo string, an int pic, height and width, and title, fenshu and mishu
 * strings. Values are set through one of five constructors or through the setters and read back
 * through the getters, and no method depends on another or on call order.
 */
package com.example.a13001.jiujiucomment.beans;

public class CeShi {
   private String logo;
   private int pic;
    private int height;
    private int width;

    public int getPic() {
        return pic;
    }

    public void setPic(int pic) {
        this.pic = pic;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Fills every field; the six-argument overload below does the same minus pic, which then stays
     * at the int default of 0.
     */
    public CeShi(String logo, int pic, int height, int width, String title, String fenshu, String mishu) {
        this.logo = logo;
        this.pic = pic;
        this.height = height;
        this.width = width;
        this.title = title;
        this.fenshu = fenshu;
        this.mishu = mishu;
    }

    public CeShi(String logo, int height, int width, String title, String fenshu, String mishu) {
        this.logo = logo;
        this.height = height;
        this.width = width;
        this.title = title;
        this.fenshu = fenshu;
        this.mishu = mishu;
    }

    /**
     * Only title is set here; logo, fenshu and mishu stay null and the three ints stay 0.
     */
    public CeShi(String title) {
        this.title = title;
    }

    public CeShi(String logo, String title) {
        this.logo = logo;
        this.title = title;
    }

    /**
     * Declared after the constructors that assign it, which Java allows for fields anywhere in the
     * class body; the same holds for fenshu and mishu further down.
     */
    private String title;

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Prints only logo, fenshu and mishu; pic, height, width and title never appear in the result,
     * and a null field prints as the text null.
     */
    @Override
    public String toString() {
        return "CeShi{" +
                "logo=" + logo +
                ", fenshu='" + fenshu + '\'' +
                ", mishu='" + mishu + '\'' +
                '}';
    }

    private String fenshu;
    private String mishu;

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getFenshu() {
        return fenshu;
    }

    public void setFenshu(String fenshu) {
        this.fenshu = fenshu;
    }

    public String getMishu() {
        return mishu;
    }

    public void setMishu(String mishu) {
        this.mishu = mishu;
    }

    public CeShi() {
    }

}
