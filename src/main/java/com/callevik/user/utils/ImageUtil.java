package com.callevik.user.utils;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Pictures kept by name in the cache folder (map marker icons, photos to upload), and bitmap helpers.
 */
public class ImageUtil {
    private static final ImageUtil instance = new ImageUtil();

    public static ImageUtil getInstance() {
        return instance;
    }

    /**
     * The file that holds the picture stored under this name.
     */
    public String getPath(String name) {
        return FileUtils.getExternalCachePath() + "/images/" + name + ".png";
    }

    /**
     * Stores the picture under this name; a null bitmap is ignored.
     */
    public void putBitmap(String name, Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        File file = new File(getPath(name));
        File part = new File(file.getPath() + ".part");
        file.getParentFile().mkdirs();
        // written aside and renamed, so that a reader never sees half a picture
        try (FileOutputStream out = new FileOutputStream(part)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
            part.renameTo(file);
        } catch (Exception e) {
            MyLog.e("ImageUtil", "putBitmap " + name + " " + e);
        }
    }

    /**
     * Uses the picture stored under this name as the background; without one, the app's image
     * resource of that name.
     */
    public void setBackground(View view, String name) {
        Resources res = view.getResources();
        String path = getPath(name);
        if (new File(path).exists()) {
            view.setBackground(new BitmapDrawable(res, BitmapFactory.decodeFile(path)));
            return;
        }
        int id = res.getIdentifier(name, "mipmap", view.getContext().getPackageName());
        if (id == 0) {
            id = res.getIdentifier(name, "drawable", view.getContext().getPackageName());
        }
        if (id != 0) {
            view.setBackgroundResource(id);
        }
    }

    /**
     * Downloads the picture at full size; null when it cannot be had.
     */
    public Bitmap getBitmapFromUrlNoScale(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try (InputStream in = connection.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            MyLog.e("ImageUtil", "getBitmapFromUrlNoScale " + url + " " + e);
            return null;
        }
    }

    /**
     * Reads the picture file, shrunk by powers of two until it fits the screen.
     */
    public Bitmap getBitmapFormPath(Activity activity, String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        int sampleSize = 1;
        while (options.outWidth / (sampleSize * 2) >= metrics.widthPixels
                || options.outHeight / (sampleSize * 2) >= metrics.heightPixels) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(path, options);
    }

    public Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /**
     * The square of side {@code size} in the middle of the picture.
     */
    public Bitmap imageCrop(Bitmap bitmap, int size) {
        return Bitmap.createBitmap(bitmap, (bitmap.getWidth() - size) / 2, (bitmap.getHeight() - size) / 2, size, size);
    }

    /**
     * The picture as JPEG, Base64 encoded.
     */
    public String bitmapToString(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
