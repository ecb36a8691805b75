/*
 * One booking hint as a key and its text.
 */
package com.callevik.user.bean.book;

/**
 * 预约提示的一条
 */
public class BookHintInfo {

    private String key;
    private String content;

    public String getKey() {
        return key;
    }

    public String getContent() {
        return content;
    }
}
