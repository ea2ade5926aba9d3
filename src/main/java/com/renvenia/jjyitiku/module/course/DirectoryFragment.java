/*
 * Shows a course's videos grouped by year labels and starts playback of the chosen video by
 * posting a SpeedPlayBean under "CCVO_INIT_PLAY" through mRxManager. initData asks the presenter
 * for the groups, and getCourseVideo(List) below fills the labels. It then picks the group marked
 * last_years "1" (or group 0) and lets setVideoData highlight the video whose id equals video_id.
 * Label taps switch group; row taps either open a purchase dialog or post that row for playback.
 * The shared state is current (group index), mlists (that group's videos) and video_id.
 * setActivity must run before any row tap, because the tap reads activity.playIndex.
 */
package com.renvenia.jjyitiku.module.course;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.R;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.ToastUtil;
import com.donkingliang.labels.LabelsView;
import com.renvenia.jjyitiku.bean.MuluBean;
import com.renvenia.jjyitiku.bean.SpeedPlayBean;
import com.renvenia.jjyitiku.bean.TeachersBean;
import com.renvenia.jjyitiku.bean.YearVideoBean;
import com.renvenia.jjyitiku.component.BaseFragment;
import com.renvenia.jjyitiku.module.course.adapter.MuLuAdapter;
import com.renvenia.jjyitiku.module.course.contract.DirectoryContract;
import com.renvenia.jjyitiku.module.course.presenter.DirectoryPresenter;
import com.renvenia.jjyitiku.permission.PermissionInterceptor;
import com.renvenia.jjyitiku.util.DialogUtil;
import com.renvenia.jjyitiku.widget.DividerDecoration;
import com.renvenia.jjyitiku.widget.RTextView;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.util.ArrayList;
import java.util.List;

public class DirectoryFragment extends BaseFragment<DirectoryPresenter> implements DirectoryContract.View {
    @BindView(com.mobile.auth.R.id.pns_optional_layer_container)
    RecyclerView rc_course;
    @BindView(R.id.checkbox)
    ConstraintLayout cl;
    @BindView(com.renvenia.yitiku.R.id.tv_empty_desc)
    TextView tv_mingshi;
    @BindView(com.renvenia.yitiku.R.id.iv_my_head)
    LabelsView label;
    private MuLuAdapter muLuAdapter;
    /**
     * course_id drives the video query and the download request; id is only forwarded to the order
     * screen.
     */
    private String course_id, id;
    /**
     * Set by setVideoData from the highlighted video and passed to xiaZai; it stays null if no
     * video in the group matched video_id.
     */
    public String year;
    /**
     * Holds the very list object of yearVideoBeans.get(current).video, so flag changes here are
     * written into that group.
     */
    public List<MuluBean> mlists = new ArrayList<>();
    private TeachersBean bean;
    private String type;
    private List<TeachersBean> teacher = new ArrayList<>();
    public List<YearVideoBean> yearVideoBeans = new ArrayList<>();
    private String is_free, is_buy;
    public int currentIndex = 0;
    /**
     * Index of the selected year group; it goes into every SpeedPlayBean and into xiaZai.
     */
    private int current;
    //最近一次看的那一节的id
    private String video_id;
    private String pattern_id;
    /**
     * Null until setActivity is called; the row click dereferences it.
     */
    private SpeedPlayActivity activity;

