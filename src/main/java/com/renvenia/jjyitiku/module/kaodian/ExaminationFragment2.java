/*
 * Sets up a vertical list with 1 dp dividers and an empty placeholder view. All of this happens
 * inside initData instead of initView, and no presenter is attached.
 */
package com.renvenia.jjyitiku.module.kaodian;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.common.base.utils.DensityUtil;
import com.renvenia.jjyitiku.component.BaseFragment;
import com.renvenia.jjyitiku.module.kaodian.adapter.ExaminationAdapter;
import com.renvenia.jjyitiku.widget.DividerDecoration;
import com.renvenia.jjyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @Desc：考点
 */
public class ExaminationFragment2 extends BaseFragment {
    @BindView(R.id.progress_bar)
    RecyclerView rc_examination;

    private ExaminationAdapter examinationAdapter ;
    private List<String> mlists = new ArrayList<>();

    @Override
    public void initPresenter() {
        setInitDataNow(true);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_course;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // Inflated without a parent and given to the adapter as its empty view once the adapter
        // exists.
        final View inflate = View.inflate(getActivity(), R.layout.activity_download_video_layout, null);
        ((RTextView)inflate.findViewById(R.id.rl_view)).setText("暂无资料~");
        rc_examination.setLayoutManager(new LinearLayoutManager(getActivity()));
        rc_examination.addItemDecoration(new DividerDecoration(getResources().getColor((com.zhihu.matisse.R.color.dracula_primary)), DensityUtil.dp2px(getActivity(),1)));
        examinationAdapter = new ExaminationAdapter();
        rc_examination.setAdapter(examinationAdapter);
        for (int i = 0; i <6 ; i++) {
            mlists.add("重者恒重！2021.5.22二建《管理》真题考点56条汇总2");
        }
        // Set after the adapter is attached; the adapter shows it while it holds no items.
        examinationAdapter.setEmptyView(inflate);
    }

}
