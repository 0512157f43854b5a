/*
 * validate_effective runs its checks in a fixed order and stops at the first failure, returning
 * that message. The order matters because each step relies on the ones before it: the length check
 * makes the substrings safe, and the digit check makes the date parsing and the weighted sum safe.
 */
package com.android.blackhole.module.orc;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * Checks a mainland resident ID number: length 15 or 18, digits, province code, birth date and,
 * for 18 digits, the check character.
 */
public class IdentifyCardValidate {

    private static final List<String> PROVINCES = Arrays.asList(
            "11", "12", "13", "14", "15", "21", "22", "23", "31", "32", "33", "34", "35", "36", "37",
            "41", "42", "43", "44", "45", "46", "50", "51", "52", "53", "54", "61", "62", "63", "64",
            "65", "71", "81", "82", "91");
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK_CHARS = "10X98765432";

    /**
     * Returns idNo unchanged when it is valid, otherwise a message saying what is wrong.
     */
    public String validate_effective(String idNo) {
        // A null idNo throws here instead of returning a message.
        if (idNo.length() != 15 && idNo.length() != 18) {
            return "身份证号码长度应为15位或18位";
        }
        String body = idNo.length() == 18 ? idNo.substring(0, 17) : idNo;
        // Only an uppercase X is accepted as the 18th character; a lowercase x fails this check.
        if (!body.matches("\\d+") || (idNo.length() == 18 && !idNo.substring(17).matches("[0-9X]"))) {
            return "身份证号码除18位的最后一位外都应为数字";
        }
        if (!PROVINCES.contains(idNo.substring(0, 2))) {
            return "身份证地区编码错误";
        }
        // A 15-digit number has a two-digit year, taken as 19xx; example: digits 7 to 12 reading
        // 850612 give 19850612.
        String birth = idNo.length() == 18 ? idNo.substring(6, 14) : "19" + idNo.substring(6, 12);
        if (!isValidDate(birth)) {
            return "身份证出生日期无效";
        }
        if (idNo.length() == 18) {
            int sum = 0;
            for (int i = 0; i < 17; i++) {
                sum += (idNo.charAt(i) - '0') * WEIGHTS[i];
            }
            // Example: a weighted sum of 233 gives 233 % 11 = 2, and charAt(2) of CHECK_CHARS is
            // 'X', so the last character must be X.
            if (CHECK_CHARS.charAt(sum % 11) != idNo.charAt(17)) {
                return "身份证校验码错误";
            }
        }
        return idNo;
    }

    private boolean isValidDate(String yyyyMMdd) {
        int year = Integer.parseInt(yyyyMMdd.substring(0, 4));
        int month = Integer.parseInt(yyyyMMdd.substring(4, 6));
        int day = Integer.parseInt(yyyyMMdd.substring(6, 8));
        Calendar date = Calendar.getInstance();
        // Non-lenient mode makes an impossible date such as 19990230 throw in getTimeInMillis
        // instead of rolling over into March.
        date.setLenient(false);
        date.clear();
        date.set(year, month - 1, day);
        try {
            date.getTimeInMillis();
        } catch (IllegalArgumentException e) {
            return false;
        }
        // The date must be in 1900 or later and no later than now; today's date passes, because
        // its midnight is not after the current time.
        return year >= 1900 && !date.after(Calendar.getInstance());
    }
}
