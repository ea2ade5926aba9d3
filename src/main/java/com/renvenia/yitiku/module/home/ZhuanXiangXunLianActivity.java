/*
 * Lists the special chapters of the column and subject saved in SPUtil, and each chapter can
 * unfold its parts inline. getType and getPageTitle are the hooks a subclass overrides; the type
 * goes into the list request, the clear request and the question list extras. Each onResume
 * reloads the list, and getSpecialList rebuilds items with per-chapter totals and opens the first
 * chapter. A part tap either offers the VIP screen, clears a finished part and opens it from the
 * clearDoexam callback, or opens it at once.
 */
package com.renvenia.yitiku.module.home;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.common.base.rx.BaseResponse;
import com.common.base.utils.SPUtil;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.SpecialBean;
import com.renvenia.yitiku.bean.WeiXinBean;
import com.renvenia.yitiku.bean.ZhuanXiangBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.home.adapter.ChapterExercisesAdapter;
import com.renvenia.yitiku.module.home.adapter.TongGuanAdapter;
import com.renvenia.yitiku.module.home.contract.ZhuanXiangXunLianContract;
import com.renvenia.yitiku.module.home.presenter.ZhuanXiangXunLianPresenter;
import com.renvenia.yitiku.util.DialogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Special training (专项训练, router code 17, home tile img_home6_two): the special chapters of the
 * chosen column and subject, each unfolding into its parts. A part opens the question list
 * (CommonAnswerListActivity) with type 9; a locked part offers the VIP screen.
 */
public class ZhuanXiangXunLianActivity extends BaseActivity<ZhuanXiangXunLianPresenter> implements ZhuanXiangXunLianContract.View {

    @BindView(R.id.rc_view)
    RecyclerView rc_view;

    /**
     * Set in initPresenter and sent with every list request.
     */
    protected String column_id;
    protected String subject_id;
    private String chapter_id;
    private String t_title;
    /**
     * The adapter works on this very list, so expand inserts a chapter's parts into it and a
     * position can hold either a chapter or a part.
     */
    private final List<MultiItemEntity> items = new ArrayList<>();
    private TongGuanAdapter adapter;

    /**
     * The question list type this screen opens: 9 special training, 10 must-do (TongGuanBiZuo).
     */
    protected int getType() {
        return 9;
    }

    protected String getPageTitle() {
        return "专项训练";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_zhuanxiang_xunlian;
    }

    @Override
    public void initPresenter() {
        column_id = SPUtil.getInt(this, "left_id") + "";
        subject_id = SPUtil.getInt(this, "right_id") + "";
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setTitle(getPageTitle());
        rc_view.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TongGuanAdapter(items);
        adapter.setOnClickChildListener(new ChapterExercisesAdapter.OnClickChildListener() {
            @Override
            public void onListener(String... values) {
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseAdapter, View view, int position) {
                // Taps on chapter rows end here; only parts go on.
                if (!(items.get(position) instanceof SpecialBean.ListsDTO.ChildsDTO)) {
                    return;
                }
                SpecialBean.ListsDTO.ChildsDTO child = (SpecialBean.ListsDTO.ChildsDTO) items.get(position);
                // Any non-zero is_free counts as locked; the cancel button's listener is empty.
                if (child.is_free != 0) {
                    DialogUtil.create2BtnInfoDialog1(ZhuanXiangXunLianActivity.this, true, "提示", "该试题需要解锁", "取消", "购买会员", new DialogUtil.OnComfirmListening() {
                        @Override
                        public void confirm() {
                        }
                    }, new DialogUtil.OnComfirmListening() {
                        @Override
                        public void confirm() {
                            startAct(ZhuanXiangXunLianActivity.this, VipActivity.class);
                        }
                    });
                    return;
                }
                // Kept in fields because openList may run later, from the clearDoexam callback.
                chapter_id = child.id;
                t_title = child.title;
                // A part with doX 10 of nums 10 is cleared first; a part with nums 0 is never
                // treated as finished and opens at once.
                if (child.nums > 0 && child.doX == child.nums) {
                    // A finished part is cleared first; clearDoexam then opens it.
                    mPresenter.clearDoexam(chapter_id, getType() + "");
                } else {
                    openList();
                }
            }
        });
        rc_view.setAdapter(adapter);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return so done counts refresh; it also resets which chapters are open, as
        // getSpecialList expands only the first.
        mPresenter.getSpecialList(column_id, subject_id, getType() + "");
    }

    private void openList() {
        Bundle bundle = new Bundle();
        // Passes the same type that was used for the list and clear requests.
        bundle.putInt("type", getType());
        bundle.putString("chapter_id", chapter_id);
        bundle.putString("t_title", t_title);
        startAct(this, CommonAnswerListActivity.class, bundle);
    }

    @Override
    public void getSpecialList(SpecialBean specialBean) {
        items.clear();
        if (specialBean.lists != null) {
            for (int i = 0; i < specialBean.lists.size(); i++) {
                SpecialBean.ListsDTO chapter = specialBean.lists.get(i);
                // index is the chapter's position in the server list.
                chapter.index = i;
                // Reset before summing. Parts with nums 4 and 6 and doX 4 and 1 give numss 10 and
                // doo 5.
                chapter.numss = 0;
                chapter.doo = 0;
                if (chapter.childs != null) {
                    for (SpecialBean.ListsDTO.ChildsDTO child : chapter.childs) {
                        chapter.numss += child.nums;
                        chapter.doo += child.doX;
                        // Links the part under its chapter so adapter.expand can insert it.
                        chapter.addSubItem(child);
                    }
                }
                items.add(chapter);
            }
        }
        adapter.setNewData(items);
        if (!items.isEmpty()) {
            // Expanding position 0 inserts the first chapter's parts right after it; the other
            // chapters stay closed.
            adapter.expand(0);
        }
    }

    @Override
    public void getSpecialData(List<ZhuanXiangBean> zhuanXiangBeanList) {
    }

    @Override
    public void clearDoexam(BaseResponse baseResponse) {
        // Uses the chapter_id and t_title from the tap that started the clear.
        openList();
    }

    @Override
    public void getUpgrade(WeiXinBean weiXinBean) {
    }
}
