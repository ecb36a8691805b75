/*
 * Collects a front and a back photo of the vehicle whose plate number, plate colour and optional
 * cId come in the launching Intent. Tapping either photo area starts PhotoUploadUtils. On success
 * the bitmap is stored through ImageUtil under a key built from this instance's creation time, its
 * path goes into the view model, and the preview replaces the placeholder. checkForButtonCss then
 * styles the commit button by whether both paths are set. Picker results reach PhotoUploadUtils
 * only because onActivityResult forwards them.
 */
package com.callevik.user.activity.park;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.view.CropImageView;
import com.callevik.user.R;
import com.callevik.user.base.BaseActivity;
import com.callevik.user.databinding.ActivityCarCheckAddBinding;
import com.callevik.user.utils.ActionCallbackListener;
import com.callevik.user.utils.ImageUtil;
import com.callevik.user.utils.PhotoUploadUtils;
import com.callevik.user.utils.PicassoImageLoader;
import com.callevik.user.vm.CarCheckForAddViewModel;

import java.util.Date;

import me.goldze.mvvmhabit.utils.StringUtils;
import me.jessyan.autosize.utils.AutoSizeUtils;

public class CarCheckForAddActivity extends BaseActivity<ActivityCarCheckAddBinding, CarCheckForAddViewModel> {

    /**
     * Creation time in milliseconds, fixed for each instance. The two photo keys append 01 and 02,
     * so a time of 1700 gives keys 170001 and 170002, and a retake of one side reuses its key.
     */
    long time;
    public CarCheckForAddActivity() {
        time = new Date().getTime();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_car_check_add;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public CarCheckForAddViewModel initViewModel() {
        CarCheckForAddViewModel viewModel = ViewModelProviders.of(this).get(CarCheckForAddViewModel.class);
        return viewModel;
    }

    @Override
    public void initViewObservable() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        viewModel.plateNumber.set(getIntent().getStringExtra("plateNumber"));
        viewModel.plateColor.set(getIntent().getStringExtra("plateColor"));
        String cId = getIntent().getStringExtra("cId");
        // An empty cId leaves the view model's own value in place.
        if(!StringUtils.isEmpty(cId)){
            viewModel.cId = cId;
        }
        initPicker();
        // Must run after initPicker, which sets the limit to 3; this narrows it to one image per
        // pick.
        ImagePicker.getInstance().setSelectLimit(1);
        binding.rvSelectLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhotoUploadUtils.getInstance().start(CarCheckForAddActivity.this, new ActionCallbackListener<Bitmap>() {
                    @Override
                    public void onSuccess(Bitmap data) {
                        ImageUtil.getInstance().putBitmap(time+"01",data);
                        // The view model holds the path looked up for the key just stored; the
                        // bitmap itself is used only for the preview.
                        viewModel.pathFront.set(ImageUtil.getInstance().getPath(time+"01"));
                        binding.ivSelectLeft.setImageBitmap(data);
                        binding.ivSelectBackLeft.setVisibility(View.GONE);
                        // Re-checked after each photo, since either side may arrive last.
                        checkForButtonCss();
                    }

                    @Override
                    public void onFailure(int errorEvent, String message) {

                    }
                });
            }
        });
        binding.rvSelectRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhotoUploadUtils.getInstance().start(CarCheckForAddActivity.this, new ActionCallbackListener<Bitmap>() {
                    @Override
                    public void onSuccess(Bitmap data) {
                        ImageUtil.getInstance().putBitmap(time+"02",data);
                        viewModel.pathBack.set(ImageUtil.getInstance().getPath(time+"02"));
                        binding.ivSelectRight.setImageBitmap(data);
                        binding.ivSelectBackRight.setVisibility(View.GONE);
                        checkForButtonCss();
                    }

                    @Override
                    public void onFailure(int errorEvent, String message) {

                    }
                });
            }
        });
    }

    private void checkForButtonCss() {
        // Both paths must be non-empty for the bg_login_true style; only the background is changed
        // here.
        if(TextUtils.isEmpty(viewModel.pathFront.get()) || TextUtils.isEmpty(viewModel.pathBack.get())){
            binding.tvCommit.setBackgroundResource(R.drawable.bg_login_false);
        }else{
            binding.tvCommit.setBackgroundResource(R.drawable.bg_login_true);
        }
    }

    /**
     * 初始化图片选择器和裁剪
     * */
    private void initPicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new PicassoImageLoader());
        imagePicker.setShowCamera(true);  //显示拍照按钮
        imagePicker.setCrop(true);        //允许裁剪
        imagePicker.setSaveRectangle(true); //是否按矩形区域保存
        imagePicker.setSelectLimit(3);    //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        // The crop frame and the saved output share one size, 317dp by 220dp, converted to pixels
        // for this screen's density.
        imagePicker.setFocusWidth(AutoSizeUtils.dp2px(this,317));   //裁剪框的宽度。单位像素
        int dp2px = AutoSizeUtils.dp2px(this, 220);
        imagePicker.setFocusHeight(dp2px);  //裁剪框的高度。单位像素
        imagePicker.setOutPutX(AutoSizeUtils.dp2px(this,317));//保存文件的宽度。单位像素
        imagePicker.setOutPutY(dp2px);//保存文件的高度。单位像素
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to PhotoUploadUtils first, whatever its request code, and the base
        // class sees it afterwards.
        PhotoUploadUtils.getInstance().onActivityResult(requestCode,resultCode,data);
        super.onActivityResult(requestCode, resultCode, data);
    }
}
