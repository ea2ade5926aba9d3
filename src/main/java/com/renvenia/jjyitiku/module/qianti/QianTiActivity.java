/*
 * Shows a chapter list for the saved column, subject and province, lets the user change subject or
 * province, expand a chapter, and open one of its sections for practice. Each onResume reads the
 * saved ids and asks the presenter for the subject list. getSubjectList then requests the
 * chapters, and getThousandChapter renders them. Picking a subject or province saves the new id
 * and requests chapters again. currentIndex and chapter_id carry state from a click to a later
 * presenter callback.
 */
package com.renvenia.jjyitiku.module.qianti;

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
import com.common.base.utils.SPUtil;
import com.renvenia.jjyitiku.bean.ChapterListBean;
import com.renvenia.jjyitiku.bean.CommonTypeBean;
import com.renvenia.jjyitiku.bean.ProvinceBean;
import com.renvenia.jjyitiku.bean.SubjectListBean;
import com.renvenia.jjyitiku.component.BaseActivity;
import com.renvenia.jjyitiku.module.home.CommonAnswerActivity;
import com.renvenia.jjyitiku.module.home.VipActivity;
import com.renvenia.jjyitiku.module.qianti.adapter.QianTiAdapter;
import com.renvenia.jjyitiku.module.qianti.contract.QianTiContract;
import com.renvenia.jjyitiku.module.qianti.presenter.QianTiPresenter;
import com.renvenia.jjyitiku.util.DialogUtil;
import com.renvenia.jjyitiku.util.Tools;
import com.renvenia.jjyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class QianTiActivity extends BaseActivity<QianTiPresenter> implements QianTiContract.View {

    @BindView(R.id.rl_content)
    RelativeLayout rl_top;
    @BindView(R.id.rc_child_course_progress)
    RecyclerView rc_view;
    @BindView(R.id.rtv_bottom)
    RTextView rtv_km; // 科目
    @BindView(R.id.tv_btn_two)
    RTextView tv_exam_change; // 切换城市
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
    TextView tv_qianti_title; // 栏目标题

    /**
     * column_id and subject_id hold ints from SPUtil turned into strings; province_id is parsed
     * back to an int in getThousandChapter.
     */
    private String column_id, subject_id, province_id, province_name, subject_name;

    private List<CommonTypeBean> commonTypeBeans = new ArrayList<>();
    /**
     * Province list from the last chapter response; it feeds the city picker and is null until the
     * first getThousandChapter.
     */
    private List<ProvinceBean> province;
    private Dialog dialog;
    private PopupWindow popupWindow;

    private BaseQuickAdapter<ChapterListBean.ListsBean, BaseViewHolder> mAdapter;
    private List<ChapterListBean.ListsBean> mlists = new ArrayList<>();
    /**
     * Position of the last tapped chapter, re-expanded after each reload so the open chapter stays
     * open.
     */
    private int currentIndex = 0;
    /**
     * Kept in a field because clearDoexam arrives later through the presenter and needs the
     * section that was tapped.
     */
    private String chapter_id;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
        // 刷新千题数据
        mRxManager.on("APP_REFRESH_QIANTIJIXUN", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                onResume();
            }
        });
    }

    @Override
    public void initView() {
        tv_qianti_title.setVisibility(View.GONE);
        setTitle("千题集训");
        // With no saved province name, null or empty, the label falls back to the nationwide text.
        tv_exam_change.setText(TextUtils.isEmpty(province_name) ? "全国" : province_name);
        // 无数据
        View view = View.inflate(this, R.layout.activity_download_video_layout, null);
        RTextView rl_view = view.findViewById(R.id.rl_view);
        rl_view.setText("暂无数据~");
        rc_view.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BaseQuickAdapter<ChapterListBean.ListsBean, com.chad.library.adapter.base.BaseViewHolder>(R.layout.item_img_layout, mlists) {

            @Override
            protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, final ChapterListBean.ListsBean itemBean) {
                // 箭头
                ImageView iv_img = helper.getView(R.id.item_course_progress_time);
                // flag marks an expanded chapter and picks the arrow image shown for each state.
                iv_img.setBackgroundResource(itemBean.flag ? R.mipmap.img_erweima : R.mipmap.img_xjt);
                // 标题
                helper.setText(R.id.item_course_tab_title, itemBean.title);
                // The nums == 0 guard skips the division for an empty chapter; otherwise 3 of 12
                // done passes 300 and 12 to Tools.division with 0 decimals.
                helper.setText(R.id.item_course_progress_img, itemBean.doX + "/" + itemBean.nums + "            进度:" + (itemBean.nums == 0 ? "0" : Tools.division(itemBean.doX * 100, itemBean.nums, 0)) + "%");
                RecyclerView photo_check = helper.getView(R.id.photo_check);
                photo_check.setVisibility(itemBean.flag ? View.VISIBLE : View.GONE);
                photo_check.setLayoutManager(new LinearLayoutManager(QianTiActivity.this));
                // A new section adapter is built on every bind, so the section list always matches
                // the chapter bound here.
                final QianTiAdapter adapter = new QianTiAdapter();
                photo_check.setAdapter(adapter);
                adapter.setNewData(itemBean.childs);
                adapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                        // 没有试题
                        if (itemBean.childs.get(i).nums == 0) {
                            // 温馨提示
                            DialogUtil.create2BtnInfoDialog1(QianTiActivity.this, true, "温馨提示", "此章节暂无试题，请耐心等待试题的更新！", "", "我知道了", new DialogUtil.OnComfirmListening() {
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
                        // is_free 0 means the section opens directly; any other value shows the
                        // VIP purchase prompt.
                        if (itemBean.childs.get(i).is_free == 0) {
                            // 可直接做题
                            chapter_id = itemBean.childs.get(i).id + "";
                            final Bundle bundle = new Bundle();
                            bundle.putInt("type", 6);
                            bundle.putString("chapter_id", chapter_id);
                            // Every question is done: one button opens the answer screen as is,
                            // the other asks the presenter to clear the record first, and the
                            // screen opens only when clearDoexam calls back.
                            if (itemBean.childs.get(i).doX == itemBean.childs.get(i).nums) {
                                // 提示
                                DialogUtil.create2BtnInfoDialog1(QianTiActivity.this, true, "提示", "是否清除做题记录重做试题", "查看解析", "继续做题", new DialogUtil.OnComfirmListening() {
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
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
                // Toggling flag and rebinding all rows shows or hides this chapter's section list.
                mlists.get(position).flag = !mlists.get(position).flag;
                currentIndex = position;
                mAdapter.notifyDataSetChanged();
            }
        });
        rc_view.setAdapter(mAdapter);
        // The empty view is shown while mlists has no items, before the first response or when the
        // server sends none.
        mAdapter.setEmptyView(view);
    }

    @OnClick({R.id.tv_btn_two, R.id.rl_content})
    @Override
    public void doubleClickFilter(View view) {
        // Both bound clicks, subject row and city button, go to the base class handling.
        super.doubleClickFilter(view);
    }

    @Override
    protected void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine1;
    }

    @Override
    public void onResume() {
        super.onResume();
        column_id = SPUtil.getInt(this, "left_id") + "";
        subject_id = SPUtil.getInt(this, "right_id") + "";//科目id
        province_id = SPUtil.getString(this, "province_id");
        province_name = SPUtil.getString(this, "province_name");
        tv_exam_change.setText(TextUtils.isEmpty(province_name) ? "全国" : province_name);
        // Only the subject list is requested here; the chapter request follows in getSubjectList
        // so that subject_name is resolved before chapters render.
        mPresenter.getSubjectList(column_id);
    }

    @Override
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.rl_content: // 选择科目
                // 选择课程类别
                dialog = DialogUtil.createChooseCourseTypeDailog1(this, commonTypeBeans, new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... inputData) {
                        // inputData holds the id first and then the name. Integer.parseInt needs a
                        // numeric id to save it as right_id.
                        subject_id = inputData[0];
                        subject_name = inputData[1];
                        SPUtil.putInt(QianTiActivity.this, "right_id", Integer.parseInt(subject_id));
                        SPUtil.putString(QianTiActivity.this, "right_name", subject_name);
                        rtv_km.setText(subject_name);
                        dialog.dismiss();
                        mPresenter.getThousandChapter(column_id, province_id, subject_id);
                    }
                });
                break;
            case R.id.tv_btn_two:// 切换城市
                // The popup is anchored on tv_xd and fills itself from the province list of the
                // last chapter response.
                popupWindow = DialogUtil.createChooseCityDailog(this, "选择城市", tv_xd, province, new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... inputData) {
                        // Same id-then-name order as the subject picker; both values are saved so
                        // the next onResume restores them.
                        province_name = inputData[1];
                        province_id = inputData[0];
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
    public void getSubjectList(SubjectListBean vm) {
        // Rebuilt from scratch on each response so the picker never holds duplicate entries.
        commonTypeBeans.clear();

        if (vm.publicX != null && !vm.publicX.isEmpty()) {
            for (SubjectListBean.PublicBean list : vm.publicX) {
                // Public subjects come first, then the other subjects. An entry is pre-selected
                // when its id equals the saved subject_id.
                commonTypeBeans.add(new CommonTypeBean(list.id, list.title, list.id.equals(subject_id) ? true : false));
                if (list.id.equals(subject_id)) {
                    // If no entry matches, subject_name keeps its earlier value.
                    subject_name = list.title;
                }
            }
        }
        if (vm.subject != null && !vm.subject.isEmpty()) {
            for (SubjectListBean.SubjectBean list : vm.subject) {
                commonTypeBeans.add(new CommonTypeBean(list.id, list.title, list.id.equals(subject_id) ? true : false));
                if (list.id.equals(subject_id)) {
                    subject_name = list.title;
                }
            }

        }
        mPresenter.getThousandChapter(column_id, province_id, subject_id);
    }

    @Override
    public void getThousandChapter(ChapterListBean bean) {
        rtv_km.setText("当前科目:" + subject_name);

        tv_exam_title.setText("当前科目:" + subject_name);
        tv_exam_count.setText(bean.do_nums + "" );
        tv_exam_all_count.setText(bean.total_nums + "" );
        pb_exam_progress.setMax(bean.total_nums);
        pb_exam_progress.setProgress(bean.do_nums);
        tv_exam_prggress.setText(bean.do_rang + "%");
        province = bean.province;
        // A single province leaves nothing to switch to, so the city button loses its icon and
        // stops taking taps.
        if (province.size() == 1) {
            tv_exam_change.setNoIcon();
            tv_exam_change.setEnabled(false);
        } else {
            tv_exam_change.setEnabled(true);
        }
        for (int i = 0; i < province.size(); i++) {
            // Marks the saved province as chosen so the picker opens on it; province_id must parse
            // as an int.
            province.get(i).isChoose = province.get(i).id == Integer.parseInt(province_id) ? true : false;
        }
        // The field is replaced, not filled, so the chapter click handler reads the same list the
        // adapter shows.
        mlists = bean.lists;
        // currentIndex can be out of range after a smaller response; then no chapter is expanded.
        if (!mlists.isEmpty() && mlists.size() > currentIndex) {
            mlists.get(currentIndex).flag = true;
        }
        mAdapter.setNewData(mlists);
    }

    @Override
    public void clearDoexam(com.common.base.rx.BaseResponse vm) {
        // Runs after the presenter clears the record. It opens the same practice screen, type 6,
        // for the saved chapter_id.
        Bundle bundle = new Bundle();
        bundle.putInt("type", 6);
        bundle.putString("chapter_id", chapter_id);
        startAct(this, CommonAnswerActivity.class, bundle);
    }
}
