/*
 * Acts as the main screen's presenter. Each request method starts a NetBiz call, registers its
 * disposable with mRxManage, and hands the parsed bean to the matching mView callback; on failure
 * it shows the server message as a short toast instead. getVersion is gated: it reports a version
 * only when the update number exceeds the installed version code and every storage permission has
 * been granted. toActivity maps string type codes to screens and fills a Bundle with the extras
 * each screen reads. For one code it posts an event through mRxManage instead of starting a
 * screen.
 */
package com.renvenia.bdyitiku.module.main.presenter;

import android.content.Intent;
import android.os.Bundle;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.bdyitiku.bean.AccountBean;
import com.renvenia.bdyitiku.bean.AdversBean;
import com.renvenia.bdyitiku.bean.UserInfoBean;
import com.renvenia.bdyitiku.bean.VersionBean;
import com.renvenia.bdyitiku.module.assessment.AssessmentActivity;
import com.renvenia.bdyitiku.module.assessment.WanRenMoKaoActivity;
import com.renvenia.bdyitiku.module.assessment.YaTiActivity;
import com.renvenia.bdyitiku.module.course.CourseDeailsActivity1;
import com.renvenia.bdyitiku.module.course.InviteFriendsActivity;
import com.renvenia.bdyitiku.module.home.ChapterExercisesActivity;
import com.renvenia.bdyitiku.module.home.DailyPracticeActivity;
import com.renvenia.bdyitiku.module.home.LiNianZhenTiActivity;
import com.renvenia.bdyitiku.module.home.MindMapActivity;
import com.renvenia.bdyitiku.module.home.VipActivity;
import com.renvenia.bdyitiku.module.home.ZhenTiJieMiActivity;
import com.renvenia.bdyitiku.module.main.contract.MainContract;
import com.renvenia.bdyitiku.network.NetBiz;
import com.renvenia.bdyitiku.network.RxSubscriber;
import com.renvenia.bdyitiku.permission.PermissionInterceptor;
import com.renvenia.bdyitiku.util.DialogUtil;
import com.renvenia.bdyitiku.util.PackageUtil;
import com.renvenia.bdyitiku.util.Tools;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.util.List;

public class MainPresenter extends MainContract.Presenter {
    @Override
    public void userInfo(String token) {
        // Fetches the profile for the given token; the result reaches the view only through
        // mView.userInfo, never as a return value.
        mRxManage.add(NetBiz.userInfo(token)
                .subscribeWith(new RxSubscriber<UserInfoBean>(mContext, false) {

                    @Override
                    protected void _onNext(UserInfoBean data) {
                        mView.userInfo(data);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        // Failure here gives only the message as a short toast, with no view
                        // callback, so the view is not told that the call failed.
                        ToastUtil.showShort(mContext, message.toString() + "");
                    }
                })
                .getDisposable());
    }

