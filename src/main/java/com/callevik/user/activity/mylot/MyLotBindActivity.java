/*
 * Shows a parking-lot number taken from the launching intent or from a fresh QR scan, and binds it
 * to the signed-in user's phone through MyLotApiService. The number on screen is the only source
 * for the request. onCreate and onActivityResult both strip everything up to and including
 * "lockno=" before writing it to tv_lotnum, and bindUserLot reads it back from there. Scanning
 * needs a login and the camera permission and returns through onActivityResult with the
 * MAIN_TAB_MYLOT_TO_SCAN request code. A successful bind shows a marker image, then after two
 * seconds posts the number on the Messenger bus under MYLOT_ADD_SUCC and closes the screen.
 */
package com.callevik.user.activity.mylot;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.hjq.permissions.OnPermissionCallback;
import com.callevik.user.MainActivity;
import com.callevik.user.R;
import com.callevik.user.base.MyBaseActivity;
import com.callevik.user.service.MyLotApiService;
import com.callevik.user.utils.ActionCallbackListener;
import com.callevik.user.utils.CodeUtil;
import com.callevik.user.utils.MessageDialogUtil;
import com.callevik.user.utils.MyLog;
import com.callevik.user.utils.SPKeyUtils;
import com.callevik.user.utils.SPUtils;
import com.callevik.user.utils.XXPermissionUtil;
import com.callevik.user.utils.request.RetrofitClient;
import com.callevik.user.utils.requestErr.RxUtils;
import com.yzq.zxinglibrary.android.CaptureActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.List;

import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.MyTextView;
import me.goldze.mvvmhabit.utils.ProgressUtil;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class MyLotBindActivity extends MyBaseActivity {

    /**
     * Holds the lot number that bindUserLot sends; this screen keeps no other copy of the value.
     */
    MyTextView tv_lotnum;

    /**
     * Stays hidden until the server accepts the bind, then is shown for the two seconds before the
     * screen closes.
     */
    ImageView iv_bind_succ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(R.layout.activity_mylot_bind);
        tv_lotnum = (MyTextView) findViewById(R.id.tv_lotnum);
        iv_bind_succ = (ImageView) findViewById(R.id.iv_bind_succ);
        //获取String数据
        String lotNum = getIntent().getStringExtra("lotNum");
        // "lockno=" is 7 characters, so indexOf+7 is the first character after it; for example
        // "code?lockno=A12" becomes "A12". Text without the marker is shown unchanged, and only
        // the first occurrence is used.
        if (lotNum.contains("lockno=")) lotNum = lotNum.substring(lotNum.indexOf("lockno=")+7,lotNum.length());
        tv_lotnum.setText(lotNum);
    }

    public void close(View view) {
        finish();
    }

    public void toBind(View view) {
        bindUserLot();
    }

    public void toScan(View view) {
        checkPermissionToScan();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null result intent is ignored and the shown number stays as it was; resultCode itself
        // is not checked.
        if (data != null) {
            if (requestCode == CodeUtil.getInstance().MAIN_TAB_MYLOT_TO_SCAN) {
                String codedContent = data.getStringExtra("codedContent");
                MyLog.e("MyLotListActivity", "onActivityResult 添加车位扫码 " + codedContent);
                if (!StringUtils.isEmpty(codedContent)) {
                    // Trimmed the same way as in onCreate, so a rescanned code replaces the number
                    // in the same form.
                    if (codedContent.contains("lockno=")) codedContent = codedContent.substring(codedContent.indexOf("lockno=")+7,codedContent.length());
                    tv_lotnum.setText(codedContent);
                } else {
                    ToastUtils.showLong("请扫描正确的二维码");
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void bindUserLot() {
        JsonObject param = new JsonObject();
        // The trimmed text of tv_lotnum is what gets bound, so whatever onCreate or a rescan last
        // put there is sent. bindStatus is 1 here, while the unbind request in MyLotListActivity
        // sends 0.
        param.addProperty("facilityNum", tv_lotnum.getText().toString().trim());
        param.addProperty("phone", SPUtils.getInstance().getUserInfo().getPhone());
        param.addProperty("bindStatus", 1);
        // The stored token goes with the JSON body. The progress dialog is dismissed only in the
        // error consumer and the completion action below.
        RetrofitClient.getInstance().create(MyLotApiService.class)
                .bindUserLot(SPUtils.getInstance().getString(SPKeyUtils.TOKEN), param)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Shown on subscribe, before the request goes out, so the user cannot
                        // start a second bind while one is pending.
                        ProgressUtil.getInstance().show(MyLotBindActivity.this);
                    }
                })
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> response) throws Exception {
                        MyLog.e("TabMyLotViewModel", "queryUserLotList " + response.toString());
                        // A non-success response only shows the server message, and the screen
                        // stays open so the user can rescan or retry.
                        if (response.isSuccess()) {
                            iv_bind_succ.setVisibility(View.VISIBLE);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // MyLotListActivity listens for this token and reloads its
                                    // list. The number is read from tv_lotnum again at this point,
                                    // after the delay.
                                    Messenger.getDefault().send(tv_lotnum.getText().toString().trim(), CodeUtil.getInstance().MYLOT_ADD_SUCC);
                                    finish();
                                }
                            },2000);
                        } else {
                            ToastUtils.showShort(response.getMessage());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        ProgressUtil.getInstance().dismiss();
                        ToastUtils.showShort(throwable.message);
                        throwable.printStackTrace();
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        ProgressUtil.getInstance().dismiss();
                    }
                });
    }


    /**
     * Returns early when the user is not logged in. If the camera permission is already held,
     * CaptureActivity opens at once. Otherwise this call only requests the permission and does not
     * open the scanner.
     */
    private void checkPermissionToScan() {
        if (!MainActivity.checkUserLogin()) {
            return;
        }
        String[] permissions = new String[]{Manifest.permission.CAMERA};
        if (XXPermissionUtil.isHasPermission(MainActivity.mainActivity, permissions)) {
            startActivityForResult(new Intent(MainActivity.mainActivity, CaptureActivity.class), CodeUtil.getInstance().MAIN_TAB_MYLOT_TO_SCAN);
        } else {
            XXPermissionUtil.requestPermission(MainActivity.mainActivity, permissions, new OnPermissionCallback() {
                @Override
                public void onGranted(List<String> permissions, boolean atLast) {

                }

                @Override
                public void onDenied(List<String> permissions, boolean quick) {
                    // quick is treated as a permanent denial that only system settings can undo,
                    // so the dialog leading there is shown instead of a toast.
                    if (quick) {
                        showNoPermissionMsg("相机权限被永久拒绝授权，将无法正常使用应用，请点击”去开启“进入应用详情页，在权限管理中打开相机权限。");
                    } else {
                        ToastUtils.showShort("获取权限失败");
                    }
                }
            });
        }
    }

    /**
     * Confirming the dialog opens this app's details page in system settings, addressed by package
     * name. Declining only shows a toast.
     */
    public void showNoPermissionMsg(String msg) {
        MessageDialogUtil.getInstance().showMsg(MainActivity.mainActivity, 0, msg, "去开启", true, new ActionCallbackListener<String>() {
            @Override
            public void onSuccess(String data) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(Uri.fromParts("package", MainActivity.mainActivity.getPackageName(), null));
                MainActivity.mainActivity.startActivity(intent);
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                ToastUtils.showShort("未开启应用权限，将无法正常使用应用！");
            }
        });
    }

}
