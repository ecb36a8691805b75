/*
 * Drives the paged invoice history list. Pages of ten are requested with the stored token and user
 * id. Page 1 replaces the list and later pages append to it. Each record is added both as an item
 * view model in observableList and as a raw entry in histories at the same index, so an item click
 * at a given position opens the detail screen with that record. Loads are triggered by
 * pull-to-refresh, load-more, a Messenger broadcast, and onResume when the list is empty. Each
 * load ends by stopping the refresh layout's indicator and toggling the empty-state view.
 */
package com.callevik.user.vm;

import android.app.Activity;
import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.view.View;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.callevik.user.R;
import com.callevik.user.activity.invoice.InvoiceDetailActivity;
import com.callevik.user.bean.invoice.InvoiceHistory;
import com.callevik.user.databinding.ActivityInvoiceHistoryBinding;
import com.callevik.user.service.InvoiceApiService;
import com.callevik.user.utils.ActivityManager;
import com.callevik.user.utils.CodeUtil;
import com.callevik.user.utils.SPKeyUtils;
import com.callevik.user.utils.SPUtils;
import com.callevik.user.utils.request.RetrofitClient;
import com.callevik.user.utils.requestErr.RxUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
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

public class InvoiceHistoryViewModel extends BaseViewModel {
    //通用title
    public TitleViewModel titleViewModel;
    /**
     * Found by view tag in the current activity's window. It can stay null until that view is
     * attached, which is why several paths look it up again.
     */
    public TwinklingRefreshLayout twinklingRefreshLayout;
    /**
     * Numbering starts at 1. Refresh resets it to 1, load-more increments it before the request,
     * and the error path rolls it back.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    private Disposable historyDisposable;

    /**
     * Kept in the same order as observableList, so an item's position indexes its raw record here.
     */
    List<InvoiceHistory> histories = new ArrayList<>();

    public BindingRecyclerViewAdapter<InvoiceHistoryItemViewModel> adapter = new BindingRecyclerViewAdapter<>();
    //给RecyclerView添加ObservableList
    public ObservableList<InvoiceHistoryItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<InvoiceHistoryItemViewModel> itemBinding = ItemBinding.of(2, R.layout.item_invoice_history);

    ActivityInvoiceHistoryBinding binding;
    Application application;
    Activity activity;

    public InvoiceHistoryViewModel(Application application) {
        super(application);
        this.application = application;
        titleViewModel = new TitleViewModel(application);
        // Taken from ActivityManager at construction and handed to every item view model.
        activity = ActivityManager.getActivityManager().currentActivity();
    }

