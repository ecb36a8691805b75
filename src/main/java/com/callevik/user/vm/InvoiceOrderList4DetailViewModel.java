/*
 * Backs a screen that lists orders for an invoice detail and lets the user pick some of them to
 * invoice. getOrders fetches orders by order number, keeps the raw orders in dataList and builds
 * one row view model per order in observableList. Selection is kept as row indices in positionSet,
 * which every row shares: a row tap toggles through itemClickListener, and selectedAll fills or
 * clears the set. Both paths update seleceSize and the header check image. selectedToNext turns
 * the selection into order ids, a formatted total and distinct department names, then opens the
 * title confirmation screen. setBinding must be called before a fetch completes, because the
 * completion handler uses binding.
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
import com.callevik.user.R;
import com.callevik.user.activity.invoice.InvoiceTitleConfirmActivity;
import com.callevik.user.bean.OrderInfo;
import com.callevik.user.databinding.ActivityInvoiceOrderList4DetailBinding;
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

public class InvoiceOrderList4DetailViewModel extends BaseViewModel {

    ActivityInvoiceOrderList4DetailBinding binding;
    Application application;
    Activity activity;
    public TitleViewModel titleViewModel;
    /**
     * True only while every loaded row is selected; it drives the header check image through
     * setIsSelectAll.
     */
    private boolean isSelectAll;
    private List<OrderInfo.Order> dataList = new ArrayList<>();

    /**
     * Holds indices into dataList and observableList, not order ids, so it is cleared whenever the
     * first page is reloaded.
     */
    private HashSet<Integer> positionSet = new HashSet<>();//记录选中的item
    private HashSet<String> deptNameSet = new HashSet<>();//记录选中的车场名称
    /**
     * Always set to positionSet.size() after a change so the view can show the count.
     */
    public ObservableField<Integer> seleceSize = new ObservableField<>(0);
    public ObservableField<Drawable> imageCheckAll = new ObservableField<>();

    /**
     * getOrders reads pageNum only to choose between replacing the list (1) and appending to it.
     */
    private int pageNum = 1, pageSize = 8;

    public BindingRecyclerViewAdapter<InvoiceOrderItem4DetailViewModel> adapter = new BindingRecyclerViewAdapter<>();
    public ObservableList<InvoiceOrderItem4DetailViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<InvoiceOrderItem4DetailViewModel> itemBinding = ItemBinding.of(2, R.layout.item_invoice_order_list_4_detail);
    /**
     * Always two decimals, e.g. 15.5 becomes "15.50" and 3 becomes "3.00".
     */
    DecimalFormat df = new DecimalFormat("0.00");


    public InvoiceOrderList4DetailViewModel(Application application) {
        super(application);
        this.application = application;
        this.titleViewModel = new TitleViewModel(application);
        // The foreground activity at construction time; it is later used to load the check
        // drawables.
        this.activity = ActivityManager.getActivityManager().currentActivity();
    }

    public void setBinding(ActivityInvoiceOrderList4DetailBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onCreate() {
        titleViewModel.titleText.set("发票详情");
        titleViewModel.baseBackState.set(View.VISIBLE);
    }

    public BindingCommand selectedToNext = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Returning on an empty selection also keeps the substring calls below from cutting at
            // index -1.
            if (positionSet.size() == 0) {
                ToastUtils.showShort("请选择要开具发票的订单！");
                return;
            }

            // Example: rows with amounts "10" and "5.5" and ids 7 and 9 give a sum of 15.5 and ids
            // "7,9," before the trailing comma is cut; HashSet order is unspecified, so ids may
            // come out in either order.
            double sumAmount = 0;
            StringBuffer orderIds = new StringBuffer();

            // Rebuilt on each call so that only departments of the current selection are sent.
            deptNameSet.clear();
            for (int position : positionSet) {
                sumAmount = sumAmount + Double.valueOf(dataList.get(position).getOrderAmount());
                orderIds.append(dataList.get(position).getOrderId() + ",");
                // The set removes duplicates, so two orders from the same department count once in
                // deptSize.
                deptNameSet.add(SPUtils.getInstance().getDeptNameById(Integer.valueOf(dataList.get(position).getDeptId())));
            }

            StringBuffer deptNames = new StringBuffer();
            for (String str : deptNameSet) {
                deptNames.append(str + "、");
            }

            Bundle bundle = new Bundle();

            // Cutting the last character drops the trailing separator added in the loops above.
            bundle.putString("orderIds", orderIds.toString().substring(0, orderIds.toString().length() - 1));
            bundle.putString("sumAmount", df.format(sumAmount));
            bundle.putString("deptNames", deptNames.toString().substring(0, deptNames.toString().length() - 1));
            bundle.putString("deptSize", deptNameSet.size() + "");
            bundle.putString("orderSize", positionSet.size() + "");


            startActivity(InvoiceTitleConfirmActivity.class, bundle);
        }
    });

    ItemClickForRecyclerViewListener itemClickListener = new ItemClickForRecyclerViewListener() {
        @Override
        public void onItemClick(int position) {
            // On a Set, remove(position) removes the boxed value, not an element at an index, so
            // the tap toggles membership.
            if (positionSet.contains(position)) {
                positionSet.remove(position);
            } else {
                positionSet.add(position);
            }

            seleceSize.set(positionSet.size());

            // Selecting the last unselected row by hand turns the header check on, and deselecting
            // any row turns it off.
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
            // The flag is flipped, not derived from the selection, so one tap with only some rows
            // selected selects all of them.
            isSelectAll = !isSelectAll;

            if (!isSelectAll) {
                positionSet.clear();
                for (int i = 0; i < observableList.size(); i++) {
                    observableList.get(i).imageCheck.set(activity.getDrawable(R.mipmap.invoice_order_list_check_false));
                }
            } else {
                // Indices come from dataList while images are set over observableList; after a
                // fetch both have the same length.
                for (int i = 0; i < dataList.size(); i++) {
                    positionSet.add(i);
                }
                for (int i = 0; i < observableList.size(); i++) {
                    observableList.get(i).imageCheck.set(activity.getDrawable(R.mipmap.invoice_order_list_check_true));
                }
            }

            seleceSize.set(positionSet.size());
            setIsSelectAll();
        }
    });

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies the header image from the flag when the screen returns to the foreground.
        setIsSelectAll();
    }

    public void getOrders(String orderNo) {
        JsonObject params = new JsonObject();
        params.addProperty("orderNo", orderNo);

        RetrofitClient.getInstance().create(InvoiceApiService.class)
                .getInvoiceOrders4Detail(SPUtils.getInstance().getString(SPKeyUtils.TOKEN), params)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        // The progress dialog appears only while the list is empty, so a reload
                        // with rows on screen is not blocked.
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
                                           // Any non-empty result clears the select-all flag,
                                           // because new or replaced rows start unselected.
                                           isSelectAll = false;
                                           setIsSelectAll();

                                           int position = 0;
                                           // Page 1 replaces dataList with the response list
                                           // itself and drops the old selection; later pages are
                                           // appended.
                                           if (pageNum == 1) {
                                               dataList.clear();
                                               observableList.clear();
                                               dataList = baseResponse.getData();
                                               positionSet.clear();
                                               seleceSize.set(0);
                                           } else {
                                               // New rows' indices continue after the existing
                                               // ones, e.g. 8 loaded rows mean the next row gets
                                               // index 8.
                                               position = dataList.size();
                                               dataList.addAll(baseResponse.getData());
                                           }

                                           // Starts true and index 0 skips the comparison, so the
                                           // first row of the whole list always shows its month
                                           // header.
                                           boolean isShowDate = true;

                                           for (int i = 0; i < baseResponse.getData().size(); i++) {
                                               int pos = position + i;
                                               if (pos > 0) {
                                                   String last = DateUtil.getOrderMonth(dataList.get(pos - 1).getExitTime());
                                                   String now = DateUtil.getOrderMonth(dataList.get(pos).getExitTime());
                                                   // A header shows only when the month differs from
                                                   // the previous row's and both months are non-empty;
                                                   // rows in the same month as the row above hide it.
                                                   isShowDate = !now.equals(last) && !StringUtils.isEmpty(last) && !StringUtils.isEmpty(now);
                                               }
                                               // Each row gets its absolute index and the shared
                                               // selection set, so its taps map straight to
                                               // dataList.
                                               observableList.add(new InvoiceOrderItem4DetailViewModel(activity, baseResponse.getData().get(i), itemClickListener, position + i, positionSet, isShowDate));
                                           }
                                       } else {
                                           // An empty first page clears the screen, while an empty
                                           // later page only tells the user there is no more data.
                                           if (pageNum == 1) {
                                               observableList.clear();
                                               dataList.clear();
                                               positionSet.clear();
                                               seleceSize.set(0);
                                           } else {
                                               ToastUtils.showShort("没有更多数据了！");
                                           }
                                       }
                                   } else {
                                       // Code 2001 is passed over silently, and any other failure
                                       // code shows the server's message.
                                       if (baseResponse.getCode() == 2001) {
                                       } else {
                                           ToastUtils.showShort(baseResponse.getMessage());
                                       }
                                   }
                               }
                           },
                        new Consumer<ResponseThrowable>() {
                            @Override
                            public void accept(ResponseThrowable responseThrowable) throws Exception {
                                // RxJava does not run the completion action after an error, so
                                // this path must dismiss the progress dialog itself, and the
                                // empty-state view is left as it was.
                                ProgressUtil.getInstance().dismiss();
                                ToastUtils.showShort(responseThrowable.message);
                                responseThrowable.printStackTrace();
                            }
                        },
                        new Action() {
                            @Override
                            public void run() throws Exception {
                                ProgressUtil.getInstance().dismiss();

                                // The empty-state layout shows exactly when no rows are loaded
                                // after a successful response.
                                if (observableList.size() == 0) {
                                    binding.llNone.setVisibility(View.VISIBLE);
                                } else {
                                    binding.llNone.setVisibility(View.GONE);
                                }
                            }
                        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 是否全选
     */
    private void setIsSelectAll() {
        // Only updates the header image from the flag; it never changes positionSet.
        if (isSelectAll) {
            imageCheckAll.set(activity.getDrawable(R.mipmap.invoice_order_list_check_true));
        } else {
            imageCheckAll.set(activity.getDrawable(R.mipmap.invoice_order_list_check_false));
        }
    }

    /**
     * Callback handed to each row so a tap reports that row's index back to this view model.
     */
    interface ItemClickForRecyclerViewListener {
        void onItemClick(int position);
    }
}
