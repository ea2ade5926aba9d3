/*
 * Binds each menu entry to a grid cell holding an icon and a label, and turns a tap on the cell
 * into the launch of a screen chosen by the entry's numeric id. convert fills the cell from the
 * item and installs the click listener, and startArc maps the id to an activity class and adds the
 * extras that screen reads. Some targets get a fixed "type" int. Ids 6 and 9 also read the stored
 * column id and name from SPUtil at click time, so they pass whatever was saved last.
 */
package com.renvenia.shyitiku.module.home.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.SPUtil;
import com.renvenia.shyitiku.bean.ItemBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.module.assessment.AssessmentActivity;
import com.renvenia.shyitiku.module.assessment.WanRenMoKaoActivity;
import com.renvenia.shyitiku.module.assessment.YaTiActivity;
import com.renvenia.shyitiku.module.home.ChapterExercisesActivity;
import com.renvenia.shyitiku.module.home.DailyPracticeActivity;
import com.renvenia.shyitiku.module.home.LiNianZhenTiActivity;
import com.renvenia.shyitiku.module.home.MindMapActivity;
import com.renvenia.shyitiku.module.home.MyCollectActivity;
import com.renvenia.shyitiku.module.home.QuestionRecordActivity;
import com.renvenia.shyitiku.module.home.RandomQuestionsActivity;
import com.renvenia.shyitiku.module.home.VipActivity;
import com.renvenia.shyitiku.module.home.WrongQuestionsActivity;
import com.renvenia.shyitiku.module.home.ZhenTiJieMiActivity;
import com.renvenia.shyitiku.module.qianti.QianTiActivity;
import com.renvenia.shyitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.R;

/**
 * Items are the children of an ItemBean, one cell per child, all in the same row layout.
 */
public class ItemAdapter extends MyQuickAdapter<ItemBean.ChildrenBean, BaseViewHolder> {
    public ItemAdapter() {
        super(R.layout.item_course_tab_layout);
    }
    @Override
    protected void convert(BaseViewHolder helper, final ItemBean.ChildrenBean item) {
        ImageView iv_ad = helper.getView(R.id.iv_ad);
        // Loads item.icon into the cell's image view through ImageLoadUtil, then shows item.name
        // beside it.
        ImageLoadUtil.loadImg(mContext,item.icon,iv_ad,0);
       helper.setText(R.id.tv_operation,item.name);

        // The listener is on iv_projection_back, so only taps inside that view navigate. It is set
        // again on every bind, so a reused holder always launches the id of the item it currently
        // shows.
        helper.setOnClickListener(R.id.iv_projection_back, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startArc(item.id);
            }
        });
    }

    /**
     * Public, so other code can trigger the same navigation by id. An id with no case matches
     * nothing and starts no screen. A fresh Bundle is made on each call, so a "type" put for one
     * case never reaches another launch.
     */
    public void startArc(int id){
        Intent intent = null;
        Bundle bundle = new Bundle();
        switch (id){
            case 14://VIP
                intent = new Intent(mContext, VipActivity.class);
                mContext.startActivity(intent);
                break;
            case 7://新知导图
                intent = new Intent(mContext, MindMapActivity.class);
                mContext.startActivity(intent);
                break;
            case 1://每日一练
                intent = new Intent(mContext, DailyPracticeActivity.class);
                mContext.startActivity(intent);
                break;
            case 2://章节练习
                intent = new Intent(mContext, ChapterExercisesActivity.class);
                mContext.startActivity(intent);
                break;
            case 16://随机刷题
                intent = new Intent(mContext, RandomQuestionsActivity.class);
                mContext.startActivity(intent);
                break;
            case 3://真题解密
                bundle.putInt("type", 4);
                intent = new Intent(mContext, ZhenTiJieMiActivity.class);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                break;
            case 4://历年真题
                // Ids 4 and 5 open the same LiNianZhenTiActivity and differ only in the "type"
                // extra, 1 here and 3 below.
                bundle.putInt("type", 1);
                intent = new Intent(mContext, LiNianZhenTiActivity.class);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                break;
            case 5://科前冲刺
                bundle.putInt("type", 3);
                intent = new Intent(mContext, LiNianZhenTiActivity.class);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                break;
            case 6://考前押题
                // The column id is stored as an int under "left_id" and sent as a String. With
                // nothing stored, the default -100 is sent as "-100".
                bundle.putString("column_id",SPUtil.getInt(mContext,"left_id",-100)+"");
                bundle.putString("column_name",SPUtil.getString(mContext,"left_name"));
                intent = new Intent(mContext, YaTiActivity.class);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                break;
            case 9://万人模考
                // Same two extras as case 6, read fresh on each tap, but aimed at
                // WanRenMoKaoActivity.
                bundle.putString("column_id",SPUtil.getInt(mContext,"left_id",-100)+"");
                bundle.putString("column_name",SPUtil.getString(mContext,"left_name"));
                intent = new Intent(mContext, WanRenMoKaoActivity.class);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                break;
            // Id 8 has no label and opens QianTiActivity with no extras.
            case 8:
                intent = new Intent(mContext, QianTiActivity.class);
                mContext.startActivity(intent);
                break;
            case 10://能力测评
                intent = new Intent(mContext, AssessmentActivity.class);
                mContext.startActivity(intent);
                break;
            case 11://做题记录
                intent = new Intent(mContext, QuestionRecordActivity.class);
                mContext.startActivity(intent);
                break;
            case 12://错题记录
                intent = new Intent(mContext, WrongQuestionsActivity.class);
                // The bundle is filled before putExtras copies it into the intent, so "type" 1
                // reaches WrongQuestionsActivity even though the intent was built first.
                bundle.putInt("type",1);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                break;
            case 13://我的收藏
                intent = new Intent(mContext, MyCollectActivity.class);
                mContext.startActivity(intent);
                break;
        }
    }
}
