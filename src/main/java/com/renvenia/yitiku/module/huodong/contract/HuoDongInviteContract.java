/*
 * Pairs a view callback that receives one WelfareBean of logs with an abstract presenter request
 * keyed by an int id. The presenter is bound to the view through BasePresenter.
 */
package com.renvenia.yitiku.module.huodong.contract;

import com.renvenia.yitiku.bean.WelfareBean;
import com.renvenia.yitiku.component.BasePresenter;

public interface HuoDongInviteContract {

    interface View {
        void getYtkGoodsLogs(WelfareBean items);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getYtkGoodsLogs(int id);
    }
}
