/*
 * Checks the server for a newer app version and, if one exists, makes sure storage permission is
 * granted before handing the VersionBean to the view. The whole flow runs inside the request's
 * success callback. It validates the download URL, compares version codes, then requests the
 * storage group through XXPermissions with PermissionInterceptor. Only a full grant reaches
 * mView.getVersion. A partial or permanent denial offers a dialog that opens the permission
 * settings, a temporary denial shows a toast, and an up-to-date app gets a toast instead.
 */
package com.renvenia.yitiku.module.mine.presenter;

import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.VersionBean;
import com.renvenia.yitiku.module.mine.contract.SettingContract;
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

public class SettingPresenter extends SettingContract.Presenter {
    @Override
    public void getVersion() {
        mRxManage.add(NetBiz.getVersion()
                .subscribeWith(new RxSubscriber<VersionBean>(mContext, false) {
                    @Override
                    protected void _onNext(VersionBean versionBean) {
                        // A response whose url fails Tools.isUrl is dropped with no message and no
                        // view call.
                        if(!Tools.isUrl(versionBean.url)){
                            return;
                        }
                        // Example: update 12 against installed code 11 starts the permission flow;
                        // update 11 or 10 against 11 shows the already-current toast.
                        if (versionBean.update > PackageUtil.getAppVersionCode()) {
                            XXPermissions.with(mContext)
                                    .permission(Permission.Group.STORAGE)
                                    .interceptor(new PermissionInterceptor())
                                    .request(new OnPermissionCallback() {
                                        @Override
                                        public void onGranted(List<String> list, boolean b) {
                                            // The boolean tells whether every requested permission
                                            // was granted. With only part of the storage group
                                            // granted, the user is asked to go to settings instead
                                            // of getting the update.
                                            if (!b){
                                                DialogUtil.create2BtnInfoDialog2(mContext,
                                                        false, "提示", "发现新版本,但因您还未开通存储权限,未能更新,马上去开通存储权限?", "", "确定", new DialogUtil.OnComfirmListening() {
                                                            @Override
                                                            public void confirm() {
                                                                // Opens the system permission screen for the
                                                                // permissions passed to this callback.
                                                                XXPermissions.startPermissionActivity(mContext, list);
                                                            }
                                                        });

                                            }else {
                                                // The only path that calls the view, so the update
                                                // is offered only once storage access is in place.
                                                mView.getVersion(versionBean);
                                            }
                                        }

                                        @Override
                                        public void onDenied(List<String> permissions, boolean never) {
                                            // never marks a permanent denial, which the app cannot
                                            // re-request itself, so the settings screen is
                                            // offered. Otherwise only a toast is shown, and the
                                            // next version check asks again.
                                            if (never) {
                                                DialogUtil.create2BtnInfoDialog2(mContext,
                                                        false, "提示", "发现新版本,但因您还未开通存储权限,未能更新,马上去开通存储权限?", "", "确定", new DialogUtil.OnComfirmListening() {
                                                            @Override
                                                            public void confirm() {
                                                                XXPermissions.startPermissionActivity(mContext, permissions);
                                                            }
                                                        });

                                            } else {
                                                ToastUtil.showShort(mContext,"获取存储权限失败");
                                            }
                                        }
                                    });
                        } else {
                            ToastUtil.showShort(mContext,"当前已是新版本!");
                        }
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        // A failed request shows the message only; no permission request, dialog
                        // or view call follows.
                        ToastUtil.showShort(mContext, message.toString());
                    }
                })
                .getDisposable());
    }

}
