/*
 * Binds each ActivityBean.DataBean to a row of item_knowledge_layout. convert fills the texts from
 * the item's title, status, counts and names, and passes the avatar URLs of its share entries to a
 * DiscussionAvatarView. It then calls setImage to pick a banner. Status "0" drives every
 * open-state text and any other status the done-state text. getText and setImage each map the type
 * code: getText returns an empty string for unlisted codes, and setImage falls back to imageUrl4.
 */
package com.renvenia.bdyitiku.module.mine.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.bdyitiku.bean.ActivityBean;
import com.renvenia.bdyitiku.component.MyQuickAdapter;
import com.renvenia.bdyitiku.util.ImageLoadUtil;
import com.renvenia.bdyitiku.widget.DiscussionAvatarView;
import com.renvenia.yitiku.R;

import java.util.ArrayList;

/**
 * @Description: 活动列表
 **/
public class MyHuoDongdapter extends MyQuickAdapter<ActivityBean.DataBean, BaseViewHolder> {
    /**
     * These are the banner URLs used by setImage: imageUrl1 serves type "3", imageUrl2 type "6",
     * imageUrl3 type "1", and imageUrl4 every other type.
     */
    private String imageUrl1 = "https://www.sample-school.example/images/tuan_02.png";
    private String imageUrl2 = "https://www.sample-school.example/images/tuan_03.png";
    private String imageUrl3 = "https://www.sample-school.example/images/tuan_04.png";
    private String imageUrl4 = "https://www.sample-school.example/images/tuan_01.png";

    public MyHuoDongdapter() {
        super(R.layout.item_knowledge_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActivityBean.DataBean item) {
        ImageView iv_ad = helper.getView(R.id.iv_ad);
        ArrayList<String> avaterList = new ArrayList<>();
        DiscussionAvatarView cus_bottom = helper.getView(R.id.cus_bottom);
        // Example: status "0" with nums 2 and total 5 gives "等待成团", "已邀请2人,还差3人!" and the button
        // "邀请好友". Any other status gives "已成团", the "可以学习了!" ending and "去学习". The click listener
        // on item_rtv_status hands that button's taps to the hosting list.
        helper.setText(R.id.tv_operation, item.title)//标题
                .setText(R.id.tv_num_four, item.status.equals("0")?"等待成团":"已成团")//状态
                .setText(R.id.item_rtv_study, "已邀请" + item.nums + "人," + (item.status.equals("0")?("还差"+ (item.total - item.nums) +"人!"):"可以学习了!")) //已邀请
                .setText(R.id.gif_progress_view, item.column_name) //专业名
                .setText(R.id.gif_show, item.subject_name) //科目名
                .setText(R.id.item_rtv_status, item.status.equals("0")?"邀请好友":"去学习") //状态
                .setText(R.id.rtv_kl_result, getText(item.type)) //类型
                .addOnClickListener(R.id.item_rtv_status);
        // With no share entries the avatar row is set to GONE instead of keeping whatever it
        // showed before. Otherwise the headimgurl of each entry is collected in order.
        if (!item.share.isEmpty()){
            for (int i = 0; i < item.share.size(); i++) {
                avaterList.add(item.share.get(i).headimgurl);
            }
            cus_bottom.initDatas(avaterList);
            cus_bottom.setVisibility(View.VISIBLE);
        }else{
            cus_bottom.setVisibility(View.GONE);
        }

        setImage(item.type,iv_ad);
    }

    public void setImage(String type,ImageView iv_ad){
        switch (type) {
            case "1":
                ImageLoadUtil.loadImg(mContext, imageUrl3, iv_ad, 0);
                break;
            case "3":
                ImageLoadUtil.loadImg(mContext, imageUrl1, iv_ad, 0);
                break;
            case "6":
                ImageLoadUtil.loadImg(mContext, imageUrl2, iv_ad, 0);
                break;
            default:
                ImageLoadUtil.loadImg(mContext, imageUrl4, iv_ad, 0);
                break;
        }
    }

    /**
     * Returns the label for a type code from "0" to "7". Any other code leaves text as the empty
     * string, so the label view shows nothing.
     */
    public String getText(String type) {
        String text = "";
        switch (type) {
            case "0"://章节
                text = "章节";
                break;
            case "1": //真题
                text = "真题";
                break;
            case "2": //模拟
                text = "模拟";
                break;
            case "3": //密卷
                text = "密卷";
                break;
            case "4": //解密
                text = "解密";
                break;
            case "5": //每日一练
                text = "每日一练";
                break;
            case "6": //资料
                text = "资料";
                break;
            case "7": //思维导图
                text = "思维导图";
                break;
        }
        return text;
    }
}
