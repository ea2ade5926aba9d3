/*
 * Shows a user's wrong-answer questions grouped by chapter, and each chapter row expands into
 * child items that open the answer screen in redo or explanation mode. Column and subject ids come
 * from shared preferences. The intent's type picks between the subject-wide error bank (type 1,
 * with a subject picker and a clear action) and the chapter-errors list. The presenter loads data
 * on each resume and calls back into getMyError or getMyErrors, which replace the list and
 * re-expand one row. Choosing a subject or clearing errors saves the choice or changes server
 * state, then reloads through the same callbacks.
 */
package com.renvenia.yitiku.module.home;

import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.rx.BaseResponse;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.SPUtil;
import com.renvenia.yitiku.bean.ChooseTestTypeBean;
import com.renvenia.yitiku.bean.MyErrorBean;
import com.renvenia.yitiku.bean.SubjectListBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.home.adapter.WrongQuestionsAdapter;
import com.renvenia.yitiku.module.home.contract.WrongQuestionsContract;
import com.renvenia.yitiku.module.home.presenter.WrongQuestionsPresenter;
import com.renvenia.yitiku.util.DialogUtil;
import com.renvenia.yitiku.widget.DividerDecoration;
import com.renvenia.yitiku.widget.RTextView;
import com.renvenia.yitiku.R;

import java.util.ArrayList;
import java.util.List;

public class WrongQuestionsActivity extends BaseActivity<WrongQuestionsPresenter> implements WrongQuestionsContract.View {

    @BindView(R.id.rc_view)
    RecyclerView rc_view;

    @BindView(R.id.rtv_choose)
    RTextView rtv_choose;


    /**
     * Replaced wholesale by each presenter callback, and the adapter is handed the new list each
     * time.
     */
    private List<MyErrorBean.ListBean> mlists = new ArrayList<>();
    private List<ChooseTestTypeBean> rightLists = new ArrayList<>();
    private BaseQuickAdapter<MyErrorBean.ListBean, BaseViewHolder> mAdapter;
    private PopupWindow popupWindow;
    private String column_id;
    private String subject_id, subject_name;
    /**
     * Index of the chapter row to keep expanded across reloads, set by the last row tap.
     */
    private int current = 0;
    private int type = 1;//1 错题库（可选科目） 其他 章节错题


