/*
 * Binds in-progress downloads from a download model: name, downloaded and total size, a speed or
 * status line, a percent progress bar and a state icon. As in the finished list, a delete-mode
 * flag set through setDel shows the selection checkbox, whose clicks reach the owning screen.
 */
package com.renvenia.yitiku.module.course.adapter;

import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.baijiayun.download.DownloadModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.DownVideoBean;

public class DownloadingAdapter extends BaseQuickAdapter<DownVideoBean, BaseViewHolder> {
   /**
    * Read on every bind, so toggling it needs a list refresh to affect rows already shown.
    */
   private boolean isDel;
    public DownloadingAdapter() {
        super(R.layout.item_downloading_layout);
    }

    public void setDel(boolean isDel){
        this.isDel = isDel;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    protected void convert(BaseViewHolder helper, DownVideoBean item) {
        CheckBox cbChoose = helper.getView(R.id.cb_choose);
        ImageView tvXiazai = helper.getView(R.id.tv_xiazai);
        ProgressBar itemProgress = helper.getView(R.id.item_progress);
        helper.setText(R.id.tv_video_title,TextUtils.isEmpty(item.downloadModel.videoName)?"":item.downloadModel.videoName)
                .setText(R.id.tv_progress,Formatter.formatFileSize(mContext,item.downloadModel.downloadLength) + "/" + Formatter.formatFileSize(mContext,item.downloadModel.totalLength))
                .setText(R.id.tv_speed,getStatusStr(item.downloadModel,item.downloadModel.status.getType()));
         // Progress is downloaded over total as a float, times 100, truncated to int: 512 of 2048
         // bytes gives 25.
         itemProgress.setProgress((int)(((float) item.downloadModel.downloadLength /item.downloadModel.totalLength)*100));
         // Status type 2 shows the download icon; every other status shows the pause icon.
         tvXiazai.setBackgroundResource(item.downloadModel.status.getType()==2?R.mipmap.img_video_xiazai:R.mipmap.img_xiazai_pause);
         helper.addOnClickListener(R.id.cb_choose);
         cbChoose.setVisibility(isDel?View.VISIBLE:View.GONE);
         cbChoose.setChecked(item.flag);
    }

    /**
     * Status 4 gives "已缓存", status 1 gives the live speed such as "300 KB/s", and any other status
     * keeps the default label.
     */
    private String getStatusStr(DownloadModel model,int status){
        String str = "下    载";
        switch (status){
            case 4:
                str = "已缓存";
                break;
            case 1:
                // while downloading, show the current speed
                str = Formatter.formatFileSize(mContext, model.speed) + "/s";
                break;
        }
        return str;
    }
}
