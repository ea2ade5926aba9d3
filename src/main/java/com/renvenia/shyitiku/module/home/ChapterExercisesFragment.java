/*
 * Shows the chapter-practice screen: summary counters, a circular progress view and an expandable
 * list of chapters, each with a nested list of child exercises. Column, subject and province ids
 * are read from SPUtil on presenter setup and again on the "CHOOSE_HOMEF_TEST" event. Each
 * onResume asks the presenter for the subject list, and the getSubjectList callback then asks for
 * the chapter list, whose getChapterList callback fills the screen. Tapping a chapter row toggles
 * its expansion; tapping a child opens CommonAnswerListActivity, first offering to clear records
 * when every question is done, or shows a membership dialog when the child is not free.
 */
package com.renvenia.shyitiku.module.home;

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
import com.renvenia.shyitiku.bean.ChapterListBean;
import com.renvenia.shyitiku.bean.CommonTypeBean;
import com.renvenia.shyitiku.bean.ProvinceBean;
import com.renvenia.shyitiku.bean.SubjectListBean;
import com.renvenia.shyitiku.component.BaseFragment;
import com.renvenia.shyitiku.module.home.adapter.ModuleExamAdapter2;
import com.renvenia.shyitiku.module.home.contract.ChapterExercisesContract;
import com.renvenia.shyitiku.module.home.presenter.ChapterExercisesPresenter;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.util.Tools;
import com.renvenia.shyitiku.widget.CircleProgressView;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class ChapterExercisesFragment extends BaseFragment<ChapterExercisesPresenter> implements ChapterExercisesContract.View {
    @BindView(R.id.rc_child_course_progress)
    RecyclerView rc_view;
    @BindView(R.id.tv_sc_name)
    View tv_xd;
    @BindView(R.id.button_preview)
    CircleProgressView c_progress;
    @BindView(R.id.tv_spjx_count)
    TextView tv_yz;
    @BindView(R.id.tt_appdownloader_download_success_size)
    TextView tv_cts;
    @BindView(R.id.textStart)
    TextView tv_all_count;
    @BindView(R.id.img_two2)
    TextView item_chapter_progress;
    private PopupWindow popupWindow;
    private Dialog dialog;
    /**
     * The three ids come from SPUtil; chapter_id and t_title hold the last tapped child so the
     * clearDoexam callback can open the same exercise after the records are cleared.
     */
    private String column_id, subject_id, province_id, province_name, subject_name, chapter_id,t_title;

    /**
     * Rebuilt on every getSubjectList call with one entry per public or normal subject, flagged
     * when its id equals subject_id.
     */
    private List<CommonTypeBean> commonTypeBeans = new ArrayList<>();
    private BaseQuickAdapter<ChapterListBean.ListsBean, BaseViewHolder> mAdapter;

    private List<ProvinceBean> province;
    /**
     * Backs mAdapter; getChapterList replaces it with the server list and hands the same list to
     * the adapter, so the row toggle listener edits what is displayed.
     */
    private List<ChapterListBean.ListsBean> mlists = new ArrayList<>();
    /**
     * Adapter position of the chapter whose child was last tapped; getChapterList re-expands and
     * scrolls to it after a reload.
     */
    private int current = 0;

    @Override
    protected int getLayoutResource() {
        return R.layout.dialog_tiwen_layout;
    }

    @Override
    public void initPresenter() {
        // SPUtil stores these ids as ints, so concatenation turns them into strings, e.g. 5
        // becomes "5".
        column_id = SPUtil.getInt(getActivity(), "left_id") + "";
        subject_id = SPUtil.getInt(getActivity(), "right_id") + "";
        province_id = SPUtil.getString(getActivity(), "province_id");
        province_name = SPUtil.getString(getActivity(), "province_name");
        // The presenter needs its view before any request, including the ones made by onResume.
        mPresenter.setVM(this);
        // On this event the stored selection is re-read and the subject then chapter loading chain
        // restarts.
        mRxManager.on("CHOOSE_HOMEF_TEST", new Consumer<String>() {
            @Override
            public void accept(String o) throws Exception {
                column_id = SPUtil.getInt(getActivity(), "left_id") + "";
                subject_id = SPUtil.getInt(getActivity(), "right_id") + "";
                province_id = SPUtil.getString(getActivity(), "province_id");
                province_name = SPUtil.getString(getActivity(), "province_name");
                mPresenter.getSubjectList(column_id);
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initView() {
        setTitle("章节练习");

        // Inflated once and given to the adapter as its empty view, shown when the chapter list is
        // empty.
        View notDataView = View.inflate(getActivity(), R.layout.activity_download_video_layout, null);
        RTextView tv_view = notDataView.findViewById(R.id.rl_view);
        tv_view.setText("暂无数据~");
        rc_view.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new BaseQuickAdapter<ChapterListBean.ListsBean, BaseViewHolder>(R.layout.item_img_layout1, mlists) {
            @Override
            protected void convert(final BaseViewHolder helper, final ChapterListBean.ListsBean itemBean) {
                ImageView img_xiazai_pause = helper.getView(R.id.item_course_progress_time);
                helper.getView(R.id.tv_unread_tab_home);
                img_xiazai_pause.setBackgroundResource(itemBean.flag ? R.mipmap.img_dz : R.mipmap.img_xiazai_pause);
                helper.setText(R.id.item_course_tab_title, itemBean.title);
                // The numss == 0 check yields "0" without calling Tools.division; otherwise the
                // done count times 100 and the total are passed in, e.g. 3 of 12 passes 300 and 12
                // with a last argument of 0.
                helper.setText(R.id.item_course_progress_img, itemBean.doo + "/" + itemBean.numss + "            进度:" + (itemBean.numss == 0 ? "0" : Tools.division(itemBean.doo * 100, itemBean.numss, 0)) + "%");
                // A new nested adapter is built on every bind; the nested list is visible only
                // while the chapter's flag is true.
                RecyclerView recyclerView = helper.getView(R.id.photo_check);
                recyclerView.setVisibility(itemBean.flag ? View.VISIBLE : View.GONE);
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                final ModuleExamAdapter2 adapter = new ModuleExamAdapter2();
                recyclerView.setAdapter(adapter);
                adapter.setNewData(itemBean.childs);

                adapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter it, View view, int position) {
                        // Remembering the chapter position lets the next getChapterList keep this
                        // chapter expanded.
                        current = helper.getAdapterPosition();
                        // Only children with is_free equal to 0 open; every other value leads to
                        // the unlock dialog.
                        if (itemBean.childs.get(position).is_free == 0){
                            chapter_id = itemBean.childs.get(position).id + "";
                            t_title = itemBean.childs.get(position).title;
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", 0);
                            bundle.putString("chapter_id", chapter_id);
                            bundle.putString("t_title", t_title);
                            // When the done count equals the total, the first button clears
                            // records through the presenter and the answer list opens from
                            // clearDoexam; the second opens it directly.
                            if (itemBean.childs.get(position).doX == itemBean.childs.get(position).nums){
                                DialogUtil.create2BtnInfoDialog1(getActivity(), true, "提示", "是否清除做题记录重做试题", "清除重做", "查看解析", new DialogUtil.OnComfirmListening() {

                                    @Override
                                    public void confirm() {
                                        mPresenter.clearDoexam(chapter_id, "0");
                                    }
                                }, new DialogUtil.OnComfirmListening() {

                                    @Override
                                    public void confirm() {
                                       startAct(getActivity(), CommonAnswerListActivity.class,bundle);
                                    }
                                });
                            } else {
                                startAct(getActivity(), CommonAnswerListActivity.class,bundle);
                            }

                        } else {
                            // The first button's listener is empty, so it only closes the dialog;
                            // the second opens VipActivity.
                            DialogUtil.create2BtnInfoDialog1(mContext, true, "提示", "该试题需要解锁", "取消", "购买会员", new DialogUtil.OnComfirmListening() {
                                    
                                    @Override
                                    public void confirm() {
                                    }
                                }, new DialogUtil.OnComfirmListening() {
                                    
                                    @Override
                                    public void confirm() {
                                        startAct(mContext, VipActivity.class);
                                    }
                                }
                            );
                        }

                    }
                });

            }
        };

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // notifyDataSetChanged rebinds every row, so each nested adapter is rebuilt with
                // the new flag.
                mlists.get(position).flag = !mlists.get(position).flag;
                mAdapter.notifyDataSetChanged();
            }
        });
        rc_view.setAdapter(mAdapter);
        mAdapter.setEmptyView(notDataView);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume refreshes counts after returning from an answer screen.
        mPresenter.getSubjectList(column_id);
    }

    @Override
    public void getSubjectList(SubjectListBean subjectListBean) {
        // Cleared first so repeated loads do not append duplicate entries.
        commonTypeBeans.clear();
        // Entries from publicX and then subject are merged; subject_name takes the title whose id
        // matches subject_id and keeps its old value when none matches.
        if (subjectListBean.publicX != null && !subjectListBean.publicX.isEmpty()) {
            for (SubjectListBean.PublicBean subjectBean : subjectListBean.publicX) {
                commonTypeBeans.add(new CommonTypeBean(subjectBean.id, subjectBean.title, subjectBean.id.equals(subject_id)));
                if (subjectBean.id.equals(subject_id)) {
                    subject_name = subjectBean.title;
                }
            }
        }
        if (subjectListBean.subject != null && !subjectListBean.subject.isEmpty()) {
            for (SubjectListBean.SubjectBean subjectBean : subjectListBean.subject) {
                commonTypeBeans.add(new CommonTypeBean(subjectBean.id, subjectBean.title, subjectBean.id.equals(subject_id)));
                if (subjectBean.id.equals(subject_id)) {
                    subject_name = subjectBean.title;
                }
            }
        }
        // The chapter request always follows the subject list, with the current column, province
        // and subject.
        mPresenter.getChapterList(column_id, province_id, subject_id);
    }

    @Override
    public void getChapterList(ChapterListBean bean) {
        tv_yz.setText(bean.do_nums + "");
        tv_cts.setText(bean.err_nums + "");
        tv_all_count.setText(bean.total_nums + "");
        item_chapter_progress.setText(bean.do_rang + "%");
        // Skipped when the total is 0; integer division truncates, e.g. 7 done of 30 gives 23.
        if (bean.total_nums != 0) {
            c_progress.setProgress((bean.do_nums * 100 / bean.total_nums));
        }
        province = bean.province;
        for (int i = 0; i < province.size(); i++) {
            // Marks only the province whose id equals the stored province_id parsed as an int.
            province.get(i).isChoose = province.get(i).id == Integer.parseInt(province_id);
        }
        mlists = bean.lists;
        // Resets to the first chapter when the new list is shorter, e.g. current 5 with 3 chapters
        // becomes 0.
        if (current >= mlists.size()) {
            current = 0;
        }
        if (!mlists.isEmpty()) {
            mlists.get(current).flag = true;
        }

        if (!mlists.isEmpty()) {
            mlists.get(current).flag = true;
            // Every child except the last one of its chapter is marked with isLast = true
            for (int i = 0; i < mlists.size(); i++) {
                for (int j = 0; j < mlists.get(i).childs.size(); j++) {
                    mlists.get(i).childs.get(j).isLast = j != mlists.get(i).childs.size() - 1;
                }
            }
        }
        // Scrolls to the remembered chapter before the new data is set.
        rc_view.scrollToPosition(current);
        mAdapter.setNewData(mlists);

    }

    /**
     * The response body is not read; success only opens the answer list for the chapter_id and
     * t_title saved when the child was tapped.
     */
    @Override
    public void clearDoexam(BaseResponse exam) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 0);
        bundle.putString("chapter_id", chapter_id);
        bundle.putString("t_title", t_title);
        startAct(getActivity(), CommonAnswerListActivity.class,bundle);
    }
}
