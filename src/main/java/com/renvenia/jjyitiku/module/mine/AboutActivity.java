/*
 * Shows the about screen. On each resume it loads a banner image from a fixed URL and renders the
 * account's desc HTML in a WebView. Three clickable views offer a dial prompt for the account
 * phone and save dialogs for the account's WeChat and mini-program QR codes. Clicks arrive through
 * doubleClickFilter, which is wired to the three view ids, and doClick switches on the id. Both QR
 * branches first request the storage permission group through XXPermissions with
 * PermissionInterceptor, then show an image dialog whose confirm starts a worker thread that loads
 * the bitmap with Glide and saves it with Tools.saveImageToGallery.
 */
package com.renvenia.jjyitiku.module.mine;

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
import com.renvenia.jjyitiku.component.BaseActivity;
import com.renvenia.jjyitiku.module.account.AccountManager;
import com.renvenia.jjyitiku.permission.PermissionInterceptor;
import com.renvenia.jjyitiku.util.DialogUtil;
import com.renvenia.jjyitiku.util.FontUtils;
import com.renvenia.jjyitiku.util.ImageLoadUtil;
import com.renvenia.jjyitiku.util.Tools;
import com.renvenia.yitiku.R;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.util.List;
import java.util.concurrent.ExecutionException;

// 关于我们
public class AboutActivity extends BaseActivity {


    /**
     * Filled by the binding class from R.id.item_total_answer_img; onResume loads the banner image
     * into it.
     */
    @BindView(R.id.item_total_answer_img)
    ImageView iv_ad;
    /**
     * WebView that renders the account's desc HTML; it is bound from R.id.tv_wydy_name.
     */
    @BindView(R.id.tv_wydy_name)
    WebView web_about;


    /**
     * Shared by every branch and overwritten each time a dialog is created; listeners read this
     * field when they fire, so dismiss acts on whatever dialog it holds at that moment.
     */
    private Dialog dialog;
    /**
     * Banner image address, passed to ImageLoadUtil.loadImg on every resume.
     */
    private String imageUrl = "https://images.example/mini/adImg.png";


    @Override
    protected void initData() {

    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setTitle("关于我们");
    }

