/*
 * Runs an AI question-and-answer chat screen: the user types a question, taps a suggested
 * question, or attaches a cropped camera photo, and the presenter sends it together with a
 * conversation token. Each send appends a user bubble and a "回答中..." placeholder to the chat
 * adapter and disables the send button. The presenter's aiDoubaoText callback swaps the
 * placeholder for the answer and re-enables sending. A photo is captured, compressed with Luban,
 * cropped, then uploaded through the presenter, whose reply supplies imageUrl for the next send.
 * token_id and imageUrl are the state shared between requests, and history loaded through
 * getAiHistory seeds the token.
 */
package com.renvenia.yitiku.module.ai;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.rx.BaseResponse;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.AiHistoryBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.ai.adapter.AiAdapter;
import com.renvenia.yitiku.module.ai.adapter.AiCourseResolutionAdapter;
import com.renvenia.yitiku.module.ai.contract.AiDouBaoContract;
import com.renvenia.yitiku.module.ai.presenter.AiDouBaoPresenter;
import com.renvenia.yitiku.permission.PermissionInterceptor;
import com.renvenia.yitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.util.Tools;
import com.renvenia.yitiku.widget.MaxRecycleview;
import com.renvenia.yitiku.widget.RTextView;
import com.renvenia.yitiku.widget.SimpleAutoScrollView;
import com.renvenia.yitiku.widget.SmartTextView;
import com.renvenia.yitiku.widget.SpaceDecoration;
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
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class AiHomeResolutionActivity extends BaseActivity<AiDouBaoPresenter> implements AiDouBaoContract.View {

    @BindView(R.id.rc_ai_chat)
    MaxRecycleview rc_ai_chat;
    @BindView(R.id.et_text)
    EditText et_text;
    @BindView(R.id.auto_scroll_view)
    SimpleAutoScrollView auto_scroll_view;
    @BindView(R.id.img_send)
    ImageView img_send;
    @BindView(R.id.rtv_photo)
    RTextView rtv_photo;
    @BindView(R.id.rl_layout)
    LinearLayout rl_layout;
    @BindView(R.id.cropImageView)
    CropImageView cropImageView;
    /**
     * Posts mRunnable, the scroll-to-bottom used after history loads; onDestroy removes it from
     * this handler.
     */
    private Handler mHandler = new Handler();
    private Runnable mRunnable;
    /**
     * Request code that ties the camera intent sent in doClick to the result checked in
     * onActivityResult.
     */
    private static final int REQUEST_CODE_CAPTURE = 24;
    private SelectionSpec mSpec;
    private MediaStoreCompat mMediaStoreCompat;
    @BindView(R.id.img_ai)
    ImageView img_ai;
    @BindView(R.id.rl_img)
    RelativeLayout rl_img;
    /**
     * Conversation token sent with every request; it is updated from the last history item and
     * from each answer, and stays empty until one of those arrives.
     */
    private String token_id = "";
    /**
     * URL of the uploaded photo waiting to be sent; set by setOssUpload and cleared after each
     * send or by the close button, so a photo goes with only one question.
     */
    private String imageUrl = "";

    @BindView(R.id.rc_ai_content)
    MaxRecycleview rc_ai_content;

    private AiAdapter aiAdapter;
    private ClipboardManager clipboardManager;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        // The builder chain writes its settings into the shared SelectionSpec that getInstance
        // returns, so it must run before mSpec is read; MediaStoreCompat then takes the file
        // provider capture strategy from there for dispatchCaptureIntent.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .capture(true)
                .captureStrategy(
                        new CaptureStrategy(true, "com.renvenia.yitiku.fileprovider"))
                .showSingleMediaType(true)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .theme(R.style.Matisse_Zhihu)
                .imageEngine(new GlideEngine());
        mSpec = SelectionSpec.getInstance();
        mMediaStoreCompat = new MediaStoreCompat(this);
        mMediaStoreCompat.setCaptureStrategy(mSpec.captureStrategy);
        //滚动到底部
        mRunnable = new Runnable() {
            @Override
            public void run() {
                // Scrolls to the height of the scroll view's first child, which is the bottom of
                // its content.
                auto_scroll_view.smoothScrollTo(0, auto_scroll_view.getChildAt(0).getHeight());
            }
        };
        setTitle("AI答疑");
        // Four suggested questions built from the stored "left_name"; the same list backs the
        // click handler below, which reads the tapped item by position.
        contentLists.add(SPUtil.getString(this, "left_name") + "要考哪些科目？");
        contentLists.add("有" + SPUtil.getString(this, "left_name") + "真题吗？");
        contentLists.add(SPUtil.getString(this, "left_name") + "考试难度如何？");
        contentLists.add(SPUtil.getString(this, "left_name") + "各科的考试内容是什么？");
        aiAdapter = new AiAdapter();
        rc_ai_content.setLayoutManager(new LinearLayoutManager(this));
        rc_ai_content.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(this, 10)));
        rc_ai_content.setAdapter(aiAdapter);
        aiAdapter.setNewData(contentLists);
        aiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A disabled send button means an answer is still pending, so taps are ignored
                // until aiDoubaoText or the completion listener re-enables it.
                if (!img_send.isEnabled()) {
                    return;
                }
                // The question is put in the input so the request below can read it back as the
                // send button does; the input is cleared again right after the request.
                et_text.setText(contentLists.get(position));
                AiHistoryBean historyBean = new AiHistoryBean();
                historyBean.content = contentLists.get(position);
                historyBean.flag = 0;
                historyBean.thumb = imageUrl;
                aiAnswerAdapter.addData(historyBean);
                AiHistoryBean historyBean1 = new AiHistoryBean();
                historyBean1.content = "回答中...";
                historyBean1.flag = 1;
                aiAnswerAdapter.addData(historyBean1);
                img_send.setEnabled(false);
                // When "left_id" was never stored, the default -100 is sent as the string "-100".
                mPresenter.aiDoubaoText("0", SPUtil.getInt(AiHomeResolutionActivity.this, "left_id", -100) + "", et_text.getText().toString().trim(), imageUrl, token_id);
                et_text.setText("");
                imageUrl = "";
                ImageLoadUtil.loadImg(AiHomeResolutionActivity.this, imageUrl, img_ai, 0);
                rl_img.setVisibility(View.GONE);
                // The delay lets the two new rows lay out before the content height is measured
                // for the scroll.
                auto_scroll_view.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (auto_scroll_view.getChildAt(0) != null)
                            auto_scroll_view.smoothScrollTo(0, auto_scroll_view.getChildAt(0).getHeight());
                    }
                }, 300);
            }
        });
        aiAnswerAdapter = new AiCourseResolutionAdapter(auto_scroll_view);
        rc_ai_chat.setLayoutManager(new LinearLayoutManager(this));
        rc_ai_chat.setAdapter(aiAnswerAdapter);
        // When an answer's text display completes, the send button is re-enabled, as aiDoubaoText
        // also does.
        aiAnswerAdapter.setOnCompleteListener(new SmartTextView.OnCompleteListener() {
            @Override
            public void onComplete() {
                img_send.setEnabled(true);
            }
        });
        aiAnswerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Copies the tapped row's content as plain text; clipboardManager is obtained in
                // initData.
                ClipData clipData = ClipData.newPlainText("label", ((AiHistoryBean) adapter.getData().get(position)).content);
                // 把clip对象放在剪贴板中
                clipboardManager.setPrimaryClip(clipData);
                ToastUtil.showShort(AiHomeResolutionActivity.this, "复制成功");
            }
        });

    }

    private List<String> contentLists = new ArrayList<>();

    @Override
    protected void initData() {
        clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
    }

    private AiCourseResolutionAdapter aiAnswerAdapter;


    @OnClick({R.id.img_send, R.id.rtv_photo, R.id.tv_cancel, R.id.tv_rotate, R.id.tv_save, R.id.img_close})
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        switch (v.getId()) {
            case R.id.img_close:
                // Removes the attached photo: clearing imageUrl means the next send carries no
                // image, and loading the empty URL resets the thumbnail.
                imageUrl = "";
                ImageLoadUtil.loadImg(AiHomeResolutionActivity.this, imageUrl, img_ai, 0);
                rl_img.setVisibility(View.GONE);
                break;
            case R.id.img_send:
                // Sends only when there is trimmed text or a photo; a photo alone is sent with an
                // empty content string.
                if (!TextUtils.isEmpty(et_text.getText().toString().trim()) || !TextUtils.isEmpty(imageUrl)) {
                    hideKeyboard();
                    AiHistoryBean historyBean = new AiHistoryBean();
                    historyBean.content = et_text.getText().toString().trim();
                    historyBean.flag = 0;
                    historyBean.thumb = imageUrl;
                    aiAnswerAdapter.addData(historyBean);
                    AiHistoryBean historyBean1 = new AiHistoryBean();
                    historyBean1.content = "回答中...";
                    historyBean1.flag = 1;
                    aiAnswerAdapter.addData(historyBean1);
                    img_send.setEnabled(false);
                    // The input is read here before it is cleared on the next line; swapping those
                    // steps would send an empty question.
                    mPresenter.aiDoubaoText("0", SPUtil.getInt(AiHomeResolutionActivity.this, "left_id", -100) + "", et_text.getText().toString().trim(), imageUrl, token_id);
                    et_text.setText("");
                    imageUrl = "";
                    ImageLoadUtil.loadImg(AiHomeResolutionActivity.this, imageUrl, img_ai, 0);
                    rl_img.setVisibility(View.GONE);
                    auto_scroll_view.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (auto_scroll_view.getChildAt(0) != null)
                                auto_scroll_view.smoothScrollTo(0, auto_scroll_view.getChildAt(0).getHeight());
                        }
                    }, 300);
                }
                break;
            case R.id.rtv_photo:
                // Capture is offered only while no photo is attached, so at most one image goes
                // with a question.
                if (TextUtils.isEmpty(imageUrl)) {

                    XXPermissions.with(AiHomeResolutionActivity.this)
                            .permission(Permission.CAMERA)
                            .permission(Permission.Group.STORAGE)
                            .interceptor(new PermissionInterceptor())
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    // Proceeds only if every requested permission, camera and the
                                    // storage group, was granted; a partial grant does nothing.
                                    if (!all) {
                                        return;
                                    }
                                    mMediaStoreCompat.dispatchCaptureIntent(AiHomeResolutionActivity.this, REQUEST_CODE_CAPTURE);
                                }
                            });

                }
                break;

            case R.id.tv_cancel:
                // Discarding hides the crop editor without any upload, so no photo gets attached.
                cropImageView.clearImage();
                rl_layout.setVisibility(View.GONE);
                break;
            case R.id.tv_rotate:
                degrees += 90;
                // Rotates the crop image a quarter turn per tap; four taps bring it back to the
                // start.
                cropImageView.rotateImage(90);
                break;
            case R.id.tv_save:
                rl_layout.setVisibility(View.GONE);
                // The cropped bitmap is written to a file and uploaded; the attachment appears
                // only once setOssUpload returns its URL.
                Bitmap croppedImage = cropImageView.getCroppedImage();
                mPresenter.setOssUpload(Tools.bitmapToFile(this, croppedImage));
                break;
        }
    }

    private void hideKeyboard() {
        //关闭键盘
        // 隐藏软键盘
        View view = getCurrentFocus();
        // Without a focused view there is no window token to hide the keyboard from, so nothing is
        // done.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void getAiHistory(List<AiHistoryBean> list) {
        // Takes the token from the newest, last, history item and only when it is non-empty, so an
        // empty history or a blank token keeps the current one.
        if (!list.isEmpty()) {
            if (!TextUtils.isEmpty(list.get(list.size() - 1).token_id)) {
                token_id = list.get(list.size() - 1).token_id;
            }
        }
        aiAnswerAdapter.setNewData(list);
        // Waits 800 ms so the list is laid out before scrolling to the bottom.
        mHandler.postDelayed(mRunnable, 800);
    }

    @Override
    public void aiDoubaoText(AiHistoryBean bean) {
        // Unlike the history path, the answer's token is taken even when empty, replacing the
        // current one.
        token_id = bean.token_id;
        // Removes the last row, which is the "回答中..." placeholder added on send; with the user row
        // at 4 and the placeholder at 5, item 5 is removed and the answer is appended in its
        // place.
        aiAnswerAdapter.remove(aiAnswerAdapter.getItemCount() - 1);
        AiHistoryBean historyBean = new AiHistoryBean();
        historyBean.content = bean.desc;
        historyBean.flag = 1;
        // isNeedAnimal is set only for fresh answers, so rows loaded from history are shown
        // without it.
        historyBean.isNeedAnimal = true;
        aiAnswerAdapter.addData(historyBean);
        img_send.setEnabled(true);
    }

    private int degrees = 0;

    @Override
    public void setOssUpload(BaseResponse baseResponse) {
        // The upload reply's message field carries the image URL.
        imageUrl = baseResponse.getMessage();
        ImageLoadUtil.loadImg(AiHomeResolutionActivity.this, imageUrl, img_ai, 0);
        rl_img.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful capture with this request code is handled; a cancelled camera leaves
        // the crop editor hidden.
        if (requestCode == REQUEST_CODE_CAPTURE && resultCode == RESULT_OK) {
            rl_layout.setVisibility(View.VISIBLE);
            String currentPhotoPath = mMediaStoreCompat.getCurrentPhotoPath();
            // Compresses the captured file into Tools.getPath(), where ignoreBy(100) leaves files
            // under 100 KB uncompressed, then decodes the result into the crop view. The editor is
            // shown before compression finishes, and on error no image is set in it.
            Luban.with(this).load(currentPhotoPath)
                    .ignoreBy(100)
                    .setTargetDir(Tools.getPath())
                    .setCompressListener(new OnCompressListener() { //设置回调
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(File file) {
                            // 压缩成功后调用，返回压缩后的图片文件
                            Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                            cropImageView.setImageBitmap(bitmap);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // 当压缩过程出现问题时调用
                        }
                    }).launch();    //启动压缩
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes a pending history scroll so it cannot run after the activity is destroyed.
        if (mHandler != null && mRunnable != null) {
            mHandler.removeCallbacks(mRunnable);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ai_course_resolution_layout;
    }
}
