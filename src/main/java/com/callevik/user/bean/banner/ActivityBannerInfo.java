/*
 * Holds one activity banner record as a serializable bean: nine private fields, each with a plain
 * getter and setter, plus toString for display. Two constructors are offered. The five-argument
 * one fills only the text content fields and leaves the identifier, type and commodity fields to
 * the setters.
 */
package com.callevik.user.bean.banner;

import java.io.Serializable;

/**
 * @FileName:ActivityBannerInfo
 * @describe:活动轮播图实体类
 */

public class ActivityBannerInfo implements Serializable{
    /**
     * activeId is the one field this class has that ActiveBannerInfo lacks. Neither constructor
     * sets it, so it stays null until setActiveId is called.
     */
    private String activeId;
    private String activeTitle;
    private String activeLittleImg;
    private String activeLogoImg;
    private String activeUrl;
    private String activeDescribe;
    /**
     * activeType, commodityType and commodityId are never set by a constructor, so they start at
     * 0, 0 and null.
     */
    private int activeType;
    private int commodityType;
    private String commodityId;

    /**
     * Declared explicitly because adding the five-argument constructor removes Java's implicit
     * no-argument one; without it, new ActivityBannerInfo() would not compile.
     */
    public ActivityBannerInfo() {
    }

    /**
     * Arguments are stored as given, in the order title, little image, logo image, url, describe.
     * All five are String, so passing them in the wrong order silently swaps fields.
     */
    public ActivityBannerInfo(String activeTitle, String activeLittleImg, String activeLogoImg, String activeUrl, String activeDescribe) {
        this.activeTitle = activeTitle;
        this.activeLittleImg = activeLittleImg;
        this.activeLogoImg = activeLogoImg;
        this.activeUrl = activeUrl;
        this.activeDescribe = activeDescribe;
    }

    @Override
    public String toString() {
        // Prints activeType before activeLogoImg and activeDescribe, which differs from the
        // declaration order; unset strings print as null.
        return "ActivityBannerInfo{" +
                "activeId='" + activeId + '\'' +
                ", activeTitle='" + activeTitle + '\'' +
                ", activeLittleImg='" + activeLittleImg + '\'' +
                ", activeUrl='" + activeUrl + '\'' +
                ", activeType=" + activeType +
                ", activeLogoImg='" + activeLogoImg + '\'' +
                ", activeDescribe='" + activeDescribe + '\'' +
                ", commodityType=" + commodityType +
                ", commodityId='" + commodityId + '\'' +
                '}';
    }

    public String getActiveId() {
        return activeId;
    }

    public void setActiveId(String activeId) {
        this.activeId = activeId;
    }

    public int getActiveType() {
        return activeType;
    }

    public void setActiveType(int activeType) {
        this.activeType = activeType;
    }

    public int getCommodityType() {
        return commodityType;
    }

    public void setCommodityType(int commodityType) {
        this.commodityType = commodityType;
    }

    public String getCommodityId() {
        return commodityId;
    }

    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }

    public String getActiveTitle() {
        return activeTitle;
    }

    public void setActiveTitle(String activeTitle) {
        this.activeTitle = activeTitle;
    }

    public String getActiveLittleImg() {
        return activeLittleImg;
    }

    public void setActiveLittleImg(String activeLittleImg) {
        this.activeLittleImg = activeLittleImg;
    }

    public String getActiveLogoImg() {
        return activeLogoImg;
    }

    public void setActiveLogoImg(String activeLogoImg) {
        this.activeLogoImg = activeLogoImg;
    }

    public String getActiveUrl() {
        return activeUrl;
    }

    public void setActiveUrl(String activeUrl) {
        this.activeUrl = activeUrl;
    }

    public String getActiveDescribe() {
        return activeDescribe;
    }

    public void setActiveDescribe(String activeDescribe) {
        this.activeDescribe = activeDescribe;
    }

}
