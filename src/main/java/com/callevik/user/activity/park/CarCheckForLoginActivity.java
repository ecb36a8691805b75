/*
 * Collects a vehicle's plate number, plate colour and two photos of the registration document, and
 * pushes each value into CarCheckForLoginViewModel while keeping the on-screen highlights in step.
 * initViewObservable wires the two photo slots to PhotoUploadUtils, whose results come back
 * through onActivityResult. It also opens a plate keyboard dialog whose text goes to
 * viewModel.plateNumber. Switching between regular and new-energy plates is driven by the view
 * model: two property callbacks on its uc observables restyle the tabs, set the plate length and
 * reopen the keyboard, and onDestroy removes them. Each colour handler resets all three chips
 * before highlighting its own.
 */
package com.callevik.user.activity.park;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.Observable;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.byc.keyboard.PlateInputKeyBoardDialogUtils;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.view.CropImageView;
import com.callevik.user.R;
import com.callevik.user.base.BaseActivity;
import com.callevik.user.databinding.ActivityCarCheckLoginBinding;
import com.callevik.user.utils.ActionCallbackListener;
import com.callevik.user.utils.ImageUtil;
import com.callevik.user.utils.PhotoUploadUtils;
import com.callevik.user.utils.PicassoImageLoader;
import com.callevik.user.vm.CarCheckForLoginViewModel;

