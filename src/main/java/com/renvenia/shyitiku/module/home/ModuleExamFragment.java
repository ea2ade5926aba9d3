/*
 * Shows exam-progress totals and an expandable list of chapters, each with a nested list of
 * sections that open the answer screen. Counts, provinces and chapters come from the fragment
 * arguments in initPresenter, or from setData later, and initData renders them. initView builds
 * the adapters. initData also picks the province, restores the stored choice or falls back to the
 * first one, and saves it. Choosing another province saves it and posts two refresh events. A
 * finished section can clear its records through the presenter first; clearDoexam then opens the
 * answer screen with the chapter_id kept from the click.
 */
package com.renvenia.shyitiku.module.home;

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
import com.renvenia.shyitiku.bean.HomeBean;
import com.renvenia.shyitiku.bean.ProvinceBean;
import com.renvenia.shyitiku.component.BaseFragment;
import com.renvenia.shyitiku.module.home.adapter.ModuleExamAdapter;
import com.renvenia.shyitiku.module.home.contract.ModuleExamContract;
import com.renvenia.shyitiku.module.home.presenter.ModuleExamPresenter;
import com.renvenia.shyitiku.module.main.MainActivity;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

import java.util.List;

public class ModuleExamFragment extends BaseFragment<ModuleExamPresenter> implements ModuleExamContract.View{

    @BindView(R.id.rc_child_course_progress)
    RecyclerView rc_view;
    /**
     * Chapter adapter; it stays null until initView runs, which initData checks before touching
     * it.
     */
    private BaseQuickAdapter<HomeBean.ChapterBean, BaseViewHolder> mAdapter;
    private List<ProvinceBean> province;
    private List<HomeBean.ChapterBean> chapter;
    private PopupWindow dialog;

    /**
     * Set on each section click and read later by clearDoexam, so it must hold the id of the
     * section whose records were cleared.
     */
    private String chapter_id;

    @BindView(R.id.tv_btn_two)
    RTextView tv_exam_change;
    private String province_id;
    private String province_name;

    private int total_nums;
    private int do_nums;
    private double do_rang;
    @BindView(R.id.tv_btn_one)
    TextView tv_exam_all_count;
    @BindView(R.id.tv_buy)
    TextView tv_exam_count;
    @BindView(R.id.nav_controller_view_tag)
    ProgressBar pb_exam_progress;
    @BindView(R.id.tv_cancel)
    TextView tv_exam_prggress;
    /**
     * Index of the chapter tapped last, which initData expands again when it reloads the list.
     */
    private int currentIndex = 0;

    @Override
    public void initPresenter() {
        // Reads the arguments before the presenter is attached, so initData can render them; all
        // five keys are expected in the arguments.
        total_nums = getArguments().getInt("total_nums");
        do_nums = getArguments().getInt("do_nums");
        do_rang = getArguments().getDouble("do_rang");
        province = (List<ProvinceBean>) getArguments().getSerializable("province");
        chapter = (List<HomeBean.ChapterBean>) getArguments().getSerializable("chapter");
        mPresenter.setVM(this);
    }


    /**
     * Replaces every value and renders them at once through initData; if the views are not built
     * yet, the adapter part is skipped.
     */
    public void setData(int total_nums, int do_nums, double do_rang, List<ProvinceBean> province,
                        List<HomeBean.ChapterBean> chapter) {
        this.total_nums = total_nums;
        this.do_nums = do_nums;
        this.do_rang = do_rang;
        this.province = province;
        this.chapter = chapter;
        initData();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_home5;
    }

