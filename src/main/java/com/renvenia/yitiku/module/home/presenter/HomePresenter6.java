/*
 * Drives the home screen. Three methods fetch index data, upgrade info and an advert list through
 * NetBiz, and each hands its result to the view callback of the same name. Each request's
 * disposable is registered with the inherited mRxManage, and a failed request only shows its
 * message as a short toast. The two toActivity overloads map a numeric string code to an activity
 * launch. getList splits the menu into pages of at most eight entries, and setText and setText1
 * join split text pieces into a TextView.
 */
package com.renvenia.yitiku.module.home.presenter;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.AdversBean;
import com.renvenia.yitiku.bean.ItemBean;
import com.renvenia.yitiku.bean.MeausBean;
import com.renvenia.yitiku.bean.NewHomeBean;
import com.renvenia.yitiku.bean.WeiXinBean;
import com.renvenia.yitiku.module.assessment.AssessmentActivity;
import com.renvenia.yitiku.module.assessment.WanRenMoKaoActivity;
import com.renvenia.yitiku.module.assessment.YaTiActivity;
import com.renvenia.yitiku.module.course.InviteFriendsActivity;
import com.renvenia.yitiku.module.home.BuDengLeActivity;
import com.renvenia.yitiku.module.home.ChapterExercisesActivity;
import com.renvenia.yitiku.module.home.DailyPracticeActivity;
import com.renvenia.yitiku.module.home.DaoYouJiXunActivity;
import com.renvenia.yitiku.module.home.JiKaoActivity;
import com.renvenia.yitiku.module.home.JingZhunMiYaActivity;
import com.renvenia.yitiku.module.home.LiNianZhenTiActivity;
import com.renvenia.yitiku.module.home.MindMapActivity;
import com.renvenia.yitiku.module.home.MoreActivity;
import com.renvenia.yitiku.module.home.MoreActivity1;
import com.renvenia.yitiku.module.home.TongGuanBiZuoActivity;
import com.renvenia.yitiku.module.home.VipActivity;
import com.renvenia.yitiku.module.home.ZhenTiJieMiActivity;
import com.renvenia.yitiku.module.home.ZhuanXiangXunLianActivity;
import com.renvenia.yitiku.module.home.contract.HomeContract6;
import com.renvenia.yitiku.module.kaodian.ExaminationActivity;
import com.renvenia.yitiku.module.mine.KeFuActivity;
import com.renvenia.yitiku.module.mine.MyCourseAndCacheActivity;
import com.renvenia.yitiku.module.news.NewsActivity;
import com.renvenia.yitiku.module.news.NewsDetailsActivity;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;

import java.util.ArrayList;
import java.util.List;

public class HomePresenter6 extends HomeContract6.Presenter{

    @Override
    public void getIndexData(String id,String member_id,String department_id) {
        // The subscriber passes the parsed NewHomeBean to the view unchanged, so the view decides
        // what to render and nothing is cached here.
        mRxManage.add(NetBiz.getIndexData(id, member_id,department_id).subscribeWith(
                new RxSubscriber<NewHomeBean>(mContext, true) {
                    @Override
                    protected void _onNext(NewHomeBean m) {
                        mView.getIndexData(m);
                    }

                    @Override
                    protected void _onError(int error_code, String m) {
                        // The error code is ignored and only the message reaches the user, so the
                        // view gets no callback for a failed load.
                        ToastUtil.showShort(mContext, m.toString());
                    }
                }).getDisposable());
    }

    @Override
    public void getUpgrade(String platform) {
        mRxManage.add(NetBiz.getUpgrade(platform).subscribeWith(
                new RxSubscriber<WeiXinBean>(mContext, true) {
                    @Override
                    protected void _onNext(WeiXinBean m) {
                        mView.getUpgrade(m);
                    }

                    @Override
                    protected void _onError(int error_code, String m) {
                        ToastUtil.showShort(mContext, m.toString());
                    }
                }).getDisposable());
    }

