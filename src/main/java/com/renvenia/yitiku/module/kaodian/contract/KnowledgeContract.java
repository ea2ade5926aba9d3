/*
 * Contract for an account's list of points. It loads the list by account id and deletes one entry
 * by point id, and each result comes back through its own View callback.
 */
package com.renvenia.yitiku.module.kaodian.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.yitiku.bean.PointListBean;
import com.renvenia.yitiku.component.BasePresenter;

import java.util.List;

public interface KnowledgeContract {
    interface View {
        void getPointsList(List<PointListBean> pointsList);

        void delPointsList(BaseResponse baseResponse);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getPointsList(String accountId);

        public abstract void delPointsList(String point_id);

    }
}
