/*
 * Supplies one banner page that shows a BannerBean's cover image. Glide loads it from the bean's
 * cover URL into an ImageView stretched to the banner container's size. The title is always empty
 * and the subtitle always null.
 */
package com.callevik.user.utils;

import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.kelin.banner.BannerEntry;
import com.callevik.user.bean.BannerBean;

/**
 * 实现BannerEntry接口，表示一个指定类型的Banner盒子所承载页面对象
 */
public class ImageBannerEntry1 implements BannerEntry<BannerBean> {
    /**
     * Used to tie Glide loads to this activity's lifecycle and to check that it is still alive.
     */
    FragmentActivity activity;
    private BannerBean bannerBean;

    public ImageBannerEntry1(FragmentActivity activity, BannerBean bannerBean) {
        this.activity=activity;
        this.bannerBean = bannerBean;
    }

    @Override
    public View onCreateView(ViewGroup parent) {
        // The view takes the parent's current pixel size, so a parent that has not been laid out
        // yet gives a 0 by 0 view.
        ImageView imageView = new ImageView(parent.getContext());
        // 和Banner盒大小相同，填充满
        imageView.setLayoutParams(new RelativeLayout.LayoutParams(parent.getWidth(), parent.getHeight()));
        // 为了让图片填充满整个ImageView对象，需要设置相应的scaleType，这里设置为FIT_XY
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);

        // The load is skipped when the activity is null or destroyed, which leaves an empty
        // ImageView. Glide.with rejects a destroyed activity.
        if (activity!=null&&!activity.isDestroyed()){
            Glide.with(activity).load(bannerBean.getCoverURL()).into(imageView);
        }
        return imageView;
    }

    private String getImgUrl(){
        return bannerBean.getCoverURL();
    }

    @Override
    public BannerBean getValue() {
        return bannerBean;
    }

    @Override
    public CharSequence getTitle() {
        return "";
    }

    @Override
    public CharSequence getSubTitle() {
        return null;
    }

    @Override
    public boolean same(BannerEntry entry) {
        return (entry instanceof ImageBannerEntry1) &&
                TextUtils.equals("", entry.getTitle()) &&
                TextUtils.equals("", entry.getSubTitle()) &&
                TextUtils.equals(bannerBean.getCoverURL(), ((ImageBannerEntry1) entry).getImgUrl());
    }
}
