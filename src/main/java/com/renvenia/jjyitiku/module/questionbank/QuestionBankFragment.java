/*
 * Shows a three-tab question bank screen filled from one index request. Each onResume reads the
 * saved left/right selection and province id from SPUtil and asks the presenter for the index. The
 * response arrives in getIndex(HomeBean), which writes the selection back and stores the province
 * list as JSON. The first non-null response builds the tab fragments with their data in arguments,
 * and later responses push fresh data into the selected tab through setDataChange. Two RxManager
 * events trigger the request again: one supplies a new province id, the other simply reruns
 * onResume.
 */
package com.renvenia.jjyitiku.module.questionbank;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.R;
import com.common.base.utils.SPUtil;
import com.renvenia.jjyitiku.bean.ChooseTestTypeBean;
import com.renvenia.jjyitiku.bean.ColumnListBean;
import com.renvenia.jjyitiku.bean.HomeBean;
import com.renvenia.jjyitiku.component.BaseFragment;
import com.renvenia.jjyitiku.module.home.JianJiangVolumeFragment;
import com.renvenia.jjyitiku.module.home.LiNianZhenTiFragment;
import com.renvenia.jjyitiku.module.home.ModuleExamFragment;
import com.renvenia.jjyitiku.module.questionbank.contract.QuestionBankContract;
import com.renvenia.jjyitiku.module.questionbank.presenter.QuestionBankPresenter;
import com.renvenia.jjyitiku.widget.CustomViewPager;
import com.renvenia.jjyitiku.widget.RTextView;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;

