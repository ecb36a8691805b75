/*
 * Builds and checks a phone-bound token, an MD5 sign over phone and token, and a numeric code
 * derived from both, and main runs them all on one sample number. getToken writes the seven
 * TOKEN_KEY characters into a random 32-hex-digit UUID at slots that getIndexsByPhone computes
 * from the phone digits. checkOutToken reads those slots back. Every slot-based method needs an
 * all-digit mobile string of at least 11 characters.
 */
package com.callevik.user.activity;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.UUID;

public class Test {


    private static final String TOKEN_KEY = "hnmtmvp";
    public static void main(String[] args) {
        String mobile = "13000000000";
        String token = getToken(mobile);
        String sign = getSign(mobile, token);
        System.err.println("token："+token+"，sign："+sign+"，checkOutToken："+checkOutToken(mobile,token)+"，checkOutToken："+checkOutSign(mobile,token,sign)+"，code："+getCode(token,sign,mobile));
    }

    private static String getCode(String token,String sign,String mobile){
        int[] indexes = getIndexsByPhone(mobile);
        // The parts are joined as decimal strings, not added. For 13000000000 the slots are
        // 0,2,10,12,14,20,22. Since slot[1]=2 is not above 5, the third part is slot[5], giving
        // "2"+"0"+"20" = 2020.
        int code = Integer.valueOf(""+indexes[1]+indexes[0]+(indexes[1]>5?indexes[3]:indexes[5]));
        // These subtractions use character codes, not digit values: token positions 8 and 18 times
        // 5, then sign positions 18 and 10 times 6. The result can go negative.
        code = code-(token.substring(8,9).toCharArray()[0]+token.substring(18,19).toCharArray()[0])*5;
        code = code-(sign.substring(18,19).toCharArray()[0]+sign.substring(10,11).toCharArray()[0])*6;
        // The result is shifted by 5000 when it is below 1000 or at least 10000.
        if(code < 1000) code = code + 5000;
        if(code >= 10000) code = code - 5000;
        return code + "";
    }
    /**
     * 根据手机号码获取token，并且将手机号码哈希到token中，一共7位
     * @param mobile
     * @return
     */
    private static String getToken(String mobile) {
        String uuid = UUID.randomUUID().toString().replace("-", "");
        int[] indexes  = getIndexsByPhone(mobile);
        return setToken(uuid, indexes);
    }

    /**
     * Seven digits are offset into the bands 0–9, 10–19 and 20–29, then sorted. Any slot not above
     * its predecessor is then raised to predecessor+2. For 13000000000, the sorted
     * 0,0,10,10,10,20,20 becomes 0,2,10,12,14,20,22. For all-digit input the highest reachable
     * slot is 31, which stays inside the 32-character token.
     */
    private static int[] getIndexsByPhone(String mobile){
        int[] indexes = new int[7];
        char[] mobileChars = mobile.toCharArray();
        indexes[0] = mobileChars[5] - 48;
        indexes[1] = mobileChars[9] - 48;
        indexes[2] = mobileChars[6] + 10 - 48;
        indexes[3] = mobileChars[10] + 10 - 48;
        indexes[4] = mobileChars[7] + 10 - 48;
        indexes[5] = mobileChars[3] + 20 - 48;
        indexes[6] = mobileChars[8] + 20 - 48;
        Arrays.sort(indexes);

        for(int i = 1;i<7;i++){
            if(indexes[i] == indexes[i-1] || indexes[i]<indexes[i-1]){
                indexes[i] = indexes[i-1]+2;
            }
        }
        return indexes;
    }
    /**
     * 验证token：根据token转换的码和手机号码进行正确性验证
     * @param mobile
     * @return
     */
    private static boolean checkOutToken(String mobile, String token) {
        int[] indexes = getIndexsByPhone(mobile);
        char[] chars = token.toCharArray();
        StringBuilder builder = new StringBuilder();
        // The characters at the seven slots must spell TOKEN_KEY in order.
        for(int i=0;i<7;i++){
            builder.append(chars[indexes[i]]);
        }
        return TOKEN_KEY.equals(builder.toString());
    }
    private static String setToken(String uuid, int[] indexes) {
        char[] tokenchars = uuid.toCharArray();
        char[] keyChars = TOKEN_KEY.toCharArray();
        for (int i = 0; i < 7; i++) {
            // Because the slots strictly increase, no key character overwrites another.
            tokenchars[indexes[i]] = keyChars[i];
        }
        return new String(tokenchars);
    }

    /**
     * 根据手机号码和token进行MD5加密，产生不可逆的sign
     * @param mobile
     * @param token
     * @return
     */
    public static String getSign(String mobile, String token)
    {
        StringBuilder builder = new StringBuilder();
        try {
            final MessageDigest digest = MessageDigest.getInstance("MD5");
            // This salted input must match checkOutSign exactly for the two methods to agree.
            digest.update(("mv#" + mobile + "p@h" + token + "nm&t").getBytes());
            byte[] bytes = digest.digest();
            for (byte item : bytes) {
                // Each digest byte becomes two uppercase hex digits, giving a 32-character sign.
                builder.append(String.format("%02X", item));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 验证sign：根据手机号码和token进行MD5加密产生的sign进行验证
     * @param mobile
     * @param token
     * @return
     */
    public static boolean checkOutSign(String mobile, String token, String sign){
        StringBuilder builder = new StringBuilder();
        try {
            final MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(("mv#" + mobile + "p@h" + token + "nm&t").getBytes());
            byte[] bytes = digest.digest();
            for (byte item : bytes) {
                builder.append(String.format("%02X", item));
            }
            // The comparison is case-sensitive against uppercase hex, so a lowercase sign fails.
            return builder.toString().equals(sign);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return false;
    }
}
