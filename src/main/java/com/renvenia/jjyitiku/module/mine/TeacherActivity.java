/*
 * Shows a teacher page. initView loads a background image, two images and two round avatars from
 * fixed addresses, and it also fetches the clipboard service. initData asks the presenter for
 * teacher data, which comes back through getMyTeacher and fills in the helped-students count.
 * Tapping either of two text views saves the matching image. Storage permission is requested
 * first, then an image dialog appears, and confirming it downloads the bitmap on a worker thread,
 * writes it to the gallery and shows a toast on the UI thread.
 */
package com.renvenia.jjyitiku.module.mine;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.common.base.utils.ToastUtil;
import com.renvenia.jjyitiku.bean.MyTeacherBean;
import com.renvenia.jjyitiku.component.BaseActivity;
import com.renvenia.jjyitiku.module.mine.contract.TeacherContract;
import com.renvenia.jjyitiku.module.mine.presenter.TeacherPresenter;
import com.renvenia.jjyitiku.permission.PermissionInterceptor;
import com.renvenia.jjyitiku.util.DialogUtil;
import com.renvenia.jjyitiku.util.ImageLoadUtil;
import com.renvenia.jjyitiku.util.Tools;
import com.renvenia.yitiku.R;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.util.List;
import java.util.concurrent.ExecutionException;

public class TeacherActivity extends BaseActivity<TeacherPresenter> implements TeacherContract.View {
    @BindView(R.id.ig_jifen_count)
    ImageView img_bj;
    /**
     * This text view's id comes from the shared com.common.base resources, not from the app's R.
     */
    @BindView(com.common.base.R.id.search_plate)
    TextView teacher_tv_bz;
    @BindView(R.id.imageselector_activity_layout)
    ImageView img_one;
    @BindView(R.id.img_four)
    ImageView img_two;
    @BindView(R.id.imageView2)
    ImageView img_header_one;
    @BindView(R.id.imageView4)
    ImageView img_header_two;

    /**
     * Taken from the weixin value of each teacher response and replaced on every getMyTeacher
     * call.
     */
    private String wx;
    /**
     * Assigned in initView; it is null before that.
     */
    private ClipboardManager cm;
    private String image1 ="https://www.quizschool.example/images/bg_02.png";
    /**
     * ewm1 and ewm2 serve twice: they are shown in img_one and img_two, and save uses them as the
     * download source.
     */
    private String ewm1 ="https://cdn.quizschool.example/new_app/sq.jpg";
    private String ewm2 ="https://cdn.quizschool.example/new_app/sh.jpg";
    private String header1="https://wework.qpic.cn/wwpic/teacher_avatar_1/140";
    private String header2="https://wework.qpic.cn/wwpic/teacher_avatar_2/140";

    @Override
    public void initPresenter() {
        // Registers this activity as the view that TeacherPresenter reports results to.
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setTitle("专属老师");
        // The trailing 0 is passed to ImageLoadUtil unchanged.
        ImageLoadUtil.loadImg(this,image1,img_bj,0);
        ImageLoadUtil.loadImg(this,ewm1,img_one,0);
        ImageLoadUtil.loadImg(this,ewm2,img_two,0);
        ImageLoadUtil.loadCircleImg(this,header1,img_header_one,0);
        ImageLoadUtil.loadCircleImg(this,header2,img_header_two,0);
        cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
    }

    @Override
    protected void initData() {
        // The answer arrives later in getMyTeacher; until then the count text keeps whatever it
        // already showed.
        mPresenter.getMyTeacher();
    }

    @Override
    public void doClick(View v) {
        // Any id other than the two listed falls through and does nothing.
        switch (v.getId()) {
            case R.id.tv_ds_desc1:
               save(ewm1);
                break;
            case R.id.tv_ds_desc2:
                save(ewm2);
                break;
        }
    }

    @OnClick({R.id.tv_ds_desc1, R.id.tv_ds_desc2})
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void getMyTeacher(MyTeacherBean bean){
        wx=bean.weixin;
        // Builds "has helped N students pass the exam" from bean.nums; for example, nums 350 gives
        // 已帮助350名学员顺利通过考试.
        teacher_tv_bz.setText("已帮助"+bean.nums+"名学员顺利通过考试");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_start_assessment_layout1;
    }


    /**
     * Downloads imgUrl and stores it in the gallery, but only after the storage group is fully
     * granted and the user confirms in the image dialog.
     */
    private void save(String imgUrl){
        XXPermissions.with(this)
                .permission(Permission.Group.STORAGE)
                .interceptor(new PermissionInterceptor())
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // all is false when only part of the storage group was granted; the user
                        // is then offered the system permission screen and nothing is saved.
                        if (!all) {
                            DialogUtil.create2BtnInfoDialog2(TeacherActivity.this, false, "提示", "您还未开通存储权限,还不能进行图片保存,马上去开通存储权限?", "", "确定", new DialogUtil.OnComfirmListening() {
                                @Override
                                public void confirm() {
                                    XXPermissions.startPermissionActivity(TeacherActivity.this, permissions);
                                }
                            });
                            return;
                        }
                        // The dialog reference is kept so that confirm can close it.
                        dialog=DialogUtil.createImageDailog1(TeacherActivity.this,imgUrl, new DialogUtil.OnComfirmListening3() {
                            @Override
                            public void confirm(String... s) {
                                // Glide's submit().get() blocks until the download finishes, so it
                                // has to run off the main thread.
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            Bitmap bitmap = Glide.with(TeacherActivity.this)
                                                    .asBitmap()
                                                    .load(imgUrl)
                                                    .submit()
                                                    .get();
                                            Tools.saveImageToGallery(TeacherActivity.this,bitmap);
                                            // The toast touches the UI, so it is posted back to
                                            // the main thread.
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    ToastUtil.showShort(TeacherActivity.this,"保存成功");
                                                }
                                            });
                                        } catch (ExecutionException e) {
                                            // A failed or interrupted download only prints the
                                            // stack trace; the user sees no message.
                                            e.printStackTrace();
                                        } catch (InterruptedException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }).start();
                                // Runs right after the thread starts, so the dialog closes before
                                // the download has finished.
                                dialog.dismiss();
                            }
                        });
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // never is true when further prompts are blocked, so only the settings
                        // screen can grant access then; otherwise a failure toast is shown.
                        if (never) {
                            DialogUtil.create2BtnInfoDialog2(TeacherActivity.this, false, "提示", "您还未开通存储权限,还不能进行图片保存,马上去开通存储权限?", "", "确定", new DialogUtil.OnComfirmListening() {
                                @Override
                                public void confirm() {
                                    XXPermissions.startPermissionActivity(TeacherActivity.this, permissions);
                                }
                            });
                        }else {
                            ToastUtil.showShort(TeacherActivity.this, "获取存储权限失败");
                        }
                    }
                });
    }
}
