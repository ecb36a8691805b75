/*
 * Login result: the user's id and phone, the session token, how long that token lasts in seconds,
 * and whether a vehicle is bound.
 */
package com.callevik.user.bean;

/**
 * 登录结果
 */
public class UserBean {

    private UserInfo user;
    private String token;
    /**
     * token 有效时长（秒）
     */
    private long time;
    /**
     * 是否已绑定车辆
     */
    private boolean vehicle;

    public UserInfo getUser() {
        return user;
    }

    public String getToken() {
        return token;
    }

    public long getTime() {
        return time;
    }

    public boolean isVehicle() {
        return vehicle;
    }

    /**
     * The user part of the login result: id and phone number.
     */
    public static class UserInfo {

        private String userId;
        private String phone;

        public String getUserId() {
            return userId;
        }

        public String getPhone() {
            return phone;
        }
    }
}
