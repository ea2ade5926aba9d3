/*
 * Fetches papers, payment data, adverts and upgrade data for the view, and turns a home advert's
 * app code into navigation. Each fetch adds its subscription's disposable to mRxManage. On success
 * it passes the result to the mView method of the same name. On failure it only shows the message
 * as a toast and leaves the view alone. toActivity reads the advert's app string, plus good_id for
 * news details. It then either starts an activity, with extras for some codes, or posts an event
 * through mRxManage.
 */
package com.renvenia.yitiku.module.home.presenter;

import android.content.Intent;
import android.os.Bundle;

import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.AdversBean;
import com.renvenia.yitiku.bean.NewHomeBean;
import com.renvenia.yitiku.bean.PapersListBean;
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
import com.renvenia.yitiku.module.home.MoreActivity1;
import com.renvenia.yitiku.module.home.TongGuanBiZuoActivity;
import com.renvenia.yitiku.module.home.VipActivity;
import com.renvenia.yitiku.module.home.ZhenTiJieMiActivity;
import com.renvenia.yitiku.module.home.ZhuanXiangXunLianActivity;
import com.renvenia.yitiku.module.home.contract.LiNianContract;
import com.renvenia.yitiku.module.kaodian.ExaminationActivity;
import com.renvenia.yitiku.module.mine.KeFuActivity;
import com.renvenia.yitiku.module.mine.MyCourseAndCacheActivity;
import com.renvenia.yitiku.module.news.NewsDetailsActivity;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;

import java.util.List;

public class LiNianPresenter extends LiNianContract.Presenter {
    @Override
    public void getPapersList(String columnId, String pageSize, String currentPage, String paperType) {

        // The paging values are sent as strings exactly as given. The returned list goes to the
        // view as received, including when it is empty.
        mRxManage.add(NetBiz.getPapersList(columnId,pageSize,currentPage,paperType)
                .subscribeWith(new RxSubscriber<List<PapersListBean>>(mContext,true) {
                    @Override
                    protected void _onNext(List<PapersListBean> papersListBeans) {
                        mView.getPapersList(papersListBeans);
                    }

                    @Override
                    protected void _onError(int code, String message) {

                        ToastUtil.showShort(mContext,message.toString());
                    }
                })
                .getDisposable());

    }

    @Override
    public void pay_exam(String plat,String goods_id) {

        // plat and goods_id are passed through without checks. The returned WeiXinBean goes
        // straight to the view, so any use of the payment data happens there.
        mRxManage.add(NetBiz.pay_exam(plat,goods_id)
                .subscribeWith(new RxSubscriber<WeiXinBean>(mContext,true) {
                    @Override
                    protected void _onNext(WeiXinBean mWeiXinBean) {
                        mView.pay_exam(mWeiXinBean);
                    }

                    @Override
                    protected void _onError(int code, String message) {

                        ToastUtil.showShort(mContext,message.toString());
                    }
                })
                .getDisposable());

    }

    @Override
    public void getAdvers(String exam) {

        // The exam argument is sent through NetBiz.getAdvers11. A failed request shows the toast
        // but does not clear any adverts the view already holds.
        mRxManage.add(NetBiz.getAdvers11(exam)
                .subscribeWith(new RxSubscriber<AdversBean>(mContext,false) {
                    @Override
                    protected void _onNext(AdversBean adversBean) {
                        mView.getAdvers(adversBean);
                    }

                    @Override
                    protected void _onError(int code, String message) {

                        ToastUtil.showShort(mContext,message.toString());
                    }
                })
                .getDisposable());
    }

    @Override
    public void getUpgrade(String status) {

        // The status string is forwarded as given, and the response goes to the view's getUpgrade.
        mRxManage.add(NetBiz.getUpgrade(status)
                .subscribeWith(new RxSubscriber<WeiXinBean>(mContext,true) {
                    @Override
                    protected void _onNext(WeiXinBean mWeiXinBean) {
                        mView.getUpgrade(mWeiXinBean);
                    }

                    @Override
                    protected void _onError(int code, String message) {

                        ToastUtil.showShort(mContext,message.toString());
                    }
                })
                .getDisposable());

    }

