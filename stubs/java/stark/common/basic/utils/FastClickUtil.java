// Stand-in for the maker's click guard (stark.common.basic.utils, not public): only what this app calls.
package stark.common.basic.utils;

import android.os.SystemClock;

public class FastClickUtil {
    private static long last = Long.MIN_VALUE / 2;

    /** True when the previous call was less than 500 ms ago. */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = now - last < 500;
        last = now;
        return fast;
    }
}
