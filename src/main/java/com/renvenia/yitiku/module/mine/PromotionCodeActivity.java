/*
 * Shows a promotion poster and lets the user save it as an image. initView loads four fixed
 * background images, and initData asks the presenter for the user's QR code. The presenter answers
 * through getSalesmanQrcode, which puts the nickname, round avatar and QR code into two parallel
 * sets of poster views. The save button requests the storage permission group. Once that is fully
 * granted, it shows a dialog built from the account's wxqrcode, and on confirmation it snapshots
 * rl_img into a bitmap that a background thread writes to the gallery. If permission is granted
 * only in part, or refused for good, the user is offered the settings page instead.
 */
package com.renvenia.yitiku.module.mine;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.QrCodeBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.account.AccountManager;
import com.renvenia.yitiku.module.mine.contract.PromotionContract;
import com.renvenia.yitiku.module.mine.presenter.MyInviteActivity;
import com.renvenia.yitiku.module.mine.presenter.PromotionPresenter;
import com.renvenia.yitiku.permission.PermissionInterceptor;
import com.renvenia.yitiku.util.DialogUtil;
import com.renvenia.yitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.util.Tools;
import com.renvenia.yitiku.R;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.util.List;

public class PromotionCodeActivity extends BaseActivity<PromotionPresenter> implements PromotionContract.View {
    @BindView(R.id.promotion_bj)
    ImageView promotion_bj;//背景
    @BindView(R.id.promotion_date)
    ImageView promotion_date;
    @BindView(R.id.promotion_img)
    ImageView promotion_img;
    @BindView(R.id.promotion_header)
    ImageView promotion_header;//头像
    @BindView(R.id.promotion_name)
    TextView promotion_name;//姓名
    @BindView(R.id.promotion_ewm)
    ImageView promotion_ewm;//二维码
    @BindView(R.id.rl_img)
    RelativeLayout rl_img;

    /**
     * A second set of poster views, filled with the same user data as the first set.
     */
    @BindView(R.id.promotion_bj1)
    ImageView promotion_bj1;//背景1
    @BindView(R.id.promotion_header1)
    ImageView promotion_header1;//头像
    @BindView(R.id.promotion_name1)
    TextView promotion_name1;//姓名
    @BindView(R.id.promotion_ewm1)
    ImageView promotion_ewm1;//二维码

    private String imageUrl="https://media.example/app/mini/backImg.jpg";//背景图
    private String imageUrlDate="https://media.example/app/activity/font.png";
    private String imageUrlImg="https://media.example/app/mini/cord.png";
    private String imageUrlSave="https://media.example/app/activity/poster3.jpg";
    @Override
    public void initPresenter() {
        // Registers this activity as the view that receives the presenter's results, including
        // getSalesmanQrcode.
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        // Hides the shared header, which leaves the poster's own promotion_back view as the way to
        // close the screen.
        setHeaderVisibility(false);
        setTransparentStatusBar(false);
        ImageLoadUtil.loadImg(this,imageUrl,promotion_bj,0);
        ImageLoadUtil.loadImg(this,imageUrlDate,promotion_date,0);
        ImageLoadUtil.loadImg(this,imageUrlImg,promotion_img,0);
        ImageLoadUtil.loadImg(this,imageUrlSave,promotion_bj1,0);
    }

    @Override
    protected void initData() {
        // The result comes back through getSalesmanQrcode, and the name, avatar and QR code views
        // are filled only there.
        mPresenter.getSalesmanQrcode();
    }

