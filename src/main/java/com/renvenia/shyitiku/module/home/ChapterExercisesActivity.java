/*
 * Shows chapter-practice progress for one subject and province and lets the user open a chapter's
 * questions. onResume asks the presenter for the subject list. Its callback getSubjectList
 * rebuilds the subject choices and requests the chapter list, whose callback getChapterList fills
 * the header, the province choices and the expandable chapter groups. The picked subject and
 * province are written to SPUtil and read back in initPresenter, so they carry over to later
 * visits. The fields chapter_id, t_title and current are shared between click handlers and
 * presenter callbacks, so a child tap must set them before clearDoexam's callback reopens the
 * answer list.
 */
package com.renvenia.shyitiku.module.home;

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
import com.renvenia.shyitiku.bean.ChapterListBean;
import com.renvenia.shyitiku.bean.CommonTypeBean;
import com.renvenia.shyitiku.bean.ProvinceBean;
import com.renvenia.shyitiku.bean.SubjectListBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.home.adapter.ModuleExamAdapter1;
import com.renvenia.shyitiku.module.home.contract.ChapterExercisesContract;
import com.renvenia.shyitiku.module.home.presenter.ChapterExercisesPresenter;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.util.Tools;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 章节练习
 */
public class ChapterExercisesActivity extends BaseActivity<ChapterExercisesPresenter> implements ChapterExercisesContract.View {

    @BindView(R.id.rl_content)
    RelativeLayout rl_top;
    @BindView(R.id.rc_child_course_progress)
    RecyclerView rc_view;
    @BindView(R.id.rtv_bottom)
    RTextView rtv_km;
    @BindView(R.id.tv_btn_two)
    RTextView tv_exam_change;
    @BindView(R.id.tv_sc_name)
    View tv_xd;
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
     * Subject choices handed to the subject picker; rebuilt on each getSubjectList callback.
     */
    private List<CommonTypeBean> commonTypeBeans = new ArrayList<>();
    /**
     * Chapter groups shown by mAdapter, replaced on each getChapterList callback; each group's
     * flag says whether its child list is expanded.
     */
    private List<ChapterListBean.ListsBean> mlists = new ArrayList<>();
    private BaseQuickAdapter<ChapterListBean.ListsBean, BaseViewHolder> mAdapter;
    private String column_id, subject_id, province_id, subject_name, province_name;
    /**
     * Set on a child tap and read again in clearDoexam's callback, so the same chapter opens after
     * its record is cleared.
     */
    private String chapter_id, t_title;
    /**
     * Province options from the latest chapter list, passed to the city picker.
     */
    private List<ProvinceBean> province;
    private Dialog dialog;
    /**
     * Adapter position of the group last tapped into; kept across reloads so the same group is
     * re-expanded and scrolled to, and reset to 0 when the new list is shorter.
     */
    private int current = 0;
    private PopupWindow popupWindow;

