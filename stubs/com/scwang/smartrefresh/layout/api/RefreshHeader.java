// Stand-in for SmartRefreshLayout 1.x (a pull-to-refresh library that no registry serves here):
// the header shown above the content while it is pulled down and while it refreshes.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshHeader {
    View getView();
}
