/*
 * Shows one Q&A post: a header with the author, status, text and pictures, an optional linked exam
 * question with its answer and analysis, and the list of replies below. The post id comes from the
 * launching intent; initData fetches the post, and getSquareDetails fills the screen from it. A
 * reply dialog lets the user add pictures, which are compressed and uploaded one by one. Each
 * returned URL is written back to its picture, and the reply text is then sent with the picture
 * list. A successful reply reloads the whole post.
 */
package com.renvenia.shyitiku.module.dayi;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.rx.BaseResponse;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.DayiReplyBean;
import com.renvenia.shyitiku.bean.PicBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.dayi.adapter.ChoosePicAdapter;
import com.renvenia.shyitiku.module.dayi.adapter.CircleDetailsAdapter;
import com.renvenia.shyitiku.module.dayi.adapter.ImageAdapter;
import com.renvenia.shyitiku.module.dayi.contract.DayiDetailsContract;
import com.renvenia.shyitiku.module.dayi.presenter.DayiDetailsPresenter;
import com.renvenia.shyitiku.module.home.adapter.DayiAnswerAdapter;
import com.renvenia.shyitiku.permission.PermissionInterceptor;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.util.FontUtils;
import com.renvenia.shyitiku.util.ImageGetterUtils;
import com.renvenia.shyitiku.util.ImageLoadUtil;
import com.renvenia.shyitiku.util.Tools;
import com.renvenia.shyitiku.widget.MaxRecycleview;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.shyitiku.widget.SpaceDecoration;
import com.renvenia.yitiku.R;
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

public class DaYiDetailsActivity extends BaseActivity<DayiDetailsPresenter> implements DayiDetailsContract.View {
    @BindView(R.id.rc_zl_type)
    RelativeLayout rl_look;
    @BindView(R.id.iv_close_header)
    ImageView iv_look;
    @BindView(R.id.li_dati)
    LinearLayout li_shiti;
    @BindView(R.id.tv_exam_details_count)
    TextView tv_my_answer;
    @BindView(R.id.tv_success)
    TextView tv_zhengque_answer;
    @BindView(R.id.tv_stxj)
    TextView tv_zhankai;
    @BindView(R.id.answer_title)
    TextView answer_title;
    @BindView(R.id.pe_three)
    MaxRecycleview rc_answer_child;

    @BindView(R.id.rtv_k_title)
    RTextView rtv_tiwen;//提问


    @BindView(R.id.player_jx_video)
    RecyclerView rc_circle_details;
    /**
     * Set on the reply list only; the picture grid in the header gets its own manager in
     * getSquareDetails.
     */
    private LinearLayoutManager layoutManager;
    private CircleDetailsAdapter circleDetailsAdapter;
    private String id;

    private TextView tv_circle_dl_name, tv_circle_dl_time, tv_circle_dl_content;
    private ImageView iv_circle_dl_header;
    private RecyclerView rc_dl_circle;
    private RTextView tv_dl_desc;
    private ImageAdapter imageAdapter;
    /**
     * Public and never filled within this class; the replies shown come from the fetched post
     * instead.
     */
    public List<DayiReplyBean> mlists = new ArrayList<>();

    /**
     * Pictures chosen for the reply, shared with the dialog's ChoosePicAdapter, which is notified
     * after each removal or URL update.
     */
    private List<PicBean> mPics = new ArrayList<>();
    /**
     * Pictures whose upload has started, kept in start order so each upload response can be paired
     * with the oldest one still waiting.
     */
    private final List<PicBean> mUploading = new ArrayList<>();
    private ChoosePicAdapter choosePicAdapter = new ChoosePicAdapter();

