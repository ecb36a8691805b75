/*
 * Holds the response code that the request code compares against; here it is only 200.
 */
package com.callevik.user.utils.request;

/**
 * 接口返回码
 */
public class RequestCodeConfig {

    public static final int SUCCESS = 200;
}
