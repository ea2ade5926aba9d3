/*
 * Shows one course's video directory as year tabs above a list of that year's videos, and tells
 * the player which video to start. initData asks the presenter for the course's videos, and the
 * presenter's getCourseVideo callback fills the year labels, picks the starting year and video,
 * and calls setVideoData. That method flags the chosen row and posts a SpeedPlayBean on the
 * "CCVO_INIT_PLAY" event. Taps on rows either open a purchase prompt or switch playback. The
 * download control first asks for storage permission and then hands the selected year to the
 * presenter. The fields mlists, current, video_id and year are shared by all of these paths.
 */
package com.renvenia.shyitiku.module.course;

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
import com.renvenia.shyitiku.bean.MuluBean;
import com.renvenia.shyitiku.bean.SpeedPlayBean;
import com.renvenia.shyitiku.bean.TeachersBean;
import com.renvenia.shyitiku.bean.YearVideoBean;
import com.renvenia.shyitiku.component.BaseFragment;
import com.renvenia.shyitiku.module.course.adapter.MuLuAdapter;
import com.renvenia.shyitiku.module.course.contract.DirectoryContract;
import com.renvenia.shyitiku.module.course.presenter.DirectoryPresenter;
import com.renvenia.shyitiku.permission.PermissionInterceptor;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.widget.DividerDecoration;
import com.renvenia.shyitiku.widget.RTextView;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.util.ArrayList;
import java.util.List;

public class DirectoryFragment extends BaseFragment<DirectoryPresenter> implements DirectoryContract.View {

    /**
     * Filled in by DirectoryFragment_ViewBinding, which looks up the same ids; it is null before
     * binding and after unbind.
     */
    @BindView(com.mobile.auth.R.id.pns_optional_layer_container)
    RecyclerView rc_course;

    @BindView(R.id.checkbox)
    ConstraintLayout cl;
    @BindView(com.renvenia.yitiku.R.id.tv_empty_desc)
    TextView tv_mingshi;
    @BindView(com.renvenia.yitiku.R.id.iv_my_head)
    LabelsView label;

    /**
     * Sent as "id" to ConfirmOrderActivity1 when a purchase is started.
     */
    private String id="";
    /**
     * Read from the arguments in initPresenter; video_id is later replaced by the video chosen for
     * the selected year.
     */
    private String course_id,is_free,is_buy,type,video_id,pattern_id;
    /**
     * Set by setVideoData to the years value of the flagged video and passed to the presenter's
     * download call.
     */
    public String year;
    private MuLuAdapter muLuAdapter;
    private TeachersBean bean;
    /**
     * Must be set through setActivity before a row is tapped in the playable branch, which reads
     * its playIndex.
     */
    private SpeedPlayActivity activity;

    public void setActivity(SpeedPlayActivity activity) {
        this.activity = activity;
    }

    /**
     * The selected year's video list; it is the same list object as
     * yearVideoBeans.get(current).video, so changes to flag also land in the year data.
     */
    public List<MuluBean> mlists = new ArrayList<>() ;
    /**
     * Index into yearVideoBeans of the selected year; label position i matches year index i.
     */
    private int current ;
    /**
     * Position of the last tapped row; getCourseVideo resets it to 0.
     */
    public int currentIndex = 0;

    @Override
    public void initPresenter() {
        // Needs arguments; getArguments() returning null would throw here.
        course_id= getArguments().getString("course_id");
        id= getArguments().getString("id");
        is_free= getArguments().getString("is_free");
        is_buy= getArguments().getString("is_buy");
        type= getArguments().getString("type");
        video_id= getArguments().getString("video_id");
        pattern_id = getArguments().getString("pattern_id");
        mPresenter.setVM(this);

    }

    @Override
    protected int getLayoutResource() {
        return com.renvenia.yitiku.R.layout.dialog_version_update ;
    }

