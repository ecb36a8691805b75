package com.callevik.user.utils;

/**
 * Names of the values kept in SPUtils.
 */
public class SPKeyUtils {
    public static final String TOKEN = "token";
    public static final String USER_ID = "userId";
    //token 失效的时间（毫秒）
    public static final String TOKEN_REFRESH_DATE = "tokenRefreshDate";
    //是否勾选了用户协议
    public static final String IS_LOGON_AGREE = "isLogonAgree";
    //地图页的搜索记录，"地址#地址#"
    public static final String MAIN_PARK_SEARCHR_ECORD = "mainParkSearchRecord";
    //代缴页的车牌记录，"&#&车牌&#&"
    public static final String REPLACE_PAY_SEARCH_RECORD = "replacePaySearchRecord";
    //未支付的预约，SaveToBookInfoCommitBean 的 JSON
    public static final String SAVE_TO_BOOKINFOCOMMIT_BEAN_JSON = "saveToBookInfoCommitBeanJson";
    //开票运营商列表，整个 BaseResponse<List<Operator>> 的 JSON
    public static final String OPERATOR_LIST_INFO = "operatorListInfo";
}
