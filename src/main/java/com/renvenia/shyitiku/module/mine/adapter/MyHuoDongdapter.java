/*
 * Binds each group-study activity record to a row of item_knowledge_layout. convert fills the
 * row's texts from the record's status, counts and names, and shows the sharers' avatars. It then
 * asks setImage for a banner picked by the record's type code. getText turns the same type code
 * into a category label, while setImage maps it to one of four fixed image addresses. A status of
 * "0" means the group is still waiting, and any other status string is treated as formed.
 */
package com.renvenia.shyitiku.module.mine.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.bean.ActivityBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.util.ImageLoadUtil;
import com.renvenia.shyitiku.widget.DiscussionAvatarView;
import com.renvenia.yitiku.R;

import java.util.ArrayList;
import java.util.List;

public class MyHuoDongdapter extends MyQuickAdapter<ActivityBean.DataBean, BaseViewHolder> {

    /**
     * Banner addresses used by setImage; imageUrl4 is the fallback for any type other than "1",
     * "3" or "6".
     */
    private String imageUrl1 = "https://www.edu-images.example/images/tuan_02.png";
    private String imageUrl2 = "https://www.edu-images.example/images/tuan_03.png";
    private String imageUrl3 = "https://www.edu-images.example/images/tuan_04.png";
    private String imageUrl4 = "https://www.edu-images.example/images/tuan_01.png";

    public MyHuoDongdapter() {
        super(R.layout.item_knowledge_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActivityBean.DataBean item) {
        ImageView get_img = helper.getView(R.id.iv_ad);
        // A new list is made on every bind, so avatars from a recycled row never carry over into
        // this one.
        List<String> headimgurl = new ArrayList<>();
        DiscussionAvatarView iv_link = helper.getView(R.id.cus_bottom);


        // With status "0", total 5 and nums 3, the invite line reads 已邀请3人,还差2人!. The shortfall is
        // total minus nums, with no clamping. Taps on item_rtv_status are forwarded to the
        // adapter's child-click listener.
        helper.setText(R.id.tv_operation, item.title)
                .setText(R.id.tv_num_four, item.status.equals("0") ? "等待成团" : "已成团")
                .setText(R.id.item_rtv_study, "已邀请" + item.nums + "人," +
                        (item.status.equals("0") ? "还差" + (item.total - item.nums) + "人!" : "可以学习了!"))
                .setText(R.id.gif_progress_view, item.column_name)
                .setText(R.id.gif_show, item.subject_name)
                .setText(R.id.item_rtv_status, item.status.equals("0") ? "邀请好友" : "去学习")
                .setText(R.id.rtv_kl_result, getText(item.type)).addOnClickListener(R.id.item_rtv_status);


        // Visibility is set in both branches because the row view is reused. item.share must be
        // non-null, though it may be empty.
        if (!item.share.isEmpty()) {
            for (int i = 0; i < item.share.size(); i++) {
                headimgurl.add(item.share.get(i).headimgurl);
            }
            iv_link.initDatas(headimgurl);
            iv_link.setVisibility(View.VISIBLE);
        } else {
            iv_link.setVisibility(View.GONE);
        }
        setImage(item.type, get_img);
    }

    public void setImage(String type, ImageView imageView) {
        switch (type) {
            case "1":
                ImageLoadUtil.loadImg(mContext, imageUrl3, imageView, 0);
                break;
            case "3":
                ImageLoadUtil.loadImg(mContext, imageUrl1, imageView, 0);
                break;
            case "6":
                ImageLoadUtil.loadImg(mContext, imageUrl2, imageView, 0);
                break;
            default:
                ImageLoadUtil.loadImg(mContext, imageUrl4, imageView, 0);
                break;
        }
    }

    /**
     * Type codes outside "0" to "7" fall through the switch and return an empty label.
     */
    public String getText(String type) {
        String value = "";
        switch (type) {
            case "0":
                value = "章节";
                break;
            case "1":
                value = "真题";
                break;
            case "2":
                value = "模拟";
                break;
            case "3":
                value = "密卷";
                break;
            case "4":
                value = "解密";
                break;
            case "5":
                value = "每日一练";
                break;
            case "6":
                value = "资料";
                break;
            case "7":
                value = "思维导图";
                break;

        }
        return value;
    }


}
