/*
 * Drives a home screen for the selected exam: a four-column grid of menu entries, today's question
 * and score counters with a progress bar, a day countdown, an advert image and a three-tab pager
 * of child fragments. initView builds the guide overlay, grid and pager once. initData reads the
 * stored left/right ids and names from SPUtil and asks the presenter for index and subject data.
 * The presenter answers through getNewIndex and getSubjectData, which fill the views. Clicks land
 * in doClick: guide steps hide overlays and persist a seen flag, and the other views open a
 * chooser screen or pass the advert's app value to the presenter.
 */
package com.renvenia.jzyitiku.module.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.utils.DensityUtil;
import com.common.base.utils.SPUtil;
import com.renvenia.jzyitiku.bean.NewHomeBean;
import com.renvenia.jzyitiku.bean.TopCountBean;
import com.renvenia.jzyitiku.component.BaseFragment;
import com.renvenia.jzyitiku.module.badayuan.ChooseTestOneActivity;
import com.renvenia.jzyitiku.module.home.adapter.ItemAdapter3;
import com.renvenia.jzyitiku.module.home.contract.HomeContract3;
import com.renvenia.jzyitiku.module.home.presenter.HomePresenter4;
import com.renvenia.jzyitiku.module.main.ChooseTestActivity2;
import com.renvenia.jzyitiku.util.ImageLoadUtil;
import com.renvenia.jzyitiku.widget.CustomSlidingTabLayout;
import com.renvenia.jzyitiku.widget.CustomViewPager;
import com.renvenia.jzyitiku.widget.RTextView;
import com.renvenia.yitiku.R;
import com.google.gson.Gson;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * View side of HomeContract3, with HomePresenter4 supplying the data for the screen.
 */
public class HomeFragment4 extends BaseFragment<HomePresenter4> implements HomeContract3.View {


    /**
     * Grid of menu items; its adapter is refilled from bean.meaus on every index response.
     */
    @BindView(R.id.r_tv_count)
    RecyclerView rc_pageview;

    @BindView(R.id.rtv_jzl)
    RTextView rtv_title;
    @BindView(R.id.rl_play_video)
    RTextView rtv_change;
    @BindView(R.id.rc_video)
    RelativeLayout rl_header;
    @BindView(R.id.right_to_left)
    RelativeLayout rl_one;
    @BindView(R.id.rl_dialog)
    RelativeLayout rl_two;
    @BindView(R.id.rl_course_progress_child_layout)
    RelativeLayout rl_tuceng;
    @BindView(R.id.tv2)
    TextView tv_day;
    @BindView(R.id.sb_portrait_progress)
    CustomSlidingTabLayout tab_child;
    @BindView(R.id.tv_wds)
    CustomViewPager vp_child;
    @BindView(R.id.rtv_bottom)
    RTextView rtv_km;
    @BindView(R.id.tt_appdownloader_download_progress)
    TextView tv_count_ti;
    @BindView(R.id.tt_appdownloader_download_progress_new)
    TextView tv_count_ti1;
    @BindView(R.id.tt_appdownloader_action)
    TextView tv_count_fen;
    @BindView(R.id.tt_appdownloader_desc)
    TextView tv_count_fen1;

    @BindView(R.id.view8)
    ProgressBar zj_progress;
    @BindView(R.id.imageView5)
    ImageView img_home_advers;
    /**
     * Advert target taken from the last index response; it stays null until getNewIndex has run,
     * and the advert click passes it to the presenter.
     */
    private String app;
    private ChapterExercisesFragment chapterExercisesFragment;
    private LiNianZhenTiFragment1 liNianZhenTiFragment,liNianZhenTiFragment1;
    /**
     * Pages for vp_child, kept in the same order as the tab titles built in initFragment.
     */
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    private ItemAdapter3 itemAdapter;



