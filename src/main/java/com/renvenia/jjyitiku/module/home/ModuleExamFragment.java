/*
 * Shows exam progress totals, a province switch and an expandable chapter list with nested
 * sub-chapters. Data arrives through the fragment arguments in initPresenter or later through
 * setData, and both feed initData. initData fills the counters and progress bar and resolves the
 * province from the saved "province_id". If no entry matches, it falls back to the first province,
 * then saves the result back and marks it as chosen. Tapping a sub-chapter may prompt to unlock or
 * open CommonAnswerActivity. For a fully done sub-chapter, it instead offers to clear the records
 * through the presenter, whose clearDoexam callback opens the answer screen. Picking a province
 * saves it and posts refresh events.
 */
package com.renvenia.jjyitiku.module.home;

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
import com.renvenia.jjyitiku.bean.HomeBean;
import com.renvenia.jjyitiku.bean.ProvinceBean;
import com.renvenia.jjyitiku.component.BaseFragment;
import com.renvenia.jjyitiku.module.home.adapter.ModuleExamAdapter;
import com.renvenia.jjyitiku.module.home.contract.ModuleExamContract;
import com.renvenia.jjyitiku.module.home.presenter.ModuleExamPresenter;
import com.renvenia.jjyitiku.module.main.MainActivity;
import com.renvenia.jjyitiku.util.DialogUtil;
import com.renvenia.jjyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

import java.util.List;

public class ModuleExamFragment extends BaseFragment<ModuleExamPresenter> implements ModuleExamContract.View{
    @BindView(R.id.rc_child_course_progress)
    RecyclerView rc_view;
    @BindView(R.id.tv_btn_two)
    RTextView tv_exam_change;
    @BindView(R.id.tv_btn_one)
    TextView tv_exam_all_count;
    @BindView(R.id.tv_buy)
    TextView tv_exam_count;
    @BindView(R.id.nav_controller_view_tag)
    ProgressBar pb_exam_progress;
    @BindView(R.id.tv_cancel)
    TextView tv_exam_prggress;
    private int total_nums;
    private int do_nums;
    /**
     * Shown as-is with "%" appended, for example 45.5 becomes "45.5%".
     */
    private double do_rang;
    private List<ProvinceBean> province;
    private List<HomeBean.ChapterBean> chapter;
    private PopupWindow dialog;
    private String province_id,province_name;
    private BaseQuickAdapter<HomeBean.ChapterBean, BaseViewHolder> mAdapter;
    /**
     * Index of the last tapped chapter; initData re-expands it whenever new data is applied.
     */
    private  int currentIndex=0;
    /**
     * Set before a dialog opens, so clearDoexam can still reach it after the presenter replies.
     */
    private String chapter_id;

