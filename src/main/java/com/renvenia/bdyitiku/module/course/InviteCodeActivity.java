/*
 * Shows the user's invitation card. The nickname, avatar and QR code come from the presenter's
 * getUserQrcode reply, and a poster image is loaded when the view is set up. Tapping the save
 * button requests the storage permission group. When every permission is granted, it snapshots the
 * card layout rl_img into a bitmap and writes it to the gallery on a background thread. Partial or
 * permanent denial opens a dialog that leads to the system permission screen, and an ordinary
 * denial only shows a toast.
 */
package com.renvenia.bdyitiku.module.course;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.utils.ToastUtil;
import com.renvenia.bdyitiku.bean.InviteBean;
import com.renvenia.bdyitiku.bean.UserQrCodeBean;
import com.renvenia.bdyitiku.component.BaseActivity;
import com.renvenia.bdyitiku.module.course.contract.InviteFriendsContract;
import com.renvenia.bdyitiku.module.course.presenter.InviteFriendsPresenter;
import com.renvenia.bdyitiku.permission.PermissionInterceptor;
import com.renvenia.bdyitiku.util.DialogUtil;
import com.renvenia.bdyitiku.util.ImageLoadUtil;
import com.renvenia.bdyitiku.util.Tools;
import com.renvenia.yitiku.R;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.util.List;

public class InviteCodeActivity extends BaseActivity<InviteFriendsPresenter> implements InviteFriendsContract.View {


    @BindView(R.id.item_zl_xsmf)
    ImageView iv_ic_header;
    @BindView(R.id.item_zl_xsmf1)
    TextView iv_ic_name;
    @BindView(R.id.item_zl_money1)
    ImageView iv_ic_code;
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
        // Registers this activity as the presenter's view so its replies reach getUserQrcode.
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setTitle("我的邀请码");
        ImageLoadUtil.loadImgCornerCrop(this, "https://cdn.quizapp.example/activity/poster2.png",iv_img);
    }

    @Override
    protected void initData() {
        mPresenter.getUserQrcode();
    }

    @Override
    @OnClick({ R.id.tv_course })
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        // Only tv_course is routed here by the binding.
        if (v.getId() == R.id.tv_course) {
            XXPermissions.with(this)
                    // 权限组（表示申请一组权限）
                    .permission(Permission.Group.STORAGE)
                    .interceptor(new PermissionInterceptor())
                    .request(new OnPermissionCallback() {

                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            // all is false when only part of the group was granted. Saving is
                            // refused, and the dialog opens the settings page for the listed
                            // permissions.
                            if (!all) {
                                DialogUtil.create2BtnInfoDialog2(InviteCodeActivity.this, false, "提示", "您还未开通完整存储权限,还不能进行下载,马上去开通存储权限?", "", "确定", new DialogUtil.OnComfirmListening() {
                                    @Override
                                    public void confirm() {
                                        XXPermissions.startPermissionActivity(InviteCodeActivity.this, permissions);
                                    }
                                });
                                return;
                            }
                            // The drawing cache of rl_img is built, copied and destroyed on the UI
                            // thread. The copy is written to the gallery on a new thread.
                            rl_img.setDrawingCacheEnabled(true);
                            rl_img.buildDrawingCache();
                            Bitmap cache = rl_img.getDrawingCache();
                            // The copy is taken because destroyDrawingCache releases the cache
                            // bitmap; a null cache passes null on to saveImageToGallery.
                            final Bitmap bitmap2 = cache == null ? null : Bitmap.createBitmap(cache);
                            rl_img.destroyDrawingCache();
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    Tools.saveImageToGallery(InviteCodeActivity.this, bitmap2);
                                }
                            }).start();
                            // The toast appears as soon as the thread starts, without waiting for
                            // the write to finish.
                            ToastUtil.showShort(InviteCodeActivity.this, "保存成功");
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            // never is true when the user chose not to be asked again, so only the
                            // settings page can grant it.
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
    public void getInvite(InviteBean inviteBean) {

    }

    @Override
    public void getUserQrcode(UserQrCodeBean resultData) {
        //设置文本
        iv_ic_name.setText(resultData.user.nickname);
        //设置头像
        ImageLoadUtil.loadCircleImg(this, resultData.user.headImgUrl, iv_ic_header, R.mipmap.img_dayi);
        //设置二维码
        ImageLoadUtil.loadCircleImg(this, resultData.qrcode, iv_ic_code, 0);
    }
}
