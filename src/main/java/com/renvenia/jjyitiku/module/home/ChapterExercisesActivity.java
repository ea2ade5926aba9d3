/*
 * Shows the chapters of the chosen subject and province as expandable rows, each holding a nested
 * list of sections, with overall progress in a header. initPresenter reads column, subject and
 * province ids from SPUtil; a subject_id intent extra overrides the stored subject. onResume asks
 * the presenter for subjects, and getSubjectList then requests chapters, so the chapter list
 * always arrives after subject_name is resolved. Picking a subject or a province in a dialog
 * stores the choice and requests the chapters again. current keeps the last tapped chapter
 * expanded and scrolled into view across reloads.
 */
package com.renvenia.jjyitiku.module.home;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.renvenia.jjyitiku.component.BaseActivity;
import com.renvenia.jjyitiku.module.home.adapter.ModuleExamAdapter1;
import com.renvenia.jjyitiku.module.home.contract.ChapterExercisesContract;
import com.renvenia.jjyitiku.module.home.presenter.ChapterExercisesPresenter;
import com.renvenia.jjyitiku.util.DialogUtil;
import com.renvenia.jjyitiku.util.Tools;
import com.renvenia.jjyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

import java.util.ArrayList;
import java.util.List;

public class ChapterExercisesActivity extends BaseActivity<ChapterExercisesPresenter> implements ChapterExercisesContract.View {
    @BindView(R.id.rc_child_course_progress)
    RecyclerView rc_view;
    /**
     * Entries for the subject picker, rebuilt on each getSubjectList; the entry whose id equals
     * subject_id is marked as chosen.
     */
    private List<CommonTypeBean> commonTypeBeans = new ArrayList<>();
    /**
     * Chapter rows; getChapterList replaces this reference and passes the same list to setNewData,
     * so the toggle handler edits the list the adapter shows.
     */
    private List<ChapterListBean.ListsBean> mlists = new ArrayList<>();
    private BaseQuickAdapter<ChapterListBean.ListsBean, BaseViewHolder> mAdapter;
    private Dialog dialog;
    private String column_id;
    private String subject_id;//科目
    private String province_id;
    private String subject_name;
    private String province_name;
    @BindView(R.id.rtv_bottom)
    RTextView rtv_km;
    @BindView(R.id.tv_btn_two)
    RTextView tv_exam_change;
    @BindView(R.id.tv_sc_name)
    View tv_xd;
    private List<ProvinceBean> province;
    private PopupWindow popupWindow;
    @BindView(R.id.tv_center)
    RTextView tv_exam_title;
    @BindView(R.id.nav_controller_view_tag)
    ProgressBar pb_exam_progress;
    @BindView(R.id.tv_cancel)
    TextView tv_exam_prggress;
    @BindView(R.id.tv_buy)
    TextView tv_exam_count;
    @BindView(R.id.tv_btn_one)
    TextView tv_exam_all_count;
    /**
     * Adapter position of the chapter whose section was last tapped; getChapterList expands this
     * row and scrolls to it, falling back to 0 when it is past the new list.
     */
    private int current = 0;
    @BindView(R.id.rl_content)
    RelativeLayout rl_top;
    /**
     * chapter_id and t_title hold the last tapped section so clearDoexam can open it once the
     * server call returns.
     */
    private String chapter_id;
    private String t_title;

    @Override
    public void initPresenter() {
        // The stored int is turned into a string for the presenter calls.
        this.column_id = SPUtil.getInt(this, "left_id") + "";
        if (getIntent().getStringExtra("subject_id") != null) {
            this.subject_id = getIntent().getStringExtra("subject_id");
        } else this.subject_id = SPUtil.getInt(this, "right_id") + "";
        this.province_id = SPUtil.getString(this, "province_id");
        this.province_name = SPUtil.getString(this, "province_name");
        // Registers this activity as the presenter's view so its results come back through
        // getSubjectList, getChapterList and clearDoexam.
        mPresenter.setVM(this);
    }

    @Override
    protected void initData() {

    }