    @Override
    @OnClick({R.id.rtv_empty, R.id.rl_yati_top, R.id.li_jtsl})
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {
        // Each case matches one of the three ids listed in the @OnClick annotation; any other id
        // falls through with no action.
        switch (view.getId()) {
            case R.id.rtv_empty:
                // The prompt text and the dial URI each read the phone from AccountManager
                // separately, so each uses the account as it is at the moment it is built; the
                // first listener is the cancel button and the second opens the dialer.
                dialog = DialogUtil.create2BtnInfoDialog1(this, true, ""
                        , "拨打" + AccountManager.getInstance().getAccount(this).phone + "?", "取消", "确定"
                        , new DialogUtil.OnComfirmListening() {//取消
                            @Override
                            public void confirm() {
                                // Closes the prompt; the confirm path below does not call dismiss
                                // itself.
                                dialog.dismiss();
                            }
                        }, new DialogUtil.OnComfirmListening() {//确定
                            @Override
                            public void confirm() {
                                //打开拨号界面
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                // ACTION_DIAL with a tel: URI opens the dialer with the number
                                // filled in but does not place the call, so no call permission is
                                // requested; a phone of 12345 gives tel:12345.
                                Uri data = Uri.parse("tel:" + AccountManager.getInstance().getAccount(AboutActivity.this).phone);
                                intent.setData(data);
                                startActivity(intent);
                            }
                        });
                break;
            case R.id.rl_yati_top:
                /**微信二维码*/
                XXPermissions.with(this)
                        .permission(Permission.Group.STORAGE)
                        .interceptor(new PermissionInterceptor())
                        .request(new OnPermissionCallback() {

                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // all is false when only part of the storage group was granted;
                                // the user is offered the system settings page for the listed
                                // permissions, and the save dialog is not shown.
                                if (!all) {
                                    DialogUtil.create2BtnInfoDialog2(AboutActivity.this, false
                                            , "提示"
                                            , "您还未开通存储权限,还不能进行图片保存,马上去开通存储权限?"
                                            , ""
                                            , "确定", new DialogUtil.OnComfirmListening() {
                                        @Override
                                        public void confirm() {
                                            // Opens the settings page for the permissions passed
                                            // to this callback, so the user can grant the missing
                                            // ones there.
                                            XXPermissions.startPermissionActivity(AboutActivity.this, permissions);
                                        }
                                    });
                                    return;
                                }
                                // The dialog shows the account's wxqrcode image; the result
                                // strings its confirm listener receives are not read.
                                dialog = DialogUtil.createImageDailog1(AboutActivity.this, AccountManager.getInstance().
                                        getAccount(AboutActivity.this).wxqrcode, new
                                        DialogUtil.OnComfirmListening3() {

                                            @Override
                                            public void confirm(String... result) {
                                                // Glide's submit().get() blocks until the bitmap is
                                                // ready, so the load and the save run on a new
                                                // thread rather than the UI thread.
                                                new Thread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        try {
                                                            // The QR URL is read again from AccountManager here
                                                            // rather than reused from the moment the dialog
                                                            // opened.
                                                            Tools.saveImageToGallery(AboutActivity.this, Glide.with(AboutActivity.this).
                                                                    asBitmap().load(AccountManager.getInstance().
                                                                            getAccount(AboutActivity.this).wxqrcode).submit().get());
                                                            // Toasts must be shown from the UI thread, so the
                                                            // success message is posted back with runOnUiThread.
                                                            runOnUiThread(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    ToastUtil.showShort(AboutActivity.this, "保存成功");
                                                                }
                                                            });

                                                        } catch (ExecutionException e) {
                                                            // A failed load or an interrupt only prints the
                                                            // stack trace; no toast is shown and the thread
                                                            // ends.
                                                            e.printStackTrace();
                                                        } catch (InterruptedException e) {
                                                            e.printStackTrace();
                                                        }
                                                    }
                                                }).start();
                                                // This runs as soon as the thread starts, so the
                                                // dismiss does not wait for the save to finish.
                                                dialog.dismiss();
                                            }
                                        });
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                // never is true when the user denied permanently, so the request
                                // can no longer be shown and only the settings page can grant it;
                                // otherwise only a failure toast appears.
                                if (never) {
                                    DialogUtil.create2BtnInfoDialog2(AboutActivity.this, false
                                            , "提示"
                                            , "您还未开通存储权限,还不能进行图片保存,马上去开通存储权限?"
                                            , ""
                                            , "确定", new DialogUtil.OnComfirmListening() {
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
            case R.id.li_jtsl:
                /**小程序码*/
                XXPermissions.with(this)
                        .permission(Permission.Group.STORAGE)
                        .interceptor(new PermissionInterceptor())
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (!all) {
                                    DialogUtil.create2BtnInfoDialog2(AboutActivity.this, false
                                            , "提示"
                                            , "您还未开通存储权限,还不能进行图片保存,马上去开通存储权限?"
                                            , ""
                                            , "确定", new DialogUtil.OnComfirmListening() {
                                        @Override
                                        public void confirm() {
                                            XXPermissions.startPermissionActivity(AboutActivity.this, permissions);
                                        }
                                    });
                                    return;
                                }
                                dialog = DialogUtil.createImageDailog1(AboutActivity.this, AccountManager
                                                .getInstance().getAccount(AboutActivity.this).miniqrcode
                                        , new DialogUtil.OnComfirmListening3() {//小程序码
                                            @Override
                                            public void confirm(String... result) {
                                                new Thread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        try {
                                                            Tools.saveImageToGallery(AboutActivity.this, Glide.with(AboutActivity.this).
                                                                    asBitmap().load(AccountManager.getInstance().
                                                                            getAccount(AboutActivity.this).miniqrcode).submit().get());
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
                                    DialogUtil.create2BtnInfoDialog2(AboutActivity.this, false
                                            , "提示"
                                            , "您还未开通存储权限,还不能进行图片保存,马上去开通存储权限?"
                                            , ""
                                            , "确定", new DialogUtil.OnComfirmListening() {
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
        // Reloading in onResume means the banner and the description refresh each time the screen
        // returns to the foreground, for example after the settings page opened above is closed.
        ImageLoadUtil.loadImg(this, imageUrl, iv_ad, 0);
        // A null base URL makes relative links in the HTML resolve against about:blank; the desc
        // string is first passed through FontUtils.getHtmlData together with 15.
        web_about.loadDataWithBaseURL(null, FontUtils.getHtmlData(AccountManager.getInstance()
                .getAccount(this).desc, 15), "text/html", "utf-8", null);
    }

    @Override
    public int getLayoutId() {
        // The layout must contain every id bound above, since the binding class uses
        // findRequiredView and throws when one is missing.
        return R.layout.activity_about_layout;
    }
}
