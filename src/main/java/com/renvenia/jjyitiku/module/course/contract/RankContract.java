/*
 * Ranking request bounded by int start and limit values; the View receives the whole RankListBean.
 */
package com.renvenia.jjyitiku.module.course.contract;

import com.renvenia.jjyitiku.bean.RankListBean;
import com.renvenia.jjyitiku.component.BasePresenter;

public interface RankContract {
    abstract class Presenter extends BasePresenter<View> {
        public abstract void getRanking(int start, int limit);
    }

    public interface View {
        void getRanking(RankListBean listBean);
    }
}
