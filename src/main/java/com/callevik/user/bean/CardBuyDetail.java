/*
 * Details of a park card offered for sale: price, type, name, end of validity, the parks and lots
 * it covers, and the usage notes. Money and type stay strings as received. Lot scope reuses
 * ClubCardDetail.LotScope, while park scope is plain text.
 */
package com.callevik.user.bean;

import java.util.List;

/**
 * 停车卡购买详情
 */
public class CardBuyDetail {

    private String pcId;
    private String deptId;
    private String pcMoney;
    private String pcType;
    private String pcName;
    private String validTimeEnd;
    private List<String> parkScope;
    private List<ClubCardDetail.LotScope> lotScope;
    private String noticeForUse;

    public String getPcId() {
        return pcId;
    }

    public String getDeptId() {
        return deptId;
    }

    public String getPcMoney() {
        return pcMoney;
    }

    public String getPcType() {
        return pcType;
    }

    public String getPcName() {
        return pcName;
    }

    public String getValidTimeEnd() {
        return validTimeEnd;
    }

    public List<String> getParkScope() {
        return parkScope;
    }

    public List<ClubCardDetail.LotScope> getLotScope() {
        return lotScope;
    }

    public String getNoticeForUse() {
        return noticeForUse;
    }

    /**
     * 使用须知的一条
     */
    public static class NoticeForUseBean {

        /**
         * One notice item carries only its text.
         */
        private String content;

        public String getContent() {
            return content;
        }
    }
}
