/*
 * The presenter requests a ranking page given a page number and an int issigned flag, and the view
 * receives it as a RankListBean.
 */
package com.renvenia.bdyitiku.module.course.contract;

import com.renvenia.bdyitiku.bean.RankListBean;
import com.renvenia.bdyitiku.component.BasePresenter;

public interface RankContract {
    interface View {
        void getRanking(RankListBean result);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getRanking(int page, int issigned);
    }
}
