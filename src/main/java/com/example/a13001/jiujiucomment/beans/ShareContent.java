/*
 * Carries a status, an untyped return message and one nested content object holding title,
 * descript, image text and link, all set and read through plain accessors without checks. The
 * content object is null until setContent runs, so getContent() must be checked before it is read.
 */
package com.example.a13001.jiujiucomment.beans;

public class ShareContent {

    private int status;
    private Object returnMsg;
    /**
     * Null until set; toString then prints content=null rather than throwing.
     */
    private ContentBean content;

    @Override
    public String toString() {
        return "ShareContent{" +
                "status=" + status +
                ", returnMsg=" + returnMsg +
                ", content=" + content +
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

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * Declared static, and its short name matches ShopCenter.ContentBean, so code using both must
     * qualify at least one of them by its outer class.
     */
    public static class ContentBean {

        private String title;
        private String descript;
        /**
         * The field is named imaegs, and so are its accessors getImaegs and setImaegs; any code
         * that looks up the field by name must use that spelling.
         */
        private String imaegs;
        private String link;

        @Override
        public String toString() {
            return "ContentBean{" +
                    "title='" + title + '\'' +
                    ", descript='" + descript + '\'' +
                    ", imaegs='" + imaegs + '\'' +
                    ", link='" + link + '\'' +
                    '}';
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescript() {
            return descript;
        }

        public void setDescript(String descript) {
            this.descript = descript;
        }

        public String getImaegs() {
            return imaegs;
        }

        public void setImaegs(String imaegs) {
            this.imaegs = imaegs;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }
}
