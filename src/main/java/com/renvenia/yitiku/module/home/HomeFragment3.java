/*
 * Builds a home screen from one index response: a flipping notice strip, a countdown, a grid of
 * stat items and a list of subjects. initView sets up the lists and click handlers, initData shows
 * the saved left_name and asks the presenter for the index of the saved left_id, and the
 * getNewIndex callback fills every section from the result. Each "CHOOSE_HOMEF_TEST" event on the
 * Rx manager reruns initData, so the screen reloads for a new choice. A guide overlay stays
 * visible until the user dismisses it, and the dismissal is saved under APP_IS_LOOK_YINDAO_ONE so
 * later opens hide it.
 */
package com.renvenia.yitiku.module.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.SPUtil;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.AdversBean;
import com.renvenia.yitiku.bean.NewHomeBean0;
import com.renvenia.yitiku.bean.NewsBean;
import com.renvenia.yitiku.bean.TopCountBean;
import com.renvenia.yitiku.component.BaseFragment;
import com.renvenia.yitiku.module.home.adapter.ItemAdapter3;
import com.renvenia.yitiku.module.home.adapter.ZhiBoAdapter;
import com.renvenia.yitiku.module.home.adapter.ZjAdapter;
import com.renvenia.yitiku.module.home.contract.HomeContract3;
import com.renvenia.yitiku.module.home.presenter.HomePresenter3;
import com.renvenia.yitiku.module.main.ChooseTestActivity2;
import com.renvenia.yitiku.module.news.NewsDetailsActivity;
import com.renvenia.yitiku.widget.MaxRecycleview;
import com.renvenia.yitiku.widget.RTextView;
import com.renvenia.yitiku.widget.SpaceDecoration;
import com.google.gson.Gson;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * Home screen fragment driven by HomePresenter3; it registers itself as the presenter's view and
 * receives results through the HomeContract3.View callbacks.
 */
public class HomeFragment3 extends BaseFragment<HomePresenter3> implements HomeContract3.View {

    @BindView(R.id.r_tv_count)
    RecyclerView rc_pageview;
    @BindView(R.id.rtv_jzl)
    RTextView rtv_title;
    @BindView(R.id.rl_play_video)
    RTextView rtv_change;
    @BindView(R.id.pe_recycle)
    MaxRecycleview rc_Zj;
    @BindView(R.id.rc_video)
    RelativeLayout rl_header;
    @BindView(R.id.tv_two_count)
    ViewFlipper v_flipper;
    @BindView(R.id.layout_edit)
    LinearLayout li_message;
    @BindView(R.id.rc_cj)
    MaxRecycleview rc_zhibo;
    @BindView(R.id.rtv_ds_chongci)
    RTextView rtv_one;
    @BindView(R.id.rtv_kl_invite)
    RTextView rtv_two;
    @BindView(R.id.rtv_join)
    RTextView rtv_three;
    @BindView(R.id.right_to_left)
    RelativeLayout rl_one;
    @BindView(R.id.rl_dialog)
    RelativeLayout rl_two;
    @BindView(R.id.rl_course_progress_child_layout)
    RelativeLayout rl_tuceng;

    /**
     * Notices from the latest index, in the same order as the flipper's child views, so a
     * displayed-child index is also an index into this list; replaced on every getNewIndex.
     */
    private List<NewsBean> mNews = new ArrayList<>();
    private ItemAdapter3 itemAdapter;
    private ZhiBoAdapter zhiBoAdapter;
    private ZjAdapter zjAdapter;

    @Override
    public void initPresenter() {
        setInitDataNow(true);
        // The presenter needs this view before initData or any event can make a request.
        mPresenter.setVM(this);
        // Any later "CHOOSE_HOMEF_TEST" event reloads the index with whatever left_id and
        // left_name are saved at that time.
        mRxManager.on("CHOOSE_HOMEF_TEST", new Consumer<String>() {
            @Override
            public void accept(String event) throws Exception {
                initData();
            }
        });
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_home3_layout;
    }

