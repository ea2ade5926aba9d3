/*
 * Runs an AI question-and-answer chat for one course item: it loads earlier messages, sends typed
 * text and an optional uploaded photo, and shows each reply. The intent extras ids and content are
 * read first, then initView sets up camera capture and the list, and initData shows the
 * description and asks the presenter for the history. A send adds the user's entry and a
 * placeholder reply, and disables the send button until the presenter's aiDoubaoText callback
 * swaps the placeholder for the answer. A photo goes through permission, camera, compression,
 * cropping and upload, and the returned URL is held in imageUrl until the next send. token_id is
 * taken from the history or the latest reply and goes out with each question.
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
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.rx.BaseResponse;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.AiHistoryBean;
import com.renvenia.yitiku.component.BaseActivity;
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

public class AiCourseResolutionActivity extends BaseActivity<AiDouBaoPresenter> implements AiDouBaoContract.View {

    @BindView(R.id.rc_ai_chat)
    MaxRecycleview rc_ai_chat;
    @BindView(R.id.et_text)
    EditText et_text;
    @BindView(R.id.auto_scroll_view)
    SimpleAutoScrollView auto_scroll_view;
    @BindView(R.id.img_send)
    ImageView img_send;
    @BindView(R.id.ai_course_desc)
    TextView ai_course_desc;
    @BindView(R.id.rtv_photo)
    RTextView rtv_photo;
    @BindView(R.id.rl_layout)
    LinearLayout rl_layout;
    @BindView(R.id.cropImageView)
    CropImageView cropImageView;
    @BindView(R.id.img_ai)
    ImageView img_ai;
    @BindView(R.id.rl_img)
    RelativeLayout rl_img;

    private AiCourseResolutionAdapter aiAnswerAdapter;
    private String ids;
    private String content;
    /**
     * Runs only the delayed scroll after history loads; onDestroy removes that pending callback.
     */
    private Handler mHandler = new Handler();
    private Runnable mRunnable;
    private ClipboardManager clipboardManager;
    private SelectionSpec mSpec;
    private MediaStoreCompat mMediaStoreCompat;
    /**
     * onActivityResult checks for this code to recognise the camera result.
     */
    private static final int REQUEST_CODE_CAPTURE=0X18;
    /**
     * Starts empty, is taken from the last history entry or the latest reply, and is sent with
     * every question.
     */
    private String token_id="";
    /**
     * URL of an uploaded photo waiting to be sent. While set, it lets a send go out with empty
     * text and blocks taking another photo; sending or closing the preview clears it.
     */
    private String imageUrl="";
    private int degrees=0;
    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
        ids=getIntent().getStringExtra("ids");
        content=getIntent().getStringExtra("content");
    }

    @Override
    public void initView() {
        // The chain is never launched; it only fills the shared SelectionSpec so that its capture
        // strategy, with this file-provider authority, can be handed to MediaStoreCompat below.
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
        mSpec=SelectionSpec.getInstance();
        mMediaStoreCompat=new MediaStoreCompat(this);
        mMediaStoreCompat.setCaptureStrategy(mSpec.captureStrategy);
        // Scrolls to the bottom by targeting the full height of the scroll view's first child.
        mRunnable = new Runnable() {
            @Override
            public void run() {
                auto_scroll_view.smoothScrollTo(0,auto_scroll_view.getChildAt(0).getHeight());
            }
        };
        setTitle("AI答疑");
        aiAnswerAdapter=new AiCourseResolutionAdapter(auto_scroll_view);
        rc_ai_chat.setLayoutManager(new LinearLayoutManager(this));
        rc_ai_chat.setAdapter(aiAnswerAdapter);
        // Turns the send button back on once the adapter reports that the reply text has finished.
        aiAnswerAdapter.setOnCompleteListener(new SmartTextView.OnCompleteListener() {
            @Override
            public void onComplete() {
                img_send.setEnabled(true);
            }
        });
        // A child click on any entry copies that entry's content. clipboardManager is only
        // assigned in initData, so a click relies on that having run.
        aiAnswerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ClipData clipData = ClipData.newPlainText("label",((AiHistoryBean)adapter.getData().get(position)).content);
                clipboardManager.setPrimaryClip(clipData);
                ToastUtil.showShort(AiCourseResolutionActivity.this,"复制成功");
            }
        });
    }

    @Override
    protected void initData() {
        ai_course_desc.setText(content);
        clipboardManager = (ClipboardManager)
                getSystemService(Context.CLIPBOARD_SERVICE);
        // The list comes back through getAiHistory.
        mPresenter.getAiHistory("4",ids);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ai_course_resolution_layout;
    }

    /**
     * The generated binding wires each of these views to this method.
     */
    @OnClick({R.id.img_send, R.id.rtv_photo, R.id.tv_rotate, R.id.tv_cancel, R.id.tv_save, R.id.img_close})
    @Override
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View v) {
        switch (v.getId()){
            case R.id.img_send:                //发送
                // Sending needs either trimmed text or a pending image; with neither, nothing
                // happens.
                if(TextUtils.isEmpty(et_text.getText().toString().trim()) && TextUtils.isEmpty(imageUrl)){
                    return;
                }
                hideKeyboard();
                AiHistoryBean bean=new AiHistoryBean();
                bean.content=et_text.getText().toString().trim();
                // As used here, flag 0 marks the user's entry and flag 1 marks a reply entry.
                bean.flag=0;
                bean.thumb=imageUrl;
                aiAnswerAdapter.addData(bean);
                // This placeholder must stay the last item, because aiDoubaoText removes the last
                // item when the answer arrives.
                AiHistoryBean bean1=new AiHistoryBean();
                bean1.content="回答中...";
                bean1.flag=1;
                aiAnswerAdapter.addData(bean1);
                // Disabling the button stops a second question while one is pending.
                img_send.setEnabled(false);
                // The trimmed text is read here, before the next line clears the field.
                mPresenter.aiDoubaoText("4",ids,et_text.getText().toString().trim(),imageUrl,token_id);
                et_text.setText("");
                // Clearing the image before the next send keeps it from being attached twice; the
                // preview is blanked and hidden to match.
                imageUrl="";
                ImageLoadUtil.loadImg(this,"",img_ai,0);
                rl_img.setVisibility(View.GONE);
                // The 300 ms delay lets the two new rows lay out before scrolling, and the null
                // check covers a scroll view with no child yet.
                auto_scroll_view.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(auto_scroll_view.getChildAt(0)!=null){
                            auto_scroll_view.smoothScrollTo(0,auto_scroll_view.getChildAt(0).getHeight());
                        }
                    }
                },300);

                break;
            case R.id.rtv_photo:               //拍照
                // Only one pending image is allowed at a time.
                if(!TextUtils.isEmpty(imageUrl)){
                    return;
                }
                XXPermissions.with(this)
                        .permission(Permission.CAMERA)
                        .permission(Permission.Group.STORAGE)
                        .interceptor(new PermissionInterceptor())
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // The camera opens only when every requested permission was
                                // granted.
                                if(!all){
                                    return;
                                }
                                // MediaStoreCompat creates the output file and remembers its path,
                                // which onActivityResult reads back.
                                mMediaStoreCompat.dispatchCaptureIntent(AiCourseResolutionActivity.this, REQUEST_CODE_CAPTURE);
                            }
                        });

                break;
            case R.id.tv_rotate:               //图片旋转
                degrees +=90;
                cropImageView.rotateImage(90);
                break;
            case R.id.tv_cancel:                //取消按钮
                // Cancelling drops the loaded image and hides the crop panel without uploading.
                cropImageView.clearImage();
                rl_layout.setVisibility(View.GONE);
                break;
            case R.id.tv_save:                  //提交按钮
                rl_layout.setVisibility(View.GONE);
                // The cropped bitmap is written to a file and uploaded; the URL comes back in
                // setOssUpload.
                Bitmap mCroppedImage = cropImageView.getCroppedImage();
                //保存照片并上传
                File file=Tools.bitmapToFile(this,mCroppedImage);
                mPresenter.setOssUpload(file);
                break;
            case R.id.img_close:
                imageUrl="";
                ImageLoadUtil.loadImg(this,"",img_ai,0);
                rl_img.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 输入完成，键盘消失
     */
    private void hideKeyboard() {
        View v = getCurrentFocus();
        if (v != null) {
            InputMethodManager imm = (InputMethodManager)
                    getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    @Override
    public void getAiHistory(List<AiHistoryBean> list) {
        // The token is taken only from the last entry and only if it is non-empty, so an empty
        // list leaves token_id unchanged.
        if(!list.isEmpty() && !TextUtils.isEmpty(list.get(list.size()-1).token_id)){
            token_id=list.get(list.size()-1).token_id;
        }
        aiAnswerAdapter.setNewData(list);
        // The 800 ms delay gives the new list time to lay out before scrolling to its end.
        mHandler.postDelayed(mRunnable, 800);
    }

    @Override
    public void aiDoubaoText(AiHistoryBean bean) {
        token_id=bean.token_id;
        // This assumes the placeholder is still last. For example, with 6 items the item at index
        // 5 is removed before the answer is appended.
        aiAnswerAdapter.remove(aiAnswerAdapter.getItemCount()-1);
        AiHistoryBean bean1=new AiHistoryBean();
        // The answer text comes from desc, and isNeedAnimal marks the entry for the adapter.
        bean1.content=bean.desc;
        bean1.flag=1;
        bean1.isNeedAnimal=true;
        aiAnswerAdapter.addData(bean1);
        img_send.setEnabled(true);
    }

    /**
     * 上传成功回调
     * @param baseResponse
     */
    @Override
    public void setOssUpload(BaseResponse baseResponse) {
        // The upload response carries the image URL in its message field.
        imageUrl=baseResponse.getMessage();
        ImageLoadUtil.loadImg(this,imageUrl,img_ai,0);
        rl_img.setVisibility(View.VISIBLE);
    }
    @Override
    protected void onActivityResult(int requestCode,int resultCode,Intent data){
        super.onActivityResult(requestCode,resultCode,data);
        // Only a successful return from this activity's capture request is handled.
        if(requestCode==REQUEST_CODE_CAPTURE && resultCode==RESULT_OK){
            rl_layout.setVisibility(View.VISIBLE);
            String path=mMediaStoreCompat.getCurrentPhotoPath();
            // Luban writes a compressed copy into Tools.getPath(); with ignoreBy(100), files under
            // 100 KB are left as they are.
            Luban.with(this)
                    .load(path)
                    .ignoreBy(100)
                    .setTargetDir(Tools.getPath())
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {

                        }
                        @Override
                        public void onSuccess(File file) {
                            // The compressed file is decoded and put into the crop view, which is
                            // already visible.
                            Bitmap bitmap= BitmapFactory.decodeFile(file.getAbsolutePath());
                            cropImageView.setImageBitmap(bitmap);
                        }

                        @Override
                        public void onError(Throwable e) {

                        }
                    }).launch();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler != null && mRunnable != null) {
            mHandler.removeCallbacks(mRunnable);
        }
    }
}
