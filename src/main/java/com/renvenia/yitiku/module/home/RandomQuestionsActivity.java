/*
 * Shows a two-column grid of random-practice entries and opens the answer screen for a tapped
 * entry. initData asks the presenter for entries keyed by the stored "left_id" value. The
 * presenter hands the list back through getRandom, which replaces the adapter's data. While the
 * list is empty, the adapter shows the inflated empty-hint view. Tapping an entry whose total is
 * non-zero fills the shared bundle and starts CommonAnswerActivity1 with type 7 and isJiexi false.
 */
package com.renvenia.yitiku.module.home;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.SPUtil;
import com.renvenia.yitiku.bean.RandomBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.home.adapter.RandomQuestionsAdapter;
import com.renvenia.yitiku.module.home.contract.RandomQuestionsContract;
import com.renvenia.yitiku.module.home.presenter.RandomQuestionsPresenter;
import com.renvenia.yitiku.widget.RTextView;
import com.renvenia.yitiku.widget.SpaceDecoration;
import com.renvenia.yitiku.R;

import java.util.List;

public class RandomQuestionsActivity extends BaseActivity<RandomQuestionsPresenter> implements RandomQuestionsContract.View {



    @Override
    public int getLayoutId() {
        return R.layout.activity_random_questions;
    }
    @BindView(R.id.rq_list)
    RecyclerView rq_list;
    private RandomQuestionsAdapter mAdapter;
    /**
     * One bundle is reused for every tap, which is why the click handler clears it before filling
     * it.
     */
    private Bundle bundle=new Bundle();
    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setTitle("随机抽题");

        // Inflated with a null parent so it can be handed to the adapter as its empty view instead
        // of being placed in this layout.
        View view = View.inflate(this, R.layout.activity_empty_layout, null);
        RTextView empty_hint=view.findViewById(R.id.rtv_empty);
        empty_hint.setText("暂无数据~");
        rq_list.setLayoutManager(new GridLayoutManager(this,2));
        // Item spacing is 12 dp converted to pixels for the device's density.
        rq_list.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(this,12)));
        mAdapter=new RandomQuestionsAdapter();
        rq_list.setAdapter(mAdapter);
        mAdapter.setEmptyView(view);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                RandomBean randomBean=(RandomBean)adapter.getData().get(position);
                // Entries with a total of 0 do nothing when tapped.
                if (randomBean.total==0){
                    return;
                }
                // Clearing first keeps extras from a previously tapped entry out of this launch.
                bundle.clear();
                bundle.putString("column_id",randomBean.column_id);
                bundle.putString("subject_id",randomBean.id);
                // Type 7 is also one of the values TestResultActivity routes back to
                // CommonAnswerActivity1 for analysis.
                bundle.putInt("type",7);
                bundle.putString("subject_name",randomBean.ntitle);
                bundle.putBoolean("isJiexi",false);
                startAct(RandomQuestionsActivity.this,CommonAnswerActivity1.class,bundle);
            }
        });
    }

    @Override
    protected void initData() {
        // The stored int is turned into a string by concatenation, so 12 is sent as "12".
        mPresenter.getRandom(SPUtil.getInt(this,"left_id")+"");
    }

    @Override
    public void getRandom(List<RandomBean> list) {
        // setNewData replaces the whole list rather than appending to it.
        mAdapter.setNewData(list);
    }
}
