/*
 * Runs a chat screen for asking about one item. The question text from the intent is rendered as
 * HTML at the top, earlier messages are loaded through the presenter, and the user can send text,
 * a photo, or both. A photo goes through camera capture, Luban compression, manual crop and rotate
 * in cropImageView, and then upload through the presenter. The returned URL is kept in imageUrl
 * and shown as a thumbnail until it is sent or removed. Sending appends the user's bubble and a
 * placeholder reply, disables the send button and calls the presenter; the answer callback
 * replaces the placeholder. token_id is first taken from the last history item, then replaced by
 * each answer, and sent with every request.
 */
package com.renvenia.yitiku.module.ai;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.rx.BaseResponse;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.AiHistoryBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.ai.adapter.AiAnswerResolutionAdapter;
import com.renvenia.yitiku.module.ai.contract.AiDouBaoContract;
import com.renvenia.yitiku.module.ai.presenter.AiDouBaoPresenter;
import com.renvenia.yitiku.permission.PermissionInterceptor;
import com.renvenia.yitiku.util.FontUtils;
import com.renvenia.yitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.util.Tools;
import com.renvenia.yitiku.widget.MaxRecycleview;
import com.renvenia.yitiku.widget.SimpleAutoScrollView;
import com.renvenia.yitiku.widget.SmartTextView;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.internal.entity.SelectionSpec;
import com.zhihu.matisse.internal.utils.MediaStoreCompat;

import java.io.File;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * The presenter reports results through the three view callbacks in the network section below.
 */
public class AiAnswerResolutionActivity extends BaseActivity<AiDouBaoPresenter> implements AiDouBaoContract.View {

    /**
     * Request code that onActivityResult matches to recognise the camera result started from the
     * photo button.
     */
    private static final int REQUEST_CODE_CAPTURE = 24;
    /**
     * Created with the activity on the main thread, so posted runnables run there. It carries the
     * delayed scroll after history loads, and onDestroy removes that pending runnable.
     */
    private Handler mHandler = new Handler();

    @BindView(R.id.auto_scroll_view)
    SimpleAutoScrollView auto_scroll_view;
    @BindView(R.id.et_text)
    EditText et_text;

    @BindView(R.id.img_ai)
    ImageView img_ai;
    @BindView(R.id.img_send)
    ImageView img_send;

    @BindView(R.id.rc_ai_chat)
    MaxRecycleview rc_ai_chat;

    @BindView(R.id.rl_img)
    RelativeLayout rl_img;

    @BindView(R.id.cropImageView)
    CropImageView cropImageView;
    @BindView(R.id.rl_layout)
    LinearLayout rl_layout;

    /**
     * imageUrl holds the uploaded image for the next message; empty means no image is attached.
     */
    private String token_id = "", imageUrl = "";
    /**
     * Running total of the rotate taps, for example 90, then 180, then 270.
     */
    private int degrees = 0;
    private AiAnswerResolutionAdapter aiAnswerAdapter;
    @BindView(R.id.webView)
    WebView webView;
    private Runnable mRunnable;

