/*
 * Shows a two-column grid of courses for the column id stored under "left_id", with a subject
 * chooser popup that filters it. updateData resets the filter to 全部 (id "0"), then asks the
 * presenter for the subject list and the course list. The presenter answers through
 * getSubjectList, which rebuilds the chooser entries, and getCourseList, which feeds the adapter.
 * Tapping rl_content opens the chooser over commonTypeBeans; confirming stores the picked id and
 * name, saves non-zero picks under "right_id"/"right_name", and requests courses again.
 * subject_id, subject_name and column_id are shared by these steps, and the chooser has no entries
 * until a getSubjectList reply arrives.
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
import com.renvenia.jjyitiku.component.BaseFragment;
import com.renvenia.jjyitiku.module.course.adapter.CourseListAdapter;
import com.renvenia.jjyitiku.module.course.contract.CourseListContract;
import com.renvenia.jjyitiku.module.course.presenter.CourseListPresenter;
import com.renvenia.jjyitiku.util.DialogUtil;
import com.renvenia.jjyitiku.widget.RTextView;
import com.renvenia.jjyitiku.widget.SpaceDecoration;
import com.mobile.auth.R;

import java.util.ArrayList;
import java.util.List;

public class CourseFragment extends BaseFragment<CourseListPresenter> implements CourseListContract.View {
    @BindView(R.id.pns_protocol_checkbox)
    RecyclerView rc_course_list;
    @BindView(com.renvenia.yitiku.R.id.rl_content)
    RelativeLayout rl_top;
    @BindView(com.renvenia.yitiku.R.id.rtv_bottom)
    RTextView rtv_km;

    /**
     * Chooser entries built by getSubjectList; doClick sets each isChoose flag from subject_id
     * before handing the list to the popup.
     */
    private List<CommonTypeBean> commonTypeBeans = new ArrayList<>();
    private CourseListAdapter courseAdapter;
    private PopupWindow popupWindow;

    private List<CourseBean> mlists = new ArrayList<>();

    /**
     * Taken from the int stored under "left_id" on each updateData, e.g. 7 becomes "7"; null until
     * the first updateData.
     */
    private String column_id;
    /**
     * "0" stands for the 全部 entry, meaning no subject filter; it is never written to "right_id".
     */
    private String subject_id = "0";
    private String subject_name = "全部";
    /**
     * Not changed anywhere in this class, so every course request sends "-1".
     */
    private String province_id = "-1";

    @Override
    protected int getLayoutResource() {
        return com.renvenia.yitiku.R.layout.dialog_web_layout;
    }

    @Override
    public void initPresenter() {
        setInitDataNow(true);

        mPresenter.setVM(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void initView() {
        rtv_km.setText("当前科目:" + subject_name);
        setTitle(SPUtil.getString(getActivity(), "left_name") + "高效通关班");

        // Placeholder view the adapter shows while the course list is empty.
        View no_data = View.inflate(getActivity(), com.renvenia.yitiku.R.layout.activity_download_video_layout, null);
        RTextView tv_comment = no_data.findViewById(com.renvenia.yitiku.R.id.rl_view);
        tv_comment.setText("暂无课程~");


        rc_course_list.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        //添加分割线
        rc_course_list.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(getActivity(), 10)));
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
    public void updateData() {
        // Resetting to 全部 before fetching makes every refresh start unfiltered, even if a subject
        // was picked earlier.
        subject_id = "0";
        subject_name = "全部";
        rtv_km.setText("当前科目:" + subject_name);
        column_id = SPUtil.getInt(getActivity(), "left_id") + "";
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
            // Only the entry whose id equals subject_id ends up chosen, so the popup highlights
            // the current pick; with subject_id "0" that is the 全部 entry.
            for (int i = 0; i < commonTypeBeans.size(); i++) {
                commonTypeBeans.get(i).isChoose = commonTypeBeans.get(i).id.equals(subject_id);
            }
            popupWindow = DialogUtil.createChooseCourseTypeDailog(getActivity(), rl_top, commonTypeBeans, new DialogUtil.OnComfirmListening3() {
                @Override
                public void confirm(String... args) {
                    // args[0] is the chosen id and args[1] its title, matching the id/title pairs
                    // put into commonTypeBeans.
                    subject_name = args[1];
                    subject_id = args[0];

                    if (!subject_id.equals("0")) {
                        // Integer.parseInt throws NumberFormatException if the id is not a decimal
                        // integer; e.g. id "12" is saved as 12.
                        SPUtil.putInt(getActivity(), "right_id", Integer.parseInt(subject_id));
                        SPUtil.putString(getActivity(), "right_name", subject_name);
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
        // Clearing first stops repeated updateData calls from duplicating entries; 全部 always comes
        // first, then public subjects, then ordinary subjects, in response order.
        commonTypeBeans.clear();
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
