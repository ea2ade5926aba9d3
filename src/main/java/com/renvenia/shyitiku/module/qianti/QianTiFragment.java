/*
 * Shows the chapters for the current subject and province, each expandable into child sections,
 * and opens a section in CommonAnswerActivity. onResume reads the column, subject and province ids
 * from SPUtil and asks the presenter for subjects. The getSubjectList callback rebuilds the
 * subject choices and then requests chapters, and getThousandChapter fills the progress header,
 * the province options and the adapter. Picking a subject or province in doClick stores the choice
 * and requests chapters again. The fields subject_id, province_id and column_id carry the
 * selection through these steps, and chapter_id carries the tapped section into clearDoexam.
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
import com.renvenia.shyitiku.component.BaseFragment;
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

public class QianTiFragment extends BaseFragment<QianTiPresenter> implements QianTiContract.View {


    @BindView(R.id.rl_content)
    RelativeLayout rl_top;
    @BindView(R.id.rc_child_course_progress)
    RecyclerView rc_view;
    @BindView(R.id.rtv_bottom)
    RTextView rtv_km;
    @BindView(R.id.tv_sc_name)
    View tv_xd;
    @BindView(R.id.nav_controller_view_tag)
    ProgressBar pb_exam_progress;

    @BindView(R.id.tv_center)
    RTextView tv_exam_title;
    @BindView(R.id.tv_btn_two)
    RTextView tv_exam_change;
    //真题进度
    @BindView(R.id.tv_cancel)
    TextView tv_exam_prggress;
    //已做题
    @BindView(R.id.tv_buy)
    TextView tv_exam_count;
    //全部真题
    @BindView(R.id.tv_btn_one)
    TextView tv_exam_all_count;
    private Dialog dialog;
    private PopupWindow popupWindow;
    /**
     * Subject choices rebuilt by getSubjectList and passed to the subject picker; entries whose id
     * equals subject_id are marked chosen.
     */
    private List<CommonTypeBean> commonTypeBeans = new ArrayList<>();
    private BaseQuickAdapter<ChapterListBean.ListsBean, BaseViewHolder> mAdapter;
    /**
     * Backing list for mAdapter; getThousandChapter replaces it with the response's list, and the
     * chapter click listener toggles entries of whichever list was set last.
     */
    private List<ChapterListBean.ListsBean> mlists = new ArrayList<>();

    private String subject_id, subject_name;
    private String province_id, province_name;
    private String column_id;
    /**
     * Province options from the last chapter response; null until getThousandChapter first runs.
     */
    private List<ProvinceBean> province;
    /**
     * Id of the last section opened, kept so clearDoexam can open the same section after the
     * presenter clears its record.
     */
    private String chapter_id;
    /**
     * Position of the chapter last tapped; every reload re-expands the chapter at this position if
     * the new list is long enough.
     */
    private int currentIndex=0;

    @Override
    protected void initData() {

    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
        // Other screens can post this event to force a reload; calling onResume re-reads the
        // stored selection and reruns the whole subject-then-chapter load chain.
        mRxManager.on("APP_REFRESH_QIANTIJIXUN", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                onResume();
            }
        });
    }

    @Override
    public void initView() {
        // province_name is normally still unset here, so the label shows the default "全国" until
        // onResume reads the stored name.
        tv_exam_change.setText(TextUtils.isEmpty(province_name) ? "全国" : province_name);
        // Shown by the adapter whenever the chapter list is empty.
        View mEmptyView = View.inflate(getActivity(), R.layout.activity_download_video_layout, null);
        RTextView rl_view = mEmptyView.findViewById(R.id.rl_view);
        rl_view.setText("暂无数据~");
        rc_view.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new BaseQuickAdapter<ChapterListBean.ListsBean, BaseViewHolder>(R.layout.item_img_layout, mlists) {
            @Override
            protected void convert(BaseViewHolder helper, ChapterListBean.ListsBean item) {
                ImageView mImageView = helper.getView(R.id.item_course_progress_time);
                // Both the icon and the nested section list follow flag, which marks the chapter
                // as expanded.
                mImageView.setBackgroundResource(item.flag ? R.mipmap.img_dz : R.mipmap.img_xiazai_pause);
                helper.setText(R.id.item_course_tab_title, item.title);
                // The percentage is doX*100 passed to Tools.division with nums and 0; e.g. doX 3,
                // nums 12 gives division(300, 12, 0). A nums of 0 shows "0" and skips the
                // division.
                helper.setText(R.id.item_course_progress_img, item.doX + "/" + item.nums + "            进度:" + (item.nums == 0 ? "0" : Tools.division(item.doX * 100, item.nums, 0)) + "%");
                RecyclerView rc_view = helper.getView(R.id.photo_check);
                rc_view.setVisibility(item.flag ? View.VISIBLE : View.GONE);
                // A new layout manager and child adapter are built on every bind, so a recycled
                // holder always shows the sections of the chapter currently bound to it.
                rc_view.setLayoutManager(new LinearLayoutManager(getActivity()));
                QianTiAdapter adapter = new QianTiAdapter();
                rc_view.setAdapter(adapter);
                adapter.setNewData(item.childs);
                adapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Sections with no questions only show a notice, and both of its button
                        // callbacks are empty.
                        if (item.childs.get(position).nums==0){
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
                         // is_free of 0 lets the section open; any other value offers membership
                         // through VipActivity instead.
                         if (item.childs.get(position).is_free==0){
                             chapter_id = item.childs.get(position).id+"";
                             Bundle bundle = new Bundle();
                             bundle.putInt("type",6);
                             bundle.putString("chapter_id",chapter_id);
                             // When every question is done (doX equals nums), one button opens the
                             // answers with the same bundle and the other asks the presenter to
                             // clear the record; the screen then opens only from the clearDoexam
                             // callback.
                             if (item.childs.get(position).doX==item.childs.get(position).nums){
                                 DialogUtil.create2BtnInfoDialog1(getActivity(), true, "提示", "是否清除做题记录重做试题", "查看解析", "继续做题", new DialogUtil.OnComfirmListening() {
                                     @Override
                                     public void confirm() {
                                         startAct(getActivity(), CommonAnswerActivity.class,bundle);
                                     }
                                 }, new DialogUtil.OnComfirmListening() {
                                     @Override
                                     public void confirm() {
                                         //请求清楚记录接口
                                        mPresenter.clearDoexam(chapter_id,"6");
                                     }
                                 });
                             }else {
                                 startAct(getActivity(), CommonAnswerActivity.class,bundle);
                             }
                         }else {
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
                // Toggles only the tapped chapter, leaving the others as they are;
                // notifyDataSetChanged rebinds every row so the nested lists follow the new flags.
                mlists.get(position).flag = !mlists.get(position).flag;
                // Remembered for reloads: the next getThousandChapter sets this chapter's flag to
                // true again, even if this tap collapsed it.
                currentIndex = position;
                mAdapter.notifyDataSetChanged();
            }
        });
        rc_view.setAdapter(mAdapter);
        mAdapter.setEmptyView(mEmptyView);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Column and subject ids are stored as ints and become strings here; the column id alone
        // drives getSubjectList.
        column_id = SPUtil.getInt(getActivity(), "left_id") + "";
        subject_id = SPUtil.getInt(getActivity(), "right_id") + "";
        province_id = SPUtil.getString(getActivity(), "province_id");
        province_name = SPUtil.getString(getActivity(), "province_name");
        tv_exam_change.setText(TextUtils.isEmpty(province_name) ? "全国" : province_name);
        mPresenter.getSubjectList(column_id);
    }

    @Override
    @OnClick({R.id.rl_content, R.id.tv_btn_two})
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);

    }

    @Override
    public void doClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.rl_content:
                // datas[0] is the subject id and datas[1] its title; the id has to parse as an int
                // because it is stored with putInt. Chapters reload for the new subject without
                // refetching the subject list.
                dialog = DialogUtil.createChooseCourseTypeDailog1(getActivity(), commonTypeBeans, new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... datas) {
                        subject_id = datas[0];
                        subject_name = datas[1];
                        SPUtil.putInt(getActivity(), "right_id", Integer.parseInt(subject_id));
                        SPUtil.putString(getActivity(), "right_name", subject_name);
                        rtv_km.setText(subject_name);
                        dialog.dismiss();
                        mPresenter.getThousandChapter(column_id, province_id, subject_id);

                    }
                });
                break;
            case R.id.tv_btn_two:
                // The province picker is anchored to tv_xd and fed the province list from the last
                // chapter response; the stored choice survives the next onResume.
                popupWindow = DialogUtil.createChooseCityDailog(getActivity(), "选择城市", tv_xd, province, new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... datas) {
                        province_name = datas[1];
                        province_id = datas[0];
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
    public void getSubjectList(SubjectListBean bean) {
        // Cleared first because every onResume reloads the subjects and would otherwise append
        // duplicates.
        commonTypeBeans.clear();
        // Public subjects go before regular ones; subject_name is taken from any entry whose id
        // matches subject_id, and keeps its old value if none match.
        if (bean.publicX != null && !bean.publicX.isEmpty()) {
            for (SubjectListBean.PublicBean publicBean : bean.publicX) {
                commonTypeBeans.add(new CommonTypeBean(publicBean.id, publicBean.title, publicBean.id.equals(subject_id)));
                if (publicBean.id.equals(subject_id)) {
                    subject_name = publicBean.title;
                }
            }
        }
        if (bean.subject != null && !bean.subject.isEmpty()) {
            for (SubjectListBean.SubjectBean subject : bean.subject) {
                commonTypeBeans.add(new CommonTypeBean(subject.id, subject.title, subject.id.equals(subject_id)));
                if (subject.id.equals(subject_id)) {
                    subject_name = subject.title;
                }
            }
        }
        // Chapters are requested only after the subjects arrive, so subject_name is resolved
        // before getThousandChapter writes it into the header.
        mPresenter.getThousandChapter(column_id, province_id, subject_id);
    }

    @Override
    public void getThousandChapter(ChapterListBean bean) {
        rtv_km.setText("当前科目:" + subject_name);
        tv_exam_title.setText("当前科目:" + subject_name);
        tv_exam_count.setText(bean.do_nums + "");
        tv_exam_all_count.setText(bean.total_nums + "");
        // ProgressBar limits progress to its max, so setting the new max first keeps do_nums from
        // being cut off by an older, smaller max.
        pb_exam_progress.setMax(bean.total_nums);
        pb_exam_progress.setProgress(bean.do_nums);
        tv_exam_prggress.setText(bean.do_rang + "%");
        province = bean.province;
        // With only one province there is nothing to switch to, so the selector loses its icon and
        // is disabled.
        if (province.size() == 1) {
            tv_exam_change.setNoIcon();
            tv_exam_change.setEnabled(false);
        } else {
            tv_exam_change.setEnabled(true);
        }
        for (int i = 0; i < province.size(); i++) {
            // Marks the province whose id equals the stored province_id as chosen for the picker;
            // province_id must be numeric text here.
            province.get(i).isChoose = province.get(i).id == Integer.parseInt(province_id);
        }
        // mlists now refers to the response's list, and setNewData hands that same list to the
        // adapter.
        mlists = bean.lists;
        if(mlists!=null && !mlists.isEmpty()){
            // Restores the expansion of the last tapped chapter; if the new list is shorter than
            // currentIndex + 1, nothing is expanded.
            if (mlists.size()>currentIndex)
                mlists.get(currentIndex).flag=true;
        }
        mAdapter.setNewData(mlists);
    }

    @Override
    public void clearDoexam(BaseResponse response) {
        // Runs after the presenter reports the record cleared, and opens the chapter_id saved at
        // tap time with the same "type" value 6 the tap used.
        Bundle bundle = new Bundle();
        bundle.putInt("type",6);
        bundle.putString("chapter_id",chapter_id);
        startAct(getActivity(), CommonAnswerActivity.class,bundle);
    }


    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_mine1;
    }
}
