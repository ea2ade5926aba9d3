/*
 * Couples the ranking view, which receives a RankListBean, with a presenter whose single
 * parameterless request loads that ranking.
 */
package com.renvenia.yitiku.module.ai.contract;

import com.renvenia.yitiku.bean.RankListBean;
import com.renvenia.yitiku.component.BasePresenter;

public interface AiRankingContract {

    interface View {

        void getEveryRang(RankListBean rankListBeans);
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void getEveryRang();
    }
}
