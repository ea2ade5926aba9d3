/*
 * Binds home-menu tiles and turns tile codes into screen launches. convert reads the saved
 * "left_id" and "APP_PROVINCE_NAME" preferences to decide, for each item, whether to show its icon
 * or a red arrow with one province character, and which of two badges appears. startArc maps an
 * integer code to an activity launch, sometimes with a "type" extra. Code 16 instead opens the
 * in-app update dialog through getVersion when the "APP_IS_UPDATE" flag is set. setVipData must be
 * called before code 19 so that the stored vip and svip values are forwarded.
 */
package com.renvenia.jzyitiku.module.home.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.update.UpdateApp;
import com.common.base.update.UpdateListener;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.SPUtil;
import com.renvenia.jzyitiku.bean.MeausBean;
import com.renvenia.jzyitiku.component.MyQuickAdapter;
import com.renvenia.jzyitiku.module.ai.AiChallengeActivity;
import com.renvenia.jzyitiku.module.assessment.AssessmentActivity;
import com.renvenia.jzyitiku.module.assessment.WanRenMoKaoActivity;
import com.renvenia.jzyitiku.module.assessment.YaTiActivity;
import com.renvenia.jzyitiku.module.home.ChapterExercisesActivity;
import com.renvenia.jzyitiku.module.home.KaoShiDaGangActivity;
import com.renvenia.jzyitiku.module.home.LiNianZhenTiActivity;
import com.renvenia.jzyitiku.module.home.LinKaoChongGuanActivity;
import com.renvenia.jzyitiku.module.home.MindMapActivity;
import com.renvenia.jzyitiku.module.home.MoreActivity1;
import com.renvenia.jzyitiku.module.home.MyCollectActivity;
import com.renvenia.jzyitiku.module.home.QuestionRecordActivity;
import com.renvenia.jzyitiku.module.home.VipActivity;
import com.renvenia.jzyitiku.module.home.WrongQuestionsActivity;
import com.renvenia.jzyitiku.module.home.ZhenTiJieMiActivity;
import com.renvenia.jzyitiku.module.kaodian.ExaminationActivity;
import com.renvenia.jzyitiku.module.mine.MyCourseAndCacheActivity;
import com.renvenia.jzyitiku.module.qianti.QianTiActivity;
import com.renvenia.jzyitiku.util.DialogUtil;
import com.renvenia.jzyitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.R;

/**
 * Describe：
 * 最近使用、拓展功能
 */
public class ItemAdapter3 extends MyQuickAdapter<MeausBean, BaseViewHolder> {
    /**
     * Activity used as the host for the update dialog and the download, while screen launches go
     * through mContext.
     */
    private Activity activity;
    /**
     * Holds the dialog from the latest getVersion call; the confirm callback finds its views
     * through this field, so each getVersion call replaces it.
     */
    private Dialog dialog;
    /**
     * Set only through setVipData and forwarded as extras for code 19; it is null, and svip is
     * 0.0, until that call.
     */
    public String vip;
    public double svip;

    public ItemAdapter3(Activity activity) {
        super(R.layout.item_home);
        this.activity = activity;
    }

    /**
     * Only stores the values that startArc later puts into the bundle for code 19; it does not
     * rebind any row.
     */
    public void setVipData(String vip, double svip) {
        this.vip = vip;
        this.svip = svip;
    }

