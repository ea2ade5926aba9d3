/*
 * Binds each ItemBean.ChildrenBean menu entry to an item_course_tab_layout row that shows its icon
 * and name, and turns a tap into an Activity launch. convert runs for each row and captures the
 * bound bean in a click listener. That listener passes item.id to startArc, whose switch maps the
 * id to a single screen. Some targets also get a Bundle of extras: either a fixed "type" int, or
 * the column id and name read through SPUtil under "left_id" and "left_name".
 */
package com.renvenia.jjyitiku.module.home.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.SPUtil;
import com.renvenia.jjyitiku.bean.ItemBean;
import com.renvenia.jjyitiku.component.MyQuickAdapter;
import com.renvenia.jjyitiku.module.assessment.AssessmentActivity;
import com.renvenia.jjyitiku.module.assessment.WanRenMoKaoActivity;
import com.renvenia.jjyitiku.module.assessment.YaTiActivity;
import com.renvenia.jjyitiku.module.home.ChapterExercisesActivity;
import com.renvenia.jjyitiku.module.home.DailyPracticeActivity;
import com.renvenia.jjyitiku.module.home.LiNianZhenTiActivity;
import com.renvenia.jjyitiku.module.home.MindMapActivity;
import com.renvenia.jjyitiku.module.home.MyCollectActivity;
import com.renvenia.jjyitiku.module.home.QuestionRecordActivity;
import com.renvenia.jjyitiku.module.home.RandomQuestionsActivity;
import com.renvenia.jjyitiku.module.home.VipActivity;
import com.renvenia.jjyitiku.module.home.WrongQuestionsActivity;
import com.renvenia.jjyitiku.module.home.ZhenTiJieMiActivity;
import com.renvenia.jjyitiku.module.qianti.QianTiActivity;
import com.renvenia.jjyitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.R;

public class ItemAdapter extends MyQuickAdapter<ItemBean.ChildrenBean, BaseViewHolder> {

    public ItemAdapter() {
        super(R.layout.item_course_tab_layout);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final ItemBean.ChildrenBean item) {
        ImageView ivAd = baseViewHolder.getView(R.id.iv_ad);
        ImageLoadUtil.loadImg(mContext,item.icon,ivAd,0);
        baseViewHolder.setText(R.id.tv_operation,item.name);
        // Only iv_projection_back triggers navigation. item is final so the anonymous listener
        // reads this row's own bean when the tap happens.
        baseViewHolder.setOnClickListener(R.id.iv_projection_back, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startArc(item.id);
            }
        });
    }

    //按菜单 id 打开对应页面
    public void startArc(int position) {
        // One Bundle is created before the switch and filled only by the cases that send extras.
        // The other cases leave it unused. The parameter is matched as a menu id, because convert
        // passes item.id.
        Bundle bundle  = new Bundle();
        // Ids with no case, such as 15, 0 or 17, fall through the switch and nothing opens.
        switch (position) {
            case 1:
                // intent is declared in this first case and only assigned in the later ones, which
                // share the switch block's scope. Moving or deleting this case would break every
                // later one.
                Intent intent = new Intent(mContext, DailyPracticeActivity.class);
                mContext.startActivity(intent);
                break;
            case 2:
                intent = new Intent(mContext, ChapterExercisesActivity.class);
                mContext.startActivity(intent);
                break;
            case 3:
                // Ids 3, 4 and 5 differ only in target and "type" value. Id 3 sends 4 to
                // ZhenTiJieMiActivity, while ids 4 and 5 both open LiNianZhenTiActivity, with 1
                // and 3.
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
                // The int saved under "left_id" (SPUtil.getInt gets -100 as its third argument)
                // becomes a String by prefixing "", so 42 becomes "42". The receiver therefore
                // gets a string extra, not an int.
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
                // Same two extras as id 6, read at tap time so they reflect the column saved most
                // recently.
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
                // Here the Bundle is filled after the Intent is built. This still works because
                // putExtras reads it only on the next line.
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
            // Id 16 opens RandomQuestionsActivity here, while ItemAdapter3 maps 16 to a different
            // screen.
            case 16:
                intent = new Intent(mContext, RandomQuestionsActivity.class);
                mContext.startActivity(intent);
                break;
        }
    }
}
