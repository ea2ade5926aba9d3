/*
 * Shows a course's lessons grouped first by year label and then by teacher, and chooses which
 * lesson the hosting SpeedPlayActivity plays. initPresenter reads the arguments and initData asks
 * the presenter for the course's videos. The getCourseVideo callback regroups them and calls
 * setVideoData, which picks the starting lesson and either plays it or first fetches a play token.
 * currentYear, currentTeacher and currentIndex together locate the current lesson inside
 * yearAndTeacherVideoBeans and mlists; lesson taps, the AI question dialog and the token callback
 * all read them. setActivity must be called before any lesson plays, because playback goes through
 * activity.setPlay.
 */
package com.renvenia.yitiku.module.course;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.rx.BaseResponse;
import com.common.base.utils.ToastUtil;
import com.donkingliang.labels.LabelsView;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.baijiayun.BjyZhiBoWebActivity;
import com.renvenia.yitiku.bean.AiHistoryBean;
import com.renvenia.yitiku.bean.MuluBean;
import com.renvenia.yitiku.bean.SpeedPlayBean;
import com.renvenia.yitiku.bean.TeacherBean;
import com.renvenia.yitiku.bean.YearAndTeacherVideoBean;
import com.renvenia.yitiku.bean.YearVideoBean;
import com.renvenia.yitiku.component.BaseFragment;
import com.renvenia.yitiku.module.account.AccountManager;
import com.renvenia.yitiku.module.ai.AiCourseResolutionActivity;
import com.renvenia.yitiku.module.course.adapter.MuLuAdapter;
import com.renvenia.yitiku.module.course.contract.DirectoryContract;
import com.renvenia.yitiku.module.course.presenter.DirectoryPresenter;
import com.renvenia.yitiku.module.mine.MyCourseZiLiaoActivity;
import com.renvenia.yitiku.util.DialogUtil;
import com.renvenia.yitiku.util.Tools;
import com.renvenia.yitiku.widget.AiCourseResolutionDialog;
import com.renvenia.yitiku.widget.RTextView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public class DirectoryFragment extends BaseFragment<DirectoryPresenter> implements DirectoryContract.View {

    @BindView(R.id.label)
    LabelsView label;
    @BindView(R.id.rc_course)
    RecyclerView rc_course;
    @BindView(R.id.cl)
    ConstraintLayout cl;


    private BaseQuickAdapter<TeacherBean, BaseViewHolder> mAdapter;
    /**
     * State from the arguments plus working values: token_id carries the AI conversation token
     * from one request to the next, imageUrl holds an uploaded image until the next sent message,
     * and video_id is the id of the lesson currently flagged.
     */
    private String course_id, id = "", is_free, is_buy, type, pattern_id, token_id = "", imageUrl = "", video_id;
    /**
     * Set from the current lesson's years in setVideoData and passed to the download request.
     */
    public String year;

    /**
     * Points at the teacher list of the selected year, the same list object held in
     * yearAndTeacherVideoBeans, so flag and expansion changes made here stay with that year.
     */
    public List<TeacherBean> mlists = new ArrayList<>();
    /**
     * Reassigned on every row bind, so it only ever holds the child list of the row bound last.
     */
    private RecyclerView rc_child;
    /**
     * currentTeacher indexes mlists, currentIndex indexes that teacher's video list, and
     * currentOldTeacher is only written by setVideoData.
     */
    public int currentTeacher = 0, currentIndex = 0, currentOldTeacher = 0;
    public boolean isZhiBo = false;
    /**
     * One entry per year, in the server's order; index i lines up with year label i and with
     * yearVideoBeans index i.
     */
    public List<YearAndTeacherVideoBean> yearAndTeacherVideoBeans = new ArrayList<>();
    private SpeedPlayActivity activity;
    private AiCourseResolutionDialog aiDialog;
    /**
     * Replaced whole by each getAiHistory response and handed to the dialog when it opens.
     */
    private List<AiHistoryBean> aiHistoryBeans = new ArrayList<>();

    @BindView(R.id.tv_mingshi)
    TextView tv_mingshi;

    /**
     * Index of the selected year in yearAndTeacherVideoBeans and in the label row.
     */
    public int currentYear;
    /**
     * 1 when setVideoData picks the lesson and 2 when the user taps one; passed along inside
     * SpeedPlayBean.
     */
    private int videoType = 1;
    /**
     * Lesson whose play token request is still pending; getVideoPlayToken reads it and clears it.
     */
    private MuluBean tokenLesson;


    @BindView(R.id.tv_xiazai_course)
    TextView tv_xiazai_course;
    @BindView(R.id.sp_zuoti)
    TextView sp_zuoti;

    public void setActivity(SpeedPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void initPresenter() {
        // getArguments must not be null, and is_free, is_buy and video_id must be present because
        // later code calls equals on them.
        course_id = getArguments().getString("course_id");
        id = getArguments().getString("id");
        is_free = getArguments().getString("is_free");
        is_buy = getArguments().getString("is_buy");
        type = getArguments().getString("type");
        video_id = getArguments().getString("video_id");
        pattern_id = getArguments().getString("pattern_id");
        mPresenter.setVM(this);
    }


    @Override
    protected void initView() {

        aiDialog = new AiCourseResolutionDialog(getActivity());
        aiDialog.setOnClickChildListener(new AiCourseResolutionDialog.AiCourseResolutionDialogInterface() {
            @Override
            public void onStartActivityClick() {

                // Prompt built from the current lesson; times / 60 is integer division, so 150
                // seconds reads as 2 minutes.
                String question = "当前正在观看的是" + mlists.get(currentTeacher).video.get(currentIndex).course_name + "，"
                        + mlists.get(currentTeacher).video.get(currentIndex).title + "， 时长共" + mlists.get(currentTeacher).video.get(currentIndex).times / 60 + "分钟，由" + mlists.get(currentTeacher).video.get(currentIndex).teacher_name + "老师讲授";
                Bundle bundle = new Bundle();
                bundle.putString("ids", mlists.get(currentTeacher).video.get(currentIndex).id);
                bundle.putString("content", question);
                startAct(getActivity(), AiCourseResolutionActivity.class, bundle);
            }

            @Override
            public void sendMessage(String text) {
                // Sends when there is text or a pending image; imageUrl is cleared afterwards so
                // one upload goes with one message only.
                if (!TextUtils.isEmpty(text) || !TextUtils.isEmpty(imageUrl)) {
                    aiDialog.onSendClick(imageUrl);
                    mPresenter.aiDoubaoText("4", mlists.get(currentTeacher).video.get(currentIndex).id, text, imageUrl, token_id);
                    imageUrl = "";
                }
            }

            @Override
            public void savePhoto(Bitmap bitmap) {
                // The bitmap is written to a file and uploaded; the resulting address comes back
                // through setOssUpload.
                mPresenter.setOssUpload(Tools.bitmapToFile(getActivity(), bitmap));
            }
        });



        // Empty view with a "no data" hint, attached to the adapter once it is set on the list.
        View view = View.inflate(getActivity(), R.layout.activity_empty_layout, null);
        RTextView rtv_empty = view.findViewById(R.id.rtv_empty);
        rtv_empty.setText("暂无数据~");

        cl.setVisibility(View.VISIBLE);
        rc_course.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Each teacher row shows its lesson count and, when isZhanKai is true, an expanded icon
        // and its nested lesson list with the divider hidden.
        mAdapter = new BaseQuickAdapter<TeacherBean, BaseViewHolder>(R.layout.item_directory_layout) {
            @Override
            protected void convert(BaseViewHolder helper, TeacherBean item) {
                ImageView item_module_img = helper.getView(R.id.item_module_img);
                ImageView img_status = helper.getView(R.id.img_status);
                TextView item_module_count = helper.getView(R.id.item_module_count);
                View view = helper.getView(R.id.view);
                img_status.setBackgroundResource(item.isZhanKai ? R.mipmap.img_course_zhankai : R.mipmap.img_course_close);
                view.setVisibility(item.isZhanKai ? View.GONE : View.VISIBLE);
                item_module_img.setBackgroundResource(item.isZhanKai ? R.mipmap.img_guanbi_blue : R.mipmap.img_zhankai_cicle);
                item_module_count.setText("共" + item.video.size() + "节");
                helper.setText(R.id.item_module_tv_title, item.teacherName + "老师");

                rc_child = helper.getView(R.id.rc_child);
                rc_child.setVisibility(item.isZhanKai ? View.VISIBLE : View.GONE);
                rc_child.setLayoutManager(new LinearLayoutManager(getActivity()));
                // A fresh child adapter is built on every bind, carrying the course-level is_free
                // and is_buy flags.
                MuLuAdapter muLuAdapter = new MuLuAdapter(is_free, is_buy);
                rc_child.setAdapter(muLuAdapter);
                muLuAdapter.setNewData(item.video);
                muLuAdapter.setOnItemClickListener((adapter, view1, position) -> {

                    MuluBean muluBean = (MuluBean) adapter.getData().get(position);

                    // History is fetched for the tapped lesson before the purchase check, so it
                    // loads even when the purchase dialog opens instead.
                    mPresenter.getAiHistory("4", muluBean.id);
                    // Any is_buy value other than "0" opens the dialog; "立即购买" opens the order
                    // page with this fragment's id argument, while cancel does nothing.
                    if (!muluBean.is_buy.equals("0")) {//需要购买
                        DialogUtil.create2BtnInfoDialog1(getActivity(), true,
                                "提示", "是否需要购买课程", "取消", "立即购买",
                                new DialogUtil.OnComfirmListening() {
                                    @Override
                                    public void confirm() {

                                    }
                                },
                                new DialogUtil.OnComfirmListening() {
                                    @Override
                                    public void confirm() {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("id", id);
                                        startAct(getActivity(), ConfirmOrderActivity1.class, bundle);
                                    }
                                });
                    } else {
                        //不需要购买,可以直接播放
                        if (video_id.equals(muluBean.id)) {
                            return;
                        }
                        video_id = muluBean.id;
                        currentIndex = position;
                        // muluBean.currentTeacher is the teacher index that getCourseVideo stored
                        // on the lesson, so it matches mlists of the same year.
                        currentTeacher = muluBean.currentTeacher;
                        // Flags are rebuilt over every teacher so that exactly the lessons whose
                        // id equals video_id are marked.
                        for (int k = 0; k < mlists.size(); k++) {
                            for (int i = 0; i < mlists.get(k).video.size(); i++) {
                                mlists.get(k).video.get(i).flag = mlists.get(k).video.get(i).id.equals(video_id);
                                if (mlists.get(k).video.get(i).flag) {
                                    // Remembered per year so that clicking this year's label again
                                    // resumes this lesson.
                                    yearAndTeacherVideoBeans.get(currentYear).video_id = mlists.get(currentTeacher).video.get(currentIndex).id;
                                    videoType = 2;
                                    SpeedPlayBean speedPlayBean = new SpeedPlayBean(
                                            mlists.get(currentTeacher).video.get(currentIndex).bjy_vid,
                                            mlists.get(currentTeacher).video.get(currentIndex).id,
                                            mlists.get(currentTeacher).video.get(currentIndex).title,
                                            mlists.get(currentTeacher).video.get(currentIndex).duration,
                                            mlists.get(currentTeacher).video.get(currentIndex).jump_time,
                                            currentIndex,
                                            videoType,
                                            currentYear,
                                            mlists.get(currentTeacher).video.get(currentIndex).status,
                                            mlists.get(currentTeacher).video.get(currentIndex).is_buy,
                                            mlists.get(currentTeacher).video.get(currentIndex).bjy_token);
                                    // Type "1" lessons open in the web page; for live_status "2" a
                                    // missing bjy_vid shows a "replay uploading" toast instead.
                                    if (mlists.get(currentTeacher).video.get(currentIndex).type.equals("1")) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("title", mlists.get(currentTeacher).video.get(currentIndex).title);
                                        bundle.putString("url", "https://www.course-portal.example/portal/#/course/bjy-live?course_id=" + mlists.get(currentTeacher).video.get(currentIndex).course_id + "&video_id=" + mlists.get(currentTeacher).video.get(currentIndex).id + "&type=1&uid=" + AccountManager.getInstance().getAccount(getActivity()).id);

                                        if (mlists.get(currentTeacher).video.get(currentIndex).live_status.equals("2")) {
                                            if (TextUtils.isEmpty(mlists.get(currentTeacher).video.get(currentIndex).bjy_vid)) {
                                                ToastUtil.showShort(getActivity(), "回放视频上传中，请等待！");
                                                return;
                                            } else {
                                                startAct(getActivity(), BjyZhiBoWebActivity.class, bundle);
                                            }
                                        } else {
                                            startAct(getActivity(), BjyZhiBoWebActivity.class, bundle);
                                        }
                                    } else {
                                        // Other lessons need a bjy_vid; without a token one is
                                        // requested first, and tokenLesson records which lesson
                                        // the answer belongs to.
                                        if (TextUtils.isEmpty(mlists.get(currentTeacher).video.get(currentIndex).bjy_vid)) {
                                            return;
                                        }
                                        if (TextUtils.isEmpty(mlists.get(currentTeacher).video.get(currentIndex).bjy_token)) {
                                            tokenLesson = mlists.get(currentTeacher).video.get(currentIndex);
                                            mPresenter.getVideoPlayToken(mlists.get(currentTeacher).video.get(currentIndex).bjy_vid);
                                        } else {
                                            activity.setPlay(speedPlayBean);
                                        }
                                        Log.e("中途有事", "onResume: ========00000000000000000000000======" + 0);
                                    }
                                }
                            }
                        }
                        // Redraws the rows so the nested lists show the new flags.
                        mAdapter.notifyDataSetChanged();
                    }
                });

            }
        };
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a teacher row only toggles its expansion; it does not change the current
                // lesson.
                mlists.get(position).isZhanKai = !mlists.get(position).isZhanKai;
                mAdapter.notifyDataSetChanged();
            }
        });
        rc_course.setAdapter(mAdapter);
        mAdapter.setEmptyView(view);
    }


    @Override
    protected void initData() {
        // The answer arrives in getCourseVideo, which fills the labels and picks the starting
        // lesson.
        mPresenter.getCourseVideo(course_id);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    @OnClick({R.id.li_ai, R.id.tv_xiazai_course, R.id.tv_xiazai_ziliao, R.id.sp_zuoti, R.id.tv_mingshi})
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View v) {
        switch (v.getId()) {
            case R.id.tv_xiazai_course:
                // Requests the download with the selected year's text and index.
                mPresenter.xiaZai(course_id, year, is_free, is_buy, currentYear);
                break;
            case R.id.tv_xiazai_ziliao:
                Bundle bundle = new Bundle();
                bundle.putString("course_id", course_id);
                bundle.putString("type", "0");
                startAct(getActivity(), MyCourseZiLiaoActivity.class, bundle);
                break;
            case R.id.sp_zuoti:
                // Posts an event on mRxManager; this fragment does not handle it itself.
                mRxManager.post("TO_ACTIVITY_TYPE", "TO_HOME_ZJLX");
                break;
            case R.id.li_ai:
                // Same prompt as in the dialog's start callback, shown together with the latest
                // history for the current lesson.
                String question = "当前正在观看的是" + mlists.get(currentTeacher).video.get(currentIndex).course_name + "，"
                        + mlists.get(currentTeacher).video.get(currentIndex).title + "， 时长共" + mlists.get(currentTeacher).video.get(currentIndex).times / 60 + "分钟，由" + mlists.get(currentTeacher).video.get(currentIndex).teacher_name + "老师讲授";
                aiDialog.showContent(question, aiHistoryBeans);
                break;
        }
    }


    /**
     * Regroups each year's flat video list by teacher. For a year whose videos have teacher ids A,
     * B, A, the LinkedHashSet keeps first-seen order [A, B], creating teacher A at index 0 and B
     * at index 1; A then holds videos 0 and 2, B holds video 1, and each video's currentTeacher is
     * set to its teacher's index.
     */
    @Override
    public void getCourseVideo(List<YearVideoBean> yearVideoBeans) {

        for (int i = 0; i < yearVideoBeans.size(); i++) {
            yearAndTeacherVideoBeans.add(new YearAndTeacherVideoBean(yearVideoBeans.get(i).years, yearVideoBeans.get(i).last_years, yearVideoBeans.get(i).video_id));
        }
        for (int i = 0; i < yearVideoBeans.size(); i++) {//年份
            LinkedHashSet<String> name = new LinkedHashSet<>();//教师
            for (int j = 0; j < yearVideoBeans.get(i).video.size(); j++) {
                name.add(yearVideoBeans.get(i).video.get(j).teacher_id);
            }
            int num = 0;
            for (String s : name) {

                // The first video of each teacher supplies the teacher's name; num is that
                // teacher's position in the set.
                for (int d = 0; d < yearVideoBeans.get(i).video.size(); d++) {
                    if (yearVideoBeans.get(i).video.get(d).teacher_id.equals(s)) {
                        yearAndTeacherVideoBeans.get(i).teacher.add(new TeacherBean(yearVideoBeans.get(i).video.get(d).teacher_id, yearVideoBeans.get(i).video.get(d).teacher_name, num));
                        break;
                    }
                }
                num++;
            }
        }
        for (int i = 0; i < yearAndTeacherVideoBeans.size(); i++) {
            for (int k = 0; k < yearAndTeacherVideoBeans.get(i).teacher.size(); k++) {
                // Scans the flat list once per teacher, so videos keep their server order inside
                // each teacher.
                for (int l = 0; l < yearVideoBeans.get(i).video.size(); l++) {
                    if (yearAndTeacherVideoBeans.get(i).teacher.get(k).teacherId.equals(yearVideoBeans.get(i).video.get(l).teacher_id)) {
                        yearVideoBeans.get(i).video.get(l).currentTeacher = k;
                        yearAndTeacherVideoBeans.get(i).teacher.get(k).video.add(yearVideoBeans.get(i).video.get(l));
                    }
                }
            }


        }

        Log.e("知行合一", "getCourseVideo: ============="+new Gson().toJson(yearAndTeacherVideoBeans));

        // One label per year, in the same order as yearAndTeacherVideoBeans, so a label position
        // is a year index.
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < yearVideoBeans.size(); i++) {
            labels.add(yearVideoBeans.get(i).years);
        }
        label.setLabels(labels);

        label.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {

                // Switching year starts at the first teacher and lesson, then resumes the year's
                // stored video_id unless it is empty or "0", in which case the year's first lesson
                // is used.
                currentYear = position;
                currentTeacher = 0;
                currentIndex = 0;
                mlists = yearAndTeacherVideoBeans.get(currentYear).teacher;
                if (!TextUtils.isEmpty(yearAndTeacherVideoBeans.get(currentYear).video_id) && !yearAndTeacherVideoBeans.get(currentYear).video_id.equals("0")) {
                    video_id = yearAndTeacherVideoBeans.get(currentYear).video_id;
                } else {
                    video_id = mlists.get(0).video.get(0).id;
                }
                setVideoData();

            }
        });



        /**
         * 初始化数据，设置有上次学到节的科目默认为该科目
         * */
        currentYear = 0;
        // A year whose last_years is "1" becomes the start year with its stored video_id. num
        // counts "0" years; for three years all "0", num reaches 3 at the last one and the first
        // lesson of the first teacher in year 0 is chosen.
        int num = 0;
        for (int i = 0; i < yearAndTeacherVideoBeans.size(); i++) {
            if (yearAndTeacherVideoBeans.get(i).last_years.equals("1")) {
                currentYear = i;
                this.video_id = yearAndTeacherVideoBeans.get(i).video_id;
            }
            if (yearAndTeacherVideoBeans.get(i).last_years.equals("0")) {
                num++;
            }
            if (num == yearAndTeacherVideoBeans.size()) {
                currentYear = 0;
                this.video_id = yearAndTeacherVideoBeans.get(0).teacher.get(currentTeacher).video.get(currentIndex).id;
            }
        }
        // Highlights the chosen year in the label row without firing the click listener's logic.
        int[] index = {currentYear};
        label.setSelects(index);
        mlists = yearAndTeacherVideoBeans.get(currentYear).teacher;
        Log.e("修心养身", "setVideoData: =====000000000000000======="+new Gson().toJson(mlists));


        setVideoData();
    }

    private void setVideoData() {
        // Playback goes ahead when is_free or is_buy is "0", or the current teacher's first lesson
        // has status "0"; otherwise only a "purchase to watch more" toast appears. If no lesson id
        // equals video_id, the indices stay unchanged.
        if (is_free.equals("0") || is_buy.equals("0") || mlists.get(currentTeacher).video.get(0).status.equals("0")) {
            for (int k = 0; k < mlists.size(); k++) {
                for (int i = 0; i < mlists.get(k).video.size(); i++) {
                    mlists.get(k).video.get(i).flag = mlists.get(k).video.get(i).id.equals(video_id);
                    if (mlists.get(k).video.get(i).flag) {
                        currentTeacher = k;
                        currentOldTeacher = k;
                        currentIndex = i;
                        // The teacher holding the current lesson is expanded so it is visible in
                        // the list.
                        mlists.get(k).isZhanKai = true;
                        isZhiBo = mlists.get(currentTeacher).video.get(currentIndex).type.equals("1");
                        year = mlists.get(currentTeacher).video.get(currentIndex).years;
                        videoType = 1;

                        SpeedPlayBean speedPlayBean = new SpeedPlayBean(
                                mlists.get(currentTeacher).video.get(currentIndex).bjy_vid,
                                mlists.get(currentTeacher).video.get(currentIndex).id,
                                mlists.get(currentTeacher).video.get(currentIndex).title,
                                mlists.get(currentTeacher).video.get(currentIndex).duration,
                                mlists.get(currentTeacher).video.get(currentIndex).jump_time,
                                currentIndex,
                                videoType,
                                currentYear,
                                mlists.get(currentTeacher).video.get(currentIndex).status,
                                mlists.get(currentTeacher).video.get(currentIndex).is_buy,
                                mlists.get(currentTeacher).video.get(currentIndex).bjy_token);
                        // Live lessons and lessons without a bjy_vid are not started here; the
                        // others play at once, or after a token request when bjy_token is empty.
                        if (isZhiBo) {

                        } else {
                            if (TextUtils.isEmpty(mlists.get(currentTeacher).video.get(currentIndex).bjy_vid)) {

                            } else {
                                if (TextUtils.isEmpty(mlists.get(currentTeacher).video.get(currentIndex).bjy_token)) {
                                    tokenLesson = mlists.get(currentTeacher).video.get(currentIndex);
                                    mPresenter.getVideoPlayToken(mlists.get(currentTeacher).video.get(currentIndex).bjy_vid);
                                } else {
                                    activity.setPlay(speedPlayBean);
                                }


                            }
                        }

                    }

                }
            }
        } else {
            ToastUtil.showShort(getActivity(), "需要购买才可以观看更多章节");
        }
        // The course download button is hidden while the current lesson is a live one.
        if (isZhiBo) {
            tv_xiazai_course.setVisibility(View.GONE);
        } else {
            tv_xiazai_course.setVisibility(View.VISIBLE);
        }

        mAdapter.setNewData(mlists);
        Log.e("修心养身", "setVideoData: =====1111111111111111======="+new Gson().toJson(mlists));
        // Loads the AI history of the lesson now current, which also refreshes token_id.
        mPresenter.getAiHistory("4", mlists.get(currentTeacher).video.get(currentIndex).id);


    }

    /**
     * Flags only the lesson at position in the current teacher's list and takes its id as
     * video_id; currentTeacher and currentIndex are left as they are.
     */
    public void setPosition(int position) {

        for (int i = 0; i < mlists.get(currentTeacher).video.size(); i++) {
            mlists.get(currentTeacher).video.get(i).flag = i == position;
            if (mlists.get(currentTeacher).video.get(i).flag) {
                video_id = mlists.get(currentTeacher).video.get(i).id;
            }
            mAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void getAiHistory(List<AiHistoryBean> data) {
        // Keeps the token of the newest history entry when it has one; an empty list keeps the
        // previous token_id but still replaces the history.
        if (!data.isEmpty()) {
            if (!TextUtils.isEmpty(data.get(data.size() - 1).token_id)) {
                this.token_id = data.get(data.size() - 1).token_id;
            }
        }
        this.aiHistoryBeans = data;

    }

    @Override
    public void aiDoubaoText(AiHistoryBean data) {
        // The reply's token replaces token_id, so the next message continues the same
        // conversation.
        token_id = data.token_id;
        aiDialog.setDouBaoText(data);
    }

    @Override
    public void setOssUpload(BaseResponse data) {
        // The response message is taken as the uploaded image's address and stays pending until
        // the next sent message.
        imageUrl = data.getMessage();
        aiDialog.setSavePhoto(imageUrl);
    }

    @Override
    public void getVideoPlayToken(BaseResponse data) {

        // Caches the token on the lesson so later selections play without another request. The
        // lesson is the one this fragment asked for, else (the player asked for its next lesson)
        // the current one; it plays only while it is still the current lesson.
        MuluBean lesson = tokenLesson != null ? tokenLesson : mlists.get(currentTeacher).video.get(currentIndex);
        tokenLesson = null;
        // The token is kept on the lesson object itself, which lives in mlists.
        lesson.bjy_token = data.getData().toString();
        // Compares object identity. If lesson A is waiting for its token and the user then taps
        // lesson B, A's token is still cached but A is not played.
        if (lesson != mlists.get(currentTeacher).video.get(currentIndex)) {
            return;
        }
        // Built from the current lesson, whose bjy_token now holds the token just received.
        SpeedPlayBean speedPlayBean = new SpeedPlayBean(
                mlists.get(currentTeacher).video.get(currentIndex).bjy_vid,
                mlists.get(currentTeacher).video.get(currentIndex).id,
                mlists.get(currentTeacher).video.get(currentIndex).title,
                mlists.get(currentTeacher).video.get(currentIndex).duration,
                mlists.get(currentTeacher).video.get(currentIndex).jump_time,
                currentIndex,
                videoType,
                currentYear,
                mlists.get(currentTeacher).video.get(currentIndex).status,
                mlists.get(currentTeacher).video.get(currentIndex).is_buy,
                mlists.get(currentTeacher).video.get(currentIndex).bjy_token);
        activity.setPlay(speedPlayBean);
    }


    @Override
    protected int getLayoutResource() {
        // Layout that holds the year labels, the teacher list and the bound buttons.
        return R.layout.fragment_course;
    }
}
