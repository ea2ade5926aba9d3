/*
 * Shows a screenshot, whose file path arrives in the "screenshot_path" intent extra, and lets the
 * user share it to WeChat or save it to the gallery. onResume decodes the file at reduced size and
 * loads it into img_screen. After a short delay it renders the rl_img container into img_small.
 * The share and save actions both capture rl_img with loadBitmapFromView. Sharing first shrinks
 * the capture with imageZoom and zoomImage, then sends it as a WeChat image message.
 */
package com.renvenia.yitiku.module;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Handler;
import android.transition.Slide;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.utils.DensityUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.permission.PermissionInterceptor;
import com.renvenia.yitiku.util.DialogUtil;
import com.renvenia.yitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.util.Tools;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.util.List;

public class ScreenActivity extends BaseActivity {

    /**
     * Bound to views by ScreenActivity_ViewBinding, so these fields are null until binding and
     * again after unbind.
     */
    @BindView(R.id.img_screen)
    ImageView img_screen;
    @BindView(R.id.img_small)
    ImageView img_small;
    @BindView(R.id.rl_img)
    RelativeLayout rl_img;

    private Bitmap mScreenshotBitmap;   // 截屏图片
    private String mScreenshotPath;   // 截图路径


    @Override
    public void initPresenter() {
        // Runs before onResume decodes this path. If the extra is absent the path is null,
        // decoding yields null, and nothing is shown.
        mScreenshotPath = getIntent().getStringExtra("screenshot_path");
    }

    @Override
    public int getLayoutId() {
        // Window transitions are set here because getLayoutId is called while the activity builds
        // its content, before the window is shown.
        getWindow().setEnterTransition(new Slide(Gravity.BOTTOM)); // 入场动画
        getWindow().setExitTransition(new Slide(Gravity.BOTTOM));// 退场动画
        return R.layout.activity_screen_layout;
    }

