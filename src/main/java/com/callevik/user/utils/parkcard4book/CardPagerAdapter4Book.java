/*
 * Shows parking lots as pages of a view pager and starts the booking flow from each card. Every
 * page is inflated fresh and filled from one Park: free or occupied state, distance from
 * userLatlng, free time, description and, for bookable parks, a booking rule fetched from the
 * server. The navigate button hands the park to Messenger. The book button checks availability and
 * shows a confirm dialog, then chains requests: query bound vehicles, submit the occupy request,
 * optionally poll the reserve status, then open BookInfoCommitActivity. The vehicleInfos field
 * carries the vehicle list between those steps, and the progress dialog stays up from the vehicle
 * query until the chain ends.
 */
package com.callevik.user.utils.parkcard4book;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.callevik.user.MainActivity;
import com.callevik.user.R;
import com.callevik.user.activity.book.BookInfoCommitActivity;
import com.callevik.user.bean.IndexBean;
import com.callevik.user.bean.book.OccpuyInfo;
import com.callevik.user.bean.book.SaveToBookInfoCommitBean;
import com.callevik.user.bean.book.SchemeRule;
import com.callevik.user.bean.book.VehicleInfo;
import com.callevik.user.service.BookLotApiService;
import com.callevik.user.utils.ActionCallbackListener;
import com.callevik.user.utils.ActivityManager;
import com.callevik.user.utils.BookConfirmDialogUtil;
import com.callevik.user.utils.BookNoBindDialogUtil;
import com.callevik.user.utils.CodeUtil;
import com.callevik.user.utils.MyLog;
import com.callevik.user.utils.SPKeyUtils;
import com.callevik.user.utils.SPUtils;
import com.callevik.user.utils.imagePreview.photoview.book.StringPointUtil;
import com.callevik.user.utils.request.RetrofitClient;
import com.callevik.user.utils.requestErr.RxUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.ProgressUtil;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class CardPagerAdapter4Book extends PagerAdapter implements CardAdapter4Book {

    /**
     * One entry per page; its size is the page count and its index is the pager position.
     */
    private List<CardItem4Book> mData;
    /**
     * Kept the same length as mData by addCardItem, so the set(position) call in destroyItem stays
     * in range.
     */
    private List<CardView> mViews;
    private float mBaseElevation;
    /**
     * Taken once in the constructor and used later for the progress dialogs, the bind-plate dialog
     * and starting BookInfoCommitActivity.
     */
    Activity currentActivity;
    /**
     * Written by queryVehiclesByUserId on a non-empty reply and read by toBookInfoCommit. It keeps
     * the last list fetched, whichever card started the query.
     */
    List<VehicleInfo> vehicleInfos;
    boolean queryType;
    /**
     * The position of the screen that shows the cards, from which each card's distance is measured.
     */
    LatLng userLatlng;

    /**
     * The type flag is stored as queryType, and userLatlng becomes the origin of every card's
     * distance.
     */
    public CardPagerAdapter4Book(boolean type, LatLng userLatlng) {
        mData = new ArrayList<>();
        mViews = new ArrayList<>();
        this.queryType = type;
        this.userLatlng = userLatlng;
        currentActivity = ActivityManager.getActivityManager().getCurrentActivity();
    }

    /**
     * Appends a null slot to mViews together with the item so both lists stay in step. Adding
     * items after the pager already has this adapter needs notifyDataSetChanged, as PagerAdapter
     * requires.
     */
    public void addCardItem(CardItem4Book item) {
        mViews.add(null);
        mData.add(item);
    }

    public float getBaseElevation() {
        return mBaseElevation;
    }

    public CardView getCardViewAt(int position) {
        return mViews.get(position);
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflates a new layout on each call and never reuses views, so no text or visibility
        // carries over from a destroyed page.
        View view = LayoutInflater.from(container.getContext())
                .inflate(R.layout.adapter_vp_park_book, container, false);

        // The layout is inflated with attachToRoot false, so it has to be added here or the page
        // stays blank.
        container.addView(view);
        bind(mData.get(position), view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the view returned by instantiateItem; removing it and clearing its slot
        // ends that page.
        container.removeView((View) object);
        mViews.set(position, null);
    }

    /**
     * Fills one card from its park. parkType 1 shows a free or occupied word, parkType 0 shows a
     * coloured free count, and parkType -1 hides the info block. The booking row appears only for
     * parks with reservation status 0. Both buttons read the park captured here when they are
     * clicked.
     */
    private void bind(CardItem4Book item, View view) {
        IndexBean.Park park = item.getPark();
        TextView tvParkLots = ((TextView) view.findViewById(R.id.tv_park_lots));//空闲停车位
        TextView tvParkLotsPre = ((TextView) view.findViewById(R.id.tv_park_lots_pre));//空闲停车位 前缀
        TextView tvParkLotsUnit = ((TextView) view.findViewById(R.id.tv_park_lots_unit));//停车位单位
        TextView tvParkDistanceUnit = ((TextView) view.findViewById(R.id.tv_park_distance_unit));//距离单位
        TextView tvParkName = ((TextView) view.findViewById(R.id.tv_park_name));
        TextView tvParkAddress = ((TextView) view.findViewById(R.id.tv_park_address));
        TextView tvParkDistance = ((TextView) view.findViewById(R.id.tv_park_distance));//停车场距离
        TextView tvParkFreetime = ((TextView) view.findViewById(R.id.tv_park_freetime));
        TextView tvRule = ((TextView) view.findViewById(R.id.tv_rule));
        TextView tvBookRule = ((TextView) view.findViewById(R.id.tv_book_rule));
        ImageView ivNavi = ((ImageView) view.findViewById(R.id.iv_navi));
        ImageView ivBook = ((ImageView) view.findViewById(R.id.iv_book));//去预定
        tvParkName.setText(park.getParkName());//停车场名称
        tvParkAddress.setText(park.getAreaName());//停车场地址
        LinearLayout llBook = ((LinearLayout) view.findViewById(R.id.ll_book));
        RelativeLayout rvInfo = ((RelativeLayout) view.findViewById(R.id.rv_info));
        LinearLayout llBookRule = ((LinearLayout) view.findViewById(R.id.ll_book_rule));

        if (park.getParkType() == 1) {//占位停车场
            // A lot status of 1 or 4 counts as occupied, and every other status counts as free.
            // The click handler below uses the same rule.
            if (park.getLotStatus() == 1 || park.getLotStatus() == 4) {//1占用 4冻结
                tvParkLots.setTextColor(Color.parseColor("#C02F28"));//暗红
                tvParkLots.setText("占用");
                ivBook.setBackgroundResource(R.mipmap.book_to_btn_false);
            } else {//可预约
                tvParkLots.setTextColor(Color.parseColor("#EAB503"));//金色
                tvParkLots.setText("空闲");
                ivBook.setBackgroundResource(R.mipmap.book_to_btn_true);
            }
            // A word replaces the number here, so the unit label is hidden.
            tvParkLotsUnit.setVisibility(View.GONE);
            tvParkLotsPre.setText("车位");
        } else if (park.getParkType() == 0) {//计位停车场
            // The free-count number itself is written further down, after the distance.
            tvParkLotsPre.setText("空车位");

            tvParkLotsPre.setVisibility(View.VISIBLE);
            tvParkLotsUnit.setVisibility(View.VISIBLE);
            tvParkLots.setVisibility(View.VISIBLE);
            // A count of zero or below picks the greyed booking image.
            if (park.getFreeCount() > 0) {
                ivBook.setBackgroundResource(R.mipmap.book_to_btn_true);
            } else {
                ivBook.setBackgroundResource(R.mipmap.book_to_btn_false);
            }
        }

        // 0可预约
        if (park.getReservationStatus() == 0 && park.getParkType() != -1) {
            // Shown only when reservation status is 0 and the type is not -1. The rule text fills
            // in later, when the querySchemeRule reply arrives.
            llBook.setVisibility(View.VISIBLE);
            llBookRule.setVisibility(View.VISIBLE);
            querySchemeRule(tvBookRule,park.getParkType(),park.getParkId());
        } else {
            llBook.setVisibility(View.GONE);
            llBookRule.setVisibility(View.GONE);
        }

        if (park.getParkType() == -1) {//不可预约 隐藏
            rvInfo.setVisibility(View.GONE);
        } else {
            rvInfo.setVisibility(View.VISIBLE);
        }

        // getDistance returns the number and also sets the unit view to metres or kilometres.
        tvParkDistance.setText(getDistance(tvParkDistanceUnit, userLatlng, new LatLng(park.getLatitude(), park.getLongitude())));//距离
        tvParkFreetime.setText(park.getFreeTime());
        tvRule.setText(StringPointUtil.checkOrUpdateLastPoint(park.getDescribe()));


        // Colour bands, for example: 9 is red, 10 and 30 are gold, and 31 is green. The unit label
        // takes the same colour.
        if (park.getParkType() == 0) {//计位停车场
            int freeCount = park.getFreeCount();
            tvParkLots.setText(freeCount + "");
            if (freeCount < 10) {
                tvParkLots.setTextColor(Color.parseColor("#FF6A4D"));//红色
                tvParkLotsUnit.setTextColor(Color.parseColor("#FF6A4D"));
            } else if (freeCount > 30) {
                tvParkLots.setTextColor(Color.parseColor("#28C090"));//绿色
                tvParkLotsUnit.setTextColor(Color.parseColor("#28C090"));
            } else {
                tvParkLots.setTextColor(Color.parseColor("#EAB503"));//金色
                tvParkLotsUnit.setTextColor(Color.parseColor("#EAB503"));
            }
        }

        //导航
        ivNavi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation is not done in this adapter; the park is sent under the
                // MAIN_PARK_VIEWPAGER_DAOHANG token to whatever listens on Messenger's default
                // instance.
                Messenger.getDefault().send(park, CodeUtil.getInstance().MAIN_PARK_VIEWPAGER_DAOHANG);
            }
        });

        //去预约
        ivBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When checkUserLogin returns false, this listener does nothing more. For type 0
                // only a count of exactly 0 is refused, and every other count, in any colour band,
                // reaches the same confirm dialog. Types other than 0 and 1 do nothing on click.
                if (MainActivity.checkUserLogin()) {
                    if (park.getParkType() == 1) {//占位停车场
                        if (park.getLotStatus() == 1 || park.getLotStatus() == 4) {
                            ToastUtils.showShort("车位已占用，暂时不可预约哦！");
                        } else {
                            showDialogForConfirmBook(park);
                        }
                    } else if (park.getParkType() == 0) {//计位停车场
                        int freeCount = park.getFreeCount();
                        if (freeCount == 0) {
                            ToastUtils.showShort("车位已满，暂时不可预约哦！");
                        } else if (freeCount < 10) {
                            showDialogForConfirmBook(park);
                        } else if (freeCount > 30) {
                            showDialogForConfirmBook(park);
                        } else {
                            showDialogForConfirmBook(park);
                        }
                    }
                }
            }
        });

    }

    /**
     * 查询预约规则
     */
    public void querySchemeRule(TextView tv_book_rule,int appointmentType,String dockingId) {
        // Sends the park type and park id. The reply writes into the given TextView; no progress
        // dialog is shown, since doOnSubscribe is empty.
        JsonObject object = new JsonObject();
        object.addProperty("appiontmentType", appointmentType);//占位 1
        object.addProperty("dockingId",dockingId );
        RetrofitClient.getInstance().create(BookLotApiService.class).selectSchemeRule(object)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<SchemeRule>>() {
                    @Override
                    public void accept(BaseResponse<SchemeRule> ruleBaseResponse) throws Exception {
                        // A failed reply, null data or an empty reserveRule all give the fallback
                        // text. A network error only prints, and the view keeps its layout text.
                        if (ruleBaseResponse.isSuccess() && ruleBaseResponse.getData() != null && !StringUtils.isEmpty(ruleBaseResponse.getData().getReserveRule())) {
                            tv_book_rule.setText(StringPointUtil.checkOrUpdateLastPoint(ruleBaseResponse.getData().getReserveRule()));
                        } else {
                            tv_book_rule.setText("未查询到预约方案！");
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                });
    }

    /**
     * 提交占位
     */
    private void commitToOccupy(IndexBean.Park park) {
        // Submits the occupy request with the park's type, id and coordinates, plus the stored
        // user id, phone and token. The outcome picks the next step: success opens the commit
        // screen, 2003 polls the reserve status, 2004 resubmits, and any other code or an error
        // shows a toast.
        JsonObject object = new JsonObject();
        object.addProperty("appiontmentType", park.getParkType());
        object.addProperty("dockingId", park.getParkId());
        object.addProperty("userId", SPUtils.getInstance().getUserInfo().getUserId());
        object.addProperty("phone", SPUtils.getInstance().getUserInfo().getPhone());
        object.addProperty("latitude", park.getLatitude());
        object.addProperty("longitude", park.getLongitude());

        RetrofitClient.getInstance().create(BookLotApiService.class).confirmReservation(SPUtils.getInstance().getString(SPKeyUtils.TOKEN), object)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Runs on every subscribe, including each resubmit, so the dialog stays
                        // shown across retries.
                        ProgressUtil.getInstance().show(currentActivity);
                    }
                })
                .subscribe(new Consumer<BaseResponse<OccpuyInfo>>() {
                    @Override
                    public void accept(BaseResponse<OccpuyInfo> occpuyBaseResponse) throws Exception {
                        MyLog.e("CardPagerAdapter4Book","提交占位 "+occpuyBaseResponse.toString());
                        if (occpuyBaseResponse.isSuccess()) {//提交订单成功
                            // Dismissed before navigating, since toBookInfoCommit leaves this
                            // screen.
                            ProgressUtil.getInstance().dismiss();
                            toBookInfoCommit(occpuyBaseResponse.getData(), park);
                        }  else if (occpuyBaseResponse.getCode() == 2003) {//查询车场预约状态
                            // Hands the OccpuyInfo from this reply to the polling method without
                            // dismissing; that method shows the dialog again and closes it when it
                            // finishes.
                            selectParkReserveStatus(occpuyBaseResponse.getData(),park);
                        } else if (occpuyBaseResponse.getCode() == 2004) {//同步等待中
                            // Resubmits the same park after 2000 ms and keeps doing so while 2004
                            // comes back. The dialog stays up between tries.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    commitToOccupy(park);
                                }
                            }, 2000);//2秒后再去提交
                        }  else {
                            ProgressUtil.getInstance().dismiss();
                            ToastUtils.showShort(occpuyBaseResponse.getMessage());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        // An error ends the stream without the completion action, so this consumer
                        // has to close the dialog itself.
                        ProgressUtil.getInstance().dismiss();
                        ToastUtils.showShort(throwable.message);
                        throwable.printStackTrace();
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                });
    }

    /**
     * Copies the occupy id and park into the bean and passes the same values as intent extras. The
     * vehicle list is added only if a query has stored one. The bean is saved as JSON under
     * SAVE_TO_BOOKINFOCOMMIT_BEAN_JSON before the activity starts, so the stored copy holds the
     * same values as the extras.
     */
    private void toBookInfoCommit(OccpuyInfo info,IndexBean.Park park){
        SaveToBookInfoCommitBean bean = new SaveToBookInfoCommitBean();
        bean.setId(info.getId());
        bean.setParkInfo(park);
        Intent intent = new Intent(currentActivity, BookInfoCommitActivity.class);
        intent.putExtra("id", bean.getId());
        intent.putExtra("parkInfo", bean.getParkInfo());
        if(vehicleInfos != null) {
            intent.putExtra("vehicleInfos", (Serializable) vehicleInfos);
            bean.setVehicleInfos(vehicleInfos);
        }
        // 同时以 JSON 形式保存到本地
        SPUtils.getInstance().put(SPKeyUtils.SAVE_TO_BOOKINFOCOMMIT_BEAN_JSON, new Gson().toJson(bean));
        // Starts from the activity captured in the constructor, not the one looked up when the
        // button was tapped.
        currentActivity.startActivity(intent);
    }

    /**
     * Polls the reserve status by the occupy id. On success it navigates with the OccpuyInfo from
     * the commit reply, not with this reply's data. Code 2004 queries again after 3000 ms, and any
     * other code shows the server message and closes the dialog.
     */
    private void selectParkReserveStatus(OccpuyInfo occpuyInfo, IndexBean.Park park) {
        RetrofitClient.getInstance().create(BookLotApiService.class)
                .selectParkReserveStatus(SPUtils.getInstance().getString(SPKeyUtils.TOKEN), occpuyInfo.getId())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        ProgressUtil.getInstance().show(currentActivity);
                    }
                })
                .subscribe(new Consumer<BaseResponse<List<VehicleInfo>>>() {
                    @Override
                    public void accept(BaseResponse<List<VehicleInfo>> vehicleInfoBaseResponse) throws Exception {
                        MyLog.e("CardPagerAdapter4Book","查询车场是否预约成功 "+vehicleInfoBaseResponse.toString());
                        if(vehicleInfoBaseResponse.isSuccess()){
                            ProgressUtil.getInstance().dismiss();
                            toBookInfoCommit(occpuyInfo,park);
                        }else{
                            if (vehicleInfoBaseResponse.getCode() == 2004) {//同步等待中
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        selectParkReserveStatus(occpuyInfo, park);
                                    }
                                }, 3000);//3秒后再去查询
                            }else{
                                ToastUtils.showShort(vehicleInfoBaseResponse.getMessage());
                                ProgressUtil.getInstance().dismiss();
                            }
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
                    }
                });
    }

    /**
     * 查询车辆绑定
     */
    private void queryVehiclesByUserId(IndexBean.Park park) {
        // Only a successful reply with a non-empty list goes on to commit. An empty list shows the
        // bind-plate dialog instead. The completion action dismisses the progress dialog unless
        // the submit has started.
        final boolean[] submitting = {false};
        // The flag is a one-element array because the anonymous classes can only capture
        // effectively final locals. In RxJava, onComplete and onError never both run, which is why
        // the error consumer dismisses the dialog itself.
        RetrofitClient.getInstance().create(BookLotApiService.class)
                .queryVehiclesByUserId(SPUtils.getInstance().getString(SPKeyUtils.TOKEN), SPUtils.getInstance().getString(SPKeyUtils.USER_ID), park.getParkId())
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        ProgressUtil.getInstance().show(currentActivity);
                    }
                })
                .subscribe(new Consumer<BaseResponse<List<VehicleInfo>>>() {
                    @Override
                    public void accept(BaseResponse<List<VehicleInfo>> baseResponse) throws Exception {
                        MyLog.e("CardPagerAdapter4Book","查询用户绑定车辆 "+baseResponse.toString());
                        if (baseResponse.isSuccess() && baseResponse.getData() != null) {
                            if (baseResponse.getData().size() > 0) {
                                // Stored before commitToOccupy so that toBookInfoCommit, at the
                                // end of the chain, can pass it on.
                                vehicleInfos = baseResponse.getData();//去预约查询车辆带入下一个页面
                                // Set before commitToOccupy subscribes, so the completion action
                                // that runs after this reply leaves open the dialog the commit
                                // request just showed.
                                submitting[0] = true;
                                commitToOccupy(park);
                            } else {//还没有车辆 弹窗提示去绑定
                                // The progress dialog for this path is closed by the completion
                                // action.
                                new BookNoBindDialogUtil().showDialog(currentActivity, "先绑定车牌才能预约哦~");
                            }
                        } else {
                            // A failed reply or null data only shows the server message; the
                            // completion action still closes the dialog.
                            ToastUtils.showShort(baseResponse.getMessage());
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
                        if (!submitting[0]) {
                            ProgressUtil.getInstance().dismiss();
                        }
                    }
                });
    }

    private void showDialogForConfirmBook(IndexBean.Park park) {
        // Looks up the current activity when the button is tapped. This local shadows the field,
        // and the rest of the chain still uses the field.
        Activity currentActivity = ActivityManager.getActivityManager().getCurrentActivity();
        // Only onSuccess moves on to the vehicle query; onFailure does nothing.
        new BookConfirmDialogUtil().showMsg(currentActivity, new ActionCallbackListener<String>() {
            @Override
            public void onSuccess(String message) {
                queryVehiclesByUserId(park);
            }

            @Override
            public void onFailure(int errorEvent, String message) {

            }
        });
    }

    /**
     * Straight-line distance in metres. Below 1000 it shows whole metres and sets the unit to
     * metres. From 1000 up it divides by 1000 and sets the unit to kilometres.
     */
    private String getDistance(TextView tvUnit, LatLng start, LatLng end) {
        // DecimalFormat "#" rounds to a whole number using HALF_EVEN by default. For example,
        // 850.4 gives "850" metres, 2345 gives 2.345 and then "2" kilometres, and 1500 gives 1.5
        // and then "2".
        DecimalFormat df = new DecimalFormat("#"); //取整
        float distance = AMapUtils.calculateLineDistance(start, end);
        if (distance < 1000) {//小于1公里，显示米为单位
            tvUnit.setText("米");
            return df.format(distance);
        } else if (distance >= 1000) {//不小于1公里，显示千米为单位
            tvUnit.setText("公里");
            return df.format(distance / 1000);
        } else
            return "0";
    }

}
