/*
 * Backs the parking home screen: an address search field whose changes are announced by toggling a
 * flag, a RecyclerView list of address search items, and a loader that fetches nearby parking data
 * for a map position. getIndexData stores its result in indexData, optionally filters it, and
 * splits each park that has gates into one entry per gate. It then toggles getIndexDataState so
 * the view can read indexData. The title bar model is created in the constructor and configured in
 * onCreate.
 */
package com.callevik.user.vm;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.view.View;

import com.amap.api.maps.model.LatLng;
import com.callevik.user.R;
import com.callevik.user.bean.IndexBean;
import com.callevik.user.bean.ParkGateWay;
import com.callevik.user.service.Tab1ApiService;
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
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.ProgressUtil;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MainParkViewModel extends BaseViewModel {
    /**
     * Holds the last successful result of getIndexData; it is null until the first success and is
     * replaced, not merged, on each later success.
     */
    public IndexBean indexData;

    //是否监听输入框变化
    public boolean isChangeListener = true;
    /**
     * Last text typed in the search field, updated only while isChangeListener is true.
     */
    public ObservableField<String> address = new ObservableField<>();
    public TitleViewModel titleViewModel;
    public UIChangeObservable uc = new UIChangeObservable();

    //自定义适配器
    public BindingRecyclerViewAdapter<SearchAddressItemViewModel> adapter = new BindingRecyclerViewAdapter<>();

    //给RecyclerView添加ObservableList
    public ObservableList<SearchAddressItemViewModel> observableList = new ObservableArrayList<>();

    //给RecyclerView添加ItemBinding
    public ItemBinding<SearchAddressItemViewModel> itemBinding = ItemBinding.of(2, R.layout.item_search_address_list);

    /**
     * Both flags are toggled rather than set, so every event changes the value and notifies
     * observers, even when two events arrive in a row.
     */
    public class UIChangeObservable {
        //输入框发生变化
        public ObservableBoolean editTextChange = new ObservableBoolean(false);
        //获取首页列表状态
        public ObservableBoolean getIndexDataState = new ObservableBoolean(false);
    }

    /**
     * 搜索地址交互
     */
    public BindingCommand inputChangeCommand = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String s) {
            // While isChangeListener is false, text changes neither update address nor trigger a
            // search, so setting it false lets the field change without starting a new search.
            if (isChangeListener) {
                address.set(s);
                //搜索附近地址
                uc.editTextChange.set(!uc.editTextChange.get());
            }
        }
    });

    public MainParkViewModel(Application application) {
        super(application);
        titleViewModel = new TitleViewModel(application);
    }

    @Override
    public void onCreate() {
        titleViewModel.titleText.set("泊车");
        titleViewModel.baseBackState.set(View.VISIBLE);
    }

    /**
     * 获取首页数据
     *
     * @param latLng
     */
    public void getIndexData(LatLng latLng, boolean isMapMove, int type) {
        // A null position returns without a request or any flag change.
        if (latLng == null) {
            return;
        }
        // The request uses the user id saved at login and the coordinates as decimal strings; type
        // 3 is sent to the server as 0 and narrowed on the client below, and every other type is
        // sent unchanged.
        RetrofitClient.getInstance().create(Tab1ApiService.class)
                .getIndexData(SPUtils.getInstance().getString(SPKeyUtils.USER_ID), latLng.latitude + "", latLng.longitude + "", type == 3 ? 0 : type)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<IndexBean>>() {
                    @Override
                    public void accept(BaseResponse<IndexBean> response) throws Exception {
                        if (response.isSuccess()) {
                            //如果停车类型为3，去除预约车位和车场
                            if (type == 3 && response.getData() != null) {
                                // Builds a new IndexBean that holds only the lot list, the park
                                // list and the recommendation, each keeping only entries whose
                                // reservation status is 0; no other field of the response data is
                                // copied.
                                IndexBean mIndexBean = new IndexBean();
                                //车位--------
                                List<IndexBean.Park> lotInfoList = response.getData().getLotInfoList();
                                List<IndexBean.Park> spaceList = new ArrayList<>();
                                if (lotInfoList != null && lotInfoList.size() > 0) {
                                    for (int i = 0; i < lotInfoList.size(); i++) {
                                        if (lotInfoList.get(i).getReservationStatus() == 0) {
                                            spaceList.add(lotInfoList.get(i));
                                        }
                                    }
                                }
                                // An empty filtered list is stored as null rather than as an empty
                                // list, and the park list below is handled the same way.
                                mIndexBean.setLotInfoList(spaceList.size() == 0 ? null : spaceList);
                                //车场--------
                                List<IndexBean.Park> parkList = response.getData().getParkList();
                                List<IndexBean.Park> parkListNew = new ArrayList<>();
                                if (parkList != null && parkList.size() > 0) {
                                    for (int i = 0; i < parkList.size(); i++) {
                                        if (parkList.get(i).getReservationStatus() == 0) {
                                            parkListNew.add(parkList.get(i));
                                        }
                                    }
                                }
                                mIndexBean.setParkList(parkListNew.size() == 0 ? null : parkListNew);
                                //推荐车场-----
                                if (response.getData().getRecommend() != null && response.getData().getRecommend().getReservationStatus() == 0) {
                                    mIndexBean.setRecommend(response.getData().getRecommend());
                                } else {
                                    mIndexBean.setRecommend(null);
                                }

                                indexData = mIndexBean;
                            } else {
                                // Without the type-3 filter, a null data body is replaced by an
                                // empty IndexBean, so indexData is never null after a success.
                                indexData = response.getData() != null ? response.getData() : new IndexBean();
                            }

                            // Each park with gate points is replaced by one cloned entry per gate,
                            // named with the park name followed by the gate name and placed at the
                            // gate's coordinates; parks without points are kept as they are. For
                            // example, a park with two gates becomes two map entries, and a park
                            // without gates stays one entry.
                            if (indexData.getParkList() != null && indexData.getParkList().size() > 0) {
                                List<IndexBean.Park> parkList = indexData.getParkList();
                                List<IndexBean.Park> parkListNew = new ArrayList<>();
                                //有关口的停车场按关口拆分成多个点
                                for (int i = 0; i < parkList.size(); i++) {
                                    if (parkList.get(i).getParkPoints() != null && parkList.get(i).getParkPoints().size() > 0) {
                                        for (int j = 0; j < parkList.get(i).getParkPoints().size(); j++) {
                                            //有关口的时候，往数组中添加关口
                                            ParkGateWay parkGateWay = (ParkGateWay) parkList.get(i).getParkPoints().get(j);
                                            IndexBean.Park pk = (IndexBean.Park) parkList.get(i).clone();
                                            pk.setParkName(parkList.get(i).getParkName() + parkGateWay.getWayName());
                                            pk.setLatitude(parkGateWay.getLatitude());
                                            pk.setLongitude(parkGateWay.getLongitude());
                                            parkListNew.add(pk);
                                        }
                                    } else {
                                        parkListNew.add(parkList.get(i));
                                    }
                                }
                                // The split list replaces the park list on indexData, so the list
                                // the view reads already holds per-gate entries.
                                indexData.setParkList(parkListNew);
                            }

                            // Toggled only after indexData is fully prepared, so an observer that
                            // reads indexData on this change sees the filtered and split data.
                            uc.getIndexDataState.set(!uc.getIndexDataState.get());

                        } else {
                            handleResponseFafiled(response);
                        }
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        // Errors and completion dismiss the shared ProgressUtil dialog, although
                        // this method never shows one itself.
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
