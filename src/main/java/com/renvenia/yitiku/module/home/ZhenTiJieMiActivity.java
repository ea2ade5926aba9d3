/*
 * Shows the practice chapters of the column and subject saved in SPUtil as rows that open and
 * close, each with a nested list of its parts. Every onResume asks the presenter for the list
 * again, and getPracticeList swaps in the new rows while keeping which ones were open. A tap on a
 * chapter toggles it. A tap on a part either offers the VIP screen, clears a finished part through
 * the presenter, or opens the question list. chapter_id and t_title carry the tapped part from the
 * click to openList, either directly or through the clearDoexam callback.
 */
package com.renvenia.yitiku.module.home;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.rx.BaseResponse;
import com.common.base.utils.SPUtil;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.ChapterListBean;
import com.renvenia.yitiku.bean.SubjectListBean;
import com.renvenia.yitiku.bean.VipBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.home.adapter.ModuleExamAdapter1;
import com.renvenia.yitiku.module.home.contract.ZhenTiJieMiContract;
import com.renvenia.yitiku.module.home.presenter.ZhenTiJieMiPresenter;
import com.renvenia.yitiku.util.DialogUtil;
import com.renvenia.yitiku.util.Tools;
import com.renvenia.yitiku.widget.RTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Past-paper analysis (真题解密, router code 2, menu code 3; extra "type" 4): the practice
 * chapters of the chosen column and subject, each unfolding into its parts. A free part opens the
 * question list (CommonAnswerListActivity, chapter questions); a finished part is cleared first;
 * a locked part offers the VIP screen.
 */
public class ZhenTiJieMiActivity extends BaseActivity<ZhenTiJieMiPresenter> implements ZhenTiJieMiContract.View {

    @BindView(R.id.rc_view)
    RecyclerView rc_view;

    private BaseQuickAdapter<ChapterListBean.ListsBean, BaseViewHolder> mAdapter;
    /**
     * Always the same list the adapter shows, since getPracticeList passes each new list to
     * setNewData; the chapter click handler indexes it by adapter position.
     */
    private List<ChapterListBean.ListsBean> mlists = new ArrayList<>();
    private String column_id;
    private String subject_id;
    private int type;
    /**
     * Set on every free part tap and read by openList, possibly only when the clearDoexam response
     * arrives; a second tap before then replaces them.
     */
    private String chapter_id;
    private String t_title;

    @Override
    public int getLayoutId() {
        return R.layout.activity_zhuanxiang_xunlian;
    }

