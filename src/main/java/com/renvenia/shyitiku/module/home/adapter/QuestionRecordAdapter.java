/*
 * Binds one practice record per row on the same layout as QuestionMoreRecordAdapter, with the same
 * ending/status rules for rl_left, rl_look and rc_jx. The tag instead shows a single character
 * chosen by type "0" to "7", each with its own text and border colour. rc_km visibility also
 * depends on type. ending, status and type must be non-null because equals and switch are applied
 * to them.
 */
package com.renvenia.shyitiku.module.home.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.bean.QuestionRecordBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

/**
 * @Description: 做题记录
 */
public class QuestionRecordAdapter extends MyQuickAdapter<QuestionRecordBean.DataBean, BaseViewHolder> {
    public QuestionRecordAdapter() {
        super(R.layout.item_module_child_layout2);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionRecordBean.DataBean item) {

       RTextView rt=helper.getView(R.id.tv_tab_home);
       RelativeLayout relativeLayout=helper.getView(R.id.rc_jx);
       RTextView rl_look=helper.getView(R.id.rl_look);
       RelativeLayout relativeLayout_km=helper.getView(R.id.rc_km);
       RTextView rl_left=helper.getView(R.id.rl_left);
        helper.setText(R.id.tv_local_ip,item.title)
                .setText(R.id.tv_ad_countdown,item.created_at+"    "+"总共:"+item.total+"题    "+"做错:"+item.error+"题");
        // ending "1" shows 重做; any other value shows 继续.
        rl_left.setText(item.ending.equals("1") ? "重做":"继续");
        // The red-style colour and icon need ending "1" together with a status other than "0".
        rl_left.setTextColor(item.ending.equals("1")&&!item.status.equals("0") ?
                mContext.getResources().getColor(R.color.color_262D83):
                mContext.getResources().getColor(R.color.color_554C3F));
        rl_left.setIconNormal(item.ending.equals("1")&&!item.status.equals("0") ?
                mContext.getResources().getDrawable(R.mipmap.img_yq_red):
                mContext.getResources().getDrawable(R.mipmap.img_yqph));
        // The muted colour and img_tiwen need status "1", type "1" or "3", and ending not "1", for
        // example status "1", type "3", ending "0".
        rl_look.setTextColor(item.status.equals("1")&&(item.type.equals("1")||item.type.equals("3"))&&
                !item.ending.equals("1")?
                mContext.getResources().getColor(R.color.color_A6000000):
                mContext.getResources().getColor(R.color.color_262D83));
        rl_look.setIconNormal(item.status.equals("1")&&(item.type.equals("1")||item.type.equals("3"))&&
                !item.ending.equals("1")?
                mContext.getResources().getDrawable(R.mipmap.img_tiwen):
                mContext.getResources().getDrawable(R.mipmap.imageselector_selected));
        // rc_km is hidden for types "0", "4", "5", "6" and "7" and shown otherwise. That includes
        // types "1", "2" and "3" and any value outside "0" to "7", so type "2" shows it.
        relativeLayout_km.setVisibility(item.type.equals("0")||item.type.equals("5")||
                item.type.equals("4")||item.type.equals("6")||item.type.equals("7") ? View.GONE:View.VISIBLE);
        // rc_jx shows for status "0" rows whose type is neither "5" nor "7", or any row with
        // ending "1". For example, status "0", type "7", ending "0" hides it.
        relativeLayout.setVisibility((item.status.equals("0")&&!item.type.equals("5")&&!item.type.equals("7"))||item.ending.equals("1") ? View.VISIBLE:View.GONE);
      // Each case sets the tag text, text colour and border colour. The background colour is never
      // set by this adapter, so it stays as the layout defines it. A type outside "0" to "7"
      // matches no case and leaves the tag as it was.
      switch (item.type){
          case "0":
              rt.setText("章");
              rt.setTextColor(mContext.getResources().getColor(R.color.color_554C3F));
              rt. setBorderColorNormal(mContext.getResources().getColor(R.color.color_554C3F));
              break;
          // Types "1" and "2" share color_FEFEFE and differ only in the character shown.
          case "1":
              rt.setText("真");
              rt.setTextColor(mContext.getResources().getColor(R.color.color_FEFEFE));
              rt. setBorderColorNormal(mContext.getResources().getColor(R.color.color_FEFEFE));
              break;
          case "2":
              rt.setText("模");
              rt.setTextColor(mContext.getResources().getColor(R.color.color_FEFEFE));
              rt. setBorderColorNormal(mContext.getResources().getColor(R.color.color_FEFEFE));
              break;
          case "3":
              rt.setText("密");
              rt.setTextColor(mContext.getResources().getColor(R.color.color_121B44));
              rt. setBorderColorNormal(mContext.getResources().getColor(R.color.color_121B44));
              break;
          case "4":
              rt.setText("解");
              rt.setTextColor(mContext.getResources().getColor(R.color.color_40));
              rt. setBorderColorNormal(mContext.getResources().getColor(R.color.color_40));
              break;
          case "5":
              rt.setText("每");
              rt.setTextColor(mContext.getResources().getColor(R.color.color_F9F9F9));
              rt. setBorderColorNormal(mContext.getResources().getColor(R.color.color_F9F9F9));
              break;
          case "6":
              rt.setText("训");
              rt.setTextColor(mContext.getResources().getColor(R.color.color_894751));
              rt. setBorderColorNormal(mContext.getResources().getColor(R.color.color_894751));
              break;
          case "7":
              rt.setText("随");
              rt.setTextColor(mContext.getResources().getColor(R.color.color_FCF1E8));
              rt. setBorderColorNormal(mContext.getResources().getColor(R.color.color_FCF1E8));
              break;
      }
        // Child clicks on these four ids reach the adapter's item-child click listener, which
        // distinguishes them by view id.
        helper.addOnClickListener(R.id.rc_jiucuo);
        helper.addOnClickListener(R.id.rc_jx);
        helper.addOnClickListener(R.id.rc_kecheng);
        helper.addOnClickListener(R.id.rc_km);
    }
}
