/*
 * Shows the about page. On each resume it loads a fixed banner image into iv_ad and renders the
 * account's desc HTML in web_about. Three rows act on the account from AccountManager: rl_phone
 * asks for confirmation and then opens the dialer with the account phone. rl_wx_code and
 * rl_mini_code first request the storage permission group, then show the matching QR image in a
 * dialog; that dialog's confirm button downloads the image on a worker thread and saves it to the
 * gallery. The dialog field is shared by these flows, so their listeners dismiss whichever dialog
 * was stored last.
 */
package com.renvenia.yitiku.module.mine;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.account.AccountManager;
import com.renvenia.yitiku.permission.PermissionInterceptor;
import com.renvenia.yitiku.util.DialogUtil;
import com.renvenia.yitiku.util.FontUtils;
import com.renvenia.yitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.util.Tools;
import com.renvenia.yitiku.R;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.util.List;
import java.util.concurrent.ExecutionException;

public class AboutActivity extends BaseActivity{

    @BindView(R.id.iv_ad)
    ImageView iv_ad;
    @BindView(R.id.web_about)
    WebView web_about;

    /**
     * Holds the most recent dialog built in doClick, and each click replaces it. The listeners
     * below read this field when they fire, so they dismiss whichever dialog was stored last.
     */
    private Dialog dialog;

    /**
     * Banner image URL, loaded into iv_ad on every onResume.
     */
    private String imageUrl = "https://app.example/mini/adImg.png";

    @Override
    public void initView() {
        setTitle("关于我们");
    }


