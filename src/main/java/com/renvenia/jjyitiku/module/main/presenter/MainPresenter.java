/*
 * Runs the main screen's network requests and starts other screens from type codes. Each request
 * subscribes to a NetBiz call and adds its disposable to mRxManage. On success it calls the
 * matching view method. On failure it only shows the message as a short toast. The version check
 * adds a gate: the view hears of a version only when its url passes Tools.isUrl, its code is above
 * the installed one and the whole storage permission group is granted; otherwise the user gets a
 * dialog leading to settings or a failure toast. toActivity does not depend on the requests and
 * maps codes "0" to "12" onto intents, extras or one posted event.
 */
package com.renvenia.jjyitiku.module.main.presenter;

import android.content.Intent;
import android.os.Bundle;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.jjyitiku.bean.AccountBean;
import com.renvenia.jjyitiku.bean.AdversBean;
import com.renvenia.jjyitiku.bean.UserInfoBean;
import com.renvenia.jjyitiku.bean.VersionBean;
import com.renvenia.jjyitiku.module.assessment.AssessmentActivity;
import com.renvenia.jjyitiku.module.assessment.WanRenMoKaoActivity;
import com.renvenia.jjyitiku.module.assessment.YaTiActivity;
import com.renvenia.jjyitiku.module.course.CourseDeailsActivity1;
import com.renvenia.jjyitiku.module.course.InviteFriendsActivity;
import com.renvenia.jjyitiku.module.home.ChapterExercisesActivity;
import com.renvenia.jjyitiku.module.home.DailyPracticeActivity;
import com.renvenia.jjyitiku.module.home.LiNianZhenTiActivity;
import com.renvenia.jjyitiku.module.home.MindMapActivity;
import com.renvenia.jjyitiku.module.home.VipActivity;
import com.renvenia.jjyitiku.module.home.ZhenTiJieMiActivity;
import com.renvenia.jjyitiku.module.main.contract.MainContract;
import com.renvenia.jjyitiku.network.NetBiz;
import com.renvenia.jjyitiku.network.RxSubscriber;
import com.renvenia.jjyitiku.permission.PermissionInterceptor;
import com.renvenia.jjyitiku.util.DialogUtil;
import com.renvenia.jjyitiku.util.PackageUtil;
import com.renvenia.jjyitiku.util.Tools;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.util.List;

public class MainPresenter extends MainContract.Presenter {

    @Override
    public void userInfo(String token) {
        mRxManage.add(NetBiz.userInfo(token).subscribeWith(new RxSubscriber<UserInfoBean>(mContext, false) {
            @Override
            protected void _onNext(UserInfoBean bean) {
                mView.userInfo(bean);
            }

            @Override
            protected void _onError(int code, String message) {
                // On failure the view is never called, so any screen state waiting on userInfo
                // stays as it was.
                ToastUtil.showShort(mContext, message.toString());
            }
        }).getDisposable());
    }

