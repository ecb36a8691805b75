/*
 * Carries one home-page activity banner as a plain serializable bean: eight private fields, each
 * read and written only through its own getter and setter, with toString printing them all. The
 * class declares no constructor, so a new instance starts from Java defaults: null strings and 0
 * ints. ActivityBannerInfo in the same package holds the same eight fields plus activeId, but
 * nothing here converts one into the other.
 */
package com.callevik.user.bean.banner;

import java.io.Serializable;

/**
 * @FileName:ActiveBannerInfo
 * @describe:首页活动轮播图对象
 */

public class ActiveBannerInfo implements Serializable {

    private String activeTitle;
    private String activeLittleImg;
    private String activeUrl;
    /**
     * activeType and commodityType are ints, so an unset value reads as 0 and cannot be told apart
     * from an explicit 0.
     */
    private int activeType;
    private int commodityType;
    private String commodityId;
    private String activeDescribe;
    private String activeLogoImg;

    @Override
    public String toString() {
        // Unset strings print as null. For example, a banner with only activeType 2 set gives
        // activeTitle='null' and so on, with activeType=2.
        return "ActiveBannerInfo{" +
                "activeTitle='" + activeTitle + '\'' +
                ", activeLittleImg='" + activeLittleImg + '\'' +
                ", activeUrl='" + activeUrl + '\'' +
                ", activeType=" + activeType +
                ", commodityType=" + commodityType +
                ", commodityId='" + commodityId + '\'' +
                ", activeDescribe='" + activeDescribe + '\'' +
                ", activeLogoImg='" + activeLogoImg + '\'' +
                '}';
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

    public String getActiveUrl() {
        return activeUrl;
    }

    public void setActiveUrl(String activeUrl) {
        this.activeUrl = activeUrl;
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

    public String getActiveDescribe() {
        return activeDescribe;
    }

    public void setActiveDescribe(String activeDescribe) {
        this.activeDescribe = activeDescribe;
    }

    public String getActiveLogoImg() {
        return activeLogoImg;
    }

    public void setActiveLogoImg(String activeLogoImg) {
        this.activeLogoImg = activeLogoImg;
    }
}
