/*
 * Loads the current user's reported car parks and shows them as a bound list. getParkList runs on
 * every onResume, so coming back to this screen reloads the list. Each item of a successful
 * response becomes a ParkManagerItemViewModel built against the activity on top of the app's
 * activity manager. When the request completes, isShowList and a toggled height flag tell the view
 * whether to show the list and re-measure it.
 */
package com.callevik.user.vm;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.view.View;

import com.google.gson.JsonObject;
import com.callevik.user.R;
import com.callevik.user.bean.ParkListBean;
import com.callevik.user.service.MyParkApiService;
import com.callevik.user.utils.ActivityManager;
import com.callevik.user.utils.MyLog;
import com.callevik.user.utils.SPKeyUtils;
import com.callevik.user.utils.SPUtils;
import com.callevik.user.utils.request.RetrofitClient;
import com.callevik.user.utils.requestErr.RxUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ParksManagerViewModel extends BaseViewModel {

    /**
     * Starts as View.GONE, so the list stays hidden until a load completes with at least one row.
     */
    public ObservableField<Integer> isShowList = new ObservableField<>(View.GONE);

    Application application;
    public TitleViewModel titleViewModel;
    public UIChangeObservable uc = new UIChangeObservable();

    public class UIChangeObservable {
        /**
         * Inverted, not set, so each completed non-empty load notifies the view.
         */
        public ObservableBoolean refreshListHeightObservable = new ObservableBoolean(false);
    }

    public BindingRecyclerViewAdapter<ParkManagerItemViewModel> adapter = new BindingRecyclerViewAdapter<>();
    //设置集合
    public ObservableList<ParkManagerItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Each row binds to variable id 2 of the item layout.
     */
    public ItemBinding<ParkManagerItemViewModel> itemBinding = ItemBinding.of(2, R.layout.item_park_manager);


    public ParksManagerViewModel(@android.support.annotation.NonNull Application application) {
        super(application);
        this.application = application;
        titleViewModel = new TitleViewModel(application);

    }

    @Override
    public void onCreate() {
        titleViewModel.titleText.set("我的车场");
        titleViewModel.baseBackState.set(View.VISIBLE);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the screen comes back to the foreground, not only on creation.
        getParkList();
    }

    /**
     * 获取车场的列表
     */
    public void getParkList() {
        JsonObject jsonObject = new JsonObject();

        // The request body carries only the user id read from stored user info; the token is
        // passed as a separate argument.
        jsonObject.addProperty("userId", SPUtils.getInstance().getUserInfo().getUserId());
        RetrofitClient.getInstance().create(MyParkApiService.class)
                .getParkList(SPUtils.getInstance().getString(SPKeyUtils.TOKEN),jsonObject)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider())) //请求与View周期同步
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // 这里应该打开Loading框
                        showDialog("正在请求...");
                    }
                }).subscribe(new Consumer<BaseResponse<List<ParkListBean>>>() {
            @Override
            public void accept(BaseResponse<List<ParkListBean>> response) throws Exception {
                MyLog.e("ParksManagerViewModel", "accept " + response.toString());
                if (response.isSuccess()) {
                    // The list is cleared only on success, so a failed reload keeps the rows
                    // already shown; a null data field leaves the list empty.
                    observableList.clear();
                    if (response.getData()!=null){
                        for (int i = 0; i < response.getData().size(); i++) {
                            // Rows get the current top activity because each row uses it to load
                            // its badge drawable and to start the detail screen.
                            observableList.add(new ParkManagerItemViewModel(ActivityManager.getActivityManager().currentActivity(), response.getData().get(i)));
                        }
                    }

                }else{
                    handleResponseFafiled(response);
                }
            }
        }, new Consumer<ResponseThrowable>() {
            @Override
            public void accept(ResponseThrowable throwable) throws Exception {
                // The completion action does not run after an error, so isShowList keeps its
                // previous value.
                dismissDialog();
                ToastUtils.showShort(throwable.message);
                throwable.printStackTrace();

            }
        }, new Action() {
            @Override
            public void run() throws Exception {
                dismissDialog();
                // Example: three parks returned make the list visible and flip the height flag; an
                // empty or null payload hides it.
                if (observableList.size() > 0) {
                    isShowList.set(View.VISIBLE);
                    uc.refreshListHeightObservable.set(!uc.refreshListHeightObservable.get());//刷新列表高度
                } else {
                    isShowList.set(View.GONE);
                }

            }
        });
    }



}
