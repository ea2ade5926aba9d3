/*
 * Pairs the material detail view with its presenter. Three requests share one knowledge id and
 * feed the View callbacks of the same names.
 */
package com.renvenia.yitiku.module.assessment.contract;

import com.renvenia.yitiku.bean.GoodsDetailsBean;
import com.renvenia.yitiku.bean.YaTiDetailsBean;
import com.renvenia.yitiku.component.BasePresenter;

public interface YaTiDetailsContract {
    interface View{
       void getKnowledgeDetails(YaTiDetailsBean data);
       /**
        * Receives the same YaTiDetailsBean type as getKnowledgeDetails, so the two results share
        * one bean shape.
        */
       void getKnowledgeCate( YaTiDetailsBean data);
       void getGoodsDetails(GoodsDetailsBean data);
    }
    abstract class Presenter extends BasePresenter<View> {
        public abstract void getKnowledgeDetails(String knowledgeId);
        public abstract void getKnowledgeCate(String knowledgeId);
        public abstract void getGoodsDetails(String knowledgeId);
    }
}
