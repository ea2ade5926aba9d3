/*
 * Activity version of the course grid: it lists courses for the column stored under "left_id" and
 * lets the user narrow them by subject through a popup. initPresenter reads column_id and attaches
 * the presenter. initData then requests the subject list and the course list with the current
 * filter, and the presenter's answers arrive in getSubjectList and getCourseList. A tap on
 * rl_content opens the chooser over commonTypeBeans in doClick; confirming updates subject_id and
 * subject_name, saves a specific subject to preferences and reloads courses.
 */
package com.renvenia.shyitiku.module.course;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.SPUtil;
import com.renvenia.shyitiku.bean.CommonTypeBean;
import com.renvenia.shyitiku.bean.CourseBean;
import com.renvenia.shyitiku.bean.SubjectListBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.course.adapter.CourseListAdapter;
import com.renvenia.shyitiku.module.course.contract.CourseListContract;
import com.renvenia.shyitiku.module.course.presenter.CourseListPresenter;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.shyitiku.widget.SpaceDecoration;
import com.renvenia.yitiku.R;

import java.util.ArrayList;
import java.util.List;

public class CourseListActivity extends BaseActivity<CourseListPresenter> implements CourseListContract.View {
    @BindView(com.mobile.auth.R.id.pns_protocol_checkbox)
    RecyclerView rc_course_list;
    @BindView(R.id.rl_content)
    RelativeLayout rl_top;
    private CourseListAdapter courseAdapter;
    private List<CommonTypeBean> commonTypeBeans=new ArrayList<>();
    private List<CourseBean> mlists=new ArrayList<>();
    /**
     * "0" is the all-subjects choice sent with course requests until the user picks another.
     */
    private String subject_id="0";
    private String subject_name="全部";
    /**
     * Sent unchanged as "-1" with every course request.
     */
    private String province_id="-1";
    /**
     * Held so the confirm callback can dismiss the popup it belongs to.
     */
    private PopupWindow popupWindow;

    @BindView(R.id.rtv_bottom)
    RTextView rtv_km;
    /**
     * Read once in initPresenter; both request methods take it as their column argument.
     */
    private String column_id;

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_layout;
    }

    @Override
    protected void initData() {
        // Relies on column_id already having been read in initPresenter; both requests use the
        // default filter of subject "0".
        mPresenter.getSubjectList(column_id);
        mPresenter.getCourseList(column_id,province_id,subject_id);

    }

    @Override
    public void initPresenter() {
        // The stored int becomes a string, for example 7 becomes "7".
        column_id= SPUtil.getInt(this,"left_id")+"";
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        rtv_km.setText("当前科目:"+subject_name);
        setTitle(SPUtil.getString(this,"left_name")+"高效通关班");
        View view=View.inflate(this, R.layout.activity_download_video_layout,null);
        ((RTextView)view.findViewById(R.id.rl_view)).setText("暂无课程~");
        rc_course_list.setLayoutManager(new GridLayoutManager(this,2));
        // The 10dp gap is converted to pixels for the device's density.
        rc_course_list.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(this,10)));
        courseAdapter=new CourseListAdapter();
        rc_course_list.setAdapter(courseAdapter);
        courseAdapter.setEmptyView(view);
        courseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }

    /**
     * Receives taps on rl_content from the binding and hands them to the base class; the chooser
     * is opened in doClick.
     */
    @Override
    @OnClick(R.id.rl_content)
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        if (v.getId()==R.id.rl_content){
            // The popup is anchored to rl_top and lists whatever commonTypeBeans holds at this
            // moment.
            popupWindow= DialogUtil.createChooseCourseTypeDailog(this, rl_top, commonTypeBeans,
                    new DialogUtil.OnComfirmListening3() {
                        @Override
                        public void confirm(String... str) {
                            // The callback's arguments are read as id first and display name
                            // second.
                            subject_name=str[1];
                            subject_id=str[0];
                            // The "0" choice is not saved, so the preferences keep the last
                            // specific subject; choosing id "12" stores 12 and its name.
                            if (!subject_id.equals("0")){
                                // Needs a numeric id string, as Integer.parseInt throws on
                                // anything else.
                                SPUtil.putInt(CourseListActivity.this,"right_id",Integer.parseInt(subject_id));
                                SPUtil.putString(CourseListActivity.this,"right_name",subject_name);
                            }
                            popupWindow.dismiss();
                            rtv_km.setText("当前科目:"+subject_name);
                            // Only the course list is requested again after a choice.
                            mPresenter.getCourseList(column_id,province_id,subject_id);
                        }
                    });
        }
    }


    @Override
    public void getSubjectList(SubjectListBean subjectListBean) {
        // The all-subjects entry with id "0" is added first and marked chosen.
        commonTypeBeans.add(new CommonTypeBean("0","全部",true));
        // Null or empty groups are skipped; public entries come before subject entries, so two of
        // each give five entries.
        if (subjectListBean.publicX!=null&&!subjectListBean.publicX.isEmpty()){
            for (SubjectListBean.PublicBean publicBean:subjectListBean.publicX){
                commonTypeBeans.add(new CommonTypeBean(publicBean.id,publicBean.title,false));
            }
        }
        if (subjectListBean.subject!=null&&!subjectListBean.subject.isEmpty()){
            for (SubjectListBean.SubjectBean subjectBean:subjectListBean.subject){
                commonTypeBeans.add(new CommonTypeBean(subjectBean.id,subjectBean.title,false));
            }
        }
    }

    @Override
    public void getCourseList(List<CourseBean> courseBeans) {
        // The adapter takes the presenter's list directly and shows the empty view if it has no
        // items.
        mlists=courseBeans;
        courseAdapter.setNewData(mlists);
    }

}
