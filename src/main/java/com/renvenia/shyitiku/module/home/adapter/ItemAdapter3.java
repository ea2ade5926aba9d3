/*
 * Renders a home-menu grid of MeausBean entries with a rounded icon, a title and an optional hot
 * badge. A tap launches the screen picked by the entry's urls_app number. convert binds each cell
 * and wires its click to startArc, and startArc maps the number to an activity and adds the extras
 * that screen needs. Ids 6 and 9 pull the saved column id and name from SPUtil when tapped, not
 * when bound.
 */
package com.renvenia.shyitiku.module.home.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.SPUtil;
import com.renvenia.shyitiku.bean.MeausBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.module.assessment.AssessmentActivity;
import com.renvenia.shyitiku.module.assessment.WanRenMoKaoActivity;
import com.renvenia.shyitiku.module.assessment.YaTiActivity;
import com.renvenia.shyitiku.module.home.ChapterExercisesActivity;
import com.renvenia.shyitiku.module.home.DailyPracticeActivity;
import com.renvenia.shyitiku.module.home.LiNianZhenTiActivity;
import com.renvenia.shyitiku.module.home.MindMapActivity;
import com.renvenia.shyitiku.module.home.MoreActivity1;
import com.renvenia.shyitiku.module.home.MyCollectActivity;
import com.renvenia.shyitiku.module.home.QuestionRecordActivity;
import com.renvenia.shyitiku.module.home.VipActivity;
import com.renvenia.shyitiku.module.home.WrongQuestionsActivity;
import com.renvenia.shyitiku.module.home.ZhenTiJieMiActivity;
import com.renvenia.shyitiku.module.kaodian.ExaminationActivity;
import com.renvenia.shyitiku.module.mine.MyCourseAndCacheActivity;
import com.renvenia.shyitiku.module.qianti.QianTiActivity;
import com.renvenia.shyitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.R;

/**
 * One MeausBean per cell, using the same cell layout as ItemAdapter.
 */
public class ItemAdapter3 extends MyQuickAdapter<MeausBean, BaseViewHolder> {
    public ItemAdapter3() {
        super(R.layout.item_course_tab_layout);
    }
    @Override
    protected void convert(BaseViewHolder helper, final MeausBean item) {
        ImageView iv_ad = helper.getView(R.id.iv_ad);

        // The 4 dp corner radius goes through DensityUtil.dp2px, so the rounding looks the same on
        // every screen density.
        ImageLoadUtil.loadImgRadius(mContext,item.icon,iv_ad, DensityUtil.dp2px(mContext,4),0);
       helper.setText(R.id.tv_operation,item.title);
        // The badge view shows for any is_hot other than "0", so "1" shows it. is_hot must be
        // non-null because equals is called on it.
        helper.setVisible(R.id.item_chapter_progress,!item.is_hot.equals("0"));
        // The listener is reset on each bind, so a recycled cell dispatches the urls_app of its
        // current item.
        helper.setOnClickListener(R.id.iv_projection_back, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Navigation is keyed by urls_app, not by a separate id field.
                startArc(item.urls_app);
            }
        });
    }

    /**
     * Any urls_app value without a case launches nothing. Id 16 opens MyCourseAndCacheActivity
     * here, while in ItemAdapter the same number opens RandomQuestionsActivity.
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
            case 3://真题解密
                bundle.putInt("type", 4);
                intent = new Intent(mContext, ZhenTiJieMiActivity.class);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                break;
            // Ids 4 and 5 share LiNianZhenTiActivity and are told apart only by "type", 1 or 3.
            case 4://历年真题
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
                // "left_id" is read as an int and turned into a String. With nothing saved, the
                // default -100 sends "-100". "left_name" is passed as SPUtil returns it.
                bundle.putString("column_id",SPUtil.getInt(mContext,"left_id",-100)+"");
                bundle.putString("column_name",SPUtil.getString(mContext,"left_name"));
                intent = new Intent(mContext, YaTiActivity.class);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                break;
            case 9://万人模考
                bundle.putString("column_id",SPUtil.getInt(mContext,"left_id",-100)+"");
                bundle.putString("column_name",SPUtil.getString(mContext,"left_name"));
                intent = new Intent(mContext, WanRenMoKaoActivity.class);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                break;
            // Id 8 has no label and launches QianTiActivity with no extras.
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
                // The bundle is filled before putExtras copies it, which is why "type" 1 still
                // arrives although the intent was made first.
                bundle.putInt("type",1);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                break;
            case 13://我的收藏
                intent = new Intent(mContext, MyCollectActivity.class);
                mContext.startActivity(intent);
                break;
            case 16://离线下载
                intent = new Intent(mContext, MyCourseAndCacheActivity.class);
                mContext.startActivity(intent);
                break;
            // Ids 17 and 18 open MoreActivity1 and ExaminationActivity with no extras.
            case 17://更多
                intent = new Intent(mContext, MoreActivity1.class);
                mContext.startActivity(intent);
                break;
            case 18://考点归纳
                intent = new Intent(mContext, ExaminationActivity.class);
                mContext.startActivity(intent);
                break;
        }
    }
}
