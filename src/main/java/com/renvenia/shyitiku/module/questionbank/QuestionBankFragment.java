/*
 * Hosts three tabbed child fragments that show data from one HomeBean. Each onResume reads the
 * saved left/right ids, names and province from SPUtil and asks the presenter for the index. The
 * getIndex callback keeps a non-null response, writes the ids and names back, and saves the
 * province list as JSON. The first non-null response builds the tabs and hands each child its
 * slice through arguments; later responses refresh only the selected tab. Two RxManager events, a
 * province change and a test choice, also trigger reloads.
 */
package com.renvenia.shyitiku.module.questionbank;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.R;
import com.common.base.utils.SPUtil;
import com.renvenia.shyitiku.bean.ChooseTestTypeBean;
import com.renvenia.shyitiku.bean.ColumnListBean;
import com.renvenia.shyitiku.bean.HomeBean;
import com.renvenia.shyitiku.component.BaseFragment;
import com.renvenia.shyitiku.module.home.JianJiangVolumeFragment;
import com.renvenia.shyitiku.module.home.LiNianZhenTiFragment;
import com.renvenia.shyitiku.module.home.ModuleExamFragment;
import com.renvenia.shyitiku.module.questionbank.contract.QuestionBankContract;
import com.renvenia.shyitiku.module.questionbank.presenter.QuestionBankPresenter;
import com.renvenia.shyitiku.widget.CustomViewPager;
import com.renvenia.shyitiku.widget.RTextView;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;

