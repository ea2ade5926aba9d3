/*
 * Binds question posts in two layouts chosen by each item's view type. Type 0 is a full post with
 * avatar, name, time, source, status-styled content and a picture grid. Type 1 is a compact
 * numbered row showing only content and source. The list passed to the constructor becomes the
 * adapter's data.
 */
package com.renvenia.yitiku.module.dayi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.DensityUtil;
import com.renvenia.yitiku.bean.DayiBean;
import com.renvenia.yitiku.util.FontUtils;
import com.renvenia.yitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.widget.SpaceDecoration;
import com.renvenia.yitiku.R;

import java.util.List;

public class CircleAdapter extends BaseMultiItemQuickAdapter<DayiBean.DataBean, BaseViewHolder> {

    public CircleAdapter(List<DayiBean.DataBean> result) {
        super(result);
        // Only types 0 and 1 are registered, and convert binds nothing for any other type.
        addItemType(0, R.layout.item_circle_layout);
        addItemType(1, R.layout.item_circle_layout1);
    }

    @Override
    protected void convert(BaseViewHolder helper, DayiBean.DataBean item) {
        switch (helper.getItemViewType()) {
            case 0:
                TextView item_circle_content = helper.getView(R.id.item_circle_content);
                ImageView imageView = helper.getView(R.id.item_circle_header);
                // item.users must be non-null for type 0 rows.
                ImageLoadUtil.loadCircleImg(mContext, item.users.headImgUrl, imageView, R.mipmap.img_default_head1);
                helper.setText(R.id.item_circle_name, item.users.nickname)
                        .setText(R.id.item_circle_time, item.created_at)
                        .setText(R.id.item_tv_from, "来源于:" + item.comefrom);
                // Status 2 uses one icon and colour, and any other status uses the other pair. The
                // three-character status label prefixes the content, matching the 0 to 3 range
                // passed along.
                item_circle_content.setText(FontUtils.setTextColorAndImage(mContext, (item.status == 0 ? "审核中" : item.status == 1 ? "答疑中" : "已完成") + item.content, item.status == 2 ? R.mipmap.img_dayi_text_bj1 : R.mipmap.img_dayi_tuceng, item.status == 2 ? R.color.color_159A44 : R.color.color_F64B43, 0, 3));
                RecyclerView recyclerView = helper.getView(R.id.item_rc_circle);
                // item.pics must be non-null. An empty list hides the grid. One picture uses a
                // single column, an even count two and an odd count three, so 6 pictures give 2
                // columns and 5 give 3.
                if (!item.pics.isEmpty()) {
                    recyclerView.setVisibility(View.VISIBLE);
                    if (item.pics.size() == 1) {
                        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                    } else if (item.pics.size() % 2 == 0) {
                        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));

                    } else {
                        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
                    }
                    // Spacing is added only while the grid has no decoration, so recycled rows
                    // don't collect extra gaps.
                    if (recyclerView.getItemDecorationCount() > 0) {
                        if (recyclerView.getItemDecorationAt(0) == null) {
                            recyclerView.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(mContext, 10)));
                        }
                    } else {
                        recyclerView.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(mContext, 10)));
                    }
                    ImageAdapter imageAdapter = new ImageAdapter();
                    recyclerView.setAdapter(imageAdapter);
                    imageAdapter.setNewData(item.pics);
                } else {
                    recyclerView.setVisibility(View.GONE);
                }
                break;
            case 1:
                // The content is preceded by sixteen spaces, and the index is one-based, so the
                // row at position 0 shows 1.
                helper.setText(R.id.item_circle_content, "                " + item.content)
                        .setText(R.id.item_tv_from, item.comefrom)
                        .setText(R.id.item_circle_index, (helper.getAdapterPosition() + 1) + "");
                break;
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions and shift when earlier rows change.
        return position;
    }
}
