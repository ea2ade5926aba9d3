/*
 * Shows a screen with one swipeable tab per subject. initView reads the int stored under "left_id"
 * through SPUtil and keeps it as the string column_id, and initData passes that to the presenter.
 * The presenter answers through getSubjectList, which puts the public entries and then the subject
 * entries into matching title and id lists. It builds one ExaminationFragment per id and gives the
 * titles and fragments to the CustomSlidingTabLayout linked to the ViewPager. getPoints, the other
 * view callback, does nothing here.
 */
package com.renvenia.yitiku.module.kaodian;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.common.base.utils.SPUtil;
import com.renvenia.yitiku.bean.CommonTypeBean;
import com.renvenia.yitiku.bean.PointsBean;
import com.renvenia.yitiku.bean.SubjectListBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.kaodian.contract.ExaminationContract;
import com.renvenia.yitiku.module.kaodian.presenter.ExaminationPresenter;
import com.renvenia.yitiku.widget.CustomSlidingTabLayout;
import com.renvenia.yitiku.R;

import java.util.ArrayList;
import java.util.List;

public class ExaminationActivity extends BaseActivity<ExaminationPresenter> implements ExaminationContract.View {
    @BindView(R.id.tab_child)
    CustomSlidingTabLayout tab_child;
    @BindView(R.id.vp_child)
    ViewPager vp_child;
    private List<String> titleList = new ArrayList<>();
    private List<CommonTypeBean> commonTypeBeans = new ArrayList<>();
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    private String column_id;

    @Override
    public int getLayoutId() {
        return R.layout.activity_examination_layout;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setTitle("考点速记");

        // The int is made a string by concatenation, and initData relies on this having run first
        // because it sends column_id to the presenter.
        column_id = SPUtil.getInt(this, "left_id") + "";
    }

    @Override
    protected void initData() {
        mPresenter.getSubjectList(column_id);
    }

    /**
     * The lists are never cleared, so a second call would append another full set of tabs after
     * the first.
     */
    @Override
    public void getSubjectList(SubjectListBean bean) {
        // A null or empty list adds no tabs, and public entries go first, so they fill the
        // leftmost tabs.
        if (null != bean.publicX) {
            if (!bean.publicX.isEmpty()) {
                for (SubjectListBean.PublicBean publicBean : bean.publicX) {
                    commonTypeBeans.add(new CommonTypeBean(publicBean.id, publicBean.ntitle));
                    titleList.add(publicBean.ntitle);
                }
            }
        }
        if (null != bean.subject) {
            if (!bean.subject.isEmpty()) {
                for (SubjectListBean.SubjectBean subjectBean : bean.subject) {
                    commonTypeBeans.add(new CommonTypeBean(subjectBean.id, subjectBean.ntitle));
                    titleList.add(subjectBean.ntitle);
                }
            }
        }

        // Both lists grew in step, so index i names the same entry in each: two public and three
        // subject entries give five fragments, with the public ids first.
        for (int i = 0; i < titleList.size(); i++) {
            fragmentList.add(new ExaminationFragment(commonTypeBeans.get(i).id + ""));
        }

        vp_child.setCurrentItem(0);
        tab_child.setViewPager(vp_child, titleList.toArray(new String[titleList.size()]), this, fragmentList);
        // Keeps two pages on each side of the current one alive, so nearby tabs are not rebuilt on
        // every swipe.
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

    /** The points themselves are loaded by each tab's ExaminationFragment. */
    @Override
    public void getPoints(PointsBean pointsBean) {
    }
}