    /**
     * Re-reads "left_id" from preferences for every check on every bind, so all the visibility
     * choices below follow the currently saved value.
     */
    @Override
    protected void convert(BaseViewHolder helper, MeausBean item) {
        ImageView iv_img = helper.getView(R.id.iv_img);
        ImageView iv_img1 = helper.getView(R.id.iv_img1);
        TextView tv_province_name=helper.getView(R.id.tv_province_name);

        ImageView item_home_hot = helper.getView(R.id.item_home_hot);
        ImageView item_home_hot1 = helper.getView(R.id.item_home_hot1);

        // The province character only appears when left_id is 78; for other values the text view
        // is GONE, even though its text is still set below.
        tv_province_name.setVisibility(SPUtil.getInt(mContext,"left_id")==78 ? View.VISIBLE:View.GONE);
        // With left_id 78, the four titles 专项提分, 考前密卷, 冲关集训 and 万人模考 hide their icon and show
        // iv_img1 instead (next line); every other title, and every title under another left_id,
        // keeps the icon.
        iv_img.setVisibility(SPUtil.getInt(mContext,"left_id")==78 ? (item.title.equals("专项提分") || item.title.equals("考前密卷") || item.title.equals("冲关集训") || item.title.equals("万人模考")?View.GONE:View.VISIBLE):View.VISIBLE);
        iv_img1.setVisibility(SPUtil.getInt(mContext,"left_id")==78 ? (item.title.equals("专项提分") || item.title.equals("考前密卷") || item.title.equals("冲关集训") || item.title.equals("万人模考")?View.VISIBLE:View.GONE):View.GONE);
        // For a title outside those four, getProvinceName returns "", so the view gets empty text.
        tv_province_name.setText( getProvinceName(SPUtil.getString(mContext, "APP_PROVINCE_NAME"),item.title));
        // Both images are loaded on each bind whichever one is visible, with a corner radius of
        // 4dp converted to pixels.
        ImageLoadUtil.loadImgRadius(mContext, item.icon, iv_img, DensityUtil.dp2px(mContext, 4), 0);
        ImageLoadUtil.loadImgRadius(mContext, R.mipmap.img_red_jt, iv_img1, DensityUtil.dp2px(mContext, 4), 0);
        helper.setText(R.id.tv_title, item.title);

        // Under left_id 78 the promotion badge is GONE and takes no layout space.
        if (SPUtil.getInt(mContext, "left_id") == 78){
            item_home_hot.setVisibility(View.GONE);
        }else {
            // Otherwise the badge shows only when left_id is one of 65, 66, 10, 5, 27, 56, 57, 32
            // or 60 and is_hot is "2"; for example left_id 10 with is_hot "1" gives INVISIBLE,
            // which still reserves the badge's space.
            item_home_hot.setVisibility((SPUtil.getInt(mContext, "left_id") == 65 || SPUtil.getInt(mContext, "left_id") == 66||
                    SPUtil.getInt(mContext, "left_id") == 10 || SPUtil.getInt(mContext, "left_id") == 5||
                    SPUtil.getInt(mContext, "left_id") == 27 || SPUtil.getInt(mContext, "left_id") == 56||
                    SPUtil.getInt(mContext, "left_id") == 57|| SPUtil.getInt(mContext, "left_id") == 32|| SPUtil.getInt(mContext, "left_id") == 60) && item.is_hot.equals("2") ? View.VISIBLE : View.INVISIBLE);
        }
            // The second badge needs is_hot "1" and the first needs "2", so outside left_id 78 at
            // most one of the two is visible for an item.
            item_home_hot1.setVisibility(SPUtil.getInt(mContext, "left_id")==78?View.GONE:(item.is_hot.equals("1") ?View.VISIBLE:View.INVISIBLE));
        // Badge images are loaded even when the badges are hidden.
        ImageLoadUtil.loadImg(mContext, R.mipmap.img_home6_tgbz, item_home_hot, 0);
        ImageLoadUtil.loadImg(mContext, R.mipmap.img_hyzx, item_home_hot1, 0);

    }

    /**
     * 按菜单标题取省份名称中的单个字
     * @param name 省份名称
     * @param s 菜单标题
     * @return
     */
    private String getProvinceName(String name,String s) {
        // Picks one character by title position: with a 3-character name such as "黑龙江", 专项提分 gives
        // "黑", 考前密卷 "龙", 冲关集训 "江" and 万人模考 the fixed "区".
        switch (name.length()) {
            // A 2-character name has no third character, so 冲关集训 gets the fixed "专"; for example
            // "广东" yields "广", "东", "专" and "区" across the four titles.
            case 2: //2个字
               if (s.equals("专项提分")) {
                   return name.substring(0, 1);
               } else if (s.equals("考前密卷")) {
                   return name.substring(1, 2);
               } else if (s.equals("冲关集训")) {
                   return "专";
               } else if (s.equals("万人模考")) {
                   return "区";
               }
                // Any other title breaks out of the switch and reaches the final "" return.
                break;
            case 3: //3个字
                if (s.equals("专项提分")) {
                   return name.substring(0, 1);
                } else if (s.equals("考前密卷")) {
                   return name.substring(1, 2);
                } else if (s.equals("冲关集训")) {
                   return name.substring(2, 3);
                } else if (s.equals("万人模考")) {
                   return "区";
                }
                break;
            // Names of any other length, including an empty name, give "" for every title.
            default:
                return "";
        }
        return "";
    }

