/*
 * Binds tree list entries with a title, showing the image only on alternating rows.
 */
package com.renvenia.yitiku.module.home.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.TreeContentBean;
import com.renvenia.yitiku.component.MyQuickAdapter;

public class TreeListAdapter extends MyQuickAdapter<TreeContentBean.ListBean, BaseViewHolder> {
    public TreeListAdapter() {
        super(R.layout.item_tree_list_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, TreeContentBean.ListBean item) {

        // Overwrites the bean's status on every bind from the row's parity: position 0 gives 0,
        // which shows the image, and position 1 gives 1, which hides it. Any value the bean
        // carried before is lost.
        item.status = helper.getAdapterPosition() % 2 == 0 ? 0 : 1;

        ImageView itemImg = helper.getView(R.id.item_tree_img);
        helper.setText(R.id.item_tree_title, item.title);
        itemImg.setVisibility(item.status == 0 ? View.VISIBLE : View.GONE);
    }
}
