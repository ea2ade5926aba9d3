/*
 * Binds ranking rows, where the adapter position drives the whole look. Positions 0 to 2 show an
 * image, hide the rank number and use colour_F54F29 for the name, time and score. Later rows hide
 * the image, show position + 1 as the rank, and use colour_33.
 */
package com.renvenia.jzyitiku.module.home.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jzyitiku.bean.DaSaiBean;
import com.renvenia.jzyitiku.component.MyQuickAdapter;
import com.renvenia.jzyitiku.util.TimeUtil;
import com.renvenia.yitiku.R;

public class DaSaiDetailsAdapter extends MyQuickAdapter<DaSaiBean.RanksBean, BaseViewHolder> {

    public DaSaiDetailsAdapter() {
        super(R.layout.item_kspm_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, DaSaiBean.RanksBean item) {
        ImageView imageView = helper.getView(R.id.iv_img);
        // Positions 0, 1 and 2 get poster2, wode1 and two. Later positions set no image, because
        // the view is hidden just below.
        if (helper.getAdapterPosition()==0){
            imageView.setImageResource(R.mipmap.poster2);
        }else if (helper.getAdapterPosition()==1){
            imageView.setImageResource(R.mipmap.wode1);
        }else if (helper.getAdapterPosition()==2){
            imageView.setImageResource(R.mipmap.two);
        }
        imageView.setVisibility(helper.getAdapterPosition()>2?View.GONE:View.VISIBLE);
        // position + 1 > 3 is the same test as position > 2. Example: position 4 shows rank "5",
        // hides the image and uses colour_33; position 0 hides the number and uses colour_F54F29.
        // The time is built from item.times by TimeUtil.secondToTime with mode 2.
        helper.setText(R.id.tv_ds_paiming,(helper.getAdapterPosition()+1)+"")
                .setVisible(R.id.tv_ds_paiming,helper.getAdapterPosition()>2)
                .setText(R.id.tv_ds_username,item.nickname)
                .setTextColor(R.id.tv_ds_username,helper.getAdapterPosition()+1>3?mContext.getResources().getColor(R.color.color_33):mContext.getResources().getColor(R.color.color_F54F29))
                .setTextColor(R.id.tv_ds_time,helper.getAdapterPosition()+1>3?mContext.getResources().getColor(R.color.color_33):mContext.getResources().getColor(R.color.color_F54F29))
                .setTextColor(R.id.tv_ds_score,helper.getAdapterPosition()+1>3?mContext.getResources().getColor(R.color.color_33):mContext.getResources().getColor(R.color.color_F54F29))
                .setText(R.id.tv_ds_time, TimeUtil.secondToTime(item.times,2))
                .setText(R.id.tv_ds_score,item.score);
    }
}
