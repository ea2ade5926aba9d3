/*
 * Shows a titled screen whose RecyclerView uses a course adapter with an inflated empty view
 * reading "no logistics information yet". initView sets the layout manager, the adapter and the
 * empty view. initPresenter and initData do nothing, so no items are added here.
 */
package com.renvenia.shyitiku.module.mine;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.mine.adapter.MyCourseAdapter;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class LogisticsInformationActivity extends BaseActivity {
    @BindView(R.id.rc_child_course_progress)
    RecyclerView rc_view;
    private MyCourseAdapter myCourseAdapter;

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setTitle("物流信息");
        // Inflated with a null parent, so layout params declared on the layout's root are not
        // applied.
        View emptyView = View.inflate(this, R.layout.activity_empty_layout, null);
        RTextView rtv_empty = emptyView.findViewById(R.id.rl_view);
        RTextView rtv_click = emptyView.findViewById(R.id.rl_right);
        rtv_empty.setText("暂无物流信息~");
        myCourseAdapter = new MyCourseAdapter();
        // The layout manager is set before the adapter, and the empty view is attached last.
        rc_view.setLayoutManager(new LinearLayoutManager(this));
        rc_view.setAdapter(myCourseAdapter);
        rtv_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        myCourseAdapter.setEmptyView(emptyView);
    }

    @Override
    protected void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login1_layout;
    }
}
