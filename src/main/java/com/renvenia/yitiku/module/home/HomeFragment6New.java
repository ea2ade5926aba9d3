/*
 * Drives an exam-practice home screen. Each resume restores the chosen column and subjects from
 * SPUtil preferences, asks the presenter for index data and up to three advert tiles, and fills
 * banners, flippers, counters, live lessons and a paged grid of study entries from the replies.
 * The mode value isFlag links the toggle images drawn in setStatus with the activity each entry
 * image opens in doClick, so the two must change together. Banner and tile clicks go through
 * startUrl, which either passes a target to the presenter or opens a web page whose query carries
 * the column, subject and user ids.
 */
package com.renvenia.yitiku.module.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.baijiayun.BjyZhiBoWebActivity;
import com.renvenia.yitiku.bean.AdversBean;
import com.renvenia.yitiku.bean.CommonTypeBean;
import com.renvenia.yitiku.bean.ItemBean;
import com.renvenia.yitiku.bean.MeausBean;
import com.renvenia.yitiku.bean.NewHomeBean;
import com.renvenia.yitiku.bean.NewsBean;
import com.renvenia.yitiku.bean.ProvinceBean;
import com.renvenia.yitiku.bean.WeiXinBean;
import com.renvenia.yitiku.component.BaseFragment;
import com.renvenia.yitiku.module.account.AccountManager;
import com.renvenia.yitiku.module.badayuan.ChooseTestOneActivity;
import com.renvenia.yitiku.module.home.adapter.HomeTabAdapter;
import com.renvenia.yitiku.module.home.adapter.HomeZhiboAdapter;
import com.renvenia.yitiku.module.home.adapter.ItemAdapter3;
import com.renvenia.yitiku.module.home.contract.HomeContract6;
import com.renvenia.yitiku.module.home.presenter.HomePresenter6;
import com.renvenia.yitiku.module.huodong.HuoDongWebActivity;
import com.renvenia.yitiku.module.main.ChooseTestActivity2;
import com.renvenia.yitiku.module.main.ChooseTestActivity3;
import com.renvenia.yitiku.module.news.NewsDetailsActivity;
import com.renvenia.yitiku.module.wireman.SocialWorkerActivity;
import com.renvenia.yitiku.util.CenterLayoutManager;
import com.renvenia.yitiku.util.DialogUtil;
import com.renvenia.yitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.widget.CustomViewFlipper;
import com.renvenia.yitiku.widget.RTextView;
import com.renvenia.yitiku.widget.SpaceDecoration;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment6New extends BaseFragment<HomePresenter6> implements HomeContract6.View {
    @BindView(R.id.li_message)
    LinearLayout li_message;
    @BindView(R.id.v_flipper)
    ViewFlipper v_flipper;
    @BindView(R.id.rl_left_status)
    RelativeLayout rl_left_status;
    @BindView(R.id.rl_right_status)
    RelativeLayout rl_right_status;
    @BindView(R.id.img_left_sxs)
    ImageView img_left_sxs;
    @BindView(R.id.img_left_sxc)
    ImageView img_left_sxc;
    @BindView(R.id.li_status)
    LinearLayout li_status;
    @BindView(R.id.rtv_change)
    RTextView rtv_change;
    @BindView(R.id.home_rc_zhibo)
    RecyclerView home_rc_zhibo;
    @BindView(R.id.img_home6_one)
    ImageView img_home6_one;
    @BindView(R.id.img_home6_two)
    ImageView img_home6_two;
    @BindView(R.id.img_home6_three)
    ImageView img_home6_three;
    @BindView(R.id.rl_one)
    RelativeLayout rl_one;
    @BindView(R.id.rl_two)
    RelativeLayout rl_two;
    @BindView(R.id.rl_tuceng)
    RelativeLayout rl_tuceng;
    @BindView(R.id.img_home_advers)
    ImageView img_home_advers;
    @BindView(R.id.tv_count_ti)
    TextView tv_count_ti;
    @BindView(R.id.tv_count_fen)
    TextView tv_count_fen;
    @BindView(R.id.tv_all_count)
    TextView tv_all_count;
    @BindView(R.id.tv_count_ti1)
    TextView tv_count_ti1;
    @BindView(R.id.tv_count_fen1)
    TextView tv_count_fen1;
    @BindView(R.id.rc_pageview)
    RecyclerView rc_pageview;
    @BindView(R.id.rc_topbar)
    RecyclerView rc_topbar;
    @BindView(R.id.img_bottom_image)
    ImageView img_bottom_image;

    @BindView(R.id.iv_one)
    ImageView iv_one;
    @BindView(R.id.iv_two)
    ImageView iv_two;
    @BindView(R.id.li_lingqu)
    LinearLayout li_lingqu;
    @BindView(R.id.tv_day)
    TextView tv_day;
    @BindView(R.id.li_renew)
    LinearLayout li_renew;
    @BindView(R.id.v_renew)
    ViewFlipper v_renew;
    @BindView(R.id.iv_san)
    ImageView iv_san;
    @BindView(R.id.iv_kqjx)
    ImageView iv_kqjx;
    @BindView(R.id.iv_jikao)
    ImageView iv_jikao;
    @BindView(R.id.iv_xiaochao)
    ImageView iv_xiaochao;
    @BindView(R.id.iv_xindagang)
    ImageView iv_xindagang;
    @BindView(R.id.iv_xinjiaocai)
    ImageView iv_xinjiaocai;
    @BindView(R.id.v_renew_img)
    CustomViewFlipper v_renew_img;
    public List<ProvinceBean> province = new ArrayList<>();//省份添加数据

    private HomeTabAdapter topAdapter;
    private HomeZhiboAdapter zhiboAdapter;
    private List<CommonTypeBean> commonTypeBeans = new ArrayList<>();//顶部栏数据
    private String subject_id, subject_name;
    /**
     * Entry mode. 0 and 1 follow the left and right status toggles. 2 is set in onResume when
     * APP_IS_PLUS is "0" and both toggles are hidden. setStatus and doClick both branch on this
     * value.
     */
    private int isFlag = 0;
    //图片轮播
    private List<NewsBean> mNews = new ArrayList<>();
    /**
     * Update notices shown in v_renew. The list is replaced only when a reply has a non-empty
     * list, so a click reads the same list that built the flipper's children.
     */
    private List<NewsBean> renew = new ArrayList<>();
    /**
     * Carousel adverts. Child i of v_renew_img was built from swiper.get(i), so getDisplayedChild
     * indexes straight into this list.
     */
    private List<AdversBean> swiper = new ArrayList<>();
    //学习中心数据
    private PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
    /**
     * Page of rc_pageview that was snapped when scrolling last stopped. getIndexData reads it to
     * decide whether to restore the saved height.
     */
    private int currentPageIndex;//当前显示页
    private BaseQuickAdapter<ItemBean, BaseViewHolder> adapter;
    private List<ItemBean> mlists = new ArrayList<>();
    private ItemAdapter3 itemAdapter;
    /**
     * Height of rc_pageview captured when a page after the first is snapped. It is reapplied after
     * new data so the pager keeps that height.
     */
    private int itemHeight = 0;
    /**
     * VIP level string from the index reply. A null, "0" or "2" sends gated entries to
     * VipActivity, and startUrl requires "3" for PLUS-only links.
     */
    public String vip;
    /**
     * A positive value means an upgrade is offered. The value is shown in the upgrade dialog, and
     * this check takes priority over the vip check.
     */
    public double svip;
    /**
     * Tiles from getTreeAdvers. Positions 0, 1 and 2 map to iv_jikao, iv_xiaochao and
     * iv_xinjiaocai.
     */
    private List<AdversBean> adversBeans = new ArrayList<>();
    /**
     * Last non-null advert from the index reply, read by the img_home_advers click.
     */
    private NewHomeBean.AdversBean advers = new NewHomeBean.AdversBean();
    /**
     * Comma-joined ids of all chosen subjects. It is rebuilt in onResume and sent with every index
     * request.
     */
    private String subjects = "";

    private IWXAPI api;
    /**
     * Base address for the bottom image page, taken from bottomUrls in each index reply.
     */
    private String webUrl = "";


    @Override
    public void initPresenter() {
        setInitDataNow(true);
        mPresenter.setVM(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        // The guide overlay stays visible until APP_IS_LOOK_YINDAO_ONE is stored as true by the
        // rl_two or rtv_tiaoguo clicks in doClick.
        rl_tuceng.setVisibility(SPUtil.getBoolean(getActivity(), "APP_IS_LOOK_YINDAO_ONE", false) ? View.GONE : View.VISIBLE);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        rc_pageview.setLayoutManager(linearLayoutManager);
        // Each item is one page holding a 4-column grid of entries. A fresh ItemAdapter3 is built
        // every time a page is bound, and the itemAdapter field points at the most recently bound
        // one.
        adapter = new BaseQuickAdapter<ItemBean, BaseViewHolder>(R.layout.item_child_layout, mlists) {
            @Override
            protected void convert(BaseViewHolder holder, ItemBean bean) {
                RecyclerView rc_child = holder.getView(R.id.rc_child);
                rc_child.setLayoutManager(new GridLayoutManager(mContext, 4));
                itemAdapter = new ItemAdapter3(getActivity());
                rc_child.setAdapter(itemAdapter);
                itemAdapter.setNewData(bean.mlist);
                itemAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                        MeausBean meausBean = (MeausBean) adapter.getData().get(i);
                        itemAdapter.setVipData(vip, svip);
                        itemAdapter.startArc(meausBean.urls_app);
                    }
                });
            }
        };
        rc_pageview.setAdapter(adapter);
        // Snapping makes each fling settle on one page, so findSnapView below returns the centered
        // page view.
        pagerSnapHelper.attachToRecyclerView(rc_pageview);
        rc_pageview.setOnScrollListener(new RecyclerView.OnScrollListener() {
            // Starts at -1 so the first idle state always counts as a page change and paints the
            // indicator dots.
            private int currentPage = -1;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    View currentView = pagerSnapHelper.findSnapView(linearLayoutManager);
                    // Example: after swiping to the second page the snap view is at position 1, so
                    // iv_two turns blue and iv_one turns gray.
                    currentPageIndex = linearLayoutManager.getPosition(currentView);
                    if (currentPage != currentPageIndex) {
                        currentPage = currentPageIndex;
                        // The height is recorded only for pages after the first. Returning to page
                        // 0 keeps the last recorded value.
                        if (currentPageIndex > 0) {
                            itemHeight = rc_pageview.getHeight();
                        }


                        Log.e("当前页", "onScrollStateChanged: ========" + currentPageIndex);
                        iv_one.setBackgroundResource(currentPage == 0 ? R.drawable.drawable_circle_blue : R.drawable.drawable_circle_gray);
                        iv_two.setBackgroundResource(currentPage == 1 ? R.drawable.drawable_circle_blue : R.drawable.drawable_circle_gray);
                    }
                }
            }
        });

        //直播
        LinearLayoutManager manager1 = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        home_rc_zhibo.setLayoutManager(manager1);
        // Adds a 10 dp gap, converted to pixels, between live cards.
        home_rc_zhibo.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(getActivity(), 10)));
        zhiboAdapter = new HomeZhiboAdapter();
        home_rc_zhibo.setAdapter(zhiboAdapter);
        zhiboAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                NewHomeBean.LiveBean bean = (NewHomeBean.LiveBean) adapter.getData().get(i);
                // An is_buy of "0" opens the web player. Any other value shows the not-purchased
                // toast.
                if (bean.is_buy.equals("0")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", bean.title);
                    // The player URL carries the course id, the lesson id, type=1 and the account
                    // id. It is built the same way for live and replay.
                    bundle.putString("url", "https://www.exam-app.example/web/#/course/bjy-live?course_id=" + bean.course_id + "&video_id=" + bean.id + "&type=1" + "&uid=" + AccountManager.getInstance().getAccount(getActivity()).id);
                    // A live_status of "2" is a replay, which opens only once bjy_vid is
                    // non-empty. Every other status opens directly.
                    if (bean.live_status.equals("2")) {//回放
                        if (TextUtils.isEmpty(bean.bjy_vid)) {
                            ToastUtil.showShort(getActivity(), "回放视频上传中，请等待！");
                        } else {
                            startAct(getActivity(), BjyZhiBoWebActivity.class, bundle);
                        }
                    } else {//列表
                        startAct(getActivity(), BjyZhiBoWebActivity.class, bundle);
                    }
                } else {
                    ToastUtil.showShort(getActivity(), "暂未购买");
                }
            }
        });

        topAdapter = new HomeTabAdapter();
        CenterLayoutManager layoutManager = new CenterLayoutManager(getActivity(), .5f);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rc_topbar.setLayoutManager(layoutManager);
        rc_topbar.setAdapter(topAdapter);
        topAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Clears every flag and sets only the tapped position, so exactly one subject ends
                // up chosen.
                for (int j = 0; j < commonTypeBeans.size(); j++) {
                    commonTypeBeans.get(j).isChoose = i == j;
                    if (commonTypeBeans.get(j).isChoose) {
                        subject_id = commonTypeBeans.get(j).id;
                        subject_name = commonTypeBeans.get(j).name;
                        // subject_id must be a decimal integer string, or parseInt throws before
                        // the name is stored.
                        SPUtil.putInt(getActivity(), "right_id", Integer.parseInt(subject_id));
                        SPUtil.putString(getActivity(), "right_name", subject_name);
                    }
                }
                // The whole list is saved with its flags so onResume restores the same selection.
                SPUtil.putString(getActivity(), "APP_CHOOSE_SUBJECTS", new Gson().toJson(commonTypeBeans));
                topAdapter.notifyDataSetChanged();
                // Centers the tapped tab using the layout manager built with the 0.5f factor.
                layoutManager.smoothScrollToPosition(rc_topbar, new RecyclerView.State(), i);
                // left_id falls back to -100 when not stored. The request sends the new subject
                // plus the full subjects list.
                mPresenter.getIndexData(SPUtil.getInt(getContext(), "left_id", -100) + "", subject_id, subjects);
            }
        });

        v_flipper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no news the flipper has no children and there is no entry to open.
                if (mNews.isEmpty()) {
                    return;
                }
                Bundle bundle = new Bundle();
                // Child i of v_flipper was created from mNews.get(i) in getIndexData, so the
                // displayed child index selects its news id.
                bundle.putString("id", mNews.get(v_flipper.getDisplayedChild()).id);
                startAct(getActivity(), NewsDetailsActivity.class, bundle);
            }
        });

        v_renew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A type_urls of 0 routes the notice's urls through the presenter as an in-app
                // target. Any other value opens a web page.
                if (renew.get(v_renew.getDisplayedChild()).type_urls == 0) {
                    NewHomeBean.AdversBean bean = new NewHomeBean.AdversBean();
                    bean.app = renew.get(v_renew.getDisplayedChild()).urls;
                    mPresenter.toActivity(bean);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", renew.get(v_renew.getDisplayedChild()).title);
                    // This query names the user parameter uuid. column_id and subject_id come from
                    // the stored left_id and right_id.
                    bundle.putString("url", renew.get(v_renew.getDisplayedChild()).and_urls + "?column_id=" + SPUtil.getInt(getActivity(), "left_id") + "&subject_id=" + SPUtil.getInt(getActivity(), "right_id") + "&uuid=" + AccountManager.getInstance().getAccount(getActivity()).id);
                    startAct(getActivity(), HuoDongWebActivity.class, bundle);
                }
            }
        });
        v_renew_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // v_renew_img is visible only when swiper is non-empty (see getIndexData), so the
                // displayed child has a matching advert.
                startUrl(swiper.get(v_renew_img.getDisplayedChild()));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Column and subject are read from preferences rather than fields, so a choice made on
        // another screen is picked up on return.
        subject_id = SPUtil.getInt(getActivity(), "right_id") + "";
        subject_name = SPUtil.getString(getActivity(), "right_name");
        rtv_change.setText(SPUtil.getString(getContext(), "left_name"));
        // APP_CHOOSE_SUBJECTS must hold a JSON array of CommonTypeBean, as written by the top bar
        // click.
        commonTypeBeans = new Gson().fromJson(SPUtil.getString(getActivity(), "APP_CHOOSE_SUBJECTS"), new TypeToken<List<CommonTypeBean>>() {
        }.getType());
        topAdapter.setNewData(commonTypeBeans);
        subjects = "";
        // Example: ids "3", "5" and "8" give subjects "3,5,8". The first id is taken as-is and
        // later ids are prefixed with a comma.
        for (int i = 0; i < commonTypeBeans.size(); i++) {
            if (i == 0) {
                subjects = commonTypeBeans.get(i).id;
            } else {
                subjects += "," + commonTypeBeans.get(i).id;
            }
        }
        // When APP_IS_PLUS is "0", both toggles are hidden and mode 2 is forced. Otherwise isFlag
        // keeps its current value.
        if (SPUtil.getString(getActivity(), "APP_IS_PLUS").equals("0")) {
            isFlag = 2;
            rl_left_status.setVisibility(View.GONE);
            rl_right_status.setVisibility(View.GONE);
            setStatus();
        }
        Log.e("万言万当不如一默", "onResume: ==============" + subjects);
        // Two requests per resume. The index data reply lands in getIndexData, and the column's
        // advert tiles land in getTreeAdvers.
        mPresenter.getIndexData(SPUtil.getInt(getContext(), "left_id", -100) + "", subject_id, subjects);
        mPresenter.getTreeAdvers(SPUtil.getInt(getContext(), "left_id", -100) + "");
    }

    @Override
    @OnClick({R.id.rl_one, R.id.rl_two, R.id.rl_tuceng, R.id.rtv_tiaoguo, R.id.rl_left_status, R.id.rl_right_status,
            R.id.img_home6_one, R.id.img_home6_two, R.id.img_home6_three, R.id.img_bottom_image, R.id.rtv_change,
            R.id.iv_choose_data, R.id.rl_lingqu, R.id.iv_close_fuli, R.id.iv_xindagang, R.id.iv_xinjiaocai, R.id.iv_san,
            R.id.iv_kqjx, R.id.iv_xiaochao, R.id.iv_jikao, R.id.img_home_advers})
    public void doubleClickFilter(View v) {
        // Every id listed in the annotation passes through the base class filter. The per-id
        // handling is in doClick.
        super.doubleClickFilter(v);
    }


    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_home6_new;
    }


    @Override
    public void doClick(View v) {
        // One bundle is shared by all cases, and each case puts only the keys its target reads.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.iv_san:
                // The svip check comes first, so an offered upgrade shows its dialog even to
                // members. Confirming asks the presenter for an upgrade for the current column.
                if (svip > 0.0d) {
                    DialogUtil.createUpgradeSvip(getActivity(), svip + "", new DialogUtil.OnComfirmListening() {
                        @Override
                        public void confirm() {
                            mPresenter.getUpgrade(SPUtil.getInt(getActivity(), "left_id", -100) + "");
                        }
                    });
                } else {
                    if (vip == null || vip.equals("0") || vip.equals("2")) {
                        startAct(getActivity(), VipActivity.class);
                    } else {
                        startAct(getActivity(), SanJiaSanActivity.class);
                    }
                }
                break;
            case R.id.iv_kqjx://考前机训
                if (svip > 0.0) {
                    DialogUtil.createUpgradeSvip(getActivity(), svip + "", new DialogUtil.OnComfirmListening() {
                        @Override
                        public void confirm() {
                            mPresenter.getUpgrade(SPUtil.getInt(getActivity(), "left_id", -100) + "");
                        }
                    });
                } else {
                    if (vip == null || vip.equals("0") || vip.equals("2")) {
                        startAct(getActivity(), VipActivity.class);
                    } else {
                        // Two specific left_id values choose dedicated drill screens. All other
                        // columns use KaoQianJiXunActivity.
                        if (SPUtil.getInt(getActivity(), "left_id") == 27) {
                            startAct(getActivity(), ZhuAnJiXunActivity.class);
                        } else if (SPUtil.getInt(getActivity(), "left_id") == 32) {
                            startAct(getActivity(), ZhongJingJiXunActivity.class);
                        } else {
                            startAct(getActivity(), KaoQianJiXunActivity.class);
                        }
                    }
                }
                break;
            case R.id.img_home6_one://章节练习
                // Mode 0 or 2 opens chapter practice. Mode 1 opens LiNianZhenTiActivity with type
                // 3.
                if (isFlag == 0 || isFlag == 2) {
                    startAct(getActivity(), ChapterExercisesActivity.class);
                } else {
                    bundle.putInt("type", 3);
                    startAct(getActivity(), LiNianZhenTiActivity.class, bundle);
                }
                break;
            case R.id.img_home6_two://历年真题
                // Only mode 0 opens special training. Modes 1 and 2 open LiNianZhenTiActivity with
                // type 1.
                if (isFlag == 0) {
                    startAct(getActivity(), ZhuanXiangXunLianActivity.class);
                } else {
                    bundle.putInt("type", 1);
                    startAct(getActivity(), LiNianZhenTiActivity.class, bundle);
                }
                break;
            case R.id.img_home6_three://通关必做
                // Modes 0, 1 and 2 each open a different target. Mode 2 reuses type 3, the same as
                // the first image in mode 1.
                if (isFlag == 0) {
                    startAct(getActivity(), TongGuanBiZuoActivity.class);
                } else if (isFlag == 1) {
                    bundle.putInt("type", 2);
                    startAct(getActivity(), JingZhunMiYaActivity.class, bundle);
                } else {
                    bundle.putInt("type", 3);
                    startAct(getActivity(), LiNianZhenTiActivity.class, bundle);
                }
                break;
            case R.id.iv_xinjiaocai://新教材
                // These icons are visible only when getTreeAdvers received enough tiles, so the
                // index exists whenever its icon can be clicked.
                startUrl(adversBeans.get(2));
                break;
            case R.id.iv_jikao:
                startUrl(adversBeans.get(0));
                break;
            case R.id.iv_xiaochao:
                startUrl(adversBeans.get(1));
                break;
            case R.id.iv_xindagang://新大纲
                startAct(getActivity(), SocialWorkerActivity.class);
                break;
            case R.id.img_home_advers://广告
                AdversBean bean = new AdversBean();
                // A type_urls of 1 forces the web branch of startUrl. The page address is fixed,
                // and the title and goods id come from the advert.
                bean.type_urls = 1;
                bean.app = advers.app;
                bean.and_urls = "https://www.exam-app.example/m/tenAndOne";
                bean.title = advers.title;
                bean.good_id = advers.good_id;
                startUrl(bean);
                break;
            case R.id.img_bottom_image://首页底部广告
                bundle.putString("title", "2026年社会工作者必拿60分专项");
                // webUrl comes from the last index reply. The query adds the column, subject and
                // user id in the same way as startUrl.
                bundle.putString("url", webUrl + "?column_id=" + SPUtil.getInt(getActivity(), "left_id") + "&subject_id=" + SPUtil.getInt(getActivity(), "right_id") + "&uid=" + AccountManager.getInstance().getAccount(getActivity()).id);
                startAct(getActivity(), HuoDongWebActivity.class, bundle);
                break;
            case R.id.rl_left_status:
                // Tapping a toggle switches the mode and redraws the images. Modes 0 and 1 are
                // reachable only here.
                isFlag = 0;
                setStatus();
                break;
            case R.id.rl_right_status:
                isFlag = 1;
                setStatus();
                break;
            case R.id.rtv_change://修改学科
                bundle.putInt("type", 2);
                startAct(getActivity(), TextUtils.isEmpty("") ? ChooseTestActivity2.class : ChooseTestOneActivity.class, bundle);
                break;
            case R.id.iv_choose_data:
                bundle.putInt("type", 3);
                startAct(getActivity(), ChooseTestActivity3.class, bundle);
                break;
            // Guide steps: rl_one hands over to rl_two, and closing rl_two hides the overlay and
            // stores the seen flag. rtv_tiaoguo skips both steps.
            case R.id.rl_one:
                rl_one.setVisibility(View.GONE);
                rl_two.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_two:
                rl_two.setVisibility(View.GONE);
                rl_tuceng.setVisibility(View.GONE);
                SPUtil.putBoolean(getActivity(), "APP_IS_LOOK_YINDAO_ONE", true);
                break;
            case R.id.rtv_tiaoguo:
                rl_tuceng.setVisibility(View.GONE);
                SPUtil.putBoolean(getActivity(), "APP_IS_LOOK_YINDAO_ONE", true);
                break;
            case R.id.rl_lingqu://领取体验卡
                // The dialog's first button sends the user to change the subject, and the second
                // to claim the trial card.
                String content = "【" + SPUtil.getString(getContext(), "left_name") + "】全科20天体验卡，领取后不可更换哦！";
                DialogUtil.create2BtnInfoDialog1(getActivity(), false, "领取温馨提示", content, "切换科目", "确认领取", new DialogUtil.OnComfirmListening() {
                    @Override
                    public void confirm() {
                        bundle.putInt("type", 2);
                        startAct(getActivity(), TextUtils.isEmpty("") ? ChooseTestActivity2.class : ChooseTestOneActivity.class, bundle);
                    }
                }, new DialogUtil.OnComfirmListening() {
                    @Override
                    public void confirm() {
                        startAct(getActivity(), LingQuActivity.class);
                    }
                });
                break;
            case R.id.iv_close_fuli:
                // Hides the offer only for now. getIndexData shows it again whenever plus is
                // false.
                li_lingqu.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 首页获取成功
     *
     * @param bean
     */
    @Override
    public void getIndexData(NewHomeBean bean) {
        {//网址
            // bottomShow controls visibility, while the image is loaded either way.
            webUrl = bean.bottomUrls;
            img_bottom_image.setVisibility(bean.bottomShow ? View.VISIBLE : View.GONE);
            ImageLoadUtil.loadImg(getActivity(), TextUtils.isEmpty(bean.bottomImage) ? "" : bean.bottomImage, img_bottom_image, 0);
        }
        // The single advert image is hidden on every reply. Its picture and the advers field are
        // still updated for its click handler.
        img_home_advers.setVisibility(View.GONE);
        // An empty swiper list hides the carousel.
        v_renew_img.setVisibility(bean.swiper.isEmpty() ? View.GONE : View.VISIBLE);
        if (bean.advers != null) {
            advers = bean.advers;
            ImageLoadUtil.loadImgRadius(getActivity(), advers.thumb, img_home_advers, DensityUtil.dp2px(getActivity(), 6), 0);
        }
        // vip is stored under both IS_PLUS and VIP, and svip is stored as text under SVIP.
        SPUtil.putString(getActivity(), "IS_PLUS", bean.vip);
        tv_count_ti.setText(bean.info.today);
        tv_count_ti1.setText("/" + bean.info.nums + "题");
        tv_count_fen.setText(bean.info.right);
        tv_count_fen1.setText("/" + bean.info.total + "分");
        tv_all_count.setText(bean.info.rang + "");
        vip = bean.vip;
        svip = bean.svip;
        SPUtil.putString(getActivity(), "VIP", vip);
        SPUtil.putString(getActivity(), "SVIP", svip + "");
        //广告
        swiper = bean.swiper;
        if (!swiper.isEmpty()) {
            // Old children are removed first so repeated replies don't stack duplicate slides.
            // Flipping starts only with two or more slides.
            v_renew_img.removeAllViews();
            for (int i = 0; i < swiper.size(); i++) {
                View view = getLayoutInflater().inflate(R.layout.item_home_img_layout, li_message, false);
                ImageView img_home_advers = view.findViewById(R.id.item_img_home_advers);
                ImageLoadUtil.loadImgRadius(getActivity(), swiper.get(i).thumb, img_home_advers, DensityUtil.dp2px(getActivity(), 4), 0);
                v_renew_img.addView(view);
            }
            if (swiper.size() > 1) {
                v_renew_img.startFlipping();
            }
        }
        //首页消息
        mNews = bean.news;
        // Cleared on every reply so the children stay index-aligned with mNews.
        v_flipper.removeAllViews();
        for (int i = 0; i < mNews.size(); i++) {
            View view = getLayoutInflater().inflate(R.layout.item_message_layout, li_message, false);
            TextView textView = view.findViewById(R.id.tv_message);
            textView.setText(mNews.get(i).title);
            v_flipper.addView(view);
        }
        // li_renew is hidden for an empty renew list. In that case both renew and the flipper keep
        // their previous contents.
        li_renew.setVisibility(bean.renew.isEmpty() ? View.GONE : View.VISIBLE);
        if (!bean.renew.isEmpty()) {
            renew = bean.renew;
            v_renew.removeAllViews();
            for (int i = 0; i < renew.size(); i++) {
                View view = getLayoutInflater().inflate(R.layout.item_gengxin_layout, li_message, false);
                TextView textView = view.findViewById(R.id.tv_message);
                textView.setText(renew.get(i).title);
                v_renew.addView(view);
            }
            v_renew.startFlipping();
        }
        if (bean != null) {
            SPUtil.putString(getActivity(), "province", new Gson().toJson(bean.province));
        }
        v_flipper.startFlipping();
        if (bean != null) {
            SPUtil.putString(getActivity(), "province", new Gson().toJson(bean.province));
        }
        tv_day.setText(bean.endDays);
        // endDays must be a decimal integer string, or parseInt throws. The day count is stored
        // under APP_DAY.
        SPUtil.putInt(getActivity(), "APP_DAY", Integer.parseInt(bean.endDays));
        if (bean.lives.isEmpty()) {
            home_rc_zhibo.setVisibility(View.GONE);
        } else {
            home_rc_zhibo.setVisibility(View.VISIBLE);
            zhiboAdapter.setNewData(bean.lives);
        }
        // The trial-card offer shows only while plus is false.
        li_lingqu.setVisibility(bean.plus ? View.GONE : View.VISIBLE);
        // The presenter turns the reply into pages of entries for the paged grid.
        mlists = mPresenter.getList(bean);
        adapter.setNewData(mlists);
        // Restores the height measured on a later page so the pager does not shrink back after new
        // data.
        if (currentPageIndex > 0) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rc_pageview.getLayoutParams();
            layoutParams.height = itemHeight;
            rc_pageview.setLayoutParams(layoutParams);
        }
    }

    /**
     * 购买升级
     *
     * @param bean
     */
    @Override
    public void getUpgrade(WeiXinBean bean) {
        // A new API object is created and registered with the reply's app id on every call.
        api = WXAPIFactory.createWXAPI(getActivity(), null);
        api.registerApp(bean.json.appid);
        // All seven PayReq fields are copied from the reply's json block, and sendReq hands the
        // request to the SDK.
        PayReq request = new PayReq();
        request.appId = bean.json.appid;
        request.partnerId = bean.json.partnerid;
        request.prepayId = bean.json.prepayid;
        request.packageValue = bean.json.packageX;
        request.nonceStr = bean.json.noncestr;
        request.timeStamp = bean.json.timestamp;
        request.sign = bean.json.sign;
        api.sendReq(request);
        // The order number is stored under two keys, order_id and APP_BUY_ORDER_ID.
        SPUtil.putString(getActivity(), "order_id", bean.order_sn);
        SPUtil.putString(getActivity(), "APP_BUY_ORDER_ID", bean.order_sn);
    }

    @Override
    public void getTreeAdvers(List<AdversBean> adversBeans) {
        this.adversBeans = adversBeans;
        // Sizes 0 to 3 set the three tiles' visibility and images. A larger list matches no branch
        // and leaves the tiles as they were. Example: two tiles show images 0 and 1 on iv_jikao
        // and iv_xiaochao, with iv_xinjiaocai hidden.
        if (this.adversBeans.isEmpty()) {
            iv_jikao.setVisibility(View.GONE);
            iv_xiaochao.setVisibility(View.GONE);
            iv_xinjiaocai.setVisibility(View.GONE);
        }
        if (this.adversBeans.size() == 1) {
            iv_jikao.setVisibility(View.VISIBLE);
            iv_xiaochao.setVisibility(View.GONE);
            iv_xinjiaocai.setVisibility(View.GONE);
            ImageLoadUtil.loadImg(getActivity(), this.adversBeans.get(0).thumb, iv_jikao, 0);
        }
        if (this.adversBeans.size() == 2) {
            iv_jikao.setVisibility(View.VISIBLE);
            iv_xiaochao.setVisibility(View.VISIBLE);
            iv_xinjiaocai.setVisibility(View.GONE);
            ImageLoadUtil.loadImg(getActivity(), this.adversBeans.get(0).thumb, iv_jikao, 0);
            ImageLoadUtil.loadImg(getActivity(), this.adversBeans.get(1).thumb, iv_xiaochao, 0);
        }
        if (this.adversBeans.size() == 3) {
            iv_jikao.setVisibility(View.VISIBLE);
            iv_xiaochao.setVisibility(View.VISIBLE);
            iv_xinjiaocai.setVisibility(View.VISIBLE);
            ImageLoadUtil.loadImg(getActivity(), this.adversBeans.get(0).thumb, iv_jikao, 0);
            ImageLoadUtil.loadImg(getActivity(), this.adversBeans.get(1).thumb, iv_xiaochao, 0);
            ImageLoadUtil.loadImg(getActivity(), this.adversBeans.get(2).thumb, iv_xinjiaocai, 0);
        }
    }

    /**
     * Routing rule for adverts. A type_urls of 0 passes app and good_id to the presenter's
     * toActivity, and any other value opens HuoDongWebActivity.
     */
    public void startUrl(AdversBean bean) {
        if (bean.type_urls == 0) {
            NewHomeBean.AdversBean bean1 = new NewHomeBean.AdversBean();
            bean1.app = bean.app;
            bean1.good_id = bean.good_id;
            mPresenter.toActivity(bean1);
        } else {
            // PLUS-only links (is_plus 1) open only for vip "3". Other users see a dialog whose
            // cancel does nothing and whose confirm opens VipActivity, and the method returns
            // before building the page.
            if (bean.is_plus == 1 && (!"3".equals(vip))) {
                DialogUtil.create2BtnInfoDialog1(getActivity(), false, "温馨提示", "PLUS会员专属，请开通或升级成PLUS会员再使用！", "取消", "去开通", new DialogUtil.OnComfirmListening() {
                    @Override
                    public void confirm() {

                    }
                }, new DialogUtil.OnComfirmListening() {
                    @Override
                    public void confirm() {
                        startAct(getActivity(), VipActivity.class);
                    }
                });
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("title", bean.title);
            // Example: and_urls "P", left_id 7, right_id 12 and account id 99 give
            // "P?column_id=7&subject_id=12&uid=99".
            bundle.putString("url", bean.and_urls + "?column_id=" + SPUtil.getInt(getActivity(), "left_id") + "&subject_id=" + SPUtil.getInt(getActivity(), "right_id") + "&uid=" + AccountManager.getInstance().getAccount(getActivity()).id);
            startAct(getActivity(), HuoDongWebActivity.class, bundle);
        }
        Log.e("uuid", "startUrl: ====================" + AccountManager.getInstance().getAccount(getActivity()).id);
    }

    /**
     * 按 isFlag 切换状态栏和入口图片
     */
    private void setStatus() {
        // Example for mode 2: the entries show zjlx, lnzt and kqmj_1, and the bar uses the middle
        // background. This matches doClick's targets for mode 2.
        img_left_sxs.setImageResource(isFlag == 0 ? R.mipmap.img_home_sxs_1 : R.mipmap.img_home_sxs_2);
        img_left_sxc.setImageResource(isFlag == 0 ? R.mipmap.img_home_sxc_2 : R.mipmap.img_home_sxc_1);
        img_home6_one.setImageResource(isFlag == 0 || isFlag == 2 ? R.mipmap.img_home6_zjlx : R.mipmap.img_home6_kqmj);
        img_home6_two.setImageResource(isFlag == 0 ? R.mipmap.img_home6_zxxl : R.mipmap.img_home6_lnzt);//专项训练

        img_home6_three.setImageResource(isFlag == 0 ? R.mipmap.img_home6_tgbz : isFlag == 1 ? R.mipmap.img_home6_jzmy : R.mipmap.img_home6_kqmj_1);//通关必做
        li_status.setBackgroundResource(isFlag == 0 ? R.mipmap.img_home_left_status : isFlag == 1 ? R.mipmap.img_home_right_status : R.mipmap.img_home_middle_status);
    }

}
