/*
 * Shows the user's invitation card and saves it as an image. initData asks the presenter for the
 * user's QR data, and the presenter's callback getUserQrcode fills in the nickname, round avatar
 * and QR code image; the poster behind them is loaded in initView. Tapping tv_course requests the
 * storage permission group. Only when all of the group is granted is the rl_img layout rendered
 * into a bitmap and written to the gallery on a new thread. getInvite belongs to the shared
 * contract and does nothing here.
 */
package com.renvenia.shyitiku.module.course;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.InviteBean;
import com.renvenia.shyitiku.bean.UserQrCodeBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.course.contract.InviteFriendsContract;
import com.renvenia.shyitiku.module.course.presenter.InviteFriendsPresenter;
import com.renvenia.shyitiku.permission.PermissionInterceptor;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.util.ImageLoadUtil;
import com.renvenia.shyitiku.util.Tools;
import com.renvenia.yitiku.R;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.util.List;

public class InviteCodeActivity extends BaseActivity<InviteFriendsPresenter> implements InviteFriendsContract.View {
    @BindView(R.id.item_zl_xsmf1)
    TextView iv_ic_name;
    @BindView(R.id.item_zl_xsmf)
    ImageView iv_ic_header;
    @BindView(R.id.item_zl_money1)
    ImageView iv_ic_code;
    /**
     * Layout captured as the saved image, so whatever it shows at tap time is what gets saved.
     */
    @BindView(R.id.rc_vip)
    RelativeLayout rl_img;
    @BindView(R.id.iv_ad)
    ImageView iv_img;

    @Override
    public int getLayoutId() {
        return R.layout.activity_integral_layout;
    }

    @Override
    public void initPresenter() {
        // Registers this activity as the view the presenter calls back.
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setTitle("我的邀请码");
        ImageLoadUtil.loadImgCornerCrop(this,"https://assets.example/activity/poster2.png",iv_img);
    }

    @Override
    protected void initData() {
        mPresenter.getUserQrcode();
    }

    @OnClick(R.id.tv_course)
    @Override
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {
        // tv_course is the only view bound to this activity's click filter.
        if (view.getId() == R.id.tv_course) {
            XXPermissions.with(this)
                    .permission(Permission.Group.STORAGE)
                    .interceptor(new PermissionInterceptor())
                    .request(new OnPermissionCallback() {

                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            // all is false when only part of the storage group was granted; the
                            // user is offered the settings page and nothing is saved.
                            if (!all) {
                                DialogUtil.create2BtnInfoDialog2(InviteCodeActivity.this, false, "提示", "您还未开通完整存储权限,还不能进行下载,马上去开通存储权限?", "", "确定", new DialogUtil.OnComfirmListening() {
                                    @Override
                                    public void confirm() {
                                        XXPermissions.startPermissionActivity(InviteCodeActivity.this, permissions);
                                    }
                                });
                                return;
                            }
                            // The drawing cache must be enabled and built before
                            // getDrawingCache returns a bitmap of the layout. It is
                            // copied and then destroyed before saving.
                            rl_img.setDrawingCacheEnabled(true);
                            rl_img.buildDrawingCache();
                            Bitmap cache = rl_img.getDrawingCache();
                            // If getDrawingCache yields null, that null is passed unchanged to the
                            // save thread.
                            final Bitmap bitmap = cache == null ? null : Bitmap.createBitmap(cache);
                            rl_img.destroyDrawingCache();
                            // Saving runs off the UI thread; the final copy keeps the bitmap
                            // available to the thread after the cache is destroyed.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    Tools.saveImageToGallery(InviteCodeActivity.this, bitmap);
                                }
                            }).start();
                            // The toast appears as soon as the thread starts, without waiting for
                            // the save to finish.
                            ToastUtil.showShort(InviteCodeActivity.this, "保存成功");
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            // never is true when the permission was permanently denied, so only
                            // the system settings page can grant it; otherwise a plain failure
                            // toast is shown.
                            if (never) {
                                DialogUtil.create2BtnInfoDialog2(InviteCodeActivity.this, false, "提示", "您还未开通存储权限,还不能进行下载,马上去开通存储权限?", "", "确定", new DialogUtil.OnComfirmListening() {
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
        // The avatar falls back to the bundled placeholder image, while the QR code is loaded with
        // 0 as its placeholder.
        ImageLoadUtil.loadCircleImg(this,bean.user.headImgUrl,iv_ic_header,R.mipmap.img_daoshoujia);
        ImageLoadUtil.loadCircleImg(this,bean.qrcode,iv_ic_code,0);
    }

    @Override
    public void getInvite(InviteBean bean) {

    }
}
