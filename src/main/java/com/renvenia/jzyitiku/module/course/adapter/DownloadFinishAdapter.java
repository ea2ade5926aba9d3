/*
 * Binds DownloadInfo records to the same row layout as the in-progress list, but hides the
 * progress bar and the action icon so only the title and the file size show. isDel, set through
 * setDel, decides for every row whether the selection checkbox is visible. The checked state comes
 * from each item's flag, and only checkbox clicks are registered as child events.
 */
package com.renvenia.jzyitiku.module.course.adapter;

import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bokecc.sdk.mobile.download.DownloadOperator;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jzyitiku.box.DownloadInfo;
import com.renvenia.yitiku.R;
import com.google.gson.Gson;

public class DownloadFinishAdapter extends BaseQuickAdapter<DownloadInfo, BaseViewHolder> {

    private boolean isDel;
    private Gson gson = new Gson();
    public DownloadFinishAdapter() {
        super(R.layout.item_downloading_layout);
    }

    /**
     * Only stores the flag. Rows already on screen keep their old checkbox visibility until they
     * are bound again.
     */
    public void setDel(boolean del) {
        this.isDel =del;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    protected void convert(BaseViewHolder helper, DownloadInfo item) {
        CheckBox cb_choose = helper.getView(R.id.cb_choose);

        ImageView imgView=helper.getView(R.id.tv_xiazai);
        ProgressBar mProgressBar =helper.getView(R.id.item_progress);

        // getEnd() is used as the file size. A value of zero or less leaves the size text empty
        // instead of formatting it.
        long fileSize = item.getEnd();
        // The title holds '&'-separated fields and the sixth (index 5) is shown, so
        // "a&b&c&d&e&Intro" shows "Intro". An empty title shows "", and a non-empty title with
        // fewer than six fields makes split("&")[5] throw ArrayIndexOutOfBoundsException.
        helper.setText(R.id.tv_video_title, TextUtils.isEmpty(item.getTitle())?"" :item.getTitle().split("&")[5])
                .setVisible(R.id.item_progress,false)
                .setVisible(R.id.tv_xiazai,false)
                .setText(R.id.tv_speed, fileSize>0 ?Formatter.formatFileSize(mContext,item.getEnd()):"")
        ;
        helper.addOnClickListener(R.id.cb_choose);
        cb_choose.setVisibility(isDel? View.VISIBLE: View.GONE);
        cb_choose.setChecked(item.flag);

    }

    private String getStatusStr(DownloadOperator mDownloadOperator,int status) {
        switch (status) {
            case 100:
                return "等待中";
            case 200:
                return mDownloadOperator.getSpeed(mContext);
            case 300:
                return "已暂停";
            case 400:
                return "已完成";
            default:
                break;
        }
        return null;
    }


}
