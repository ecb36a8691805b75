/*
 * Loads the signed-in user's coupons page by page for one coupon tab and exposes them as row view
 * models for a data-bound RecyclerView. The tab id (0, 1 or 2) picks the row layout and is sent as
 * "userMode" plus one. initData fetches page 1 with a progress dialog when the list is empty, and
 * the refresh and load-more commands move pageNum before each request. The three subscriber
 * callbacks share pageNum, observableList and the refresh layout: success fills the list, error
 * rolls back a failed load-more, and completion updates the empty view and ends the refresh
 * animation.
 */
package com.callevik.user.vm;

import android.app.Activity;
import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.view.View;

import com.google.gson.JsonObject;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.callevik.user.bean.CouponListUser;
import com.callevik.user.bean.OrderTabBean;
import com.callevik.user.service.CouponApiService;
import com.callevik.user.utils.MyLog;
import com.callevik.user.utils.SPKeyUtils;
import com.callevik.user.utils.SPUtils;
import com.callevik.user.utils.request.RequestCodeConfig;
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

public class CouponVpViewModel extends BaseViewModel {
    private TwinklingRefreshLayout twinklingRefreshLayout;

    public ObservableField<Integer> isNone = new ObservableField<>(View.GONE);
    private int pageNum = 1;
    private int pageSize = 10;
    public Activity activity;

    public OrderTabBean orderState;

    public BindingRecyclerViewAdapter<ItemMyCouponViewModel> adapter = new BindingRecyclerViewAdapter<>();
    //给RecyclerView添加ObservableList


    public ObservableList<ItemMyCouponViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<ItemMyCouponViewModel> itemBinding = ItemBinding.of(2, com.callevik.user.R.layout.item_my_coupon_list);

    public CouponVpViewModel(Application application, Activity activity, OrderTabBean orderState) {
        super(application);
        this.activity = activity;
        this.orderState = orderState;
        // The tab id selects the row layout; any other id keeps the default list layout from the
        // field initializer.
        if (orderState.getId() == 0) {
            itemBinding = ItemBinding.of(2, com.callevik.user.R.layout.item_my_coupon_list);
        } else if (orderState.getId() == 1) {
            itemBinding = ItemBinding.of(2, com.callevik.user.R.layout.item_my_coupon_list_use);
        } else if (orderState.getId() == 2) {
            itemBinding = ItemBinding.of(2, com.callevik.user.R.layout.item_my_coupon_list_dead);

        }
    }


    public void initData() {
        getTwinklingRefreshLayout();
        if (observableList.size() == 0) {
            getUserDiscountList(true);
        }
    }

    private void getTwinklingRefreshLayout() {
        // The refresh layout is looked up by a view tag equal to this tab's OrderTabBean, so the
        // tab's layout must carry that same object as its tag; the result is null until such a
        // view exists in the window.
        twinklingRefreshLayout = (TwinklingRefreshLayout) activity.getWindow().getDecorView().findViewWithTag(orderState);
    }

    private void getUserDiscountList(boolean isDialog) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userId", SPUtils.getInstance().getString(SPKeyUtils.USER_ID));
        // The server mode is one above the tab id, so tab 0 sends 1, tab 1 sends 2 and tab 2 sends
        // 3.
        jsonObject.addProperty("userMode", orderState.getId() + 1);
        jsonObject.addProperty("pageNum", pageNum);
        jsonObject.addProperty("pageSize", pageSize);
        RetrofitClient.getInstance().create(CouponApiService.class)
                .findUserDiscountByList(SPUtils.getInstance().getString(SPKeyUtils.TOKEN), jsonObject)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Only the initial load shows the blocking dialog; refresh and load-more
                        // pass false and rely on the refresh layout's own animation.
                        if (isDialog) {
                            ProgressUtil.getInstance().show(activity);
                        }
                    }
                })
                .subscribe(new Consumer<BaseResponse<List<CouponListUser>>>() {
                               @Override
                               public void accept(BaseResponse<List<CouponListUser>> baseResponse) throws Exception {
                                   MyLog.e("CouponVpViewModel", "accept " + baseResponse.toString());
                                   if (baseResponse.getCode() == RequestCodeConfig.SUCCESS) {

                                       // Page 1 replaces the list and later pages append to it;
                                       // with pageSize 10, the third successful load-more adds
                                       // rows 31 to 40.
                                       if (pageNum == 1) {
                                           observableList.clear();
                                       }
                                       // A null data field with a success code adds nothing, so
                                       // the completion callback may then show the empty view.
                                       if (baseResponse.getData() != null) {
                                           for (int i = 0; i < baseResponse.getData().size(); i++) {
                                               observableList.add(new ItemMyCouponViewModel(activity,orderState.getId(), baseResponse.getData().get(i)));
                                           }
                                       }
                                   } else {
                                       handleResponseFafiled(baseResponse);
                                   }

                               }
                           }

                ,(Consumer) new Consumer<ResponseThrowable>() {
            @Override
            public void accept(ResponseThrowable e) throws Exception {
                if (isDialog) {
                    ProgressUtil.getInstance().dismiss();
                }
                if (twinklingRefreshLayout == null) {
                    getTwinklingRefreshLayout();
                }
                // A failed load-more undoes the increment from onLoadMoreCommand, so the next pull
                // asks for the same page again: pageNum 3 fails and goes back to 2.
                if (pageNum == 1) {
                    twinklingRefreshLayout.finishRefreshing();
                } else {
                    twinklingRefreshLayout.finishLoadmore();
                    pageNum--;
                }
                ToastUtils.showShort(e.message);
                e.printStackTrace();
            }
        }, new Action() {
            @Override
            public void run() throws Exception {
                if (isDialog) {
                    ProgressUtil.getInstance().dismiss();
                }
                // The empty view is decided only after a completed request, from the whole list
                // rather than the page just received.
                if (observableList.size() == 0) {
                    isNone.set(View.VISIBLE);
                } else {
                    isNone.set(View.GONE);
                }

                if (twinklingRefreshLayout == null) {
                    getTwinklingRefreshLayout();
                }
                // The animation to stop depends on pageNum at completion: page 1 ends the
                // pull-to-refresh, any later page ends load-more.
                if (pageNum == 1) {
                    twinklingRefreshLayout.finishRefreshing();

                } else {
                    twinklingRefreshLayout.finishLoadmore();

                }
            }
        });


    }


    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (twinklingRefreshLayout == null) {
                getTwinklingRefreshLayout();
            }
            // Refresh always restarts from page 1, so the success handler clears the old rows
            // before adding new ones.
            pageNum = 1;
            getUserDiscountList(false);

        }
    });

    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (twinklingRefreshLayout == null) {
                getTwinklingRefreshLayout();
            }
            // pageNum is raised before the request is sent; the error handler lowers it again if
            // the request fails.
            pageNum++;
            getUserDiscountList(false);
        }
    });


}
