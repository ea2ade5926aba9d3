/*
 * Pairs a point list fetch with a delete request, each keyed by one id string.
 */
package com.renvenia.bdyitiku.module.kaodian.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.bdyitiku.bean.PointListBean;
import com.renvenia.bdyitiku.component.BasePresenter;

import java.util.List;

public interface KnowledgeContract {
    interface View {
        void getPointsList(List<PointListBean> data);

        /**
         * Receives the raw BaseResponse of delPointsList, not a refreshed list.
         */
        void delPointsList(BaseResponse data);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getPointsList(String id);//知识点列表

        public abstract void delPointsList(String id);
    }
}
