/*
 * Carries only the id of the resulting booking.
 */
package com.callevik.user.bean.book;

/**
 * 占位成功后的预约单
 */
public class OccpuyInfo {

    private String id;

    public String getId() {
        return id;
    }
}
