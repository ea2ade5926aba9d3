/*
 * Uses the same option row as the other sheet adapters, but item.isJieXi decides the colouring
 * first. With it set, an option shows as correct or wrong; otherwise it shows only as highlighted
 * or plain.
 */
package com.renvenia.bdyitiku.module.home.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.bdyitiku.bean.ItemBean;
import com.renvenia.bdyitiku.component.MyQuickAdapter;
import com.renvenia.bdyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class SheetChildAdapter2 extends MyQuickAdapter<ItemBean.ChildrenBean, BaseViewHolder> {
    public SheetChildAdapter2() {
        super(R.layout.item_circle_details_layout);

    }

    RTextView rtv_xuanxiang;


    @Override
    protected void convert(BaseViewHolder holder, ItemBean.ChildrenBean item) {
        rtv_xuanxiang = holder.getView(R.id.rtv_mine_choose);

        rtv_xuanxiang.setText(item.name);
      if(item.isJieXi){
          rtv_xuanxiang.setTextColorNormal(mContext.getResources().getColor(R.color.tab_home_text_select));
          // With isJieXi set, any type other than "1" gets the color_FF0A30 background, so type
          // "-1" renders the same as "0".
          rtv_xuanxiang.setBackgroundColorNormal(item.type.equals("1") ? mContext.getResources().getColor(R.color.color_039966) : mContext.getResources().getColor(R.color.color_FF0A30));

      }else{
          //指示选中项背景色
          rtv_xuanxiang.setTextColorNormal(item.type.equals("-1") ? mContext.getResources().getColor(R.color.tab_home_text_select) : mContext.getResources().getColor(R.color.color_262D83));
          // Outside isJieXi, type "-1" gets a color_FCEEEA background with tab_home_text_select
          // text. Both "0" and "1" get color_262D83 text on a tab_home_text_select background.
          rtv_xuanxiang.setBackgroundColorNormal(item.type.equals("-1") ? mContext.getResources().getColor(R.color.color_FCEEEA) : mContext.getResources().getColor(R.color.tab_home_text_select));
      }
    }


}