    @Override
    public void initPresenter() {
        // Stored ints are turned into strings because the presenter takes ids as strings.
        column_id = SPUtil.getInt(this, "left_id") + "";
        subject_id = SPUtil.getInt(this, "right_id") + "";
        subject_name = SPUtil.getString(this, "right_name");
        // A missing key gives type 1, the error-bank mode.
        type = getIntent().getExtras().getInt("type", 1);
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        // Only type 1 gets the clear action text and a visible subject chooser.
        setRightMenuText(type == 1 ? "清除" : "");
        setTitle(type == 1 ? "错题库" : "章节错题");
        rtv_choose.setText(subject_name);
        rtv_choose.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        rc_view.setLayoutManager(new LinearLayoutManager(this));
        View viewEmpty = View.inflate(this, R.layout.activity_empty_layout, null);
        RTextView rtv_view = viewEmpty.findViewById(R.id.rtv_empty);
        rtv_view.setText("暂无错题~");
        rtv_view.setIconNormal(getResources().getDrawable(R.mipmap.img_default_image));
        // Each outer row is a chapter, and its flag decides the arrow icon and whether the nested
        // list of its children is shown.
        mAdapter = new BaseQuickAdapter<MyErrorBean.ListBean, BaseViewHolder>(R.layout.item_chapter_list_layout, mlists) {

            @Override
            protected void convert(BaseViewHolder helper, MyErrorBean.ListBean item) {
                helper.setText(R.id.tv_chapter_title, item.title)
                        .setBackgroundRes(R.id.iv_chapter_arrow, item.flag ? R.mipmap.img_jiantou_shang : R.mipmap.img_jiantou_xia)
                        .setText(R.id.tv_chapter_progress, "错题数:" + item.errors);
                RecyclerView photo_check = helper.getView(R.id.rc_chapter_childs);
                photo_check.setVisibility(item.flag ? View.VISIBLE : View.GONE);
                photo_check.setLayoutManager(new LinearLayoutManager(WrongQuestionsActivity.this));
                // A fresh child adapter is made on every bind, so the nested list always shows
                // this item's own children.
                WrongQuestionsAdapter mAdapter = new WrongQuestionsAdapter();
                // Recycled rows keep their decorations, so the divider is added once per nested
                // RecyclerView instead of stacking up on each bind.
                if (photo_check.getItemDecorationCount() == 0) {
                    photo_check.addItemDecoration(new DividerDecoration(mContext.getResources().getColor(R.color.color_E4482E),
                            DensityUtil.dp2px(mContext, 0.5f)));
                }
                photo_check.setAdapter(mAdapter);
                mAdapter.setNewData(item.childs);
                mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        // Both buttons pass the mode and the child's id, and the explanation
                        // button adds isJiexi=true; any other child view starts nothing.
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", WrongQuestionsActivity.this.type);
                        bundle.putString("chapter_id", item.childs.get(position).id);
                        int id = view.getId();
                        if (id == R.id.tv_chongzuo) {
                            startAct(WrongQuestionsActivity.this, CommonAnswerActivity2.class, bundle);
                        } else if (id == R.id.tv_jiexi) {
                            bundle.putBoolean("isJiexi", true);
                            startAct(WrongQuestionsActivity.this, CommonAnswerActivity2.class, bundle);
                        }
                    }
                });
            }
        };
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap toggles that chapter open or closed without collapsing the others, and the
                // full refresh rebinds every row.
                current = position;
                mlists.get(current).flag = !mlists.get(current).flag;
                mAdapter.notifyDataSetChanged();
            }
        });
        rc_view.setAdapter(mAdapter);
        mAdapter.setEmptyView(viewEmpty);
    }

    @Override
    protected void initData() {
        // Loads the subject list that fills the chooser popup; until it arrives, rightLists is
        // empty.
        mPresenter.getSubjectList(column_id);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (type == 1) {
            mPresenter.getMyError(column_id, subject_id);
        } else {
            mPresenter.getMyErrors(column_id, subject_id, type + "");
        }
    }

    @OnClick({R.id.tv_right_header, R.id.rtv_choose})
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.rtv_choose:
                rtv_choose.setIconNormal(getResources().getDrawable(R.mipmap.img_jiantou_shang));
                // The chooser's arrow flips up while the popup is open and back down in the
                // dismiss listener.
                popupWindow = DialogUtil.createChooseKeMuDailog(this, rtv_choose, rightLists, new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... names) {
                        // names carries the chosen subject id and then its name. Both are saved so
                        // the next visit opens on this subject.
                        subject_id = names[0];
                        subject_name = names[1];
                        SPUtil.putInt(WrongQuestionsActivity.this, "right_id", Integer.parseInt(subject_id));
                        SPUtil.putString(WrongQuestionsActivity.this, "right_name", subject_name);
                        rtv_choose.setText(subject_name);
                        popupWindow.dismiss();
                        mPresenter.getMyError(column_id, subject_id);
                    }
                });
                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        rtv_choose.setIconNormal(getResources().getDrawable(R.mipmap.img_jiantou_xia));
                    }
                });
                break;
            case R.id.tv_right_header:
                dialog = DialogUtil.create2BtnInfoDialog2(this, true, "提示", "您确定要清除该科目下的错题吗？", "取消", "确认",
                        new DialogUtil.OnComfirmListening() {
                            @Override
                            public void confirm() {
                                // Clears the current subject's errors. The reply arrives in
                                // delAllMyErrorQuestion, which reloads the list.
                                mPresenter.delAllMyErrorQuestion(subject_id, "");
                            }
                        });
                break;
        }
    }

    @Override
    public void getSubjectList(SubjectListBean bean) {
        // The presenter turns the response into the chooser's entries.
        rightLists = mPresenter.getRightLists(bean);
    }

    /**
     * Re-expands the remembered row in the new list and falls back to the first row when the list
     * shrank: with current=3 and two chapters returned, current becomes 0 and row 0 opens. An
     * empty list leaves current as it is, and the adapter shows the empty view.
     */
    @Override
    public void getMyError(List<MyErrorBean.ListBean> moneyList) {
        mlists = moneyList;
        if (!mlists.isEmpty()) {
            if (mlists.size() > current) {
                mlists.get(current).flag = true;
            } else {
                current = 0;
                mlists.get(0).flag = true;
            }
        }
        mAdapter.setNewData(mlists);
    }

    /**
     * Same handling as getMyError, used for the chapter-errors mode.
     */
    @Override
    public void getMyErrors(List<MyErrorBean.ListBean> moneyList) {
        mlists = moneyList;
        if (!mlists.isEmpty()) {
            if (mlists.size() > current) {
                mlists.get(current).flag = true;
            } else {
                current = 0;
                mlists.get(0).flag = true;
            }
        }
        mAdapter.setNewData(mlists);
    }

    /**
     * Reloads with the error-bank query whatever the type is.
     */
    @Override
    public void delAllMyErrorQuestion(BaseResponse data) {
        mPresenter.getMyError(column_id, subject_id);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wrong_questions;
    }
}
