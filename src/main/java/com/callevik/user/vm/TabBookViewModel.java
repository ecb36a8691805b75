/*
 * Holds the state for a parking search tab: a title bar model, the typed search address, a
 * bindable list of address suggestions and the latest parking index data. Text typed into the
 * search box flows through inputChangeCommand into address and flips a flag that the view
 * observes. getIndexData requests nearby parking for a coordinate and, for type 3, keeps only
 * entries with reservation status 0. It then splits each park that has gateway points into one
 * entry per point, stores the result in indexData and flips getIndexDataState so the view can
 * redraw.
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

public class TabBookViewModel extends BaseViewModel {
    public TitleViewModel titleViewModel;
    //搜索地址
    public ObservableField<String> address = new ObservableField<>();
    /**
     * Last successful index result; it is replaced on every successful getIndexData response and
     * read by the view after getIndexDataState flips.
     */
    public IndexBean indexData;
    public UIChangeObservable uc = new UIChangeObservable();
    public BindingRecyclerViewAdapter<SearchAddressItemViewModel> adapter = new BindingRecyclerViewAdapter<>();

    public ObservableList<SearchAddressItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<SearchAddressItemViewModel> itemBinding = ItemBinding.of(2, R.layout.item_search_address_list);
    /**
     * While false, input changes are ignored, so the search box can be changed from code without
     * updating address or signalling the view.
     */
    public boolean isChangeListener = true;
    public BindingCommand inputChangeCommand = new BindingCommand(new BindingConsumer<String>() {
        @Override
        public void call(String s) {
            if (isChangeListener) {
                address.set(s);
                // ObservableBoolean notifies only when its value changes, so toggling gives one
                // notification per input, even when the same text is entered again.
                uc.editTextChange.set(!uc.editTextChange.get());
            }
        }
    });
    /**
     * These flags signal the view by flipping, not by their value, so observers should react to
     * any change.
     */
    public class UIChangeObservable {
        public ObservableBoolean editTextChange = new ObservableBoolean(false);//输入框数据改变
        public ObservableBoolean getIndexDataState = new ObservableBoolean(false);
    }

    public TabBookViewModel(Application application) {
        super(application);
        titleViewModel = new TitleViewModel(application);
    }

    @Override
    public void onCreate() {
        titleViewModel.titleText.set("泊车");
 titleViewModel.baseBackState.set(View.VISIBLE);

    }

    /**
     * Does nothing when latLng is null; the request is bound to the view model's lifecycle, and
     * its result is handled on the schedulers that RxUtils applies.
     */
    public void getIndexData(LatLng latLng, boolean full, int parkType) {
        if (latLng == null) {
            return;
        }
        // Latitude and longitude are sent as strings built by concatenation; a parkType of 3 is
        // requested as 0 and narrowed on the client below, and other values pass unchanged.
        RetrofitClient.getInstance().create(Tab1ApiService.class).getIndexData(SPUtils.getInstance().getString(SPKeyUtils.USER_ID),"" + latLng.latitude, "" + latLng.longitude, parkType == 3 ? 0 : parkType)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                }).subscribe(new Consumer<BaseResponse<IndexBean>>() {
            @Override
            public void accept(BaseResponse<IndexBean> response) throws Exception {
                if (response.isSuccess()) {
                    // For type 3 a fresh IndexBean keeps only the lots, parks and recommendation
                    // whose reservation status is 0; for example, parks with statuses 0, 1 and 0
                    // leave two.
                    if (parkType == 3) {
                        IndexBean indexBean = new IndexBean();
                        List<IndexBean.Park> lotInfoList = response.getData().getLotInfoList();
                        List<IndexBean.Park> lots = new ArrayList<>();
                        if (lotInfoList != null && lotInfoList.size() > 0) {
                            for (int i=0; i<lotInfoList.size(); i++) {
                                if (lotInfoList.get(i).getReservationStatus() == 0) {
                                    lots.add(lotInfoList.get(i));
                                }
                            }
                        }
                        // An empty filtered list is stored as null, which matches the null checks
                        // applied to these lists when they are read.
                        indexBean.setLotInfoList(lots.size() == 0 ? null : lots);
                        List<IndexBean.Park> parkBeans = response.getData().getParkList();
                        List<IndexBean.Park> parks = new ArrayList<>();
                        if (parkBeans != null && parkBeans.size() > 0) {
                            for (int i=0; i<parkBeans.size(); i++) {
                                if (parkBeans.get(i).getReservationStatus() == 0) {
                                    parks.add(parkBeans.get(i));
                                }
                            }
                        }
                        indexBean.setParkList(parks.size() == 0 ? null : parks);
                        // The recommendation is kept only if it is present with status 0;
                        // otherwise it is cleared.
                        if (response.getData().getRecommend() != null && response.getData().getRecommend().getReservationStatus() == 0) {
                            indexBean.setRecommend(response.getData().getRecommend());
                        } else {
                            indexBean.setRecommend(null);
                        }
                        indexData = indexBean;
                    } else {
                        indexData = response.getData();
                    }
                    // Expands each park that has gateway points into one entry per point; parks
                    // without points are kept as they are.
                    if (indexData.getParkList() != null && indexData.getParkList().size() > 0) {
                        List<IndexBean.Park> parkList = new ArrayList<>();
                        List<IndexBean.Park> parks = indexData.getParkList();
                        for (int i=0; i<parks.size(); i++) {
                            if (parks.get(i).getParkPoints() != null && parks.get(i).getParkPoints().size() > 0) {
                                for (int j=0; j<parks.get(i).getParkPoints().size(); j++) {
                                    ParkGateWay gateWay = parks.get(i).getParkPoints().get(j);
                                    // Each clone keeps the park's other data but takes the
                                    // gateway's coordinates and a name with the gateway name
                                    // appended; for example, park "A" with points "East" and
                                    // "West" becomes "AEast" and "AWest".
                                    IndexBean.Park park = (IndexBean.Park) parks.get(i).clone();
                                    park.setParkName(parks.get(i).getParkName() + gateWay.getWayName());
                                    park.setLatitude(gateWay.getLatitude());
                                    park.setLongitude(gateWay.getLongitude());
                                    parkList.add(park);
                                }
                            } else {
                                parkList.add(parks.get(i));
                            }
                        }
                        indexData.setParkList(parkList);
                    }
                    // Flipped rather than set to true so that every successful load notifies,
                    // including repeated ones.
                    uc.getIndexDataState.set(!uc.getIndexDataState.get());
                } else {
                    // Unsuccessful responses go to the base class handler, and the flag is not
                    // flipped.
                    handleResponseFafiled(response);
                }
            }
        }, new Consumer<ResponseThrowable>() {
            @Override
            public void accept(ResponseThrowable throwable) throws Exception {
                // On a request error the progress dialog is closed and the error message is shown
                // as a toast.
                ProgressUtil.getInstance().dismiss();
                ToastUtils.showShort(throwable.message);
                throwable.printStackTrace();
            }
        }, new Action() {
            @Override
            public void run() throws Exception {
                // Completion also closes the progress dialog.
                ProgressUtil.getInstance().dismiss();
            }
        });
    }

}
