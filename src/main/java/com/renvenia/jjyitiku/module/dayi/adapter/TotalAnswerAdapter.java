/*
 * Binds one reply row: the author's round avatar and nickname, a status label joined to the reply
 * text with colour and icon picked by status, and two nested lists. One nested list shows the
 * reply's pictures, and tapping one opens it in an image dialog. The other lists the reply's comm
 * entries through TotalAnswerChildAdapter, and each list is hidden when its data is empty.
 */
package com.renvenia.jjyitiku.module.dayi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.DensityUtil;
import com.renvenia.jjyitiku.bean.DayiReplyBean;
import com.renvenia.jjyitiku.component.MyQuickAdapter;
import com.renvenia.jjyitiku.util.DialogUtil;
import com.renvenia.jjyitiku.util.FontUtils;
import com.renvenia.jjyitiku.util.ImageLoadUtil;
import com.renvenia.jjyitiku.widget.SpaceDecoration;
import com.renvenia.yitiku.R;

public class TotalAnswerAdapter extends MyQuickAdapter<DayiReplyBean, BaseViewHolder> {

    public TotalAnswerAdapter() {
        super(R.layout.item_right_child_layout2);
    }


    @Override
    protected void convert(BaseViewHolder helper, final DayiReplyBean item) {
        ImageView imageView = helper.getView(R.id.item_tv_money);
        TextView tvMoney = helper.getView(R.id.title_text);
        ImageLoadUtil.loadCircleImg(mContext, item.users.headImgUrl, imageView, 0);
        helper.setText(com.common.base.R.id.title_tv, item.users.nickname);

        // Status 0 gives the first label, 1 the second and any other value the third; e.g. status
        // 1 with content abc yields that label followed directly by abc, with no separator. All
        // three labels are three characters long, the same as the 3 passed to FontUtils alongside
        // 0.
        String status = item.status == 0 ? "审核中" : (item.status == 1 ? "答疑中" : "已完成");
        status += item.content;
        int textColorId = item.status == 2 ? R.color.color_10A673 : R.color.color_F6;
        int drawableId = item.status == 2 ? R.mipmap.img_daka_white : R.mipmap.img_dakarizhi;
        //替换文字颜色和drawable
        CharSequence styledText = FontUtils.setTextColorAndImage(mContext, status, drawableId, textColorId, 0, 3);
        tvMoney.setText(styledText);

        RecyclerView recyclerView = helper.getView(R.id.item_rl_img);
        if (!item.pics.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            // One picture gets a single vertical column, an even count two columns, and an odd
            // count of three or more three columns; e.g. 4 pictures form a 2x2 grid and 5 pictures
            // a row of 3 then 2.
            if (item.pics.size() == 1) {
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            } else if (item.pics.size() % 2 == 0) {
                recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
            } else {
                recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
            }
            // The count check keeps a recycled row from gaining another 10dp SpaceDecoration on
            // every bind; a list with no decoration yet gets one.
            if (recyclerView.getItemDecorationCount() > 0) {
                if (recyclerView.getItemDecorationAt(0) == null) {
                    recyclerView.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(mContext, 10)));
                }
            } else {
                recyclerView.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(mContext, 10)));
            }
            // A fresh ImageAdapter is made on each bind; the String cast in the click handler
            // relies on pics holding path strings.
            ImageAdapter adapterImg = new ImageAdapter();
            recyclerView.setAdapter(adapterImg);
            adapterImg.setNewData(item.pics);
            adapterImg.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
                    String path = (String) adapter1.getData().get(position);
                    DialogUtil.createImageDailog1(mContext, path);
                }
            });
        } else {
            // Hiding explicitly matters because row views are recycled: a row that earlier showed
            // pictures would otherwise keep its old list visible.
            recyclerView.setVisibility(View.GONE);
        }

        RecyclerView recyclers = helper.getView(R.id.item_rc_img);
        if (!item.comm.isEmpty()) {
            recyclers.setVisibility(View.VISIBLE);
            recyclers.setLayoutManager(new LinearLayoutManager(mContext));
            TotalAnswerChildAdapter adapter = new TotalAnswerChildAdapter();
            recyclers.setAdapter(adapter);
            adapter.setNewData(item.comm);
        } else {
            recyclers.setVisibility(View.GONE);
        }

    }


}
