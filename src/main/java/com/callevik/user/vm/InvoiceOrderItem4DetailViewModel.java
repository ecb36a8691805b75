/*
 * Represents one order row in the order list reached from invoice detail. The constructor sets the
 * row's display state from the order: a coupon marker when there is a discount, an optional date
 * header with the exit month, and the department name. A click first reports the row's position to
 * the owning list's listener, then reads the shared positionSet to choose the checked or unchecked
 * image.
 */
package com.callevik.user.vm;

import android.app.Activity;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.callevik.user.R;
import com.callevik.user.bean.OrderInfo;
import com.callevik.user.utils.DateUtil;
import com.callevik.user.utils.SPUtils;

import java.util.Set;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class InvoiceOrderItem4DetailViewModel {
    public String deptName;
    /**
     * Shared with the owning list. Whether this row's position is in it decides the check image.
     */
    Set<Integer> positionSet;
    int position;
    public Activity activity;

    public OrderInfo.Order orderInfo;
    InvoiceOrderList4DetailViewModel.ItemClickForRecyclerViewListener itemClickListener;

    public ObservableField<Drawable> imageCheck = new ObservableField<>();
    public ObservableField<Integer> isShowCoupon = new ObservableField<>(View.GONE);
    public ObservableField<Integer> isShowDate = new ObservableField<>(View.GONE);
    public ObservableField<String> showDate = new ObservableField<>("");

    public InvoiceOrderItem4DetailViewModel(Activity activity, final OrderInfo.Order orderInfo,
                                            InvoiceOrderList4DetailViewModel.ItemClickForRecyclerViewListener itemClickListener, int position,
                                            Set<Integer> positionSet, boolean isShowDate) {
        this.activity = activity;
        // Every row starts unchecked, whatever positionSet contains at construction.
        imageCheck.set(activity.getDrawable(R.mipmap.invoice_order_list_check_false));
        this.orderInfo = orderInfo;
        this.itemClickListener = itemClickListener;
        this.position = position;
        this.positionSet = positionSet;

        // The caller decides whether this row shows a date header.
        this.isShowDate.set(isShowDate ? View.VISIBLE : View.GONE);

        // Only a positive discount fee shows the coupon marker. Zero hides it.
        if (orderInfo.getDiscountFee() > 0) {
            this.isShowCoupon.set(View.VISIBLE);
        } else {
            this.isShowCoupon.set(View.GONE);
        }

        this.showDate.set(DateUtil.getOrderMonth(orderInfo.getExitTime()));
        // The order's deptId must parse as an integer for the department name lookup.
        this.deptName = SPUtils.getInstance().getDeptNameById(Integer.valueOf(orderInfo.getDeptId()));
    }


    public BindingCommand ItemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The listener is called first so it can update positionSet before the check below
            // reads it.
            itemClickListener.onItemClick(position);
            if (positionSet.contains(position)) {
                imageCheck.set(activity.getDrawable(R.mipmap.invoice_order_list_check_true));
            } else {
                imageCheck.set(activity.getDrawable(R.mipmap.invoice_order_list_check_false));
            }
        }
    });
}
