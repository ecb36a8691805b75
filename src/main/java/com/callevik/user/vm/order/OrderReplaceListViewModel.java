/*
 * Backs a paged list of orders for one plate number. initData copies the preset orderList into
 * observableList and subscribes to UPDATE_ORDER_LIST messages, which onDestroy unregisters.
 * Pull-to-refresh, load-more and those messages all set the shared page counter, then call
 * getOrderList, which posts plateNumber, page and pageSize with the saved token and fills
 * observableList. page is rolled back after a failed or empty load-more, and refreshFinish reads
 * it to stop the matching refresh animation. orderList, plateNumber and twinklingRefreshLayout
 * must be assigned before they are used.
 */
package com.callevik.user.vm.order;

import android.app.Activity;
import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import com.google.gson.JsonObject;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.callevik.user.R;
import com.callevik.user.bean.OrderReplaceBean;
import com.callevik.user.service.OrderReplaceApiService;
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

public class OrderReplaceListViewModel extends BaseViewModel {
    public List<OrderReplaceBean> orderList;
    public Activity activity;
    public TwinklingRefreshLayout twinklingRefreshLayout;
    public String plateNumber;
    /**
     * One-based page index shared by every request path; each load-more raises it before sending,
     * and a failed or empty load-more lowers it again.
     */
    private int page = 1;
    private int pageSize = 6;

    public BindingRecyclerViewAdapter<OrderReplaceItemViewModel> adapter = new BindingRecyclerViewAdapter<>();
    public ObservableList<OrderReplaceItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<OrderReplaceItemViewModel> itemBinding = ItemBinding.of(2, R.layout.item_order_replace_list);


    public OrderReplaceListViewModel(Application application) {
        super(application);
    }


    public void initData(Activity activity) {
        this.activity = activity;
        //注册方法（设置更新）
        Messenger.getDefault().register(activity, CodeUtil.getInstance().UPDATE_ORDER_LIST, String.class, new BindingConsumer<String>() {
            @Override
            public void call(String s) {
                //刷新订单列表
                page = 1;
                getOrderList();
            }
        });
        // orderList must be non-null here, or the loop throws; its entries are shown before any
        // request is made.
        for (int i = 0; i < orderList.size(); i++) {
            observableList.add(new OrderReplaceItemViewModel(activity, orderList.get(i)));
        }
    }

    @Override
    public void onDestroy() {
        Messenger.getDefault().unregister(activity, CodeUtil.getInstance().UPDATE_ORDER_LIST);
    }

    //下拉刷新
    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            page = 1;
            getOrderList();
        }
    });
    //加载更多
    public BindingCommand onLoadMoreCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The counter moves first, so the request below asks for the next page. If that page
            // is empty or fails, the request handlers move it back.
            page++;
            getOrderList();

        }
    });

    private void getOrderList() {
        JsonObject object = new JsonObject();
        object.addProperty("plateNumber", plateNumber);
        object.addProperty("pageNum", page);
        object.addProperty("pageSize", pageSize);
        // A one-element array lets the success callback set a flag that the completion action
        // reads; a plain local could not be reassigned inside an anonymous class.
        final boolean[] rollBack = {false};

        RetrofitClient.getInstance().create(OrderReplaceApiService.class)
                .payOnBehalfOrder(SPUtils.getInstance().getString(SPKeyUtils.TOKEN), object)
                .compose(RxUtils.schedulersTransformer())                    //线程调度
                .compose(RxUtils.exceptionTransformer())                     //网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("正在请求...");
                    }
                }).subscribe(new Consumer<BaseResponse<List<OrderReplaceBean>>>() {
            @Override
            public void accept(BaseResponse<List<OrderReplaceBean>> response) throws Exception {
                MyLog.e("OrderReplacePayActivity", "accept 车辆代缴查询订单列表 " + response.toString());
                if (response.isSuccess()) {
                    if (response.getData() != null && response.getData().size() > 0) {
                        // The list is cleared only once the first page's data has arrived, so a
                        // refresh keeps the old rows visible until new ones replace them.
                        if (page == 1) {
                            observableList.clear();
                        }
                        for (int i = 0; i < response.getData().size(); i++) {
                            observableList.add(new OrderReplaceItemViewModel(activity, response.getData().get(i)));
                        }
                    } else {
                        //数据为0
                        rollBack[0] = true;
                        if (page == 1) {
                            observableList.clear();
                        }
                    }
                } else {
                    ToastUtils.showShort(response.getMessage());
                    rollBack[0] = true;
                }

            }
        }, (Consumer) new Consumer<ResponseThrowable>() {
            @Override
            public void accept(ResponseThrowable throwable) throws Exception {
                // On error the completion action does not run, so this handler must close the
                // dialog and stop the animation itself.
                dismissDialog();
                // refreshFinish runs before page is decremented, so it still stops the animation
                // that matches the page that failed.
                refreshFinish();
                if (page > 1) {
                    page--;
                }
                ToastUtils.showShort(throwable.message);
                throwable.printStackTrace();
            }
        }, new Action() {
            @Override
            public void run() throws Exception {
                dismissDialog();
                refreshFinish();
                // Page 1 is never rolled back, so an empty first page leaves page at 1 and the
                // list cleared.
                if (rollBack[0] && page > 1) {
                    page--;
                }
            }
        });
    }

    //结束刷新
    private void refreshFinish() {
        //刷新完成
        if (page == 1) {
            // Page 1 means a pull-to-refresh started this load, so that animation is stopped; any
            // later page came from load-more.
            twinklingRefreshLayout.finishRefreshing();
        } else {
            twinklingRefreshLayout.finishLoadmore();
        }
    }

}
