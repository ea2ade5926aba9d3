/*
 * Binds each DayiReplyBean to a row of item_right_child_layout2. The row shows the avatar, the
 * nickname, a status label joined to the question text, an optional picture grid and an optional
 * nested list of comments. The picture section gets a fresh ImageAdapter on every bind, and its
 * clicks hand the tapped path to DialogUtil.createImageDailog1. The comment section gets a fresh
 * TotalAnswerChildAdapter fed from item.comm. Both nested RecyclerViews get their visibility,
 * layout manager and adapter reset on each bind, so a recycled row shows none of its earlier data.
 */
package com.renvenia.bdyitiku.module.dayi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.DensityUtil;
import com.renvenia.bdyitiku.bean.DayiReplyBean;
import com.renvenia.bdyitiku.component.MyQuickAdapter;
import com.renvenia.bdyitiku.util.DialogUtil;
import com.renvenia.bdyitiku.util.FontUtils;
import com.renvenia.bdyitiku.util.ImageLoadUtil;
import com.renvenia.bdyitiku.widget.SpaceDecoration;
import com.renvenia.yitiku.R;

public class TotalAnswerAdapter extends MyQuickAdapter<DayiReplyBean, BaseViewHolder> {


    public TotalAnswerAdapter() {
        super(R.layout.item_right_child_layout2);
    }

    @Override
    protected void convert(BaseViewHolder helper, DayiReplyBean item) {
        ImageView itemTvMoney = helper.getView(R.id.item_tv_money);
        TextView title_text = helper.getView(R.id.title_text);

        ImageLoadUtil.loadCircleImg(mContext, item.users.headImgUrl, itemTvMoney, 0);
        helper.setText(com.common.base.R.id.title_tv, item.users.nickname);
        // Status 0 maps to "审核中", 1 to "答疑中", and any other value, including 2, to "已完成"; the
        // label is prepended directly to item.content.
        String str1 = item.status == 0 ? "审核中" : item.status == 1 ?
                "答疑中" : "已完成";
        // Only status 2 gets img_daka_white with color_10A673; 0, 1 and every other value share
        // img_dakarizhi with color_F6.
        title_text.setText(FontUtils.setTextColorAndImage(mContext, str1 + item.content,
                item.status == 2 ? R.mipmap.img_daka_white : R.mipmap.img_dakarizhi, item.status == 2 ? R.color.color_10A673 : R.color.color_F6, 0, 3));
        // isEmpty() is called on item.pics and item.comm without a null check, so both lists must
        // be non-null; an empty list just hides its section.
        RecyclerView itemRvImg = helper.getView(R.id.item_rl_img);
        //判断是否有图片
        if (!item.pics.isEmpty()) {
            itemRvImg.setVisibility(View.VISIBLE);
            // One picture gives a single-column list, an even count gives two columns, and an odd
            // count above one gives three; e.g. 4 pictures fill a 2x2 grid, while 5 pictures give
            // a row of 3 and then a row of 2.
            if (item.pics.size() == 1) {
                itemRvImg.setLayoutManager(new LinearLayoutManager(mContext));
            } else {
                if (item.pics.size() % 2 == 0) {
                    itemRvImg.setLayoutManager(new GridLayoutManager(mContext, 2));
                } else {
                    itemRvImg.setLayoutManager(new GridLayoutManager(mContext, 3));
                }
            }

            // A recycled row keeps its decorations, so the 10dp SpaceDecoration is added only when
            // the view has none; adding it on every bind would stack the spacing.
            if (itemRvImg.getItemDecorationCount() > 0) {
                if (itemRvImg.getItemDecorationAt(0) == null) {
                    itemRvImg.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(mContext, 10)));
                }
            } else {
                itemRvImg.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(mContext, 10)));
            }
            ImageAdapter imageAdapter = new ImageAdapter();
            itemRvImg.setAdapter(imageAdapter);
            imageAdapter.setNewData(item.pics);
            imageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The adapter's data is item.pics, so each entry is cast to String before
                    // being passed to the dialog.
                    String path = (String) adapter.getData().get(position);
                    DialogUtil.createImageDailog1(mContext, path);
                }
            });
        } else {
            itemRvImg.setVisibility(View.GONE);
        }

        // Comments render through a new TotalAnswerChildAdapter in a vertical list, which replaces
        // whatever the recycled row showed before.
        RecyclerView itemRcImg = helper.getView(R.id.item_rc_img);
        //老师端评论
        if (!item.comm.isEmpty()) {
            itemRcImg.setVisibility(View.VISIBLE);
            itemRcImg.setLayoutManager(new LinearLayoutManager(mContext));
            TotalAnswerChildAdapter itemRightChildAdapter = new TotalAnswerChildAdapter();
            itemRcImg.setAdapter(itemRightChildAdapter);
            itemRightChildAdapter.setNewData(item.comm);
        } else {
            itemRcImg.setVisibility(View.GONE);
        }
    }

}
