/*
 * Renders each DownloadInfo as an item_select_video row with its name and duration, hides the
 * score view and shows the delete view.
 */
package com.renvenia.bdyitiku.module.course.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.bdyitiku.box.DownloadInfo;
import com.renvenia.bdyitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.R;

public class Cachedapter1 extends MyQuickAdapter<DownloadInfo, BaseViewHolder> {

    public Cachedapter1() {
        super(R.layout.item_select_video);
    }

    @Override
    protected void convert(BaseViewHolder helper, DownloadInfo item) {
        helper.setText(R.id.tv_portrait_input_danmu, item.getZjName())
                .setText(R.id.tv_portrait_current_time, item.getDuration().replace("-", ":"));
        // DownVideodapter uses this layout's tv_score for its status label, so visibility is set
        // here on every bind.
        helper.setVisible(R.id.tv_score, false);
        helper.setVisible(R.id.item_tv_delete, true);
    }
}
