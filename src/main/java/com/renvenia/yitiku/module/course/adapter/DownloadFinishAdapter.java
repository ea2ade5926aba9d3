/*
 * Binds finished downloads: the title comes from the download model's targetName, the size from
 * downloadLength, and the progress bar and action button are hidden. A selection checkbox appears
 * only while the adapter is in delete mode, switched through setDel.
 */
package com.renvenia.yitiku.module.course.adapter;

import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.DownVideoBean;

public class DownloadFinishAdapter extends BaseQuickAdapter<DownVideoBean, BaseViewHolder> {
    /**
     * Delete mode flag read on each bind; callers need to refresh the list after setDel for
     * visible rows to change.
     */
    private boolean isDel;

    public DownloadFinishAdapter() {
        super(R.layout.item_downloading_layout);
    }

    public void setDel(boolean isDel){
        this.isDel = isDel;
    }
    @Override
    protected void convert(BaseViewHolder helper, DownVideoBean item) {
        CheckBox cbChoose = helper.getView(R.id.cb_choose);
        // The title is the sixth '&'-separated field of targetName, so a non-empty targetName is
        // expected to hold at least six fields; an empty or null name shows blank.
        helper.setText(R.id.tv_video_title,TextUtils.isEmpty(item.downloadModel.targetName)?"":item.downloadModel.targetName.split("&")[5])
                .setVisible(R.id.item_progress,false)
                .setVisible(R.id.tv_xiazai,false)
                .setText(R.id.tv_speed, Formatter.formatFileSize(mContext,item.downloadModel.downloadLength));
        // Checkbox clicks reach the owning screen's item-child listener, which can then toggle
        // item.flag.
        helper.addOnClickListener(R.id.cb_choose);
        cbChoose.setVisibility(isDel?View.VISIBLE:View.GONE);
        cbChoose.setChecked(item.flag);

    }
}
