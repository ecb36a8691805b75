/*
 * Lists the user's invoiceable orders eight per page and tracks which ones are selected for
 * invoicing. getInvoiceCoupons posts userId, pageNum and pageSize; page 1 replaces dataList and
 * resets the selection, and later pages append, so every row's position is its index in dataList.
 * Selection is a set of those indices shared with every row: row clicks toggle one index through
 * itemClickListener, selectedAll adds or clears them all, and seleceSize and the check-all icon
 * follow the set. setBinding must be called before a request completes, because the completion
 * callback toggles binding.llNone.
 */
package com.callevik.user.vm;

import android.app.Activity;
import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.gson.JsonObject;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.callevik.user.R;
import com.callevik.user.bean.OrderInfo;
import com.callevik.user.databinding.ActivityInvoiceCouponListBinding;
import com.callevik.user.service.InvoiceApiService;
import com.callevik.user.utils.ActivityManager;
import com.callevik.user.utils.DateUtil;
import com.callevik.user.utils.MyLog;
import com.callevik.user.utils.SPKeyUtils;
import com.callevik.user.utils.SPUtils;
import com.callevik.user.utils.request.RetrofitClient;
import com.callevik.user.utils.requestErr.RxUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.ProgressUtil;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class InvoiceCouponListViewModel extends BaseViewModel {
    private List<OrderInfo.Order> dataList = new ArrayList<>();
    /**
     * Holds indices into dataList, which equal row positions because rows are numbered by offset
     * plus index on each page.
     */
    private HashSet<Integer> positionSet = new HashSet<>();//记录选择的position
    Activity activity;
    public TwinklingRefreshLayout twinklingRefreshLayout;
    public TitleViewModel titleViewModel;
    /**
     * Always set to positionSet.size() after a change; selectedToNext reads it to decide which
     * message to show.
     */
    public ObservableField<Integer> seleceSize = new ObservableField<>(0);
    public ObservableField<Drawable> imageCheckAll = new ObservableField<>();
    /**
     * True only when every loaded order is selected; any newly loaded page sets it back to false.
     */
    private boolean isSelectAll;//记录全选状态

    private int pageNum = 1;
    private int pageSize = 8;
    ActivityInvoiceCouponListBinding binding;

    public BindingRecyclerViewAdapter<InvoiceCouponItemViewModel> adapter = new BindingRecyclerViewAdapter<>();
    //给RecyclerView添加ObservableList
    public ObservableList<InvoiceCouponItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<InvoiceCouponItemViewModel> itemBinding = ItemBinding.of(2, R.layout.item_invoice_coupon_list);

    Application application;

    public InvoiceCouponListViewModel(Application application) {
        super(application);
        this.application = application;
        titleViewModel = new TitleViewModel(application);
        // The activity is whichever one is on top when this model is built, and every check icon
        // drawable is loaded from it.
        activity = ActivityManager.getActivityManager().currentActivity();
    }

    public void setBinding(ActivityInvoiceCouponListBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onCreate() {
        titleViewModel.titleText.set("开具发票");
        titleViewModel.baseBackState.set(View.VISIBLE);//设置可见
    }

    @Override
    public void onResume() {
        super.onResume();
        getTwinklingRefreshLayout();
        // Every resume redraws the check-all icon from the select-all state. Only an empty list
        // triggers a fetch.
        setIsSelectAll();
        if (observableList.size() == 0) {
            getInvoiceCoupons();
        }

    }

    private void getTwinklingRefreshLayout() {
        // Unlike the coupon tabs, the refresh layout is found by a fixed string tag in the current
        // activity's window; it can be null, so refreshFinish looks it up again and checks it.
        twinklingRefreshLayout = (TwinklingRefreshLayout) ActivityManager.getActivityManager().currentActivity().getWindow().getDecorView().findViewWithTag("item_invoice_coupon_list");

    }

    private void getInvoiceCoupons() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userId", SPUtils.getInstance().getString(SPKeyUtils.USER_ID));
        jsonObject.addProperty("pageNum", pageNum);
        jsonObject.addProperty("pageSize", pageSize);
        RetrofitClient.getInstance().create(InvoiceApiService.class)
                .getInvoiceOrders(SPUtils.getInstance().getString(SPKeyUtils.TOKEN), jsonObject)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The dialog appears only while nothing is listed, that is on a first
                        // load; refresh and load-more on a filled list use the refresh layout's
                        // animation instead.
                        if (observableList.size() == 0) {
                            showDialog("正在请求...");
                        }
                    }
                })
                .subscribe(new Consumer<BaseResponse<List<OrderInfo.Order>>>() {
                               @Override
                               public void accept(BaseResponse<List<OrderInfo.Order>> baseResponse) throws Exception {
                                   if (baseResponse.isSuccess()) {
                                       MyLog.e("InvoiceOrderListViewModel", "accept " + baseResponse.toString());
                                       if (baseResponse.getData() != null && baseResponse.getData().size() > 0) {
                                           // New unselected rows make select-all false, so the
                                           // check-all icon is cleared on every non-empty page.
                                           isSelectAll = false;
                                           setIsSelectAll();
                                           int offset = 0;
                                           if (pageNum == 1) {
                                               dataList.clear();
                                               observableList.clear();
                                               // dataList becomes the response's own list, and
                                               // later pages are appended to that same list object.
                                               dataList = baseResponse.getData();
                                               positionSet.clear();
                                               seleceSize.set(0);
                                           } else {
                                               // offset is the count before appending; if page 1
                                               // gave 8 orders, page 2's rows get positions 8 to
                                               // 15.
                                               offset = dataList.size();
                                               dataList.addAll(baseResponse.getData());
                                           }

                                           // The very first row always shows its month header;
                                           // each later row shows one only when its month differs
                                           // from the row before it and neither month string is
                                           // empty.
                                           boolean isShowDate = true;
                                           for (int i = 0; i < baseResponse.getData().size(); i++) {
                                               int index = offset + i;
                                               if (index > 0) {
                                                   // Across a page boundary the comparison uses the
                                                   // last row of the previous page: row 8 compares its
                                                   // month with row 7.
                                                   String lastDate = DateUtil.getOrderMonth(dataList.get(index - 1).getExitTime());
                                                   String currentDate = DateUtil.getOrderMonth(dataList.get(index).getExitTime());
                                                   isShowDate = (!currentDate.equals(lastDate) && !StringUtils.isEmpty(lastDate) && !StringUtils.isEmpty(currentDate));
                                               }
                                               observableList.add(new InvoiceCouponItemViewModel(activity, baseResponse.getData().get(i), itemClickListener, index, positionSet, isShowDate));
                                           }

                                       } else if (pageNum == 1) {
                                           // An empty first page clears the rows, the data and the
                                           // selection, and the completion callback then shows the
                                           // empty view.
                                           observableList.clear();
                                           dataList.clear();
                                           positionSet.clear();
                                           seleceSize.set(0);
                                       } else {
                                           // An empty later page ends the load-more animation
                                           // before rolling pageNum back, so the next pull asks
                                           // for the same page: pageNum 3 returns empty and goes
                                           // back to 2.
                                           ToastUtils.showShort("没有更多数据了！");
                                           refreshFinish();
                                           pageNum--;

                                       }

                                   } else if (baseResponse.getCode() != 2001) {
                                       // Failure codes show the server's message, except code
                                       // 2001, which is dropped without a toast.
                                       ToastUtils.showShort(baseResponse.getMessage());
                                   }

                               }
                           }

                , (Consumer) new Consumer<ResponseThrowable>() {
            @Override
            public void accept(ResponseThrowable e) throws Exception {
                ProgressUtil.getInstance().dismiss();
                // refreshFinish runs before the rollback so it picks the animation from the page
                // that was requested.
                refreshFinish();
                if (pageNum > 1) {
                    pageNum--;
                }
                ToastUtils.showShort(e.message);
                e.printStackTrace();
            }
        }, new Action() {
            @Override
            public void run() throws Exception {
                ProgressUtil.getInstance().dismiss();
                refreshFinish();
                // The empty view is driven directly through the binding rather than an observable
                // field, which is why setBinding is required.
                if (observableList.size() == 0) {
                    binding.llNone.setVisibility(View.VISIBLE);
                } else {
                    binding.llNone.setVisibility(View.GONE);
                }
            }
        });


    }

    /**
     * Stops the pull-to-refresh animation on page 1 and the load-more animation on later pages; if
     * no tagged layout is found, nothing is stopped.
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
    }

    /**
     * Formats totals to two decimals, so 12.5 plus 3 prints as 15.50.
     */
    DecimalFormat df = new DecimalFormat("0.00");

    public BindingCommand selectedToNext = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Sums each selected order's amount converted with Double.valueOf; orders at indices 0
            // and 2 with amounts 10 and 5.5 give 15.50.
            double totleMoney = 0;
            for (Integer inti : positionSet) {
                totleMoney += Double.valueOf(dataList.get(inti).getOrderAmount());
            }
            // The selection count, not the total, decides whether the summary or the please-select
            // message is shown.
            if (seleceSize.get() > 0) {
                ToastUtils.showShort("选中了" + String.valueOf(seleceSize.get()) + "个订单，总金额为 " + df.format(totleMoney) + " 元");

            } else {
                ToastUtils.showShort("请选择要开具发票的订单！");
            }
        }
    });

    ItemClickForRecyclerViewListener itemClickListener = new ItemClickForRecyclerViewListener() {

        @Override
        public void onItemClick(int position) {
            // Toggles one index; the int is boxed to Integer, so the set's object remove is used.
            // Select-all turns true only when every loaded order is picked, for example 8 of 8.
            if (positionSet.contains(position)) {
                positionSet.remove(position);
            } else {
                positionSet.add(position);
            }

            seleceSize.set(positionSet.size());
            if (seleceSize.get() == dataList.size()) {
                isSelectAll = true;
            } else {
                isSelectAll = false;
            }
            setIsSelectAll();
        }
    };


    public BindingCommand selectedAll = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Rows are redrawn here directly because a row refreshes its own icon only when that
            // row is clicked.
            isSelectAll = !isSelectAll;
            if (isSelectAll) {
                // Select-all adds every index in dataList, so it covers all pages loaded so far.
                for (int i = 0; i < dataList.size(); i++) {
                    positionSet.add(i);
                }
                for (int i = 0; i < observableList.size(); i++) {
                    observableList.get(i).imageCheck.set(activity.getDrawable(R.mipmap.invoice_order_list_check_true));
                }
            } else {
                positionSet.clear();
                for (int i = 0; i < observableList.size(); i++) {
                    observableList.get(i).imageCheck.set(activity.getDrawable(R.mipmap.invoice_order_list_check_false));
                }
            }
            seleceSize.set(positionSet.size());

            setIsSelectAll();

        }
    });

    /**
     * Redraws the check-all icon from the isSelectAll flag; it is called after every change to the
     * flag and on each resume.
     */
    private void setIsSelectAll() {
        if (isSelectAll) {
            imageCheckAll.set(activity.getDrawable(R.mipmap.invoice_order_list_check_true));
        } else {
            imageCheckAll.set(activity.getDrawable(R.mipmap.invoice_order_list_check_false));
        }
    }

    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (twinklingRefreshLayout == null) {
                getTwinklingRefreshLayout();
            }
            // Refresh restarts at page 1, so the success handler replaces the data and drops the
            // current selection.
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
            // pageNum is raised before the request; an empty page or an error lowers it again.
            pageNum++;
            getInvoiceCoupons();
        }
    });


    /**
     * Callback from each row to this model; a row passes its position, and this model toggles it
     * in positionSet before the row reads the set.
     */
    interface ItemClickForRecyclerViewListener {
        void onItemClick(int position);
    }
}
