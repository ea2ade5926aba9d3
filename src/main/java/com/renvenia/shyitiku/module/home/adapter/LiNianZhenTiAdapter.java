/*
 * Renders one exam-paper row: title, a "做过" count with the number coloured, a header icon picked
 * by the type given to the constructor, and an action button. The button's text, colours and icon
 * come from is_free, do_type and the item's type string. convert works out which look applies and
 * calls setStatus, which paints the RTextView in one place.
 */
package com.renvenia.shyitiku.module.home.adapter;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.DensityUtil;
import com.renvenia.shyitiku.bean.PapersListBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.util.FontUtils;
import com.renvenia.shyitiku.util.ImageLoadUtil;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class LiNianZhenTiAdapter extends MyQuickAdapter<PapersListBean, BaseViewHolder> {
    private String urlLnzt="https://cdn.example/mini/icon_lnzt.png";
    private String urlKqmj="https://cdn.example/mini/icon_kqcc.png";
    /**
     * Set once in the constructor. A value of 1 picks the first icon URL and any other value picks
     * the second.
     */
    private  int type;
    public LiNianZhenTiAdapter(int type) {
        super(R.layout.item_grid_good1);
        this.type=type;

    }
    @Override
    protected void convert(BaseViewHolder helper, final PapersListBean item) {
        ConstraintLayout view = helper.getView(R.id.checked);

        // An item type of "0" gets the pressed-style background and, below, a hidden tv_ds_score.
        // Any other type gets the normal background with the score shown.
        if (item.type.equals("0")){
            view.setBackground(mContext.getResources().getDrawable(R.drawable.notification_bg_normal_pressed));
        }else {
            view.setBackground(mContext.getResources().getDrawable(R.drawable.notification_bg_normal));
        }
        helper.setText(R.id.tv_ds_paiming,item.title);
        // Only the leading digits are coloured: the span runs from 0 to the length of the click
        // count. For click 125 the text is "125人做过" and chars 0 to 3 get color_EC.
        helper.setText(R.id.tv_ds_ksms, FontUtils.setTextColor(item.click+"人做过",mContext.getResources().getColor(R.color.color_EC),0,(String.valueOf(item.click)).length()));
        helper.setVisible(R.id.tv_ds_score,!item.type.equals("0"));
        RTextView item_course_progress=helper.getView(R.id.smallLabel);


        ImageView iv_click=helper.getView(R.id.iv_click);
        ImageLoadUtil.loadImg(mContext,type==1?urlLnzt:urlKqmj,iv_click,R.mipmap.img_km);
        // With is_free 0, do_type picks the label: 0 gives "去学习" on a red fill, 1 gives "重做", and
        // any other value gives "继续". Only "去学习" uses the red colours.
        if (item.is_free==0) {//有权限
            if (item.do_type==0){
                setStatus(item_course_progress,"去学习",R.color.tab_home_text_select,R.color.color_FF0A30,R.color.color_FF0A30,R.mipmap.arrow_next_b,0,0);

            }else if (item.do_type==1){
                setStatus(item_course_progress,"重做",R.color.tab_home_text_select,R.color.color_EDEEF2,R.color.color_EDEEF2,R.mipmap.arrow_next_b,0,0);

            }else {
                setStatus(item_course_progress,"继续",R.color.tab_home_text_select,R.color.color_EDEEF2,R.color.color_EDEEF2,R.mipmap.arrow_next_b,0,0);

            }
        } else if (item.is_free==1){
            // With is_free 1, a type "0" paper shows "解锁". Any other type shows no text and only
            // the img_huiyuan1 icon at 21×21 dp.
            if (item.type.equals("0")){
                setStatus(item_course_progress,"解锁",R.color.tab_home_text_select,R.color.color_C01A1E,R.color.color_C01A1E,R.mipmap.arrow_next_b,0,0);
            }else {
                setStatus(item_course_progress,"",R.color.tab_home_text_select,item.type.equals("0")?R.color.color_FD7834:R.color.tab_home_text_select,item.type.equals("0")?R.color.color_FD7834:R.color.tab_home_text_select,R.mipmap.img_huiyuan1,21,21);

            }

        }else if (item.is_free==2){
                // With is_free 2, the button shows the price after "￥", as the field holds it.
                setStatus(item_course_progress,"￥"+item.price,R.color.tab_home_text_select,R.color.color_FF0A30,R.color.color_FF0A30,R.mipmap.arrow_next_b,0,0);

        }
    }

    /**
     * Paints the button in one place. An icon is drawn only when increasewidth is non-zero, with
     * both sides given in dp and turned into pixels. Otherwise setNoIcon clears any icon a reused
     * row may still carry, and img is ignored.
     */
    private void setStatus(RTextView item_course_progress,String text,int fontColor,int border,int solid,int img,int increasewidth,int increaseheight){
        item_course_progress.setText(text);
        item_course_progress.setTextColor(mContext.getResources().getColor(fontColor));
        item_course_progress.setBorderColorNormal(mContext.getResources().getColor(border));
        item_course_progress.setBackgroundColorNormal(mContext.getResources().getColor(solid));
        if (increasewidth!=0) {
            item_course_progress.setIconNormal(mContext.getResources().getDrawable(img));
            item_course_progress.setIconWidth(DensityUtil.dp2px(mContext,increasewidth));
            item_course_progress.setIconHeight(DensityUtil.dp2px(mContext,increaseheight));
        }else {
            item_course_progress.setNoIcon();
        }
    }
}
