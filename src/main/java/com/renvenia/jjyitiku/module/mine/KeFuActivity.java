/*
 * KeFuActivity is one screen that serves three flows, chosen by the "type" intent extra: "1", "2"
 * or "3". initView reads type and sets the title, the caption, the banner image and the tv_jump
 * button for that flow, and doClick and getMyTeacher branch on the same value later. initData asks
 * the presenter for teacher data, which comes back in getMyTeacher and fills the caption text and
 * the iv_ewm image. Tapping that image or the header saves the image to the gallery once storage
 * permission is granted. Tapping tv_jump routes according to type and the stored "order_id".
 */
package com.renvenia.jjyitiku.module.mine;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.jjyitiku.bean.MyTeacherBean;
import com.renvenia.jjyitiku.component.BaseActivity;
import com.renvenia.jjyitiku.module.account.AccountManager;
import com.renvenia.jjyitiku.module.dayi.JingXuanActivity;
import com.renvenia.jjyitiku.module.home.ChapterExercisesActivity;
import com.renvenia.jjyitiku.module.mine.contract.TeacherContract;
import com.renvenia.jjyitiku.module.mine.presenter.TeacherPresenter;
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

public class KeFuActivity extends BaseActivity<TeacherPresenter> implements TeacherContract.View {


    @BindView(R.id.item_zishen)
    ImageView iv_ewm;
    @BindView(R.id.tv_denglu)
    TextView tv_jump;
    @BindView(com.common.base.R.id.search_plate)
    TextView teacher_tv_bz;
    @BindView(R.id.tv_exam_count)
    TextView tv_more;
    @BindView(R.id.iv_img_three)
    ImageView iv_title;
    /**
     * Holds bean.thumb and is set only in getMyTeacher, so it stays null until the presenter has
     * answered.
     */
    private String imageUrl;
    /**
     * Read once in initView and compared again in doClick and getMyTeacher; only "1", "2" and "3"
     * have branches.
     */
    private String type;
    /**
     * subject_id and column_id are filled only for type "2" and are only forwarded to
     * JingXuanActivity in doClick.
     */
    private String subject_id;
    private String column_id;

    @Override
    public void initPresenter() {
        // Registers this activity as the presenter's view so that getMyTeacher is called back
        // here.
        mPresenter.setVM(this);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_jihuo_layout;
    }

    @Override
    public void initView() {
        type = getIntent().getStringExtra("type");
        // Any other type value keeps the layout defaults, and tv_jump stays visible but does
        // nothing when tapped.
        if (type.equals("1")) {
            // Type "1" has no branch in doClick, so the button is hidden rather than left inert.
            tv_jump.setVisibility(View.GONE);
            setTitle("客服咨询");
            // All three captions are six characters long, so the same colour offsets of 2 and 6
            // are reused in every branch.
            tv_more.setText(FontUtils.setTextColor("获取更多服务", getResources().getColor(R.color.color_FEF9F2), 2, 6));
        } else if (type.equals("2")) {
            // These extras are only read here and are only used by the type "2" branch of doClick.
            subject_id = getIntent().getStringExtra("subject_id");
            column_id = getIntent().getStringExtra("column_id");
            tv_jump.setText("我的答疑");
            setTitle("答疑进度");
            tv_more.setText(FontUtils.setTextColor("获取答疑进度", getResources().getColor(R.color.color_FEF9F2), 2, 6));
            ImageLoadUtil.loadImg(this, R.mipmap.img_daka_blue, iv_title, R.mipmap.img_juchi);
        } else if (type.equals("3")) {
            // An empty "order_id" or the value "APP_BUY_SUCCESS" gives the view-order label, and
            // any other value gives the go-practise label; doClick repeats this same test, so the
            // two places must stay in step.
            if (TextUtils.isEmpty(SPUtil.getString(this, "order_id"))) {
                tv_jump.setText("查看订单");
            } else if (SPUtil.getString(this, "order_id").equals("APP_BUY_SUCCESS")) {
                tv_jump.setText("查看订单");
            } else {
                tv_jump.setText("去做题");
            }

            setTitle("购买成功");
            tv_more.setText(FontUtils.setTextColor("获取更多服务", getResources().getColor(R.color.color_FEF9F2), 2, 6));
            ImageLoadUtil.loadImg(this, R.mipmap.img_bfz, iv_title, R.mipmap.img_juchi);
        }
    }