    @Override
    protected void initView() {
        // 引导层只在未看过时显示
        rl_tuceng.setVisibility(SPUtil.getBoolean(getActivity(), "APP_IS_LOOK_YINDAO_ONE", false) ? View.GONE : View.VISIBLE);
        // The header and title colours are set here in code instead of being left to the layout.
        rl_header.setBackgroundColor(getResources().getColor(R.color.color_483122));
        rtv_title.setTextColor(getResources().getColor(R.color.tab_home_text_select));

        //直播列表
        rc_zhibo.setNestedScrollingEnabled(false);
        rc_zhibo.setLayoutManager(new LinearLayoutManager(getActivity()));
        // 8 dp gap between rows, converted to pixels for the screen density.
        rc_zhibo.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(getActivity(), 8)));
        zhiBoAdapter = new ZhiBoAdapter();
        rc_zhibo.setAdapter(zhiBoAdapter);
        zhiBoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

        // A tap opens the detail page of the notice currently showing; getDisplayedChild matches a
        // position in mNews because getNewIndex adds one view per notice in list order.
        v_flipper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before the first index arrives the list is empty and get would throw, so the tap
                // is ignored.
                if (mNews.isEmpty()) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("id", mNews.get(v_flipper.getDisplayedChild()).id);
                startAct(getActivity(), NewsDetailsActivity.class, bundle);
            }
        });


        //题目统计
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        rc_pageview.setLayoutManager(manager);
        rc_pageview.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        itemAdapter = new ItemAdapter3();
        rc_pageview.setAdapter(itemAdapter);

        // Nested scrolling is off, so this list moves with its scrolling parent instead of
        // scrolling on its own.
        rc_Zj.setNestedScrollingEnabled(false);
        rc_Zj.setLayoutManager(new LinearLayoutManager(getActivity()));
        rc_Zj.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(getActivity(), 8)));
        zjAdapter = new ZjAdapter();
        rc_Zj.setAdapter(zjAdapter);
        // Each subject row has two child buttons; position is not used, so every row's buttons
        // open the same two screens, the wrong-question list with type 3 and the collection list.
        zjAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_switch_play_mode:
                        Intent intent = new Intent(getActivity(), WrongQuestionsActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 3);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        break;
                    case R.id.iv_small_window_play:
                        startActivity(new Intent(getActivity(), MyCollectActivity.class));
                        break;
                    default:
                        break;

                }
            }
        });
        zjAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter data is the subject list set in getNewIndex, so each item is a
                // SubjectBean; its id and title go to the chapter exercise screen.
                NewHomeBean0.SubjectBean subject = (NewHomeBean0.SubjectBean) adapter.getData().get(position);
                Intent intent1 = new Intent(getActivity(), ChapterExercisesActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("subject_id", subject.id);
                bundle.putString("subject_name", subject.title);
                intent1.putExtras(bundle);
                startActivity(intent1);
            }
        });
    }


    @Override
    protected void initData() {
        // The title and the change button both show the same saved left_name.
        rtv_title.setText(SPUtil.getString(getActivity(), "left_name"));
        rtv_change.setText(SPUtil.getString(getActivity(), "left_name"));
        // With no saved left_id the default -100 is used, so the request is sent with the string
        // "-100".
        mPresenter.getNewIndex("" + SPUtil.getInt(getContext(), "left_id", -100));
    }


    /**
     * The five ids listed here go through this method; doClick below switches on the id of the
     * clicked view.
     */
    @Override
    @OnClick({R.id.right_to_left, R.id.rl_dialog, R.id.rtv_jx1, R.id.rl_play_video, R.id.rl_course_progress_child_layout})
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {
        switch (view.getId()) {
            // First guide step: hide the first panel and show the second.
            case R.id.right_to_left:
                rl_one.setVisibility(View.GONE);
                rl_two.setVisibility(View.VISIBLE);
                break;
            // Last guide step: close the whole overlay and save the flag so initView keeps it
            // hidden next time.
            case R.id.rl_dialog:
                rl_two.setVisibility(View.GONE);
                rl_tuceng.setVisibility(View.GONE);
                SPUtil.putBoolean(getActivity(), "APP_IS_LOOK_YINDAO_ONE", true);

                break;
            // Closes the overlay from any step and saves the same flag.
            case R.id.rtv_jx1:
                rl_tuceng.setVisibility(View.GONE);
                SPUtil.putBoolean(getActivity(), "APP_IS_LOOK_YINDAO_ONE", true);
                break;
            // Opens the test chooser with type 2.
            case R.id.rl_play_video:
                Bundle b = new Bundle();
                b.putInt("type", 2);
                startAct(getActivity(), ChooseTestActivity2.class, b);
                break;
        }
    }


    /**
     * Fills every section from one index response: notices, saved province, countdown, stat grid
     * and subject list.
     */
    @Override
    public void getNewIndex(NewHomeBean0 newHomeBean) {
        //公告
        mNews = newHomeBean.news;
        // Old notice views are removed first so a reload does not append a second copy.
        v_flipper.removeAllViews();
        for (int i = 0; i < mNews.size(); i++) {
            // li_message is passed only for layout parameters; false keeps the view unattached so
            // it can be added to the flipper.
            final View view = getLayoutInflater().inflate(R.layout.item_grid_good1, li_message, false);
            TextView tv_dsj = view.findViewById(R.id.tv_dsj);
            tv_dsj.setText(mNews.get(i).title);
            v_flipper.addView(view);
        }
        if (newHomeBean != null) {
            // The province data is saved as a JSON string under "province".
            SPUtil.putString(getActivity(), "province", new Gson().toJson(newHomeBean.province));
        }
        // Flipping starts after all notice views are in place.
        v_flipper.startFlipping();

        //刷新倒数时间
        mPresenter.setText(newHomeBean.days, rtv_one, rtv_two, rtv_three);

        //统计
        itemAdapter.setNewData(newHomeBean.meaus);

        //章节
        zjAdapter.setNewData(newHomeBean.subject);
    }

    @Override
    public void getSubjectData(TopCountBean mBean) {
    }

    @Override
    public void getTreeAdvers(List<AdversBean> list) {
    }
}
