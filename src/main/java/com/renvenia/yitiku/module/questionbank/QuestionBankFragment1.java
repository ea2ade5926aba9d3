/*
 * Shows the chapter-practice list for the subject kept in shared preferences. Each chapter row
 * expands into an inner list of sections, and tapping a section opens the answer screen or, for a
 * locked one, a membership prompt. Loading runs as a chain: onResume calls updateData, which reads
 * the column, subject and province from preferences and asks the presenter for the subject list.
 * That callback builds the subject choices and requests the chapters, whose callback fills the
 * adapter. The fields mlists, current, chapter_id and t_title are shared by adapter callbacks and
 * presenter callbacks, so they carry state across these asynchronous steps.
 */
package com.renvenia.yitiku.module.questionbank;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.rx.BaseResponse;
import com.common.base.utils.SPUtil;
import com.renvenia.yitiku.bean.ChapterListBean;
import com.renvenia.yitiku.bean.CommonTypeBean;
import com.renvenia.yitiku.bean.ProvinceBean;
import com.renvenia.yitiku.bean.SubjectListBean;
import com.renvenia.yitiku.component.BaseFragment;
import com.renvenia.yitiku.module.home.CommonAnswerListActivity;
import com.renvenia.yitiku.module.home.VipActivity;
import com.renvenia.yitiku.module.home.adapter.ModuleExamAdapter1;
import com.renvenia.yitiku.module.home.contract.ChapterExercisesContract;
import com.renvenia.yitiku.module.home.presenter.ChapterExercisesPresenter;
import com.renvenia.yitiku.util.DialogUtil;
import com.renvenia.yitiku.util.Tools;
import com.renvenia.yitiku.widget.RTextView;
import com.renvenia.yitiku.R;

import java.util.ArrayList;
import java.util.List;

