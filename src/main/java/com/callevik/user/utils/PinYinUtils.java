/*
 * Builds a character-to-spelling map once from TABLE. It then spells a string by swapping each
 * mapped character for its spelling, with no separators, and keeping all others. For example "东门"
 * gives "dongmen" and "A区3" gives "Aqu3".
 */
package com.callevik.user.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * Spells Chinese characters in lower-case pinyin without tones. The table holds the characters of
 * the POI data and of common place names, each followed by its spelling; any other character is
 * kept as it is.
 */
public class PinYinUtils {

    private static final String TABLE =
            "一yi二er三san四si五wu六liu七qi八ba九jiu十shi百bai万wan上shang下xia中zhong东dong南nan西xi北bei前qian后hou内nei外wai左zuo"
            + "右you大da小xiao高gao新xin老lao古gu金jin红hong黄huang白bai青qing天tian星xing云yun雷lei雨yu光guang明ming阳yang春chun山shan岳yue岭ling"
            + "峰feng坡po坪ping岛dao石shi田tian地di江jiang河he湖hu海hai湾wan港gang洲zhou溪xi沙sha滨bin塘tang潭tan井jing林lin松song桐tong梓zi"
            + "枫feng梅mei花hua芙fu蓉rong麓lu谷gu园yuan苑yuan庭ting府fu居ju家jia村cun乡xiang镇zhen县xian区qu市shi省sheng城cheng街jie路lu道dao"
            + "桥qiao门men口kou号hao处chu与yu交jiao汇hui环huan站zhan场chang停ting车che库ku泊bo位wei出chu入ru楼lou栋dong座zuo层ceng广guang厦sha"
            + "商shang店dian超chao酒jiu宾bin馆guan厅ting院yuan医yi学xue校xiao附fu属shu科ke技ji创chuang业ye产chan工gong厂chang农nong贸mao易yi软ruan"
            + "件jian电dian子zi国guo际ji会hui展zhan览lan博bo物wu图tu书shu文wen化hua艺yi术shu体ti育yu纪ji念nian公gong共gong务wu服fu"
            + "管guan委wei政zheng局ju所suo社she综zong合he人ren民min心xin方fang望wang景jing节jie语yu轩xuan钰yu锋feng尖jian企qi庆qing长chang京jing"
            + "深shen圳zhen州zhou杭hang苏su宁ning波bo福fu武wu汉han成cheng都du重chong津jin安an济ji郑zheng肥fei昆kun贵gui昌chang太tai原yuan庄zhuang"
            + "兰lan银yin川chuan乌wu鲁lu木mu齐qi拉la萨sa呼hu和he浩hao特te哈ha尔er沈shen连lian湘xiang株zhu衡heng常chang德de益yi邵shao"
            + "郴chen永yong怀huai娄lou底di张zhang界jie浏liu开kai华hua兴xing荣rong美mei丽li达da宝bao龙long泰tai利li通tong机ji火huo铁tie汽qi"
            + "客ke运yun码ma头tou平ping台tai";

    private static final Map<Character, String> PINYIN = new HashMap<>();

    static {
        // Each non-ASCII character starts an entry and the ASCII letters after it are its
        // spelling, so "一yi二er" yields 一 to yi and 二 to er.
        for (int i = 0; i < TABLE.length(); ) {
            char c = TABLE.charAt(i++);
            int start = i;
            // A character followed directly by another non-ASCII character would map to an empty
            // string and vanish from the output.
            while (i < TABLE.length() && TABLE.charAt(i) < 128) {
                i++;
            }
            // A character listed twice keeps the later spelling.
            PINYIN.put(c, TABLE.substring(start, i));
        }
    }

    public static String getPinyin(String str) {
        StringBuilder sb = new StringBuilder();
        // A null str throws. Characters outside the basic plane pass through as their two
        // surrogate chars, which are never in the map.
        for (char c : str.toCharArray()) {
            String pinyin = PINYIN.get(c);
            if (pinyin != null) {
                sb.append(pinyin);
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
