/*
 * Shows a teacher page whose images come from fixed URLs in initView, and asks the presenter for
 * teacher data in initData. getMyTeacher receives that data and fills the help-count text. Clicks
 * on the two description texts enter doubleClickFilter and reach doClick, which picks one of the
 * two code images and calls save. save requests storage permission. Once permission is granted, it
 * shows a preview dialog. Confirming the dialog downloads the bitmap on a worker thread, writes it
 * to the gallery, and toasts on the UI thread.
 */
package com.renvenia.yitiku.module.mine;

import android.content.ClipboardManager;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.MyTeacherBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.mine.contract.TeacherContract;
import com.renvenia.yitiku.module.mine.presenter.TeacherPresenter;
import com.renvenia.yitiku.permission.PermissionInterceptor;
import com.renvenia.yitiku.util.DialogUtil;
import com.renvenia.yitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.util.Tools;
import com.renvenia.yitiku.R;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.util.List;
import java.util.concurrent.ExecutionException;

public class TeacherActivity extends BaseActivity<TeacherPresenter> implements TeacherContract.View {
    @BindView(R.id.img_one)
    ImageView img_one;
    @BindView(R.id.img_two)
    ImageView img_two;
    @BindView(R.id.img_header_one)
    ImageView img_header_one;
    @BindView(R.id.img_header_two)
    ImageView img_header_two;
    @BindView(R.id.img_bj)
    ImageView img_bj;
    @BindView(R.id.teacher_tv_bz)
    TextView teacher_tv_bz;
    private ClipboardManager cm;
    private String wx;
    /**
     * ewm1 and ewm2 are both displayed (img_one, img_two) and saved when tv_ds_desc1 or
     * tv_ds_desc2 is tapped; header1 and header2 load as circular avatars.
     */
    private String image1 = "https://www.studyhub.example/images/bg_02.png";//背景图
    private String ewm1 = "https://ytk.studyhub.example/new_app/sq.jpg";
    private String ewm2 = "https://ytk.studyhub.example/new_app/sh.jpg";
    private String header1 = "https://avatars.example/wwpic/teacher1/140";//老师头像
    private String header2 = "https://avatars.example/wwpic/teacher2/140";//老师头像

    @Override
    public void initPresenter() {
        // Hands this view to the presenter so that getMyTeacher can be called back on it.
        mPresenter.setVM(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_teacher;
    }

    @Override
    public void initView() {
        setTitle("专属老师");
        ImageLoadUtil.loadImg(this, image1, img_bj, 0);
        ImageLoadUtil.loadImg(this, ewm1, img_one, 0);
        ImageLoadUtil.loadImg(this, ewm2, img_two, 0);
        ImageLoadUtil.loadCircleImg(this, header1, img_header_one, 0);
        ImageLoadUtil.loadCircleImg(this, header2, img_header_two, 0);
        cm = (ClipboardManager) this.getSystemService(CLIPBOARD_SERVICE);
    }

    @Override
    protected void initData() {
        // The result comes back through getMyTeacher(MyTeacherBean), the view callback below.
        mPresenter.getMyTeacher();
    }

    @Override
    @OnClick({R.id.tv_ds_desc1, R.id.tv_ds_desc2})
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        // Maps each text to its image: tv_ds_desc1 saves ewm1 and tv_ds_desc2 saves ewm2; any
        // other id does nothing.
        switch (v.getId()) {
            case R.id.tv_ds_desc2:
                save(ewm2);
                break;
            case R.id.tv_ds_desc1:
                save(ewm1);
                break;
        }
    }

    @Override
    public void getMyTeacher(MyTeacherBean bean) {
        // The count is concatenated into the sentence, e.g. nums 120 gives "已帮助120名学员顺利通过考试".
        wx = bean.weixin;
        teacher_tv_bz.setText("已帮助" + bean.nums + "名学员顺利通过考试");
    }

    private void save(String imgUrl) {
        // Requests the whole storage permission group; the interceptor is applied to the request
        // before the callbacks below run.
        XXPermissions.with(this)
                .permission(Permission.Group.STORAGE)
                .interceptor(new PermissionInterceptor())
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(final List<String> permissions, boolean all) {
                        // all is false when only part of the group was granted; the user is
                        // offered the app settings page and nothing is saved.
                        if (!all) {
                            DialogUtil.create2BtnInfoDialog2(TeacherActivity.this, false, "提示",
                                    "您还未开通存储权限,还不能进行图片保存,马上去开通存储权限?", "", "确定", new DialogUtil.OnComfirmListening() {
                                        @Override
                                        public void confirm() {
                                            //跳转到应用的设置界面
                                            XXPermissions.startPermissionActivity(TeacherActivity.this, permissions);
                                        }
                                    });
                            return;
                        }
                        // Stores the dialog in the inherited field so the confirm callback can
                        // dismiss it.
                        dialog = DialogUtil.createImageDailog1(TeacherActivity.this, imgUrl, new DialogUtil.OnComfirmListening3() {
                            @Override
                            public void confirm(String... s) {
                                // Glide's submit().get() blocks until the image is loaded, so it
                                // runs on a new thread rather than the UI thread.
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            Bitmap bitmap = Glide.with(TeacherActivity.this).asBitmap().load(imgUrl).submit().get();
                                            Tools.saveImageToGallery(TeacherActivity.this, bitmap);
                                            // The toast is posted back to the UI thread because
                                            // this code runs on the worker thread.
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    ToastUtil.showShort(TeacherActivity.this, "保存成功");
                                                }
                                            });
                                        } catch (ExecutionException e) {
                                            e.printStackTrace();
                                        } catch (InterruptedException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }).start();

                                // Runs right after start(), so the dialog closes while the
                                // download is still in progress.
                                dialog.dismiss();
                            }
                        });
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // never means the permission was permanently denied and can only be turned
                        // on in settings; otherwise a short failure toast is enough.
                        if (never) {
                            DialogUtil.create2BtnInfoDialog2(TeacherActivity.this, false, "提示",
                                    "您还未开通存储权限,还不能进行图片保存,马上去开通存储权限?", "", "确定", new DialogUtil.OnComfirmListening() {
                                        @Override
                                        public void confirm() {
                                            //跳转到应用的设置界面
                                            XXPermissions.startPermissionActivity(TeacherActivity.this, permissions);
                                        }
                                    });
                        } else {
                            ToastUtil.showShort(TeacherActivity.this, "获取存储权限失败");
                        }
                    }
                });
    }

}
