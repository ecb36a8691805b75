/*
 * Splash ad data: how many seconds to show it, and the image URL.
 */
package com.callevik.user.bean;

/**
 * 启动页广告
 */
public class AdverBean {

    private int seconds;
    private String imgUrl;

    public int getSeconds() {
        return seconds;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
