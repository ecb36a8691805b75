/*
 * One home banner: an id, a cover image URL and a title.
 */
package com.callevik.user.bean;

public class BannerBean {

    private String bannerID;
    private String coverURL;
    private String title;

    /**
     * resId becomes the id as decimal text, e.g. 7 gives "7".
     */
    public BannerBean(int resId, String coverURL, String title) {
        this.bannerID = String.valueOf(resId);
        this.coverURL = coverURL;
        this.title = title;
    }

    public String getBannerID() {
        return bannerID;
    }

    public String getCoverURL() {
        return coverURL;
    }
}
