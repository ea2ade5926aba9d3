/*
 * A bottom-sheet chat dialog. It shows a course description and a list of AI question-and-answer
 * rows, and lets the user type a question with one camera photo attached, after the photo is
 * compressed, rotated and cropped. Sending takes a round trip through the listener. img_send only
 * hands the trimmed text to sendMessage. The host then calls onSendClick to add the user row and a
 * "回答中..." placeholder and to disable sending. Later setDouBaoText replaces that placeholder with
 * the answer. On the photo path, rtv_photo starts a capture and the APP_REVIVER_PHOTO Rx event
 * opens the full-height crop overlay. Save returns the cropped bitmap through savePhoto, and
 * setSavePhoto then shows the thumbnail.
 */
package com.renvenia.yitiku.widget;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.rx.RxManager;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.AiHistoryBean;
import com.renvenia.yitiku.module.ai.adapter.AiCourseResolutionAdapter;
import com.renvenia.yitiku.permission.PermissionInterceptor;
import com.renvenia.yitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.util.Tools;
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

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class AiCourseResolutionDialog extends Dialog {

    /**
     * Kept as an Activity because the permission request, the Matisse setup and the capture intent
     * are all given it, so the capture result goes back to that Activity rather than to this
     * dialog.
     */
    private Activity context;

    private MaxRecycleview dialog_rc_ai_chat;
    private EditText et_text;
    private CustomLinearLayout rl_layout;
    private RTextView rtv_photo;
    private SimpleAutoScrollView auto_scroll_view;
    private ImageView img_send;
    private ImageView img_close;
    private TextView dialog_ai_course_desc;
    private ImageView img_ai;
    private RelativeLayout rl_img;
    private ClipboardManager clipboardManager;
    private ImageView dialog_img_close;
    private static final int REQUEST_CODE_CAPTURE = 24;
    private AiCourseResolutionAdapter aiAnswerAdapter;
    private int degrees = 0;

    private ImageView tv_cancel;
    private ImageView tv_rotate;
    private TextView tv_save;
    private CropImageView cropImageView;
    private ImageView img_quanping;
    private SelectionSpec mSpec;
    /**
     * Holds the path of the last capture file, so the same instance must both start the capture
     * and read the path when the Rx event arrives.
     */
    private MediaStoreCompat mMediaStoreCompat;

    public AiCourseResolutionDialog(Activity context) {
        super(context, R.style.BottomDialogStyle);
        this.context = context;
    }


    public interface AiCourseResolutionDialogInterface {
        void sendMessage(String content);

        void onStartActivityClick();

        void savePhoto(Bitmap croppedImage);
    }

    /**
     * The click handlers call this listener without a null check, so it must be set before the
     * user taps send, the full-screen icon or save.
     */
    AiCourseResolutionDialogInterface aiCourseResolutionDialogInterface;

    public void setOnClickChildListener(AiCourseResolutionDialogInterface aiCourseResolutionDialogInterface) {
        this.aiCourseResolutionDialogInterface = aiCourseResolutionDialogInterface;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
        setupDialogStyle();
    }

    /**
     * 显示弹窗并设置内容
     */
    public void showContent(String desc, List<AiHistoryBean> list) {
        // Views and the adapter are created in onCreate, which runs on the first show(), so show()
        // has to come before the fields below are touched.
        show();
        dialog_ai_course_desc.setText(desc);
        aiAnswerAdapter.setNewData(list);
        // The 800 ms delay lets the new rows lay out first; the scroll target is the full height
        // of the first child, which smoothScrollTo clamps to the bottom.
        auto_scroll_view.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (auto_scroll_view.getChildAt(0) != null) {
                    auto_scroll_view.smoothScrollTo(0, auto_scroll_view.getChildAt(0).getHeight());
                }
            }
        }, 800);
    }


    public void setDouBaoText(AiHistoryBean aiHistoryBean) {
        // Drops the last row, which onSendClick left as the placeholder; the answer text is taken
        // from desc, not content.
        aiAnswerAdapter.remove(aiAnswerAdapter.getItemCount() - 1);
        AiHistoryBean aiHistoryBean1 = new AiHistoryBean();
        aiHistoryBean1.content = aiHistoryBean.desc;
        // flag 1 marks an answer row and flag 0 a user row, the same as in onSendClick.
        aiHistoryBean1.flag = 1;
        aiHistoryBean1.isNeedAnimal = true;
        aiAnswerAdapter.addData(aiHistoryBean1);
        img_send.setEnabled(true);
    }


    public void setSavePhoto(String path) {
        ImageLoadUtil.loadImg(context, path, img_ai, 0);
        // While rl_img is visible, rtv_photo ignores taps, so only one photo can be attached;
        // dialog_img_close or onSendClick hides it again.
        rl_img.setVisibility(View.VISIBLE);
    }

    private void initView() {
        RxManager rxManager = new RxManager();
        // Runs whenever the APP_REVIVER_PHOTO event is received: it shows the crop overlay,
        // compresses the last captured photo and puts it in the crop view.
        rxManager.on("APP_REVIVER_PHOTO", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                rl_layout.setVisibility(View.VISIBLE);
                String photo = AiCourseResolutionDialog.this.mMediaStoreCompat.getCurrentPhotoPath();
                // Luban skips files under 100 KB (ignoreBy is in KB) and writes its output to
                // Tools.getPath(); onError does nothing, so the overlay stays open with no image
                // until cancel.
                Luban.with(AiCourseResolutionDialog.this.context).load(photo).ignoreBy(100).setTargetDir(Tools.getPath()).setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        // The window goes to full height before the bitmap is set, so the crop
                        // view has the whole screen to work with.
                        setQuanPing(true);
                        cropImageView.setImageBitmap(BitmapFactory.decodeFile(file.getAbsolutePath()));
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                }).launch();
            }
        });

        Matisse.from(context)
                .choose(MimeType.ofImage())
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.renvenia.yitiku.fileprovider"))
                .showSingleMediaType(true)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .theme(R.style.Matisse_Zhihu)
                .imageEngine(new GlideEngine());

        mSpec = SelectionSpec.getInstance();
        mMediaStoreCompat = new MediaStoreCompat(context);
        mMediaStoreCompat.setCaptureStrategy(mSpec.captureStrategy);

        // Inflated with a null parent and then set as the dialog content, so the window sizing in
        // setupDialogStyle is what sets the sheet's size.
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_ai_course_resolution_layout, null);
        setContentView(v);

        dialog_rc_ai_chat = v.findViewById(R.id.dialog_rc_ai_chat);
        et_text = v.findViewById(R.id.et_text);
        auto_scroll_view = v.findViewById(R.id.auto_scroll_view);
        img_send = v.findViewById(R.id.img_send);
        img_close = v.findViewById(R.id.img_close);
        img_quanping = v.findViewById(R.id.img_quanping);
        dialog_ai_course_desc = v.findViewById(R.id.dialog_ai_course_desc);
        rl_img = v.findViewById(R.id.rl_img);
        img_ai = v.findViewById(R.id.img_ai);
        dialog_img_close = v.findViewById(R.id.dialog_img_close);
        rtv_photo = v.findViewById(R.id.rtv_photo);
        rl_layout = v.findViewById(R.id.rl_layout);
        cropImageView = v.findViewById(R.id.cropImageView);
        tv_cancel = v.findViewById(R.id.tv_cancel);
        tv_save = v.findViewById(R.id.tv_save);
        tv_rotate = v.findViewById(R.id.tv_rotate);

        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });


        img_quanping.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                aiCourseResolutionDialogInterface.onStartActivityClick();
            }
        });

        rtv_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rl_img.getVisibility() == View.VISIBLE) {//已经上传了图片
                    return;
                }
                // Asks for camera and storage together; the capture starts only when every
                // permission is granted, and a partial grant does nothing.
                XXPermissions.with(context).permission(Manifest.permission.CAMERA).permission(Permission.Group.STORAGE)
                        .interceptor(new PermissionInterceptor()).request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        if (!allGranted) {
                            return;
                        }
                        mMediaStoreCompat.dispatchCaptureIntent(context, REQUEST_CODE_CAPTURE);
                    }
                });
            }
        });

        tv_rotate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // degrees grows by 90 on every tap and is not reset in this class; each tap turns
                // the picture 90 more.
                degrees += 90;
                cropImageView.rotateImage(90);
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the pending image and closes the overlay without calling savePhoto.
                cropImageView.clearImage();
                rl_layout.setVisibility(View.GONE);
            }
        });

        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rl_layout.setVisibility(View.GONE);
                // Puts the window back to 71% height before the crop result is handed out.
                setQuanPing(false);

                // Yields the cropped area with every 90° turn from tv_rotate applied; the host
                // gets the bitmap and setSavePhoto can display the stored result.
                Bitmap bitmap = cropImageView.getCroppedImage();
                aiCourseResolutionDialogInterface.savePhoto(bitmap);
            }
        });

        dialog_img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hiding the thumbnail lets rtv_photo take a new photo again.
                rl_img.setVisibility(View.GONE);
            }
        });


        aiAnswerAdapter = new AiCourseResolutionAdapter(auto_scroll_view);

        dialog_rc_ai_chat.setLayoutManager(new LinearLayoutManager(context));
        dialog_rc_ai_chat.setAdapter(aiAnswerAdapter);

        aiAnswerAdapter.setOnCompleteListener(new SmartTextView.OnCompleteListener() {
            @Override
            public void onComplete() {
                // The adapter reports that an answer has finished animating, and only then can a
                // new question be sent.
                img_send.setEnabled(true);
            }
        });

        aiAnswerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A child tap copies the row's text to the clipboard; rows with null or empty
                // content are skipped without a toast.
                AiHistoryBean item = (AiHistoryBean) adapter.getData().get(position);
                if (item == null) {
                    return;
                }
                //复制内容
                if (TextUtils.isEmpty(item.content)) {
                    return;
                }
                ClipData clip = ClipData.newPlainText("label", item.content);

                clipboardManager.setPrimaryClip(clip);
                ToastUtil.showShort(context, "复制成功");
            }
        });


        img_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Empty text is passed on too; nothing is added to the list here, because the host
                // is the one that calls onSendClick.
                aiCourseResolutionDialogInterface.sendMessage(et_text.getText().toString().trim());
            }
        });
    }

    private void initData() {
        clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }


    /**
     * Reads et_text again for the user row, so it must run before the field is changed; the
     * placeholder added second must stay last for setDouBaoText to remove it.
     */
    public void onSendClick(String photoUrl) {
        hideKeyboard();

        AiHistoryBean aiHistoryBean = new AiHistoryBean();
        aiHistoryBean.content = et_text.getText().toString().trim();
        aiHistoryBean.flag = 0;
        aiHistoryBean.thumb = photoUrl;
        aiAnswerAdapter.addData(aiHistoryBean);

        AiHistoryBean aiHistoryBean1 = new AiHistoryBean();
        aiHistoryBean1.content = "回答中...";
        aiHistoryBean1.flag = 1;

        aiAnswerAdapter.addData(aiHistoryBean1);
        // Sending stays disabled until setDouBaoText or the adapter's completion callback turns it
        // back on.
        img_send.setEnabled(false);
        et_text.setText("");
        // The attached photo goes with this message, so its thumbnail is hidden and rtv_photo is
        // free again.
        rl_img.setVisibility(View.GONE);
        scrollToBottom();
    }

    private void scrollToBottom() {
        // Uses a 300 ms delay, shorter than showContent's, since only two rows were added; it
        // scrolls to the first child's height, as showContent does.
        auto_scroll_view.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (auto_scroll_view.getChildAt(0) != null) {
                    auto_scroll_view.smoothScrollTo(0, auto_scroll_view.getChildAt(0).getHeight());
                }
            }
        }, 300);
    }


    // 隐藏输入法
    private void hideKeyboard() {
        // 通过当前焦点视图隐藏键盘
        View currentFocus = getCurrentFocus();
        if (currentFocus != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
    }

    @Override
    public View getCurrentFocus() {
        // 获取当前获得焦点的视图（适用于Dialog）
        Window window = getWindow();
        if (window != null) {
            // Gives null before the dialog has a window, and hideKeyboard treats that as nothing
            // to hide.
            return window.getCurrentFocus();
        }
        return null;
    }

    private void setupDialogStyle() {
        Window window = getWindow();
        if (window != null) {
            // 设置对话框在屏幕底部显示
            window.setGravity(Gravity.BOTTOM);

            // 设置宽高
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // This replaces WRAP_CONTENT from the line above; on a 2400 px tall screen the sheet
            // is (int)(2400 × 0.71) = 1704 px.
            params.height = (int) (context.getResources().getDisplayMetrics().heightPixels * 0.71); // 高度为屏幕的71%
            window.setAttributes(params);

            // 设置背景透明
            window.setBackgroundDrawableResource(android.R.color.transparent);

            // 设置动画
            window.setWindowAnimations(R.style.DialogBottom);
        }
    }

    /**
     * true makes the window fill the screen for cropping; false goes back to the same 71% height
     * as setupDialogStyle, with the same gravity, background and animation set again.
     */
    private void setQuanPing(boolean isQuanping) {
        Window window = getWindow();
        if (window != null) {
            // 设置对话框在屏幕底部显示
            window.setGravity(Gravity.BOTTOM);

            // 设置宽高
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            if (isQuanping) {
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            } else {
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.height = (int) (context.getResources().getDisplayMetrics().heightPixels * 0.71); // 高度为屏幕的71%
            }
            window.setAttributes(params);

            // 设置背景透明
            window.setBackgroundDrawableResource(android.R.color.transparent);

            // 设置动画
            window.setWindowAnimations(R.style.DialogBottom);
        }
    }

    @Override
    public void dismiss() {
        // 隐藏键盘
        hideKeyboard();

        super.dismiss(); // 调用父类方法
    }

    /**
     * 监听返回键逻辑
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back always closes the whole dialog, even while the crop overlay is open.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss();
            return true; // 消费掉返回事件
        }
        return super.onKeyDown(keyCode, event);
    }
}
