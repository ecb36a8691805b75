/*
 * Lets the user type a licence plate on a plate keyboard, look up the parking orders tied to it,
 * and open OrderReplaceListActivity when any are found. The required plate length is 7 or 8, set
 * by whichever of the view model's two toggle observables last changed. The keyboard callback and
 * both toggle handlers call checkPlateNumberLength to restyle the query button. Each valid query
 * is prepended to a search history string in shared preferences, with "&#&" around each plate, and
 * createRecordData turns up to four history entries into tappable buttons. onResume runs the
 * real-name certification check every time the screen is shown.
 */
package com.callevik.user.activity.user;

import android.content.Intent;
import android.databinding.Observable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.byc.keyboard.ActionCallbackListener;
import com.byc.keyboard.PlateInputKeyboardView;
import com.google.gson.JsonObject;
import com.callevik.user.R;
import com.callevik.user.activity.coupon.OrderReplaceListActivity;
import com.callevik.user.base.BaseActivity;
import com.callevik.user.bean.OrderReplaceBean;
import com.callevik.user.databinding.ActivityOrderReplacePayBinding;
import com.callevik.user.service.OrderReplaceApiService;
import com.callevik.user.utils.MyLog;
import com.callevik.user.utils.SPKeyUtils;
import com.callevik.user.utils.SPUtils;
import com.callevik.user.utils.request.RetrofitClient;
import com.callevik.user.utils.requestErr.RxUtils;
import com.callevik.user.vm.OrderReplacePayViewModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.DensityUtil;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class OrderReplacePayActivity extends BaseActivity<ActivityOrderReplacePayBinding, OrderReplacePayViewModel> {

    /**
     * Created once in initViewObservable and reused by both toggle handlers, which call
     * showKeyboard again to re-attach it to the plate input after changing the length.
     */
    private PlateInputKeyboardView keyboardUtil;
    /**
     * Receives the current plate text from the keyboard. Only onSuccess acts, restyling the query
     * button for that text; failures are ignored.
     */
    private ActionCallbackListener<String> callbackListener = new ActionCallbackListener<String>() {
        @Override
        public void onSuccess(String data) {
            checkPlateNumberLength(data);
        }

        @Override
        public void onFailure(int errorEvent, String message) {

        }
    };

    // 检查输入车辆长度是否符合要求
    private void checkPlateNumberLength(String data) {
        // The length must match exactly, so in 8-character mode a 7-character plate gets
        // bg_login_false. Only the background changes and the button is never disabled, which is
        // why queryOrder repeats this check.
        if (binding.plateNumber.getNeedInputLength() == data.length()) {
            binding.tvQuery.setBackgroundResource(R.drawable.bg_login_true);
        } else {
            binding.tvQuery.setBackgroundResource(R.drawable.bg_login_false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs every time the screen comes back to the foreground, for example after
        // returning from UserIDCheckActivity, so the verification prompt starts hidden
        // until the backend says whether the user is verified.
        binding.rvCheck.setVisibility(View.GONE);
        // The result shows rvCheck again only when the backend reports a non-success response.
        checkoutCertification();
    }

    @Override
    public void initViewObservable() {
        viewModel.setBinding(binding);
        // The screen starts in 7-character mode, the same length the regularObservable handler
        // sets, and the length is set before the keyboard is attached.
        binding.plateNumber.setPlateNumberLength(7);
        keyboardUtil = new PlateInputKeyboardView(this, binding.rlKeyboard);
        keyboardUtil.showKeyboard(binding.plateNumber, callbackListener);
        viewModel.titleViewModel.titleText.set("车辆代缴");
        // This is the only call site, so plates added by queryOrder while the screen is open do
        // not appear as buttons until this runs again.
        createRecordData();
        binding.plateNumber.setTextColor(getResources().getColor(R.color.blackTrans));
        // The handler ignores the new value and reacts to any change. History taps invert the
        // current value so that an observable, which notifies only on a real change, always fires.
        viewModel.uc.regularObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.tvRegular.setTextColor(getResources().getColor(R.color.white));
                binding.tvRegular.setBackground(getDrawable(R.drawable.bg_car_type_left));
                binding.tvNew.setTextColor(getResources().getColor(R.color.textColor3));
                binding.tvNew.setBackgroundColor(getResources().getColor(R.color.touming));
                // After the length changes, the existing text is rechecked. For example, 7
                // characters typed before switching to 8-character mode turn the button back to
                // bg_login_false.
                binding.plateNumber.setPlateNumberLength(7);
                keyboardUtil.showKeyboard(binding.plateNumber, callbackListener);
                checkPlateNumberLength(binding.plateNumber.getText());
            }
        });
        viewModel.uc.newObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.tvRegular.setTextColor(getResources().getColor(R.color.textColor3));
                binding.tvRegular.setBackgroundColor(getResources().getColor(R.color.touming));
                binding.tvNew.setTextColor(getResources().getColor(R.color.white));
                binding.tvNew.setBackground(getDrawable(R.drawable.bg_car_type_right));
                // The other toggle selects 8-character plates and mirrors the highlight onto
                // tvNew.
                binding.plateNumber.setPlateNumberLength(8);
                keyboardUtil.showKeyboard(binding.plateNumber, callbackListener);
                checkPlateNumberLength(binding.plateNumber.getText());

            }
        });

    }

    // 车牌号查询停车订单
    public void queryOrder(View view) {
        String plateNumber = binding.plateNumber.getText();
        // This guard is needed because the button's background is only a hint and taps reach this
        // method at any length.
        if (plateNumber.length() != binding.plateNumber.getNeedInputLength()) {
            ToastUtils.showShort("请输入有效车牌号");
            return;
        }
        // 获取本地搜索记录
        String searchRecord = SPUtils.getInstance().getString(SPKeyUtils.REPLACE_PAY_SEARCH_RECORD);
        // Each entry is wrapped in delimiters on both sides, so a plate that is a substring of a
        // stored one still counts as new. For example, "ABC123" is not found in "&#&ABC1234&#&".
        // New plates are prepended, so the history runs newest first.
        if (!searchRecord.contains("&#&" + plateNumber + "&#&")) { // 不包含车辆号则添加到本地
            SPUtils.getInstance().put(SPKeyUtils.REPLACE_PAY_SEARCH_RECORD, "&#&" + plateNumber + "&#&" + SPUtils.getInstance().getString(SPKeyUtils.REPLACE_PAY_SEARCH_RECORD));
        }
        // 开始请求
        JsonObject request = new JsonObject();
        request.addProperty("userId", SPUtils.getInstance().getString(SPKeyUtils.USER_ID));
        request.addProperty("plateNumber", plateNumber);
        // Only page 0, with at most 20 orders, is requested; no further pages are fetched here.
        request.addProperty("pageNum", 0);
        request.addProperty("pageSize", 20);
        RetrofitClient.getInstance()
                .create(OrderReplaceApiService.class)
                .payOnBehalfOrder(SPUtils.getInstance().getString(SPKeyUtils.TOKEN), request)//添参
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("正在请求...");
                    }
                })
                .subscribe(new Consumer<BaseResponse<List<OrderReplaceBean>>>() {
                               @Override
                               public void accept(BaseResponse<List<OrderReplaceBean>> baseResponse) throws Exception {
                                   MyLog.e("OrderReplacePayActivity", "accept 车辆代缴查询订单列表 " + baseResponse.toString());
                                   // A successful non-empty list opens the order list. A
                                   // successful empty list flashes tvNone. Null data, whether or
                                   // not the call succeeded, shows the no-orders toast. Any other
                                   // failure shows the server message.
                                   if (baseResponse.isSuccess() && baseResponse.getData() != null) {
                                       if (baseResponse.getData().size() > 0) {
                                           Intent intent = new Intent(OrderReplacePayActivity.this, OrderReplaceListActivity.class);
                                           // The list is passed as a Serializable extra under
                                           // "orderList", together with the queried plate under
                                           // "plateNumber".
                                           intent.putExtra("orderList", (Serializable) baseResponse.getData());
                                           intent.putExtra("plateNumber", plateNumber);
                                           startActivity(intent);
                                       } else {
                                           binding.tvNone.setVisibility(View.VISIBLE);
                                           // The empty-result hint hides itself after 2000 ms.
                                           new Handler().postDelayed(new Runnable() {
                                               @Override
                                               public void run() {
                                                   binding.tvNone.setVisibility(View.GONE);
                                               }
                                           }, 2000);
                                       }
                                   } else if (baseResponse.getData() == null) {
                                       ToastUtils.showShort("暂时没有查询到订单哦！");
                                   } else {
                                       ToastUtils.showShort(baseResponse.getMessage());
                                   }
                               }
                           }, (Consumer) new Consumer<ResponseThrowable>() {
                               @Override
                               public void accept(ResponseThrowable throwable) throws Exception {
                                   dismissDialog();
                                   ToastUtils.showShort(throwable.message);
                                   throwable.printStackTrace();
                               }
                           }, new Action() {
                               @Override
                               public void run() throws Exception {
                                   dismissDialog();
                               }
                           }
                );
    }

    // 根据本地搜索记录生成车牌按钮（最多4个）
    private void createRecordData() {
        String searchRecord = SPUtils.getInstance().getString(SPKeyUtils.REPLACE_PAY_SEARCH_RECORD);
        // Collapsing the doubled delimiter between adjacent entries leaves one separator. For
        // example, "&#&B&#&&#&A&#&" becomes "&#&B&#&A&#&" and splits to ["", "B", "A"]. The
        // leading empty string is skipped below, and split drops the trailing one.
        String record = searchRecord.replaceAll("&#&&#&", "&#&");
        String[] searchList = record.split("&#&");
        // Clearing first keeps a repeated call from duplicating buttons.
        binding.alRecord.removeAllViews();
        for (int i = 0; i < searchList.length; i++) {
            // Empty pieces are skipped and at most four buttons are added, taken newest first
            // because queryOrder prepends.
            if (searchList[i].length() > 0 && binding.alRecord.getChildCount() < 4) {
                final String value = searchList[i];
                TextView mTextView = new TextView(OrderReplacePayActivity.this);
                mTextView.setLayoutParams(new ViewGroup.LayoutParams(DensityUtil.dp2px(129), DensityUtil.dp2px(37)));
                mTextView.setText(value);
                mTextView.setBackgroundResource(R.drawable.bg_replace_pay_record);
                mTextView.setTextColor(getResources().getColor(R.color.textColor3));
                mTextView.setTextSize(15);
                mTextView.setGravity(Gravity.CENTER);
                mTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Plates longer than 7 characters switch to 8-character mode and the rest
                        // to 7. The flipped value only forces the matching handler to run.
                        if (value.length() > 7) {
                            viewModel.uc.newObservable.set(!viewModel.uc.newObservable.get());
                        } else {
                            viewModel.uc.regularObservable.set(!viewModel.uc.regularObservable.get());
                        }
                        // The plate text is filled in 200 ms after the mode switch, and the button
                        // is then restyled against the new length.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                binding.plateNumber.setText(value);
                                checkPlateNumberLength(binding.plateNumber.getText());
                            }
                        }, 200);
                    }
                });
                binding.alRecord.addView(mTextView);
            } else if (binding.alRecord.getChildCount() == 4) {
                break;
            }
        }
    }


    // 点击去认证进入实名认证页面
    public void toCheckID(View view) {
        // Coming back from this screen triggers onResume, which checks certification again.
        startActivity(new Intent(this, UserIDCheckActivity.class));
    }

    // 查询是否已经实名认证
    public void checkoutCertification() {
        JsonObject request = new JsonObject();
        request.addProperty("userId", SPUtils.getInstance().getString(SPKeyUtils.USER_ID));
        RetrofitClient.getInstance()
                .create(OrderReplaceApiService.class)
                .checkoutCertification(SPUtils.getInstance().getString(SPKeyUtils.TOKEN), request)//添参
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("正在请求...");
                    }
                })
                .subscribe(new Consumer<BaseResponse<Object>>() {
                               @Override
                               public void accept(BaseResponse<Object> baseResponse) throws Exception {
                                   MyLog.e("OrderReplacePayActivity", "accept " + baseResponse.toString());
                                   // Success hides the verification prompt. Any other response
                                   // shows the server message and reveals rvCheck, which leads to
                                   // toCheckID.
                                   if (baseResponse.isSuccess()) {
                                       binding.rvCheck.setVisibility(View.GONE);
                                   } else {
                                       ToastUtils.showShort(baseResponse.getMessage());
                                       binding.rvCheck.setVisibility(View.VISIBLE);
                                   }
                               }
                           }, (Consumer) new Consumer<ResponseThrowable>() {
                               @Override
                               public void accept(ResponseThrowable throwable) throws Exception {
                                   dismissDialog();
                                   ToastUtils.showShort(throwable.message);
                                   throwable.printStackTrace();
                               }
                           }, new Action() {
                               @Override
                               public void run() throws Exception {
                                   dismissDialog();
                               }
                           }
                );
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_order_replace_pay;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

}
