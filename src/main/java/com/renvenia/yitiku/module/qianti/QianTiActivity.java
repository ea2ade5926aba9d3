/*
 * Shows a list of chapters as expandable sections for the subject and province saved in SPUtil,
 * with the saved chapter progress in a header. Each onResume, or an APP_REFRESH_QIANTIJIXUN event,
 * reads the saved ids and asks the presenter for the subject list. getSubjectList then builds the
 * subject choices and requests the chapters, and getThousandChapter fills the header, the province
 * list and the section list. Choosing a subject or a province saves it and reloads the chapters.
 * Tapping a child chapter opens CommonAnswerActivity with type 6, asks whether to clear its record
 * first, shows a notice, or offers the VIP screen.
 */
package com.renvenia.yitiku.module.qianti;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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

public class QianTiActivity extends BaseActivity<QianTiPresenter> implements QianTiContract.View {

    @BindView(R.id.tv_qianti_title)
    TextView tv_qianti_title;
    @BindView(R.id.rl_top)
    RelativeLayout rl_top;
    @BindView(R.id.rc_view)
    RecyclerView rc_view;
    @BindView(R.id.rtv_km)
    RTextView rtv_km;
    @BindView(R.id.tv_exam_change)
    RTextView tv_exam_change;
    @BindView(R.id.tv_xd)
    View tv_xd;
    @BindView(R.id.tv_exam_title)
    RTextView tv_exam_title;
    @BindView(R.id.pb_exam_progress)
    ProgressBar pb_exam_progress;//进度
    @BindView(R.id.tv_exam_prggress)
    TextView tv_exam_prggress;//进度
    @BindView(R.id.tv_exam_count)
    TextView tv_exam_count;//做题数
    @BindView(R.id.tv_exam_all_count)
    TextView tv_exam_all_count;//所有题目数
    /**
     * Outer adapter for the sections; each bound section builds its own inner QianTiAdapter for
     * its child chapters.
     */
    private BaseQuickAdapter<ChapterListBean.ListsBean, BaseViewHolder> mAdapter;
    /**
     * Subject choices for the course dialog, rebuilt on each getSubjectList call.
     */
    private List<CommonTypeBean> commonTypeBeans = new ArrayList<>();
    /**
     * Filled only by getThousandChapter, so it is still null until the first chapter list has
     * loaded.
     */
    private List<ProvinceBean> province;
    /**
     * Starts as the adapter's backing list and is replaced by each server result in
     * getThousandChapter.
     */
    private List<ChapterListBean.ListsBean> mlists = new ArrayList<>();
    private String column_id;
    private String subject_id;
    private String province_name;
    private String subject_name;
    /**
     * Written on a child click and read later by clearDoexam, so the answer screen opens for the
     * chapter that was tapped last.
     */
    private String chapter_id;
    /**
     * Held in a field so the dialog's own confirm callback can dismiss it.
     */
    private Dialog dialog;
    /**
     * Last section the user toggled; getThousandChapter re-expands it after each reload, and it
     * defaults to the first section.
     */
    private int currentIndex = 0;
    private PopupWindow popupWindow;
    private String province_id;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
        // The event reruns onResume so the saved ids are read again and the whole load chain
        // restarts.
        mRxManager.on("APP_REFRESH_QIANTIJIXUN", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                onResume();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_qianti;
    }


