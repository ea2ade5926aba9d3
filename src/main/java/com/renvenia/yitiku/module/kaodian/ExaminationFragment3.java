/*
 * Builds a vertical list with a 1dp divider and attaches an empty-state view with a fixed message.
 * All setup runs in initData, and initView does nothing. initPresenter only calls
 * setInitDataNow(true); no presenter is attached.
 */
package com.renvenia.yitiku.module.kaodian;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.common.base.utils.DensityUtil;
import com.renvenia.yitiku.component.BaseFragment;
import com.renvenia.yitiku.module.kaodian.adapter.ExaminationAdapter;
import com.renvenia.yitiku.widget.DividerDecoration;
import com.renvenia.yitiku.widget.RTextView;
import com.renvenia.yitiku.R;

import java.util.ArrayList;
import java.util.List;

public class ExaminationFragment3 extends BaseFragment {
    private List<String> mlists = new ArrayList<>();

    @BindView(R.id.rc_examination)
    RecyclerView rc_examination;
    private ExaminationAdapter examinationAdapter;

    @Override
    public void initPresenter() {
        setInitDataNow(true);
    }

    @Override
    protected void initData() {
        // Inflated with no parent and passed to the adapter, which displays it instead of rows
        // whenever its data is empty.
        View inflate = View.inflate(getActivity(), R.layout.activity_empty_layout, null);
        RTextView rl_view = inflate.findViewById(R.id.rtv_empty);
        rl_view.setText("暂无资料~");

        rc_examination.setLayoutManager(new LinearLayoutManager(getActivity()));
        rc_examination.addItemDecoration(new DividerDecoration(getResources().
                getColor(com.zhihu.matisse.R.color.dracula_primary), DensityUtil.dp2px(getActivity(), 1)));
        examinationAdapter = new ExaminationAdapter();
        rc_examination.setAdapter(examinationAdapter);
        // The titles accumulate: mlists is a field that is never cleared, so each initData run
        // appends six more identical entries.
        for (int i = 0; i < 6; i++) {
            mlists.add("重者恒重！2021.5.22二建《管理》真题考点56条汇总3");
        }
        examinationAdapter.setEmptyView(inflate);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_examination_layout;
    }

}
