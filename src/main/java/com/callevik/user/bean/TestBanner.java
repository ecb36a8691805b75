/*
 * Wraps a public, directly assigned list of BannerBean entries, with no accessors.
 */
package com.callevik.user.bean;

import java.util.List;

public class TestBanner {
    public List<BannerBean> banners;
}
