/*
 * Lists course titles numbered from one by adapter position, writing each into the view whose id
 * is com.common.base.R.id.immersion_status_bar_view. For example, position 0 with title T shows
 * "1、T".
 */
package com.renvenia.shyitiku.module.home.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.bean.GoodsCourseListBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.R;

public class GoodListAdapter extends MyQuickAdapter<GoodsCourseListBean.CourseBean, BaseViewHolder> {

    public GoodListAdapter() {
        super(R.layout.item_child_layout);
    }

        @Override
        protected void convert(BaseViewHolder helper, GoodsCourseListBean.CourseBean item) {
            helper.setText(com.common.base.R.id.immersion_status_bar_view, (helper.getAdapterPosition()+1)+"、"+item.title);
        }
}
