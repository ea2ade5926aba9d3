/*
 * Shows a course's videos as a row of year labels with the selected year's video list beneath it,
 * and starts playback of the chosen video. initPresenter reads the course and access flags from
 * the arguments, and initData asks the presenter for the year data. That data comes back in
 * getCourseVideo, which fills the labels, picks the starting year and passes that year's list to
 * setVideoData. A chosen video is announced by posting a SpeedPlayBean on mRxManager's
 * "CCVO_INIT_PLAY" channel, from either setVideoData or a list tap. The download view first
 * requests storage permission, then asks the presenter to download the selected year.
 */
package com.renvenia.bdyitiku.module.course;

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
import com.renvenia.bdyitiku.bean.MuluBean;
import com.renvenia.bdyitiku.bean.SpeedPlayBean;
import com.renvenia.bdyitiku.bean.TeachersBean;
import com.renvenia.bdyitiku.bean.YearVideoBean;
import com.renvenia.bdyitiku.component.BaseFragment;
import com.renvenia.bdyitiku.module.course.adapter.MuLuAdapter;
import com.renvenia.bdyitiku.module.course.contract.DirectoryContract;
import com.renvenia.bdyitiku.module.course.presenter.DirectoryPresenter;
import com.renvenia.bdyitiku.permission.PermissionInterceptor;
import com.renvenia.bdyitiku.util.DialogUtil;
import com.renvenia.bdyitiku.widget.DividerDecoration;
import com.renvenia.bdyitiku.widget.RTextView;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.util.ArrayList;
import java.util.List;

public class DirectoryFragment extends BaseFragment<DirectoryPresenter> implements DirectoryContract.View {
    /**
     * Videos of the selected year. The list is replaced on every year pick, and the click handler
     * and setPosition index into it by position.
     */
    public List<MuluBean> mlists = new ArrayList<>();

    @BindView(com.mobile.auth.R.id.pns_optional_layer_container)
    RecyclerView rc_course;
    @BindView(R.id.checkbox)
    ConstraintLayout cl;
    @BindView(com.renvenia.yitiku.R.id.tv_empty_desc)
    TextView tv_mingshi;
    @BindView(com.renvenia.yitiku.R.id.iv_my_head)
    LabelsView label;
    /**
     * Argument strings read in initPresenter. setVideoData calls equals on is_free and is_buy, so
     * both must be present. video_id starts from the arguments and is overwritten whenever a year
     * is chosen.
     */
    private String is_free, is_buy, course_id, type, video_id, pattern_id;
    private TeachersBean bean;
    private List<TeachersBean> teacher = new ArrayList<>();
    private MuLuAdapter muLuAdapter;
    /**
     * Index into yearVideoBeans of the selected year. It is also stored in every posted
     * SpeedPlayBean and passed to the download request.
     */
    private int current;
    /**
     * Taken from the highlighted video in setVideoData and sent with the download request. It
     * stays null until some video matches video_id.
     */
    public String year;
    public List<YearVideoBean> yearVideoBeans = new ArrayList<>();
    /**
     * Must be set through setActivity before a tap on an unlocked row, because that branch reads
     * its playIndex.
     */
    private SpeedPlayActivity activity;
    /**
     * Position of the last tapped row. It is reset to 0 whenever year data arrive.
     */
    public int currentIndex = 0;
    public DirectoryFragment() {
    }

    public void setActivity(SpeedPlayActivity activity) {
        this.activity = activity;
    }

    /**
     * Forwarded as "id" to ConfirmOrderActivity1 when the dialog's second button is pressed.
     */
    private String id = "";

