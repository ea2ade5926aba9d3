/*
 * Shows a promotion poster: initView loads four fixed images, and initData asks the presenter for
 * the user's QR data, which comes back through getSalesmanQrcode and fills the name, avatar and QR
 * code into two parallel sets of views. Clicks bound with @OnClick reach doubleClickFilter, which
 * defers to the base class, and doClick acts on the view id. The save action first requests the
 * storage permission group through XXPermissions. Only after every permission is granted does it
 * show a dialog whose confirm button renders rl_img into a bitmap and writes it to the gallery on
 * a background thread.
 */
package com.renvenia.jjyitiku.module.mine;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.R;
import com.common.base.utils.ToastUtil;
import com.renvenia.jjyitiku.bean.QrCodeBean;
import com.renvenia.jjyitiku.component.BaseActivity;
import com.renvenia.jjyitiku.module.account.AccountManager;
import com.renvenia.jjyitiku.module.mine.contract.PromotionContract;
import com.renvenia.jjyitiku.module.mine.presenter.MyInviteActivity;
import com.renvenia.jjyitiku.module.mine.presenter.PromotionPresenter;
import com.renvenia.jjyitiku.permission.PermissionInterceptor;
import com.renvenia.jjyitiku.util.DialogUtil;
import com.renvenia.jjyitiku.util.ImageLoadUtil;
import com.renvenia.jjyitiku.util.Tools;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.util.List;

public class PromotionCodeActivity extends BaseActivity<PromotionPresenter> implements PromotionContract.View {
    /**
     * R here is com.common.base.R, so this id and parent_matrix come from that module. Every other
     * id is spelled out as com.renvenia.yitiku.R.
     */
    @BindView(R.id.parentPanel)
    ImageView promotion_bj;
    @BindView(com.renvenia.yitiku.R.id.pdfView)
    TextView promotion_name;
    @BindView(com.renvenia.yitiku.R.id.pb_ping_video_server)
    ImageView promotion_header;
    @BindView(com.renvenia.yitiku.R.id.pb_brightness)
    ImageView promotion_date;
    @BindView(com.renvenia.yitiku.R.id.pc_char)
    ImageView promotion_img;
    @BindView(com.renvenia.yitiku.R.id.pb_exam_progress)
    ImageView promotion_ewm;
    @BindView(com.renvenia.yitiku.R.id.rc_vip)
    RelativeLayout rl_img;

    @BindView(com.renvenia.yitiku.R.id.pb_volume)
    ImageView promotion_header1;
    @BindView(R.id.parent_matrix)
    ImageView promotion_bj1;
    @BindView(com.renvenia.yitiku.R.id.pb_ping_cc)
    ImageView promotion_ewm1;
    @BindView(com.renvenia.yitiku.R.id.pe_desc)
    TextView promotion_name1;

    /**
     * Fixed image addresses, read only by initView; nothing in this class changes them.
     */
    private String imageUrl = "https://static.example/mini/backImg.jpg";
    private String imageUrlDate = "https://static.example/activity/font.png";
    private String imageUrlImg = "https://static.example/mini/cord.png";

    private String imageUrlSave = "https://static.example/activity/poster3.jpg";

    @Override
    public void initPresenter() {
        // Registers this activity as the presenter's view, which is how the presenter's result can
        // come back to getSalesmanQrcode.
        mPresenter.setVM(this);
    }

    @Override
    public int getLayoutId() {
        return com.renvenia.yitiku.R.layout.activity_news_share_layout;
    }

    @Override
    public void initView() {
        setHeaderVisibility(false);
        setTransparentStatusBar(false);
        ImageLoadUtil.loadImg(this, imageUrl, promotion_bj, 0);
        ImageLoadUtil.loadImg(this, imageUrlDate, promotion_date, 0);
        ImageLoadUtil.loadImg(this, imageUrlImg, promotion_img, 0);
        // imageUrlSave goes into the second background view, promotion_bj1, not into a separate
        // save target; the trailing 0 is the same placeholder argument used for all four fixed
        // images.
        ImageLoadUtil.loadImg(this, imageUrlSave, promotion_bj1, 0);
    }

    @Override
    protected void initData() {
        // Runs once; until the presenter answers, the name, avatar and QR views stay empty.
        mPresenter.getSalesmanQrcode();
    }

