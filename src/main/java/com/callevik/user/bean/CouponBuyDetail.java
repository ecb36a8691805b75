/*
 * Holds a purchasable coupon's prices, validity times, scopes and usage notes, and turns the
 * stored notes into numbered display text. The notes field holds either plain text or a JSON array
 * of objects. getNoticeForUseList parses that array with Gson, and getAttentionContent calls it.
 * getAttentionContent then numbers each item and passes the growing text to getStringForLastDot,
 * which merges doubled punctuation at the end. All other members are plain accessors.
 */
package com.callevik.user.bean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.StringUtils;

public class CouponBuyDetail {

    private String discountsId;
    private String discountsName;
    private int amount;
    private int original;
    private int discountMoney;
    private int consumeMoney;
    private String deptId;
    private String discountsBeginTime;
    private String discountsEndTime;
    private int whetherCommon;
    private String useStartTime;
    private String useEndTime;
    private List<String> parkScope;
    /**
     * Reuses ClubCardDetail's inner LotScope type, so the lot scopes of coupons and club cards
     * share one shape.
     */
    private List<ClubCardDetail.LotScope> lotScope;
    private int duration;
    /**
     * Raw notes text. Its getter returns formatted text rather than this value, and toString
     * prints the raw value; use getNoticeForUseList when the parsed items are needed.
     */
    private String attentionContent;
    private int preferentialMoney;


    @Override
    public String toString() {
        return "CouponBuyDetail{" +
                "discountsId='" + discountsId + '\'' +
                ", discountsName='" + discountsName + '\'' +
                ", amount=" + amount +
                ", original=" + original +
                ", preferentialMoney=" + preferentialMoney +
                ", discountMoney=" + discountMoney +
                ", consumeMoney=" + consumeMoney +
                ", deptId='" + deptId + '\'' +
                ", discountsBeginTime='" + discountsBeginTime + '\'' +
                ", discountsEndTime='" + discountsEndTime + '\'' +
                ", whetherCommon=" + whetherCommon +
                ", useStartTime='" + useStartTime + '\'' +
                ", useEndTime='" + useEndTime + '\'' +
                ", parkScope=" + parkScope +
                ", lotScope=" + lotScope +
                ", duration=" + duration +
                ", attentionContent='" + attentionContent + '\'' +
                '}';
    }

    public int getPreferentialMoney() {
        return preferentialMoney;
    }

    public void setPreferentialMoney(int preferentialMoney) {
        this.preferentialMoney = preferentialMoney;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }


    /**
     * Returns a new empty list for empty content, so callers can iterate without a null check in
     * that case; otherwise it returns whatever Gson builds from the JSON.
     */
    public List<CardBuyDetail.NoticeForUseBean> getNoticeForUseList() {
        List<CardBuyDetail.NoticeForUseBean> list = null;
        if (StringUtils.isEmpty(attentionContent)) {
            return new ArrayList<>();
        }
        // The anonymous TypeToken subclass keeps the generic element type, which erasure would
        // otherwise drop, so Gson builds NoticeForUseBean items instead of generic maps.
        Type type = new TypeToken<List<CardBuyDetail.NoticeForUseBean>>() {
        }.getType();
        list = new Gson().fromJson(attentionContent, type);
        return list;
    }

    /**
     * Null attentionContent gives an empty string. Content holding "[{" is read as a JSON list.
     * Item i becomes "i、content", ends with
     * "；" (or "。" for the last item) and is followed by a newline. Example: contents "a" and "b。"
     * give "1、a；\n2、b。\n", with the doubled "。。" collapsed to one.
     */
    public String getAttentionContent() {
        if (attentionContent == null) {
            return "";
        }
        // Any text containing "[{" takes this path, even if it is not JSON. Gson's fromJson throws
        // JsonSyntaxException when the string cannot be parsed.
        if (attentionContent.contains("[{")) {
            List<CardBuyDetail.NoticeForUseBean> noticeForUseList = getNoticeForUseList();
            String result = "";
            // each numbered item gets its trailing punctuation normalized before the line break
            for (int i = 0; i < noticeForUseList.size(); i++) {
                // The normalizer sees only the last two characters of the whole accumulated
                // string, which are always the new item's ending, because the earlier "\n" comes
                // before them. Example: middle item "a，" gives "1、a，；", which becomes "1、a；".
                result = getStringForLastDot(result + (i + 1) + "、" + noticeForUseList.get(i).getContent() + (i == noticeForUseList.size() - 1 ? "。" : "；")) + "\n";
            }
            return result;
        } else {
            // The plain path adds no trailing newline, unlike every item of the JSON path. "x！"
            // gives "1、x！。", which becomes "1、x。".
            String result = "1、" + attentionContent + "。";
            result = getStringForLastDot(result);
            return result;
        }

    }