    @BindView(R.id.rl_view)
    RTextView rtv_empty;
    /**
     * Insert position for the next chosen picture, and the index used by the delete handler.
     */
    private int current;
    /**
     * Tracks whether the linked question's answer section is expanded; it starts collapsed and
     * each tap on its row flips it.
     */
    private boolean isLook = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_dayi_details_header_layout;
    }

    @Override
    public void initPresenter() {
        // The id must be read here because initData sends it with the first request; an intent
        // without "id" sends null.
        id = getIntent().getStringExtra("id");
        mPresenter.setVM(this);
    }

    @Override
    public void setThemeStyle() {
        getWindow().setBackgroundDrawable(null);
        setTransparentStatusBar(false);
    }

    @Override
    public void initView() {
        setHeaderVisibility(false);

        // The post body is inflated as a separate view and added as the reply list's header, so it
        // scrolls with the replies.
        View headerView = View.inflate(this, R.layout.activity_dasai_details, null);
        iv_circle_dl_header = headerView.findViewById(R.id.item_tv_money);
        tv_circle_dl_name = headerView.findViewById(com.common.base.R.id.title_tv);
        tv_circle_dl_time = headerView.findViewById(R.id.toolbar);
        tv_circle_dl_content = headerView.findViewById(R.id.title_text);
        tv_dl_desc = headerView.findViewById(R.id.tv_address);
        rc_dl_circle = headerView.findViewById(R.id.pop_layout);

        imageAdapter = new ImageAdapter();
        rc_dl_circle.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(this, 8)));
        imageAdapter.bindToRecyclerView(rc_dl_circle);
        imageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The picture adapter's items are plain strings, so the clicked item is opened
                // directly as the image in a dialog.
                String s = (String) adapter.getData().get(position);
                DialogUtil.createImageDailog1(DaYiDetailsActivity.this, s);
            }
        });
        circleDetailsAdapter = new CircleDetailsAdapter();
        layoutManager = new LinearLayoutManager(DaYiDetailsActivity.this);
        rc_circle_details.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(this, 10)));
        rc_circle_details.setLayoutManager(layoutManager);
        circleDetailsAdapter.bindToRecyclerView(rc_circle_details);
        // The header is attached after the adapter is bound, so the first item is always the post
        // body even before any data arrives.
        circleDetailsAdapter.addHeaderView(headerView);
    }

    @Override
    protected void initData() {
        // Called again after a successful reply, so it refreshes the post and replies in place.
        mPresenter.getSquareDetails(id);
    }

    /**
     * These ids reach doClick through the base class's doubleClickFilter, not through direct
     * listeners.
     */
    @OnClick({R.id.rc_order,
            R.id.rc_zl_type,
            R.id.rtv_k_title})
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        int vId = v.getId();
        // The rc_order view serves as the back button and simply closes the screen.
        if (vId == R.id.rc_order) {//返回
            finish();
        } else if (vId == R.id.rc_zl_type) {
            // Expanding shows the answer block, swaps the arrow icon and changes the label between
            // the collapse and expand texts.
            isLook = !isLook;
            li_shiti.setVisibility(isLook ? View.VISIBLE : View.GONE);
            iv_look.setImageResource(isLook ? R.mipmap.img_xj : R.mipmap.img_xjt);
            tv_zhankai.setText(isLook ? "折叠" : "展开");
        } else if (vId == R.id.rtv_k_title) {
            DialogUtil.createFbDailog(DaYiDetailsActivity.this,
                    mPics,
                    choosePicAdapter,
                    new DialogUtil.OnComfirmListening2() {
                        @Override
                        public void confirm(int pos) {
                            // The chosen slot is kept because onActivityResult inserts at this
                            // index; setOssUpload writes the URL to the picture put there.
                            current = pos;
                            // The count is checked before any permission request, so no picker
                            // opens once more than two pictures are held.
                            if (mPics.size() > 2) {
                                ToastUtil.showShort(DaYiDetailsActivity.this, "最多只能上传2张图片");
                                return;
                            }
                            XXPermissions.with(DaYiDetailsActivity.this).permission(Permission.CAMERA)
                                    .permission(Permission.Group.STORAGE)
                                    .interceptor(new PermissionInterceptor())
                                    .request(new OnPermissionCallback() {
                                        @Override
                                        public void onGranted(List<String> permissions, boolean all) {
                                            // If any requested permission is missing, the whole
                                            // detail screen closes, not just the picker.
                                            if (!all) {
                                                finish();
                                                return;
                                            }
                                            choosePic();
                                        }

                                        @Override
                                        public void onDenied(List<String> permissions, boolean never) {
                                            finish();
                                        }
                                    });
                        }
                    },
                    new DialogUtil.OnComfirmListening2() {
                        @Override
                        public void confirm(int current) {
                            // The delete callback stores the tapped index into the shared field
                            // before removing it from mPics.
                            DaYiDetailsActivity.this.current = current;
                            mPics.remove(DaYiDetailsActivity.this.current);
                            choosePicAdapter.notifyDataSetChanged();
                        }
                    },
                    new DialogUtil.OnComfirmListening3() {
                        @Override
                        public void confirm(String... msg) {
                            // msg[0] is the reply text; it goes out with the current picture list,
                            // including any picture whose URL has not been set yet.
                            mPresenter.setSquareComm(id, msg[0], mPics);
                        }
                    });
        }
    }


    @Override
    public void getSquareDetails(DayiReplyBean data) {
        // The question block is filled only when both the question id and the question object are
        // present; otherwise its whole row is hidden.
        if (data.question_id != null && data.question != null) {
            if (data.question.title.contains("<img")) {
                // Both a and year hold the index of the first "<img"; the text before it stays as
                // is, and the rest is wrapped in a paragraph, so "Q1<img src=x>" becomes
                // "Q1<p><img src=x></p>".
                int a = data.question.title.indexOf("<img");
                int year = data.question.title.indexOf("<img");
                answer_title.setText(Html.fromHtml(data.question.title.substring(0, a) + "<p>" + data.question.title.substring(year) + "</p>", new ImageGetterUtils.MyImageGetter(DaYiDetailsActivity.this, answer_title), null));//渲染img标签
            } else {
                answer_title.setText(Html.fromHtml(data.question.title, new ImageGetterUtils.MyImageGetter(DaYiDetailsActivity.this, answer_title), null));//渲染img标签
            }
            // A question of type "3" gets no options list; every other type shows select_list in a
            // vertical list.
            if (!data.question.type.equals("3")) {
                rc_answer_child.setLayoutManager(new LinearLayoutManager(this));
                DayiAnswerAdapter answerAdapter = new DayiAnswerAdapter();
                rc_answer_child.setAdapter(answerAdapter);
                answerAdapter.setNewData(data.question.select_list);
            }
            tv_zhengque_answer.setText("正确答案:    " + data.question.answer);
            // An empty analysis is shown as "- -" instead of a blank line.
            tv_my_answer.setText("解析:" + (TextUtils.isEmpty(data.question.content) ? "- -" : data.question.content));
        } else {
            rl_look.setVisibility(View.GONE);
        }

        ImageLoadUtil.loadCircleImg(this, data.users.headImgUrl,
                iv_circle_dl_header,
                R.mipmap.img_daoshoujia);
        // Status 0 and 1 pick their own label prefix and any other value uses the third one; only
        // status 2 gets the green icon and colour, and every other status gets the blue ones.
        tv_circle_dl_content.setText(FontUtils
                .setTextColorAndImage(this, (data.status == 0 ? "审核中" : data.status == 1 ? "答疑中" : "已完成") + data.content,
                        data.status == 2 ? R.mipmap.img_daka : R.mipmap.img_daka_blue,
                        data.status == 2 ? R.color.color_10A673 : R.color.color_F6,
                        0, 3));
        tv_circle_dl_name.setText(data.users.nickname);
        tv_circle_dl_time.setText(data.created_at);
        // The empty-state view is shown only when the post has no replies.
        rtv_empty.setVisibility(data.comm.isEmpty() ? View.VISIBLE : View.GONE);
        tv_dl_desc.setText("来源于:" + data.comefrom);
        // One picture uses a single column and an even count uses a two-column grid; an odd count
        // above one keeps whatever layout manager the list already has.
        if (data.pics.size() == 1) {
            rc_dl_circle.setLayoutManager(new LinearLayoutManager(this));
        } else {
            if (data.pics.size() % 2 == 0) {
                GridLayoutManager gridLayoutManager = new GridLayoutManager(
                        this, 2);
                rc_dl_circle.setLayoutManager(gridLayoutManager);
            }
        }
        imageAdapter.setNewData(data.pics);
        // The follow-up button appears only while the post is at status 1 and already has at least
        // one reply.
        rtv_tiwen.setVisibility((data.status == 1 && !data.comm.isEmpty()) ? View.VISIBLE : View.GONE);
        if (!data.comm.isEmpty()) {
            // Flagging the last reply lets the reply adapter treat it differently; this is done
            // before setNewData so the flag is present on first bind.
            data.comm.get(data.comm.size() - 1).isLast = true;
        }
        circleDetailsAdapter.setNewData(data.comm);
    }

    /**
     * 选择图片
     */
    private void choosePic() {
        // Images only, with camera capture saved through the app's file provider and portrait
        // orientation. The result comes back to onActivityResult with request code 0.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .capture(true)
                .captureStrategy(new CaptureStrategy(true,
                        "com.renvenia.shyitiku.fileprovider"))
                .showSingleMediaType(true)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .theme(com.zhihu.matisse.R.style.Matisse_Dracula)
                .imageEngine(new GlideEngine())
                .forResult(0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, so any activity result with RESULT_OK is treated as a
        // picker result.
        if (resultCode == RESULT_OK) {
            // The picture is added to mPics right away with its local path, before compression or
            // upload, so the dialog can show it at once.
            final PicBean pic = new PicBean(Matisse.obtainPathResult(data).get(0));
            mPics.add(current, pic);
            // Luban leaves files under 100 KB uncompressed and writes the others to
            // Tools.getPath(); only a successful compression triggers an upload.
            Luban.with(this)
                    .load(Matisse.obtainPathResult(data).get(0))
                    .ignoreBy(100)
                    .setTargetDir(Tools.getPath())
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(File file) {
                            // The picture is queued before the upload request is sent, so a
                            // response can never arrive before its picture is in mUploading.
                            mUploading.add(pic);
                            mPresenter.setOssUpload(file);
                        }

                        @Override
                        public void onError(Throwable e) {

                        }
                    }).launch();
        }
    }

    @Override
    public void setOssUpload(BaseResponse data) {
        // The uploaded URL comes back in the message field (none for a failed upload). It is
        // written to the picture whose upload was started first and has not yet had a response.
        mUploading.remove(0).url = data.getMessage();
        choosePicAdapter.notifyDataSetChanged();
    }

    @Override
    public void setSquareComm(BaseResponse data) {
        // The toast confirms the reply; initData then refetches the post so the new reply and any
        // status change appear.
        ToastUtil.showShort(DaYiDetailsActivity.this, "回复成功");
        initData();
    }
}
