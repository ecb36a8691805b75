package com.callevik.user.utils;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.File;

import me.goldze.mvvmhabit.utils.Utils;

public class FileUtils {

    /**
     * The app's cache folder on external storage, or the internal one when there is none.
     */
    public static String getExternalCachePath() {
        Context context = Utils.getContext();
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        return dir.getAbsolutePath();
    }

    /**
     * Whether the file exists and holds a picture.
     */
    public static boolean isBitmapFile(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return options.outWidth > 0 && options.outHeight > 0;
    }
}
