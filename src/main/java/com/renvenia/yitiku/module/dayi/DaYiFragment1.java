/*
 * Drives a Q&A screen with four parts: a horizontal subject tab strip, a teacher row and a
 * two-column featured-category grid filled from the presenter's square data, two question-list
 * pages in a ViewPager, and an AI photo search that captures, compresses, crops, uploads and then
 * shows the recognized answer in a dialog. column_id and subject_id are kept as strings matching
 * the stored "left_id" and "right_id" integers, and onResume reloads only when those or the stored
 * subject list change. The photo flow runs in order: camera capture, the "APP_REVIVER_PHOTO"
 * event, compression into cropImageView, tv_save upload, setOssUpload opening the dialog, then
 * ocrQuestion or ocrQuestionError filling the dialog views that setOssUpload stored.
 */
package com.renvenia.yitiku.module.dayi;

import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.rx.BaseResponse;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.SPUtil;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.CatsBean;
import com.renvenia.yitiku.bean.CommonTypeBean;
import com.renvenia.yitiku.bean.DayiBean;
import com.renvenia.yitiku.bean.SquareDataBean;
import com.renvenia.yitiku.bean.SubjectListBean;
import com.renvenia.yitiku.component.BaseFragment;
import com.renvenia.yitiku.module.account.AccountManager;
import com.renvenia.yitiku.module.badayuan.ChooseTestOneActivity;
import com.renvenia.yitiku.module.dayi.adapter.CatsAdapter;
import com.renvenia.yitiku.module.dayi.adapter.TeacherAdapter1;
import com.renvenia.yitiku.module.dayi.contract.DayiContract;
import com.renvenia.yitiku.module.dayi.presenter.DayiPresenter;
import com.renvenia.yitiku.module.home.adapter.HomeTabAdapter1;
import com.renvenia.yitiku.module.main.ChooseTestActivity2;
import com.renvenia.yitiku.module.main.ChooseTestActivity3;
import com.renvenia.yitiku.permission.PermissionInterceptor;
import com.renvenia.yitiku.util.CenterLayoutManager;
import com.renvenia.yitiku.util.DialogUtil;
import com.renvenia.yitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.util.Tools;
import com.renvenia.yitiku.widget.CustomSlidingTabLayout;
import com.renvenia.yitiku.widget.RTextView;
import com.renvenia.yitiku.widget.SpaceDecoration;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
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
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class DaYiFragment1 extends BaseFragment<DayiPresenter> implements DayiContract.View {

    @BindView(R.id.rc_teacher)
    RecyclerView rc_teacher;
    @BindView(R.id.rc_jx)
    RecyclerView rc_jx;
    private TeacherAdapter1 teacherAdapter;
    private CatsAdapter catsAdapter;
    /**
     * Selected column and subject ids as strings, compared against the stored "left_id" and
     * "right_id" values in onResume; they start empty so the first resume always differs and
     * triggers a load.
     */
    private String column_id = "";
    private String subject_id = "";
    private String keyword = "";
    @BindView(R.id.tab_child1)
    CustomSlidingTabLayout tab_child;
    @BindView(R.id.vp_child1)
    ViewPager vp_child;
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    private String subject_name;

    private MyDaYiFragment myDaYiFragment;
    private MyDaYiFragment myDaYiFragment1;

    private List<CommonTypeBean> commonTypeBeans = new ArrayList<>();
    /**
     * Holds the same list the featured adapter shows, so the item click can read the tapped
     * category by position.
     */
    private List<CatsBean> cats = new ArrayList<>();

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public void getSquare(DayiBean bean) {

    }

    @BindView(R.id.img_ai)
    ImageView img_ai;

    @Override
    protected void initView() {
        // Re-running onResume on this event repeats the stored-selection check, which reloads only
        // if the column, subject or subject list changed.
        mRxManager.on("APP_REFRESH_QUESTION", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                onResume();
            }
        });

        setInitDataNow(true);
        ImageLoadUtil.loadImg(getActivity(), "https://app.example/ai/ai_notice.png", img_ai, 0);
        //老师列表
        teacherAdapter = new TeacherAdapter1();
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rc_teacher.setLayoutManager(manager);
        rc_teacher.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(getActivity(), 6)));
        // Uses a horizontal linear layout with 6 dp spacing, while the featured grid below uses
        // two columns and 10 dp spacing.
        teacherAdapter.bindToRecyclerView(rc_teacher);
        //精选
        catsAdapter = new CatsAdapter();
        GridLayoutManager manager1 = new GridLayoutManager(getActivity(), 2);
        rc_jx.setLayoutManager(manager1);
        rc_jx.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(getActivity(), 10)));
        catsAdapter.bindToRecyclerView(rc_jx);
        catsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Reads from cats rather than the adapter; getSquareData assigns cats to the same
                // list it gives catsAdapter, so positions line up.
                bundle.putString("cat_id", cats.get(position).id);
                bundle.putString("cate_name", cats.get(position).title);
                bundle.putString("uid", "");
                bundle.putString("subject_id", subject_id);
                bundle.putString("column_id", column_id);
                startAct(getActivity(), JingXuanActivity.class, bundle);
            }
        });


        // The builder is only configured, never launched; it fills the shared SelectionSpec so
        // that mSpec.captureStrategy read below carries the file provider authority that the
        // camera capture file needs.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .capture(true)//是否支持相机
                .captureStrategy(new CaptureStrategy(true, "com.renvenia.yitiku.fileprovider"))
                .showSingleMediaType(true)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .theme(R.style.Matisse_Zhihu)
                .imageEngine(new GlideEngine());
        mSpec = SelectionSpec.getInstance();
        mMediaStoreCompat = new MediaStoreCompat(getActivity());
        mMediaStoreCompat.setCaptureStrategy(mSpec.captureStrategy);


        // After a capture, the photo path recorded by mMediaStoreCompat when it dispatched the
        // camera intent is compressed and shown in the crop panel, which becomes visible before
        // compression finishes.
        mRxManager.on("APP_REVIVER_PHOTO", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                rl_layout.setVisibility(View.VISIBLE);
                String path = mMediaStoreCompat.getCurrentPhotoPath();
                Luban.with(getActivity())
                        .load(path)                     //传人要压缩的图片
                        .ignoreBy(100)                                  //设置大小,单位KB
                        .setTargetDir(Tools.getPath())                        //设置压缩后文件存储位置
                        .setCompressListener(new OnCompressListener() { //设置回调
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onSuccess(File file) {
                                cropImageView.setImageBitmap(BitmapFactory.decodeFile(file.getAbsolutePath()));
                            }

                            @Override
                            public void onError(Throwable e) {

                            }
                        }).launch();

            }
        });

    }


    @Override
    protected void initData() {
        topAdapter1 = new HomeTabAdapter1(5);
        CenterLayoutManager layoutManager = new CenterLayoutManager(getActivity(), 0.5f);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rc_topbar1.setLayoutManager(layoutManager);
        rc_topbar1.setAdapter(topAdapter1);
        topAdapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Marks only the tapped subject as chosen and saves its id and name, so a tap on
                // position 2 of three subjects leaves flags false, false, true. Integer.parseInt
                // requires every chosen id to be numeric.
                for (int i = 0; i < commonTypeBeans.size(); i++) {
                    commonTypeBeans.get(i).isChoose = i == position;
                    if (commonTypeBeans.get(i).isChoose) {
                        subject_id = commonTypeBeans.get(i).id;
                        subject_name = commonTypeBeans.get(i).name;
                        SPUtil.putInt(getActivity(), "right_id", Integer.parseInt(commonTypeBeans.get(i).id));
                        SPUtil.putString(getActivity(), "right_name", commonTypeBeans.get(i).name);

                    }
                }
                // Saving the whole list along with right_id keeps onResume's comparison equal, so
                // the next resume does not fetch the same data again.
                SPUtil.putString(getActivity(), "APP_CHOOSE_SUBJECTS", new Gson().toJson(commonTypeBeans));
                topAdapter1.notifyDataSetChanged();
                layoutManager.smoothScrollToPosition(rc_topbar1, new RecyclerView.State(), position);

                // Refetches teachers and categories for the new subject; the column id stays as it
                // was.
                mPresenter.getSquareData(column_id, subject_id);
                mRxManager.post("CHOOSE_HOMEF_TEST", "");

            }
        });
        initFragment();
    }


    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_dayi_layout1;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Concatenates the stored subject ids with no separator, so ids "3" and "12" give "312";
        // this is compared with strIds from the last load.
        List<CommonTypeBean> list = new Gson().fromJson(SPUtil.getString(getActivity(), "APP_CHOOSE_SUBJECTS"),
                new TypeToken<List<CommonTypeBean>>() {
                }.getType());
        String ids = "";
        for (int i = 0; i < list.size(); i++) {
            ids = ids + list.get(i).id;
        }

        // The -100 default makes a missing key compare unequal to any real id. Any difference in
        // subject list, column or subject reloads everything. This block uses topAdapter1, so
        // initData must already have run.
        if (!ids.equals(strIds) ||
                !column_id.equals(SPUtil.getInt(getContext(), "left_id", -100) + "") ||
                !subject_id.equals(SPUtil.getInt(getContext(), "right_id", -100) + "")) {
            column_id = SPUtil.getInt(getActivity(), "left_id") + "";
            subject_id = SPUtil.getInt(getActivity(), "right_id") + "";
            subject_name = SPUtil.getString(getActivity(), "right_name");
            commonTypeBeans = new Gson().fromJson(SPUtil.getString(getActivity(), "APP_CHOOSE_SUBJECTS"),
                    new TypeToken<List<CommonTypeBean>>() {
                    }.getType());
            topAdapter1.setNewData(commonTypeBeans);
            tv_type_name.setText(SPUtil.getString(getContext(), "left_name"));

            mPresenter.getSquareData(column_id, subject_id);
            mRxManager.post("CHOOSE_HOMEF_TEST", "");

            // Rebuilt from the freshly parsed list so the next resume compares against what is now
            // displayed.
            strIds = "";
            for (int i = 0; i < commonTypeBeans.size(); i++) {
                strIds = strIds + commonTypeBeans.get(i).id;
            }
        }


    }

    @Override
    public void doClick(View v) {
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.img_ai_dayi:
                // Both camera and storage must be granted; a partial grant returns without
                // capturing, and the request code tags the camera result.
                XXPermissions.with(getActivity())
                        .permission(Permission.CAMERA)
                        .permission(Permission.Group.STORAGE)
                        .interceptor(new PermissionInterceptor())
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (!all) {
                                    return;
                                }
                                mMediaStoreCompat.dispatchCaptureIntent(getActivity(), REQUEST_CODE_CAPTURE);
                            }
                        });
                break;
            case R.id.iv_choose_data:
                bundle.putInt("type", 3);
                startAct(getActivity(), ChooseTestActivity3.class, bundle);
                break;
            case R.id.tv_type_name:
                bundle.putInt("type", 2);
                startAct(getActivity(), TextUtils.isEmpty("") ? ChooseTestActivity2.class : ChooseTestOneActivity.class, bundle);
                break;
            case R.id.rl_jingxuan:
                // An empty cat_id opens the featured screen for all categories, using the same
                // extras as a grid item click.
                bundle.putString("cat_id", "");
                bundle.putString("cate_name", "全部");
                bundle.putString("uid", "");
                bundle.putString("subject_id", subject_id);
                bundle.putString("column_id", column_id);
                startAct(getActivity(), JingXuanActivity.class, bundle);
                break;
            case R.id.rtv_fb:
                Bundle bundle1 = new Bundle();
                bundle1.putString("column_id", column_id);
                bundle1.putString("subject_id", subject_id);
                startAct(getActivity(), ReportQuestionActivity.class, bundle1);
                break;
            case R.id.tv_rotate:
                // Rotation is applied to the crop view itself, so getCroppedImage on save already
                // includes it.
                degrees = degrees + 90;
                cropImageView.rotateImage(90);
                break;
            // Closes the crop panel without uploading and posts the finish event that tv_save also
            // posts.
            case R.id.tv_cancel:
                cropImageView.clearImage();
                rl_layout.setVisibility(View.GONE);
                mRxManager.post("APP_REVIVER_FINISH", "APP_REVIVER_FINISH");
                break;
            case R.id.tv_save:

                // Only the cropped region is turned into a file and uploaded; the panel stays
                // visible until setOssUpload hides it.
                Bitmap bitmap = cropImageView.getCroppedImage();

                mPresenter.setOssUpload(Tools.bitmapToFile(getActivity(), bitmap));
                mRxManager.post("APP_REVIVER_FINISH", "APP_REVIVER_FINISH");

                break;
        }
    }

    /**
     * Rebuilds the subject list with public subjects first, then regular ones, skipping either
     * group if it is null or empty. Only the entry whose id equals subject_id is flagged; with
     * subject_id "7" and ids 3 and 7, the second is flagged and its title becomes subject_name.
     */
    @Override
    public void getSubjectList(SubjectListBean bean) {

        commonTypeBeans.clear();
        if (bean.publicX != null && bean.publicX.size() > 0) {
            for (SubjectListBean.PublicBean subjectBean : bean.publicX) {
                commonTypeBeans.add(new CommonTypeBean(subjectBean.id, subjectBean.title, subjectBean.id.equals(subject_id)));
                if (subjectBean.id.equals(subject_id)) {
                    subject_name = subjectBean.title;
                }
            }
        }

        if (bean.subject != null && bean.subject.size() > 0) {
            for (SubjectListBean.SubjectBean subjectBean : bean.subject) {
                commonTypeBeans.add(new CommonTypeBean(subjectBean.id, subjectBean.title, subjectBean.id.equals(subject_id)));
                if (subjectBean.id.equals(subject_id)) {
                    subject_name = subjectBean.title;
                }
            }
        }

    }

    @Override
    public void getSquareData(SquareDataBean bean) {
        //一级菜单
        cats = bean.cate;
        catsAdapter.setNewData(cats);
        teacherAdapter.setNewData(bean.teacher);
    }

    /**
     * ai搜题
     */
    private static final int REQUEST_CODE_CAPTURE = 24;
    private MediaStoreCompat mMediaStoreCompat;
    private SelectionSpec mSpec;
    @BindView(R.id.rl_layout)
    LinearLayout rl_layout;
    @BindView(R.id.cropImageView)
    CropImageView cropImageView;
    @BindView(R.id.rtv_fb)
    RTextView rtv_fb;
    private int degrees = 0;

    /**
     * Butter Knife routes clicks on these ids here, and every listed id has a case in doClick.
     */
    @Override
    @OnClick({R.id.img_ai_dayi, R.id.iv_choose_data, R.id.tv_type_name, R.id.tv_cancel, R.id.tv_save, R.id.tv_rotate, R.id.rl_jingxuan, R.id.rtv_fb})
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    /**
     * Concatenated ids of the subject list last shown, used by onResume to detect a changed
     * subject selection.
     */
    private String strIds = "";


    @Override
    public void setOssUpload(BaseResponse bean) {
        rl_layout.setVisibility(View.GONE);
        Log.e("拍照", "setOssUpload: ========" + bean.getMessage());
        DialogUtil.createAiDialog(getActivity(), new DialogUtil.OnComfirmListening() {
            @Override
            public void confirm() {
                mMediaStoreCompat.dispatchCaptureIntent(getActivity(), REQUEST_CODE_CAPTURE);

            }
        }, new DialogUtil.OnComfirmListeningContent() {
            @Override
            public void confirm(LinearLayout liAnswer, WebView tvTitle, TextView tvContent, WebView tvJie, RTextView rtv_loading, ImageView img_loading, LinearLayout li_loading, RTextView rtv_refresh) {
                // The dialog's views are kept in fields because the OCR result arrives later in
                // ocrQuestion or ocrQuestionError, which update them directly.
                DaYiFragment1.this.liAnswer = liAnswer;
                DaYiFragment1.this.tvTitle = tvTitle;
                DaYiFragment1.this.tvContent = tvContent;
                DaYiFragment1.this.img_loading = img_loading;
                DaYiFragment1.this.li_loading = li_loading;
                DaYiFragment1.this.rtv_refresh1 = rtv_refresh;
                DaYiFragment1.this.tvJie = tvJie;
                DaYiFragment1.this.rtv_loading = rtv_loading;

                mPresenter.ocrQuestion(bean.getMessage());
            }
        });

    }

    LinearLayout liAnswer, li_loading;
    TextView tvContent;
    WebView tvTitle, tvJie;
    ImageView img_loading;
    private RTextView rtv_loading;
    RTextView rtv_refresh1;

    @Override
    public void ocrQuestion(CommonTypeBean title) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Question and explanation are rendered as HTML with no base URL; the answer is
                // plain text.
                tvTitle.loadDataWithBaseURL(null, title.title, "text/html", "utf-8", null);
                tvContent.setText(title.answer);
                tvJie.loadDataWithBaseURL(null, "解析：" + title.desc, "text/html", "utf-8", null);
                li_loading.setVisibility(View.GONE);
                liAnswer.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void ocrQuestionError(String errorMessage) {
        rtv_refresh1.setVisibility(View.VISIBLE);
        ImageLoadUtil.loadImg(getActivity(), R.mipmap.img_ai_logo, img_loading, 0);
        rtv_loading.setText(errorMessage);
    }

    /**
     * 设置顶部菜单
     */
    private HomeTabAdapter1 topAdapter1;
    @BindView(R.id.rc_topbar1)
    RecyclerView rc_topbar1;

    /**
     * Both pages use the same fragment class and differ only in uid: empty for the public square,
     * the account id for the user's own questions, or empty when no account is present.
     */
    private void initFragment() {

        List<String> list = new ArrayList<>();
        list.add("答疑广场");
        list.add("我的答疑");
        myDaYiFragment = new MyDaYiFragment();
        Bundle bundle = new Bundle();
        bundle.putString("cat_id", "");
        bundle.putString("uid", "");
        myDaYiFragment.setArguments(bundle);
        fragmentList.add(myDaYiFragment);

        myDaYiFragment1 = new MyDaYiFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("cat_id", "");
        bundle1.putString("uid", AccountManager.getInstance().getAccount(getActivity()) != null ?
                AccountManager.getInstance().getAccount(getActivity()).id : "");
        myDaYiFragment1.setArguments(bundle1);
        fragmentList.add(myDaYiFragment1);

        tab_child.setViewPager(vp_child, list.toArray(new String[list.size()]), getActivity(),
                fragmentList);

        // With a limit of one page on each side and only two pages, both child fragments stay
        // alive while swiping.
        vp_child.setOffscreenPageLimit(1);
    }

    @BindView(R.id.tv_type_name)
    TextView tv_type_name;
}