    /**
     * Must be set before any request finishes, because both the error path and the completion path
     * write binding.llNone.
     */
    public void setBinding(ActivityInvoiceHistoryBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onCreate() {
        titleViewModel.titleText.set("开票历史");
        titleViewModel.baseBackState.set(View.VISIBLE);

        // Lets another screen ask for a reload by sending this token. The Integer payload is
        // ignored, and the list reloads from page 1.
        Messenger.getDefault().register(this, CodeUtil.getInstance().REFRESH_INVOICE_HISTORY_LIST, Integer.class, new BindingConsumer<Integer>() {
            @Override
            public void call(Integer value) {
                if (twinklingRefreshLayout == null) {
                    getTwinklingRefreshLayout();
                }
                pageNum = 1;
                getInvoiceCoupons();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The layout is looked up again on each resume. Data loads only when the list is empty, so
        // coming back from the detail screen does not refetch.
        getTwinklingRefreshLayout();
        if (observableList.size() == 0) {
            getInvoiceCoupons();
        }
    }


    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (twinklingRefreshLayout == null) {
                getTwinklingRefreshLayout();
            }
            pageNum = 1;
            getInvoiceCoupons();
        }
    });

    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (twinklingRefreshLayout == null) {
                getTwinklingRefreshLayout();
            }
            // Incremented before the request. If the request fails, the error handler steps it
            // back so a retry asks for the same page.
            pageNum++;
            getInvoiceCoupons();
        }
    });

    ItemClickForRecyclerViewListener itemClickListener = new ItemClickForRecyclerViewListener() {
        @Override
        public void onItemClick(int position) {
            if (histories != null && histories.size() > 0) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("invoiceDetail", histories.get(position));
                startActivity(InvoiceDetailActivity.class, bundle);
            }
        }
    };

    private void getTwinklingRefreshLayout() {
        // Searches the whole decor view of the current activity for the tag
        // "item_invoice_history". The result is null if no view carries it.
        twinklingRefreshLayout = (TwinklingRefreshLayout) ActivityManager.getActivityManager().currentActivity().getWindow().getDecorView().findViewWithTag("item_invoice_history");
    }

    private void getInvoiceCoupons() {
        // Each call overwrites this field, so onDestroy can dispose only the most recent request.
        historyDisposable = RetrofitClient.getInstance().create(InvoiceApiService.class)
                .getInvoiceHistory(SPUtils.getInstance().getString(SPKeyUtils.TOKEN),
                        SPUtils.getInstance().getString(SPKeyUtils.USER_ID),
                        pageNum, pageSize)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The progress dialog appears only on a first or empty load. Other loads
                        // rely on the refresh layout's own indicator.
                        if(observableList.size() == 0) {
                            showDialog("正在请求...");
                        }
                    }
                })
                .subscribe(new Consumer<BaseResponse<List<InvoiceHistory>>>() {
                    @Override
                    public void accept(BaseResponse<List<InvoiceHistory>> baseResponse) throws Exception {
                        if(baseResponse.isSuccess()) {
                            if (baseResponse.getData() != null && baseResponse.getData().size() > 0) {
                                //如果pageNum是1就把列表清空
                                if (pageNum == 1) {
                                    observableList.clear();
                                    histories.clear();
                                }
                                // Offsets the new items' positions. With 10 items present and 3
                                // arriving, the new items get positions 10, 11 and 12, which match
                                // their indexes in histories.
                                int baseSize = observableList.size();
                                for (int i = 0; i < baseResponse.getData().size(); i++) {
                                    observableList.add(new InvoiceHistoryItemViewModel(activity, baseResponse.getData().get(i), itemClickListener, baseSize + i));
                                    histories.add(baseResponse.getData().get(i));
                                }

                            } else {
                                // An empty page 1 clears the list, meaning there are no invoices.
                                // An empty later page only shows the no-more-data toast and leaves
                                // pageNum at the page that came back empty.
                                if (pageNum == 1) {
                                    observableList.clear();
                                    histories.clear();
                                } else {
                                    ToastUtils.showShort("没有更多数据了！");
                                }

                            }
                        } else {
                            // An unsuccessful response keeps the current list. The completion
                            // action still stops the indicator.
                            ToastUtils.showShort(baseResponse.getMessage());
                        }
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        ProgressUtil.getInstance().dismiss();
                        ToastUtils.showShort(throwable.message);
                        throwable.printStackTrace();
                        // refreshFinish runs before the decrement because it reads pageNum to pick
                        // the indicator. For example, a failed page 2 calls finishLoadmore and
                        // then sets pageNum back to 1.
                        refreshFinish();
                        if (pageNum > 1) {
                            pageNum--;
                        }
                        if (observableList.size() == 0) {
                            binding.llNone.setVisibility(View.VISIBLE);
                        } else {
                            binding.llNone.setVisibility(View.GONE);
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        // Runs after a successful emission, since onNext itself neither dismisses
                        // the dialog nor stops the indicator.
                        ProgressUtil.getInstance().dismiss();
                        refreshFinish();
                        //设置列表为空的介绍
                        if (observableList.size() == 0) {
                            binding.llNone.setVisibility(View.VISIBLE);
                        } else {
                            binding.llNone.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * Stops the indicator that matches the load: finishRefreshing for page 1, finishLoadmore for
     * any later page. Nothing happens if the layout is still not found.
     */
    private void refreshFinish() {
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        //页面销毁取消注册
        Messenger.getDefault().unregister(this, CodeUtil.getInstance().REFRESH_INVOICE_HISTORY_LIST);
        if (historyDisposable != null) {
            historyDisposable.dispose();
        }
    }

    /**
     * Implemented by itemClickListener. Each item view model holds it and reports its own
     * position.
     */
    interface ItemClickForRecyclerViewListener {
        void onItemClick(int position);
    }
}
