/*
 * Runs the login screen on a data-binding base activity backed by a LoginViewModel.
 * initViewObservable does the setup: it drops the welcome screen, clears other tracked screens on
 * status 401, and resets the agreement flag in preferences. It also subscribes to view-model
 * observables that recolour the code and login controls and move focus to the password field. That
 * stored flag is shared state: userAgree toggles it, and loginOne refuses to start one-tap login
 * without it. On success, loginOne installs the authorisation-page style through setUIConfig and
 * getPortraitConfig, calls the verification SDK, and passes the returned string to
 * viewModel.toLoginOnePhone.
 */
package com.callevik.user;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.databinding.Observable;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.jiguang.verifysdk.api.AuthPageEventListener;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.LoginSettings;
import cn.jiguang.verifysdk.api.VerifyListener;

import com.callevik.user.activity.http.UserAgreementActivity;
import com.callevik.user.base.BaseActivity;
import com.callevik.user.databinding.ActivityLoginBinding;
import com.callevik.user.utils.ActionCallbackListener;
import com.callevik.user.utils.ActivityManager;
import com.callevik.user.utils.MessageDialogUtil;
import com.callevik.user.utils.MyLog;
import com.callevik.user.utils.SPKeyUtils;
import com.callevik.user.utils.SPUtils;
import com.callevik.user.vm.LoginViewModel;

