/*
 * Shows a two-pane category picker. The left list holds top-level categories from
 * ChooseTestPresenter1, and the right list holds the children of whichever left entry is selected.
 * Tapping a right entry opens a dialog for the final sub-choice. initData asks the presenter for
 * categories, and the answer arrives in getColumnCate, which prepends a "热门推荐" group and selects
 * the first entry. The confirmed choice is written to SPUtil preferences, which MainActivity reads
 * back under "left_id". What happens after confirming depends on the "type" intent extra read in
 * initPresenter.
 */
package com.renvenia.jjyitiku.module.main;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.SPUtil;
import com.renvenia.jjyitiku.bean.ColumnCateBean;
import com.renvenia.jjyitiku.bean.ColumnListBean1;
import com.renvenia.jjyitiku.component.BaseActivity;
import com.renvenia.jjyitiku.module.main.contract.ChooseTestContract1;
import com.renvenia.jjyitiku.module.main.presenter.ChooseTestPresenter1;
import com.renvenia.jjyitiku.util.DialogUtil;
import com.renvenia.jjyitiku.util.ImageLoadUtil;
import com.renvenia.jjyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class ChooseTestActivity2 extends BaseActivity<ChooseTestPresenter1> implements ChooseTestContract1.View {
    @BindView(R.id.promotion_header)
    RecyclerView rc_left;
    @BindView(R.id.rc_answer)
    RecyclerView rc_right;
    /**
     * Left adapter; each row is styled from its entry's flag, which marks the single selected
     * category.
     */
    private BaseQuickAdapter<ColumnCateBean, BaseViewHolder> leftAdapter;
    private List<ColumnCateBean> mlists = new ArrayList<>();
    private BaseQuickAdapter<ColumnCateBean.ChildrenDTOX, BaseViewHolder> mRightAdapter;
    private List<ColumnCateBean.ChildrenDTOX> rightLists = new ArrayList<>();
    /**
     * These five fields hold the confirmed choice, saved to preferences under left_id, right_id,
     * left_name, right_name and class_id.
     */
    private int left_id;
    private int rightId;
    private String leftName;
    private String rightName;
    private String class_id;
    /**
     * Intent extra "type", default 1: 1 opens MainActivity after confirming, 2 posts
     * CHOOSE_HOMEF_TEST instead, and any other value just closes the screen.
     */
    private int type;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
        type = getIntent().getIntExtra("type", 1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_test_layout;
    }

    @Override
    public void initView() {
        // Any CHOOSE_HOMEF_TEST event closes this screen.
        mRxManager.on("CHOOSE_HOMEF_TEST", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                finish();
            }
        });
        setTitle("分类导航");
        setLeftVisible(true);
        rc_left.setLayoutManager(new LinearLayoutManager(this));
        leftAdapter = new BaseQuickAdapter<ColumnCateBean, BaseViewHolder>(R.layout.item_font_layout, mlists) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, ColumnCateBean s) {
                RTextView rtextView = baseViewHolder.getView(R.id.rtv_city);
                rtextView.setText(s.title);
                // A true flag gives the selected icon, text color, bold text and background; false
                // gives the normal look.
                rtextView.setIconNormal(getResources().getDrawable(s.flag ? R.drawable.selector_hometab_gufen : com.common.base.R.drawable.shape_loading_dialog));
                rtextView.setTextColorNormal(getResources().getColor(s.flag ? R.color.color_554C3F : R.color.color_567AFD));
                rtextView.setTypeface(null, s.flag ? Typeface.BOLD : Typeface.NORMAL);
                rtextView.setBackgroundColorNormal(getResources().getColor((s.flag ? R.color.tab_home_text_select : R.color.color_F9B9AD)));
            }
        };
        leftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clears every flag except the tapped one, so exactly one category stays marked.
                for (int i = 0; i < mlists.size(); i++) {
                    if (i == position) {
                        mlists.get(position).flag = true;
                    } else {
                        mlists.get(i).flag = false;
                    }
                }
                leftAdapter.notifyDataSetChanged();
                // rightLists is re-pointed at the right adapter's new data because the right click
                // handler indexes rightLists by position; if the two differed, a tap would read
                // the wrong child.
                rightLists = mlists.get(position).children;
                mRightAdapter.setNewData(rightLists);
            }
        });
        rc_left.setAdapter(leftAdapter);
        rc_right.setLayoutManager(new LinearLayoutManager(this));
        // Starts on the empty rightLists; getColumnCate supplies the real data.
        mRightAdapter = new BaseQuickAdapter<ColumnCateBean.ChildrenDTOX, BaseViewHolder>(R.layout.item_my_invitation_layout, rightLists) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, ColumnCateBean.ChildrenDTOX s) {
                ImageView img = baseViewHolder.getView(R.id.item_m_status);
                ImageLoadUtil.loadImg(mContext, s.thumb, img, 0);
                baseViewHolder.setText(R.id.item_m_title, s.title);
            }
        };
        mRightAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped child's par_id becomes class_id, and the dialog lists that child's
                // own children.
                class_id = rightLists.get(position).par_id;
                dialog = DialogUtil.createChooseColumnCate(ChooseTestActivity2.this, rightLists.get(position).children, new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... v) {
                        left_id = rightLists.get(position).id;
                        leftName = rightLists.get(position).title;
                        // v[0] is the chosen sub-entry id and must parse as an int, or parseInt
                        // throws before anything is saved; v[1] is its name.
                        rightId = Integer.parseInt(v[0]);
                        rightName = v[1];
                        SPUtil.putInt(ChooseTestActivity2.this, "left_id", left_id);
                        SPUtil.putInt(ChooseTestActivity2.this, "right_id", rightId);
                        SPUtil.putString(ChooseTestActivity2.this, "class_id", class_id);
                        SPUtil.putString(ChooseTestActivity2.this, "left_name", leftName);
                        SPUtil.putString(ChooseTestActivity2.this, "right_name", rightName);
                        SPUtil.putBoolean(ChooseTestActivity2.this, "is_first", false);
                        if (type == 1) {
                            startAct(ChooseTestActivity2.this, MainActivity.class);
                        } else if (type == 2) {
                            mRxManager.post("CHOOSE_HOMEF_TEST", "刷新数据");
                        }
                        finish();
                    }
                });
            }
        });
        rc_right.setAdapter(mRightAdapter);
    }

    @Override
    protected void initData() {
        mPresenter.getColumnCate();
    }

    @Override
    public void getColumnCate(List<ColumnCateBean> lists) {
        // The extra group collects children from every category whose is_put equals "1". For
        // example, category A with children marked "1" and "0" and category B with one child
        // marked "1" give a group of two, and the list grows to three entries with this group
        // first.
        ColumnCateBean bean = new ColumnCateBean();
        bean.title = "热门推荐";
        for (int i = 0; i < lists.size(); i++) {
            for (int j = 0; j < lists.get(i).children.size(); j++) {
                if (lists.get(i).children.get(j).is_put.equals("1")) {
                    bean.children.add(lists.get(i).children.get(j));
                }
            }
        }
        // The group is added only when non-empty, so with no marked children the list stays as
        // received.
        if (!bean.children.isEmpty()) {
            lists.add(0, bean);
        }
        // mlists now refers to the presenter's list, which the left click handler reads, so the
        // handler and the adapter see the same entries.
        mlists = lists;
        // On an empty list nothing is selected and the right pane keeps its previous data.
        if (!mlists.isEmpty()) {
            mlists.get(0).flag = true;
        }
        leftAdapter.setNewData(mlists);
        if (!mlists.isEmpty()) {
            rightLists = mlists.get(0).children;
            mRightAdapter.setNewData(rightLists);
        }
    }

    @Override
    public void getColumn(List<ColumnListBean1> lists) {

    }
}