    /**
     * Maps the advert's app code to a screen. Codes are Strings compared by equals, so "03" or "
     * 3" match no case. Codes with no case, such as "22", "23" or anything above "25", fall
     * through and nothing happens. A null app makes the String switch throw NullPointerException.
     */
    public void toActivity(NewHomeBean.AdversBean adversBean) {

        // One Bundle variable is reused. Each case that needs extras creates a new Bundle, so keys
        // from one case never reach another.
        Bundle b=null;

        switch (adversBean.app) {
            case "0":
                // Code 0 opens DailyPracticeActivity with no extras.
                Intent mainIntent = new Intent(mContext, DailyPracticeActivity.class);
                mContext.startActivity(mainIntent);
                break;
            case "1":
                //章节练习
                Intent intent = new Intent(mContext, ChapterExercisesActivity.class);
                mContext.startActivity(intent);
                break;
            case "2":
                //真题解密
                b=new Bundle();
                // Code 2 sends an int type of 4 to ZhenTiJieMiActivity.
                b.putInt("type",4);
                Intent zhenTIIntent = new Intent(mContext, ZhenTiJieMiActivity.class);
                zhenTIIntent.putExtras(b);
                mContext.startActivity(zhenTIIntent);
                break;
            case "3":
                //历年真题
                b=new Bundle();
                // Codes 3 and 4 open the same activity and differ only in the int type extra: 1
                // here and 3 in the next case.
                b.putInt("type",1);
                Intent lnIntent = new Intent(mContext, LiNianZhenTiActivity.class);
                lnIntent.putExtras(b);
                mContext.startActivity(lnIntent);
                break;
            case "4":
                b=new Bundle();
                b.putInt("type",3);
                Intent mIntent = new Intent(mContext, LiNianZhenTiActivity.class);
                mIntent.putExtras(b);
                mContext.startActivity(mIntent);
                break;
            case "5":
                //押题
                b = new Bundle();
                // left_id is stored as an int but sent as a String. With no saved column, the
                // default makes this "-100", not an empty id. column_name comes from left_name as
                // stored.
                b.putString("column_id", "" + SPUtil.getInt(mContext, "left_id", -100));
                b.putString("column_name", SPUtil.getString(mContext, "left_name"));
                Intent intentZhenTi = new Intent(mContext, YaTiActivity.class);
                intentZhenTi.putExtras(b);
                mContext.startActivity(intentZhenTi);
                break;
            case "6":
                //万人模考
                b = new Bundle();
                // Sends the same column_id and column_name extras as case 5, to
                // WanRenMoKaoActivity.
                b.putString("column_id", "" + SPUtil.getInt(mContext, "left_id", -100));
                b.putString("column_name", SPUtil.getString(mContext, "left_name"));
                Intent intentAs = new Intent(mContext, WanRenMoKaoActivity.class);
                intentAs.putExtras(b);
                mContext.startActivity(intentAs);
                break;
            case "7":
                //通过事件通知切换页面
                mRxManage.post("TO_ACTIVITY_TYPE", "TO_QIANTIJIXUN");

                break;
            case "8":
                //VIP
                Intent vipIntent = new Intent(mContext, VipActivity.class);
                mContext.startActivity(vipIntent);
                break;
            case "9":
                //能力评测
                Intent somkeIntent = new Intent(mContext, AssessmentActivity.class);
                mContext.startActivity(somkeIntent);
                break;
            case "10":
                //思维导图
                Intent mindIntent = new Intent(mContext, MindMapActivity.class);
                mContext.startActivity(mindIntent);
                break;
            case "11":
                //邀请有礼
                Intent inviteIntent = new Intent(mContext, InviteFriendsActivity.class);
                mContext.startActivity(inviteIntent);
                break;
            case "12":
                //更多
                Intent moreIntent = new Intent(mContext, MoreActivity1.class);
                mContext.startActivity(moreIntent);
                break;
            case "13":
                //客服
                Intent kefuIntent = new Intent(mContext, KeFuActivity.class);
                b = new Bundle();
                // type is a String extra here, unlike the int type extras in cases 2, 3, 4 and 19,
                // so the two kinds are read back differently.
                b.putString("type", "1");
                kefuIntent.putExtras(b);
                mContext.startActivity(kefuIntent);
                break;
            case "14":
                //新闻详情
                Intent details = new Intent(mContext, NewsDetailsActivity.class);
                b = new Bundle();
                // The advert's good_id becomes the id extra without any check, so a null good_id
                // is passed as a null extra.
                b.putString("id",adversBean.good_id);
                details.putExtras(b);
                mContext.startActivity(details);
                break;
            case "15":
                // Codes 15 and 16 open the same activity. Code 15 sends no extras, while code 16
                // adds an int index of 1.
                Intent cacheIntent = new Intent(mContext, MyCourseAndCacheActivity.class);
                mContext.startActivity(cacheIntent);
                break;
            case "16":
                b = new Bundle();
                b.putInt("index", 1);
                Intent inIntent = new Intent(mContext, MyCourseAndCacheActivity.class);
                inIntent.putExtras(b);
                mContext.startActivity(inIntent);
                break;
            case "17":
                //专项训练
                Intent zhuanxiangIntent = new Intent(mContext, ZhuanXiangXunLianActivity.class);
                mContext.startActivity(zhuanxiangIntent);
                break;
            case "18":
                //通关必做
                Intent bizuoZtIntent = new Intent(mContext, TongGuanBiZuoActivity.class);
                mContext.startActivity(bizuoZtIntent);
                break;
            case "19":
                //精准密押
                b=new Bundle();
                // Code 19 sends an int type of 2 to JingZhunMiYaActivity.
                b.putInt("type",2);
                Intent miyaIntent = new Intent(mContext, JingZhunMiYaActivity.class);
                miyaIntent.putExtras(b);
                mContext.startActivity(miyaIntent);
                break;
            case "20":
                Intent budengleIntent = new Intent(mContext, BuDengLeActivity.class);
                mContext.startActivity(budengleIntent);
                break;
            case "21":
                Intent jiKaoIntent = new Intent(mContext, JiKaoActivity.class);
                mContext.startActivity(jiKaoIntent);
                break;
            case "24":
                //导游集训
                Intent daoYouJiXunIntent = new Intent(mContext, DaoYouJiXunActivity.class);
                mContext.startActivity(daoYouJiXunIntent);
                break;
            case "25":
                //考试
                Intent mExaminationActivityIntent = new Intent(mContext, ExaminationActivity.class);
                mContext.startActivity(mExaminationActivityIntent);
                break;

        }
    }
}
