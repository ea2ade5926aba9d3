/*
 * Shows a screen with a background image, two saveable images and two round avatars, all loaded
 * from fixed URLs in initView. initData asks the presenter for teacher data, and the reply arrives
 * through getMyTeacher, which stores the weixin value and fills the count text. Two buttons each
 * save one of the images. doClick picks the URL, and save asks for storage permission and shows
 * the image in a dialog. On confirm, save downloads the bitmap and writes it to the gallery on a
 * worker thread. initPresenter must have handed this activity to the presenter before initData's
 * request.
 */
package com.renvenia.shyitiku.module.mine;

import android.content.ClipboardManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.MyTeacherBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.mine.contract.TeacherContract;
import com.renvenia.shyitiku.module.mine.presenter.TeacherPresenter;
import com.renvenia.shyitiku.permission.PermissionInterceptor;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.util.ImageLoadUtil;
import com.renvenia.shyitiku.util.Tools;
import com.renvenia.yitiku.R;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.util.List;
import java.util.concurrent.ExecutionException;

/**
 * 专属老师
 */
public class TeacherActivity extends BaseActivity<TeacherPresenter> implements TeacherContract.View {
    /**
     * These views are set by TeacherActivity_ViewBinding and set back to null by its unbind.
     */
    @BindView(R.id.ig_jifen_count)
    ImageView img_bj;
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
     * Set only in getMyTeacher; null until the presenter's reply arrives.
     */
    private String wx;

    private ClipboardManager cm;

    /**
     * ewm1 and ewm2 are both displayed in initView and used as the download source in save.
     */
    private String image1 = "https://www.school.example/images/bg_02.png";
    private String ewm1 = "https://static.school.example/new_app/sq.jpg";
    private String ewm2 = "https://static.school.example/new_app/sh.jpg";

    private String header1 = "https://wework.qpic.cn/wwpic/teacher_one/140";
    private String header2 = "https://wework.qpic.cn/wwpic/teacher_two/140";

    @Override
    public void initPresenter() {
        // Registers this activity as the presenter's view so the reply can call getMyTeacher back.
        mPresenter.setVM(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_start_assessment_layout1;
    }

    @Override
    public void initView() {
        setTitle("专属老师");
        ImageLoadUtil.loadImg(this,image1,img_bj,0);
        ImageLoadUtil.loadImg(this,ewm1,img_one,0);
        ImageLoadUtil.loadImg(this,ewm2,img_two,0);
        // Avatars go through the circle loader; the other three images load unshaped.
        ImageLoadUtil.loadCircleImg(this,header1,img_header_one,0);
        ImageLoadUtil.loadCircleImg(this,header2,img_header_two,0);

        cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
    }

    @Override
    protected void initData() {
        // The result is delivered through getMyTeacher rather than returned here.
        mPresenter.getMyTeacher();
    }

    /**
     * Both save buttons route through the base class's doubleClickFilter.
     */
    @OnClick({R.id.tv_ds_desc1, R.id.tv_ds_desc2})
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        // tv_ds_desc1 saves ewm1 and tv_ds_desc2 saves ewm2; any other id does nothing.
        switch (v.getId()){
            case R.id.tv_ds_desc1:
                save(ewm1);
                break;
            case R.id.tv_ds_desc2:
                save(ewm2);
                break;
        }
    }

    @Override
    public void getMyTeacher(MyTeacherBean myTeacherBean) {
        wx = myTeacherBean.weixin;
        // The count is concatenated into the sentence, so nums 120 gives 已帮助120名学员顺利通过考试.
        teacher_tv_bz.setText("已帮助"+myTeacherBean.nums+"名学员顺利通过考试");
    }

    private void save(final String imgUrl){
        // Requests the whole storage group, with PermissionInterceptor placed between the request
        // and the callbacks below.
        XXPermissions.with(this)
                .permission(Permission.Group.STORAGE)
                .interceptor(new PermissionInterceptor())
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(final List<String> permissions, boolean all) {
                        // all is false when only part of the group was granted; instead of saving,
                        // the user is offered the permission settings page for the permissions
                        // listed.
                        if (!all) {
                            DialogUtil.create2BtnInfoDialog2(TeacherActivity.this, false, "提示", "您还未开通存储权限,还不能进行图片保存,马上去开通存储权限?", "", "确定", new DialogUtil.OnComfirmListening() {
                                @Override
                                public void confirm() {
                                    XXPermissions.startPermissionActivity(TeacherActivity.this, permissions);
                                }
                            });
                        } else {
                            // Kept in the inherited dialog field so the confirm callback can
                            // dismiss it.
                            dialog = DialogUtil.createImageDailog1(TeacherActivity.this, imgUrl, new DialogUtil.OnComfirmListening3() {
                                @Override
                                public void confirm(String... str) {

                                    // Glide's submit().get() blocks until the bitmap is loaded and
                                    // may not be called on the main thread, so the download and
                                    // gallery write run on a new thread.
                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            try {
                                                Tools.saveImageToGallery(TeacherActivity.this, Glide.with(TeacherActivity.this).asBitmap().load(imgUrl).submit().get());
                                                // The toast has to be shown from the UI thread, so
                                                // it is posted back.
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        ToastUtil.showShort(TeacherActivity.this,"保存成功");
                                                    }
                                                });
                                            } catch (ExecutionException e) {
                                                // Load failures and interrupts are only logged, and
                                                // the user sees no message.
                                                e.printStackTrace();
                                            } catch (InterruptedException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }).start();
                                    // Runs right after the thread starts, so the dialog closes
                                    // before the download finishes.
                                    dialog.dismiss();
                                }
                            });
                        }
                    }

                    @Override
                    public void onDenied(final List<String> permissions, boolean never) {
                        // never is true when the permission was denied permanently, so the system
                        // prompt would not appear again; only then is the settings page offered.
                        if (never) {
                            DialogUtil.create2BtnInfoDialog2(TeacherActivity.this, false, "提示", "您还未开通存储权限,还不能进行图片保存,马上去开通存储权限?", "", "确定", new DialogUtil.OnComfirmListening() {
                                @Override
                                public void confirm() {
                                    XXPermissions.startPermissionActivity(TeacherActivity.this, permissions);
                                }
                            });
                        } else {
                            // An ordinary denial just shows a short failure toast and the save is
                            // abandoned.
                            ToastUtil.showShort(TeacherActivity.this, "获取存储权限失败");
                        }
                    }
                });
    }
}
