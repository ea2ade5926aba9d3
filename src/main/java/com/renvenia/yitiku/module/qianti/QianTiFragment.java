/*
 * Shows chapter practice progress for the subject and province stored in SPUtil preferences: a
 * header with done and total counts, a progress bar, and an expandable chapter list. Each
 * onResume, and each APP_REFRESH_QIANTIJIXUN event, reads the stored ids and asks the presenter
 * for the subject list. The getSubjectList callback rebuilds the subject choices and then requests
 * chapters. The getThousandChapter callback then fills the header, the province choices and the
 * list. Tapping a child chapter warns that it has no questions, offers a VIP purchase, or opens
 * CommonAnswerActivity with type 6 and the child's id. Picking a subject or province saves it and
 * reloads chapters only.
 */
package com.renvenia.yitiku.module.qianti;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.renvenia.yitiku.component.BaseFragment;
import com.renvenia.yitiku.module.home.CommonAnswerActivity;
import com.renvenia.yitiku.module.home.VipActivity;
import com.renvenia.yitiku.module.qianti.adapter.QianTiAdapter;
import com.renvenia.yitiku.module.qianti.contract.QianTiContract;
import com.renvenia.yitiku.module.qianti.presenter.QianTiPresenter;
import com.renvenia.yitiku.util.DialogUtil;
import com.renvenia.yitiku.util.Tools;
import com.renvenia.yitiku.widget.RTextView;
import com.renvenia.yitiku.R;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class QianTiFragment extends BaseFragment<QianTiPresenter> implements QianTiContract.View {

    @BindView(R.id.rc_view)
    RecyclerView rc_view;
    @BindView(R.id.rtv_km)
    RTextView rtv_km;
    @BindView(R.id.tv_exam_change)
    RTextView tv_exam_change;
    @BindView(R.id.tv_exam_title)
    RTextView tv_exam_title;
    @BindView(R.id.pb_exam_progress)
    ProgressBar pb_exam_progress;
    @BindView(R.id.tv_exam_prggress)
    TextView tv_exam_prggress;
    @BindView(R.id.tv_exam_count)
    TextView tv_exam_count;
    @BindView(R.id.tv_exam_all_count)
    TextView tv_exam_all_count;
    @BindView(R.id.rl_top)
    RelativeLayout rl_top;
    @BindView(R.id.tv_xd)
    View tv_xd;

    /**
     * Built from the int stored under "left_id"; it is sent with every subject-list and chapter
     * request.
     */
    private String column_id;
    /**
     * Built from the int stored under "right_id", so it must stay numeric: the subject dialog
     * writes it back with Integer.parseInt.
     */
    private String subject_id;
    private String province_id;
    /**
     * Choices for the subject dialog, cleared and refilled on every getSubjectList callback so
     * repeated resumes add no duplicates.
     */
    private List<CommonTypeBean> commonTypeBeans = new ArrayList<>();
    /**
     * Province choices taken from the latest chapter response and handed to the city popup; null
     * until the first chapter response arrives.
     */
    private List<ProvinceBean> province;
    private String subject_name;
    /**
     * Set when a child chapter is tapped and read later by clearDoexam, so the screen opened after
     * clearing shows the same chapter.
     */
    private String chapter_id;
    private String province_name;
    private BaseQuickAdapter<ChapterListBean.ListsBean, BaseViewHolder> mAdapter;
    private List<ChapterListBean.ListsBean> mlists = new ArrayList<>();
    /**
     * Position of the chapter the user last toggled; getThousandChapter uses it to re-expand that
     * row after the list is replaced.
     */
    private int currentIndex = 0;

    private PopupWindow popupWindow;
    private Dialog dialog;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_qianti_layout;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
        // A refresh event reruns onResume, which re-reads the stored ids and restarts the
        // subject-then-chapter request chain.
        mRxManager.on("APP_REFRESH_QIANTIJIXUN", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                onResume();
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initView() {
        // Preferences are not read yet, so this normally shows the default label; onResume sets
        // the stored name.
        tv_exam_change.setText(TextUtils.isEmpty(province_name) ? "全国" : province_name);
        @SuppressLint("InflateParams") View emptyView = View.inflate(getActivity(), R.layout.activity_empty_layout, null);
        RTextView rl_view = emptyView.findViewById(R.id.rtv_empty);
        rl_view.setText("暂无数据~");
        rc_view.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Rows show a chapter header and a nested list of its children; the flag on each bean
        // decides whether the nested list is visible and which arrow icon is shown.
        mAdapter = new BaseQuickAdapter<ChapterListBean.ListsBean, BaseViewHolder>(R.layout.item_chapter_list_layout, mlists) {
            @SuppressLint("SetTextI18n")
            @Override
            protected void convert(BaseViewHolder helper, ChapterListBean.ListsBean itemBean) {
                ImageView item_course_progress_time = helper.getView(R.id.iv_chapter_arrow);
                item_course_progress_time.setBackgroundResource((itemBean.flag ? R.mipmap.img_jiantou_shang : R.mipmap.img_jiantou_xia));
                helper.setText(R.id.tv_chapter_title, itemBean.title);
                // Example: doX 3 and nums 12 show "3/12" and pass 300 and 12 to Tools.division;
                // nums 0 prints "0" and skips the division.
                helper.setText(R.id.tv_chapter_progress, itemBean.doX + "/" + itemBean.nums
                        + "            进度:" + (itemBean.nums == 0 ? "0" : Tools.division(itemBean.doX * 100, itemBean.nums, 0)) + "%");
                RecyclerView rcQianTi = helper.getView(R.id.rc_chapter_childs);
                rcQianTi.setVisibility(itemBean.flag ? View.VISIBLE : View.GONE);
                // A new layout manager and child adapter are made on every bind, so the nested
                // list always reflects the current childs of this row.
                rcQianTi.setLayoutManager(new LinearLayoutManager(getActivity()));
                QianTiAdapter photoCheckAdapter = new QianTiAdapter();
                rcQianTi.setAdapter(photoCheckAdapter);
                photoCheckAdapter.setNewData(itemBean.childs);
                photoCheckAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter baseAdapter, View itemView, int position) {
                        // Children with no questions only get an information dialog whose buttons
                        // both do nothing.
                        if (itemBean.childs.get(position).nums == 0) {
                            DialogUtil.create2BtnInfoDialog1(getActivity(), true,
                                    "温馨提示", "此章节暂无试题，请耐心等待试题的更新！",
                                    "", "我知道了", new DialogUtil.OnComfirmListening() {
                                        @Override
                                        public void confirm() {
                                        }
                                    }, new DialogUtil.OnComfirmListening() {
                                        @Override
                                        public void confirm() {
                                        }
                                    });
                        } else {
                            // is_free 0 lets the child open; any other value leads to the VIP
                            // dialog below.
                            if (itemBean.childs.get(position).is_free == 0) {
                                chapter_id = itemBean.childs.get(position).id + "";
                                Bundle bundle = new Bundle();
                                bundle.putInt("type", 6);
                                bundle.putString("chapter_id", chapter_id);
                                // When every question is done, the dialog's first listener opens
                                // the answer screen as is, and the second clears the record
                                // through the presenter; clearDoexam then opens the screen.
                                if (itemBean.childs.get(position).doX == itemBean.childs.get(position).nums) {
                                    DialogUtil.create2BtnInfoDialog1(getActivity(), true,
                                            "提示", "是否清除做题记录重做试题", "查看解析", "继续做题", new DialogUtil.OnComfirmListening() {
                                                @Override
                                                public void confirm() {
                                                    startAct(getActivity(), CommonAnswerActivity.class, bundle);
                                                }
                                            }, new DialogUtil.OnComfirmListening() {
                                                @Override
                                                public void confirm() {
                                                    mPresenter.clearDoexam(chapter_id, "6");
                                                }
                                            });
                                } else {
                                    startAct(getActivity(), CommonAnswerActivity.class, bundle);
                                }
                            } else {
                                DialogUtil.create2BtnInfoDialog1(mContext, true,
                                        "提示", "该试题需要解锁", "取消", "购买会员", new DialogUtil.OnComfirmListening() {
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
                    }
                });
            }
        };
        // Toggling does not collapse other rows, so several chapters can be open at once; only the
        // last toggled position is remembered.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mlists.get(position).flag = !mlists.get(position).flag;
                currentIndex = position;
                mAdapter.notifyDataSetChanged();
            }
        });
        rc_view.setAdapter(mAdapter);
        mAdapter.setEmptyView(emptyView);
    }

    @Override
    public void onResume() {
        super.onResume();
        column_id = SPUtil.getInt(getActivity(), "left_id") + "";
        subject_id = SPUtil.getInt(getActivity(), "right_id") + "";
        province_id = SPUtil.getString(getActivity(), "province_id");
        province_name = SPUtil.getString(getActivity(), "province_name");
        tv_exam_change.setText(TextUtils.isEmpty(province_name) ? "全国" : province_name);
        mPresenter.getSubjectList(column_id);
    }

    /**
     * Both header views are routed here; doClick below is the override that switches on their ids.
     */
    @OnClick({R.id.rl_top, R.id.tv_exam_change})
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.rl_top:
                // The dialog result carries the id first and the title second; only chapters are
                // reloaded, since the subject list itself did not change.
                dialog = DialogUtil.createChooseCourseTypeDailog1(getActivity(), commonTypeBeans, new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... x) {
                        subject_id = x[0];
                        subject_name = x[1];
                        SPUtil.putInt(getActivity(), "right_id", Integer.parseInt(subject_id));
                        SPUtil.putString(getActivity(), "right_name", subject_name);
                        rtv_km.setText(subject_name);
                        dialog.dismiss();
                        mPresenter.getThousandChapter(column_id, province_id, subject_id);
                    }
                });
                break;
            case R.id.tv_exam_change:
                // The popup is anchored to tv_xd and lists the provinces from the last chapter
                // response; its result also carries the id first and the name second.
                popupWindow = DialogUtil.createChooseCityDailog(getActivity(), "选择城市", tv_xd, province, new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... x) {
                        province_name = x[1];
                        province_id = x[0];
                        tv_exam_change.setText(province_name);
                        SPUtil.putString(getActivity(), "province_id", province_id);
                        SPUtil.putString(getActivity(), "province_name", province_name);
                        popupWindow.dismiss();
                        mPresenter.getThousandChapter(column_id, province_id, subject_id);
                    }
                });
                break;
            default:
                break;
        }
    }


    @Override
    public void getSubjectList(SubjectListBean subjectListBean) {
        // Public subjects are added first, then ordinary ones, each marked chosen when its id
        // equals subject_id.
        commonTypeBeans.clear();
        if (subjectListBean.publicX != null && !subjectListBean.publicX.isEmpty()) {
            for (SubjectListBean.PublicBean publicX : subjectListBean.publicX) {
                commonTypeBeans.add(new CommonTypeBean(publicX.id, publicX.title, publicX.id.equals(subject_id)));
                // subject_name changes only on a match, so with no match the name from an earlier
                // load stays.
                if (publicX.id.equals(subject_id)) {
                    subject_name = publicX.title;
                }
            }
        }
        if (subjectListBean.subject != null && !subjectListBean.subject.isEmpty()) {
            for (SubjectListBean.SubjectBean subject : subjectListBean.subject) {
                commonTypeBeans.add(new CommonTypeBean(subject.id, subject.title, subject.id.equals(subject_id)));
                if (subject.id.equals(subject_id)) {
                    subject_name = subject.title;
                }
            }
        }
        // Chapters are requested only after subjects arrive, so subject_name is set before the
        // header is drawn.
        mPresenter.getThousandChapter(column_id, province_id, subject_id);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void getThousandChapter(ChapterListBean chapterListBean) {
        rtv_km.setText("当前科目:" + subject_name);
        tv_exam_title.setText("当前科目:" + subject_name);
        tv_exam_count.setText(chapterListBean.do_nums + "");
        tv_exam_all_count.setText(chapterListBean.total_nums + "");
        // The max is set before the progress so the progress value is not limited by the old max.
        pb_exam_progress.setMax(chapterListBean.total_nums);
        pb_exam_progress.setProgress(chapterListBean.do_nums);
        tv_exam_prggress.setText(chapterListBean.do_rang + "%");
        province = chapterListBean.province;
        // With a single province there is nothing to choose, so the selector is disabled and
        // setNoIcon is called; otherwise it is re-enabled.
        if (province.size() == 1) {
            tv_exam_change.setNoIcon();
            tv_exam_change.setEnabled(false);
        } else {
            tv_exam_change.setEnabled(true);
        }
        for (int i = 0; i < province.size(); i++) {
            // Marks the stored province as chosen for the popup; province_id is parsed as an int
            // to compare with each id.
            province.get(i).isChoose = province.get(i).id == Integer.parseInt(province_id);
        }
        // The chapter click handler reads mlists, so it must point at the freshly loaded list for
        // its positions to match the rows shown. Example: with currentIndex 2, a reload returning
        // only two chapters leaves every row collapsed.
        mlists = chapterListBean.lists;
        // keep the last expanded chapter open after a reload
        if (mlists != null && !mlists.isEmpty() && mlists.size() > currentIndex) {
            mlists.get(currentIndex).flag = true;
        }
        mAdapter.setNewData(mlists);
    }

    @Override
    public void clearDoexam(BaseResponse response) {
        // The response body is not read; a clear request only leads here to open the chapter, with
        // the same bundle as the direct path.
        Bundle bundle = new Bundle();
        bundle.putInt("type", 6);
        bundle.putString("chapter_id", chapter_id);
        startAct(getActivity(), CommonAnswerActivity.class, bundle);
    }

}
