/*
 * Contract for a single point's screen. The presenter declares three requests (detail, status
 * change and goods), and each has a matching View callback that ExaminationDetailsPresenter calls
 * with the server result.
 */
package com.renvenia.yitiku.module.kaodian.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.yitiku.bean.PointsDetails;
import com.renvenia.yitiku.bean.PointsGoodsBean;
import com.renvenia.yitiku.component.BasePresenter;

public interface ExaminationDetailsContract {
    interface View {
        void getPointsDetail(PointsDetails pointsDetails);

        /**
         * Receives the whole BaseResponse, so the view decides how to read the outcome of the
         * status change.
         */
        void setPointStatus(BaseResponse baseResponse);

        void getPointsGoods(PointsGoodsBean pointsGoodsBean);
    }

    abstract class Presenter extends BasePresenter<ExaminationDetailsContract.View> {
        public abstract void getPointsDetail(String pointId, String userId);

        public abstract void setPointStatus(String pointId, String status);

        public abstract void getPointsGoods(String subjectId, String pointId);
    }
}