    @Override
    public void getTreeAdvers(String type) {
        mRxManage.add(NetBiz.getTreeAdvers(type).subscribeWith(
                new RxSubscriber<List<AdversBean>>(mContext, true) {
                    @Override
                    protected void _onNext(List<AdversBean> m) {
                        // The list is passed on as received, so an empty list reaches the view as
                        // an empty list.
                        mView.getTreeAdvers(m);
                    }

                    @Override
                    protected void _onError(int error_code, String m) {
                        ToastUtil.showShort(mContext, m.toString());
                    }
                }).getDisposable());
    }
    /**
     * Launches the screen for an advert's app code. For example, "3" opens LiNianZhenTiActivity
     * with the int extra type=1, and "4" opens the same activity with type=3. Codes with no case,
     * such as "22" or "23", do nothing. Unlike toActivity(String), this version sends "12" to
     * MoreActivity1, opens "14" as a news detail for item.good_id, and also handles "20", "21",
     * "24" and "25".
     */
    public void toActivity(NewHomeBean.AdversBean item) {
        Intent intent;
        // One Bundle is built up front but is only attached in the cases that put extras; the
        // other cases start their activity without extras.
        Bundle bundle=new Bundle();
        // A switch on a String calls hashCode on it, so a null app code throws a
        // NullPointerException instead of matching no case.
        switch (item.app) {
            case "1":
                intent = new Intent(mContext, ChapterExercisesActivity.class);
                mContext.startActivity(intent);
                break;
            case "0":
                intent = new Intent(mContext, DailyPracticeActivity.class);
                mContext.startActivity(intent);
                break;
            case "2":
                bundle.putInt("type",4);
                intent = new Intent(mContext, ZhenTiJieMiActivity.class);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                break;
            case "3":
                bundle.putInt("type",1);
                intent = new Intent(mContext, LiNianZhenTiActivity.class);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                break;
            case "4":
                bundle.putInt("type",3);
                intent = new Intent(mContext, LiNianZhenTiActivity.class);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                break;
            case "5":
                // The column id is read as an int from preferences under left_id, with -100 as the
                // fallback passed in, and is then turned into a string, so the fallback arrives as
                // "-100".
                bundle.putString("column_id", SPUtil.getInt(mContext, "left_id", -100) + "");
                bundle.putString("column_name", SPUtil.getString(mContext, "left_name"));
                intent = new Intent(mContext, YaTiActivity.class);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                break;
            case "6":
                bundle.putString("column_id", SPUtil.getInt(mContext, "left_id", -100) + "");
                bundle.putString("column_name", SPUtil.getString(mContext, "left_name"));
                intent = new Intent(mContext, WanRenMoKaoActivity.class);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                break;
            case "7":
                // Code 7 starts no activity here; it posts TO_QIANTIJIXUN under the
                // TO_ACTIVITY_TYPE tag through mRxManage, leaving navigation to whatever handles
                // that tag.
                mRxManage.post("TO_ACTIVITY_TYPE", "TO_QIANTIJIXUN");
                break;
            case "8":
                intent = new Intent(mContext, VipActivity.class);
                mContext.startActivity(intent);
                break;
            case "9":
                intent = new Intent(mContext, AssessmentActivity.class);
                mContext.startActivity(intent);
                break;
            case "10":
                intent = new Intent(mContext, MindMapActivity.class);
                mContext.startActivity(intent);
                break;
            case "11":
                intent = new Intent(mContext, InviteFriendsActivity.class);
                mContext.startActivity(intent);
                break;
            case "12":
                intent = new Intent(mContext, MoreActivity1.class);
                mContext.startActivity(intent);
                break;
            case "13":
                intent = new Intent(mContext, KeFuActivity.class);
                // The support screen receives type as the string "1", not an int, so it has to be
                // read with getString.
                bundle.putString("type","1");
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                break;
            case "14":
                intent = new Intent(mContext, NewsDetailsActivity.class);
                // The advert's good_id is passed as the news id; a null good_id is put into the
                // bundle as is.
                bundle.putString("id",item.good_id);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                break;
            case "15":
                intent = new Intent(mContext, MyCourseAndCacheActivity.class);
                mContext.startActivity(intent);
                break;
            case "16":
                // This opens the same activity as code 15, but adds the int extra index=1, which
                // code 15 leaves unset.
                bundle.putInt("index", 1);
                intent = new Intent(mContext, MyCourseAndCacheActivity.class);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                break;
            case "17":
                intent = new Intent(mContext, ZhuanXiangXunLianActivity.class);
                mContext.startActivity(intent);
                break;
            case "18":
                intent = new Intent(mContext, TongGuanBiZuoActivity.class);
                mContext.startActivity(intent);
                break;
            case "19":
                bundle.putInt("type",2);
                intent = new Intent(mContext, JingZhunMiYaActivity.class);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                break;
            case "20":
                intent = new Intent(mContext, BuDengLeActivity.class);
                mContext.startActivity(intent);
                break;
            case "21":
                intent = new Intent(mContext, JiKaoActivity.class);
                mContext.startActivity(intent);
                break;
            case  "24":
                intent = new Intent(mContext, DaoYouJiXunActivity.class);
                mContext.startActivity(intent);
                break;
            case  "25":
                intent = new Intent(mContext, ExaminationActivity.class);
                mContext.startActivity(intent);
                break;
        }
    }
    /**
     * Joins one to three pieces with no separator; for example, ["1","2","5"] shows "125". An
     * empty list, or one with more than three pieces, leaves the TextView's text unchanged.
     */
    public void setText(List<String> textList, TextView textView) {
        if (textList.size() == 1) {
            textView.setText(textList.get(0));
        } else if (textList.size() == 2) {
            textView.setText(textList.get(0) + textList.get(1));
        } else if (textList.size() == 3) {
            textView.setText(textList.get(0) + textList.get(1) + textList.get(2));
        }
    }

