/*
 * Renders group-buy activity cards. Each card shows progress toward the group size, the category
 * label and a stack of joined users' avatars. Its image and type label are picked from the
 * activity's type code through setImage and getText.
 */
package com.renvenia.yitiku.module.mine.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.bean.ActivityBean;
import com.renvenia.yitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.widget.DiscussionAvatarView;
import com.renvenia.yitiku.R;

import java.util.ArrayList;

public class MyHuoDongdapter extends MyQuickAdapter<ActivityBean.DataBean, BaseViewHolder> {
    /**
     * These four fixed image addresses are chosen by setImage from the activity type.
     */
    private String imageUrl1 = "https://www.edu-site.example/images/tuan_02.png";
    private String imageUrl2 = "https://www.edu-site.example/images/tuan_03.png";
    private String imageUrl3 = "https://www.edu-site.example/images/tuan_04.png";
    private String imageUrl4 = "https://www.edu-site.example/images/tuan_01.png";

    public MyHuoDongdapter() {
        super(R.layout.item_my_huodong_layout);

    }

    @Override
    protected void convert(BaseViewHolder helper, ActivityBean.DataBean bean) {

        ImageView iv = helper.getView(R.id.iv_img);
        // A fresh avatar list is built on every bind, so entries from a recycled row are never
        // carried over.
        ArrayList<String> list = new ArrayList<>();
        DiscussionAvatarView daview =helper.getView(R.id.daview);
        // Status "0" means waiting: with total 3 and nums 1 the text reads 已邀请1人,还差2人!, and the
        // button reads 邀请好友. Any other status shows 可以学习了! and 去学习.
        helper.setText(R.id.tv_title,bean.title)
                .setText(R.id.tv_status,bean.status.equals("0")?"等待成团":"已成团")
                .setText(R.id.item_tv_order_title, "已邀请"+bean.nums+"人,"+(bean.status.equals("0")?"还差"+(bean.total-bean.nums)+"人!":"可以学习了!"))
                .setText(R.id.hd_type_one, bean.column_name)
                .setText(R.id.hd_type_two, bean.subject_name)
                .setText(R.id.item_tv_money, bean.status.equals("0")?"邀请好友":"去学习")
                .setText(R.id.rtv_type, getText(bean.type))
                .addOnClickListener(R.id.item_tv_money);
        // Avatars are shown only when share has entries, and the view is hidden otherwise so a
        // recycled row drops old avatars.
        if(!bean.share.isEmpty()){
            for (int i = 0; i < bean.share.size(); i++) {
               list.add(bean.share.get(i).headimgurl);
            }
            daview.initDatas(list);
            daview.setVisibility(View.VISIBLE);
        }else {
            daview.setVisibility(View.GONE);
        }
        setImage(bean.type,iv);
    }

    /**
     * Type codes "1", "3" and "6" each get their own image, and every other code falls back to the
     * fourth image.
     */
    public void setImage(String type, ImageView iv) {
        switch (type) {
            case "1":
                ImageLoadUtil.loadImg(mContext, imageUrl3, iv,0);
                break;
            case "3":
                ImageLoadUtil.loadImg(mContext, imageUrl1, iv,0);
                break;
            case "6":
                ImageLoadUtil.loadImg(mContext, imageUrl2, iv,0);
                break;
            default:
                ImageLoadUtil.loadImg(mContext, imageUrl4, iv,0);
                break;
        }
    }

    /**
     * Maps type codes "0" to "7" to category labels; any other code returns the empty string.
     */
    public String getText(String s) {

        String message = "";

        switch (s) {
            case "0":
                message = "章节";
                break;
            case "1":
                message = "真题";
                break;
            case "2":
                message = "模拟";
                break;
            case "3":
                message = "密卷";
                break;
            case "4":
                message = "解密";
                break;
            case "5":
                message = "每日一练";
                break;
            case "6":
                message = "资料";
                break;
            case "7":
                message = "思维导图";
                break;
        }
        return message;
    }

}
