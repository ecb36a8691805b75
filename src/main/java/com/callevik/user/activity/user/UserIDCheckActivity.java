/*
 * Checks a user's real name and 18-character ID number and submits them for identity
 * certification. Text watchers on both fields restyle the check button after every edit. toCheckID
 * applies the same length rule again, then posts the number with a JSON body and the stored token
 * through the Retrofit service, showing a progress dialog during the call. A successful reply
 * shows the success label and closes the screen a second later; any other reply, or an error,
 * shows a toast message.
 */
package com.callevik.user.activity.user;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.callevik.user.R;
import com.callevik.user.base.MyBaseActivity;
import com.callevik.user.service.OrderReplaceApiService;
import com.callevik.user.utils.MyLog;
import com.callevik.user.utils.SPKeyUtils;
import com.callevik.user.utils.SPUtils;
import com.callevik.user.utils.request.RetrofitClient;
import com.callevik.user.utils.requestErr.RxUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.MyTextView;
import me.goldze.mvvmhabit.utils.ProgressUtil;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class UserIDCheckActivity extends MyBaseActivity {

    /**
     * All four views are bound in onCreate before setListener runs, because the watchers read both
     * fields as soon as text changes.
     */
    private EditText et_name,et_ID;
    private MyTextView tv_check,tv_success;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //布局延伸到状态栏，状态栏使用深色图标
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(R.layout.activity_user_id_check);
        et_name = findViewById(R.id.et_name);
        et_ID = findViewById(R.id.et_ID);
        tv_check = findViewById(R.id.tv_check);
        tv_success = findViewById(R.id.tv_success);
        setListener();
    }

    private void setListener() {
        et_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                refreshCheckButton();
            }
        });
        et_ID.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                refreshCheckButton();
            }
        });
    }

    /**
     * Input is complete when the trimmed name has at least two characters and the trimmed ID has
     * exactly 18; for example "Li" with an 18-character ID gives the true background, while a
     * 17-character ID keeps the false one. Only the background changes, and the button stays
     * clickable.
     */
    private void refreshCheckButton() {
        String name = et_name.getText().toString().trim();
        String number = et_ID.getText().toString().trim();
        if(name.length() > 1 && number.length() == 18){
            tv_check.setBackground(getDrawable(R.drawable.bg_login_true));
        }else{
            tv_check.setBackground(getDrawable(R.drawable.bg_login_false));
        }
    }

    /**
     * Takes a View, the signature a layout's onClick attribute needs. The rule is checked again
     * here because the button can be clicked in its false style; failing input only shows a prompt
     * toast.
     */
    public void toCheckID(View view) {
        String name = et_name.getText().toString().trim();
        String number = et_ID.getText().toString().trim();
        if(name.length() > 1 && number.length() == 18){
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("idNumber",number);
            jsonObject.addProperty("realName",name);
            // The user id and the token below are both read from SPUtils storage under their
            // SPKeyUtils keys.
            jsonObject.addProperty("userId", SPUtils.getInstance().getString(SPKeyUtils.USER_ID));
            RetrofitClient.getInstance().create(OrderReplaceApiService.class)
                    .certificationUser(SPUtils.getInstance().getString(SPKeyUtils.TOKEN),number,jsonObject)
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            ProgressUtil.getInstance().show(UserIDCheckActivity.this);
                        }
                    }).subscribe(new Consumer<BaseResponse<Object>>() {
                @Override
                public void accept(BaseResponse<Object> integerBaseResponse) throws Exception {
                    MyLog.e("UserIDCheckActivity","accept "+integerBaseResponse.toString());
                    // On success the label is revealed and finish is delayed by 1000 ms so the
                    // label stays visible briefly.
                    if (integerBaseResponse.isSuccess()){
                        tv_success.setVisibility(View.VISIBLE);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        },1000);
                    }else {
                        ToastUtils.showShort(integerBaseResponse.getMessage());
                    }
                }
            }, new Consumer<ResponseThrowable>() {
                @Override
                public void accept(ResponseThrowable responseThrowable) throws Exception {
                    ProgressUtil.getInstance().dismiss();
                    ToastUtils.showShort(responseThrowable.message);
                    responseThrowable.printStackTrace();
                }
            }, new Action() {
                @Override
                public void run() throws Exception {
                    ProgressUtil.getInstance().dismiss();
                }
            });
        }else {
            ToastUtils.showShort("请输入真实姓名和身份证号");
        }
    }

    public void close(View view) {
        finish();
    }
}
