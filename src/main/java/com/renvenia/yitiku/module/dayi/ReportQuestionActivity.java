/*
 * Collects a new question and sends it through ReportQuestionPresenter. initData fetches the
 * topics for the column. The picture grid picks a photo with Matisse, compresses it with Luban and
 * uploads it. The submit button posts the text, the pictures and the chosen topic. The list pics
 * is shared with ChoosePicAdapter, so every change to it is followed by a notify call. After a
 * successful post an "APP_REFRESH_QUESTION" event makes the question lists reload, then the screen
 * closes.
 */
package com.renvenia.yitiku.module.dayi;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.rx.BaseResponse;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.CateBean;
import com.renvenia.yitiku.bean.PicBean;
import com.renvenia.yitiku.bean.SubjectBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.dayi.adapter.ChoosePicAdapter;
import com.renvenia.yitiku.module.dayi.contract.ReportQuestionContract;
import com.renvenia.yitiku.module.dayi.presenter.ReportQuestionPresenter;
import com.renvenia.yitiku.permission.PermissionInterceptor;
import com.renvenia.yitiku.util.Tools;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Posts a question to the Q&A square: the user writes the question, adds up to two pictures
 * (picked, compressed and uploaded as on the answer screens) and picks one topic.
 * Extras "column_id" and "subject_id" say which exam and subject the question belongs to.
 */
public class ReportQuestionActivity extends BaseActivity<ReportQuestionPresenter> implements ReportQuestionContract.View {

