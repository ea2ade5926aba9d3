/*
 * Shows exam progress totals, a province picker and an expandable list of chapters whose children
 * open the answer screen. Data arrives through fragment arguments in initPresenter or later
 * through setData. initData then fills the header views, resolves the province against the one
 * saved in SPUtil and refreshes the list. Tapping a chapter toggles its flag, which convert reads
 * to show that chapter's children. Tapping a child may prompt for membership, open
 * CommonAnswerActivity, or for a finished child offer to clear its record first, after which
 * clearDoexam opens the answer screen.
 */
package com.renvenia.yitiku.module.home;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.rx.BaseResponse;
import com.common.base.utils.SPUtil;
import com.renvenia.yitiku.bean.HomeBean;
import com.renvenia.yitiku.bean.ProvinceBean;
import com.renvenia.yitiku.component.BaseFragment;
import com.renvenia.yitiku.module.home.adapter.ModuleExamAdapter;
import com.renvenia.yitiku.module.home.contract.ModuleExamContract;
import com.renvenia.yitiku.module.home.presenter.ModuleExamPresenter;
import com.renvenia.yitiku.module.main.MainActivity;
import com.renvenia.yitiku.util.DialogUtil;
import com.renvenia.yitiku.widget.RTextView;
import com.renvenia.yitiku.R;

import java.util.List;

public class ModuleExamFragment extends BaseFragment<ModuleExamPresenter> implements ModuleExamContract.View {

    @BindView(R.id.rc_view)
    RecyclerView rc_view;
    @BindView(R.id.tv_exam_change)
    RTextView tv_exam_change;
    @BindView(R.id.tv_exam_all_count)
    TextView tv_exam_all_count;
    @BindView(R.id.tv_exam_count)
    TextView tv_exam_count;
    @BindView(R.id.pb_exam_progress)
    ProgressBar pb_exam_progress;
    @BindView(R.id.tv_exam_prggress)
    TextView tv_exam_prggress;
    /**
     * total_nums becomes the progress bar maximum, do_nums its progress and do_rang the percentage
     * text.
     */
    private int total_nums;
    private int do_nums;
    private double do_rang;
    private List<ProvinceBean> province;
    private BaseQuickAdapter<HomeBean.ChapterBean, BaseViewHolder> mAdapter;
    /**
     * Index of the last chapter row tapped; initData sets that row's flag again after new data
     * arrives.
     */
    private int currentIndex = 0;
    /**
     * Set when a child is tapped and read again in clearDoexam, which runs only after the
     * presenter returns.
     */
    private String chapter_id;
    private String province_id;
    private String province_name;
    private List<HomeBean.ChapterBean> chapter;
    private PopupWindow dialog;

    @Override
    public void initPresenter() {
        total_nums = getArguments().getInt("total_nums");
        do_nums = getArguments().getInt("do_nums");
        do_rang = getArguments().getDouble("do_rang");
        province = (List<ProvinceBean>) getArguments().getSerializable("province");
        chapter = (List<HomeBean.ChapterBean>) getArguments().getSerializable("chapter");

        mPresenter.setVM(this);
    }

    /**
     * Replaces the header figures and both lists, then redraws immediately through initData, which
     * needs the views already bound.
     */
    public void setData(int total_nums, int do_nums, double do_rang, List<ProvinceBean> province, List<HomeBean.ChapterBean> chapter) {
        this.total_nums = total_nums;
        this.do_nums = do_nums;
        this.do_rang = do_rang;
        this.province = province;
        this.chapter = chapter;
        initData();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_module_exam;
    }