    @Override
    protected void initData() {
        // The result arrives asynchronously in getMyTeacher, which also needs type, so initView
        // has to run first.
        mPresenter.getMyTeacher();
    }

    @Override
    @OnClick({R.id.tv_denglu, R.id.item_zishen, R.id.iv_ic_header})
    public void doubleClickFilter(View v) {
        // Only the three ids listed are bound to this method; the handling for each view is in
        // doClick.
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        // The bundle is only filled in the tv_denglu branches; the two image ids ignore it.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.item_zishen:
            // Both image views save the same imageUrl.
            case R.id.iv_ic_header:
                save(imageUrl);
                break;
            case R.id.tv_denglu:
                if (type.equals("2")) {
                    // cat_id is sent empty, and uid comes from the logged-in account.
                    bundle.putString("cat_id", "");
                    bundle.putString("uid", AccountManager.getInstance().getAccount(this).id);
                    bundle.putString("subject_id", subject_id);
                    bundle.putString("column_id", column_id);
                    startAct(this, JingXuanActivity.class, bundle);
                    // Finishing removes this screen from the back stack once the answer list has
                    // opened.
                    finish();
                } else if (type.equals("3")) {
                    // This uses the same three-way order_id test as initView, so the button's
                    // label matches where the tap leads.
                    if (TextUtils.isEmpty(SPUtil.getString(this, "order_id"))) {
                        bundle.putString("type", "1");
                        startAct(this, MyOrderActivity.class, bundle);
                    } else if (SPUtil.getString(this, "order_id").equals("APP_BUY_SUCCESS")) {
                        bundle.putString("type", "1");
                        startAct(this, MyOrderActivity.class, bundle);
                        // Only the APP_BUY_SUCCESS case also posts a "FINISH" event through
                        // mRxManager.
                        mRxManager.post("FINISH", "FINISH");
                    } else {
                        // ChapterExercisesActivity gets an empty bundle.
                        startAct(this, ChapterExercisesActivity.class, bundle);
                    }
                    // Every type "3" branch ends by closing this screen.
                    finish();
                }
                break;

        }
    }

    @Override
    public void getMyTeacher(MyTeacherBean bean) {
        // The thumb is kept so that save can reload the same picture later.
        imageUrl = bean.thumb;
        if (type.equals("1")) {
            teacher_tv_bz.setText("已服务" + bean.nums + "学员");
        } else if (type.equals("2")) {
            teacher_tv_bz.setText("答疑老师预计48h回复您的问题");
        } else if (type.equals("3")) {
            // Type "3" shows the phone number stored under "phone" in SPUtil, not a value from the
            // bean.
            teacher_tv_bz.setText("已放入您" + SPUtil.getString(this, "phone") + "的账户");
        }
        // A placeholder of 0 is passed in, unlike the banner loads in initView.
        ImageLoadUtil.loadImg(this, imageUrl, iv_ewm, 0);

    }

    private void save(String imgUrl) {
        // The whole STORAGE group is requested, and a partial grant returns early without showing
        // any dialog.
        XXPermissions.with(this)
                .permission(Permission.Group.STORAGE)
                .interceptor(new PermissionInterceptor())
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        if (!allGranted) {
                            return;
                        }
                        // dialog is not declared in this class, so it comes from BaseActivity; the
                        // image dialog previews imgUrl before the save.
                        dialog = DialogUtil.createImageDailog1(KeFuActivity.this, imgUrl, new DialogUtil.OnComfirmListening3() {
                            @Override
                            public void confirm(String... data) {
                                // Glide's submit().get() blocks while the bitmap loads, so the
                                // download and the gallery write run on a new thread and the toast
                                // is posted back with runOnUiThread.
                                new Thread(new Runnable() {
                                    public void run() {
                                        try {
                                            Tools.saveImageToGallery(KeFuActivity.this,
                                                    Glide.with(KeFuActivity.this).asBitmap().load(imgUrl).submit().get());
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    ToastUtil.showShort(KeFuActivity.this, "保存成功");
                                                }
                                            });
                                        } catch (ExecutionException e) {
                                            // A failed load only prints the stack trace, so the
                                            // user sees no toast.
                                            e.printStackTrace();
                                        } catch (InterruptedException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }).start();
                                // The dialog closes as soon as the thread starts and does not wait
                                // for the save to finish.
                                dialog.dismiss();
                            }
                        });
                    }

                });

    }
}
