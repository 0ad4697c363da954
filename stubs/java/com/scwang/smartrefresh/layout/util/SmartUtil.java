// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no registry serves: only what this app calls.
package com.scwang.smartrefresh.layout.util;

import com.blankj.utilcode.util.SizeUtils;

public class SmartUtil {
    /** dp to px. */
    public static int dp2px(float dp) {
        return SizeUtils.dp2px(dp);
    }
}
