/*
 * Presenter for the main screen that runs its network requests and routes type codes to screens.
 * Four request methods (userInfo, getConfig, getAdvers, getMobileOptions) pass each NetBiz result
 * straight to the matching mView callback. getVersion instead records update details in shared
 * preferences and asks for storage permission before telling the view. Every request wraps its
 * NetBiz stream in an RxSubscriber and hands the resulting Disposable to the inherited mRxManage.
 * Every method here dereferences the inherited mContext, and the request callbacks also use mView,
 * so both must be in place before anything is called.
 */
package com.renvenia.yitiku.module.main.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.AccountBean;
import com.renvenia.yitiku.bean.AdversBean;
import com.renvenia.yitiku.bean.UserInfoBean;
import com.renvenia.yitiku.bean.VersionBean;
import com.renvenia.yitiku.module.assessment.AssessmentActivity;
import com.renvenia.yitiku.module.assessment.WanRenMoKaoActivity;
import com.renvenia.yitiku.module.assessment.YaTiActivity;
import com.renvenia.yitiku.module.course.CourseDeailsActivity1;
import com.renvenia.yitiku.module.course.InviteFriendsActivity;
import com.renvenia.yitiku.module.home.BuDengLeActivity;
import com.renvenia.yitiku.module.home.ChapterExercisesActivity;
import com.renvenia.yitiku.module.home.DailyPracticeActivity;
import com.renvenia.yitiku.module.home.DaoYouJiXunActivity;
import com.renvenia.yitiku.module.home.JiKaoActivity;
import com.renvenia.yitiku.module.home.JingZhunMiYaActivity;
import com.renvenia.yitiku.module.home.LiNianZhenTiActivity;
import com.renvenia.yitiku.module.home.MindMapActivity;
import com.renvenia.yitiku.module.home.TongGuanBiZuoActivity;
import com.renvenia.yitiku.module.home.VipActivity;
import com.renvenia.yitiku.module.home.ZhenTiJieMiActivity;
import com.renvenia.yitiku.module.home.ZhuanXiangXunLianActivity;
import com.renvenia.yitiku.module.kaodian.ExaminationActivity;
import com.renvenia.yitiku.module.main.contract.MainContract;
import com.renvenia.yitiku.module.mine.KeFuActivity;
import com.renvenia.yitiku.module.mine.MyCourseAndCacheActivity;
import com.renvenia.yitiku.module.news.NewsDetailsActivity;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;
import com.renvenia.yitiku.permission.PermissionInterceptor;
import com.renvenia.yitiku.util.DialogUtil;
import com.renvenia.yitiku.util.PackageUtil;
import com.renvenia.yitiku.util.Tools;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.util.List;

/**
 * Holds no fields of its own; all state comes through the inherited mContext, mView and mRxManage.
 */
public class MainPresenter extends MainContract.Presenter{

