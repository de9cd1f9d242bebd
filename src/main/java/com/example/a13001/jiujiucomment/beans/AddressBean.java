/*
 * Holds a three-level tree of named nodes: the top object carries a list of ListBeanXX, each
 * ListBeanXX holds a name and a list of ListBeanX, and each ListBeanX holds a name and a list of
 * ListBean leaves that carry only a name. Nothing here builds or checks the tree, and every field
 * stays null until a setter or some other writer fills it. toString walks the whole tree by
 * calling each nested list's toString in turn.
 */
package com.example.a13001.jiujiucomment.beans;

import java.util.List;

public class AddressBean {

    private List<ListBeanXX> list;

    @Override
    public String toString() {
        return "AddressBean{" +
                "list=" + list +
                '}';
    }

    public List<ListBeanXX> getList() {
        return list;
    }

    public void setList(List<ListBeanXX> list) {
        this.list = list;
    }

    public static class ListBeanXX {

        private String name;
        private List<ListBeanX> list;

        @Override
        public String toString() {
            return "ListBeanXX{" +
                    "name='" + name + '\'' +
                    ", list=" + list +
                    '}';
        }

        /**
         * Returns the same name field as getName, so a caller asking for display text gets the
         * node's name, or null when none was set.
         */
        public String getPickerViewText() {
            return name;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<ListBeanX> getList() {
            return list;
        }

        public void setList(List<ListBeanX> list) {
            this.list = list;
        }

        public static class ListBeanX {

            private String name;
            private List<ListBean> list;

            @Override
            public String toString() {
                return "ListBeanX{" +
                        "name='" + name + '\'' +
                        ", list=" + list +
                        '}';
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            /**
             * Leaf level of the tree; unlike the two levels above it, it has no child list.
             */
            public static class ListBean {

                private String name;

                @Override
                public String toString() {
                    return "ListBean{" +
                            "name='" + name + '\'' +
                            '}';
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }
    }
}