    @Override
    protected void initView() {
        View inflateView = View.inflate(getActivity(), R.layout.dlg_dislike_custom, null);
        RTextView rl_view = inflateView.findViewById(R.id.rl_view);

        rl_view.setText("暂无更多试题~");


        rc_view.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The outer list does not scroll on its own, so it can sit inside a scrolling parent.
        rc_view.setHasFixedSize(true);
        rc_view.setNestedScrollingEnabled(false);
        (mAdapter = new BaseQuickAdapter<HomeBean.ChapterBean, BaseViewHolder>(R.layout.item_img_layout, chapter) {
            @Override
            protected void convert(BaseViewHolder helper, final HomeBean.ChapterBean itemBean) {
                ((ImageView) helper.getView(R.id.item_course_progress_time)).setBackgroundResource(itemBean.flag ? R.mipmap.img_dz : R.mipmap.img_xiazai_pause);
                helper.setText(R.id.item_course_tab_title, itemBean.title);
                // Shows progress as done over total, for example 3/20.
                helper.setText(R.id.item_course_progress_img, itemBean.doX + "/" + itemBean.nums);

                RecyclerView photo_check = helper.getView(R.id.photo_check);
                // The nested section list is visible only while the chapter's flag is set. A new
                // adapter is created on each bind.
                photo_check.setVisibility(itemBean.flag ? View.VISIBLE : View.GONE);
                photo_check.setLayoutManager(new LinearLayoutManager(getActivity()));
                ModuleExamAdapter photoAdapter = new ModuleExamAdapter();
                photo_check.setAdapter(photoAdapter);

                photoAdapter.setNewData(itemBean.childs);

                photoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // is_free == 1 blocks entry. The dialog's first listener does nothing, and
                        // the second opens VipActivity.
                        if (itemBean.childs.get(position).is_free == 1) {
                            /**
                             *  不免费拦截
                             */
                            DialogUtil.create2BtnInfoDialog1(getActivity(), true,
                                    "提示", "该试题需要解锁", "取消", "购买会员",
                                    new DialogUtil.OnComfirmListening() {
                                        @Override
                                        public void confirm() {
                                        }
                                    },
                                    new DialogUtil.OnComfirmListening() {
                                        @Override
                                        public void confirm() {
                                            startAct(getActivity(), VipActivity.class);
                                        }
                                    });
                            return;
                        }
                        chapter_id = itemBean.childs.get(position).id + "";
                        /**
                         * 进入答题
                         */
                        final Bundle bundle = new Bundle();
                        bundle.putInt("type", 0);
                        bundle.putString("chapter_id", chapter_id);
                        // When every question of the section has been answered (doX equals nums,
                        // for example 20/20), a dialog is shown. Its first listener opens the
                        // answer screen as it is. Its second asks the presenter to clear the
                        // records, and the screen then opens from clearDoexam.
                        if (itemBean.childs.get(position).doX == itemBean.childs.get(position).nums) {
                            DialogUtil.create2BtnInfoDialog1(getActivity(), true,
                                    "提示", "是否清除做题记录重做试题", "查看解析", "继续做题",
                                    new DialogUtil.OnComfirmListening() {
                                        @Override
                                        public void confirm() {
                                            startAct(getActivity(), CommonAnswerActivity.class, bundle);
                                        }
                                    },
                                    new DialogUtil.OnComfirmListening() {
                                        @Override
                                        public void confirm() {

                                            mPresenter.clearDoexam(chapter_id, "0");
                                        }
                                    });
                        } else {
                            startAct(getActivity(), CommonAnswerActivity.class, bundle);
                        }

                    }
                });
            }
        }).setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Toggles the tapped chapter open or closed and remembers it. notifyDataSetChanged
                // rebinds every row, so each nested list is rebuilt.
                chapter.get(position).flag = !chapter.get(position).flag;
                currentIndex = position;
                mAdapter.notifyDataSetChanged();
            }
        });
        mAdapter.setEmptyView(inflateView);
        rc_view.setAdapter(mAdapter);
    }



    @Override
    protected void initData() {

        tv_exam_all_count.setText(total_nums + "");
        tv_exam_count.setText(do_nums + "");
        // The progress bar uses the totals directly: with 40 total and 10 done, it is a quarter
        // full.
        pb_exam_progress.setMax(total_nums);
        pb_exam_progress.setProgress(do_nums);
        tv_exam_prggress.setText(do_rang + "%");

        // With a single province there is nothing to choose, so the switch button loses its icon
        // and stops taking clicks.
        if(province.size()==1){
            tv_exam_change.setNoIcon();
            tv_exam_change.setClickable(false);
        }else{
            tv_exam_change.setClickable(true);
            tv_exam_change.setIconNormal(getResources().getDrawable(R.mipmap.img_pdf));
        }

        // Nothing saved yet, so the first province becomes the choice.
        if (TextUtils.isEmpty(SPUtil.getString(getActivity(), "province_id"))) {
            /**
             * 如果是第一次进入
             */
            province_id = province.get(0).id + "";
            province_name = province.get(0).title;
            tv_exam_change.setText(province_name);
        } else {

            int j = 0;
            /**
             * 默认选中上次选中省
             */
            for (int i = 0; i < province.size(); i++) {

                // The saved province_id must be a numeric string, since it is parsed here on each
                // pass.
                if (province.get(i).id == Integer.parseInt(SPUtil.getString(getActivity(), "province_id"))) {
                    province_id = province.get(i).id + "";
                    province_name = province.get(i).title;
                    tv_exam_change.setText(province_name);
                } else {
                    j++;
                }

                //当上一次省份名被清除后默认一个 地区
                if (j == province.size()) {
                    province_id = province.get(0).id + "";
                    province_name = province.get(0).title;
                    tv_exam_change.setText(province_name);
                }
            }
        }

        // Saves the result, so a fallback choice replaces a stale saved id.
        SPUtil.putString(getActivity(),"province_id",province_id);
        SPUtil.putString(getActivity(),"province_name",province_name);

        for (int i = 0; i < province.size(); i++) {
            // Marks only the chosen province, so the chooser dialog can show it as selected.
            province.get(i).isChoose = (province.get(i).id == Integer.parseInt(province_id));
        }
        if(mAdapter!=null) {
            if(chapter!=null&&chapter.size()>currentIndex) {
                // Expands the remembered chapter again, provided the index still fits the new
                // list.
                chapter.get(currentIndex).flag=true;
            }
            mAdapter.setNewData(chapter);
        }
    }



    @Override
    @OnClick({R.id.tv_btn_two})
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        switch (v.getId()) {
            case R.id.tv_btn_two:
                // The chooser is anchored to MainActivity.main_view. Its result holds the id at
                // index 0 and the name at index 1.
                dialog = DialogUtil.createChooseCityDailog(getActivity(), "选择城市", MainActivity.main_view,
                        province, new DialogUtil.OnComfirmListening3() {
                            @Override
                            public void confirm(String... result) {
                                province_id = result[0];
                                province_name = result[1];
                                tv_exam_change.setText(province_name);
                                SPUtil.putString(getActivity(),"province_id",province_id);
                                SPUtil.putString(getActivity(),"province_name",province_name);
                                // The new choice is saved and the dialog dismissed before the
                                // other screens are told to reload.
                                dialog.dismiss();

                                /**
                                 * 通知刷新省市
                                 */
                        mRxManager.post("EVENT_REFRESH_HODE", province_id);

                        /**
                         * 通知刷新千题集训
                         */
                        mRxManager.post("APP_REFRESH_QIANTIJIXUN", "刷新千题集训");

                            }
                        });
                break;
            default:
                break;
        }
    }

    @Override
    public void clearDoexam(BaseResponse data) {
        // Called after the presenter clears the records and opens the answer screen with the
        // chapter_id set by the last section click.
        final Bundle bundle = new Bundle();
        bundle.putInt("type", 0);
        bundle.putString("chapter_id", chapter_id);
        startAct(getActivity(), CommonAnswerActivity.class, bundle);
    }

}
