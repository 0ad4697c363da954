// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no registry serves: only what this app calls.
package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/** a = onLoadMore; b (inherited) = onRefresh. */
public interface OnRefreshLoadMoreListener extends b {
    void a(@NonNull RefreshLayout refreshLayout);
}
