/*
 * Shows one of three result screens chosen by the intent's "type" extra: "1" for support contact,
 * "2" for answer progress, and "3" for a completed purchase. initView sets the title, labels and
 * header image for that type. initData asks the presenter for teacher data, and the presenter's
 * getMyTeacher callback fills the status line and the lower image. Tapping either image view saves
 * the loaded image to the gallery after a storage permission request. Tapping the jump text opens
 * a follow-up screen chosen by type and, for type 3, by the stored order_id, then closes this one.
 */
package com.renvenia.shyitiku.module.mine;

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
import com.renvenia.shyitiku.bean.MyTeacherBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.account.AccountManager;
import com.renvenia.shyitiku.module.dayi.JingXuanActivity;
import com.renvenia.shyitiku.module.home.ChapterExercisesActivity;
import com.renvenia.shyitiku.module.mine.contract.TeacherContract;
import com.renvenia.shyitiku.module.mine.presenter.TeacherPresenter;
import com.renvenia.shyitiku.permission.PermissionInterceptor;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.util.FontUtils;
import com.renvenia.shyitiku.util.ImageLoadUtil;
import com.renvenia.shyitiku.util.Tools;
import com.renvenia.yitiku.R;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.util.List;
import java.util.concurrent.ExecutionException;

public class KeFuActivity extends BaseActivity<TeacherPresenter> implements TeacherContract.View {

