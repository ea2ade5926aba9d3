/*
 * Binds activity records (ActivityBean.DataBean) into item_knowledge_layout rows showing the
 * title, column, subject, a module label and a progress line. The wording of that line depends on
 * whether status is "0" (waiting for the group to form) or anything else (group formed). Each row
 * also gets an avatar strip built from the share list and a banner image that setImage picks by
 * type, while getText turns the type code into the module label. Clicks on item_rtv_status are
 * registered so the host list's child-click listener receives them.
 */
package com.renvenia.jjyitiku.module.mine.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.jjyitiku.bean.ActivityBean;
import com.renvenia.jjyitiku.component.MyQuickAdapter;
import com.renvenia.jjyitiku.util.ImageLoadUtil;
import com.renvenia.jjyitiku.widget.DiscussionAvatarView;
import com.renvenia.yitiku.R;

import java.util.ArrayList;
import java.util.List;

public class MyHuoDongdapter extends MyQuickAdapter<ActivityBean.DataBean, BaseViewHolder> {
    /**
     * Banner images chosen by setImage; the mapping does not follow field order, e.g. type "1"
     * uses imageUrl3 and unknown types use imageUrl4.
     */
    private String imageUrl1="https://images.example/images/tuan_02.png";
    private String imageUrl2="https://images.example/images/tuan_03.png";
    private String imageUrl3="https://images.example/images/tuan_04.png";
    private String imageUrl4="https://images.example/images/tuan_01.png";
    public MyHuoDongdapter() {
        super(R.layout.item_knowledge_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActivityBean.DataBean item) {
        ImageView image = helper.getView(R.id.iv_ad);
        List<String> answerLists = new ArrayList<>();
        DiscussionAvatarView avatarView=helper.getView(R.id.cus_bottom);
                // For status "0" with total 5 and nums 3 the progress line reads "已邀请3人,还差2人!" (3
                // invited, 2 still needed); any other status ends with "可以学习了!" instead.
                helper.setText(R.id.tv_operation, item.title)
                .setText(R.id.tv_num_four, item.status.equals("0")?"等待成团":"已成团")//状态
                      .setText(R.id.item_rtv_study, "已邀请"+item.nums+"人,"+(item.status.equals("0")?"还差"+(item.total-item.nums)+"人!":"可以学习了!"))
                      .setText(R.id.gif_progress_view,item.column_name)
                      .setText(R.id.gif_show,item.subject_name)
                      .setText(R.id.item_rtv_status,item.status.equals("0")?"邀请好友":"去学习")
                      .setText(R.id.rtv_kl_result,getText(item.type))//模块名称
                      .addOnClickListener(R.id.item_rtv_status);
        // Rows are recycled, so the avatar view is hidden explicitly when share is empty;
        // otherwise a previous row's avatars would stay visible.
        if(!item.share.isEmpty()) {
           for(int i=0;i<item.share.size();i++){
               answerLists.add(item.share.get(i).headimgurl);
           }
            avatarView.initDatas(answerLists);
            avatarView.setVisibility(View.VISIBLE);
        }else {
            avatarView.setVisibility(View.GONE);
        }
                setImage(item.type,image);
    }

    public void setImage(String type,ImageView img){
        switch (type){
            case "1":
                ImageLoadUtil.loadImg(mContext, imageUrl3, img, 0);
                break;
            case "3":
                ImageLoadUtil.loadImg(mContext, imageUrl1, img, 0);
                break;
            case "6":
                ImageLoadUtil.loadImg(mContext, imageUrl2, img, 0);
                break;
            default:
                ImageLoadUtil.loadImg(mContext, imageUrl4, img, 0);
                break;
        }
    }
    /**
     * Any code outside "0" to "7" leaves the label as an empty string.
     */
    public String getText(String type){
        String str="";
        switch (type){
            case "0":
                str= "章节";
                break;
            case "1":
                str="真题";
                break;
            case "2":
                str="模拟";
                break;
            case "3":
                str="密卷";
                break;
            case "4":
                str="解密";
                break;
            case "5":
                str="每日一练";
                break;
            case "6":
                str="资料";
                break;
            case "7":
                str="思维导图";
                break;
        }
        return str;
    }
}
