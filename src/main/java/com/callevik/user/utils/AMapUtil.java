/*
 * Adds a 256×256 tile overlay to an AMap whose tiles come from a remote tile URL built from x, y
 * and z, cached on disk under cacheOverLayPath. When a tile file is already saved for the
 * requested coordinates, the file URL is served. Otherwise the remote URL is returned at once, and
 * saveFile starts a background thread that downloads the image, decodes it with getImageBitmap and
 * writes it as JPEG. A tile is served from disk only on requests after that save finishes.
 */
package com.callevik.user.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.TileOverlay;
import com.amap.api.maps.model.TileOverlayOptions;
import com.amap.api.maps.model.UrlTileProvider;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

//叠加高德瓦片图层的工具类
public class AMapUtil {

    /**
     * Root of the tile cache; level folders such as /L07 sit directly under it.
     */
    public static  String cacheOverLayPath= FileUtils.getExternalCachePath() + "/tileOver";


    // 设置缓存大小
    private static final int MEMORY_CACHE_SIZE = 1024 * 100;
    private static final int DISK_CACHE_SIZE = 1024 * 200;

    /**
     * Every branch passes 1 to setMyLocationType, so the result is the same for all flag values.
     */
    public static void setMapStatus(AMap aMap, boolean isOnline, boolean isSattle) {
        if (!isOnline) {
            aMap.setMyLocationType(1);
        } else {
            if (isSattle) {
                aMap.setMyLocationType(1);
            } else {
                aMap.setMyLocationType(1);
            }
        }
    }


    public static TileOverlay addOverlay2(final AMap aMap) {
        UrlTileProvider tileProvider = new UrlTileProvider(256, 256) {
            @Override
            public URL getTileUrl(int x, int y, int z) {
                try {


                    // Zoom is padded to two digits for the folder name, and the file name joins
                    // the coordinates: x=3, y=5, z=7 gives folder "/L07" and file "3-5-7".
                    String levelDir = String.format("/L%02d", z);
                    String fileName = String.format("%s", x + "-" + y + "-" + z);
                    String filePath = cacheOverLayPath + levelDir + "/" + fileName;

                    // 已缓存到本地的瓦片直接使用本地文件
                    if (FileUtils.isBitmapFile(filePath)) {
                        return new URL("file://" + filePath);
                    }

                    String path2 = String.format("http://203.0.113.10/maps/vt?lyrs=y@194&hl=zh-CN&gl=CN&x=%d&y=%d&z=%d", x, y, z);

                    try {
                        // Runs asynchronously, so this call returns before the tile is saved and
                        // the remote URL below is still returned this time. The level folder has a
                        // leading slash, so the saved path matches filePath above.
                        saveFile(path2, fileName, levelDir);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    String path = path2;

                    URL url = new URL(path);


                    return url;
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any failure building the URL returns null for this tile.
                    return null;
                }
            }

        };


        TileOverlayOptions tileOverlayOptions = new TileOverlayOptions().tileProvider(tileProvider);
        // The SDK's own disk cache is switched off, so only the cache folder above persists tiles;
        // the in-memory cache stays on.
        tileOverlayOptions.diskCacheEnabled(false)
                .diskCacheDir("/storage/emulated/0/amap/OMCcache")
                .diskCacheSize(1024 * 1000)
                .memoryCacheEnabled(true)
                .memCacheSize(1024 * 100)
                .zIndex(0);

        return aMap.addTileOverlay(tileOverlayOptions);


    }


    /**
     * Reads the whole stream into one byte array, then decodes it. Returns null if the stream was
     * empty, or if BitmapFactory cannot decode the bytes.
     */
    public static Bitmap getImageBitmap(InputStream in) {
        Bitmap bitmap = null;

        byte[] buff = new byte[1024 * 4];
        byte[] data = null;
        int len = 0;
        try {
            while ((len = in.read(buff)) != -1) {
                // Each read builds a new array, the old data followed by the new chunk; reads of
                // 4096 and then 100 bytes leave 4196 bytes.
                byte[] temp = new byte[len + (data == null ? 0 : data.length)];
                if (data != null) {
                    System.arraycopy(data, 0, temp, 0, data.length);
                    System.arraycopy(buff, 0, temp, data.length, len);
                } else {
                    System.arraycopy(buff, 0, temp, 0, len);
                }
                data = temp;
            }
        } catch (Exception e) {

            e.printStackTrace();
        }

        if (data != null) {
            bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        }

        return bitmap;
    }


    /**
     * Does its work on a new thread and returns at once; the declared IOException is never thrown
     * to the caller, because failures are caught inside the thread.
     */
    public static void saveFile(final String filePath, final String fileName, final String fileDirName) throws IOException {

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {

                    URL url = new URL(filePath);

                    Bitmap bitmap;
                    try (InputStream in = url.openStream()) {
                        bitmap = getImageBitmap(in);
                    }
                    if (bitmap != null) {

                        // mkdir makes one folder level at a time, so the root is created before
                        // the level folder inside it.
                        File sdcardTempFile1 = new File(cacheOverLayPath);
                        if (!sdcardTempFile1.exists()) {
                            sdcardTempFile1.mkdir();
                        }

                        File sdcardTempFile = new File(cacheOverLayPath + fileDirName);
                        if (!sdcardTempFile.exists()) {
                            sdcardTempFile.mkdir();
                        }

                        File file = new File(cacheOverLayPath + fileDirName, fileName);
                        if (!file.exists()) {
                            file.createNewFile();
                        }
                        MyLog.e("AMapUtil", "run " + cacheOverLayPath + " - " + fileDirName + " - " + fileName);
                        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
                        // Tiles are re-encoded as JPEG at quality 80 whatever the downloaded
                        // format was.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bos);//以JPEG质量80保存
                        bos.flush();
                        bos.close();
                    }


                } catch (IOException e) {
                    e.printStackTrace();
                }


            }
        }).start();


    }

}
