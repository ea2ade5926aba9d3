/*
 * Reuses MoreActivity's paged course list, changing only the row adapter and creating the
 * presenter itself.
 */
package com.renvenia.yitiku.module.home;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.yitiku.bean.PutGoodsBean;
import com.renvenia.yitiku.component.MyQuickAdapter;
import com.renvenia.yitiku.module.home.adapter.MoreAdapter1;
import com.renvenia.yitiku.module.home.presenter.MorePresenter;

/**
 * The course shop as reached from the home menu, the free tab and the answer screens ("更多"):
 * MoreActivity with the card style of MoreAdapter1.
 */
public class MoreActivity1 extends MoreActivity {

    /** BaseActivity makes the presenter from its direct superclass's type argument, which this subclass has none of. */
    @Override
    public void initPresenter() {
        // The presenter must exist before super.initPresenter runs, because that method calls
        // setVM on it after reading the column id.
        mPresenter = new MorePresenter();
        mPresenter.mContext = this;
        super.initPresenter();
    }

    @Override
    protected MyQuickAdapter<PutGoodsBean, BaseViewHolder> createAdapter() {
        // initView installs these card rows through createAdapter.
        return new MoreAdapter1();
    }
}
