/*
 * Shows a chapter practice screen for the column saved under "left_id". On each resume it asks the
 * presenter for the subject list, then for the chapter list of the chosen column, province and
 * subject. The results fill a progress header and an expandable chapter list whose child sections
 * open CommonAnswerListActivity. The subject and province pickers save their choice to SPUtil and
 * reload the chapter list. current, chapter_id and t_title carry the last clicked chapter and
 * section across reloads and into the clearDoexam callback.
 */
package com.renvenia.yitiku.module.home;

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
import com.renvenia.yitiku.bean.ChapterListBean;
import com.renvenia.yitiku.bean.CommonTypeBean;
import com.renvenia.yitiku.bean.ProvinceBean;
import com.renvenia.yitiku.bean.SubjectListBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.home.adapter.ModuleExamAdapter1;
import com.renvenia.yitiku.module.home.contract.ChapterExercisesContract;
import com.renvenia.yitiku.module.home.presenter.ChapterExercisesPresenter;
import com.renvenia.yitiku.util.DialogUtil;
import com.renvenia.yitiku.util.Tools;
import com.renvenia.yitiku.widget.RTextView;
import com.renvenia.yitiku.R;

import java.util.ArrayList;
import java.util.List;

public class ChapterExercisesActivity extends BaseActivity<ChapterExercisesPresenter> implements ChapterExercisesContract.View {

    @BindView(R.id.tv_exam_title)
    RTextView tv_exam_title;
    @BindView(R.id.tv_exam_count)
    TextView tv_exam_count;
    @BindView(R.id.tv_exam_prggress)
    TextView tv_exam_prggress;
    @BindView(R.id.tv_exam_all_count)
    TextView tv_exam_all_count;

    @BindView(R.id.pb_exam_progress)
    ProgressBar pb_exam_progress;
    @BindView(R.id.tv_exam_change)
    RTextView tv_exam_change;
    @BindView(R.id.tv_xd)
    View tv_xd;
    @BindView(R.id.rc_view)
    RecyclerView rc_view;
    @BindView(R.id.rtv_km)
    RTextView rtv_km;

    @BindView(R.id.rl_top)
    RelativeLayout rl_top;

    /**
     * String form of the saved int "left_id", sent with every presenter request.
     */
    private String column_id;

    private String subject_name;

    private PopupWindow popupWindow;

    /**
     * Choices for the subject dialog, rebuilt by getSubjectList; the entry whose id equals
     * subject_id is created as selected.
     */
    private List<CommonTypeBean> commonTypeBeans = new ArrayList<>();

    private String province_id;
    private String province_name;
    /**
     * Provinces from the latest chapter response, given to the city picker; null until the first
     * getChapterList result arrives.
     */
    private List<ProvinceBean> province;
    private BaseQuickAdapter<ChapterListBean.ListsBean, BaseViewHolder> mAdapter;
    /**
     * The adapter is built on this list, and getChapterList swaps in each new list through
     * setNewData. The expand toggle indexes mlists by adapter position, so it must hold the
     * adapter's current data.
     */
    private List<ChapterListBean.ListsBean> mlists = new ArrayList<>();

    private Dialog dialog;

    /**
     * Set when a section is clicked, and read again by clearDoexam after the presenter clears the
     * records.
     */
    private String chapter_id;
    private String t_title;

    private String subject_id;

