/*
 * Carries a user's own coupon (a CouponListUser record) with its park and lot scopes, plus usage
 * notes rendered as numbered text. The notes logic repeats CouponBuyDetail's exactly.
 * getAttentionContent checks for "[{", parses through getNoticeForUseList with Gson, and merges
 * ending punctuation through getStringForLastDot, so a change to one class's formatting must be
 * made in both to keep output identical.
 */
package com.callevik.user.bean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.StringUtils;

public class CouponUserDetail {

    /**
     * Null until setUserDiscount is called; toString prints it through its own toString.
     */
    private CouponListUser userDiscount;
    private List<String> parkScope;
    private List<ClubCardDetail.LotScope> lotScope;

    @Override
    public String toString() {
        return "CouponUserDetail{" +
                "parkScope=" + parkScope +
                ", lotScope=" + lotScope +
                ", userDiscount=" + userDiscount +
                '}';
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

    public CouponListUser getUserDiscount() {
        return userDiscount;
    }

    public void setUserDiscount(CouponListUser userDiscount) {
        this.userDiscount = userDiscount;
    }

    /**
     * Declared after the accessors but used like any field. toString leaves it out, so logged
     * output never shows the notes.
     */
    private String attentionContent;

    /**
     * Empty content yields a new empty list instead of a Gson call; non-empty text must be a JSON
     * array, or Gson throws JsonSyntaxException.
     */
    public List<CardBuyDetail.NoticeForUseBean> getNoticeForUseList() {
        List<CardBuyDetail.NoticeForUseBean> list = null;
        if (StringUtils.isEmpty(attentionContent)) {
            return new ArrayList<>();
        }
        Type type = new TypeToken<List<CardBuyDetail.NoticeForUseBean>>() {
        }.getType();
        list = new Gson().fromJson(attentionContent, type);
        return list;
    }

    /**
     * Same rules as CouponBuyDetail.getAttentionContent: null content gives an empty string. "[{"
     * selects the JSON path, where each item is numbered, ended with "；" (or "。" for the last) and
     * followed by a newline. Plain text becomes one "1、" item without a newline.
     */
    public String getAttentionContent() {
        if (attentionContent == null) {
            return "";
        }
        // A plain substring test: any text containing "[{" is handed to the JSON parser, even when
        // the rest is not JSON.
        if (attentionContent.contains("[{")) {
            List<CardBuyDetail.NoticeForUseBean> noticeForUseList = getNoticeForUseList();
            String result = "";
            // each numbered item gets its trailing punctuation normalized before the line break
            for (int i = 0; i < noticeForUseList.size(); i++) {
                // Each pass normalizes only the newest item's ending, because the earlier items
                // end with "\n". Example: two items "x；" and "y" give "1、x；\n2、y。\n", since "；；"
                // merges into one "；".
                result = getStringForLastDot(result + (i + 1) + "、" + noticeForUseList.get(i).getContent() + (i == noticeForUseList.size() - 1 ? "。" : "；")) + "\n";
            }
            return result;
        } else {
            // The single item always gets "。"; an ending such as "，" is merged, so "z，" becomes
            // "1、z。".
            String result = "1、" + attentionContent + "。";
            result = getStringForLastDot(result);
            return result;
        }

    }

    /**
     * Same merge table as in CouponBuyDetail. Only the last two characters are checked, and at
     * most one pair is merged per call. Input of two characters or fewer is returned unchanged.
     */
    private String getStringForLastDot(String result) {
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
}