    /**
     * These three ids must match the cases in doClick, and an id listed here with no case does
     * nothing there.
     */
    @OnClick({com.mobile.auth.R.id.parent, com.renvenia.yitiku.R.id.pe_dj, com.renvenia.yitiku.R.id.pe_four})
    @Override
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {
        switch (view.getId()) {
            case com.mobile.auth.R.id.parent://关闭
                finish();
                break;
            case com.renvenia.yitiku.R.id.pe_four://我的邀请
                startAct(this, MyInviteActivity.class);
                break;
            case com.renvenia.yitiku.R.id.pe_dj:
                // Requests the whole storage group, so the callbacks below receive the list of
                // permissions and whether all of them were granted.
                XXPermissions.with(PromotionCodeActivity.this)
                        .permission(Permission.Group.STORAGE)
                        .interceptor(new PermissionInterceptor())
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // A partial grant is handled like a refusal: the dialog offers to
                                // open the settings page for exactly the permissions passed to
                                // this callback.
                                if (!all) {
                                    DialogUtil.create2BtnInfoDialog2(PromotionCodeActivity.this, false, "提示", "您还未开通存储权限,还不能进行图片保存,马上去开通存储权限?", "", "确定", new DialogUtil.OnComfirmListening() {
                                        @Override
                                        public void confirm() {
                                            XXPermissions.startPermissionActivity(PromotionCodeActivity.this, permissions);
                                        }
                                    });
                                } else {
                                    // The dialog is kept in the base class's dialog field and
                                    // shows the QR image stored on the logged-in account, not the
                                    // one loaded into promotion_ewm.
                                    dialog = DialogUtil.createImageDailog1(PromotionCodeActivity.this, AccountManager.getInstance().getAccount(PromotionCodeActivity.this).wxqrcode, new DialogUtil.OnComfirmListening3() {
                                        @Override
                                        public void confirm(String... content) {
                                            //保存图片
                                            // The drawing cache renders rl_img as it currently
                                            // looks into a Bitmap. The cache is copied and then
                                            // destroyed before the copy is handed to the gallery.
                                            rl_img.setDrawingCacheEnabled(true);
                                            rl_img.buildDrawingCache();
                                            Bitmap cache = rl_img.getDrawingCache();//调用此方法获得bitmap
                                            // The cache is copied because destroyDrawingCache on
                                            // the next line releases it; the copy is ARGB_8888 and
                                            // immutable, and a null cache gives a null bitmap.
                                            final Bitmap bitmap = cache == null ? null : cache.copy(Bitmap.Config.ARGB_8888, false);
                                            rl_img.destroyDrawingCache();
                                            // Writing to the gallery runs off the UI thread;
                                            // bitmap is final so the Runnable can capture it.
                                            new Thread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    Tools.saveImageToGallery(PromotionCodeActivity.this, bitmap);
                                                }
                                            }).start();
                                            ToastUtil.showShort(PromotionCodeActivity.this, "保存成功");
                                        }
                                    });
                                }
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                // never means the user chose not to be asked again, so only the
                                // system settings page can still grant it; an ordinary refusal
                                // just shows a short toast.
                                if (never) {
                                    DialogUtil.create2BtnInfoDialog2(PromotionCodeActivity.this, false, "提示", "您还未开通存储权限,还不能进行图片保存,马上去开通存储权限?", "", "确定", new DialogUtil.OnComfirmListening() {
                                        @Override
                                        public void confirm() {
                                            XXPermissions.startPermissionActivity(PromotionCodeActivity.this, permissions);
                                        }
                                    });
                                } else {
                                    ToastUtil.showShort(PromotionCodeActivity.this, "获取存储权限失败");
                                }
                            }
                        });
                break;
        }
    }

    @Override
    public void getSalesmanQrcode(QrCodeBean mData) {
        promotion_name.setText(mData.user.nickname);
        promotion_name1.setText(mData.user.nickname);
        ImageLoadUtil.loadCircleImg(this, mData.user.headImgUrl, promotion_header, com.renvenia.yitiku.R.mipmap.img_dayi);
        ImageLoadUtil.loadCircleImg(this, mData.user.headImgUrl, promotion_header1, com.renvenia.yitiku.R.mipmap.img_dayi);
        ImageLoadUtil.loadImg(this, mData.qrcode, promotion_ewm, 0);
        ImageLoadUtil.loadImg(this, mData.qrcode, promotion_ewm1, 0);
    }


}
