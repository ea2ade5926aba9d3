/*
 * Shows a two-level list of chapters for the stored column, subject and province, with per-chapter
 * progress and expandable sub-chapters. onResume reads the ids from SPUtil and asks the presenter
 * for the subject list. The getSubjectList callback rebuilds the subject choices and then requests
 * the chapters, and getThousandChapter fills the header stats, the province list and the adapter.
 * Picking a subject or province in the header saves it to SPUtil and requests the chapters again.
 * Tapping a sub-chapter opens CommonAnswerActivity with type 6, directly or after the presenter
 * clears its record and clearDoexam answers.
 */
package com.renvenia.shyitiku.module.qianti;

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
import com.renvenia.shyitiku.bean.ChapterListBean;
import com.renvenia.shyitiku.bean.CommonTypeBean;
import com.renvenia.shyitiku.bean.ProvinceBean;
import com.renvenia.shyitiku.bean.SubjectListBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.home.CommonAnswerActivity;
import com.renvenia.shyitiku.module.home.VipActivity;
import com.renvenia.shyitiku.module.qianti.adapter.QianTiAdapter;
import com.renvenia.shyitiku.module.qianti.contract.QianTiContract;
import com.renvenia.shyitiku.module.qianti.presenter.QianTiPresenter;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.util.Tools;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class QianTiActivity extends BaseActivity<QianTiPresenter> implements QianTiContract.View {

    @BindView(R.id.rl_content)
    RelativeLayout rl_top;  //注意 布局里面都 要加ID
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
    @BindView(R.id.tv_loading)
    TextView tv_qianti_title;
    /**
     * Subject choices for the dialog opened from rl_content; emptied and refilled on each
     * getSubjectList callback.
     */
    private List<CommonTypeBean> commonTypeBeans = new ArrayList<>();
    /**
     * Outer chapter adapter; it starts on mlists, and getThousandChapter hands it each new list
     * through setNewData.
     */
    private BaseQuickAdapter<ChapterListBean.ListsBean, BaseViewHolder> mAdapter;
    /**
     * The ids are kept as strings because they come from SPUtil ints joined with "" and go to the
     * presenter as strings.
     */
    private String subject_id;
    private String province_id;
    private String province_name;
    private String subject_name;
    private String column_id;
    /**
     * Sub-chapter last tapped; set before the redo dialog so clearDoexam can still open that
     * chapter after the presenter answers.
     */
    private String chapter_id;
    private Dialog dialog;
    private PopupWindow popupWindow;
    /**
     * Province list from the last chapter response; set only in getThousandChapter and passed to
     * the city picker.
     */
    private List<ProvinceBean> province;
    private List<ChapterListBean.ListsBean> mlists = new ArrayList<>();
    /**
     * 记录当前索引
     **/
    private int currentIndex = 0;

    @Override
    protected void initData() {

    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
        // The refresh event calls onResume directly, which re-reads the stored selection and
        // reloads subjects and chapters.
        mRxManager.on("APP_REFRESH_QIANTIJIXUN", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                onResume();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine1;
    }

    @Override
    public void initView() {
        tv_qianti_title.setVisibility(View.GONE);
        setTitle("千题集训");
        // Falls back to "全国" while no province name is held; onResume sets the text again from
        // SPUtil.
        tv_exam_change.setText(TextUtils.isEmpty(province_name) ? "全国" : province_name);
        // Shown by the adapter when the chapter list is empty.
        View empty = View.inflate(this, R.layout.activity_download_video_layout, null);
        RTextView rtv = empty.findViewById(R.id.rl_view);
        rtv.setText("暂无数据~");
        rc_view.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BaseQuickAdapter<ChapterListBean.ListsBean, BaseViewHolder>(R.layout.item_img_layout, mlists) {
            @Override
            protected void convert(BaseViewHolder helper, ChapterListBean.ListsBean itemBean) {
                ImageView img = helper.getView(R.id.item_course_progress_time); //右边箭头
                // flag marks an expanded chapter; it picks the arrow icon here and shows or hides
                // the child list below.
                img.setBackgroundResource(itemBean.flag ? R.mipmap.img_dz : R.mipmap.img_xiazai_pause);
                helper.setText(R.id.item_course_tab_title, itemBean.title);
                // Shows doX of nums and a percentage: doX 7 and nums 20 print "7/20" and pass 700
                // and 20 to Tools.division with scale 0; nums 0 prints "0" and skips the division.
                helper.setText(R.id.item_course_progress_img, itemBean.doX + "/" + itemBean.nums + "            " + "进度:"
                        + (itemBean.nums == 0 ? "0" : Tools.division(itemBean.doX * 100, itemBean.nums, 0)) + "%");
                RecyclerView child_view = helper.getView(R.id.photo_check);
                child_view.setVisibility(itemBean.flag ? View.VISIBLE : View.GONE);
                child_view.setLayoutManager(new LinearLayoutManager(QianTiActivity.this));
                // A new child adapter and layout manager are made on every bind, so the child list
                // is rebuilt each time the row is rebound.
                QianTiAdapter qianTiAdapter = new QianTiAdapter();
                child_view.setAdapter(qianTiAdapter);
                qianTiAdapter.setNewData(itemBean.childs);
                qianTiAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // A sub-chapter with no questions only gets a notice; both dialog
                        // listeners do nothing.
                        if (itemBean.childs.get(position).nums == 0) {
                            DialogUtil.create2BtnInfoDialog1(QianTiActivity.this, true, "温馨提示",
                                    "此章节暂无试题，请耐心等待试题的更新！", "", "我知道了", new DialogUtil.OnComfirmListening() {
                                        @Override
                                        public void confirm() {

                                        }
                                    }, new DialogUtil.OnComfirmListening() {
                                        @Override
                                        public void confirm() {

                                        }
                                    });
                            return;
                        }
                        // is_free 0 lets the chapter open; any other value offers the membership
                        // screen instead.
                        if (itemBean.childs.get(position).is_free == 0) {
                            chapter_id = itemBean.childs.get(position).id + "";
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", 6);
                            bundle.putString("chapter_id", chapter_id);
                            // When every question is done (doX equals nums), the first listener
                            // opens the answer screen as it is; the second clears the record
                            // through the presenter, and the screen then opens from clearDoexam.
                            if (itemBean.childs.get(position).doX == itemBean.childs.get(position).nums) {
                                DialogUtil.create2BtnInfoDialog1(QianTiActivity.this, true, "提示",
                                        "是否清除做题记录重做试题", "查看解析", "继续做题", new DialogUtil.OnComfirmListening() {
                                            @Override
                                            public void confirm() {
                                                startAct(QianTiActivity.this, CommonAnswerActivity.class, bundle);

                                            }
                                        }, new DialogUtil.OnComfirmListening() {
                                            @Override
                                            public void confirm() {
                                                mPresenter.clearDoexam(chapter_id, "6");
                                            }
                                        });
                            } else {
                                startAct(QianTiActivity.this, CommonAnswerActivity.class, bundle);
                            }

                        } else {
                            DialogUtil.create2BtnInfoDialog1(mContext, true, "提示",
                                    "该试题需要解锁", "取消", "购买会员", new DialogUtil.OnComfirmListening() {
                                        @Override
                                        public void confirm() {

                                        }
                                    }, new DialogUtil.OnComfirmListening() {
                                        @Override
                                        public void confirm() {
                                            //跳入购买会员界面
                                            startAct(mContext, VipActivity.class);
                                        }
                                    });
                        }
                    }
                });
            }
        };
        // Tapping a chapter toggles its expansion and stores it in currentIndex, so
        // getThousandChapter can expand it again after a reload; other chapters keep their flags
        // until then.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mlists.get(position).flag = !mlists.get(position).flag;
                currentIndex = position;
                mAdapter.notifyDataSetChanged();

            }
        });
        rc_view.setAdapter(mAdapter);
        mAdapter.setEmptyView(empty);

    }

    @Override
    public void onResume() {
        super.onResume();
        // column_id selects the subject list; subject_id marks which subject is chosen once it
        // arrives.
        column_id = SPUtil.getInt(this, "left_id") + "";
        subject_id = SPUtil.getInt(this, "right_id") + "";
        province_id = SPUtil.getString(this, "province_id");
        province_name = SPUtil.getString(this, "province_name");
        tv_exam_change.setText(TextUtils.isEmpty(province_name) ? "全国" : province_name);
        mPresenter.getSubjectList(column_id);
    }

    /**
     * Clicks on both header views land in doubleClickFilter, which only hands them to the base
     * class; doClick picks the action by view id.
     */
    @OnClick({R.id.rl_content, R.id.tv_btn_two})
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        switch (v.getId()) {
            case R.id.rl_content:
                // strings[0] is the subject id and strings[1] its name; they are saved as right_id
                // and right_name, which onResume reads back, so the id has to parse as an int.
                dialog = DialogUtil.createChooseCourseTypeDailog1(QianTiActivity.this, commonTypeBeans, new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... strings) {
                        subject_id = strings[0];
                        subject_name = strings[1];
                        SPUtil.putInt(QianTiActivity.this, "right_id", Integer.parseInt(subject_id));
                        SPUtil.putString(QianTiActivity.this, "right_name", subject_name);
                        rtv_km.setText(subject_name);
                        dialog.dismiss();
                        mPresenter.getThousandChapter(column_id, province_id, subject_id);
                    }
                });
                break;
            case R.id.tv_btn_two:
                // City picker anchored on tv_xd; the chosen id and name are saved under the same
                // keys onResume reads, then the chapters are reloaded.
                popupWindow = DialogUtil.createChooseCityDailog(QianTiActivity.this, "选择城市", tv_xd, province, new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... strings) {
                        province_name = strings[1];
                        province_id = strings[0];
                        tv_exam_change.setText(province_name);
                        SPUtil.putString(QianTiActivity.this, "province_id", province_id);
                        SPUtil.putString(QianTiActivity.this, "province_name", province_name);
                        popupWindow.dismiss();
                        mPresenter.getThousandChapter(column_id, province_id, subject_id);

                    }
                });
                break;
        }
    }

    @Override
    public void getSubjectList(SubjectListBean data) {
        // Cleared first so repeated callbacks do not add duplicates; public subjects come before
        // the other subjects, and the entry whose id equals subject_id is marked chosen and
        // supplies subject_name.
        commonTypeBeans.clear();
        if (data.publicX != null && !data.publicX.isEmpty()) {
            for (SubjectListBean.PublicBean publicBean : data.publicX) {
                commonTypeBeans.add(new CommonTypeBean(publicBean.id, publicBean.title, publicBean.id.equals(subject_id)));
                if (publicBean.id.equals(subject_id)) {//默认选中的
                    subject_name = publicBean.title;
                }
            }
        }
        if (data.subject != null && !data.subject.isEmpty()) {
            for (SubjectListBean.SubjectBean subjectBean : data.subject) {
                commonTypeBeans.add(new CommonTypeBean(subjectBean.id, subjectBean.title, subjectBean.id.equals(subject_id)));
                if (subjectBean.id.equals(subject_id)) {//默认选中的
                    subject_name = subjectBean.title;
                }
            }
        }
        // Chapters are requested only after the subjects arrive, so the header below can show
        // subject_name; if no id matched, subject_name keeps its previous value.
        mPresenter.getThousandChapter(column_id, province_id, subject_id);
    }

    @Override
    public void getThousandChapter(ChapterListBean mData) {
        rtv_km.setText("当前科目:" + subject_name);
        tv_exam_title.setText("当前科目:" + subject_name);
        tv_exam_count.setText(mData.do_nums + "");
        tv_exam_all_count.setText(mData.total_nums + "");
        // The bar runs from 0 to total_nums and shows do_nums; do_rang arrives as a ready
        // percentage.
        pb_exam_progress.setMax(mData.total_nums);
        pb_exam_progress.setProgress(mData.do_nums);
        tv_exam_prggress.setText(mData.do_rang + "%");
        province = mData.province;
        // With a single province the picker is disabled and its icon removed; otherwise it is
        // enabled again.
        if (province.size() == 1) {
            tv_exam_change.setNoIcon();
            tv_exam_change.setEnabled(false);
        } else {
            tv_exam_change.setEnabled(true);
        }
        // Marks the province whose id matches the stored province_id, which has to parse as an
        // int.
        for (int i = 0; i < province.size(); i++) {
            province.get(i).isChoose = (province.get(i).id == Integer.parseInt(province_id));
        }
        /**
         * 记录当前索引
         **/
        mlists = mData.lists;
        // Restores the expanded chapter after a reload only while currentIndex is in range: with
        // currentIndex 3 and two chapters, all stay collapsed.
        if (!mlists.isEmpty() && mlists.size() > currentIndex) {
            mlists.get(currentIndex).flag = true;
        }
        mAdapter.setNewData(mlists);
    }

    @Override
    public void clearDoexam(BaseResponse notDataBaseResponse) {
        // Runs once the presenter has cleared the record and opens chapter_id, stored at tap time,
        // with type 6.
        Bundle bundle = new Bundle();
        bundle.putInt("type", 6);
        bundle.putString("chapter_id", chapter_id);
        startAct(QianTiActivity.this, CommonAnswerActivity.class, bundle);
    }


}