import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class QuestionBankFragment extends BaseFragment<QuestionBankPresenter> implements QuestionBankContract.View {

    @BindView(R.id.item_touch_helper_previous_elevation)
    ImageView iv_back;
    @BindView(com.renvenia.yitiku.R.id.rtv_jzl)
    RTextView rtv_title;
    @BindView(com.renvenia.yitiku.R.id.tv_wds)
    CustomViewPager vp_child;
    @BindView(com.renvenia.yitiku.R.id.sb_portrait_progress)
    SlidingTabLayout tab_child;
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    private ModuleExamFragment moduleExamFragment;//章节练习
    private LiNianZhenTiFragment liNianZhenTiFragment;//历年真题
    private JianJiangVolumeFragment jianJiangVolumeFragment;//建匠密卷

    /**
     * Index of the selected tab. It starts at 0 to match setCurrentItem(0), changes only in
     * onPageSelected, and decides which child setDataChange refreshes.
     */
    private int current;

    private String province_id = "1";
    private String left_name, right_name;
    /**
     * Both are -100 when nothing was saved, the default onResume passes to SPUtil.getInt.
     */
    private int left_id, right_id;
    /**
     * setDataChange reads bean and initFragment reads homeBean; getIndex sets both to the same
     * non-null response.
     */
    private HomeBean bean;
    private List<ChooseTestTypeBean> rightLists = new ArrayList<>();
    private HomeBean homeBean;
    private List<HomeBean.CarouselBean> carousel = new ArrayList<>();
    /**
     * Lets initFragment run only on the first non-null response, so fragmentList never gets a
     * second set of children.
     */
    private boolean isFrirst = true;

    @Override
    protected int getLayoutResource() {
        return com.renvenia.yitiku.R.layout.fragment_mine2;
    }

    @Override
    public void initPresenter() {
        setInitDataNow(true);
        mPresenter.setVM(this);
        // The event's string replaces province_id and reloads with the current ids. The value is
        // not saved, so the next onResume reads the saved province again.
        mRxManager.on("EVENT_REFRESH_HODE", new Consumer<String>() {
            @Override
            public void accept(String str) throws Exception {
                province_id = str;
                mPresenter.getIndex(left_id + "", province_id + "", right_id + "");

            }
        });
        mRxManager.on("CHOOSE_HOMEF_TEST", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                // Calls onResume directly to rerun its read-SPUtil-and-reload steps without a real
                // lifecycle change.
                onResume();
            }
        });
    }

    @Override
    protected void initView() {
        iv_back.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        province_id = SPUtil.getString(getActivity(), "province_id", "1");
        right_name = SPUtil.getString(getActivity(), "right_name");
        left_name = SPUtil.getString(getActivity(), "left_name");
        rtv_title.setText(left_name);
        left_id = SPUtil.getInt(getContext(), "left_id", -100);
        right_id = SPUtil.getInt(getContext(), "right_id", -100);
        // The ids become strings through + "", so an unsaved id is sent as "-100".
        mPresenter.getIndex(left_id + "", province_id + "", right_id + "");
    }

    /**
     * Each child gets a bundle with initDataNow true and only its own part of homeBean. The casts
     * require the chapter, province, papers and mokao lists to be Serializable, or putSerializable
     * fails.
     */
    private void initFragment() {
        vp_child.setCurrentItem(0);
        List<String> titles = new ArrayList<>();
        titles.add("章节练习");
        titles.add("历年真题");
        titles.add("建匠密卷");
        moduleExamFragment = new ModuleExamFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("initDataNow", true);
        bundle.putInt("total_nums", homeBean.total_nums);
        bundle.putInt("do_nums", homeBean.do_nums);
        bundle.putDouble("do_rang", homeBean.do_rang);
        bundle.putSerializable("chapter", (Serializable) homeBean.chapter);
        bundle.putSerializable("province", (Serializable) homeBean.province);
        moduleExamFragment.setArguments(bundle);
        fragmentList.add(moduleExamFragment);
        liNianZhenTiFragment = new LiNianZhenTiFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putBoolean("initDataNow", true);
        bundle1.putSerializable("papers", (Serializable) homeBean.papers);
        liNianZhenTiFragment.setArguments(bundle1);
        fragmentList.add(liNianZhenTiFragment);
        jianJiangVolumeFragment = new JianJiangVolumeFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putBoolean("initDataNow", true);
        bundle2.putSerializable("mokao", (Serializable) homeBean.mokao);
        jianJiangVolumeFragment.setArguments(bundle2);
        fragmentList.add(jianJiangVolumeFragment);

        // The titles and fragmentList are both in order chapter, papers, mokao, so tab i shows
        // child i.
        tab_child.setViewPager(vp_child, titles.toArray(new String[titles.size()]), getActivity(), fragmentList);
        vp_child.resetHeight(0);
        // A limit of 2 keeps all three children alive beside any page, so setDataChange can reach
        // whichever one is current.
        vp_child.setOffscreenPageLimit(2);
        vp_child.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                /*记录viewpager的位置*/
                current = position;
                vp_child.resetHeight(position);
                setDataChange();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /*刷新页面数据*/
    private void setDataChange() {
        // Only the current tab gets new data. The others are refreshed when selected, because
        // onPageSelected calls this method again.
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
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {

    }

    @Override
    public void getIndex(HomeBean bean) {
        // A null response keeps the previous bean, but the ids and names below are still saved.
        if (bean != null) this.bean = bean;
        SPUtil.putInt(getActivity(), "left_id", left_id);
        SPUtil.putInt(getActivity(), "right_id", right_id);
        SPUtil.putString(getActivity(), "right_name", right_name);
        SPUtil.putString(getActivity(), "left_name", left_name);
        if (bean != null) {
            homeBean = bean;
            carousel = bean.carousel;
            Gson gson = new Gson();
            // The province list is saved as a JSON string under "province".
            SPUtil.putString(getActivity(), "province", gson.toJson(homeBean.province));
            if (isFrirst) {
                isFrirst = false;
                initFragment();
            } else {
                setDataChange();
            }
        }
    }

    /**
     * Builds up to two groups: public subjects from publicX, then professional subjects from
     * subject. It reads them from the flagged column and marks the entry whose id equals the saved
     * right_id. rightLists is cleared and refilled, so every call returns the same list instance.
     */
    public List<ChooseTestTypeBean> getRightLists(List<ColumnListBean> datas) {
        ColumnListBean bean = null;
        // When several columns are flagged, the last one in datas wins.
        for (ColumnListBean columnListBean : datas) {
            if (columnListBean.flag) {
                bean = columnListBean;
            }
        }
        rightLists.clear();
        if (!bean.publicX.isEmpty()) {//公共
            List<ChooseTestTypeBean.TypeBean> mlists = new ArrayList<>();
            for (int i = 0; i < bean.publicX.size(); i++) {
                mlists.add(new ChooseTestTypeBean.TypeBean(bean.publicX.get(i).id, bean.publicX.get(i).ntitle));
            }
            final ChooseTestTypeBean gongyong = new ChooseTestTypeBean("公共科目", mlists, com.renvenia.yitiku.R.mipmap.img_yincang_mima);
            rightLists.add(gongyong);
        }
        if (!bean.subject.isEmpty()) {
            List<ChooseTestTypeBean.TypeBean> mlists = new ArrayList<>();
            for (int i = 0; i < bean.subject.size(); i++) {
                mlists.add(new ChooseTestTypeBean.TypeBean(bean.subject.get(i).id, bean.subject.get(i).ntitle));
            }
            final ChooseTestTypeBean gongyong = new ChooseTestTypeBean("专业科目", mlists, com.renvenia.yitiku.R.mipmap.img_yhq_bj);
            rightLists.add(gongyong);
        }
        for (int x = 0; x < rightLists.size(); x++) {
            for (int y = 0; y < rightLists.get(x).mlists.size(); y++) {
                // For a saved right_id of 5, only entries with id 5 get flag true and all others
                // are reset to false. An unsaved id reads as -100.
                if (rightLists.get(x).mlists.get(y).id == SPUtil.getInt(getContext(), "right_id", -100)) {
                    rightLists.get(x).mlists.get(y).flag = true;
                } else {
                    rightLists.get(x).mlists.get(y).flag = false;
                }
            }
        }
        return rightLists;
    }

    /**
     * Column lists that arrive through this callback are ignored; getRightLists must be called
     * with them directly.
     */
    @Override
    public void getColumnList(List<ColumnListBean> datas) {
    }
}
