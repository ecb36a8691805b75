/*
 * Shows nearby parking on an AMap map, with address search, type filters and a swipeable card
 * strip at the bottom. initData sets up the search box, map and location client, then moves the
 * camera to the last known fix. Each finished camera move either redraws the cached parkList (when
 * within 150 m of the last backend query point) or runs doSearchQuery. onPoiSearched turns POIs
 * into parks and asks the view model for backend data, whose getIndexDataState callback appends
 * the backend parks and calls inside150ForRefresh to sort them, draw markers and fill the cards.
 * markers and parkList are parallel lists sharing one index; prePosition and currentPosition track
 * the selected entry, which marker clicks and card swipes keep in step through jumpPoint.
 */
package com.callevik.user.activity;

import android.Manifest;
import android.content.Intent;
import android.databinding.Observable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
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
import com.amap.api.maps.model.TileOverlay;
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
import com.callevik.user.R;
import com.callevik.user.activity.map.CalculateRouteActivity;
import com.callevik.user.activity.map.mainroute.DrivingRouteOverlay;
import com.callevik.user.activity.park.BookParkActivity;
import com.callevik.user.adapter.AddressSearchRercordAdapter;
import com.callevik.user.base.BaseActivity;
import com.callevik.user.bean.IndexBean;
import com.callevik.user.databinding.ActivityMainParkBinding;
import com.callevik.user.fragment.TabBar1Fragment;
import com.callevik.user.utils.AMapUtil;
import com.callevik.user.utils.ActivityManager;
import com.callevik.user.utils.CodeUtil;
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
import com.callevik.user.vm.MainParkViewModel;
import com.callevik.user.vm.SearchAddressItemViewModel;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.DensityUtil;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.jessyan.autosize.utils.ScreenUtils;

/**
 * <p>description：主页 - 泊位信息</p>
 */
