/*
 * Shows a two-column grid of courses for the column id stored in preferences under "left_id",
 * narrowed by a subject the user picks from a popup. updateData resets the filter to subject "0"
 * and asks CourseListPresenter for the subject list and the course list. The presenter answers
 * through getSubjectList, which fills commonTypeBeans, and getCourseList, which fills the adapter.
 * Tapping rl_content reaches doClick, which opens the chooser over commonTypeBeans; confirming a
 * choice stores the subject and requests courses again. subject_id, subject_name and column_id are
 * the state these callbacks share.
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
import com.renvenia.shyitiku.component.BaseFragment;
import com.renvenia.shyitiku.module.course.adapter.CourseListAdapter;
import com.renvenia.shyitiku.module.course.contract.CourseListContract;
import com.renvenia.shyitiku.module.course.presenter.CourseListPresenter;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.shyitiku.widget.SpaceDecoration;
import com.renvenia.yitiku.R;

import java.util.ArrayList;
import java.util.List;

public class CourseFragment extends BaseFragment<CourseListPresenter> implements CourseListContract.View {
    @BindView(com.mobile.auth.R.id.pns_protocol_checkbox)
    RecyclerView rc_course_list;
    @BindView(R.id.rl_content)
    RelativeLayout rl_top;
    private CourseListAdapter courseAdapter;
    /**
     * Chooser entries, rebuilt by getSubjectList; once it has run, the first entry is the "0"/"全部"
     * item.
     */
    private List<CommonTypeBean> commonTypeBeans = new ArrayList<>();
    private List<CourseBean> mlists = new ArrayList<>();
    /**
     * "0" is the all-subjects choice; this value goes into every course request and is matched
     * against chooser ids in doClick.
     */
    private String subject_id = "0";
    private String subject_name = "全部";
    /**
     * Passed unchanged as "-1" in every course request; nothing in this class changes it.
     */
    private String province_id = "-1";
    /**
     * Held in a field so the confirm callback can dismiss the same popup it came from.
     */
    private PopupWindow popupWindow;

    @BindView(R.id.rtv_bottom)
    RTextView rtv_km;
    /**
     * String form of the "left_id" preference, set in updateData before any request uses it.
     */
    private String column_id;

    @Override
    protected int getLayoutResource() {
        return R.layout.dialog_web_layout;
    }

    @Override
    protected void initData() {
    }

    @Override
    public void initPresenter() {
        setInitDataNow(true);
        mPresenter.setVM(this);

    }

    @Override
    public void initView() {
        // The label starts from the default subject_name, "全部".
        rtv_km.setText("当前科目:" + subject_name);
        setTitle(SPUtil.getString(getActivity(), "left_name") + "高效通关班");
        // The adapter shows this view in place of the grid whenever it holds no courses.
        View view = View.inflate(getActivity(), R.layout.activity_download_video_layout, null);
        ((RTextView) view.findViewById(R.id.rl_view)).setText("暂无课程~");
        rc_course_list.setLayoutManager(new GridLayoutManager(getActivity(),2));
        // The 10dp spacing is converted to pixels for the current screen density.
        rc_course_list.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(getActivity(), 10)));
        courseAdapter = new CourseListAdapter();
        rc_course_list.setAdapter(courseAdapter);
        courseAdapter.setEmptyView(view);
        courseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }

    @Override
    public void updateData() {
        // Each refresh starts again from all subjects, matching the "0" entry that getSubjectList
        // puts first.
        subject_id = "0";
        subject_name = "全部";
        rtv_km.setText("当前科目:" + subject_name);
        // Turns the stored int into the string the presenter takes; for example 7 becomes "7".
        column_id = SPUtil.getInt(getActivity(), "left_id")+"";
        // Both requests go out together, and their results come back through getSubjectList and
        // getCourseList.
        mPresenter.getSubjectList(column_id);
        mPresenter.getCourseList(column_id, province_id, subject_id);
    }


    /**
     * Taps on rl_content arrive here through the binding's listener; this method only defers to
     * the base class, and the chooser itself is opened in doClick.
     */
    @Override
    @OnClick(R.id.rl_content)
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        if (v.getId() == R.id.rl_content) {
            // mark the currently selected subject before showing the chooser
            for (int i = 0; i < commonTypeBeans.size(); i++) {
                // For example, with subject_id "0" only the "全部" entry is flagged, so the chooser
                // opens with it selected.
                commonTypeBeans.get(i).isChoose = commonTypeBeans.get(i).id.equals(subject_id);
            }
            popupWindow = DialogUtil.createChooseCourseTypeDailog(getActivity(), rl_top, commonTypeBeans,
                    new DialogUtil.OnComfirmListening3() {
                        @Override
                        public void confirm(String... str) {
                            // The callback's arguments are read as id first and display name
                            // second.
                            subject_name = str[1];
                            subject_id = str[0];
                            // Choosing "0" does not write preferences, so "right_id" and
                            // "right_name" keep the last specific subject; picking id "12" would
                            // store 12 and its name.
                            if (!subject_id.equals("0")) {
                                // The chosen id has to be a numeric string here, since
                                // Integer.parseInt throws on anything else.
                                SPUtil.putInt(getActivity(), "right_id", Integer.parseInt(subject_id));
                                SPUtil.putString(getActivity(), "right_name", subject_name);
                            }
                            popupWindow.dismiss();
                            rtv_km.setText("当前科目:" + subject_name);
                            // Only the course list is fetched again; the subject entries stay as
                            // they are.
                            mPresenter.getCourseList(column_id, province_id, subject_id);
                        }
                    });
        }
    }


    @Override
    public void getSubjectList(SubjectListBean subjectListBean) {
        // Clearing first means each refresh replaces the entries instead of adding a second set.
        commonTypeBeans.clear();
        // The fixed all-subjects entry is created already chosen.
        commonTypeBeans.add(new CommonTypeBean("0", "全部", true));
        // A null or empty group is skipped, so a response with neither group leaves only the "全部"
        // entry.
        if (subjectListBean.publicX != null && !subjectListBean.publicX.isEmpty()) {
            for (SubjectListBean.PublicBean publicBean : subjectListBean.publicX) {
                commonTypeBeans.add(new CommonTypeBean(publicBean.id, publicBean.title, false));
            }
        }
        // Subject entries follow the public ones; two public and three subject items give six
        // entries, counting "全部".
        if (subjectListBean.subject != null && !subjectListBean.subject.isEmpty()) {
            for (SubjectListBean.SubjectBean subjectBean : subjectListBean.subject) {
                commonTypeBeans.add(new CommonTypeBean(subjectBean.id, subjectBean.title, false));
            }
        }
    }

    @Override
    public void getCourseList(List<CourseBean> courseBeans) {
        // Keeps the presenter's list itself, and the adapter switches to the empty view if it has
        // no items.
        mlists = courseBeans;
        courseAdapter.setNewData(mlists);
    }

}