    @Override
    public void initPresenter() {
        // SPUtil stores these ids as ints, so they become decimal strings for the presenter, e.g.
        // 12 gives "12".
        column_id = SPUtil.getInt(this,"left_id") + "";
        // A subject_id extra takes priority over the stored "right_id" value that the subject
        // picker writes.
        if (getIntent().getStringExtra("subject_id") != null){
            subject_id = getIntent().getStringExtra("subject_id");
        }else {
            subject_id = SPUtil.getInt(this,"right_id") + "";
        }
        province_id = SPUtil.getString(this, "province_id");
        province_name = SPUtil.getString(this, "province_name");
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setTitle("章节练习");
        tv_exam_change.setText(province_name);
        // Empty view that mAdapter shows while the chapter list has no groups.
        View view = View.inflate(this,R.layout.activity_download_video_layout,null);
        RTextView rTextView = view.findViewById(R.id.rl_view);
        rTextView.setText("暂无数据~");
        rc_view.setLayoutManager(new LinearLayoutManager(this));
        // Each group row draws its title and progress and hosts a nested list of its child
        // chapters, shown only while flag is true.
        mAdapter = new BaseQuickAdapter<ChapterListBean.ListsBean, BaseViewHolder>(R.layout.item_img_layout, mlists) {

            @Override
            protected void convert(BaseViewHolder helper, ChapterListBean.ListsBean itemBean) {
                ImageView img_time = helper.getView(R.id.item_course_progress_time);
                ImageView img_change = helper.getView(R.id.img_change);
                View view_free = helper.getView(R.id.tv_two);
                View view_unread = helper.getView(R.id.tv_unread_tab_home);
                // flag picks the icons and a visibility pair: expanded shows view_free and hides
                // view_unread, collapsed does the reverse.
                img_change.setBackgroundResource(itemBean.flag? R.mipmap.img_jiexi:R.mipmap.img_freebie);
                view_free.setVisibility(itemBean.flag ? View.VISIBLE : View.GONE);
                view_unread.setVisibility(itemBean.flag ? View.GONE : View.VISIBLE);
                img_time.setBackgroundResource(itemBean.flag ? R.mipmap.img_dz : R.mipmap.img_xiazai_pause);
                helper.setText(R.id.item_course_tab_title,itemBean.title);
                // The progress text is doo/numss plus a percent; with doo 3 and numss 8 it calls
                // Tools.division(300, 8, 0), while numss 0 prints 0 without calling it.
                helper.setText(R.id.item_course_progress_img,itemBean.doo + "/" +
                        itemBean.numss +"            进度:"+(itemBean.numss == 0 ? "0" : Tools.division(itemBean.doo * 100,itemBean.numss,0))+"%");
                final RecyclerView rc_list = helper.getView(R.id.photo_check);
                rc_list.setVisibility(itemBean.flag ? View.VISIBLE : View.GONE);
                // A new layout manager and ModuleExamAdapter1 are made on every bind, so a
                // recycled row never keeps another group's children.
                rc_list.setLayoutManager(new LinearLayoutManager(ChapterExercisesActivity.this));
                ModuleExamAdapter1 moduleExamAdapter1 = new ModuleExamAdapter1();
                rc_list.setAdapter(moduleExamAdapter1);
                moduleExamAdapter1.setNewData(itemBean.childs);
                moduleExamAdapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter baseAdapter, View view, int i) {
                        // Remembers the group so getChapterList re-expands it when the screen
                        // reloads.
                        current = helper.getAdapterPosition();
                        // is_free 0 opens the chapter; any other value offers the VIP page
                        // instead.
                        if (itemBean.childs.get(i).is_free == 0){
                            chapter_id = itemBean.childs.get(i).id + "";
                            t_title = itemBean.childs.get(i).title;
                            Bundle bundle = new Bundle();
                            bundle.putInt("type",0);
                            bundle.putString("chapter_id",chapter_id);
                            bundle.putString("t_title",t_title);
                            // When doX equals nums, the user chooses between clearing the record
                            // to redo the chapter and viewing the analysis; clearing goes through
                            // the presenter, and the chapter reopens in clearDoexam.
                            if (itemBean.childs.get(i).doX == itemBean.childs.get(i).nums){
                                DialogUtil.create2BtnInfoDialog1(ChapterExercisesActivity.this, true, "提示", "是否清除做题记录重做试题", "清除重做", "查看解析", new DialogUtil.OnComfirmListening() {
                                    @Override
                                    public void confirm() {
                                        mPresenter.clearDoexam(chapter_id,"0");
                                    }
                                }, new DialogUtil.OnComfirmListening() {
                                    @Override
                                    public void confirm() {
                                        startAct(ChapterExercisesActivity.this, CommonAnswerListActivity.class,bundle);
                                    }
                                });
                            }else {
                                startAct(ChapterExercisesActivity.this, CommonAnswerListActivity.class,bundle);
                            }
                        }else {
                            // The cancel choice's listener does nothing; only "购买会员" leads
                            // anywhere, to VipActivity.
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
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Tapping a group toggles its expansion, and the whole list is redrawn to show the
                // change.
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
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so returning from another screen shows fresh counts; this
        // starts the subject-then-chapter request chain.
        mPresenter.getSubjectList(column_id);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chapter_exercises_layout;
    }

    @OnClick({R.id.rl_content, R.id.tv_btn_two})
    @Override
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {
        // The subject row opens the subject picker; tv_btn_two opens the city picker, which is
        // given tv_xd as a view.
        switch (view.getId()) {
            case R.id.rl_content:
                dialog = DialogUtil.createChooseCourseTypeDailog1(this, commonTypeBeans, new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... ss) {
                        // ss[0] is the id and ss[1] the name; the id must parse as an int because
                        // it is stored under "right_id", the key initPresenter reads back.
                        subject_id = ss[0];
                        subject_name = ss[1];
                        SPUtil.putInt(ChapterExercisesActivity.this, "right_id", Integer.parseInt(subject_id));
                        SPUtil.putString(ChapterExercisesActivity.this, "right_name", subject_name);
                        rtv_km.setText(subject_name);
                        dialog.dismiss();
                        mPresenter.getChapterList(column_id, province_id, subject_id);
                    }
                });
                break;
            case R.id.tv_btn_two:
                popupWindow = DialogUtil.createChooseCityDailog(this,"选择城市", tv_xd, province, new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... ss) {
                        // Storing the province lets initPresenter restore it next time; the
                        // chapter list is then reloaded for the new province.
                        province_name = ss[1];
                        province_id = ss[0];
                        tv_exam_change.setText(province_name);
                        SPUtil.putString(ChapterExercisesActivity.this, "province_id", province_id);
                        SPUtil.putString(ChapterExercisesActivity.this, "province_name", province_name);
                        popupWindow.dismiss();
                        mPresenter.getChapterList(column_id, province_id, subject_id);
                    }
                });
                break;
        }
    }

    @Override
    public void getSubjectList(SubjectListBean subjectListBean) {
        // Cleared first because this runs on every resume and would otherwise append duplicates.
        commonTypeBeans.clear();
        // Public subjects are listed before the others. The entry whose id equals subject_id is
        // marked chosen and supplies subject_name, which keeps its old value if nothing matches.
        if (subjectListBean.publicX != null && !subjectListBean.publicX.isEmpty()) {
            for (SubjectListBean.PublicBean publicBean : subjectListBean.publicX) {
                commonTypeBeans.add(new CommonTypeBean(publicBean.id, publicBean.title, publicBean.id.equals(subject_id)));
                if (publicBean.id.equals(subject_id)) {
                    subject_name = publicBean.title;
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
        // Chapters are requested only after the subject list, so subject_name is ready when
        // getChapterList shows it.
        mPresenter.getChapterList(column_id, province_id, subject_id);
    }

    @Override
    public void getChapterList(ChapterListBean chapterListBean) {
        rtv_km.setText("当前科目:"+subject_name);
        tv_exam_title.setText("当前科目:"+subject_name);
        tv_exam_count.setText(chapterListBean.do_nums + "");
        tv_exam_all_count.setText(chapterListBean.total_nums + "");
        pb_exam_progress.setMax(chapterListBean.total_nums);
        pb_exam_progress.setProgress(chapterListBean.do_nums);
        tv_exam_prggress.setText(chapterListBean.do_rang + "%");
        province = chapterListBean.province;
        // With one province there is nothing to choose, so the city button loses its icon and is
        // disabled.
        if (province.size() == 1){
            tv_exam_change.setNoIcon();
            tv_exam_change.setEnabled(false);
        }
        for (int i = 0; i < province.size(); i++){
            // Marks the stored province as chosen; province_id must parse as an int here.
            province.get(i).isChoose = province.get(i).id == Integer.parseInt(province_id);
        }
        mlists = chapterListBean.lists;
        // current may point past a shorter new list, e.g. 5 with 3 groups, so it falls back to the
        // first group.
        if (current >= mlists.size()) {
            current = 0;
        }
        if (!mlists.isEmpty()) {
            mlists.get(current).flag = true;
        }
        if (!mlists.isEmpty()) {
            mlists.get(current).flag = true;  //默认展开
            for (int i = 0; i < mlists.size(); i++) {
                for (int j = 0; j < mlists.get(i).childs.size(); j++) {
                    // isLast is true for every child except the final one of its group, e.g. for
                    // three children: true, true, false.
                    mlists.get(i).childs.get(j).isLast = !(j == mlists.get(i).childs.size() - 1);
                }
            }
        }
        rc_view.scrollToPosition(current);
        mAdapter.setNewData(mlists);
    }

    @Override
    public void clearDoexam(BaseResponse baseResponse) {
        // Runs after the presenter reports the clear, and opens the chapter saved in chapter_id
        // and t_title by the earlier child tap.
        Bundle bundle = new Bundle();
        bundle.putInt("type",0);
        bundle.putString("chapter_id",chapter_id);
        bundle.putString("t_title",t_title);
        startAct(this, CommonAnswerListActivity.class,bundle);
    }
}
