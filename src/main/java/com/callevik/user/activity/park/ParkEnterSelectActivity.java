/*
 * Lets the user mark up to four numbered entrance points on an AMap map for a parking report,
 * optionally starting from the entrances already stored in a "reportInfo" extra. New entrances are
 * placed at the camera centre, which is kept in currentLatLng each time a camera move ends. The
 * markers list, viewModel.latLngs, parkGateFlag and preAddLatLngString change together when an
 * entrance is added or the set is reset. Typed text runs an asynchronous POI search that fills the
 * view model's result list, and a chosen result comes back through Messenger to recentre the map.
 */
package com.callevik.user.activity.park;

import android.Manifest;
import android.content.pm.PackageManager;
import android.databinding.Observable;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.callevik.user.R;
import com.callevik.user.base.BaseActivity;
import com.callevik.user.bean.ParkReportInfo;
import com.callevik.user.databinding.ActivityParkEnterSelectBinding;
import com.callevik.user.utils.CodeUtil;
import com.callevik.user.utils.ImageUtil;
import com.callevik.user.utils.MyLog;
import com.callevik.user.vm.ParkEnterSelectViewModel;
import com.callevik.user.vm.SearchAddressItemViewModel;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.DensityUtil;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ParkEnterSelectActivity extends BaseActivity<ActivityParkEnterSelectBinding, ParkEnterSelectViewModel> {

    /**
     * Taken from the MapView in initData; every camera and marker call depends on initData having
     * run first.
     */
    AMap aMap;
    /**
     * Written only in onCameraChangeFinish, so it holds the map centre from the last completed
     * move, and each new entrance is placed there.
     */
    public LatLng currentLatLng;
    /**
     * String form of the last entrance added, used to reject adding the same point twice in a row;
     * set to null on reset.
     */
    public String preAddLatLngString;
    public ParkReportInfo reportInfo;
    /**
     * Filled from the location fix and passed as the city of each POI query.
     */
    String userCity;
    LatLng userLatlng;
    /**
     * Zoom used for every direct camera move; the bounds fit over loaded entrances chooses its own
     * zoom.
     */
    int zoomLevel = 17;
    //声明AMapLocationClient类对象
    public AMapLocationClient mLocationClient = null;
    /**
     * While true, a successful fix recentres the camera and broadcasts the city. It is cleared
     * after the first fix, and also when existing entrances load, so a later fix does not pull the
     * view away from them.
     */
    boolean onceMove = true;
    //声明定位回调监听器
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            // Failed fixes are ignored and the client keeps running, so a later fix can still
            // succeed.
            if (aMapLocation == null || aMapLocation.getErrorCode() != AMapLocation.LOCATION_SUCCESS) {
                return;
            }
            userLatlng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
            userCity = aMapLocation.getCity();
            CameraUpdate cu = CameraUpdateFactory.newCameraPosition(
                    new CameraPosition(new com.amap.api.maps.model.LatLng(aMapLocation.getLatitude(),
                            aMapLocation.getLongitude()),
                            zoomLevel, 0, 0));

            if (onceMove) {
                aMap.moveCamera(cu);
                Messenger.getDefault().send(userCity, CodeUtil.getInstance().UPDATE_MAIN_TITLE_CITY);
            }
            onceMove = false;
            // Stops after the first good fix, so the 30-second interval only matters while earlier
            // attempts fail.
            mLocationClient.stopLocation();

        }
    };
    //声明mLocationOption对象
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Fallback camera centre that init uses before any location fix arrives.
     */
    public LatLonPoint lp = new LatLonPoint(28.228272, 112.938888);
    /**
     * Kept parallel to viewModel.latLngs: the marker at index i shows entrance number i + 1.
     */
    ArrayList<Marker> markers = new ArrayList<>();
    /**
     * Pre-incremented before each label, so numbering starts at 1; after two loaded entrances the
     * next one added is labelled 3.
     */
    int parkGateFlag = 0;

    /**
     * Hides the zoom buttons and centres the map on lp at zoomLevel.
     */
    private void init() {
        aMap.getUiSettings().setZoomControlsEnabled(false);
        CameraUpdate cu = CameraUpdateFactory.newLatLngZoom(new com.amap.api.maps.model.LatLng(lp.getLatitude(), lp.getLongitude()), zoomLevel);
        aMap.moveCamera(cu);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_park_enter_select;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Only the keyboard's search action starts a search; returning false leaves the default
        // editor handling in place.
        binding.etStr.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                MyLog.e("TAG", "onEditorAction" + viewModel.address.get());
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    doSearchAddress(viewModel.address.get());
                }
                return false;
            }
        });
        // The MapView needs its lifecycle forwarded, and onCreate must come before getMap; the
        // other lifecycle methods below forward the rest.
        binding.map.onCreate(savedInstanceState);
        aMap = binding.map.getMap();
        init();
        setMapListener();
        String[] permissions = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE};
        // Only coarse location is checked. If it is missing, the whole array is requested and the
        // location client is built later in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this.getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, permissions, CodeUtil.getInstance().WRITE_COARSE_LOCATION_REQUEST_CODE);
        } else {
            setLocationOptions();
        }


        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.getSerializable("reportInfo") != null) {
                reportInfo = (ParkReportInfo) bundle.getSerializable("reportInfo");
                viewModel.setReportInfo(reportInfo);

                // A non-empty entrance list marks the screen as editing, and each stored entrance
                // becomes a LatLng plus a numbered marker, just as a user-added one would.
                if (reportInfo.getParkingPoints() != null && reportInfo.getParkingPoints().size() > 0) {
                    viewModel.isEditParkInfo = true;
                    MyLog.e("ParkEnterSelectActivity", "initData " + reportInfo.toString());
                    for (int i = 0; i < reportInfo.getParkingPoints().size(); i++) {
                        ParkReportInfo.ParkEntrance parkEntrance = reportInfo.getParkingPoints().get(i);
                        LatLng latLng = new LatLng(parkEntrance.getLatitude(), parkEntrance.getLongitude());
                        viewModel.latLngs.add(latLng);

                        MarkerOptions markerOption = new MarkerOptions()
                                .icon(getMarker(++parkGateFlag))
                                .position(latLng)
                                .draggable(false);
                        markers.add(aMap.addMarker(markerOption));
                        // After the loop this holds the last stored entrance, so adding that same
                        // point again straight away is skipped.
                        preAddLatLngString = latLng.toString();
                    }
                    onceMove = false;
                    // 尚未授权时定位客户端还未创建
                    if (mLocationClient != null) {
                        mLocationClient.stopLocation();
                    }
                    // Fits the camera around all loaded entrances with 120dp padding, replacing
                    // the fixed centre set by init.
                    LatLngBounds bounds =getBounds(viewModel.latLngs);
                    aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, DensityUtil.dp2px(120)));

                }
            }
        }

    }
    /**
     * Includes every point in one bounds; returns null for a null or empty list.
     */
    public static LatLngBounds getBounds(List<LatLng> points) {
        LatLngBounds.Builder b = new LatLngBounds.Builder();
        if (points != null && points.size() > 0) {
            for (int i = 0; i < points.size(); ++i) {
                b.include(points.get(i));
            }
            return b.build();
        }
        return null;
    }

    private void setMapListener() {
        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                aMap.showBuildings(false);
            }
        });
        // Only the finish callback does work, so currentLatLng changes once per completed move,
        // not during a drag.
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(final CameraPosition camPos) {

            }

            @Override
            public void onCameraChangeFinish(final CameraPosition camPos) {
                currentLatLng = camPos.target;
            }
        });
    }

    /***
     * 权限回调
     *
     * @param requestCode
     * @param permissions
     * @param grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any result for this request code builds the location client.
        if (requestCode == CodeUtil.getInstance().WRITE_COARSE_LOCATION_REQUEST_CODE) {
            setLocationOptions();
        }
    }

    /**
     * Builds the location client with a high-accuracy, 30-second, non-cached request that includes
     * the address so getCity has a value, and styles the my-location dot with a custom icon and a
     * transparent accuracy circle.
     */
    private void setLocationOptions() {
        mLocationClient = new AMapLocationClient(getApplicationContext());
        //设置定位监听
        mLocationClient.setLocationListener(mLocationListener);
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(4);
        //interval：设置连续定位模式下的定位间隔，单位为毫秒。
        myLocationStyle.interval(30000);
        ////设置定位蓝点精度圆形的填充颜色的方法。
        myLocationStyle.radiusFillColor(getResources().getColor(R.color.transparent));
        ////设置定位蓝点精度圆圈的边框颜色的方法
        myLocationStyle.strokeColor(getResources().getColor(R.color.transparent));
        // Replaces the type set a few lines above; only this last value reaches
        // setMyLocationStyle.
        myLocationStyle.myLocationType(5);
        //设置自定义小蓝点的方法。
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.location_icon));
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(1000 * 30);
        //设置定位参数
        mLocationOption.setNeedAddress(true);
        mLocationOption.setLocationCacheEnable(false);
        mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.Transport);
        mLocationClient.setLocationOption(mLocationOption);

        // Stopping before starting makes a repeated call restart the request.
        mLocationClient.stopLocation();
        mLocationClient.startLocation();
    }

    /**
     * 隐藏键盘
     */
    public void hideSoftKeyboard() {
        // 隐藏软键盘
        View view = getCurrentFocus();
        // With nothing focused there is no window token, so the keyboard is left alone.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void initViewObservable() {
        //注册监听
        MyLog.e("TAG", "initViewObservable 注册监听");
        // Registered on the application context with this token and removed in onDestroy. A picked
        // result clears and hides the search UI, then centres the map on the POI.
        Messenger.getDefault().register(getApplicationContext(), CodeUtil.getInstance().UPDATE_MAP_FOR_SEARCH_ADDRESS, PoiItem.class, new BindingConsumer<PoiItem>() {
            @Override
            public void call(PoiItem poiItem) {
                hideSoftKeyboard();
                binding.etStr.setText("");
                binding.etStr.clearFocus();
                binding.rvSearchAddress.setVisibility(View.GONE);
                // Prefers the POI's entrance coordinate and falls back to its main location when
                // none is given.
                LatLonPoint latLonPoint = poiItem.getEnter();
                if (latLonPoint == null) {
                    latLonPoint = poiItem.getLatLonPoint();
                }
                CameraUpdate cu = CameraUpdateFactory.newLatLngZoom(new com.amap.api.maps.model.LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude()), zoomLevel);
                aMap.moveCamera(cu);
            }
        });

        viewModel.uc.editTextChange.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // Each text change searches again; cleared text hides the result list instead.
                if (TextUtils.isEmpty(viewModel.address.get())) {
                    binding.rvSearchAddress.setVisibility(View.GONE);
                } else {
                    doSearchAddress(viewModel.address.get());
                }

            }
        });
        viewModel.uc.addEnterChange.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // Caps the set at four entrances, counted from the markers list.
                if (markers.size() == 4) {
                    ToastUtils.showShort("最多添加四个入口！");
                } else {
                    // Only the most recent point is compared: A, B, A is accepted, but A followed
                    // by A is rejected. Matching depends on the exact LatLng string.
                    if (!StringUtils.isEmpty(preAddLatLngString)) {
                        if (preAddLatLngString.equals(currentLatLng.toString())) {
                            MyLog.e("ParkEnterSelectActivity", "onPropertyChanged " + preAddLatLngString);
                            return;
                        }
                    }
                    // The coordinate and its marker are appended together to keep the two lists
                    // aligned.
                    viewModel.latLngs.add(currentLatLng);
                    MarkerOptions markerOption = new MarkerOptions()
                            .icon(getMarker(++parkGateFlag))
                            .position(currentLatLng)
                            .draggable(false);
                    markers.add(aMap.addMarker(markerOption));
                    preAddLatLngString = currentLatLng.toString();
                }
            }
        });
        viewModel.uc.reSetChange.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // Reset clears the search text, the numbering, the duplicate guard and both lists,
                // so the next entrance is numbered 1 again.
                binding.etStr.setText("");
                binding.etStr.clearFocus();
                parkGateFlag = 0;
                preAddLatLngString = null;
                viewModel.latLngs.clear();
                // destroy removes each marker from the map before the list itself is cleared.
                for (Marker marker : markers) {
                    marker.destroy();
                }
                markers.clear();
            }
        });
    }

    /**
     * Inflates a fresh poi_view for each call, writes the number into it, colours it green, fixes
     * its size at 40dp, and renders it to a bitmap marker icon.
     */
    private BitmapDescriptor getMarker(int flag) {
        LinearLayout view2 = (LinearLayout) View.inflate(this, R.layout.poi_view, null);
        TextView tv_lot_num = (TextView) view2.findViewById(R.id.tv_lot_num);
        tv_lot_num.setText("" + (flag));
        ImageUtil.getInstance().setBackground(view2, "poi_green");
        tv_lot_num.setTextColor(getResources().getColor(R.color.poi_green));
        view2.setLayoutParams(new LinearLayout.LayoutParams(DensityUtil.dp2px(40), DensityUtil.dp2px(40)));
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(view2);
        return bitmap;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The location client is null if permission was never granted and setLocationOptions never
        // ran.
        binding.map.onDestroy();
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        //解除监听
        Messenger.getDefault().unregister(getApplicationContext(), CodeUtil.getInstance().UPDATE_MAP_FOR_SEARCH_ADDRESS);
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.map.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.map.onPause();
    }


    /**
     * 保存地图状态
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.map.onSaveInstanceState(outState);
    }

    private void doSearchAddress(String address) {
        // Empty POI type and userCity as the area, asking for the first page of at most 20
        // results.
        PoiSearch.Query query = new PoiSearch.Query(address, "", userCity);
        //keyWord表示搜索字符串，第二个参数表示POI搜索类型，cityCode表示POI搜索区域
        query.setPageSize(20);// 设置每页最多返回多少条poiitem
        query.setPageNum(0);//设置查询页码
        MyLog.e("TAG", "onEditorAction" + " + doSearchAddress " + viewModel.address.get());
        PoiSearch poiSearch = new PoiSearch(getApplicationContext(), query);
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult poiResult, int i) {

                // Old results are cleared before the checks, so a reply that arrives after the
                // text was emptied leaves the list empty.
                viewModel.observableList.clear();
                if (TextUtils.isEmpty(viewModel.address.get())) {
                    return;
                }
                if (poiResult == null || poiResult.getPois() == null) {
                    return;
                }
                List<PoiItem> list = poiResult.getPois();
                for (int j = 0; j < list.size(); j++) {
                    MyLog.e("TAG", "onEditorAction" + " + onPoiSearched " + list.get(j).getTitle() + "   " + list.get(j).getAdName() + "   " + list.get(j).getSnippet());
                    // The list is shown only when at least one POI came back.
                    binding.rvSearchAddress.setVisibility(View.VISIBLE);
                    // Each item gets the query string of this search, which may differ from the
                    // text now in the box.
                    viewModel.observableList.add(new SearchAddressItemViewModel(getApplication(), list.get(j), address));
                }
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {

            }
        });
        // Runs asynchronously; results arrive later in onPoiSearched.
        poiSearch.searchPOIAsyn();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While results are shown, back only closes the search and does not leave the screen.
        if (keyCode == android.view.KeyEvent.KEYCODE_BACK && binding.rvSearchAddress.getVisibility() == View.VISIBLE) {//这是按返回键
            binding.rvSearchAddress.setVisibility(View.GONE);
            binding.etStr.setText("");
            binding.etStr.clearFocus();

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Same rule as the back key: the first call closes the open result list, and a call with no
     * list showing finishes the activity.
     */
    public void close(View view) {
        if (binding.rvSearchAddress.getVisibility() == View.VISIBLE) {
            binding.rvSearchAddress.setVisibility(View.GONE);
            binding.etStr.setText("");
            binding.etStr.clearFocus();
        } else {
            finish();
        }

    }
}
