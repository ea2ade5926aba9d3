/*
 * Lists DownloadInfo entries in item_xzsp_layout rows with getZjName as the title and the duration
 * as the time, and switches each row to its play state.
 */
package com.renvenia.jzyitiku.module.course.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jzyitiku.box.DownloadInfo;
import com.renvenia.jzyitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.R;

public class Cachedapter1 extends MyQuickAdapter<DownloadInfo, BaseViewHolder> {
    public Cachedapter1() {
        super(R.layout.item_xzsp_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, DownloadInfo bean) {
        helper.setText(R.id.tv_video_title, bean.getZjName())
                .setText(R.id.tv_video_time, bean.getDuration().replace("-", ":"));
        // Every row hides the download label and shows the play icon, because these entries are
        // already downloaded.
        helper.setVisible(R.id.tv_xiazai,false);
        helper.setVisible(R.id.iv_bofang,true);
    }
}