public class QuestionBankFragment1 extends BaseFragment<ChapterExercisesPresenter> implements ChapterExercisesContract.View {
    @BindView(R.id.rl_top)
    RelativeLayout rl_top;
    @BindView(R.id.rc_view)
    RecyclerView rc_view;
    @BindView(R.id.rtv_km)
    RTextView rtv_km;
    @BindView(R.id.tv_exam_change)
    RTextView tv_exam_change;
    /**
     * Holds the subject picker so that its own confirm callback can dismiss it.
     */
    private Dialog dialog;
    private String column_id;
    private String subject_id, subject_name;
    private String province_id, province_name;
    /**
     * Id and title of the section picked last, kept in fields because clearDoexam runs later as a
     * presenter callback and needs them to open the answer screen.
     */
    private String chapter_id;
    private String t_title;
    /**
     * Choices for the subject picker, rebuilt by getSubjectList on every load.
     */
    private List<CommonTypeBean> commonTypeBeans = new ArrayList<>();
    private List<ProvinceBean> province;
    private BaseQuickAdapter<ChapterListBean.ListsBean, BaseViewHolder> mAdapter;
    /**
     * Must be the same list the adapter holds, since the header click flips flags through it;
     * getChapterList reassigns it and passes it to setNewData in one step to keep them in line.
     */
    private List<ChapterListBean.ListsBean> mlists = new ArrayList<>();
    /**
     * Adapter position of the chapter whose section was opened last; getChapterList expands and
     * scrolls to it on the next reload, such as when the fragment resumes.
     */
    private int current = 0;
    private PopupWindow popupWindow;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_question_bank1;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setTitle("章节练习");
        // The adapter shows this view whenever it has no rows.
        View emptyView = View.inflate(getActivity(), R.layout.activity_empty_layout, null);
        RTextView emptyText = emptyView.findViewById(R.id.rtv_empty);
        emptyText.setText("暂无数据~");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rc_view.setLayoutManager(linearLayoutManager);
        (mAdapter = new BaseQuickAdapter<ChapterListBean.ListsBean, BaseViewHolder>(R.layout.item_chapter_list_layout, mlists) {
            @Override
            protected void convert(BaseViewHolder helper, ChapterListBean.ListsBean itemBean) {
                ImageView iv_change = helper.getView(R.id.iv_chapter_arrow);
                ImageView iv_jns = helper.getView(R.id.iv_chapter_state);
                View tv_two = helper.getView(R.id.v_chapter_line);
                View tv_unread_tab = helper.getView(R.id.v_chapter_space);
                iv_change.setBackgroundResource(itemBean.flag ? R.mipmap.img_jiantou_shang : R.mipmap.img_jiantou_xia);
                iv_jns.setBackgroundResource(itemBean.flag ? R.mipmap.img_zhankai_shang : R.mipmap.img_zhankai_xia);
                tv_two.setVisibility(itemBean.flag ? View.VISIBLE : View.GONE);
                tv_unread_tab.setVisibility(itemBean.flag ? View.GONE : View.VISIBLE);
                // Progress reads done/total and then a percent. When nums is 0 the percent is
                // written as 0 and no division is done. For doX 3 and nums 8, Tools.division
                // receives 300 and 8 with scale 0.
                helper.setText(R.id.tv_chapter_title, itemBean.title)
                        .setText(R.id.tv_chapter_progress, itemBean.doX + "/" + itemBean.nums + "            进度:" + (itemBean.nums == 0 ? "0" : Tools.division(itemBean.doX * 100, itemBean.nums, 0)) + "%");
                RecyclerView photoCheckView = helper.getView(R.id.rc_chapter_childs);
                photoCheckView.setVisibility(itemBean.flag ? View.VISIBLE : View.GONE);
                LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getActivity());
                photoCheckView.setLayoutManager(linearLayoutManager1);
                // A new inner adapter is made on every bind, so the section listener below
                // captures this row's itemBean; this local mAdapter hides the field of the same
                // name.
                ModuleExamAdapter1 mAdapter = new ModuleExamAdapter1();
                photoCheckView.setAdapter(mAdapter);
                mAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter baseAdapter, View itemView, int position) {
                        // Remembered so that the same chapter is expanded again after the list
                        // reloads.
                        current = helper.getAdapterPosition();
                        // Only sections whose is_free is 0 open; any other value leads to the
                        // unlock dialog instead.
                        if (itemBean.childs.get(position).is_free == 0) {
                            chapter_id = itemBean.childs.get(position).id + "";
                            t_title = itemBean.childs.get(position).title;
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", 0);
                            bundle.putString("chapter_id", chapter_id);
                            bundle.putString("t_title", t_title);
                            // When every question is done (doX equals nums), a dialog offers two
                            // paths. The first listener opens the answer list as it is. The second
                            // asks the presenter to clear the record, and clearDoexam then opens
                            // the answer list.
                            if (itemBean.childs.get(position).doX == itemBean.childs.get(position).nums) {
                                DialogUtil.create2BtnInfoDialog1(getActivity(), true, "提示", "是否清除做题记录重做试题", "查看解析", "继续做题", new DialogUtil.OnComfirmListening() {
                                    @Override
                                    public void confirm() {
                                        startAct(getActivity(), CommonAnswerListActivity.class, bundle);
                                    }
                                }, new DialogUtil.OnComfirmListening() {
                                    @Override
                                    public void confirm() {
                                        mPresenter.clearDoexam(chapter_id, "0");
                                    }
                                });
                            } else {
                                startAct(getActivity(), CommonAnswerListActivity.class, bundle);
                            }
                        } else {
                            // The first listener does nothing; only the second acts, by opening
                            // VipActivity.
                            DialogUtil.create2BtnInfoDialog1(mContext, true, "提示", "该试题需要解锁",  "取消","购买会员",
                                    new DialogUtil.OnComfirmListening() {
                                        @Override
                                        public void confirm() {

                                        }
                                    },
                                    new DialogUtil.OnComfirmListening() {
                                        @Override
                                        public void confirm() {
                                            startAct(mContext, VipActivity.class);
                                        }
                                    });
                        }

                    }
                });
                // Fills the inner list with this chapter's sections.
                mAdapter.setNewData(itemBean.childs);

            }


        }).setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Tapping a chapter header flips only its own flag, so several chapters can be
                // open at once. The whole list is redrawn, which runs convert again to expand or
                // collapse the row.
                mlists.get(i).flag = !mlists.get(i).flag;
                mAdapter.notifyDataSetChanged();
            }
        });
        rc_view.setAdapter(mAdapter);
        mAdapter.setEmptyView(emptyView);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so the stored selection and freshly fetched chapter counts are
        // applied each time the fragment returns.
        updateData();
    }

    @Override
    public void updateData() {
        // Column and subject ids are stored as ints and turned into strings for the presenter
        // calls.
        column_id = SPUtil.getInt(getActivity(), "left_id") + "";
        subject_id = SPUtil.getInt(getActivity(), "right_id") + "";
        province_id = SPUtil.getString(getActivity(), "province_id");
        province_name = SPUtil.getString(getActivity(), "province_name");
        tv_exam_change.setText(province_name);
        // Starts the load chain; chapters are requested only after the subject list arrives in
        // getSubjectList.
        mPresenter.getSubjectList(column_id);
    }

    /**
     * Clicks on both bound views arrive here and pass straight to the base class.
     */
    @Override
    @OnClick({R.id.rl_top, R.id.tv_exam_change})
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.rl_top:
                // Picking a subject saves it under right_id and right_name, so updateData restores
                // it later. It then reloads only the chapters and skips the subject list.
                dialog = DialogUtil.createChooseCourseTypeDailog1(getActivity(), commonTypeBeans, new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... values) {
                        subject_id = values[0];
                        subject_name = values[1];
                        // parseInt expects the picker's first value to be a numeric id.
                        SPUtil.putInt(getActivity(), "right_id", Integer.parseInt(subject_id));
                        SPUtil.putString(getActivity(), "right_name", subject_name);
                        rtv_km.setText(subject_name);
                        dialog.dismiss();
                        mPresenter.getChapterList(column_id, province_id, subject_id);

                    }
                });
                break;
        }
    }

    @Override
    public void getSubjectList(SubjectListBean data) {
        // Public subjects are added before the other subjects. The entry whose id equals
        // subject_id is marked chosen and supplies subject_name; if no entry matches, subject_name
        // keeps its earlier value.
        commonTypeBeans.clear();
        if (data.publicX != null && !data.publicX.isEmpty()) {
            for (SubjectListBean.PublicBean publicBean : data.publicX) {
                commonTypeBeans.add(new CommonTypeBean(publicBean.id, publicBean.title, publicBean.id.equals(subject_id) ? true : false));
                if (publicBean.id.equals(subject_id)) {
                    subject_name = publicBean.title;
                }
            }
        }
        if (data.subject != null && !data.subject.isEmpty()) {
            for (SubjectListBean.SubjectBean subjectBean : data.subject) {
                commonTypeBeans.add(new CommonTypeBean(subjectBean.id, subjectBean.title, subjectBean.id.equals(subject_id) ? true : false));
                if (subjectBean.id.equals(subject_id)) {
                    subject_name = subjectBean.title;
                }
            }
        }
        // Chapters for the stored subject are requested whether or not it appeared in either list.
        mPresenter.getChapterList(column_id, province_id, subject_id);
    }

    @Override
    public void getChapterList(ChapterListBean data) {
        rtv_km.setText("当前科目:" + subject_name);
        province = data.province;
        // With a single province there is nothing to switch to, so the switch loses its icon and
        // is disabled.
        if (province.size() == 1) {
            tv_exam_change.setNoIcon();
            tv_exam_change.setEnabled(false);
        }
        // Marks the stored province as chosen; province_id is parsed for each entry and compared
        // with the int id.
        for (int i = 0; i < province.size(); i++) {
            province.get(i).isChoose = province.get(i).id == Integer.parseInt(province_id) ? true : false;
        }
        mlists = data.lists;
        if (!mlists.isEmpty()) {
            // the remembered position may belong to a longer list of another subject
            if (current >= mlists.size()) {
                current = 0;
            }
            // Only the remembered chapter is forced open; every other chapter keeps the flag it
            // has in the fresh data.
            mlists.get(current).flag = true;
            for (int i = 0; i < mlists.size(); i++) {
                for (int j = 0; j < mlists.get(i).childs.size(); j++) {
                    mlists.get(i).childs.get(j).isLast = j == mlists.get(i).childs.size() - 1 ? false : true;
                }
            }
        }
        rc_view.scrollToPosition(current);
        mAdapter.setNewData(mlists);
    }

    @Override
    public void clearDoexam(BaseResponse data) {
        // Runs after the presenter clears the record. It opens the answer list for the section
        // saved in chapter_id and t_title, using the same type 0 bundle as a direct open.
        Bundle bundle = new Bundle();
        bundle.putInt("type", 0);
        bundle.putString("chapter_id", chapter_id);
        bundle.putString("t_title", t_title);
        startAct(getActivity(), CommonAnswerListActivity.class, bundle);
    }
}
