/*
 * Shows a tabbed pager of study categories for a column id read from shared preferences. initView
 * reads the id, initData asks the presenter for the list, and the presenter answers through
 * getSubjectList, which turns the reply into tab titles and one ExaminationFragment per entry. The
 * three lists are filled in step, so index i holds the same entry's id, title and page.
 */
package com.renvenia.jjyitiku.module.kaodian;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.common.base.utils.SPUtil;
import com.renvenia.jjyitiku.bean.CommonTypeBean;
import com.renvenia.jjyitiku.bean.SubjectListBean;
import com.renvenia.jjyitiku.component.BaseActivity;
import com.renvenia.jjyitiku.module.kaodian.contract.ExaminationContract;
import com.renvenia.jjyitiku.module.kaodian.presenter.ExaminationPresenter;
import com.renvenia.jjyitiku.widget.CustomSlidingTabLayout;
import com.renvenia.yitiku.R;

import java.util.ArrayList;
import java.util.List;

/*
 * 考点速记
 */
public class ExaminationActivity extends BaseActivity<ExaminationPresenter> implements ExaminationContract.View {

    @BindView(R.id.sb_portrait_progress)
    CustomSlidingTabLayout tab_child;

    @BindView(R.id.tv_wds)
    ViewPager vp_child;
    /**
     * Titles, id pairs and fragments are appended together, so equal indices describe the same
     * tab; none of the lists is cleared, so a second reply adds its tabs after the first ones.
     */
    private List<String> titleList=new ArrayList<>();
    private List<CommonTypeBean> commonTypeBeans= new ArrayList<>();
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    private String column_id;


    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_examination_details_layout;
    }

    @Override
    public void initView() {
        setTitle("考点速记");
        // The stored int is turned into text for the presenter request.
        column_id= SPUtil.getInt(this, "left_id")+"";
    }

    @Override
    protected void initData() {
        mPresenter.getSubjectList(column_id);
    }

    @Override
    public void getSubjectList(SubjectListBean data) {
        // Public entries are added before subject entries, which fixes the tab order; a null or
        // empty group is skipped.
        if (data.publicX!=null&&!data.publicX.isEmpty()){
            for (SubjectListBean.PublicBean publicBean:data.publicX){
                commonTypeBeans.add(new CommonTypeBean(publicBean.id,publicBean.ntitle));
                titleList.add(publicBean.ntitle);
            }
        }
        if (data.subject!=null&&!data.subject.isEmpty()){
            for (SubjectListBean.SubjectBean subjectBean:data.subject){
                commonTypeBeans.add(new CommonTypeBean(subjectBean.id,subjectBean.ntitle));
                titleList.add(subjectBean.ntitle);
            }
        }
        // The bound is the title count, which equals the size of commonTypeBeans because both grew
        // together; two public and three subject entries give five pages.
        for (int i=0;i<titleList.size();i++){
            fragmentList.add(new ExaminationFragment(commonTypeBeans.get(i).id+""));
        }
        vp_child.setCurrentItem(0);
        tab_child.setViewPager(vp_child,titleList.toArray(new String[titleList.size()]), this,fragmentList);
        // Keeps up to two pages on each side of the current one alive.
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
