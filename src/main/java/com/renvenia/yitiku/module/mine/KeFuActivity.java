/*
 * Shows one of three confirmation screens, chosen by the intent's "type" extra: "1" customer
 * service, "2" Q&A progress, "3" purchase success. initView sets the title, the highlighted text,
 * the header image and the jump-button label for that type. initData asks the presenter for the
 * teacher record, and getMyTeacher stores the teacher's image URL, fills the note text for the
 * same type and shows the image. Tapping the image or the header goes through a storage-permission
 * request and a preview dialog, then downloads the bitmap with Glide off the main thread and saves
 * it to the gallery. The jump button opens a different screen depending on the type and on the
 * stored "order_id" preference.
 */
package com.renvenia.yitiku.module.mine;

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
import com.renvenia.yitiku.bean.MyTeacherBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.account.AccountManager;
import com.renvenia.yitiku.module.dayi.JingXuanActivity;
import com.renvenia.yitiku.module.home.ChapterExercisesActivity;
import com.renvenia.yitiku.module.mine.contract.TeacherContract;
import com.renvenia.yitiku.module.mine.presenter.TeacherPresenter;
import com.renvenia.yitiku.permission.PermissionInterceptor;
import com.renvenia.yitiku.util.DialogUtil;
import com.renvenia.yitiku.util.FontUtils;
import com.renvenia.yitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.util.Tools;
import com.renvenia.yitiku.R;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.util.List;
import java.util.concurrent.ExecutionException;

public class KeFuActivity extends BaseActivity<TeacherPresenter> implements TeacherContract.View {


    @BindView(R.id.tv_more)
    TextView tv_more;

    @BindView(R.id.iv_title)
    ImageView iv_title;