    @Override
    public void getAgreement() {
        mRxManage.add(NetBiz.getAgreement().subscribeWith(new RxSubscriber<AccountBean>(mContext, false) {
            @Override
            protected void _onNext(AccountBean bean) {
                mView.getAgreement(bean);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext, message.toString());
            }
        }).getDisposable());
    }

    @Override
    public void getVersion() {
        mRxManage.add(NetBiz.getVersion().subscribeWith(new RxSubscriber<VersionBean>(mContext, false) {
            @Override
            protected void _onNext(final VersionBean bean) {
                // A version whose url fails Tools.isUrl is dropped silently before the version
                // codes are compared, so the view never sees it.
                if (!Tools.isUrl(bean.url)) {
                    return;
                }
                // Only a strictly greater server code starts the flow. For example, update 12
                // against installed 11 goes on, while 11 against 11 stops here with no callback.
                if (bean.update > PackageUtil.getAppVersionCode()) {
                    // The view's getVersion is reached only from onGranted, and only once the
                    // whole storage group has been granted.
                    XXPermissions.with(mContext)
                            .permission(Permission.Group.STORAGE)
                            .interceptor(new PermissionInterceptor())
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(final List<String> permissions, boolean allGranted) {
                                    // onGranted can fire when only part of the group was granted.
                                    // In that case the user gets a two-button prompt to enable
                                    // storage permission, and the view is not told about the
                                    // version.
                                    if (!allGranted) {
                                        DialogUtil.create2BtnInfoDialog2(mContext, true, "提示", "发现新版本,但因您还未开通存储权限,未能更新,马上去开通存储权限?", "取消", "确定", new DialogUtil.OnComfirmListening() {
                                            @Override
                                            public void confirm() {
                                                // permissions is the list handed to this callback,
                                                // so confirming opens the settings screen for
                                                // exactly those permissions.
                                                XXPermissions.startPermissionActivity(mContext, permissions);
                                            }
                                        });
                                        return;
                                    }
                                    mView.getVersion(bean);
                                }

                                @Override
                                public void onDenied(final List<String> permissions, boolean doNotAskAgain) {
                                    // After the user chooses not to be asked again, the system
                                    // prompt cannot be shown again, so the same dialog offers the
                                    // settings screen instead. Otherwise only a short failure
                                    // toast is shown and the version goes unreported.
                                    if (doNotAskAgain) {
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
                ToastUtil.showShort(mContext, message.toString());
            }
        }).getDisposable());
    }

    @Override
    public void getAdvers(String type) {
        // The type string is forwarded unchanged. This request, like the column loads, builds its
        // subscriber with true as the second argument, whereas the other main requests pass false.
        mRxManage.add(NetBiz.getAdvers(type).subscribeWith(new RxSubscriber<AdversBean>(mContext, true) {
            @Override
            protected void _onNext(AdversBean bean) {
                mView.getAdvers(bean);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext, message.toString());
            }
        }).getDisposable());
    }

    @Override
    public void getMobileOptions(String mobile) {
        mRxManage.add(NetBiz.getMobileOptions(mobile).subscribeWith(new RxSubscriber<BaseResponse>(mContext, false) {
            @Override
            protected void _onNext(BaseResponse baseResponse) {
                // The raw BaseResponse goes to the view unchanged, so the view has to read its
                // fields itself.
                mView.getMobileOptions(baseResponse);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext, message.toString());
            }
        }).getDisposable());
    }

    /**
     * type must not be null, because a switch on a null String throws NullPointerException. Any
     * code outside "0" to "12" falls through every case and does nothing. id is read only by case
     * "12".
     */
    public void toActivity(String type, String id) {
        // One Bundle serves every branch, but only the branches that put extras attach it to their
        // intent.
        Bundle bundle = new Bundle();
        switch (type) {
            case "0":
                Intent intent = new Intent(mContext, DailyPracticeActivity.class);
                mContext.startActivity(intent);
                break;
            case "1":
                Intent intent1 = new Intent(mContext, ChapterExercisesActivity.class);
                mContext.startActivity(intent1);
                break;
            case "2":
                // Case "2" passes type 4 to ZhenTiJieMiActivity. Cases "3" and "4" open the same
                // LiNianZhenTiActivity and differ only in passing type 1 or type 3.
                bundle.putInt("type", 4);
                Intent intent2 = new Intent(mContext, ZhenTiJieMiActivity.class);
                intent2.putExtras(bundle);
                mContext.startActivity(intent2);
                break;
            case "3":
                bundle.putInt("type", 1);
                Intent intent4 = new Intent(mContext, LiNianZhenTiActivity.class);
                intent4.putExtras(bundle);
                mContext.startActivity(intent4);
                break;
            case "4":
                bundle.putInt("type", 3);
                Intent intent5 = new Intent(mContext, LiNianZhenTiActivity.class);
                intent5.putExtras(bundle);
                mContext.startActivity(intent5);
                break;
            case "5":
                // column_id is the stored int left_id turned into a string. If none is stored, the
                // default -100 gives the string "-100". Cases "5" and "6" build the same two
                // extras and differ only in the target activity.
                bundle.putString("column_id", SPUtil.getInt(mContext, "left_id", -100) + "");
                bundle.putString("column_name", SPUtil.getString(mContext, "left_name"));
                Intent intent6 = new Intent(mContext, YaTiActivity.class);
                intent6.putExtras(bundle);
                mContext.startActivity(intent6);
                break;
            case "6":
                bundle.putString("column_id", SPUtil.getInt(mContext, "left_id", -100) + "");
                bundle.putString("column_name", SPUtil.getString(mContext, "left_name"));
                Intent intent3 = new Intent(mContext, WanRenMoKaoActivity.class);
                intent3.putExtras(bundle);
                mContext.startActivity(intent3);
                break;
            case "7":
                // Case "7" starts no activity here. It sends the value TO_QIANTIJIXUN under the
                // key TO_ACTIVITY_TYPE through mRxManage.post.
                mRxManage.post("TO_ACTIVITY_TYPE", "TO_QIANTIJIXUN");
                break;
            case "8":
                //VIP会员
                Intent intent9 = new Intent(mContext, VipActivity.class);
                mContext.startActivity(intent9);
                break;
            case "9":
                //测评中心
                Intent intent10 = new Intent(mContext, AssessmentActivity.class);
                mContext.startActivity(intent10);
                break;
            case "10":
                //思维导图
                Intent intent11 = new Intent(mContext, MindMapActivity.class);
                mContext.startActivity(intent11);
                break;
            case "11":
                //邀请好友
                Intent intent12 = new Intent(mContext, InviteFriendsActivity.class);
                mContext.startActivity(intent12);
                break;
            case "12":
                //课程详情
                bundle.putString("id", id);
                Intent intent13 = new Intent(mContext, CourseDeailsActivity1.class);
                intent13.putExtras(bundle);
                mContext.startActivity(intent13);
                break;
        }
    }
}
