/*
 * Drives the home screen: three requests fetch the index data, the subject counts and the advert
 * list, and each result is forwarded to the view or reported as a toast. The rest is local help
 * for the view. toActivity turns an entry's app code into an Activity launch or an event post.
 * setText and setText1 join up to three text fragments into a TextView. getList splits the index
 * menus into pages of at most eight.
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
import com.renvenia.yitiku.bean.NewHomeBean0;
import com.renvenia.yitiku.bean.TopCountBean;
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
import com.renvenia.yitiku.module.home.MoreActivity1;
import com.renvenia.yitiku.module.home.TongGuanBiZuoActivity;
import com.renvenia.yitiku.module.home.VipActivity;
import com.renvenia.yitiku.module.home.ZhenTiJieMiActivity;
import com.renvenia.yitiku.module.home.ZhuanXiangXunLianActivity;
import com.renvenia.yitiku.module.home.contract.HomeContract3;
import com.renvenia.yitiku.module.kaodian.ExaminationActivity;
import com.renvenia.yitiku.module.mine.KeFuActivity;
import com.renvenia.yitiku.module.mine.MyCourseAndCacheActivity;
import com.renvenia.yitiku.module.news.NewsDetailsActivity;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;

import java.util.ArrayList;
import java.util.List;

public class HomePresenter4 extends HomeContract3.Presenter {

    /**
     * The whole NewHomeBean0 goes to the view; its meaus list is what getList pages.
     */
    @Override
    public void getNewIndex(String user_id, String is_study) {
        mRxManage.add(NetBiz.getNewIndex(user_id, is_study)
                .subscribeWith(new RxSubscriber<NewHomeBean0>(mContext, true) {
                    @Override
                    protected void _onNext(NewHomeBean0 homeBean) {
                        mView.getNewIndex(homeBean);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }

    /**
     * Built with false as the subscriber's second argument, unlike the index and advert requests;
     * the TopCountBean is passed on unchecked.
     */
    @Override
    public void getSubjectData(String user_id, String usucengji_id, String subject_id) {
        mRxManage.add(NetBiz.getSubjectData(user_id, usucengji_id, subject_id)
                .subscribeWith(new RxSubscriber<TopCountBean>(mContext, false) {
                    @Override
                    protected void _onNext(TopCountBean topCountBean) {
                        mView.getSubjectData(topCountBean);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());

    }

    /**
     * Adverts are fetched per subject, and the list is forwarded as received, whether or not it is
     * empty.
     */
    @Override
    public void getTreeAdvers(String subject_id) {
        mRxManage.add(NetBiz.getTreeAdvers(subject_id)
                .subscribeWith(new RxSubscriber<List<AdversBean>>(mContext, true) {
                    @Override
                    protected void _onNext(List<AdversBean> s) {
                        mView.getTreeAdvers(s);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());

    }

    /**
     * Maps the bean's app string to a destination. Each case creates its own Intent, and only some
     * of them copy the shared bundle into it. Codes that are not listed, such as "22", "23" or
     * anything above "25", match no case and do nothing.
     */
    public void toActivity(NewHomeBean0.AdversBean bean) {
        Intent intent;
        // One Bundle is created up front and filled only by the cases that need it; an Intent
        // without putExtras carries none of it.
        Bundle bundle = new Bundle();

        // The switch compares exact strings, so "05" or " 5" match no case, and a null app throws
        // NullPointerException when the switch evaluates it.
        switch (bean.app) {
            case "0":
                intent = new Intent(mContext, DailyPracticeActivity.class);
                mContext.startActivity(intent);
                break;
            case "1":
                intent = new Intent(mContext, ChapterExercisesActivity.class);
                mContext.startActivity(intent);
                break;
            case "2":
                bundle.putInt("type", 4);
                intent = new Intent(mContext, ZhenTiJieMiActivity.class);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                break;
            case "3": //历年真题
                // Codes 3 and 4 open the same LiNianZhenTiActivity and differ only in the int
                // "type" extra, 1 versus 3.
                bundle.putInt("type", 1);
                intent = new Intent(mContext, LiNianZhenTiActivity.class);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                break;
            case "4":
                bundle.putInt("type", 3);
                intent = new Intent(mContext, LiNianZhenTiActivity.class);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                break;
            case "5":
                // The column id is read from SPUtil as an int and turned into a string, so when
                // "left_id" was never saved the extra becomes "-100". Cases 5 and 6 build the same
                // two extras and differ only in the target activity.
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
            case "7": //千题集训
                // No Activity is started here; an event with key "TO_ACTIVITY_TYPE" and value
                // "TO_QIANTIJIXUN" is posted through mRxManage, and whatever listens for it
                // performs the navigation.
                mRxManage.post("TO_ACTIVITY_TYPE", "TO_QIANTIJIXUN");
                break;
            case "8": //Vip会员中心
                intent = new Intent(mContext, VipActivity.class);
                mContext.startActivity(intent);
                break;
            case "9": //学习评估
                intent = new Intent(mContext, AssessmentActivity.class);
                mContext.startActivity(intent);
                break;
            case "10": //思维导图
                intent = new Intent(mContext, MindMapActivity.class);
                mContext.startActivity(intent);
                break;
            case "11":
                intent = new Intent(mContext, InviteFriendsActivity.class);
                mContext.startActivity(intent);
                break;
            case "12": //更多
                intent = new Intent(mContext, MoreActivity1.class);
                mContext.startActivity(intent);
                break;
            case "13": //在线客服
                intent = new Intent(mContext, KeFuActivity.class);
                // Here "type" is a String extra "1", not an int as in the other cases, so reading
                // it with getInt would not find it.
                bundle.putString("type", "1");
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                break;
            case "14": //公告
                intent = new Intent(mContext, NewsDetailsActivity.class);
                bundle.putString("id", bean.good_id);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                break;
            case "15":
                // Codes 15 and 16 both open MyCourseAndCacheActivity; 16 adds an int "index" of 1,
                // while 15 passes no extras.
                intent = new Intent(mContext, MyCourseAndCacheActivity.class);
                mContext.startActivity(intent);
                break;
            case "16":
                bundle.putInt("index", 1);
                intent = new Intent(mContext, MyCourseAndCacheActivity.class);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                break;
            case "17": //专项训练
                intent = new Intent(mContext, ZhuanXiangXunLianActivity.class);
                mContext.startActivity(intent);
                break;
            case "18":
                intent = new Intent(mContext, TongGuanBiZuoActivity.class);
                mContext.startActivity(intent);
                break;
            case "19":
                bundle.putInt("type", 2);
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
            case "24":
                intent = new Intent(mContext, DaoYouJiXunActivity.class);
                mContext.startActivity(intent);
                break;
            case "25":
                intent = new Intent(mContext, ExaminationActivity.class);
                mContext.startActivity(intent);
                break;
        }
    }

    /**
     * Joins the first one to three strings with no separator, so ["1","2","0"] gives "120". An
     * empty list, or one with more than three items, leaves the TextView's text unchanged.
     */
    public void setText(List<String> list, TextView textView) {
        if (list.size() == 1) {
            textView.setText(list.get(0));
        } else if (list.size() == 2) {
            textView.setText(list.get(0) + list.get(1));
        } else if (list.size() == 3) {
            textView.setText(list.get(0) + list.get(1) + list.get(2));
        }
    }

    /**
     * Uses the same joining as setText, wrapped in a fixed prefix and suffix that read as days
     * left until the exam, so ["4","5"] shows the prefix, then "45", then the suffix. Sizes 0 or
     * above 3 again leave the text as it was.
     */
    public void setText1(List<String> list, TextView textView) {
        if (list.size() == 1) {
            textView.setText("距离考试还有" + list.get(0) + "天");
        } else if (list.size() == 2) {
            textView.setText("距离考试还有" + list.get(0) + list.get(1) + "天");
        } else if (list.size() == 3) {
            textView.setText("距离考试还有" + list.get(0) + list.get(1) + list.get(2) + "天");
        }
    }

    /**
     * Splits the menu entries into one page, or into two when there are more than eight: the first
     * page takes up to eight and the second takes all the rest. With 11 entries, page one covers
     * indexes 0 to 7 and page two covers 8 to 10. With 20, the second page holds 12, since it is
     * not capped. An empty menu list still yields one ItemBean with an empty list.
     */
    public List<ItemBean> getList(NewHomeBean0 homeBean) {
        List<ItemBean> list = new ArrayList();
        int k = 0;
        int b = 1;
        if (homeBean.meaus.size() > 8) {
            b = 2;
        }
        for (int i = 0; i < b; i++) {
            List<MeausBean> meausBeans = new ArrayList<>();
            // The bound is min(size, 8) on the first pass and size - 8 on the second, which only
            // runs when size exceeds 8.
            for (int j = 0; j < (i == 0 ? (homeBean.meaus.size() > 8 ? 8 : homeBean.meaus.size()) : (homeBean.meaus.size() - 8)); j++) {
                // Entries whose trimmed title is "资料领取" are skipped, but k still advances, so each
                // page keeps its own slice of the source list and may end up with fewer than eight
                // items.
                if (!homeBean.meaus.get(k).title.trim().equals("资料领取"))
                    meausBeans.add(homeBean.meaus.get(k));
                k++;
            }
            list.add(new ItemBean(meausBeans));
        }
        return list;
    }
}
