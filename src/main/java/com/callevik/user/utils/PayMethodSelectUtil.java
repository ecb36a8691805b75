package com.callevik.user.utils;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lcodecore.tkrefreshlayout.utils.DensityUtil;
import com.callevik.user.R;
import com.callevik.user.service.OrderApiService;
import com.callevik.user.utils.request.RetrofitClient;
import com.callevik.user.utils.requestErr.RxUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Shows a bottom sheet listing two payment methods and reports the tapped row's index to an
 * ActionCallbackListener<Integer>. start fills two parallel lists of labels and icons, clears the
 * selection and builds the dialog. The adapter then draws rows from those lists and marks the row
 * at currentPosition. Tapping a row selects it, redraws the list, reports the index and closes the
 * sheet; the cancel and ok buttons never call the listener. orderUnLock is independent of the
 * dialog and needs no earlier call.
 */
public class PayMethodSelectUtil {

    private Activity activity;
    private ActionCallbackListener<Integer> listener;

    /**
     * Parallel lists read at the same adapter position: datas holds the label and res the icon, so
     * they must grow together. start appends to them without clearing, so calling start twice on
     * one instance lists each method twice.
     */
    private List<String> datas = new ArrayList<>();
    private List<Integer> res = new ArrayList<>();
    private Dialog dialog;
    /**
     * Index of the checked row, or -1 when none is. Since -1 matches no position, every row starts
     * with the unchecked icon.
     */
    private int currentPosition;

    public void start(Activity activity, int type, ActionCallbackListener<Integer> listener) {
        this.activity = activity;
        this.listener = listener;

        currentPosition = -1;

        datas.add("支付宝");
        datas.add("微信");
        res.add(R.mipmap.pay_method_zhi);
        res.add(R.mipmap.pay_method_wei);

        showPhotoSelectView();
    }

    /**
     * Pairs each label with the icon at the same index, plus a check icon that depends on
     * currentPosition.
     */
    class MyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return datas.size();
        }

        @Override
        public Object getItem(int position) {
            return datas.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            ViewHolder holder;

            //复用视图的适配器
            if (convertView == null) {
                holder = new ViewHolder();

                //用来缓存视图
                convertView = View.inflate(activity, R.layout.item_pay_method_select, null);

                //寻找控件
                holder.iv_method_icon = convertView.findViewById(R.id.iv_method_icon);
                holder.tv_method_value = convertView.findViewById(R.id.tv_method_value);
                holder.iv_method_check = convertView.findViewById(R.id.iv_method_check);

                //将holder的ui全部放在一个标签里
                convertView.setTag(holder);

            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.iv_method_icon.setBackgroundResource(res.get(position));
            holder.tv_method_value.setText(datas.get(position));

            // Both branches set the check icon because a recycled row keeps whatever icon it
            // showed last. With currentPosition at 1, row 0 gets the false icon and row 1 the true
            // one.
            if (currentPosition == position) {
                holder.iv_method_check.setBackgroundResource(R.mipmap.pay_method_true);
            } else {
                holder.iv_method_check.setBackgroundResource(R.mipmap.pay_method_false);
            }

            return convertView;
        }

        class ViewHolder {
            ImageView iv_method_icon;
            TextView tv_method_value;
            ImageView iv_method_check;
        }
    }


    private void showPhotoSelectView() {
        dialog = new Dialog(activity, R.style.dialogTheme);
        View view = LayoutInflater.from(activity).inflate(R.layout.bottom_list_select, null);


        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogStyle);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        // -1 is MATCH_PARENT, so the sheet spans the full width. The height is a fixed 214 dp.
        lp.width = -1;
        lp.height = DensityUtil.dp2px(activity, 214);
        window.setAttributes(lp);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);

        TextView tv_cancle = view.findViewById(R.id.tv_cancle);
        TextView tv_ok = view.findViewById(R.id.tv_ok);
        ListView lv_options = view.findViewById(R.id.lv_options);

        MyAdapter ad = new MyAdapter();
        lv_options.setAdapter(ad);

        dialog.show();

        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Confirm only shows a short toast and leaves the sheet open. A method is chosen
                // by tapping its row, which closes the sheet itself.
                ToastUtils.showShort("请选择支付方式");
            }
        });


        lv_options.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
                // Tapping the second row, for example, sets currentPosition to 1, redraws the
                // check marks, and passes 1 to onSuccess before dismissing. The caller must map
                // that index back to the label order set in start.
                currentPosition = position;
                ad.notifyDataSetChanged();
                listener.onSuccess(position);
                dialog.dismiss();
            }
        });
    }

    /**
     * Builds a JSON body holding the order id under orderId and reads the stored token through
     * SPUtils. It then calls appOrderUnlock through the two RxUtils transformers. The next, error
     * and completion handlers are all empty, so neither the result nor a failure reaches the
     * caller.
     */
    public void orderUnLock(Activity mAct, String val) {
        Log.e("PayMethodSelectUtil", "orderUnLock 解锁订单");
        JsonObject jsonObject = new JsonObject();
        String token = SPUtils.getInstance().getString(SPKeyUtils.TOKEN);
        jsonObject.addProperty("orderId", val);

        RetrofitClient.getInstance().create(OrderApiService.class)
                .appOrderUnlock(token, jsonObject)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> responseData) throws Exception {
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                });
    }

}
