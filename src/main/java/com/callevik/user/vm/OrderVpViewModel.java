/*
 * Loads one tab of the user's order list page by page and shows it in a data-bound RecyclerView
 * with pull-to-refresh and load-more. The constructor picks the item layout and the load-more
 * setting from the tab id. For tabs 0 and 1 it also subscribes to an order-list update message
 * that reloads page 1. The refresh and load-more commands adjust pageNum and call getOrders, which
 * posts the user id, tab id and paging to the order service. Its callbacks replace or append
 * items, roll back pageNum on failure and close the refresh layout through refreshFinish, which
 * finds that layout from the window using orderTab as its view tag.
 */
package com.callevik.user.vm;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.view.View;

import com.google.gson.JsonObject;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.callevik.user.LoginActivity;
import com.callevik.user.MainActivity;
import com.callevik.user.R;
import com.callevik.user.activity.user.CarsManagerActivity;
import com.callevik.user.bean.OrderReplaceBean;
import com.callevik.user.bean.OrderTabBean;
import com.callevik.user.service.OrderApiService;
import com.callevik.user.utils.ActivityManager;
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
import me.goldze.mvvmhabit.utils.ProgressUtil;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class OrderVpViewModel extends BaseViewModel {
    /**
     * Visibility of the empty-state view; it becomes VISIBLE when no user is stored or when a
     * finished request leaves the list empty.
     */
    public ObservableField<Integer> isNone = new ObservableField<>(View.GONE);
    /**
     * Visibility of the login button, shown only while no user info is stored.
     */
    public ObservableField<Integer> isShowButton = new ObservableField<>(View.GONE);
    public ObservableField<String> showContent = new ObservableField<>("没有订单哦～");
    public TwinklingRefreshLayout twinklingRefreshLayout;
    public ObservableField<Boolean> isRefresh = new ObservableField<>(true);
    public ObservableField<Boolean> isLoadmore = new ObservableField<>(false);
    /**
     * Current 1-based page. Refresh resets it to 1, load-more increments it before the request,
     * and failures decrement it so the same page is retried.
     */
    private int pageNum = 1;
    private int pageSize = 6;
    public BindingRecyclerViewAdapter<OrderItemViewModel> adapter = new BindingRecyclerViewAdapter<>();
    public ObservableList<OrderItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Default layout; the constructor replaces it for tab ids 0 to 3, so any other id keeps this
     * one with load-more off.
     */
    public ItemBinding<OrderItemViewModel> itemBinding = ItemBinding.of(2, R.layout.item_order_list_ing);

    public OrderVpViewModel(Application application) {
        super(application);
    }

    public Activity activity;
    public OrderTabBean orderTab;

    public OrderVpViewModel(Application application, Activity activity, OrderTabBean orderTab) {
        super(application);
        this.activity = activity;
        this.orderTab = orderTab;
        // Tab 0 keeps load-more off, tabs 1 to 3 turn it on, and tabs 2 and 3 share one item
        // layout.
        if (orderTab.getId() == 0) {
            isLoadmore.set(false);
            itemBinding = ItemBinding.of(2, R.layout.item_order_list_ing);
        } else if (orderTab.getId() == 1) {
            isLoadmore.set(true);
            itemBinding = ItemBinding.of(2, R.layout.item_order_list_need);
        } else if (orderTab.getId() == 2) {
            isLoadmore.set(true);
            itemBinding = ItemBinding.of(2, R.layout.item_order_list_complate);
        } else if (orderTab.getId() == 3) {
            isLoadmore.set(true);
            itemBinding = ItemBinding.of(2, R.layout.item_order_list_complate);
        }
        // Only tabs 0 and 1 listen for UPDATE_ORDER_LIST. The registration is keyed on activity,
        // which onDestroy uses to remove it. Each message resets to page 1 and reloads, which
        // replaces the list.
        if (orderTab.getId() == 0 || orderTab.getId() == 1) {
            MyLog.e("OrderVpViewModel", "onResume 注册事件");
            Messenger.getDefault().register(activity, CodeUtil.getInstance().UPDATE_ORDER_LIST, String.class, new BindingConsumer<String>() {
                @Override
                public void call(String s) {
                    MyLog.e("OrderVpViewModel", "call 支付成功 " + orderTab.getId());
                    pageNum = 1;
                    getOrders();
                }
            });
        }
    }

    //下拉刷新
    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The layout may not be in the window when the view model is built, so it is looked up
            // again on first use.
            if (twinklingRefreshLayout == null) {
                getTwinklingRefreshLayout();
            }
            pageNum = 1;
            getOrders();
        }
    });

    //上拉加载更多
    public BindingCommand onLoadMoreCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (twinklingRefreshLayout == null) {
                getTwinklingRefreshLayout();
            }
            // Incremented before the request; getOrders rolls it back if the page fails, e.g. a
            // failed load from page 2 to 3 returns pageNum to 2.
            pageNum++;
            getOrders();
        }
    });

    //以 orderTab 作为 tag 查找当前页的刷新布局
    private void getTwinklingRefreshLayout() {
        // findViewWithTag matches the tag against orderTab with equals and yields null if no view
        // carries it, so every caller checks for null or retries later.
        twinklingRefreshLayout = activity.getWindow().getDecorView().findViewWithTag(orderTab);
    }

    public void initData() {
        getTwinklingRefreshLayout();
        // Only an empty list triggers a fetch, so showing a tab again that already has items does
        // not reload it.
        if (observableList.size() == 0) {
            getOrders();
        }
    }

    @Override
    public void onDestroy() {
        Messenger.getDefault().unregister(activity, CodeUtil.getInstance().UPDATE_ORDER_LIST);
    }

    private void getOrders() {
        // Without stored user info no request is made. The empty view and the login button are
        // shown, and tab 3 gets its own wording.
        if (SPUtils.getInstance().getUserInfo() == null) {
            isNone.set(View.VISIBLE);
            isShowButton.set(View.VISIBLE);
            if (orderTab.getId() == 3) {
                showContent.set("暂未登录，没有退款订单哦～");
            } else {
                showContent.set("暂未登录，没有订单哦～");
            }
            refreshFinish();
            return;
        } else {
            // The button is hidden whenever a user is present.
            isShowButton.set(View.GONE);
            if (orderTab.getId() == 3) {
                showContent.set("没有退款订单哦～");
            } else {
                showContent.set("没有订单哦～");
            }
        }
        JsonObject body = new JsonObject();
        body.addProperty("userId", SPUtils.getInstance().getString(SPKeyUtils.USER_ID));
        body.addProperty("orderStatus", orderTab.getId());
        body.addProperty("pageNum", pageNum);
        body.addProperty("pageSize", pageSize);
        // A one-element array lets the success callback flag a failed response for the completion
        // callback, because locals captured by anonymous classes cannot be reassigned.
        final boolean[] pageFailed = {false};
        RetrofitClient.getInstance().create(OrderApiService.class)
                .getOrders(SPUtils.getInstance().getString(SPKeyUtils.TOKEN), body)
                //事件调度
                .compose(RxUtils.schedulersTransformer())
                //异常处理
                .compose(RxUtils.exceptionTransformer())    // 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The blocking progress dialog appears only while the list is empty;
                        // refresh and load-more on a filled list rely on the layout's own
                        // indicator.
                        if (observableList.size() == 0) {
                            ProgressUtil.getInstance().show(activity);
                        }
                    }
                }).subscribe(new Consumer<BaseResponse<List<OrderReplaceBean>>>() {
                    @Override
                    public void accept(BaseResponse<List<OrderReplaceBean>> response) throws Exception {
                        if (response.isSuccess()) {
                            if (response.getData() != null && response.getData().size() > 0) {
                                // Page 1 clears before adding, so a refresh replaces the old
                                // items; later pages append to them.
                                if (pageNum == 1) {
                                    observableList.clear();
                                }
                                for (int i = 0; i < response.getData().size(); i++) {
                                    observableList.add(new OrderItemViewModel(activity, response.getData().get(i)));
                                }
                            } else {
                                // An empty page 1 empties the list, while an empty later page
                                // leaves the loaded items in place.
                                if (pageNum == 1) {
                                    observableList.clear();
                                }
                            }
                        } else {
                            // Failure code 2001 (no data) shows no toast and, on page 1, clears the
                            // list as an empty page does. Any other failure shows the server message.
                            if (response.getCode() != 2001) {
                                ToastUtils.showShort(response.getMessage());
                                pageFailed[0] = true;
                            } else if (pageNum == 1) {
                                observableList.clear();
                            }
                        }
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        // refreshFinish runs before the rollback, so a failed load-more, still at
                        // pageNum 2 or more, closes the load-more indicator rather than the
                        // refresh one.
                        ProgressUtil.getInstance().dismiss();
                        refreshFinish();
                        // A failed page 1 stays at 1; any later page steps back so the next
                        // load-more requests it again.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                        ToastUtils.showShort(throwable.message);
                        throwable.printStackTrace();
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        ProgressUtil.getInstance().dismiss();
                        refreshFinish();
                        // pageFailed is set only for failure codes other than 2001, so a 2001
                        // answer on a later page keeps pageNum advanced.
                        if (pageFailed[0] && pageNum > 1) {
                            pageNum--;
                        }
                        // The empty view and its wording are decided from the list after each
                        // completed request; the error callback leaves isNone as it was.
                        if (observableList.size() == 0) {
                            if (orderTab.getId() == 3) {
                                showContent.set("没有退款订单哦～");
                            } else {
                                showContent.set("没有订单哦～");
                            }
                            isNone.set(View.VISIBLE);
                        } else {
                            isNone.set(View.GONE);
                        }
                    }
                });
    }

    private void refreshFinish() {
        // pageNum tells which gesture to close: 1 ends pull-to-refresh, and any larger value ends
        // load-more.
        if (twinklingRefreshLayout == null) {
            getTwinklingRefreshLayout();
        }
        if (twinklingRefreshLayout != null) {
            if (pageNum == 1) {
                twinklingRefreshLayout.finishRefreshing();
            } else {
                twinklingRefreshLayout.finishLoadmore();
            }
        }
    }

    public BindingCommand toBindOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Started from whichever activity ActivityManager reports as current, not from the
            // stored activity field.
            Activity activity = ActivityManager.getActivityManager().currentActivity();
            activity.startActivity(new Intent(activity, CarsManagerActivity.class));
        }
    });
    public BindingCommand toLoginOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Activity activity = ActivityManager.getActivityManager().currentActivity();
            activity.startActivity(new Intent(activity, LoginActivity.class));
            // After the login screen is started, the stored main activity is destroyed through
            // ActivityManager.
            ActivityManager.getActivityManager().destoryActivity(MainActivity.mainActivity);
        }
    });
}