    /**
     * Inspects only the final two characters; for each listed pair it drops both and appends one
     * full-width mark, usually the pair's second one ("!;" also yields "；"). Only one pair is
     * merged per call, so "a；；；" becomes "a；；". Pairs not listed, such as "?。", stay as they are.
     */
    private String getStringForLastDot(String result) {
        // Strings of two characters or fewer are returned unchanged; text built by
        // getAttentionContent always starts with "1、" plus an end mark, so it always passes this
        // check.
        if (result.length() > 2) {
            String s = result.substring(result.length() - 2, result.length());
            String substring;
            switch (s) {
                case "；；":
                    substring = result.substring(0, result.length() - 2);
                    result = substring + "；";
                    break;
                case "；。":
                case "。。":
                    substring = result.substring(0, result.length() - 2);
                    result = substring + "。";
                    break;
                case "。；":
                    substring = result.substring(0, result.length() - 2);
                    result = substring + "；";
                    break;
                case "，；":
                    substring = result.substring(0, result.length() - 2);
                    result = substring + "；";
                    break;
                case "，。":
                    substring = result.substring(0, result.length() - 2);
                    result = substring + "。";
                    break;
                case "！。":
                    substring = result.substring(0, result.length() - 2);
                    result = substring + "。";
                    break;
                case "！；":
                    substring = result.substring(0, result.length() - 2);
                    result = substring + "；";
                    break;
                case "!。":
                    substring = result.substring(0, result.length() - 2);
                    result = substring + "。";
                    break;
                case "!；":
                case "!;":
                    substring = result.substring(0, result.length() - 2);
                    result = substring + "；";
                    break;
            }
        }
        return result;
    }

    public void setAttentionContent(String attentionContent) {
        this.attentionContent = attentionContent;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getOriginal() {
        return original;
    }

    public void setOriginal(int original) {
        this.original = original;
    }

    public String getDiscountsId() {
        return discountsId;
    }

    public void setDiscountsId(String discountsId) {
        this.discountsId = discountsId;
    }

    public String getDiscountsName() {
        return discountsName;
    }

    public void setDiscountsName(String discountsName) {
        this.discountsName = discountsName;
    }

    public int getDiscountMoney() {
        return discountMoney;
    }

    public void setDiscountMoney(int discountMoney) {
        this.discountMoney = discountMoney;
    }

    /**
     * The int field is returned widened to double, so 15 is read as 15.0, while the setter still
     * takes an int.
     */
    public double getConsumeMoney() {
        return consumeMoney;
    }

    public void setConsumeMoney(int consumeMoney) {
        this.consumeMoney = consumeMoney;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getDiscountsBeginTime() {
        return discountsBeginTime;
    }

    public void setDiscountsBeginTime(String discountsBeginTime) {
        this.discountsBeginTime = discountsBeginTime;
    }

    public String getDiscountsEndTime() {
        return discountsEndTime;
    }

    public void setDiscountsEndTime(String discountsEndTime) {
        this.discountsEndTime = discountsEndTime;
    }

    public int getWhetherCommon() {
        return whetherCommon;
    }

    public void setWhetherCommon(int whetherCommon) {
        this.whetherCommon = whetherCommon;
    }

    public String getUseStartTime() {
        return useStartTime;
    }

    public void setUseStartTime(String useStartTime) {
        this.useStartTime = useStartTime;
    }

    public String getUseEndTime() {
        return useEndTime;
    }

    public void setUseEndTime(String useEndTime) {
        this.useEndTime = useEndTime;
    }

    public List<String> getParkScope() {
        return parkScope;
    }

    public void setParkScope(List<String> parkScope) {
        this.parkScope = parkScope;
    }

    public List<ClubCardDetail.LotScope> getLotScope() {
        return lotScope;
    }

    public void setLotScope(List<ClubCardDetail.LotScope> lotScope) {
        this.lotScope = lotScope;
    }


}
