/*
 * Shows the user's invite QR code, nickname and avatar over a poster image, and saves a snapshot
 * of that layout to the gallery when tv_course is tapped. initData asks the presenter for the QR
 * data, and the presenter answers through getUserQrcode. Saving first asks for the storage
 * permission group. It then copies rl_img's drawing cache into a bitmap and writes it on a
 * background thread.
 */
package com.renvenia.jjyitiku.module.course;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.utils.ToastUtil;
import com.renvenia.jjyitiku.bean.InviteBean;
import com.renvenia.jjyitiku.bean.UserQrCodeBean;
import com.renvenia.jjyitiku.component.BaseActivity;
import com.renvenia.jjyitiku.module.course.contract.InviteFriendsContract;
import com.renvenia.jjyitiku.module.course.presenter.InviteFriendsPresenter;
import com.renvenia.jjyitiku.permission.PermissionInterceptor;
import com.renvenia.jjyitiku.util.DialogUtil;
import com.renvenia.jjyitiku.util.ImageLoadUtil;
import com.renvenia.jjyitiku.util.Tools;
import com.renvenia.yitiku.R;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.util.List;

public class InviteCodeActivity extends BaseActivity<InviteFriendsPresenter> implements InviteFriendsContract.View {

    @BindView(R.id.item_zl_money1)
    ImageView iv_ic_code;
    @BindView(R.id.item_zl_xsmf1)
    TextView iv_ic_name;
    @BindView(R.id.item_zl_xsmf)
    ImageView iv_ic_header;
    @BindView(R.id.iv_ad)
    ImageView iv_img;
    @BindView(R.id.rc_vip)
    RelativeLayout rl_img;

    @Override
    public void initPresenter() {
        // The presenter must have its view before initData calls it, since results come back
        // through the view callbacks.
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setTitle("我的邀请码");
        ImageLoadUtil.loadImgCornerCrop(this, "https://cdn.example/activity/poster2.png", iv_img);
    }

    @Override
    protected void initData() {
        // The result arrives in getUserQrcode, which fills the name, avatar and QR image.
        mPresenter.getUserQrcode();
    }

    @OnClick(R.id.tv_course)
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.tv_course:
                // The request runs through PermissionInterceptor, and its outcome lands in
                // onGranted or onDenied.
                XXPermissions.with(this)
                        .permission(Permission.Group.STORAGE)
                        .interceptor(new PermissionInterceptor())
                        .request(new OnPermissionCallback() {

                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // all is false when only part of the storage group was granted.
                                // The user is then offered the settings page and nothing is saved.
                                if (!all) {
                                    DialogUtil.create2BtnInfoDialog2(InviteCodeActivity.this, false, "提示",
                                            "您还未开通完整存储权限,还不能进行下载,马上去开通存储权限?", "", "确定", new DialogUtil.OnComfirmListening() {
                                                @Override
                                                public void confirm() {
                                                    XXPermissions.startPermissionActivity(InviteCodeActivity.this, permissions);
                                                }
                                            });
                                    return;
                                }
                                // rl_img is rendered into its drawing cache to capture what it
                                // currently shows as one bitmap.
                                rl_img.setDrawingCacheEnabled(true);
                                rl_img.buildDrawingCache();
                                Bitmap cache = rl_img.getDrawingCache();
                                // The cache is copied before it is destroyed, because the
                                // cached bitmap belongs to the cache.
                                final Bitmap output = cache == null ? null : Bitmap.createBitmap(cache);
                                rl_img.destroyDrawingCache();
                                // The gallery write runs off the UI thread. The success toast
                                // below is shown at once, without waiting for the write to finish.
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Tools.saveImageToGallery(InviteCodeActivity.this, output);
                                    }
                                }).start();
                                ToastUtil.showShort(InviteCodeActivity.this, "保存成功");
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                if (never) {
                                    DialogUtil.create2BtnInfoDialog2(InviteCodeActivity.this, false, "提示",
                                            "您还未开通存储权限,还不能进行下载,马上去开通存储权限?", "", "确定", new DialogUtil.OnComfirmListening() {
                                                @Override
                                                public void confirm() {
                                                    XXPermissions.startPermissionActivity(InviteCodeActivity.this, permissions);
                                                }
                                            });
                                    // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                } else {
                                    // A denial that is not permanent only shows a failure toast,
                                    // and the user can tap again to be asked again.
                                    ToastUtil.showShort(InviteCodeActivity.this, "获取权限失败");
                                }
                            }
                        });
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_integral_layout;
    }

    @Override
    public void getUserQrcode(UserQrCodeBean bean) {
        iv_ic_name.setText(bean.user.nickname);
        // The avatar falls back to img_dayi. The QR code is passed 0 as its fallback resource.
        ImageLoadUtil.loadCircleImg(this, bean.user.headImgUrl, iv_ic_header, R.mipmap.img_dayi);
        ImageLoadUtil.loadCircleImg(this, bean.qrcode, iv_ic_code, 0);
    }

    @Override
    public void getInvite(InviteBean bean) {

    }
}