    /**
     * Bound to the title bar and the download view. Only the download view has handling in
     * doClick.
     */
    @Override
    @OnClick({com.renvenia.yitiku.R.id.title_bar, com.renvenia.yitiku.R.id.tv_second_ping_bokecc})
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }


    @Override
    protected int getLayoutResource() {
        return com.renvenia.yitiku.R.layout.dialog_version_update;
    }

    @Override
    public void initPresenter() {
        // getArguments() must be non-null here. A missing key leaves the matching field null.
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

        // Empty-state view, handed to the adapter at the end of initView.
        View view = View.inflate(getActivity(), com.renvenia.yitiku.R.layout.activity_download_video_layout, null);
        RTextView tv_view = view.findViewById(com.renvenia.yitiku.R.id.rl_view);
        tv_view.setText("暂无数据~");
        cl.setVisibility(View.VISIBLE);
        muLuAdapter = new MuLuAdapter(is_free, is_buy);

        rc_course.setLayoutManager(new LinearLayoutManager(getActivity()));
        rc_course.addItemDecoration(new DividerDecoration(ContextCompat.getColor(getContext(), com.renvenia.yitiku.R.color.color_EAD7B2), DensityUtil.dp2px(getContext(), 0.5f)));
        muLuAdapter.bindToRecyclerView(rc_course);
        muLuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                currentIndex = position;
                // A row whose is_buy is anything but "0" is treated as locked. A two-button dialog
                // appears: its first button does nothing, and its second opens
                // ConfirmOrderActivity1 with id.
                if (!mlists.get(currentIndex).is_buy.equals("0")) {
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
                    // Tapping the row at the host's playIndex changes nothing.
                    if (activity.playIndex == position) {
                        return;
                    }
                    // Flags only the tapped row and posts its SpeedPlayBean with 2 in the slot
                    // where setVideoData passes 1.
                    for (int i = 0; i < mlists.size(); i++) {
                        mlists.get(i).flag = i == position;
                        if (mlists.get(i).flag) {
                            // Storing the id on the year bean means that picking this year again
                            // re-highlights this video, unless the year's last_years is "0".
                            yearVideoBeans.get(current).video_id = mlists.get(i).id;
                            SpeedPlayBean bean = new SpeedPlayBean(mlists.get(i).urls, mlists.get(i).id, mlists.get(i).title, mlists.get(i).duration, mlists.get(i).jump_time, i, 2, current, mlists.get(i).status, mlists.get(i).is_buy);
                            mRxManager.post("CCVO_INIT_PLAY", bean);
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
        // The result comes back to this fragment through getCourseVideo.
        mPresenter.getCourseVideo(course_id);

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void doClick(View view) {
        // Only the download view acts. Storage permissions are requested through XXPermissions
        // with PermissionInterceptor.
        if (view.getId() == com.renvenia.yitiku.R.id.tv_second_ping_bokecc) {
            XXPermissions.with(this)
                    .permission(Permission.Group.STORAGE)
                    .interceptor(new PermissionInterceptor())
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            // On a partial grant no download starts; the dialog's confirm button
                            // opens the permission settings screen for the listed permissions.
                            if (!all) {
                                DialogUtil.create2BtnInfoDialog2(getActivity(), false, "提示", "您还未开通完整存储权限,还不能进行下载,马上去开通存储权限?", "", "确定", new DialogUtil.OnComfirmListening() {
                                    @Override
                                    public void confirm() {
                                        XXPermissions.startPermissionActivity(getActivity(), permissions);
                                    }
                                });
                                return;
                            }
                            // On a full grant the selected year is downloaded. year is whatever
                            // the last matching setVideoData call set.
                            mPresenter.xiaZai(course_id, year, is_free, is_buy, current);
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            // never marks a permanent denial, so the user is sent to the settings
                            // screen; any other denial only shows a toast.
                            if (never) {
                                DialogUtil.create2BtnInfoDialog2(getActivity(), false, "提示", "您还未开通存储权限,还不能进行下载,马上去开通存储权限?", "", "确定", new DialogUtil.OnComfirmListening() {
                                    @Override
                                    public void confirm() {
                                        XXPermissions.startPermissionActivity(getActivity(), permissions);
                                    }
                                });
                                return;
                            }
                            ToastUtil.showShort(getActivity(), "获取权限失败");
                        }
                    });

        }
    }

    @Override
    public void getCourseVideo(List<YearVideoBean> beans) {

        // Kept in a field so the label listener reads the latest list rather than the list at
        // registration time.
        yearVideoBeans = beans;
        List<String> list = new ArrayList<>();
        for (int i = 0; i < beans.size(); i++) {
            list.add(beans.get(i).years);
        }
        // One label per year, in list order, so a label position is also an index into
        // yearVideoBeans.
        label.setLabels(list);
        label.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {

                current = position;

                mlists = yearVideoBeans.get(current).video;
                // A year whose last_years is "0" opens at its first video; any other value opens
                // at the year's saved video_id.
                if (yearVideoBeans.get(current).last_years.equals("0")){
                    video_id = yearVideoBeans.get(current).video.get(0).id;
                }
                else {
                    video_id = yearVideoBeans.get(current).video_id;
                }

                setVideoData();
            }
        });
        // Select the year marked as the last one watched; if none is marked, fall back to the first year
        current = 0;
        // j counts years whose last_years is "0", and once it equals the list size the first
        // year's first video is chosen. For years marked "0","1","0", index 1 is picked with its
        // saved video_id and j ends at 2, so the fallback never fires. If several years are "1",
        // the last one wins.
        int j = 0;
        for (int i = 0; i < yearVideoBeans.size(); i++) {
            if (yearVideoBeans.get(i).last_years.equals("1")) {
                current = i;
                video_id=yearVideoBeans.get(current).video_id;
            }
            if (yearVideoBeans.get(i).last_years.equals("0")){
                j++;
            }
            if (j==yearVideoBeans.size()){
                current = 0;
                video_id=yearVideoBeans.get(0).video.get(0).id;
            }
        }
        label.setSelects(new int[] {current});
        currentIndex = 0;
        // Loads the chosen year's list, so the first year shows when no year is marked.
        mlists = yearVideoBeans.get(current).video;
        setVideoData();

    }


    /**
     * Highlights the row whose id equals video_id and posts it for playback, but only when is_free
     * or is_buy is "0" or the first video's status is "0". Otherwise it shows a toast and flags no
     * row. In either case the adapter receives mlists and the list scrolls to the top; mlists must
     * not be empty.
     */
    public void setVideoData() {

        if (is_free.equals("0") || is_buy.equals("0") || mlists.get(0).status.equals("0")) {
            for (int i = 0; i < mlists.size(); i++) {

                mlists.get(i).flag = mlists.get(i).id.equals(video_id);
                if (mlists.get(i).flag) {
                    // With no matching row, year keeps its earlier value.
                    year = mlists.get(i).years;

                    SpeedPlayBean bean = new SpeedPlayBean(mlists.get(i).urls, mlists.get(i).id, mlists.get(i).title, mlists.get(i).duration, mlists.get(i).jump_time, i, 1, current, mlists.get(i).status, mlists.get(i).is_buy);
                    mRxManager.post("CCVO_INIT_PLAY", bean);
                }
            }
        }
        else {
            ToastUtil.showShort(getActivity(), "需要购买才可以观看更多章节");
        }
        muLuAdapter.setNewData(mlists);

        rc_course.scrollToPosition(0);
    }

    /**
     * Flags only the row at position and scrolls to it. A position outside the list clears every
     * flag.
     */
    public void setPosition(int position) {
        for (int i = 0; i < mlists.size(); i++) {
            mlists.get(i).flag = i == position;
            muLuAdapter.notifyDataSetChanged();
            rc_course.scrollToPosition(position);

        }
    }
}