    @Override
    public void userInfo(String userId) {
        // Fetches the profile for userId and forwards the bean unchanged to mView.userInfo; the
        // subscription's Disposable is handed to mRxManage so it is tracked along with the others.
        mRxManage.add(NetBiz.userInfo(userId)
                .subscribeWith(new RxSubscriber<UserInfoBean>(mContext, false) {
                    @Override
                    protected void _onNext(UserInfoBean t) {
                        mView.userInfo(t);
                    }

                    @Override
                    protected void _onError(int code,String message) {
                        // On failure the view is not called at all, so whatever it showed before
                        // stays; the user only sees the error message as a short toast.
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }

    @Override
    public void getConfig() {
        // Same pattern as userInfo with no argument: the AccountBean result goes directly to
        // mView.getConfig.
        mRxManage.add(NetBiz.getConfig()
                .subscribeWith(new RxSubscriber<AccountBean>(mContext, false) {
                    @Override
                    protected void _onNext(AccountBean t) {
                        mView.getConfig(t);
                    }

                    @Override
                    protected void _onError(int code,String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }

    @Override
    public void getVersion() {
        mRxManage.add(NetBiz.getVersion()
                .subscribeWith(new RxSubscriber<VersionBean>(mContext, false) {
                    @Override
                    protected void _onNext(VersionBean t) {
                        // Nothing is stored or requested unless the returned url passes
                        // Tools.isUrl; in that case the preference keys keep whatever values an
                        // earlier call wrote.
                        if(Tools.isUrl(t.url)){
                            // Stores whether the server's update code is strictly greater than the
                            // installed version code, e.g. update 12 against installed 10 stores
                            // true, while 10 against 10 stores false.
                            SPUtil.putBoolean(mContext, "APP_IS_UPDATE",(t.update>PackageUtil.getAppVersionCode()));
                            SPUtil.putString(mContext, "APP_IS_UPDATE_DESC",t.desc);
                            SPUtil.putString(mContext, "APP_IS_UPDATE_URL",t.url);
                            // The same comparison is evaluated again here; only a strictly newer
                            // server version leads to the permission request, so an equal or older
                            // one ends the callback after the preferences are written.
                            if(t.update>PackageUtil.getAppVersionCode()){
                                // Asks for the storage permission group through
                                // PermissionInterceptor, and the view is told about the update
                                // only from inside this callback, after permissions are settled.
                                XXPermissions.with(mContext)
                                        .permission(Permission.Group.STORAGE)
                                        .interceptor(new PermissionInterceptor())
                                        .request(new OnPermissionCallback() {
                                            @Override
                                            public void onGranted(List<String> permissions, boolean all) {
                                                // When only part of the storage group was granted, a
                                                // two-button dialog asks the user to open the
                                                // permission settings, and the method returns
                                                // without calling mView.getVersion.
                                                if (!all) {
                                                    DialogUtil.create2BtnInfoDialog2(mContext,true,"提示","发现新版本,但因您还未开通存储权限,未能更新,马上去开通存储权限?",
                                                            "取消", "确定",new DialogUtil.OnComfirmListening() {

                                                        @Override
                                                        public void confirm() {
                                                            // Opens the system permission page for the list this
                                                            // callback received.
                                                            XXPermissions.startPermissionActivity(mContext,permissions);
                                                        }
                                                    });
                                                    return;
                                                }
                                                // Reached only when the whole storage group is
                                                // granted, so mView.getVersion runs with a newer
                                                // version and granted storage permission.
                                                mView.getVersion(t);
                                            }

                                            @Override
                                            public void onDenied(List<String> permissions, boolean never) {
                                                // never is true when the denial is permanent, so the
                                                // request cannot be shown again; the same settings
                                                // dialog is offered instead.
                                                if (never) {
                                                    DialogUtil.create2BtnInfoDialog2(mContext,true,"提示","发现新版本,但因您还未开通存储权限,未能更新,马上去开通存储权限?",
                                                            "取消", "确定",new DialogUtil.OnComfirmListening() {

                                                        @Override
                                                        public void confirm() {
                                                            XXPermissions.startPermissionActivity(mContext,permissions);
                                                        }
                                                    });
                                                } else {
                                                    // For an ordinary denial the user only gets a toast,
                                                    // and the view is never told about the new version.
                                                    ToastUtil.showShort(mContext, "获取权限失败");
                                                }
                                            }
                                        });
                            }
                        }
                    }

                    @Override
                    protected void _onError(int code,String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }

    @Override
    public void getAdvers(String position) {
        // Advertisements for the given position are forwarded to mView.getAdvers; unlike the other
        // requests, this one passes true as the RxSubscriber's second constructor argument.
        mRxManage.add(NetBiz.getAdvers(position)
                .subscribeWith(new RxSubscriber<AdversBean>(mContext, true) {
                    @Override
                    protected void _onNext(AdversBean t) {
                        mView.getAdvers(t);
                    }

                    @Override
                    protected void _onError(int code,String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }
    @Override
    public void getMobileOptions(String key) {
        // Looks up options by key and passes the raw BaseResponse to mView.getMobileOptions
        // without unwrapping it.
        mRxManage.add(NetBiz.getMobileOptions(key)
                .subscribeWith(new RxSubscriber<BaseResponse>(mContext, false) {
                    @Override
                    protected void _onNext(BaseResponse t) {
                        mView.getMobileOptions(t);
                    }

                    @Override
                    protected void _onError(int code,String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }

    /**
     * Maps a string type code to a screen; contentId is read only by codes "12" and "14", and any
     * code without a case does nothing. A null type makes the switch on String throw
     * NullPointerException.
     */
    public void toActivity(String type,String contentId) {
        Bundle bundle;
        Intent intent;
        // One Bundle is built up front, but it is attached to the intent only in the cases that
        // put values into it.
        bundle = new Bundle();
        switch (type) {
            case "0"://每日一练
                intent = new Intent(mContext, DailyPracticeActivity.class);
                mContext.startActivity(intent);
                break;
            case "1"://章节练习
                intent = new Intent(mContext, ChapterExercisesActivity.class);
                mContext.startActivity(intent);
                break;
            case "2"://真题解密
                // Code "2" opens the decryption screen with int extra type 4.
                bundle.putInt("type", 4);
                intent = new Intent(mContext, ZhenTiJieMiActivity.class);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                break;
            case "3"://历年真题
                // Codes "3" and "4" open the same past-papers activity and differ only in the int
                // extra type, 1 versus 3.
                bundle.putInt("type", 1);
                intent = new Intent(mContext, LiNianZhenTiActivity.class);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                break;
            case "4"://历年真题
                bundle.putInt("type", 3);
                intent = new Intent(mContext, LiNianZhenTiActivity.class);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                break;
            case "5"://押题密卷
                // The saved int under left_id is turned into a string, so if nothing was saved the
                // column_id extra becomes "-100"; column_name comes from the left_name preference.
                bundle.putString("column_id", SPUtil.getInt(mContext, "left_id", -100)+"");
                bundle.putString("column_name", SPUtil.getString(mContext, "left_name"));
                intent = new Intent(mContext, YaTiActivity.class);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                break;
            case "6"://万人模考
                // Code "6" sends the same column_id and column_name extras as code "5" but opens a
                // different activity.
                bundle.putString("column_id", SPUtil.getInt(mContext, "left_id", -100)+"");
                bundle.putString("column_name", SPUtil.getString(mContext, "left_name"));
                intent = new Intent(mContext, WanRenMoKaoActivity.class);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                break;
            case "7"://千题集训
                // Code "7" starts no activity itself; it posts TO_QIANTIJIXUN under the
                // TO_ACTIVITY_TYPE tag through mRxManage, so something subscribed to that tag must
                // perform the navigation.
                mRxManage.post("TO_ACTIVITY_TYPE","TO_QIANTIJIXUN");
                break;
            case "8"://VIP提分卡
                intent = new Intent(mContext, VipActivity.class);
                mContext.startActivity(intent);
                break;
            case "9"://业务测评
                intent = new Intent(mContext, AssessmentActivity.class);
                mContext.startActivity(intent);
                break;
            case "10"://思维导图
                intent = new Intent(mContext, MindMapActivity.class);
                mContext.startActivity(intent);
                break;
            // Codes "24" and "25" appear before "11" here, but order in a String switch does not
            // change which case matches.
            case "24"://导游
                intent = new Intent(mContext, DaoYouJiXunActivity.class);
                mContext.startActivity(intent);
                break;
            case "25"://点考事项
                intent = new Intent(mContext, ExaminationActivity.class);
                mContext.startActivity(intent);
                break;
            case "11"://邀请有礼
                intent = new Intent(mContext, InviteFriendsActivity.class);
                mContext.startActivity(intent);
                break;
            case "12"://课程
                // Code "12" passes contentId unchanged as the course id extra; a null contentId is
                // simply stored as null in the bundle.
                bundle.putString("id", contentId);
                intent = new Intent(mContext, CourseDeailsActivity1.class);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                break;
            case "13"://客服
                intent = new Intent(mContext, KeFuActivity.class);
                // The customer-service screen gets type as the string "1", not an int, unlike the
                // int type extras used elsewhere.
                bundle.putString("type","1");
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                break;
            case "14"://资讯详情
                intent = new Intent(mContext, NewsDetailsActivity.class);
                // Code "14" also forwards contentId, this time as the news item id.
                bundle.putString("id", contentId);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                break;
            case "15"://我的课程和缓存
                intent = new Intent(mContext, MyCourseAndCacheActivity.class);
                mContext.startActivity(intent);
                break;
            case "16"://我的缓存
                // Codes "15" and "16" open the same activity; "16" adds int extra index 1, while
                // "15" sends no extras.
                bundle.putInt("index", 1);
                intent = new Intent(mContext, MyCourseAndCacheActivity.class);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                break;
            case "17"://专项训练
                intent = new Intent(mContext, ZhuanXiangXunLianActivity.class);
                mContext.startActivity(intent);
                break;
            case "18"://通关闭作
                intent = new Intent(mContext, TongGuanBiZuoActivity.class);
                mContext.startActivity(intent);
                break;
            case "19"://精准密押
                // Code "19" opens the precise-prediction screen with int extra type 2.
                bundle.putInt("type", 2);
                intent = new Intent(mContext, JingZhunMiYaActivity.class);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                break;
            case "20"://不等乐
                intent = new Intent(mContext, BuDengLeActivity.class);
                mContext.startActivity(intent);
                break;
            case "21"://技考
                intent = new Intent(mContext, JiKaoActivity.class);
                mContext.startActivity(intent);
                break;
        }
    }
}