    @Override
    protected void initView() {
        View dialog_dis_view = View.inflate(getActivity(), R.layout.fragment_empty_layout, null);
        RTextView rl_view = dialog_dis_view.findViewById(R.id.rtv_empty);
        rl_view.setText("暂无更多试题~");
        rc_view.setLayoutManager(new LinearLayoutManager(getActivity()));
        rc_view.setHasFixedSize(true);
        rc_view.setNestedScrollingEnabled(false);
        // The adapter is given the chapter list itself, so changing flag on a chapter item changes
        // what convert draws.
        mAdapter = new BaseQuickAdapter<HomeBean.ChapterBean, BaseViewHolder>(R.layout.item_chapter_list_layout, chapter) {
            @Override
            protected void convert(BaseViewHolder helper, final HomeBean.ChapterBean itemBean) {
                ImageView item_course_progress_img = helper.getView(R.id.iv_chapter_arrow);
                item_course_progress_img.setBackgroundResource(itemBean.flag ? R.mipmap.img_jiantou_shang : R.mipmap.img_jiantou_xia);
                helper.setText(R.id.tv_chapter_title, itemBean.title);
                helper.setText(R.id.tv_chapter_progress, "" + itemBean.doX + "/" + itemBean.nums);
                // Each bind builds a new layout manager and ModuleExamAdapter for the row's
                // children, so a child list is rebuilt whenever its row is redrawn.
                RecyclerView photo_check = helper.getView(R.id.rc_chapter_childs);
                photo_check.setVisibility(itemBean.flag ? View.VISIBLE : View.GONE);
                photo_check.setLayoutManager(new LinearLayoutManager(getActivity()));
                ModuleExamAdapter mDetailsChildAdapter1 = new ModuleExamAdapter();
                photo_check.setAdapter(mDetailsChildAdapter1);

                mDetailsChildAdapter1.setNewData(itemBean.childs);
                mDetailsChildAdapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // An is_free of 1 marks a locked child; the first dialog button does
                        // nothing and the second opens VipActivity.
                        if (itemBean.childs.get(position).is_free == 1) {
                            DialogUtil.create2BtnInfoDialog1(getActivity(), true, "提示", "该试题需要解锁", "取消", "购买会员", new DialogUtil.OnComfirmListening() {
                                @Override
                                public void confirm() {

                                }
                            }, new DialogUtil.OnComfirmListening() {
                                @Override
                                public void confirm() {
                                    startAct(getActivity(), VipActivity.class);
                                }
                            });
                        } else {
                            // Kept in the field, not only in the bundle, because the clear path
                            // opens the answer screen later from clearDoexam.
                            chapter_id = itemBean.childs.get(position).id + "";
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", 0);
                            bundle.putString("chapter_id", chapter_id);
                            // A child counts as finished when its done count equals its total,
                            // e.g. 10/10; 9/10 skips the dialog and opens the answer screen at
                            // once. The first button opens it with the record kept, the second
                            // asks the presenter to clear the record.
                            if (itemBean.childs.get(position).doX == itemBean.childs.get(position).nums) {
                                DialogUtil.create2BtnInfoDialog1(getActivity(), true, "提示", "是否清除做题记录重做试题", "查看解析", "继续做题", new DialogUtil.OnComfirmListening() {
                                    @Override
                                    public void confirm() {
                                        startAct(getActivity(), CommonAnswerActivity.class, bundle);
                                    }
                                }, new DialogUtil.OnComfirmListening() {
                                    @Override
                                    public void confirm() {
                                        mPresenter.clearDoexam(chapter_id, "0");
                                    }
                                });
                            } else {
                                startAct(getActivity(), CommonAnswerActivity.class, bundle);
                            }
                        }
                    }
                });
            }
        };
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Toggles only the tapped row, so several chapters can be open at once; the full
                // notify redraws every row and rebuilds all their child lists.
                chapter.get(position).flag = !chapter.get(position).flag;
                currentIndex = position;
                mAdapter.notifyDataSetChanged();
            }
        });
        mAdapter.setEmptyView(dialog_dis_view);
        rc_view.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        // String concatenation prints the raw double, so a do_rang of 25 appears as "25.0%".
        tv_exam_all_count.setText(total_nums + "");
        tv_exam_count.setText(do_nums + "");
        // With total_nums 200 and do_nums 50 the bar fills a quarter.
        pb_exam_progress.setMax(total_nums);
        pb_exam_progress.setProgress(do_nums);

        tv_exam_prggress.setText(do_rang + "%");

        // A single province leaves nothing to choose, so the picker loses its arrow and stops
        // taking clicks.
        if (province.size() == 1) {
            tv_exam_change.setNoIcon();
            tv_exam_change.setClickable(false);
        } else {
            tv_exam_change.setClickable(true);
            Drawable nav_updown = getResources().getDrawable(R.mipmap.img_jiantou_xia);
            tv_exam_change.setIconNormal(nav_updown);
        }

        // With no saved province, the first province becomes the default.
        if (TextUtils.isEmpty(SPUtil.getString(getActivity(), "province_id"))) {
            province_id = "" + province.get(0).id;
            province_name = province.get(0).title;
            tv_exam_change.setText(province_name);
        } else {
            // i counts provinces that do not match the saved id and reaches province.size() only
            // on the last pass when none matched. With three provinces and no match, i becomes 3
            // on the third pass and the first province is chosen.
            int i = 0;
            for (int j = 0; j < province.size(); j++) {
                if (province.get(j).id == Integer.parseInt(SPUtil.getString(getActivity(), "province_id"))) {
                    province_id = "" + province.get(j).id;
                    province_name = province.get(j).title;
                    tv_exam_change.setText(province_name);
                } else {
                    i++;
                }
                if (i == province.size()) {
                    province_id = "" + province.get(0).id;
                    province_name = province.get(0).title;
                    tv_exam_change.setText(province_name);
                }
            }
        }


        // The resolved choice is written back, so a saved id missing from the list is replaced by
        // the fallback.
        SPUtil.putString(getActivity(), "province_id", province_id);
        SPUtil.putString(getActivity(), "province_name", province_name);
        // isChoose ends true only on the province whose id equals province_id; this list is what
        // the city dialog receives.
        for (int i = 0; i < province.size(); i++) {
            province.get(i).isChoose = province.get(i).id == Integer.parseInt(province_id);
        }

        // Skipped until initView has built the adapter. Otherwise the last tapped chapter is
        // opened again if it still exists, e.g. a currentIndex of 2 needs at least three chapters.
        if (mAdapter != null) {
            if (chapter != null && chapter.size() > currentIndex)
                chapter.get(currentIndex).flag = true;
            mAdapter.setNewData(chapter);
        }
    }

    @Override
    @OnClick({R.id.tv_exam_change})
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.tv_exam_change:
                // The callback receives the chosen id and name in values[0] and values[1].
                dialog = DialogUtil.createChooseCityDailog(getActivity(), "选择城市", MainActivity.main_view, province, new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... values) {
                        province_id = values[0];
                        province_name = values[1];
                        tv_exam_change.setText(province_name);
                        // The choice is saved under the same keys initData uses, then two events
                        // pass it to other subscribers, the first carrying the new province_id.
                        SPUtil.putString(getActivity(), "province_id", province_id);
                        SPUtil.putString(getActivity(), "province_name", province_name);
                        dialog.dismiss();
                        mRxManager.post("EVENT_REFRESH_HODE", province_id);
                        mRxManager.post("APP_REFRESH_QIANTIJIXUN", "刷新千题集训");
                    }
                });
                break;
        }
    }

    @Override
    public void clearDoexam(BaseResponse data) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 0);
        bundle.putString("chapter_id", chapter_id);
        startAct(getActivity(), CommonAnswerActivity.class, bundle);

    }
}