    @BindView(R.id.tv_jump)
    TextView tv_jump;
    @BindView(R.id.iv_ewm)
    ImageView iv_ewm;
    @BindView(R.id.teacher_tv_bz)
    TextView teacher_tv_bz;
    /**
     * Read once in initView and compared in doClick and getMyTeacher, so the intent must carry
     * "type": it is dereferenced with no null check.
     */
    private String type;
    /**
     * Set only in getMyTeacher, so until that callback arrives a tap on the image passes null to
     * save.
     */
    private String imageUrl;
    /**
     * subject_id and column_id are read only for type "2" and are forwarded unchanged to
     * JingXuanActivity.
     */
    private String subject_id;
    private String column_id;
    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        type = getIntent().getStringExtra("type");
        // Any value other than "1", "2" or "3" leaves the layout's defaults in place, with no
        // title set.
        if (type.equals("1")) {
            tv_jump.setVisibility(View.GONE);
            setTitle("客服咨询");
            tv_more.setText(FontUtils.setTextColor("获取更多服务", getResources().getColor(R.color.color_FEF9F2), 2, 6));
        } else if (type.equals("2")) {
            subject_id = getIntent().getStringExtra("subject_id");
            column_id = getIntent().getStringExtra("column_id");
            tv_jump.setText("我的答疑");
            setTitle("答疑进度");
            tv_more.setText(FontUtils.setTextColor("获取答疑进度", getResources().getColor(R.color.color_FEF9F2), 2, 6));
            ImageLoadUtil.loadImg(KeFuActivity.this, R.mipmap.img_daka_blue, iv_title, R.mipmap.img_kefu_default);

        } else if (type.equals("3")) {

            // The label follows the same three-way test that doClick uses, so it matches the
            // destination: an empty order_id or "APP_BUY_SUCCESS" leads to the order list, and any
            // other value leads to chapter exercises.
            if (TextUtils.isEmpty(SPUtil.getString(this, "order_id"))) {
                tv_jump.setText("查看订单");
            } else {
                if (SPUtil.getString(KeFuActivity.this, "order_id").equals("APP_BUY_SUCCESS")) {
                    tv_jump.setText("查看订单");
                } else {
                    tv_jump.setText("去做题");
                }
            }
            setTitle("购买成功");
            tv_more.setText(FontUtils.setTextColor("获取更多服务", getResources().getColor(R.color.color_FEF9F2), 2, 6));
            ImageLoadUtil.loadImg(KeFuActivity.this, R.mipmap.img_bfz, iv_title, R.mipmap.img_kefu_default);
        }


    }

    @Override
    protected void initData() {
        // The result comes back through getMyTeacher, which also depends on type having been set
        // in initView.
        mPresenter.getMyTeacher();
    }

    /**
     * The three ids enter through the base class's doubleClickFilter, and doClick below handles
     * the same ids.
     */
    @OnClick({R.id.iv_ic_header, R.id.iv_ewm, R.id.tv_jump})
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        // A fresh Bundle for each click. Type "3" sends it empty when it opens
        // ChapterExercisesActivity.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.iv_ewm:
            case R.id.iv_ic_header:
                // The QR image and the header both save the same teacher image.
                save(imageUrl);
                break;
            case R.id.tv_jump:
                // Type "1" hides this button in initView, so only types "2" and "3" route
                // anywhere.
                if (type.equals("2")) {
                    // cat_id is sent empty, and uid comes from the account that AccountManager
                    // currently holds.
                    bundle.putString("cat_id", "");
                    bundle.putString("uid", AccountManager.getInstance().getAccount(KeFuActivity.this).id);
                    bundle.putString("subject_id", subject_id);
                    bundle.putString("column_id", column_id);
                    startAct(KeFuActivity.this, JingXuanActivity.class, bundle);
                    // Closing this screen after starting the next one means Back does not return
                    // here.
                    finish();
                } else if (type.equals("3")) {

                    if (TextUtils.isEmpty(SPUtil.getString(KeFuActivity.this, "order_id"))) {
                        bundle.putString("type", "1");
                        startAct(KeFuActivity.this, MyOrderActivity.class, bundle);
                    } else {
                        if (SPUtil.getString(KeFuActivity.this, "order_id").equals("APP_BUY_SUCCESS")) {
                            bundle.putString("type", "1");
                            startAct(KeFuActivity.this, MyOrderActivity.class, bundle);
                            // Also posts a "FINISH" event through mRxManager for any screen that
                            // listens for it. This happens only in the "APP_BUY_SUCCESS" case.
                            mRxManager.post("FINISH", "FINISH");

                        } else {
                            startAct(KeFuActivity.this, ChapterExercisesActivity.class, bundle);
                        }
                    }
                    // Reached after every type "3" branch, so this screen closes whichever
                    // destination was opened.
                    finish();
                }
                break;

        }
    }

    @Override
    public void getMyTeacher(MyTeacherBean myTeacherBean) {
        imageUrl = myTeacherBean.thumb;
        if (type.equals("1")) {
            // Only type "1" shows the teacher's nums count. Types "2" and "3" show fixed text or
            // the phone number stored in preferences.
            teacher_tv_bz.setText("已服务" + myTeacherBean.nums + "学员");
        } else if (type.equals("2")) {
            teacher_tv_bz.setText("答疑老师预计48h回复您的问题");
        } else if (type.equals("3")) {
            teacher_tv_bz.setText("已放入您" + SPUtil.getString(KeFuActivity.this, "phone") + "的账户");
        }
        ImageLoadUtil.loadImg(KeFuActivity.this, imageUrl, iv_ewm, 0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_kefu;
    }

    //保存
    private void save(String imageUrl) {
        // Requests the whole storage group. If only some permissions are granted, all is false and
        // the method returns without showing the dialog.
        XXPermissions.with(this).permission(Permission.Group.STORAGE).interceptor(new PermissionInterceptor()).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                if (!all) {
                    return;
                }
                dialog = DialogUtil.createImageDailog1(KeFuActivity.this, imageUrl, new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... str) {
                        // Glide's submit().get() blocks until the bitmap is ready, so the download
                        // and save run on a new thread, and the toast is posted back with
                        // runOnUiThread.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    Tools.saveImageToGallery(KeFuActivity.this, Glide.with(KeFuActivity.this).asBitmap().load(imageUrl).submit().get());
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            ToastUtil.showShort(KeFuActivity.this, "保存成功");
                                        }
                                    });
                                } catch (ExecutionException e) {
                                    e.printStackTrace();
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        }).start();
                        // The dialog closes at once, while the save goes on in the background
                        // thread.
                        dialog.dismiss();
                    }
                });
            }
        });

    }
}
