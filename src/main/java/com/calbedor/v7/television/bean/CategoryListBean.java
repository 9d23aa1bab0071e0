package com.calbedor.v7.television.bean;

import java.util.List;

/**
 * The TV and radio categories; the TV and radio screens take the first one whose name holds
 * their type's name ("电视", "广播") and list its channels.
 */
public class CategoryListBean {
    private List<CategoryBean> category;

    public List<CategoryBean> getCategory() {
        return category;
    }

    public static class CategoryBean {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