    /**
     * Adapter position of the chapter whose section was clicked last; getChapterList expands that
     * chapter again after a reload.
     */
    private int current = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_chapter_exercises;
    }

    @Override
    public void initPresenter() {
        // SPUtil.getInt gives an int, so appending "" turns it into the string id that the
        // presenter calls take.
        column_id = SPUtil.getInt(this, "left_id") + "";
        //优先用传入的科目，否则用已保存的科目
        if (getIntent().getStringExtra("subject_id") != null) {
            subject_id = getIntent().getStringExtra("subject_id");
        } else {
            // Falls back to "right_id", which the subject dialog writes, so a chosen subject is
            // kept when the screen is reopened.
            subject_id = SPUtil.getInt(this, "right_id") + "";
        }
        province_id = SPUtil.getString(this, "province_id");
        province_name = SPUtil.getString(this, "province_name");
        // Hands this activity to the presenter, whose results come back through the
        // ChapterExercisesContract.View methods below; this has to happen before onResume sends
        // requests.
        mPresenter.setVM(this);

    }

    @Override
    protected void initData() {

    }

    @Override
    public void initView() {
        setTitle("章节练习");
        tv_exam_change.setText(province_name);
        // The adapter shows this view when the chapter list is empty.
        View mEmptyView = View.inflate(this, R.layout.activity_empty_layout, null);
        RTextView rTextView = mEmptyView.findViewById(R.id.rtv_empty);
        rTextView.setText("暂无数据~");
        rc_view.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BaseQuickAdapter<ChapterListBean.ListsBean, BaseViewHolder>(R.layout.item_chapter_list_layout, mlists) {
            // Binds one chapter row; itemBean.flag decides whether it is expanded: up or down
            // icons, the line or the spacer, and whether the section list is visible.
            @Override
            protected void convert(BaseViewHolder helper, ChapterListBean.ListsBean itemBean) {
                ImageView img_change = helper.getView(R.id.iv_chapter_arrow);
                ImageView cb_checkbox = helper.getView(R.id.iv_chapter_state);
                View tv_two = helper.getView(R.id.v_chapter_line);
                View tv_unread_tab_home = helper.getView(R.id.v_chapter_space);
                cb_checkbox.setBackgroundResource(itemBean.flag ? R.mipmap.img_zhankai_shang : R.mipmap.img_zhankai_xia);
                tv_two.setVisibility(itemBean.flag ? View.VISIBLE : View.GONE);
                tv_unread_tab_home.setVisibility(itemBean.flag ? View.GONE : View.VISIBLE);
                img_change.setBackgroundResource(itemBean.flag ? R.mipmap.img_jiantou_shang : R.mipmap.img_jiantou_xia);
                helper.setText(R.id.tv_chapter_title, itemBean.title);
                // Shows done/total, then a percentage from Tools.division(doo * 100, numss, 0).
                // For example, 3 of 8 passes 300 and 8. When numss is 0 the text is "0" and no
                // division takes place.
                helper.setText(R.id.tv_chapter_progress, itemBean.doo + "/" + itemBean.numss + "            " + "进度:" + (itemBean.numss == 0 ? "0" : Tools.division(itemBean.doo * 100, itemBean.numss, 0)) + "%");
                RecyclerView rc_photo_view = helper.getView(R.id.rc_chapter_childs);
                rc_photo_view.setVisibility(itemBean.flag ? View.VISIBLE : View.GONE);
                // A new layout manager and ModuleExamAdapter1 are made on every bind, so the
                // section list is refilled from itemBean.childs each time the row is redrawn.
                rc_photo_view.setLayoutManager(new LinearLayoutManager(ChapterExercisesActivity.this));
                ModuleExamAdapter1 moduleExamAdapter = new ModuleExamAdapter1();
                rc_photo_view.setAdapter(moduleExamAdapter);
                moduleExamAdapter.setNewData(itemBean.childs);
                moduleExamAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter baseAdapter, View itemView, int i) {
                        // Saves the parent chapter's row so it reopens after returning to this
                        // screen, when onResume reloads the list.
                        current = helper.getAdapterPosition();
                        // Sections with is_free equal to 0 open the exercise. Any other value
                        // shows an unlock dialog whose second button opens VipActivity and whose
                        // first button does nothing.
                        if (itemBean.childs.get(i).is_free == 0) {
                            chapter_id = itemBean.childs.get(i).id + "";
                            t_title = itemBean.childs.get(i).title;
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", 0);
                            bundle.putString("chapter_id", chapter_id);
                            bundle.putString("t_title", t_title);
                            // When the done count equals the total, the user picks: clearing asks
                            // the presenter to clear the records (clearDoexam then opens the
                            // exercise), and the other button opens the same bundle straight away.
                            if (itemBean.childs.get(i).doX == itemBean.childs.get(i).nums) {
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
                            } else {
                                startAct(ChapterExercisesActivity.this, CommonAnswerListActivity.class, bundle);
                            }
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
        // Tapping a chapter row flips its flag and redraws every row, so several chapters can be
        // open at once.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mlists.get(position).flag = !mlists.get(position).flag;
                mAdapter.notifyDataSetChanged();
            }
        });
        rc_view.setAdapter(mAdapter);
        mAdapter.setEmptyView(mEmptyView);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here means that returning from an exercise refreshes the counts and progress.
        mPresenter.getSubjectList(column_id);
    }


    /**
     * Both views go through the base class's doubleClickFilter; doClick below tells them apart by
     * id.
     */
    @OnClick({R.id.tv_exam_change, R.id.rl_top})
    @Override
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.rl_top:
                // The dialog returns the id first and the name second. The id is stored with
                // Integer.parseInt, so it must be numeric.
                dialog = DialogUtil.createChooseCourseTypeDailog1(ChapterExercisesActivity.this, commonTypeBeans, new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... strings) {
                        subject_id = strings[0];
                        subject_name = strings[1];
                        SPUtil.putInt(ChapterExercisesActivity.this, "right_id", Integer.parseInt(subject_id));
                        SPUtil.putString(ChapterExercisesActivity.this, "right_name", subject_name);
                        rtv_km.setText(subject_name);
                        dialog.dismiss();
                        mPresenter.getChapterList(column_id, province_id, subject_id);
                    }
                });
                break;
            case R.id.tv_exam_change:
                //选择城市
                popupWindow = DialogUtil.createChooseCityDailog(ChapterExercisesActivity.this, "选择城市", tv_xd, province, new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... strings) {
                        province_name = strings[1];
                        province_id = strings[0];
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
    public void getSubjectList(SubjectListBean response) {
        // Cleared first so that repeated resumes do not add the same subjects again.
        commonTypeBeans.clear();
        // Public entries go before subject entries. subject_name becomes the title of the last
        // entry whose id matches subject_id; if none match, it keeps its earlier value, which is
        // null on first load.
        if (response.publicX != null && !response.publicX.isEmpty()) {
            for (SubjectListBean.PublicBean publicBean : response.publicX) {
                commonTypeBeans.add(new CommonTypeBean(publicBean.id, publicBean.title, publicBean.id.equals(subject_id)));
                if (publicBean.id.equals(subject_id)) {
                    subject_name = publicBean.title;
                }
            }
        }
        if (response.subject != null && !response.subject.isEmpty()) {
            for (SubjectListBean.SubjectBean subject : response.subject) {
                commonTypeBeans.add(new CommonTypeBean(subject.id, subject.title, subject.id.equals(subject_id)));
                if (subject.id.equals(subject_id)) {
                    subject_name = subject.title;
                }
            }
        }
        // The chapter request waits for the subject list so the header can show the subject_name
        // worked out above.
        mPresenter.getChapterList(column_id, province_id, subject_id);

    }

    @Override
    public void getChapterList(ChapterListBean response) {
        rtv_km.setText("当前科目:" + subject_name);
        tv_exam_title.setText("当前科目:" + subject_name);
        tv_exam_count.setText(response.do_nums + "");
        tv_exam_all_count.setText(response.total_nums + "");
        // The bar is scaled to total_nums and filled to do_nums, while the label shows do_rang as
        // sent.
        pb_exam_progress.setMax(response.total_nums);
        pb_exam_progress.setProgress(response.do_nums);
        tv_exam_prggress.setText(response.do_rang + "%");
        province = response.province;
        // With a single province the picker loses its icon and is disabled; nothing in this class
        // turns it back on.
        if (province.size() == 1) {
            tv_exam_change.setNoIcon();
            tv_exam_change.setEnabled(false);
        }
        for (int i = 0; i < province.size(); i++) {
            // Marks the province whose int id equals the saved province_id, which therefore must
            // parse as an int.
            province.get(i).isChoose = province.get(i).id == Integer.parseInt(province_id);
        }
        mlists = response.lists;
        //新列表可能比之前的短
        if (current >= mlists.size()) {
            // For example, current = 5 with a new list of 3 chapters resets to 0, so the first
            // chapter is the one expanded.
            current = 0;
        }
        if (!mlists.isEmpty()) {
            mlists.get(current).flag = true;
        }

        if (!mlists.isEmpty()) {
            mlists.get(current).flag = true;
            // isLast is set true for every section except the final one in its chapter; three
            // sections give true, true, false.
            for (int i = 0; i < mlists.size(); i++) {
                for (int k = 0; k < mlists.get(i).childs.size(); k++) {
                    mlists.get(i).childs.get(k).isLast = k != mlists.get(i).childs.size() - 1;
                }

            }
        }
        // Scrolls to the expanded chapter, then hands the new list to the adapter.
        rc_view.scrollToPosition(current);
        mAdapter.setNewData(mlists);
    }

    @Override
    public void clearDoexam(BaseResponse response) {
        // Rebuilds the bundle from the chapter_id and t_title saved when the section was clicked,
        // so the exercise opens once the records are cleared.
        Bundle bundle = new Bundle();
        bundle.putInt("type", 0);
        bundle.putString("chapter_id", chapter_id);
        bundle.putString("t_title", t_title);
        startAct(this, CommonAnswerListActivity.class, bundle);
    }
}
