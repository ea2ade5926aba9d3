/*
 * Shows the chapter-practice list for the subject and province saved in SPUtil, and opens chapter
 * exercises or the member purchase screen from it. On each resume, updateData reads the saved ids
 * and asks the presenter for subjects; getSubjectList then requests chapters, and getChapterList
 * fills the outer adapter, whose rows each hold a nested chapter list. The field current links the
 * calls: a child click records its row, and the next chapter load expands and scrolls to that row.
 * Picking a subject saves it, resets current to 0 and reloads the chapters.
 */
package com.renvenia.jjyitiku.module.questionbank;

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
import com.renvenia.jjyitiku.bean.ChapterListBean;
import com.renvenia.jjyitiku.bean.CommonTypeBean;
import com.renvenia.jjyitiku.bean.ProvinceBean;
import com.renvenia.jjyitiku.bean.SubjectListBean;
import com.renvenia.jjyitiku.component.BaseFragment;
import com.renvenia.jjyitiku.module.home.CommonAnswerListActivity;
import com.renvenia.jjyitiku.module.home.VipActivity;
import com.renvenia.jjyitiku.module.home.adapter.ModuleExamAdapter1;
import com.renvenia.jjyitiku.module.home.contract.ChapterExercisesContract;
import com.renvenia.jjyitiku.module.home.presenter.ChapterExercisesPresenter;
import com.renvenia.jjyitiku.util.DialogUtil;
import com.renvenia.jjyitiku.util.Tools;
import com.renvenia.jjyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

import java.util.ArrayList;
import java.util.List;

public class QuestionBankFragment1 extends BaseFragment<ChapterExercisesPresenter> implements ChapterExercisesContract.View {


    @BindView(R.id.rl_content)
    RelativeLayout rl_top;
    @BindView(R.id.rc_child_course_progress)
    RecyclerView rc_view;
    @BindView(R.id.rtv_bottom)
    RTextView rtv_km;
    @BindView(R.id.tv_btn_two)
    RTextView tv_exam_change;

    /**
     * Filled by updateData from SPUtil on every resume, so values chosen elsewhere and saved there
     * replace these each time the fragment returns.
     */
    private String column_id, subject_id, subject_name, province_id, province_name;

