/**
 * String helpers for script lines and labels.
 */
public final class StringUtil {

    /**
     * Splits on every delim; empty pieces are kept (see TrigUtil.split).
     */
    public static String[] split(String s, String delim) {
        return TrigUtil.split(s, delim, 0);
    }

    /**
     * Display form of a numeric field: whole numbers get a comma every three digits, e.g.
     * "1500000" gives "1,500,000". Anything that is not a whole number is returned as it is.
     */
    public static String formatValue(String s) {
        String digits = s.trim();
        String sign = "";
        if (digits.startsWith("-")) {
            sign = "-";
            digits = digits.substring(1);
        }
        if (digits.length() == 0) {
            return s;
        }
        for (int i = 0; i < digits.length(); i++) {
            if (!Character.isDigit(digits.charAt(i))) {
                return s;
            }
        }
        StringBuffer sb = new StringBuffer();
        int head = digits.length() % 3;
        if (head == 0) {
            head = 3;
        }
        sb.append(digits.substring(0, head));
        for (int i = head; i < digits.length(); i += 3) {
            sb.append(',').append(digits.substring(i, i + 3));
        }
        return sign + sb.toString();
    }

    /**
     * Puts value in place of every token in text, e.g. replace("Attack +#", "#", "5") gives
     * "Attack +5".
     */
    public static String replace(String text, String token, String value) {
        StringBuffer sb = new StringBuffer();
        int from = 0;
        int at;
        while ((at = text.indexOf(token, from)) >= 0) {
            sb.append(text.substring(from, at)).append(value);
            from = at + token.length();
        }
        sb.append(text.substring(from));
        return sb.toString();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
