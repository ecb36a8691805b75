/*
 * A tab label with its numeric id; TabBar2Fragment adds one tab per entry using getDescribe.
 */
package com.callevik.user.bean;

/**
 * 列表页的一个标签
 */
public class OrderTabBean {

    private int id;
    private String describe;

    public OrderTabBean(int id, String describe) {
        this.id = id;
        this.describe = describe;
    }

    public int getId() {
        return id;
    }

    public String getDescribe() {
        return describe;
    }
}
