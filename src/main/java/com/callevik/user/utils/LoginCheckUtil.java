/*
 * Issues and checks login tokens tied to a phone number, plus MD5 signatures over phone and token.
 * getToken takes a random UUID and overwrites seven positions with the characters of TOKEN_KEY.
 * getIndexsByPhone picks those positions from the phone's digits. checkOutToken reads the same
 * positions back and compares them with the key. getSign hashes phone and token wrapped in fixed
 * literals, and checkOutSign recomputes that hash and compares it.
 */
package com.callevik.user.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.UUID;

public class LoginCheckUtil {
    /**
     * Seven characters, one per position from getIndexsByPhone; its length must stay seven.
     */
    private static final String TOKEN_KEY = "hnmtmvp";

    public static void main(String[] args) {
        String phone = "13500000000";
        String token = getToken(phone);
        String signStr = getSign(phone, token);

        int[] indexsByPhone = getIndexsByPhone(phone);
        for (int i = 0; i < indexsByPhone.length; i++) {
            System.err.print(indexsByPhone[i] + "  ");
        }

        System.err.println("");
        System.err.println("token：" + token + "，sign：" + signStr + "，checkOutToken："
                + checkOutToken(phone, token) + "，checkOutToken："
                + checkOutSign(phone, token, signStr));


        phone = "90000000000";
        token = getToken(phone);
        signStr = getSign(phone, token);

        indexsByPhone = getIndexsByPhone(phone);
        for (int i = 0; i < indexsByPhone.length; i++) {
            System.err.print(indexsByPhone[i] + "  ");
        }

        System.err.println("");
        System.err.println("token：" + token + "，sign：" + signStr + "，checkOutToken："
                + checkOutToken(phone, token) + "，checkOutToken："
                + checkOutSign(phone, token, signStr));


        System.err.println(getNumberFor11Length() + " - " + getNumberFor11Length().length());
    }

    /**
     * Each of the eleven digits is drawn independently from 0–9, so the result can start with 0.
     */
    public static String getNumberFor11Length() {
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < 11; i++) {
            int p = (int) (Math.random() * 10);
            stringBuffer.append(p);
        }
        return stringBuffer.toString();
    }

    // Derives seven ascending, distinct token positions from selected digits of the phone number
    private static int[] getIndexsByPhone(String phone) {
        int[] indexs = new int[7];
        char[] chars = phone.toCharArray();
        // Subtracting 48 turns a digit character into its value, so phone needs at least 11
        // digits; the offsets place two positions in 0–9, three in 10–19 and two in 20–29.
        indexs[0] = chars[5] - 48;
        indexs[1] = chars[9] - 48;
        indexs[2] = chars[6] + 10 - 48;
        indexs[3] = chars[10] + 10 - 48;
        indexs[4] = chars[7] + 10 - 48;
        indexs[5] = chars[3] + 20 - 48;
        indexs[6] = chars[8] + 20 - 48;

        // Sorting and then moving each repeat or smaller value two past its predecessor keeps the
        // positions strictly ascending, with 31 at most. For example, 13500000000 gives
        // 0,0,10,10,10,20,20, which becomes 0,2,10,12,14,20,22.
        Arrays.sort(indexs);
        for (int i = 1; i < 7; i++) {
            if (indexs[i] == indexs[i - 1] || indexs[i] < indexs[i - 1]) {
                indexs[i] = indexs[i - 1] + 2;
            }
        }

        return indexs;
    }


    public static String getToken(String phone) {
        int[] indexsByPhone = getIndexsByPhone(phone);
        // Without hyphens the UUID has 32 hex characters, so every position up to 31 exists.
        String uuid = UUID.randomUUID().toString().replace("-", "");
        String token = setToken(uuid, indexsByPhone);
        return token;
    }

    public static boolean checkOutToken(String phone, String token) {
        int[] indexsByPhone = getIndexsByPhone(phone);
        char[] chars = token.toCharArray();
        StringBuilder stringBuilder = new StringBuilder();
        // Only the seven key positions are compared, and the other 25 characters are ignored;
        // token must reach the highest position or indexing throws.
        for (int i = 0; i < 7; i++) {
            stringBuilder.append(chars[indexsByPhone[i]]);
        }
        if (TOKEN_KEY.equals(stringBuilder.toString())) {
            return true;
        }
        return false;
    }

    // Writes the key characters into the token at the given positions
    private static String setToken(String token, int[] indexs) {
        char[] chars = token.toCharArray();
        char[] key = TOKEN_KEY.toCharArray();
        for (int i = 0; i < 7; i++) {
            // key[i] goes to the i-th ascending position, the same order checkOutToken reads back.
            chars[indexs[i]] = key[i];
        }
        return new String(chars);
    }

    public static String getSign(String phone, String token) {
        StringBuilder sb = new StringBuilder();
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset; the 16-byte digest becomes 32 uppercase
            // hex characters.
            md5.update(("mv" + "#" + phone + "p@h" + token + "nm" + "&t").getBytes());
            byte[] bytes = md5.digest();
            for (byte b : bytes) {
                sb.append(String.format("%02X", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static boolean checkOutSign(String phone, String token, String sign) {
        StringBuilder sb = new StringBuilder();
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            // Must build exactly the same input as getSign, and the equality check is
            // case-sensitive, so a lowercase hex signature never matches.
            md5.update(("mv" + "#" + phone + "p@h" + token + "nm" + "&t").getBytes());
            byte[] bytes = md5.digest();
            for (byte b : bytes) {
                sb.append(String.format("%02X", b));
            }
            return sb.toString().equals(sign);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return false;
        }
    }
}
