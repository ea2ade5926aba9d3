/*
 * Builds a vertical list with one-dp dividers, an ExaminationAdapter and a text empty view, and
 * fills mlists with six placeholder titles. All setup runs in initData, while initView stays
 * empty. initPresenter only calls setInitDataNow(true) and wires no presenter.
 */
package com.renvenia.shyitiku.module.kaodian;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.common.base.utils.DensityUtil;
import com.renvenia.shyitiku.component.BaseFragment;
import com.renvenia.shyitiku.module.kaodian.adapter.ExaminationAdapter;
import com.renvenia.shyitiku.widget.DividerDecoration;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

import java.util.ArrayList;
import java.util.List;

public class ExaminationFragment2 extends BaseFragment {
    private List<String> mlists=new ArrayList<>();
    private ExaminationAdapter examinationAdapter;
    @BindView(R.id.progress_bar)
    RecyclerView rc_examination;

    @Override
    public void initPresenter() {
        setInitDataNow(true);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // The empty view is inflated with no parent, and its text is set before it is handed to
        // the adapter.
        View view = View.inflate(getActivity(), R.layout.activity_download_video_layout, null);
        RTextView rl_view=(RTextView)view.findViewById(R.id.rl_view);
        rl_view.setText("暂无资料~");
        rc_examination.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The divider is 1 dp thick, converted to pixels for the screen's density, and coloured
        // from the Matisse library's resources.
        rc_examination.addItemDecoration(new DividerDecoration(getResources().getColor(com.zhihu.matisse.R.color.dracula_primary), DensityUtil.dp2px(getActivity(), 1)));
        examinationAdapter=new ExaminationAdapter();
        rc_examination.setAdapter(examinationAdapter);
        // Each of the six entries ends in the same 2, so all the strings are identical.
        for (int i = 0; i < 6; i++) {
            mlists.add("重者恒重！2021.5.22二建《管理》真题考点56条汇总"+2);
        }
        examinationAdapter.setEmptyView(view);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_course;
    }
}
