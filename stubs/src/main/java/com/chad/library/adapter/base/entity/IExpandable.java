/* Stand-in for BaseRecyclerViewAdapterHelper 2.9 (com.chad.library.adapter.base), written from this app's calls; not the library's code. */
package com.chad.library.adapter.base.entity;

import java.util.List;

/** A row whose sub rows BaseQuickAdapter.expand/collapse insert and remove. */
public interface IExpandable<T> {
    boolean isExpanded();

    void setExpanded(boolean expanded);

    List<T> getSubItems();

    int getLevel();
}
