/*
 * Backs the main screen. Five requests each forward their result to the same-named view callback
 * and show only a short toast on error, and toActivity maps a route code to the screen it opens.
 * The version request is the exception: it reaches the view only after a newer version with a
 * valid URL is found and storage permission is fully granted. Each subscription's disposable is
 * added to mRxManage, which also carries the event posted for one route.
 */
package com.renvenia.shyitiku.module.main.presenter;

import android.content.Intent;
import android.os.Bundle;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.AccountBean;
import com.renvenia.shyitiku.bean.AdversBean;
import com.renvenia.shyitiku.bean.UserInfoBean;
import com.renvenia.shyitiku.bean.VersionBean;
import com.renvenia.shyitiku.module.assessment.AssessmentActivity;
import com.renvenia.shyitiku.module.assessment.WanRenMoKaoActivity;
import com.renvenia.shyitiku.module.assessment.YaTiActivity;
import com.renvenia.shyitiku.module.course.CourseDeailsActivity1;
import com.renvenia.shyitiku.module.course.InviteFriendsActivity;
import com.renvenia.shyitiku.module.home.ChapterExercisesActivity;
import com.renvenia.shyitiku.module.home.DailyPracticeActivity;
import com.renvenia.shyitiku.module.home.LiNianZhenTiActivity;
import com.renvenia.shyitiku.module.home.MindMapActivity;
import com.renvenia.shyitiku.module.home.VipActivity;
import com.renvenia.shyitiku.module.home.ZhenTiJieMiActivity;
import com.renvenia.shyitiku.module.main.contract.MainContract;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;
import com.renvenia.shyitiku.permission.PermissionInterceptor;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.util.PackageUtil;
import com.renvenia.shyitiku.util.Tools;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.util.List;

public class MainPresenter extends MainContract.Presenter {

