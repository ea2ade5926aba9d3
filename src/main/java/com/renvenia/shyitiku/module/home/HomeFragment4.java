/*
 * Runs the home screen. It reads the selected subject ids and names from SPUtil preferences, asks
 * HomePresenter4 for the index data and for today's counts, and renders the replies when the
 * presenter calls back getNewIndex and getSubjectData. initPresenter links the presenter and
 * subscribes to "CHOOSE_HOMEF_TEST", so a subject change reruns initData. initView builds a
 * 4-column grid for the menu items and three child fragments in a tabbed CustomViewPager. A guide
 * overlay stays visible until a click stores "APP_IS_LOOK_YINDAO_ONE" as true.
 */
package com.renvenia.shyitiku.module.home;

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
import com.renvenia.shyitiku.bean.NewHomeBean;
import com.renvenia.shyitiku.bean.TopCountBean;
import com.renvenia.shyitiku.component.BaseFragment;
import com.renvenia.shyitiku.module.badayuan.ChooseTestOneActivity;
import com.renvenia.shyitiku.module.home.adapter.ItemAdapter3;
import com.renvenia.shyitiku.module.home.contract.HomeContract3;
import com.renvenia.shyitiku.module.home.presenter.HomePresenter4;
import com.renvenia.shyitiku.module.main.ChooseTestActivity2;
import com.renvenia.shyitiku.util.ImageLoadUtil;
import com.renvenia.shyitiku.widget.CustomSlidingTabLayout;
import com.renvenia.shyitiku.widget.CustomViewPager;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.yitiku.R;
import com.google.gson.Gson;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment4 extends BaseFragment<HomePresenter4> implements HomeContract3.View {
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

    //今日做题数
    @BindView(R.id.tt_appdownloader_download_progress)
    TextView tv_count_ti;
    //题数
    @BindView(R.id.tt_appdownloader_download_progress_new)
    TextView tv_count_ti1;
    @BindView(R.id.tt_appdownloader_action)
    TextView tv_count_fen;
    @BindView(R.id.tt_appdownloader_desc)
    TextView tv_count_fen1;
    //做题进度
    @BindView(R.id.view8)
    ProgressBar zj_progress;
    @BindView(R.id.imageView5)
    ImageView img_home_advers;

    /**
     * Created in initView and filled by getNewIndex with bean.meaus.
     */
    private ItemAdapter3 itemAdapter;
    private ChapterExercisesFragment chapterExercisesFragment;//章节练习
    private LiNianZhenTiFragment1 liNianZhenTiFragment;//历年真题
    private LiNianZhenTiFragment1 liNianZhenTiFragment1;//考前密卷
    /**
     * Filled once in initFragment. Its order must match the tab titles there: 0 is chapter
     * practice, 1 is type 1, 2 is type 3.
     */
    private ArrayList<Fragment> fragmentList = new ArrayList<>();//Vp的fragment集合

    /**
     * Ad target taken from the latest index reply and passed to the presenter's toActivity when
     * the ad image is clicked. It stays null until the first getNewIndex.
     */
    private String app;


    @Override
    public void initPresenter() {
        setInitDataNow(true);
        mPresenter.setVM(this);

        //更换科目
        mRxManager.on("CHOOSE_HOMEF_TEST", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                initData();
            }
        });
    }

    @Override
    protected void initView() {
        // The flag defaults to false, so the overlay shows on first launch and stays hidden once a
        // guide click has stored true.
        rl_tuceng.setVisibility(SPUtil.getBoolean(getActivity(), "APP_IS_LOOK_YINDAO_ONE", false) ? View.GONE : View.VISIBLE);
        rl_header.setBackgroundColor(getResources().getColor(R.color.color_483122));
        rtv_title.setTextColor(getResources().getColor(R.color.tab_home_text_select));
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        rc_pageview.setLayoutManager(manager);
        // This grid manager replaces the horizontal linear one set just above, so items lay out 4
        // per row.
        rc_pageview.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        itemAdapter = new ItemAdapter3();
        rc_pageview.setAdapter(itemAdapter);

        initFragment();
    }


    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_examination_layout;
    }

    @Override
    protected void initData() {
        //左上角
        rtv_title.setText(SPUtil.getString(getActivity(), "left_name"));
        rtv_change.setText(SPUtil.getString(getActivity(), "left_name"));
        // Ids go out as strings, with -100 sent as "-100" when nothing is stored. For example, a
        // stored left_id of 5 is sent as "5".
        mPresenter.getNewIndex("" + SPUtil.getInt(getContext(), "left_id", -100));
        mPresenter.getSubjectData("" + SPUtil.getInt(getContext(), "left_id", -100),
                "" + SPUtil.getInt(getContext(), "right_id", -100));
    }

    @Override
    @OnClick({R.id.rl_play_video, R.id.right_to_left, R.id.rl_dialog, R.id.rl_course_progress_child_layout, R.id.rtv_jx1, R.id.imageView5})
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {
        switch (view.getId()) {
            // First guide step: hide step one and show step two.
            case R.id.right_to_left:
                rl_one.setVisibility(View.GONE);
                rl_two.setVisibility(View.VISIBLE);
                break;
            // Closing step two hides the whole overlay and saves the flag, so initView keeps it
            // hidden on later launches.
            case R.id.rl_dialog:
                rl_two.setVisibility(View.GONE);
                rl_tuceng.setVisibility(View.GONE);
                SPUtil.putBoolean(getActivity(), "APP_IS_LOOK_YINDAO_ONE", true);
                break;
            // Skips the guide from any step, with the same saved flag as above.
            case R.id.rtv_jx1:
                rl_tuceng.setVisibility(View.GONE);
                SPUtil.putBoolean(getActivity(), "APP_IS_LOOK_YINDAO_ONE", true);
                break;
            case R.id.rl_play_video://练习真题切换
                Bundle bundle = new Bundle();
                bundle.putInt("type", 2);
                // The literal "1" is never empty, so this branch always opens
                // ChooseTestOneActivity with type 2.
                startAct(getActivity(), TextUtils.isEmpty("1") ? ChooseTestActivity2.class : ChooseTestOneActivity.class, bundle);
                break;
            case R.id.imageView5://首页广告
                mPresenter.toActivity(app);
                break;
        }
    }

    private void initFragment() {
        // Runs before the pager gets its adapter through tab_child below.
        vp_child.setCurrentItem(0);
        List<String> stringList = new ArrayList<>();
        stringList.add("章节练习");
        stringList.add("历年真题");
        stringList.add("考前密卷");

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

        // Titles and fragments are paired by index, so both lists must keep the same length and
        // order.
        tab_child.setViewPager(vp_child, stringList.toArray(new String[stringList.size()]), getActivity(), fragmentList);
        vp_child.resetHeight(0);
        // Keeps one page on each side of the current one alive.
        vp_child.setOffscreenPageLimit(1);
        vp_child.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Calls resetHeight with the index of each newly selected page, after the initial
                // call with 0.
                vp_child.resetHeight(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    //新首页
    @Override
    public void getNewIndex(NewHomeBean bean) {
        app = bean.advers.app;
        if (bean != null)
            //设置省
            SPUtil.putString(getActivity(), "province", new Gson().toJson(bean.province));
        ((HomePresenter4) mPresenter).setText1(bean.days, rtv_km);
        tv_day.setText(bean.endDays);
        // The subject label comes from the stored "right_name", not from the reply.
        rtv_km.setText("当前科目：" + SPUtil.getString(getActivity(), "right_name"));
        itemAdapter.setNewData(bean.meaus);
        // The 8 dp corner radius is converted to pixels for the current screen density.
        ImageLoadUtil.loadImgRadius(getActivity(), bean.advers.thumb, img_home_advers, DensityUtil.dp2px(getActivity(), 8), 0);

    }

    //当日答题数
    @Override
    public void getSubjectData(TopCountBean bean) {
        // For example, today "12" and nums "50" show as "12" and "/50题". right and total follow
        // the same pattern with "分".
        tv_count_ti.setText(bean.today);
        tv_count_ti1.setText("/" + bean.nums + "题");
        tv_count_fen.setText(bean.right);
        tv_count_fen1.setText("/" + bean.total + "分");

        // ProgressBar clamps the value to the range 0 to its max.
        zj_progress.setProgress(bean.rang);
    }
}
