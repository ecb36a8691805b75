/*
 * Shows local image files in the picker through Picasso, resized to fit inside the given width and
 * height without cropping.
 */
package com.callevik.user.utils;

import android.app.Activity;
import android.widget.ImageView;

import com.lzy.imagepicker.loader.ImageLoader;
import com.squareup.picasso.Picasso;

import java.io.File;

/**
 * 图片选择器使用 Picasso 加载本地图片
 */
public class PicassoImageLoader implements ImageLoader {

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        Picasso.get().load(new File(path)).resize(width, height).centerInside().into(imageView);
    }
}
