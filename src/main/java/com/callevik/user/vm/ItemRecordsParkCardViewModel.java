/*
 * Item view model that holds one club card purchase record as orderInfo for binding in a list row;
 * its click command runs nothing when invoked.
 */
package com.callevik.user.vm;

import android.app.Activity;

import com.callevik.user.bean.ClubCardBuyBean;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ItemRecordsParkCardViewModel {

    public Activity activity;
    public ClubCardBuyBean orderInfo;

    public ItemRecordsParkCardViewModel(Activity context, ClubCardBuyBean orderBean) {
        this.activity = context;
        this.orderInfo=orderBean;
    }


    /**点击*/
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {


        }
    });
}
