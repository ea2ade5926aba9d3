/*
 * Binds menu child entries to an icon loaded from its URL and a title, and turns taps on the icon
 * into screen launches through startArc, keyed by the entry's id. startArc fills a Bundle only for
 * ids whose screen takes arguments: a type number for ids 3, 4, 5 and 12, or a column id and name
 * read from SPUtil for ids 6 and 9. Id 15 and any other unlisted value start nothing.
 */
package com.renvenia.yitiku.module.home.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.SPUtil;
import com.renvenia.yitiku.bean.ItemBean;
import com.renvenia.yitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.module.assessment.AssessmentActivity;
import com.renvenia.yitiku.module.assessment.WanRenMoKaoActivity;
import com.renvenia.yitiku.module.assessment.YaTiActivity;
import com.renvenia.yitiku.module.home.ChapterExercisesActivity;
import com.renvenia.yitiku.module.home.DailyPracticeActivity;
import com.renvenia.yitiku.module.home.LiNianZhenTiActivity;
import com.renvenia.yitiku.module.home.MindMapActivity;
import com.renvenia.yitiku.module.home.MyCollectActivity;
import com.renvenia.yitiku.module.home.QuestionRecordActivity;
import com.renvenia.yitiku.module.home.RandomQuestionsActivity;
import com.renvenia.yitiku.module.home.VipActivity;
import com.renvenia.yitiku.module.home.WrongQuestionsActivity;
import com.renvenia.yitiku.module.home.ZhenTiJieMiActivity;
import com.renvenia.yitiku.module.qianti.QianTiActivity;
import com.renvenia.yitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.R;

public class ItemAdapter extends MyQuickAdapter<ItemBean.ChildrenBean, BaseViewHolder> {


    public ItemAdapter() {
        super(R.layout.item_menu_child_layout);

    }

    @Override
    protected void convert(BaseViewHolder helper, ItemBean.ChildrenBean item) {
        ImageView iv_projection_back = helper.getView(R.id.iv_menu_icon);

        ImageLoadUtil.loadImg(mContext, item.icon, iv_projection_back, 0);
        helper.setText(R.id.tv_menu_title, item.name);


        // Only the icon is clickable. The listener is replaced on each bind, so a recycled row
        // launches the id of the entry it currently shows.
        helper.setOnClickListener(R.id.iv_menu_icon, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startArc(item.id);

            }
        });

    }

    // Opens the screen that belongs to the given menu id.
    public void startArc(int id) {
        // A new Bundle is made on each call. Cases that never call putExtras start their Intent
        // without extras.
        Bundle bundle = new Bundle();
        switch (id) {


            case 1:
                Intent intent = new Intent(mContext, DailyPracticeActivity.class);

                mContext.startActivity(intent);
                break;
            case 2:

                Intent intent2 = new Intent(mContext, ChapterExercisesActivity.class);

                mContext.startActivity(intent2);
                break;
            case 3:

                // ZhenTiJieMiActivity gets type 4, while ids 4 and 5 open LiNianZhenTiActivity
                // with types 1 and 3, all under the key "type".
                bundle.putInt("type", 4);
                Intent intent3 = new Intent(mContext, ZhenTiJieMiActivity.class);
                intent3.putExtras(bundle);
                mContext.startActivity(intent3);
                break;
            case 4:

                bundle.putInt("type", 1);
                Intent intent7 = new Intent(mContext, LiNianZhenTiActivity.class);
                intent7.putExtras(bundle);

                mContext.startActivity(intent7);
                break;
            case 5:
                bundle.putInt("type", 3);

                Intent intent8 = new Intent(mContext, LiNianZhenTiActivity.class);
                intent8.putExtras(bundle);

                mContext.startActivity(intent8);
                break;
            case 6:

                // left_id is read as an int with a default of -100 and sent as a string, so with
                // nothing stored the column_id extra is "-100". column_name is whatever
                // SPUtil.getString returns for left_name.
                bundle.putString("column_id", "" + SPUtil.getInt(mContext, "left_id", -100));
                bundle.putString("column_name", SPUtil.getString(mContext, "left_name"));

                Intent intent9 = new Intent(mContext, YaTiActivity.class);
                intent9.putExtras(bundle);
                mContext.startActivity(intent9);
                break;
            case 7:

                Intent intent4 = new Intent(mContext, MindMapActivity.class);
                mContext.startActivity(intent4);
                break;
            case 8:

                Intent intent5 = new Intent(mContext, QianTiActivity.class);
                mContext.startActivity(intent5);
                break;
            case 9:
                // These are the same column extras as id 6, read again at click time so that the
                // launch uses the values stored now.
                bundle.putString("column_id", "" + SPUtil.getInt(mContext, "left_id", -100));
                bundle.putString("column_name", SPUtil.getString(mContext, "left_name"));
                Intent intent10 = new Intent(mContext, WanRenMoKaoActivity.class);
                intent10.putExtras(bundle);
                mContext.startActivity(intent10);
                break;
            case 10:

                Intent intent6 = new Intent(mContext, AssessmentActivity.class);
                mContext.startActivity(intent6);
                break;
            case 11:

                Intent intent11 = new Intent(mContext, QuestionRecordActivity.class);
                mContext.startActivity(intent11);
                break;
            case 12:

                Intent intent12 = new Intent(mContext, WrongQuestionsActivity.class);

                // Type 1 is the only argument the wrong-questions screen gets here.
                bundle.putInt("type", 1);
                intent12.putExtras(bundle);
                mContext.startActivity(intent12);
                break;
            case 13:

                Intent intent13 = new Intent(mContext, MyCollectActivity.class);
                mContext.startActivity(intent13);
                break;
            case 14:

                Intent intent14 = new Intent(mContext, VipActivity.class);
                mContext.startActivity(intent14);
                break;
            case 16:

                // Ids 1 to 14 open the same screens as in ItemAdapter3, but 16 differs: here it
                // opens the random-questions screen, while ItemAdapter3 opens
                // MyCourseAndCacheActivity.
                Intent intent16 = new Intent(mContext, RandomQuestionsActivity.class);
                mContext.startActivity(intent16);
                break;
        }
    }
}
