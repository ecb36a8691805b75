/*
 * Drives a paged list of the user's bookings. getBookRecords posts the user id, page number and
 * page size with the stored token. It then either replaces the list (page 1) or appends new item
 * view models to observableList, which the data-bound RecyclerView shows. The refresh and
 * load-more commands set pageNum and fetch again. The completion handlers stop the
 * TwinklingRefreshLayout animation, roll pageNum back when a later page adds nothing, and toggle
 * the empty-state view. Tapping a row looks up bookRecordInfos by index and fetches that booking's
 * detail before opening the detail screen.
 */
package com.callevik.user.vm;

import android.app.Activity;
import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.view.View;

import com.google.gson.JsonObject;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.callevik.user.R;
import com.callevik.user.activity.book.BookInfoDetailActivity;
import com.callevik.user.activity.book.BookRecordListActivity;
import com.callevik.user.bean.book.BookRecordInfo;
import com.callevik.user.databinding.ActivityBookRecordListBinding;
import com.callevik.user.listener.ItemClickForRecyclerViewListener;
import com.callevik.user.service.BookLotApiService;
import com.callevik.user.utils.ActivityManager;
import com.callevik.user.utils.SPKeyUtils;
import com.callevik.user.utils.SPUtils;
import com.callevik.user.utils.request.RetrofitClient;
import com.callevik.user.utils.requestErr.RxUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.ProgressUtil;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class BookRecordListViewModel extends BaseViewModel {

    /**
     * Static, so every instance shares it. When it is true, onResume reloads page one. This class
     * only reads it.
     */
    public static boolean isBookStatusSuccBack = false;
    /**
     * 1-based page index. Load-more raises it before the request, and the error and completion
     * handlers lower it again when that page fails or adds no rows.
     */
    private int pageNum = 1;
    /**
     * Fixed page size, sent with every request.
     */
    private int pageSize = 8;

    /**
     * Kept in step with observableList, so that row i's stored position indexes into this list.
     * Page 1 replaces the reference with the response list, and later pages addAll into it.
     */
    List<BookRecordInfo> bookRecordInfos = new ArrayList<>();


    public BindingRecyclerViewAdapter<BookRecordItemViewModel> adapter = new BindingRecyclerViewAdapter<>();
    public ObservableList<BookRecordItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Binds each item view model into item_book_record_list under binding variable id 2.
     */
    public ItemBinding<BookRecordItemViewModel> itemBinding = ItemBinding.of(2,R.layout
            .item_book_record_list);
    public Application application;

    public TwinklingRefreshLayout twinklingRefreshLayout;
    public TitleViewModel titleViewModel;

    ActivityBookRecordListBinding binding;
    public Activity activity;
    public BookRecordListViewModel(Application application) {
        super(application);
        this.application = application;
        titleViewModel = new TitleViewModel(application);
    }

    /**
     * Resolves the row's stored position against bookRecordInfos, so both lists must stay aligned
     * for the right detail to load.
     */
    ItemClickForRecyclerViewListener itemClickListener = new ItemClickForRecyclerViewListener() {
        @Override
        public void onItemClick(int position) {
            getBookRecordDetailById(bookRecordInfos.get(position).getId());
        }
    };

    /**
     * Must run before any response arrives. activity is used to load the item icons, and the
     * completion handler reads binding.llNone.
     */
    public void setBinding(BookRecordListActivity activity, ActivityBookRecordListBinding binding)
    {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public void onCreate()
    {
        titleViewModel.titleText.set("预约列表");
        titleViewModel.baseBackState.set(View.VISIBLE);
        // Finds the refresh layout first, so refreshFinish can stop its animation when the first
        // request ends.
        getTwinklingRefreshLayout();
        getBookRecords();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Restarts from page 1 so the list shows the records as they are now.
        if(isBookStatusSuccBack)
        {
            pageNum = 1;
            getBookRecords();
        }
    }

    private void getTwinklingRefreshLayout()
    {
        // Searches the view tree of whichever activity ActivityManager reports as current for the
        // "book_record_list" tag. It may yield null, which is why callers check and look again
        // later.
        twinklingRefreshLayout = (TwinklingRefreshLayout) ActivityManager.getActivityManager().currentActivity
                ().getWindow().getDecorView().findViewWithTag("book_record_list");
    }

    private void getBookRecords()
    {
        JsonObject params = new JsonObject();
        String userId = SPUtils.getInstance().getString(SPKeyUtils.USER_ID);
        params.addProperty("userId",userId);
        params.addProperty("pageNum",pageNum);
        params.addProperty("pageSize",pageSize);
        // Captured before the call so that completion can tell whether this request added any
        // rows.
        final int sizeBefore = observableList.size();

        RetrofitClient.getInstance().create(BookLotApiService.class).selectBookingDetailsByUserId(SPUtils.getInstance
                ().getString(SPKeyUtils.TOKEN),params)
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The dialog appears only for an empty list. Refresh or load-more on a
                        // filled list rely on the layout's own indicator instead.
                        if(observableList.size() == 0) {
                            showDialog("正在请求...");
                        }
                    }
                })
                .subscribe(new Consumer<BaseResponse<List<BookRecordInfo>>>() {
                    @Override
                    public void accept(BaseResponse<List<BookRecordInfo>> listBaseResponse) throws Exception
                    {
                        if(listBaseResponse.isSuccess())
                        {
                            if(listBaseResponse.getData() != null && listBaseResponse.getData().size() > 0)
                            {
                                // Gives new rows positions that continue after the existing ones.
                                // Example: 8 rows shown and page 2 returns 5, so the new items get
                                // positions 8 to 12, which match their indexes in bookRecordInfos
                                // after addAll.
                                int insertIndex = 0;
                                if(pageNum == 1)
                                {
                                    observableList.clear();
                                    bookRecordInfos = listBaseResponse.getData();
                                }
                                else
                                {
                                    insertIndex = observableList.size();
                                    bookRecordInfos.addAll(listBaseResponse.getData());
                                }
                                for(int i = 0;i < listBaseResponse.getData().size();i ++)
                                {
                                    observableList.add(new BookRecordItemViewModel(activity,listBaseResponse.getData().get(i),itemClickListener,insertIndex + i));
                                }
                            }
                            else
                            {
                                // An empty first page clears the rows so the empty-state view can
                                // show. An empty later page only toasts and keeps the rows.
                                if(pageNum == 1)
                                {
                                    observableList.clear();
                                }
                                else
                                {
                                    ToastUtils.showShort("没有更多数据了！");
                                }
                            }
                        }
                        else
                        {
                            // The server answered but reported failure, so its message is shown
                            // and the list is left untouched.
                            ToastUtils.showShort(listBaseResponse.getMessage());
                        }
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        ProgressUtil.getInstance().dismiss();
                        // refreshFinish runs before the decrement, so with pageNum still above 1
                        // it stops the load-more animation and not the refresh one.
                        refreshFinish();
                        if(pageNum > 1)
                        {
                            // Undoes load-more's increment, so the next load-more asks for the
                            // same page again.
                            pageNum --;
                        }
                        ToastUtils.showShort(throwable.message);
                        throwable.printStackTrace();
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        ProgressUtil.getInstance().dismiss();
                        // Same order as the error path: the animation is stopped by pageNum before
                        // pageNum can be lowered.
                        refreshFinish();
                        // Example: pageNum 3 returns no rows (or a failed response), so the size
                        // still equals sizeBefore and pageNum goes back to 2. The next load-more
                        // then asks for page 3 again.
                        if(pageNum > 1 && observableList.size() == sizeBefore)
                        {
                            pageNum --;
                        }
                        // Shown only when no rows remain, which covers an empty first page.
                        if(observableList.size() == 0)
                        {
                            binding.llNone.setVisibility(View.VISIBLE);
                        }
                        else
                        {
                            binding.llNone.setVisibility(View.GONE);
                        }
                    }
                });
    }
    private void refreshFinish()
    {
        // The layout may not have been found at onCreate, so the lookup is tried again here.
        if(twinklingRefreshLayout == null)
        {
            getTwinklingRefreshLayout();
        }
        if(twinklingRefreshLayout != null)
        {
            // pageNum tells which gesture started the request: page 1 means pull-to-refresh, and
            // any later page means load-more.
            if(pageNum == 1)
            {
                twinklingRefreshLayout.finishRefreshing();
            }
            else
            {
                twinklingRefreshLayout.finishLoadmore();
            }
        }
    }
    //刷新
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call()
        {
            if(twinklingRefreshLayout == null)
            {
                getTwinklingRefreshLayout();
            }
            // A refresh always restarts at page 1, which replaces every row when data arrives.
            pageNum = 1;
            getBookRecords();
        }
    });
    //加载
    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call()
        {
            if(twinklingRefreshLayout == null)
            {
                getTwinklingRefreshLayout();
            }
            // Increments before fetching. The completion or error handler rolls this back if the
            // page brings nothing.
            pageNum ++;
            getBookRecords();
        }
    });
    //根据预约id获取预约详情
    private void getBookRecordDetailById(String bookId)
    {
        RetrofitClient.getInstance().create(BookLotApiService
                .class).selectBookingDetailById(SPUtils.getInstance().getString
                (SPKeyUtils.TOKEN),bookId)
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Unlike the list request, this shows the dialog every time.
                        showDialog("正在请求...");
                    }
                })
                .subscribe(new Consumer<BaseResponse<BookRecordInfo>>() {
                    @Override
                    public void accept(BaseResponse<BookRecordInfo> response) throws Exception
                    {
                        // The detail screen opens only with a successful, non-null record, passed
                        // as a Serializable under "bookInfo". Otherwise the server message is
                        // toasted.
                        if(response.isSuccess() && response.getData() != null)
                        {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("bookInfo",response.getData());
                            startActivity(BookInfoDetailActivity.class,bundle);
                        }
                        else
                        {
                            ToastUtils.showShort(response.getMessage());
                        }

                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        // Dismisses the dialog on error as well, since the completion action does
                        // not run after an error.
                        ProgressUtil.getInstance().dismiss();
                        ToastUtils.showShort(throwable.message);
                        throwable.printStackTrace();
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        ProgressUtil.getInstance().dismiss();
                    }
                });
    }
}
