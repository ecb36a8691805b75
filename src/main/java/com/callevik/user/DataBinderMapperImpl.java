/*
 * Maps this module's 77 data-binding layouts to the binding classes that wrap their inflated
 * views, and back from tag strings to layout resource ids. A layout resource id is first turned
 * into a dense internal number from 1 to 77 through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then
 * uses the range of that number to pick one of two switch methods, which check the root view's tag
 * and construct the matching binding. getLayoutId reverses the path through the
 * InnerLayoutIdLookup map, convertBrIdToString names binding variables through InnerBrLookup, and
 * collectDependencies exposes two other libraries' mappers. Every table is filled in a static
 * initializer, so it is complete before any lookup reads it.
 */
package com.callevik.user;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.callevik.user.databinding.ActivityBindCarBindingImpl;
import com.callevik.user.databinding.ActivityBookParkBindingImpl;
import com.callevik.user.databinding.ActivityBookRecordListBindingImpl;
import com.callevik.user.databinding.ActivityBookinfoCommitBindingImpl;
import com.callevik.user.databinding.ActivityBookinfoDetailBindingImpl;
import com.callevik.user.databinding.ActivityBuyRecordsBindingImpl;
import com.callevik.user.databinding.ActivityCarCheckAddBindingImpl;
import com.callevik.user.databinding.ActivityCarCheckLoginBindingImpl;
import com.callevik.user.databinding.ActivityCarsListBindingImpl;
import com.callevik.user.databinding.ActivityCarsManagerBindingImpl;
import com.callevik.user.databinding.ActivityClubCardBindingImpl;
import com.callevik.user.databinding.ActivityClubCardDetailBindingImpl;
import com.callevik.user.databinding.ActivityClubCardGetDetailBindingImpl;
import com.callevik.user.databinding.ActivityCouponDetailBindingImpl;
import com.callevik.user.databinding.ActivityCouponNoticeForUseBindingImpl;
import com.callevik.user.databinding.ActivityGetCouponsBindingImpl;
import com.callevik.user.databinding.ActivityInvoiceCouponListBindingImpl;
import com.callevik.user.databinding.ActivityInvoiceDetailBindingImpl;
import com.callevik.user.databinding.ActivityInvoiceHistoryBindingImpl;
import com.callevik.user.databinding.ActivityInvoiceOrderList4DetailBindingImpl;
import com.callevik.user.databinding.ActivityInvoiceOrderListBindingImpl;
import com.callevik.user.databinding.ActivityInvoiceReCommitBindingImpl;
import com.callevik.user.databinding.ActivityInvoiceResendBindingImpl;
import com.callevik.user.databinding.ActivityInvoiceTitleAddBindingImpl;
import com.callevik.user.databinding.ActivityInvoiceTitleConfirmBindingImpl;
import com.callevik.user.databinding.ActivityInvoiceTitleConfirmMoreBindingImpl;
import com.callevik.user.databinding.ActivityInvoiceTitleListBindingImpl;
import com.callevik.user.databinding.ActivityLoginBindingImpl;
import com.callevik.user.databinding.ActivityLotReportBindingImpl;
import com.callevik.user.databinding.ActivityMainBindingImpl;
import com.callevik.user.databinding.ActivityMainParkBindingImpl;
import com.callevik.user.databinding.ActivityMyCouponBindingImpl;
import com.callevik.user.databinding.ActivityOrderComplateDetailBindingImpl;
import com.callevik.user.databinding.ActivityOrderIngDetail01BindingImpl;
import com.callevik.user.databinding.ActivityOrderIngDetailBindingImpl;
import com.callevik.user.databinding.ActivityOrderNeedDetailBindingImpl;
import com.callevik.user.databinding.ActivityOrderReplaceDetailBindingImpl;
import com.callevik.user.databinding.ActivityOrderReplacePayBindingImpl;
import com.callevik.user.databinding.ActivityParkDetailBindingImpl;
import com.callevik.user.databinding.ActivityParkEnterSelectBindingImpl;
import com.callevik.user.databinding.ActivityParkReportBindingImpl;
import com.callevik.user.databinding.ActivityParksManagerBindingImpl;
import com.callevik.user.databinding.FragmentGetCouponBindingImpl;
import com.callevik.user.databinding.FragmentGetParkCardBindingImpl;
import com.callevik.user.databinding.FragmentRecordsCouponBindingImpl;
import com.callevik.user.databinding.FragmentRecordsParkCardBindingImpl;
import com.callevik.user.databinding.FragmentTabBar1BindingImpl;
import com.callevik.user.databinding.FragmentTabBar2BindingImpl;
import com.callevik.user.databinding.FragmentTabBar3BindingImpl;
import com.callevik.user.databinding.FragmentTabBarBookBindingImpl;
import com.callevik.user.databinding.FragmentTabBarMylotBindingImpl;
import com.callevik.user.databinding.ItemBookRecordListBindingImpl;
import com.callevik.user.databinding.ItemCarListBindingImpl;
import com.callevik.user.databinding.ItemCarManagerBindingImpl;
import com.callevik.user.databinding.ItemClubCardListBindingImpl;
import com.callevik.user.databinding.ItemCouponViewpagerBindingImpl;
import com.callevik.user.databinding.ItemGetCouponListBindingImpl;
import com.callevik.user.databinding.ItemGetParkCardListBindingImpl;
import com.callevik.user.databinding.ItemInvoiceCouponListBindingImpl;
import com.callevik.user.databinding.ItemInvoiceHistoryBindingImpl;
import com.callevik.user.databinding.ItemInvoiceOrderList4DetailBindingImpl;
import com.callevik.user.databinding.ItemInvoiceOrderListBindingImpl;
import com.callevik.user.databinding.ItemInvoiceTitleBindingImpl;
import com.callevik.user.databinding.ItemMyCouponListBindingImpl;
import com.callevik.user.databinding.ItemMyCouponListDeadBindingImpl;
import com.callevik.user.databinding.ItemMyCouponListUseBindingImpl;
import com.callevik.user.databinding.ItemOrderListComplateBindingImpl;
import com.callevik.user.databinding.ItemOrderListIngBindingImpl;
import com.callevik.user.databinding.ItemOrderListNeedBindingImpl;
import com.callevik.user.databinding.ItemOrderReplaceListBindingImpl;
import com.callevik.user.databinding.ItemOrderViewpagerBindingImpl;
import com.callevik.user.databinding.ItemParkManagerBindingImpl;
import com.callevik.user.databinding.ItemRecordsCouponListBindingImpl;
import com.callevik.user.databinding.ItemRecordsParkCardListBindingImpl;
import com.callevik.user.databinding.ItemSearchAddressListBindingImpl;
import com.callevik.user.databinding.OrderReplaceListBindingImpl;
import com.callevik.user.databinding.TitlebarLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no per-instance state: every method reads only static tables or builds new objects. Any
 * number of instances therefore answer identically. Adding a layout means adding the same layout
 * in four places: a LAYOUT_ constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a case in the group
 * method that matches its number, and a tag entry in InnerLayoutIdLookup. If one of the first
 * three is missing, getDataBinder returns null or throws for that layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers run without gaps from 1 to 77, in sorted order of layout name. 0 is left
   * unused on purpose: SparseIntArray.get returns 0 for a key it does not hold, and getDataBinder
   * reads any result that is not greater than 0 as "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYBINDCAR = 1;

  private static final int LAYOUT_ACTIVITYBOOKPARK = 2;

  /**
   * The name sorts before activity_bookinfo_commit because '_' sorts before 'i', which is why this
   * layout is numbered 3 and that one 4.
   */
  private static final int LAYOUT_ACTIVITYBOOKRECORDLIST = 3;

  private static final int LAYOUT_ACTIVITYBOOKINFOCOMMIT = 4;

  private static final int LAYOUT_ACTIVITYBOOKINFODETAIL = 5;

  private static final int LAYOUT_ACTIVITYBUYRECORDS = 6;

  private static final int LAYOUT_ACTIVITYCARCHECKADD = 7;

  private static final int LAYOUT_ACTIVITYCARCHECKLOGIN = 8;

  /**
   * Numbers only need to be unique and contiguous inside 1..77. Renumbering is safe as long as
   * every case label and lookup entry uses the constant and not a literal.
   */
  private static final int LAYOUT_ACTIVITYCARSLIST = 9;

  private static final int LAYOUT_ACTIVITYCARSMANAGER = 10;

  private static final int LAYOUT_ACTIVITYCLUBCARD = 11;

  private static final int LAYOUT_ACTIVITYCLUBCARDDETAIL = 12;

  private static final int LAYOUT_ACTIVITYCLUBCARDGETDETAIL = 13;

  private static final int LAYOUT_ACTIVITYCOUPONDETAIL = 14;

  private static final int LAYOUT_ACTIVITYCOUPONNOTICEFORUSE = 15;

  private static final int LAYOUT_ACTIVITYGETCOUPONS = 16;

  private static final int LAYOUT_ACTIVITYINVOICECOUPONLIST = 17;

  private static final int LAYOUT_ACTIVITYINVOICEDETAIL = 18;

  private static final int LAYOUT_ACTIVITYINVOICEHISTORY = 19;

  private static final int LAYOUT_ACTIVITYINVOICEORDERLIST = 20;

  /**
   * Numbered 21, right after activity_invoice_order_list at 20. Its tag string adds "_4_detail",
   * so the exact tag match keeps the two layouts apart.
   */
  private static final int LAYOUT_ACTIVITYINVOICEORDERLIST4DETAIL = 21;

  private static final int LAYOUT_ACTIVITYINVOICERECOMMIT = 22;

  private static final int LAYOUT_ACTIVITYINVOICERESEND = 23;

  private static final int LAYOUT_ACTIVITYINVOICETITLEADD = 24;

  private static final int LAYOUT_ACTIVITYINVOICETITLECONFIRM = 25;

  private static final int LAYOUT_ACTIVITYINVOICETITLECONFIRMMORE = 26;

  private static final int LAYOUT_ACTIVITYINVOICETITLELIST = 27;

  private static final int LAYOUT_ACTIVITYLOGIN = 28;

  /**
   * Numbered 28, so (28 - 1) / 50 = 0 and getDataBinder routes it to internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYLOTREPORT = 29;

  private static final int LAYOUT_ACTIVITYMAIN = 30;

  private static final int LAYOUT_ACTIVITYMAINPARK = 31;

  private static final int LAYOUT_ACTIVITYMYCOUPON = 32;

  private static final int LAYOUT_ACTIVITYORDERCOMPLATEDETAIL = 33;

  private static final int LAYOUT_ACTIVITYORDERINGDETAIL = 34;

  /**
   * Numbered 35, next to LAYOUT_ACTIVITYORDERINGDETAIL at 34. The two layouts differ only by the
   * "_01" suffix in resource name and tag.
   */
  private static final int LAYOUT_ACTIVITYORDERINGDETAIL01 = 35;

  private static final int LAYOUT_ACTIVITYORDERNEEDDETAIL = 36;

  private static final int LAYOUT_ACTIVITYORDERREPLACEDETAIL = 37;

  private static final int LAYOUT_ACTIVITYORDERREPLACEPAY = 38;

  private static final int LAYOUT_ACTIVITYPARKDETAIL = 39;

  private static final int LAYOUT_ACTIVITYPARKENTERSELECT = 40;

  private static final int LAYOUT_ACTIVITYPARKREPORT = 41;

  /**
   * Numbered 42, the last activity layout. The fragment layouts follow from 43.
   */
  private static final int LAYOUT_ACTIVITYPARKSMANAGER = 42;

  /**
   * Fragment layouts take numbers 43 to 51. Only 43 to 50 fall in the first group, so
   * fragment_tab_bar_mylot at 51 is handled by the second group method.
   */
  private static final int LAYOUT_FRAGMENTGETCOUPON = 43;

  private static final int LAYOUT_FRAGMENTGETPARKCARD = 44;

  private static final int LAYOUT_FRAGMENTRECORDSCOUPON = 45;

  private static final int LAYOUT_FRAGMENTRECORDSPARKCARD = 46;

  private static final int LAYOUT_FRAGMENTTABBAR1 = 47;

  private static final int LAYOUT_FRAGMENTTABBAR2 = 48;

  private static final int LAYOUT_FRAGMENTTABBAR3 = 49;

  /**
   * Numbered 50, the highest number in the first group: (50 - 1) / 50 = 0. This is the last case
   * in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FRAGMENTTABBARBOOK = 50;

  /**
   * Numbered 51, the lowest number in the second group: (51 - 1) / 50 = 1. Its case therefore
   * lives in internalGetViewDataBinding1 and not next to the other fragment cases.
   */
  private static final int LAYOUT_FRAGMENTTABBARMYLOT = 51;

  /**
   * Item layouts take numbers 52 to 75, all within the second group.
   */
  private static final int LAYOUT_ITEMBOOKRECORDLIST = 52;

  private static final int LAYOUT_ITEMCARLIST = 53;

  private static final int LAYOUT_ITEMCARMANAGER = 54;

  private static final int LAYOUT_ITEMCLUBCARDLIST = 55;

  private static final int LAYOUT_ITEMCOUPONVIEWPAGER = 56;

  private static final int LAYOUT_ITEMGETCOUPONLIST = 57;

  private static final int LAYOUT_ITEMGETPARKCARDLIST = 58;

  private static final int LAYOUT_ITEMINVOICECOUPONLIST = 59;

  private static final int LAYOUT_ITEMINVOICEHISTORY = 60;

  private static final int LAYOUT_ITEMINVOICEORDERLIST = 61;

  private static final int LAYOUT_ITEMINVOICEORDERLIST4DETAIL = 62;

  private static final int LAYOUT_ITEMINVOICETITLE = 63;

  private static final int LAYOUT_ITEMMYCOUPONLIST = 64;

  private static final int LAYOUT_ITEMMYCOUPONLISTDEAD = 65;

  private static final int LAYOUT_ITEMMYCOUPONLISTUSE = 66;

  private static final int LAYOUT_ITEMORDERLISTCOMPLATE = 67;

  /**
   * The name ends in "ing", read as "list_ing" in the resource name item_order_list_ing. It is
   * numbered 68 and is not a separate word.
   */
  private static final int LAYOUT_ITEMORDERLISTING = 68;

  private static final int LAYOUT_ITEMORDERLISTNEED = 69;

  private static final int LAYOUT_ITEMORDERREPLACELIST = 70;

  private static final int LAYOUT_ITEMORDERVIEWPAGER = 71;

  private static final int LAYOUT_ITEMPARKMANAGER = 72;

  private static final int LAYOUT_ITEMRECORDSCOUPONLIST = 73;

  private static final int LAYOUT_ITEMRECORDSPARKCARDLIST = 74;

  private static final int LAYOUT_ITEMSEARCHADDRESSLIST = 75;

  /**
   * Numbered 76 and distinct from LAYOUT_ITEMORDERREPLACELIST at 70. The resource name has no
   * "item_" prefix, so it is bound by OrderReplaceListBindingImpl, not
   * ItemOrderReplaceListBindingImpl.
   */
  private static final int LAYOUT_ORDERREPLACELIST = 76;

  /**
   * Numbered 77, the highest number, so (77 - 1) / 50 = 1 puts it in the second group. A layout
   * numbered 101 or above would give group 2, for which getDataBinder has no case. It would also
   * need a third group method.
   */
  private static final int LAYOUT_TITLEBARLAYOUT = 77;

  /**
   * Keys are R.layout resource ids and values are the internal numbers above. The initial capacity
   * of 77 equals the number of puts below, so filling the table does not force the array to grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(77);

  static {
    // Each put pairs a resource id with its internal number. If a resource id were put twice, the
    // later value would overwrite the earlier one. A layout left out of this table makes
    // getDataBinder return null before any case is tried.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.user.R.layout.activity_bind_car, LAYOUT_ACTIVITYBINDCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.user.R.layout.activity_book_park, LAYOUT_ACTIVITYBOOKPARK);
    // activity_book_record_list maps to 3, so a lookup of that resource id yields 3 and selects
    // the first group method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.user.R.layout.activity_book_record_list, LAYOUT_ACTIVITYBOOKRECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.user.R.layout.activity_bookinfo_commit, LAYOUT_ACTIVITYBOOKINFOCOMMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.user.R.layout.activity_bookinfo_detail, LAYOUT_ACTIVITYBOOKINFODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.user.R.layout.activity_buy_records, LAYOUT_ACTIVITYBUYRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.user.R.layout.activity_car_check_add, LAYOUT_ACTIVITYCARCHECKADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.user.R.layout.activity_car_check_login, LAYOUT_ACTIVITYCARCHECKLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.user.R.layout.activity_cars_list, LAYOUT_ACTIVITYCARSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.user.R.layout.activity_cars_manager, LAYOUT_ACTIVITYCARSMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.user.R.layout.activity_club_card, LAYOUT_ACTIVITYCLUBCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.user.R.layout.activity_club_card_detail, LAYOUT_ACTIVITYCLUBCARDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.user.R.layout.activity_club_card_get_detail, LAYOUT_ACTIVITYCLUBCARDGETDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.user.R.layout.activity_coupon_detail, LAYOUT_ACTIVITYCOUPONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.user.R.layout.activity_coupon_notice_for_use, LAYOUT_ACTIVITYCOUPONNOTICEFORUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.user.R.layout.activity_get_coupons, LAYOUT_ACTIVITYGETCOUPONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.user.R.layout.activity_invoice_coupon_list, LAYOUT_ACTIVITYINVOICECOUPONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.user.R.layout.activity_invoice_detail, LAYOUT_ACTIVITYINVOICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.user.R.layout.activity_invoice_history, LAYOUT_ACTIVITYINVOICEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.user.R.layout.activity_invoice_order_list, LAYOUT_ACTIVITYINVOICEORDERLIST);
    // The resource id for activity_invoice_order_list_4_detail maps to 21. The next put maps
    // activity_invoice_re_commit to 22, keeping the numbering without gaps.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.user.R.layout.activity_invoice_order_list_4_detail, LAYOUT_ACTIVITYINVOICEORDERLIST4DETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.user.R.layout.activity_invoice_re_commit, LAYOUT_ACTIVITYINVOICERECOMMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.user.R.layout.activity_invoice_resend, LAYOUT_ACTIVITYINVOICERESEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.user.R.layout.activity_invoice_title_add, LAYOUT_ACTIVITYINVOICETITLEADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.user.R.layout.activity_invoice_title_confirm, LAYOUT_ACTIVITYINVOICETITLECONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.user.R.layout.activity_invoice_title_confirm_more, LAYOUT_ACTIVITYINVOICETITLECONFIRMMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.user.R.layout.activity_invoice_title_list, LAYOUT_ACTIVITYINVOICETITLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.user.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.user.R.layout.activity_lot_report, LAYOUT_ACTIVITYLOTREPORT);
    // Maps activity_main to 30. getDataBinder computes (30 - 1) / 50 = 0 and calls
    // internalGetViewDataBinding0 with 30.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.user.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.user.R.layout.activity_main_park, LAYOUT_ACTIVITYMAINPARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.user.R.layout.activity_my_coupon, LAYOUT_ACTIVITYMYCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.user.R.layout.activity_order_complate_detail, LAYOUT_ACTIVITYORDERCOMPLATEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.user.R.layout.activity_order_ing_detail, LAYOUT_ACTIVITYORDERINGDETAIL);
    // Maps activity_order_ing_detail_01 to 35, right after its base layout at 34.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.user.R.layout.activity_order_ing_detail_01, LAYOUT_ACTIVITYORDERINGDETAIL01);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.user.R.layout.activity_order_need_detail, LAYOUT_ACTIVITYORDERNEEDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.user.R.layout.activity_order_replace_detail, LAYOUT_ACTIVITYORDERREPLACEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.user.R.layout.activity_order_replace_pay, LAYOUT_ACTIVITYORDERREPLACEPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.user.R.layout.activity_park_detail, LAYOUT_ACTIVITYPARKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.user.R.layout.activity_park_enter_select, LAYOUT_ACTIVITYPARKENTERSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.user.R.layout.activity_park_report, LAYOUT_ACTIVITYPARKREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.user.R.layout.activity_parks_manager, LAYOUT_ACTIVITYPARKSMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.user.R.layout.fragment_get_coupon, LAYOUT_FRAGMENTGETCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.user.R.layout.fragment_get_park_card, LAYOUT_FRAGMENTGETPARKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.user.R.layout.fragment_records_coupon, LAYOUT_FRAGMENTRECORDSCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.user.R.layout.fragment_records_park_card, LAYOUT_FRAGMENTRECORDSPARKCARD);
    // Maps fragment_tab_bar_1 to 47. The tab bar layouts 47 to 50 are in the first group, and
    // mylot at 51 is in the second.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.user.R.layout.fragment_tab_bar_1, LAYOUT_FRAGMENTTABBAR1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.user.R.layout.fragment_tab_bar_2, LAYOUT_FRAGMENTTABBAR2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.user.R.layout.fragment_tab_bar_3, LAYOUT_FRAGMENTTABBAR3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.user.R.layout.fragment_tab_bar_book, LAYOUT_FRAGMENTTABBARBOOK);
    // Maps fragment_tab_bar_mylot to 51, the first entry whose number routes to
    // internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.user.R.layout.fragment_tab_bar_mylot, LAYOUT_FRAGMENTTABBARMYLOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.user.R.layout.item_book_record_list, LAYOUT_ITEMBOOKRECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.user.R.layout.item_car_list, LAYOUT_ITEMCARLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.user.R.layout.item_car_manager, LAYOUT_ITEMCARMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.user.R.layout.item_club_card_list, LAYOUT_ITEMCLUBCARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.user.R.layout.item_coupon_viewpager, LAYOUT_ITEMCOUPONVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.user.R.layout.item_get_coupon_list, LAYOUT_ITEMGETCOUPONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.user.R.layout.item_get_park_card_list, LAYOUT_ITEMGETPARKCARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.user.R.layout.item_invoice_coupon_list, LAYOUT_ITEMINVOICECOUPONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.user.R.layout.item_invoice_history, LAYOUT_ITEMINVOICEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.user.R.layout.item_invoice_order_list, LAYOUT_ITEMINVOICEORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.user.R.layout.item_invoice_order_list_4_detail, LAYOUT_ITEMINVOICEORDERLIST4DETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.user.R.layout.item_invoice_title, LAYOUT_ITEMINVOICETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.user.R.layout.item_my_coupon_list, LAYOUT_ITEMMYCOUPONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.user.R.layout.item_my_coupon_list_dead, LAYOUT_ITEMMYCOUPONLISTDEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.user.R.layout.item_my_coupon_list_use, LAYOUT_ITEMMYCOUPONLISTUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.user.R.layout.item_order_list_complate, LAYOUT_ITEMORDERLISTCOMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.user.R.layout.item_order_list_ing, LAYOUT_ITEMORDERLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.user.R.layout.item_order_list_need, LAYOUT_ITEMORDERLISTNEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.user.R.layout.item_order_replace_list, LAYOUT_ITEMORDERREPLACELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.user.R.layout.item_order_viewpager, LAYOUT_ITEMORDERVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.user.R.layout.item_park_manager, LAYOUT_ITEMPARKMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.user.R.layout.item_records_coupon_list, LAYOUT_ITEMRECORDSCOUPONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.user.R.layout.item_records_park_card_list, LAYOUT_ITEMRECORDSPARKCARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.user.R.layout.item_search_address_list, LAYOUT_ITEMSEARCHADDRESSLIST);
    // Maps order_replace_list, the layout without a type prefix, to 76.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.user.R.layout.order_replace_list, LAYOUT_ORDERREPLACELIST);
    // Last of 77 puts. The count matches the capacity given to the SparseIntArray and the number
    // of tag keys in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.user.R.layout.titlebar_layout, LAYOUT_TITLEBARLAYOUT);
  }

  /**
   * Builds the binding for internal numbers 1 to 50. The view's tag must equal the exact
   * "layout/<name>_0" string for that layout: a match returns a new binding, and a mismatch throws
   * IllegalArgumentException naming the received tag. getDataBinder passes only numbers in 1..50
   * here and each has a case, so the trailing null is not reached from that caller.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The switch keys are the dense internal numbers, not resource ids. A simple range test in
    // getDataBinder can then choose this method without listing the ids it handles.
    switch(internalId) {
      case  LAYOUT_ACTIVITYBINDCAR: {
        // The literal is on the left of equals, so a tag of another type simply fails the test and
        // falls to the throw below. Example: tag "layout/activity_bind_car_0" returns a new
        // ActivityBindCarBindingImpl built from the component and the view.
        if ("layout/activity_bind_car_0".equals(tag)) {
          return new ActivityBindCarBindingImpl(component, view);
        }
        // Reached when the resource id says activity_bind_car but the view carries a different
        // tag. For example, a view tagged "layout/activity_login_0" ends here, and the message
        // includes that tag string.
        throw new IllegalArgumentException("The tag for activity_bind_car is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOOKPARK: {
        if ("layout/activity_book_park_0".equals(tag)) {
          return new ActivityBookParkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_book_park is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOOKRECORDLIST: {
        if ("layout/activity_book_record_list_0".equals(tag)) {
          return new ActivityBookRecordListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_book_record_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOOKINFOCOMMIT: {
        if ("layout/activity_bookinfo_commit_0".equals(tag)) {
          return new ActivityBookinfoCommitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bookinfo_commit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOOKINFODETAIL: {
        if ("layout/activity_bookinfo_detail_0".equals(tag)) {
          return new ActivityBookinfoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bookinfo_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUYRECORDS: {
        if ("layout/activity_buy_records_0".equals(tag)) {
          return new ActivityBuyRecordsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_buy_records is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARCHECKADD: {
        if ("layout/activity_car_check_add_0".equals(tag)) {
          return new ActivityCarCheckAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_car_check_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARCHECKLOGIN: {
        if ("layout/activity_car_check_login_0".equals(tag)) {
          return new ActivityCarCheckLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_car_check_login is invalid. Received: " + tag);
      }
      // Same pattern as every case: one exact tag string admits one binding class. There is no
      // fallback to a related layout.
      case  LAYOUT_ACTIVITYCARSLIST: {
        if ("layout/activity_cars_list_0".equals(tag)) {
          return new ActivityCarsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cars_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARSMANAGER: {
        if ("layout/activity_cars_manager_0".equals(tag)) {
          return new ActivityCarsManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cars_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLUBCARD: {
        if ("layout/activity_club_card_0".equals(tag)) {
          return new ActivityClubCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_club_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLUBCARDDETAIL: {
        if ("layout/activity_club_card_detail_0".equals(tag)) {
          return new ActivityClubCardDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_club_card_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLUBCARDGETDETAIL: {
        if ("layout/activity_club_card_get_detail_0".equals(tag)) {
          return new ActivityClubCardGetDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_club_card_get_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOUPONDETAIL: {
        if ("layout/activity_coupon_detail_0".equals(tag)) {
          return new ActivityCouponDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupon_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOUPONNOTICEFORUSE: {
        if ("layout/activity_coupon_notice_for_use_0".equals(tag)) {
          return new ActivityCouponNoticeForUseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupon_notice_for_use is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGETCOUPONS: {
        if ("layout/activity_get_coupons_0".equals(tag)) {
          return new ActivityGetCouponsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_get_coupons is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVOICECOUPONLIST: {
        if ("layout/activity_invoice_coupon_list_0".equals(tag)) {
          return new ActivityInvoiceCouponListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invoice_coupon_list is invalid. Received: " + tag);
      }
      // A constructor call per hit: each call to getDataBinder with this layout gives a fresh
      // ActivityInvoiceDetailBindingImpl, and no binding is cached or reused here.
      case  LAYOUT_ACTIVITYINVOICEDETAIL: {
        if ("layout/activity_invoice_detail_0".equals(tag)) {
          return new ActivityInvoiceDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invoice_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVOICEHISTORY: {
        if ("layout/activity_invoice_history_0".equals(tag)) {
          return new ActivityInvoiceHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invoice_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVOICEORDERLIST: {
        if ("layout/activity_invoice_order_list_0".equals(tag)) {
          return new ActivityInvoiceOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invoice_order_list is invalid. Received: " + tag);
      }
      // The tag must include the "_4_detail" part. A view tagged
      // "layout/activity_invoice_order_list_0" is rejected here even though the layout names share
      // a prefix.
      case  LAYOUT_ACTIVITYINVOICEORDERLIST4DETAIL: {
        if ("layout/activity_invoice_order_list_4_detail_0".equals(tag)) {
          return new ActivityInvoiceOrderList4DetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invoice_order_list_4_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVOICERECOMMIT: {
        if ("layout/activity_invoice_re_commit_0".equals(tag)) {
          return new ActivityInvoiceReCommitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invoice_re_commit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVOICERESEND: {
        if ("layout/activity_invoice_resend_0".equals(tag)) {
          return new ActivityInvoiceResendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invoice_resend is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVOICETITLEADD: {
        if ("layout/activity_invoice_title_add_0".equals(tag)) {
          return new ActivityInvoiceTitleAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invoice_title_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVOICETITLECONFIRM: {
        if ("layout/activity_invoice_title_confirm_0".equals(tag)) {
          return new ActivityInvoiceTitleConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invoice_title_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVOICETITLECONFIRMMORE: {
        if ("layout/activity_invoice_title_confirm_more_0".equals(tag)) {
          return new ActivityInvoiceTitleConfirmMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invoice_title_confirm_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVOICETITLELIST: {
        if ("layout/activity_invoice_title_list_0".equals(tag)) {
          return new ActivityInvoiceTitleListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invoice_title_list is invalid. Received: " + tag);
      }
      // Internal number 28. Only a view tagged "layout/activity_login_0" passes.
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOTREPORT: {
        if ("layout/activity_lot_report_0".equals(tag)) {
          return new ActivityLotReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lot_report is invalid. Received: " + tag);
      }
      // Internal number 30. The tag "layout/activity_main_0" yields ActivityMainBindingImpl.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAINPARK: {
        if ("layout/activity_main_park_0".equals(tag)) {
          return new ActivityMainParkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_park is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYCOUPON: {
        if ("layout/activity_my_coupon_0".equals(tag)) {
          return new ActivityMyCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERCOMPLATEDETAIL: {
        if ("layout/activity_order_complate_detail_0".equals(tag)) {
          return new ActivityOrderComplateDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_complate_detail is invalid. Received: " + tag);
      }
      // Number 34 and number 35 below have tags that differ only by "_01". Because the match is
      // exact, neither layout can be built from the other's view.
      case  LAYOUT_ACTIVITYORDERINGDETAIL: {
        if ("layout/activity_order_ing_detail_0".equals(tag)) {
          return new ActivityOrderIngDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_ing_detail is invalid. Received: " + tag);
      }
      // Expects the tag "layout/activity_order_ing_detail_01_0", with the layout's own "_01"
      // before the final "_0".
      case  LAYOUT_ACTIVITYORDERINGDETAIL01: {
        if ("layout/activity_order_ing_detail_01_0".equals(tag)) {
          return new ActivityOrderIngDetail01BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_ing_detail_01 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERNEEDDETAIL: {
        if ("layout/activity_order_need_detail_0".equals(tag)) {
          return new ActivityOrderNeedDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_need_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERREPLACEDETAIL: {
        if ("layout/activity_order_replace_detail_0".equals(tag)) {
          return new ActivityOrderReplaceDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_replace_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERREPLACEPAY: {
        if ("layout/activity_order_replace_pay_0".equals(tag)) {
          return new ActivityOrderReplacePayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_replace_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPARKDETAIL: {
        if ("layout/activity_park_detail_0".equals(tag)) {
          return new ActivityParkDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_park_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPARKENTERSELECT: {
        if ("layout/activity_park_enter_select_0".equals(tag)) {
          return new ActivityParkEnterSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_park_enter_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPARKREPORT: {
        if ("layout/activity_park_report_0".equals(tag)) {
          return new ActivityParkReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_park_report is invalid. Received: " + tag);
      }
      // Number 42, the last activity case. The fragment cases follow from 43.
      case  LAYOUT_ACTIVITYPARKSMANAGER: {
        if ("layout/activity_parks_manager_0".equals(tag)) {
          return new ActivityParksManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_parks_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGETCOUPON: {
        if ("layout/fragment_get_coupon_0".equals(tag)) {
          return new FragmentGetCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_get_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGETPARKCARD: {
        if ("layout/fragment_get_park_card_0".equals(tag)) {
          return new FragmentGetParkCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_get_park_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECORDSCOUPON: {
        if ("layout/fragment_records_coupon_0".equals(tag)) {
          return new FragmentRecordsCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_records_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECORDSPARKCARD: {
        if ("layout/fragment_records_park_card_0".equals(tag)) {
          return new FragmentRecordsParkCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_records_park_card is invalid. Received: " + tag);
      }
      // Number 47, the first of the four tab bar fragments in this group.
      case  LAYOUT_FRAGMENTTABBAR1: {
        if ("layout/fragment_tab_bar_1_0".equals(tag)) {
          return new FragmentTabBar1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tab_bar_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTABBAR2: {
        if ("layout/fragment_tab_bar_2_0".equals(tag)) {
          return new FragmentTabBar2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tab_bar_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTABBAR3: {
        if ("layout/fragment_tab_bar_3_0".equals(tag)) {
          return new FragmentTabBar3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tab_bar_3 is invalid. Received: " + tag);
      }
      // Number 50, the last case this method handles. Number 51 belongs to
      // internalGetViewDataBinding1.
      case  LAYOUT_FRAGMENTTABBARBOOK: {
        if ("layout/fragment_tab_bar_book_0".equals(tag)) {
          return new FragmentTabBarBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tab_bar_book is invalid. Received: " + tag);
      }
    }
    // Reached only for a number that matches none of the cases 1 to 50. getDataBinder never sends
    // one here.
    return null;
  }

  /**
   * Builds the binding for internal numbers 51 to 77 under the same rules as
   * internalGetViewDataBinding0. An exact tag match returns a new binding, and any other tag
   * throws IllegalArgumentException. getDataBinder sends this method only numbers whose (number -
   * 1) / 50 is 1, that is 51 to 100. Every number from 51 to 77 has a case, so the final null is
   * reached only for 78 to 100, which the lookup table never produces.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Number 51, grouped here by its number rather than with the other fragment cases in the
      // first method.
      case  LAYOUT_FRAGMENTTABBARMYLOT: {
        if ("layout/fragment_tab_bar_mylot_0".equals(tag)) {
          return new FragmentTabBarMylotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tab_bar_mylot is invalid. Received: " + tag);
      }
      // Number 52, the first item layout.
      case  LAYOUT_ITEMBOOKRECORDLIST: {
        if ("layout/item_book_record_list_0".equals(tag)) {
          return new ItemBookRecordListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_book_record_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARLIST: {
        if ("layout/item_car_list_0".equals(tag)) {
          return new ItemCarListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_car_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARMANAGER: {
        if ("layout/item_car_manager_0".equals(tag)) {
          return new ItemCarManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_car_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLUBCARDLIST: {
        if ("layout/item_club_card_list_0".equals(tag)) {
          return new ItemClubCardListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_club_card_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOUPONVIEWPAGER: {
        if ("layout/item_coupon_viewpager_0".equals(tag)) {
          return new ItemCouponViewpagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coupon_viewpager is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGETCOUPONLIST: {
        if ("layout/item_get_coupon_list_0".equals(tag)) {
          return new ItemGetCouponListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_get_coupon_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGETPARKCARDLIST: {
        if ("layout/item_get_park_card_list_0".equals(tag)) {
          return new ItemGetParkCardListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_get_park_card_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINVOICECOUPONLIST: {
        if ("layout/item_invoice_coupon_list_0".equals(tag)) {
          return new ItemInvoiceCouponListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_invoice_coupon_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINVOICEHISTORY: {
        if ("layout/item_invoice_history_0".equals(tag)) {
          return new ItemInvoiceHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_invoice_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINVOICEORDERLIST: {
        if ("layout/item_invoice_order_list_0".equals(tag)) {
          return new ItemInvoiceOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_invoice_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINVOICEORDERLIST4DETAIL: {
        if ("layout/item_invoice_order_list_4_detail_0".equals(tag)) {
          return new ItemInvoiceOrderList4DetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_invoice_order_list_4_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINVOICETITLE: {
        if ("layout/item_invoice_title_0".equals(tag)) {
          return new ItemInvoiceTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_invoice_title is invalid. Received: " + tag);
      }
      // Numbers 64, 65 and 66 are three related coupon list item layouts. Each needs its own tag,
      // ending in "list_0", "list_dead_0" or "list_use_0".
      case  LAYOUT_ITEMMYCOUPONLIST: {
        if ("layout/item_my_coupon_list_0".equals(tag)) {
          return new ItemMyCouponListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_coupon_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYCOUPONLISTDEAD: {
        if ("layout/item_my_coupon_list_dead_0".equals(tag)) {
          return new ItemMyCouponListDeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_coupon_list_dead is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYCOUPONLISTUSE: {
        if ("layout/item_my_coupon_list_use_0".equals(tag)) {
          return new ItemMyCouponListUseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_coupon_list_use is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERLISTCOMPLATE: {
        if ("layout/item_order_list_complate_0".equals(tag)) {
          return new ItemOrderListComplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_list_complate is invalid. Received: " + tag);
      }
      // Number 68. The tag is "layout/item_order_list_ing_0", matching the resource name
      // item_order_list_ing.
      case  LAYOUT_ITEMORDERLISTING: {
        if ("layout/item_order_list_ing_0".equals(tag)) {
          return new ItemOrderListIngBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_list_ing is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERLISTNEED: {
        if ("layout/item_order_list_need_0".equals(tag)) {
          return new ItemOrderListNeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_list_need is invalid. Received: " + tag);
      }
      // Number 70, the "item_"-prefixed layout. Number 76 below is the separate order_replace_list
      // layout with its own tag and binding class.
      case  LAYOUT_ITEMORDERREPLACELIST: {
        if ("layout/item_order_replace_list_0".equals(tag)) {
          return new ItemOrderReplaceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_replace_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERVIEWPAGER: {
        if ("layout/item_order_viewpager_0".equals(tag)) {
          return new ItemOrderViewpagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_viewpager is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPARKMANAGER: {
        if ("layout/item_park_manager_0".equals(tag)) {
          return new ItemParkManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_park_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECORDSCOUPONLIST: {
        if ("layout/item_records_coupon_list_0".equals(tag)) {
          return new ItemRecordsCouponListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_records_coupon_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECORDSPARKCARDLIST: {
        if ("layout/item_records_park_card_list_0".equals(tag)) {
          return new ItemRecordsParkCardListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_records_park_card_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHADDRESSLIST: {
        if ("layout/item_search_address_list_0".equals(tag)) {
          return new ItemSearchAddressListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_address_list is invalid. Received: " + tag);
      }
      // Number 76. It accepts only "layout/order_replace_list_0", so a view from
      // item_order_replace_list is rejected here.
      case  LAYOUT_ORDERREPLACELIST: {
        if ("layout/order_replace_list_0".equals(tag)) {
          return new OrderReplaceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_replace_list is invalid. Received: " + tag);
      }
      // Number 77, the last case and the highest internal number.
      case  LAYOUT_TITLEBARLAYOUT: {
        if ("layout/titlebar_layout_0".equals(tag)) {
          return new TitlebarLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for titlebar_layout is invalid. Received: " + tag);
      }
    }
    // Not reached through getDataBinder, which never produces a number from 78 to 100.
    return null;
  }

  /**
   * Resolves a single-root layout to its binding. It returns null when the resource id is not one
   * of this module's 77 layouts, and throws RuntimeException when the view has no tag. Otherwise
   * it delegates to the group method, which may throw IllegalArgumentException for a wrong tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown resource id returns the SparseIntArray default of 0, which the test below
    // rejects.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known. A null tag on a view from another module's
      // layout therefore gives null rather than an exception.
      final Object tag = view.getTag();
      // A missing tag is rejected here, so the group methods always compare against a non-null
      // tag. Their equals tests would otherwise fail for null and throw the less specific
      // IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into groups of 50, one lookup method per group
      switch((localizedLayoutId - 1) / 50) {
        // Numbers 1 to 50 give (n - 1) / 50 = 0. For example, activity_login at 28 gives 27 / 50 =
        // 0.
        case  0:
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        // Numbers 51 to 100 give 1. For example, titlebar_layout at 77 gives 76 / 50 = 1.
        case  1:
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for resource ids not in INTERNAL_LAYOUT_ID_LOOKUP, and for any group number other
    // than 0 or 1.
    return null;
  }

  /**
   * Variant for a layout inflated into several root views. A null or empty array returns null at
   * once. For a known layout, only the first view's tag is checked, and a null tag throws. The
   * switch has no cases, so every call that passes the tag check returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array returns null instead of throwing
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is inspected. Tags on views[1] onward are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No internal number has a case here, so control always falls through to the return below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Turns a root view's tag string into its R.layout resource id. A null tag returns 0 before the
   * lookup class is touched. A tag that is not one of the 77 keys also returns 0, the value
   * callers must treat as "not this module's layout".
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown key. The ternary below checks for that before
    // unboxing, which would otherwise throw NullPointerException. Example:
    // "layout/activity_main_0" returns R.layout.activity_main, and "layout/activity_main" without
    // the "_0" returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a binding-variable id from InnerBrLookup. 0 gives "_all", 1 gives "titleViewModel" and 2
   * gives "viewModel". Any other id gives null, the SparseArray default for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a new list holding two new mapper instances, so callers may change the list
   * without affecting later calls. Capacity 2 matches the two entries added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The data binding library's own base adapters mapper, listed so that its layouts and ids can
    // be resolved along with this module's.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The second dependency, the mapper class of the me.goldze.mvvmhabit package. Its layouts are
    // resolved by that mapper, not by the tables in this class.
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in its own nested class, so its static table is built on the class's first use, which is
   * the first convertBrIdToString call, and not when the mapper itself loads.
   */
  private static class InnerBrLookup {
    /**
     * Keys are binding-variable ids and values are their names. Capacity 3 matches the three puts
     * below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0 is given the name "_all"; ids 1 and 2 are the two named variables.
      sKeys.put(0, "_all");
      sKeys.put(1, "titleViewModel");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Also a nested holder class, so the 77-entry map is built on the first getLayoutId call with a
   * non-null tag. A null tag returns before this class is touched.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With HashMap's default load factor of 0.75, a requested capacity of 77 rounds up to a table
     * of 128 buckets with a resize threshold of 96. All 77 entries fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(77);

    static {
      // Each key must equal, character for character, the tag string the matching case compares
      // against, and each value is that layout's resource id. Example: this key is also tested in
      // the LAYOUT_ACTIVITYBINDCAR case, and maps back to R.layout.activity_bind_car.
      sKeys.put("layout/activity_bind_car_0", com.callevik.user.R.layout.activity_bind_car);
      sKeys.put("layout/activity_book_park_0", com.callevik.user.R.layout.activity_book_park);
      sKeys.put("layout/activity_book_record_list_0", com.callevik.user.R.layout.activity_book_record_list);
      sKeys.put("layout/activity_bookinfo_commit_0", com.callevik.user.R.layout.activity_bookinfo_commit);
      sKeys.put("layout/activity_bookinfo_detail_0", com.callevik.user.R.layout.activity_bookinfo_detail);
      sKeys.put("layout/activity_buy_records_0", com.callevik.user.R.layout.activity_buy_records);
      sKeys.put("layout/activity_car_check_add_0", com.callevik.user.R.layout.activity_car_check_add);
      sKeys.put("layout/activity_car_check_login_0", com.callevik.user.R.layout.activity_car_check_login);
      sKeys.put("layout/activity_cars_list_0", com.callevik.user.R.layout.activity_cars_list);
      sKeys.put("layout/activity_cars_manager_0", com.callevik.user.R.layout.activity_cars_manager);
      sKeys.put("layout/activity_club_card_0", com.callevik.user.R.layout.activity_club_card);
      sKeys.put("layout/activity_club_card_detail_0", com.callevik.user.R.layout.activity_club_card_detail);
      sKeys.put("layout/activity_club_card_get_detail_0", com.callevik.user.R.layout.activity_club_card_get_detail);
      sKeys.put("layout/activity_coupon_detail_0", com.callevik.user.R.layout.activity_coupon_detail);
      sKeys.put("layout/activity_coupon_notice_for_use_0", com.callevik.user.R.layout.activity_coupon_notice_for_use);
      sKeys.put("layout/activity_get_coupons_0", com.callevik.user.R.layout.activity_get_coupons);
      sKeys.put("layout/activity_invoice_coupon_list_0", com.callevik.user.R.layout.activity_invoice_coupon_list);
      sKeys.put("layout/activity_invoice_detail_0", com.callevik.user.R.layout.activity_invoice_detail);
      sKeys.put("layout/activity_invoice_history_0", com.callevik.user.R.layout.activity_invoice_history);
      sKeys.put("layout/activity_invoice_order_list_0", com.callevik.user.R.layout.activity_invoice_order_list);
      sKeys.put("layout/activity_invoice_order_list_4_detail_0", com.callevik.user.R.layout.activity_invoice_order_list_4_detail);
      sKeys.put("layout/activity_invoice_re_commit_0", com.callevik.user.R.layout.activity_invoice_re_commit);
      sKeys.put("layout/activity_invoice_resend_0", com.callevik.user.R.layout.activity_invoice_resend);
      sKeys.put("layout/activity_invoice_title_add_0", com.callevik.user.R.layout.activity_invoice_title_add);
      sKeys.put("layout/activity_invoice_title_confirm_0", com.callevik.user.R.layout.activity_invoice_title_confirm);
      sKeys.put("layout/activity_invoice_title_confirm_more_0", com.callevik.user.R.layout.activity_invoice_title_confirm_more);
      sKeys.put("layout/activity_invoice_title_list_0", com.callevik.user.R.layout.activity_invoice_title_list);
      sKeys.put("layout/activity_login_0", com.callevik.user.R.layout.activity_login);
      sKeys.put("layout/activity_lot_report_0", com.callevik.user.R.layout.activity_lot_report);
      sKeys.put("layout/activity_main_0", com.callevik.user.R.layout.activity_main);
      sKeys.put("layout/activity_main_park_0", com.callevik.user.R.layout.activity_main_park);
      sKeys.put("layout/activity_my_coupon_0", com.callevik.user.R.layout.activity_my_coupon);
      sKeys.put("layout/activity_order_complate_detail_0", com.callevik.user.R.layout.activity_order_complate_detail);
      sKeys.put("layout/activity_order_ing_detail_0", com.callevik.user.R.layout.activity_order_ing_detail);
      // The "_01" layout has its own key, so "layout/activity_order_ing_detail_01_0" and
      // "layout/activity_order_ing_detail_0" resolve to different resource ids.
      sKeys.put("layout/activity_order_ing_detail_01_0", com.callevik.user.R.layout.activity_order_ing_detail_01);
      sKeys.put("layout/activity_order_need_detail_0", com.callevik.user.R.layout.activity_order_need_detail);
      sKeys.put("layout/activity_order_replace_detail_0", com.callevik.user.R.layout.activity_order_replace_detail);
      sKeys.put("layout/activity_order_replace_pay_0", com.callevik.user.R.layout.activity_order_replace_pay);
      sKeys.put("layout/activity_park_detail_0", com.callevik.user.R.layout.activity_park_detail);
      sKeys.put("layout/activity_park_enter_select_0", com.callevik.user.R.layout.activity_park_enter_select);
      sKeys.put("layout/activity_park_report_0", com.callevik.user.R.layout.activity_park_report);
      sKeys.put("layout/activity_parks_manager_0", com.callevik.user.R.layout.activity_parks_manager);
      sKeys.put("layout/fragment_get_coupon_0", com.callevik.user.R.layout.fragment_get_coupon);
      sKeys.put("layout/fragment_get_park_card_0", com.callevik.user.R.layout.fragment_get_park_card);
      sKeys.put("layout/fragment_records_coupon_0", com.callevik.user.R.layout.fragment_records_coupon);
      sKeys.put("layout/fragment_records_park_card_0", com.callevik.user.R.layout.fragment_records_park_card);
      sKeys.put("layout/fragment_tab_bar_1_0", com.callevik.user.R.layout.fragment_tab_bar_1);
      sKeys.put("layout/fragment_tab_bar_2_0", com.callevik.user.R.layout.fragment_tab_bar_2);
      sKeys.put("layout/fragment_tab_bar_3_0", com.callevik.user.R.layout.fragment_tab_bar_3);
      sKeys.put("layout/fragment_tab_bar_book_0", com.callevik.user.R.layout.fragment_tab_bar_book);
      // The first key whose layout routes to the second group method. This map itself does not
      // depend on the grouping.
      sKeys.put("layout/fragment_tab_bar_mylot_0", com.callevik.user.R.layout.fragment_tab_bar_mylot);
      sKeys.put("layout/item_book_record_list_0", com.callevik.user.R.layout.item_book_record_list);
      sKeys.put("layout/item_car_list_0", com.callevik.user.R.layout.item_car_list);
      sKeys.put("layout/item_car_manager_0", com.callevik.user.R.layout.item_car_manager);
      sKeys.put("layout/item_club_card_list_0", com.callevik.user.R.layout.item_club_card_list);
      sKeys.put("layout/item_coupon_viewpager_0", com.callevik.user.R.layout.item_coupon_viewpager);
      sKeys.put("layout/item_get_coupon_list_0", com.callevik.user.R.layout.item_get_coupon_list);
      sKeys.put("layout/item_get_park_card_list_0", com.callevik.user.R.layout.item_get_park_card_list);
      sKeys.put("layout/item_invoice_coupon_list_0", com.callevik.user.R.layout.item_invoice_coupon_list);
      sKeys.put("layout/item_invoice_history_0", com.callevik.user.R.layout.item_invoice_history);
      sKeys.put("layout/item_invoice_order_list_0", com.callevik.user.R.layout.item_invoice_order_list);
      sKeys.put("layout/item_invoice_order_list_4_detail_0", com.callevik.user.R.layout.item_invoice_order_list_4_detail);
      sKeys.put("layout/item_invoice_title_0", com.callevik.user.R.layout.item_invoice_title);
      sKeys.put("layout/item_my_coupon_list_0", com.callevik.user.R.layout.item_my_coupon_list);
      sKeys.put("layout/item_my_coupon_list_dead_0", com.callevik.user.R.layout.item_my_coupon_list_dead);
      sKeys.put("layout/item_my_coupon_list_use_0", com.callevik.user.R.layout.item_my_coupon_list_use);
      sKeys.put("layout/item_order_list_complate_0", com.callevik.user.R.layout.item_order_list_complate);
      sKeys.put("layout/item_order_list_ing_0", com.callevik.user.R.layout.item_order_list_ing);
      sKeys.put("layout/item_order_list_need_0", com.callevik.user.R.layout.item_order_list_need);
      sKeys.put("layout/item_order_replace_list_0", com.callevik.user.R.layout.item_order_replace_list);
      sKeys.put("layout/item_order_viewpager_0", com.callevik.user.R.layout.item_order_viewpager);
      sKeys.put("layout/item_park_manager_0", com.callevik.user.R.layout.item_park_manager);
      sKeys.put("layout/item_records_coupon_list_0", com.callevik.user.R.layout.item_records_coupon_list);
      sKeys.put("layout/item_records_park_card_list_0", com.callevik.user.R.layout.item_records_park_card_list);
      sKeys.put("layout/item_search_address_list_0", com.callevik.user.R.layout.item_search_address_list);
      // The key without the "item_" prefix maps to R.layout.order_replace_list, separate from
      // item_order_replace_list above.
      sKeys.put("layout/order_replace_list_0", com.callevik.user.R.layout.order_replace_list);
      // Last of the 77 keys, the same count as the entries in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/titlebar_layout_0", com.callevik.user.R.layout.titlebar_layout);
    }
  }
}
