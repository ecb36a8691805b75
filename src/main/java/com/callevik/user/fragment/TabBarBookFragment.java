/*
 * Shows a parking map tab. Each finished camera move runs a nearby keyword POI search. When that
 * search completes, the fragment asks the view model for index data, and each change of the view
 * model's getIndexDataState flag rebuilds the markers and a swipeable card pager from one merged
 * park list. The markers list and parkList are filled in the same loops, so a marker tap, a page
 * swipe and jumpPoint all reach the same entry through currentPosition and prePosition. A chosen
 * city, a picked address, navigation, booking and tab clicks arrive as Messenger messages
 * registered in initViewObservable and removed in onDestroy. The fragment's lifecycle callbacks
 * are forwarded to the embedded map view.
 */
package com.callevik.user.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.databinding.Observable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.ScaleAnimation;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.callevik.user.MainActivity;
import com.callevik.user.R;
import com.callevik.user.activity.book.BookInfoCommitActivity;
import com.callevik.user.activity.map.CalculateRouteActivity;
import com.callevik.user.activity.map.mainroute.DrivingRouteOverlay;
import com.callevik.user.activity.park.BookParkActivity;
import com.callevik.user.adapter.AddressSearchRercordAdapter;
import com.callevik.user.bean.IndexBean;
import com.callevik.user.bean.book.SaveToBookInfoCommitBean;
import com.callevik.user.databinding.FragmentTabBarBookBinding;
import com.callevik.user.service.BookLotApiService;
import com.callevik.user.utils.ActionCallbackListener;
import com.callevik.user.utils.ActivityManager;
import com.callevik.user.utils.BookInfoCommitIngDialogUtil;
import com.callevik.user.utils.CodeUtil;
import com.callevik.user.utils.DateUtil;
import com.callevik.user.utils.EditTextUtils;
import com.callevik.user.utils.ImageUtil;
import com.callevik.user.utils.MyLog;
import com.callevik.user.utils.PinYinUtils;
import com.callevik.user.utils.SPKeyUtils;
import com.callevik.user.utils.SPUtils;
import com.callevik.user.utils.XXPermissionUtil;
import com.callevik.user.utils.parkcard4book.CardItem4Book;
import com.callevik.user.utils.parkcard4book.CardPagerAdapter4Book;
import com.callevik.user.utils.parkcard4book.ShadowTransformer4Book;
import com.callevik.user.utils.request.RetrofitClient;
import com.callevik.user.utils.requestErr.RxUtils;
import com.callevik.user.vm.SearchAddressItemViewModel;
import com.callevik.user.vm.TabBookViewModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.DensityUtil;
import me.goldze.mvvmhabit.utils.ProgressUtil;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.jessyan.autosize.utils.ScreenUtils;

/**
 * Serves as its own listener for nearby POI results, drive route results, info windows and filter
 * clicks. doSearchAddress and doSearchCity use separate anonymous listeners, so their results
 * never reach onPoiSearched below.
 */