    /**
     * Registers a handler for the CHOOSE_HOMEF_TEST event so that each such event reruns initData
     * and reloads the screen for the newly stored selection.
     */
    @Override
    public void initPresenter() {
        setInitDataNow(true);
        mPresenter.setVM(this);
        mRxManager.on("CHOOSE_HOMEF_TEST", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                initData();
            }
        });
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_examination_layout;
    }

    @Override
    protected void initView() {
        // The guide overlay shows until the user finishes or dismisses it once; doClick stores
        // true under this key.
        boolean b = SPUtil.getBoolean(getActivity(), "APP_IS_LOOK_YINDAO_ONE", false);
        rl_tuceng.setVisibility(b ? View.GONE : View.VISIBLE);
        rl_header.setBackgroundColor(getResources().getColor(R.color.color_483122));
        rtv_title.setTextColor(getResources().getColor(R.color.tab_home_text_select));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        rc_pageview.setLayoutManager(layoutManager);

        // This grid manager replaces the horizontal linear one set just above, so the menu items
        // are laid out in four columns.
        rc_pageview.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        itemAdapter = new ItemAdapter3();
        rc_pageview.setAdapter(itemAdapter);

        // Runs once per view creation; it appends to fragmentList, so calling it again on the same
        // instance would add duplicate pages.
        initFragment();
    }

    @Override
    protected void initData() {
        // Both the title and the change button show the stored left_name.
        rtv_title.setText(SPUtil.getString(getActivity(), "left_name"));
        rtv_change.setText(SPUtil.getString(getActivity(), "left_name"));
        // An unset left_id falls back to -100, which is sent as the string "-100".
        mPresenter.getNewIndex(SPUtil.getInt(getContext(), "left_id", -100) + "");
        // Subject counters depend on both the left and right selections; each one defaults to -100
        // independently.
        mPresenter.getSubjectData(SPUtil.getInt(getContext(), "left_id", -100) + "", SPUtil.getInt(getContext(), "right_id", -100) + "");
    }

    /**
     * Lists every clickable id; the binding class forwards each click here, and the handling
     * itself is in doClick.
     */
    @OnClick({R.id.right_to_left, R.id.rl_dialog, R.id.rl_course_progress_child_layout, R.id.rl_play_video, R.id.rtv_jx1, R.id.imageView5})
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        Bundle bundle;
        switch (v.getId()) {
            // Last guide step: hides the whole overlay and records that the guide has been seen.
            case R.id.rtv_jx1:
                rl_tuceng.setVisibility(View.GONE);
                SPUtil.putBoolean(getActivity(), "APP_IS_LOOK_YINDAO_ONE", true);
                break;
            // First guide step: swaps the first guide panel for the second.
            case R.id.right_to_left:
                rl_one.setVisibility(View.GONE);
                rl_two.setVisibility(View.VISIBLE);
                break;
            // Tapping the second panel also ends the guide and stores the same seen flag.
            case R.id.rl_dialog:
                rl_two.setVisibility(View.GONE);
                rl_tuceng.setVisibility(View.GONE);
                SPUtil.putBoolean(getActivity(), "APP_IS_LOOK_YINDAO_ONE", true);
                break;
            case R.id.rl_play_video:
                bundle = new Bundle();
                bundle.putInt("type", 2);
                // The condition tests the non-empty literal "3", so ChooseTestOneActivity is the
                // class started, with type 2 in the bundle.
                startAct(getActivity(), TextUtils.isEmpty("3") ? ChooseTestActivity2.class : ChooseTestOneActivity.class, bundle);
                break;
            case R.id.imageView5:
                mPresenter.toActivity(app);
                break;
        }
    }

    /**
     * Fills the header, countdown, menu grid and advert from the index response, and caches the
     * province list as JSON for other screens to read.
     */
    @Override
    public void getNewIndex(NewHomeBean bean) {
        app=bean.advers.app;
        if (bean != null) {
            SPUtil.putString(getActivity(), "province", new Gson().toJson(bean.province));
        }
        mPresenter.setText1(bean.days, rtv_km);
        tv_day.setText(bean.endDays);
        rtv_km.setText("当前科目：" + SPUtil.getString(getActivity(), "right_name"));
        itemAdapter.setNewData(bean.meaus);
        // An 8dp corner radius is converted to pixels for the current screen density before the
        // image is loaded.
        ImageLoadUtil.loadImgRadius(getActivity(),bean.advers.thumb,img_home_advers,DensityUtil.dp2px(getActivity(),8f),0);
    }

    /**
     * Shows today's counts as a value plus total, e.g. today "12" and nums 50 give "12" and
     * "/50题"; bean.rang sets the progress bar directly.
     */
    @Override
    public void getSubjectData(TopCountBean bean) {
        tv_count_ti.setText(bean.today);
        tv_count_ti1.setText("/" + bean.nums + "题");
        tv_count_fen.setText(bean.right);
        tv_count_fen1.setText("/" + bean.total + "分");
        zj_progress.setProgress(bean.rang);
    }

    private void initFragment() {
        // Called before any adapter exists, so page 0 is requested up front; setViewPager below
        // attaches the pages.
        vp_child.setCurrentItem(0);
        List<String> title = new ArrayList<>();
        title.add("章节练习");
        title.add("历年真题");
        title.add("考前密卷");
        chapterExercisesFragment = new ChapterExercisesFragment();
        fragmentList.add(chapterExercisesFragment);
        liNianZhenTiFragment = new LiNianZhenTiFragment1();
        Bundle bundle=new Bundle();
        // Both tabs reuse LiNianZhenTiFragment1; the type argument, 1 here and 3 for the last tab,
        // is what tells them apart.
        bundle.putInt("type",1);
        liNianZhenTiFragment.setArguments(bundle);
        fragmentList.add(liNianZhenTiFragment);
        liNianZhenTiFragment1 = new LiNianZhenTiFragment1();
        Bundle bundle1=new Bundle();
        bundle1.putInt("type",3);
        liNianZhenTiFragment1.setArguments(bundle1);
        fragmentList.add(liNianZhenTiFragment1);
        // Titles and fragments are matched by index, so the two lists must stay the same length
        // and order.
        tab_child.setViewPager(vp_child, title.toArray(new String[title.size()]), getActivity(), fragmentList);
        vp_child.resetHeight(0);
        // Keeps one page on each side alive while switching tabs.
        vp_child.setOffscreenPageLimit(1);
        vp_child.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
                // Resizes the pager for the selected page, as resetHeight(0) does for the first
                // page.
                vp_child.resetHeight(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

}