    public void setActivity(SpeedPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    protected int getLayoutResource() {
        return com.renvenia.yitiku.R.layout.dialog_version_update;
    }

    @Override
    public void initPresenter() {
        // getArguments() must be non-null. is_free and is_buy are later called with equals, so the
        // caller must supply both keys.
        course_id = getArguments().getString("course_id");
        id = getArguments().getString("id");
        is_free = getArguments().getString("is_free");
        is_buy = getArguments().getString("is_buy");
        type = getArguments().getString("type");
        video_id = getArguments().getString("video_id");
        pattern_id = getArguments().getString("pattern_id");
        // Links the presenter to this view before initData issues its request.
        mPresenter.setVM(this);
    }

    @Override
    protected void initView() {
        // Placeholder shown by the adapter while its data is empty.
        View view = View.inflate(getActivity(), com.renvenia.yitiku.R.layout.activity_download_video_layout, null);
        RTextView rTextView = view.findViewById(com.renvenia.yitiku.R.id.rl_view);
        rTextView.setText("暂无数据~");
        cl.setVisibility(View.VISIBLE);
        muLuAdapter = new MuLuAdapter(is_free, is_buy);
        rc_course.setLayoutManager(new LinearLayoutManager(getActivity()));
        rc_course.addItemDecoration(new DividerDecoration(ContextCompat.getColor(getContext(), com.renvenia.yitiku.R.color.color_EAD7B2), DensityUtil.dp2px(getContext(), 0.5f)));
        muLuAdapter.bindToRecyclerView(rc_course);
        muLuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                currentIndex = position;
                SpeedPlayBean baseVideoBean;
                // Only a row whose is_buy is "0" can play; for example, "1" opens the purchase
                // dialog instead.
                if (!mlists.get(currentIndex).is_buy.equals("0")) {
                    //弹框
                    DialogUtil.create2BtnInfoDialog1(getActivity(), true, "提示", "是否需要购买课程", "取消", "立即购买", new DialogUtil.OnComfirmListening() {
                        @Override
                        public void confirm() {

                        }
                    }, new DialogUtil.OnComfirmListening() {
                        @Override
                        public void confirm() {
                            Bundle bundle = new Bundle();
                            bundle.putString("id", id);
                            startAct(getActivity(), ConfirmOrderActivity1.class, bundle);
                        }
                    });
                } else {
                    // Tapping the row the activity is already playing posts nothing again.
                    if (activity.playIndex == position) {
                        return;
                    }
                    // Flags only the tapped row. For that row it stores the id as the group's
                    // video_id, so reselecting this label resumes it, and it posts a bean with 2
                    // where setVideoData passes 1.
                    for (int i = 0; i < mlists.size(); i++) {
                        mlists.get(i).flag = i == position;
                        if (mlists.get(i).flag) {
                            yearVideoBeans.get(current).video_id = mlists.get(i).id;
                            baseVideoBean = new SpeedPlayBean(mlists.get(i).urls, mlists.get(i).id, mlists.get(i).title, mlists.get(i).duration, mlists.get(i).jump_time, i, 2, current, mlists.get(i).status, mlists.get(i).is_buy);
                            mRxManager.post("CCVO_INIT_PLAY", baseVideoBean);
                        }
                        muLuAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
        muLuAdapter.setEmptyView(view);
    }

    @Override
    protected void initData() {
        // Asks the presenter for the video groups of course_id.
        mPresenter.getCourseVideo(course_id);
    }

    /**
     * Both bound views go through the base doubleClickFilter; doClick has a case only for the
     * download view, so the title bar click does nothing here.
     */
    @OnClick({com.renvenia.yitiku.R.id.title_bar, com.renvenia.yitiku.R.id.tv_second_ping_bokecc})
    @Override
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {
        switch (view.getId()) {
            case com.renvenia.yitiku.R.id.tv_second_ping_bokecc:   //下载功能
                // Requests the storage permission group; only a full grant reaches xiaZai.
                XXPermissions.with(DirectoryFragment.this)
                        .permission(Permission.Group.STORAGE)
                        .interceptor(new PermissionInterceptor())
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // all is false when only part of the group was granted; the dialog
                                // offers the permission settings page instead of downloading.
                                if (!all) {
                                    DialogUtil.create2BtnInfoDialog2(getActivity(), false, "提示", "您还未开通完整存储权限,还不能进行下载,马上去开通存储权限?", "", "确定", new DialogUtil.OnComfirmListening() {
                                        @Override
                                        public void confirm() {
                                            XXPermissions.startPermissionActivity(getActivity(), permissions);
                                        }
                                    });
                                    return;
                                }
                                // Uses year and current from the group and video last chosen.
                                mPresenter.xiaZai(course_id, year, is_free, is_buy, current);
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                // never is true when the denial is permanent, so only the settings
                                // page can change it; otherwise a short toast is shown.
                                if (never) {
                                    DialogUtil.create2BtnInfoDialog2(getActivity(), false, "提示", "您还未开通存储权限,还不能进行下载,马上去开通存储权限?", "", "确定", new DialogUtil.OnComfirmListening() {
                                        @Override
                                        public void confirm() {
                                            XXPermissions.startPermissionActivity(getActivity(), permissions);
                                        }
                                    });
                                } else {
                                    ToastUtil.showShort(getActivity(), "获取权限失败");
                                }
                            }
                        });
                break;
        }
    }

