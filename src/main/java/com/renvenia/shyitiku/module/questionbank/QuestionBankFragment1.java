/*
 * Shows the chapter list for the subject saved in SPUtil preferences, where each chapter row
 * expands to show its sections, and routes a tap on a section either to the answer screen or to a
 * membership purchase. Each onResume runs updateData, which reads the saved ids and asks the
 * presenter for subjects. The getSubjectList callback rebuilds the subject choices and requests
 * chapters. The getChapterList callback then fills the adapter. Choosing a subject in the dialog
 * saves it and requests chapters directly. Redoing a finished section goes through clearDoexam on
 * the presenter, whose callback opens the answer screen with the fields saved at tap time.
 */
package com.renvenia.shyitiku.module.questionbank;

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
import com.renvenia.shyitiku.bean.ChapterListBean;
import com.renvenia.shyitiku.bean.CommonTypeBean;
import com.renvenia.shyitiku.bean.ProvinceBean;
import com.renvenia.shyitiku.bean.SubjectListBean;
import com.renvenia.shyitiku.component.BaseFragment;
import com.renvenia.shyitiku.module.home.CommonAnswerListActivity;
import com.renvenia.shyitiku.module.home.VipActivity;
import com.renvenia.shyitiku.module.home.adapter.ModuleExamAdapter1;
import com.renvenia.shyitiku.module.home.contract.ChapterExercisesContract;
import com.renvenia.shyitiku.module.home.presenter.ChapterExercisesPresenter;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.util.Tools;
import com.renvenia.shyitiku.widget.RTextView;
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

    private PopupWindow popupWindow;
    private Dialog dialog;
    /**
     * Ids are kept as strings because the presenter calls take strings; column_id and subject_id
     * come from ints stored in preferences.
     */
    private String column_id;
    private String chapter_id;
    private String t_title;
    private String subject_id;
    private String subject_name;
    private String province_id;
    private String province_name;
    /**
     * Choices offered by the subject dialog, rebuilt on each getSubjectList callback.
     */
    private List<CommonTypeBean> commonTypeBeans = new ArrayList<>();
    private BaseQuickAdapter<ChapterListBean.ListsBean, BaseViewHolder> mAdapter;
    /**
     * Replaced by the server's list on each getChapterList, and the same list is passed to the
     * adapter, so the row click listener and the adapter work on one list.
     */
    private List<ChapterListBean.ListsBean> mlists = new ArrayList<>();
    private List<ProvinceBean> province;
    /**
     * Adapter position of the last chapter whose section was tapped; it is expanded and scrolled
     * to on the next load, so returning from the answer screen shows the same chapter.
     */
    private int current = 0;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setTitle("章节练习");
        //无数据时显示的界面
        View view = View.inflate(getActivity(), R.layout.activity_download_video_layout, null);
        RTextView viewById = view.findViewById(R.id.rl_view);
        viewById.setText("暂无数据~");
        rc_view.setLayoutManager(new LinearLayoutManager(getActivity()));
        (mAdapter = new BaseQuickAdapter<ChapterListBean.ListsBean, BaseViewHolder>(R.layout.item_img_layout, mlists) {
            @Override
            protected void convert(BaseViewHolder helper, ChapterListBean.ListsBean itemBean) {
                ImageView iv_img = helper.getView(R.id.item_course_progress_time);
                ImageView iv_rr = helper.getView(R.id.img_change);
                View tv_two = helper.getView(R.id.tv_two);
                View tv_unread_num = helper.getView(R.id.tv_unread_tab_home);
                // The item's flag drives expansion: it swaps the icons, shows the section list and
                // hides the tv_unread_tab_home view.
                iv_img.setBackgroundResource(itemBean.flag ? R.mipmap.img_dz : R.mipmap.img_xiazai_pause);
                iv_rr.setBackgroundResource(itemBean.flag ? R.mipmap.img_jiexi : R.mipmap.img_freebie);
                tv_two.setVisibility(itemBean.flag ? View.VISIBLE : View.GONE);
                tv_unread_num.setVisibility(itemBean.flag ? View.GONE : View.VISIBLE);
                helper.setText(R.id.item_course_tab_title, itemBean.title);
                // A count of 0 is shown as 0 directly, so no division by zero happens. Otherwise
                // doX*100 and nums go to Tools.division; for example, 3 of 8 done passes 300 and
                // 8.
                helper.setText(R.id.item_course_progress_img, itemBean.doX + "/" + itemBean.nums + "            进度:" + (itemBean.nums == 0 ? "0" : Tools.division(itemBean.doX * 100, itemBean.nums, 0)) + "%");
                RecyclerView rc_view = helper.getView(R.id.photo_check);
                rc_view.setVisibility(itemBean.flag ? View.VISIBLE : View.GONE);
                // A fresh nested adapter is built on every bind, so a recycled row never keeps
                // another chapter's sections.
                rc_view.setLayoutManager(new LinearLayoutManager(getActivity()));
                ModuleExamAdapter1 moduleExamAdapter1 = new ModuleExamAdapter1();
                rc_view.setAdapter(moduleExamAdapter1);
                moduleExamAdapter1.setNewData(itemBean.childs);
                moduleExamAdapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                        current = helper.getAdapterPosition();
                        // An is_free value of 0 opens the section; any other value shows the
                        // unlock dialog.
                        if (itemBean.childs.get(i).is_free == 0) {
                            //去做对应的题目
                            chapter_id = itemBean.childs.get(i).id + "";
                            t_title = itemBean.childs.get(i).title;
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", 0);
                            bundle.putString("chapter_id", chapter_id);
                            bundle.putString("t_title", t_title);
                            // When every question is done (doX equals nums), a dialog asks first:
                            // the first button opens the answers, the second clears the record
                            // through the presenter.
                            if (itemBean.childs.get(i).doX == itemBean.childs.get(i).nums) {
                                DialogUtil.create2BtnInfoDialog1(getActivity(), true, "提示", "是否清除做题记录重做试题", "查看解析", "继续做题", new DialogUtil.OnComfirmListening() {
                                    @Override
                                    public void confirm() {
                                        //查看解析
                                        startAct(getActivity(), CommonAnswerListActivity.class, bundle);
                                    }
                                }, new DialogUtil.OnComfirmListening() {
                                    @Override
                                    public void confirm() {//清除做题
                                        mPresenter.clearDoexam(chapter_id, "0");
                                    }
                                });
                            } else {
                                startAct(getActivity(), CommonAnswerListActivity.class, bundle);
                            }
                        } else {//需要解锁
                            DialogUtil.create2BtnInfoDialog1(mContext, true, "提示", "该试题需要解锁", "取消", "购买会员", new DialogUtil.OnComfirmListening() {
                                @Override
                                public void confirm() {
                                }
                            }, new DialogUtil.OnComfirmListening() {

                                @Override
                                public void confirm() {
                                    //开通会员
                                    BaseFragment.startAct(mContext, VipActivity.class);
                                }
                            });
                        }
                    }
                });
            }
        }).setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Toggles only the tapped chapter, so several chapters can be expanded at once;
                // notifyDataSetChanged rebinds every row.
                mlists.get(i).flag = !mlists.get(i).flag;
                mAdapter.notifyDataSetChanged();
            }
        });
        rc_view.setAdapter(mAdapter);
        mAdapter.setEmptyView(view);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_mine3;
    }

    @Override
    public void onResume() {
        super.onResume();
        updateData();
    }

    //更新界面数据
    @Override
    public void updateData() {
        // SPUtil.getInt yields an int, which is turned into a string so it can be compared with
        // equals against the server's subject ids.
        column_id = SPUtil.getInt(getActivity(), "left_id") + "";
        subject_id = SPUtil.getInt(getActivity(), "right_id") + "";
        province_id = SPUtil.getString(getActivity(), "province_id");
        province_name = SPUtil.getString(getActivity(), "province_name");
        tv_exam_change.setText(province_name);
        // Starts the load chain: subjects first, then chapters from the getSubjectList callback.
        mPresenter.getSubjectList(column_id);
    }

    @OnClick({R.id.rl_content, R.id.tv_btn_two})
    @Override
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {
        // Only the rl_content view opens the subject dialog.
        if (view.getId() == R.id.rl_content) {
            dialog = DialogUtil.createChooseCourseTypeDailog1(getActivity(), commonTypeBeans, new DialogUtil.OnComfirmListening3() {
                @Override
                public void confirm(String... s) {
                    // The dialog passes the id in s[0] and the name in s[1]; the id must parse as
                    // an int to be stored.
                    subject_id = s[0];
                    subject_name = s[1];
                    // Storing the choice makes the next updateData on resume load the same
                    // subject.
                    SPUtil.putInt(getActivity(), "right_id", Integer.parseInt(subject_id));
                    SPUtil.putString(getActivity(), "right_name", subject_name);
                    rtv_km.setText(subject_name);
                    // The dialog field is assigned before any confirm can run, so it is set here.
                    dialog.dismiss();
                    // Chapters reload right away without refetching subjects, because the choices
                    // are unchanged.
                    mPresenter.getChapterList(column_id, province_id, subject_id);
                }
            });
        }
    }

    @Override
    public void getSubjectList(SubjectListBean subjectListBean) {
        // Public subjects are added before specific ones. The entry whose id equals subject_id is
        // marked chosen, and its title becomes subject_name; if no id matches, subject_name keeps
        // its earlier value.
        commonTypeBeans.clear();
        if (null != subjectListBean.publicX && !subjectListBean.publicX.isEmpty()) {
            for (SubjectListBean.PublicBean publicX : subjectListBean.publicX) {
                commonTypeBeans.add(new CommonTypeBean(publicX.id, publicX.title, publicX.id.equals(subject_id)));
                if (publicX.id.equals(subject_id)) {
                    subject_name = publicX.title;
                }
            }
        }
        if (null != subjectListBean.subject && !subjectListBean.subject.isEmpty()) {
            for (SubjectListBean.SubjectBean subject : subjectListBean.subject) {
                commonTypeBeans.add(new CommonTypeBean(subject.id, subject.title, subject.id.equals(subject_id)));
                if (subject.id.equals(subject_id)) {
                    subject_name = subject.title;
                }
            }
        }
        mPresenter.getChapterList(column_id, province_id, subject_id);
    }

    @Override
    public void getChapterList(ChapterListBean chapterListBean) {
        rtv_km.setText("当前科目:" + subject_name);
        province = chapterListBean.province;
        // With only one province there is nothing to switch, so the province button loses its icon
        // and is disabled.
        if (province.size() == 1) {
            tv_exam_change.setNoIcon();
            tv_exam_change.setEnabled(false);

        }
        for (int i = 0; i < province.size(); i++) {
            // Marks only the province whose id equals the saved province_id.
            province.get(i).isChoose = province.get(i).id == Integer.parseInt(province_id);
        }
        mlists = chapterListBean.lists;
        if (!mlists.isEmpty()) {
            // 换科目后章节可能变少，展开位置超出时回到第一项
            if (current >= mlists.size()) {
                current = 0;
            }
            // Only the remembered chapter is forced open; the others keep whatever flag the
            // server's data gives them.
            mlists.get(current).flag = true;
            for (int i = 0; i < mlists.size(); i++) {
                for (int j = 0; j < mlists.get(i).childs.size(); j++) {
                    // isLast is true for every child except the final one; for three children it
                    // is true, true, false.
                    mlists.get(i).childs.get(j).isLast = j != mlists.get(i).childs.size() - 1;
                }
            }
        }
        // Scrolls to the remembered chapter before handing the new list to the adapter.
        rc_view.scrollToPosition(current);
        mAdapter.setNewData(mlists);

    }

    @Override
    public void clearDoexam(BaseResponse baseResponse) {
        // Runs only after the presenter reports the record was cleared, and opens the same screen
        // with the same bundle as the direct path.
        Bundle bundle = new Bundle();
        bundle.putInt("type", 0);
        bundle.putString("chapter_id", chapter_id);
        bundle.putString("t_title", t_title);
        startAct(getActivity(), CommonAnswerListActivity.class, bundle);
    }


}
