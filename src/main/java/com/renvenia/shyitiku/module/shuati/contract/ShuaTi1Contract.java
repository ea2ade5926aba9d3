/*
 * Pairs the room-detail view callbacks with a presenter that loads a room's users page by page and
 * its details by id, and hands each result to the matching View method.
 */
package com.renvenia.shyitiku.module.shuati.contract;

import com.renvenia.shyitiku.bean.RandomDetailsBean;
import com.renvenia.shyitiku.bean.RandomUserBean;
import com.renvenia.shyitiku.component.BasePresenter;

public interface ShuaTi1Contract {
    interface View {
        void getRandomUsers(RandomUserBean bean);

        void getRandomDetail(RandomDetailsBean bean);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getRandomUsers(String id, int page);

        public abstract void getRandomDetail(String id);

    }
}
