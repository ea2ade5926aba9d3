/*
 * Binds purchased-course rows in one of two modes, fixed by the constructor's type: 0 for single
 * courses, 1 for course packages. In each bind, convert loads a rounded thumbnail, toggles the
 * header and footer groups for the active mode, and shows the download and supplement rows only
 * when their counts are non-null and not "0". It then fills the texts and click targets of that
 * mode. Every visibility is set both ways because row views are recycled between items.
 */
package com.renvenia.jzyitiku.module.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.DensityUtil;
import com.renvenia.jzyitiku.bean.MyOrderBean;
import com.renvenia.jzyitiku.component.MyQuickAdapter;
import com.renvenia.jzyitiku.util.ImageLoadUtil;
import com.renvenia.jzyitiku.util.Tools;
import com.renvenia.jzyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class MyCourseAdapter1 extends MyQuickAdapter<MyOrderBean.DataBean, BaseViewHolder> {
    /**
     * Layout mode for every row: 0 reads the course fields of the item, while any other value
     * takes the package branch and reads item.packageX.
     */
    private int type = 0;
    public MyCourseAdapter1(int type) {
        super(R.layout.item_my_order_layout1);
        this.type = type;
    }
    @Override
    protected void convert(BaseViewHolder helper, MyOrderBean.DataBean item) {
        ImageView iv = (ImageView) helper.getView(R.id.iv_img);
        ImageView iv0 = (ImageView) helper.getView(R.id.iv_img0);
        RelativeLayout rl_xiazai=helper.getView(R.id.rl_xiazai);
        RelativeLayout rl_buchong=helper.getView(R.id.rl_buchong);
        RelativeLayout rl_top=helper.getView(R.id.rl_top);
        RelativeLayout rl_top0=helper.getView(R.id.rl_top0);
        LinearLayout li_bottom=helper.getView(R.id.li_bottom);

        // A rounded corner of 4dp is converted to pixels for the current screen, and img_del is
        // passed as the fallback image. In type 1 the package thumbnail is also loaded into iv0
        // further down.
        ImageLoadUtil.loadImgRadius(mContext, type==0?item.thumb:item.packageX.thumb, iv,
                DensityUtil.dp2px(mContext,4), R.mipmap.img_del);
        // Only mode 0 shows rl_top and li_bottom, and only mode 1 shows rl_top0; any other type
        // hides all three.
        rl_top.setVisibility(type==0?View.VISIBLE:View.GONE);
        li_bottom.setVisibility(type==0?View.VISIBLE:View.GONE);
        rl_top0.setVisibility(type==1?View.VISIBLE:View.GONE);
        //关联资料
        rl_xiazai.setVisibility(item.download!=null&&!item.download.equals("0")&&type!=1?View.VISIBLE:View.GONE);
        //资料补充
        rl_buchong.setVisibility(item.download_err!=null&&!item.download_err.equals("0")?View.VISIBLE:View.GONE);

        // Mode 0 writes the title, subject, lecture count and both attachment counts, for example
        // total "12" gives 已上传：12讲. It registers four child views so that taps reach the adapter's
        // child-click listener.
        if(type==0){
            helper.setText(R.id.item_title, Tools.getText(item.title))
                    .setText(R.id.item_type, Tools.getText(item.subject))
                    .setText(R.id.item_count, "已上传："+Tools.getText(item.total)+"讲")
                    .setText(R.id.item_tv_count, "附件：共："+Tools.getText(item.download)+"个随课资料")
                    .setText(R.id.item_tv_bc_count,"补充：共"+Tools.getText(item.download_err)+"个补充资料")
                    .addOnClickListener(R.id.item_rtv_study)
                    .addOnClickListener(R.id. item_xiazai)
                    .addOnClickListener(R.id. rl_buchong)
                    .addOnClickListener(R.id. rl_top);
        }else {
            // The package badge is visible only when packageX.again is exactly "1".
            RTextView taocan1=helper.getView(R.id.item_taocan_desc);
            taocan1.setVisibility(item.packageX.again.equals("1")?View.VISIBLE:View.GONE);
            // Two full-width spaces are prepended to the package title, leaving room at the start
            // of the text line.
            helper.setText(R.id.item_title1, "　　"+ Tools.getText(item.packageX.title))
                    .setText(R.id.item_time, "有效期至："+Tools.getText(item.last_date))
                    .addOnClickListener(R.id. rl_top0);
            ImageLoadUtil.loadImgRadius(mContext, item.packageX.thumb, iv0,
                    DensityUtil.dp2px(mContext,4), R.mipmap.img_del);
        }

    }

}
