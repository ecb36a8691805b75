/*
 * Holds one pending pick at a time: start saves the listener and screen and opens the picker, and
 * the screen's onActivityResult hands the result back here. The first matching result takes and
 * clears the saved pair. It then decodes the first chosen image scaled to the screen and reports
 * it.
 */
package com.callevik.user.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.util.ArrayList;

/**
 * 选择一张照片：打开图片选择器，选中的图片以 Bitmap 交给回调。
 * 调用页面需在 onActivityResult 中转交结果。
 */
public class PhotoUploadUtils {

    private static final int REQUEST_PICK = 0x501;
    private static final PhotoUploadUtils INSTANCE = new PhotoUploadUtils();

    private ActionCallbackListener<Bitmap> listener;
    private Activity activity;

    public static PhotoUploadUtils getInstance() {
        return INSTANCE;
    }

    public void start(Activity activity, ActionCallbackListener<Bitmap> listener) {
        this.listener = listener;
        this.activity = activity;
        activity.startActivityForResult(new Intent(activity, ImageGridActivity.class), REQUEST_PICK);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes, or a result after the pair was already taken, are ignored.
        if (requestCode != REQUEST_PICK || listener == null) {
            return;
        }
        ActionCallbackListener<Bitmap> callback = listener;
        Activity screen = activity;
        listener = null;
        activity = null;
        // A cancelled or empty picker result reports nothing to the listener.
        if (resultCode != ImagePicker.RESULT_CODE_ITEMS || data == null) {
            return;
        }
        ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
        Bitmap bitmap = images == null || images.isEmpty() ? null : ImageUtil.getInstance().getBitmapFormPath(screen, images.get(0).path);
        if (bitmap != null) {
            callback.onSuccess(bitmap);
        } else {
            // Failure -1 when no image came back or its file couldn't be decoded.
            callback.onFailure(-1, "未选择图片");
        }
    }
}
