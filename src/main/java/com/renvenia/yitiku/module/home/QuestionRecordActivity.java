/*
 * Keeps three pieces of state that every list request uses: the subject id, the kind filter type,
 * and page. reload resets page to 1 and asks again; it is called on resume, on a kind change, on a
 * subject change and after clearing. Replies land in getUserPapersList, which replaces the list
 * for page 1 and appends otherwise. A redo takes two steps: redo stores the row in pending and
 * asks the presenter to clear, then the clear reply calls openPending. The subject picker uses
 * rightLists, which the subject-list reply from initData fills.
 */
package com.renvenia.yitiku.module.home;

import android.graphics.Color;
import android.graphics.Typeface;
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
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.ChooseTestTypeBean;
import com.renvenia.yitiku.bean.CommonTypeBean;
import com.renvenia.yitiku.bean.QuestionRecordBean;
import com.renvenia.yitiku.bean.SubjectListBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.home.adapter.QuestionRecordAdapter;
import com.renvenia.yitiku.module.home.contract.QuestionRecordContract;
import com.renvenia.yitiku.module.home.presenter.QuestionRecordPresenter;
import com.renvenia.yitiku.util.DialogUtil;
import com.renvenia.yitiku.widget.RTextView;
import com.renvenia.yitiku.widget.SpaceDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * Practice record (做题记录, from the mine tab and home menu code 11): the user's sessions of the
 * chosen subject, filtered by kind (all, daily, chapter, past papers ...), a page at a time. Each
 * row continues or redoes its session (a redo clears the old answers first), opens its analysis,
 * its score report, or, for papers, the paper's page. The header menu clears the subject's records
 * of the chosen kind.
 */
public class QuestionRecordActivity extends BaseActivity<QuestionRecordPresenter> implements QuestionRecordContract.View {

    @BindView(R.id.rtv_choose)
    RTextView rtv_choose;
    @BindView(R.id.rc_type)
    RecyclerView rc_type;
    @BindView(R.id.rc_view)
    RecyclerView rc_view;

    private QuestionRecordAdapter adapter;
    private BaseQuickAdapter<CommonTypeBean, BaseViewHolder> typeAdapter;
    /**
     * types comes from the presenter in initView, and its isChoose flags drive the tab colours;
     * after a tap, only the tapped tab has isChoose set.
     */
    private List<CommonTypeBean> types = new ArrayList<>();
    /**
     * Subjects offered by the picker; this stays empty until getSubjectList replies.
     */
    private List<ChooseTestTypeBean> rightLists = new ArrayList<>();
    private PopupWindow popupWindow;
    private String column_id;
    private String subject_id;
    private String subject_name;
    /**
     * The chosen kind; "-1" is all kinds.
     */
    private String type = "-1";
    /**
     * The last page requested. The load-more handler raises it before asking, and reload sets it
     * back to 1.
     */
    private int page = 1;
    /**
     * The session a redo was asked for; it opens once its old answers are cleared.
     */
    private QuestionRecordBean.DataBean pending;

    @Override
    public int getLayoutId() {
        return R.layout.activity_question_record;
    }