    @Override
    public void initView() {
        tv_qianti_title.setVisibility(View.GONE);
        setTitle("千题集训");
        // Falls back to 全国 while no province name is set; onResume repeats this once the saved
        // name is read.
        tv_exam_change.setText(TextUtils.isEmpty(province_name) ? "全国" : province_name);
        View emptyView = View.inflate(this, R.layout.activity_empty_layout, null);
        TextView rl_view = emptyView.findViewById(R.id.rtv_empty);
        rl_view.setText("暂无数据~");
        rc_view.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BaseQuickAdapter<ChapterListBean.ListsBean, BaseViewHolder>(R.layout.item_chapter_list_layout, mlists) {
            @Override
            protected void convert(BaseViewHolder helper, ChapterListBean.ListsBean itemBean) {
                // flag marks a section as expanded and picks the up or down arrow.
                helper.setBackgroundRes(R.id.iv_chapter_arrow,itemBean.flag ? R.mipmap.img_jiantou_shang: R.mipmap.img_jiantou_xia);
                helper.setText(R.id.tv_chapter_title, itemBean.title);
                // For doX=3 and nums=8 this prints 3/8 and then Tools.division(300, 8, 0) followed
                // by %. doX is scaled by 100 before dividing so the quotient reads as a percent,
                // and nums of 0 prints 0 instead of dividing.
                helper.setText(R.id.tv_chapter_progress, itemBean.doX + "/" + itemBean.nums + "            进度:" + (itemBean.nums == 0 ? "0" : Tools.division(itemBean.doX * 100, itemBean.nums, 0)) + "%");
                RecyclerView photoCheck = helper.getView(R.id.rc_chapter_childs);
                // Collapsed sections keep their child list but hide it.
                photoCheck.setVisibility(itemBean.flag ? View.VISIBLE : View.GONE);
                photoCheck.setLayoutManager(new LinearLayoutManager(QianTiActivity.this));
                QianTiAdapter adapter = new QianTiAdapter();
                photoCheck.setAdapter(adapter);
                // Each bind creates a new child adapter loaded with this section's childs.
                adapter.setNewData(itemBean.childs);
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // A chapter with no questions only gets a notice dialog, and both buttons
                        // do nothing.
                        if (itemBean.childs.get(position).nums == 0) {
                            DialogUtil.create2BtnInfoDialog1(QianTiActivity.this, true, "温馨提示", "此章节暂无试题，请耐心等待试题的更新！", "", "我知道了",
                                    new DialogUtil.OnComfirmListening() {
                                        @Override
                                        public void confirm() {

                                        }
                                    },
                                    new DialogUtil.OnComfirmListening() {
                                        @Override
                                        public void confirm() {
                                        }
                                    });
                        } else {
                            // Only a child whose is_free is 0 opens directly; any other value
                            // leads to the unlock dialog.
                            if (itemBean.childs.get(position).is_free == 0) {
                                chapter_id = itemBean.childs.get(position).id + "";
                                Bundle bundle = new Bundle();
                                bundle.putInt("type", 6);
                                bundle.putString("chapter_id", chapter_id);
                                // When every question is done (doX equals nums), the first
                                // listener opens the answer screen as is. The second clears the
                                // record through the presenter, and clearDoexam opens the screen
                                // once the clear succeeds.
                                if (itemBean.childs.get(position).doX == itemBean.childs.get(position).nums) {
                                    DialogUtil.create2BtnInfoDialog1(QianTiActivity.this, true, "提示", "是否清除做题记录重做试题", "查看解析", "继续做题",
                                            new DialogUtil.OnComfirmListening() {
                                                @Override
                                                public void confirm() {
                                                    startAct(QianTiActivity.this, CommonAnswerActivity.class, bundle);
                                                }
                                            },
                                            new DialogUtil.OnComfirmListening() {
                                                @Override
                                                public void confirm() {
                                                    mPresenter.clearDoexam(chapter_id, "6");
                                                }
                                            });
                                } else {
                                    startAct(QianTiActivity.this, CommonAnswerActivity.class, bundle);
                                }
                            } else {
                                DialogUtil.create2BtnInfoDialog1(mContext, true, "提示", "该试题需要解锁", "取消", "购买会员",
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
                    }
                });
            }
        };
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Toggles only this section and remembers its position; notifyDataSetChanged
                // rebinds every row, so each row rebuilds its child adapter.
                mlists.get(position).flag = !mlists.get(position).flag;
                currentIndex = position;
                mAdapter.notifyDataSetChanged();
            }
        });
        rc_view.setAdapter(mAdapter);
        // The empty view shows 暂无数据~ while the section list is empty.
        mAdapter.setEmptyView(emptyView);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Ids are saved as ints but kept here as strings for the presenter calls.
        column_id = SPUtil.getInt(this, "left_id") + "";
        subject_id = SPUtil.getInt(this, "right_id") + "";
        province_id = SPUtil.getString(this, "province_id");
        province_name = SPUtil.getString(this, "province_name");
        tv_exam_change.setText(TextUtils.isEmpty(province_name) ? "全国" : province_name);
        // Starts the load chain: getSubjectList's callback requests the chapters in turn.
        mPresenter.getSubjectList(column_id);//列表
    }

    @Override
    @OnClick({R.id.rl_top, R.id.tv_exam_change})
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View v) {
        switch (v.getId()) {
            case R.id.rl_top:
                // strings[0] is the subject id and strings[1] its name. The id is saved with
                // Integer.parseInt, so a non-numeric id throws before anything is saved.
                dialog = DialogUtil.createChooseCourseTypeDailog1(QianTiActivity.this, commonTypeBeans, new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... strings) {
                        subject_id = strings[0];
                        subject_name = strings[1];
                        SPUtil.putInt(QianTiActivity.this, "right_id", Integer.parseInt(subject_id));
                        SPUtil.putString(QianTiActivity.this, "right_name", subject_name);
                        rtv_km.setText(subject_name);
                        dialog.dismiss();
                        mPresenter.getThousandChapter(column_id, province_id, subject_id);//章节
                    }
                });
                break;
            case R.id.tv_exam_change:
                // The popup is anchored to tv_xd and lists the provinces from the last chapter
                // load. The chosen id and name are saved before the chapters reload.
                popupWindow = DialogUtil.createChooseCityDailog(this, "选择城市", tv_xd, province, new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... strings) {
                        province_name = strings[1];
                        province_id = strings[0];
                        tv_exam_change.setText(province_name);
                        SPUtil.putString(QianTiActivity.this, "province_id", province_id);
                        SPUtil.putString(QianTiActivity.this, "province_name", province_name);
                        popupWindow.dismiss();
                        mPresenter.getThousandChapter(column_id, province_id, subject_id);//章节
                    }
                });
                break;
        }
    }

    //科目列表
    @Override
    public void getSubjectList(SubjectListBean requestResponse) {
        // Cleared first so repeated resumes do not add duplicate choices.
        commonTypeBeans.clear();
        if (requestResponse.publicX!=null&&!requestResponse.publicX.isEmpty()){
            for (SubjectListBean.PublicBean publicBean : requestResponse.publicX) {
                // Public subjects come before the regular ones, and only entries whose id equals
                // the saved subject_id are marked as chosen. When none match, subject_name keeps
                // its previous value.
                commonTypeBeans.add(new CommonTypeBean(publicBean.id, publicBean.title, publicBean.id .equals(subject_id)));
                if (  publicBean.id .equals(subject_id)) {
                    subject_name=publicBean.title;
                }
            }
        }
        if (requestResponse.subject!=null&&!requestResponse.subject.isEmpty()){
            for (SubjectListBean.SubjectBean subjectBean : requestResponse.subject) {
                commonTypeBeans.add(new CommonTypeBean(subjectBean.id, subjectBean.title, subjectBean.id  .equals(subject_id)));
                if (  subjectBean.id .equals(subject_id)) {
                    subject_name=subjectBean.title;
                }
            }
        }
        mPresenter.getThousandChapter(column_id, province_id, subject_id);//章节
    }

    @Override
    public void getThousandChapter(ChapterListBean order) {
        rtv_km.setText("当前科目:" + subject_name);
        tv_exam_title.setText("当前科目:" + subject_name);
        tv_exam_count.setText(order.do_nums + "");
        tv_exam_all_count.setText(order.total_nums + "");
        pb_exam_progress.setMax(order.total_nums);
        pb_exam_progress.setProgress(order.do_nums);
        tv_exam_prggress.setText(order.do_rang + "%");
        // Replaced on each chapter load so the province popup always lists the server's current
        // set.
        province = order.province;
        // With exactly one province, the chooser loses its icon and stops taking clicks.
        if (province.size() == 1) {
            tv_exam_change.setNoIcon();
            tv_exam_change.setEnabled(false);
        } else {
            tv_exam_change.setEnabled(true);
        }
        for (int i = 0; i < province.size(); i++) {
            // Marks the saved province as chosen. province_id must hold a decimal integer here, or
            // parseInt throws.
            province.get(i).isChoose = province.get(i).id == Integer.parseInt(province_id);
        }
        mlists = order.lists;
        if (!mlists.isEmpty()) {
            // Re-expands the remembered section only if it still exists: with currentIndex 3 and
            // two sections, none is expanded.
            if (mlists.size() > currentIndex) {
                mlists.get(currentIndex).flag = true;
            }
        }
        mAdapter.setNewData(mlists);
    }

    @Override
    public void clearDoexam(BaseResponse baseResponse) {
        // Uses the same type 6 and chapter_id as the direct path in the child click.
        Bundle bundle = new Bundle();
        bundle.putInt("type", 6);
        bundle.putString("chapter_id", chapter_id);
        startAct(this, CommonAnswerActivity.class, bundle);
    }

    /**
     * All loading starts from onResume, so nothing happens here.
     */
    @Override
    protected void initData() {
    }
}
