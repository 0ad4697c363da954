// Stand-in for the maker's time helper (stark.common.basic.utils, not public): only what this app calls.
package stark.common.basic.utils;

import java.util.Locale;

public class TimeUtil {
    /** Milliseconds as "mm:ss" (minutes not capped at 59). */
    public static String getMmss(long ms) {
        long s = ms / 1000;
        return String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
    }
}