    @Override
    public void initView() {
        setHeaderVisibility(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Decodes at half width and half height, a quarter of the pixels. For example, a 1080x1920
        // screenshot becomes 540x960.
        options.inSampleSize = 2;
        mScreenshotBitmap = BitmapFactory.decodeFile(mScreenshotPath, options);
        if (mScreenshotBitmap != null) {
            // The 7 dp corner radius is converted to pixels for the current screen density.
            ImageLoadUtil.loadImgRadius(this, mScreenshotBitmap, img_screen, DensityUtil.dp2px(this, 7.0F), 0);
            // Waiting 300 ms lets rl_img lay out and draw the loaded screenshot before it is
            // captured. loadBitmapFromView uses the view's current size, and Bitmap.createBitmap
            // rejects a zero width or height.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ImageLoadUtil.loadImgRadius(ScreenActivity.this, loadBitmapFromView(rl_img), img_small, DensityUtil.dp2px(ScreenActivity.this, 8.0F), 0);
                }
            }, 300);
        }
    }

    @OnClick({R.id.img_back, R.id.li_wx, R.id.li_pyq, R.id.li_save})
    @Override
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View v) {
        // Handles the four ids bound in doubleClickFilter: two share targets, save and back.
        switch (v.getId()) {
            case R.id.li_wx:
                // Scene 0 selects a WeChat chat session and scene 1 the Moments timeline, matching
                // the WeChat SDK scene constants.
                share(rl_img, 0);
                break;
            case R.id.li_pyq:
                share(rl_img, 1);
                break;
            case R.id.li_save:
                XXPermissions.with(this)
                        .permission(Permission.Group.STORAGE)
                        .interceptor(new PermissionInterceptor())
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // all is false when only part of the storage group was granted;
                                // the image is then not saved and the user is offered the
                                // permission settings page.
                                if (all) {
                                    Tools.saveImageToGallery(ScreenActivity.this, loadBitmapFromView(rl_img));
                                    ToastUtil.showShort(ScreenActivity.this, "保存成功");
                                } else {
                                    DialogUtil.create2BtnInfoDialog2(ScreenActivity.this, false, "提示", "您还未开通存储权限,还不能进行图片保存,马上去开通存储权限?", "", "确定", new DialogUtil.OnComfirmListening() {
                                        @Override
                                        public void confirm() {
                                            XXPermissions.startPermissionActivity(ScreenActivity.this, permissions);
                                        }
                                    });
                                }
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                // never means the denial is permanent, so asking again cannot
                                // help; the dialog leads to the system settings page instead.
                                if (never) {
                                    DialogUtil.create2BtnInfoDialog2(ScreenActivity.this, false, "提示", "您还未开通存储权限,还不能进行图片保存,马上去开通存储权限?", "", "确定", new DialogUtil.OnComfirmListening() {
                                        @Override
                                        public void confirm() {
                                            XXPermissions.startPermissionActivity(ScreenActivity.this, permissions);
                                        }
                                    });
                                } else {
                                    ToastUtil.showShort(ScreenActivity.this, "获取存储权限失败");
                                }
                            }
                        });
                break;
            case R.id.img_back:
                finish();
                break;
        }

    }

    @Override
    protected void initData() {

    }

    /**
     * Captures the view, shrinks it with imageZoom so its JPEG form is at most about 500 KB, and
     * sends it as a WeChat image request. The code argument becomes the request scene.
     */
    public void share(RelativeLayout ll_share, int code) {
        ll_share.setDrawingCacheEnabled(true);
        ll_share.buildDrawingCache();
        Bitmap bitmap = loadBitmapFromView(ll_share);
        ll_share.destroyDrawingCache();
        bitmap = imageZoom(bitmap);
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
        WXImageObject imageObject = new WXImageObject(bitmap);
        WXMediaMessage mediaMessage = new WXMediaMessage();
        mediaMessage.mediaObject = imageObject;
        Bitmap newBmp = Bitmap.createScaledBitmap(bitmap, 50, 50, true);
        bitmap.recycle();
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "img";
        req.message = mediaMessage;
        // Selects which WeChat destination the request goes to, the value passed in from doClick.
        req.scene = code;  // 发送给朋友还是朋友圈的关键
        api.sendReq(req);


    }

    /**
     * Renders the view and its children onto a new ARGB_8888 bitmap of the view's current size.
     * Returns null only for a null view.
     */
    public Bitmap loadBitmapFromView(View v) {
        if (v == null) {
            return null;
        }
        int w = v.getWidth();
        int h = v.getHeight();
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        v.draw(c);
        return bmp;
    }

    /**
     * Measures the bitmap by compressing it to JPEG at quality 100. Integer division makes mid a
     * whole number of kilobytes. When it exceeds 500, both sides are divided by the square root of
     * the ratio, which scales the pixel count by about 1/ratio. Example: 2000 KB gives i = 4 and
     * sqrt 2, so 1080x1920 becomes 540x960. At 500 KB or less the bitmap is returned unchanged.
     */
    private Bitmap imageZoom(Bitmap bitMap) {
        double maxSize = 500.00;
        //将bitmap放至数组中，意在得到bitmap的大小
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitMap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] b = baos.toByteArray();
        //将字节换成KB
        double mid = b.length / 1024;
        double i;
        //判断bitmap占用空间是否大于允许最大空间　如果大于则压缩　小于则不压缩
        if (mid > maxSize) {
            //获取bitmap大小 是允许最大大小的多少倍
            i = mid / maxSize;
            //开始压缩  此处用到平方根 将宽带和高度压缩掉对应的平方根倍
            bitMap = zoomImage(bitMap, bitMap.getWidth() / Math.sqrt(i),
                    bitMap.getHeight() / Math.sqrt(i));
        }
        return bitMap;
    }

    /***
     * 图片的缩放方法
     *
     * @param bgimage
     *            ：源图片资源
     * @param newWidth
     *            ：缩放后宽度
     * @param newHeight
     *            ：缩放后高度
     * @return 缩放后的图片
     */
    public static Bitmap zoomImage(Bitmap bgimage, double newWidth,
                                   double newHeight) {
        // 获取这个图片的宽和高
        float width = bgimage.getWidth();
        // Width and height are read as floats so the scale ratios below are fractional rather than
        // truncated to zero.
        float height = bgimage.getHeight();
        // 创建操作图片用的matrix对象
        Matrix matrix = new Matrix();
        // 计算宽高缩放率
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        // 缩放图片动作
        matrix.postScale(scaleWidth, scaleHeight);
        // Returns a new bitmap built from the full source with the matrix applied, so its size is
        // roughly newWidth by newHeight. The filter flag smooths the result while scaling.
        return Bitmap.createBitmap(bgimage, 0, 0, (int) width,
                (int) height, matrix, true);
    }

}
