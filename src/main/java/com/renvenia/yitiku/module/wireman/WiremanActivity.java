/*
 * Configures a screen that shows five rows in a vertical list. initView sets the title, fills the
 * list, attaches a layout manager and a new WiremanAdapter to the bound RecyclerView, then passes
 * the list to the adapter.
 */
package com.renvenia.yitiku.module.wireman;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.wireman.adapter.WiremanAdapter;
import com.renvenia.yitiku.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a fixed list whose rows come only from WiremanAdapter.
 */
public class WiremanActivity extends BaseActivity  {
    /**
     * Assigned by WiremanActivity_ViewBinding, which writes the field directly, so it cannot be
     * private.
     */
    @BindView(R.id.rc_wireman)
    RecyclerView rc_wireman;
    private List<String> lists = new ArrayList<>();


    private WiremanAdapter adapter;
    @Override
    public void initPresenter() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void initView() {
        setTitle("电工必学");
        // Five equal strings give five rows; the adapter gets no per-row data from them.
        lists.add("1");
        lists.add("1");
        lists.add("1");
        lists.add("1");
        lists.add("1");

        // LinearLayoutManager defaults to vertical orientation, one row under another.
        rc_wireman.setLayoutManager(new LinearLayoutManager(this));
        adapter=new WiremanAdapter();
        rc_wireman.setAdapter(adapter);
        adapter.setNewData(lists);
    }

    @Override
    public int getLayoutId() {
        // This layout must hold a RecyclerView with id rc_wireman, or the view binding throws.
        return R.layout.activity_wireman_layout;
    }
}
