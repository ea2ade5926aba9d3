/*
 * Pairs the add-or-edit address screen with its presenter. The presenter's adredit sends the id,
 * contact and region fields plus an is_default string, and the server's BaseResponse comes back
 * through the view's adredit.
 */
package com.renvenia.yitiku.module.course.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.yitiku.component.BasePresenter;

public interface AddAddressContract {
    interface View {
        void adredit(BaseResponse response);
    }

    abstract  class Presenter extends BasePresenter<View> {

        public abstract void adredit(String id, String name,
                                     String phone, String is_default,
                                     String address, String province,
                                     String city,String area);

    }
}
