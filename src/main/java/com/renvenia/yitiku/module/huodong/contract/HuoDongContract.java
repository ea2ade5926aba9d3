/*
 * Pairs a view callback that receives one WelfareBean page with an abstract presenter request. The
 * request takes page, page size and type, all passed as strings.
 */
package com.renvenia.yitiku.module.huodong.contract;

import com.renvenia.yitiku.bean.WelfareBean;
import com.renvenia.yitiku.component.BasePresenter;

public interface HuoDongContract {

    interface View {
        void getWelfare(WelfareBean items);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract  void getWelfare(String page, String page_size, String type);
    }
}