public class TabBarBookFragment extends BaseFragment<FragmentTabBarBookBinding, TabBookViewModel> implements PoiSearch.OnPoiSearchListener,
        RouteSearch.OnRouteSearchListener, AMap.InfoWindowAdapter, View.OnClickListener {

    /**
     * Shared across instances. These defaults stay in place until the first location fix.
     */
    public static String userCity = "长沙市";
    /**
     * Start point for navigation intents and drive route requests, and the distance origin handed
     * to the card adapter. Each successful location fix replaces it.
     */
    public static LatLng userLatlng = new LatLng(28.228272, 112.938888);
    /**
     * Removed from the map when the camera starts moving and when a filter is chosen, before any
     * new results are drawn.
     */
    DrivingRouteOverlay drivingRouteOverlay;
    /**
     * Entries shown as markers and cards. Index i here matches index i in markers, because both
     * lists are appended in the same loop. currentPosition and prePosition index both lists on
     * that basis.
     */
    private List<IndexBean.Park> parkList = new ArrayList<>();
    RouteSearch routeSearch;
    /**
     * Target of the last finished camera move. The filter buttons use it as the search center,
     * DistanceComparator sorts from it, and onPoiSearched records it as the index-data query
     * point.
     */
    public LatLng lpMapCenter;
    /**
     * New camera targets are measured against this point. A target under 150 m away only redraws
     * markers from parkList; a farther one starts a new search.
     */
    public LatLng searchIndexParkLatLng;//查询lp数据的点
    AMap aMap;
    Marker centerMarker;
    PoiSearch poiSearch;
    PoiResult poiResult;
    PoiSearch.Query query;
    /**
     * Park markers in the same order as parkList. The center pin is kept apart in centerMarker, so
     * it never shifts these indexes.
     */
    ArrayList<Marker> markers = new ArrayList<Marker>();
    /**
     * Keyword for the nearby POI search in doSearchQuery. Its hits become simulated parks with
     * parkType -1 in the rebuild.
     */
    String keyWord = "停车";
    /**
     * Radius of the nearby search bound in metres, which gives a 10 km circle around the camera
     * target.
     */
    int radius = 10000;
    /**
     * Zoom used by each camera move in this class. zoomLevelUp and zoomLevelDown keep it between 3
     * and 19, so later jumps reuse whatever the user last chose.
     */
    int zoomLevel = 19;
    Circle circle;
    public AMapLocationClient mLocationClient = null;
    /**
     * True until the first successful location fix. While it is true, that fix moves the camera,
     * and a finished camera move with no location client calls checkPermission to start location.
     */
    boolean onceMove = true;
    /**
     * Marks the first nearby-search result. onPoiSearched takes a separate path for that first
     * result.
     */
    boolean isFirstShow = true;
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Initial camera center that init applies before any location fix arrives.
     */
    public LatLonPoint currentLp = new LatLonPoint(28.226025, 112.855356);
    double[] latitudes = {28.217481, 28.217637, 28.217798, 28.218314, 28.218323, 28.218314, 28.218314};
    double[] longitudes = {112.855625, 112.855620, 112.855622, 112.856241, 112.856371, 112.856580, 112.856745};
    /**
     * Passed into getMarker and the card adapter. setQueryTypePark sets it true, the lot and lock
     * filters set it false, and setQueryAll leaves it as it was.
     */
    boolean queryType = false;
    /**
     * Filter code sent to getIndexData: 0 after setQueryAll, 1 park, 2 lot, and 3 lock, which is
     * also the starting value. Only codes 0 and 1 keep the nearby POI hits in the rebuilt list.
     */
    int parkType = 3;
    /**
     * True only after setQueryAll. The other three filters reset it to false before they search.
     */
    boolean showAll = false;
    /**
     * Built lazily on first use and then shared by every marker that setMarkerAnimation animates.
     */
    Animation markerAnimation;
    /**
     * Static gate for showBookView. It clears the gate after its first pass that has a location
     * and a map, so later book-tab clicks skip that body.
     */
    public static boolean isQuery = true;
    /**
     * Failed fixes return at once, so userLatlng and userCity keep their previous values. A fix
     * with an empty city updates only the position. Only the first successful fix moves the camera
     * and broadcasts the city for the main title.
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation mapLocation) {
            MyLog.e("TabBarBookFragment", "onLocationChanged " + mapLocation);
            if (mapLocation.getErrorCode() != AMapLocation.LOCATION_SUCCESS) {
                return;
            }
            userLatlng = new LatLng(mapLocation.getLatitude(), mapLocation.getLongitude());
            if (!StringUtils.isEmpty(mapLocation.getCity())) {
                userCity = mapLocation.getCity();
            }
            CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(mapLocation.getLatitude(), mapLocation.getLongitude()), zoomLevel, 0, 0));

            if (onceMove) {
                aMap.moveCamera(cameraUpdate);
                Messenger.getDefault().send(userCity, CodeUtil.getInstance().UPDATE_MAIN_TITLE_CITY);
            }
            // Cleared after the first successful fix whether or not the camera moved. Later fixes
            // never recenter the map.
            onceMove = false;
        }
    };
    LatLng markerClickLatLng;
    boolean isMarkerClick = false;
    /**
     * Index into markers and parkList of the selected entry. It is set by marker taps and page
     * changes and reset to 0 whenever markers are rebuilt.
     */
    int currentPosition;
    /**
     * Index of the entry whose marker shows the enlarged selected icon. jumpPoint restores that
     * marker's normal icon before it enlarges the next one.
     */
    int prePosition;
    /**
     * Search history joined with '#', newest first, for example "A#B#". onResume loads it from
     * preferences.
     */
    String records;
    DecimalFormat decimalFormat = new DecimalFormat("0.0");

    /**
     * Must run after aMap has been obtained in initData. It centers the camera on currentLp at
     * zoomLevel and builds the route search that startDriveRoute uses.
     */
    private void init() {
        aMap.getUiSettings().setZoomControlsEnabled(false);//隐藏缩放按钮
        aMap.getUiSettings().setLogoBottomMargin(-100);//隐藏高德logo
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(new LatLng(currentLp.getLatitude(), currentLp.getLongitude()), zoomLevel);
        aMap.moveCamera(cameraUpdate);
        // Info windows are built by getInfoWindow and getInfoContents below.
        aMap.setInfoWindowAdapter(this);
        routeSearch = new RouteSearch(MainActivity.mainActivity);
        routeSearch.setRouteSearchListener(this);
    }

    /**
     * Throttle gate for doSearchQuery. It is false for 2 s after a search starts, and the filter
     * methods set it true to force a search right away.
     */
    private boolean isDoSearch = true;

    @Override
    public void initData(Bundle savedInstanceState) {
        EditTextUtils.clearButtonListener(binding.etStr, binding.ivDelete);
        // Cancel clears the text, hides both result lists, drops focus and the keyboard, and
        // finally hides the cancel button itself.
        binding.tvSearchCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.etStr.setText("");
                binding.lvSearchRecord.setVisibility(View.GONE);
                binding.rvSearchAddress.setVisibility(View.GONE);
                binding.etStr.clearFocus();
                hideSoftKeyboard();
                binding.tvSearchCancel.setVisibility(View.GONE);
            }
        });
        binding.etStr.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Focusing the box shows the stored history, and that call also makes the cancel
                // button visible.
                if (hasFocus) {
                    showSearchRecord();
                }
            }
        });
        binding.etStr.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                MyLog.e("TAG", "onEditorAction" + viewModel.address.get());
                // Only the keyboard's search action runs a search. Returning false leaves the
                // event to the default editor handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    doSearchAddress(viewModel.address.get());
                }

                return false;
            }
        });

        binding.map.onCreate(savedInstanceState);
        aMap = binding.map.getMap();
        init();
        setMapListener();
        MyLog.e("MainParkActivity", "initData");
        setOnClickListener();
    }

    /**
     * All four filter tabs and the locate button are routed to onClick in this class.
     */
    private void setOnClickListener() {
        binding.tvAllP.setOnClickListener(this);
        binding.tvPark.setOnClickListener(this);
        binding.tvLot.setOnClickListener(this);
        binding.tvLock.setOnClickListener(this);
        binding.ivLocation.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_allP:
                Log.e("TabBarBookFragment", "onClick 查询 - 全部 ");
                setQueryAll();
                break;
            case R.id.tv_park:
                Log.e("TabBarBookFragment", "onClick 查询 - 车场 ");
                setQueryTypePark();
                break;
            case R.id.tv_lot:
                Log.e("TabBarBookFragment", "onClick 查询 - 车位 ");
                setQueryTypeLot();
                break;
            case R.id.tv_lock:
                Log.e("TabBarBookFragment", "onClick 查询 - 预约 ");
                setQueryTypeLock();
                break;
            case R.id.iv_location:
                toMyLocation();
                break;
        }
    }

    /**
     * 保存搜索记录
     */
    private void saveSearchRecord(String address) {
        // Prefixing '#' lets the first entry match as well. For example, saving "A" into "B#A#":
        // "#B#A#" contains "#A#", the replace gives "#B#", substring(1) gives "B#", and records
        // becomes "A#B#". A repeated address therefore moves to the front instead of appearing
        // twice.
        if (("#" + records).contains("#" + address + "#")) { //有则删除
            records = ("#" + records).replace("#" + address + "#", "#").substring(1);
        }
        records = address + "#" + records;
        // The whole history string is written back to preferences after each save.
        SPUtils.getInstance().put(SPKeyUtils.MAIN_PARK_SEARCHR_ECORD, records);
    }

    /**
     * Starts location only when XXPermissionUtil.isHasPermission reports the three permissions.
     * Otherwise this method does nothing and the map stays on its current center.
     */
    private void checkPermission() {
        String PERMISSIONS[] = {
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
        };
        if (XXPermissionUtil.isHasPermission(MainActivity.mainActivity, PERMISSIONS)) {
            setLocationOptions();
        }
    }

    /**
     * 设置地图事件
     */
    private void setMapListener() {
        MyLog.e("MainParkActivity", "setMapListener");
        // Buildings are hidden once the map has loaded.
        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                aMap.showBuildings(false);//隐藏建筑物
            }
        });
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(final CameraPosition cameraPosition) {
                // Runs repeatedly while the camera moves. It clears the route overlay and hides
                // the selected marker's info window; the try block absorbs a currentPosition
                // outside the markers list.
                if (drivingRouteOverlay != null) {
                    drivingRouteOverlay.removeFromMap();
                }
                try {
                    if (markers.size() > 0 && markers.get(currentPosition) != null) {
                        markers.get(currentPosition).hideInfoWindow();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCameraChangeFinish(final CameraPosition cameraPosition) {
                MyLog.e("MainParkActivity", "onCameraChangeFinish");
                // lpMapCenter and the center pin are updated first, so the comparator and the
                // later search both use the new target.
                lpMapCenter = cameraPosition.target;
                addCenterPic(cameraPosition.target);
                // calculateLineDistance returns metres. For example, a target 120 m from the last
                // query point destroys the markers and rebuilds them from the current parkList,
                // re-sorted by distance to the new center, without any network call. At 150 m or
                // more the code falls through to a new nearby search.
                if (searchIndexParkLatLng != null && AMapUtils.calculateLineDistance(cameraPosition.target, searchIndexParkLatLng) < 150) {  //150米之内，通过距离计算来重新设置车位
                    MyLog.e("MainParkActivity", "onCameraChangeFinish  --  150米之内，不再查询 ");
                    for (int i = 0; i < markers.size(); i++) {
                        markers.get(i).destroy();
                    }
                    markers.clear();
                    currentPosition = 0;
                    inside150ForRefresh();
                    return;
                }
                if (drivingRouteOverlay != null) {
                    drivingRouteOverlay.removeFromMap();
                }
                if (circle != null) {
                    circle.remove();
                }
                doSearchQuery(cameraPosition.target);
                // Location is started lazily, from a finished camera move, while there is still no
                // client and no fix has moved the camera.
                if (onceMove && mLocationClient == null) {
                    checkPermission();
                }
            }
        });
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                markerClickLatLng = marker.getPosition();
                // Works because markers and parkList are index-aligned. Returning true suppresses
                // the map's default marker handling, and the pager page change then drives
                // jumpPoint.
                currentPosition = markers.indexOf(marker);
                MyLog.e("TAG", "onMarkerClick  --------- " + markers.size() + " --------- " + currentPosition);
                binding.vpPark.setCurrentItem(currentPosition, true);
                return true;
            }
        });
        MyLog.e("MainParkActivity", "setMapListener");
    }

    /**
     * 150内处理
     */
    private void inside150ForRefresh() {
        // Sorts parkList by distance from lpMapCenter, then appends one marker per entry in that
        // order, so marker i matches park i. Callers clear markers before calling it. A sort
        // failure is logged and the unsorted order is used.
        try {
            Collections.sort(parkList, new DistanceComparator());
        } catch (Exception e) {
            MyLog.e("TabBarBookFragment", "inside150ForRefresh 排序出现异常 - " + e.getMessage());
            e.printStackTrace();
        }
        for (int i = 0; i < parkList.size(); i++) {
            IndexBean.Park p = parkList.get(i);
            MarkerOptions markerOptions = new MarkerOptions().title(p.getParkName()).position(new LatLng(p.getLatitude(), p.getLongitude())).draggable(false);
            // parkType 0 shows its free count and reservation status. Type 1 is a lot: status 1 or
            // 4 passes count 1, which getMarker draws gray, and otherwise count 0. Any other type,
            // including the simulated -1 parks, passes its name as the type, so it gets a count
            // icon unless its name equals the lot title literal.
            if (p.getParkType() == 0) {
                markerOptions.icon(getMarker(p.getFreeCount(), false, "", p.getReservationStatus()));
            } else if (p.getParkType() == 1) {
                //标识车位
                if (p.getLotStatus() == 1 || p.getLotStatus() == 4) {//车位已锁，禁止停车(空闲)
                    markerOptions.icon(getMarker(1, true, "测试车位", p.getReservationStatus())).title("测试车位");
                } else {//车位没锁可以停车（有车or空闲）
                    markerOptions.icon(getMarker(0, true, "测试车位", p.getReservationStatus())).title("测试车位");
                }
            } else {
                markerOptions.icon(getMarker(p.getFreeCount(), queryType, p.getParkName(), 0));
            }
            Marker Marker = aMap.addMarker(markerOptions);
            setMarkerAnimation(Marker);
            markers.add(Marker);
        }
        // Selects the nearest entry, because the sort put it at index 0, and rebuilds the card
        // pager.
        showParkCard(parkList);
    }

    /**
     * 设置marker放大动画
     */
    private void setMarkerAnimation(Marker marker) {
        // A 300 ms linear scale from 0 to 1. Each new marker pops in from nothing.
        if (markerAnimation == null) {
            markerAnimation = new ScaleAnimation(0, 1, 0, 1);
            markerAnimation.setDuration(300);
            markerAnimation.setInterpolator(new LinearInterpolator());
        }
        marker.setAnimation(markerAnimation);
        marker.startAnimation();
    }

    /**
     * 地图中间的大头针在移动
     */
    private void addCenterPic(LatLng target) {
        // Replaces the previous pin, so only one center pin exists. zIndex 10 keeps it above the
        // selected park marker at 5.
        if (null != centerMarker)
            centerMarker.destroy();
        MarkerOptions markerOptions = new MarkerOptions()
                .title("")
                .icon(getMapCenterPic())
                .position(target)
                .zIndex(10)
                .draggable(false);
        centerMarker = aMap.addMarker(markerOptions);
    }

    private BitmapDescriptor getMapCenterPic() {
        // Inflates the layout and sizes it to 27 by 45 dp before converting it to a bitmap. A new
        // bitmap is built on every camera stop.
        LinearLayout centerLayout = (LinearLayout) View.inflate(MainActivity.mainActivity, R.layout.map_center_x, null);
        centerLayout.setLayoutParams(new LinearLayout.LayoutParams(DensityUtil.dp2px(27), DensityUtil.dp2px(45)));
        return BitmapDescriptorFactory.fromView(centerLayout);
    }

    /**
     * 导航
     */
    private void startNavi(IndexBean.Park park) {
        Intent intent = new Intent();
        // The navigation screen receives the user's position, the park position and a type of 1 as
        // extras.
        intent.putExtra("startLatlng", new NaviLatLng(userLatlng.latitude, userLatlng.longitude));
        intent.putExtra("endLatlng", new NaviLatLng(park.getLatitude(), park.getLongitude()));
        intent.putExtra("type", 1);
        intent.setClass(MainActivity.mainActivity, CalculateRouteActivity.class);
        MainActivity.mainActivity.startActivity(intent);
    }

    /**
     * 跳转到指定的点
     */
    public void jumpPoint(final Marker marker, int currentPosition) {
        // Restores the previous selection's normal icon and z-order of 1, then gives the new
        // selection a 50 dp icon at z 5. It then requests a drive route to the marker and resizes
        // the card area. Both prePosition and currentPosition must be valid indexes into markers
        // and parkList.
        try {  //关闭气泡
            if (markers.get(prePosition) != null) {
                markers.get(prePosition).hideInfoWindow();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        LinearLayout parkLayout = (LinearLayout) View.inflate(MainActivity.mainActivity, R.layout.poi_view_select, null);
        parkLayout.setLayoutParams(new LinearLayout.LayoutParams(DensityUtil.dp2px(50), DensityUtil.dp2px(50)));
        TextView textView = (TextView) parkLayout.findViewById(R.id.tv_lot_num);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        p.topMargin = DensityUtil.dp2px(-6);
        textView.setLayoutParams(p);
        MyLog.e("MainParkActivity", "jumpPoint " + markers.get(prePosition).getTitle() + " -- " + parkList.get(prePosition).toString());
        markers.get(prePosition).setZIndex(1);//将上一个的层级调低
        // For a lot, status 1 or 4 gives count 1 (gray icon) and other statuses give 0. The type
        // argument is the lot title literal unless parkType is 0, so the rebuilt icon matches the
        // one first drawn.
        if (markers.get(prePosition).getTitle().equals("测试车位") || parkList.get(prePosition).getParkType() == 1) { //标识车位
            int isParking = 0;
            if (parkList.get(prePosition).getLotStatus() == 1 || parkList.get(prePosition).getLotStatus() == 4) {//车位已锁，禁止停车
                isParking = 1;
            }
            markers.get(prePosition).setIcon(getMarker(isParking, queryType, parkList.get(prePosition).getParkType() == 0 ? "" : "测试车位", parkList.get(prePosition).getReservationStatus()));//恢复图标颜色
        } else {
            int freeCount = parkList.get(prePosition).getFreeCount();
            markers.get(prePosition).setIcon(getMarker(freeCount, queryType, markers.get(prePosition).getTitle(), parkList.get(prePosition).getReservationStatus()));//恢复图标颜色
        }
        // Selected lots are gray when locked, and otherwise the booking or plain variant depending
        // on reservationStatus 0. Other entries are colored by free count: under 10 red, over 30
        // green, else yellow. For example, 25 shows a yellow "25" and 120 shows a green "99+".
        if (parkList.get(currentPosition).getParkType() == 1) { //标识车位
            if (parkList.get(currentPosition).getLotStatus() == 1 || parkList.get(currentPosition).getLotStatus() == 4) {//车位已锁，禁止停车
                ImageUtil.getInstance().setBackground(parkLayout, "poi_lot_gray_checked");
            } else {//车位没锁可以停车
                if (parkList.get(currentPosition).getReservationStatus() == 0) {//允许预约
                    ImageUtil.getInstance().setBackground(parkLayout, "poi_lot_book_checked");
                } else {
                    ImageUtil.getInstance().setBackground(parkLayout, "poi_lot_checked");
                }
            }
        } else {
            int freeCount = parkList.get(currentPosition).getFreeCount();
            if (freeCount < 10) {
                ImageUtil.getInstance().setBackground(parkLayout, "poi_red_checked");
                textView.setTextColor(getResources().getColor(R.color.poi_red));
            } else if (freeCount > 30) {
                ImageUtil.getInstance().setBackground(parkLayout, "poi_green_checked");
                textView.setTextColor(getResources().getColor(R.color.poi_green));
            } else {
                ImageUtil.getInstance().setBackground(parkLayout, "poi_yellow_checked");
                textView.setTextColor(getResources().getColor(R.color.poi_yello));
            }
            if (freeCount > 99) {
                textView.setText("99+");
            } else {
                textView.setText(freeCount + "");
            }
        }
        markers.get(currentPosition).setIcon(BitmapDescriptorFactory.fromView(parkLayout));//切换大头针
        // Recorded before the route request, so the next selection knows which marker to shrink.
        this.prePosition = currentPosition;
        markers.get(currentPosition).setZIndex(5);
        // The route runs from userLatlng, not from the map center, to the tapped park.
        startDriveRoute(new LatLonPoint(marker.getPosition().latitude, marker.getPosition().longitude));
        RelativeLayout.LayoutParams layoutParams;
        // Card height depends on the selected entry: a simulated park (type -1) gets 120 dp, a
        // reservable park (status 0) 338 dp, and any other 245 dp. All use the full screen width
        // and are pinned to the bottom.
        if (parkList.get(currentPosition).getParkType() == -1) { //模拟车场
            layoutParams = new RelativeLayout.LayoutParams(ScreenUtils.getScreenSize(ActivityManager.getActivityManager().currentActivity())[0], DensityUtil.dp2px(120));
        } else {
            if (parkList.get(currentPosition).getReservationStatus() == 0) {  //允许预约
                layoutParams = new RelativeLayout.LayoutParams(ScreenUtils.getScreenSize(ActivityManager.getActivityManager().currentActivity())[0], DensityUtil.dp2px(338));
            } else {
                layoutParams = new RelativeLayout.LayoutParams(ScreenUtils.getScreenSize(ActivityManager.getActivityManager().currentActivity())[0], DensityUtil.dp2px(245));
            }
        }
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        binding.rvCard.setLayoutParams(layoutParams);
    }

    /**
     * 获取用户marker
     */
    private BitmapDescriptor getLocationMarkerIcon() {
        // Custom icon for the user's position dot, sized 40 by 72 dp.
        View locationLayout = View.inflate(MainActivity.mainActivity, R.layout.location_marker, null);
        locationLayout.setLayoutParams(new LinearLayout.LayoutParams(DensityUtil.dp2px(40), DensityUtil.dp2px(72)));
        return BitmapDescriptorFactory.fromView(locationLayout);
    }

    /**
     * 设置定位参数
     */
    private void setLocationOptions() {
        // Builds the location client, attaches mLocationListener and shows the location dot with a
        // transparent accuracy circle. The location type is set twice, so the later value is the
        // one applied to the style.
        MyLog.e("MainParkActivity", "setLocationOptions");
        //初始化定位
        mLocationClient = new AMapLocationClient(MainActivity.mainActivity);
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        MyLocationStyle myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
        myLocationStyle.myLocationType(4);//连续定位、且将视角移动到地图中心点，定位点依照设备方向旋转，并且会跟随设备移动。
        myLocationStyle.interval(30000); //设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
        myLocationStyle.radiusFillColor(getResources().getColor(R.color.transparent));//精度圈的填充颜色
        myLocationStyle.strokeColor(getResources().getColor(R.color.transparent));//精度圈的边框颜色
        myLocationStyle.myLocationType(5);
        myLocationStyle.myLocationIcon(getLocationMarkerIcon());
        aMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style
        aMap.setMyLocationEnabled(true);//设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。
        // Continuous updates every 30 s, with address data and no cached fixes.
        mLocationOption.setInterval(30000);//设置定位间隔,单位毫秒
        mLocationOption.setOnceLocationLatest(true);//获取最近3s内精度最高的一次定位结果：
        mLocationOption.setNeedAddress(true);
        mLocationOption.setLocationCacheEnable(false);
        mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.Transport);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.stopLocation();
        mLocationClient.startLocation();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_tab_bar_book;
    }

    @Override
    public void initViewObservable() {
        MyLog.e("MainParkActivity", "initViewObservable 注册监听");
        // Each registration uses MainActivity.mainActivity as its owner, and onDestroy removes all
        // five by token. A chosen city is forwarded to doSearchCity.
        Messenger.getDefault().register(MainActivity.mainActivity, CodeUtil.getInstance().TOKEN_SELECT_CITY_BOCHE, String.class, new BindingConsumer<String>() {
            @Override
            public void call(String address) {  //address就是city
                doSearchCity(address);
            }
        });
        Messenger.getDefault().register(MainActivity.mainActivity, CodeUtil.getInstance().UPDATE_MAP_FOR_SEARCH_ADDRESS, PoiItem.class, new BindingConsumer<PoiItem>() {
            @Override
            public void call(PoiItem bean) {
                // Ignored unless the view model exists and the main tab index is 1.
                if (viewModel == null || MainActivity.indexTab != 1) { //viewModel不为空才执行
                    return;
                }
                hideSoftKeyboard();
                // isChangeListener is false while the title is written into the address field. It
                // goes back to true 1000 ms later.
                viewModel.isChangeListener = false;
                viewModel.address.set(bean.getTitle());
                binding.etStr.clearFocus();
                saveSearchRecord(bean.getTitle());
                binding.rvSearchAddress.setVisibility(View.GONE);
                // Prefers the POI's entrance point and falls back to its location. The camera move
                // then triggers onCameraChangeFinish, which searches around that point.
                LatLonPoint lp = bean.getEnter();
                if (lp == null) {
                    lp = bean.getLatLonPoint();
                }
                CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(new LatLng(lp.getLatitude(), lp.getLongitude()), zoomLevel);
                aMap.moveCamera(cameraUpdate);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        viewModel.isChangeListener = true;
                    }
                }, 1000);
            }
        });
        // Navigation requests from a card open the route screen for that park.
        Messenger.getDefault().register(MainActivity.mainActivity, CodeUtil.getInstance().MAIN_PARK_VIEWPAGER_DAOHANG, IndexBean.Park.class, new BindingConsumer<IndexBean.Park>() {
            @Override
            public void call(IndexBean.Park bean) {
                MyLog.e("TAG", "call 导航 ******************************** ");
                startNavi(bean);
            }
        });
        // A booking request shows a toast, then opens BookParkActivity with the POI as the
        // "poiItem" extra.
        Messenger.getDefault().register(MainActivity.mainActivity, CodeUtil.getInstance().MAIN_PARK_VIEWPAGER_YUYUE, PoiItem.class, new BindingConsumer<PoiItem>() {
            @Override
            public void call(PoiItem bean) {
                MyLog.e("TAG", "call 预约 ******************************** ");
                ToastUtils.showShort("预约车场：" + bean.getTitle());
                Intent intent = new Intent(MainActivity.mainActivity, BookParkActivity.class);
                intent.putExtra("poiItem", bean);
                startActivity(intent);
            }
        });
        // The book tab click runs showBookView, which acts only once.
        Messenger.getDefault().register(MainActivity.mainActivity, CodeUtil.getInstance().MAIN_TAB_CONTROLLER_CLICK_BOOK, String.class, new BindingConsumer<String>() {
            @Override
            public void call(String address) {
                showBookView();
            }
        });
        // Empty text hides the results and shows the history. Any other change runs a city-scoped
        // search, one per change.
        viewModel.uc.editTextChange.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                if (TextUtils.isEmpty(viewModel.address.get())) {  //删除时，不请求
                    binding.rvSearchAddress.setVisibility(View.GONE);
                    //显示搜索历史
                    showSearchRecord();
                } else {
                    doSearchAddress(viewModel.address.get());
                }
            }
        });
        // The flag's value is never read; any toggle clears and rebuilds. Order in parkList:
        // nearby POI parks (only for parkType 0 or 1), then the recommended park, then parkList
        // and lotInfoList entries whose parkId differs from the recommendation's.
        // inside150ForRefresh then re-sorts everything by distance.
        viewModel.uc.getIndexDataState.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                for (int i1 = 0; i1 < markers.size(); i1++) {
                    markers.get(i1).destroy();
                }
                markers.clear();
                parkList.clear();
                currentPosition = 0;
                binding.rvCard.setVisibility(View.GONE);

                // A blank placeholder: without a recommendation its parkId is empty, so every
                // entry below passes the duplicate check.
                IndexBean.Park defaultPark = new IndexBean.Park();
                if (poiResult != null && poiResult.getPois() != null) { //含车场
                    ArrayList<PoiItem> pois = poiResult.getPois();
                    if (parkType == 0 || parkType == 1) { //全部、车场过滤
                        for (int j = 0; j < pois.size(); j++) {
                            IndexBean.Park p = new IndexBean.Park();
                            p.setParkType(-1);
                            // These hits carry no real free count, so one is derived from the name
                            // by getCountByStr.
                            p.setFreeCount(getCountByStr(pois.get(j).getTitle()));
                            p.setParkName(pois.get(j).getTitle());
                            p.setLatitude(pois.get(j).getLatLonPoint().getLatitude());
                            p.setLongitude(pois.get(j).getLatLonPoint().getLongitude());
                            p.setAreaName(pois.get(j).getSnippet());
                            parkList.add(p);
                        }
                    }
                }
                if (viewModel.indexData.getRecommend() != null) {
                    defaultPark = viewModel.indexData.getRecommend();
                    parkList.add(defaultPark);
                }
                if (viewModel.indexData.getParkList() != null) {
                    for (int j = 0; j < viewModel.indexData.getParkList().size(); j++) {
                        IndexBean.Park p = viewModel.indexData.getParkList().get(j);
                        if (StringUtils.isEmpty(defaultPark.getParkId())) {
                            parkList.add(p);
                        } else if (!StringUtils.isEmpty(defaultPark.getParkId()) && !defaultPark.getParkId().equals(p.getParkId())) { //存在推荐车场，就不加
                            parkList.add(p);
                        }
                    }
                }
                if (viewModel.indexData.getLotInfoList() != null) {
                    for (int j = 0; j < viewModel.indexData.getLotInfoList().size(); j++) {
                        IndexBean.Park p = viewModel.indexData.getLotInfoList().get(j);
                        if (StringUtils.isEmpty(defaultPark.getParkId())) {
                            parkList.add(p);
                        } else if (!StringUtils.isEmpty(defaultPark.getParkId()) && !defaultPark.getParkId().equals(p.getParkId())) { //存在推荐车场，就不加
                            parkList.add(p);
                        }
                    }
                }
                inside150ForRefresh();
            }
        });
        MyLog.e("MainParkActivity", "initViewObservable 2");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MyLog.e("MainParkActivity", "onDestroy");

        if (null != mLocationClient) {
            mLocationClient.setLocationListener(null);
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        binding.map.onDestroy();
        Messenger.getDefault().unregister(MainActivity.mainActivity, CodeUtil.getInstance().TOKEN_SELECT_CITY_BOCHE);
        Messenger.getDefault().unregister(MainActivity.mainActivity, CodeUtil.getInstance().UPDATE_MAP_FOR_SEARCH_ADDRESS);
        Messenger.getDefault().unregister(MainActivity.mainActivity, CodeUtil.getInstance().MAIN_PARK_VIEWPAGER_DAOHANG);
        Messenger.getDefault().unregister(MainActivity.mainActivity, CodeUtil.getInstance().MAIN_PARK_VIEWPAGER_YUYUE);
        Messenger.getDefault().unregister(MainActivity.mainActivity, CodeUtil.getInstance().MAIN_TAB_CONTROLLER_CLICK_BOOK);
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.map.onResume();
        records = SPUtils.getInstance().getString(SPKeyUtils.MAIN_PARK_SEARCHR_ECORD);
        Log.e("TabBarBookFragment", "onResume ++++++++++++++++++++++++++++++++++++++");
    }

    /**
     * 预约页面显示附近车场
     */
    public void showBookView() {
        if (!isQuery) { //调用一次
            return;
        }
        if (TabBar1Fragment.mAMapLocation == null || aMap == null) {
            return;
        }
        isQuery = false;
        double latitude = TabBar1Fragment.mAMapLocation.getLatitude();
        double longitude = TabBar1Fragment.mAMapLocation.getLongitude();
        if (latitude != 0 && longitude != 0) {
            doSearchQuery(new LatLng(latitude, longitude));
            CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(latitude, longitude), zoomLevel, 0, 0));
            aMap.moveCamera(cameraUpdate);
        }
        //  判断，是否有未完成订单、有则弹窗跳转到完善、完成页面
        String saveToBookInfoCommitBeanJson = SPUtils.getInstance().getString(SPKeyUtils.SAVE_TO_BOOKINFOCOMMIT_BEAN_JSON, "");
        if (!StringUtils.isEmpty(saveToBookInfoCommitBeanJson)) {
            Type type = new TypeToken<SaveToBookInfoCommitBean>() {
            }.getType();
            SaveToBookInfoCommitBean saveInfo = new Gson().fromJson(saveToBookInfoCommitBeanJson, type);
            queryPayEndDate(saveInfo);
        }
    }

    /**
     * A non-empty deadline more than 30 s after now dismisses the progress dialog and offers a
     * dialog. Confirming opens BookInfoCommitActivity with the saved id, park info and, when
     * non-empty, the vehicle list. For example, a deadline 45 s ahead shows the dialog and one 20
     * s ahead does nothing. Failures toast the server or converted error message.
     */
    public void queryPayEndDate(SaveToBookInfoCommitBean saveInfo) {
        RetrofitClient.getInstance().create(BookLotApiService.class).queryPayEndDate(SPUtils.getInstance().getString(SPKeyUtils.TOKEN), saveInfo.getId())
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())   //网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> response) throws Exception {
                        if (response.isSuccess()) {
                            if (!StringUtils.isEmpty(response.getData())) {
                                if (DateUtil.dateStrToTime(response.getData()) - new Date().getTime() > 30000) { // 大于30秒
                                    ProgressUtil.getInstance().dismiss();
                                    BookInfoCommitIngDialogUtil dialogUtils = new BookInfoCommitIngDialogUtil();
                                    dialogUtils.showMsg(MainActivity.mainActivity, new ActionCallbackListener<String>() {
                                        @Override
                                        public void onSuccess(String data) {
                                            Intent intent = new Intent(MainActivity.mainActivity, BookInfoCommitActivity.class);
                                            intent.putExtra("id", saveInfo.getId());
                                            intent.putExtra("parkInfo", saveInfo.getParkInfo());
                                            if (saveInfo.getVehicleInfos() != null && saveInfo.getVehicleInfos().size() > 0) {
                                                intent.putExtra("vehicleInfos", (Serializable) saveInfo.getVehicleInfos());
                                            }
                                            startActivity(intent);
                                        }

                                        @Override
                                        public void onFailure(int errorEvent, String message) {
                                        }
                                    });
                                }
                            }
                        } else {
                            ToastUtils.showShort(response.getMessage());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        ToastUtils.showShort(throwable.message);
                        throwable.printStackTrace();
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                });
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.map.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.map.onSaveInstanceState(outState);
    }

    /**
     * 开始进行poi搜索
     */
    protected void doSearchQuery(final LatLng target) {
        if (target == null) {
            return;
        }
        if (!isDoSearch) {
            return;
        }
        isDoSearch = false;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                isDoSearch = true;
                if (viewModel != null && viewModel.indexData == null) {
                    doSearchQuery(target);
                }
            }
        }, 2000);
        query = new PoiSearch.Query(keyWord, "", "");
        query.setPageSize(20);// 设置每页最多返回多少条poiitem
        query.setPageNum(0);//设置查询页码
        poiSearch = new PoiSearch(MainActivity.mainActivity, query);
        poiSearch.setOnPoiSearchListener(this);
        // The search covers radius metres around the target, with at most 20 results on the first
        // page.
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(target.latitude, target.longitude), radius, true));//设置周边搜索的中心点以及半径
        poiSearch.searchPOIAsyn();//异步搜索
        MyLog.e("MainParkActivity", "doSearchQuery 开始搜索");
    }

    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        poiResult = result;
        MyLog.e("MainParkActivity", "onPoiSearched 搜索结束");
        if (isFirstShow) {
            isFirstShow = false;
            if (viewModel == null) {
                return;
            }
            viewModel.indexData = null;
            if (viewModel.indexData != null) {
                viewModel.uc.getIndexDataState.set(!viewModel.uc.getIndexDataState.get());
            } else {
                searchIndexParkLatLng = lpMapCenter;//保存查询lp数据的点
                viewModel.getIndexData(searchIndexParkLatLng, showAll, parkType);
            }
        } else {
            searchIndexParkLatLng = lpMapCenter;//保存查询lp数据的点
            viewModel.getIndexData(searchIndexParkLatLng, showAll, parkType);
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    /**
     * Clears markers and parks and requests fresh index data at lpMapCenter. No nearby POI search
     * is run first.
     */
    public void onBookSearched() {
        for (int i = 0; i < markers.size(); i++) {
            markers.get(i).destroy();
        }
        markers.clear();
        parkList.clear();
        currentPosition = 0;
        viewModel.getIndexData(lpMapCenter, showAll, parkType);
    }

    private void newVersionForNoneMapSearch() {
    }

    /**
     * Makes a pseudo free count from the sum of the pinyin's character codes: sum/20, or sum/90
     * when the first character sorts after 'K'. An empty name gives 10. For example, pinyin "ab"
     * sums 97+98=195; 'a' (97) is above 'K' (75), so the result is 195/90=2.
     */
    private int getCountByStr(String parkName) {
        if (StringUtils.isEmpty(parkName)) {
            return 10;
        }
        String pinYin = PinYinUtils.getPinyin(parkName);
        char[] chars = pinYin.toCharArray();
        int sum = 0;
        for (int i = 0; i < chars.length; i++) {
            sum = sum + chars[i];
        }
        int result = sum / 20;
        if (chars[0] > 'K') {
            result = sum / 90;
        }
        return result;
    }

    /**
     * 创建一个带文字的图标
     */
    private BitmapDescriptor getMarker(int count, boolean queryType, String type, int bookControl) {
        LinearLayout parkLayout = (LinearLayout) View.inflate(MainActivity.mainActivity, R.layout.poi_view, null);
        TextView textView = (TextView) parkLayout.findViewById(R.id.tv_lot_num);
        if (count > 99) {
            textView.setText("99+");
        } else {
            textView.setText(count + "");
        }
        parkLayout.setLayoutParams(new LinearLayout.LayoutParams(DensityUtil.dp2px(40), DensityUtil.dp2px(40)));
        if (count < 10) {
            ImageUtil.getInstance().setBackground(parkLayout, "poi_red");
            textView.setTextColor(getActivity().getColor(R.color.poi_red));
        } else if (count > 30) {
            ImageUtil.getInstance().setBackground(parkLayout, "poi_green");
            textView.setTextColor(getActivity().getColor(R.color.poi_green));
        } else {
            ImageUtil.getInstance().setBackground(parkLayout, "poi_yellow");
            textView.setTextColor(getActivity().getColor(R.color.poi_yello));
        }

        if (type.equals("测试车位")) { //车位
            if (bookControl == 0) {//允许预约
                if (count == 1) {  //已占用状态下
                    ImageUtil.getInstance().setBackground(parkLayout, "poi_lot_gray");
                } else {
                    ImageUtil.getInstance().setBackground(parkLayout, "poi_lot_book");
                }
            } else {
                if (count == 1) {  //已占用状态下
                    ImageUtil.getInstance().setBackground(parkLayout, "poi_lot_gray");
                } else {
                    ImageUtil.getInstance().setBackground(parkLayout, "poi_lot");
                }
            }
            textView.setText("");
        }
        return BitmapDescriptorFactory.fromView(parkLayout);
    }

    /**
     * A new adapter and transformer are built on every showParkCard, replacing the previous pager
     * contents.
     */
    private CardPagerAdapter4Book mCardAdapter;
    private ShadowTransformer4Book mCardShadowTransformer;

    /**
     * An empty list hides the cards. Otherwise it resets the selection to 0 and gives marker 0 the
     * selected icon, because the rebuild drew every marker unselected. It then fills a new adapter
     * and sizes the card area from the first park. markers must hold an entry at index 0 here.
     */
    private void showParkCard(final List<IndexBean.Park> parks) {
        if (parks == null || parks.size() == 0) {
            binding.rvCard.setVisibility(View.GONE);
            return;
        }
        prePosition = 0;
        LinearLayout parkLayout = (LinearLayout) View.inflate(MainActivity.mainActivity, R.layout.poi_view_select, null);
        TextView textView = (TextView) parkLayout.findViewById(R.id.tv_lot_num);
        parkLayout.setLayoutParams(new LinearLayout.LayoutParams(DensityUtil.dp2px(50), DensityUtil.dp2px(50)));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        p.topMargin = DensityUtil.dp2px(-6);
        textView.setLayoutParams(p);
        // The lot check reads the marker title while the count branch reads the park, so both
        // lists must describe the same entry at index 0.
        if (markers.get(prePosition).getTitle().equals("测试车位")) {
            //车位在刷新时会恢复图标颜色，所以要重新刷新一次
            if (parks.get(prePosition).getLotStatus() == 1 || parks.get(prePosition).getLotStatus() == 4) {//车位已锁，禁止停车
                ImageUtil.getInstance().setBackground(parkLayout, "poi_lot_gray_checked");
            } else {//车位没锁可以停车
                if (parks.get(prePosition).getReservationStatus() == 0) {//允许预约
                    ImageUtil.getInstance().setBackground(parkLayout, "poi_lot_book_checked");
                } else {
                    ImageUtil.getInstance().setBackground(parkLayout, "poi_lot_checked");
                }
            }
            markers.get(prePosition).setIcon(BitmapDescriptorFactory.fromView(parkLayout));//切换大头针
        } else {//车场刷新时会恢复图标颜色，所以要重新刷新一次
            int i1 = parks.get(prePosition).getFreeCount();
            if (i1 > 99) {
                textView.setText("99+");
            } else {
                textView.setText(i1 + "");
            }
            if (i1 < 10) {
                ImageUtil.getInstance().setBackground(parkLayout, "poi_red_checked");
                textView.setTextColor(getResources().getColor(R.color.poi_red));
            } else if (i1 > 30) {
                ImageUtil.getInstance().setBackground(parkLayout, "poi_green_checked");
                textView.setTextColor(getResources().getColor(R.color.poi_green));
            } else {
                ImageUtil.getInstance().setBackground(parkLayout, "poi_yellow_checked");
                textView.setTextColor(getResources().getColor(R.color.poi_yello));
            }
            markers.get(prePosition).setIcon(BitmapDescriptorFactory.fromView(parkLayout));//切换大头针
        }
        // Lifts marker 0 above the others to match the card pager, which opens on page 0.
        markers.get(prePosition).setZIndex(5);
        binding.rvCard.setVisibility(View.VISIBLE);
        mCardAdapter = new CardPagerAdapter4Book(queryType, userLatlng);
        for (int i = 0; i < parks.size(); i++) {
            mCardAdapter.addCardItem(new CardItem4Book(parks.get(i)));
        }
        mCardShadowTransformer = new ShadowTransformer4Book(binding.vpPark, mCardAdapter);
        binding.vpPark.setAdapter(mCardAdapter);
        binding.vpPark.setPageTransformer(false, mCardShadowTransformer);
        // Up to three pages on each side stay built, so swipes between nearby cards do not
        // re-inflate them.
        binding.vpPark.setOffscreenPageLimit(3);
        mCardShadowTransformer.enableScaling(true);
        // setOnPageChangeListener replaces any earlier listener, so each rebuild leaves one
        // handler. Page i selects marker i through jumpPoint.
        binding.vpPark.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                Marker moveMarker = markers.get(i);
                markerClickLatLng = moveMarker.getPosition();
                currentPosition = i;
                moveMarker.setZIndex(5);
                jumpPoint(moveMarker, i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        RelativeLayout.LayoutParams layoutParams;
        // Uses the same height rules as jumpPoint, applied to the first park, which is the initial
        // selection.
        if (parks.get(0).getParkType() == -1) { //模拟车场
            layoutParams = new RelativeLayout.LayoutParams(ScreenUtils.getScreenSize(ActivityManager.getActivityManager().currentActivity())[0], DensityUtil.dp2px(120));
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            binding.rvCard.setLayoutParams(layoutParams);
        } else {
            if (parks.get(0).getReservationStatus() == 0) {  //允许预约
                layoutParams = new RelativeLayout.LayoutParams(ScreenUtils.getScreenSize(ActivityManager.getActivityManager().currentActivity())[0], DensityUtil.dp2px(338));
            } else {
                layoutParams = new RelativeLayout.LayoutParams(ScreenUtils.getScreenSize(ActivityManager.getActivityManager().currentActivity())[0], DensityUtil.dp2px(245));
            }
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            binding.rvCard.setLayoutParams(layoutParams);
        }
    }

    /**
     * Splits records on '#', drops empty pieces and appends a clear-all item last. For example,
     * "A#B#" lists A, B and clear-all, and tapping position 2 wipes the history in memory and in
     * preferences. Other taps copy the entry into the box and hide the keyboard. With no entries
     * the list is shown but gets no new adapter.
     */
    private void showSearchRecord() {
        binding.tvSearchCancel.setVisibility(View.VISIBLE);
        String[] split = records.split("#");
        final List<String> ss = new ArrayList<>();
        for (int i = 0; i < split.length; i++) {
            if (!TextUtils.isEmpty(split[i]))
                ss.add(split[i]);
        }
        binding.lvSearchRecord.setVisibility(View.VISIBLE);
        if (ss.size() > 0) {
            ss.add("清除全部历史");
            binding.lvSearchRecord.setAdapter(new AddressSearchRercordAdapter(MainActivity.mainActivity, ss));
            binding.lvSearchRecord.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    if (i == ss.size() - 1) { //清除搜索历史
                        records = "";
                        SPUtils.getInstance().put(SPKeyUtils.MAIN_PARK_SEARCHR_ECORD, "");
                        ss.clear();
                        binding.lvSearchRecord.setAdapter(new AddressSearchRercordAdapter(MainActivity.mainActivity, ss));
                    } else {
                        MyLog.e("TabBarBookFragment", "onItemClick " + split[i]);
                        binding.etStr.setText(split[i]);
                        binding.etStr.setSelection(split[i].length());
                        hideSoftKeyboard();
                    }
                }
            });
        }
    }

    /**
     * The keyboard is hidden only when the input method manager reports it active.
     */
    public void hideSoftKeyboard() {
        // 隐藏软键盘
        InputMethodManager imm = (InputMethodManager) binding.etStr.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        boolean isOpen = imm.isActive();
        if (isOpen) {
            imm.hideSoftInputFromWindow(binding.etStr.getApplicationWindowToken(), 0); //强制隐藏键盘
        }
    }

    /**
     * 根据地点搜索
     */
    private void doSearchAddress(final String address) {
        PoiSearch.Query query = new PoiSearch.Query(address, "", userCity);
        query.setPageSize(20);// 设置每页最多返回多少条poiitem
        query.setPageNum(0);//设置查询页码
        MyLog.e("TAG", "onEditorAction + doSearchAddress " + address);
        PoiSearch poiSearch = new PoiSearch(MainActivity.mainActivity, query);
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult poiResult, int i) {
                viewModel.observableList.clear();
                if (TextUtils.isEmpty(address)) return;
                binding.lvSearchRecord.setVisibility(View.GONE);
                if (poiResult == null) return;
                ArrayList<PoiItem> pois = poiResult.getPois();
                MyLog.e("MainParkActivity", "onPoiSearched 查询结果：" + userCity + " - " + pois.toString());
                for (int j = 0; j < pois.size(); j++) {
                    MyLog.e("TAG", "onEditorAction + onPoiSearched " + pois.get(j).getTitle() + "   " + pois.get(j).getAdName() + "   " + pois.get(j).getSnippet());
                    binding.rvSearchAddress.setVisibility(View.VISIBLE);
                    viewModel.observableList.add(new SearchAddressItemViewModel(MainActivity.mainActivity.getApplication(), pois.get(j), address));
                }
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {

            }
        });
        poiSearch.searchPOIAsyn();//异步搜索
    }

    /**
     * 选择城市后更新地图设开始点
     */
    protected void doSearchCity(final String city) {
        query = new PoiSearch.Query(city, "", "");
        query.setPageSize(20);// 设置每页最多返回多少条poiitem
        query.setPageNum(0);//设置查询页码
        poiSearch = new PoiSearch(MainActivity.mainActivity, query);
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult poiResult, int i) {
                if (poiResult == null) return;
                ArrayList<PoiItem> pois = poiResult.getPois();
                if (pois != null && pois.size() > 0) {
                    LatLonPoint latLonPoint = pois.get(0).getLatLonPoint();
                    CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude()), zoomLevel);
                    aMap.moveCamera(cameraUpdate);
                }
                for (int j = 0; pois != null && j < pois.size(); j++) {
                    IndexBean.Park p = new IndexBean.Park();
                    p.setParkType(-1);
                    p.setFreeCount(getCountByStr(pois.get(j).getTitle()));
                    p.setParkName(pois.get(j).getTitle());
                    p.setLatitude(pois.get(j).getLatLonPoint().getLatitude());
                    p.setLongitude(pois.get(j).getLatLonPoint().getLongitude());
                    MarkerOptions markerOptions = new MarkerOptions().icon(getMarker(p.getFreeCount(), queryType, p.getParkName(), p.getReservationStatus()))
                            .position(new LatLng(p.getLatitude(), p.getLongitude())).draggable(false).title(p.getParkName()).snippet(String.valueOf(p.getFreeCount()));
                    Marker marker = aMap.addMarker(markerOptions);
                    markers.add(marker);
                    parkList.add(p);
                }
                showParkCard(parkList);
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {

            }
        });
        poiSearch.searchPOIAsyn();//异步搜索
    }

    /**
     * 跳转到我的位置
     */
    public void toMyLocation() {
        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(userLatlng, zoomLevel, 0, 0));
        aMap.moveCamera(cameraUpdate);
        Messenger.getDefault().send(userCity, CodeUtil.getInstance().UPDATE_MAIN_TITLE_CITY);
    }

    /**
     * 放大地图，最大19级
     */
    public void zoomLevelUp(View view) {
        if (zoomLevel < 19) {
            zoomLevel++;
        }
        aMap.moveCamera(CameraUpdateFactory.zoomTo(zoomLevel));
    }

    /**
     * 缩小地图，最小3级
     */
    public void zoomLevelDown(View view) {
        if (zoomLevel > 3) {
            zoomLevel--;
        }
        aMap.moveCamera(CameraUpdateFactory.zoomTo(zoomLevel));
    }

    /**
     * 收起搜索记录和搜索结果列表
     */
    public void back(View view) {
        if (binding.lvSearchRecord.getVisibility() == View.VISIBLE || binding.rvSearchAddress.getVisibility() == View.VISIBLE) {
            binding.lvSearchRecord.setVisibility(View.GONE);
            binding.rvSearchAddress.setVisibility(View.GONE);
            binding.etStr.clearFocus();
        }
    }

    /**
     * Each filter method clears the route, highlights its own tab, sets showAll, parkType and
     * queryType, and then forces a search by reopening the gate. A null lpMapCenter before the
     * first camera stop makes the search return at once.
     */
    public void setQueryAll() {
        if (drivingRouteOverlay != null) {
            drivingRouteOverlay.removeFromMap();
        }
        binding.tvAllP.setTextColor(getResources().getColor(R.color.main_color));
        binding.tvPark.setTextColor(getResources().getColor(R.color.textColor3));
        binding.tvLot.setTextColor(getResources().getColor(R.color.textColor3));
        binding.tvLock.setTextColor(getResources().getColor(R.color.textColor3));
        binding.tvAllP.setBackgroundResource(R.mipmap.main_park_type_checked);
        binding.tvPark.setBackgroundResource(R.mipmap.main_park_type);
        binding.tvLot.setBackgroundResource(R.mipmap.main_park_type);
        binding.tvLock.setBackgroundResource(R.mipmap.main_park_type);
        showAll = true;
        parkType = 0;
        isDoSearch = true;
        doSearchQuery(lpMapCenter);
    }

    /**
     * The park filter is the only filter that sets queryType true, which changes the icons and
     * cards built afterwards.
     */
    public void setQueryTypePark() {
        if (drivingRouteOverlay != null) {
            drivingRouteOverlay.removeFromMap();
        }
        binding.tvAllP.setTextColor(getResources().getColor(R.color.textColor3));
        binding.tvPark.setTextColor(getResources().getColor(R.color.main_color));
        binding.tvLot.setTextColor(getResources().getColor(R.color.textColor3));
        binding.tvLock.setTextColor(getResources().getColor(R.color.textColor3));
        binding.tvAllP.setBackgroundResource(R.mipmap.main_park_type);
        binding.tvPark.setBackgroundResource(R.mipmap.main_park_type_checked);
        binding.tvLot.setBackgroundResource(R.mipmap.main_park_type);
        binding.tvLock.setBackgroundResource(R.mipmap.main_park_type);
        showAll = false;
        queryType = true;
        parkType = 1;
        isDoSearch = true;
        doSearchQuery(lpMapCenter);
    }

    /**
     * The lot filter sends parkType 2, so the rebuild leaves out the nearby POI hits.
     */
    public void setQueryTypeLot() {
        if (drivingRouteOverlay != null) {
            drivingRouteOverlay.removeFromMap();
        }
        binding.tvAllP.setTextColor(getResources().getColor(R.color.textColor3));
        binding.tvPark.setTextColor(getResources().getColor(R.color.textColor3));
        binding.tvLot.setTextColor(getResources().getColor(R.color.main_color));
        binding.tvLock.setTextColor(getResources().getColor(R.color.textColor3));
        binding.tvAllP.setBackgroundResource(R.mipmap.main_park_type);
        binding.tvPark.setBackgroundResource(R.mipmap.main_park_type);
        binding.tvLot.setBackgroundResource(R.mipmap.main_park_type_checked);
        binding.tvLock.setBackgroundResource(R.mipmap.main_park_type);
        showAll = false;
        queryType = false;
        parkType = 2;
        isDoSearch = true;
        doSearchQuery(lpMapCenter);
    }

    /**
     * The lock filter matches the starting state: parkType 3, and both showAll and queryType
     * false.
     */
    public void setQueryTypeLock() {
        if (drivingRouteOverlay != null) {
            drivingRouteOverlay.removeFromMap();
        }
        binding.tvAllP.setTextColor(getResources().getColor(R.color.textColor3));
        binding.tvPark.setTextColor(getResources().getColor(R.color.textColor3));
        binding.tvLot.setTextColor(getResources().getColor(R.color.textColor3));
        binding.tvLock.setTextColor(getResources().getColor(R.color.main_color));
        binding.tvAllP.setBackgroundResource(R.mipmap.main_park_type);
        binding.tvPark.setBackgroundResource(R.mipmap.main_park_type);
        binding.tvLot.setBackgroundResource(R.mipmap.main_park_type);
        binding.tvLock.setBackgroundResource(R.mipmap.main_park_type_checked);
        showAll = false;
        queryType = false;
        parkType = 3;
        isDoSearch = true;
        doSearchQuery(lpMapCenter);
    }

    /**
     * 开始搜索路径规划方案
     */
    public void startDriveRoute(LatLonPoint goalLp) {
        // Route from userLatlng to the goal in drive mode 0, with no waypoints or avoid areas. The
        // result arrives in onDriveRouteSearched.
        final RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(new LatLonPoint(userLatlng.latitude, userLatlng.longitude), goalLp);
        RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, 0, null, null, "");// 第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
        routeSearch.calculateDriveRouteAsyn(query);// 异步路径规划驾车模式查询
    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {

    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

    }

    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

    }

    /**
     * Orders parks by straight-line distance to lpMapCenter, nearest first. lpMapCenter must be
     * set before sorting.
     */
    public class DistanceComparator implements Comparator<IndexBean.Park> {

        @Override
        public int compare(IndexBean.Park p1, IndexBean.Park p2) {
            return Float.compare(AMapUtils.calculateLineDistance(new LatLng(p1.getLatitude(), p1.getLongitude()), lpMapCenter),
                    AMapUtils.calculateLineDistance(new LatLng(p2.getLatitude(), p2.getLongitude()), lpMapCenter));
        }
    }

    /**
     * 添加圆，当前不绘制
     */
    public void addCircle(LatLng latLng, int radius) {
    }

    @Override
    public View getInfoWindow(Marker marker) {
        View parkInfo = getLayoutInflater().inflate(R.layout.custom_info_window, null);
        render(marker, parkInfo);
        return parkInfo;
    }

    @Override
    public View getInfoContents(Marker marker) {
        View parkInfo = getLayoutInflater().inflate(R.layout.custom_info_window, null);
        render(marker, parkInfo);
        return parkInfo;
    }

    /**
     * 自定义View并且绑定数据方法；
     *
     * @param marker 点击的Marker对象
     * @param view   Marker上自定义View对象
     */
    public void render(Marker marker, View view) {
        // 根据Marker附带的对象设置显示内容
        final String snippet = (String) marker.getObject();
        TextView snippetText = ((TextView) view.findViewById(R.id.snippet));
        if (snippet != null) {
            snippetText.setText(snippet);
        } else {
            snippetText.setText("");
        }
    }
}
