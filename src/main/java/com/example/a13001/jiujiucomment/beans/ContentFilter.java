/*
 * Holds filter groups for content: a class group, a special group, a price group and an attribute
 * group, each paired with its own title string, plus an open list of field groups that each carry
 * a title and entries. Class and special entries pair a name with a label, while price, attribute
 * and field entries pair a name with a where string. Every member is a private field behind a
 * plain getter and setter, and toString nests each group's toString inside the outer text.
 */
package com.example.a13001.jiujiucomment.beans;

import java.util.List;

public class ContentFilter {

    private int status;
    /**
     * Typed as Object, so toString prints it unquoted and without knowing its type.
     */
    private Object returnMsg;
    /**
     * Each title is kept apart from its list, and nothing checks that a title is set when its list
     * is, or the reverse.
     */
    private String classtitle;
    private List<ClassDataBean> classData;
    private String specialtitle;
    private List<SpecialDataBean> specialData;
    private String pricetitle;
    /**
     * Each list stays null until set, and a for-each over a null list throws NullPointerException.
     */
    private List<PriceDataBean> priceData;
    private String attributetitle;
    private List<AttributeDataBean> attributeData;
    /**
     * Unlike the four fixed groups, this is a list of groups, and each FieldsDataBean brings its
     * own title and entries, so the number of extra groups isn't fixed.
     */
    private List<FieldsDataBean> fieldsData;

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and lists and returnMsg are not, so an unset
        // instance prints classtitle='null' but classData=null.
        return "ContentFilter{" +
                "status=" + status +
                ", returnMsg=" + returnMsg +
                ", classtitle='" + classtitle + '\'' +
                ", classData=" + classData +
                ", specialtitle='" + specialtitle + '\'' +
                ", specialData=" + specialData +
                ", pricetitle='" + pricetitle + '\'' +
                ", priceData=" + priceData +
                ", attributetitle='" + attributetitle + '\'' +
                ", attributeData=" + attributeData +
                ", fieldsData=" + fieldsData +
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

    public String getClasstitle() {
        return classtitle;
    }

    public void setClasstitle(String classtitle) {
        this.classtitle = classtitle;
    }

    public List<ClassDataBean> getClassData() {
        return classData;
    }

    public void setClassData(List<ClassDataBean> classData) {
        this.classData = classData;
    }

    public String getSpecialtitle() {
        return specialtitle;
    }

    public void setSpecialtitle(String specialtitle) {
        this.specialtitle = specialtitle;
    }

    public List<SpecialDataBean> getSpecialData() {
        return specialData;
    }

    public void setSpecialData(List<SpecialDataBean> specialData) {
        this.specialData = specialData;
    }

    public String getPricetitle() {
        return pricetitle;
    }

    public void setPricetitle(String pricetitle) {
        this.pricetitle = pricetitle;
    }

    public List<PriceDataBean> getPriceData() {
        return priceData;
    }

    public void setPriceData(List<PriceDataBean> priceData) {
        this.priceData = priceData;
    }

    public String getAttributetitle() {
        return attributetitle;
    }

    public void setAttributetitle(String attributetitle) {
        this.attributetitle = attributetitle;
    }

    public List<AttributeDataBean> getAttributeData() {
        return attributeData;
    }

    public void setAttributeData(List<AttributeDataBean> attributeData) {
        this.attributeData = attributeData;
    }

    public List<FieldsDataBean> getFieldsData() {
        return fieldsData;
    }

    public void setFieldsData(List<FieldsDataBean> fieldsData) {
        this.fieldsData = fieldsData;
    }

    /**
     * A name and label pair. It has the same shape as SpecialDataBean but is a separate type, so
     * elements of the two lists can't be mixed.
     */
    public static class ClassDataBean {

        private String name;
        private String label;

        @Override
        public String toString() {
            return "ClassDataBean{" +
                    "name='" + name + '\'' +
                    ", label='" + label + '\'' +
                    '}';
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }
    }

    /**
     * A name and label pair for the special group, kept as its own type apart from ClassDataBean.
     */
    public static class SpecialDataBean {

        private String name;
        private String label;

        @Override
        public String toString() {
            return "SpecialDataBean{" +
                    "name='" + name + '\'' +
                    ", label='" + label + '\'' +
                    '}';
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }
    }

    /**
     * A name and where pair for the price group.
     */
    public static class PriceDataBean {

        private String name;
        /**
         * The where text is stored exactly as given. Nothing here builds, checks or escapes it.
         */
        private String where;

        @Override
        public String toString() {
            return "PriceDataBean{" +
                    "name='" + name + '\'' +
                    ", where='" + where + '\'' +
                    '}';
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getWhere() {
            return where;
        }

        public void setWhere(String where) {
            this.where = where;
        }
    }

    /**
     * It has the same name and where shape as PriceDataBean and FieldsDataBean.ListBean but is
     * kept as its own type.
     */
    public static class AttributeDataBean {

        private String name;
        private String where;

        @Override
        public String toString() {
            return "AttributeDataBean{" +
                    "name='" + name + '\'' +
                    ", where='" + where + '\'' +
                    '}';
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getWhere() {
            return where;
        }

        public void setWhere(String where) {
            this.where = where;
        }
    }

    /**
     * One open-ended filter group: a title plus its list of name and where entries.
     */
    public static class FieldsDataBean {

        private String title;
        /**
         * Null until set, like the outer lists. The getter returns the stored reference itself.
         */
        private List<ListBean> list;

        @Override
        public String toString() {
            return "FieldsDataBean{" +
                    "title='" + title + '\'' +
                    ", list=" + list +
                    '}';
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Because it is nested inside FieldsDataBean, it is a different type from
         * CodeGoodsList.ListBean and the other ListBean classes despite the shared simple name.
         * Code outside must name it ContentFilter.FieldsDataBean.ListBean or import it.
         */
        public static class ListBean {

            private String name;
            private String where;

            @Override
            public String toString() {
                return "ListBean{" +
                        "name='" + name + '\'' +
                        ", where='" + where + '\'' +
                        '}';
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getWhere() {
                return where;
            }

            public void setWhere(String where) {
                this.where = where;
            }
        }
    }
}
