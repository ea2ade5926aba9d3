/*
 * Pairs three presenter requests one to one with three view callbacks: point detail, point status
 * update and the point's goods list.
 */
package com.renvenia.bdyitiku.module.kaodian.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.bdyitiku.bean.PointsDetails;
import com.renvenia.bdyitiku.bean.PointsGoodsBean;
import com.renvenia.bdyitiku.component.BasePresenter;

public interface ExaminationDetailsContract {
    interface View {
        void getPointsDetail(PointsDetails data);
        void setPointStatus(BaseResponse data);
        void getPointsGoods(PointsGoodsBean data);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getPointsDetail(String id,String pointId);//知识点详情
        /**
         * The result comes back as a raw BaseResponse, with no typed bean, through
         * View.setPointStatus.
         */
        public abstract void setPointStatus(String gid,String status);
        public abstract void getPointsGoods(String gid,String id);//知识点下商品列表
    }
}
