// Stand-in for SmartRefreshLayout 1.x (a pull-to-refresh library that no registry serves here):
// the refresh layout as its listeners and header creator see it.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public interface RefreshLayout {
    void autoRefresh();

    void finishRefresh();

    void finishRefresh(boolean success);

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setPrimaryColorsId(int... primaryColorId);
}
