/*
 * Shows one question-and-answer post: the author header, the post's pictures, an optional linked
 * exam question and the reply thread. It also offers a dialog for posting a follow-up with
 * pictures. initPresenter reads the post id, then initData asks the presenter for details. Those
 * arrive in getSquareDetails, which fills the hand-inflated header and both adapters. Adding a
 * picture runs through a permission request, the Matisse picker, Luban compression and an upload.
 * mUploading pairs each upload reply with its picture in start order. A successful reply reloads
 * the whole page.
 */
package com.renvenia.yitiku.module.dayi;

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
import com.renvenia.yitiku.bean.DayiReplyBean;
import com.renvenia.yitiku.bean.PicBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.dayi.adapter.ChoosePicAdapter;
import com.renvenia.yitiku.module.dayi.adapter.CircleDetailsAdapter;
import com.renvenia.yitiku.module.dayi.adapter.ImageAdapter;
import com.renvenia.yitiku.module.dayi.contract.DayiDetailsContract;
import com.renvenia.yitiku.module.dayi.presenter.DayiDetailsPresenter;
import com.renvenia.yitiku.module.home.adapter.DayiAnswerAdapter;
import com.renvenia.yitiku.permission.PermissionInterceptor;
import com.renvenia.yitiku.util.DialogUtil;
import com.renvenia.yitiku.util.FontUtils;
import com.renvenia.yitiku.util.ImageGetterUtils;
import com.renvenia.yitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.util.Tools;
import com.renvenia.yitiku.widget.MaxRecycleview;
import com.renvenia.yitiku.widget.RTextView;
import com.renvenia.yitiku.widget.SpaceDecoration;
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


    //解析
    @BindView(R.id.tv_my_answer)
    TextView tv_my_answer;

    //正确答案
    @BindView(R.id.tv_zhengque_answer)
    TextView tv_zhengque_answer;

    @BindView(R.id.iv_look)
    ImageView iv_look;

    //展开
    @BindView(R.id.tv_zhankai)
    TextView tv_zhankai;

    /**
     * Holds the question body; it is hidden until rl_look is tapped.
     */
    @BindView(R.id.li_shiti)
    LinearLayout li_shiti;

    @BindView(R.id.rc_circle_details)
    RecyclerView rc_circle_details;

    /**
     * Option list, filled only for questions whose type is not "3".
     */
    @BindView(R.id.rc_answer_child)
    MaxRecycleview rc_answer_child;

    //题目是否展开
    private boolean isLook;

    /**
     * Shown only when the post has no replies.
     */
    @BindView(R.id.rtv_empty)
    RTextView rtv_empty;


    @BindView(R.id.answer_title)
    TextView answer_title;

    /**
     * Visible only while status is 1 and at least one reply exists.
     */
    @BindView(R.id.rtv_tiwen)
    RTextView rtv_tiwen;//提问

    @BindView(R.id.rl_look)
    RelativeLayout rl_look;

    /**
     * These header views are looked up in initView from the inflated header layout, not bound by
     * ButterKnife.
     */
    private RecyclerView rc_dl_circle;
    //头部
    private ImageView iv_circle_dl_header;
    private TextView tv_circle_dl_name, tv_circle_dl_time, tv_circle_dl_content;
    private RTextView tv_dl_desc;

    public List<DayiReplyBean> mlists = new ArrayList<>();
    private CircleDetailsAdapter circleDetailsAdapter;
    private ImageAdapter imageAdapter;

    private LinearLayoutManager layoutManager;

    private String id;

    /**
     * Pictures chosen for the reply, shared with the dialog's ChoosePicAdapter and sent with
     * setSquareComm. Each PicBean gets its url when its upload reply arrives.
     */
    private List<PicBean> mPics = new ArrayList<>();
    /**
     * Pictures whose compressed file has gone to upload, in start order; setOssUpload takes from
     * the front.
     */
    private final List<PicBean> mUploading = new ArrayList<>();

    private ChoosePicAdapter choosePicAdapter = new ChoosePicAdapter();

    /**
     * Slot index chosen in the dialog: onActivityResult inserts the picked picture there and the
     * delete callback removes the picture there.
     */
    private int current = 0;

    @Override
    public void initPresenter() {
        // Read here, before initData runs, because getSquareDetails needs it; it is null if the
        // extra is missing.
        id = getIntent().getStringExtra("id");
        mPresenter.setVM(this);
    }

    @Override
    public void setThemeStyle() {
        getWindow().setBackgroundDrawable(null);
        setTransparentStatusBar(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dayi_details;
    }

    @Override
    public void initView() {

        setHeaderVisibility(false);
        // Inflated by hand and later added as the adapter header, so its child views are found
        // here.
        View view = View.inflate(this, R.layout.item_dayi_details_header, null);

        iv_circle_dl_header = view.findViewById(R.id.iv_circle_dl_header);
        tv_circle_dl_name = view.findViewById(R.id.tv_circle_dl_name);
        tv_circle_dl_time = view.findViewById(R.id.tv_circle_dl_time);
        tv_circle_dl_content = view.findViewById(R.id.tv_circle_dl_content);
        tv_dl_desc = view.findViewById(R.id.tv_dl_desc);
        rc_dl_circle = view.findViewById(R.id.rc_dl_circle);

        imageAdapter = new ImageAdapter();
        rc_dl_circle.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(this, 8.0f)));
        imageAdapter.bindToRecyclerView(rc_dl_circle);
        imageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Items are cast to url strings; tapping one opens it in an image dialog.
                String url = (String) baseQuickAdapter.getData().get(i);
                DialogUtil.createImageDailog1(DaYiDetailsActivity.this, url);
            }
        });

        circleDetailsAdapter = new CircleDetailsAdapter();
        layoutManager = new LinearLayoutManager(this);
        rc_circle_details.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(this, 10.0f)));
        rc_circle_details.setLayoutManager(layoutManager);
        circleDetailsAdapter.bindToRecyclerView(rc_circle_details);

        // Added after binding, so the post header scrolls above the replies.
        circleDetailsAdapter.addHeaderView(view);
    }

    /**
     * 数据
     */
    @Override
    protected void initData() {
        // Also called after a reply succeeds, which reloads the whole post.
        mPresenter.getSquareDetails(id);
    }

    @OnClick({R.id.iv_dayi_back, R.id.rl_look, R.id.rtv_tiwen})
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        switch (v.getId()) {
            case R.id.iv_dayi_back:
                finish();
                break;
            case R.id.rl_look://题目
                //点击展开
                isLook = !isLook;
                li_shiti.setVisibility(isLook ? View.VISIBLE : View.GONE);
                iv_look.setImageResource(isLook ? R.mipmap.img_dayi_look_on : R.mipmap.img_dayi_look_off);
                tv_zhankai.setText(isLook ? "折叠" : "展开");
                break;
            case R.id.rtv_tiwen://提问
                DialogUtil.createFbDailog(this, mPics, choosePicAdapter, new DialogUtil.OnComfirmListening2() {
                    @Override
                    public void confirm(int index) {

                        // Set before the count check so that onActivityResult knows the slot even
                        // though the picker opens later.
                        current = index;

                        // Refuses to open the picker once mPics holds more than two pictures.
                        if (mPics.size() > 2) {
                            ToastUtil.showShort(DaYiDetailsActivity.this, "最多只能上传2张图片");
                            return;
                        }
                        XXPermissions.with(DaYiDetailsActivity.this).permission(Permission.CAMERA).permission(Permission.Group.STORAGE).interceptor(new PermissionInterceptor()).request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean allGranted) {
                                // If any permission is missing, the whole screen closes, not only
                                // the picker.
                                if (!allGranted) {
                                    finish();
                                    return;
                                }
                                choosePic();
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                                finish();
                            }
                        });


                    }
                }, new DialogUtil.OnComfirmListening2() {
                    @Override
                    public void confirm(int index) {
                        current = index;
                        // Removes the picture at the tapped slot and refreshes the dialog list.
                        mPics.remove(current);
                        choosePicAdapter.notifyDataSetChanged();
                    }
                }, new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... index) {
                        // Sends the dialog's first string with the post id and mPics, including
                        // whatever urls have arrived so far.
                        mPresenter.setSquareComm(id, index[0], mPics);
                    }
                });
                break;
        }
    }

    /**
     * 详情
     *
     * @param result
     */
    @Override
    public void getSquareDetails(DayiReplyBean result) {
        // Without a linked question, the toggle row is hidden and every question view is left
        // unset.
        if (result.question_id == null || result.question == null) {
            rl_look.setVisibility(View.GONE);
        } else {

            if (result.question.title.contains("<img")) {
                // Keeps the text before the first <img as it is and wraps everything from there on
                // in <p>. For example, "Q1<img src=a>" becomes "Q1<p><img src=a></p>".
                answer_title.setText(Html.fromHtml(result.question.title.substring(0, result.question.title.indexOf("<img")) + "<p>" + result.question.title.substring(result.question.title.indexOf("<img")) + "</p>", new ImageGetterUtils.MyImageGetter(this, answer_title), null));
            } else {
                answer_title.setText(Html.fromHtml(result.question.title, new ImageGetterUtils.MyImageGetter(this, answer_title), null));
            }

            // type must be non-null here; type "3" gets no option list.
            if (!result.question.type.equals("3")) {
                rc_answer_child.setLayoutManager(new LinearLayoutManager(this));
                DayiAnswerAdapter dayiAnswerAdapter = new DayiAnswerAdapter();
                rc_answer_child.setAdapter(dayiAnswerAdapter);
                dayiAnswerAdapter.setNewData(result.question.select_list);
            }


            tv_zhengque_answer.setText("正确答案:    " + result.question.answer);
            tv_my_answer.setText("解析:" + (TextUtils.isEmpty(result.question.content) ? "- -" : result.question.content));
        }

        ImageLoadUtil.loadCircleImg(this, result.users.headImgUrl, iv_circle_dl_header, R.mipmap.img_default_head1);
        // Status 0 prefixes 审核中, status 1 prefixes 答疑中 and any other value prefixes 已完成. Only
        // status 2 switches to img_daka_white and color_10A673, so status 3 shows 已完成 with the
        // other icon and colour.
        tv_circle_dl_content.setText(FontUtils.setTextColorAndImage(this, ((result.status == 0 ? "审核中" : (result.status == 1 ? "答疑中" : "已完成")) + result.content), result.status != 2 ? R.mipmap.img_dayi_text_bj : R.mipmap.img_daka_white, result.status != 2 ? R.color.color_F6 : R.color.color_10A673, 0, 3));
        tv_circle_dl_name.setText(result.users.nickname);
        tv_circle_dl_time.setText(result.created_at);
        rtv_empty.setVisibility(result.comm.isEmpty() ? View.VISIBLE : View.GONE);
        tv_dl_desc.setText("来源于:" + result.comefrom);

        // One picture uses a single-column list and an even count, zero included, a two-column
        // grid. Other counts keep whatever layout manager was set before.
        if (result.pics.size() == 1) {
            rc_dl_circle.setLayoutManager(new LinearLayoutManager(this));
        } else if (result.pics.size() % 2 == 0) {
            GridLayoutManager gridLayoutManage = new GridLayoutManager(this, 2);
            rc_dl_circle.setLayoutManager(gridLayoutManage);
        }

        imageAdapter.setNewData(result.pics);

        // A follow-up is offered only while the post is in status 1 and already has replies.
        rtv_tiwen.setVisibility(result.status == 1 && !result.comm.isEmpty() ? View.VISIBLE : View.GONE);

        // Flags the last reply with isLast before the list goes to the adapter.
        if (!result.comm.isEmpty())
            result.comm.get(result.comm.size() - 1).isLast = true;

        circleDetailsAdapter.setNewData(result.comm);
    }

    /**
     * Opens the picker for images only, with camera capture through the given FileProvider
     * authority, portrait orientation and request code 0.
     */
    private void choosePic() {
        // 图片选择
        Matisse.from(this).choose(MimeType.ofImage())
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.renvenia.yitiku.fileprovider"))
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
        // Only the first picked path is used. Its uncompressed path goes into mPics at slot
        // current straight away, which needs current between 0 and mPics.size().
        if (resultCode == RESULT_OK) {
            final PicBean pic = new PicBean(Matisse.obtainPathResult(data).get(0));
            mPics.add(current, pic);
            // ignoreBy(100) leaves files of 100 KB or less uncompressed, and output is written to
            // Tools.getPath(). onError does nothing, so that picture is never queued and gets no
            // url.
            Luban.with(this).load(Matisse.obtainPathResult(data).get(0)).ignoreBy(100).setTargetDir(Tools.getPath()).setCompressListener(new OnCompressListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess(File file) {
                    // Queued before the upload starts, so the reply finds this picture at the head
                    // in start order.
                    mUploading.add(pic);
                    mPresenter.setOssUpload(file);
                }

                @Override
                public void onError(Throwable e) {
                }
            }).launch();
        }
    }

    /**
     * Each call must match one earlier onSuccess; with an empty queue, remove(0) throws
     * IndexOutOfBoundsException.
     */
    @Override
    public void setOssUpload(BaseResponse result) {
        // Writes the uploaded url (none for a failed upload) to the picture whose upload was
        // started first and has not yet had a reply.
        mUploading.remove(0).url = result.getMessage();
        // Refreshes the dialog's picture list once the url is written.
        choosePicAdapter.notifyDataSetChanged();
    }

    @Override
    public void setSquareComm(BaseResponse result) {
        ToastUtil.showShort(this, "回复成功");
        // Reloads the details so the new reply shows in the thread.
        initData();
    }

}
