/*
 * Builds news rows by splitting created_at into a day label and a year/month label, showing title
 * and description, registering four child views for clicks and picking icons from the is_click and
 * is_coll flags.
 */
package com.renvenia.jjyitiku.module.news.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jjyitiku.bean.NewsBean;
import com.renvenia.jjyitiku.component.MyQuickAdapter;
import com.renvenia.jjyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class NewsAdapter extends MyQuickAdapter<NewsBean, BaseViewHolder> {
    public NewsAdapter() {
        super(R.layout.item_luck_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsBean item) {
        RTextView mLeft = helper.getView(R.id.item_my_invitation_time);
        RTextView mRight = helper.getView(R.id.item_flipper_title);
        // created_at must start in YYYY-MM-DD form and be at least ten characters long. Characters
        // 8 to 10 give DD, and the first seven, YYYY-MM, become YYYY/MM. Shorter strings throw
        // StringIndexOutOfBoundsException.
        helper.setText(R.id.item_flipper_img, item.created_at.substring(8, 10))
                .setText(R.id.item_hc_time, item.created_at.substring(0, 7).replace("-", "/"))
                .setText(R.id.item_hc_img, item.title)
                .setText(R.id.item_en_title, item.description)
                .addOnClickListener(R.id.iv_tab_icon)
                .addOnClickListener(R.id.li_budingxiang)
                .addOnClickListener(R.id.li_choucang)
                .addOnClickListener(R.id.iv_title);
        // Only the exact string "1" picks the first icon, and a null is_click or is_coll throws
        // NullPointerException.
        mLeft.setIconNormal(item.is_click.equals("1") ? mContext.getResources().getDrawable(R.mipmap.img_kf_bj) : mContext.getResources().getDrawable(R.mipmap.img_dg_bj));
        mRight.setIconNormal(item.is_coll.equals("1") ? mContext.getResources().getDrawable(R.mipmap.img_xiaqiu) : mContext.getResources().getDrawable(R.mipmap.img_video_default));
    }


}
