/*
 * Shows one past reservation. initData puts the "bookInfo" extra into the ViewModel's observable
 * field, then initViewObservable gives the ViewModel this activity and the binding.
 */
package com.callevik.user.activity.book;

import android.os.Bundle;

import com.callevik.user.R;
import com.callevik.user.base.BaseActivity;
import com.callevik.user.bean.book.BookRecordInfo;
import com.callevik.user.databinding.ActivityBookinfoDetailBinding;
import com.callevik.user.vm.BookInfoDetailViewModel;

/**
 * 历史预约详情
 */
public class BookInfoDetailActivity extends BaseActivity<ActivityBookinfoDetailBinding, BookInfoDetailViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_bookinfo_detail;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A missing extra leaves the field holding null.
        BookRecordInfo bookInfo = (BookRecordInfo) getIntent().getSerializableExtra("bookInfo");
        viewModel.bookInfo.set(bookInfo);
    }

    @Override
    public void initViewObservable() {
        viewModel.setBinding(this,binding);
    }
}
