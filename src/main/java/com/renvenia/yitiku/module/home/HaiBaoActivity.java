/*
 * Shows an invitation poster and saves it to the gallery. The poster is filled from a YaoQingBean
 * passed as the "bean" extra, from a fixed poster image URL, and from the nickname and avatar in
 * shared preferences. Tapping save asks for storage permission. With full permission it shows an
 * image dialog, and confirming there renders rl_haibao into a bitmap that is saved on a new
 * thread. A partial or permanent denial offers to open the permission settings, and a plain denial
 * only shows a toast.
 */
package com.renvenia.yitiku.module.home;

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
import com.renvenia.yitiku.bean.YaoQingBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.account.AccountManager;
import com.renvenia.yitiku.permission.PermissionInterceptor;
import com.renvenia.yitiku.util.DialogUtil;
import com.renvenia.yitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.util.Tools;
import com.renvenia.yitiku.R;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.util.List;

public class HaiBaoActivity extends BaseActivity {

    @BindView(R.id.iv_img)
    ImageView iv_img;
    @BindView(R.id.iv_header)
    ImageView iv_header;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    @BindView(R.id.hb_title)
    TextView hb_title;
    @BindView(R.id.hb_ewm)
    ImageView hb_ewm;
    @BindView(R.id.rl_haibao)
    RelativeLayout rl_haibao;
    /**
     * Taken from the intent in initPresenter; initView reads its fields, so the "bean" extra must
     * be present.
     */
    private YaoQingBean yaoQingBean;

    @Override
    public void initPresenter() {
        yaoQingBean = (YaoQingBean) getIntent().getSerializableExtra("bean");
    }

    @Override
    public void initView() {
        setTitle("分享海报");
        // The nickname and avatar URL are read from shared preferences under "nickname" and
        // "headImgUrl".
        tv_name.setText(SPUtil.getString(this, "nickname"));
        hb_title.setText(yaoQingBean.title);
        tv_desc.setText(yaoQingBean.desc);
        // imgUrl is declared below this method, but as an instance field it is set when the object
        // is built, so it is ready here.
        ImageLoadUtil.loadImgRadius(this, imgUrl, iv_img, DensityUtil.dp2px(this, 8), 0);
        // Loads the invitation QR code from the bean into hb_ewm.
        ImageLoadUtil.loadImg(this, yaoQingBean.qrcode, hb_ewm, 0);
        ImageLoadUtil.loadCircleImg(this, SPUtil.getString(this, "headImgUrl"), iv_header, R.mipmap.img_default_head);

    }
    /**
     * A fixed poster image loaded into iv_img with 8dp rounded corners.
     */
    private String imgUrl="https://poster.example/activity/poster1.png";

    @Override
    @OnClick({R.id.tv_haibao_save})//保存
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {
        // Only the save button is handled; other ids are ignored.
        if (view.getId() == R.id.tv_haibao_save) {//保存
            // Asks for the whole storage group through PermissionInterceptor, and the result comes
            // back in the callback below.
            XXPermissions.with(this)
                    .permission(Permission.Group.STORAGE)
                    .interceptor(new PermissionInterceptor())
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            // all is false when only some storage permissions were granted; the
                            // user is offered the settings page and nothing is saved.
                            if (!all) {
                                DialogUtil.create2BtnInfoDialog2(HaiBaoActivity.this, false, "提示", "您还未开通全部存储权限,还不能进行图片保存,马上去开通存储权限?", "", "确定"
                                        , new DialogUtil.OnComfirmListening() {
                                            @Override
                                            public void confirm() {
                                                XXPermissions.startPermissionActivity(HaiBaoActivity.this, permissions);
                                            }
                                        });
                                return;
                            }
                            // The dialog is built with the account's wxqrcode image; saving starts
                            // only when its confirm is called.
                            dialog = DialogUtil.createImageDailog1(HaiBaoActivity.this, AccountManager.getInstance().getAccount(HaiBaoActivity.this).wxqrcode, new DialogUtil.OnComfirmListening3() {
                                @Override
                                public void confirm(String... arr) {
                                    // Rendering through the drawing cache saves exactly what
                                    // rl_haibao shows. The cache is copied on this thread and
                                    // released before the copy is saved in the background.
                                    rl_haibao.setDrawingCacheEnabled(true);
                                    rl_haibao.buildDrawingCache();
                                    Bitmap cache = rl_haibao.getDrawingCache();
                                    // If the view cannot produce a cache, bmp is null and null is
                                    // passed to saveImageToGallery.
                                    final Bitmap bmp = cache == null ? null : cache.copy(Bitmap.Config.ARGB_8888, false);
                                    rl_haibao.destroyDrawingCache();
                                    // Writing to the gallery runs off the main thread; bmp is a
                                    // private copy, so the cache released above does not affect
                                    // it.
                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Tools.saveImageToGallery(HaiBaoActivity.this, bmp);
                                        }
                                    }).start();
                                    ToastUtil.showShort(HaiBaoActivity.this, "保存成功");
                                }
                            });
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            // never is true when the denial is permanent, so only the settings
                            // page can grant the permission; otherwise a short toast reports the
                            // failure.
                            if (never) {
                                DialogUtil.create2BtnInfoDialog2(HaiBaoActivity.this, false, "提示", "您还未开通存储权限,还不能进行图片保存,马上去开通存储权限?", "", "确定"
                                        , new DialogUtil.OnComfirmListening() {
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

    @Override
    public int getLayoutId() {
        return R.layout.activity_haibao;
    }

    /**
     * Nothing is loaded here, since the poster data comes from the intent, shared preferences and
     * the fixed URL.
     */
    @Override
    protected void initData() {

    }
}