    /**
     * Options for the subject chooser dialog, rebuilt in getSubjectList with the saved subject
     * marked as selected.
     */
    private List<CommonTypeBean> commonTypeBeans = new ArrayList<>();
    private Dialog dialog;
    private List<ProvinceBean> province;
    /**
     * Reassigned in getChapterList to the list handed to the adapter, so the row click handler
     * indexes the same list the adapter shows.
     */
    private List<ChapterListBean.ListsBean> mlists = new ArrayList<>();
    private BaseQuickAdapter<ChapterListBean.ListsBean, BaseViewHolder> mAdapter;
    /**
     * chapter_id and t_title keep the last clicked child so clearDoexam can build the same bundle
     * once the presenter answers.
     */
    private String chapter_id;
    private PopupWindow popupWindow;
    /**
     * Outer row that is expanded after a reload; set on child click and reset to 0 when the
     * subject changes.
     */
    private int current = 0;
    private String t_title;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_mine3;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initPresenter() {
        // Hands this view to the presenter so its results come back through getSubjectList,
        // getChapterList and clearDoexam.
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setTitle("章节练习");
        // Placeholder shown when the list is empty; it is attached after the adapter is set at the
        // end of initView.
        View emptyView = View.inflate(getActivity(), R.layout.activity_download_video_layout, null);
        RTextView noData = emptyView.findViewById(R.id.rl_view);
        noData.setText("暂无数据~");
        rc_view.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The outer list is built over mlists; each row's flag decides whether it is expanded.
        mAdapter = new BaseQuickAdapter<ChapterListBean.ListsBean, BaseViewHolder>(R.layout.item_img_layout, mlists) {
            @Override
            protected void convert(BaseViewHolder helper, ChapterListBean.ListsBean itemBean) {
                ImageView item_course_progress_time = helper.getView(R.id.item_course_progress_time);
                ImageView img_change = helper.getView(R.id.img_change);
                View tv_two = helper.getView(R.id.tv_two);
                View tv_unread_tab_home = helper.getView(R.id.tv_unread_tab_home);
                // An expanded row (flag true) swaps both icons, shows tv_two and the nested list,
                // and hides tv_unread_tab_home.
                item_course_progress_time.setBackgroundResource(itemBean.flag ? R.mipmap.img_erweima : R.mipmap.img_xjt);
                img_change.setBackgroundResource(itemBean.flag ? R.mipmap.img_jiexi2 : R.mipmap.img_gdtq);
                tv_two.setVisibility(itemBean.flag ? View.VISIBLE : View.GONE);
                tv_unread_tab_home.setVisibility(itemBean.flag ? View.GONE : View.VISIBLE);
                helper.setText(R.id.item_course_tab_title, itemBean.title);
                // Percentage is doX*100 over nums through Tools.division with 0 as its last
                // argument; for example, 3 of 8 done passes 300 and 8. A chapter with nums 0 shows
                // 0 and does not divide.
                helper.setText(R.id.item_course_progress_img, itemBean.doX + "/" + itemBean.nums + "            进度:" + (itemBean.nums == 0 ? "0" : Tools.division(itemBean.doX * 100, itemBean.nums, 0)) + "%");
                RecyclerView photo_check = (RecyclerView) helper.getView(R.id.photo_check);
                photo_check.setVisibility(itemBean.flag ? View.VISIBLE : View.GONE);
                // A new layout manager and nested adapter are made on every bind, so the child
                // list always matches this row's childs.
                photo_check.setLayoutManager(new LinearLayoutManager(QuestionBankFragment1.this.getActivity()));
                ModuleExamAdapter1 adapter = new ModuleExamAdapter1();
                photo_check.setAdapter(adapter);
                adapter.setNewData(itemBean.childs);
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter childAdapter, View childView, int position) {
                        // Takes the row position at click time rather than at bind time, so
                        // getChapterList reopens this row after the exercise screen returns.
                        current = helper.getAdapterPosition();
                        // Only children with is_free equal to 0 open directly; any other value
                        // shows the unlock prompt.
                        if (itemBean.childs.get(position).is_free == 0) {
                            chapter_id = itemBean.childs.get(position).id + "";
                            t_title = itemBean.childs.get(position).title;
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", 0);
                            bundle.putString("chapter_id", chapter_id);
                            bundle.putString("t_title", t_title);
                            // When every question is done (doX equals nums), a choice is offered.
                            // The first listener opens the answer list as is. The second asks the
                            // presenter to clear the records, and clearDoexam then opens the list.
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
                            DialogUtil.create2BtnInfoDialog1(mContext, true, "提示", "该试题需要解锁", "取消", "购买会员", new DialogUtil.OnComfirmListening() {
                                @Override
                                public void confirm() {

                                }
                            }, new DialogUtil.OnComfirmListening() {
                                @Override
                                public void confirm() {
                                    // The second listener of the unlock prompt opens VipActivity;
                                    // the first does nothing.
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
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Toggles the row's expanded state; notifyDataSetChanged rebinds every row, so
                // convert redraws its icons and nested list.
                mlists.get(position).flag = !mlists.get(position).flag;
                mAdapter.notifyDataSetChanged();
            }
        });
        rc_view.setAdapter(mAdapter);
        mAdapter.setEmptyView(emptyView);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume refreshes the progress counts after returning from an exercise.
        updateData();
    }

    @Override
    public void updateData() {
        column_id = SPUtil.getInt(getActivity(), "left_id") + "";
        subject_id = SPUtil.getInt(getActivity(), "right_id") + "";
        province_id = SPUtil.getString(getActivity(), "province_id");
        province_name = SPUtil.getString(getActivity(), "province_name");
        tv_exam_change.setText(province_name);
        // Starts the chain: the subject list comes back in getSubjectList, which then requests the
        // chapters.
        mPresenter.getSubjectList(column_id);
    }

    @OnClick({R.id.rl_content, R.id.tv_btn_two})
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        switch (v.getId()) {
            case R.id.rl_content:
                dialog = DialogUtil.createChooseCourseTypeDailog1(getActivity(), commonTypeBeans, new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... data) {
                        // As used here, data[0] is the subject id and data[1] its name; the id
                        // must parse as an int to be saved.
                        subject_id = data[0];
                        subject_name = data[1];
                        // Saving to right_id makes the choice survive, because updateData reads
                        // this key on the next resume.
                        SPUtil.putInt(getActivity(), "right_id", Integer.parseInt(subject_id));
                        SPUtil.putString(getActivity(), "right_name", subject_name);
                        rtv_km.setText(subject_name);
                        dialog.dismiss();
                        // A new subject has different chapters, so expansion restarts at the first
                        // row.
                        current = 0;
                        mPresenter.getChapterList(column_id, province_id, subject_id);
                    }
                });
                break;

        }
    }

