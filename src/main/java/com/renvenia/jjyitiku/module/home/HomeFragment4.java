/*
 * Builds the app's home screen: a header with the stored subject names, a day countdown, today's
 * counts and a score bar, a four-column menu grid, an ad image and three tabbed sub-fragments.
 * initView builds the grid and the tab pager. initData then reads left_id and right_id through
 * SPUtil and asks HomePresenter4 for both data sets, and the presenter answers through getNewIndex
 * and getSubjectData, which fill the views. A "CHOOSE_HOMEF_TEST" event reruns initData so the
 * screen follows a newly chosen subject. doClick also drives a two-step guide overlay, whose
 * dismissal is saved under APP_IS_LOOK_YINDAO_ONE.
 */
package com.renvenia.jjyitiku.module.home;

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
import com.renvenia.jjyitiku.bean.NewHomeBean;
import com.renvenia.jjyitiku.bean.TopCountBean;
import com.renvenia.jjyitiku.component.BaseFragment;
import com.renvenia.jjyitiku.module.badayuan.ChooseTestOneActivity;
import com.renvenia.jjyitiku.module.home.adapter.ItemAdapter3;
import com.renvenia.jjyitiku.module.home.contract.HomeContract3;
import com.renvenia.jjyitiku.module.home.presenter.HomePresenter4;
import com.renvenia.jjyitiku.module.main.ChooseTestActivity2;
import com.renvenia.jjyitiku.util.ImageLoadUtil;
import com.renvenia.jjyitiku.widget.CustomSlidingTabLayout;
import com.renvenia.jjyitiku.widget.CustomViewPager;
import com.renvenia.jjyitiku.widget.RTextView;
import com.renvenia.yitiku.R;
import com.google.gson.Gson;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * The generic type ties mPresenter to HomePresenter4, and implementing HomeContract3.View gives
 * the presenter the getNewIndex and getSubjectData callbacks.
 */
public class HomeFragment4 extends BaseFragment<HomePresenter4> implements HomeContract3.View {

