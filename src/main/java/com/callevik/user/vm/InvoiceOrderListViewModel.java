/*
 * Drives a paged, selectable list of orders for invoicing. onResume loads the first page only when
 * the list is empty. Pull-to-refresh resets pageNum to 1 and load-more increments it; getOrders
 * then posts userId, pageNum and pageSize to the invoice order service. A first-page response
 * replaces dataList, and a later page extends it; either way one item view model per order is
 * appended to observableList. Each item gets its absolute index, the shared positionSet and a flag
 * marking where the exit month changes. Item clicks and the select-all command toggle indices in
 * positionSet and keep seleceSize and the select-all image in step, and selectedToNext turns the
 * selection into a Bundle for InvoiceTitleConfirmActivity.
 */
package com.callevik.user.vm;

import android.app.Activity;
import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import com.google.gson.JsonObject;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.callevik.user.R;
import com.callevik.user.activity.invoice.InvoiceTitleConfirmActivity;
import com.callevik.user.bean.OrderInfo;
import com.callevik.user.databinding.ActivityInvoiceOrderListBinding;
import com.callevik.user.listener.ItemClickForRecyclerViewListener;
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

public class InvoiceOrderListViewModel extends BaseViewModel {
    public TitleViewModel titleViewModel;
    Activity activity;
    Application application;
    ActivityInvoiceOrderListBinding binding;
    /**
     * Orders loaded so far, in page order; its indices are the same numbers stored in positionSet
     * and handed to each item view model, so the two lists must stay aligned.
     */
    private List<OrderInfo.Order> dataList = new ArrayList<>();
    /**
     * Indices of selected orders; the same set instance is passed to every
     * InvoiceOrderItemViewModel, so it is cleared in place rather than replaced.
     */
    private HashSet<Integer> positionSet = new HashSet<>();
    /**
     * Rebuilt on each tap of next; being a set, each department name is joined only once even when
     * several selected orders share it.
     */
    private HashSet<String> deptNameSet = new HashSet<>();
    private boolean isSelectAll;                //是否是全选
    public TwinklingRefreshLayout twinklingRefreshLayout;
    /**
     * Mirrors positionSet.size() after every selection change.
     */
    public ObservableField<Integer> seleceSize = new ObservableField<Integer>(0);       //已选订单数
    public ObservableField<Drawable> imageCheckAll = new ObservableField<>();

    /**
     * One-based page index; the error handler rolls it back after a failed load-more so the next
     * attempt asks for the same page again.
     */
    private int pageNum = 1;
    private int pageSize = 8;

    //RecyclerView
    public BindingRecyclerViewAdapter<InvoiceOrderItemViewModel> adapter = new BindingRecyclerViewAdapter<>();
    public ObservableList<InvoiceOrderItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<InvoiceOrderItemViewModel> itemBinding = ItemBinding.of(2, R.layout.item_invoice_order_list);

    public void setBinding(ActivityInvoiceOrderListBinding binding) {
        this.binding = binding;
    }

    public InvoiceOrderListViewModel(Application application) {
        super(application);
        this.application = application;
        titleViewModel = new TitleViewModel(application);
        // Captured once at construction from the current activity and used for drawables and
        // passed to every item view model.
        this.activity = ActivityManager.getActivityManager().currentActivity();
    }

    @Override
    public void onCreate() {
        titleViewModel.titleText.set("开具发票");
        titleViewModel.baseBackState.set(View.VISIBLE);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Looks the refresh layout up again and redraws the select-all image; fetching only when
        // empty keeps loaded pages and the selection when returning from the confirm screen.
        getTwinklingRefreshLayout();
        setIsSelectAll();
        if (observableList.size() == 0) {
            getOrders();
        }
    }

