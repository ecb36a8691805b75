/*
 * Runs the home tab of a parking app: a gesture-locked AMap view, a location client that keeps
 * fixing the user's position, and a view model that loads nearby parks, coupons and club cards for
 * that position. Each successful fix recenters the map, updates lp and the static mAMapLocation,
 * and requests index data. Callbacks registered in setListener then redraw the markers and the
 * recommended-park card. A Handler polls the GPS provider and restarts location until a fix
 * arrives. Retrofit calls fill the activity banner, the text tickers and the weather, Messenger
 * subscriptions post notifications or show the permission banner, and onDestroy releases all of
 * these.
 */
package com.callevik.user.fragment;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.Observable;
import android.graphics.Color;
import android.location.LocationManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.annotation.RequiresApi;
import android.support.v4.app.NotificationCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.services.core.LatLonPoint;
import com.kelin.banner.BannerEntry;
import com.kelin.banner.view.BannerView;
import com.callevik.user.MainActivity;
import com.callevik.user.R;
import com.callevik.user.activity.MainParkActivity;
import com.callevik.user.activity.http.UserShareActivity;
import com.callevik.user.activity.map.CalculateRouteActivity;
import com.callevik.user.adapter.MainYouhuiAdapter;
import com.callevik.user.adapter.MainZxAdapter;
import com.callevik.user.bean.BannerBean;
import com.callevik.user.bean.IndexBean;
import com.callevik.user.bean.banner.ActivityBannerInfo;
import com.callevik.user.databinding.FragmentTabBar1Binding;
import com.callevik.user.service.Tab1ApiService;
import com.callevik.user.utils.ActionCallbackListener;
import com.callevik.user.utils.CodeUtil;
import com.callevik.user.utils.DateUtil;
import com.callevik.user.utils.ImageBannerEntry1;
import com.callevik.user.utils.ImageUtil;
import com.callevik.user.utils.MessageDialogUtil;
import com.callevik.user.utils.MyLog;
import com.callevik.user.utils.SPKeyUtils;
import com.callevik.user.utils.SPUtils;
import com.callevik.user.utils.request.RetrofitClient;
import com.callevik.user.utils.requestErr.RxUtils;
import com.callevik.user.view.ObservableScrollView;
import com.callevik.user.vm.Tab1ViewModel;
import com.superluo.textbannerlibrary.ITextBannerItemClickListener;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.DensityUtil;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 停车首页
 */
