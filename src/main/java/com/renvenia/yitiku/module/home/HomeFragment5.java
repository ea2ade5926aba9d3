/*
 * Home screen of the exam app, shown as a fragment driven by HomePresenter4. On each resume it
 * reads the chosen column, subject and region from SPUtil preferences. It then makes three
 * presenter requests, and the results come back through the HomeContract3.View callbacks
 * getNewIndex, getSubjectData and getTreeAdvers, which fill the banner flipper, the paged menu
 * grid, the news list, the statistics and up to three advert images. The subject tab strip, the
 * subject dialog and the city dialog write the user's choice back to preferences and post
 * "CHOOSE_HOME_DATA" or "CHOOSE_CITY" through mRxManager. A "CITY_DATA" event fills the province
 * list, and that list decides which of the two dialogs the switch label opens. Clicks bound by
 * @OnClick go through doubleClickFilter to the superclass, and doClick holds the handling for each
 * view.
 */
package com.renvenia.yitiku.module.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.SPUtil;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.AdversBean;
import com.renvenia.yitiku.bean.CommonTypeBean;
import com.renvenia.yitiku.bean.ItemBean;
import com.renvenia.yitiku.bean.MeausBean;
import com.renvenia.yitiku.bean.NewHomeBean0;
import com.renvenia.yitiku.bean.NewsBean;
import com.renvenia.yitiku.bean.ProvinceBean;
import com.renvenia.yitiku.bean.TopCountBean;
import com.renvenia.yitiku.component.BaseFragment;
import com.renvenia.yitiku.module.account.AccountManager;
import com.renvenia.yitiku.module.ai.AiHomeResolutionActivity;
import com.renvenia.yitiku.module.badayuan.ChooseTestOneActivity;
import com.renvenia.yitiku.module.home.adapter.HomeTabAdapter;
import com.renvenia.yitiku.module.home.adapter.ItemAdapter3;
import com.renvenia.yitiku.module.home.adapter.ZhaoPinAdapter;
import com.renvenia.yitiku.module.home.contract.HomeContract3;
import com.renvenia.yitiku.module.home.presenter.HomePresenter4;
import com.renvenia.yitiku.module.huodong.HuoDongWebActivity;
import com.renvenia.yitiku.module.main.ChooseProviceActivity;
import com.renvenia.yitiku.module.main.ChooseTestActivity2;
import com.renvenia.yitiku.module.main.ChooseTestActivity3;
import com.renvenia.yitiku.module.main.ZhaoPinKuaiBaoActivity;
import com.renvenia.yitiku.module.news.NewsDetailsActivity;
import com.renvenia.yitiku.util.CenterLayoutManager;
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

/**
 * Typed on HomePresenter4, so mPresenter inside the base fragment is that presenter and every
 * request below goes through it.
 */
public class HomeFragment5 extends BaseFragment<HomePresenter4> implements HomeContract3.View {


