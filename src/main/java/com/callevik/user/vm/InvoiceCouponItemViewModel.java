/*
 * Row model for one invoiceable order in the invoice selection list. The constructor starts the
 * row unchecked and sets the coupon badge, which shows only when the order's discount fee is above
 * zero, and the month header from the flag and exit time it is given. A click first calls the
 * list's listener, which toggles this row's position in the shared position set. The check icon is
 * then redrawn from that set, so the row always matches the list's selection state.
 */
package com.callevik.user.vm;

import android.app.Activity;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.callevik.user.R;
import com.callevik.user.bean.OrderInfo;
import com.callevik.user.utils.DateUtil;

import java.util.Set;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class InvoiceCouponItemViewModel {
    public OrderInfo.Order orderInfo;
    InvoiceCouponListViewModel.ItemClickForRecyclerViewListener itemClickListener;//返回点击itemview接口
    int position;
    public Activity activity;
    /**
     * This is the same set the list model fills; the row only reads it to choose its icon.
     */
    Set<Integer> positionSet;

    public InvoiceCouponItemViewModel(Activity activity, OrderInfo.Order orderInfo,
                                      InvoiceCouponListViewModel.ItemClickForRecyclerViewListener itemClickListener, int position, Set<Integer> positionSet, boolean isShowDate) {
        this.activity = activity;
        imageCheck.set(activity.getDrawable(R.mipmap.invoice_order_list_check_false));
        this.orderInfo = orderInfo;
        this.itemClickListener = itemClickListener;
        this.position = position;
        this.positionSet = positionSet;
        this.isShowDate.set(isShowDate ? View.VISIBLE : View.GONE);
        if (orderInfo.getDiscountFee() > 0) {
            isShowCoupon.set(View.VISIBLE);
        } else {
            isShowCoupon.set(View.GONE);
        }
        showDate.set(DateUtil.getOrderMonth(orderInfo.getExitTime()));

    }

    public ObservableField<Drawable> imageCheck = new ObservableField<>();

    public ObservableField<Integer> isShowCoupon = new ObservableField<>(View.GONE);

    public ObservableField<Integer> isShowDate = new ObservableField<>(View.GONE);

    public ObservableField<String> showDate = new ObservableField<>("");


    /**
     * The listener must run before the membership test: row 3 not yet selected is added by the
     * listener, so contains(3) is then true and the checked icon is shown.
     */
    public BindingCommand ItemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //向外发送信号
            itemClickListener.onItemClick(position);

            if (positionSet.contains(position)) {
                imageCheck.set(activity.getDrawable(R.mipmap.invoice_order_list_check_true));
            } else {
                imageCheck.set(activity.getDrawable(R.mipmap.invoice_order_list_check_false));
            }

        }
    });
}