public class TabBar1Fragment extends BaseFragment<FragmentTabBar1Binding, Tab1ViewModel> {
    /**
     * Request code that onRequestPermissionsResult compares against before it scans the grant
     * results.
     */
    private static final int OPEN_SET_REQUEST_CODE = 100;
    /**
     * The same zoom is used for the initial camera in init and for every recentering in the
     * location callback, so changing it here changes both.
     */
    int zoomLevel = 18; //地图的缩放级别
    /**
     * Map controller taken from the bound MapView in initData; every method that touches markers,
     * the camera or the location dot assumes it is already set.
     */
    AMap aMap;
    //声明mlocationClient对象
    public AMapLocationClient mLocationClient = null;
    //声明mLocationOption对象
    public AMapLocationClientOption mLocationOption = null;
    //地图中心点
    public LatLonPoint lp = new LatLonPoint(28.226025, 112.855356);
    /**
     * Last successful fix. It is static, so it outlives this instance; the map-click handler
     * prefers it over lp, and onResume checks it for null.
     */
    public static AMapLocation mAMapLocation;
    //所有停车点标记
    private List<Marker> markers = new ArrayList<>();
    /**
     * Guards coupon and club-card loading so it happens once per fragment instance, whether the
     * first fix or noLocationQuery triggers it. Index data, by contrast, is reloaded on every
     * call.
     */
    private boolean isQueryCoupon = true;
    /**
     * Receives every fix from mLocationClient. On error code 0 it hides the permission banner,
     * cancels both pending Handler polls, recenters and reloads. On any other code it schedules a
     * HANDLE_GPS_SHOW_PERMISSION poll 1.5 s later, which restarts location. A null location is
     * ignored.
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aLocation) {
            MyLog.e("TabBar1Fragment","onLocationChanged 定位回调 "+aLocation);
            if (null != aLocation) {
                if (aLocation.getErrorCode() == 0) {
                    ((FragmentTabBar1Binding)binding).llPermission.setVisibility(View.GONE);
                    // Removing both message kinds ends the GPS polling loops in handler, because
                    // each loop continues only by re-posting itself.
                    handler.removeMessages(HANDLE_GPS_PERMISSION);
                    handler.removeMessages(HANDLE_GPS_SHOW_PERMISSION);
                    // An empty or missing city leaves the previous userCity in place rather than
                    // clearing it.
                    if (!StringUtils.isEmpty(aLocation.getCity())) {
                        MainParkActivity.userCity = aLocation.getCity();
                    }
                    //可在其中解析amapLocation获取相应内容。
                    CameraUpdate cameraUpdate = CameraUpdateFactory
                            .newCameraPosition(new CameraPosition(new LatLng(aLocation.getLatitude(),
                                    aLocation.getLongitude()), zoomLevel, 0, 0));
                    // The camera jumps rather than animates, keeping zoomLevel with zero tilt and
                    // bearing.
                    aMap.moveCamera(cameraUpdate);
                    // lp is updated in place, so the same object later passed to the view model
                    // and used for distances and navigation now holds this fix.
                    lp.setLatitude(aLocation.getLatitude());
                    lp.setLongitude(aLocation.getLongitude());
                    mAMapLocation = aLocation;
                    // Index data is requested on every fix, so markers and the recommended park
                    // refresh at the 30 s location interval.
                    viewModel.getIndexData(lp);
                    if (isQueryCoupon) {
                        viewModel.getCouponList(lp);
                        viewModel.getClubCardList(lp);
                        isQueryCoupon = false;
                    }
                    // locationCount starts at 3, so the first fix reaches 4 and queries the
                    // weather at once. After that the counter resets to 0 and the weather is
                    // queried on every fourth fix, e.g. fixes 1, 5 and 9.
                    locationCount++;
                    if (locationCount == 4) {
                        locationCount = 0;
                        queryWeather(aLocation.getAdCode());
                    }
                }else{
                    // On a failed fix, the poll handler restarts location and re-posts this
                    // message every 1.5 s while GPS stays off. Once GPS is on, it restarts
                    // location without re-posting, and a later failure starts the cycle again.
                    handler.sendEmptyMessageDelayed(HANDLE_GPS_SHOW_PERMISSION,1500);
                }
            }
        }
    };
    /**
     * Starts at 3 rather than 0 so that the first successful fix triggers a weather query; see the
     * counter step in mLocationListener.
     */
    private int locationCount = 3;
    private String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS};

    /**
     * Logs the first grant result, or an empty string when the array is empty. For
     * OPEN_SET_REQUEST_CODE it stops at the first denied entry.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        MyLog.e("TabBar1Fragment","onRequestPermissionsResult 权限回调 "+requestCode+" - "+(grantResults.length > 0 ? grantResults[0] : ""));
        //申请权限结果
        if (requestCode == OPEN_SET_REQUEST_CODE && grantResults.length > 0) {
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
            }
        }
    }

    /**
     * 未开启地理定位权限
     */
    public void showNoLocationPermissionMsg(){
        // The confirm callback opens this app's page in system settings, built from the package
        // name with the package URI scheme; onFailure only shows a short toast repeating the
        // warning.
        MessageDialogUtil.getInstance().showMsg(getActivity(), 0, "未开启应用定位权限" +
                "，将无法正常使用应用，请点击”去开启“进入应用详情页，在权限管理中打开定位权限。",
                "去开启", true, new ActionCallbackListener<String>() {
                    @Override
                    public void onSuccess(String data) {
                        Intent settingIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // NEW_TASK lets the settings screen start as its own task from this
                        // fragment's context.
                        settingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        settingIntent.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
                        startActivity(settingIntent);
                    }

                    @Override
                    public void onFailure(int errorEvent, String message) {
                        ToastUtils.showShort("未开启应用定位权限，将无法正常使用应用！");
                    }
                });
    }

    /**
     * 在地图上添加marker
     */
    private BitmapDescriptor getMarker(int freeCount, boolean lotOrMarker, boolean isChoosed,
                                       int reservationStatus) {
        //bitmap插入地图
        LinearLayout inflate = (LinearLayout) View.inflate(getActivity(), R.layout.poi_view, null);
        // Inflates a fresh poi_view for each marker and sizes it to 40 dp square, so fromView
        // renders a fixed-size icon.
        TextView tv_lot_num = inflate.findViewById(R.id.tv_lot_num);
        ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(DensityUtil.dp2px(40), DensityUtil.dp2px(40));
        inflate.setLayoutParams(params);
        // lotOrMarker true means a single lot from getLotInfoList, whose freeCount argument
        // actually carries the lot status; false means a park from getParkList showing its free
        // count.
        if (lotOrMarker) {
            //两种，不可预约（已被预约不可使用是不可用）、可以预约
            if (freeCount == 1) {
                // Lot status 1 gets the gray icon. Any other status is split by reservationStatus:
                // 0 gives the bookable icon, and any other value gives the plain lot icon.
                ImageUtil.getInstance().setBackground(inflate, "poi_lot_gray");
            } else {
                if (reservationStatus == 0) {
                    ImageUtil.getInstance().setBackground(inflate, "poi_lot_book");
                } else {
                    ImageUtil.getInstance().setBackground(inflate, "poi_lot");
                }
            }
            // Lot icons carry no number, so the text is cleared.
            tv_lot_num.setText("");
        } else {
            // Counts above 99 are shown as "99+" to fit the 40 dp icon; e.g. 150 becomes 99+,
            // while 99 stays 99.
            if (freeCount > 99) {
                tv_lot_num.setText("99+");
            } else {
                tv_lot_num.setText(freeCount + "");
            }
            // Color thresholds: below 10 is red, above 30 is green, and 10 through 30 inclusive is
            // yellow; e.g. 5 is red, 10 and 30 are yellow, and 31 is green. Zero and negative
            // counts also fall into red.
            if (freeCount < 10) {
                ImageUtil.getInstance().setBackground(inflate, "poi_red");
                tv_lot_num.setTextColor(getResources().getColor(R.color.poi_red));
            } else if (freeCount > 30) {
                ImageUtil.getInstance().setBackground(inflate, "poi_green");
                tv_lot_num.setTextColor(getResources().getColor(R.color.poi_green));
            } else {
                ImageUtil.getInstance().setBackground(inflate, "poi_yellow");
                tv_lot_num.setTextColor(getResources().getColor(R.color.poi_yello));
            }
        }
        // Renders the configured view into the bitmap descriptor used as the marker icon.
        return BitmapDescriptorFactory.fromView(inflate);
    }

    /**
     * 监听地图事件
     */
    private void setMapListener() {
        // Registers three map callbacks, all of which need aMap, so this runs after initData has
        // obtained the map. Once the map loads, 3D buildings are hidden.
        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                aMap.showBuildings(false);
            }
        });
        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // When the login check passes, any tap on the map opens MainParkActivity with the
                // current position and the latest index data. The last fix is preferred, and lp is
                // the fallback before any fix.
                if (!MainActivity.checkUserLogin()) {
                    return;
                }
                MyLog.e("MainParkActivity", "onMapClick");
                Bundle bundle = new Bundle();
                bundle.putDouble("latitude", mAMapLocation != null ? mAMapLocation.getLatitude() : lp.getLatitude());
                bundle.putDouble("longitude", mAMapLocation != null ? mAMapLocation.getLongitude() : lp.getLongitude());
                bundle.putSerializable("indexData", viewModel.indexData);
                startActivity(MainParkActivity.class, bundle);
            }
        });
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Returning false lets the map apply its default marker-click behaviour.
                return false;
            }
        });
    }

    /**
     * 设置一些amap的属性
     */
    private void init() {
        // Zoom buttons and pan and pinch gestures are all off, so the map is a fixed preview that
        // moves only when a fix recenters it; taps go to the click listener instead.
        aMap.getUiSettings().setZoomControlsEnabled(false);// 设置地图缩放按钮
        aMap.getUiSettings().setScrollGesturesEnabled(false);// 设置地图是否可以手势移动
        aMap.getUiSettings().setZoomGesturesEnabled(false);// 设置地图是否可以手势缩放大小
        // A negative bottom margin pushes the map logo below the visible area.
        aMap.getUiSettings().setLogoBottomMargin(-100);// 隐藏logo
        // Before any fix, the camera starts at the default lp point at zoomLevel.
        CameraUpdate cameraUpdate = CameraUpdateFactory
                .newLatLngZoom(new LatLng(lp.getLatitude(), lp.getLongitude()), zoomLevel);
        aMap.moveCamera(cameraUpdate);
    }

    /**
     * Order matters here. MapView.onCreate must precede getMap, and aMap must be assigned before
     * init, setMapListener and setLocationOptions, which all use it. checkLocationPersimmions runs
     * first so that, with GPS off, the banner shows and the 2 s poll is queued before the location
     * client exists.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        ((FragmentTabBar1Binding) binding).map.onCreate(savedInstanceState);
        aMap = ((FragmentTabBar1Binding) binding).map.getMap();
        checkLocationPersimmions();
        init();
        setMapListener();
        setLocationOptions();
        setListener();
        ((FragmentTabBar1Binding) binding).bannerShare.setOnPageClickListener(new BannerView.OnPageClickListener() {
            @Override
            public void onPageClick(BannerEntry bannerEntry, int pos) {
                if (!MainActivity.checkUserLogin()) {
                    return;
                }
                // Taps do nothing until the banner list is loaded, and entries with active type 2
                // open nothing. pos indexes bannerList directly, because setBannerShare builds one
                // entry per list item in the same order.
                if (bannerList != null && bannerList.size() > 0) {
                    if (bannerList.get(pos).getActiveType() != 2) {
                        mainShare(bannerList.get(pos));
                    }
                }
            }
        });
        // getActivityList hides the banner area until a response or the fallback data arrives.
        getActivityList();
        addAppActive();
        // managerNotify must be set before any push message arrives, because showNotification
        // posts through it.
        managerNotify = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from Android O, so older versions skip creating one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel(channelId, channelName, importance);
        }
        // Each pushed string becomes its own system notification with sound. The registration is
        // keyed to the activity and removed in onDestroy.
        Messenger.getDefault().register(getActivity(), CodeUtil.getInstance().GET_JPUSH_MESSAGE, String.class, new BindingConsumer<String>() {
            @Override
            public void call(String s) {
                showNotification(s);
            }
        });
        //展示权限相关
        Messenger.getDefault().register(getActivity(), CodeUtil.getInstance().MAIN_TAB_1_SHOW_PERMISSION,
                String.class, new BindingConsumer<String>() {
                    // A permission message from elsewhere shows the banner with that text and
                    // loads data at the current lp. Tapping the banner opens the app's settings
                    // page, unlike showNoPermissionMsg, which opens location settings.
                    // isGPSPermission is left unchanged here.
                    @Override
                    public void call(String s) {
                        ((FragmentTabBar1Binding)binding).llPermission.setVisibility(View.VISIBLE);
                        ((FragmentTabBar1Binding)binding).tvPermissionDesc.setText(s);
                        ((FragmentTabBar1Binding)binding).llPermission.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent settingIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                settingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                settingIntent.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
                                startActivity(settingIntent);
                            }
                        });
                        noLocationQuery();
                    }
                });

        // The daily message and salutation calls replace the ticker texts when they return usable
        // data.
        getEveryDayMsgList();
        getEveryDaySalutation();
    }

    private NotificationManager managerNotify;
    /**
     * Channel id shared by createNotificationChannel and showNotification; both must use the same
     * value for notifications to appear on Android O and later.
     */
    String channelId = "systemMessage";
    String channelName = "每日消息";
    int importance = NotificationManager.IMPORTANCE_HIGH;
    /**
     * Incremented per notification, so each push gets a new id and does not replace the previous
     * one.
     */
    private int notifyId = 2;

    /**
     * 创建通知通道
     * @param channelId 通知通道Id
     * @param channelName 通知通道名
     * @param importance 通知通道重要性
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void createNotificationChannel(String channelId, String channelName, int importance) {
        // Re-creating a channel with an existing id does not add a second one, so running this on
        // every initData does not duplicate the channel.
        NotificationChannel channel = new NotificationChannel(channelId, channelName,
                importance);
        NotificationManager notificationManager = (NotificationManager) getActivity().getSystemService(
                Context.NOTIFICATION_SERVICE);
        notificationManager.createNotificationChannel(channel);
    }

    private void showNotification(String content) {
        // Builds an auto-cancelling notification with a fixed title and the pushed text, then
        // plays the default notification sound separately through a Ringtone.
        Notification notify = new NotificationCompat.Builder(getActivity(), channelId)
                .setAutoCancel(true) //手指一触后，消息自动被取消（从通知管理界面消除）
                .setContentTitle("每日消息")//设置标题
                .setContentText(content)//设置文本
                .setWhen(System.currentTimeMillis())//设置时间
                .setSmallIcon(R.mipmap.logo50)//设置小图标
                .setColor(Color.GREEN)
                .build();
        // The post-increment uses the current id and then advances it; e.g. the first push uses id
        // 2 and the second uses id 3.
        managerNotify.notify(notifyId++, notify);

        //播放声音
        //获取系统默认通知铃声
        Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        //播放铃声
        Ringtone ringtone = RingtoneManager.getRingtone(getActivity(), notification);
        ringtone.play();
    }

    /**
     * HANDLE_GPS_PERMISSION drives the 2 s loop started when GPS is off at startup;
     * HANDLE_GPS_SHOW_PERMISSION drives the 1.5 s loop started after a failed fix.
     */
    private static final int HANDLE_GPS_PERMISSION = 123;
    private static final int HANDLE_GPS_SHOW_PERMISSION = 125;

    /**
     * Set only by showNoPermissionMsg. When it is true, the poll handler hides the banner as soon
     * as GPS is on; otherwise the banner is hidden only by a successful fix.
     */
    boolean isGPSPermission = false;//是否是GPS权限
    /**
     * handler类接收消息
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            LocationManager locManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
            boolean gps = locManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            if (gps) {
                //只要开启就在轮询
                if (isGPSPermission) {//不改成权限的话就不要隐藏
                    ((FragmentTabBar1Binding) binding).llPermission.setVisibility(View.GONE);//隐藏权限
                }
                if (mLocationClient!=null) {
                    // Stopping and then starting forces a fresh request instead of waiting out the
                    // 30 s interval.
                    mLocationClient.stopLocation();
                    mLocationClient.startLocation();
                }else{
                    // setLocationOptions returns early once a client exists, so this branch
                    // creates and starts the client only once.
                    setLocationOptions();
                }
            } else {
                //没有开启轮询地址权限
                if (msg.what == HANDLE_GPS_PERMISSION) {
                    handler.sendEmptyMessageDelayed(HANDLE_GPS_PERMISSION, 2000);
                }else if (msg.what == HANDLE_GPS_SHOW_PERMISSION) {
                    if (mLocationClient!=null) {
                        mLocationClient.stopLocation();
                        mLocationClient.startLocation();
                    }else{
                        setLocationOptions();
                    }
                    handler.sendEmptyMessageDelayed(HANDLE_GPS_SHOW_PERMISSION,1500);
                }
            }
            MyLog.e("TabBar1Fragment","handleMessage "+gps);
        }
    };

    /**
     * 判断是否开启了系统的位置服务，如果未开启则提示开启
     */
    public void checkLocationPersimmions() {
        // Only the GPS provider is tested, so network-only positioning still counts as off. When
        // it is off, the banner is shown and the 2 s poll begins; the poll hides the banner and
        // starts location once GPS is enabled.
        LocationManager locManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (!gps) {
            showNoPermissionMsg("未开启定位权限，无法正常使用应用，请开启！");
            handler.sendEmptyMessageDelayed(HANDLE_GPS_PERMISSION, 2000);
        }
    }

    public void showNoPermissionMsg(String msg) {
        // Marks the banner as a GPS notice so the poll handler may hide it. It also points the
        // banner's tap to system location settings and loads data at the current lp, so the page
        // fills without a fix.
        isGPSPermission = true;
        ((FragmentTabBar1Binding) binding).llPermission.setVisibility(View.VISIBLE);
        ((FragmentTabBar1Binding) binding).tvPermissionDesc.setText(msg);
        ((FragmentTabBar1Binding) binding).llPermission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
        noLocationQuery();
    }

    private void noLocationQuery() {
        // Loads index data at lp, which before any fix is the default point. Coupons and club
        // cards are requested only if neither a fix nor an earlier call has done so. Does nothing
        // while viewModel is null.
        if (viewModel != null) {
            viewModel.getIndexData(lp);
            if (isQueryCoupon) {
                viewModel.getCouponList(lp);
                viewModel.getClubCardList(lp);
                isQueryCoupon = false;
            }
        }
    }

    private void setListener() {
        // Wires four view-model signals to UI work; each handler runs when its observable field
        // changes and reads the view-model fields filled for it. This one navigates from lp to the
        // recommended park and reads indexData and its recommend entry without null checks.
        viewModel.uc.toLocationState.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                Intent intent = new Intent();
                intent.putExtra("startLatlng", new NaviLatLng(lp.getLatitude(), lp.getLongitude()));
                intent.putExtra("endLatlng", new NaviLatLng(viewModel.indexData.getRecommend().getLatitude(),
                        viewModel.indexData.getRecommend().getLongitude()));
                intent.putExtra("type", 0);//用于区分导航和计算路径
                intent.setClass(getContext(), CalculateRouteActivity.class);
                startActivity(intent);
            }
        });
        // Every index response removes all markers from the map and the list before drawing the
        // new set, so markers never pile up across the repeated fixes.
        viewModel.uc.getIndexDataState.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                //所有marker删除
                if (markers.size() > 0) {
                    for (Marker marker : markers) {
                        marker.remove();
                    }
                }
                markers.clear();
                //重新赋值
                String parkId = "";
                if (viewModel.indexData.getRecommend() != null) {
                    IndexBean.Park recommend = viewModel.indexData.getRecommend();
                    // The recommended park's id lifts its marker to z-index 5, above the others at
                    // 1.
                    parkId = recommend.getParkId();
                    ((FragmentTabBar1Binding) binding).rvRecommend.setVisibility(View.VISIBLE);
                    ((FragmentTabBar1Binding) binding).tvParkName.setText(recommend.getParkName());
                    ((FragmentTabBar1Binding) binding).tvParkAddress.setText(recommend.getAreaName());
                    // Park type 0 shows the numeric free count; any other type shows a fixed label
                    // instead of a number.
                    if (recommend.getParkType() == 0) {
                        ((FragmentTabBar1Binding) binding).tvParkType.setText("空车位：");
                        ((FragmentTabBar1Binding) binding).tvParkLots.setText(recommend.getFreeCount() + "");
                    } else {
                        ((FragmentTabBar1Binding) binding).tvParkType.setText("车位：");
                        ((FragmentTabBar1Binding) binding).tvParkLots.setText("空闲");
                    }
                    ((FragmentTabBar1Binding) binding).tvParkDistance.setText(getDistance(new LatLng(lp.getLatitude(), lp.getLongitude()), new LatLng(recommend.getLatitude(), recommend.getLongitude())));
                    ((FragmentTabBar1Binding) binding).tvParkFreetime.setText(recommend.getFreeTime() + "分钟");
                } else {
                    ((FragmentTabBar1Binding) binding).rvRecommend.setVisibility(View.GONE);
                }
                // Each park's free count goes through Integer.valueOf before reaching getMarker;
                // e.g. a count of 45 draws a green icon reading 45.
                if (viewModel.indexData.getParkList() != null) {
                    for (int i = 0; i < viewModel.indexData.getParkList().size(); i++) {
                        IndexBean.Park park = viewModel.indexData.getParkList().get(i);
                        MarkerOptions mo = new MarkerOptions().icon(getMarker(Integer.valueOf(park.getFreeCount()), false
                                , park.getParkId().equals(parkId), park.getReservationStatus()))
                                .position(new LatLng(park.getLatitude(), park.getLongitude()))
                                .zIndex(park.getParkId().equals(parkId) ? 5 : 1)
                                .draggable(false);
                        // Keeping each returned Marker is what lets the next refresh remove it.
                        markers.add(aMap.addMarker(mo));
                    }
                }
                // Individual lots are drawn too, passing their lot status instead of a count.
                if (viewModel.indexData.getLotInfoList() != null) {
                    for (int i = 0; i < viewModel.indexData.getLotInfoList().size(); i++) {
                        IndexBean.Park park = viewModel.indexData.getLotInfoList().get(i);
                        MarkerOptions mo = new MarkerOptions().icon(getMarker(park.getLotStatus(), true,
                                park.getParkId().equals(parkId), park.getReservationStatus()))
                                .position(new LatLng(park.getLatitude(), park.getLongitude()))
                                .zIndex(park.getParkId().equals(parkId) ? 5 : 1)
                                .draggable(false);
                        markers.add(aMap.addMarker(mo));
                    }
                }
            }
        });
        viewModel.uc.getCouponListState.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                MyLog.e("TabBar1Fragment", "onPropertyChanged getCouponListState");
                // Coupons show as a horizontal list only when at least one exists; a null or empty
                // list hides the whole section. A new layout manager and adapter are created on
                // every signal.
                if (viewModel != null && viewModel.couponLists != null && viewModel.couponLists.size() > 0) {
                    ((FragmentTabBar1Binding) binding).llCouponList.setVisibility(View.VISIBLE);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                    linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
                    ((FragmentTabBar1Binding) binding).rvYouhui.setLayoutManager(linearLayoutManager);
                    MainYouhuiAdapter mainYouhuiAdapter = new MainYouhuiAdapter(getActivity(), viewModel.couponLists);
                    ((FragmentTabBar1Binding) binding).rvYouhui.setAdapter(mainYouhuiAdapter);
                } else {
                    ((FragmentTabBar1Binding) binding).llCouponList.setVisibility(View.GONE);
                }
            }
        });
        viewModel.uc.getClubCardState.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                MyLog.e("TabBar1Fragment", "onPropertyChanged getClubCardState");
                // Club cards follow the same rules as coupons, with their own section and adapter.
                if (viewModel != null && viewModel.cardLists != null && viewModel.cardLists.size() > 0) {
                    ((FragmentTabBar1Binding) binding).llCardList.setVisibility(View.VISIBLE);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                    linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
                    ((FragmentTabBar1Binding) binding).rvZunxiang.setLayoutManager(linearLayoutManager);
                    MainZxAdapter mainZxAdapter = new MainZxAdapter(getActivity(), viewModel.cardLists);
                    ((FragmentTabBar1Binding) binding).rvZunxiang.setAdapter(mainZxAdapter);
                } else {
                    ((FragmentTabBar1Binding) binding).llCardList.setVisibility(View.GONE);
                }
            }
        });
    }

    private String getDistance(LatLng latLng, LatLng endPoint) {
        // The "#" pattern drops decimals using DecimalFormat's default half-even rounding. For
        // example, 850.4 m gives 850 with the metre suffix, and 2600 m gives 3 with the kilometre
        // suffix.
        DecimalFormat decimalFormat = new DecimalFormat("#");
        String distance;
        // Straight-line distance in metres between the two points, not a route length.
        float f = AMapUtils.calculateLineDistance(latLng, endPoint);
        if (f < 1000) {
            distance = decimalFormat.format(f) + "米";
        } else if (f >= 1000) {
            distance = decimalFormat.format(f / 1000) + "公里";
        } else {
            // This branch is reached only for NaN, which fails both comparisons above.
            distance = "0";
        }
        return distance;
    }

    private BitmapDescriptor getLocationMarkerIcon() {
        // Inflates location_marker at 40 by 72 dp as the icon for the location dot set up in
        // setLocationOptions.
        View view = View.inflate(getActivity(), R.layout.location_marker, null);
        ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(DensityUtil.dp2px(40), DensityUtil.dp2px(72));
        view.setLayoutParams(params);
        return BitmapDescriptorFactory.fromView(view);
    }

    /**
     * 初始化定位参数并启动定位
     **/
    private void setLocationOptions() {
        // Returns at once when a client already exists, so repeated calls from the poll handler
        // never create a second client.
        if (mLocationClient != null) return;
        //初始化client
        mLocationClient = new AMapLocationClient(getContext());
        //设置定位监听
        mLocationClient.setLocationListener(mLocationListener);
        //设置定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 初始化定位蓝点样式类
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(4);
        // The location dot refreshes on the same 30 s period as the location client.
        myLocationStyle.interval(30000);
        myLocationStyle.radiusFillColor(getResources().getColor(R.color.transparent));// 设置定位蓝点精度圆形的填充颜色的方法
        myLocationStyle.strokeColor(getResources().getColor(R.color.transparent));// 设置定位蓝点精度圆圈的边框颜色的方法
        myLocationStyle.myLocationIcon(getLocationMarkerIcon());//设置定位蓝点的Icon图标方法

        aMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style
        //定位蓝点
        aMap.setMyLocationEnabled(true);

        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(30 * 1000);

        // Continuous mode with caching off means each callback carries a fresh fix, and the
        // listener keeps running until onDestroy stops it.
        mLocationOption.setOnceLocation(false);// 设置是否只定位一次
        // Address results are required: the listener reads the city for userCity and the adCode
        // for the weather query.
        mLocationOption.setNeedAddress(true);// 设置是否返回逆地理地址信息
        mLocationOption.setLocationCacheEnable(false);//关闭定位缓存
        mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.Transport);

        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.stopLocation();//启动定位前最好先停止一次
        mLocationClient.startLocation();//程序执行到这里就会持续回调mLocationListener
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_tab_bar_1;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initViewObservable() {
        // The progress bar width is random, from 0 up to 200 dp, and is recomputed each time this
        // runs; e.g. a random value of 0.25 gives 50 dp.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(DensityUtil.dp2px((float) (Math.random() * 200)), DensityUtil.dp2px(10));
        layoutParams.topMargin = DensityUtil.dp2px(45);
        ((FragmentTabBar1Binding) binding).tvProgress.setLayoutParams(layoutParams);
        ((FragmentTabBar1Binding) binding).rvShare.setFocusable(false);
        ((FragmentTabBar1Binding) binding).rvYouhui.setFocusable(false);
        ((FragmentTabBar1Binding) binding).rvZunxiang.setFocusable(false);
        List<String> list = new ArrayList<>();
        // Fixed starting ticker lines, which getEveryDayMsgList replaces when it returns data.
        list.add("用户 138****2345 节省了120元停车费");
        list.add("河西小亮找到锦鲤车位，免费停车三小时");
        list.add("岳麓小超找到宝藏，免费停车10小时");
        setTvBanner(list);
        List<String> salutationList = new ArrayList<>();
        salutationList.add("每一天，遇见更好的自己！");
        salutationList.add("永远相信美好的事情即将发生！");
        setTvSalutation(salutationList);
        ((FragmentTabBar1Binding) binding).svView.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            // The top bar fades in with scrolling: alpha is y/700, so y 350 gives 0.5 and y 700
            // gives full opacity.
            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int x, int y,
                                        int oldx, int oldy) {
                /** 获取Scrollview滚动的Y坐标 **/
                ((FragmentTabBar1Binding) binding).tvSys.setAlpha(y / 700.0f);
                MyLog.e("TAG", "onScrollChanged " + y / 700.0f);
            }
        });
        ((FragmentTabBar1Binding) binding).svView.scrollTo(0, 0);
    }

    /**
     * Replaces the ticker data and restarts its animation; item taps run only the login check.
     */
    private void setTvBanner(List<String> list) {
        ((FragmentTabBar1Binding) binding).tvBanner.setDatas(list);
        ((FragmentTabBar1Binding) binding).tvBanner.setItemOnClickListener(new ITextBannerItemClickListener() {
            @Override
            public void onItemClick(String data, int position) {
                if (!MainActivity.checkUserLogin()) {
                    return;
                }
            }
        });
        ((FragmentTabBar1Binding) binding).tvBanner.startViewAnimator();
    }

    /**
     * Works like setTvBanner for the salutation ticker and also copies the first line into
     * tvGreet, so the list must not be empty. Both callers pass non-empty lists.
     */
    private void setTvSalutation(List<String> list) {
        ((FragmentTabBar1Binding) binding).tvSalutation.setDatas(list);
        ((FragmentTabBar1Binding) binding).tvSalutation.setItemOnClickListener(new ITextBannerItemClickListener() {
            @Override
            public void onItemClick(String data, int position) {
                if (!MainActivity.checkUserLogin()) {
                    return;
                }
            }
        });
        ((FragmentTabBar1Binding) binding).tvSalutation.startViewAnimator();
        ((FragmentTabBar1Binding) binding).tvGreet.setText(list.get(0));
    }

    @Override
    public void onDestroy() {
        // Detaches the listener before stopping and destroying the location client, so no late fix
        // reaches the view. It then destroys the map, drops every pending Handler message so the
        // GPS loops end, and unregisters both Messenger tokens.
        super.onDestroy();
        if (mLocationClient != null) {
            mLocationClient.setLocationListener(null);
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        ((FragmentTabBar1Binding) binding).map.onDestroy();
        handler.removeCallbacksAndMessages(null);
        Messenger.getDefault().unregister(getActivity(), CodeUtil.getInstance().GET_JPUSH_MESSAGE);
        Messenger.getDefault().unregister(getActivity(), CodeUtil.getInstance().MAIN_TAB_1_SHOW_PERMISSION);
    }

    @Override
    public void onResume() {
        // MapView needs its resume, pause, save and destroy forwarded from the fragment; these
        // overrides do that.
        super.onResume();
        ((FragmentTabBar1Binding) binding).map.onResume();
        if (mAMapLocation != null) {
            int indexTab = MainActivity.indexTab;
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        ((FragmentTabBar1Binding) binding).map.onPause();

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        ((FragmentTabBar1Binding) binding).map.onSaveInstanceState(outState);
    }


    /**
     * app打开位置，app活跃统计
     */
    private void addAppActive() {
        // Without stored user info, nothing is reported.
        if (SPUtils.getInstance().getUserInfo() == null) {
            return;
        }
        // The key combines today's date from DateUtil with the user id. It is stored only after a
        // successful response, so the report goes out at most once per user per day and a failed
        // call is retried on the next initData.
        String isAppActive = DateUtil.dateToDay() + "-appactive-" + SPUtils.getInstance().getUserInfo().getUserId();
        if (SPUtils.getInstance().getBoolean(isAppActive)) {
            return;
        }
        RetrofitClient.getInstance().create(Tab1ApiService.class).
                addAppActive(SPUtils.getInstance().getString(SPKeyUtils.TOKEN))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(response -> {
                    SPUtils.getInstance().put(isAppActive, true);
                }, throwable -> {
                }, () -> {
                });
    }

    /**
     * 活动列表
     */
    List<ActivityBannerInfo> bannerList;

    /**
     * 获取活动列表
     */
    private void getActivityList() {
        ((FragmentTabBar1Binding) binding).rvBanner.setVisibility(View.GONE);
        // A successful non-empty list is stored and shown, and an unsuccessful or empty response
        // keeps the area hidden. The error and completion callbacks both apply the built-in
        // default when no list was stored, so the default still appears if completion follows a
        // failed response.
        RetrofitClient.getInstance().create(Tab1ApiService.class).
                getActivityList()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                })
                .subscribe((io.reactivex.functions.Consumer<me.goldze.mvvmhabit.http.BaseResponse<List<ActivityBannerInfo>>>) response -> {
                    if (response.isSuccess() && response.getData() != null && response.getData().size() > 0) {
                        bannerList = response.getData();
                        setBannerShare();
                    } else {
                        //接口返回失败
                        ((FragmentTabBar1Binding) binding).rvBanner.setVisibility(View.GONE);
                    }
                }, throwable -> {
                    if (bannerList == null || bannerList.size() == 0) {
                        //默认数据设置
                        initBannerDataForErr();
                    }
                }, () -> {
                    if (bannerList == null || bannerList.size() == 0) {
                        //默认数据设置
                        initBannerDataForErr();
                    }
                });
    }

    /**
     * 设置活动默认显示数据
     */
    private void initBannerDataForErr() {
        // Builds a single default activity so the banner area is not left empty after a failed
        // load; with one entry, the page indicator stays hidden.
        List<ActivityBannerInfo> list = new ArrayList<>();
        list.add(new ActivityBannerInfo("新用户分享活动", "http://static.parkapp.example/active/2021/05/10/8963_fet", "http://static.parkapp.example/active/2021/05/10/1682_fet", "http://web.parkapp.example/#/appShare?url=http://static.parkapp.example/active/2021/05/11/6657_fet", "分享APP活动，拿红包！！！！！"));
        bannerList = list;
        setBannerShare();
    }

    /**
     * 设置活动显示
     */
    private void setBannerShare() {
        // Returns when the fragment is detached or its activity destroyed, since network callbacks
        // can arrive after the screen is gone.
        if (getActivity() == null || getActivity().isDestroyed()) return;
        MyLog.e("TabBar1Fragment", "setBannerShare " + bannerList.toString());
        List<BannerEntry> entries = new ArrayList<>();
        for (int i = 0; i < bannerList.size(); i++) {
            // One image entry per activity, in list order, which keeps banner positions aligned
            // with the bannerList indices used by the click handler.
            entries.add(new ImageBannerEntry1(getActivity(), new BannerBean(R.mipmap.logo_pwd_hide, bannerList.get(i).getActiveLittleImg(), "")));
        }
        ((FragmentTabBar1Binding) binding).bivIndicatorShare.setTotalPage(entries.size());
        ((FragmentTabBar1Binding) binding).bivIndicatorShare.setPointSpacing(DensityUtil.dp2px(5));
        ((FragmentTabBar1Binding) binding).bivIndicatorShare.setPointRadius(DensityUtil.dp2px(2.5f));
        ((FragmentTabBar1Binding) binding).bivIndicatorShare.setSelectedPointRadius(DensityUtil.dp2px(3));
        ((FragmentTabBar1Binding) binding).bivIndicatorShare.setPointColor(getResources().getColor(R.color.share_circle_false));
        ((FragmentTabBar1Binding) binding).bivIndicatorShare.setSelectedPointColor(getResources().getColor(R.color.share_circle_true));

        ((FragmentTabBar1Binding) binding).bannerShare.setDecelerateMultiple(4);
        ((FragmentTabBar1Binding) binding).bannerShare.setPagingIntervalTime(5000); //set 5 seconds switch.
        ((FragmentTabBar1Binding) binding).rvBanner.setVisibility(View.VISIBLE);
        ((FragmentTabBar1Binding) binding).bannerShare.setEntries(entries);
        ((FragmentTabBar1Binding) binding).bannerShare.setIndicatorView(((FragmentTabBar1Binding) binding).bivIndicatorShare);
        // The page indicator appears only when there are two or more pages.
        if (bannerList.size() > 1) {
            ((FragmentTabBar1Binding) binding).bivIndicatorShare.setVisibility(View.VISIBLE);
        } else {
            ((FragmentTabBar1Binding) binding).bivIndicatorShare.setVisibility(View.GONE);
        }
    }

    /**
     * 分享首页链接
     */
    private void mainShare(ActivityBannerInfo bannerInfo) {
        Intent intent = new Intent(getContext(), UserShareActivity.class);
        // The whole ActivityBannerInfo travels as an intent extra, so the share screen receives
        // every field of the tapped activity.
        intent.putExtra("bannerInfo", bannerInfo);
        startActivity(intent);
    }

    String htmlCode;

    /**
     * Reads the whole resource at path and joins its lines without separators. Any error,
     * including a malformed URL, is printed, and the text read so far is returned, which is empty
     * if opening failed. The I/O blocks, so this cannot run on the main thread.
     */
    public String getHtmlCodeByUrl(String path) {
        StringBuffer strBuf = new StringBuffer();
        try {
            URL url = new URL(path);
            // try-with-resources closes the reader chain even when readLine throws.
            try (InputStream in = url.openStream();
                 InputStreamReader inr = new InputStreamReader(in);
                 BufferedReader bufr = new BufferedReader(inr)) {
                String line;
                while ((line = bufr.readLine()) != null) {

                    strBuf.append(line);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return strBuf.toString();
    }

    private void getEveryDayMsgList() {
        RetrofitClient.getInstance().create(Tab1ApiService.class).
                getEveryDayMessage()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                })
                .subscribe((io.reactivex.functions.Consumer<me.goldze.mvvmhabit.http.BaseResponse<List<String>>>) response -> {
                    // Only a successful, non-empty message list replaces the ticker. A failed
                    // response shows its message as a toast, a successful empty one changes
                    // nothing, and network errors are silent.
                    if (response.isSuccess() && response.getData() != null && response.getData().size() > 0) {

                        setTvBanner(response.getData());
                    } else if (!response.isSuccess()) {
                        ToastUtils.showShort(response.getMessage());
                    }
                }, throwable -> {
                }, () -> {
                });
    }

    private void getEveryDaySalutation() {
        RetrofitClient.getInstance().create(Tab1ApiService.class).
                getEveryDaySalutation()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                })
                .subscribe((io.reactivex.functions.Consumer<me.goldze.mvvmhabit.http.BaseResponse<List<String>>>) response -> {
                    Log.e("TabBar1Fragment", "getEveryDaySalutation " + response.toString());
                    // Unlike the message list, any response without usable data shows a toast,
                    // even a successful but empty one.
                    if (response.isSuccess() && response.getData() != null && response.getData().size() > 0) {
                        setTvSalutation(response.getData());
                    } else {
                        ToastUtils.showShort(response.getMessage());
                    }
                }, throwable -> {
                }, () -> {
                });
    }

    /**
     * 获取天气状态
     */
    private void queryWeather(String adCode) {
        // Called from the location listener with the fix's adCode. A response with data sets the
        // weather icon and temperature; errors are silent.
        RetrofitClient.getInstance().create(Tab1ApiService.class).
                getEveryDayWeather(adCode)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                })
                .subscribe((io.reactivex.functions.Consumer<me.goldze.mvvmhabit.http.BaseResponse<com.callevik.user.bean.WeatherBean>>) response -> {
                    Log.e("TabBar1Fragment", "queryWeather " + response.toString());
                    if (response.getData() != null) {
                        ((FragmentTabBar1Binding) binding).ivWeather.setBackgroundResource(getImageResourse(response.getData().getWeather()));
                        ((FragmentTabBar1Binding) binding).tvWeather.setText(response.getData().getTemperature() + "℃");
                    }
                }, throwable -> {
                }, () -> {
                });
    }

    /**
     * Picks an icon by the first matching keyword in a fixed order, so text holding several
     * keywords takes the earliest check. For example, text with both the cloudy and the rain
     * keywords gets the cloudy icon, and unmatched text also falls back to the cloudy icon.
     */
    private int getImageResourse(String weather) {
        if (weather.contains("多云")) {
            return R.mipmap.weather_duoyun;
        } else if (weather.contains("风")) {
            return R.mipmap.weather_feng;
        } else if (weather.contains("雾")) {
            return R.mipmap.weather_wu;
        } else if (weather.contains("霾")) {
            return R.mipmap.weather_mai;
        } else if (weather.contains("晴")) {
            return R.mipmap.weather_qing;
        } else if (weather.contains("雪")) {
            return R.mipmap.weather_xue;
        } else if (weather.contains("雨")) {
            return R.mipmap.weather_yu;
        } else if (weather.contains("阴")) {
            return R.mipmap.weather_yin;
        } else {
            return R.mipmap.weather_duoyun;
        }
    }
}
