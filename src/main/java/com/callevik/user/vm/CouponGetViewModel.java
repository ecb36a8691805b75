/*
 * Loads a paged list of coupons the user can get from the server and shows them in a data-bound
 * RecyclerView driven by pull-to-refresh and load-more commands. getCouponList sends the stored
 * token and user id, the coordinates held in GetCouponsActivity.latLng, a discount-name filter,
 * pageNum and pageSize, and wraps each returned entry in an ItemGetCouponViewModel. Page 1
 * replaces the list and later pages append to it. A Messenger registration made in onCreate and
 * removed in onDestroy lets other code start a fresh page-1 load with a new discount name. The
 * callbacks use activity, twinklingRefreshLayout and pageNum, so the first two must be set before
 * any request finishes.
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
import com.callevik.user.bean.CouponIndexList;
import com.callevik.user.bean.OrderTabBean;
import com.callevik.user.service.Tab1ApiService;
import com.callevik.user.utils.CodeUtil;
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
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 可领择优
 */
public class CouponGetViewModel extends BaseViewModel {


    /**
     * Visibility of the empty-list view. It starts as GONE and is recomputed by the completion
     * action of every successful load.
     */
    public ObservableField<Integer> isNone = new ObservableField<Integer>(View.GONE);
    public Activity activity;
    /**
     * One-based page index read by each request. Refresh sets it to 1, load-more adds 1, and a
     * failed later page subtracts 1 again.
     */
    public int pageNum = 1; // 页数
    private int pageSize = 10; // 一页条数
    public TwinklingRefreshLayout twinklingRefreshLayout;
    public BindingRecyclerViewAdapter<ItemGetCouponViewModel> adapter = new BindingRecyclerViewAdapter<>();
    public ObservableList<ItemGetCouponViewModel> observableList = new ObservableArrayList<>();
    /**
     * Each list item is bound through layout item_get_coupon_list.
     */
    public ItemBinding<ItemGetCouponViewModel> itemBinding = ItemBinding.of(2, R.layout.item_get_coupon_list);


    //刷新
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Going back to page 1 makes the success handler clear the list. The request repeats
            // the last filter and shows no dialog, because the refresh header already shows
            // progress.
            pageNum = 1;
            getCouponList(discountName, false);
        }
    });

    //加载
    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The page is raised before the request reads it. For example, 2 becomes 3, and if
            // page 3 fails the error consumer sets it back to 2.
            pageNum = pageNum + 1;
            getCouponList(discountName, false);

        }
    });
    public OrderTabBean orderTab;
    /**
     * Last filter passed to getCouponList, kept so that refresh and load-more repeat the same
     * query.
     */
    public String discountName;

    public CouponGetViewModel(Application application) {
        super(application);
    }

    /**
     * The activity is handed to every item view model, so it must be set before the first results
     * arrive.
     */
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Each BUY_COUPON_LIST_REFRESH message carries the new discount name. It restarts at page
        // 1 with the loading dialog shown, which replaces the whole list.
        Messenger.getDefault().register(this, CodeUtil.getInstance().BUY_COUPON_LIST_REFRESH, String.class, new BindingConsumer<String>() {
            @Override
            public void call(String discountName) {
                pageNum = 1;
                getCouponList(discountName, true);
            }
        });
    }

    /**
     * 停车券列表
     */
    public void getCouponList(String discountName1, final boolean isDialog) {
        // The filter is stored first so that later refresh and load-more commands reuse it.
        this.discountName = discountName1;
        // The latitude and longitude are turned into strings by concatenating them with an empty
        // string, and GetCouponsActivity.latLng must already be set when this runs.
        RetrofitClient.getInstance().create(Tab1ApiService.class).getCouponListData(SPUtils.getInstance().getString(SPKeyUtils.TOKEN), SPUtils.getInstance().getString(SPKeyUtils.USER_ID), GetCouponsActivity.latLng.latitude + "", GetCouponsActivity.latLng.longitude + "", discountName, pageNum, pageSize)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider())) //请求与View周期同步
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The dialog appears only for explicit loads such as the Messenger
                        // refresh. The refresh and load-more commands pass false.
                        if (isDialog) {
                            showDialog("正在请求...");
                        }
                    }
                })
                .subscribe(new Consumer<BaseResponse<List<CouponIndexList>>>() {
                    @Override
                    public void accept(BaseResponse<List<CouponIndexList>> response) throws Exception {
                        MyLog.e("Tab1ViewModel", "getCouponList accept " + response.toString());
                        // For example, page 1 with 10 entries clears the list and adds 10. Page 3
                        // with 4 entries appends to the existing 20, giving 24.
                        if (response.isSuccess() && response.getData() != null && response.getData().size() > 0) {
                            if (pageNum == 1) {
                                observableList.clear();
                            }
                            for (int j = 0; j < response.getData().size(); j++) {
                                observableList.add(new ItemGetCouponViewModel(activity, response.getData().get(j)));
                            }
                        } else if (response.isSuccess() && response.getData() != null && response.getData().size() == 0) {
                            // An empty first page clears stale items, so the completion action
                            // then shows the empty view.
                            if (pageNum == 1) {
                                observableList.clear();
                            }
                            return;
                        } else {
                            // Failure codes land here, and so does a successful response whose
                            // data is null.
                            handleResponseFafiled(response);
                        }

                    }
                }, new
                        Consumer<ResponseThrowable>() {
                            @Override
                            public void accept(ResponseThrowable throwable) throws Exception {
                                // In RxJava the completion action does not run after an error, so
                                // the indicator is stopped here and a failed load-more page is
                                // asked for again next time. The empty view is left as it was.
                                if (isDialog) {
                                    dismissDialog();
                                }
                                if (pageNum == 1) {
                                    twinklingRefreshLayout.finishRefreshing();
                                } else {
                                    twinklingRefreshLayout.finishLoadmore();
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
                                // Whichever indicator was started, refresh for page 1 or load-more
                                // otherwise, is stopped.
                                if (pageNum == 1) {
                                    twinklingRefreshLayout.finishRefreshing();
                                } else {
                                    twinklingRefreshLayout.finishLoadmore();
                                }

                                // The empty view is shown only when nothing is left in the list
                                // after this load.
                                if (observableList.size() > 0) {
                                    isNone.set(View.GONE);
                                } else {
                                    isNone.set(View.VISIBLE);
                                }

                            }
                        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the registration made in onCreate, so that later refresh messages no longer
        // reach this view model.
        Messenger.getDefault().unregister(this, CodeUtil.getInstance().BUY_COUPON_LIST_REFRESH);
    }
}
