/*
 * Shows the courses of the column stored under "left_id" in a two-column grid, with a subject
 * filter opened from rl_top. column_id is read in initPresenter, so that must happen before
 * initData, which requests the subject list and the first course list with subject "0". The
 * presenter replies through getSubjectList, which appends to commonTypeBeans, and getCourseList,
 * which replaces the adapter's rows. Choosing a subject in the popup overwrites subject_id and
 * subject_name, stores concrete subjects under "right_id"/"right_name", and reloads the courses.
 */
package com.renvenia.yitiku.module.course;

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
import com.renvenia.yitiku.bean.CommonTypeBean;
import com.renvenia.yitiku.bean.CourseBean;
import com.renvenia.yitiku.bean.SubjectListBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.course.adapter.CourseListAdapter;
import com.renvenia.yitiku.module.course.contract.CourseListContract;
import com.renvenia.yitiku.module.course.presenter.CourseListPresenter;
import com.renvenia.yitiku.util.DialogUtil;
import com.renvenia.yitiku.widget.RTextView;
import com.renvenia.yitiku.widget.SpaceDecoration;
import com.renvenia.yitiku.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 高效通过班 课程列表
 */
public class CourseListActivity extends BaseActivity<CourseListPresenter> implements CourseListContract.View {

    @BindView(R.id.rl_top)
    RelativeLayout rl_top;

    @BindView(R.id.rc_course_list)
    RecyclerView rc_course_list;

    @BindView(R.id.rtv_km)
    RTextView rtv_km;

    private List<CommonTypeBean> commonTypeBeans = new ArrayList<>();

    private List<CourseBean> mlists = new ArrayList<>();

    /**
     * "0" is the id given to the "全部" entry, and the first course request uses it.
     */
    private String subject_id = "0";
    private String subject_name = "全部";
    /**
     * Sent unchanged with every course request.
     */
    private String province_id = "-1";
    private String column_id;
    /**
     * Kept in a field so the confirm callback can dismiss the popup it belongs to.
     */
    private PopupWindow popupWindow;
    private CourseListAdapter courseAdapter;

    @Override
    public void initPresenter() {
        // Concatenation turns the stored int into a string id, so 5 becomes "5"; this is the only
        // place column_id is set.
        column_id = SPUtil.getInt(this, "left_id") + "";
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        rtv_km.setText("当前科目:" + subject_name);
        setTitle(SPUtil.getString(this, "left_name") + "高效通关班");
        View view = View.inflate(this, R.layout.activity_empty_layout, null);
        RTextView rl_view = view.findViewById(R.id.rtv_empty);
        rl_view.setText("暂无课程~");
        rc_course_list.setLayoutManager(new GridLayoutManager(this, 2));

        rc_course_list.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(this, 10.0F)));
        courseAdapter = new CourseListAdapter();
        rc_course_list.setAdapter(courseAdapter);
        // BaseQuickAdapter shows this view instead of rows while its data is empty.
        courseAdapter.setEmptyView(view);
        //点击课程事件
        courseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }

    @Override
    protected void initData() {
        mPresenter.getSubjectList(column_id);
        // Issued together with the subject request, so courses load for "全部" without waiting for
        // the subject list.
        mPresenter.getCourseList(column_id, province_id, subject_id);
    }

    @OnClick(R.id.rl_top)
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        if (v.getId() == R.id.rl_top) {
            // commonTypeBeans is passed with the isChoose flags it was built with, and
            // getSubjectList marks only "全部" as chosen.
            popupWindow = DialogUtil.createChooseCourseTypeDailog(this, rl_top, commonTypeBeans, new DialogUtil.OnComfirmListening3() {
                @Override
                public void confirm(String... strings) {
                    // strings[0] is the picked entry's id and strings[1] its name.
                    subject_name = strings[1];
                    subject_id = strings[0];
                    // Picking "全部" is not persisted. parseInt throws NumberFormatException for an
                    // id that is not a decimal integer.
                    if (!subject_id.equals("0")) {
                        SPUtil.putInt(CourseListActivity.this, "right_id", Integer.parseInt(subject_id));
                        SPUtil.putString(CourseListActivity.this, "right_name", subject_name);
                    }
                    popupWindow.dismiss();
                    rtv_km.setText("当前科目:" + subject_name);
                    mPresenter.getCourseList(column_id, province_id, subject_id);
                }
            });
        }
    }

    @Override
    public void getSubjectList(SubjectListBean listBean) {
        // New beans are appended to whatever the list already holds: "全部" first, then public
        // entries, then subject entries. For example, 1 public and 2 subject entries give 4 beans
        // after the first reply.
        commonTypeBeans.add(new CommonTypeBean("0", "全部", true));
        if (listBean.publicX != null && !listBean.publicX.isEmpty())
            for (SubjectListBean.PublicBean publicBean : listBean.publicX) {
                commonTypeBeans.add(new CommonTypeBean(publicBean.id, publicBean.title, false));
            }

        if (listBean.subject != null && !listBean.subject.isEmpty())
            for (SubjectListBean.SubjectBean subjectBean : listBean.subject) {
                commonTypeBeans.add(new CommonTypeBean(subjectBean.id, subjectBean.title, false));
            }


    }

    @Override
    public void getCourseList(List<CourseBean> list) {
        // mlists refers to the list now shown; setNewData replaces the rows rather than appending.
        mlists = list;
        courseAdapter.setNewData(mlists);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_layout;
    }
}