    @Override
    public void initPresenter() {
        // Read once, when the screen is created, so a column or subject picked later is only seen
        // after the screen is recreated.
        column_id = SPUtil.getInt(this, "left_id") + "";
        subject_id = SPUtil.getInt(this, "right_id") + "";
        // Sent as the list kind in every getPracticeList request; it is 4 when the extra is
        // absent.
        type = getIntent().getIntExtra("type", 4);
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setTitle("真题解密");
        View emptyView = View.inflate(this, R.layout.activity_empty_layout, null);
        RTextView rtv_empty = emptyView.findViewById(R.id.rtv_empty);
        rtv_empty.setText("暂无数据~");
        rc_view.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BaseQuickAdapter<ChapterListBean.ListsBean, BaseViewHolder>(R.layout.item_chapter_list_layout, mlists) {
            @Override
            protected void convert(BaseViewHolder helper, ChapterListBean.ListsBean itemBean) {
                ImageView arrow = helper.getView(R.id.iv_chapter_arrow);
                ImageView state = helper.getView(R.id.iv_chapter_state);
                // flag is the chapter's open state; both icons, the divider and the part list
                // follow it.
                state.setBackgroundResource(itemBean.flag ? R.mipmap.img_zhankai_shang : R.mipmap.img_zhankai_xia);
                arrow.setBackgroundResource(itemBean.flag ? R.mipmap.img_jiantou_shang : R.mipmap.img_jiantou_xia);
                helper.setVisible(R.id.v_chapter_line, itemBean.flag);
                helper.setText(R.id.tv_chapter_title, itemBean.title);
                // For 3 done of 8 the text is "3/8    进度:" plus Tools.division(300, 8, 0) and "%";
                // a chapter with numss 0 shows 0 without a division.
                helper.setText(R.id.tv_chapter_progress, itemBean.doo + "/" + itemBean.numss + "    进度:" + (itemBean.numss == 0 ? "0" : Tools.division(itemBean.doo * 100, itemBean.numss, 0)) + "%");
                RecyclerView childs = helper.getView(R.id.rc_chapter_childs);
                childs.setVisibility(itemBean.flag ? View.VISIBLE : View.GONE);
                childs.setLayoutManager(new LinearLayoutManager(ZhenTiJieMiActivity.this));
                // A new part adapter is made on every bind, so its click listener always sees the
                // itemBean of this bind.
                ModuleExamAdapter1 childAdapter = new ModuleExamAdapter1();
                childs.setAdapter(childAdapter);
                childAdapter.setNewData(itemBean.childs);
                childAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter baseAdapter, View itemView, int i) {
                        ChapterListBean.ListsBean.ChildsBean child = itemBean.childs.get(i);
                        if (child.is_free != 0) {
                            DialogUtil.create2BtnInfoDialog1(ZhenTiJieMiActivity.this, true, "提示", "该试题需要解锁", "取消", "购买会员", new DialogUtil.OnComfirmListening() {
                                @Override
                                public void confirm() {
                                }
                            }, new DialogUtil.OnComfirmListening() {
                                @Override
                                public void confirm() {
                                    startAct(ZhenTiJieMiActivity.this, VipActivity.class);
                                }
                            });
                            return;
                        }
                        chapter_id = child.id + "";
                        t_title = child.title;
                        // A part with nums 0 never counts as finished, so it opens at once. A part
                        // with doX 5 of nums 5 is cleared first and then opened by the clearDoexam
                        // callback. The second argument here is always "0".
                        if (child.nums > 0 && child.doX == child.nums) {
                            mPresenter.clearDoexam(chapter_id, "0");
                        } else {
                            openList();
                        }
                    }
                });
            }
        };
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mlists.get(position).flag = !mlists.get(position).flag;
                // Rebinds every row, which also rebuilds each row's part list.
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
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so done counts changed in the question list show up
        // again.
        mPresenter.getPracticeList(column_id, type + "", subject_id);
    }

    private void openList() {
        Bundle bundle = new Bundle();
        // Always type 0 here, whatever this screen's own type field holds.
        bundle.putInt("type", 0);
        bundle.putString("chapter_id", chapter_id);
        bundle.putString("t_title", t_title);
        startAct(this, CommonAnswerListActivity.class, bundle);
    }

    @Override
    public void getSubjectList(SubjectListBean subjectListBean) {
    }

    @Override
    public void getPracticeList(ChapterListBean chapterListBean) {
        // first is true whenever the shown list is empty, including after a load that returned no
        // rows, so the next non-empty load opens row 0 again. Open state is carried by position,
        // so rows past the old list's end start closed.
        boolean first = mlists.isEmpty();
        List<ChapterListBean.ListsBean> old = mlists;
        mlists = chapterListBean.lists == null ? new ArrayList<ChapterListBean.ListsBean>() : chapterListBean.lists;
        // Rows that were open stay open after a reload; on the first load the first row opens.
        for (int i = 0; i < mlists.size(); i++) {
            mlists.get(i).flag = first ? i == 0 : (i < old.size() && old.get(i).flag);
        }
        mAdapter.setNewData(mlists);
    }

    @Override
    public void getVip(VipBean vipBean) {
    }

    @Override
    public void clearDoexam(BaseResponse baseResponse) {
        // Opens the part saved at tap time; baseResponse is not read.
        openList();
    }
}