    @Override
    public void userInfo(String token) {
        // The token goes straight into the request, and the UserInfoBean is forwarded unchanged.
        mRxManage.add(NetBiz.userInfo(token)
                .subscribeWith(new RxSubscriber<UserInfoBean>(mContext, false) {

                    @Override
                    protected void _onNext(UserInfoBean userInfoBean) {
                        mView.userInfo(userInfoBean);
                    }

                    // The view gets no callback on failure, so any screen state waiting for user
                    // info stays as it was.
                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }

    @Override
    public void getAgreement() {
        // Takes no parameters and forwards the AccountBean to the view.
        mRxManage.add(NetBiz.getAgreement()
                .subscribeWith(new RxSubscriber<AccountBean>(mContext, false) {

                    @Override
                    protected void _onNext(AccountBean accountBean) {
                        mView.getAgreement(accountBean);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }

    @Override
    public void getVersion() {
        // Examines the version response and, only when an update is due, requests the storage
        // permission group before anything reaches the view.
        mRxManage.add(NetBiz.getVersion()
                .subscribeWith(new RxSubscriber<VersionBean>(mContext, false) {

                    @Override
                    protected void _onNext(VersionBean versionBean) {
                        // Both checks must pass, or the method ends without calling the view. A
                        // url that Tools.isUrl rejects, or an update code not strictly greater
                        // than the installed version code, is silently ignored. For example,
                        // update 12 against installed 11 proceeds, while 11 against 11 stops here.
                        if (Tools.isUrl(versionBean.url)) {
                            if (versionBean.update > PackageUtil.getAppVersionCode()) {
                                //有更新
                                //获取读取和写入的权限
                                XXPermissions.with(mContext)
                                        .permission(Permission.Group.STORAGE)
                                        .interceptor(new PermissionInterceptor())
                                        .request(new OnPermissionCallback() {

                                            // The permission library reports grants here, and all
                                            // is false when only part of the storage group was
                                            // granted.
                                            @Override
                                            public void onGranted(List<String> permissions, boolean all) {
                                                // A partial grant is treated like a refusal: the
                                                // user is asked to open permission settings, and the
                                                // view is not told about the update.
                                                if (!all) {
                                                    DialogUtil.create2BtnInfoDialog2(mContext, true, "提示", "发现新版本,但因您还未开通存储权限,未能更新,马上去开通存储权限?"
                                                            , "取消", "确定", new DialogUtil.OnComfirmListening() {
                                                        @Override
                                                        public void confirm() {
                                                            // Opens the settings page for the permissions in
                                                            // this callback's list so the user can grant them by
                                                            // hand.
                                                            XXPermissions.startPermissionActivity(mContext, permissions);
                                                        }
                                                    });
                                                } else {
                                                    // Only a full grant of the storage group passes the
                                                    // version bean to the view.
                                                    mView.getVersion(versionBean);
                                                }
                                            }

                                            @Override
                                            public void onDenied(List<String> permissions, boolean never) {
                                                // never is true once the user has blocked further
                                                // prompts, so the settings page offered by the
                                                // dialog is the only remaining route. Otherwise a
                                                // toast reports the failure, and the update is
                                                // dropped until getVersion runs again.
                                                if (never) {
                                                    DialogUtil.create2BtnInfoDialog2(mContext, true, "提示", "发现新版本,但因您还未开通存储权限,未能更新,马上去开通存储权限?"
                                                            , "取消", "确定", new DialogUtil.OnComfirmListening() {
                                                        @Override
                                                        public void confirm() {
                                                            XXPermissions.startPermissionActivity(mContext, permissions);
                                                        }
                                                    });
                                                } else {
                                                    ToastUtil.showShort(mContext, "获取权限失败");
                                                }
                                            }
                                        });
                            }
                        }
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }

    @Override
    public void getAdvers(String type) {
        // The type string is passed through to the request, and the AdversBean is forwarded
        // unchanged.
        mRxManage.add(NetBiz.getAdvers(type)
                .subscribeWith(new RxSubscriber<AdversBean>(mContext, true) {
                    @Override
                    protected void _onNext(AdversBean advers) {
                        mView.getAdvers(advers);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }

    @Override
    public void getMobileOptions(String mobile) {
        // The argument is sent as the only value of the mobile options request, and the raw
        // BaseResponse goes to the view without being unwrapped into a bean.
        mRxManage.add(NetBiz.getMobileOptions(mobile)
                .subscribeWith(new RxSubscriber<BaseResponse>(mContext, false) {
                    @Override
                    protected void _onNext(BaseResponse response) {
                        mView.getMobileOptions(response);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }

    /**
     * Most route codes start an activity from mContext, and some attach extras first. An unmatched
     * code starts nothing, and a null route throws NullPointerException from the string switch.
     * The id argument is read only by code 12.
     */
    public void toActivity(String route, String id) {
        Intent intent;
        // The bundle is created up front but attached only by the cases that call putExtras; the
        // other cases start their activity with no extras.
        Bundle bundle = new Bundle();
        switch (route) {
            case "0": //每日一练
                intent = new Intent(mContext, DailyPracticeActivity.class);
                mContext.startActivity(intent);
                break;
            case "1": //章节练习
                intent = new Intent(mContext, ChapterExercisesActivity.class);
                mContext.startActivity(intent);
                break;
            case "2": //真题解密
                bundle.putInt("type", 4);
                intent = new Intent(mContext, ZhenTiJieMiActivity.class);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                break;
            case "3": //历年真题
                // Codes 3 and 4 open the same activity and differ only in this type value, 1
                // versus 3.
                bundle.putInt("type", 1);
                intent = new Intent(mContext, LiNianZhenTiActivity.class);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                break;
            case "4": //历年真题
                bundle.putInt("type", 3);
                intent = new Intent(mContext, LiNianZhenTiActivity.class);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                break;
            case "5": //押题
                // The stored left_id is concatenated into a String extra; when nothing is stored,
                // the default -100 produces the string -100.
                bundle.putString("column_id", "" + SPUtil.getInt(mContext, "left_id", -100));
                bundle.putString("column_name", SPUtil.getString(mContext, "left_name"));
                intent = new Intent(mContext, YaTiActivity.class);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                break;
            case "6": //万人模考
                // Codes 5 and 6 build identical column extras and differ only in the activity they
                // open.
                bundle.putString("column_id", "" + SPUtil.getInt(mContext, "left_id", -100));
                bundle.putString("column_name", SPUtil.getString(mContext, "left_name"));
                intent = new Intent(mContext, WanRenMoKaoActivity.class);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                break;
            case "7": //千题集训
                // This code starts no activity. It posts the TO_QIANTIJIXUN value under the
                // TO_ACTIVITY_TYPE key through mRxManage and leaves navigation to whatever
                // receives that event.
                mRxManage.post("TO_ACTIVITY_TYPE", "TO_QIANTIJIXUN");
                break;
            case "8": //VIP
                intent = new Intent(mContext, VipActivity.class);
                mContext.startActivity(intent);
                break;
            case "9": //测评
                intent = new Intent(mContext, AssessmentActivity.class);
                mContext.startActivity(intent);
                break;
            case "10": //思维导图
                intent = new Intent(mContext, MindMapActivity.class);
                mContext.startActivity(intent);
                break;
            case "11": //邀请好友
                intent = new Intent(mContext, InviteFriendsActivity.class);
                mContext.startActivity(intent);
                break;
            case "12": //课程详情
                // Only this route uses the id argument, storing it under the id key for the course
                // details screen.
                bundle.putString("id", id);
                intent = new Intent(mContext, CourseDeailsActivity1.class);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                break;
        }
    }
}