    private EditText et_content;
    private BaseQuickAdapter<CateBean, BaseViewHolder> cateAdapter;
    private String column_id;
    private String subject_id;
    /**
     * Id of the chosen topic; it stays empty until a topic is tapped and is sent as it is.
     */
    private String cate_id = "";
    /**
     * Uploaded pictures. The presenter drops the last entry (the picker's "add" slot), so the
     * list always ends with an empty placeholder.
     */
    private final List<PicBean> pics = new ArrayList<>();
    /**
     * Pictures whose compressed file has gone to the presenter but whose upload reply has not come
     * back, oldest first; setOssUpload takes from the front.
     */
    private final List<PicBean> uploading = new ArrayList<>();
    private final ChoosePicAdapter choosePicAdapter = new ChoosePicAdapter();
    /** The picture slot last tapped: a picked picture goes there. */
    private int current;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setTitle("我要提问");
        column_id = getIntent().getStringExtra("column_id");
        subject_id = getIntent().getStringExtra("subject_id");
        // The empty entry is the add slot. A picked picture is inserted at the tapped position,
        // which pushes the tapped entry one place to the right.
        pics.add(new PicBean(""));
        et_content = findViewById(R.id.et_question_content);
        RecyclerView rc_pic = findViewById(R.id.rc_question_pic);
        rc_pic.setLayoutManager(new GridLayoutManager(this, 3));
        rc_pic.setAdapter(choosePicAdapter);
        choosePicAdapter.setNewData(pics);
        choosePicAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // current is set before either branch, but only the pick path uses it later, in
                // onActivityResult.
                current = position;
                if (view.getId() == R.id.item_yizuo_count) {
                    // Removal shifts later pictures left. An upload still pending for the removed
                    // picture keeps its place in uploading, so its reply is still matched to that
                    // picture and not to the next one.
                    pics.remove(position);
                    choosePicAdapter.notifyDataSetChanged();
                    return;
                }
                // With the placeholder counted, size 3 means two pictures are already in. So [a,
                // b, ""] blocks a third pick, while [a, ""] still allows one.
                if (pics.size() > 2) {
                    ToastUtil.showShort(ReportQuestionActivity.this, "最多只能上传2张图片");
                    return;
                }
                XXPermissions.with(ReportQuestionActivity.this).permission(Permission.CAMERA).permission(Permission.Group.STORAGE).interceptor(new PermissionInterceptor()).request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // The picker opens only when every requested permission, camera and
                        // storage, is granted; a partial grant does nothing.
                        if (all) {
                            choosePic();
                        }
                    }
                });
            }
        });
        RecyclerView rc_cate = findViewById(R.id.rc_question_cate);
        rc_cate.setLayoutManager(new GridLayoutManager(this, 3));
        cateAdapter = new BaseQuickAdapter<CateBean, BaseViewHolder>(R.layout.item_report_cate) {
            @Override
            protected void convert(BaseViewHolder helper, CateBean item) {
                // A topic is highlighted when its id matches cate_id, and null ids never match.
                // Tapping another topic redraws every cell, so only one stays highlighted.
                boolean chosen = item.id != null && item.id.equals(cate_id);
                helper.setText(R.id.item_cate_title, item.title)
                        .setBackgroundRes(R.id.item_cate_title, chosen ? R.drawable.drawable_report_cate_on : R.drawable.drawable_report_cate_off);
            }
        };
        rc_cate.setAdapter(cateAdapter);
        cateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                cate_id = cateAdapter.getData().get(position).id;
                cateAdapter.notifyDataSetChanged();
            }
        });
        findViewById(R.id.rtv_question_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Order of the request fields: type, column_id, subject_id, question_id, cate_id,
                // pics, content. A free question has no type and no question_id.
                mPresenter.setSquare("", column_id, subject_id, "", cate_id, pics, et_content.getText().toString().trim());
            }
        });
    }

    @Override
    protected void initData() {
        mPresenter.getSquareCate(column_id);
    }

    @Override
    public void getSquareCate(List<SubjectBean> subjects) {
        // Topics of every subject in the reply are merged into one flat grid. A null reply, or a
        // subject without topics, adds nothing, which leaves an empty grid rather than a crash.
        List<CateBean> cates = new ArrayList<>();
        if (subjects != null) {
            for (SubjectBean subject : subjects) {
                if (subject.cate != null) {
                    cates.addAll(subject.cate);
                }
            }
        }
        cateAdapter.setNewData(cates);
    }

    private void choosePic() {
        // Photos from the camera are written through the app's FileProvider authority, and the
        // result comes back to onActivityResult with request code 0.
        Matisse.from(this).choose(MimeType.ofImage())
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.renvenia.yitiku.fileprovider"))
                .showSingleMediaType(true)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .theme(R.style.Matisse_Zhihu)
                .imageEngine(new GlideEngine())
                .forResult(0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        // Only the first selected path is used.
        String path = Matisse.obtainPathResult(data).get(0);
        final PicBean pic = new PicBean(path);
        // Example: pics [""] with slot 0 tapped gives [pic, ""]. The picture shows at once with no
        // url, and setOssUpload fills the url in later.
        pics.add(current, pic);
        choosePicAdapter.notifyDataSetChanged();
        // Luban leaves images under the ignoreBy size of 100 KB uncompressed; the output goes to
        // Tools.getPath().
        Luban.with(this).load(path).ignoreBy(100).setTargetDir(Tools.getPath()).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(File file) {
                // The picture joins the queue in the same order its upload starts, which is the
                // order setOssUpload relies on.
                uploading.add(pic);
                mPresenter.setOssUpload(file);
            }

            @Override
            public void onError(Throwable e) {
            }
        }).launch();
    }

    @Override
    public void setOssUpload(BaseResponse res) {
        // As on the answer screens, the uploaded picture's url comes in the message (none for a
        // failed upload); it goes to the picture whose upload was started first and has not yet
        // had a reply.
        uploading.remove(0).url = res.getMessage();
        choosePicAdapter.notifyDataSetChanged();
    }

    @Override
    public void setSquare(BaseResponse res) {
        ToastUtil.showShort(this, "提问成功");
        // The event reaches MyDaYiFragment, which reloads from page 1.
        mRxManager.post("APP_REFRESH_QUESTION", "");
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_report_question;
    }
}
