// Stand-in for BRVAH 2.x (BaseRecyclerViewAdapterHelper, a list-adapter library that no registry serves here):
// an item of a BaseMultiItemQuickAdapter; its type picks the row layout.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
