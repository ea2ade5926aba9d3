/*
 * Pairs a view callback that receives one WelfareBean with an abstract presenter request keyed by
 * an int id. The presenter is tied to the view through BasePresenter.
 */
package com.renvenia.yitiku.module.huodong.contract;

import com.renvenia.yitiku.bean.WelfareBean;
import com.renvenia.yitiku.component.BasePresenter;

public interface DuiHuanContract {

    interface View {
        void getYtkGoodsRecord(WelfareBean items);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getYtkGoodsRecord(int id);
    }
}