    @Override
    public void initPresenter() {
        // Column and subject ids are stored as ints in preferences and turned into text for the
        // requests.
        column_id = SPUtil.getInt(this, "left_id") + "";
        subject_id = SPUtil.getInt(this, "right_id") + "";
        // subject_name labels the picker button until the user picks another subject.
        subject_name = SPUtil.getString(this, "right_name");
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setTitle("做题记录");
        setRightMenuText("清空");
        rtv_choose.setText(subject_name);

        // The same list is handed to typeAdapter, so the click handler changes isChoose on the
        // very objects the tab adapter draws.
        types = mPresenter.getTypes();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rc_type.setLayoutManager(manager);
        rc_type.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(this, 8)));
        typeAdapter = new BaseQuickAdapter<CommonTypeBean, BaseViewHolder>(R.layout.item_san_tab_layout, types) {
            @Override
            protected void convert(BaseViewHolder helper, CommonTypeBean item) {
                helper.setText(R.id.item_xjc_tab_title, item.name)
                        .setBackgroundRes(R.id.item_xjc_tab_title, item.isChoose ? R.drawable.drawable_kqjx_choosed_6 : R.drawable.round_white_6)
                        .setTextColor(R.id.item_xjc_tab_title, Color.parseColor(item.isChoose ? "#FFFFFF" : "#212B33"))
                        .setTypeface(R.id.item_xjc_tab_title, Typeface.create(Typeface.DEFAULT, item.isChoose ? Typeface.BOLD : Typeface.NORMAL));
            }
        };
        typeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                for (int i = 0; i < types.size(); i++) {
                    // Marks only the tapped tab as chosen. type then takes its id, so a tab whose
                    // id is "-1" requests every kind.
                    types.get(i).isChoose = i == position;
                }
                type = types.get(position).id;
                typeAdapter.notifyDataSetChanged();
                // A new kind restarts the list at page 1.
                reload();
            }
        });
        rc_type.setAdapter(typeAdapter);

        rc_view.setLayoutManager(new LinearLayoutManager(this));
        adapter = new QuestionRecordAdapter();
        rc_view.setAdapter(adapter);
        View emptyView = View.inflate(this, R.layout.activity_empty_layout, null);
        RTextView rtv_empty = emptyView.findViewById(R.id.rtv_empty);
        rtv_empty.setText("暂无做题记录~");
        adapter.setEmptyView(emptyView);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page moves forward before the request, so getUserPapersList sees a page above 1
                // and appends.
                page++;
                mPresenter.getUserPapersList(column_id, subject_id, type, page);
            }
        }, rc_view);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Rows are read from the adapter's own data, which getUserPapersList replaces or
                // extends.
                QuestionRecordBean.DataBean item = adapter.getData().get(position);
                int id = view.getId();
                if (id == R.id.rl_1) {
                    // rl_1 continues an unfinished session (ending not "1") and clears, then
                    // reopens, a finished one.
                    if ("1".equals(item.ending)) {
                        redo(item);
                    } else {
                        open(item, false);
                    }
                } else if (id == R.id.rl_2) {
                    open(item, true);
                } else if (id == R.id.rl_3) {
                    // A paper that is not handed in yet has no score report.
                    if ("1".equals(item.status) && (item.type.equals("1") || item.type.equals("3") || item.type.equals("8")) && !"1".equals(item.ending)) {
                        // Example: a past paper (type "1") with status "1" and ending "0" stops
                        // here; with ending "1" it falls through to the report.
                        ToastUtil.showShort(QuestionRecordActivity.this, "交卷后才能查看报告");
                        return;
                    }
                    Bundle bundle = new Bundle();
                    // Both id and random_id carry the record id; toInt gives 0 if the type is not
                    // a number.
                    bundle.putInt("type", toInt(item.type));
                    bundle.putString("id", item.id);
                    bundle.putString("column_id", item.column_id);
                    bundle.putString("subject_id", item.subject_id);
                    bundle.putString("random_id", item.id);
                    bundle.putString("date", item.date);
                    startAct(QuestionRecordActivity.this, TestResultActivity.class, bundle);
                } else if (id == R.id.rl_4) {
                    Bundle bundle = new Bundle();
                    // rl_4 opens the paper's page by its chapter_id, not by the record id.
                    bundle.putString("id", item.chapter_id);
                    bundle.putInt("type", toInt(item.type));
                    startAct(QuestionRecordActivity.this, TestDetailsActivity.class, bundle);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Only the subject list is asked for here; onResume loads the record list itself.
        mPresenter.getSubjectList(column_id);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back from a session shows its new progress.
        reload();
    }

    private void reload() {
        // Resetting page makes the next reply replace the list instead of appending to it.
        page = 1;
        mPresenter.getUserPapersList(column_id, subject_id, type, page);
    }

    /**
     * Types arrive as text, and anything that cannot be parsed, null included, becomes 0. For
     * example, "8" gives 8 and "x" gives 0.
     */
    private static int toInt(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Clears a finished session's answers, then opens it again. Daily practice is cleared by its
     * day (the record's chapter_id is the daily_id), random practice starts a new draw, the rest by
     * their chapter or paper.
     */
    private void redo(QuestionRecordBean.DataBean item) {
        // pending is set first, so the clear reply, which arrives later, knows which row to open.
        pending = item;
        // The matching clear reply, setEveryClear or clearDoexam, calls openPending, which opens
        // the stored row.
        switch (item.type) {
            case "5":
                mPresenter.setEveryClear(item.chapter_id);
                break;
            case "7":
                // Nothing is cleared for type "7". pending is dropped here so that a later clear
                // reply cannot open this row as well.
                pending = null;
                open(item, false);
                break;
            default:
                mPresenter.clearDoexam(item.chapter_id, item.type);
                break;
        }
    }

    /**
     * Opens a session on the screen its kind is answered on, for answering or (jiexi) for its
     * analysis.
     */
    private void open(QuestionRecordBean.DataBean item, boolean jiexi) {
        Bundle bundle = new Bundle();
        // Each kind goes to its own answer screen with its own extras. Type "2" passes the
        // analysis flag under the key isJieXi; the others pass it as isJiexi.
        switch (item.type) {
            case "5":
            case "7":
                bundle.putInt("type", toInt(item.type));
                bundle.putString("column_id", item.column_id);
                bundle.putString("subject_id", item.subject_id);
                bundle.putString("subject_name", item.subject_name);
                bundle.putString("date", item.date);
                if (item.type.equals("7")) {
                    // For random practice, the record's chapter_id is passed on as random_id.
                    bundle.putString("random_id", item.chapter_id);
                }
                bundle.putBoolean("isJiexi", jiexi);
                startAct(this, CommonAnswerActivity1.class, bundle);
                break;
            case "2":
                bundle.putString("id", item.chapter_id);
                bundle.putString("sTName", item.title);
                bundle.putBoolean("isJieXi", jiexi);
                startAct(this, CommonAnswerActivity3.class, bundle);
                break;
            case "1":
            case "3":
            case "8":
            case "6":
                bundle.putInt("type", toInt(item.type));
                // Paper kinds 1, 3, 8 and 6 share one screen, which is opened with jType "3" and
                // the chapter id.
                bundle.putString("jType", "3");
                bundle.putString("chapter_id", item.chapter_id);
                bundle.putBoolean("isJiexi", jiexi);
                startAct(this, CommonAnswerActivity.class, bundle);
                break;
            default:
                // Any kind not matched above opens CommonAnswerListActivity with the record's
                // title.
                bundle.putInt("type", toInt(item.type));
                bundle.putString("chapter_id", item.chapter_id);
                bundle.putString("t_title", item.title);
                bundle.putBoolean("isJiexi", jiexi);
                startAct(this, CommonAnswerListActivity.class, bundle);
                break;
        }
    }

    @OnClick({R.id.tv_right_header, R.id.rtv_choose})
    @Override
    public void doubleClickFilter(View v) {
        // Both the clear menu and the subject button arrive here and are passed to the base class;
        // doClick below picks the action by view id.
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.rtv_choose:
                popupWindow = DialogUtil.createChooseKeMuDailog(this, rtv_choose, rightLists, new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... names) {
                        // The picker hands back the id first, then the name. Both are saved so
                        // that other screens open on this subject.
                        subject_id = names[0];
                        subject_name = names[1];
                        SPUtil.putInt(QuestionRecordActivity.this, "right_id", Integer.parseInt(subject_id));
                        SPUtil.putString(QuestionRecordActivity.this, "right_name", subject_name);
                        rtv_choose.setText(subject_name);
                        // popupWindow holds the picker's return value, which is assigned before
                        // any confirm can run.
                        popupWindow.dismiss();
                        reload();
                    }
                });
                break;
            case R.id.tv_right_header:
                dialog = DialogUtil.create2BtnInfoDialog2(this, true, "提示", "您确定要清空该科目下的做题记录吗？", "取消", "确认",
                        new DialogUtil.OnComfirmListening() {
                            @Override
                            public void confirm() {
                                // Clears only the records of the chosen subject and kind; the
                                // reply shows a toast and reloads page 1.
                                mPresenter.clearAllPapers(subject_id, type);
                            }
                        });
                break;
        }
    }

    @Override
    public void getUserPapersList(QuestionRecordBean bean) {
        List<QuestionRecordBean.DataBean> data = bean.data == null ? new ArrayList<QuestionRecordBean.DataBean>() : bean.data;
        // Page 1 (a reload) replaces the rows; later pages are appended to them.
        if (page <= 1) {
            adapter.setNewData(data);
        } else {
            adapter.addData(data);
        }
        // Paging ends when the server's current page reaches its last page, for example current
        // page 3 of last page 3.
        if (bean.current_page >= bean.last_page) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void getSubjectList(SubjectListBean subjectListBean) {
        // The presenter turns the reply into the picker's choices.
        rightLists = mPresenter.getRightLists(subjectListBean);
    }

    @Override
    public void setRandomClear(BaseResponse baseResponse) {
        // The reply to a random-practice clear; like the other clear replies, it opens the stored
        // row, if there is one.
        openPending();
    }

    @Override
    public void clearAllPapers(BaseResponse baseResponse) {
        ToastUtil.showShort(this, "已清空");
        reload();
    }

    @Override
    public void setEveryClear(BaseResponse baseResponse) {
        openPending();
    }

    @Override
    public void clearDoexam(BaseResponse baseResponse) {
        openPending();
    }

    private void openPending() {
        // pending is cleared before opening, so a second clear reply cannot open the same row
        // twice.
        if (pending != null) {
            QuestionRecordBean.DataBean item = pending;
            pending = null;
            open(item, false);
        }
    }
}
