/*
 * Lists DownloadInfo entries by name and duration, hiding the status view and showing the delete
 * view on every row.
 */
package com.renvenia.shyitiku.module.course.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.box.DownloadInfo;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.R;

/**
 * 课程适配
 */
public class Cachedapter1 extends MyQuickAdapter<DownloadInfo, BaseViewHolder> {

    public Cachedapter1() {
        super(R.layout.item_select_video);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, DownloadInfo item) {
        // Each dash in the duration becomes a colon, so 12-30 shows as 12:30; getDuration must not
        // return null, or replace throws.
        baseViewHolder.setText(R.id.tv_portrait_input_danmu, item.getZjName())
                .setText(R.id.tv_portrait_current_time, item.getDuration().replace("-", ":"));
        // Both visibilities are set on every bind because holders are recycled, so a reused row
        // never keeps another row's state.
        baseViewHolder.setVisible(R.id.tv_score, false);
        baseViewHolder.setVisible(R.id.item_tv_delete, true);
    }
}
