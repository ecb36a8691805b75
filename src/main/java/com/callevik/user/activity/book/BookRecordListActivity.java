/*
 * Hosts the reservation history list and supplies only the layout and the ViewModel binding id.
 */
package com.callevik.user.activity.book;

import android.os.Bundle;

import com.callevik.user.R;
import com.callevik.user.base.BaseActivity;
import com.callevik.user.databinding.ActivityBookRecordListBinding;
import com.callevik.user.vm.BookRecordListViewModel;

/**
 * 历史预约列表
 */
public class BookRecordListActivity extends BaseActivity<ActivityBookRecordListBinding, BookRecordListViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_book_record_list;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initViewObservable() {
        // All further setup goes through setBinding; initData does nothing.
        viewModel.setBinding(this,binding);
    }
}
