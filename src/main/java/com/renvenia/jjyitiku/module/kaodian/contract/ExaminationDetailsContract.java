/*
 * Declares three request and callback pairs with matching names: getPointsDetail, setPointStatus
 * and getPointsGoods. ExaminationDetailsPresenter implements each request and hands the result to
 * the View method of the same name.
 */
package com.renvenia.jjyitiku.module.kaodian.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.jjyitiku.bean.PointsDetails;
import com.renvenia.jjyitiku.bean.PointsGoodsBean;
import com.renvenia.jjyitiku.component.BasePresenter;

/**
 * 考点详情
 */
public interface ExaminationDetailsContract {

    interface View {
        void getPointsDetail(PointsDetails bean);
        /**
         * The status update reports back a bare BaseResponse rather than a typed bean.
         */
        void setPointStatus(BaseResponse bean);
        void getPointsGoods(PointsGoodsBean bean);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getPointsDetail(String pointId, String subjectId);
        public abstract void setPointStatus(String pointId, String status);
        public abstract void getPointsGoods(String pointId, String isMore);

    }
}
