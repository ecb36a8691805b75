/*
 * Lets the user pick at most one discount coupon for an order and hands the choice back to the
 * screen that opened it. The caller supplies the coupon ids to offer, a preselected id and a row
 * index. On each resume those ids are posted to the order API, couponList is replaced with the
 * reply, and the adapter redraws from it. Row taps and getView share couponIdChecked and
 * selectIndex, and both write the chosen discount into tv_amount. selectConfirm returns the
 * selection in the launching Intent under result code 1001.
 */
package com.callevik.user.activity.order;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.callevik.user.R;
import com.callevik.user.base.MyBaseActivity;
import com.callevik.user.bean.OrderBean;
import com.callevik.user.bean.OrderCoupon;
import com.callevik.user.service.OrderApiService;
import com.callevik.user.utils.MyLog;
import com.callevik.user.utils.SPKeyUtils;
import com.callevik.user.utils.SPUtils;
import com.callevik.user.utils.request.RetrofitClient;
import com.callevik.user.utils.requestErr.RxUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.DensityUtil;
import me.goldze.mvvmhabit.utils.ProgressUtil;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class SelectCouponActivity extends MyBaseActivity {
    private List<OrderBean> coupons = new ArrayList<OrderBean>();
    private TextView tv_amount;
    private ListView lv_coupon;
    MyAdapter myAdapter;
    /**
     * Coupon id sent by the caller; it seeds couponIdChecked only when it is non-empty.
     */
    String couponId;
    /**
     * Id of the ticked coupon. When null or empty, getView ticks the first row; otherwise a row is
     * ticked only when its id equals this value.
     */
    private String couponIdChecked;
    /**
     * Index of the chosen row in couponList, read by selectConfirm; -1 means nothing is chosen. It
     * defaults to 0 when the caller sends none, which matches getView's first-row default.
     */
    private int selectIndex;
    /**
     * Ids sent to the server; when null or empty the request is skipped and the list stays empty.
     */
    private List<String> discountIds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(R.layout.activity_select_coupon);
        tv_amount = (TextView) findViewById(R.id.tv_amount);
        lv_coupon = (ListView) findViewById(R.id.lv_coupon);
        couponId = getIntent().getStringExtra("couponId");
        selectIndex = getIntent().getIntExtra("selectIndex",0);
        if(!StringUtils.isEmpty(couponId)){
            couponIdChecked = couponId;
        }
        discountIds = (List<String>) getIntent().getSerializableExtra("couponIdList");
        MyLog.e("SelectCouponActivity","onCreate "+couponId +" - "+discountIds);
        myAdapter = new MyAdapter();
        lv_coupon.setAdapter(myAdapter);
        lv_coupon.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap on the chosen row clears the choice. Example: with no extras, selectIndex
                // is 0 and couponIdChecked is null, so row 0 shows ticked; tapping row 0 matches
                // selectIndex and clears it, while tapping row 2 selects row 2 instead.
                if(selectIndex == position || (couponIdChecked != null && couponIdChecked.equals(couponList.get(position).getId()))){
                    // A non-empty value keeps getView's first-row default from ticking row 0
                    // again; only a row whose id equals this exact string would show as ticked.
                    couponIdChecked = "123456";
                    selectIndex = -1;
                    tv_amount.setText("0.0");
                }else{
                    selectIndex = position;
                    couponIdChecked = couponList.get(position).getId();
                    tv_amount.setText(""+couponList.get(position).getDiscountMoney());
                }
                // Redraws so that every row's tick follows the new state.
                myAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this screen fetches the list again and replaces
        // whatever was loaded.
        getCouponList();
    }

    /**
     * Rows shown by MyAdapter; a successful response swaps in a new list rather than editing this
     * one.
     */
    List<OrderCoupon> couponList = new ArrayList<>();
    private void getCouponList() {
        if(discountIds == null || discountIds.size() == 0){
            return ;
        }
        JsonObject jsonObject = new JsonObject();
        // The request body is a JSON object with one array field, discountIds, and it is sent with
        // the stored login token.
        jsonObject.add("discountIds",new Gson().toJsonTree(discountIds));
        RetrofitClient.getInstance().create(OrderApiService.class)
                .findUerOrderDiscount(SPUtils.getInstance().getString(SPKeyUtils.TOKEN),jsonObject)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The progress dialog shown here is dismissed either by the error handler
                        // or by the completion action.
                        ProgressUtil.getInstance().show(SelectCouponActivity.this);
                    }
                }).subscribe(new Consumer<BaseResponse<List<OrderCoupon>>>() {
            @Override
            public void accept(BaseResponse<List<OrderCoupon>> response) throws Exception {
                if (response.isSuccess()) {
                    // selectIndex is kept across the swap, so if the new list is shorter, the size
                    // check in selectConfirm drops that index.
                    couponList = response.getData();
                    myAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showShort(response.getMessage());
                }
            }
        }, (Consumer) new Consumer<ResponseThrowable>() {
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

    private void refreshListHeight() {
        // Sizes the list at 102dp per coupon, so five coupons take 510dp, converted to pixels.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(102) * couponList.size());
        lv_coupon.setLayoutParams(params);
    }

    class MyAdapter extends BaseAdapter{

        @Override
        public int getCount() {
            return couponList.size();
        }

        @Override
        public Object getItem(int position) {
            return couponList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        /**
         * Each call inflates a fresh row and ignores convertView, which is what the lint
         * suppression covers.
         */
        @SuppressLint("ViewHolder")
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            //创建一个view 加载布局文件
            View v = View.inflate(SelectCouponActivity.this, R.layout.item_select_coupon,null);
            //找控件
            TextView tvCouponAmount = (TextView) v.findViewById(R.id.tv_couponAmount);
            TextView tvUseLimit = (TextView) v.findViewById(R.id.tv_useLimit);
            TextView tvCouponName = (TextView) v.findViewById(R.id.tv_couponName);
            TextView tvTimeStart = (TextView) v.findViewById(R.id.tv_time_start);
            TextView tvTimeEnd = (TextView) v.findViewById(R.id.tv_time_end);
            ImageView ivCheck = (ImageView) v.findViewById(R.id.iv_check);
            //设置数据
            tvCouponAmount.setText(couponList.get(position).getDiscountMoney()+ "");
            tvCouponName.setText(couponList.get(position).getDiscountName());
            MyLog.e("MyAdapter","getView "+couponList.get(position).getDiscountName()+ "");
            tvUseLimit.setText("满"+couponList.get(position).getConsumeMoney()+ "元可用");
            tvTimeStart.setText("开始时间："+couponList.get(position).getStartTime());
            tvTimeEnd.setText("过期时间："+couponList.get(position).getEndTime());
            // With no chosen id and no cleared choice, the first row counts as selected. Drawing it
            // also writes its discount into tv_amount, so the total follows what the list shows.
            if(StringUtils.isEmpty(couponIdChecked) && position == 0 && selectIndex != -1){
                ivCheck.setBackgroundResource(R.mipmap.pay_method_true);
                tv_amount.setText(""+couponList.get(position).getDiscountMoney());
            }else{
                // Once a choice is explicit, only the row whose id matches is ticked, and its
                // discount is shown as the amount.
                if(!StringUtils.isEmpty(couponIdChecked)){
                    if(couponIdChecked.equals(couponList.get(position).getId())){
                        ivCheck.setBackgroundResource(R.mipmap.pay_method_true);
                        tv_amount.setText(""+couponList.get(position).getDiscountMoney());
                    }else{
                        ivCheck.setBackgroundResource(R.mipmap.pay_method_false);
                    }
                }else{
                    // Reached for rows after the first while nothing is chosen, or for every row
                    // once selectIndex is -1 and the id is empty.
                    ivCheck.setBackgroundResource(R.mipmap.pay_method_false);
                }
            }
            return v;
        }
    }

    public void selectConfirm(View view) {
        Intent intent = getIntent();
        // The size check covers an index, kept from the caller or from an earlier list, that the
        // current couponList no longer reaches, including the empty list before the response
        // arrives.
        if(selectIndex != -1 && selectIndex < couponList.size()){
            // Results go back in the same Intent that started this screen, so any extras the
            // caller sent travel back as well.
            intent.putExtra("amount",couponList.get(selectIndex).getDiscountMoney());
            intent.putExtra("couponId",couponList.get(selectIndex).getId());
            intent.putExtra("selectIndex",selectIndex);
        }else{
            // For a cleared choice, couponId is set to an empty string and selectIndex to -1, and
            // no amount is added here.
            intent.putExtra("couponId","");
            intent.putExtra("selectIndex",-1);
        }
        // Callers tell this result apart by the code 1001.
        setResult(1001,intent);
        finish();
    }

    /**
     * Leaves without setting a result.
     */
    public void close(View view) {
        finish();
    }
}
