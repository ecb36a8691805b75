/*
 * Lists the user's club card records page by page as ItemRecordsParkCardViewModel rows with
 * pull-to-refresh and load-more. onResume reloads page 1 with a progress dialog, while the refresh
 * and load-more commands change pageNum and call getUserCardRecord without one. Results clear the
 * list on page 1 and append on later pages, and an error steps pageNum back for load-more. Each
 * finished request closes the matching refresh-layout indicator and updates the empty view.
 * twinklingRefreshLayout and the activity passed to setActivity are assigned from outside and must
 * be set before the first request completes.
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
import com.callevik.user.bean.ClubCardBuyBean;
import com.callevik.user.bean.OrderTabBean;
import com.callevik.user.service.ClubCardApiService;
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
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ParkCardRecordsViewModel extends BaseViewModel {
    /**
     * Set by the completion callback: VISIBLE when the list is empty after a request, GONE
     * otherwise.
     */
    public ObservableField<Integer> isNone = new ObservableField<>(View.GONE);
    public OrderTabBean orderTab;
    public TwinklingRefreshLayout twinklingRefreshLayout;
    public ObservableField<Boolean> isRefresh = new ObservableField<>(true);
    /**
     * 1-based page shared by the commands, onResume and the callbacks that roll it back.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    public BindingRecyclerViewAdapter<ItemRecordsParkCardViewModel> adapter = new BindingRecyclerViewAdapter<>();
    public ObservableList<ItemRecordsParkCardViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<ItemRecordsParkCardViewModel> itemBinding = ItemBinding.of(2, R.layout.item_records_park_card_list);
    public Activity activity;

    public ParkCardRecordsViewModel(Application application) {
        super(application);
    }

    public void setActivity(Activity activity){
        this.activity = activity;
    }

    //下拉刷新
    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Gestures request without the dialog, since the refresh layout already shows
            // progress.
            pageNum = 1;
            getUserCardRecord(false);
        }
    });

    //上拉加载更多
    public BindingCommand onLoadMoreCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Incremented before the request; on an error the callback decrements it, so the same
            // page is asked for next time.
            pageNum++;
            getUserCardRecord(false);
        }
    });
    @Override
    public void onResume() {
        // Each resume fetches with the dialog. pageNum is reset here, so the list reloads from the
        // first page.
        super.onResume();
        pageNum = 1;
        getUserCardRecord(true);
    }

    private void getUserCardRecord(boolean isDialog){
        RetrofitClient.getInstance().create(ClubCardApiService.class)
                .getUserCardRecord(SPUtils.getInstance().getString(SPKeyUtils.TOKEN), SPUtils.getInstance().getString(SPKeyUtils.USER_ID),"1",pageNum,pageSize)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                //事件调度
                .compose(RxUtils.schedulersTransformer())
                //异常处理
                .compose(RxUtils.exceptionTransformer())    // 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The dialog is shown only for onResume loads. isDialog is captured by
                        // each callback, so the request that opened the dialog also closes it.
                        if (isDialog)
                            showDialog("正在请求...");
                    }
                })
                .subscribe(new Consumer<BaseResponse<List<ClubCardBuyBean>>>() {
                    @Override
                    public void accept(BaseResponse<List<ClubCardBuyBean>> response) throws Exception {
                        if (response.isSuccess()) {
                            // A null or empty data list changes nothing, so a page-1 result with
                            // no records leaves the earlier rows in place.
                            if (response.getData()!=null && response.getData().size()>0){
                                if (pageNum==1){
                                    observableList.clear();
                                }
                                for (int i = 0; i < response.getData().size(); i++) {
                                    observableList.add(new ItemRecordsParkCardViewModel(activity,response.getData().get(i)));
                                }
                            }
                        } else {
                            // Failed responses go to the base-class handler. pageNum is not rolled
                            // back here, only in the error callback.
                            handleResponseFafiled(response);
                        }
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        if(isDialog)
                            dismissDialog();
                        // Page 1 ends the pull-to-refresh. Later pages end load-more and step
                        // pageNum back, e.g. a failed page 2 returns to 1.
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
                        if (isDialog)
                            dismissDialog();
                        // Completion closes the indicator that matches pageNum, then sets the
                        // empty view from the list size.
                        if (pageNum==1){
                            twinklingRefreshLayout.finishRefreshing();
                        }else {
                            twinklingRefreshLayout.finishLoadmore();
                        }
                        if (observableList.size()==0){
                            isNone.set(View.VISIBLE);
                        }else {
                            isNone.set(View.GONE);
                        }
                    }
                });
    }
}
