/*
 * Shows the user's invite poster, nickname, avatar and QR code, and saves the whole poster area to
 * the gallery. initData asks the presenter for the user's QR data, which comes back through
 * getUserQrcode and fills the views. The save button first requests storage permission. Only when
 * every requested permission is granted does it snapshot rl_img into a bitmap and write it on a
 * background thread. getInvite belongs to the shared view contract and does nothing here.
 */
package com.renvenia.yitiku.module.course;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.InviteBean;
import com.renvenia.yitiku.bean.UserQrCodeBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.course.contract.InviteFriendsContract;
import com.renvenia.yitiku.module.course.presenter.InviteFriendsPresenter;
import com.renvenia.yitiku.permission.PermissionInterceptor;
import com.renvenia.yitiku.util.DialogUtil;
import com.renvenia.yitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.util.Tools;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.util.List;

public class InviteCodeActivity extends BaseActivity<InviteFriendsPresenter> implements InviteFriendsContract.View {

    @BindView(R.id.rl_img)
    RelativeLayout rl_img;
    @BindView(R.id.iv_ic_header)
    ImageView iv_ic_header;
    @BindView(R.id.iv_ic_name)
    TextView iv_ic_name;
    @BindView(R.id.iv_ic_code)
    ImageView iv_ic_code;
    @BindView(R.id.iv_img)
    ImageView iv_img;

    @Override
    public int getLayoutId() {
        return R.layout.activity_invite_code_layout;
    }

    @Override
    public void initPresenter() {
        // This registers the activity as the presenter's view, so results reach getUserQrcode.
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setTitle("我的邀请码");
        ImageLoadUtil.loadImgCornerCrop(this, "https://media.example/ytk/activity/poster2.png", iv_img);
    }

    @Override
    protected void initData() {
        mPresenter.getUserQrcode();
    }

    @Override
    @OnClick(R.id.tv_ic_save)
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        if (v.getId() == R.id.tv_ic_save) {
            // The storage permission group is requested with the app's interceptor. Both a partial
            // grant and a permanent denial offer to open the settings screen for the listed
            // permissions.
            XXPermissions.with(this).permission(Permission.Group.STORAGE).interceptor(new PermissionInterceptor()).request(new OnPermissionCallback() {
                @Override
                public void onGranted(List<String> permissions, boolean all) {
                    // all is false when only some permissions were granted; confirming the dialog
                    // opens the permission screen, and nothing is saved.
                    if (!all) {
                        DialogUtil.create2BtnInfoDialog2(InviteCodeActivity.this, false, "提示",
                                "您还未开通完整存储权限,还不能进行下载,马上去开通存储权限?", "", "确定",
                                new DialogUtil.OnComfirmListening() {
                                    @Override
                                    public void confirm() {
                                        XXPermissions.startPermissionActivity(InviteCodeActivity.this, permissions);
                                    }
                                });
                        return;
                    }
                    // The drawing cache of rl_img is a bitmap of everything inside it
                    // (poster, avatar, name and code). It is copied and then destroyed to
                    // free it before saving.
                    rl_img.setDrawingCacheEnabled(true);
                    rl_img.buildDrawingCache();
                    Bitmap cache = rl_img.getDrawingCache();
                    // The copy is needed because the cache is destroyed on the next line; a null
                    // cache passes a null bitmap to saveImageToGallery.
                    final Bitmap bitmap = cache == null ? null : Bitmap.createBitmap(cache);
                    rl_img.destroyDrawingCache();
                    // Saving runs off the main thread, and the success toast below is shown
                    // without waiting for that thread to finish.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            Tools.saveImageToGallery(InviteCodeActivity.this, bitmap);
                        }
                    }).start();
                    ToastUtil.showShort(InviteCodeActivity.this, "保存成功");
                }

                @Override
                public void onDenied(List<String> permissions, boolean never) {
                    // never is true when the user has denied permanently, so only the settings
                    // screen can grant the permission; any other denial just shows a failure
                    // toast.
                    if (never) {
                        DialogUtil.create2BtnInfoDialog2(InviteCodeActivity.this, false, "提示",
                                "您还未开通存储权限,还不能进行下载,马上去开通存储权限?", "", "确定",
                                new DialogUtil.OnComfirmListening() {
                                    @Override
                                    public void confirm() {
                                        XXPermissions.startPermissionActivity(InviteCodeActivity.this, permissions);
                                    }
                                });
                    } else {
                        ToastUtil.showShort(InviteCodeActivity.this, "获取权限失败");
                    }
                }
            });
        }
    }

    @Override
    public void getUserQrcode(UserQrCodeBean bean) {
        iv_ic_name.setText(bean.user.nickname);
        // The avatar is loaded with img_default_head as its last argument, while the code image
        // passes 0.
        ImageLoadUtil.loadCircleImg(this, bean.user.headImgUrl, iv_ic_header, R.mipmap.img_default_head);
        ImageLoadUtil.loadCircleImg(this, bean.qrcode, iv_ic_code, 0);
    }

    /**
     * Left empty, because this screen only requests the QR code.
     */
    @Override
    public void getInvite(InviteBean invite) {

    }
}
