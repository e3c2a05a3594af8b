package app.util;

import java.util.regex.Pattern;

/**
 * 数字校验工具类
 */
public class NumberValidator {
    // 正则表达式：匹配数字和连字符
    public static final Pattern pattern = Pattern.compile("^[0-9\\-]+$");

    /**
     * 校验数字是否有效且非零
     * @param number 待校验的数字字符串
     * @return 数字有效则返回true，无效则返回false
     */
    public static boolean isNonZeroNumber(String number) {
        // Hyphens pass the pattern, so "-5" parses as non-zero. "1-2" or values outside int range
        // make parseInt throw NumberFormatException, which gives false.
        if (number == null || number.length() <= 0 || !pattern.matcher(number).find()) {
            return false;
        }
        try {
            if (Integer.parseInt(number) == 0)
                return false;
            else
                return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