    @Override
    public void getSubjectList(SubjectListBean bean) {
        commonTypeBeans.clear();
        if (bean.publicX != null && !bean.publicX.isEmpty())
            for (SubjectListBean.PublicBean b : bean.publicX) {
                // Public subjects are listed first, then the others. The entry whose id equals the
                // saved subject_id is marked selected and gives subject_name.
                commonTypeBeans.add(new CommonTypeBean(b.id, b.title, b.id.equals(subject_id)));
                if (b.id.equals(subject_id))
                    subject_name = b.title;
            }
        if (bean.subject != null && !bean.subject.isEmpty())
            for (SubjectListBean.SubjectBean b : bean.subject) {
                commonTypeBeans.add(new CommonTypeBean(b.id, b.title, b.id.equals(subject_id)));
                if (b.id.equals(subject_id))
                    subject_name = b.title;
            }
        // Chapters are only requested after the subject list arrives, so subject_name is set
        // before getChapterList shows it.
        mPresenter.getChapterList(column_id, province_id, subject_id);
    }

    @Override
    public void getChapterList(ChapterListBean bean) {
        rtv_km.setText("当前科目:" + subject_name);
        province = bean.province;
        // With a single province there is nothing to switch to, so the province button loses its
        // icon and is disabled.
        if (province.size() == 1) {
            tv_exam_change.setNoIcon();
            tv_exam_change.setEnabled(false);
        }
        for (int i = 0; i < province.size(); i++) {
            // Marks the province whose int id equals the saved province_id string parsed to int.
            province.get(i).isChoose = (province.get(i).id == Integer.parseInt(province_id));
        }
        mlists = bean.lists;
        if (!mlists.isEmpty()) {
            // Re-expands the row at current, the last clicked row or 0 after a subject change.
            mlists.get(current).flag = true;
            for (int i = 0; i < mlists.size(); i++) {
                for (int j = 0; j < mlists.get(i).childs.size(); j++) {
                    // Sets isLast to true for every child except the final one; with three
                    // children it gives true, true, false.
                    mlists.get(i).childs.get(j).isLast = !(j == mlists.get(i).childs.size() - 1);
                }
            }
        }
        // Scrolls to the expanded row before the data is replaced, so the user lands back where
        // they were.
        rc_view.scrollToPosition(current);
        mAdapter.setNewData(mlists);
    }

    @Override
    public void clearDoexam(BaseResponse bean) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 0);
        bundle.putString("chapter_id", chapter_id);
        bundle.putString("t_title", t_title);
        // Runs after the presenter confirms the records were cleared, opening the exercises with
        // the chapter saved at click time.
        startAct(getActivity(), CommonAnswerListActivity.class, bundle);
    }
}