    /**
     * Joins the pieces as setText does, then wraps them in a fixed prefix and suffix that read as
     * "days left until the exam". For example, ["3","0"] shows the prefix, then "30", then the day
     * suffix. Sizes 0 and above 3 leave the text unchanged.
     */
    public void setText1(List<String> textList, TextView textView) {
        if (textList.size() == 1) {
            textView.setText("距离考试还有" + textList.get(0) + "天");
        } else if (textList.size() == 2) {
            textView.setText("距离考试还有"+textList.get(0) + textList.get(1)+"天");
        } else if (textList.size() == 3) {
            textView.setText("距离考试还有"+textList.get(0) + textList.get(1) + textList.get(2)+"天");
        }
    }
    /**
     * Splits homeBean.menu into pages: more than eight entries give two pages, otherwise one. Page
     * one takes the first min(size, 8) entries, and page two takes every entry after the eighth
     * with no upper limit. For example, 11 entries give pages of 8 and 3, 20 give 8 and 12, and 0
     * give one empty page. The menu list must be non-null.
     */
    public List<ItemBean> getList (NewHomeBean homeBean){
        List<ItemBean> mData = new ArrayList<>();
        int max = 2;
        if (homeBean.menu.size() > 8) {
            max = 2;
        } else {

            max = 1;
        }
        // count is the running index into the menu across both pages, so page two resumes at index
        // 8.
        int count = 0;
        for (int j = 0; j < max; j++) {
            List<MeausBean> meausBeans = new ArrayList<>();

            for (int i = 0; i < (j == 0 ? (homeBean.menu.size() > 8 ? 8 : homeBean.menu.size()) : homeBean.menu.size() - 8); i++) {
                // Entries whose trimmed title is 资料领取 are dropped, but count still advances, so a
                // page can hold fewer items than it scanned. Every title must be non-null.
                if (!homeBean.menu.get(count).title.trim().equals("资料领取"))
                meausBeans.add(homeBean.menu.get(count));
                count++;
            }
            mData.add(new ItemBean(meausBeans));
        }
        return mData;
    }
    /**
     * Launches a screen for a bare menu code. It follows the same table as
     * toActivity(NewHomeBean.AdversBean) for codes "0" to "19", except that "12" opens
     * MoreActivity and "14" opens the NewsActivity list with no id. Codes "20" and above have no
     * case here and do nothing, and a null code throws when the switch hashes it.
     */
    public void toActivity(String type) {
        Intent intent;
        Bundle bundle=new Bundle();

        switch (type) {
            case "1":
                intent = new Intent(mContext, ChapterExercisesActivity.class);
                mContext.startActivity(intent);
                break;
            case "0":
                intent = new Intent(mContext, DailyPracticeActivity.class);
                mContext.startActivity(intent);
                break;
            case "2":
                bundle.putInt("type",4);
                intent = new Intent(mContext, ZhenTiJieMiActivity.class);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                break;
            case "3":
                bundle.putInt("type",1);
                intent = new Intent(mContext, LiNianZhenTiActivity.class);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                break;
            case "4":
                bundle.putInt("type",3);
                intent = new Intent(mContext, LiNianZhenTiActivity.class);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                break;
            case "5":
                bundle.putString("column_id", SPUtil.getInt(mContext, "left_id", -100) + "");
                bundle.putString("column_name", SPUtil.getString(mContext, "left_name"));
                intent = new Intent(mContext, YaTiActivity.class);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                break;
            case "6":
                bundle.putString("column_id", SPUtil.getInt(mContext, "left_id", -100) + "");
                bundle.putString("column_name", SPUtil.getString(mContext, "left_name"));
                intent = new Intent(mContext, WanRenMoKaoActivity.class);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                break;
            case "7":
                mRxManage.post("TO_ACTIVITY_TYPE", "TO_QIANTIJIXUN");
                break;
            case "8":
                intent = new Intent(mContext, VipActivity.class);
                mContext.startActivity(intent);
                break;
            case "9":
                intent = new Intent(mContext, AssessmentActivity.class);
                mContext.startActivity(intent);
                break;
            case "10":
                intent = new Intent(mContext, MindMapActivity.class);
                mContext.startActivity(intent);
                break;
            case "11":
                intent = new Intent(mContext, InviteFriendsActivity.class);
                mContext.startActivity(intent);
                break;
            case "12":
                intent = new Intent(mContext, MoreActivity.class);
                mContext.startActivity(intent);
                break;
            case "13":
                intent = new Intent(mContext, KeFuActivity.class);
                bundle.putString("type","1");
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                break;
            case "14":
                intent = new Intent(mContext, NewsActivity.class);
                mContext.startActivity(intent);
                break;
            case "15":
                intent = new Intent(mContext, MyCourseAndCacheActivity.class);
                mContext.startActivity(intent);
                break;
            case "16":
                bundle.putInt("index", 1);
                intent = new Intent(mContext, MyCourseAndCacheActivity.class);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                break;
            case "17":
                intent = new Intent(mContext, ZhuanXiangXunLianActivity.class);
                mContext.startActivity(intent);
                break;
            case "18":
                intent = new Intent(mContext, TongGuanBiZuoActivity.class);
                mContext.startActivity(intent);
                break;
            case "19":
                bundle.putInt("type",2);
                intent = new Intent(mContext, JingZhunMiYaActivity.class);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                break;
        }
    }
}