    @Override
    public void initPresenter() {
        // Requires the arguments bundle; both lists are read as Serializable under the "province"
        // and "chapter" keys.
        total_nums = getArguments().getInt("total_nums");
        do_nums = getArguments().getInt("do_nums");
        do_rang = getArguments().getDouble("do_rang");
        province = (List<ProvinceBean>) getArguments().getSerializable("province");
        chapter =  (List<HomeBean.ChapterBean>) getArguments().getSerializable("chapter");
        mPresenter.setVM(this);
    }
    /**
     * Calls initData directly, so the views must already be bound.
     */
    public void setData(int total_nums, int do_nums, double do_rang, List<ProvinceBean> province, List<HomeBean.ChapterBean> chapter){
        this.total_nums = total_nums;
        this.do_nums = do_nums;
        this.do_rang = do_rang;
        this.province = province;
        this.chapter = chapter;
        initData();
    }
    @Override
    protected void initView() {
        View view = View.inflate(getActivity(), R.layout.dlg_dislike_custom, null);
        RTextView textView = view.findViewById(R.id.rl_view);
        textView.setText("暂无更多试题~");
        rc_view.setLayoutManager(new LinearLayoutManager(getActivity()));
        rc_view.setHasFixedSize(true);
        // Stops this list from scrolling on its own, so it moves with its scrolling parent.
        rc_view.setNestedScrollingEnabled(false);
        mAdapter = new BaseQuickAdapter<HomeBean.ChapterBean, BaseViewHolder>(R.layout.item_img_layout, chapter) {
            @Override
            protected void convert(final BaseViewHolder helper, final HomeBean.ChapterBean itemBean) {
                ImageView imageView = helper.getView(R.id.item_course_progress_time);
                // flag chooses both the arrow icon and whether the nested list is visible.
                imageView.setBackgroundResource(itemBean.flag ? R.mipmap.img_erweima : R.mipmap.img_xjt);
                helper.setText(R.id.item_course_tab_title, itemBean.title);
                // Done out of total, for example "3/10".
                helper.setText(R.id.item_course_progress_img, itemBean.doX + "/" + itemBean.nums);
                RecyclerView recyclerView = helper.getView(R.id.photo_check);
                recyclerView.setVisibility(itemBean.flag ? View.VISIBLE : View.GONE);
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                // A new layout manager and adapter are built on every bind, so each
                // notifyDataSetChanged rebuilds all nested lists.
                ModuleExamAdapter mAdapter = new ModuleExamAdapter();
                recyclerView.setAdapter(mAdapter);
                mAdapter.setNewData(itemBean.childs);
                mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // A locked sub-chapter gets a dialog whose first action does nothing and
                        // whose second opens VipActivity.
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
                            chapter_id = "" + itemBean.childs.get(position).id;
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", 0);
                            bundle.putString("chapter_id", chapter_id);
                            // When every question is done, the first action opens the answer
                            // screen with the same bundle. The second asks the presenter to clear
                            // the records, and the answer screen opens from clearDoexam.
                            if (itemBean.childs.get(position).doX == itemBean.childs.get(position).nums) {
                                DialogUtil.create2BtnInfoDialog1(getActivity(), true, "提示", "是否清除做题记录重做试题", "查看解析", "继续做题", new DialogUtil.OnComfirmListening() {
                                    @Override
                                    public void confirm() {
                                        startAct(getActivity(), CommonAnswerActivity.class, bundle);
                                    }
                                }, new DialogUtil.OnComfirmListening() {
                                    @Override
                                    public void confirm() {
                                        mPresenter.clearDoexam(chapter_id,"0");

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
                // Toggles expansion of the tapped chapter only; other chapters keep their state.
                chapter.get(position).flag = !chapter.get(position).flag;
                currentIndex = position;
                mAdapter.notifyDataSetChanged();
            }
        });
        mAdapter.setEmptyView(view);
        rc_view.setAdapter(mAdapter);
    }


    @Override
    protected void initData() {
        tv_exam_all_count.setText(""+total_nums);
        tv_exam_count.setText(""+do_nums);
        pb_exam_progress.setMax(total_nums);
        pb_exam_progress.setProgress(do_nums);
        tv_exam_prggress.setText(""+do_rang+"%");
        // With a single province the switch shows no icon and ignores taps.
        if (province.size()==1){
            tv_exam_change.setNoIcon();
            tv_exam_change.setClickable(false);
        }else {
            tv_exam_change.setClickable(true);
            tv_exam_change.setIconNormal(getResources().getDrawable(R.mipmap.img_pinggu));
        }
        if (TextUtils.isEmpty(SPUtil.getString(getActivity(), "province_id"))) {
            province_id="" + province.get(0).id;
            province_name= province.get(0).title;
            tv_exam_change.setText(province_name);
        }else {
            // i counts non-matching entries, and it reaches size only when none match. For ids
            // [3,7] and saved "9", i becomes 1 and then 2, which equals size, so the first
            // province is used. For saved "7", the second entry matches and i stays at 1.
            int i = 0;
            for (int j=0;j<province.size();j++){
                // Integer.parseInt requires the saved value to be numeric text.
                if (province.get(j).id==Integer.parseInt(SPUtil.getString(getActivity(), "province_id"))){
                    province_id="" + province.get(j).id;
                    province_name= province.get(j).title;
                    tv_exam_change.setText(province_name);
                }else {
                    i++;
                }
                if (i==province.size()){
                    province_id="" + province.get(0).id;
                    province_name= province.get(0).title;
                    tv_exam_change.setText(province_name);
                }
            }
        }
        // Writes the resolved choice back, so later reads name an entry that is in the list.
        SPUtil.putString(getActivity(), "province_id",province_id);
        SPUtil.putString(getActivity(), "province_name",province_name);
        for (int i=0;i<province.size();i++){
            // isChoose ends up true only for entries whose id equals province_id.
            province.get(i).isChoose = province.get(i).id==Integer.parseInt(province_id);
        }
        if (mAdapter != null) {
            if (chapter!=null) {
                // Guards currentIndex when the new chapter list is shorter than the old one.
                if (chapter.size()>currentIndex) {
                    chapter.get(currentIndex).flag = true;
                }
            }
            mAdapter.setNewData(chapter);
        }

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_home5;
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
                // params[0] is the chosen id and params[1] its name; the popup is anchored to
                // MainActivity.main_view.
                dialog = DialogUtil.createChooseCityDailog(getActivity(), "选择城市", MainActivity.main_view, province, new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... params) {
                        province_id=params[0];
                        province_name=params[1];
                        tv_exam_change.setText(province_name);
                        SPUtil.putString(getActivity(), "province_id",province_id);
                        SPUtil.putString(getActivity(), "province_name",province_name);
                        dialog.dismiss();
                        // The fragment does not reload itself here; it only saves the choice and
                        // posts these two events.
                        mRxManager.post("EVENT_REFRESH_HODE",province_id);
                        mRxManager.post("APP_REFRESH_QIANTIJIXUN","刷新千题集训");
                    }
                });
                break;
        }
    }

    @Override
    public void clearDoexam(BaseResponse response) {
        // The response body is not read; chapter_id was set before the clear request was sent.
        Bundle bundle = new Bundle();
        bundle.putInt("type",0);
        bundle.putString("chapter_id",chapter_id);
        startAct(getActivity(), CommonAnswerActivity.class,bundle);
    }
}
