/*
 * Holds the bound state for one order row in an invoice order list: whether a coupon marker and a
 * month header show, the month label, the department name and a check-mark image. A tap first
 * reports the row's position to the listener and then reads the shared position set to choose the
 * checked or unchecked image. The set is shared by reference with the list owner, so the image is
 * only right if the listener has toggled that position before this row reads the set.
 */
package com.callevik.user.vm;

import android.app.Activity;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.callevik.user.R;
import com.callevik.user.bean.OrderInfo;
import com.callevik.user.listener.ItemClickForRecyclerViewListener;
import com.callevik.user.utils.DateUtil;
import com.callevik.user.utils.SPUtils;

import java.util.Set;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class InvoiceOrderItemViewModel {

    public OrderInfo.Order orderInfo;
    public ObservableField<Integer> isShowCoupon = new ObservableField<>(View.GONE);
    public ObservableField<Integer> isShowDate = new ObservableField<>(View.GONE);
    public ObservableField<String> showDate = new ObservableField<>("");
    public String deptName;
    public Activity activity;
    public ObservableField<Drawable> imageCheck = new ObservableField<>();
    /**
     * Index of this row in the owner's list, sent back unchanged on every tap.
     */
    int position;
    /**
     * Selected row indices, owned and changed by the list screen; this row only reads it.
     */
    Set<Integer> positionSet;

    public InvoiceOrderItemViewModel(Activity activity, OrderInfo.Order orderInfo, ItemClickForRecyclerViewListener itemClickListener, int position, Set<Integer> positionSet,boolean isShowDate) {
        this.activity = activity;
        imageCheck.set(activity.getDrawable(R.mipmap.invoice_order_list_check_false));
        this.orderInfo = orderInfo;
        this.itemClickListener = itemClickListener;
        this.position = position;
        this.positionSet = positionSet;
        this.isShowDate.set(isShowDate?View.VISIBLE:View.GONE);

        // The marker shows only for a discount strictly above zero, so a zero or negative fee
        // hides it.
        if (orderInfo.getDiscountFee() > 0d) {
            this.isShowCoupon.set(View.VISIBLE);
        } else {
            this.isShowCoupon.set(View.GONE);
        }
        // The month label is always computed, but the layout hides it unless isShowDate was
        // VISIBLE at construction.
        showDate.set(DateUtil.getOrderMonth(orderInfo.getExitTime()));
        deptName = SPUtils.getInstance().getDeptNameById(Integer.valueOf(orderInfo.getDeptId()));
    }

    ItemClickForRecyclerViewListener itemClickListener;

    public BindingCommand ItemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The listener must run first because it adds or removes this position in positionSet,
            // and the check below reads the result.
            itemClickListener.onItemClick(position);

            if (positionSet.contains(position)) {
                imageCheck.set(activity.getDrawable(R.mipmap.invoice_order_list_check_true));
            } else {
                imageCheck.set(activity.getDrawable(R.mipmap.invoice_order_list_check_false));
            }

        }
    });

}