    /**
     * Receives the clicks on the three rows and only hands the view to the base class. The per-row
     * behavior lives in doClick.
     */
    @OnClick({R.id.rl_phone, R.id.rl_wx_code, R.id.rl_mini_code})
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        // Switches on the clicked view's id. Ids not listed fall through and do nothing.
        switch (v.getId()) {
            case R.id.rl_phone:
                // The phone number is read from the account when the dialog is built and read
                // again in the confirm listener, so the dialer gets the number that is current
                // when the user confirms. The first listener belongs to the "取消" button and only
                // dismisses the dialog.
                dialog = DialogUtil.create2BtnInfoDialog1(this, true, "", "拨打" + AccountManager.getInstance().getAccount(this).phone + "?", "取消", "确定",
                        new DialogUtil.OnComfirmListening() {
                            @Override
                            public void confirm() {
                                dialog.dismiss();
                            }
                        }, new DialogUtil.OnComfirmListening() {
                            @Override
                            public void confirm() {
                                // ACTION_DIAL opens the dialer with the number filled in but does
                                // not place the call, so no call permission is requested.
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                Uri data = Uri.parse("tel:" + AccountManager.getInstance().getAccount(AboutActivity.this).phone);
                                intent.setData(data);
                                startActivity(intent);
                            }
                        });
                break;
            case R.id.rl_wx_code:
                // Requests the storage permission group through PermissionInterceptor before the
                // QR code can be saved. The result arrives in onGranted or onDenied.
                XXPermissions.with(this).permission(Permission.Group.STORAGE)
                        .interceptor(new PermissionInterceptor())
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {

                                // all is false when only part of the group was granted. In that
                                // case the user is offered the app's permission settings page, and
                                // the return keeps the QR dialog from showing, because saving
                                // needs the whole group.
                                if (!all) {
                                    DialogUtil.create2BtnInfoDialog2(AboutActivity.this, false, "提示", "您还未开通存储权限,还不能进行图片保存,马上去开通存储权限?", "", "确定", new DialogUtil.OnComfirmListening() {
                                        @Override
                                        public void confirm() {
                                            XXPermissions.startPermissionActivity(AboutActivity.this, permissions);
                                        }
                                    });
                                    return;
                                }


                                // Shows the account's wxqrcode image. The confirm callback ignores
                                // its str arguments and only starts the save.
                                dialog = DialogUtil.createImageDailog1(AboutActivity.this, AccountManager.getInstance().getAccount(AboutActivity.this).wxqrcode, new DialogUtil.OnComfirmListening3() {
                                    @Override
                                    public void confirm(String... str) {
                                        // Glide's submit().get() blocks until the bitmap is ready
                                        // and must not run on the main thread, which is why a
                                        // worker thread is used. The success toast has to go back
                                        // through runOnUiThread.
                                        new Thread(new Runnable() {
                                            @Override
                                            public void run() {
                                                Bitmap result = null;
                                                try {
                                                    // If loading fails, the exception is only printed:
                                                    // no toast appears and nothing is saved.
                                                    result = Glide.with(AboutActivity.this).asBitmap().load(AccountManager.getInstance().getAccount(AboutActivity.this).wxqrcode).submit().get();
                                                    Tools.saveImageToGallery(AboutActivity.this, result);
                                                    runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            ToastUtil.showShort(AboutActivity.this, "保存成功");
                                                        }
                                                    });
                                                } catch (ExecutionException e) {
                                                    e.printStackTrace();
                                                } catch (InterruptedException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }).start();

                                        // Runs right after the thread starts, so the dialog closes
                                        // before the download and save finish.
                                        dialog.dismiss();

                                    }
                                });

                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                // never is true when the permission is denied permanently, so
                                // asking again would not show the system prompt; the dialog offers
                                // the settings page instead. Otherwise a toast reports the
                                // failure, and the user can tap the row again.
                                if (never) {
                                    DialogUtil.create2BtnInfoDialog2(AboutActivity.this, false, "提示", "您还未开通存储权限,还不能进行图片保存,马上去开通存储权限?", "", "确定", new DialogUtil.OnComfirmListening() {
                                        @Override
                                        public void confirm() {
                                            XXPermissions.startPermissionActivity(AboutActivity.this, permissions);
                                        }
                                    });
                                } else {
                                    ToastUtil.showShort(AboutActivity.this, "获取权限失败");
                                }
                            }
                        });
                break;

            case R.id.rl_mini_code:
                // Same flow as rl_wx_code, but with the account's miniqrcode and a slightly
                // different toast on a plain denial.
                XXPermissions.with(this).permission(Permission.Group.STORAGE)
                        .interceptor(new PermissionInterceptor())
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {

                                if (!all) {
                                    DialogUtil.create2BtnInfoDialog2(AboutActivity.this, false, "提示", "您还未开通存储权限,还不能进行图片保存,马上去开通存储权限?", "", "确定", new DialogUtil.OnComfirmListening() {
                                        @Override
                                        public void confirm() {
                                            XXPermissions.startPermissionActivity(AboutActivity.this, permissions);
                                        }
                                    });
                                    return;
                                }
                                dialog = DialogUtil.createImageDailog1(AboutActivity.this, AccountManager.getInstance().getAccount(AboutActivity.this).miniqrcode, new DialogUtil.OnComfirmListening3() {
                                    @Override
                                    public void confirm(String... str) {
                                        new Thread(new Runnable() {
                                            @Override
                                            public void run() {
                                                Bitmap result = null;
                                                try {
                                                    // Worker-thread load as in the rl_wx_code branch;
                                                    // failures here are also only printed.
                                                    result = Glide.with(AboutActivity.this).asBitmap().load(AccountManager.getInstance().getAccount(AboutActivity.this).miniqrcode).submit().get();
                                                    Tools.saveImageToGallery(AboutActivity.this, result);
                                                    runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            ToastUtil.showShort(AboutActivity.this, "保存成功");
                                                        }
                                                    });
                                                } catch (ExecutionException e) {
                                                    e.printStackTrace();
                                                } catch (InterruptedException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }).start();


                                        dialog.dismiss();

                                    }
                                });

                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                if (never) {
                                    DialogUtil.create2BtnInfoDialog2(AboutActivity.this, false, "提示", "您还未开通存储权限,还不能进行图片保存,马上去开通存储权限?", "", "确定", new DialogUtil.OnComfirmListening() {
                                        @Override
                                        public void confirm() {
                                            XXPermissions.startPermissionActivity(AboutActivity.this, permissions);
                                        }
                                    });
                                } else {
                                    ToastUtil.showShort(AboutActivity.this, "获取存储权限失败");
                                }
                            }
                        });
                break;
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both loads run on every resume rather than once in initView. Returning from another
        // screen therefore refreshes the banner and picks up any change to the account's desc.
        ImageLoadUtil.loadImg(this, imageUrl, iv_ad, 0);



        // desc is wrapped by FontUtils.getHtmlData with 15 and loaded as UTF-8 HTML with a null
        // base URL.
        web_about.loadDataWithBaseURL(null, FontUtils.getHtmlData(AccountManager.getInstance().getAccount(this).desc, 15), "text/html", "utf-8", null);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_layout;
    }

    /**
     * Neither initData nor initPresenter does anything: all content comes from AccountManager and
     * the fixed banner URL.
     */
    @Override
    protected void initData() {

    }

    @Override
    public void initPresenter() {

    }
}
