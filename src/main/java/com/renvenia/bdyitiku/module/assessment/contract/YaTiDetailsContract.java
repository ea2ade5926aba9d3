/*
 * Declares three id-keyed lookups for a YaTi details screen. Knowledge details and knowledge
 * category both return a YaTiDetailsBean, each to its own view callback. Goods details return a
 * GoodsDetailsBean.
 */
package com.renvenia.bdyitiku.module.assessment.contract;

import com.renvenia.bdyitiku.bean.GoodsDetailsBean;
import com.renvenia.bdyitiku.bean.YaTiDetailsBean;
import com.renvenia.bdyitiku.component.BasePresenter;

public interface YaTiDetailsContract {
    interface View {
        void getKnowledgeDetails(YaTiDetailsBean bean);

        void getGoodsDetails(GoodsDetailsBean bean);

        void getKnowledgeCate(YaTiDetailsBean bean);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getKnowledgeDetails(String id);

        public abstract void getGoodsDetails(String id);

        public abstract void getKnowledgeCate(String id);

    }
}