    @BindView(com.common.base.R.id.search_plate)
    TextView teacher_tv_bz;
    @BindView(R.id.item_zishen)
    ImageView iv_ewm;
    @BindView(R.id.tv_exam_count)
    TextView tv_more;
    @BindView(R.id.iv_img_three)
    ImageView iv_title;
    @BindView(R.id.tv_denglu)
    TextView tv_jump;
    /**
     * Read once in initView and compared with "1", "2" or "3" in every later branch, so the
     * launching intent must supply it.
     */
    private String type;
    /**
     * Set from the teacher data's thumb in getMyTeacher; save() uses whatever value it holds when
     * the tap happens.
     */
    private String imageUrl;
    /**
     * Filled only for type "2" and forwarded unchanged when the jump text is tapped.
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
        if (type.equals("1")) {
            // Type 1 hides the jump text, so doClick never receives a tap on it for that type.
            tv_jump.setVisibility(View.GONE);
            setTitle("客服咨询");
            tv_more.setText(FontUtils.setTextColor("获取更多服务", getResources().getColor(R.color.color_FEF9F2), 2, 6));
        } else if (type.equals("2")) {
            subject_id = getIntent().getStringExtra("subject_id");
            column_id = getIntent().getStringExtra("column_id");
            tv_jump.setText("我的答疑");
            setTitle("答疑进度");
            tv_more.setText(FontUtils.setTextColor("获取答疑进度", getResources().getColor(R.color.color_FEF9F2), 2, 6));
            ImageLoadUtil.loadImg(KeFuActivity.this, R.mipmap.img_da, iv_title, R.mipmap.img_jpdk);
        } else if (type.equals("3")) {
            // An empty order_id and the value APP_BUY_SUCCESS both label the button "view order";
            // any other non-empty value labels it "go practice", matching the branches in doClick.
            if (TextUtils.isEmpty(SPUtil.getString(this, "order_id"))) {
                tv_jump.setText("查看订单");
            } else {
                if (SPUtil.getString(this, "order_id").equals("APP_BUY_SUCCESS")) {
                    tv_jump.setText("查看订单");
                } else {
                    tv_jump.setText("去做题");
                }
            }
            setTitle("购买成功");
            tv_more.setText(FontUtils.setTextColor("获取更多服务", getResources().getColor(R.color.color_FEF9F2), 2, 6));
            ImageLoadUtil.loadImg(KeFuActivity.this, R.mipmap.img_bf, iv_title, R.mipmap.img_jpdk);
        }
    }

    @Override
    protected void initData() {
        // The response comes back through getMyTeacher, which relies on initView having already
        // set type.
        mPresenter.getMyTeacher();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_jihuo_layout;
    }

    @Override
    @OnClick({R.id.item_zishen, R.id.tv_denglu, R.id.iv_ic_header})
    public void doubleClickFilter(View v) {
        // Annotated so the three bound views send their clicks here; each click is passed on to
        // the base class filter.
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        // One bundle serves whichever screen is started below; the type 3 practice branch sends it
        // empty.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.iv_ic_header:
            case R.id.item_zishen:
                // Both images save the same URL, the one delivered by getMyTeacher.
                save(imageUrl);
                break;
            case R.id.tv_denglu:
                if (type.equals("2")) {
                    // The next screen gets an empty cat_id, the signed-in account's id as uid, and
                    // the subject and column ids taken from the intent.
                    bundle.putString("cat_id", "");
                    bundle.putString("uid", AccountManager.getInstance().getAccount(KeFuActivity.this).id);
                    bundle.putString("subject_id", subject_id);
                    bundle.putString("column_id", column_id);
                    startAct(KeFuActivity.this, JingXuanActivity.class, bundle);
                    finish();
                } else if (type.equals("3")) {
                    // Uses the same three-way test as initView, so the action always matches the
                    // label. An empty value or APP_BUY_SUCCESS opens the order list with type 1;
                    // any other value opens chapter exercises.
                    if (TextUtils.isEmpty(SPUtil.getString(this, "order_id"))) {
                        bundle.putString("type", "1");
                        startAct(this, MyOrderActivity.class, bundle);
                    } else {
                        if (SPUtil.getString(this, "order_id").equals("APP_BUY_SUCCESS")) {
                            bundle.putString("type", "1");
                            startAct(this, MyOrderActivity.class, bundle);
                            // Only the APP_BUY_SUCCESS case also posts a FINISH event on the Rx
                            // manager before this screen closes.
                            mRxManager.post("FINISH", "FINISH");
                        } else {
                            startAct(this, ChapterExercisesActivity.class, bundle);
                        }
                    }
                    // Runs for all three type 3 branches, so this screen never stays behind the
                    // one it started.
                    finish();
                }
                break;
        }
    }

    @Override
    public void getMyTeacher(MyTeacherBean bean) {
        // The thumb URL is kept for later saves. The status text differs by type, and type 3 shows
        // the phone number stored in preferences.
        imageUrl = bean.thumb;
        if (type.equals("1")) {
            teacher_tv_bz.setText("已服务" + bean.nums + "学员");
        } else if (type.equals("2")) {
            teacher_tv_bz.setText("答疑老师预计48h回复您的问题");
        } else if (type.equals("3")) {
            teacher_tv_bz.setText("已放入您" + SPUtil.getString(this, "phone") + "的账户");
        }
        ImageLoadUtil.loadImg(KeFuActivity.this, imageUrl, iv_ewm, 0);
    }

    private void save(String imgUrl) {
        // Requests the storage permission group through an interceptor; the image dialog appears
        // only after the permission is granted.
        XXPermissions.with(KeFuActivity.this).permission(Permission.Group.STORAGE).interceptor(new PermissionInterceptor()).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                // A partial grant (all == false) returns without showing a dialog or saving.
                if (!all) {
                    return;
                }
                dialog = DialogUtil.createImageDailog1(KeFuActivity.this, imgUrl, new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... info) {
                        // Glide's submit().get() blocks until the bitmap is ready, so the fetch
                        // runs on a new thread instead of the UI thread.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    //通过Glide获取到Bitmap对象
                                    Bitmap bitmap = Glide.with(KeFuActivity.this)
                                            .asBitmap()
                                            .load(imgUrl)
                                            .submit()
                                            .get();
                                    Tools.saveImageToGallery(KeFuActivity.this, bitmap);
                                    // Toasts must be shown on the UI thread, so control returns
                                    // there after the save.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            ToastUtil.showShort(KeFuActivity.this, "保存成功");
                                        }
                                    });
                                } catch (ExecutionException e) {
                                    // A failed fetch or an interruption only logs the stack trace;
                                    // the user sees no message.
                                    e.printStackTrace();
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        }).start();
                        // Dismissed right after the thread starts, so the dialog closes before the
                        // save finishes.
                        dialog.dismiss();
                    }
                });
            }
        });
    }
}