import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class QuestionBankFragment extends BaseFragment<QuestionBankPresenter> implements QuestionBankContract.View {

    private ArrayList<Fragment> fragmentList = new ArrayList<>(); //Tab页存放List
    @BindView(R.id.item_touch_helper_previous_elevation)
    ImageView iv_back;
    @BindView(com.renvenia.yitiku.R.id.rtv_jzl)
    RTextView rtv_title;
    @BindView(com.renvenia.yitiku.R.id.sb_portrait_progress)
    SlidingTabLayout tab_child;
    @BindView(com.renvenia.yitiku.R.id.tv_wds)
    CustomViewPager vp_child;
    /**
     * Province id sent with the index request. It defaults to "1" and is overwritten from SPUtil
     * on each resume or from the EVENT_REFRESH_HODE payload.
     */
    private String province_id="1";
    private ModuleExamFragment moduleExamFragment;
    private LiNianZhenTiFragment liNianZhenTiFragment;
    private JianJiangVolumeFragment jianJiangVolumeFragment;
    private List<ChooseTestTypeBean> rightLists = new ArrayList<>();
    private String rightName;
    private String leftName;
    private int leftId;
    private int rightId;
    private HomeBean bean;
    private HomeBean homeBean;
    private List<HomeBean.CarouselBean> carousel=new ArrayList<>();
    /**
     * Index of the selected tab. It stays 0 until a page change, so before that setDataChange
     * refreshes the first tab.
     */
    private int current;
    /**
     * True until the first non-null index response builds the tabs; after that, responses only
     * refresh data.
     */
    private boolean isFrirst=true;
    @Override
    public void initPresenter() {
        setInitDataNow(true);
        mPresenter.setVM(this);
        // The payload becomes the province id and the index is fetched again with the current
        // left/right ids. The new id is not saved to SPUtil, so the next onResume reads back the
        // saved value.
        mRxManager.on("EVENT_REFRESH_HODE", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                province_id=s;
                mPresenter.getIndex(leftId+"", province_id+"",rightId+"");
            }
        });
        // Calls onResume directly to reload the saved selection and request the index again.
        mRxManager.on("CHOOSE_HOMEF_TEST", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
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
        province_id = SPUtil.getString(getActivity(),"province_id","1");
        rightName = SPUtil.getString(getActivity(), "right_name");
        leftName = SPUtil.getString(getActivity(), "left_name");
        rtv_title.setText(leftName);
        // -100 is the fallback when no id has been saved; it is then sent as the string "-100".
        leftId = SPUtil.getInt(getContext(), "left_id", -100);
        rightId = SPUtil.getInt(getContext(), "right_id", -100);

       // Ids go out as strings: for example, leftId 5, province "1" and rightId 12 give
       // getIndex("5", "1", "12").
       mPresenter.getIndex(leftId+"", province_id+"",rightId+"");
    }

    @Override
    protected int getLayoutResource() {
        return com.renvenia.yitiku.R.layout.fragment_mine2;
    }
    /**
     * Runs from the first non-null index response and needs homeBean to be set. Each tab fragment
     * gets its first data through its arguments. The titles pair with fragmentList in the same
     * order, and an offscreen limit of 2 keeps all three pages alive once created.
     */
    private void initFragment() {
        vp_child.setCurrentItem(0);
        final List<String> mChange_name = new ArrayList<>();//Tab标题
        mChange_name.add("章节练习");
        mChange_name.add("历年真题");
        mChange_name.add("建匠密卷");
        moduleExamFragment = new ModuleExamFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("initDataNow", true);
        bundle.putInt("total_nums", homeBean.total_nums);
        bundle.putInt("do_nums", homeBean.do_nums);
        bundle.putDouble("do_rang", homeBean.do_rang);
        // The lists are cast to Serializable so that the Bundle can hold them.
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
        tab_child.setViewPager(vp_child, mChange_name.toArray(new String[mChange_name.size()]), getActivity(), fragmentList);
        // The pager height is reset for the page shown: page 0 at the start, then the selected
        // position on each page change.
        vp_child.resetHeight(0);
        vp_child.setOffscreenPageLimit(2);
        vp_child.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The position is stored first so that setDataChange refreshes the newly selected
                // tab with the latest homeBean.
                current = position;
                vp_child.resetHeight(position);
                setDataChange();
            }
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }


    /**
     * Pushes the latest homeBean only into the tab at current. Other tabs keep their older data
     * until they are selected, when onPageSelected calls this again.
     */
    private void setDataChange(){
        switch (current){
            case 0:
                moduleExamFragment.setData(homeBean.total_nums, homeBean.do_nums, homeBean.do_rang, homeBean.province, homeBean.chapter);
                break;
            case 1:
                liNianZhenTiFragment.setData(homeBean.papers);
                break;
            case 2:
                jianJiangVolumeFragment.setData(homeBean.mokao);
                break;
        }
    }
    @Override
    public void getColumnList(List<ColumnListBean> data) {

    }
    @Override
    @OnClick({})
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {

    }

    @Override
    public void getIndex(HomeBean bean) {
        this.bean = bean;
        // The ids and names read in onResume are saved back before the response is checked, so
        // they are written even when bean is null.
        SPUtil.putInt(getActivity(), "left_id", leftId);
        SPUtil.putInt(getActivity(), "right_id", rightId);
        SPUtil.putString(getActivity(), "right_name", rightName);
        SPUtil.putString(getActivity(), "left_name", leftName);

        // A null response leaves homeBean and the tabs as they were.
        if (this.bean!=null){
            homeBean=this.bean;
            carousel=homeBean.carousel;
            //省市区
            SPUtil.putString(getActivity(),"province",new Gson().toJson(homeBean.province));
            if (isFrirst){
                isFrirst=false;
                initFragment();
            }else {
                setDataChange();
            }

        }
    }

    /**
     * Builds the grouped choice list from the column whose flag is set. If several are flagged the
     * last one wins; if none is, using stays null and the isEmpty check throws. Public subjects
     * form the first group and professional subjects the second, and each group is skipped when
     * empty. The same rightLists instance is cleared and refilled on each call.
     */
    public List<ChooseTestTypeBean> getRightLists(List<ColumnListBean> data) {

        ColumnListBean using = null;
        for (ColumnListBean list : data) {
            if (list.flag) {
                using = list;
            }
        }
        rightLists.clear();
        if(!using.publicX.isEmpty()) {
            List<ChooseTestTypeBean.TypeBean> lists = new ArrayList<>();
            for (int j = 0; j < using.publicX.size(); j++) {
                lists.add(new ChooseTestTypeBean.TypeBean(using.publicX.get(j).id, using.publicX.get(j).ntitle));
            }
            rightLists.add(new ChooseTestTypeBean("公共科目", lists, com.renvenia.yitiku.R.mipmap.img_yjt_white));
        }
        if(!using.subject.isEmpty()) {
            List<ChooseTestTypeBean.TypeBean> lists = new ArrayList<>();
            for (int j = 0; j < using.subject.size(); j++) {
                lists.add(new ChooseTestTypeBean.TypeBean(using.subject.get(j).id, using.subject.get(j).ntitle));
            }
            rightLists.add(new ChooseTestTypeBean("专业科目", lists, com.renvenia.yitiku.R.mipmap.img_yi_vip));
        }

        for (int i = 0; i < rightLists.size(); i++) {
            for (int j = 0; j < rightLists.get(i).mlists.size(); j++) {
                // Only entries whose id equals the saved right_id are marked. For example, a saved
                // id of 12 flags each entry with id 12 and clears all others.
                if (rightLists.get(i).mlists.get(j).id == SPUtil.getInt(getContext(), "right_id", -100)) {
                    rightLists.get(i).mlists.get(j).flag = true;
                } else {
                    rightLists.get(i).mlists.get(j).flag = false;
                }
            }
        }
        return rightLists;
    }
}
