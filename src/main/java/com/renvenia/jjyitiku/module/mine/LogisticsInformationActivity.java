/*
 * LogisticsInformationActivity sets up a list with a MyCourseAdapter and an empty-state view that
 * reads "暂无物流信息~". Its initData loads nothing and the adapter is created without items, so the
 * screen as written always shows that empty view. No presenter is wired up.
 */
package com.renvenia.jjyitiku.module.mine;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.renvenia.jjyitiku.component.BaseActivity;
import com.renvenia.jjyitiku.module.mine.adapter.MyCourseAdapter;
import com.renvenia.jjyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

/**
 * @ discription：物流信息
 *
 */
public class LogisticsInformationActivity extends BaseActivity {

    @BindView(R.id.rc_child_course_progress)
    RecyclerView rc_view;
    private MyCourseAdapter myCourseAdapter;

    @Override
    public void initPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login1_layout;
    }

    @Override
    public void initView() {
        setTitle("物流信息");
        // The view is inflated with no parent because the adapter attaches it itself through
        // setEmptyView.
        View empty = View.inflate(this, R.layout.activity_empty_layout, null);
        // Two RTextViews are pulled from the empty layout: the first carries the message and the
        // second gets a click listener.
        RTextView empty_one = (RTextView) empty.findViewById(R.id.rl_view);
        RTextView empty_two = (RTextView) empty.findViewById(R.id.rl_right);
        empty_one.setText("暂无物流信息~");

        myCourseAdapter = new MyCourseAdapter();
        rc_view.setLayoutManager(new LinearLayoutManager(this));
        rc_view.setAdapter(myCourseAdapter);
        empty_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // The empty view is handed to the adapter after the adapter has been set on the
        // RecyclerView.
        myCourseAdapter.setEmptyView(empty);
    }

    @Override
    protected void initData() {

    }

}