    /**
     * type and ids go into every presenter request. desc is the question text rendered in the
     * WebView.
     */
    private String type = "", ids = "", desc = "";

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
        // getStringExtra returns null for an extra that is absent, replacing these empty defaults.
        ids = getIntent().getStringExtra("ids");
        type = getIntent().getStringExtra("type");
        desc = getIntent().getStringExtra("desc");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ai_answer_resolution_layout;
    }


    @Override
    public void initView() {
        // Colour 0 is fully transparent, so the page background shows behind the HTML.
        webView.setBackgroundColor(0);
        webView.loadDataWithBaseURL(null, FontUtils.getHtmlData(desc, 15), "text/html", "utf-8", null);

        // Sets up Matisse's SelectionSpec singleton with a capture strategy that uses this app's
        // FileProvider authority. No picker is launched here; the spec only supplies that strategy
        // to the camera capture.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.renvenia.yitiku.fileprovider"))
                .showSingleMediaType(true)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .theme(R.style.Matisse_Zhihu)
                .imageEngine(new GlideEngine());

        // MediaStoreCompat builds the camera intent and remembers the photo file path, which
        // onActivityResult reads back. It must have the capture strategy before
        // dispatchCaptureIntent is called.
        mSpec = SelectionSpec.getInstance();
        mMediaStoreCompat = new MediaStoreCompat(this);
        mMediaStoreCompat.setCaptureStrategy(mSpec.captureStrategy);
        // Scrolls to the child's full height, that is, to the bottom, where the newest messages
        // are.
        mRunnable = new Runnable() {
            @Override
            public void run() {
                auto_scroll_view.smoothScrollTo(0, auto_scroll_view.getChildAt(0).getHeight());
            }
        };

        setTitle("AI答疑");
        aiAnswerAdapter = new AiAnswerResolutionAdapter(auto_scroll_view);
        rc_ai_chat.setLayoutManager(new LinearLayoutManager(this));
        rc_ai_chat.setAdapter(aiAnswerAdapter);
        // Re-enables sending when the adapter reports a SmartTextView complete. aiDoubaoText also
        // re-enables it, so either event unlocks the button.
        aiAnswerAdapter.setOnCompleteListener(new SmartTextView.OnCompleteListener() {
            @Override
            public void onComplete() {
                img_send.setEnabled(true);
            }
        });

    }

    @Override
    protected void initData() {
        // Loads earlier messages; the result arrives in getAiHistory.
        mPresenter.getAiHistory(type, ids);
    }

    @Override
    @OnClick({R.id.img_close, R.id.img_send, R.id.tv_cancel, R.id.rtv_photo,
            R.id.tv_rotate, R.id.tv_save})
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }


    @Override
    public void doClick(View view) {
        switch (view.getId()) {
            // Clears imageUrl so the next send carries no image, and loads an empty path to blank
            // the thumbnail.
            case R.id.img_close://删除图片
                imageUrl = "";
                ImageLoadUtil.loadImg(this, "", img_ai, 0);
                rl_img.setVisibility(View.GONE);
                break;
            case R.id.img_send://聊天
                // Nothing is sent only when both the trimmed text and imageUrl are empty; either
                // one alone is enough.
                if (TextUtils.isEmpty(et_text.getText().toString().trim()) && TextUtils.isEmpty(imageUrl)) {
                    return;
                }
                hideKeyboard();
                // flag 0 marks the user's bubble. Replies, both the placeholder and the real
                // answer, use flag 1.
                AiHistoryBean bean = new AiHistoryBean();
                bean.content = et_text.getText().toString().trim();
                bean.flag = 0;
                bean.thumb = imageUrl;
                aiAnswerAdapter.addData(bean);

                // The placeholder is appended last, which aiDoubaoText relies on when it removes
                // the final item.
                AiHistoryBean bean1 = new AiHistoryBean();
                bean1.content = "回答中...";
                bean1.flag = 1;
                aiAnswerAdapter.addData(bean1);


                // Stays disabled until a reply arrives, so a second question cannot go out while
                // one is pending.
                img_send.setEnabled(false);

                // Reads the text before the field is cleared below. Clearing first would send an
                // empty string.
                mPresenter.aiDoubaoText(type, ids, et_text.getText().toString().trim(), imageUrl, token_id);

                // Resets the input and the attachment so the next message starts empty.
                et_text.setText("");
                imageUrl = "";
                ImageLoadUtil.loadImg(this, "", img_ai, 0);
                rl_img.setVisibility(View.GONE);

                // Waits 300 ms so the two new bubbles can be laid out before scrolling. The child
                // is checked because the content may not be there.
                auto_scroll_view.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (auto_scroll_view.getChildAt(0) != null) {
                            auto_scroll_view.smoothScrollTo(0, auto_scroll_view.getChildAt(0).getHeight());
                        }
                    }
                }, 300);

                break;
            case R.id.rtv_photo:
                // Only one image per message: no photo can be taken while one is already attached.
                if (!TextUtils.isEmpty(imageUrl)) {
                    return;
                }

                XXPermissions.with(this)
                        // 申请单个权限
                        .permission(Manifest.permission.CAMERA)
                        // 申请多个权限
                        .permission(Permission.Group.STORAGE)
                        .interceptor(new PermissionInterceptor())//统一的权限拦截，这样不用每次都写一次
                        .request(new OnPermissionCallback() {

                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // Continues only when every requested permission was granted; a
                                // partial grant does nothing.
                                if (!all) {
                                    return;
                                }
                                //拍照
                                mMediaStoreCompat.dispatchCaptureIntent(AiAnswerResolutionActivity.this, REQUEST_CODE_CAPTURE);
                            }
                        });
                break;


            case R.id.tv_rotate:
                degrees += 90;
                cropImageView.rotateImage(90);
                break;
            case R.id.tv_save:
                // Hides the crop panel, writes the cropped bitmap to a file and uploads it.
                // setOssUpload then attaches the result.
                rl_layout.setVisibility(View.GONE);
                Bitmap cropped = cropImageView.getCroppedImage();
                mPresenter.setOssUpload(Tools.bitmapToFile(AiAnswerResolutionActivity.this, cropped));

                break;
            case R.id.tv_cancel://取消截图

                // Discarding the crop leaves imageUrl unchanged, so nothing is attached.
                cropImageView.clearImage();
                rl_layout.setVisibility(View.GONE);
                break;
        }
    }

    private void hideKeyboard() {
        // 获取当前得到焦点的View，一般情况下就是EditText（特殊情况就是轨迹求或者实体案件会移动焦点）
        View view = getCurrentFocus();
        // Without a focused view there is no window token, so the keyboard is left as it is.
        if (view != null) {
            // 获得输入法管理器
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    //    <editor-fold defaultstate="collapsed" desc="网络请求回调">
    @Override
    public void getAiHistory(List<AiHistoryBean> list) {

        // Takes token_id from the last item only when that value is non-empty. An empty list or a
        // last item without one keeps the current token. For items A then B, B's token is used.
        if (!list.isEmpty() && !TextUtils.isEmpty(list.get(list.size() - 1).token_id)) {
            token_id = list.get(list.size() - 1).token_id;
        }
        aiAnswerAdapter.setNewData(list);
        // Scrolls to the end after 800 ms, giving the list time to lay out the new data.
        mHandler.postDelayed(mRunnable, 800);

    }

    @Override
    public void aiDoubaoText(AiHistoryBean bean) {
        // Stores the answer's token so the next send returns it.
        token_id = bean.token_id;
        // Removes the last item, the placeholder added in doClick; with three items the removed
        // index is 2.
        aiAnswerAdapter.remove(aiAnswerAdapter.getItemCount() - 1);

        AiHistoryBean bean1 = new AiHistoryBean();
        bean1.content = bean.desc;
        bean1.flag = 1;
        // isNeedAnimal is set on the fresh answer; this class sets it nowhere else.
        bean1.isNeedAnimal = true;
        aiAnswerAdapter.addData(bean1);


        img_send.setEnabled(true);

    }

    @Override
    public void setOssUpload(BaseResponse response) {

        // The upload response's message field carries the image URL, which becomes the attachment
        // for the next send.
        imageUrl = response.getMessage();
        ImageLoadUtil.loadImg(this, imageUrl, img_ai, 0);

        rl_img.setVisibility(View.VISIBLE);
    }
//    </editor-fold>

    //    <editor-fold defaultstate="collapsed" desc="拍照">
    private SelectionSpec mSpec;
    private MediaStoreCompat mMediaStoreCompat;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Only a successful result with this request code is handled. A cancelled capture leaves
        // the screen unchanged.
        if (requestCode == REQUEST_CODE_CAPTURE && resultCode == RESULT_OK) {
            // Shows the crop panel at once; the image appears when compression finishes.
            rl_layout.setVisibility(View.VISIBLE);
            // Path of the photo file that dispatchCaptureIntent set up.
            String url = mMediaStoreCompat.getCurrentPhotoPath();

            Luban.with(AiAnswerResolutionActivity.this)
                    .load(url)
                    .ignoreBy(100)
                    .setTargetDir(Tools.getPath())
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            // Decodes the compressed file into the crop view. onStart and onError
                            // do nothing, so a failed compression leaves the panel empty.
                            Bitmap bp = BitmapFactory.decodeFile(file.getAbsolutePath());
                            cropImageView.setImageBitmap(bp);
                        }

                        @Override
                        public void onError(Throwable e) {
                        }
                    }).launch();
        }
    }
//    </editor-fold>

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Removes the pending history scroll so it cannot run after the activity is destroyed.
        if (mHandler != null && mRunnable != null) {
            mHandler.removeCallbacks(mRunnable);
        }
    }
}
