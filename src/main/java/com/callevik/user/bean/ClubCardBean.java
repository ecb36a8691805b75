/*
 * A park card the user owns: type, name, end time, use status and card status. Status values are
 * strings, so checks compare text, as with "2" for expired.
 */
package com.callevik.user.bean;

/**
 * 用户的停车卡
 */
public class ClubCardBean {

    private String parkingCardType;
    /**
     * "2" 已过期
     */
    private String cardStatus;
    private String parkingCardName;
    private String endTime;
    private String useStatus;

    public String getParkingCardType() {
        return parkingCardType;
    }

    public String getCardStatus() {
        return cardStatus;
    }

    public String getParkingCardName() {
        return parkingCardName;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getUseStatus() {
        return useStatus;
    }
}
