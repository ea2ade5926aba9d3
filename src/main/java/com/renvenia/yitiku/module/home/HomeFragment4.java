/*
 * Home screen of the question bank. It shows the chosen exam and subject, today's practice counts
 * and score, a menu grid, an advert image, three practice tabs and a first-run guide overlay.
 * initView builds the views and tabs. initData then reads the stored exam (left_id) and subject
 * (right_id) from SPUtil and asks HomePresenter4 for index and subject data, which comes back
 * through getNewIndex and getSubjectData. Events on mRxManager re-run these loads. The subject and
 * city pickers in doClick save their choices and then trigger a refresh.
 */
package com.renvenia.yitiku.module.home;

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
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.AdversBean;
import com.renvenia.yitiku.bean.CommonTypeBean;
import com.renvenia.yitiku.bean.NewHomeBean0;
import com.renvenia.yitiku.bean.ProvinceBean;
import com.renvenia.yitiku.bean.TopCountBean;
import com.renvenia.yitiku.component.BaseFragment;
import com.renvenia.yitiku.module.badayuan.ChooseTestOneActivity;
import com.renvenia.yitiku.module.home.adapter.ItemAdapter3;
import com.renvenia.yitiku.module.home.contract.HomeContract3;
import com.renvenia.yitiku.module.home.presenter.HomePresenter4;
import com.renvenia.yitiku.module.main.ChooseTestActivity2;
import com.renvenia.yitiku.util.DialogUtil;
import com.renvenia.yitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.widget.CustomSlidingTabLayout;
import com.renvenia.yitiku.widget.CustomViewPager;
import com.renvenia.yitiku.widget.RTextView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment4 extends BaseFragment<HomePresenter4> implements HomeContract3.View {

    @BindView(R.id.rc_left)
    RecyclerView rc_pageview;
    @BindView(R.id.rtv_sskm)
    RTextView rtv_title;
    @BindView(R.id.rtv_assesment_name)
    RTextView rtv_change;
    @BindView(R.id.rl_duihuanma)
    RelativeLayout rl_header;//顶部背景色
    @BindView(R.id.rl_mengdui)
    RelativeLayout rl_one;
    @BindView(R.id.rl_tgph)
    RelativeLayout rl_two;
    @BindView(R.id.rl_shijuan_des)
    RelativeLayout rl_tuceng;
    @BindView(R.id.tv_count_ti)
    TextView tv_day;
    @BindView(R.id.status_bar_latest_event_content)
    CustomSlidingTabLayout tab_child;
    @BindView(R.id.view3)
    CustomViewPager vp_child;
    @BindView(R.id.rtv_jx1)
    RTextView rtv_km;
    @BindView(R.id.tv_cl_time)
    TextView tv_count_ti;
    @BindView(R.id.tv_cl_title)
    TextView tv_count_ti1;
    @BindView(R.id.tv_ckct)
    TextView tv_count_fen;
    @BindView(R.id.tv_cl_num)
    TextView tv_count_fen1;
    @BindView(R.id.wheel_picker_time_wheel)
    ProgressBar zj_progress;
    @BindView(R.id.img_home6_three)
    ImageView img_home_advers;
    @BindView(R.id.tv_brightness)
            RTextView tv_change_name;
    /**
     * Menu grid adapter, filled from homeBean.meaus in getNewIndex.
     */
    private ItemAdapter3 itemAdapter;
    /**
     * Subject id as a string; read from right_id in initData and replaced when the subject dialog
     * confirms.
     */
    private String subject_id;
    /**
     * Advert from the last index response, handed to the presenter when the advert image is
     * tapped; null until getNewIndex runs.
     */
    private NewHomeBean0.AdversBean advers;
    private ChapterExercisesFragment chapterExercisesFragment;
    private LiNianZhenTiFragment1 liNianZhenTiFragment;
    private LiNianZhenTiFragment1 liNianZhenTiFragment1;
    /**
     * Pages for vp_child, added in the same order as the tab titles in initFragment.
     */
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    /**
     * Provinces from the CITY_DATA event; more than one switches the tv_change_name button from
     * subject picker to city picker.
     */
    public List<ProvinceBean> province = new ArrayList<>();
    /**
     * Selected province id sent with getNewIndex; stays empty until a province is flagged as
     * chosen or picked in the city dialog.
     */
    private String proviceId = "";
    private List<CommonTypeBean> commonTypeBeans = new ArrayList<>();//分类列表


    @Override
    public void initPresenter() {
        setInitDataNow(true);
        // Registers this fragment as the view that receives the getNewIndex and getSubjectData
        // results.
        mPresenter.setVM(this);

        mRxManager.on("CHOOSE_HOMEF_TEST", new Consumer<String>() {
            @Override
            public void accept(String data) throws Exception {
                // Reloads everything, including the exam name and the subject list from SPUtil,
                // when this event is posted.
                initData();
            }
        });
        mRxManager.on("CHOOSE_HOME_DATA", new Consumer<String>() {
            @Override
            public void accept(String data) throws Exception {
                // Refreshes only the practice counts; doClick posts this event itself after the
                // subject dialog saves a new right_id. A missing id is sent as -100.
                mPresenter.getSubjectData(SPUtil.getInt(getContext(), "left_id", -100) + "", SPUtil.getInt(getContext(), "right_id", -100) + "", "");
            }
        });

        mRxManager.on("CITY_DATA", new Consumer<List<ProvinceBean>>() {
            @Override
            public void accept(List<ProvinceBean> data) throws Exception {
                province = data;
                // With two or more provinces, the label shows the one flagged isChoose and
                // proviceId takes its id; if several are flagged, the last wins. With zero or one,
                // the label falls back to the subject switch text and proviceId is left as it was.
                if (province.size() > 1) {
                    for (int i = 0; i < province.size(); i++) {
                        if (province.get(i).isChoose) {
                            tv_change_name.setText(province.get(i).title);
                            proviceId = province.get(i).id + "";
                        }
                    }
                } else {
                    tv_change_name.setText("切换科目");
                }

            }
        });
    }

    @Override
    protected void initView() {
        // The guide overlay stays visible until APP_IS_LOOK_YINDAO_ONE is saved as true by a tap
        // on rtv_spjx or rl_tgph.
        rl_tuceng.setVisibility(SPUtil.getBoolean(getActivity(), "APP_IS_LOOK_YINDAO_ONE", false) ? View.GONE : View.VISIBLE);
        rl_header.setBackgroundColor(getResources().getColor(R.color.color_4C72FE));
        rtv_title.setTextColor(getResources().getColor(R.color.viewfinder_mask));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        rc_pageview.setLayoutManager(layoutManager);
        // Four menu items per row.
        GridLayoutManager gridManager = new GridLayoutManager(getActivity(), 4);
        rc_pageview.setLayoutManager(gridManager);
        itemAdapter = new ItemAdapter3(getActivity());
        rc_pageview.setAdapter(itemAdapter);

        // Tabs are built here, after the bound views exist.
        initFragment();
    }


    @Override
    protected void initData() {
        // Read without a default and turned into a string for subject_id.
        subject_id = SPUtil.getInt(getActivity(), "right_id") + "";
        rtv_title.setText("益题库");
        rtv_change.setText(SPUtil.getString(getActivity(), "left_name"));
        // Subject list for the course type dialog, stored as JSON under APP_CHOOSE_SUBJECTS.
        commonTypeBeans = new Gson().fromJson(SPUtil.getString(getActivity(), "APP_CHOOSE_SUBJECTS"), new TypeToken<List<CommonTypeBean>>() {
        }.getType());
        // Index data is requested by exam id and province, and stats by exam id and subject id;
        // each stored id defaults to -100.
        mPresenter.getNewIndex(SPUtil.getInt(getContext(), "left_id", -100) + "", proviceId);
        mPresenter.getSubjectData(SPUtil.getInt(getContext(), "left_id", -100) + "", SPUtil.getInt(getContext(), "right_id", -100) + "", "");

    }

    /**
     * Single entry point for the seven tapped views bound here; it hands the view to the base
     * class, and doClick below holds the per-view handling.
     */
    @Override
    @OnClick({R.id.rl_mengdui, R.id.img_home6_three, R.id.rtv_assesment_name, R.id.rl_tgph, R.id.rl_shijuan_des,R.id.rtv_spjx
            ,R.id. tv_brightness})
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.rtv_spjx:
                // Closes the guide overlay and records that it was seen, so initView hides it on
                // later launches.
                rl_tuceng.setVisibility(View.GONE);
                SPUtil.putBoolean(getActivity(), "APP_IS_LOOK_YINDAO_ONE", true);
                break;
            case R.id.img_home6_three:
                mPresenter.toActivity(advers);
                break;
            case R.id.rl_mengdui:
                // First guide step: swaps to the second step, rl_two, and a tap on rl_tgph then
                // finishes the guide.
                rl_one.setVisibility(View.GONE);
                rl_two.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_brightness:
                // The same button picks a city when more than one province is known, otherwise a
                // subject.
                if (province.size() > 1) {
                    DialogUtil.createChooseCityDailog1(getActivity(), "选择城市", rtv_km, province, new DialogUtil.OnComfirmListening3() {
                        @Override
                        public void confirm(String... args) {
                            // args[0] is the id and args[1] the name; Integer.parseInt throws
                            // NumberFormatException if the id is not numeric.
                            proviceId = args[0];
                            tv_change_name.setText(args[1]);
                            mRxManager.post("CHOOSE_CITY", new ProvinceBean(Integer.parseInt(args[0]), args[1], false));

                        }
                    });
                } else {
                    // dialog is kept in a field so the listener can close it after saving.
                    dialog = DialogUtil.createChooseCourseTypeDailog1(getActivity(), commonTypeBeans, new DialogUtil.OnComfirmListening3() {
                        @Override
                        public void confirm(String... args) {
                            subject_id = args[0];
                            rtv_km.setText("当前科目：" + args[1]);
                            dialog.dismiss();
                            // right_id and right_name are saved before the post, so the
                            // CHOOSE_HOME_DATA handler and later getNewIndex calls read the new
                            // subject.
                            SPUtil.putInt(getActivity(), "right_id", Integer.parseInt(subject_id));
                            SPUtil.putString(getActivity(), "right_name", args[1]);
                            mRxManager.post("CHOOSE_HOME_DATA", "");
                        }
                    });
                }
                break;
            case R.id.rtv_assesment_name:
                // Passes type 2 to the exam picker activity.
                bundle.putInt("type", 2);
                startAct(getActivity(), !TextUtils.isEmpty("") ? ChooseTestOneActivity.class : ChooseTestActivity2.class, bundle);

                break;
            case R.id.rl_tgph:
                rl_two.setVisibility(View.GONE);
                rl_tuceng.setVisibility(View.GONE);
                SPUtil.putBoolean(getActivity(), "APP_IS_LOOK_YINDAO_ONE", true);
                break;
        }
    }

    @Override
    public void getNewIndex(NewHomeBean0 homeBean) {
        // Kept for the advert tap in doClick.
        advers = homeBean.advers;
        if (homeBean != null) {
            // The province list is saved as JSON under the province key.
            SPUtil.putString(getActivity(), "province", new Gson().toJson(homeBean.province));
        }
        mPresenter.setText1(homeBean.days, rtv_km);
        tv_day.setText(homeBean.endDays);
        // The subject label is rebuilt from the saved right_name on every index load.
        rtv_km.setText("当前科目：" + SPUtil.getString(getActivity(), "right_name"));
        itemAdapter.setNewData(homeBean.meaus);
        // Rounds the advert image corners by 8dp, converted to pixels for the screen density.
        ImageLoadUtil.loadImgRadius(getActivity(), homeBean.advers.thumb, img_home_advers, DensityUtil.dp2px(getActivity(), 8), 0);
    }

    @Override
    public void getSubjectData(TopCountBean topCountBean) {
        // Each count is paired with its total: today out of nums questions and right out of total
        // points, so today 12 with nums 50 shows as 12/50题.
        tv_count_ti.setText(topCountBean.today);
        tv_count_ti1.setText("/" + topCountBean.nums + "题");
        tv_count_fen.setText(topCountBean.right);
        tv_count_fen1.setText("/" + topCountBean.total + "分");
        // rang goes straight to the progress bar, so it must already be on the bar's scale.
        zj_progress.setProgress(topCountBean.rang);
    }

    @Override
    public void getTreeAdvers(List<AdversBean> list) {
    }



    private void initFragment() {
        vp_child.setCurrentItem(0);
        // Titles are added in the same order as the pages in fragmentList below.
        List<String> mTitles = new ArrayList<>();
        mTitles.add("章节练习");
        mTitles.add("历年真题");
        mTitles.add("考前密卷");

        chapterExercisesFragment = new ChapterExercisesFragment();
        fragmentList.add(chapterExercisesFragment);
        // The two past-paper tabs share one fragment class and differ only by the type argument, 1
        // or 3.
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
        tab_child.setViewPager(vp_child, mTitles.toArray(new String[mTitles.size()]), getActivity(), fragmentList);
        // The pager's height follows the selected page: it starts with page 0 and is reset on
        // every page change.
        vp_child.resetHeight(0);
        // Keeps one page on each side of the current page alive.
        vp_child.setOffscreenPageLimit(1);
        vp_child.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                vp_child.resetHeight(i);

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }


    @Override
    protected int getLayoutResource() {
        // Layout whose views the binding class attaches to the fields above.
        return R.layout.fragment_freebie_layout;
    }

}
