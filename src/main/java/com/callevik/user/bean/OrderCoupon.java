package com.callevik.user.bean;

/**
 * 订单可用的优惠券：与用户的优惠券字段相同
 */
public class OrderCoupon extends CouponListUser {
}
