/*
 * One token-only getThousandResult request paired with a View callback of the same name receiving
 * a ThousandResultBean.
 */
package com.renvenia.yitiku.module.home.contract;

import com.renvenia.yitiku.bean.ThousandResultBean;
import com.renvenia.yitiku.component.BasePresenter;

public interface ZuoTiBaoGaoContract {
    interface View{
        void getThousandResult(ThousandResultBean thousandResultBean);
    }
    abstract class Presenter extends BasePresenter<View> {
        public abstract void getThousandResult(String token);
    }
}