    @Override
    @OnClick({R.id.promotion_yq, R.id.promotion_save, R.id.promotion_back})
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View view) {
        switch (view.getId()){
            // Closes the poster screen; with the header hidden, this is the on-screen way back.
            case R.id.promotion_back:
                finish();
                break;
            case R.id.promotion_yq:
                startAct(this, MyInviteActivity.class);
                break;
            case R.id.promotion_save:
                // Requests every permission in the storage group at once. The outcome arrives in
                // onGranted or onDenied.
                XXPermissions.with(this)
                        .permission(Permission.Group.STORAGE)
                        .interceptor(new PermissionInterceptor())
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // all is false when only part of the storage group was granted.
                                // Saving is then not attempted, and the dialog's confirm button
                                // opens the settings page.
                                if(!all){
                                    DialogUtil.create2BtnInfoDialog2(PromotionCodeActivity.this, false, "提示", "您还未开通存储权限,还不能进行图片保存,马上去开通存储权限?", "", "确定", new DialogUtil.OnComfirmListening() {
                                        @Override
                                        public void confirm() {
                                            XXPermissions.startPermissionActivity(PromotionCodeActivity.this, permissions);
                                        }
                                    });
                                }else{
                                    //保存图片
                                    dialog = DialogUtil.createImageDailog1(PromotionCodeActivity.this, AccountManager.getInstance().getAccount(PromotionCodeActivity.this).wxqrcode, new DialogUtil.OnComfirmListening3() {
                                        @Override
                                        public void confirm(String... str) {
                                            //创建图片
                                            rl_img.setDrawingCacheEnabled(true);
                                            // Builds the view's drawing cache so that its current
                                            // on-screen contents can be read as a bitmap.
                                            rl_img.buildDrawingCache();
                                            Bitmap cache = rl_img.getDrawingCache();
                                            // Copies the cache so the bitmap stays valid after
                                            // destroyDrawingCache. If no cache could be built, for
                                            // example for a view of zero size, the result is null.
                                            final Bitmap bitmap = cache == null ? null : Bitmap.createBitmap(cache);
                                            // Frees the cached bitmap once it has been copied for
                                            // saveImageToGallery.
                                            rl_img.destroyDrawingCache();
                                            // Runs the gallery write off the main thread so the
                                            // disk write does not block the UI. The copy made
                                            // above is the bitmap handed to that thread.
                                            new Thread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    //保存到相册
                                                    Tools.saveImageToGallery(PromotionCodeActivity.this,bitmap);
                                                }
                                            }).start();
                                            ToastUtil.showShort(PromotionCodeActivity.this,"保存成功");

                                        }
                                    });
                                }
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                // never is true when the user has refused for good. Asking again
                                // cannot show the system prompt, so only the settings page can
                                // grant the permission.
                                if (never) {
                                    DialogUtil.create2BtnInfoDialog2(PromotionCodeActivity.this, false, "提示", "您还未开通存储权限,还不能进行图片保存,马上去开通存储权限?", "", "确定", new DialogUtil.OnComfirmListening() {
                                        @Override
                                        public void confirm() {
                                            XXPermissions.startPermissionActivity(PromotionCodeActivity.this, permissions);
                                        }
                                    });
                                } else {
                                    // A plain refusal, which can still be asked again, only shows
                                    // a toast.
                                    ToastUtil.showShort(PromotionCodeActivity.this, "获取存储权限失败");
                                }
                            }
                        });
                break;
        }
    }

    /**
     * Writes the same nickname, avatar and QR code into both sets of views. qrCodeBean and its
     * user must be non-null, because both are dereferenced directly.
     */
    @Override
    public void getSalesmanQrcode(QrCodeBean qrCodeBean) {
        promotion_name.setText(qrCodeBean.user.nickname);
        promotion_name1.setText(qrCodeBean.user.nickname);
        ImageLoadUtil.loadCircleImg(this,qrCodeBean.user.headImgUrl, promotion_header,R.mipmap.img_default_head1);
        ImageLoadUtil.loadCircleImg(this,qrCodeBean.user.headImgUrl,promotion_header1, R.mipmap.img_default_head1);
        ImageLoadUtil.loadImg(this,qrCodeBean.qrcode,promotion_ewm,0);
        ImageLoadUtil.loadImg(this,qrCodeBean.qrcode,promotion_ewm1,0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_promotion_code_layout;
    }
}