    @Override
    public void getCourseVideo(List<YearVideoBean> yearVideoBeans) {
        // Replaces the groups; labels follow the same order, so a label position is also an index
        // into yearVideoBeans.
        this.yearVideoBeans = yearVideoBeans;
        List<String> lists = new ArrayList<>();
        for (int i = 0; i < yearVideoBeans.size(); i++) {
            lists.add(yearVideoBeans.get(i).years);
        }
        label.setLabels(lists);
        // On a label tap, a group with last_years "0" starts at its first video, otherwise at its
        // stored video_id. An empty video list would throw at get(0).
        label.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                current = position;
                mlists = DirectoryFragment.this.yearVideoBeans.get(current).video;
                if (DirectoryFragment.this.yearVideoBeans.get(current).last_years.equals("0")) {
                    video_id = DirectoryFragment.this.yearVideoBeans.get(current).video.get(0).id;
                } else {
                    video_id = DirectoryFragment.this.yearVideoBeans.get(current).video_id;
                }
                setVideoData();

            }
        });
        // indexs counts groups with last_years "0"; index ends on the last group with "1".
        int indexs = 0;
        int index = 0;
        //先找到最后一次看的那一章。
        for (int i = 0; i < this.yearVideoBeans.size(); i++) {
            if (this.yearVideoBeans.get(i).last_years.equals("1")) {
                index = i;
                video_id = this.yearVideoBeans.get(i).video_id;
            }
            if (this.yearVideoBeans.get(i).last_years.equals("0")) {
                indexs++;
            }
            // This can only hold on the final pass, when every group is "0". For example, with
            // three groups all "0", indexs reaches 3 at i=2, so index is 0 and its first video is
            // chosen. With "0","1","0", index is 1 and group 1's video_id is used.
            if (indexs == this.yearVideoBeans.size()) {
                index = 0;
                video_id = this.yearVideoBeans.get(0).video.get(0).id;
            }
        }
        current = index;
        label.setSelects(current);
        currentIndex = 0;
        mlists = this.yearVideoBeans.get(current).video;
        //再根据最后一次选择的章，找到最后一次看过的那一节。
        setVideoData();
    }

    public void setVideoData() {
        SpeedPlayBean baseVideoBean;
        // Playback is chosen if the course is free, bought, or the group's first video has status
        // "0". For example, with is_free "1", is_buy "1" and status "1", only the toast appears
        // and the old flags stay. An empty group throws at get(0).
        if (is_free.equals("0") || is_buy.equals("0") || mlists.get(0).status.equals("0")) {
            for (int i = 0; i < mlists.size(); i++) {
                // Every video whose id equals video_id is flagged and posted; year comes from the
                // matched video.
                mlists.get(i).flag = (mlists.get(i).id).equals(video_id);
                if (mlists.get(i).flag) {
                    year = mlists.get(i).years;
                    baseVideoBean = new SpeedPlayBean(mlists.get(i).urls, mlists.get(i).id, mlists.get(i).title, mlists.get(i).duration, mlists.get(i).jump_time, i, 1, current, mlists.get(i).status, mlists.get(i).is_buy);
                    mRxManager.post("CCVO_INIT_PLAY", baseVideoBean);
                }
            }
        } else {
            ToastUtil.showShort(getActivity(), "需要购买才可以观看更多章节");
        }
        // The list is shown even when nothing matched, and scrolling always goes back to the top.
        muLuAdapter.setNewData(mlists);
        rc_course.scrollToPosition(0);
    }

    /**
     * Highlights a single row by index; a position outside the list leaves every flag false.
     */
    public void setPosition(int position) {
        for (int i = 0; i < mlists.size(); i++) {
            mlists.get(i).flag = (i == position);
            muLuAdapter.notifyDataSetChanged();
            rc_course.scrollToPosition(position);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
