/*
 * Binds home menu entries to a rounded icon, a title and a hot marker, and sends taps on the icon
 * to startArc with the entry's urls_app number as the menu id. startArc handles ids 1 to 14
 * exactly as ItemAdapter does, then maps 16 to the course and cache screen, 17 to MoreActivity1
 * and 18 to ExaminationActivity. Any other id opens nothing.
 */
package com.renvenia.yitiku.module.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.SPUtil;
import com.renvenia.yitiku.bean.MeausBean;
import com.renvenia.yitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.module.assessment.AssessmentActivity;
import com.renvenia.yitiku.module.assessment.WanRenMoKaoActivity;
import com.renvenia.yitiku.module.assessment.YaTiActivity;
import com.renvenia.yitiku.module.home.ChapterExercisesActivity;
import com.renvenia.yitiku.module.home.DailyPracticeActivity;
import com.renvenia.yitiku.module.home.LiNianZhenTiActivity;
import com.renvenia.yitiku.module.home.MindMapActivity;
import com.renvenia.yitiku.module.home.MoreActivity1;
import com.renvenia.yitiku.module.home.MyCollectActivity;
import com.renvenia.yitiku.module.home.QuestionRecordActivity;
import com.renvenia.yitiku.module.home.VipActivity;
import com.renvenia.yitiku.module.home.WrongQuestionsActivity;
import com.renvenia.yitiku.module.home.ZhenTiJieMiActivity;
import com.renvenia.yitiku.module.kaodian.ExaminationActivity;
import com.renvenia.yitiku.module.mine.MyCourseAndCacheActivity;
import com.renvenia.yitiku.module.qianti.QianTiActivity;
import com.renvenia.yitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.R;

public class ItemAdapter3 extends MyQuickAdapter<MeausBean, BaseViewHolder> {


    /**
     * The home tab's VIP state ("0"/"2" not a member) and the SVIP upgrade price, as the caller
     * last passed them before a click.
     */
    public String vip;
    public double svip;

    public ItemAdapter3() {
        super(R.layout.item_home_menu_layout);

    }

    /**
     * Sets mContext at construction. With the no-argument constructor the library assigns mContext
     * only when it creates view holders, so calling startArc directly before any row exists needs
     * this constructor.
     */
    public ItemAdapter3(Context context) {
        this();
        this.mContext = context;
    }

    /**
     * Called by the home tab right before startArc, so the click is routed with the latest
     * getIndexData values.
     */
    public void setVipData(String vip, double svip) {
        // These are plain assignments that trigger no rebinding, so rows already on screen are not
        // redrawn.
        this.vip = vip;
        this.svip = svip;
    }

    @Override
    protected void convert(BaseViewHolder helper, MeausBean item) {
        ImageView iv_projection_back = helper.getView(R.id.iv_menu_icon);
        // The 4 dp corner radius is converted to pixels before loading, for example 8 px at a
        // density of 2.
        ImageLoadUtil.loadImgRadius(mContext, item.icon, iv_projection_back, DensityUtil.dp2px(mContext, 4.0F), 0);
        helper.setText(R.id.tv_menu_title, item.title);
        // An is_hot of "0" hides the marker and every other string shows it. A null is_hot throws,
        // because equals is called on it.
        helper.setVisible(R.id.iv_menu_hot, !item.is_hot.equals("0"));
        // The menu id comes from urls_app, so that number decides which screen opens.
        helper.setOnClickListener(R.id.iv_menu_icon, v -> startArc(item.urls_app));

    }

    // Opens the screen that belongs to the given menu id.
    public void startArc(int id) {
        // A new Bundle is made per click, and cases that need no extras leave it empty.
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

                // As in ItemAdapter, id 3 sends type 4 here, and ids 4 and 5 send types 1 and 3 to
                // LiNianZhenTiActivity.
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

                // With no stored left_id, this extra becomes the string "-100".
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
                // These are the same two column extras as id 6, read from SPUtil again on every
                // click.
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

                // The wrong-questions screen gets type 1, the same as in ItemAdapter.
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

                // Id 16 opens this screen rather than the random-questions screen that ItemAdapter
                // opens for 16.
                Intent intent16 = new Intent(mContext, MyCourseAndCacheActivity.class);
                mContext.startActivity(intent16);
                break;

            case 17:

                // Ids 17 and 18 exist only in this adapter. Id 15 and any other unlisted value
                // fall through the switch without opening anything.
                Intent intent17 = new Intent(mContext, MoreActivity1.class);

                mContext.startActivity(intent17);
                break;
            case 18:

                Intent intent18 = new Intent(mContext, ExaminationActivity.class);
                mContext.startActivity(intent18);
                break;
        }
    }
}