import java.util.Date;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class CarCheckForLoginActivity extends BaseActivity<ActivityCarCheckLoginBinding, CarCheckForLoginViewModel> {

    private PlateInputKeyBoardDialogUtils keyboardUtil;

    private Observable.OnPropertyChangedCallback regularCallback;

    private Observable.OnPropertyChangedCallback newCallback;

    /**
     * Captured once per activity instance and used as a prefix for the "01" and "02" suffixes, so
     * each photo side always reuses the same ImageUtil key while this screen lives.
     */
    long time = new Date().getTime();

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_car_check_login;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public CarCheckForLoginViewModel initViewModel() {

        return ViewModelProviders.of(this).get(CarCheckForLoginViewModel.class);
    }

    @Override
    public void initViewObservable() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        //初始化图片选择方法
        initPicker();
        // Runs after initPicker, so it overrides the limit of 3 set there and the picker allows a
        // single image.
        ImagePicker.getInstance().setSelectLimit(1);

        //行驶证正面点击
        binding.rvSelectLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhotoUploadUtils.getInstance().start(CarCheckForLoginActivity.this, new ActionCallbackListener<Bitmap>() {
                    @Override
                    public void onSuccess(Bitmap data) {
                        // The key is the timestamp text plus "01", e.g. time 12345 gives
                        // "1234501". The path ImageUtil returns for that key becomes pathFront,
                        // then the preview replaces the placeholder.
                        ImageUtil.getInstance().putBitmap(time + "01", data);
                        viewModel.pathFront.set(ImageUtil.getInstance().getPath(time + "01"));
                        binding.ivSelectLeft.setImageBitmap(data);
                        binding.ivSelectBackLeft.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMsg) {

                    }
                });
            }
        });

        //行驶证反面点击
        binding.rvSelectRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhotoUploadUtils.getInstance().start(CarCheckForLoginActivity.this, new ActionCallbackListener<Bitmap>() {
                    @Override
                    public void onSuccess(Bitmap data) {
                        // Same flow as the front side but under the "02" suffix, so the two photos
                        // never share a key; the path goes to pathBack.
                        ImageUtil.getInstance().putBitmap(time + "02", data);
                        viewModel.pathBack.set(ImageUtil.getInstance().getPath(time + "02"));
                        binding.ivSelectRight.setImageBitmap(data);
                        binding.ivSelectBackRight.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMsg) {

                    }
                });
            }
        });

        //初始化键盘
        keyboardUtil = new PlateInputKeyBoardDialogUtils(this, new com.byc.keyboard.ActionCallbackListener<String>() {
            @Override
            public void onSuccess(String data) {
                viewModel.plateNumber.set(data);
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
            }
        });
        binding.plateNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guard so tapping the field while the dialog is open does not call show a second
                // time.
                if (!keyboardUtil.isShowing()) {
                    keyboardUtil.show(binding.plateNumber);
                }
            }
        });

        //常规车牌和新能源车牌的切换
        regularCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.tvRegular.setTextColor(getResources().getColor(R.color.white));
                binding.tvRegular.setBackground(getDrawable(R.drawable.bg_car_type_left));
                binding.tvNew.setTextColor(getResources().getColor(R.color.textColor3));
                binding.tvNew.setBackgroundColor(getResources().getColor(R.color.touming));
                // Regular plates take 7 characters, while the new-energy callback below sets 8.
                // The keyboard is reopened so the plate can be entered at the new length.
                binding.plateNumber.setPlateNumberLength(7);
                keyboardUtil.show(binding.plateNumber);
            }
        };
        viewModel.uc.regularObservable.addOnPropertyChangedCallback(regularCallback);
        newCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.tvRegular.setTextColor(getResources().getColor(R.color.textColor3));
                binding.tvRegular.setBackgroundColor(getResources().getColor(R.color.touming));
                binding.tvNew.setTextColor(getResources().getColor(R.color.white));
                binding.tvNew.setBackground(getDrawable(R.drawable.bg_car_type_right));
                binding.plateNumber.setPlateNumberLength(8);
                keyboardUtil.show(binding.plateNumber);
            }
        };
        viewModel.uc.newObservable.addOnPropertyChangedCallback(newCallback);
    }

    @Override
    protected void onDestroy() {
        // Callbacks are detached before super.onDestroy so the view model's observables no longer
        // hold or invoke code that touches this activity's binding.
        viewModel.uc.regularObservable.removeOnPropertyChangedCallback(regularCallback);
        viewModel.uc.newObservable.removeOnPropertyChangedCallback(newCallback);
        super.onDestroy();
    }

    /**
     * Stores "1" in plateColor, clears all three chips through initColor, then highlights the blue
     * one. The green and yellow handlers follow the same order with "5" and "2".
     */
    public void blueColor(View view) {
        viewModel.plateColor.set("1");
        initColor();
        binding.tvColorBlue.setTextColor(getColor(R.color.main_color));
        binding.tvColorBlue.setBackground(getDrawable(R.drawable.bg_platenumber_color_true));
    }

    public void greenColor(View view) {
        viewModel.plateColor.set("5");
        initColor();
        binding.tvColorGreen.setTextColor(getColor(R.color.main_color));
        binding.tvColorGreen.setBackground(getDrawable(R.drawable.bg_platenumber_color_true));
    }

    public void yellowColor(View view) {
        viewModel.plateColor.set("2");
        initColor();
        binding.tvColorYellow.setTextColor(getColor(R.color.main_color));
        binding.tvColorYellow.setBackground(getDrawable(R.drawable.bg_platenumber_color_true));
    }

    /**
     * Resets every colour chip to the unselected text colour and background. It must run before a
     * chip is highlighted, or the previous choice would stay highlighted too.
     */
    private void initColor() {
        binding.tvColorBlue.setTextColor(getColor(R.color.textColor9));
        binding.tvColorBlue.setBackground(getDrawable(R.drawable.bg_platenumber_color_false));
        binding.tvColorGreen.setTextColor(getColor(R.color.textColor9));
        binding.tvColorGreen.setBackground(getDrawable(R.drawable.bg_platenumber_color_false));
        binding.tvColorYellow.setTextColor(getColor(R.color.textColor9));
        binding.tvColorYellow.setBackground(getDrawable(R.drawable.bg_platenumber_color_false));
    }

    /**
     * 调用图片加载器
     */
    private void initPicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new PicassoImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);  //显示拍照按钮
        imagePicker.setCrop(true);        //允许裁剪
        imagePicker.setSaveRectangle(true); //是否按矩形区域保存
        imagePicker.setSelectLimit(3);    //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        // The crop frame and the saved output both use 317 x 220 dp converted to pixels, so the
        // saved image matches the frame's shape.
        imagePicker.setFocusWidth(AutoSizeUtils.dp2px(this, 317));   //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(AutoSizeUtils.dp2px(this, 220));  //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(AutoSizeUtils.dp2px(this, 317));//保存文件的宽度。单位像素
        imagePicker.setOutPutY(AutoSizeUtils.dp2px(this, 220));//保存文件的高度。单位像素

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every activity result is passed to PhotoUploadUtils first. The photo callbacks
        // registered in initViewObservable depend on the picker's result arriving here.
        PhotoUploadUtils.getInstance().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }
}