    //下拉刷新、上拉加载
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (twinklingRefreshLayout == null) {
                getTwinklingRefreshLayout();
            }
            // Resetting to 1 makes getOrders replace the list and clear the selection instead of
            // appending.
            pageNum = 1;
            getOrders();
        }
    });


    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (twinklingRefreshLayout == null) {
                getTwinklingRefreshLayout();
            }
            // Incremented before the request; the error handler decrements it if the load fails.
            pageNum++;
            getOrders();
        }
    });

    private void getTwinklingRefreshLayout() {
        // Found by tag in the current activity's decor view, so it can be null before the view is
        // attached; callers check and retry for that reason.
        twinklingRefreshLayout = (TwinklingRefreshLayout) ActivityManager.getActivityManager().currentActivity().getWindow().getDecorView().findViewWithTag("item_invoice_order_list");
    }


    /**
     * 获取月份订单列表数据
     */
    private void getOrders() {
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
                        // The blocking dialog only appears on a first load; refresh and load-more
                        // rely on the layout's own indicators.
                        if (observableList.size() == 0)
                            showDialog("正在请求...");
                    }
                })
                .subscribe(new Consumer<BaseResponse<List<OrderInfo.Order>>>() {
                               @Override
                               public void accept(BaseResponse<List<OrderInfo.Order>> stringBaseResponse) throws Exception {
                                   if (stringBaseResponse.isSuccess()) {
                                       MyLog.e("InvoiceOrderListViewModel", "accept " + stringBaseResponse.toString());
                                       if (stringBaseResponse.getData() != null && stringBaseResponse.getData().size() > 0) {
                                           // New rows arrive unselected, so the select-all flag
                                           // and image are reset even when appending a later page.
                                           isSelectAll = false;
                                           setIsSelectAll();
                                           int position = 0;
                                           if (pageNum == 1) {
                                               dataList.clear();
                                               observableList.clear();
                                               // On page one the response list itself becomes
                                               // dataList; later pages addAll into it.
                                               dataList = stringBaseResponse.getData();
                                               positionSet.clear();
                                               seleceSize.set(0);
                                           } else {
                                               // Offset for absolute indices: with 8 rows loaded, a
                                               // second page of 8 gets indices 8 to 15.
                                               position = dataList.size();
                                               dataList.addAll(stringBaseResponse.getData());
                                           }
                                           // Starts true so the very first row shows its month
                                           // header; later rows show one only when both months are
                                           // non-empty and differ from the previous row.
                                           boolean flagMonth = true;
                                           for (int i = 0; i < stringBaseResponse.getData().size(); i++) {
                                               //flagMonth 订单前面的月份提示
                                               if (position + i > 0) {
                                                   // For the first row of a later page this compares
                                                   // against the last row of the previous page, so a
                                                   // header appears at a page boundary only if the
                                                   // month changes there.
                                                   String lastMonth = DateUtil.getOrderMonth(dataList.get(position + i - 1).getExitTime());
                                                   String thisMonth = DateUtil.getOrderMonth(dataList.get(position + i).getExitTime());
                                                   flagMonth = !thisMonth.equals(lastMonth) && !StringUtils.isEmpty(lastMonth) && !StringUtils.isEmpty(thisMonth);
                                               }
                                               observableList.add(new InvoiceOrderItemViewModel(activity, stringBaseResponse.getData().get(i), itemClickListener, position + i, positionSet, flagMonth));
                                           }
                                       } else {
                                           // An empty first page clears all state so the
                                           // completion handler shows the empty view; an empty
                                           // later page only shows a toast.
                                           if (pageNum == 1) {
                                               observableList.clear();
                                               dataList.clear();
                                               positionSet.clear();
                                               seleceSize.set(0);
                                           } else {
                                               ToastUtils.showShort("没有更多数据了！");
                                           }
                                       }
                                   } else if (stringBaseResponse.getCode() != 2001) {
                                       ToastUtils.showShort(stringBaseResponse.getMessage());
                                   }
                               }
                           }

                , new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable responseThrowable) throws Exception {
                        ProgressUtil.getInstance().dismiss();
                        // refreshFinish runs before pageNum is rolled back, so it picks loadmore
                        // versus refreshing by the page that was requested: a failed page 2 ends
                        // the load-more, then pageNum returns to 1.
                        refreshFinish();
                        if (pageNum > 1) {
                            pageNum--;
                        }
                        // The empty view depends only on whether any rows are shown.
                        if (observableList.size() == 0) {
                            binding.llNone.setVisibility(View.VISIBLE);
                        } else {
                            binding.llNone.setVisibility(View.GONE);
                        }
                        ToastUtils.showShort(responseThrowable.message);
                        responseThrowable.printStackTrace();
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        // The success consumer never dismisses the dialog, so the completion
                        // action does it and ends the refresh animation.
                        ProgressUtil.getInstance().dismiss();
                        refreshFinish();
                        if (observableList.size() == 0) {
                            binding.llNone.setVisibility(View.VISIBLE);
                        } else {
                            binding.llNone.setVisibility(View.GONE);
                        }
                    }
                });

    }

    private void refreshFinish() {
        if (twinklingRefreshLayout == null) {
            getTwinklingRefreshLayout();
        }
        if (twinklingRefreshLayout != null) {
            // Page one means a pull-to-refresh is in progress; any higher page means a load-more.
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

    DecimalFormat df = new DecimalFormat("0.00");
    public BindingCommand selectedToNext = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (positionSet.size() == 0) {
                ToastUtils.showShort("请选择要开具发票的订单！");
            } else {
                deptNameSet.clear();
                // Amounts are parsed from strings and formatted to two decimals by df, e.g. 12.5
                // and 3 give "15.50".
                double sumAmount = 0;
                StringBuffer orderIds = new StringBuffer();
                // HashSet iteration is unordered, so order ids and department names follow set
                // order, not list order.
                for (int position : positionSet) {
                    sumAmount += Double.valueOf(dataList.get(position).getOrderAmount());
                    orderIds.append(dataList.get(position).getOrderId() + ",");
                    // The department id is parsed as an integer and mapped to its name through
                    // SPUtils.
                    deptNameSet.add(SPUtils.getInstance().getDeptNameById(Integer.valueOf(dataList.get(position).getDeptId())));
                }
                StringBuffer deptNames = new StringBuffer();
                for (String deptName : deptNameSet)
                    deptNames.append(deptName + "、");
                Bundle bundle = new Bundle();
                // Strips the trailing comma, e.g. "101,102," becomes "101,102"; the non-empty
                // positionSet guarantees at least one character to remove.
                bundle.putString("orderIds", orderIds.toString().substring(0, orderIds.toString().length() - 1));
                bundle.putString("sumAmount", df.format(sumAmount));
                // Strips the trailing separator after the last department name.
                bundle.putString("deptNames", deptNames.toString().substring(0, deptNames.toString().length() - 1));
                bundle.putString("deptSize", deptNameSet.size() + "");
                bundle.putString("orderSize", positionSet.size() + "");

                startActivity(InvoiceTitleConfirmActivity.class, bundle);
            }
        }
    });

    ItemClickForRecyclerViewListener itemClickListener = new ItemClickForRecyclerViewListener() {
        @Override
        public void onItemClick(int position) {
            // Toggles the tapped index; the item view model holds the same set and so sees the
            // change.
            if (positionSet.contains(position)) {
                positionSet.remove(position);
            } else {
                positionSet.add(position);
            }
            seleceSize.set(positionSet.size());
            // Select-all turns on only when every loaded row is chosen; a later page of new rows
            // turns it off again.
            if (seleceSize.get() == dataList.size()) {
                isSelectAll = true;
            } else {
                isSelectAll = false;
            }
            setIsSelectAll();
        }
    };
    //ImageView全选
    public BindingCommand selectedAll = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Flips the flag, then either clears every index and unchecks each row, or adds every
            // dataList index and checks each row.
            isSelectAll = !isSelectAll;
            if (!isSelectAll) {
                positionSet.clear();
                for (int i = 0; i < observableList.size(); i++) {
                    observableList.get(i).imageCheck.set(activity.getDrawable(R.mipmap.invoice_order_list_check_false));
                }
            } else {
                for (int i = 0; i < dataList.size(); i++) {
                    positionSet.add(i);
                }
                for (int i = 0; i < observableList.size(); i++) {
                    observableList.get(i).imageCheck.set(activity.getDrawable(R.mipmap.invoice_order_list_check_true));
                }
            }
            // Recomputes the count from the set so it matches after both branches.
            seleceSize.set(positionSet.size());
            setIsSelectAll();
        }
    });

    /**
     * Draws the header check image from isSelectAll; it is called after every change to that flag.
     */
    private void setIsSelectAll() {
        if (isSelectAll) {
            imageCheckAll.set(activity.getDrawable(R.mipmap.invoice_order_list_check_true));
        } else {
            imageCheckAll.set(activity.getDrawable(R.mipmap.invoice_order_list_check_false));
        }
    }

}