    private List<TeachersBean> teacher = new ArrayList<>();
    /**
     * Replaced as a whole by each getCourseVideo callback.
     */
    public List<YearVideoBean> yearVideoBeans=new ArrayList<>();
    @Override
    protected void initView() {
        View emptyView = View.inflate(getActivity(),com.renvenia.yitiku.R.layout.activity_download_video_layout,null);
        RTextView rlView = emptyView.findViewById(com.renvenia.yitiku.R.id.rl_view);
        rlView.setText("暂无数据~");
        cl.setVisibility(View.VISIBLE);
        muLuAdapter= new MuLuAdapter(is_free,is_buy);
        rc_course.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Rows are separated by a 0.5dp line, converted to pixels for the current screen.
        rc_course.addItemDecoration(new DividerDecoration(ContextCompat.getColor(getContext(),com.renvenia.yitiku.R.color.color_EAD7B2), DensityUtil.dp2px(getContext(),0.5f)));
        muLuAdapter.bindToRecyclerView(rc_course);
        muLuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                currentIndex = position;

                // A row whose own is_buy is anything other than "0" opens the purchase dialog;
                // only its second button does anything, starting the order screen with this
                // course's id.
                if (!mlists.get(currentIndex).is_buy.equals("0")){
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

                }else {
                    // Tapping the row that is already playing does nothing.
                    if (activity.playIndex == position){
                        return;
                    }
                    // Single selection: only the tapped row keeps flag true, and only that row
                    // produces a play event.
                    for (int i = 0; i < mlists.size(); i++) {
                        if (i == position) {
                            mlists.get(i).flag = true;
                        } else {
                            mlists.get(i).flag = false;
                        }
                        if (mlists.get(i).flag) {
                            // Remembers the tapped video on its year; a later label click on this
                            // year reads it back when that year's last_years is not "0".
                            yearVideoBeans.get(current).video_id = mlists.get(i).id ;
                            SpeedPlayBean model = new SpeedPlayBean(mlists.get(i).urls, mlists.get(i).id, mlists.get(i).title, mlists.get(i).duration, mlists.get(i).jump_time, i,2,current,mlists.get(i).status,mlists.get(i).is_buy);
                            mRxManager.post("CCVO_INIT_PLAY", model);
                        }
                        muLuAdapter.notifyDataSetChanged();
                    }

                }

            }
        });
        muLuAdapter.setEmptyView(emptyView);
    }

    @Override
    protected void initData() {
        // The result arrives asynchronously in getCourseVideo.
        mPresenter.getCourseVideo(course_id);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void doClick(View view) {
        // Only the download control is handled here; the storage group is requested through the
        // permission interceptor.
        if (view.getId()==com.renvenia.yitiku.R.id.tv_second_ping_bokecc){
            XXPermissions.with(this)
                    .permission(Permission.Group.STORAGE)
                    .interceptor(new PermissionInterceptor())
                    .request(new OnPermissionCallback() {

                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            // With only part of the storage group granted, the user is offered the
                            // system settings page for those permissions instead of downloading.
                            if (!all) {
                                DialogUtil.create2BtnInfoDialog2(getActivity(), false, "提示", "您还未开通完整存储权限,还不能进行下载,马上去开通存储权限?", "", "确定", new DialogUtil.OnComfirmListening() {
                                    @Override
                                    public void confirm() {
                                        XXPermissions.startPermissionActivity(getActivity(),permissions);
                                    }
                                });

                                return;
                            }

                            // Uses year from the last flagged video; if setVideoData never flagged
                            // one, year is still null.
                            mPresenter.xiaZai(course_id,year,is_free,is_buy,current);
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {

                            // never means the user blocked further prompts, so only the settings
                            // page can grant access; otherwise a short failure toast is shown.
                            if (never) {
                                DialogUtil.create2BtnInfoDialog2(getActivity(), false, "提示", "您还未开通存储权限,还不能进行下载,马上去开通存储权限?", "", "确定", new DialogUtil.OnComfirmListening() {
                                    @Override
                                    public void confirm() {
                                        XXPermissions.startPermissionActivity(getActivity(),permissions);
                                    }
                                });

                            } else {
                                ToastUtil.showShort(getActivity(),"获取权限失败");
                            }
                        }
                    });

        }
    }

    @OnClick({com.renvenia.yitiku.R.id.tv_second_ping_bokecc,com.renvenia.yitiku.R.id.title_bar})
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }


    @Override
    public void getCourseVideo(List<YearVideoBean> yearVideoBean) {
        // The label texts are built in list order, so label position i and yearVideoBeans index i
        // stay aligned.
        yearVideoBeans = yearVideoBean;
        List<String> louk = new ArrayList<>();
        for (int i = 0; i <yearVideoBean.size() ; i++) {
            louk.add(yearVideoBean.get(i).years);
        }
        label.setLabels(louk);

        label.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {

                   // A year whose last_years is "0" starts at its first video, and any other year
                   // resumes its stored video_id; both need at least one video in that year.
                   current = position ;
                   mlists = yearVideoBeans.get(current).video ;
                   if (yearVideoBeans.get(current).last_years.equals("0")){
                       video_id = yearVideoBeans.get(current).video.get(0).id ;
                   }else {
                       video_id=yearVideoBeans.get(current).video_id ;
                   }
                   setVideoData();
            }
        });

        // Select the year marked as last watched; fall back to the first year when none is marked
        int louto = 0 ;
        // Counts the years whose last_years is "0".
        int aa=0;
        for (int i = 0; i < yearVideoBeans.size(); i++) {
            // If several years are marked "1", the last one wins.
            if (yearVideoBeans.get(i).last_years.equals("1")){
                louto = i ;
                video_id = yearVideoBeans.get(louto).video_id ;
            }

            if (yearVideoBeans.get(i).last_years.equals("0")){
                aa += 1 ;

            }

            // This can only be true on the last pass. Example: with three years all "0", aa
            // reaches 3 at i = 2, so year 0 and its first video are chosen. If a year has a value
            // other than "0" or "1", video_id keeps the value from the arguments.
            if (aa==yearVideoBeans.size()){
                louto=0;
                video_id = yearVideoBeans.get(0).video.get(0).id ;
            }
        }
        // Needs at least one year: with an empty list, the get(0) below throws.
        label.setSelects(louto);
        currentIndex = 0;
        current = louto ;
        mlists = yearVideoBeans.get(current).video ;
        setVideoData();


    }

    /**
     * Because || short-circuits, mlists.get(0) is only read when neither is_free nor is_buy is
     * "0". If no row's id equals video_id, every flag is cleared and no play event is posted. In
     * the other branch only a toast is shown, yet the list is still shown and scrolled to the top.
     */
    public void setVideoData(){
        if (is_free.equals("0")||is_buy.equals("0")||mlists.get(0).status.equals("0")){
            for (int i = 0; i <mlists.size() ; i++) {
                if (mlists.get(i).id.equals(video_id)){
                    mlists.get(i).flag = true ;
                }else {
                    mlists.get(i).flag = false ;
                }
                if (mlists.get(i).flag){
                    year=mlists.get(i).years ;
                    // Passes 1 where the row-click path passes 2; the row index i and the year
                    // index current are sent with it.
                    SpeedPlayBean model = new SpeedPlayBean(mlists.get(i).urls,mlists.get(i).id, mlists.get(i).title,mlists.get(i).duration,mlists.get(i).jump_time ,i,1,current,mlists.get(i).status,mlists.get(i).is_buy);
                    mRxManager.post("CCVO_INIT_PLAY", model);
                }

            }
        }else {
            ToastUtil.showShort(getActivity(),"需要购买才可以观看更多章节");

        }

        muLuAdapter.setNewData(mlists);
        rc_course.scrollToPosition(0);

    }

    /**
     * The parameter hides the field of the same name, so the field currentIndex is not updated.
     * With an empty mlists the list is neither refreshed nor scrolled.
     */
    public void setPosition(int currentIndex) {
        for (int i = 0; i < mlists.size(); i++) {
            if (i == currentIndex) {
                mlists.get(i).flag = true;
            } else {
                mlists.get(i).flag = false;
            }
            muLuAdapter.notifyDataSetChanged();
            rc_course.scrollToPosition(currentIndex);
        }

    }
}
