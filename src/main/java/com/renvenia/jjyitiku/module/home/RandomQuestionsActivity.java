/*
 * Shows a two-column grid of RandomBean entries and opens CommonAnswerActivity1 for a tapped
 * entry. initData asks the presenter for the list using the stored "left_id" value, and the list
 * that arrives through getRandom replaces the adapter's data. The activity creates one Bundle and
 * refills it on each tap, clearing it first.
 */
package com.renvenia.jjyitiku.module.home;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.SPUtil;
import com.renvenia.jjyitiku.bean.RandomBean;
import com.renvenia.jjyitiku.component.BaseActivity;
import com.renvenia.jjyitiku.module.home.adapter.RandomQuestionsAdapter;
import com.renvenia.jjyitiku.module.home.contract.RandomQuestionsContract;
import com.renvenia.jjyitiku.module.home.presenter.RandomQuestionsPresenter;
import com.renvenia.jjyitiku.widget.RTextView;
import com.renvenia.jjyitiku.widget.SpaceDecoration;
import com.renvenia.yitiku.R;

import java.util.List;

public class RandomQuestionsActivity extends BaseActivity<RandomQuestionsPresenter> implements RandomQuestionsContract.View {

    @BindView(R.id.rl_layout)
    RecyclerView rq_list;

    /**
     * Created once in the constructor and reused for every tap, so it is cleared before each
     * refill to drop extras left from an earlier tap.
     */
    private Bundle bundle;
    private RandomQuestionsAdapter mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_promotion_code_layout;
    }
    public RandomQuestionsActivity(){
        bundle = new Bundle();
    }

    @Override
    public void initPresenter() {

        // Hands this activity to the presenter as its view, so the list can come back through
        // getRandom.
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setTitle("随机抽题");
        // The adapter shows this view only while its data is empty, with the text replaced by the
        // "no data" message.
        View emptyView = View.inflate(this, R.layout.dlg_dislike_custom, null);
        RTextView rl_view = emptyView.findViewById(R.id.rl_view);
        rl_view.setText("暂无数据~");
        rq_list.setLayoutManager(new GridLayoutManager(this,2));
        // The 12dp gap is converted to pixels for the current screen density before it is given to
        // the decoration.
        rq_list.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(this,12)));
        mAdapter = new RandomQuestionsAdapter();
        rq_list.setAdapter(mAdapter);
        mAdapter.setEmptyView(emptyView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                RandomBean item=(RandomBean) adapter.getData().get(position);
                // Entries with a total of 0 are ignored, so tapping them opens nothing.
                if(item.total==0){
                    return;
                }
                bundle.clear();
                bundle.putString("column_id",item.column_id);
                bundle.putString("subject_id",item.id);
                // Type 7 is fixed here; TestResultActivity handles types 5 and 7 the same way when
                // it reopens CommonAnswerActivity1.
                bundle.putInt("type",7);
                bundle.putString("subject_name",item.ntitle);
                bundle.putBoolean("isJiexi",false);
                startAct(RandomQuestionsActivity.this, CommonAnswerActivity1.class,bundle);
            }
        });
    }
    @Override
    protected void initData() {
        // The stored int is turned into a string by concatenation, so 3 is sent as "3".
        mPresenter.getRandom(SPUtil.getInt(this,"left_id")+"");
    }

    @Override
    public void getRandom(List<RandomBean> list) {
        // setNewData replaces the whole list rather than appending to it.
        mAdapter.setNewData(list);
    }

}
