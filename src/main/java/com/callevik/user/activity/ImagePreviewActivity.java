/*
 * Shows one image full screen as a zoomable preview. The source is the "imageUrl" extra, or a
 * bundled placeholder when that extra is missing or empty. Picasso decodes it into the PhotoView.
 * Taps on that view do the rest: a single tap closes the screen, and a double tap steps the zoom.
 */
package com.callevik.user.activity;

import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.lzy.imagepicker.util.Utils;
import com.callevik.user.R;
import com.callevik.user.base.MyBaseActivity;
import com.callevik.user.utils.imagePreview.photoview.PhotoView;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import me.goldze.mvvmhabit.utils.StringUtils;

public class ImagePreviewActivity extends MyBaseActivity {
    PhotoView pv_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_preview2);

        View view = getWindow().getDecorView();
        // Content is laid out under the status bar with dark status-bar icons, and the fullscreen
        // window flag then hides the bar.
        view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        pv_view = findViewById(R.id.pv_view);
        String imageUrl = getIntent().getStringExtra("imageUrl");
        DisplayMetrics dm = Utils.getScreenPix(this);
        if (!StringUtils.isEmpty(imageUrl)) {
            // Resizing to the screen's pixel size with centerInside keeps the whole image on
            // screen and caps the decoded bitmap size. The memory policies skip both reading from
            // and writing to Picasso's memory cache.
            Picasso.get().load(Uri.parse(imageUrl)).resize(dm.widthPixels, dm.heightPixels).centerInside().memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).into(pv_view);
        } else {
            Picasso.get().load(R.mipmap.image_none).resize(dm.widthPixels, dm.heightPixels).centerInside().memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).into(pv_view);
        }
        pv_view.setOnDoubleTapListener(new GestureDetector.OnDoubleTapListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Any confirmed single tap ends the preview.
                ImagePreviewActivity.this.finish();
                return false;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                try {
                    float scale = pv_view.getScale();
                    float x = e.getX();
                    float y = e.getY();
                    // The zoom cycles by the current scale: below medium goes to medium, below
                    // maximum goes to maximum, and anything else returns to minimum. Each step is
                    // animated around the tap point.
                    if (scale < pv_view.getMediumScale()) {
                        pv_view.setScale(pv_view.getMediumScale(), x, y, true);
                    } else if (scale >= pv_view.getMediumScale() && scale < pv_view.getMaximumScale()) {
                        pv_view.setScale(pv_view.getMaximumScale(), x, y, true);
                    } else {
                        pv_view.setScale(pv_view.getMinimumScale(), x, y, true);
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                    finish();
                }
                return false;
            }

            @Override
            public boolean onDoubleTapEvent(MotionEvent e) {
                return false;
            }
        });
    }
}
