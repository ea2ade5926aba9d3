/*
 * Binds NewsBean items to news rows: the day and year/month taken from created_at, the title, the
 * description, and like and favourite icons chosen from flags. Four action areas are registered as
 * child-click targets, so taps on them go to the adapter's item child click listener rather than
 * being handled here.
 */
package com.renvenia.yitiku.module.news.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.NewsBean;
import com.renvenia.yitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.widget.RTextView;

public class NewsAdapter extends MyQuickAdapter<NewsBean, BaseViewHolder> {

    public NewsAdapter() {
        super(R.layout.item_news_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsBean item) {
        RTextView rtv_dz = helper.getView(R.id.item_rtv_dz);
        RTextView rtv_sc = helper.getView(R.id.item_news_sc);
        // created_at must be at least ten chars in yyyy-MM-dd form: chars 8-9 give the day, and
        // the first seven with '-' replaced by '/' give "yyyy/MM". A shorter string throws
        // StringIndexOutOfBoundsException.
        helper.setText(R.id.item_news_day,item.created_at.substring(8,10))
                .setText(R.id.item_news_year,item.created_at.substring(0,7).replace("-","/"))
                .setText(R.id.item_news_title,item.title)
                .setText(R.id.item_news_content,item.description)
                .addOnClickListener(R.id.li_dz)
                .addOnClickListener(R.id.li_pl)
                .addOnClickListener(R.id.li_sc)
                .addOnClickListener(R.id.li_fx);

        // Only the exact string "1" picks the lit icon and any other value shows the plain one; a
        // null is_click or is_coll throws.
        rtv_dz.setIconNormal(item.is_click.equals("1")?mContext.getResources().getDrawable(R.mipmap.img_ldz):mContext.getResources().getDrawable(R.mipmap.img_dz));
        rtv_sc.setIconNormal(item.is_coll.equals("1")?mContext.getResources().getDrawable(R.mipmap.img_ysc_red):mContext.getResources().getDrawable(R.mipmap.img_wsc));
    }

}
