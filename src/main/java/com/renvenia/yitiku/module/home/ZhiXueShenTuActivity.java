/*
 * Shows a two-level list of knowledge-tree groups for the column and subject ids stored in
 * preferences; initData asks the presenter for them and the result comes back through getTreeList.
 * Tapping a group row toggles its flag, which shows or hides a nested list of that group's
 * children. A practice button on a group or child first stores that item's id and title in fields,
 * then requests details; getTreeDetail reads those fields to build a dialog whose confirmation
 * opens the answer screen. A map button on either level opens the map screen with the group bean
 * and an isAll flag that is true only when a child row was tapped.
 */
package com.renvenia.yitiku.module.home;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.SPUtil;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.Animal;
import com.renvenia.yitiku.bean.TreeBean;
import com.renvenia.yitiku.bean.TreeDetailsBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.home.adapter.ZhiXueShenTuAdapter;
import com.renvenia.yitiku.module.home.contract.ZhiXueShenTuContract;
import com.renvenia.yitiku.module.home.presenter.ZhiXueShenTuPresenter;
import com.renvenia.yitiku.util.DialogUtil;
import com.renvenia.yitiku.widget.DividerDecoration;
import com.renvenia.yitiku.widget.RTextView;

import java.util.ArrayList;
import java.util.List;

