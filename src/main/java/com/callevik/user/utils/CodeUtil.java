/*
 * Holds integer codes as public instance fields on one lazily created shared object. They are
 * numbered one by one from 1001 through 1025, so no two share a value. The fields are neither
 * static nor final, so callers get them through getInstance() and read the values on that one
 * instance.
 */
package com.callevik.user.utils;

public class CodeUtil {

    /**
     * Created on the first getInstance() call; every later call returns this same object.
     */
    private static CodeUtil codeUtil;

    private CodeUtil() { }

    public static CodeUtil getInstance() {
        if (codeUtil == null) {
            codeUtil = new CodeUtil();
        }
        return codeUtil;
    }

    /**
     * From here each code is one more than the last. A new code needs a number above 1025 to stay
     * distinct from all of these.
     */
    public int WRITE_COARSE_LOCATION_REQUEST_CODE = 1001;

    public int SELECT_CITY_REQUEST = 1002;

    public int TOKEN_SELECT_CITY_BOCHE = 1003;

    public int UPDATE_MAIN_TITLE_CITY = 1004;

    /**
     * 更新地图中本地停车场的
     */
    public int UPDATE_MAP_FOR_SEARCH_ADDRESS = 1005;

    public int MAIN_PARK_VIEWPAGER_DAOHANG = 1006;

    public int MAIN_PARK_VIEWPAGER_YUYUE = 1007;

    public int USER_VEHICLE_DELETE = 1008;

    public int USER_VEHICLE_UPDATE = 1009;

    public int USER_VEHICLE_BIND = 1010;

    public int USER_PARK_ADD = 1011;

    public int USER_VEHICLE_UNBIND = 1012;

    /**
     * 更新订单列表
     */
    public int UPDATE_ORDER_LIST = 1013;

    /**
     * 回调微信支付结果
     */
    public int CALLBACK_WX_PAY = 1014;


    /**
     * 购买优惠券页面刷新
     */
    public int BUY_COUPON_LIST_REFRESH = 1015;

    /**
     * 购买月卡页面刷新
     */
    public int BUY_CARD_LIST_REFRESH = 1016;


    /**
     * 极光推送的信息
     */
    public int GET_JPUSH_MESSAGE = 1017;


    /**
     * 刷新开票信息列表
     */
    public int REFRESH_INVOICE_TITLE_LIST = 1018;

    /**
     * 刷新开票历史列表
     */
    public int REFRESH_INVOICE_HISTORY_LIST = 1019;


    /**
     * tab控制器点击预定按钮
     */
    public int MAIN_TAB_CONTROLLER_CLICK_BOOK = 1020;

    /**
     * tab3点击预连接跳转到扫一扫
     */
    public int MAIN_TAB_3_TO_SCAN = 1021;

    /**
     * 我的车位点击扫一扫
     */
    public int MAIN_TAB_MYLOT_TO_SCAN = 1022;

    /**
     * 我的车位点击绑定车位
     */
    public int MAIN_TAB_CONTROLLER_CLICK_MYLOT = 1023;

    /**
     * 我的车位页面添加车位成功
     */
    public int MYLOT_ADD_SUCC = 1024;

    /**
     * tab1页面显示权限弹窗
     */
    public int MAIN_TAB_1_SHOW_PERMISSION = 1025;


}
