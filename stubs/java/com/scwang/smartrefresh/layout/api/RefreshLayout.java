// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no registry serves: only what this app calls.
package com.scwang.smartrefresh.layout.api;

/** What listeners and headers/footers are handed: the SmartRefreshLayout itself. */
public interface RefreshLayout {
}
