/*
 * Binds DownVideoBean entries, each wrapping a DownloadOperator, to rows with a title, progress
 * text, a progress bar, a status or speed line and a state icon. Every value is read from the
 * operator at bind time, so a row only changes when the adapter rebinds it. isDel, set through
 * setDel, shows or hides the selection checkbox on all rows, and only checkbox clicks are
 * registered as child events.
 */
package com.renvenia.jzyitiku.module.course.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bokecc.sdk.mobile.download.DownloadOperator;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jzyitiku.bean.DownVideoBean;
import com.renvenia.yitiku.R;
import com.google.gson.Gson;

public class DownloadingAdapter extends BaseQuickAdapter<DownVideoBean, BaseViewHolder> {

    private boolean isDel;
    private Gson gson = new Gson();
    public DownloadingAdapter() {
        super(R.layout.item_downloading_layout);
    }

    /**
     * Stores the flag only. Visible rows pick up the new checkbox visibility the next time they
     * are bound.
     */
    public void setDel(boolean del) {
        this.isDel =del;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    protected void convert(BaseViewHolder helper, DownVideoBean item) {
        CheckBox cb_choose = helper.getView(R.id.cb_choose);

        ImageView imgView=helper.getView(R.id.tv_xiazai);
        ProgressBar mProgressBar =helper.getView(R.id.item_progress);



        // The file name is split on '&' and field index 5 is shown, so "a&b&c&d&e&Intro" shows
        // "Intro". A non-empty name with fewer than six fields throws
        // ArrayIndexOutOfBoundsException.
        helper.setText(R.id.tv_video_title, TextUtils.isEmpty(item.downloadOperator.getVodDownloadBean().getFileName())?"" : item.downloadOperator.getVodDownloadBean().getFileName().split("&")[5])
                .setText(R.id.tv_progress, item.downloadOperator.getDownloadProgressText(mContext))
                .setText(R.id.tv_speed, getStatusStr(item.downloadOperator,item.downloadOperator.getStatus()))
        ;
        mProgressBar.setProgress((int) item.downloadOperator.getDownloadProgressBarValue());
        // Status 300, which getStatusStr labels "已暂停", uses img_vip. Every other status uses
        // img_xindagang.
        imgView.setBackgroundResource(item.downloadOperator.getStatus()==300?R.mipmap.img_vip:R.mipmap.img_xindagang);
        helper.addOnClickListener(R.id.cb_choose);
        cb_choose.setVisibility(isDel? View.VISIBLE: View.GONE);
        cb_choose.setChecked(item.flag);

    }

    /**
     * 100 gives "等待中", 200 gives the operator's current speed string, 300 gives "已暂停" and 400
     * gives "已完成". Any other status returns null, and tv_speed receives that null as it is.
     */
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
