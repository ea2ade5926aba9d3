/*
 * Offers four exam choices. Each starts HuliLoginActivity with a Bundle holding the saved right_id
 * as subject_id and a fixed chapter_id for the chosen view. The four views are bound with @OnClick
 * to doubleClickFilter, which hands them to the base class.
 */
package com.renvenia.yitiku.module.jikao;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.common.base.utils.SPUtil;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.component.BaseActivity;

public class HuliChooseActivity extends BaseActivity {
    @Override
    protected void initData() {

    }

    @Override
    public void initPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_huli_choose_layout;
    }
    @OnClick({R.id.li_choose_1,R.id.li_choose_2,R.id.li_choose_3,R.id.li_choose_4})
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View view) {
        Bundle b = new Bundle();
        // subject_id is built for every click, before the view is checked. Concatenating with an
        // empty string turns the stored int into its decimal text; for example, 12 becomes "12".
        b.putString("subject_id", SPUtil.getInt(HuliChooseActivity.this,"right_id")+"");

        // Each case differs only in chapter_id. A view other than the four choices matches no
        // case, so nothing is started and the bundle goes unused.
        switch (view.getId()){
            case R.id.li_choose_1:
                b.putString("chapter_id","3993");
                startAct(HuliChooseActivity.this, HuliLoginActivity.class,b);
                break;
            case R.id.li_choose_2:
                b.putString("chapter_id","3992");
                startAct(HuliChooseActivity.this, HuliLoginActivity.class,b);
                break;
            case R.id.li_choose_3:
                b.putString("chapter_id","3994");
                startAct(HuliChooseActivity.this, HuliLoginActivity.class,b);
                break;
            case R.id.li_choose_4:
                b.putString("chapter_id","3995");
                startAct(HuliChooseActivity.this, HuliLoginActivity.class,b);
                break;
        }
    }

    @Override
    public void initView() {
        setTitle("选择考试项");
    }
}
