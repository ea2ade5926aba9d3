/*
 * Covers loading a list of PointListBean and deleting one point by pointId; KnowledgePresenter
 * runs both requests and passes the list, or the delete's BaseResponse, to the View.
 */
package com.renvenia.jjyitiku.module.kaodian.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.jjyitiku.bean.PointListBean;
import com.renvenia.jjyitiku.component.BasePresenter;

import java.util.List;

public interface KnowledgeContract {

    interface View {

        void getPointsList(List<PointListBean> list);
        void delPointsList(BaseResponse list);
    }

    abstract class Presenter extends BasePresenter<com.renvenia.jjyitiku.module.kaodian.contract.KnowledgeContract.View> {

        public abstract void getPointsList(String provivinceId);
        public abstract void delPointsList(String pointId);

    }
}
