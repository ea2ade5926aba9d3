/*
 * Lists DownloadInfo items as video rows that show the chapter name and duration, with a delete
 * control instead of a score.
 */
package com.renvenia.jjyitiku.module.course.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jjyitiku.box.DownloadInfo;
import com.renvenia.jjyitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.R;

public class Cachedapter1 extends MyQuickAdapter<DownloadInfo, BaseViewHolder> {


    public Cachedapter1() {
        super(R.layout.item_select_video);
    }

    @Override
    protected void convert(BaseViewHolder helper, DownloadInfo item) {
        helper.setText(R.id.tv_portrait_input_danmu, item.getZjName())
                .setText(R.id.tv_portrait_current_time, item.getDuration().replace("-",":"));
        // These visibility calls run on every bind, so recycled rows never keep a stale score or a
        // hidden delete view.
        helper.setVisible(R.id.tv_score, false);
        helper.setVisible(R.id.item_tv_delete, true);
    }
}
