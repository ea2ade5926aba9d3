/*
 * Shows a promotion poster. initView hides the header and loads four fixed images. initData asks
 * the presenter for a QR code, and the presenter answers through getSalesmanQrcode, which fills
 * the nickname, avatar and QR code into two parallel sets of views. Clicks reach doClick: one id
 * finishes the screen, one opens MyInviteActivity, and one requests storage permission. After that
 * it shows a dialog whose confirm copies rl_img into a bitmap and saves it to the gallery on a
 * worker thread. The dialog is kept in the inherited dialog field.
 */
package com.renvenia.shyitiku.module.mine;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.R;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.QrCodeBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.account.AccountManager;
import com.renvenia.shyitiku.module.mine.contract.PromotionContract;
import com.renvenia.shyitiku.module.mine.presenter.MyInviteActivity;
import com.renvenia.shyitiku.module.mine.presenter.PromotionPresenter;
import com.renvenia.shyitiku.permission.PermissionInterceptor;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.util.ImageLoadUtil;
import com.renvenia.shyitiku.util.Tools;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.util.List;

public class PromotionCodeActivity extends BaseActivity<PromotionPresenter> implements PromotionContract.View {

    /**
     * View ids come from two different R classes, com.common.base.R and com.renvenia.yitiku.R. The
     * binding class has to use the same class for each field, or the lookup fails.
     */
    @BindView(R.id.parentPanel)
    ImageView promotion_bj;

    @BindView(com.renvenia.yitiku.R.id.pdfView)
    TextView promotion_name;

    @BindView(com.renvenia.yitiku.R.id.pb_ping_video_server)
    ImageView promotion_header;

    @BindView(com.renvenia.yitiku.R.id.pb_brightness)
    ImageView promotion_date;

    /**
     * promotion_header/promotion_header1, promotion_name/promotion_name1 and
     * promotion_ewm/promotion_ewm1 form pairs. getSalesmanQrcode writes the same data into both
     * members of each pair.
     */
    @BindView(com.renvenia.yitiku.R.id.pc_char)
    ImageView promotion_img;

    @BindView(com.renvenia.yitiku.R.id.pb_exam_progress)
    ImageView promotion_ewm;

    /**
     * This container is captured as a bitmap when the user confirms saving.
     */
    @BindView(com.renvenia.yitiku.R.id.rc_vip)
    RelativeLayout rl_img;

    @BindView(com.renvenia.yitiku.R.id.pb_volume)
    ImageView promotion_header1;

    @BindView(com.renvenia.yitiku.R.id.pb_ping_cc)
    ImageView promotion_ewm1;


    @BindView(R.id.parent_matrix)
    ImageView promotion_bj1;

    @BindView(com.renvenia.yitiku.R.id.pe_desc)
    TextView promotion_name1;


    /**
     * Four fixed image addresses. initView loads them into promotion_bj, promotion_date,
     * promotion_img and promotion_bj1 in that order.
     */
    private String imageUrl="https://images.example/mini/backImg.jpg";

    private String imageUrlDate="https://images.example/activity/font.png";

    private String imageUrlImg="https://images.example/mini/cord.png";

    private String imageUrlSave="https://images.example/activity/poster3.jpg";

    @Override
    public void initPresenter() {
        // Gives the presenter this view, so its getSalesmanQrcode result is delivered back to this
        // activity.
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

        ImageLoadUtil.loadImg(this, imageUrlSave, promotion_bj1, 0);


    }




    @Override
    protected void initData() {
        // The result arrives in getSalesmanQrcode below, which fills the nickname, avatar and QR
        // views.
        mPresenter.getSalesmanQrcode();

    }


