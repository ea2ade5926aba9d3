/*
 * Presenter for the news detail screen. It requests an item's details, sends collect and click
 * actions for an item id, and loads the column list. Each request subscribes to a NetBiz call,
 * registers the resulting Disposable with mRxManage, forwards success to the matching mView
 * callback and shows the error message as a short toast. It also shares a view to WeChat: share
 * draws the view into a bitmap with loadBitmapFromView, shrinks it through imageZoom and
 * zoomImage, then sends it as an image message whose scene is the caller's type.
 */
package com.renvenia.yitiku.module.news.presenter;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.ColumnListBean;
import com.renvenia.yitiku.bean.NewsDetailsBean;
import com.renvenia.yitiku.module.news.contract.NewsDetailsContract;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.util.List;

public class NewsDetailsPresenter extends NewsDetailsContract.Presenter {
    @Override
    public void getNewsDetails(String id) {
        // On success the whole bean goes to mView.getNewsDetails. On error the user sees only a
        // toast and the view gets no callback, so the view must not wait for one.
        mRxManage.add(NetBiz.getNewsDetails(id)
                .subscribeWith(new RxSubscriber<NewsDetailsBean>(mContext, true) {
                    @Override
                    protected void _onNext(NewsDetailsBean bean) {
                        mView.getNewsDetails(bean);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }

                }).getDisposable());
    }

    @Override
    public void setNewsColler(String id) {
        // Collect request for the given id. The view receives the raw BaseResponse and must read
        // the outcome from it itself.
        mRxManage.add(NetBiz.setNewsColler(id)
                .subscribeWith(new RxSubscriber<BaseResponse>(mContext, false) {
                    @Override
                    protected void _onNext(BaseResponse bean) {
                        mView.setNewsColler(bean);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }

                }).getDisposable());
    }

    @Override
    public void setNewssetClick(String id) {
        // Same shape as setNewsColler, but for the click action; the answer arrives through
        // mView.setNewssetClick.
        mRxManage.add(NetBiz.setNewssetClick(id)
                .subscribeWith(new RxSubscriber<BaseResponse>(mContext, false) {
                    @Override
                    protected void _onNext(BaseResponse bean) {
                        mView.setNewssetClick(bean);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }

                }).getDisposable());
    }

    @Override
    public void getColumnList() {
        if (TextUtils.isEmpty("4")) {
            // This variant is keyed by the class_id string read from shared preferences through
            // SPUtil.
            mRxManage.add(NetBiz.getColumnList(SPUtil.getString(mContext, "class_id"))
                    .subscribeWith(new RxSubscriber<List<ColumnListBean>>(mContext, false) {
                        @Override
                        protected void _onNext(List<ColumnListBean> bean) {
                            mView.getColumnList(bean);
                        }

                        @Override
                        protected void _onError(int code, String message) {
                            ToastUtil.showShort(mContext, message.toString());
                        }

                    }).getDisposable());
        } else {
            // This variant takes no argument. Both variants deliver the list to
            // mView.getColumnList.
            mRxManage.add(NetBiz.getAppColumnList()
                    .subscribeWith(new RxSubscriber<List<ColumnListBean>>(mContext, false) {
                        @Override
                        protected void _onNext(List<ColumnListBean> bean) {
                            mView.getColumnList(bean);
                        }

                        @Override
                        protected void _onError(int code, String message) {
                            ToastUtil.showShort(mContext, message.toString());
                        }

                    }).getDisposable());
        }
    }