import me.goldze.mvvmhabit.utils.ProgressUtil;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginViewModel> {

    /**
     * Layout resource inflated for this screen.
     */
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    /**
     * The binding variable id from BR that this screen's view model is bound to.
     */
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public LoginViewModel initViewModel() {
        // ViewModelProviders.of(this) scopes the model to this activity, so it outlives
        // configuration changes such as rotation.
        LoginViewModel loginViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        return loginViewModel;
    }

    @Override
    public void initViewObservable() {
        // Removes WelcomeActivity from the tracked stack so it is not left behind this screen.
        ActivityManager.getActivityManager().removeActivity(WelcomeActivity.class);
        Intent intent = getIntent();
        if (intent != null) {
            // Defaults to 200 when the extra is absent. Only an explicit 401 clears every other
            // tracked activity, leaving this one.
            int status = intent.getIntExtra("status", 200);
            if (status == 401) {
                ActivityManager.getActivityManager().popAllActivityExceptOne(LoginActivity.class);
            }
        }
        // The flag is written as false just before it is read. Each entry to this screen therefore
        // starts with the box unticked, and the user must tick it through userAgree.
        SPUtils.getInstance().put(SPKeyUtils.IS_LOGON_AGREE, false);
        if (SPUtils.getInstance().getBoolean(SPKeyUtils.IS_LOGON_AGREE, false)) {
            binding.ivAgree.setBackgroundResource(R.mipmap.login_check_true);
        } else {
            binding.ivAgree.setBackgroundResource(R.mipmap.login_check_false);
        }
        // Replaces the decor flags with a fullscreen layout plus LIGHT_STATUS_BAR, which draws
        // dark status-bar icons on a light background.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);//状态栏文字颜色为暗色
        //监听ViewModel中获取验证码逻辑
        viewModel.uc.getCodeColorObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            // Reads the observable's current value rather than the change id i. A null view model
            // falls through to the disabled colour.
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                if (viewModel != null && viewModel.uc.getCodeColorObservable.get()) {
                    //该验证码可用
                    binding.tvCode.setTextColor(getResources().getColor(R.color.main_color));
                } else {
                    //该验证码不可用
                    binding.tvCode.setTextColor(getResources().getColor(R.color.textColor3));
                }
            }
        });
        //监听ViewModel中登录逻辑
        viewModel.uc.loginColorObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            // Same pattern as the code-colour callback: true gives the active login background,
            // and false or a null view model gives the inactive one.
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                if (viewModel != null && viewModel.uc.loginColorObservable.get()) {
                    //登录按钮可用
                    binding.tvLogin.setBackground(getDrawable(R.drawable.bg_login_true));
                } else {
                    //登录按钮不可用
                    binding.tvLogin.setBackground(getDrawable(R.drawable.bg_login_false));
                }
            }
        });
        //监听ViewModel中密码光标激活逻辑
        viewModel.uc.inputPwdObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            // Each change, whatever its value, takes focus off the phone field and opens the
            // keyboard on the password field.
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                MyLog.e("LoginActivity", "onPropertyChanged 光标焦点改变");
                binding.etPhone.clearFocus();
                showSoftInputFromWindow(LoginActivity.this, binding.etPassword);
            }
        });
        // getPackageInfo returns null if the lookup throws.
        binding.tvVersion.setText("V" + getPackageInfo().versionName);
    }

    /**
     * 弹出系统键盘
     */
    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        // The view is made focusable before requestFocus, because requestFocus does nothing on a
        // view that cannot take focus. showSoftInput then gets flag 0, meaning no extra options.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
    }

    /**
     * 获取当前版本信息
     */
    public PackageInfo getPackageInfo() {
        // Looks up this app's own package with no extra flags. pi stays null when an exception is
        // caught.
        PackageInfo pi = null;
        try {
            PackageManager pm = getPackageManager();
            pi = pm.getPackageInfo(getPackageName(), 0);
            return pi;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return pi;
    }

    /**
     * 用户协议
     */
    public void userAgreement(View view) {
        // agreementType 0 opens the user agreement; privacyAgreement sends 1 to the same activity.
        Intent intent = new Intent(this, UserAgreementActivity.class);
        intent.putExtra("agreementType", 0);
        startActivity(intent);
    }

    /**
     * 隐私政策
     */
    public void privacyAgreement(View view) {
        Intent intent = new Intent(this, UserAgreementActivity.class);
        intent.putExtra("agreementType", 1);
        startActivity(intent);
    }

    /**
     * 同意用户协议
     */
    public void userAgree(View view) {
        // Flips the stored flag and the tick icon together so they stay in step. loginOne reads
        // the same key.
        if (SPUtils.getInstance().getBoolean(SPKeyUtils.IS_LOGON_AGREE, false)) {
            SPUtils.getInstance().put(SPKeyUtils.IS_LOGON_AGREE, false);
            binding.ivAgree.setBackgroundResource(R.mipmap.login_check_false);
        } else {
            SPUtils.getInstance().put(SPKeyUtils.IS_LOGON_AGREE, true);
            binding.ivAgree.setBackgroundResource(R.mipmap.login_check_true);
        }
    }

    /**
     * 本机号码一键登录
     */
    public void loginOne(View view) {
        // Without the tick the method stops here with a toast, and no progress dialog or SDK call
        // is made.
        if (!SPUtils.getInstance().getBoolean(SPKeyUtils.IS_LOGON_AGREE, false)) {
            ToastUtils.showLong("请阅读并勾选同意用户协议");
            return;
        }
        // The progress dialog shown here is closed only at the top of onResult, whatever code
        // comes back.
        ProgressUtil.getInstance().show(this);
        final LoginSettings settings = new LoginSettings();
        settings.setAutoFinish(true);//设置登陆完成后是否自动关闭授权页
        // 15 * 1000 = 15000 ms, i.e. 15 seconds.
        settings.setTimeout(15 * 1000);//设置超时时间，单位毫秒

        //设置授权页事件监听
        settings.setAuthPageEventListener(new AuthPageEventListener() {
            // Only logs page events; it does not change the login flow.
            @Override
            public void onEvent(int i, String s) {
                MyLog.e("LoginActivity", "onEvent 授权成功 = " + i + " - " + s);
            }
        });
        // false selects the full-screen style. It is installed before loginAuth so the
        // authorisation page uses it.
        setUIConfig(false);
        //请求授权
        JVerificationInterface.loginAuth(this, settings, new VerifyListener() {
            @Override
            public void onResult(int code, String s, String s1) {
                // Dismissed first, so every outcome, success or not, removes the progress dialog.
                ProgressUtil.getInstance().dismiss();
                // Code 6000 is the success branch: the second argument goes to the view model for
                // login, and the third is logged as the operator.
                if (code == 6000) {
                    MyLog.e("LoginActivity", "code=" + code + ",operator=" + s1);
                    viewModel.toLoginOnePhone(LoginActivity.this, s);
                } else {
                    MyLog.e("LoginActivity", "code=" + code + ", message=" + s);
                    // Every failure code except 6002 shows a dialog asking to turn on mobile data.
                    // For 6002 only the log line above runs.
                    if (code != 6002) {
                        // Both callbacks are empty, so the dialog only informs and triggers
                        // nothing afterwards.
                        MessageDialogUtil.getInstance().showMsg(LoginActivity.this, 1, "当前网络环境不支持认证，请打开<font color='#FF0000'> 移动数据 </font>上网开关。", "", false, new ActionCallbackListener<String>() {

                            @Override
                            public void onSuccess(String data) {

                            }

                            @Override
                            public void onFailure(int errorEvent, String message) {
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * 自定义授权页面UI配置
     *
     * @param isCustomeView true 为弹窗样式，false 为全屏样式
     */
    private void setUIConfig(boolean isCustomeView) {

        // Installs the config in the SDK; loginOne calls this just before loginAuth.
        JVerificationInterface.setCustomUIWithConfig(getPortraitConfig(isCustomeView));
    }

    /**
     * 授权页UI条目
     */
    private JVerifyUIConfig getPortraitConfig(boolean isCustomView) {

        JVerifyUIConfig.Builder pConfigBuilder = new JVerifyUIConfig.Builder();

        // A centred image with a loading animation. It is built on every call but attached only in
        // the dialog branch, through setLoadingView.
        ImageView imgLoad = new ImageView(this.getApplicationContext());
        imgLoad.setImageResource(R.drawable.umcsdk_load_dot_white);
        RelativeLayout.LayoutParams rlps = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rlps.addRule(RelativeLayout.CENTER_IN_PARENT);
        imgLoad.setLayoutParams(rlps);
        Animation loadAnimation = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.umcsdk_anim_loading);

        // true builds the dialog style: a blue title bar, an added return image, a 70×70 logo and
        // setDialogTheme sizing. false builds the full-screen style: hidden status and title bars
        // and a 150×150 logo. From top to bottom it stacks the logo at offset 100, the number at
        // 280, the slogan at 320 and a 250×45 button at 400.
        if (isCustomView) {
            //返回按钮
            ImageView imgReturn = new ImageView(this.getApplicationContext());
            imgReturn.setImageResource(R.drawable.umcsdk_return_bg);
            RelativeLayout.LayoutParams returnParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // setMargins takes left, top, right and bottom in pixels, so the return image sits 10
            // px from the top and 10 px from the right.
            returnParams.setMargins(0, 10, 10, 0);
            imgReturn.setLayoutParams(returnParams);
            //弹窗授权界面样式
            pConfigBuilder.setNavColor(0xff0086d0)
                    .setNavText("登录")
                    .setNavTextColor(Color.WHITE)
                    .setNavReturnImgPath("umcsdk_return_bg")
                    .setLogoWidth(70)
                    .setLogoHeight(70)
                    .setLogoHidden(false)
                    .setNumberColor(0xff333333)
                    .setLogBtnText("本机号码一键登录")
                    .setLogBtnTextColor(Color.WHITE)
                    .setLogBtnImgPath("umcsdk_login_btn_bg")
                    .setLogBtnWidth(220)
                    .setAppPrivacyColor(0xff666666, 0xff0085d0)
                    .setUncheckedImgPath("umcsdk_uncheck_image")
                    .setCheckedImgPath("umcsdk_check_image")
                    .setSloganTextColor(0xff999999)
                    .setLogoOffsetY(25)
                    .setLogoImgPath("logo")
                    .setNumFieldOffsetY(130)
                    .setSloganOffsetY(160)
                    .setNumberSize(23)
                    .setNavTransparent(false)//标题栏是否透明，授权页adjustresize = true的伪全面屏模式此属性无效
                    .setPrivacyState(true)

                    .setPrivacyOffsetX(40)
                    .setPrivacyOffsetY(15)
                    .setPrivacyTextSize(14)//授权页中隐私条款协议的字体大小
                    .setPrivacyCheckboxSize(14)//运营商条款协议上勾选按钮大小

                    .setDialogTheme(360, 390, 0, 0, false)
                    .setLoadingView(imgLoad, loadAnimation)
                    .addCustomView(imgReturn, true, null);
        } else {
            //全屏授权界面样式
            pConfigBuilder.setStatusBarHidden(true)
                    .setNavColor(0xff0086d0)
                    .setNavText("登录")
                    .setNavTextColor(Color.WHITE)
                    .setNavReturnImgPath("umcsdk_return_bg")
                    .setNavHidden(true)
                    .setLogoWidth(150)
                    .setLogoHeight(150)
                    .setLogoHidden(false)
                    .setLogoOffsetY(100)
                    .setLogoImgPath("logo")

                    .setNumberColor(0xff333333)
                    .setNumFieldOffsetY(280)
                    .setNumberSize(25)

                    .setSloganOffsetY(320)
                    .setSloganTextSize(13)
                    .setSloganTextColor(0xff999999)

                    .setLogBtnText("本机号码一键登录")
                    .setLogBtnTextSize(17)
                    .setLogBtnTextColor(Color.WHITE)
                    .setLogBtnImgPath("bg_login_true")
                    .setLogBtnWidth(250)
                    .setLogBtnHeight(45)
                    .setLogBtnOffsetY(400)

                    .setAppPrivacyColor(0xff666666, 0xff0085d0)
                    .setUncheckedImgPath("umcsdk_uncheck_image")
                    .setCheckedImgPath("umcsdk_check_image")
                    .setNavTransparent(false)//标题栏是否透明，授权页adjustresize = true的伪全面屏模式此属性无效
                    .setPrivacyState(true)

                    .setPrivacyOffsetX(40)
                    .setPrivacyOffsetY(15)
                    .setPrivacyTextSize(14)//授权页中隐私条款协议的字体大小
                    .setPrivacyCheckboxSize(14);//运营商条款协议上勾选按钮大小
        }

        // The returned config holds only the settings of the branch taken above.
        return pConfigBuilder.build();
    }
}
