/*
 * Pairs getThousandDetail, keyed by exam_id, with a same-named View callback that receives a
 * single DaSaiBean.
 */
package com.renvenia.yitiku.module.home.contract;

import com.renvenia.yitiku.bean.DaSaiBean;
import com.renvenia.yitiku.component.BasePresenter;

public interface DaSaiDetailsContract {
    abstract class Presenter extends BasePresenter<View>{
        public abstract void getThousandDetail(String exam_id);
    }
    interface View{
        void getThousandDetail(DaSaiBean bean);
    }
}
