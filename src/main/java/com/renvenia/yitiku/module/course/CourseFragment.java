/*
 * Shows a two-column grid of courses for the column whose id is stored under "left_id", filtered
 * by a subject the user picks from a popup anchored on rl_top. updateData resets the subject to
 * "0" ("全部") and asks the presenter for both the subject list and the course list. The presenter
 * answers through getSubjectList, which rebuilds commonTypeBeans, and getCourseList, which
 * replaces the adapter's rows. subject_id, subject_name, column_id and province_id are the shared
 * query state: doClick reads subject_id to mark the current choice, and the popup's confirm
 * callback overwrites it before reloading courses. initView must run before getCourseList, because
 * it creates courseAdapter.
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
import com.renvenia.yitiku.component.BaseFragment;
import com.renvenia.yitiku.module.course.adapter.CourseListAdapter;
import com.renvenia.yitiku.module.course.contract.CourseListContract;
import com.renvenia.yitiku.module.course.presenter.CourseListPresenter;
import com.renvenia.yitiku.util.DialogUtil;
import com.renvenia.yitiku.widget.RTextView;
import com.renvenia.yitiku.widget.SpaceDecoration;
import com.renvenia.yitiku.R;

import java.util.ArrayList;
import java.util.List;

public class CourseFragment extends BaseFragment<CourseListPresenter> implements CourseListContract.View {

    @BindView(R.id.rl_top)
    RelativeLayout rl_top;

    @BindView(R.id.rc_course_list)
    RecyclerView rc_course_list;

    @BindView(R.id.rtv_km)
    RTextView rtv_km;

    private List<CommonTypeBean> commonTypeBeans = new ArrayList<>();

    private List<CourseBean> mlists = new ArrayList<>();

    /**
     * "0" is the id of the "全部" entry that getSubjectList always puts first, and updateData resets
     * to it.
     */
    private String subject_id = "0";
    private String subject_name = "全部";
    /**
     * Sent unchanged with every course request; nothing in this class reassigns it.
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
        setInitDataNow(true);
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        rtv_km.setText("当前科目:" + subject_name);
        setTitle(SPUtil.getString(getActivity(), "left_name") + "高效通关班");
        View view = View.inflate(getActivity(), R.layout.activity_empty_layout, null);
        RTextView rl_view = view.findViewById(R.id.rtv_empty);
        rl_view.setText("暂无课程~");
        // Two columns, with a 10 dp gap converted to pixels for the current screen density.
        rc_course_list.setLayoutManager(new GridLayoutManager(getActivity(), 2));

        rc_course_list.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(getActivity(), 10.0F)));
        courseAdapter = new CourseListAdapter();
        rc_course_list.setAdapter(courseAdapter);
        // BaseQuickAdapter shows this view instead of rows while its data is empty, for example
        // after getCourseList receives an empty list.
        courseAdapter.setEmptyView(view);
        //点击课程事件
        courseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_course_list;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void updateData() {
        subject_id = "0";
        subject_name = "全部";
        rtv_km.setText("当前科目:" + subject_name);
        // Concatenation turns the stored int into a string id, so 12 becomes "12"; column_id then
        // stays fixed until the next updateData.
        column_id = SPUtil.getInt(getActivity(), "left_id") + "";
        mPresenter.getSubjectList(column_id);
        // Both requests go out together, so the course list is fetched with subject "0" without
        // waiting for the subject list to arrive.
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
            // Flags only the bean whose id equals subject_id. With subject_id "7", only the bean
            // with id "7" is chosen and "全部" is cleared. The flags are recomputed on each open, so
            // an earlier choice is not left marked.
            for (int i = 0; i < commonTypeBeans.size(); i++) {
                commonTypeBeans.get(i).isChoose = commonTypeBeans.get(i).id.equals(subject_id);
            }
            popupWindow = DialogUtil.createChooseCourseTypeDailog(getActivity(), rl_top, commonTypeBeans, new DialogUtil.OnComfirmListening3() {
                @Override
                public void confirm(String... strings) {
                    // strings[0] is the picked entry's id and strings[1] its name.
                    subject_name = strings[1];
                    subject_id = strings[0];
                    // Picking "全部" leaves "right_id"/"right_name" holding the last concrete
                    // subject. parseInt throws NumberFormatException for an id that is not a
                    // decimal integer.
                    if (!subject_id.equals("0")) {
                        SPUtil.putInt(getActivity(), "right_id", Integer.parseInt(subject_id));
                        SPUtil.putString(getActivity(), "right_name", subject_name);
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
        //首先清除数据避免重复插入
        commonTypeBeans.clear();
        // The list is ordered "全部" (id "0", chosen) first, then public entries, then subject
        // entries, in the order received. A null or empty list adds nothing, so 2 public and 3
        // subject entries give 6 beans.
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
        // mlists refers to the same list the adapter now shows; setNewData replaces the rows
        // rather than appending.
        mlists = list;
        courseAdapter.setNewData(mlists);
    }
}
