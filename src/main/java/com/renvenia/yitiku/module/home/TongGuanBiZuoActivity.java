package com.renvenia.yitiku.module.home;

/**
 * Must-do questions (通关必做, router code 18, home tile img_home6_three): the same special chapter
 * list as ZhuanXiangXunLianActivity, for question list type 10.
 */
public class TongGuanBiZuoActivity extends ZhuanXiangXunLianActivity {

    @Override
    protected int getType() {
        return 10;
    }

    @Override
    protected String getPageTitle() {
        return "通关必做";
    }
}
