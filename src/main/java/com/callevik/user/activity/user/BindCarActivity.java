/*
 * Adds or edits a vehicle plate. A custom plate keyboard fills a plate view whose required length
 * is 7 for regular plates or 8 for new-energy plates. The view model's two observables switch
 * between these modes, restyling the tabs and resetting the length. Each keystroke re-checks the
 * length to style the Next button, and a full 8-character plate auto-selects the green color.
 * Submitting calls the check-bind API with the stored token. On success it opens
 * CarCheckForAddActivity with the plate, the color code, and cId when editing.
 */
package com.callevik.user.activity.user;

import android.content.Intent;
import android.databinding.Observable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.byc.keyboard.ActionCallbackListener;
import com.byc.keyboard.PlateInputKeyboardView;
import com.google.gson.JsonObject;
import com.callevik.user.R;
import com.callevik.user.activity.park.CarCheckForAddActivity;
import com.callevik.user.base.BaseActivity;
import com.callevik.user.databinding.ActivityBindCarBinding;
import com.callevik.user.service.CarApiService;
import com.callevik.user.utils.SPKeyUtils;
import com.callevik.user.utils.SPUtils;
import com.callevik.user.utils.request.RetrofitClient;
import com.callevik.user.utils.requestErr.RxUtils;
import com.callevik.user.vm.BindCarViewModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class BindCarActivity extends BaseActivity<ActivityBindCarBinding, BindCarViewModel> {


    private PlateInputKeyboardView keyboardUtil;///车牌键盘

    //车牌颜色
    private String plateColor = "1";

    /**
     * Taken from the intent; present only when an existing vehicle is being edited. It is
     * forwarded so that the next screen can update that vehicle.
     */
    private String cId;

    /**
     * Click handler. initColor must run before this button is highlighted, or the reset would undo
     * the highlight. The green and yellow handlers follow the same order with codes "5" and "2".
     */
    public void blueColor(View view) {
        plateColor = "1";
        initColor();

        binding.tvColorBlue.setTextColor(getColor(R.color.main_color));
        binding.tvColorBlue.setBackground(getDrawable(R.drawable.bg_platenumber_color_true));
    }

    public void greenColor(View view) {
        plateColor = "5";
        initColor();

        binding.tvColorGreen.setTextColor(getColor(R.color.main_color));
        binding.tvColorGreen.setBackground(getDrawable(R.drawable.bg_platenumber_color_true));
    }

    public void yellowColor(View view) {
        plateColor = "2";
        initColor();

        binding.tvColorYellow.setTextColor(getColor(R.color.main_color));
        binding.tvColorYellow.setBackground(getDrawable(R.drawable.bg_platenumber_color_true));
    }

    /**
     * Puts all three color buttons into the unselected style. Any caller then highlights at most
     * one of them.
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
     * The plate keyboard calls onSuccess with the current plate text after input, so the button
     * state tracks each keystroke.
     */
    private ActionCallbackListener<String> callbackListener = new ActionCallbackListener<String>() {
        @Override
        public void onSuccess(String data) {
            checkPlateNumberLength(data);
        }

        @Override
        public void onFailure(int errorCode, String errorMsg) {

        }
    };

    private void checkPlateNumberLength(String data) {
        // The button style follows the exact match of the text length with the required length.
        // For example, 6 characters against a required 7 gives the inactive style.
        if (binding.plateNumber.getNeedInputLength() == data.length()) {
            binding.tvNext.setBackgroundResource(R.drawable.bg_login_true);
        } else {
            binding.tvNext.setBackgroundResource(R.drawable.bg_login_false);
        }
        ///默认选中绿牌
        if (data.length() == 8){
            greenColor(null);
        }
    }

    /**
     * 添加车辆页面
     */
    @Override
    public void initViewObservable() {
        // Starts in regular 7-character mode before the keyboard is attached to the plate view.
        binding.plateNumber.setPlateNumberLength(7);
        keyboardUtil = new PlateInputKeyboardView(this, binding.rlKeyboard);
        keyboardUtil.showKeyboard(binding.plateNumber, callbackListener);
        binding.plateNumber.setTextColor(getResources().getColor(R.color.blackTrans));

        //监听普通点击事件
        viewModel.uc.regularObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.tvRegular.setTextColor(getResources().getColor(R.color.white));
                binding.tvRegular.setBackground(getDrawable(R.drawable.bg_car_type_left));
                binding.tvNew.setTextColor(getResources().getColor(R.color.textColor3));
                binding.tvNew.setBackgroundColor(getResources().getColor(R.color.touming));
                //7位普通车牌
                binding.plateNumber.setPlateNumberLength(7);
                keyboardUtil.showKeyboard(binding.plateNumber, callbackListener);

                checkPlateNumberLength(binding.plateNumber.getText());
            }
        });
        //监听新能源
        viewModel.uc.newObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            // Same as the regular callback, but it selects the new-energy tab and 8-character
            // mode.
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.tvRegular.setTextColor(getResources().getColor(R.color.textColor3));
                binding.tvRegular.setBackgroundColor(getResources().getColor(R.color.touming));
                binding.tvNew.setTextColor(getResources().getColor(R.color.white));
                binding.tvNew.setBackground(getDrawable(R.drawable.bg_car_type_right));
                //8位新能源车牌
                binding.plateNumber.setPlateNumberLength(8);
                keyboardUtil.showKeyboard(binding.plateNumber, callbackListener);

                checkPlateNumberLength(binding.plateNumber.getText());
            }
        });

        // The plateNumber extra decides between add mode (empty) and edit mode.
        String plateNumber = getIntent().getStringExtra("plateNumber");
        cId = getIntent().getStringExtra("cId");
        ///添加或修改车辆
        if (StringUtils.isEmpty(plateNumber)) {
            viewModel.titleViewModel.titleText.set("添加车辆");
        } else {
            viewModel.titleViewModel.titleText.set("修改车辆");
            // Each observable is flipped rather than set to true, so the value always changes and
            // the callback registered above fires. This must come after the registrations. A plate
            // length other than 7 or 8 leaves the mode at 7.
            if (plateNumber.length() == 7) {
                viewModel.uc.regularObservable.set(!viewModel.uc.regularObservable.get());
            } else if (plateNumber.length() == 8) {
                viewModel.uc.newObservable.set(!viewModel.uc.newObservable.get());
            }

            ///延迟赋值
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.plateNumber.setText(plateNumber);
                    checkPlateNumberLength(binding.plateNumber.getText());
                }
            }, 100);
        }

    }

    public void bindCar(View view) {
        String plateNumber = binding.plateNumber.getText();
        // Rejects any plate whose length differs from the current mode's required length, without
        // calling the server.
        if (plateNumber.length() != binding.plateNumber.getNeedInputLength()) {
            ToastUtils.showShort("请输入有效车牌号");
            return;
        }

        checkIsBind(plateNumber);
    }

    /**
     * Sends the plate as cPlateNumber in a JSON body, with a form content-type string and the
     * stored token. The result is bound to the view model's lifecycle, scheduled, and passed
     * through the exception transformer. A progress dialog opens on subscribe and is closed by the
     * error or completion callback.
     */
    public void checkIsBind(final String plateNumber) {
        JsonObject params = new JsonObject();
        params.addProperty("cPlateNumber", plateNumber);
        RetrofitClient.getInstance().create(CarApiService.class).
                checkIsBind("application/x-www-form-urlencoded", SPUtils.getInstance().getString(SPKeyUtils.TOKEN), params)
                .compose(RxUtils.bindToLifecycle(viewModel.getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("正在修改...");
                    }
                })
                .subscribe(new Consumer<BaseResponse<Object>>() {
                    @Override
                    public void accept(BaseResponse<Object> objectBaseResponse) throws Exception {
                        // On success, the chosen color code and the plate go to the check screen.
                        // A failed response is handed to the base class's handleResponseFafiled.
                        if (objectBaseResponse.isSuccess()) {
                            ////plateColor：1蓝,2黄,5绿
                            Intent intent = new Intent(BindCarActivity.this, CarCheckForAddActivity.class);
                            intent.putExtra("plateNumber", plateNumber);
                            intent.putExtra("plateColor", plateColor);///颜色
                            if (!StringUtils.isEmpty(cId)) {
                                intent.putExtra("cId", cId);////修改车辆ID
                            }
                            startActivity(intent);
                        } else {
                            handleResponseFafiled(objectBaseResponse);
                        }
                    }

                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        // The raw Consumer cast lets a ResponseThrowable consumer fill the
                        // Throwable error slot; an error of any other type would fail that cast at
                        // runtime. Here the dialog is dismissed and the error message is shown as
                        // a toast.
                        dismissDialog();
                        ToastUtils.showShort(throwable.message);
                        throwable.printStackTrace();
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        // Completion closes the dialog after a successful response, because the
                        // success handler does not dismiss it itself.
                        dismissDialog();
                    }
                });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_bind_car;
    }

    @Override
    public int initVariableId() {
        return 2;
    }
}
