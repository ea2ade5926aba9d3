/*
 * Binds MeausBean menu entries to the same item_course_tab_layout row as ItemAdapter. The icon is
 * loaded with rounded corners, the label comes from title, and a hot marker is added. A tap on
 * iv_projection_back passes urls_app to startArc, whose switch starts one Activity per value. Ids
 * 1 to 14 match ItemAdapter's mapping, including the "type" and column extras. Id 16 opens a
 * different screen than in ItemAdapter, and ids 17 and 18 exist only here.
 */
package com.renvenia.jjyitiku.module.home.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.SPUtil;
import com.renvenia.jjyitiku.bean.MeausBean;
import com.renvenia.jjyitiku.component.MyQuickAdapter;
import com.renvenia.jjyitiku.module.assessment.AssessmentActivity;
import com.renvenia.jjyitiku.module.assessment.WanRenMoKaoActivity;
import com.renvenia.jjyitiku.module.assessment.YaTiActivity;
import com.renvenia.jjyitiku.module.home.ChapterExercisesActivity;
import com.renvenia.jjyitiku.module.home.DailyPracticeActivity;
import com.renvenia.jjyitiku.module.home.LiNianZhenTiActivity;
import com.renvenia.jjyitiku.module.home.MindMapActivity;
import com.renvenia.jjyitiku.module.home.MoreActivity1;
import com.renvenia.jjyitiku.module.home.MyCollectActivity;
import com.renvenia.jjyitiku.module.home.QuestionRecordActivity;
import com.renvenia.jjyitiku.module.home.VipActivity;
import com.renvenia.jjyitiku.module.home.WrongQuestionsActivity;
import com.renvenia.jjyitiku.module.home.ZhenTiJieMiActivity;
import com.renvenia.jjyitiku.module.kaodian.ExaminationActivity;
import com.renvenia.jjyitiku.module.mine.MyCourseAndCacheActivity;
import com.renvenia.jjyitiku.module.qianti.QianTiActivity;
import com.renvenia.jjyitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.R;

public class ItemAdapter3 extends MyQuickAdapter<MeausBean, BaseViewHolder> {

    public ItemAdapter3() {
        // Reusing ItemAdapter's layout means both adapters address the same view ids: iv_ad,
        // tv_operation and iv_projection_back.
        super(R.layout.item_course_tab_layout);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final MeausBean item) {
        ImageView ivAd = baseViewHolder.getView(R.id.iv_ad);
        // The corner radius is passed as DensityUtil.dp2px of 4, not as a raw pixel count. The
        // final 0 goes to ImageLoadUtil unchanged.
        ImageLoadUtil.loadImgRadius(mContext,item.icon,ivAd, DensityUtil.dp2px(mContext,4),0);
        baseViewHolder.setText(R.id.tv_operation,item.title);
        // item_chapter_progress acts as the hot marker and is visible for any is_hot other than
        // "0", for example "1". is_hot must not be null, because equals is called on it.
        baseViewHolder.setVisible(R.id.item_chapter_progress,!item.is_hot.equals("0"));
        baseViewHolder.setOnClickListener(R.id.iv_projection_back, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // urls_app, not an id field, selects the screen. Changing which field is passed
                // changes every menu target.
                startArc(item.urls_app);
            }
        });
    }

    //按菜单 id 打开对应页面
    public void startArc(int position) {
        // As in ItemAdapter, the Bundle is shared by all cases and filled only by those that
        // attach extras.
        Bundle bundle  = new Bundle();
        // Values with no case, such as 15, 19 or anything below 1, start nothing.
        switch (position) {
            case 1:
                // This is the only declaration of intent. Every later case assigns the same
                // variable, so this case must stay in the switch.
                Intent intent = new Intent(mContext, DailyPracticeActivity.class);
                mContext.startActivity(intent);
                break;
            case 2:
                intent = new Intent(mContext, ChapterExercisesActivity.class);
                mContext.startActivity(intent);
                break;
            case 3:
                // The "type" extra tells the two target screens apart: 4 for ZhenTiJieMiActivity,
                // and 1 or 3 for LiNianZhenTiActivity under ids 4 and 5.
                bundle.putInt("type",4);
                intent = new Intent(mContext, ZhenTiJieMiActivity.class);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                break;
            case 4:
                bundle.putInt("type",1);
                intent = new Intent(mContext, LiNianZhenTiActivity.class);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                break;
            case 5:
                bundle.putInt("type",3);
                intent = new Intent(mContext, LiNianZhenTiActivity.class);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                break;
            case 6:
                // The column id is stored as an int under "left_id" (with -100 as getInt's third
                // argument) and sent as a String, so 7 is sent as "7". The name is read under
                // "left_name".
                bundle.putString("column_id",""+SPUtil.getInt(mContext,"left_id",-100));
                bundle.putString("column_name",SPUtil.getString(mContext,"left_name"));
                intent = new Intent(mContext, YaTiActivity.class);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                break;
            case 7:
                intent = new Intent(mContext, MindMapActivity.class);
                mContext.startActivity(intent);
                break;
            case 8:
                intent = new Intent(mContext, QianTiActivity.class);
                mContext.startActivity(intent);
                break;
            case 9:
                // Same column extras as id 6, read again at tap time.
                bundle.putString("column_id",""+SPUtil.getInt(mContext,"left_id",-100));
                bundle.putString("column_name",SPUtil.getString(mContext,"left_name"));
                intent = new Intent(mContext, WanRenMoKaoActivity.class);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                break;
            case 10:
                intent = new Intent(mContext, AssessmentActivity.class);
                mContext.startActivity(intent);
                break;
            case 11:
                intent = new Intent(mContext, QuestionRecordActivity.class);
                mContext.startActivity(intent);
                break;
            case 12:
                intent = new Intent(mContext, WrongQuestionsActivity.class);
                // The extra is put after the Intent is created. putExtras on the next line still
                // picks it up.
                bundle.putInt("type",1);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                break;
            case 13:
                intent = new Intent(mContext, MyCollectActivity.class);
                mContext.startActivity(intent);
                break;
            case 14:
                intent = new Intent(mContext, VipActivity.class);
                mContext.startActivity(intent);
                break;
            // Ids 16, 17 and 18 differ from ItemAdapter: 16 opens MyCourseAndCacheActivity there
            // rather than RandomQuestionsActivity, and 17 and 18 have no case in ItemAdapter.
            case 16:
                intent = new Intent(mContext, MyCourseAndCacheActivity.class);
                mContext.startActivity(intent);
                break;
            case 17:
                intent = new Intent(mContext, MoreActivity1.class);
                mContext.startActivity(intent);
                break;
            case 18:
                intent = new Intent(mContext, ExaminationActivity.class);
                mContext.startActivity(intent);
                break;
        }
    }
}