    @Override
    public void getAgreement() {
        // Loads the agreement data and forwards it unchanged to mView.getAgreement.
        mRxManage.add(NetBiz.getAgreement()
                .subscribeWith(new RxSubscriber<AccountBean>(mContext, false) {
                    @Override
                    protected void _onNext(AccountBean data) {
                        mView.getAgreement(data);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString() + "");
                    }
                })
                .getDisposable());
    }

    @Override
    public void getVersion() {
        // Checks for a newer app version; the view is told only when the payload has a usable url,
        // is newer than the installed build, and storage access is fully granted.
        mRxManage.add(NetBiz.getVersion()
                .subscribeWith(new RxSubscriber<VersionBean>(mContext, false) {

                    @Override
                    protected void _onNext(VersionBean data) {
                        // A response whose url fails Tools.isUrl is dropped silently, with no
                        // toast, no dialog and no view callback.
                        if (!Tools.isUrl(data.url)) {
                            return;
                        }
                        // The comparison is strictly greater. With update 12 and installed version
                        // code 11 the permission request starts; with 11 and 11, or 10 and 11,
                        // nothing further happens.
                        if (data.update > PackageUtil.getAppVersionCode()) {
                            // Requests the whole storage permission group through XXPermissions,
                            // with PermissionInterceptor placed in front of the request; the
                            // outcome arrives in one of the two callbacks below.
                            XXPermissions.with(mContext)
                                    .permission(Permission.Group.STORAGE)
                                    .interceptor(new PermissionInterceptor())
                                    .request(new OnPermissionCallback() {

                                        @Override
                                        public void onGranted(List<String> permissions, boolean all) {
                                            // all is false when only part of the group was
                                            // granted. The user is then asked in a cancel/confirm
                                            // dialog whether to open the permission page, and the
                                            // view hears nothing about the version.
                                            if (!all) {
                                                DialogUtil.create2BtnInfoDialog2(mContext, true, "提示", "发现新版本,但因您还未开通存储权限,未能更新,马上去开通存储权限?", "取消", "确定", new DialogUtil.OnComfirmListening() {
                                                    @Override
                                                    public void confirm() {
                                                        XXPermissions.startPermissionActivity(mContext, permissions);
                                                    }
                                                });
                                                return;
                                            }
                                            // Reached only when all requested storage permissions
                                            // were granted.
                                            mView.getVersion(data);
                                        }

                                        @Override
                                        public void onDenied(List<String> permissions, boolean never) {
                                            // never marks a permanent denial, so the dialog offers
                                            // the permission page. An ordinary denial just shows a
                                            // short failure toast, and the next getVersion call
                                            // requests again.
                                            if (never) {
                                                DialogUtil.create2BtnInfoDialog2(mContext, true, "提示", "发现新版本,但因您还未开通存储权限,未能更新,马上去开通存储权限?", "取消", "确定", new DialogUtil.OnComfirmListening() {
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

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString() + "");
                    }
                })
                .getDisposable());
    }

    @Override
    public void getAdvers(String token) {
        // Unlike the other requests here, this subscriber is built with true as its second
        // argument; the advert bean goes straight to mView.getAdvers.
        mRxManage.add(NetBiz.getAdvers(token)
                .subscribeWith(new RxSubscriber<AdversBean>(mContext, true) {

                    @Override
                    protected void _onNext(AdversBean data) {
                        mView.getAdvers(data);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString() + "");
                    }
                })
                .getDisposable());
    }

    @Override
    public void getMobileOptions(String mobile) {
        // Sends the mobile number and passes the raw BaseResponse on, leaving the reading of its
        // fields to mView.getMobileOptions.
        mRxManage.add(NetBiz.getMobileOptions(mobile)
                .subscribeWith(new RxSubscriber<BaseResponse>(mContext, false) {

                    @Override
                    protected void _onNext(BaseResponse data) {
                        mView.getMobileOptions(data);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString() + "");
                    }
                })
                .getDisposable());
    }

    /**
     * Dispatches on codes "0" to "12", and any other code does nothing. type must not be null,
     * because switching on a null String throws NullPointerException. id is read only for code
     * "12".
     */
    public void toActivity(String type, String id) {
        // One Bundle serves every branch, but only branches that call putExtras attach it, so
        // codes such as "0" start their screen with no extras.
        Bundle bundle = new Bundle();
        Intent intent;
        switch (type) {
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
            case "3":
                // Codes "3" and "4" open the same screen and differ only in the int extra: "3"
                // sends type 1, "4" sends type 3.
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
                // left_id is stored as an int but sent as a string; with nothing saved, the
                // default gives column_id "-100". Code "6" builds the same two extras for a
                // different screen.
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
                // Code "7" starts no activity. It posts TO_QIANTIJIXUN under TO_ACTIVITY_TYPE
                // through mRxManage, so whatever listens for that tag must do the navigation.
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
                // id is passed through as given; a null id is stored as a null extra.
                bundle.putString("id",id);
                intent = new Intent(mContext, CourseDeailsActivity1.class);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                break;
        }
    }
}
