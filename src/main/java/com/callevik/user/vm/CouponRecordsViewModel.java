/*
 * Loads the user's coupon purchase records page by page into a data-bound RecyclerView, with
 * pull-to-refresh and load-more commands changing pageNum before each request. getUserCouponRecord
 * sends the stored token and user id, the fixed argument "2", the page and the page size, and
 * wraps each returned entry in an ItemRecordsCouponViewModel. The completion action updates the
 * empty-view flag and stops the refresh or load-more indicator. Both callbacks use
 * twinklingRefreshLayout, so it must be set before a request finishes, and activity is passed to
 * each item.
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
import com.callevik.user.bean.CouponBuyBean;
import com.callevik.user.bean.OrderTabBean;
import com.callevik.user.service.ClubCardApiService;
import com.callevik.user.utils.MyLog;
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

/**
 * 购券记录
 */
public class CouponRecordsViewModel extends BaseViewModel {


    /**
     * Visibility of the empty-records view. It starts hidden and is recomputed after every
     * successful load.
     */
    public ObservableField<Integer> isNone = new ObservableField<Integer>(View.GONE);
    public Activity activity;
    /**
     * One-based page index. It is private, so only the two commands, and the rollback after a
     * failed later page, change it.
     */
    private int pageNum = 1; // 页数
    private int pageSize = 10; // 一页条数
    public TwinklingRefreshLayout twinklingRefreshLayout;
    public BindingRecyclerViewAdapter<ItemRecordsCouponViewModel> adapter = new BindingRecyclerViewAdapter<>();
    public ObservableList<ItemRecordsCouponViewModel> observableList = new ObservableArrayList<>();
    /**
     * Records are bound through layout item_records_coupon_list.
     */
    public ItemBinding<ItemRecordsCouponViewModel> itemBinding = ItemBinding.of(2, R.layout.item_records_coupon_list);


    //刷新
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // A refresh returns to page 1, so the success handler replaces the list. It runs
            // without the dialog because the refresh header already shows progress.
            pageNum = 1;
            getUserCouponRecord(false);
        }
    });

    //加载
    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The page is advanced before the request reads it. For example, 2 becomes 3, and a
            // failure sets it back to 2 so the same page is requested again next time.
            pageNum = pageNum + 1;
            getUserCouponRecord(false);

        }
    });
    public OrderTabBean orderTab;

    public CouponRecordsViewModel(Application application) {
        super(application);
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * 购券记录
     */
    public void getUserCouponRecord(final boolean isDialog) {
        // The fixed "2" and the paging values are sent together with the stored token and user id.
        RetrofitClient.getInstance().create(ClubCardApiService.class).getUserCardRecord2(SPUtils.getInstance().getString(SPKeyUtils.TOKEN), SPUtils.getInstance().getString(SPKeyUtils.USER_ID), "2", pageNum, pageSize)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider())) //请求与View周期同步
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The dialog is shown only when the caller passes true. Both commands pass
                        // false.
                        if (isDialog) {
                            showDialog("正在请求...");
                        }
                    }
                })
                .subscribe(new Consumer<BaseResponse<List<CouponBuyBean>>>() {
                    @Override
                    public void accept(BaseResponse<List<CouponBuyBean>> response) throws Exception {
                        MyLog.e("CouponRecordsViewModel", "accept " + response.toString());
                        // On success, page 1 replaces the list, so an empty or null data list
                        // empties it; on later pages an empty list leaves it untouched.
                        if (response.isSuccess()) {
                            if (pageNum == 1) {
                                observableList.clear();
                            }
                            if (response.getData() != null && response.getData().size() > 0) {
                                // For example, on page 2 with 7 records these are appended after
                                // the 10 from page 1, giving 17 items.
                                for (int j = 0; j < response.getData().size(); j++) {
                                    observableList.add(new ItemRecordsCouponViewModel(activity, response.getData().get(j)));
                                }
                            }
                        } else {
                            // A failed response code is passed to the shared handler and the list
                            // is left unchanged.
                            handleResponseFafiled(response);
                        }

                    }
                }, new
                        Consumer<ResponseThrowable>() {
                            @Override
                            public void accept(ResponseThrowable throwable) throws Exception {
                                // The dialog and the indicator are closed here because the
                                // completion action does not run after an error.
                                if (isDialog) {
                                    dismissDialog();
                                }
                                if (pageNum == 1) {
                                    twinklingRefreshLayout.finishRefreshing();
                                } else {
                                    twinklingRefreshLayout.finishLoadmore();
                                    // Undoes the increment made by load-more, so pageNum again
                                    // names the last page that loaded.
                                    pageNum = pageNum - 1;
                                }
                                ToastUtils.showShort(throwable.message);
                                throwable.printStackTrace();
                            }
                        }, new Action() {
                            @Override
                            public void run() throws Exception {
                                if (isDialog) {
                                    dismissDialog();
                                }

                                // The empty view is shown only when the list has no records after
                                // this load, for example after an empty first page.
                                if (observableList.size() == 0) {
                                    isNone.set(View.VISIBLE);
                                } else {
                                    isNone.set(View.GONE);
                                }

                                // Page 1 came from a refresh and any other page from load-more, so
                                // the matching indicator is stopped.
                                if (pageNum == 1) {
                                    twinklingRefreshLayout.finishRefreshing();
                                } else {
                                    twinklingRefreshLayout.finishLoadmore();
                                }


                            }
                        });
    }

}
