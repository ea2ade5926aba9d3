/*
 * Renders each PapersListBean as a grid cell with a title, a "人做过" count whose digits are
 * coloured, and a background and score visibility chosen by item.type. The icon depends on the
 * adapter-wide type. setStatus then styles the RTextView status label from is_free and do_type.
 * The possible labels are study, redo or continue when is_free is 0, unlock or an icon-only badge
 * when it is 1, and a price when it is 2.
 */
package com.renvenia.jjyitiku.module.home.adapter;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.DensityUtil;
import com.renvenia.jjyitiku.bean.PapersListBean;
import com.renvenia.jjyitiku.component.MyQuickAdapter;
import com.renvenia.jjyitiku.util.FontUtils;
import com.renvenia.jjyitiku.util.ImageLoadUtil;
import com.renvenia.jjyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

/**
 * 历年真题适配器
 */
public class LiNianZhenTiAdapter extends MyQuickAdapter<PapersListBean, BaseViewHolder> {
    /**
     * The constructor fixes type. A value of 1 picks urlLnzt for every row's iv_click, and any
     * other value picks urlKqmj.
     */
    private int type;
    private String urlLnzt = "https://cdn.example/mini/icon_lnzt.png";
    private String urlKqmj = "https://cdn.example/mini/icon_kqcc.png";

    public LiNianZhenTiAdapter(int type) {
        super(R.layout.item_grid_good1);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, final PapersListBean item) {
        ConstraintLayout checked = helper.getView(R.id.checked);
        // type "0" gets the pressed drawable and a hidden tv_ds_score. Any other value gets the
        // normal drawable and a visible score.
        checked.setBackground(item.type.equals("0") ? mContext.getResources().getDrawable(R.drawable.notification_bg_normal_pressed) :
                mContext.getResources().getDrawable(R.drawable.notification_bg_normal));

        helper.setText(R.id.tv_ds_paiming,item.title);
        // The coloured range runs from 0 to the digit count of click. For example, click 128 gives
        // "128人做过" with range 0 to 3, so only "128" takes color_EC.
        helper.setText(R.id.tv_ds_ksms, FontUtils.setTextColor(item.click+"人做过", mContext.getResources().getColor(R.color.color_EC),0,String.valueOf(item.click).length()));
        helper.setVisible(R.id.tv_ds_score,!item.type.equals("0"));

        RTextView human = helper.getView(R.id.smallLabel);
        ImageView iv_click = helper.getView(R.id.iv_click);
        ImageLoadUtil.loadImg(mContext,type==1?urlLnzt:urlKqmj,iv_click, R.mipmap.img_kqbs);

        // Any is_free other than 0, 1 or 2 matches no branch, so the label is not restyled in this
        // bind.
        if(item.is_free == 0){
            // do_type 0 shows "去学习" and 1 shows "重做". Every other value, for example 2, shows
            // "继续".
            if(item.do_type == 0){
                setStatus(human,"去学习",R.color.tab_home_text_select,R.color.color_FF0A30,
                        R.color.color_FF0A30,R.mipmap.arrow_next_b,0,0);
            }else if(item.do_type == 1){
                setStatus(human,"重做",R.color.tab_home_text_select,R.color.color_EDEEF2,
                        R.color.color_EDEEF2,R.mipmap.arrow_next_b,0,0);
            }else{
                setStatus(human,"继续",R.color.tab_home_text_select,R.color.color_EDEEF2,
                        R.color.color_EDEEF2,R.mipmap.arrow_next_b,0,0);
            }
        }else if(item.is_free == 1){
            if(item.type.equals("0")){
                setStatus(human,"解锁",R.color.tab_home_text_select,R.color.color_C01A1E,
                        R.color.color_C01A1E,R.mipmap.arrow_next_b,0,0);
            }else{
                // This branch runs only when type is not "0", so both conditionals resolve to
                // tab_home_text_select. Width 21 makes setStatus show img_huodong at 21 by 21 dp
                // with empty text.
                setStatus(human,"",R.color.tab_home_text_select,
                        item.type.equals("0") ? R.color.color_FD7834 : R.color.tab_home_text_select,
                        item.type.equals("0") ? R.color.color_FD7834 : R.color.tab_home_text_select,
                        R.mipmap.img_huodong,21,21);
            }
        }else if(item.is_free == 2){
            // The price is concatenated after "￥" as-is, so a price of 9.9 shows "￥9.9".
            setStatus(human,"￥"+item.price,R.color.tab_home_text_select,R.color.color_FF0A30,
                    R.color.color_FF0A30,R.mipmap.arrow_next_b,0,0);
        }
    }

    /**
     * 设置状态
     */
    private void setStatus(RTextView tv,String textStr,int textColor,int borderColorNormal,int backgroundColorNormal,int icon, int width,int height){
        tv.setText(textStr);
        tv.setTextColor(mContext.getResources().getColor(textColor));
        tv.setBorderColorNormal(mContext.getResources().getColor(borderColorNormal));
        tv.setBackgroundColorNormal(mContext.getResources().getColor(backgroundColorNormal));
        // Only width decides whether an icon appears. Every caller passing 0 reaches setNoIcon, so
        // their arrow_next_b argument is never displayed. height is read only when width is
        // non-zero.
        if(width!=0){
            tv.setIconNormal(mContext.getResources().getDrawable(icon));
            tv.setIconWidth(DensityUtil.dp2px(mContext,width)); //图片宽度
            tv.setIconHeight(DensityUtil.dp2px(mContext,height)); //图片高度
        }else{
            tv.setNoIcon();
        }
    }
}
