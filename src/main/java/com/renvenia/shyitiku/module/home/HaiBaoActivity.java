/*
 * Builds a share poster from an invitation bean passed in the intent, plus the user's stored
 * nickname and avatar, and lets the user save the poster as an image. Tapping the save button
 * first asks for storage permission. Only when the whole permission group is granted does it show
 * an image dialog. Confirming that dialog captures the poster layout as a bitmap and writes it to
 * the gallery on a background thread. A partial grant or a permanent denial instead offers to open
 * the system permission settings.
 */
package com.renvenia.shyitiku.module.home;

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
import com.renvenia.shyitiku.bean.YaoQingBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.account.AccountManager;
import com.renvenia.shyitiku.permission.PermissionInterceptor;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.util.ImageLoadUtil;
import com.renvenia.shyitiku.util.Tools;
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
     * Fixed background picture drawn at the top of the poster.
     */
    private String imgUrl = "https://cdn.example/activity/poster1.png";
    /**
     * Read from the "bean" extra in initPresenter, which runs before initView reads its title,
     * desc and qrcode.
     */
    private YaoQingBean yaoQingBean;

    @Override
    public void initPresenter() {
        yaoQingBean = (YaoQingBean) getIntent().getSerializableExtra("bean");
    }

    @Override
    public void initView() {
        setTitle("分享海报");
        // The nickname and avatar come from shared preferences under "nickname" and "headImgUrl",
        // not from the bean.
        tv_name.setText(SPUtil.getString(this, "nickname"));
        hb_title.setText(yaoQingBean.title);
        tv_desc.setText(yaoQingBean.desc);
        // 8 dp corner radius converted to pixels for the current screen density.
        ImageLoadUtil.loadImgRadius(this, imgUrl, iv_img, DensityUtil.dp2px(this, 8), 0);
        ImageLoadUtil.loadImg(this, yaoQingBean.qrcode, hb_ewm, 0);
        ImageLoadUtil.loadCircleImg(this, SPUtil.getString(this, "headImgUrl"), iv_header, R.mipmap.img_daoshoujia);
    }

    @Override
    protected void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_good_orders_layout;
    }

    /**
     * This override only adds the click binding for the save button; the filtering itself stays in
     * the base class.
     */
    @OnClick({R.id.rtv_four_name})
    @Override
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View v) {
        // Only the save button is handled; any other id does nothing.
        if (v.getId() == R.id.rtv_four_name) {
            // Requests the storage permission group, with PermissionInterceptor placed in the
            // request flow ahead of the callback.
            XXPermissions.with(this)
                    .permission(Permission.Group.STORAGE)
                    .interceptor(new PermissionInterceptor())
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            // all is false when only part of the group was granted; the code saves
                            // only on a full grant, so it offers to send the user to settings with
                            // the granted list.
                            if (!all) {
                                DialogUtil.create2BtnInfoDialog2(HaiBaoActivity.this, false, "提示", "您还未开通全部存储权限,还不能进行图片保存,马上去开通存储权限?", "", "确定", new DialogUtil.OnComfirmListening() {
                                    @Override
                                    public void confirm() {
                                        XXPermissions.startPermissionActivity(HaiBaoActivity.this, permissions);
                                    }
                                });
                            } else {
                                // The dialog shows the account's wxqrcode image and is kept in the
                                // inherited dialog field.
                                dialog = DialogUtil.createImageDailog1(HaiBaoActivity.this, AccountManager.getInstance().getAccount(HaiBaoActivity.this).wxqrcode, new DialogUtil.OnComfirmListening3() {
                                    @Override
                                    public void confirm(String... s) {
                                        // The whole rl_haibao layout, as currently rendered,
                                        // becomes the saved bitmap. The cache is copied and then
                                        // destroyed so the cache itself is not kept.
                                        rl_haibao.setDrawingCacheEnabled(true);
                                        rl_haibao.buildDrawingCache();
                                        Bitmap cache = rl_haibao.getDrawingCache();
                                        // The immutable ARGB_8888 copy outlives
                                        // destroyDrawingCache on the next line; if the cache could
                                        // not be built, the result is null.
                                        final Bitmap mCurrentBitmap = cache == null ? null : cache.copy(Bitmap.Config.ARGB_8888, false);
                                        rl_haibao.destroyDrawingCache();
                                        // The gallery write runs off the main thread; the bitmap
                                        // is final so the Runnable can capture it.
                                        new Thread(new Runnable() {
                                            @Override
                                            public void run() {
                                                Tools.saveImageToGallery(HaiBaoActivity.this, mCurrentBitmap);
                                            }
                                        }).start();
                                        ToastUtil.showShort(HaiBaoActivity.this, "保存成功");
                                    }
                                });
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            // never is true when the user chose not to be asked again, so only the
                            // settings page can grant it; otherwise a short toast reports the
                            // failure.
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
        }
    }
}