public class MainParkActivity extends BaseActivity<ActivityMainParkBinding, MainParkViewModel>
        implements PoiSearch.OnPoiSearchListener, RouteSearch.OnRouteSearchListener, AMap.InfoWindowAdapter {

    /**
     * Obtained from the MapView in initData after map onCreate; init() and setMapListener()
     * dereference it, so they must run after that assignment.
     */
    AMap aMap;
    /**
     * Public static, so the value outlives this instance; the location listener overwrites it with
     * a non-empty city and doSearchAddress uses it to limit keyword searches to that city.
     */
    public static String userCity = "长沙市";
    /**
     * Public static position of the user, replaced by initData and each successful fix; it is the
     * start point for navigation and is handed to the card adapter.
     */
    public static LatLng userLatlng = new LatLng(28.228272, 112.938888);
    Circle circle;
    /**
     * Removed from the map before each filter switch and on every camera movement.
     */
    DrivingRouteOverlay drivingRouteOverlay;
    /**
     * Parks in display order; entry i always belongs to markers entry i, so both lists are cleared
     * and rebuilt together.
     */
    private List<IndexBean.Park> parkList = new ArrayList<>();
    /**
     * Position of the most recently selected marker, set both by marker taps and by card swipes.
     */
    LatLng markerClickLatLng;
    TileOverlay tileOverlay;

    /**
     * Created once on first use and reused for every marker's pop-in.
     */
    Animation markerAnimation;
    /**
     * Index into markers of the selected entry; reset to 0 whenever the lists are rebuilt.
     */
    int currentPosition;
    /**
     * The single pin drawn at the map centre; addCenterPic destroys the old one before adding a
     * new one.
     */
    Marker centerMarker;

    /**
     * Camera target after the last finished move; it is the search centre for the filter buttons
     * and the reference point for DistanceComparator.
     */
    public LatLng lpMapCenter;
    /**
     * Centre used for the last backend query; onCameraChangeFinish skips new searches while the
     * camera stays within 150 m of it.
     */
    public LatLng searchIndexParkLatLng;

    /**
     * Search history as '#'-joined entries, newest first, mirrored to SharedPreferences by
     * saveSearchRecord.
     */
    String records;
    /**
     * Markers for the current parks, in the same order as parkList.
     */
    ArrayList<Marker> markers = new ArrayList<>();

    /**
     * Nearby search objects, replaced on every doSearchQuery and doSearchCity call.
     */
    PoiSearch poiSearch;
    PoiSearch.Query query;
    RouteSearch routeSearch;
    /**
     * Keyword (parking) sent with every nearby POI search.
     */
    String keyWord = "停车";
    /**
     * Search radius in metres around the centre point.
     */
    int radius = 10000;
    /**
     * Zoom applied on each camera move; the zoom buttons keep it between 3 and 19.
     */
    int zoomLevel = 19;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        MyLog.e("MainParkActivity", "initContentView");
        return R.layout.activity_main_park;
    }

    /**
     * 初始化ViewModel的id
     *
     * @return BR的id
     */
    @Override
    public int initVariableId() {
        MyLog.e("MainParkActivity", "initVariableId");
        return 2;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Order matters here: map.onCreate must run before getMap, init() before the listeners,
        // and location is started only after the map exists.
        MyLog.e("MainParkActivity", "initData");
        // 初始化搜索框
        EditTextUtils.clearButtonListener(binding.etStr, binding.ivDelete);
        // Gaining focus in the search box shows the saved history list.
        binding.etStr.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                //判断是否聚焦
                if (hasFocus) {
                    showSearchRecord();
                }
            }
        });
        // Only the keyboard's search action starts an address search; returning false lets the
        // editor's default handling continue.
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
        // 初始化控件
        binding.map.onCreate(savedInstanceState);
        aMap = binding.map.getMap();
        init();

        // 开启定位
        setMapListener();
        setLocationOptions();

        // 读取搜索记录
        records = SPUtils.getInstance().getString(SPKeyUtils.MAIN_PARK_SEARCHR_ECORD);

        // 根据当前城市查询停车场/停车位
        MyLog.e("MainParkActivity", "initData");
        // Prefers the location stored by TabBar1Fragment and falls back to currentLp when that
        // fragment has no fix yet.
        double lat = 0, lng = 0;
        if (TabBar1Fragment.mAMapLocation != null) {
            lat = TabBar1Fragment.mAMapLocation.getLatitude();
            lng = TabBar1Fragment.mAMapLocation.getLongitude();
        } else {
            // 默认位置
            lat = currentLp.getLatitude();
            lng = currentLp.getLongitude();
        }
        MyLog.e("MainParkActivity", "initViewObservable 设置当前位置 " + lat + "," + lng);
        // A pair with either coordinate equal to 0 neither replaces userLatlng nor starts a
        // search, so the camera stays where init() put it.
        if (lat != 0 && lng != 0) {
            userLatlng = new LatLng(lat, lng);
        }
        if (lat != 0 && lng != 0) {
            // isFirstShow is still true until onPoiSearched runs, so the camera move below does
            // not start a second POI search from onCameraChangeFinish.
            doSearchQuery(new LatLng(lat, lng));
            //展示制定区域，高德地图APP内使用的经纬度坐标系是GCJ02
            LatLng loc = new LatLng(lat, lng);
            CameraUpdate cu = CameraUpdateFactory.newCameraPosition(new CameraPosition(loc, zoomLevel, 0, 0));
            aMap.moveCamera(cu);
        }
    }

    /**
     * 查询记录保存
     *
     * @param address
     */
    private void saveSearchRecord(String address) {
        // Prefixing '#' lets the first entry match the same "#addr#" pattern as later ones; e.g.
        // records "B#A#" and address "A": "#B#A#" becomes "#B#", then "B#", and finally "A#B#".
        if (("#" + records).contains("#" + address + "#")) {
            records = ("#" + records).replace("#" + address + "#", "#").substring(1);
        }
        // Moves or adds the address to the front, so every address appears once with the newest
        // first; an address containing '#' is later split into several entries by
        // showSearchRecord.
        records = address + "#" + records;
        SPUtils.getInstance().put(SPKeyUtils.MAIN_PARK_SEARCHR_ECORD, records);
    }

    private void checkPermission() {
        // Starts location only when all three permissions are held; otherwise nothing happens.
        if (XXPermissionUtil.isHasPermission(this, new String[]{
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
        })) {
            setLocationOptions();
        }
    }

    /**
     * 初始化地图
     */
    private void init() {
        MyLog.e("MainParkActivity", "init");
        // Hides the built-in zoom buttons (the activity has its own) and shifts the logo's bottom
        // margin by -100.
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.getUiSettings().setLogoBottomMargin(-100);
        // Opens at the fixed currentLp point; initData moves the camera again if a real position
        // is known.
        CameraUpdate mCameraUpdate = CameraUpdateFactory.newLatLngZoom(new LatLng(currentLp.getLatitude(), currentLp.getLongitude()), zoomLevel);
        aMap.moveCamera(mCameraUpdate);
        // Registers this activity so getInfoWindow and getInfoContents build the marker pop-ups.
        aMap.setInfoWindowAdapter(this);
        routeSearch = new RouteSearch(this);
        routeSearch.setRouteSearchListener(this);
        MyLog.e("MainParkActivity", "init");
    }

    /**
     * 以指定位置为中心搜索周边停车场。
     */
    protected void doSearchQuery(LatLng lp) {
        // lpMapCenter is null until the first camera move finishes, so a filter tap before then
        // does nothing.
        if (lp == null) {
            return;
        }
        // Empty type and city, so only the circular bound below limits the results.
        query = new PoiSearch.Query(keyWord, "", "");
        // 设置每页最多返回多少条poiitem
        query.setPageSize(20);
        // 设置查第一页
        query.setPageNum(0);
        // A fresh PoiSearch is made per call and its result comes back to this activity's
        // onPoiSearched.
        poiSearch = new PoiSearch(getApplicationContext(), query);
        poiSearch.setOnPoiSearchListener(this);
        // The third argument asks AMap to order results by distance from the centre.
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(lp.latitude, lp.longitude),
                radius, true));
        // 设置搜索区域为以lp点为圆心，其周围radius米范围
        poiSearch.searchPOIAsyn();// 异步搜索
        MyLog.e("MainParkActivity", "doSearchQuery 开始搜索");
    }

    /**
     * POI 信息查询回调方法
     */
    @Override
    public void onPoiSearched(PoiResult result, int code) {
        // Rebuilds everything: old markers are destroyed and parkList emptied before new data
        // arrives, so stale entries never mix with the new result set.
        MyLog.e("MainParkActivity", "onPoiSearched 搜索结束");
        // 清算 -- 旧数据
        for (int i = 0; i < markers.size(); i++) {
            markers.get(i).destroy();
        }
        markers.clear();
        parkList.clear();
        currentPosition = 0;
        // 数据
        ArrayList<PoiItem> oriData = result != null && result.getPois() != null ? result.getPois() : new ArrayList<PoiItem>();
        // POIs are shown only for "all" (0) and "roads and lots" (1); filters 2 and 3 show backend
        // data alone.
        if (parkType == 0 || parkType == 1) {
            for (int i = 0; i < oriData.size(); i++) {
                IndexBean.Park p = new IndexBean.Park();
                // parkType -1 marks entries built from POIs; inside150ForRefresh draws them with
                // the colour-band icon and card height uses 120 dp for them.
                p.setParkType(-1);
                // The free count is derived from the title by getCountByStr, not read from any
                // source.
                p.setFreeCount(getCountByStr(oriData.get(i).getTitle()));
                p.setParkName(oriData.get(i).getTitle());
                p.setLatitude(oriData.get(i).getLatLonPoint().getLatitude());
                p.setLongitude(oriData.get(i).getLatLonPoint().getLongitude());
                p.setAreaName(oriData.get(i).getSnippet());
                parkList.add(p);
            }
        }
        // On the first result only, index data passed in the intent is used instead of a network
        // request.
        if (isFirstShow) {
            isFirstShow = false;
            viewModel.indexData = (IndexBean) getIntent().getSerializableExtra("indexData");
            if (viewModel.indexData != null) {
                // Flipping the boolean guarantees a change notification, which runs the
                // getIndexDataState callback registered in initViewObservable.
                viewModel.uc.getIndexDataState.set(viewModel.uc.getIndexDataState.get() ? false : true);
            } else {
                // Records the query centre so the 150 m check in onCameraChangeFinish can compare
                // against it.
                searchIndexParkLatLng = lpMapCenter;
                viewModel.getIndexData(searchIndexParkLatLng, showAll, parkType);
            }
        } else {
            searchIndexParkLatLng = lpMapCenter;
            viewModel.getIndexData(searchIndexParkLatLng, showAll, parkType);
        }
    }

    /**
     * 解析指定字符串，获取剩余车位数目。算法为：拼音各字符的ASCII码之和除以20，拼音首字母大于K时改为除以90。
     *
     * @param str
     * @return
     */
    private int getCountByStr(String str) {
        // An empty title yields 10, which getMarker shows in the yellow 10–30 band.
        if (StringUtils.isEmpty(str)) {
            return 10;
        }
        int freeCountByStr = 0;
        char[] chars = PinYinUtils.getPinyin(str).toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int number = (int) chars[i];
            freeCountByStr += number;
        }
        // Example: chars "ab" sum 97+98=195; 'a' (97) exceeds 75, so 195/90=2. Chars "AB" sum
        // 65+66=131; 'A' (65) does not exceed 75, so 131/20=6. Both divisions are integer
        // divisions that drop the remainder.
        if (chars[0] > 75) {
            return freeCountByStr / 90;
        }
        freeCountByStr = freeCountByStr / 20;
        return freeCountByStr;
    }

    /**
     * 获取marker图标的View
     *
     * @param freeCount
     * @return
     */
    private BitmapDescriptor getMarker(int freeCount, boolean isLot, String title, int canBook) {
        // Builds a 40 dp icon from a view: counts above 99 read "99+", under 10 is red, over 30
        // green, 10–30 yellow; e.g. 10 gives yellow and 31 green.
        LinearLayout ll = (LinearLayout) View.inflate(MainParkActivity.this, R.layout.poi_view, null);
        TextView tvLot = (TextView) ll.findViewById(R.id.tv_lot_num);
        if (freeCount > 99) {
            tvLot.setText("99+");
        } else {
            tvLot.setText(freeCount + "");
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtil.dp2px(40), DensityUtil.dp2px(40));
        ll.setLayoutParams(params);
        // 设置背景
        if (freeCount < 10) {
            ImageUtil.getInstance().setBackground(ll, "poi_red");
            tvLot.setTextColor(getResources().getColor(R.color.poi_red));
        } else if (freeCount > 30) {
            ImageUtil.getInstance().setBackground(ll, "poi_green");
            tvLot.setTextColor(getResources().getColor(R.color.poi_green));
        } else {
            ImageUtil.getInstance().setBackground(ll, "poi_yellow");
            tvLot.setTextColor(getResources().getColor(R.color.poi_yello));
        }

        // 固定
        if (title.equals("测试车位")) {
            if (canBook == 0) {
                if (freeCount == 1) {
                    ImageUtil.getInstance().setBackground(ll, "poi_lot_gray");
                } else {
                    ImageUtil.getInstance().setBackground(ll, "poi_lot_book");
                }
            } else {
                if (freeCount == 1) {
                    ImageUtil.getInstance().setBackground(ll, "poi_lot_gray");
                } else {
                    ImageUtil.getInstance().setBackground(ll, "poi_lot");
                }
            }
            tvLot.setText("");
        }
        return BitmapDescriptorFactory.fromView(ll);
    }

    /**
     * 设置显示的数据 - 显示在底部
     *
     * @param data
     */
    private void showParkCard(List<IndexBean.Park> data) {
        // With no data the card strip is hidden and markers are left untouched.
        if (data == null || data.size() == 0) {
            binding.rvCard.setVisibility(View.GONE);
            return;
        }
        // Selects the first entry: prePosition 0 is drawn with the larger 50 dp "checked" icon, so
        // markers must already hold at least as many entries as data, in the same order.
        prePosition = 0;
        LinearLayout ll = (LinearLayout) View.inflate(MainParkActivity.this, R.layout.poi_view_select, null);
        TextView tvLot = (TextView) ll.findViewById(R.id.tv_lot_num);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtil.dp2px(50), DensityUtil.dp2px(50));
        ll.setLayoutParams(params);
        tvLot.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        textParams.topMargin = DensityUtil.dp2px(-6);
        tvLot.setLayoutParams(textParams);
        // Lots use a status-based checked icon (status 1 or 4 gray, reservation 0 bookable); other
        // entries use the colour band of their free count.
        if (markers.get(prePosition).getTitle().equals("测试车位")) {
            // 设置背景
            if (data.get(prePosition).getLotStatus() == 1 || data.get(prePosition).getLotStatus() == 4) {
                ImageUtil.getInstance().setBackground(ll, "poi_lot_gray_checked");
            } else {
                if (data.get(prePosition).getReservationStatus() == 0) {
                    ImageUtil.getInstance().setBackground(ll, "poi_lot_book_checked");
                } else {
                    ImageUtil.getInstance().setBackground(ll, "poi_lot_checked");
                }
            }
            markers.get(prePosition).setIcon(BitmapDescriptorFactory.fromView(ll));
        } else {
            int freeCount = data.get(prePosition).getFreeCount();
            if (freeCount > 99) {
                tvLot.setText("99+");
            } else {
                tvLot.setText(freeCount + "");
            }
            // 设置背景
            if (freeCount < 10) {
                ImageUtil.getInstance().setBackground(ll, "poi_red_checked");
                tvLot.setTextColor(getResources().getColor(R.color.poi_red));
            } else if (freeCount > 30) {
                ImageUtil.getInstance().setBackground(ll, "poi_green_checked");
                tvLot.setTextColor(getResources().getColor(R.color.poi_green));
            } else {
                ImageUtil.getInstance().setBackground(ll, "poi_yellow_checked");
                tvLot.setTextColor(getResources().getColor(R.color.poi_yello));
            }
            markers.get(prePosition).setIcon(BitmapDescriptorFactory.fromView(ll));
        }
        // zIndex 5 lifts the selected marker above the others, which jumpPoint resets to 1.
        markers.get(prePosition).setZIndex(5);
        // 显示设置
        binding.rvCard.setVisibility(View.VISIBLE);
        // A new adapter is built on every call, so the cards always match the current parkList
        // order.
        mCardAdapter = new CardPagerAdapter4Book(queryType, userLatlng);
        for (int i = 0; i < data.size(); i++) {
            mCardAdapter.addCardItem(new CardItem4Book(data.get(i)));
        }
        mCardShadowTransformer = new ShadowTransformer4Book(binding.vpPark, mCardAdapter);
        binding.vpPark.setAdapter(mCardAdapter);
        binding.vpPark.setPageTransformer(false, mCardShadowTransformer);
        binding.vpPark.setOffscreenPageLimit(3);
        mCardShadowTransformer.enableScaling(true);
        // 监听
        binding.vpPark.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            Marker marker;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (position >= markers.size()) {
                    return;
                }
                marker = markers.get(position);
                markerClickLatLng = marker.getPosition();
                currentPosition = position;
                marker.setZIndex(5);
                // jumpPoint restores the old marker's icon, highlights this one and resizes the
                // card strip.
                jumpPoint(marker, position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // 设置"对应的空间大小"
        int height = 0;
        RelativeLayout.LayoutParams cardParams;
        // The first entry sets the initial strip height: POI entries (-1) 120 dp; others 338 dp
        // when reservation status is 0, otherwise 250 dp; width is the current activity's screen
        // width.
        if (data.get(0).getParkType() == -1) {
            height = 120;
            cardParams = new RelativeLayout.LayoutParams(ScreenUtils.getScreenSize(ActivityManager.getActivityManager().currentActivity())[0], DensityUtil.dp2px(height));
        } else {
            if (data.get(0).getReservationStatus() == 0) {
                height = 338;
            } else {
                height = 250;
            }
            cardParams = new RelativeLayout.LayoutParams(ScreenUtils.getScreenSize(ActivityManager.getActivityManager().currentActivity())[0], DensityUtil.dp2px(height));
        }
        cardParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        binding.rvCard.setLayoutParams(cardParams);
    }

    private void showSearchRecord() {
        // Splitting drops empty pieces, so a trailing '#' adds no blank row.
        String[] oricData = records.split("#");
        List<String> datas = new ArrayList<>();
        for (int i = 0; i < oricData.length; i++) {
            if (!TextUtils.isEmpty(oricData[i])) {
                datas.add(oricData[i]);
            }
        }
        // With no records the list is made visible but keeps its previous adapter and click
        // listener.
        binding.lvSearchRecord.setVisibility(View.VISIBLE);
        if (datas.size() > 0) {
            // The clear-all row is always the last item, which the click handler detects by index.
            datas.add("清除全部历史");
            binding.lvSearchRecord.setAdapter(new AddressSearchRercordAdapter(this, datas));
            binding.lvSearchRecord.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Clearing empties both the in-memory records and the stored preference, then
                    // shows an empty list.
                    if (position == datas.size() - 1) {
                        records = "";
                        SPUtils.getInstance().put(SPKeyUtils.MAIN_PARK_SEARCHR_ECORD, "");
                        datas.clear();
                        binding.lvSearchRecord.setAdapter(new AddressSearchRercordAdapter(MainParkActivity.this, datas));
                    } else {
                        // Puts the chosen record in the box with the cursor at its end and hides
                        // the keyboard.
                        binding.etStr.setText(oricData[position]);
                        binding.etStr.setSelection(oricData[position].length());
                        hideSoftKeyboard();
                    }
                }
            });
        }
    }

    /**
     * 隐藏软键盘
     */
    public void hideSoftKeyboard() {
        // Only acts when some view has focus, since the window token comes from that view.
        View view = getCurrentFocus();
        if (view != null) {
            ((InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    /**
     * 搜索地址
     * <p>
     * 获取关键字、分页显示、当前页展示
     */
    private void doSearchAddress(String address) {
        // Searches the keyword within userCity; a local PoiSearch is used so the nearby search
        // fields are not touched.
        PoiSearch.Query query = new PoiSearch.Query(address, "", userCity);
        // 设置每页最多返回多少条poiitem
        query.setPageSize(20);
        // 设置查第一页
        query.setPageNum(0);
        MyLog.e("TAG", "onEditorAction + doSearchAddress " + address);
        PoiSearch poiSearch = new PoiSearch(getApplicationContext(), query);
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult result, int code) {
                // The old suggestions are cleared first, so an empty query or null result leaves
                // an empty list.
                viewModel.observableList.clear();
                if (TextUtils.isEmpty(address)) {
                    return;
                }
                binding.lvSearchRecord.setVisibility(View.GONE);
                if (result == null || result.getPois() == null) {
                    return;
                }
                ArrayList<PoiItem> pois = result.getPois();
                MyLog.e("MainParkActivity", "onPoiSearched 查询结果：" + userCity + " - " + pois.toString());
                for (int i = 0; i < pois.size(); i++) {
                    MyLog.e("TAG", "onEditorAction + onPoiSearched " + pois.get(i).getTitle() + "   " + pois.get(i).getAdName() + "   " + pois.get(i).getSnippet());
                    // The suggestion list becomes visible only when at least one POI arrives.
                    binding.rvSearchAddress.setVisibility(View.VISIBLE);
                    viewModel.observableList.add(new SearchAddressItemViewModel(getApplication(), pois.get(i), address));
                }
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {
            }
        });
        poiSearch.searchPOIAsyn();
    }

    /**
     * Runs when a city is chosen elsewhere (TOKEN_SELECT_CITY_BOCHE message); the key is searched
     * with no city limit.
     */
    protected void doSearchCity(String key) {
        query = new PoiSearch.Query(key, "", "");
        // 设置每页最多返回多少条poiitem
        query.setPageSize(20);
        // 设置查第一页
        query.setPageNum(0);
        poiSearch = new PoiSearch(getApplicationContext(), query);
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult result, int code) {
                if (result == null || result.getPois() == null) {
                    return;
                }
                ArrayList<PoiItem> pois = result.getPois();
                // 更新地图中心点
                if (pois != null && pois.size() > 0) {
                    LatLonPoint lp = pois.get(0).getLatLonPoint();
                    CameraUpdate cu = CameraUpdateFactory.newLatLngZoom(new LatLng(lp.getLatitude(), lp.getLongitude()), zoomLevel);
                    aMap.moveCamera(cu);
                }
                // Each POI becomes a marker and a park appended at the same index, keeping markers
                // and parkList parallel, then the cards are rebuilt.
                for (int i = 0; i < pois.size(); i++) {
                    IndexBean.Park p = new IndexBean.Park();
                    p.setParkType(-1);
                    p.setFreeCount(getCountByStr(pois.get(i).getTitle()));
                    p.setParkName(pois.get(i).getTitle());
                    p.setLatitude(pois.get(i).getLatLonPoint().getLatitude());
                    p.setLongitude(pois.get(i).getLatLonPoint().getLongitude());
                    MarkerOptions markerOption = new MarkerOptions()
                            .icon(getMarker(p.getFreeCount(), queryType, p.getParkName(), p.getReservationStatus()))
                            .position(new LatLng(p.getLatitude(), p.getLongitude()))
                            .draggable(false)
                            .title(p.getParkName())
                            .snippet(String.valueOf(p.getFreeCount()));
                    Marker marker = aMap.addMarker(markerOption);
                    markers.add(marker);
                    parkList.add(p);
                }
                showParkCard(parkList);
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {
            }
        });
        poiSearch.searchPOIAsyn();
    }

    public void back(View view) {
        // While the history or suggestion list is open, back closes them instead of leaving the
        // screen.
        if (binding.lvSearchRecord.getVisibility() == View.VISIBLE || binding.rvSearchAddress.getVisibility() == View.VISIBLE) {
            binding.lvSearchRecord.setVisibility(View.GONE);
            binding.rvSearchAddress.setVisibility(View.GONE);
            binding.etStr.clearFocus();
            return;
        }
        finish();
    }

    // 停车类型筛选 - 全部停车类型
    public void setQueryAll(View view) {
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
        doSearchQuery(lpMapCenter);
    }

    // 停车类型筛选 - 停车路段、停车场
    public void setQueryTypeTrue(View view) {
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
        // Besides parkType 1, this also sets queryType true, which getMarker and the card adapter
        // receive.
        queryType = true;
        parkType = 1;
        doSearchQuery(lpMapCenter);
    }

    // 停车类型筛选 - 停车位
    public void setQueryTypeFalse(View view) {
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
        // Changes only parkType; showAll and queryType keep whatever an earlier filter set.
        parkType = 2;
        doSearchQuery(lpMapCenter);
    }

    // 停车类型筛选 - 预约车位查询
    public void queryBookParks(View view) {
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
        // Same as the other filters with parkType 3; showAll and queryType are left unchanged.
        parkType = 3;
        doSearchQuery(lpMapCenter);
    }

    // 展示自己当前位置
    public void toMyLocation(View view) {
        // Recentres on userLatlng and broadcasts userCity so the title shows the user's city.
        CameraUpdate cu = CameraUpdateFactory.newCameraPosition(new CameraPosition(userLatlng, zoomLevel, 0, 0));
        aMap.moveCamera(cu);
        Messenger.getDefault().send(userCity, CodeUtil.getInstance().UPDATE_MAIN_TITLE_CITY);
    }

    // 切换模式
    public void toChangeTile(View view) {
        // Toggles the overlay: adds it when absent, otherwise removes it and clears the field so
        // the next tap adds it again.
        if (tileOverlay == null) {
            tileOverlay = AMapUtil.addOverlay2(aMap);
        } else {
            tileOverlay.remove();
            tileOverlay = null;
        }
    }

    // 地图放大
    public void zoomLevelUp(View view) {
        // zoomLevel counts only button presses; at 19 it stays 19 but the camera is still moved to
        // that level.
        if (zoomLevel < 19) {
            zoomLevel++;
        }
        aMap.moveCamera(CameraUpdateFactory.zoomTo(zoomLevel));
    }

    // 地图缩小
    public void zoomLevelDown(View view) {
        // At the floor of 3 the level no longer drops; the camera is still set to it.
        if (zoomLevel > 3) {
            zoomLevel--;
        }
        aMap.moveCamera(CameraUpdateFactory.zoomTo(zoomLevel));
    }

    /**
     * 注册ViewModel与View的契约UI回调事件
     */
    @Override
    public void initViewObservable() {
        // All four Messenger subscriptions use the application context and are unregistered with
        // the same tokens in onDestroy.
        MyLog.e("MainParkActivity", "initViewObservable 注册监听");
        // 注册选择城市的监听, 监听到后搜索该城市
        Messenger.getDefault().register(getApplicationContext(), CodeUtil.getInstance().TOKEN_SELECT_CITY_BOCHE, String.class, new BindingConsumer<String>() {
            @Override
            public void call(String key) {
                doSearchCity(key);
            }
        });
        Messenger.getDefault().register(getApplicationContext(), CodeUtil.getInstance().UPDATE_MAP_FOR_SEARCH_ADDRESS, PoiItem.class, new BindingConsumer<PoiItem>() {
            @Override
            public void call(PoiItem poiItem) {
                if (viewModel == null) {
                    return;
                }
                hideSoftKeyboard();
                // The flag is cleared before address.set and restored by a Handler 1000 ms later,
                // so the text change caused here happens while it is false.
                viewModel.isChangeListener = false;
                viewModel.address.set(poiItem.getTitle());
                // 取消光标
                binding.etStr.clearFocus();
                // 保存数据
                saveSearchRecord(poiItem.getTitle());
                // 隐藏地址列表
                binding.rvSearchAddress.setVisibility(View.GONE);
                // 更新地图中心点
                LatLonPoint lp = poiItem.getEnter();
                // Uses the entrance point when the POI has one, otherwise its own location.
                if (lp == null) {
                    lp = poiItem.getLatLonPoint();
                }
                CameraUpdate cu = CameraUpdateFactory.newLatLngZoom(new LatLng(lp.getLatitude(), lp.getLongitude()), zoomLevel);
                aMap.moveCamera(cu);

                final Handler handler = new Handler();
                final Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        viewModel.isChangeListener = true;
                    }
                };
                handler.postDelayed(runnable, 1000);
            }
        });
        Messenger.getDefault().register(getApplicationContext(), CodeUtil.getInstance().MAIN_PARK_VIEWPAGER_DAOHANG, IndexBean.Park.class, new BindingConsumer<IndexBean.Park>() {
            @Override
            public void call(IndexBean.Park park) {
                MyLog.e("TAG", "call 导航 ******************************** ");
                // Navigation requests from a card open CalculateRouteActivity through startNavi.
                startNavi(park);
            }
        });
        Messenger.getDefault().register(getApplicationContext(), CodeUtil.getInstance().MAIN_PARK_VIEWPAGER_YUYUE, PoiItem.class, new BindingConsumer<PoiItem>() {
            @Override
            public void call(PoiItem data) {
                MyLog.e("TAG", "call 预约 ******************************** ");
                // Booking requests show a toast and open BookParkActivity with the POI.
                ToastUtils.showShort("预约车场：" + data.getTitle());
                Intent intent2 = new Intent(getApplicationContext(), BookParkActivity.class);
                intent2.putExtra("poiItem", data);
                startActivity(intent2);
            }
        });
        // 状态变化的监听
        viewModel.uc.editTextChange.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // An emptied box hides suggestions and shows history again; any other text starts
                // an address search.
                if (TextUtils.isEmpty(viewModel.address.get())) {
                    binding.rvSearchAddress.setVisibility(View.GONE);
                    showSearchRecord();
                    return;
                }
                doSearchAddress(viewModel.address.get());
            }
        });
        // 获取泊位信息 -- 停车场 + 停车位 => 聚合数据
        viewModel.uc.getIndexDataState.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Appends backend data to the POI entries already in parkList: the recommendation
                // first, then parks, then lots, skipping any whose parkId equals the
                // recommendation's; e.g. recommend "7" with parks "7","8" adds only "8".
                IndexBean.Park recommend = new IndexBean.Park();
                if (viewModel.indexData.getRecommend() != null) {
                    recommend = viewModel.indexData.getRecommend();
                    parkList.add(recommend);
                }
                // 展示结果 -- 顺序：推荐、停车场、车位
                if (viewModel.indexData.getParkList() != null) {
                    for (int i = 0; i < viewModel.indexData.getParkList().size(); i++) {
                        IndexBean.Park p = viewModel.indexData.getParkList().get(i);
                        if (StringUtils.isEmpty(recommend.getParkId()) || (!StringUtils.isEmpty(recommend.getParkId()) && !recommend.getParkId().equals(p.getParkId()))) {
                            parkList.add(p);
                        }
                    }
                }
                if (viewModel.indexData.getLotInfoList() != null) {
                    for (int i = 0; i < viewModel.indexData.getLotInfoList().size(); i++) {
                        IndexBean.Park p = viewModel.indexData.getLotInfoList().get(i);
                        if (StringUtils.isEmpty(recommend.getParkId()) || (!StringUtils.isEmpty(recommend.getParkId()) && !recommend.getParkId().equals(p.getParkId()))) {
                            parkList.add(p);
                        }
                    }
                }
                // inside150ForRefresh then re-sorts the combined list by distance from the map
                // centre and draws it.
                inside150ForRefresh();

            }
        });
        MyLog.e("MainParkActivity", "initViewObservable 2");
    }

    @Override
    public void onDestroy() {
        // Location updates stop and the client is released before the map is destroyed and the
        // subscriptions are dropped.
        super.onDestroy();
        MyLog.e("MainParkActivity", "onDestroy");
        if (null != mLocationClient) {
            mLocationClient.setLocationListener(null);
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        binding.map.onDestroy();
        // 界面销毁的时候取消注册
        Messenger.getDefault().unregister(getApplicationContext(), CodeUtil.getInstance().TOKEN_SELECT_CITY_BOCHE);
        Messenger.getDefault().unregister(getApplicationContext(), CodeUtil.getInstance().UPDATE_MAP_FOR_SEARCH_ADDRESS);
        Messenger.getDefault().unregister(getApplicationContext(), CodeUtil.getInstance().MAIN_PARK_VIEWPAGER_DAOHANG);
        Messenger.getDefault().unregister(getApplicationContext(), CodeUtil.getInstance().MAIN_PARK_VIEWPAGER_YUYUE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // MapView needs the activity lifecycle forwarded to it: resume, pause, save and destroy.
        binding.map.onResume();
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
     * 显示车位 -- 无反查
     */
    private void newVersionForNoneMapSearch() {
        // 清算 -- 旧数据
        for (int i = 0; i < markers.size(); i++) {
            markers.get(i).destroy();
        }
        markers.clear();
        parkList.clear();
        currentPosition = 0;
        if (isFirstShow) {
            isFirstShow = false;
            viewModel.indexData = (IndexBean) getIntent().getSerializableExtra("indexData");
            if (viewModel.indexData != null) {
                viewModel.uc.getIndexDataState.set(viewModel.uc.getIndexDataState.get() ? false : true);
            } else {
                viewModel.getIndexData(lpMapCenter, showAll, parkType);
            }
        } else {
            viewModel.getIndexData(lpMapCenter, showAll, parkType);
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {
    }

    public void startDriveRoute(LatLonPoint lp) {
    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int errorCode) {
        // The loading dialog is dismissed whether or not the route search succeeded.
        dismissDialog();
    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {
    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {
    }

    @Override
    public void onBusRouteSearched(BusRouteResult result, int rCode) {
    }

    /**
     * Created by setLocationOptions and released in onDestroy.
     */
    public AMapLocationClient mLocationClient = null;
    /**
     * True until the first successful fix, so the city broadcast to the title happens only once.
     */
    boolean onceMove = true;
    /**
     * True until the first POI result; it blocks camera-driven searches before then and picks the
     * intent-data path once.
     */
    boolean isFirstShow = true;
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Starting point for the map and the fallback position when no fix exists.
     */
    public LatLonPoint currentLp = new LatLonPoint(28.226025, 112.855356);
    double[] parkLatitudes = {28.217481, 28.217637, 28.217798, 28.218314, 28.218323, 28.218314, 28.218314};
    double[] parkLongitudes = {112.855625, 112.85562, 112.855622, 112.856241, 112.856371, 112.85658, 112.856745};
    boolean queryType = false;
    int parkType = 0;  // 筛选类型  0-全部 1-停车路段、停车场 2-停车位 3-预约车位
    boolean showAll = true;  // 是否展示全部类型
    private CardPagerAdapter4Book mCardAdapter;
    private ShadowTransformer4Book mCardShadowTransformer;
    int prePosition;

    /**
     * 开启定位
     */
    private void setLocationOptions() {
        // Each call makes a new client; the accuracy circle is drawn transparent so only the
        // custom icon shows, and the second myLocationType call replaces the first.
        MyLog.e("MainParkActivity", "setLocationOptions");
        mLocationClient = new AMapLocationClient(getApplicationContext());
        mLocationClient.setLocationListener(mLocationListener);
        mLocationOption = new AMapLocationClientOption();
        // 设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(4);
        myLocationStyle.interval(30000);
        myLocationStyle.radiusFillColor(getResources().getColor(R.color.transparent));
        myLocationStyle.strokeColor(getResources().getColor(R.color.transparent));
        myLocationStyle.myLocationType(5);
        myLocationStyle.myLocationIcon(getLocationMarkerIcon());
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);
        mLocationOption.setInterval(30000);
        // Requests the most recent fix and address details, with caching turned off.
        mLocationOption.setOnceLocationLatest(true);
        // 设置是否返回地址信息
        mLocationOption.setNeedAddress(true);
        mLocationOption.setLocationCacheEnable(false);
        mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.Transport);
        // 设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        // Stopping before starting makes the new options take effect even if the client was
        // already running.
        mLocationClient.stopLocation();
        mLocationClient.startLocation();
    }

    // 定位监听
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            // Only fixes with error code 0 update userLatlng; an empty city name keeps the
            // previous userCity.
            if (aMapLocation != null) {
                if (aMapLocation.getErrorCode() == 0) {
                    //可在其中解析amapLocation获取相应内容。
                    MyLog.e("MainParkActivity", "onLocationChanged " + aMapLocation);
                    userLatlng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                    if (!StringUtils.isEmpty(aMapLocation.getCity())) {
                        userCity = aMapLocation.getCity();
                    }
                    if (onceMove) {
                        Messenger.getDefault().send(userCity, CodeUtil.getInstance().UPDATE_MAIN_TITLE_CITY);
                    }
                    onceMove = false;
                }
            }
        }
    };

    /**
     * 设置监听
     */
    private void setMapListener() {
        MyLog.e("MainParkActivity", "setMapListener");
        // Turns off 3D buildings once the map has loaded.
        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                aMap.showBuildings(false);
            }
        });
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                // While the map moves, any route is removed and the selected marker's info window
                // hidden; the try block covers currentPosition pointing past a rebuilt list.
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
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                MyLog.e("MainParkActivity", "onCameraChangeFinish");
                // Every finished move updates the centre and redraws the centre pin.
                lpMapCenter = cameraPosition.target;
                addCenterPic(cameraPosition.target);
                // Within 150 m of the last backend query the cached parkList is only re-sorted and
                // redrawn; e.g. a 100 m pan redraws, a 200 m pan searches again.
                if (searchIndexParkLatLng != null && AMapUtils.calculateLineDistance(cameraPosition.target, searchIndexParkLatLng) < 150f) {
                    MyLog.e("MainParkActivity", "onCameraChangeFinish  --  150米之内，不再查询 ");
                    for (int i = 0; i < markers.size(); i++) {
                        markers.get(i).destroy();
                    }
                    markers.clear();
                    currentPosition = 0;
                    inside150ForRefresh();
                } else {
                    if (drivingRouteOverlay != null) {
                        drivingRouteOverlay.removeFromMap();
                    }
                    if (circle != null) {
                        circle.remove();
                    }
                    // No new search is started before the first POI result, which initData's own
                    // search produces.
                    if (!isFirstShow) {
                        doSearchQuery(cameraPosition.target);
                    }
                    if (onceMove) {
                    }
                }
            }

        });
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Tapping a marker scrolls the pager to the same index, and onPageSelected then
                // runs jumpPoint; returning true stops AMap's default click handling.
                markerClickLatLng = marker.getPosition();
                currentPosition = markers.indexOf(marker);
                MyLog.e("TAG", "onMarkerClick  --------- " + markers.size() + " --------- " + currentPosition);
                binding.vpPark.setCurrentItem(currentPosition, true);
                return true;
            }
        });
        MyLog.e("MainParkActivity", "setMapListener");
    }

    /**
     * 150米之内刷新数据
     */
    private void inside150ForRefresh() {
        // 排序
        try {
            // Sorts nearest-first to lpMapCenter; if sorting throws, the error is logged and the
            // current order is kept.
            Collections.sort(parkList, new DistanceComparator());
        } catch (Exception e) {
            MyLog.e("MainParkActvity", "inside150ForRefresh 排序出现异常 - " + e.getMessage());
            e.printStackTrace();
        }
        // 设置视图
        Marker marker;
        // Only appends markers, one per park in parkList order; callers destroy and clear the old
        // ones first.
        for (int i = 0; i < parkList.size(); i++) {
            IndexBean.Park p = parkList.get(i);
            MarkerOptions markerOption = new MarkerOptions()
                    .title(p.getParkName())
                    .position(new LatLng(p.getLatitude(), p.getLongitude()))
                    .draggable(false);
            // parkType 0 draws a park icon; 1 draws a lot icon with count 1 (gray) for lot status
            // 1 or 4, otherwise 0; any other type, including -1 POIs, uses the colour band.
            if (p.getParkType() == 0) {
                markerOption.icon(getMarker(p.getFreeCount(), false, "", p.getReservationStatus()));
            } else if (p.getParkType() == 1) {
                if (p.getLotStatus() == 1 || p.getLotStatus() == 4) {
                    markerOption.icon(getMarker(1, true, "测试车位", p.getReservationStatus()))
                            .title("测试车位");
                } else {
                    markerOption.icon(getMarker(0, true, "测试车位", p.getReservationStatus()))
                            .title("测试车位");
                }
            } else {
                markerOption.icon(getMarker(p.getFreeCount(), queryType, p.getParkName(), 0));
            }
            marker = aMap.addMarker(markerOption);
            setMarkerAnimation(marker);
            markers.add(marker);
        }
        // 默认显示第一条数据
        showParkCard(parkList);
    }

    /**
     * 设置点的动画效果
     *
     * @param marker
     */
    private void setMarkerAnimation(Marker marker) {
        // One shared scale animation from 0 to 1 over 300 ms with constant speed.
        if (markerAnimation == null) {
            markerAnimation = new ScaleAnimation(0, 1, 0, 1);
            markerAnimation.setDuration(300);
            markerAnimation.setInterpolator(new LinearInterpolator());
        }
        marker.setAnimation(markerAnimation);
        marker.startAnimation();
    }

    private void addCenterPic(LatLng lng) {
        // zIndex 10 keeps the centre pin above park markers, which use 5 when selected and 1
        // otherwise.
        if (centerMarker != null) {
            centerMarker.destroy();
        }
        MarkerOptions markerOption = new MarkerOptions()
                .title("")
                .icon(getMapCenterPic())
                .position(lng)
                .zIndex(10)
                .draggable(false);
        centerMarker = aMap.addMarker(markerOption);
    }

    private BitmapDescriptor getMapCenterPic() {
        // Fixed 27×45 dp size so the view can be rendered to a bitmap.
        LinearLayout ll = (LinearLayout) View.inflate(MainParkActivity.this, R.layout.map_center_x, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtil.dp2px(27), DensityUtil.dp2px(45));
        ll.setLayoutParams(params);
        return BitmapDescriptorFactory.fromView(ll);
    }

    /**
     * 获取定位marker图标的View
     *
     * @return
     */
    private BitmapDescriptor getLocationMarkerIcon() {
        // Fixed 40×72 dp size for the user's location icon.
        View ll = View.inflate(getApplicationContext(), R.layout.location_marker, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtil.dp2px(40), DensityUtil.dp2px(72));
        ll.setLayoutParams(params);
        return BitmapDescriptorFactory.fromView(ll);
    }

    private void startNavi(IndexBean.Park data) {
        // Passes the user position as start, the park as end and type 2 to CalculateRouteActivity.
        MyLog.e("MainParkActivity", "startNavi 传入导航开始位置 " + userLatlng.latitude + "," + userLatlng.longitude);
        Intent intent = new Intent();
        intent.putExtra("startLatlng", new NaviLatLng(userLatlng.latitude, userLatlng.longitude));
        intent.putExtra("endLatlng", new NaviLatLng(data.getLatitude(), data.getLongitude()));
        intent.putExtra("type", 2);
        intent.setClass(this, CalculateRouteActivity.class);
        startActivity(intent);
    }

    /**
     * 根据点击切换视图
     *
     * @param marker
     */
    public void jumpPoint(Marker marker, int position) {
        // 还原上一个点的状态
        try {
            // First restores the previously selected marker (prePosition) to its normal icon and
            // zIndex 1, then draws the checked icon for the new position.
            if (markers.get(prePosition) != null) {
                markers.get(prePosition).hideInfoWindow();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        LinearLayout ll = (LinearLayout) View.inflate(MainParkActivity.this, R.layout.poi_view_select, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtil.dp2px(50), DensityUtil.dp2px(50));
        ll.setLayoutParams(params);
        TextView tvLot = (TextView) ll.findViewById(R.id.tv_lot_num);
        tvLot.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        textParams.topMargin = DensityUtil.dp2px(-6);
        tvLot.setLayoutParams(textParams);
        MyLog.e("MainParkActivity", "jumpPoint " + markers.get(prePosition).getTitle() + " -- " + parkList.get(prePosition).toString());
        markers.get(prePosition).setZIndex(1);
        // The old marker is treated as a lot if its title is the lot title or its parkType is 1;
        // status 1 or 4 maps to count 1, the gray icon in getMarker.
        if (markers.get(prePosition).getTitle().equals("测试车位") || parkList.get(prePosition).getParkType() == 1) {
            int freeCount = parkList.get(prePosition).getLotStatus() == 1 || parkList.get(prePosition).getLotStatus() == 4 ? 1 : 0;
            markers.get(prePosition).setIcon(getMarker(freeCount, queryType,
                    parkList.get(prePosition).getParkType() == 0 ? "" : "测试车位",
                    parkList.get(prePosition).getReservationStatus()));
        } else {
            int freeCount = parkList.get(prePosition).getFreeCount();
            markers.get(prePosition).setIcon(getMarker(freeCount, queryType,
                    markers.get(prePosition).getTitle(), parkList.get(prePosition).getReservationStatus()));
        }
        // The new marker gets the larger checked icon: lots by status and reservation, other
        // entries by free-count colour with "99+" above 99.
        if (parkList.get(position).getParkType() == 1) {
            if (parkList.get(position).getLotStatus() == 1 || parkList.get(position).getLotStatus() == 4) {
                ImageUtil.getInstance().setBackground(ll, "poi_lot_gray_checked");
            } else {
                if (parkList.get(position).getReservationStatus() == 0) {
                    ImageUtil.getInstance().setBackground(ll, "poi_lot_book_checked");
                } else {
                    ImageUtil.getInstance().setBackground(ll, "poi_lot_checked");
                }
            }
        } else {
            int freeCount = parkList.get(position).getFreeCount();
            // 设置背景
            if (freeCount < 10) {
                ImageUtil.getInstance().setBackground(ll, "poi_red_checked");
                tvLot.setTextColor(getResources().getColor(R.color.poi_red));
            } else if (freeCount > 30) {
                ImageUtil.getInstance().setBackground(ll, "poi_green_checked");
                tvLot.setTextColor(getResources().getColor(R.color.poi_green));
            } else {
                ImageUtil.getInstance().setBackground(ll, "poi_yellow_checked");
                tvLot.setTextColor(getResources().getColor(R.color.poi_yello));
            }
            if (freeCount > 99) {
                tvLot.setText("99+");
            } else {
                tvLot.setText(freeCount + "");
            }
        }
        markers.get(position).setIcon(BitmapDescriptorFactory.fromView(ll));
        // prePosition is updated only after both icons are set, so the next jumpPoint restores
        // this marker.
        prePosition = position;
        markers.get(position).setZIndex(5);
        startDriveRoute(new LatLonPoint(marker.getPosition().latitude, marker.getPosition().longitude));

        // 设置"对应的空间大小"
        int height = 0;
        RelativeLayout.LayoutParams cardParams;
        // Same height rule as showParkCard, applied to the newly selected entry.
        if (parkList.get(position).getParkType() == -1) {
            height = 120;
            cardParams = new RelativeLayout.LayoutParams(ScreenUtils.getScreenSize(ActivityManager.getActivityManager().currentActivity())[0], DensityUtil.dp2px(height));
        } else {
            if (parkList.get(position).getReservationStatus() == 0) {
                height = 338;
            } else {
                height = 250;
            }
            cardParams = new RelativeLayout.LayoutParams(ScreenUtils.getScreenSize(ActivityManager.getActivityManager().currentActivity())[0], DensityUtil.dp2px(height));
        }
        cardParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        binding.rvCard.setLayoutParams(cardParams);
    }

    /**
     * Orders parks nearest-first by straight-line distance to lpMapCenter, recomputed on each
     * comparison.
     */
    public class DistanceComparator implements Comparator<IndexBean.Park> {
        @Override
        public int compare(IndexBean.Park a, IndexBean.Park b) {
            LatLng llPoint = new LatLng(a.getLatitude(), a.getLongitude());
            LatLng rrPoint = new LatLng(b.getLatitude(), b.getLongitude());
            // Equal distances return 0.
            return Float.compare(AMapUtils.calculateLineDistance(llPoint, lpMapCenter), AMapUtils.calculateLineDistance(rrPoint, lpMapCenter));
        }
    }

    DecimalFormat decimalFormat = new DecimalFormat("0.0");

    /**
     * 点击返回键时同样实现返回效果
     *
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Mirrors back(): the hardware back key first closes the search lists and only then falls
        // through to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (binding.lvSearchRecord.getVisibility() == View.VISIBLE || binding.rvSearchAddress.getVisibility() == View.VISIBLE)) {
            binding.lvSearchRecord.setVisibility(View.GONE);
            binding.rvSearchAddress.setVisibility(View.GONE);
            binding.etStr.clearFocus();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    public void addCircle(LatLng point, int radius) {
    }

    boolean isMarkerClick = false;

    @Override
    public View getInfoWindow(Marker marker) {
        // Both adapter methods inflate the same layout and fill it through render; since this one
        // returns a view, AMap uses it for the whole window.
        View infoWindow = getLayoutInflater().inflate(
                R.layout.custom_info_window, null);

        render(marker, infoWindow);
        return infoWindow;
    }

    /**
     * 监听自定义infowindow窗口的infocontents事件回调
     */
    @Override
    public View getInfoContents(Marker marker) {
        View infoContent = getLayoutInflater().inflate(
                R.layout.custom_info_window, null);
        render(marker, infoContent);
        return infoContent;
    }
    /**
     * 自定义infowinfow窗口
     */
    public void render(Marker marker, View view) {
        // Shows the String stored as the marker's object, or empty text when none is set.
        TextView titleUi = ((TextView) view.findViewById(R.id.snippet));
        String snippet = (String) marker.getObject();
        if (snippet != null) {
            titleUi.setText(snippet);

        } else {
            titleUi.setText("");
        }
    }
}
