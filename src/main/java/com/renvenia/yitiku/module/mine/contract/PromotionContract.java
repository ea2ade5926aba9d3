/*
 * Pairs getSalesmanQrcode, which takes no arguments, with the view callback that receives its
 * result as a QrCodeBean.
 */
package com.renvenia.yitiku.module.mine.contract;

import com.renvenia.yitiku.bean.QrCodeBean;
import com.renvenia.yitiku.component.BasePresenter;

public interface PromotionContract {
    interface View {
        void getSalesmanQrcode(QrCodeBean bean);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getSalesmanQrcode();
    }
}
