/*
 * Binds each answer record (DayiReplyBean) to a row: the poster's avatar and nickname, a status
 * label joined to the content text, an optional picture grid and an optional list of replies. The
 * picture grid and the reply list are nested RecyclerViews. On every bind each gets a fresh
 * ImageAdapter or TotalAnswerChildAdapter, filled from item.pics or item.comm. Tapping a picture
 * passes its URL to DialogUtil.createImageDailog1. An empty pics or comm list hides the matching
 * view, so a recycled row does not show the previous item's content.
 */
package com.renvenia.shyitiku.module.dayi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.DensityUtil;
import com.renvenia.shyitiku.bean.DayiReplyBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.util.FontUtils;
import com.renvenia.shyitiku.util.ImageLoadUtil;
import com.renvenia.shyitiku.widget.SpaceDecoration;
import com.renvenia.yitiku.R;

/**
 * The row layout is item_right_child_layout2. BaseQuickAdapter calls convert each time a row is
 * bound to an item.
 */
public class TotalAnswerAdapter     extends MyQuickAdapter<DayiReplyBean, BaseViewHolder> {
    public TotalAnswerAdapter() {
        super(R.layout.item_right_child_layout2);
    }

    @Override
    protected void convert(BaseViewHolder helper, DayiReplyBean item) {
        ImageView imgHead = (ImageView) helper.getView(R.id.item_tv_money);
        TextView title_text = (TextView) helper.getView(R.id.title_text);
        ImageLoadUtil.loadCircleImg(mContext, item.users.headImgUrl, imgHead, 0);
        helper.setText(com.common.base.R.id.title_tv, item.users.nickname);
        String title="";
        // Status 0 and status 1 each have their own label. Every other value, including 2, falls
        // through to the third label.
        switch (item.status){
            case 0:title="审核中";
                break;
            case 1:title="答疑中";
                break;
            default:title="已完成";
                break;
        }
        // The label is placed in front of the content. Only status 2 gets the img_daka icon and
        // color_10A673. Any other status, even one that took the third label, is drawn with the
        // blue icon and color_F6.
        title_text.setText(FontUtils.setTextColorAndImage(mContext, title + item.content,
                item.status == 2 ? R.mipmap.img_daka : R.mipmap.img_daka_blue, item.status == 2 ? R.color.color_10A673 : R.color.color_F6, 0,3));
        RecyclerView imgRightRc = (RecyclerView) helper.getView(R.id.item_rl_img);
        if (!item.pics.isEmpty()) {
            imgRightRc.setVisibility(View.VISIBLE);
            // The layout follows the picture count. One picture stacks vertically, an even count
            // uses 2 columns, and an odd count of three or more uses 3 columns. For example, 4
            // pictures give two rows of 2, and 5 give a row of 3 and a row of 2.
            if (item.pics.size() == 1) {
                imgRightRc.setLayoutManager(new LinearLayoutManager(mContext));
            } else {
                if (item.pics.size() % 2 == 0) {
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
                    imgRightRc.setLayoutManager(gridLayoutManager);
                } else {
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
                    imgRightRc.setLayoutManager(gridLayoutManager);
                }
            }
            // Rows are recycled, so a 10dp SpaceDecoration is added only when the list has none
            // yet. Adding one on every bind would stack decorations and keep widening the gaps.
            if (imgRightRc.getItemDecorationCount() > 0) {
                if (imgRightRc.getItemDecorationAt(0) == null) {
                    imgRightRc.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(mContext, 10.0F)));
                }
            } else {
                imgRightRc.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(mContext, 10.0F)));
            }
            ImageAdapter imageAdapter = new ImageAdapter();
            imgRightRc.setAdapter(imageAdapter);
            imageAdapter.setNewData(item.pics);
            // The position indexes the adapter's current data, which is item.pics, so the cast
            // relies on pics holding URL strings.
            imageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    String url=(String) adapter.getData().get(position);
                    DialogUtil.createImageDailog1(mContext,url);
                }
            });
        } else {
            imgRightRc.setVisibility(View.GONE);
        }
        RecyclerView rightRc = (RecyclerView) helper.getView(R.id.item_rc_img);
        // Replies go through a child adapter that is built anew on each bind and shown in a
        // vertical list.
        if(!item.comm.isEmpty()){
            rightRc.setVisibility(View.VISIBLE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            rightRc.setLayoutManager(linearLayoutManager);
            TotalAnswerChildAdapter totalAnswerChildAdapter = new TotalAnswerChildAdapter();
            rightRc.setAdapter(totalAnswerChildAdapter);
            totalAnswerChildAdapter.setNewData(item.comm);
        }else {
            rightRc.setVisibility(View.GONE);
        }
    }
}
