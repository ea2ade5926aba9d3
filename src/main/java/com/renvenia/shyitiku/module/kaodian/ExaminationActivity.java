/*
 * Shows a tabbed pager of study-point lists for one column. initView reads the column id from
 * shared preferences, and initData sends that id to the presenter, so initView has to run first.
 * The presenter answers through getSubjectList, which builds one ExaminationFragment per entry and
 * attaches the pages to the sliding tab strip.
 */
package com.renvenia.shyitiku.module.kaodian;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.common.base.utils.SPUtil;
import com.renvenia.shyitiku.bean.CommonTypeBean;
import com.renvenia.shyitiku.bean.SubjectListBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.kaodian.contract.ExaminationContract;
import com.renvenia.shyitiku.module.kaodian.presenter.ExaminationPresenter;
import com.renvenia.shyitiku.widget.CustomSlidingTabLayout;
import com.renvenia.yitiku.R;

import java.util.ArrayList;
import java.util.List;

public class ExaminationActivity extends BaseActivity<ExaminationPresenter> implements ExaminationContract.View {


    @BindView(R.id.sb_portrait_progress)
    CustomSlidingTabLayout tab_child;
    @BindView(R.id.tv_wds)
    ViewPager vp_child;

    /**
     * titleList and commonTypeBeans grow in step, so each index names one tab and holds its id;
     * fragmentList follows the same order.
     */
    private List<String> titleList = new ArrayList<>();
    private List<CommonTypeBean> commonTypeBeans = new ArrayList<>();
    private ArrayList<Fragment> fragmentList = new ArrayList<Fragment>();
    private String column_id;


    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }


    @Override
    public void initView() {
        setTitle("考点速记");
        // The stored int is turned into a string because the presenter call takes a String id.
        column_id = "" + SPUtil.getInt(this, "left_id");

    }

    @Override
    protected void initData() {
        mPresenter.getSubjectList(column_id);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_examination_details_layout;
    }

    @Override
    public void getSubjectList(SubjectListBean bean) {
        // Public entries are added before subject entries, so they fill the first tabs. For
        // example, 2 public and 3 subject entries give 5 tabs, with indexes 0–1 public and 2–4
        // subject. A null or empty group is skipped.
        if (bean.publicX != null && !bean.publicX.isEmpty()) {
            for (SubjectListBean.PublicBean publicBean : bean.publicX) {
                commonTypeBeans.add(new CommonTypeBean(publicBean.id, publicBean.ntitle));
                titleList.add(publicBean.ntitle);
            }
        }
        if (bean.subject != null && !bean.subject.isEmpty()) {
            for (SubjectListBean.SubjectBean subjectBean : bean.subject) {
                commonTypeBeans.add(new CommonTypeBean(subjectBean.id, subjectBean.ntitle));
                titleList.add(subjectBean.ntitle);
            }
        }
        // The loop runs over titleList but reads commonTypeBeans at the same index, which works
        // because both lists were filled together above.
        for (int i = 0; i < titleList.size(); i++) {
            fragmentList.add(new ExaminationFragment(commonTypeBeans.get(i).id + ""));
        }
        vp_child.setCurrentItem(0);
        tab_child.setViewPager(vp_child, titleList.toArray(new String[titleList.size()]), this, fragmentList);
        // Two pages on each side of the current one stay alive, so moving to a nearby tab does not
        // rebuild its fragment.
        vp_child.setOffscreenPageLimit(2);
        vp_child.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


}