    /**
     * Dispatches on a numeric tile code, not on the title text; code 15 and anything outside 1 to
     * 20 match no case and do nothing.
     */
    public void startArc(int title) {
        // The bundle is filled and attached only for codes 3, 4, 5, 12 and 19; the other launches
        // carry no extras.
        Bundle bundle = new Bundle();
        Intent intent;
        switch (title) {
            case 1:
                //AI备考
                intent = new Intent(mContext, AiChallengeActivity.class);
                mContext. startActivity(intent);
                break;
            case 2:
                //章节练习
                intent = new Intent(mContext, ChapterExercisesActivity.class);
                mContext. startActivity(intent);
                break;
            case 3:
                //真题解密
                bundle.putInt("type", 4);
                intent = new Intent(mContext, ZhenTiJieMiActivity.class);
                intent.putExtras(bundle);
                mContext. startActivity(intent);
                break;
            case 4:
                //历年真题
                bundle.putInt("type", 1);
                intent = new Intent(mContext, LiNianZhenTiActivity.class);
                intent.putExtras(bundle);
               mContext. startActivity(intent);
                break;
            case 5:
                //模拟试题
                bundle.putInt("type", 3);
                intent = new Intent(mContext, LiNianZhenTiActivity.class);
                intent.putExtras(bundle);
                mContext. startActivity(intent);
                break;
            case 6:
               //押题试卷
                intent = new Intent(mContext, YaTiActivity.class);
                mContext. startActivity(intent);
                break;
            case 7:
                //思维导图
                intent = new Intent(mContext, MindMapActivity.class);
                mContext. startActivity(intent);
                break;
            case 8:
                //题库练习
                intent = new Intent(mContext, QianTiActivity.class);
                mContext. startActivity(intent);
                break;
            case 9:
                //万人模考
                intent = new Intent(mContext, WanRenMoKaoActivity.class);
                mContext. startActivity(intent);
                break;
            case 10:
                //我的考试
                intent = new Intent(mContext, AssessmentActivity.class);
                mContext. startActivity(intent);
                break;
            case 11:
                //答题记录
                intent = new Intent(mContext, QuestionRecordActivity.class);
                mContext. startActivity(intent);
                break;
            case 12:
                //我的错题
                intent = new Intent(mContext, WrongQuestionsActivity.class);
                // The bundle is filled before putExtras because putExtras copies the bundle's
                // entries at the moment it is called.
                bundle.putInt("type", 1);
                intent.putExtras(bundle);
                mContext. startActivity(intent);
                break;
            case 13:
                //我的收藏
                intent = new Intent(mContext, MyCollectActivity.class);
                mContext. startActivity(intent);
                break;
            case 14:
                //会员
                intent = new Intent(mContext, VipActivity.class);
                mContext. startActivity(intent);
                break;
            case 16:
                //有新版本时提示升级，否则进入我的课程
                if (SPUtil.getBoolean(mContext, "APP_IS_UPDATE", false)) {
                    getVersion();
                } else {
                    intent = new Intent(mContext, MyCourseAndCacheActivity.class);
                    mContext. startActivity(intent);
                }
                break;
            case 17:
                //更多
                intent = new Intent(mContext, MoreActivity1.class);
                mContext. startActivity(intent);
                break;
            case 18:
                //考试信息
                intent = new Intent(mContext, ExaminationActivity.class);
                mContext. startActivity(intent);
                break;
            case 19:
                //临考冲关
                intent = new Intent(mContext, LinKaoChongGuanActivity.class);
                // Values come from the last setVipData call; without one, vip is null and svip is
                // 0.0.
                bundle.putString("vip", vip);
                bundle.putDouble("svip", svip);
                intent.putExtras(bundle);
                mContext. startActivity(intent);
                break;
            case 20:
                //考试大纲
                intent = new Intent(mContext, KaoShiDaGangActivity.class);
                mContext. startActivity(intent);
                break;
        }
    }


    /**
     * Builds the update dialog with the saved description text; the download only starts inside
     * the confirm callback.
     */
    public void getVersion() {
        //应用内更新
        dialog = DialogUtil.versionCheck(activity, false, "发现新版本,请点击升级", SPUtil.getString(mContext, "APP_IS_UPDATE_DESC"), new DialogUtil.OnComfirmListening() {
            @Override
            public void confirm() {
                // Views are looked up when confirm runs, through the dialog field that the
                // versionCheck return value set.
                LinearLayout li_progress = dialog.findViewById(R.id.li_progress);
                ProgressBar mProgress = dialog.findViewById(R.id.progress);
                TextView tv_progress = dialog.findViewById(R.id.tv_progress);
                RelativeLayout li_bottom = dialog.findViewById(R.id.li_bottom);
                // Swaps the button row for the progress row right away, before the downloader
                // reports that it has started.
                li_bottom.setVisibility(View.GONE);
                li_progress.setVisibility(View.VISIBLE);
                // Uses the shared UpdateApp instance; the listener below drives the dialog's rows
                // for the whole download.
                UpdateApp.getInstance().setAutoInatall(true).setUpdateListener(new UpdateListener() {
                    @Override
                    public void start() {
                        li_bottom.setVisibility(View.GONE);
                        li_progress.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void progress(int progress) {
                        // If a failure brought the button row back and a later progress callback
                        // arrives, this hides it again so only the progress row shows.
                        if (li_bottom.getVisibility() == View.VISIBLE) {
                            li_bottom.setVisibility(View.GONE);
                            li_progress.setVisibility(View.VISIBLE);
                        }
                        mProgress.setProgress(progress);
                        // For example, progress 42 sets the bar to 42 and the label to "42%".
                        tv_progress.setText(progress + "%");
                    }

                    @Override
                    public void downFinish() {
                        // Closes the dialog once the download reports completion.
                        dialog.dismiss();
                    }

                    @Override
                    public void downFail(Throwable e) {
                        // On failure the button row comes back and the progress row hides, leaving
                        // the dialog open.
                        li_bottom.setVisibility(View.VISIBLE);
                        li_progress.setVisibility(View.GONE);
                    }
                }).downloadApp(activity, SPUtil.getString(mContext, "APP_IS_UPDATE_URL"), R.mipmap.one, R.mipmap.one);
            }
        });
    }
}
