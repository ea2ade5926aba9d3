/*
 * Pairs a knowledge-list view with its presenter, which fetches KnowBean items for a knowledge id
 * into getKnowledgeList.
 */
package com.renvenia.yitiku.module.assessment.contract;

import com.renvenia.yitiku.bean.KnowBean;
import com.renvenia.yitiku.component.BasePresenter;

import java.util.List;

public interface YaTiListContract {
    interface View{
        void getKnowledgeList(List<KnowBean> data);
    }
    abstract class Presenter extends BasePresenter<View> {
        public abstract void getKnowledgeList(String knowledgeId);
    }
}
