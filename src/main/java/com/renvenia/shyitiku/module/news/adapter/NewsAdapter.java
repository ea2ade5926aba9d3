/*
 * Binds a NewsBean to a news card: a day and a year/month cut from created_at, the title, the
 * description, and two icons picked by the is_click and is_coll flags. Four child views are
 * registered for clicks so that the host's child-click listener can act on them.
 */
package com.renvenia.shyitiku.module.news.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.bean.NewsBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class NewsAdapter extends MyQuickAdapter<NewsBean, BaseViewHolder> {

    public NewsAdapter() {
        super(R.layout.item_luck_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsBean item) {
        RTextView item_my_invitation_time = helper.getView(R.id.item_my_invitation_time);
        RTextView item_flipper_title = helper.getView(R.id.item_flipper_title);
        // For a created_at shaped like yyyy-MM-dd, characters 8 and 9 give dd, and characters 0 to
        // 6 give yyyy-MM, shown as yyyy/MM. The string needs at least 10 characters.
        helper.setText(R.id.item_flipper_img,item.created_at.substring(8,10))
                .setText(R.id.item_hc_time,item.created_at.substring(0,7).replace("-","/"));
        helper.setText(R.id.item_hc_img,item.title);
        helper.setText(R.id.item_en_title,item.description);
        helper.addOnClickListener(R.id.iv_tab_icon);
        helper.addOnClickListener(R.id.li_budingxiang);
        helper.addOnClickListener(R.id.li_choucang);
        helper.addOnClickListener(R.id.iv_title);
        // Only the exact string "1" selects the first icon of each pair and any other value
        // selects the second. The same rule applies to is_coll on the next line, and both flags
        // must be non-null.
        item_my_invitation_time.setIconNormal(item.is_click.equals("1")? mContext.getResources().getDrawable(R.mipmap.img_kefu_zixun):mContext.getResources().getDrawable(R.mipmap.img_deposit));
        item_flipper_title.setIconNormal(item.is_coll.equals("1")? mContext.getResources().getDrawable(R.mipmap.img_xianshi_mima):mContext.getResources().getDrawable(R.mipmap.img_version));
    }
}
