/*
 * Shows the question bank screen with three tabs: chapter practice, past papers and mock papers.
 * Each time the fragment resumes, it reads the saved left and right selection and the province
 * from SPUtil and asks the presenter for the index data. The first non-null response builds the
 * three child fragments from that data. Later responses only push fresh data into the tab that is
 * currently selected. Two RxManager events can start a new request: one with a new province, and
 * one that simply reruns the resume logic.
 */
package com.renvenia.yitiku.module.questionbank;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvenia.yitiku.R;
import com.common.base.utils.SPUtil;
import com.renvenia.yitiku.bean.ChooseTestTypeBean;
import com.renvenia.yitiku.bean.ColumnListBean;
import com.renvenia.yitiku.bean.HomeBean;
import com.renvenia.yitiku.component.BaseFragment;
import com.renvenia.yitiku.module.home.JianJiangVolumeFragment;
import com.renvenia.yitiku.module.home.LiNianZhenTiFragment;
import com.renvenia.yitiku.module.home.ModuleExamFragment;
import com.renvenia.yitiku.module.questionbank.contract.QuestionBankContract;
import com.renvenia.yitiku.module.questionbank.presenter.QuestionBankPresenter;
import com.renvenia.yitiku.widget.CustomViewPager;
import com.renvenia.yitiku.widget.RTextView;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;

