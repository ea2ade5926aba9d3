/*
 * Shows an invitation poster and saves it to the gallery. The poster is built from an
 * intent-supplied YaoQingBean, the stored nickname and avatar, a fixed background image and a QR
 * code. A click on rtv_four_name goes through the base class's doubleClickFilter, and doClick
 * handles that id by requesting the storage permission group. When the whole group is granted, a
 * dialog shows the account's wxqrcode image, and confirming it snapshots the poster layout to a
 * bitmap that is saved on a background thread. A partial grant or a permanent denial offers the
 * permission settings screen; any other denial shows a toast.
 */
package com.renvenia.jjyitiku.module.home;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.utils.DensityUtil;
import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.jjyitiku.bean.YaoQingBean;
import com.renvenia.jjyitiku.component.BaseActivity;
import com.renvenia.jjyitiku.module.account.AccountManager;
import com.renvenia.jjyitiku.permission.PermissionInterceptor;
import com.renvenia.jjyitiku.util.DialogUtil;
import com.renvenia.jjyitiku.util.ImageLoadUtil;
import com.renvenia.jjyitiku.util.Tools;
import com.renvenia.yitiku.R;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.util.List;

public class HaiBaoActivity extends BaseActivity {
    @BindView(R.id.iv_ad)
    ImageView iv_img;
    @BindView(R.id.item_zl_money)
    ImageView iv_header;
    @BindView(R.id.tv_fifty_percent)
    TextView tv_name;
    @BindView(R.id.tv_ad_countdown)
    TextView tv_desc;
    @BindView(R.id.gif_cancel)
    TextView hb_title;
    @BindView(R.id.gif)
    ImageView hb_ewm;
    @BindView(R.id.rc_teacher)
    RelativeLayout rl_haibao;
    /**
     * The fixed poster background, loaded in initView with corners rounded by 8 dp.
     */
    private String imgUrl = "https://assets.example/activity/poster1.png";
    /**
     * Read in initPresenter; initView reads its title, desc and qrcode, so the "bean" extra must
     * be present.
     */
    private YaoQingBean yaoQingBean;

    @Override
    public void initPresenter() {
        // The extra is stored as a Serializable and cast back to YaoQingBean.
        yaoQingBean = (YaoQingBean) getIntent().getSerializableExtra("bean");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_good_orders_layout;
    }

    @Override
    public void initView() {
        setTitle("分享海报");

        // The nickname and avatar URL come from values stored under "nickname" and "headImgUrl".
        tv_name.setText(SPUtil.getString(this,"nickname"));
        hb_title.setText(yaoQingBean.title);
        tv_desc.setText(yaoQingBean.desc);
        ImageLoadUtil.loadImgRadius(this, imgUrl, iv_img, DensityUtil.dp2px(this, 8), 0);
        ImageLoadUtil.loadImg(this, yaoQingBean.qrcode, hb_ewm, 0);
        ImageLoadUtil.loadCircleImg(this, SPUtil.getString(this,"headImgUrl"),iv_header,R.mipmap.img_dayi);
    }

    @Override
    protected void initData() {

    }
    /**
     * The generated binding attaches a click listener for this id that calls this method.
     */
    @OnClick({R.id.rtv_four_name})
    @Override
    public void doubleClickFilter(View view) {
        // Passes the click to the base class's handling.
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {
        // Only the save button's id is handled; other ids fall through without effect.
        switch (view.getId()) {
            case R.id.rtv_four_name:
                XXPermissions.with(this)
                        .permission(Permission.Group.STORAGE)
                        .interceptor(new PermissionInterceptor())
                        .request(new OnPermissionCallback() {

                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // all is false when only part of the storage group was granted;
                                // the user is offered the settings page for those permissions, and
                                // nothing is saved.
                                if (!all) {
                                    DialogUtil.create2BtnInfoDialog2(HaiBaoActivity.this, false, "提示", "您还未开通全部存储权限,还不能进行图片保存,马上去开通存储权限?", "", "确定", new DialogUtil.OnComfirmListening() {
                                        @Override
                                        public void confirm() {
                                            XXPermissions.startPermissionActivity(HaiBaoActivity.this, permissions);
                                        }
                                    });

                                    return;
                                }
                                // The dialog is kept in the inherited dialog field, and saving
                                // happens only when it is confirmed.
                                dialog = DialogUtil.createImageDailog1(HaiBaoActivity.this, AccountManager.getInstance().getAccount(HaiBaoActivity.this).wxqrcode, new DialogUtil.OnComfirmListening3() {
                                    @Override
                                    public void confirm(String... args) {
                                        // The drawing cache must be enabled and built before
                                        // getDrawingCache returns the layout as a bitmap. It is
                                        // copied and destroyed here, and the copy saved below.
                                        rl_haibao.setDrawingCacheEnabled(true);
                                        rl_haibao.buildDrawingCache();
                                        Bitmap cache = rl_haibao.getDrawingCache();
                                        // If no drawing cache is produced, null is passed on to
                                        // the save step.
                                        final Bitmap bitmap = cache == null ? null : cache.copy(Bitmap.Config.ARGB_8888, false);
                                        rl_haibao.destroyDrawingCache();
                                        // Saving runs off the main thread; the bitmap is final so
                                        // the runnable can capture it.
                                        Thread thread = new Thread(new Runnable() {
                                            @Override
                                            public void run() {
                                                Tools.saveImageToGallery(HaiBaoActivity.this, bitmap);

                                            }
                                        });
                                        thread.start();
                                        // The toast is shown right after the thread starts,
                                        // without waiting for the save to finish.
                                        ToastUtil.showShort(HaiBaoActivity.this, "保存成功");
                                    }
                                });
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                // never is true when the permission was permanently denied, so
                                // only the settings screen can grant it; otherwise a short failure
                                // toast is shown.
                                if (never) {
                                    DialogUtil.create2BtnInfoDialog2(HaiBaoActivity.this, false, "提示", "您还未开通存储权限,还不能进行图片保存,马上去开通存储权限?", "", "确定", new DialogUtil.OnComfirmListening() {
                                        @Override
                                        public void confirm() {
                                            XXPermissions.startPermissionActivity(HaiBaoActivity.this, permissions);
                                        }
                                    });
                                } else {
                                    ToastUtil.showShort(HaiBaoActivity.this, "获取存储权限失败");
                                }
                            }
                        });

                break;
        }

    }
}
