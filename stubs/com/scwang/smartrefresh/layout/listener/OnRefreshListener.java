// Stand-in for SmartRefreshLayout 1.x (a pull-to-refresh library that no registry serves here):
// called when the layout starts refreshing.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
