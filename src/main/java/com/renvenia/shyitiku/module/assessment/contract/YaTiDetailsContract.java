/*
 * Pairs three lookups, each keyed by a single string id, with same-named View callbacks.
 * getKnowledgeDetails by knowledge_id and getKnowledgeCate by cate_id both deliver a
 * YaTiDetailsBean, and getGoodsDetails by product_id delivers a GoodsDetailsBean.
 */
package com.renvenia.shyitiku.module.assessment.contract;

import com.renvenia.shyitiku.bean.GoodsDetailsBean;
import com.renvenia.shyitiku.bean.YaTiDetailsBean;
import com.renvenia.shyitiku.component.BasePresenter;

public interface YaTiDetailsContract {

    interface View {

        void getKnowledgeDetails(YaTiDetailsBean data);
        void getKnowledgeCate(YaTiDetailsBean data);
        void getGoodsDetails(GoodsDetailsBean data);

    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void getKnowledgeDetails(String knowledge_id);
        public abstract void getKnowledgeCate(String cate_id);
        public abstract void getGoodsDetails(String product_id);

    }
}
