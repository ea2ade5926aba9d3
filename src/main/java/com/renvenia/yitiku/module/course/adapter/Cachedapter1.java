/*
 * Binds DownloadModel entries into item_xzsp_layout rows, taking the title and time text out of
 * the '&'-separated targetName and always showing the play icon instead of the download label.
 */
package com.renvenia.yitiku.module.course.adapter;

import com.baijiayun.download.DownloadModel;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.component.MyQuickAdapter;

public class Cachedapter1 extends MyQuickAdapter<DownloadModel, BaseViewHolder> {

    public Cachedapter1() {
        super(R.layout.item_xzsp_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, DownloadModel item) {
        // targetName must split into at least seven '&' segments, or index 5 or 6 throws
        // ArrayIndexOutOfBoundsException; "a&b&c&d&e&Intro&12-30" shows "Intro" and "12:30",
        // because every '-' in segment 6 becomes ':'.
        String[] split = item.targetName.split("&");
        helper.setText(R.id.tv_video_title, split[5])
                .setText(R.id.tv_video_time, split[6].replace("-", ":"));
        // These two visibilities are fixed for every row and do not depend on the item.
        helper.setVisible(R.id.tv_xiazai, false);
        helper.setVisible(R.id.iv_bofang, true);
    }
}
