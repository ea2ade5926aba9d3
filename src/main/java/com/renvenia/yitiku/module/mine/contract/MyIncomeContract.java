/*
 * getRebate and getWithdrawal each take an int page and both deliver a RebateBean, so the view
 * tells the results apart by which callback fires.
 */
package com.renvenia.yitiku.module.mine.contract;

import com.renvenia.yitiku.bean.RebateBean;
import com.renvenia.yitiku.component.BasePresenter;

public interface MyIncomeContract {
    interface View {
        void getRebate(RebateBean bean);

        void getWithdrawal(RebateBean bean);

    }


    abstract class Presenter extends BasePresenter<View> {

        public abstract void getRebate(int page);

        public abstract void getWithdrawal(int page);
    }
}
