/*
 * Shows a chapter-practice screen: a summary of done, wrong and total counts with a circular
 * progress bar, and an expandable list of chapters, each holding a nested list of sections.
 * Loading is always two steps. onResume and the "CHOOSE_HOMEF_TEST" event ask the presenter for
 * subjects, and that callback then asks for chapters, whose callback fills the summary and the
 * list. Tapping a chapter opens or closes it. Tapping a section opens the answer list, offers
 * clear-and-redo (finished through the clearDoexam callback), or prompts for membership.
 */
package com.renvenia.yitiku.module.home;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.rx.BaseResponse;
import com.common.base.utils.SPUtil;
import com.renvenia.yitiku.bean.ChapterListBean;
import com.renvenia.yitiku.bean.CommonTypeBean;
import com.renvenia.yitiku.bean.ProvinceBean;
import com.renvenia.yitiku.bean.SubjectListBean;
import com.renvenia.yitiku.component.BaseFragment;
import com.renvenia.yitiku.module.home.adapter.ModuleExamAdapter2;
import com.renvenia.yitiku.module.home.contract.ChapterExercisesContract;
import com.renvenia.yitiku.module.home.presenter.ChapterExercisesPresenter;
import com.renvenia.yitiku.util.DialogUtil;
import com.renvenia.yitiku.util.Tools;
import com.renvenia.yitiku.widget.CircleProgressView;
import com.renvenia.yitiku.widget.RTextView;
import com.renvenia.yitiku.R;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class ChapterExercisesFragment extends BaseFragment<ChapterExercisesPresenter> implements ChapterExercisesContract.View {

    @BindView(R.id.rc_view)
    RecyclerView rc_view;
    @BindView(R.id.tv_xd)
    View tv_xd;
    /**
     * Outer adapter over mlists; each row's flag decides both the arrow icon and whether its
     * nested section list is visible.
     */
    private BaseQuickAdapter<ChapterListBean.ListsBean, BaseViewHolder> mAdapter;
    /**
     * Rebuilt from scratch on every getSubjectList, with one entry per public and per subject
     * item, marked selected when its id equals subject_id.
     */
    private List<CommonTypeBean> commonTypeBeans = new ArrayList<>();
    /**
     * column_id and subject_id are stored as ints in preferences and turned into strings here;
     * province_id must parse as an int in getChapterList.
     */
    private String column_id, subject_id, province_id, province_name, subject_name;
    private PopupWindow popupWindow;
    private Dialog dialog;
    private List<ProvinceBean> province;
    @BindView(R.id.c_progress)
    CircleProgressView c_progress;
    @BindView(R.id.tv_yz)
    TextView tv_yz;
    @BindView(R.id.tv_cts)
    TextView tv_cts;//错题数量
    @BindView(R.id.tv_all_count)
    TextView tv_all_count;
    @BindView(R.id.item_chapter_progress)
    TextView item_chapter_progress;
    /**
     * 当前展开的位置
     */
    private int current = 0;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_chapter_exercises;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initPresenter() {
        // Read before any request, because onResume sends column_id straight away.
        column_id = SPUtil.getInt(getActivity(), "left_id") + "";
        subject_id = SPUtil.getInt(getActivity(), "right_id") + "";
        province_id = SPUtil.getString(getActivity(), "province_id");
        province_name = SPUtil.getString(getActivity(), "province_name");
        mPresenter.setVM(this);
        // Repeats the preference reads because the selection may have changed, then starts the
        // same subject-then-chapter load as onResume.
        mRxManager.on("CHOOSE_HOMEF_TEST", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                column_id = SPUtil.getInt(getActivity(), "left_id") + "";
                subject_id = SPUtil.getInt(getActivity(), "right_id") + "";
                province_id = SPUtil.getString(getActivity(), "province_id");
                province_name = SPUtil.getString(getActivity(), "province_name");
                mPresenter.getSubjectList(column_id);
            }
        });
    }

    @Override
    public void initView() {
        setTitle("章节练习");
        View view = View.inflate(getActivity(), R.layout.activity_empty_layout, null);
        RTextView rtv_tips = view.findViewById(R.id.rtv_empty);
        rtv_tips.setText("暂无数据~");

        rc_view.setLayoutManager(new LinearLayoutManager(getActivity()));

        // convert builds a new nested adapter on every bind, so each section listener captures
        // that row's itemBean and helper.
        mAdapter = new BaseQuickAdapter<ChapterListBean.ListsBean, BaseViewHolder>(R.layout.item_chapter_list_layout, mlists) {
            @Override
            protected void convert(BaseViewHolder helper, ChapterListBean.ListsBean itemBean) {
                ImageView imageView = helper.getView(R.id.iv_chapter_arrow);
                helper.getView(R.id.v_chapter_space);
                imageView.setBackgroundResource(itemBean.flag ? R.mipmap.img_jiantou_shang : R.mipmap.img_jiantou_xia);
                helper.setText(R.id.tv_chapter_title, itemBean.title);
                // Shows done/total and a percentage; for doo 3 and numss 8 it passes 300 and 8 to
                // Tools.division with 0 as last argument, while numss 0 skips the division and
                // shows "0%".
                helper.setText(R.id.tv_chapter_progress, itemBean.doo + "/" + itemBean.numss + "            进度:" + (itemBean.numss == 0 ? "0" : Tools.division(itemBean.doo * 100, itemBean.numss, 0) + "") + "%");
                RecyclerView recyclerView = helper.getView(R.id.rc_chapter_childs);
                recyclerView.setVisibility(!itemBean.flag ? View.GONE : View.VISIBLE);
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                ModuleExamAdapter2 adapter = new ModuleExamAdapter2();
                recyclerView.setAdapter(adapter);
                adapter.setNewData(itemBean.childs);

                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter quickAdapter, View itemView, int i) {
                        // Remembered so the next getChapterList expands this same chapter again.
                        current = helper.getAdapterPosition();
                        if (itemBean.childs.get(i).is_free == 0) {
                            // Kept in fields because clearDoexam arrives later as a presenter
                            // callback and needs them to build its bundle.
                            chapter_id = itemBean.childs.get(i).id + "";
                            t_title = itemBean.childs.get(i).title;
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", 0);
                            bundle.putString("chapter_id", chapter_id);
                            bundle.putString("t_title", t_title);
                            // When every question of the section is done (doX equals nums), the
                            // user picks between clearing records and redoing, which goes through
                            // the presenter, or viewing the analysis directly.
                            if (itemBean.childs.get(i).doX == itemBean.childs.get(i).nums) {
                                DialogUtil.create2BtnInfoDialog1(getActivity(), true, "提示", "是否清除做题记录重做试题", "清除重做", "查看解析",
                                        new DialogUtil.OnComfirmListening() {
                                            @Override
                                            public void confirm() {
                                                mPresenter.clearDoexam(chapter_id, "0");
                                            }
                                        }, new DialogUtil.OnComfirmListening() {
                                            @Override
                                            public void confirm() {
                                                startAct(getActivity(), CommonAnswerListActivity.class, bundle);
                                            }
                                        });
                            } else {
                                startAct(getActivity(), CommonAnswerListActivity.class, bundle);
                            }

                        } else {
                            // A section with nonzero is_free is locked; "取消" does nothing and
                            // "购买会员" opens VipActivity.
                            DialogUtil.create2BtnInfoDialog1(mContext, true, "提示", "该试题需要解锁", "取消", "购买会员",
                                    new DialogUtil.OnComfirmListening() {
                                        @Override
                                        public void confirm() {

                                        }
                                    }, new DialogUtil.OnComfirmListening() {
                                        @Override
                                        public void confirm() {
                                            startAct(mContext, VipActivity.class);
                                        }
                                    });
                        }
                    }
                });

            }
        };

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Only this row's flag flips, so several chapters can stay open at once; the full
                // notify rebinds every row.
                mlists.get(i).flag = !mlists.get(i).flag;
                mAdapter.notifyDataSetChanged();
            }
        });
        rc_view.setAdapter(mAdapter);
        mAdapter.setEmptyView(view);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on each resume so counts reflect answers given in the answer screen.
        mPresenter.getSubjectList(column_id);
    }

    @Override
    public void getSubjectList(SubjectListBean bean) {
        // Cleared so repeated loads do not append duplicates.
        commonTypeBeans.clear();
        if (bean.publicX != null && !bean.publicX.isEmpty()) {
            for (SubjectListBean.PublicBean item : bean.publicX) {
                // subject_name keeps the title of the last match; with no match it keeps its
                // earlier value, null at first.
                commonTypeBeans.add(new CommonTypeBean(item.id, item.title, item.id.equals(subject_id)));
                if (item.id.equals(subject_id)) {
                    subject_name = item.title;
                }
            }
        }

        if (bean.subject != null && !bean.subject.isEmpty()) {
            for (SubjectListBean.SubjectBean item : bean.subject) {
                commonTypeBeans.add(new CommonTypeBean(item.id, item.title, item.id.equals(subject_id)));
                if (item.id.equals(subject_id)) {
                    subject_name = item.title;
                }
            }
        }
        // The chapter request is chained here, so it always follows a subject reload and uses the
        // ids read from preferences.
        mPresenter.getChapterList(column_id, province_id, subject_id);
    }

    private List<ChapterListBean.ListsBean> mlists = new ArrayList<>();

    @Override
    public void getChapterList(ChapterListBean bean) {
        tv_yz.setText(bean.do_nums + "");
        tv_cts.setText(bean.err_nums + "");
        tv_all_count.setText(bean.total_nums + "");
        item_chapter_progress.setText(bean.do_rang + "%");
        // Integer percentage: do_nums 37 and total_nums 120 give 3700 / 120 = 30; with total_nums
        // 0 the bar is left as it was.
        if (bean.total_nums != 0) c_progress.setProgress((bean.do_nums * 100) / (bean.total_nums));
        province = bean.province;
        // Marks only the province whose id equals province_id; Integer.parseInt throws
        // NumberFormatException if province_id is not numeric.
        for (int i = 0; i < province.size(); i++) {
            province.get(i).isChoose = province.get(i).id == Integer.parseInt(province_id);
        }
        // The click handler reads mlists by index, so this field and the adapter's data must be
        // the same list, which setNewData below ensures.
        mlists = bean.lists;
        // 新列表可能比之前展开的位置短
        if (current >= mlists.size()) current = 0;
        if (!mlists.isEmpty()) mlists.get(current).flag = true;
        //默认是展开的

        if (!mlists.isEmpty()) {
            mlists.get(current).flag = true;
            // isLast ends up true for every section except the final one in each chapter.
            for (int i = 0; i < mlists.size(); i++) {
                for (int j = 0; j < mlists.get(i).childs.size(); j++) {
                    mlists.get(i).childs.get(j).isLast = j != mlists.get(i).childs.size() - 1;
                }
            }
        }
        // Scrolls to the remembered chapter before the new data is handed to the adapter.
        rc_view.scrollToPosition(current);
        mAdapter.setNewData(mlists);
    }

    private String chapter_id, t_title;

    @Override
    public void clearDoexam(BaseResponse response) {
        // The response is not inspected; after clearing it opens the answer list with the same
        // type 0 bundle as a direct open.
        Bundle bundle = new Bundle();
        bundle.putInt("type", 0);
        bundle.putString("chapter_id", chapter_id);
        bundle.putString("t_title", t_title);
        startAct(getActivity(), CommonAnswerListActivity.class, bundle);
    }
}
