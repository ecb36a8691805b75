/*
 * Fetches a paged list of club cards for the location held in GetCouponsActivity.latLng, filtered
 * by a name, and shows them as ItemGetParkCardViewModel rows with pull-to-refresh and load-more.
 * getClubCardList stores the name, so the refresh and load-more commands can repeat the last
 * search after changing pageNum. The request is bound to the view model's lifecycle. Its callbacks
 * replace or append rows, roll back pageNum on an error and close the refresh layout. setActivity
 * and twinklingRefreshLayout must be set from outside before a request finishes, because the
 * callbacks pass activity to every row and call the layout directly.
 */
package com.callevik.user.vm;

import android.app.Activity;
import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.view.View;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.callevik.user.R;
import com.callevik.user.activity.coupon.GetCouponsActivity;
import com.callevik.user.bean.CardIndexList;
import com.callevik.user.bean.OrderTabBean;
import com.callevik.user.service.Tab1ApiService;
import com.callevik.user.utils.ActivityManager;
import com.callevik.user.utils.SPKeyUtils;
import com.callevik.user.utils.SPUtils;
import com.callevik.user.utils.request.RetrofitClient;
import com.callevik.user.utils.requestErr.RxUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.ProgressUtil;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ParkCardGetViewModel extends BaseViewModel {
    public ObservableField<Integer> isNone = new ObservableField<>(View.GONE);
    public OrderTabBean orderTab;
    public TwinklingRefreshLayout twinklingRefreshLayout;
    /**
     * 1-based page; the commands change it before calling getClubCardList, which reads it when
     * building the request.
     */
    public int pageNum = 1;
    public int pageSize = 10;
    public BindingRecyclerViewAdapter<ItemGetParkCardViewModel> adapter = new BindingRecyclerViewAdapter<>();
    public ObservableList<ItemGetParkCardViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<ItemGetParkCardViewModel> itemBinding = ItemBinding.of(2, R.layout.item_get_park_card_list);
    public Activity activity;
    public ParkCardGetViewModel(Application application) {
        super(application);
    }

    public void setActivity(Activity activity){
        this.activity = activity;
    }

    //下拉刷新
    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            pageNum = 1;
            // Gestures pass isDialog false because the refresh layout shows its own indicator;
            // only outside callers of getClubCardList can ask for the progress dialog.
            getClubCardList(pcName,false);
        }
    });

    //上拉加载更多
    public BindingCommand onLoadMoreCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            pageNum++;
            getClubCardList(pcName,false);
        }
    });

    /**
     * Last name searched. It stays null until getClubCardList has run once, and the gesture
     * commands reuse it.
     */
    private String pcName;
    public void getClubCardList(String pcName, boolean isDialog) {
        this.pcName = pcName;
        RetrofitClient.getInstance().create(Tab1ApiService.class)
                .getClubCardListData(SPUtils.getInstance().getString(SPKeyUtils.TOKEN),SPUtils.getInstance().getString(SPKeyUtils.USER_ID),GetCouponsActivity.latLng.latitude+"",
                        GetCouponsActivity.latLng.longitude+"",pcName,pageNum,pageSize)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                //事件调度
                .compose(RxUtils.schedulersTransformer())
                //异常处理
                .compose(RxUtils.exceptionTransformer())    // 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // isDialog is captured by each callback, so only a request that opened the
                        // dialog dismisses it.
                        if (isDialog) {
                            ProgressUtil.getInstance().show(ActivityManager.getActivityManager().currentActivity());
                        }
                    }
                })
                .subscribe(new Consumer<BaseResponse<List<CardIndexList>>>() {
                    @Override
                    public void accept(BaseResponse<List<CardIndexList>> response) throws Exception {
                        if (response.isSuccess()) {
                            // Page 1 clears before adding, so a refresh replaces the old rows;
                            // later pages append to them.
                            if (pageNum==1){
                                observableList.clear();
                            }
                            for (int i = 0; i < response.getData().size(); i++) {
                                observableList.add(new ItemGetParkCardViewModel(activity,response.getData().get(i)));
                            }
                        } else {
                            handleResponseFafiled(response);
                        }
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        if (isDialog) {
                            ProgressUtil.getInstance().dismiss();
                        }
                        // A failed load-more closes its indicator and steps pageNum back, e.g.
                        // from 3 to 2, so the next pull asks for page 3 again. A failed page 1
                        // stays at 1.
                        if (pageNum==1){
                            twinklingRefreshLayout.finishRefreshing();
                        }else {
                            twinklingRefreshLayout.finishLoadmore();
                            pageNum--;
                        }
                        ToastUtils.showShort(throwable.message);
                        throwable.printStackTrace();
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        if (isDialog) {
                            ProgressUtil.getInstance().dismiss();
                        }
                        if (pageNum==1){
                            twinklingRefreshLayout.finishRefreshing();
                        }else {
                            twinklingRefreshLayout.finishLoadmore();
                        }
                        // The empty view follows the list size after each completed request,
                        // including a failed response. An error callback leaves it unchanged.
                        if (observableList.size()>0){
                            isNone.set(View.GONE);
                        }else {
                            isNone.set(View.VISIBLE);
                        }
                    }
                });
    }
}
