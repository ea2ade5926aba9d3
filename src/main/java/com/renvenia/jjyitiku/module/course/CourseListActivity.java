/*
 * Shows the course grid as a full activity with a subject chooser popup. initPresenter reads the
 * column id from "left_id" once, and initData asks the presenter for the subject list and the
 * filtered course list. Replies come back through getSubjectList, which fills the chooser entries,
 * and getCourseList, which hands courses to the adapter. Tapping rl_content opens the chooser;
 * confirming updates subject_id and subject_name, saves non-zero picks under
 * "right_id"/"right_name", and reloads courses for the same column. The filter starts at 全部 (id
 * "0"), and province_id stays "-1" throughout.
 */
package com.renvenia.jjyitiku.module.course;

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
import com.renvenia.jjyitiku.bean.CommonTypeBean;
import com.renvenia.jjyitiku.bean.CourseBean;
import com.renvenia.jjyitiku.bean.SubjectListBean;
import com.renvenia.jjyitiku.component.BaseActivity;
import com.renvenia.jjyitiku.module.course.adapter.CourseListAdapter;
import com.renvenia.jjyitiku.module.course.contract.CourseListContract;
import com.renvenia.jjyitiku.module.course.presenter.CourseListPresenter;
import com.renvenia.jjyitiku.util.DialogUtil;
import com.renvenia.jjyitiku.widget.RTextView;
import com.renvenia.jjyitiku.widget.SpaceDecoration;
import com.mobile.auth.R;

import java.util.ArrayList;
import java.util.List;

public class CourseListActivity extends BaseActivity<CourseListPresenter> implements CourseListContract.View {

    @BindView(R.id.pns_protocol_checkbox)
    RecyclerView rc_course_list;
    @BindView(com.renvenia.yitiku.R.id.rl_content)
    RelativeLayout rl_top;
    @BindView(com.renvenia.yitiku.R.id.rtv_bottom)
    RTextView rtv_km;

    /**
     * Chooser entries passed to the popup; filled only by getSubjectList.
     */
    private List<CommonTypeBean> commonTypeBeans = new ArrayList<>();
    private CourseListAdapter courseAdapter;
    private PopupWindow popupWindow;

    private List<CourseBean> mlists = new ArrayList<>();

    private String column_id;
    /**
     * "0" stands for the 全部 entry, meaning no subject filter; it is never written to "right_id".
     */
    private String subject_id = "0";
    private String subject_name = "全部";
    private String province_id = "-1";

    @Override
    public int getLayoutId() {
        return com.renvenia.yitiku.R.layout.activity_course_layout;
    }

    @Override
    public void initPresenter() {
        // Read once here and reused by every course request; a stored int 7 becomes "7".
        column_id = SPUtil.getInt(this, "left_id") + "";

        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        rtv_km.setText("当前科目:" + subject_name);
        setTitle(SPUtil.getString(this, "left_name") + "高效通关班");
        // Placeholder view the adapter shows while the course list is empty.
        View no_data = View.inflate(this, com.renvenia.yitiku.R.layout.activity_download_video_layout, null);
        RTextView tv_comment = no_data.findViewById(com.renvenia.yitiku.R.id.rl_view);
        tv_comment.setText("暂无课程~");


        rc_course_list.setLayoutManager(new GridLayoutManager(this, 2));
        //添加分割线
        rc_course_list.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(this, 10)));
        courseAdapter = new CourseListAdapter();
        rc_course_list.setAdapter(courseAdapter);
        courseAdapter.setEmptyView(no_data);
        courseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }

    @Override
    protected void initData() {
        // Both requests use the column id from initPresenter and the initial 全部 filter.
        mPresenter.getSubjectList(column_id);
        mPresenter.getCourseList(column_id, province_id, subject_id);
    }

    @OnClick({com.renvenia.yitiku.R.id.rl_content})
    @Override
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {
        if (view.getId() == com.renvenia.yitiku.R.id.rl_content) {
            // The popup lists commonTypeBeans as they stand, so before any subject reply it holds
            // no entries.
            popupWindow = DialogUtil.createChooseCourseTypeDailog(this, rl_top, commonTypeBeans, new DialogUtil.OnComfirmListening3() {
                @Override
                public void confirm(String... args) {
                    subject_name = args[1];
                    // args[0] is the chosen id and args[1] its title, matching the id/title pairs
                    // put into commonTypeBeans.
                    subject_id = args[0];

                    if (!subject_id.equals("0")) {
                        // Integer.parseInt throws NumberFormatException if the id is not a decimal
                        // integer; e.g. id "12" is saved as 12.
                        SPUtil.putInt(CourseListActivity.this, "right_id", Integer.parseInt(subject_id));
                        SPUtil.putString(CourseListActivity.this, "right_name", subject_name);
                    }

                    // popupWindow holds the window returned above, which already exists by the
                    // time the user confirms.
                    popupWindow.dismiss();
                    rtv_km.setText("当前科目:" + subject_name);
                    mPresenter.getCourseList(column_id, province_id, subject_id);
                }
            });
        }
    }

    @Override
    public void getSubjectList(SubjectListBean mlist) {
        // Appends 全部 (preselected) first, then public subjects, then ordinary subjects, in
        // response order.
        commonTypeBeans.add(new CommonTypeBean("0", "全部", true));
        if (mlist.publicX != null && mlist.publicX.size() != 0) {
            for (SubjectListBean.PublicBean publicBean : mlist.publicX) {
                commonTypeBeans.add(new CommonTypeBean(publicBean.id, publicBean.title, false));
            }
        }
        if (mlist.subject != null && mlist.subject.size() != 0) {
            for (SubjectListBean.SubjectBean subjectBean : mlist.subject) {
                commonTypeBeans.add(new CommonTypeBean(subjectBean.id, subjectBean.title, false));
            }
        }
    }

    @Override
    public void getCourseList(List<CourseBean> mlists) {
        // Keeps mlists matching the list the adapter currently displays.
        this.mlists = mlists;
        courseAdapter.setNewData(mlists);
    }
}
