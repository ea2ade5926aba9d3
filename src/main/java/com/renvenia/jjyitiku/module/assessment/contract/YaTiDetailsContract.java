/*
 * MVP pair for a knowledge detail screen, requesting details, category and goods details by id.
 * The details and category callbacks both take a YaTiDetailsBean.
 */
package com.renvenia.jjyitiku.module.assessment.contract;

import com.renvenia.jjyitiku.bean.GoodsDetailsBean;
import com.renvenia.jjyitiku.bean.YaTiDetailsBean;
import com.renvenia.jjyitiku.component.BasePresenter;

public interface YaTiDetailsContract {
    interface View {
        void getKnowledgeDetails(YaTiDetailsBean yaTiDetailsBean);

        void getKnowledgeCate(YaTiDetailsBean yaTiDetailsBean);

        void getGoodsDetails(GoodsDetailsBean goodsDetailsBean);
    }

    abstract class Presenter extends BasePresenter<YaTiDetailsContract.View> {
        public abstract void getKnowledgeDetails(String id);

        public abstract void getKnowledgeCate(String id);

        public abstract void getGoodsDetails(String id);
    }
}