    /**
     * Field names do not match the ids: each field takes whatever view carries the id in its
     * annotation, so check the id, not the name, when editing the layout.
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
    //当前日期距离考试日期
    @BindView(R.id.tv2)
    TextView tv_day;
    //tab栏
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
     * Created in initView; getNewIndex replaces its data with the menus list of each response.
     */
    private ItemAdapter3 itemAdapter;
    private LiNianZhenTiFragment1 liNianZhenTiFragment;
    private LiNianZhenTiFragment1 liNianZhenTiFragment1;
    private ChapterExercisesFragment chapterExercisesFragment;
    /**
     * Ad target from the last getNewIndex response, handed to the presenter on an ad click; null
     * until the first response arrives.
     */
    private String app;
    /**
     * Pages for vp_child in tab order; one initFragment call appends three entries, matching its
     * three titles.
     */
    private ArrayList<Fragment> fragmentList=new ArrayList<Fragment>();

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_examination_layout;
    }


    @Override
    public void initPresenter() {
        setInitDataNow(true);
        // setVM registers this view with the presenter and must come before any presenter request,
        // including the ones initData makes.
        mPresenter.setVM(this);
        // Every "CHOOSE_HOMEF_TEST" event reruns initData, ignoring the string payload, so the
        // header and both requests pick up the newly stored ids.
        mRxManager.on("CHOOSE_HOMEF_TEST", new Consumer<String>() {
            @Override
            public void accept(String city) {
                initData();
            }
        });
    }

    @Override
    protected void initView() {


        // The guide overlay stays visible until a dismiss click in doClick stores
        // APP_IS_LOOK_YINDAO_ONE as true; with no stored value it defaults to visible.
        rl_tuceng.setVisibility(SPUtil.getBoolean(getActivity(), "APP_IS_LOOK_YINDAO_ONE", false) ? View.GONE : View.VISIBLE);
        rl_header.setBackgroundColor(getResources().getColor(R.color.color_483122));
        rtv_title.setTextColor(getResources().getColor(R.color.tab_home_text_select));
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rc_pageview.setLayoutManager(mLayoutManager);
        // This second call replaces the horizontal linear manager set just above, so the menu lays
        // out as a four-column grid; for example, eight items make two rows.
        rc_pageview.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        itemAdapter = new ItemAdapter3();
        rc_pageview.setAdapter(itemAdapter);
        // initFragment needs vp_child and tab_child already bound, so it runs at the end of
        // initView.
        initFragment();
    }

    @Override
    protected void initData() {

        // Both header labels show the same stored left_name.
        rtv_title.setText(SPUtil.getString(getActivity(), "left_name"));
        rtv_change.setText(SPUtil.getString(getActivity(), "left_name"));
        // Ids are read as ints and sent as strings; a missing left_id or right_id is sent as
        // "-100".
        mPresenter.getNewIndex("" + SPUtil.getInt(getContext(), "left_id", -100));
        mPresenter.getSubjectData("" + SPUtil.getInt(getContext(), "left_id", -100), "" + SPUtil.getInt(getContext(), "right_id", -100));

    }

    /**
     * Clicks on each listed id are routed into this override, which passes them to the base
     * filter; doClick below switches on the same ids.
     */
    @OnClick({R.id.rl_play_video, R.id.rtv_jx1, R.id.right_to_left, R.id.rl_dialog, R.id.rl_course_progress_child_layout, R.id.imageView5})
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.rl_play_video:


                Bundle bundle1 = new Bundle();
                bundle1.putInt("type", 2);
                // The literal "2" is never empty, so this always opens ChooseTestOneActivity with
                // type 2.
                startAct(getActivity(), TextUtils.isEmpty("2")
                        ? ChooseTestActivity2.class
                        : ChooseTestOneActivity.class, bundle1);


                break;
            case R.id.rtv_jx1:
                // Dismisses the guide and saves the flag that initView reads, so the guide stays
                // hidden on later visits.
                rl_tuceng.setVisibility(View.GONE);
                SPUtil.putBoolean(getActivity(), "APP_IS_LOOK_YINDAO_ONE", true);

                break;
            case R.id.right_to_left:
                // First guide step: swapping rl_one for rl_two shows the second step, which an
                // rl_dialog click then closes.
                rl_one.setVisibility(View.GONE);
                rl_two.setVisibility(View.VISIBLE);

                break;
            case R.id.rl_dialog:
                // Closing the second step hides the whole overlay and saves the same flag as
                // rtv_jx1.
                rl_two.setVisibility(View.GONE);
                rl_tuceng.setVisibility(View.GONE);
                SPUtil.putBoolean(getActivity(), "APP_IS_LOOK_YINDAO_ONE", true);
                break;
            case R.id.imageView5:
                // Passes the ad target stored by getNewIndex, which is null if no response has
                // arrived yet.
                mPresenter.toActivity(app);
                break;
        }
    }

    @Override
    public void getNewIndex(NewHomeBean bean) {

        app = bean.advers.app;
        if (bean != null) {
            // The province list is stored as Gson JSON under "province".
            SPUtil.putString(getActivity(), "province", new Gson().toJson(bean.province));
        }
        mPresenter.setText1(bean.days,rtv_km);
        tv_day.setText(bean.endDays);
        // rtv_km is set after setText1 with the stored right_name, shown after the "当前科目：" prefix.
        rtv_km.setText("当前科目："+SPUtil.getString(getActivity(), "right_name"));
        itemAdapter.setNewData(bean.meaus);
        // The corner radius is 8dp converted to pixels for the device's density.
        ImageLoadUtil.loadImgRadius(getActivity(), bean.advers.thumb, img_home_advers, DensityUtil.dp2px(getActivity(), 8.0F), 0);

    }

    @Override
    public void getSubjectData(TopCountBean bean) {

        // Texts pair as value and limit: today "12" and nums "50" show "12" and "/50题"; right and
        // total form the score pair the same way, and rang sets the bar.
        tv_count_ti.setText(bean.today);
        tv_count_ti1.setText("/" + bean.nums + "题");
        tv_count_fen.setText(bean.right);
        tv_count_fen1.setText("/" + bean.total + "分");
        zj_progress.setProgress(bean.rang);
    }

    //题库tab
    private void initFragment() {

        // Titles and pages match by index: 章节练习 to ChapterExercisesFragment, 历年真题 to
        // LiNianZhenTiFragment1 with type 1, and 考前密卷 to LiNianZhenTiFragment1 with type 3, so
        // both lists must keep the same order and length.
        vp_child.setCurrentItem(0);
        List<String> list = new ArrayList<>();
        list.add("章节练习");
        list.add("历年真题");
        list.add("考前密卷");
        chapterExercisesFragment = new ChapterExercisesFragment();
        fragmentList.add(chapterExercisesFragment);
        liNianZhenTiFragment = new LiNianZhenTiFragment1();
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        liNianZhenTiFragment.setArguments(bundle);
        fragmentList.add(liNianZhenTiFragment);
        liNianZhenTiFragment1 = new LiNianZhenTiFragment1();
        Bundle bundle1 = new Bundle();
        bundle1.putInt("type", 3);
        liNianZhenTiFragment1.setArguments(bundle1);
        fragmentList.add(liNianZhenTiFragment1);
        tab_child.setViewPager(vp_child, list.toArray(new String[list.size()]), getActivity(), fragmentList);
        // resetHeight sizes the pager for page 0 now and for each newly selected page below, so
        // its height follows the visible page.
        vp_child.resetHeight(0);
        // Keeps one page on each side of the current one alive.
        vp_child.setOffscreenPageLimit(1);
        vp_child.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                vp_child.resetHeight(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });


    }


}