import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class QuestionBankFragment extends BaseFragment<QuestionBankPresenter> implements QuestionBankContract.View {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.rtv_title)
    RTextView rtv_title;
    @BindView(R.id.tab_child)
    SlidingTabLayout tab_child;
    @BindView(R.id.vp_child)
    CustomViewPager vp_child;
    /**
     * Filled once by initFragment in the same order as the tab titles; setDataChange's switch
     * relies on index 0, 1 and 2 matching that order.
     */
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    private ModuleExamFragment moduleExamFragment;
    private LiNianZhenTiFragment liNianZhenTiFragment;
    private JianJiangVolumeFragment jianJiangVolumeFragment;
    private String province_id = "1";

    private String rightName;
    private String leftName;
    /**
     * When nothing is stored, both ids fall back to -100 and are sent to the request as strings.
     */
    private int leftId;
    private int rightId;

    /**
     * Index of the selected tab; it starts at 0, matching setCurrentItem(0) in initFragment.
     */
    private int current;
    private List<ChooseTestTypeBean> rightLists = new ArrayList<>();
    private List<HomeBean.CarouselBean> carousel = new ArrayList<>();
    /**
     * Set to false by the first non-null getIndex, so initFragment runs at most once per fragment
     * instance.
     */
    private boolean isFrirst = true;
    private HomeBean homeBean;
    /**
     * After each response, bean and homeBean point to the same object; initFragment reads homeBean
     * and setDataChange reads bean.
     */
    private HomeBean bean;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_question_bank;
    }

    @Override
    public void initPresenter() {
        setInitDataNow(true);
        mPresenter.setVM(this);
        mRxManager.on("EVENT_REFRESH_HODE", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                // The province is replaced only in the field; the next onResume reads it again
                // from SPUtil under "province_id".
                province_id = s;
                mPresenter.getIndex(leftId + "", province_id + "", rightId + "");
            }
        });
        mRxManager.on("CHOOSE_HOMEF_TEST", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                // Calls the lifecycle method directly so that ids and names are reloaded and the
                // index is fetched again.
                onResume();
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        iv_back.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // With an empty store, the request becomes getIndex("-100", "1", "-100").
        province_id = SPUtil.getString(getActivity(), "province_id", "1");
        rightName = SPUtil.getString(getActivity(), "right_name");
        leftName = SPUtil.getString(getActivity(), "left_name");
        rtv_title.setText(leftName);
        leftId = SPUtil.getInt(getContext(), "left_id", -100);
        rightId = SPUtil.getInt(getContext(), "right_id", -100);
        mPresenter.getIndex(leftId + "", province_id + "", rightId + "");
    }

    /**
     * Requires homeBean to be non-null; getIndex calls this only after assigning it.
     */
    private void initFragment() {
        vp_child.setCurrentItem(0);
        List<String> tabTitles = new ArrayList<>();
        tabTitles.add("章节练习");
        tabTitles.add("历年真题");
        tabTitles.add("建匠密卷");
        //章节练习
        moduleExamFragment = new ModuleExamFragment();
        Bundle zhangJiebundle = new Bundle();
        zhangJiebundle.putBoolean("initDataNow", true);
        zhangJiebundle.putInt("total_nums", homeBean.total_nums);
        zhangJiebundle.putInt("do_nums", homeBean.do_nums);
        zhangJiebundle.putDouble("do_rang", homeBean.do_rang);
        // These casts require the lists held by HomeBean to be Serializable at runtime; otherwise
        // a ClassCastException is thrown.
        zhangJiebundle.putSerializable("chapter", (Serializable) homeBean.chapter);
        zhangJiebundle.putSerializable("province", (Serializable) homeBean.province);
        moduleExamFragment.setArguments(zhangJiebundle);
        fragmentList.add(moduleExamFragment);

        liNianZhenTiFragment = new LiNianZhenTiFragment();
        Bundle zhenTi = new Bundle();
        zhenTi.putBoolean("initDataNow", true);
        zhenTi.putSerializable("papers", (Serializable) homeBean.papers);
        liNianZhenTiFragment.setArguments(zhenTi);
        fragmentList.add(liNianZhenTiFragment);

        jianJiangVolumeFragment = new JianJiangVolumeFragment();
        Bundle milijuan = new Bundle();
        milijuan.putBoolean("initDataNow", true);
        milijuan.putSerializable("mokao", (Serializable) homeBean.mokao);
        jianJiangVolumeFragment.setArguments(milijuan);
        fragmentList.add(jianJiangVolumeFragment);
        tab_child.setViewPager(vp_child, tabTitles.toArray(new String[tabTitles.size()]), getActivity(), fragmentList);
        // resetHeight always receives the index of the page being shown: 0 here, then the new
        // position on every page selection.
        vp_child.resetHeight(0);
        // With three pages, a limit of 2 keeps every page alive, so the three fragment fields stay
        // attached whichever tab is shown.
        vp_child.setOffscreenPageLimit(2);
        vp_child.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                current = position;
                vp_child.resetHeight(position);
                // The newly selected tab receives the latest response here, because earlier
                // responses reached only the tab that was visible then.
                setDataChange();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Updates only the fragment for the current tab; the other tabs are refreshed when they are
     * selected.
     */
    private void setDataChange() {
        switch (current) {
            case 0:
                moduleExamFragment.setData(bean.total_nums, bean.do_nums, bean.do_rang, bean.province, bean.chapter);
                break;
            case 1:
                liNianZhenTiFragment.setData(bean.papers);
                break;
            case 2:
                jianJiangVolumeFragment.setData(bean.mokao);
                break;
        }
    }

    @OnClick({})
    @Override
    public void doubleClickFilter(android.view.View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void getIndex(HomeBean homeBean) {
        // The ids and names loaded in onResume are saved again before the null check, so they are
        // stored even when the response is null.
        SPUtil.putInt(getActivity(), "left_id", leftId);
        SPUtil.putInt(getActivity(), "right_id", rightId);
        SPUtil.putString(getActivity(), "right_name", rightName);
        SPUtil.putString(getActivity(), "left_name", leftName);
        if (homeBean != null) {
            bean = homeBean;
            this.homeBean = bean;
            this.carousel = bean.carousel;
            // The province list is saved as JSON under "province", separately from the
            // "province_id" key.
            SPUtil.putString(getActivity(),"province",new Gson().toJson(this.homeBean.province));
            if (isFrirst) {
                isFrirst = false;
                initFragment();
            } else {
                setDataChange();
            }
        }

    }

    /**
     * Uses the last column whose flag is true, so data must contain at least one flagged column.
     * It builds up to two groups, public subjects and then professional subjects, each only if its
     * source list is non-empty. It then marks only the entries whose id equals the saved right_id:
     * with a saved right_id of 5, the entry with id 5 gets flag true and every other entry false.
     * rightLists is cleared and reused, so every call returns the same list instance.
     */
    public List<ChooseTestTypeBean> getRightLists(List<ColumnListBean> data) {
        ColumnListBean bean = null;
        for (ColumnListBean column : data) {
            if (column.flag) {
                bean = column;
            }
        }
        rightLists.clear();
        if (!bean.publicX.isEmpty()) {
            List<ChooseTestTypeBean.TypeBean> lists = new ArrayList<>();
            for (int j = 0; j < bean.publicX.size(); j++) {
                lists.add(new ChooseTestTypeBean.TypeBean(bean.publicX.get(j).id, bean.publicX.get(j).ntitle));
            }
            rightLists.add(new ChooseTestTypeBean("公共科目", lists, R.mipmap.img_ziying));
        }
        if (!bean.subject.isEmpty()) {
            List<ChooseTestTypeBean.TypeBean> lists = new ArrayList<>();
            for (int j = 0; j < bean.subject.size(); j++) {
                lists.add(new ChooseTestTypeBean.TypeBean(bean.subject.get(j).id, bean.subject.get(j).ntitle));
            }
            rightLists.add(new ChooseTestTypeBean("专业科目", lists, R.mipmap.img_zhuanye));
        }
        for (int i = 0; i < rightLists.size(); i++) {
            for (int j = 0; j < rightLists.get(i).mlists.size(); j++) {
                // Reads the same saved value on each pass, with -100 used when it is absent.
                if (rightLists.get(i).mlists.get(j).id == SPUtil.getInt(getContext(), "right_id", -100)) {
                    rightLists.get(i).mlists.get(j).flag = true;
                } else {
                    rightLists.get(i).mlists.get(j).flag = false;
                }
            }
        }
        return rightLists;
    }

    @Override
    public void doClick(View v) {
    }

    @Override
    public void getColumnList(List<ColumnListBean> data) {

    }


}
