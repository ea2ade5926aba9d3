/*
 * Pairs a view that receives a random-user list and random details with a presenter that requests
 * them by id, the user list also by page number.
 */
package com.renvenia.yitiku.module.shuati.contract;

import com.renvenia.yitiku.bean.RandomDetailsBean;
import com.renvenia.yitiku.bean.RandomUserBean;
import com.renvenia.yitiku.component.BasePresenter;

public interface ShuaTi1Contract {

    interface View{
        void getRandomUsers(RandomUserBean bean);
        void getRandomDetail(RandomDetailsBean bean);
    }

    abstract class Presenter extends BasePresenter<View>{
        public abstract void getRandomUsers(String id,int page);
        public abstract void getRandomDetail(String id);
    }
}
