// Stand-in for SmartRefreshLayout 1.x (a pull-to-refresh library that no registry serves here):
// makes the header of each SmartRefreshLayout that has none yet.
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

public interface DefaultRefreshHeaderCreator {
    RefreshHeader createRefreshHeader(Context context, RefreshLayout layout);
}
