/*
 * The presenter loads a ranking for an integer subject id and rank id, and delivers the
 * RankListBean to the view's getRanking.
 */
package com.renvenia.yitiku.module.course.contract;

import com.renvenia.yitiku.bean.RankListBean;
import com.renvenia.yitiku.component.BasePresenter;

public interface RankContract {

    interface View {

        void getRanking(RankListBean response);
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void getRanking(int subjectId, int rank_id);

    }
}
