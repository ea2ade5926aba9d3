/*
 * Shows a two-pane category picker. The presenter's getColumnCate callback fills the left list
 * with categories, led, when any exist, by an extra row that gathers every child whose is_put is
 * "1". Selecting a left row swaps that row's children into the right list. Tapping a right item
 * opens a dialog over that item's own children. Confirming stores the chosen ids and names in
 * SPUtil, then either starts MainActivity or posts a refresh event depending on the intent's type,
 * and closes.
 */
package com.renvenia.shyitiku.module.main;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.SPUtil;
import com.renvenia.shyitiku.bean.ColumnCateBean;
import com.renvenia.shyitiku.bean.ColumnListBean1;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.main.contract.ChooseTestContract1;
import com.renvenia.shyitiku.module.main.presenter.ChooseTestPresenter1;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.util.ImageLoadUtil;
import com.renvenia.shyitiku.widget.RTextView;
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
     * Launch mode from the intent extra "type", defaulting to 1: 1 starts MainActivity after a
     * choice, 2 posts CHOOSE_HOMEF_TEST instead, and any other value only finishes.
     */
    private int type;
    private BaseQuickAdapter<ColumnCateBean,BaseViewHolder> leftAdapter;
    /**
     * Left rows, replaced wholesale by getColumnCate; each row's flag marks the single selected
     * category.
     */
    private List<ColumnCateBean> mlists = new ArrayList<>();

    /**
     * Right rows; after a left selection this refers to the selected category's own children list,
     * so the click handler indexes the same list the adapter shows.
     */
    private List<ColumnCateBean.ChildrenDTOX> rightLists = new ArrayList<>();
    private BaseQuickAdapter<ColumnCateBean.ChildrenDTOX,BaseViewHolder> mRightAdapter;
    /**
     * class_id is set from the tapped right item's par_id before its dialog opens, while the two
     * names are filled only on confirm.
     */
    private String class_id,leftName,rightName;
    private int left_id,rightId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_test_layout;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
        type = getIntent().getIntExtra("type", 1);

    }

    @Override
    public void initView() {
        // Closes this screen whenever CHOOSE_HOMEF_TEST is posted through mRxManager, which is the
        // event the type 2 path below sends.
        mRxManager.on("CHOOSE_HOMEF_TEST", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                finish();
            }
        });
        setTitle("分类导航");
        setLeftVisible(true);
        rc_left.setLayoutManager(new LinearLayoutManager(this));
        leftAdapter = new BaseQuickAdapter<ColumnCateBean, BaseViewHolder>(R.layout.item_font_layout, mlists){
            @Override
            protected void convert(BaseViewHolder holder, ColumnCateBean bean) {
                RTextView view = holder.getView(R.id.rtv_city);
                view.setText(bean.title);
                // Selected rows (flag true) get the selector icon, dark text, bold type and the
                // selected background, and all others get the alternate set, so restyling needs
                // only a flag change plus a rebind.
                view.setIconNormal(bean.flag ?getResources().getDrawable(R.drawable.selector_hometab_gufen):getResources().getDrawable(com.common.base.R.drawable.shape_loading_dialog));
                view.setTextColorNormal(bean.flag ? getResources().getColor(R.color.color_554C3F):getResources().getColor(R.color.color_567AFD));
                view.setTypeface(null,bean.flag?Typeface.BOLD:Typeface.NORMAL);
                view.setBackgroundColorNormal(bean.flag?getResources().getColor(R.color.tab_home_text_select):getResources().getColor(R.color.color_F9B9AD));

            }
        };
        leftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Exactly one flag stays true, the clicked position's; e.g. tapping row 2 of 4
                // clears rows 0, 1 and 3.
                for (int i = 0; i < mlists.size(); i++) {
                    if (i == position){
                        mlists.get(position).flag = true;
                    }else {
                        mlists.get(i).flag = false;
                    }
                }
                // Rebinds every row so the old selection loses its highlight.
                leftAdapter.notifyDataSetChanged();
                // The right pane is handed the category's children list itself; no copy is made
                // here.
                rightLists = mlists.get(position).children;
                mRightAdapter.setNewData(rightLists);
            }
        });
        rc_left.setAdapter(leftAdapter);

        rc_right.setLayoutManager(new LinearLayoutManager(this));
        mRightAdapter = new BaseQuickAdapter<ColumnCateBean.ChildrenDTOX, BaseViewHolder>(R.layout.item_my_invitation_layout, rightLists) {
            @Override
            protected void convert(BaseViewHolder holder, ColumnCateBean.ChildrenDTOX dtox) {
                ImageView view = holder.getView(R.id.item_m_status);
                ImageLoadUtil.loadImg(mContext, dtox.thumb, view, 0);
                holder.setText(R.id.item_m_title, dtox.title);
            }
        };
        mRightAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                class_id = rightLists.get(position).par_id;
                dialog = DialogUtil.createChooseColumnCate(ChooseTestActivity2.this, rightLists.get(position).children, new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... strs) {

                        // The tapped right item becomes the left id and name, and the dialog
                        // returns the chosen child as strs[0] (a numeric id, since parseInt throws
                        // NumberFormatException otherwise) and strs[1] (its name).
                        left_id = rightLists.get(position).id;
                        leftName = rightLists.get(position).title;
                        rightId = Integer.parseInt(strs[0]);
                        rightName = strs[1];
                        // MainActivity reads left_id back for its advert request and its onResume
                        // refresh check; is_first set to false records that a choice has been
                        // made.
                        SPUtil.putInt(ChooseTestActivity2.this,"left_id",left_id);
                        SPUtil.putInt(ChooseTestActivity2.this,"right_id",rightId);
                        SPUtil.putString(ChooseTestActivity2.this,"class_id",class_id);
                        SPUtil.putString(ChooseTestActivity2.this,"left_name",leftName);
                        SPUtil.putString(ChooseTestActivity2.this,"right_name",rightName);
                        SPUtil.putBoolean(ChooseTestActivity2.this,"is_first",false);
                        // Type 1 opens MainActivity and type 2 signals listeners on
                        // CHOOSE_HOMEF_TEST; either way this screen then finishes.
                        if (type == 1) {
                            startAct(ChooseTestActivity2.this, MainActivity.class);
                        }else if (type == 2){
                            mRxManager.post("CHOOSE_HOMEF_TEST","刷新数据");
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
        // Builds the 热门推荐 row from every child of every category whose is_put is "1", e.g.
        // categories A{a1:"1", a2:"0"} and B{b1:"1"} give a row holding a1 and b1, inserted at
        // index 0 to make three rows.
        ColumnCateBean bean = new ColumnCateBean();
        bean.title = "热门推荐";
        for (int i = 0; i < lists.size(); i++) {
            for (int j = 0; j < lists.get(i).children.size(); j++) {
                if (lists.get(i).children.get(j).is_put.equals("1")) {
                    bean.children.add(lists.get(i).children.get(j));
                }
            }
        }
        // The extra row is inserted only when it has children, so an empty recommendation set adds
        // nothing.
        if (!bean.children.isEmpty()){
            lists.add(0,bean);
        }
        mlists = lists;
        // With no categories at all the left list is set empty and the right pane keeps its
        // current data.
        if (lists.isEmpty()) {
            leftAdapter.setNewData(mlists);
            return;
        }
        // The first row starts selected, and its children fill the right pane.
        lists.get(0).flag = true;
        mlists = lists;
        leftAdapter.setNewData(mlists);
        rightLists = mlists.get(0).children;
        mRightAdapter.setNewData(rightLists);
    }

    @Override
    public void getColumn(List<ColumnListBean1> lists) {

    }
}
