/*
 * Pairs the view callbacks with the presenter requests for a random practice item. The presenter
 * loads the item's detail by random_id and its participants page by page, then hands each result
 * to the matching view method.
 */
package com.renvenia.jzyitiku.module.shuati.contract;

import com.renvenia.jzyitiku.bean.RandomDetailsBean;
import com.renvenia.jzyitiku.bean.RandomUserBean;
import com.renvenia.jzyitiku.component.BasePresenter;

public interface ShuaTi1Contract {

    interface View {
        //随机
        void getRandomDetail(RandomDetailsBean randomDetailsBean);

        //随机参与人
        void getRandomUsers(RandomUserBean userBean);

    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getRandomDetail(String random_id);

        public abstract void getRandomUsers(String random_id, int page);
    }
}
