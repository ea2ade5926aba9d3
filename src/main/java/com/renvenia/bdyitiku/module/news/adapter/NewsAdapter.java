/*
 * List adapter that binds each NewsBean to item_luck_layout. It splits created_at into a day label
 * and a year/month label and shows the title and description. It registers child click listeners
 * on four views so the owning screen can react to them, and it swaps two icons according to the
 * item's click and collect flags.
 */
package com.renvenia.bdyitiku.module.news.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.bdyitiku.bean.NewsBean;
import com.renvenia.bdyitiku.component.MyQuickAdapter;
import com.renvenia.bdyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class NewsAdapter extends MyQuickAdapter<NewsBean, BaseViewHolder> {

    public NewsAdapter() {
        super(R.layout.item_luck_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsBean item) {
        RTextView tv = helper.getView(R.id.item_my_invitation_time);
        RTextView shou = helper.getView(R.id.item_flipper_title);
        // created_at must have at least 10 characters in the form YYYY-MM-DD. substring(8, 10)
        // gives the DD part, and substring(0, 7) gives YYYY-MM, which is shown as YYYY/MM. A
        // shorter string throws StringIndexOutOfBoundsException.
        helper.setText(R.id.item_flipper_img, item.created_at.substring(8, 10))
                .setText(R.id.item_hc_time, item.created_at.substring(0, 7).replace("-", "/"))
                .setText(R.id.item_hc_img, item.title)
                .setText(R.id.item_en_title, item.description)
                .addOnClickListener(R.id.iv_tab_icon)
                .addOnClickListener(R.id.li_budingxiang)
                .addOnClickListener(R.id.li_choucang)
                .addOnClickListener(R.id.iv_title);
        // Each flag is compared only with the string "1", so any other value shows the alternate
        // icon. A null is_click or is_coll throws NullPointerException.
        tv.setIconNormal(item.is_click.equals("1") ? mContext.getResources().getDrawable(R.mipmap.img_kf_bj) :
                mContext.getResources().getDrawable(R.mipmap.img_dg_bj));
        shou.setIconNormal(item.is_coll.equals("1") ? mContext.getResources().getDrawable(R.mipmap.img_xiaqiu) :
                mContext.getResources().getDrawable(R.mipmap.img_video_default));
    }
}