    @BindView(R.id.rc_pageview)
    RecyclerView rc_pageview;
    /**
     * Adapter for the horizontal pager; each ItemBean is one page, and its mlist is shown as a
     * four-column grid of MeausBean entries.
     */
    private BaseQuickAdapter<ItemBean, BaseViewHolder> adapter;
    /**
     * Reassigned every time a page is bound in convert, so it holds the grid adapter of whichever
     * page was bound last.
     */
    private ItemAdapter3 itemAdapter;
    /**
     * The three fields below are the tab pages, created once in initFragment and kept in
     * fragmentList in the same order as the tab titles.
     */
    private ChapterExercisesFragment chapterExercisesFragment;
    private ZhaoPinAdapter zhaoPinAdapter;
    /**
     * Second tab page, created with argument "type" = 1.
     */
    private LiNianZhenTiFragment1 liNianZhenTiFragment;
    /**
     * Third tab page, the same class as the second but created with "type" = 3.
     */
    private LiNianZhenTiFragment1 liNianZhenTiFragment1;
    @BindView(R.id.rc_topbar)
    RecyclerView rc_topbar;
    /**
     * Adapter for the horizontal subject strip; its data is the commonTypeBeans list, which
     * onResume reloads from preferences.
     */
    private HomeTabAdapter topAdapter;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_home5;
    }


    /**
     * Set from the index response in getNewIndex and handed to the grid adapter together with svip
     * when a menu item is clicked.
     */
    public String vip;

    @Override
    public void initPresenter() {

        setInitDataNow(true);
        // The presenter gets its view before any request is made, because onResume and the click
        // handlers call into it.
        mPresenter.setVM(this);
        // The province list arrives as an event instead of from the presenter. With more than one
        // entry, the label takes the title and id of the entry marked isChoose, and if several are
        // marked the last one wins. With zero or one entry the label goes back to the fixed switch
        // text.
        mRxManager.on("CITY_DATA", new Consumer<List<ProvinceBean>>() {
            @Override
            public void accept(List<ProvinceBean> provinceBeans) throws Exception {
                province = provinceBeans;
                if (province.size() > 1) {
                    for (int im = 0; im < province.size(); im++) {
                        if (province.get(im).isChoose) {
                            tv_change_name.setText(province.get(im).title);
                            // The numeric id is turned into a String by concatenating it with an
                            // empty string.
                            proviceId = province.get(im).id + "";
                        }
                    }
                } else {
                    tv_change_name.setText("切换科目");
                }
            }
        });
    }

    @BindView(R.id.rl_tuceng)
    RelativeLayout rl_tuceng;
    @BindView(R.id.rl_one)
    RelativeLayout rl_one;
    @BindView(R.id.rl_two)
    RelativeLayout rl_two;
    @BindView(R.id.rl_header)
    RelativeLayout rl_header;
    @BindView(R.id.rtv_location)
    RTextView rtv_location;
    @BindView(R.id.rtv_change)
    RTextView rtv_change;
    @BindView(R.id.rtv_km)
    RTextView rtv_km;
    @BindView(R.id.rtv_title)
    RTextView rtv_title;
    @BindView(R.id.tv_change_name)
    RTextView tv_change_name;
    @BindView(R.id.rc_news)
    RecyclerView rc_news;

    @BindView(R.id.iv_one)
    ImageView iv_one;
    @BindView(R.id.iv_two)
    ImageView iv_two;
    @BindView(R.id.iv_jikao)
    ImageView iv_jikao;
    @BindView(R.id.iv_kqjx)
    ImageView iv_kqjx;
    @BindView(R.id.iv_xiaochao)
    ImageView iv_xiaochao;
    @BindView(R.id.iv_xinjiaocai)
    ImageView iv_xinjiaocai;
    @BindView(R.id.li_zhaopin)
    LinearLayout li_zhaopin;
    /**
     * Filled only in initFragment, which runs once from initView, so it holds exactly the three
     * tab pages.
     */
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    /**
     * Its size picks the dialog in the tv_change_name click: one entry or fewer opens the subject
     * dialog, more than one opens the city dialog.
     */
    public List<ProvinceBean> province = new ArrayList<>();
    private String proviceId = "";

    @Override
    protected void initView() {

        // The guide overlay stays visible until the "APP_IS_LOOK_YINDAO_ONE" flag is stored, which
        // happens in the rl_two and rtv_tiaoguo clicks.
        rl_tuceng.setVisibility(SPUtil.getBoolean(getActivity(), "APP_IS_LOOK_YINDAO_ONE", false) == true ? View.GONE : View.VISIBLE);
        rl_header.setBackgroundColor(getResources().getColor(R.color.color_4C72FE));
        rtv_title.setTextColor(getResources().getColor(R.color.white));

        // Declared final so the scroll listener can share it with pagerSnapHelper to find the page
        // that is showing.
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);

        rc_pageview.setLayoutManager(linearLayoutManager);
        // Bound to mlists at first; getNewIndex later swaps in the presenter's pages through
        // setNewData.
        adapter = new BaseQuickAdapter<ItemBean, BaseViewHolder>(R.layout.item_child_layout, mlists) {
            @Override
            protected void convert(BaseViewHolder helper, ItemBean item) {
                RecyclerView rcItem = helper.getView(R.id.rc_child);
                // Each page builds its own four-column grid and a new ItemAdapter3 every time it
                // is bound.
                rcItem.setLayoutManager(new GridLayoutManager(mContext, 4));
                itemAdapter = new ItemAdapter3(getActivity());
                rcItem.setAdapter(itemAdapter);
                itemAdapter.setNewData(item.mlist);
                itemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        MeausBean meausBean = (MeausBean) adapter.getData().get(position);
                        // VIP values are pushed at click time, so the grid adapter uses the latest
                        // values from getNewIndex, not those present when the page was bound.
                        itemAdapter.setVipData(vip, svip);
                        itemAdapter.startArc(meausBean.urls_app);
                    }
                });
            }
        };
        rc_pageview.setAdapter(adapter);
        // The snap helper settles the pager on one whole page after each fling, so findSnapView
        // below returns a single page.
        pagerSnapHelper.attachToRecyclerView(rc_pageview);
        //监听
        rc_pageview.setOnScrollListener(new RecyclerView.OnScrollListener() {
            // Starts at -1 so the first idle event always differs from the page index and sets the
            // dots.
            private int currentPage = -1;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    View view = pagerSnapHelper.findSnapView(linearLayoutManager);
                    // findSnapView gives the view the snap helper settled on, and the layout
                    // manager turns it into its adapter position.
                    currentPageIndex = linearLayoutManager.getPosition(view);
                    if (currentPage != currentPageIndex) {
                        currentPage = currentPageIndex;
                        // The pager height is recorded only after leaving page 0; getNewIndex uses
                        // it to keep that height when data is refreshed.
                        if (currentPageIndex > 0) {
                            itemHeight = rc_pageview.getHeight();
                        }
                        Log.e("当前页", "onScrollStateChanged: ========" + currentPageIndex);
                        // Only two dots exist. For page 0 the first dot turns blue, for page 1 the
                        // second; any higher index leaves both gray.
                        iv_one.setBackgroundResource(currentPage == 0 ? R.drawable.drawable_circle_blue : R.drawable.drawable_circle_gray);
                        iv_two.setBackgroundResource(currentPage == 1 ? R.drawable.drawable_circle_blue : R.drawable.drawable_circle_gray);
                    }
                }
            }
        });
        zhaoPinAdapter = new ZhaoPinAdapter();
        rc_news.setLayoutManager(new LinearLayoutManager(getActivity()));
        rc_news.setAdapter(zhaoPinAdapter);
        // A news row click opens the detail screen, passing only the row's id under "id".
        zhaoPinAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                NewsBean newsBean = (NewsBean) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("id", newsBean.id);
                startAct(getActivity(), NewsDetailsActivity.class, bundle);
            }
        });
        topAdapter = new HomeTabAdapter();
        // CenterLayoutManager drives the smoothScrollToPosition call in the tab click below.
        CenterLayoutManager layoutManager = new CenterLayoutManager(getActivity(), 0.5f);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rc_topbar.setLayoutManager(layoutManager);
        rc_topbar.setAdapter(topAdapter);
        topAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Marks only the clicked position as chosen and stores its id and name under
                // "right_id" and "right_name". Integer.parseInt throws if the id is not numeric.
                for (int i = 0; i < commonTypeBeans.size(); i++) {
                    commonTypeBeans.get(i).isChoose = i == position;
                    if (commonTypeBeans.get(i).isChoose) {
                        subject_id = commonTypeBeans.get(i).id;
                        subject_name = commonTypeBeans.get(i).name;
                        SPUtil.putInt(getActivity(), "right_id", Integer.parseInt(subject_id));
                        SPUtil.putString(getActivity(), "right_name", subject_name);
                    }
                }
                rtv_km.setText("当前科目：" + subject_name);
                // The whole list, choice flags included, is saved so onResume can rebuild the
                // strip with the same selection.
                SPUtil.putString(getActivity(), "APP_CHOOSE_SUBJECTS", new Gson().toJson(commonTypeBeans));
                topAdapter.notifyDataSetChanged();
                layoutManager.smoothScrollToPosition(rc_topbar, new RecyclerView.State(), position);
                mRxManager.post("CHOOSE_HOME_DATA", "");
                // Statistics are reloaded for the new subject; the column id falls back to -100
                // when "left_id" has never been stored.
                mPresenter.getSubjectData(SPUtil.getInt(getContext(), "left_id", -100) + "", subject_id, subjects);

            }
        });


        v_renew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The shown child index of the flipper picks the matching swiper entry, because
                // getNewIndex adds one child per entry in list order. type_urls 0 routes through
                // the presenter with the entry's urls as the app target; any other value opens a
                // web page.
                if (swiper.get(v_renew.getDisplayedChild()).type_urls == 0) {
                    NewHomeBean0.AdversBean tBanner = new NewHomeBean0.AdversBean();
                    tBanner.app = swiper.get(v_renew.getDisplayedChild()).urls;
                    mPresenter.toActivity(tBanner);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", swiper.get(v_renew.getDisplayedChild()).title);
                    // The web address gets the column, subject and account ids as a query string;
                    // for example and_urls "p", left_id 5, right_id 12 and account id "u" give
                    // "p?column_id=5&subject_id=12&uuid=u".
                    bundle.putString("url", swiper.get(v_renew.getDisplayedChild()).and_urls + "?column_id=" + SPUtil.getInt(getActivity(), "left_id") + "&subject_id=" + SPUtil.getInt(getActivity(), "right_id") + "&uuid=" + AccountManager.getInstance().getAccount(getActivity()).id);
                    bundle.putString("shareUrl", swiper.get(v_renew.getDisplayedChild()).and_urls);
                    startAct(getActivity(), HuoDongWebActivity.class, bundle);

                }

            }
        });

        // The tabs are built after the pager and strip setup, once per view creation.
        initFragment();
    }

    @Override
    protected void initData() {
        rtv_title.setText("益题库");

    }

    private String subject_id;
    private String subject_name;
    private List<CommonTypeBean> commonTypeBeans = new ArrayList<>();

    /**
     * Created as a field initializer, so it already exists when initView attaches it.
     */
    private PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
    private int currentPageIndex;
    private List<ItemBean> mlists = new ArrayList<>();
    /**
     * Stays 0 until the user scrolls past the first page; getNewIndex applies it only when
     * currentPageIndex is above 0.
     */
    private int itemHeight = 0;
    /**
     * Set with vip in getNewIndex and passed to the grid adapter on each menu click.
     */
    public double svip = 0;

    @Override
    public void onResume() {
        super.onResume();
        // Subject id and name are read again on every resume, so choices made in other screens
        // show up here.
        subject_id = SPUtil.getInt(getActivity(), "right_id") + "";
        subject_name = SPUtil.getString(getActivity(), "right_name");
        rtv_change.setText(SPUtil.getString(getActivity(), "left_name"));
        // Shows the province alone when it is the nationwide value or equals the city name;
        // otherwise it shows "province•city".
        rtv_location.setText(SPUtil.getString(getActivity(), "APP_PROVINCE_NAME").equals("全国") || SPUtil.getString(getActivity(), "APP_PROVINCE_NAME").equals(SPUtil.getString(getActivity(), "APP_CITY_NAME")) ? SPUtil.getString(getActivity(), "APP_PROVINCE_NAME") : SPUtil.getString(getActivity(), "APP_PROVINCE_NAME") + "•" + SPUtil.getString(getActivity(), "APP_CITY_NAME"));
        // The location label, the city view and the recruitment entry are all hidden when no
        // province id is stored.
        rtv_location.setVisibility(TextUtils.isEmpty(SPUtil.getString(getActivity(), "APP_PROVINCE_ID")) ? View.GONE : View.VISIBLE);
        v_city.setVisibility(TextUtils.isEmpty(SPUtil.getString(getActivity(), "APP_PROVINCE_ID")) ? View.GONE : View.VISIBLE);
        li_zhaopin.setVisibility(TextUtils.isEmpty(SPUtil.getString(getActivity(), "APP_PROVINCE_ID")) ? View.GONE : View.VISIBLE);
        // Joins the ids of the list held at this moment with commas; ids "3" and "7" give "3,7".
        // This runs before the list is reloaded from preferences below.
        subjects = "";
        for (int i = 0; i < commonTypeBeans.size(); i++) {
            if (i == 0) {
                subjects = commonTypeBeans.get(i).id;
            } else {
                subjects += "," + commonTypeBeans.get(i).id;
            }
        }
        // The strip data is replaced by the list saved in preferences, which the tab click and the
        // subject dialog keep up to date.
        commonTypeBeans = new Gson().fromJson(SPUtil.getString(getActivity(), "APP_CHOOSE_SUBJECTS"), new TypeToken<List<CommonTypeBean>>() {
        }.getType());
        topAdapter.setNewData(commonTypeBeans);
        // The three requests run in this order on every resume: index data, subject statistics,
        // then the advert images.
        mPresenter.getNewIndex(SPUtil.getInt(getActivity(), "left_id", -100) + "", SPUtil.getString(getActivity(), "APP_PROVINCE_ID"));
        mPresenter.getSubjectData(SPUtil.getInt(getActivity(), "left_id", -100) + "", subject_id, subjects);
        mPresenter.getTreeAdvers(SPUtil.getInt(getActivity(), "left_id", -100) + "");

    }

    @BindView(R.id.img_kaoqing)
    ImageView img_kaoqing;
    @BindView(R.id.li_lingqu)
    LinearLayout li_lingqu;

    /**
     * Click targets are listed as literal resource ids; the handler only forwards to the
     * superclass.
     */
    @Override
    @OnClick({2131298413, 2131298328, 2131298215, 2131298272, 2131298268, 2131298467, 2131298862, 2131297346,
            2131298198, 2131297350, 2131297591, 2131297033, 2131297383, 2131297385, 2131297447, 2131297449, 2131297069})
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View v) {
        // Each case handles one view id; ids with no case do nothing.
        switch (v.getId()) {

            case R.id.li_zhaopin:
                startAct(getActivity(), ZhaoPinKuaiBaoActivity.class);
                break;
            case R.id.rl_lingqu:
                // The stored column name is placed in the dialog message.
                String localName = SPUtil.getString(getContext(), "left_name");

                Bundle bundle1 = new Bundle();
                // The first listener opens the subject chooser with type 2, and the second opens
                // LingQuActivity.
                DialogUtil.create2BtnInfoDialog1(getActivity(), false, "领取温馨提示", "【" + localName + "】全科20天体验卡，领取后不可更换哦！", "切换科目", "确认领取", new DialogUtil.OnComfirmListening() {
                    @Override
                    public void confirm() {
                        bundle1.putInt("type", 2);
                        startAct(getActivity(), TextUtils.isEmpty("") ? ChooseTestActivity2.class : ChooseTestOneActivity.class, bundle1);
                    }
                }, new DialogUtil.OnComfirmListening() {
                    @Override
                    public void confirm() {
                        startAct(getActivity(), LingQuActivity.class);
                    }
                });
                break;
            // The guide has two steps: tapping the first panel shows the second.
            case R.id.rl_one:
                rl_one.setVisibility(View.GONE);
                rl_two.setVisibility(View.VISIBLE);
                break;
            // Finishing the second step hides the overlay and stores the flag that keeps initView
            // from showing it again.
            case R.id.rl_two:
                rl_two.setVisibility(View.GONE);
                rl_tuceng.setVisibility(View.GONE);
                SPUtil.putBoolean(getActivity(), "APP_IS_LOOK_YINDAO_ONE", true);
                break;
            // Skipping stores the same flag as finishing the guide.
            case R.id.rtv_tiaoguo:
                rl_tuceng.setVisibility(View.GONE);
                SPUtil.putBoolean(getActivity(), "APP_IS_LOOK_YINDAO_ONE", true);

                break;
            case R.id.rtv_change:
                Bundle bundle = new Bundle();
                bundle.putInt("type", 2);
                startAct(getActivity(), TextUtils.isEmpty("") ? ChooseTestActivity2.class : ChooseTestOneActivity.class, bundle);
                break;
            // The province chooser gets the current class id, column id and column name from
            // preferences so it can filter its list.
            case R.id.rtv_location:
                Bundle bundle2 = new Bundle();
                bundle2.putInt("type", 2);
                bundle2.putString("class_id", SPUtil.getString(getActivity(), "class_id"));
                bundle2.putInt("left_id", SPUtil.getInt(getActivity(), "left_id"));
                bundle2.putString("leftName", SPUtil.getString(getActivity(), "left_name"));
                startAct(getActivity(), ChooseProviceActivity.class, bundle2);
                break;
            // Opens the other chooser with type 3 and no extra arguments.
            case R.id.iv_choose_data:
                Bundle bundle3 = new Bundle();
                bundle3.putInt("type", 3);
                startAct(getActivity(), ChooseTestActivity3.class, bundle3);
                break;
            case R.id.tv_change_name:

                // With one province or fewer, the subject dialog is shown on commonTypeBeans. Its
                // result is strs[0] as the id and strs[1] as the name, and both are saved as the
                // current subject.
                if (province.size() <= 1) {
                    dialog = DialogUtil.createChooseCourseTypeDailog1(getActivity(), commonTypeBeans, new DialogUtil.OnComfirmListening3() {
                        @Override
                        public void confirm(String... strs) {
                            subject_id = strs[0];
                            rtv_km.setText("当前科目：" + strs[1]);
                            dialog.dismiss();
                            SPUtil.putInt(getActivity(), "right_id", Integer.parseInt(subject_id));
                            SPUtil.putString(getActivity(), "right_name", strs[1]);
                            // The list is saved as it stands after the dialog, so the next resume
                            // restores the same strip.
                            SPUtil.putString(getActivity(), "APP_CHOOSE_SUBJECTS", new Gson().toJson(commonTypeBeans));
                            mRxManager.post("CHOOSE_HOME_DATA", "");
                            topAdapter.notifyDataSetChanged();
                        }
                    });
                } else {
                    // With more than one province, the city dialog returns id and name. The id
                    // goes into proviceId, the name onto the label, and a CHOOSE_CITY event
                    // carries a new ProvinceBean built from them with isChoose false.
                    DialogUtil.createChooseCityDailog1(getActivity(), "选择城市", rtv_km, province, new DialogUtil.OnComfirmListening3() {
                        @Override
                        public void confirm(String... strs) {
                            proviceId = strs[0];
                            tv_change_name.setText(strs[1]);
                            mRxManager.post("CHOOSE_CITY", new ProvinceBean(Integer.parseInt(strs[0]), strs[1], false));
                        }
                    });
                }


                break;
            case R.id.img_tz:
                startAct(getActivity(), AiHomeResolutionActivity.class);
                break;
            case R.id.iv_close_fuli:
                li_lingqu.setVisibility(View.GONE);
                break;
            // The three advert images map to list indexes 0, 1 and 2. getTreeAdvers shows only as
            // many images as there are entries, up to three.
            case R.id.iv_jikao:
                startUrl(adversBeans.get(0));
                break;
            case R.id.iv_xiaochao:
                startUrl(adversBeans.get(1));
                break;
            case R.id.iv_xinjiaocai:
                startUrl(adversBeans.get(2));
                break;
        }
    }

    @BindView(R.id.v_city)
    View v_city;

    private List<AdversBean> adversBeans = new ArrayList<>();


    @Override
    public void getTreeAdvers(List<AdversBean> mlist) {
        // Visibility depends on the list size. With zero, one, two or three entries, that many
        // images show and load their thumbnails. With more than three, no branch runs and the
        // images keep their earlier state.
        adversBeans = mlist;
        if (adversBeans.isEmpty()) {
            iv_jikao.setVisibility(View.GONE);
            iv_xiaochao.setVisibility(View.GONE);
            iv_xinjiaocai.setVisibility(View.GONE);
        }
        if (adversBeans.size() == 1) {
            iv_jikao.setVisibility(View.VISIBLE);
            iv_xiaochao.setVisibility(View.GONE);
            iv_xinjiaocai.setVisibility(View.GONE);

            ImageLoadUtil.loadImg(getActivity(), adversBeans.get(0).thumb, iv_jikao, 0);
        }
        if (adversBeans.size() == 2) {
            iv_jikao.setVisibility(View.VISIBLE);
            iv_xiaochao.setVisibility(View.VISIBLE);
            iv_xinjiaocai.setVisibility(View.GONE);

            ImageLoadUtil.loadImg(getActivity(), adversBeans.get(0).thumb, iv_jikao, 0);
            ImageLoadUtil.loadImg(getActivity(), adversBeans.get(1).thumb, iv_xiaochao, 0);
        }
        if (adversBeans.size() == 3) {
            iv_jikao.setVisibility(View.VISIBLE);
            iv_xiaochao.setVisibility(View.VISIBLE);
            iv_xinjiaocai.setVisibility(View.VISIBLE);
            ImageLoadUtil.loadImg(getActivity(), adversBeans.get(0).thumb, iv_jikao, 0);
            ImageLoadUtil.loadImg(getActivity(), adversBeans.get(1).thumb, iv_xiaochao, 0);
            ImageLoadUtil.loadImg(getActivity(), adversBeans.get(2).thumb, iv_xinjiaocai, 0);
        }

    }

    private String img_url_11 = "https://cdn.example/images/20251111/13.png";

    /**
     * Same routing as the banner click. type_urls 0 goes through the presenter, carrying app and
     * good_id. Any other value opens a web page whose query holds the column, subject and account
     * ids.
     */
    public void startUrl(AdversBean adversBean) {

        if (adversBean.type_urls == 0) {
            NewHomeBean0.AdversBean tBanner = new NewHomeBean0.AdversBean();
            tBanner.app = adversBean.app;
            tBanner.good_id = adversBean.good_id;
            mPresenter.toActivity(tBanner);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("title", adversBean.title);
            bundle.putString("url", adversBean.and_urls + "?column_id=" + SPUtil.getInt(getActivity(), "left_id") + "&subject_id=" + SPUtil.getInt(getActivity(), "right_id") + "&uuid=" + AccountManager.getInstance().getAccount(getActivity()).id);
            startAct(getActivity(), HuoDongWebActivity.class, bundle);
        }
        // Logs the account id on every call, whichever branch ran.
        Log.e("uuid", "startUrl: ====================" + AccountManager.getInstance().getAccount(getActivity()).id);


    }

    /**
     * Comma-joined subject ids built in onResume and sent with each statistics request.
     */
    private String subjects = "";
    private List<AdversBean> swiper = new ArrayList<>();
    private NewHomeBean0.AdversBean advers;

    @Override
    public void getNewIndex(NewHomeBean0 bean) {
        // The banner flipper is hidden when the response has no banner entries.
        v_renew.setVisibility(bean.swiper.isEmpty() ? View.GONE : View.VISIBLE);
        vip = bean.vip;
        svip = bean.svip;
        swiper = bean.swiper;
        if (!swiper.isEmpty()) {
            // Old children are removed first so repeated resumes do not stack banners; each entry
            // gets one child in list order, which the banner click depends on.
            v_renew.removeAllViews();
            for (int j = 0; j < swiper.size(); j++) {
                View view = getLayoutInflater().inflate(R.layout.item_home_img_layout, null, false);
                ImageView img = view.findViewById(R.id.item_img_home_advers);
                // Each thumbnail is loaded with rounded corners of 4 dp, converted to pixels for
                // the current screen.
                ImageLoadUtil.loadImgRadius(getActivity(), swiper.get(j).thumb, img, DensityUtil.dp2px(getActivity(), 4.0f), 0);
                v_renew.addView(view);
            }
            // Flipping starts only with two or more banners; a single banner stays still.
            if (swiper.size() > 1) {
                v_renew.startFlipping();
            }
        }
        // The presenter turns the response into pages, and the pager adapter takes the new list.
        mlists = mPresenter.getList(bean);
        adapter.setNewData(mlists);
        if (bean != null) {
            // The response's province data is stored in preferences as JSON under "province".
            SPUtil.putString(getActivity(), "province", new Gson().toJson(bean.province));

        }
        mPresenter.setText1(bean.days, rtv_km);
        tv_day.setText(bean.endDays);
        // The subject label is rebuilt from the stored subject name.
        rtv_km.setText("当前科目：" + SPUtil.getString(getActivity(), "right_name"));
        // The reward strip is hidden when the response's plus flag is true.
        li_lingqu.setVisibility(bean.plus ? View.GONE : View.VISIBLE);
        // Once the user has left page 0, the pager keeps the height recorded then. For example, a
        // height of 600 px recorded on page 1 is applied again after a refresh.
        if (currentPageIndex > 0) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rc_pageview.getLayoutParams();
            layoutParams.height = itemHeight;
            rc_pageview.setLayoutParams(layoutParams);
        }
        // The news list shows the response's news entries, replacing the previous ones.
        zhaoPinAdapter.setNewData(bean.news);

    }

    @BindView(R.id.tv_day)
    TextView tv_day;

    @Override
    public void getSubjectData(TopCountBean bean) {
        // Today's count and the total are shown as two texts; today "12" with nums 50 shows "12"
        // and "/50题". The score is shown the same way with the score unit.
        tv_count_ti.setText(bean.today);
        tv_count_ti1.setText("/" + bean.nums + "题");
        tv_count_fen.setText(bean.right);
        tv_count_fen1.setText("/" + bean.total + "分");
        // The progress bar takes rang from the response directly.
        zj_progress.setProgress(bean.rang);


    }

    @BindView(R.id.tv_count_ti)
    TextView tv_count_ti;
    @BindView(R.id.tv_count_fen)
    TextView tv_count_fen;
    @BindView(R.id.tv_count_ti1)
    TextView tv_count_ti1;
    @BindView(R.id.tv_count_fen1)
    TextView tv_count_fen1;
    @BindView(R.id.zj_progress)
    ProgressBar zj_progress;
    @BindView(R.id.v_renew)
    ViewFlipper v_renew;


    /**
     * Builds three titles and three pages in the same order, because the tab layout pairs title i
     * with page i. The second and third pages share one class and differ only in their "type"
     * argument.
     */
    private void initFragment() {
        vp_child.setCurrentItem(0);
        List<String> titleList = new ArrayList<>();
        titleList.add("章节练习");
        titleList.add("历年真题");
        titleList.add("考前密卷");
        chapterExercisesFragment = new ChapterExercisesFragment();
        fragmentList.add(chapterExercisesFragment);
        liNianZhenTiFragment = new LiNianZhenTiFragment1();
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        liNianZhenTiFragment.setArguments(bundle);
        fragmentList.add(liNianZhenTiFragment);
        liNianZhenTiFragment1 = new LiNianZhenTiFragment1();
        Bundle bundle2 = new Bundle();
        bundle2.putInt("type", 3);
        liNianZhenTiFragment1.setArguments(bundle2);
        fragmentList.add(liNianZhenTiFragment1);

        // The tab layout gets the pager, titles, activity and page list together and links tab
        // clicks with page changes.
        tab_child.setViewPager(vp_child, titleList.toArray(new String[titleList.size()]), getActivity(), fragmentList);

        // The pager height is first fitted to page 0 and then fitted to each page as it is
        // selected.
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

    @BindView(R.id.tab_child)
    CustomSlidingTabLayout tab_child;
    @BindView(R.id.vp_child)
    CustomViewPager vp_child;

}
