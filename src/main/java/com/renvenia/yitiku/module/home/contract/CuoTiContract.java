/*
 * Pairs getIntensiveErrors, keyed by orderHash, with a View callback that receives the result as a
 * List of IntensiveBean.
 */
package com.renvenia.yitiku.module.home.contract;

import com.renvenia.yitiku.bean.IntensiveBean;
import com.renvenia.yitiku.component.BasePresenter;

import java.util.List;

public interface CuoTiContract {
    abstract class Presenter extends BasePresenter<View>{
        public abstract void getIntensiveErrors(String orderHash);
    }
    interface View{
        void getIntensiveErrors(List<IntensiveBean> list);
    }
}
