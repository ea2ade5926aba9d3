/*
 * Reuses the special-training chapter screen, changing only how its presenter is set up, the
 * question list type it loads and opens, and the page title.
 */
package com.renvenia.yitiku.module.home;

import com.renvenia.yitiku.module.home.presenter.ZhuanXiangXunLianPresenter;

/**
 * Must-do questions (通关必做, router code 18, home tile img_home6_three): the same special chapter
 * list as ZhuanXiangXunLianActivity, for question list type 10.
 */
public class TongGuanBiZuoActivity extends ZhuanXiangXunLianActivity {

    /**
     * The base screen makes its presenter from the type argument of the direct superclass, which
     * this subclass has none of; it makes its own.
     */
    @Override
    public void initPresenter() {
        mPresenter = new ZhuanXiangXunLianPresenter();
        mPresenter.mContext = this;
        // Must come after the two lines above, because the parent method reads the column and
        // subject ids and then calls mPresenter.setVM.
        super.initPresenter();
    }

    @Override
    protected int getType() {
        return 10;
    }

    @Override
    protected String getPageTitle() {
        return "通关必做";
    }
}