public class ZhiXueShenTuActivity extends BaseActivity<ZhiXueShenTuPresenter>
        implements ZhiXueShenTuContract.View {

    @BindView(R.id.rc_view)
    RecyclerView rc_view;

    /**
     * Filled in initData from the stored int preferences, converted to strings for the presenter.
     */
    private String column_id;
    private String subject_id;

    /**
     * Group rows shown by mAdapter; getTreeList replaces this reference and hands the same list to
     * the adapter, so click positions index both alike.
     */
    private List<TreeBean> mlists = new ArrayList<>();

    private BaseQuickAdapter<TreeBean, BaseViewHolder> mAdapter;

    /**
     * Adapter position of the group whose child row was last tapped; getTreeList expands and
     * scrolls to this group, so it must be a valid index into the new list.
     */
    private int current = 0;
    /**
     * id and title of the item whose practice button was tapped last; they are set before the
     * detail request because getTreeDetail reads them instead of receiving them.
     */
    private String id = "";
    private String title = "";
    @Override
    public void initPresenter() {
        // Links the presenter back to this view so its results arrive through the contract methods
        // below.
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setTitle("智学神图");
        setStatusBarColor(R.color.color_cfecf8, false);
        setTitleBackgroudColor(R.color.color_cfecf8);

        // Empty view the adapter shows while the group list has no rows.
        View statusView = View.inflate(this, R.layout.activity_empty_layout, null);
        RTextView rtv = statusView.findViewById(R.id.rtv_empty);
        rtv.setText("暂无数据~");

        rc_view.setLayoutManager(new LinearLayoutManager(this));
        rc_view.addItemDecoration(new DividerDecoration(Color.parseColor("#cfecf8"), DensityUtil.dp2px(this, 0.6f)));
        (mAdapter = new BaseQuickAdapter<TreeBean, BaseViewHolder>(R.layout.item_zhixueshentu_layout, mlists) {
            @Override
            protected void convert(BaseViewHolder helper, TreeBean item) {
                RTextView lianti = helper.getView(R.id.lianti);
                RTextView tupu = helper.getView(R.id.look_tupu);

                RTextView zwd = helper.getView(R.id.zxst_zwd);
                RTextView ntitleView = helper.getView(R.id.zxst_ntitle);

                // Missing exam info falls back to placeholder text, and the practice button is
                // visible only when the group has at least one question.
                helper.setText(R.id.zxst_title, item.title)
                        .setText(R.id.zxst_ntitle, TextUtils.isEmpty(item.ntitle) ? "暂时没有相关考情信息" : item.ntitle)
                        .setText(R.id.zxst_zwd, "掌握度：" + item.progress + "%")
                        .setVisible(R.id.lianti, item.question_num > 0)
                        .setTextColor(R.id.zxst_title, Color.parseColor(getTypeColor(item.type)))
                        .setTextColor(R.id.zxst_zwd, Color.parseColor(getTypeColor(item.type)))
                        .setTextColor(R.id.zxst_ntitle, Color.parseColor(getTypeColor(item.type)))
                ;

                lianti.setBackgroundColorNormal(Color.parseColor(getTypeColor(item.type)));
                tupu.setBackgroundColorNormal(Color.parseColor(getTypeColor(item.type)));
                zwd.setBackgroundColorNormal(Color.parseColor(getTypeBackColor(item.type)));
                ntitleView.setBackgroundColorNormal(Color.parseColor(getTypeBackColor(item.type)));

                helper.addOnClickListener(R.id.lianti);
                helper.addOnClickListener(R.id.look_tupu);

                RTextView iamge = helper.getView(R.id.img_status);
                // A minus sign marks an expanded group and a plus a collapsed one, matching the
                // nested list visibility set below.
                iamge.setText(item.flag ? "–" : "＋");
                iamge.setTextColorNormal(Color.parseColor(getTypeColor(item.type)));
                iamge.setBorderColorNormal(Color.parseColor(getTypeColor(item.type)));
                iamge.setTypeface(Typeface.DEFAULT_BOLD);

                RecyclerView childList = helper.getView(R.id.rc_child);
                childList.setVisibility(item.flag ? View.VISIBLE : View.GONE);
                // A new layout manager and child adapter are created on each bind, so the nested
                // list always shows the bound item's children.
                childList.setLayoutManager(new LinearLayoutManager(ZhiXueShenTuActivity.this));
                ZhiXueShenTuAdapter adapter = new ZhiXueShenTuAdapter();
                childList.setAdapter(adapter);
                adapter.setNewData(item.children);

                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Records the enclosing group's position, not the child's, so getTreeList
                        // can reopen that group.
                        current = helper.getAdapterPosition();
                    }
                });

                adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        Animal animal = (Animal) adapter.getData().get(position);
                        Bundle bundle = new Bundle();
                        switch (view.getId()) {
                            case R.id.zxst_child_lianti:
                                id = animal.id + "";
                                title = animal.title;
                                mPresenter.getTreeDetail(animal.id + "");
                                break;
                            case R.id.zxst_child_tupu:
                                // The whole group is passed to the map screen even though a child
                                // was tapped; isAll true tells the two cases apart.
                                bundle.putSerializable("bean", item);
                                bundle.putBoolean("isAll", true);
                                startAct(ZhiXueShenTuActivity.this, LookTuPuActivity.class, bundle);
                                break;
                        }
                    }
                });
            }
        }).setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Flipping flag and refreshing every row re-runs convert, which shows or hides
                // this group's nested list.
                mlists.get(position).flag = !mlists.get(position).flag;
                mAdapter.notifyDataSetChanged();
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                switch (view.getId()) {
                    case R.id.lianti:
                        id = mlists.get(position).id + "";
                        title = mlists.get(position).title;
                        mPresenter.getTreeDetail(mlists.get(position).id + "");
                        break;
                    case R.id.look_tupu:
                        bundle.putSerializable("bean", mlists.get(position));
                        // isAll false marks a map opened from the group row itself.
                        bundle.putBoolean("isAll", false);
                        startAct(ZhiXueShenTuActivity.this, LookTuPuActivity.class, bundle);
                        break;
                }
            }
        });

        rc_view.setAdapter(mAdapter);

        mAdapter.setEmptyView(statusView);
    }

    /**
     * Maps item.type 1 to 4 to the text and button colour; any other type yields an empty string.
     */
    private String getTypeColor(int type) {
        switch (type) {
            case 1:
                return "#1CAB00";
            case 2:
                return "#0062FB";
            case 3:
                return "#FF0000";
            case 4:
                return "#FABE00";
        }
        return "";
    }

    /**
     * Background counterpart of getTypeColor; type 4 uses the #AARRGGBB form, the same yellow as
     * its text colour with a low alpha prefix.
     */
    private String getTypeBackColor(int type) {
        switch (type) {
            case 1:
                return "#E8FFE3";
            case 2:
                return "#EAF6FD";
            case 3:
                return "#FFF1F1";
            case 4:
                return "#26FABE00";
        }
        return "";
    }


    @Override
    protected void initData() {
        column_id = SPUtil.getInt(this, "left_id") + "";
        subject_id = SPUtil.getInt(this, "right_id") + "";

        // The result is delivered asynchronously to getTreeList.
        mPresenter.getTreeList(column_id, subject_id);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_zhixueshentu_layout;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void getTreeList(List<TreeBean> data) {
        // The adapter still holds the old list until setNewData below, so both must be updated
        // together.
        mlists = data;

        if(!mlists.isEmpty()) {
            mlists.get(current).flag = true;
        }

        if (!mlists.isEmpty()) {
            mlists.get(current).flag = true;

            // Sets isLast true for every child except the final one in each group; three children
            // give true, true, false.
            for (int i = 0; i < mlists.size(); i++) {
                for (int j = 0; j < mlists.get(i).children.size(); j++) {
                    mlists.get(i).children.get(j).isLast = j != mlists.get(i).children.size() - 1;
                }
            }
        }
        // Scrolls to the group remembered in current, which is also the group just expanded.
        rc_view.scrollToPosition(current);
        mAdapter.setNewData(mlists);
    }

    @Override
    public void getTreeDetail(TreeDetailsBean data) {
        // The dialog title comes from the title field set by the most recent practice tap.
        DialogUtil.createTreeDetails(this, title, data, new DialogUtil.OnComfirmListening3() {
            @Override
            public void confirm(String... info) {
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                bundle.putString("title", title);
                // The confirm callback must supply at least three values, read in the order range,
                // tree type, count.
                bundle.putString("rang", info[0]);
                bundle.putString("treeType", info[1]);
                bundle.putString("nums", info[2]);
                bundle.putBoolean("isJiexi", false); //标识是是否去解析页面
                startAct(ZhiXueShenTuActivity.this, ShenTuAnswerActivity.class, bundle);

            }
        });
    }
}