    @Override
    public void initView() {
        setTitle("章节练习");
        tv_exam_change.setText(province_name);
        // Placeholder view with fixed text, shown by the adapter when the chapter list is empty.
        View animView = View.inflate(this, R.layout.activity_download_video_layout, null);
        RTextView rv = (RTextView) animView.findViewById(R.id.rl_view);
        rv.setText("暂无数据~");
        rc_view.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BaseQuickAdapter<ChapterListBean.ListsBean, BaseViewHolder>(R.layout.item_img_layout, mlists) {
            @Override
            protected void convert(BaseViewHolder helper, ChapterListBean.ListsBean itemBean) {
                ImageView imageView = (ImageView) helper.getView(R.id.item_course_progress_time);
                ImageView img_set = (ImageView) helper.getView(R.id.img_change);
                View tv_two = helper.getView(R.id.tv_two);
                View tv_unread_tab_home = helper.getView(R.id.tv_unread_tab_home);
                img_set.setBackgroundResource(itemBean.flag ? R.mipmap.img_jiexi2 : R.mipmap.img_gdtq);
                tv_two.setVisibility(itemBean.flag ? View.VISIBLE : View.GONE);
                tv_unread_tab_home.setVisibility(itemBean.flag ? View.GONE : View.VISIBLE);
                imageView.setBackgroundResource(itemBean.flag ? R.mipmap.img_erweima : R.mipmap.img_xjt);
                helper.setText(R.id.item_course_tab_title, itemBean.title);
                // Shows done/total and a percent from Tools.division(doo*100, numss, 0); a total
                // of 0 prints "0" and skips the division, e.g. doo 3, numss 12 gives 300/12 = 25%.
                helper.setText(R.id.item_course_progress_img, itemBean.doo + "/" + itemBean.numss + "            进度:" + (itemBean.numss == 0 ? "0" : Tools.division(itemBean.doo * 100, itemBean.numss, 0)) + "%");
                RecyclerView rc_content = helper.getView(R.id.photo_check);
                rc_content.setVisibility(itemBean.flag ? View.VISIBLE : View.GONE);
                rc_content.setLayoutManager(new LinearLayoutManager(ChapterExercisesActivity.this));
                // A new nested adapter is built on every bind and given this chapter's childs.
                ModuleExamAdapter1 adapter = new ModuleExamAdapter1();
                rc_content.setAdapter(adapter);
                adapter.setNewData(itemBean.childs);
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
                        // Records the parent row so the reload on return keeps this chapter open.
                        current = helper.getAdapterPosition();
                        // Only is_free == 0 opens the section; any other value shows the unlock
                        // dialog, whose second button opens VipActivity.
                        if (itemBean.childs.get(position).is_free == 0) {
                            chapter_id = itemBean.childs.get(position).id + "";
                            t_title = itemBean.childs.get(position).title;
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", 0);
                            bundle.putString("chapter_id", chapter_id);
                            bundle.putString("t_title", t_title);
                            // When doX equals nums, the user picks between clearing the record
                            // (clearDoexam, which opens the section from its callback) and opening
                            // it to view; otherwise it opens at once.
                            if (itemBean.childs.get(position).doX == itemBean.childs.get(position).nums) {
                                DialogUtil.create2BtnInfoDialog1(ChapterExercisesActivity.this, true, "提示", "是否清除做题记录重做试题", "清除重做", "查看解析", new DialogUtil.OnComfirmListening() {
                                    @Override
                                    public void confirm() {
                                        mPresenter.clearDoexam(chapter_id, "0");
                                    }
                                }, new DialogUtil.OnComfirmListening() {
                                    @Override
                                    public void confirm() {
                                        startAct(ChapterExercisesActivity.this, CommonAnswerListActivity.class, bundle);
                                    }
                                });
                            } else
                                startAct(ChapterExercisesActivity.this, CommonAnswerListActivity.class, bundle);
                        } else {
                            DialogUtil.create2BtnInfoDialog1(mContext, true, "提示", "该试题需要解锁", "取消", "购买会员", new DialogUtil.OnComfirmListening() {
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
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // expand or collapse the chapter
                mlists.get(position).flag = !mlists.get(position).flag;
                // Rebinds every row so the changed flag takes effect.
                mAdapter.notifyDataSetChanged();
            }
        });
        rc_view.setAdapter(mAdapter);
        // The empty view is set after the adapter is attached to the RecyclerView.
        mAdapter.setEmptyView(animView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each resume, so progress is refetched after returning from a section; the chain
        // is subjects first, then chapters.
        mPresenter.getSubjectList(column_id);
    }

    @Override
    @OnClick({R.id.rl_content, R.id.tv_btn_two})
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View v) {
        switch (v.getId()) {
            case R.id.rl_content:
                // Subject picker: obj[0] is the id and obj[1] the title; the id is stored as
                // right_id through Integer.parseInt, so it must be numeric.
                dialog = DialogUtil.createChooseCourseTypeDailog1(this, commonTypeBeans, new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... obj) {
                        subject_id = obj[0];//科目id
                        subject_name = obj[1];//科目title
                        SPUtil.putInt(ChapterExercisesActivity.this, "right_id", Integer.parseInt(subject_id));
                        SPUtil.putString(ChapterExercisesActivity.this, "right_name", subject_name);
                        rtv_km.setText(subject_name);
                        dialog.dismiss();
                        mPresenter.getChapterList(column_id, province_id, subject_id);

                    }
                });
                break;
            case R.id.tv_btn_two:
                // Province picker anchored on tv_xd, listing the provinces from the latest chapter
                // response.
                popupWindow = DialogUtil.createChooseCityDailog(this, "选择城市", tv_xd, province, new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... obj) {
                        province_name = obj[1];
                        province_id = obj[0];
                        tv_exam_change.setText(province_name);
                        SPUtil.putString( ChapterExercisesActivity.this, "province_id",  province_id);
                        SPUtil.putString( ChapterExercisesActivity.this, "province_name",  province_name);
                        popupWindow.dismiss();
                        mPresenter.getChapterList(column_id, province_id, subject_id);
                    }
                });
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chapter_exercises_layout;
    }


    @Override
    public void getSubjectList(SubjectListBean subjectListBean) {
        // Cleared first so that repeated resumes do not add the same entries again.
        commonTypeBeans.clear();
        if (subjectListBean.publicX != null && !subjectListBean.publicX.isEmpty()) {
            for (SubjectListBean.PublicBean publicBean : subjectListBean.publicX) {
                // Entries from publicX come before those from subject; subject_name is taken from
                // the entry whose id matches subject_id and otherwise keeps its old value.
                commonTypeBeans.add(new CommonTypeBean(publicBean.id, publicBean.title, publicBean.id.equals(subject_id)));
                if (publicBean.id.equals(subject_id)) this.subject_name = publicBean.title;
            }
        }
        if (subjectListBean.subject != null && !subjectListBean.subject.isEmpty()) {
            for (SubjectListBean.SubjectBean subjectBean : subjectListBean.subject) {
                commonTypeBeans.add(new CommonTypeBean(subjectBean.id, subjectBean.title, subjectBean.id.equals(subject_id)));
                if (subjectBean.id.equals(subject_id)) this.subject_name = subjectBean.title;
            }
        }
        // Chapters are requested only now, so the header in getChapterList can show the resolved
        // subject_name.
        mPresenter.getChapterList(this.column_id, this.province_id, this.subject_id);
    }

    @Override
    public void getChapterList(ChapterListBean chapterListBean) {
        rtv_km.setText("当前科目:" + this.subject_name);
        tv_exam_title.setText("当前科目:" + this.subject_name);
        tv_exam_count.setText(chapterListBean.do_nums + "");
        tv_exam_all_count.setText(chapterListBean.total_nums + "");
        // The bar uses total_nums as its maximum and do_nums as its progress; the percent text
        // comes from do_rang as sent.
        pb_exam_progress.setMax(chapterListBean.total_nums);
        pb_exam_progress.setProgress(chapterListBean.do_nums);
        tv_exam_prggress.setText(chapterListBean.do_rang + "%");
        this.province = chapterListBean.province;
        // With a single province the picker loses its icon and stops taking clicks.
        if (province.size() == 1) {
            tv_exam_change.setNoIcon();
            tv_exam_change.setEnabled(false);
        }
        for (int i = 0; i < province.size(); i++) {
            // Marks the province whose int id equals the stored province_id, so the picker opens
            // on the current choice.
            this.province.get(i).isChoose = province.get(i).id == Integer.parseInt(this.province_id);
        }
        mlists = chapterListBean.lists;
        // A position beyond the new list, as after a subject or province switch, falls back to 0.
        if (current >= mlists.size()) current = 0;
        if (!mlists.isEmpty()) mlists.get(current).flag = true;
        if (!mlists.isEmpty()) {
            mlists.get(current).flag = true;
            for (int i = 0; i < mlists.size(); i++) {
                for (int j = 0; j < mlists.get(i).childs.size(); j++) {
                    // isLast is true for every child except the final one, e.g. three children
                    // give true, true, false.
                    mlists.get(i).childs.get(j).isLast = j != mlists.get(i).childs.size() - 1;
                }
            }
        }
        rc_view.scrollToPosition(current);
        // Hands the new list to the adapter, which rebinds all rows.
        mAdapter.setNewData(mlists);
    }

    @Override
    public void clearDoexam(BaseResponse baseResponse) {
        // Opens the same section as the item click, using the chapter_id and t_title saved before
        // the clear request.
        Bundle bundle = new Bundle();
        bundle.putInt("type", 0);
        bundle.putString("chapter_id", chapter_id);
        bundle.putString("t_title", t_title);
        startAct(ChapterExercisesActivity.this, CommonAnswerListActivity.class, bundle);
    }
}
