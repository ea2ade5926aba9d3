/*
 * Shows chapter practice for the stored column, subject and province, with overall counters, a
 * circular progress view and an expandable list of chapters whose children open the answer screen.
 * Each onResume asks the presenter for the subject list. The getSubjectList callback then requests
 * the chapter list, and getChapterList fills the counters and the adapter. The fields chapter_id,
 * t_title and current are written by child clicks and read later by clearDoexam and by the next
 * chapter-list refresh. The "CHOOSE_HOMEF_TEST" event re-reads the stored ids and restarts the
 * same fetch chain.
 */
package com.renvenia.jjyitiku.module.home;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.rx.BaseResponse;
import com.common.base.utils.SPUtil;
import com.renvenia.jjyitiku.bean.ChapterListBean;
import com.renvenia.jjyitiku.bean.CommonTypeBean;
import com.renvenia.jjyitiku.bean.ProvinceBean;
import com.renvenia.jjyitiku.bean.SubjectListBean;
import com.renvenia.jjyitiku.component.BaseFragment;
import com.renvenia.jjyitiku.module.home.adapter.ModuleExamAdapter2;
import com.renvenia.jjyitiku.module.home.contract.ChapterExercisesContract;
import com.renvenia.jjyitiku.module.home.presenter.ChapterExercisesPresenter;
import com.renvenia.jjyitiku.util.DialogUtil;
import com.renvenia.jjyitiku.util.Tools;
import com.renvenia.jjyitiku.widget.CircleProgressView;
import com.renvenia.jjyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class ChapterExercisesFragment extends BaseFragment<ChapterExercisesPresenter> implements ChapterExercisesContract.View {

    @BindView(R.id.rc_child_course_progress)
    RecyclerView rc_view;
    @BindView(R.id.tv_sc_name)
    View                                                     tv_xd;
    @BindView(R.id.button_preview)
    CircleProgressView                                       c_progress;
    @BindView(R.id.tv_spjx_count)
    TextView                                                 tv_yz;
    @BindView(R.id.tt_appdownloader_download_success_size)
    TextView                                                 tv_cts;
    @BindView(R.id.textStart)
    TextView                                                 tv_all_count;
    @BindView(R.id.img_two2)
    TextView                                                 item_chapter_progress;
    private PopupWindow                                      popupWindow;
    /**
     * Rebuilt from scratch on each subject-list response; each entry marks whether it is the
     * currently stored subject.
     */
    private List<CommonTypeBean>                             commonTypeBeans = new ArrayList<>();
    private BaseQuickAdapter<ChapterListBean.ListsBean, BaseViewHolder> mAdapter;
    /**
     * Backing list of the chapter adapter; getChapterList replaces this reference with the server
     * list and hands the same list to setNewData.
     */
    private List<ChapterListBean.ListsBean>                  mlists          = new ArrayList<>();

    private String            column_id;
    private String            subject_id;
    private String            subject_name;
    private String            province_id;
    private String            province_name;
    private String            chapter_id;
    private String            t_title;
    private List<ProvinceBean> province;
    private Dialog            dialog;
    /**
     * Adapter position of the chapter whose child was last tapped, so the next refresh re-expands
     * that chapter and scrolls back to it.
     */
    private int current=0;

    @Override protected int getLayoutResource() {
        return R.layout.dialog_tiwen_layout;
    }

    @Override public void initPresenter() {
        // The ids are stored as ints and turned into strings here by appending an empty string,
        // because the presenter calls take strings.
        column_id = SPUtil.getInt(getActivity(), "left_id") + "";
        subject_id = SPUtil.getInt(getActivity(), "right_id") + "";
        province_id = SPUtil.getString(getActivity(), "province_id");
        province_name = SPUtil.getString(getActivity(), "province_name");
        mPresenter.setVM(this);
        // When the event fires, the stored selections are read again and the fetch chain restarts,
        // so the list follows a change made elsewhere.
        mRxManager.on("CHOOSE_HOMEF_TEST", new Consumer<String>() {
            @Override public void accept(String s) throws Exception {
                column_id = SPUtil.getInt(getActivity(), "left_id") + "";
                subject_id = SPUtil.getInt(getActivity(), "right_id") + "";
                province_id = SPUtil.getString(getActivity(), "province_id");
                province_name = SPUtil.getString(getActivity(), "province_name");
                mPresenter.getSubjectList(column_id);
            }
        });
    }

    @Override public void initView() {
        setTitle("章节练习");
        // This inflated view is used only as the adapter's empty view, with its text set to a
        // no-data message.
        View view = View.inflate(getActivity(), R.layout.activity_download_video_layout, null);
        RTextView tv_error = view.findViewById(R.id.rl_view);
        tv_error.setText("暂无数据~");


        rc_view.setLayoutManager(new LinearLayoutManager(getActivity()));
         // Each chapter row shows done/total counts and a percentage, guarded so a chapter with
         // zero questions shows 0 instead of dividing by zero.
         mAdapter = new BaseQuickAdapter<ChapterListBean.ListsBean, BaseViewHolder>(R.layout.item_img_layout1, mlists) {
            @Override protected void convert(BaseViewHolder helper, ChapterListBean.ListsBean itemBean) {
                ImageView img = helper.getView(R.id.item_course_progress_time);
                helper.getView(R.id.tv_unread_tab_home);

                // The flag toggled by a row tap sets both this icon and the visibility of the
                // nested child list below.
                img.setBackgroundResource(itemBean.flag ? R.mipmap.img_erweima : R.mipmap.img_xjt);
                helper.setText(R.id.item_course_tab_title, itemBean.title);
                helper.setText(R.id.item_course_progress_img, itemBean.doo + "/" + itemBean.numss + "            进度:" + (itemBean.numss == 0
                        ? 0 : Tools.division(itemBean.doo * 100, itemBean.numss, 0)) + "%");
                RecyclerView photoCheck = helper.getView(R.id.photo_check);
                photoCheck.setVisibility(itemBean.flag?View.VISIBLE:View.GONE);
                // A new child adapter is created on every bind, so the child click listener always
                // refers to the bean currently shown in this row.
                photoCheck.setLayoutManager(new LinearLayoutManager(getActivity()));
                ModuleExamAdapter2 adapter = new ModuleExamAdapter2();
                photoCheck.setAdapter(adapter);
                adapter.setNewData(itemBean.childs);
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Remembered before any navigation so the chapter stays expanded after
                        // returning and onResume refreshes the data.
                        current=helper.getAdapterPosition();
                        // An is_free value of 0 means the child can be opened; any other value
                        // leads to the unlock prompt.
                        if (itemBean.childs.get(position).is_free == 0) {
                            // Stored in fields rather than locals because clearDoexam reads them
                            // when the presenter answers.
                            chapter_id = itemBean.childs.get(position).id + "";
                            t_title=itemBean.childs.get(position).title;
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", 0);
                            bundle.putString("chapter_id", chapter_id);
                            bundle.putString("t_title", t_title);
                            // Done count equal to total count means the child is finished, so the
                            // user chooses between clearing the record and viewing the analysis.
                            if(itemBean.childs.get(position).doX==itemBean. childs.get(position).nums){
                                DialogUtil.create2BtnInfoDialog1(getActivity(), true, "提示",
                                        "是否清除做题记录重做试题",
                                        "清除重做", "查看解析", new DialogUtil.OnComfirmListening() {
                                            @Override
                                            public void confirm() {
                                                // Resets the record for this chapter; the answer
                                                // screen opens only from the clearDoexam callback,
                                                // after the server responds.
                                                mPresenter.clearDoexam(chapter_id,"0");
                                            }
                                        }, new DialogUtil.OnComfirmListening() {
                                            @Override
                                            public void confirm() {
                                                startAct(getActivity(), CommonAnswerListActivity.class, bundle);
                                            }
                                        });
                            }else {
                                startAct(getActivity(), CommonAnswerListActivity.class, bundle);
                            }

                        }else{
                            // For a locked child, the first button does nothing and the second
                            // opens the membership screen.
                            DialogUtil.create2BtnInfoDialog1(mContext, true, "提示",
                                    "该试题需要解锁", "取消", "购买会员", new DialogUtil.OnComfirmListening() {
                                        @Override
                                        public void confirm() {


                                        }
                                    }, new DialogUtil.OnComfirmListening() {
                                        @Override
                                        public void confirm() {
                                          BaseFragment.startAct(mContext, VipActivity.class);
                                        }
                                    });
                        }

                    }
                });

            }
        };
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            // Tapping a chapter flips its expanded state and rebinds every row, which re-runs
            // convert to show or hide the children.
            @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ChapterListBean.ListsBean selectBean = mlists.get(position);
                selectBean.flag = !selectBean.flag;
                mAdapter.notifyDataSetChanged();

            }
        });
        rc_view.setAdapter(mAdapter);
        mAdapter.setEmptyView(view);
    }
    /**
     * Refreshing on every resume updates the counts after returning from the answer screen.
     */
    @Override public void onResume() {
        super.onResume();
        mPresenter.getSubjectList(column_id);

    }
    @Override public void getSubjectList(SubjectListBean bean) {
        // Cleared first so repeated refreshes don't append duplicate entries.
        commonTypeBeans.clear();
        if (bean.publicX != null && !bean.publicX.isEmpty()) {
            for (SubjectListBean.PublicBean publicBean : bean.publicX) {
                commonTypeBeans.add(
                        new CommonTypeBean(publicBean.id, publicBean.title, publicBean.id.equals(subject_id) ? true : false));
                if (publicBean.id.equals(subject_id)) {
                    subject_name = publicBean.title;
                }
            }
        }

        if (bean.subject != null && !bean.subject.isEmpty()) {
            for (SubjectListBean.SubjectBean subjectBean : bean.subject) {
                commonTypeBeans.add(
                        new CommonTypeBean(subjectBean.id, subjectBean.title, subjectBean.id.equals(subject_id) ? true : false));
                if (subjectBean.id.equals(subject_id)) {
                    subject_name = subjectBean.title;
                }

            }
        }
        // The chapter list is requested only after the subject list has arrived, so the two
        // requests always run in this order.
        mPresenter.getChapterList(column_id, province_id, subject_id);

    }

    @Override public void getChapterList(ChapterListBean bean) {
        tv_yz.setText(bean.do_nums + "");
        tv_cts.setText(bean.err_nums + "");
        tv_all_count.setText(bean.total_nums + "");
        item_chapter_progress.setText(bean.do_rang + "%");
        // Integer percentage; for example, do_nums 3 and total_nums 8 give 300 / 8 = 37. When the
        // total is zero, the progress view keeps its previous value.
        if(bean.total_nums!=0)
        c_progress.setProgress((bean.do_nums * 100) / bean.total_nums);
        province = bean.province;
        for (int i = 0; i < province.size(); i++) {
            // Marks the province whose id matches the stored province_id as chosen.
            province.get(i).isChoose = province.get(i).id == Integer.parseInt(province_id) ? true : false;

        }
        mlists = bean.lists;
        // Falls back to the first chapter when the list has shrunk, so the index stays valid.
        if (current >= mlists.size()) current = 0;
            if(!mlists.isEmpty()){
                mlists.get(current).flag=true;
            }
        if(!mlists.isEmpty()){
            mlists.get(current).flag=true;
            for(int i=0;i<mlists.size();i++){
                for(int j=0;j<mlists.get(i).childs.size();j++){
                   // isLast is set for every child except the final one in its chapter
                   mlists.get(i).childs.get(j).isLast=j==mlists.get(i).childs.size()-1?false:true;
                }

            }
        }
        // Scrolls back to the chapter the user last worked in before the new data is shown.
        rc_view.scrollToPosition(current);
        mAdapter.setNewData(mlists);
    }


    @Override protected void initData() {

    }

    @Override
    public void clearDoexam(BaseResponse object) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 0);
        bundle.putString("chapter_id", chapter_id);
        bundle.putString("t_title", t_title);
        startAct(getActivity(), CommonAnswerListActivity.class, bundle);
    }
}
