/*
 * Lists the knowledge points for one id from the intent and shows progress statistics. The
 * presenter loads a TreeContentBean, and getTreeContent fills the adapter, the summary text and a
 * progress bar whose width scales with done_rate. Tapping a row opens TreeDetailsActivity with
 * that row's id. The close button finishes the activity.
 */
package com.renvenia.yitiku.module.home;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.TreeContentBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.home.adapter.TreeListAdapter;
import com.renvenia.yitiku.module.home.contract.TreeListContract;
import com.renvenia.yitiku.module.home.presenter.TreeListPresenter;
import com.renvenia.yitiku.widget.RTextView;

public class TreeListActivity extends BaseActivity<TreeListPresenter> implements TreeListContract.View {


    @BindView(R.id.rc_tree)
    RecyclerView rc_tree;
    @BindView(R.id.rl_close)
    RelativeLayout rl_close;
    @BindView(R.id.rtv_title)
    RTextView rtv_title;
    @BindView(R.id.tree_desc)
    TextView tree_desc;
    @BindView(R.id.rl_progress)
    LinearLayout rl_progress;
    @BindView(R.id.tree_progress)
    TextView tree_progress;

    private String id;
    private TreeListAdapter treeListAdapter;


    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
        getWindow().setBackgroundDrawable(null);
        setTransparentStatusBar(true);
        // The id is read here so it is set before initData requests the content.
        id = getIntent().getStringExtra("id");
    }

    @Override
    public void initView() {
        rl_close.setVisibility(View.VISIBLE);
        rtv_title.setText("查看考点");
        setHeaderVisibility(false);
        rc_tree.setLayoutManager(new LinearLayoutManager(this));
        treeListAdapter = new TreeListAdapter();
        rc_tree.setAdapter(treeListAdapter);
        // The row's id is turned into a string with + "", which is how TreeDetailsActivity reads
        // it.
        treeListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TreeContentBean.ListBean listBean = (TreeContentBean.ListBean) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("id", listBean.id + "");
                startAct(TreeListActivity.this, TreeDetailsActivity.class, bundle);
            }
        });

    }

    @Override
    protected void initData() {
        mPresenter.getTreeContent(id);
    }

    /**
     * Only rl_close is routed here; doClick finishes the activity for it.
     */
    @OnClick(R.id.rl_close)
    @Override
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }


    @Override
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.rl_close:
                finish();
                break;
        }
    }

    @Override
    public void getTreeContent(TreeContentBean baseResponse) {

        tree_progress.setText("掌握度：" + baseResponse.done_rate + "%");
        // The bar is 70dp wide plus done_rate percent of the remaining screen width. For example,
        // on a 1080px screen at density 3 with done_rate 50, the base is 210px and the extra is
        // (1080-210)*0.5 = 435, so the bar is 645px. At 0 the bar is 70dp, and at 100 it spans the
        // whole screen.
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int width = (int) (70 * getResources().getDisplayMetrics().density);
        float radio = baseResponse.done_rate / 100f;
        int minWidth = (int) ((screenWidth - width) * radio);
        rl_progress.getLayoutParams().width = width + minWidth;

        // The width is changed on the existing layout params, so the bar only re-measures after
        // requestLayout.
        rl_progress.requestLayout();


        // setNewData replaces the whole list, so a second response does not append to the first.
        treeListAdapter.setNewData(baseResponse.list);
        tree_desc.setText("当前共" + baseResponse.total + "个考点，已查看" + baseResponse.read + "个，查看率" + baseResponse.read_rate + "%\n" +
                "已掌握" + baseResponse.done + "个，掌握率：" + baseResponse.done_rate + "%");
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_tree_list_layout;
    }


}
