/*
 * Passes search-box text to the coupon and card lists. Text is forwarded only when it is longer
 * than one character or empty, so a single character triggers no search while clearing the box
 * resets both lists. Accepted text is stored in the static GetCouponsActivity.etStr and then sent
 * through Messenger under two separate tokens, one per list.
 */
package com.callevik.user.vm;

import android.app.Application;

import com.callevik.user.activity.coupon.GetCouponsActivity;
import com.callevik.user.utils.CodeUtil;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.StringUtils;

public class GetCouponsViewModel extends BaseViewModel {
    public boolean type;

    public GetCouponsViewModel(Application application) {
        super(application);

    }

    @Override
    public void onCreate() {

    }

    public BindingCommand inputChangeCommand = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String s) {
            if (s.length() > 1 || StringUtils.isEmpty(s)) {//长度大于1或为空时才搜索
                GetCouponsActivity.etStr = s;
                Messenger.getDefault().send(s, CodeUtil.getInstance().BUY_COUPON_LIST_REFRESH);//停车券搜索
                Messenger.getDefault().send(s, CodeUtil.getInstance().BUY_CARD_LIST_REFRESH);//次卡搜索
            }

        }
    });
}
