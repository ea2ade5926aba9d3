/*
 * Shows a titled list of Q&A questions. The activity copies its intent extras into the arguments
 * of a MyDaYiFragment placed in R.id.fl_dayi_list, and the fragment does all loading and paging.
 */
package com.renvenia.yitiku.module.dayi;

import android.os.Bundle;

import com.renvenia.yitiku.R;
import com.renvenia.yitiku.component.BaseActivity;

/**
 * Questions of one category (extra "cate_name" is the title), or of one user when "uid" is given.
 */
public class JingXuanActivity extends BaseActivity {

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        // A missing or empty "cate_name" falls back to the fixed default title; TextUtils.isEmpty
        // treats null as empty, so no separate null check is needed.
        setTitle(android.text.TextUtils.isEmpty(getIntent().getStringExtra("cate_name")) ? "答疑精选" : getIntent().getStringExtra("cate_name"));
    }

    @Override
    protected void initData() {
        // The extras (uid, cat_id, column_id, subject_id) go on unchanged as the list's arguments.
        Bundle args = getIntent().getExtras() != null ? new Bundle(getIntent().getExtras()) : new Bundle();
        MyDaYiFragment fragment = new MyDaYiFragment();
        fragment.setArguments(args);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_dayi_list, fragment).commit();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dayi_list;
    }
}
