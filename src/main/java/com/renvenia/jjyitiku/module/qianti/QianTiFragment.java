/*
 * Shows the chapter practice list for one column, subject and region, and lets the user switch
 * subject or region and open a chapter's questions. Loading runs as a chain: onResume reads the
 * saved ids from SPUtil and asks the presenter for subjects, getSubjectList rebuilds the subject
 * choices and requests chapters, and getThousandChapter fills the header, the region list and the
 * two-level chapter list. Changing subject or region saves the new id and requests chapters again.
 * The fields chapter_id and currentIndex carry state from a click to a later presenter callback or
 * reload.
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
import com.common.base.rx.BaseResponse;
import com.common.base.utils.SPUtil;
import com.renvenia.jjyitiku.bean.ChapterListBean;
import com.renvenia.jjyitiku.bean.CommonTypeBean;
import com.renvenia.jjyitiku.bean.ProvinceBean;
import com.renvenia.jjyitiku.bean.SubjectListBean;
import com.renvenia.jjyitiku.component.BaseFragment;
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

public class QianTiFragment extends BaseFragment<QianTiPresenter> implements QianTiContract.View {
    @BindView(R.id.rl_content)
    RelativeLayout rl_top;//上面文件头

    @BindView(R.id.rc_child_course_progress)
    RecyclerView rc_view;//child展示view

    @BindView(R.id.rtv_bottom)
    RTextView rtv_km;//科目

    @BindView(R.id.tv_btn_two)
    RTextView tv_exam_change;//切换城市

    @BindView(R.id.tv_sc_name)
    View tv_xd;//切换城市弹窗的锚点


    @BindView(R.id.tv_center)
    RTextView tv_exam_title;//标题

    @BindView(R.id.nav_controller_view_tag)
    ProgressBar pb_exam_progress;//进度

    @BindView(R.id.tv_cancel)
    TextView tv_exam_prggress;//进度-文字

    @BindView(R.id.tv_buy)
    TextView tv_exam_count;//已做:

    @BindView(R.id.tv_btn_one)
    TextView tv_exam_all_count;//共:

    /**
     * Outer list adapter, built once in initView and later handed each new chapter list from
     * getThousandChapter.
     */
    private BaseQuickAdapter<ChapterListBean.ListsBean, BaseViewHolder> mAdapter;

    private List<ProvinceBean> province;//地区列表
    /**
     * Ids are kept as strings; subject_id is the saved int turned into text in onResume and is
     * compared with bean ids by equals in getSubjectList.
     */
    private String subject_id, subject_name, province_id, province_name;
    private String column_id;


    private PopupWindow popupWindow;
    private Dialog dialog;
    private String chapter_id;


    /**
     * Subject choices for the rl_content dialog, rebuilt on every getSubjectList call.
     */
    private List<CommonTypeBean> commonTypeBeans = new ArrayList<>();
    private List<ChapterListBean.ListsBean> mlists = new ArrayList<>();
    /**
     * Position of the last outer row tapped; after each reload that row is expanded again if it
     * still exists.
     */
    private int currentIndex = 0;


    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
        //收到刷新事件时重新加载
        mRxManager.on("APP_REFRESH_QIANTIJIXUN", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                onResume();
            }
        });
    }

    @Override
    public void initView() {
        // On first creation province_name is still unset here, so the button shows the nationwide
        // label until onResume reads the saved region.
        tv_exam_change.setText(TextUtils.isEmpty(province_name) ? "全国" : province_name);

        View emptyView = View.inflate(getActivity(),R.layout.activity_download_video_layout,null);
        RTextView tv_tip = emptyView.findViewById(R.id.rl_view);
        tv_tip.setText("暂无数据~");
        rc_view.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter starts on mlists; getThousandChapter later replaces mlists and passes that
        // same list to setNewData, so click positions index the adapter's data.
        mAdapter = new BaseQuickAdapter<ChapterListBean.ListsBean, BaseViewHolder>(R.layout.item_img_layout, mlists) {
            @Override
            protected void convert(BaseViewHolder helper, ChapterListBean.ListsBean itemBean) {
                ImageView iv_logo = helper.getView(R.id.item_course_progress_time);
                iv_logo.setBackgroundResource(itemBean.flag ? R.mipmap.img_erweima : R.mipmap.img_xjt);
                helper.setText(R.id.item_course_tab_title, itemBean.title);
                // Shows done/total and a whole percent; the nums == 0 check keeps Tools.division
                // from getting a zero divisor, and for doX 3 and nums 12 it is passed 300 and 12.
                helper.setText(R.id.item_course_progress_img, itemBean.doX + "/" + itemBean.nums + "            进度:" + (itemBean.nums == 0 ? "0" : Tools.division(itemBean.doX * 100, itemBean.nums, 0)) + "%");

                // Each outer row holds its own child list, visible only while the row's flag is
                // set; a new QianTiAdapter and layout manager are set on every bind.
                RecyclerView rc_view = helper.getView(R.id.photo_check);
                rc_view.setVisibility(itemBean.flag ? View.VISIBLE : View.GONE);
                rc_view.setLayoutManager(new LinearLayoutManager(getActivity()));
                QianTiAdapter mAdapter = new QianTiAdapter();
                rc_view.setAdapter(mAdapter);
                mAdapter.setNewData(itemBean.childs);
                mAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // A child with no questions only shows a notice; both dialog buttons do
                        // nothing.
                        if (itemBean.childs.get(position).nums == 0) {
                            DialogUtil.create2BtnInfoDialog1(getActivity(), true, "温馨提示", "此章节暂无试题，请耐心等待试题的更新！", "", "我知道了", new DialogUtil.OnComfirmListening() {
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
                        // is_free equal to 0 lets the chapter open; any other value leads to the
                        // membership prompt.
                        if (itemBean.childs.get(position).is_free == 0) {

                            // Kept in a field because clearDoexam, the presenter callback, needs
                            // it after the server clears the record.
                            chapter_id = itemBean.childs.get(position).id + "";

                            Bundle bundle = new Bundle();
                            bundle.putInt("type", 6);
                            bundle.putString("chapter_id", chapter_id);
                            // When every question has been done, the user chooses between opening
                            // the chapter as it is and clearing the record first; clearing opens
                            // the chapter only once the presenter reports back through
                            // clearDoexam.
                            if (itemBean.childs.get(position).doX == itemBean.childs.get(position).nums) {
                                DialogUtil.create2BtnInfoDialog1(getActivity(), true, "提示", "是否清除做题记录重做试题", "查看解析", "继续做题", new DialogUtil.OnComfirmListening() {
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
        // Tapping a chapter toggles its expanded state and remembers its position; the full redraw
        // rebinds every row.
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
    protected void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Saved ids are read again on each resume, so choices stored here or elsewhere take
        // effect; the ints are turned into strings for the presenter.
        column_id = SPUtil.getInt(getActivity(), "left_id") + "";
        subject_id = SPUtil.getInt(getActivity(), "right_id") + "";
        province_id = SPUtil.getString(getActivity(), "province_id");
        province_name = SPUtil.getString(getActivity(), "province_name");
        tv_exam_change.setText(TextUtils.isEmpty(province_name) ? "全国" : province_name);
        // Starts the chain: the subject result then triggers the chapter request inside
        // getSubjectList.
        mPresenter.getSubjectList(column_id);
    }

    @OnClick({R.id.rl_content, R.id.tv_btn_two})
    @Override
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);

    }

    @Override
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.rl_content:


                // The dialog field is assigned before the callback can run, so dismiss inside it
                // acts on this dialog; contents[0] is the subject id and contents[1] its name, and
                // the id must parse as an int to be saved.
                dialog = DialogUtil.createChooseCourseTypeDailog1(getActivity(), commonTypeBeans, new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... contents) {
                        subject_id = contents[0];
                        subject_name = contents[1];
                        SPUtil.putInt(getActivity(), "right_id", Integer.parseInt(subject_id));
                        SPUtil.putString(getActivity(), "right_name", subject_name);
                        rtv_km.setText( subject_name);
                        dialog.dismiss();

                        mPresenter.getThousandChapter(column_id, province_id, subject_id);
                    }
                });
                break;
            case R.id.tv_btn_two:
                // Same pattern for the region popup anchored at tv_xd; the new region is saved so
                // the next onResume keeps it.
                popupWindow = DialogUtil.createChooseCityDailog(getActivity(), "选择城市", tv_xd, province, new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... contents) {
                        province_name = contents[1];
                        province_id = contents[0];
                        tv_exam_change.setText(province_name);
                        SPUtil.putString(getActivity(), "province_id", province_id);
                        SPUtil.putString(getActivity(), "province_name", province_name);
                        popupWindow.dismiss();
                        mPresenter.getThousandChapter(column_id, province_id, subject_id);
                    }
                });
                break;
        }
    }

    @Override
    public void getSubjectList(SubjectListBean bean) {
        // Public subjects are listed first, then the column's own subjects; the entry whose id
        // equals subject_id is marked chosen and supplies subject_name.
        commonTypeBeans.clear();
        if (bean.publicX != null && !bean.publicX.isEmpty()) {
            for (SubjectListBean.PublicBean bean2 : bean.publicX) {
                commonTypeBeans.add(new CommonTypeBean(bean2.id, bean2.title, bean2.id.equals(subject_id)));
                if (bean2.id.equals(subject_id)) {
                    subject_name = bean2.title;
                }
            }
        }
        if (bean.subject != null && !bean.subject.isEmpty()) {
            for (SubjectListBean.SubjectBean bean2 : bean.subject) {
                commonTypeBeans.add(new CommonTypeBean(bean2.id, bean2.title, bean2.id.equals(subject_id)));
                if (bean2.id.equals(subject_id)) {
                    subject_name = bean2.title;
                }
            }
        }
        // Chapters are requested only after subject_name is known, since getThousandChapter puts
        // it in both title views.
        mPresenter.getThousandChapter(column_id, province_id, subject_id);
    }

    @Override
    public void getThousandChapter(ChapterListBean bean) {
        rtv_km.setText("当前科目:"+subject_name);
        tv_exam_title.setText("当前科目:"+subject_name);
        tv_exam_count.setText(bean.do_nums + "");
        tv_exam_all_count.setText(bean.total_nums + "");
        // The bar's max is the total, so 40 done of 160 fills a quarter; the text beside it shows
        // do_rang exactly as the server sends it.
        pb_exam_progress.setMax(bean.total_nums);
        pb_exam_progress.setProgress(bean.do_nums);
        tv_exam_prggress.setText(bean.do_rang + "%");
        province = bean.province;
        // With a single region there is nothing to switch, so the button loses its icon and is
        // disabled.
        if (province.size() == 1) {//只有一个地区 不用切换
            tv_exam_change.setNoIcon();
            tv_exam_change.setEnabled(false);
        } else {
            tv_exam_change.setEnabled(true);
        }
        for (int i = 0; i < province.size(); i++) {//设置那个是当前选中
            // province_id must hold an integer string here; the entry with the same id is marked
            // chosen for the city popup.
            if (province.get(i).id == Integer.parseInt(province_id)) {
                province.get(i).isChoose = true;
            } else {
                province.get(i).isChoose = false;
            }
        }

        // Replacing mlists keeps the outer click handler pointing at the list the adapter now
        // shows.
        mlists = bean.lists;
        // The size check skips re-expanding when the new list is shorter than the remembered
        // index, for example index 5 with only 3 chapters.
        if (mlists != null && !mlists.isEmpty() && mlists.size() > currentIndex) {
            mlists.get(currentIndex).flag = true;
        }
        mAdapter.setNewData(mlists);
    }

    @Override
    public void clearDoexam(BaseResponse bean) {
        // Opens the chapter as type 6 with the chapter_id saved at the click, once the record has
        // been cleared.
        Bundle bundle = new Bundle();
        bundle.putInt("type", 6);
        bundle.putString("chapter_id", chapter_id);
        startAct(getActivity(), CommonAnswerActivity.class, bundle);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_mine1;
    }
}
