/*
 * Pairs one presenter request, getKnowledgeList keyed by a string id, with the same-named View
 * callback, which receives a list of KnowBean.
 */
package com.renvenia.shyitiku.module.assessment.contract;

import com.renvenia.shyitiku.bean.KnowBean;
import com.renvenia.shyitiku.component.BasePresenter;

import java.util.List;

public interface YaTiListContract {

    interface View {
        void getKnowledgeList(List<KnowBean> data);

    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getKnowledgeList(String id);

    }
}
