/*
 * A park card that can be bought, as listed: id, name, price and type, all kept as strings.
 */
package com.callevik.user.bean;

/**
 * 可购买的停车卡
 */
public class CardIndexList {

    private String pcId;
    private String pcName;
    private String pcMoney;
    private String pcType;

    public String getPcId() {
        return pcId;
    }

    public String getPcName() {
        return pcName;
    }

    public String getPcMoney() {
        return pcMoney;
    }

    public String getPcType() {
        return pcType;
    }
}