    /**
     * The binding class wires these three ids to this method. doClick below switches on the same
     * three ids, so a new clickable id must be added in both places.
     */
    @Override
    @OnClick({com.mobile.auth.R.id.parent, com.renvenia.yitiku.R.id.pe_four, com.renvenia.yitiku.R.id.pe_dj})
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {
        switch (view.getId()){
            case com.mobile.auth.R.id.parent:
                finish();
                break;
            case com.renvenia.yitiku.R.id.pe_four:
                startAct(PromotionCodeActivity.this, MyInviteActivity.class);
                break;
            case com.renvenia.yitiku.R.id.pe_dj:
                // Requests the storage permission group. PermissionInterceptor sits in front of
                // the request, and the outcome arrives in onGranted or onDenied.
                XXPermissions.with(this)
                        .permission(Permission.Group.STORAGE)
                        .interceptor(new PermissionInterceptor())
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // all is false when only some of the requested permissions were
                                // granted. The user is then offered the settings page, and the
                                // method returns without showing the save dialog.
                                if (!all) {
                                    DialogUtil.create2BtnInfoDialog2(PromotionCodeActivity.this, false, "提示", "您还未开通存储权限,还不能进行图片保存,马上去开通存储权限?", "", "确定", new DialogUtil.OnComfirmListening() {
                                        @Override
                                        public void confirm() {
                                            XXPermissions.startPermissionActivity(PromotionCodeActivity.this, permissions);
                                        }
                                    });
                                    return;
                                }

                                // The dialog is built from the stored account's wxqrcode. The save
                                // only happens inside its confirm callback.
                                dialog= DialogUtil.createImageDailog1(PromotionCodeActivity.this, AccountManager.getInstance().getAccount(PromotionCodeActivity.this).wxqrcode, new DialogUtil.OnComfirmListening3() {
                                    @Override
                                    public void confirm(String... isAddClass) {
                                        // The drawing cache has to be built before it can be read.
                                        // If it is null, for example because rl_img has no size
                                        // yet, bitmap stays null.
                                        rl_img.setDrawingCacheEnabled(true);
                                        rl_img.buildDrawingCache();
                                        Bitmap cache = rl_img.getDrawingCache();
                                        // The cache is copied because it is destroyed on the next
                                        // line; the copy outlives it for the worker thread.
                                        final Bitmap bitmap = cache == null ? null : Bitmap.createBitmap(cache);
                                        //复制图片后销毁缓存
                                        rl_img.destroyDrawingCache();
                                        // The gallery write runs off the main thread, so file I/O
                                        // does not block the UI.
                                        new Thread(new Runnable() {
                                            @Override
                                            public void run() {

                                                Tools.saveImageToGallery(PromotionCodeActivity.this, bitmap);

                                            }
                                        }).start();

                                        // This toast is shown once the thread has started. It does
                                        // not wait for saveImageToGallery to finish or check its
                                        // outcome.
                                        ToastUtil.showShort(PromotionCodeActivity.this, "保存成功");
                                    }
                                });
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                // never is true when the denial is permanent. Only the settings
                                // page can change it then, so the dialog opens it; otherwise a
                                // short toast reports the failure.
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
    public void getSalesmanQrcode(QrCodeBean ssr) {
        // Reads ssr.user directly, so a response without user throws here.
        promotion_name.setText(ssr.user.nickname);
        promotion_name1.setText(ssr.user.nickname);
        // Loads the avatar cropped to a circle, with a mipmap image as the placeholder for both
        // header views.
        ImageLoadUtil.loadCircleImg(PromotionCodeActivity.this,ssr.user.headImgUrl,promotion_header,com.renvenia.yitiku.R.mipmap.img_daoshoujia);
        ImageLoadUtil.loadCircleImg(PromotionCodeActivity.this,ssr.user.headImgUrl,promotion_header1,com.renvenia.yitiku.R.mipmap.img_daoshoujia);
        ImageLoadUtil.loadImg(PromotionCodeActivity.this,ssr.qrcode,promotion_ewm,0);
        ImageLoadUtil.loadImg(PromotionCodeActivity.this,ssr.qrcode,promotion_ewm1,0);
    }
}
