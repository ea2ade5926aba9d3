/*
 * Shows a logistics-information screen: a RecyclerView bound to a MyCourseAdapter, with an empty
 * view that says there is no logistics information. initData and initPresenter do nothing, so the
 * adapter has no rows.
 */
package com.renvenia.yitiku.module.mine;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.mine.adapter.MyCourseAdapter;
import com.renvenia.yitiku.widget.RTextView;
import com.renvenia.yitiku.R;

public class LogisticsInformationActivity extends BaseActivity {


    @BindView(R.id.rc_view)
    RecyclerView rc_view;
    private MyCourseAdapter myCourseAdapter;

    @Override
    protected void initData() {

    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setTitle("物流信息");
        // Inflated with a null parent because the adapter, not a layout, attaches it as the empty
        // view.
        View inflate = View.inflate(this, R.layout.activity_empty_layout1, null);
        RTextView rl_view = inflate.findViewById(R.id.rtv_empty);
        RTextView rl_right = inflate.findViewById(R.id.rtv_choose);
        rl_view.setText("暂无物流信息~");
        myCourseAdapter = new MyCourseAdapter();
        rc_view.setLayoutManager(new LinearLayoutManager(this));
        rc_view.setAdapter(myCourseAdapter);
        // The choose button's click listener has an empty body.
        rl_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Set after the adapter is attached to rc_view, so with no rows this view is what the list
        // shows.
        myCourseAdapter.setEmptyView(inflate);
    }

    @Override
    public int getLayoutId() {
        // This layout must contain rc_view, or binding throws.
        return R.layout.activity_logistics_layout;
    }


}
