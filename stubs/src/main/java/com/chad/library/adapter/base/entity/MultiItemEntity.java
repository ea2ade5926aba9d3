/* Stand-in for BaseRecyclerViewAdapterHelper 2.9 (com.chad.library.adapter.base), written from this app's calls; not the library's code. */
package com.chad.library.adapter.base.entity;

/** A row that tells BaseMultiItemQuickAdapter which layout it uses. */
public interface MultiItemEntity {
    int getItemType();
}
