/*
 * Holds two pairs. getMoney takes nothing and returns a MoneyBan. getApplyMoney sends the amount
 * as a string and gets back only a BaseResponse.
 */
package com.renvenia.yitiku.module.mine.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.yitiku.bean.MoneyBan;
import com.renvenia.yitiku.component.BasePresenter;

public interface MyBalanceContract {
    interface View {
    void getMoney(MoneyBan money);
    void getApplyMoney(BaseResponse money);
    }
    abstract class Presenter extends BasePresenter<View> {
        public abstract void getMoney();
        public abstract void getApplyMoney(String amount);
    }
}