    /**
     * @param type 是微信 还是微信朋友圈
     */
    public void share(RelativeLayout view, final int type) {
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        // Captures the view's current appearance at its laid-out size. The view must already be
        // measured, because a zero width or height makes Bitmap.createBitmap throw.
        Bitmap bitmap = loadBitmapFromView(view);
        view.destroyDrawingCache();
        // Caps the JPEG-encoded size at about 500 KB before sending; see imageZoom.
        Bitmap bitmap1 = imageZoom(bitmap);
        // The API handle is registered with the same app id that created it, before any request is
        // sent through it.
        IWXAPI wxapi = WXAPIFactory.createWXAPI(mContext, "WECHAT_APP_ID_PLACEHOLDER", true);
        wxapi.registerApp("WECHAT_APP_ID_PLACEHOLDER");
        WXImageObject wxImageObject = new WXImageObject(bitmap1);
        WXMediaMessage wxMediaMessage = new WXMediaMessage();
        wxMediaMessage.mediaObject = wxImageObject;
        Bitmap.createScaledBitmap(bitmap1, 50, 50, true);
        bitmap1.recycle();
        SendMessageToWX.Req sendMessageToWX = new SendMessageToWX.Req();
        sendMessageToWX.transaction = "img";
        sendMessageToWX.message = wxMediaMessage;
        // scene takes the caller's type unchanged, so type must be one of the SendMessageToWX.Req
        // scene constants.
        sendMessageToWX.scene = type;
        wxapi.sendReq(sendMessageToWX);
    }

    /**
     * Returns null for a null view. Otherwise it allocates an ARGB_8888 bitmap of the view's width
     * and height and draws the view into it through a Canvas. At 4 bytes per pixel, a 1080 by 1920
     * view takes about 8 MB.
     */
    public Bitmap loadBitmapFromView(View v) {
        if (v == null) {
            return null;
        }
        Bitmap screenshot;
        screenshot = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(screenshot);
        v.draw(c);
        return screenshot;
    }

    /**
     * 图片压缩
     *
     * @param bitmap 要压缩图片
     */
    private Bitmap imageZoom(Bitmap bitmap) {
        // Limit, in kilobytes, that the JPEG-encoded size is compared against.
        double maxSize = 500.00;
        // 将bitmap放至数组中，意在bitmap的大小（与实际读取的原文件要大）
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // The quality-100 encoding only measures the size. The bytes are thrown away, and a
        // bitmap, not the bytes, is what gets returned.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] b = baos.toByteArray();
        // b.length / 1024 is integer division, so the size is rounded down to whole kilobytes
        // before it widens to double. For example, 512,000 bytes gives 500, which is not above the
        // limit.
        double i = b.length / 1024;
        // Example: a 1080 by 1920 bitmap whose JPEG is 2000 KB gives be = 4, whose square root is
        // 2, so the bitmap is scaled to 540 by 960, a quarter of the pixels. At or below the
        // limit, the input bitmap is returned unchanged.
        if (i > maxSize) {
            // 获取bitmap大小 是允许最大大小的多少倍
            double be = i / maxSize;
            // 开始压缩 此处用到平方根 将宽带和高度压缩掉对应的平方根倍 （1.保持刻度和高度和原bitmap比率一致，压缩后也达到了最大大小占用空间的大小）
            bitmap = zoomImage(bitmap, bitmap.getWidth() / Math.sqrt(be),
                    bitmap.getHeight() / Math.sqrt(be));
        }
        return bitmap;
    }

    /**
     * 缩放图片 （按比例缩放）
     *
     * @param bgimage   源图片资源
     * @param newWidth  缩放后宽度
     * @param newHeight 缩放后高度
     */
    public static Bitmap zoomImage(Bitmap bgimage, double newWidth,
                                   double newHeight) {
        // 获取这个图片的宽和高
        float width = bgimage.getWidth();
        float height = bgimage.getHeight();
        // 创建操作图片用的matrix对象
        Matrix matrix = new Matrix();
        // 计算宽高缩放率
        float scaleWidth = ((float) newWidth) / width;
        // Each factor is target over source for its own axis, so a 1080-wide source with newWidth
        // 540 gets 0.5. Because the two factors are independent, the aspect ratio changes if the
        // targets are not proportional.
        float scaleHeight = ((float) newHeight) / height;
        // 缩放图片动作
        matrix.postScale(scaleWidth, scaleHeight);
        // Copies the whole source through the matrix with filtering on, giving a new bitmap whose
        // size is the source size times the factors. The source bitmap is left as it was.
        return Bitmap.createBitmap(bgimage, 0, 0, (int) width,
                (int) height, matrix, true);
    }
}
