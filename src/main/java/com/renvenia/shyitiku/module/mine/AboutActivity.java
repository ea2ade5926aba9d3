/*
 * Shows an informational screen with an image banner and an HTML description, both reloaded on
 * every resume, plus three clickable items. One item offers to dial the account's phone number,
 * and the other two each show an account QR-code image that can be saved to the gallery. Clicks
 * bound through doubleClickFilter arrive in doClick, which switches on the view id. The save paths
 * first request the storage permission group through XXPermissions, and only a full grant opens
 * the image dialog. The download and save then run on a worker thread that posts its success toast
 * back to the UI thread, and the dialog field always holds the dialog most recently created by any
 * path.
 */
package com.renvenia.shyitiku.module.mine;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.account.AccountManager;
import com.renvenia.shyitiku.permission.PermissionInterceptor;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.util.FontUtils;
import com.renvenia.shyitiku.util.ImageLoadUtil;
import com.renvenia.shyitiku.util.Tools;
import com.renvenia.yitiku.R;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.util.List;
import java.util.concurrent.ExecutionException;

public class AboutActivity extends BaseActivity {
    /**
     * Filled from imageUrl in onResume rather than once at creation.
     */
    @BindView(R.id.item_total_answer_img)
    ImageView iv_ad;
    /**
     * Despite its id, this view is a WebView; onResume fills it with the account's HTML
     * description.
     */
    @BindView(R.id.tv_wydy_name)
    WebView web_about;

    /**
     * The confirm callbacks dismiss whatever this field holds, which works because each path
     * assigns the dialog here when it is created, before any callback can fire on a later user
     * tap.
     */
    private Dialog dialog;
    /**
     * Banner address passed to ImageLoadUtil.loadImg each time the screen resumes.
     */
    private String imageUrl = "https://assets.example/mini/adImg.png";

    /**
     * Empty; the screen's content is loaded in onResume instead, which also covers coming back
     * from the permission settings screen.
     */
    @Override
    protected void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_layout;
    }

    /**
     * Empty because this screen uses no presenter; what it shows comes from
     * AccountManager.getInstance().getAccount(...) and imageUrl.
     */
    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setTitle("关于我们");
    }

    @Override
    @OnClick({R.id.rtv_empty,R.id.rl_yati_top,R.id.li_jtsl})
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    /**
     * Dispatches by view id; any id without a case is ignored.
     */
    @Override
    public void doClick(View v) {
        switch (v.getId()) {
            case R.id.rtv_empty:
                // The first listener belongs to the cancel button and only dismisses; the second
                // opens the dialer. The message embeds the phone read now, while the intent reads
                // it again on confirm, so both use the account's phone field at the moment they
                // run.
                dialog = DialogUtil.create2BtnInfoDialog1(this, true, "", "拨打" + AccountManager.getInstance().getAccount(this).phone + "?", "取消", "确定", new DialogUtil.OnComfirmListening() {
                    @Override
                    public void confirm() {
                        dialog.dismiss();
                    }
                }, new DialogUtil.OnComfirmListening() {
                    @Override
                    public void confirm() {
                        // ACTION_DIAL only opens the dialer with the number filled in and does not
                        // place the call, so no call permission is requested here.
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + AccountManager.getInstance().getAccount(AboutActivity.this).phone));
                        startActivity(intent);
                    }
                });
                break;
            case R.id.rl_yati_top:
                // Saving to the gallery needs storage access, so the QR dialog is only shown from
                // the granted callback below.
                XXPermissions.with(this)
                        .permission(Permission.Group.STORAGE)
                        .interceptor(new PermissionInterceptor())
                        .request(new OnPermissionCallback() {

                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // A partial grant (all == false) is treated like a refusal: the
                                // prompt's only action opens the app's permission settings with
                                // this callback's permissions list, and the return keeps the QR
                                // dialog from opening.
                                if (!all) {
                                    DialogUtil.create2BtnInfoDialog2(AboutActivity.this, false, "提示", "您还未开通存储权限,还不能进行图片保存,马上去开通存储权限?", "", "确定", new DialogUtil.OnComfirmListening() {
                                        @Override
                                        public void confirm() {
                                            XXPermissions.startPermissionActivity(AboutActivity.this, permissions);
                                        }
                                    });
                                    return;
                                }
                                // The dialog displays the wxqrcode image; its confirm callback
                                // performs the save.
                                dialog = DialogUtil.createImageDailog1(AboutActivity.this, AccountManager.getInstance().getAccount(AboutActivity.this).wxqrcode, new DialogUtil.OnComfirmListening3() {
                                    @Override
                                    public void confirm(String... data) {
                                        // Glide's submit().get() blocks until the bitmap is ready
                                        // and may not be called on the main thread, so the
                                        // download and save happen on a new thread.
                                        new Thread(new Runnable() {
                                            @Override
                                            public void run() {
                                                try {
                                                    Tools.saveImageToGallery(AboutActivity.this, Glide.with(AboutActivity.this).asBitmap().load(AccountManager.getInstance().getAccount(AboutActivity.this).wxqrcode).submit().get());
                                                    // Reached only after get() and saveImageToGallery
                                                    // return normally; the toast touches the UI, so it
                                                    // is posted back to the main thread.
                                                    runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            ToastUtil.showShort(AboutActivity.this, "保存成功");
                                                        }
                                                    });
                                                } catch (ExecutionException e) {
                                                    // Download or wait failures are only printed, and
                                                    // the user sees no message for them.
                                                    e.printStackTrace();
                                                } catch (InterruptedException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }).start();
                                        // Runs right after the thread starts, so the dialog closes
                                        // before the save finishes.
                                        dialog.dismiss();
                                    }
                                });

                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                // never == true means the user chose not to be asked again, so
                                // only the settings screen can grant access; otherwise a short
                                // failure toast is shown and the next tap asks again.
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
            // Same flow as rl_yati_top, except that it shows and saves the miniqrcode image
            // instead of wxqrcode, and its denial toast text differs.
            case R.id.li_jtsl:
                XXPermissions.with(this)
                        .permission(Permission.Group.STORAGE)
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
                                    public void confirm(String... data) {
                                        new Thread(new Runnable() {
                                            @Override
                                            public void run() {
                                                try {
                                                    Tools.saveImageToGallery(AboutActivity.this, Glide.with(AboutActivity.this).asBitmap().load(AccountManager.getInstance().getAccount(AboutActivity.this).miniqrcode).submit().get());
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

    /**
     * Runs on every return to the foreground, so the banner and description reflect the current
     * account, including after a visit to the settings screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        ImageLoadUtil.loadImg(this, imageUrl, iv_ad, 0);
        // A null base URL makes the HTML load against about:blank, so relative links in desc have
        // no site to resolve against.
        web_about.loadDataWithBaseURL(null, FontUtils.getHtmlData(AccountManager.getInstance().getAccount(this).desc, 15), "text/html", "utf-8", null);
    }
}
