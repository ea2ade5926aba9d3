/*
 * Tells the adapter library's load-more footer which layout to inflate and which child ids to show
 * for the loading, failed and ended states. Each id must exist in base_load_more.
 */
package com.renvenia.yitiku.widget;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.renvenia.yitiku.R;

/**
 * Footer of the paged lists: "加载中..." while loading, a tap-to-retry text after a failure, and
 * "没有更多了" at the end (layout base_load_more).
 */
public final class CustomLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.base_load_more;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.base_load_more_loading;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.base_load_more_fail;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.base_load_more_end;
    }
}
