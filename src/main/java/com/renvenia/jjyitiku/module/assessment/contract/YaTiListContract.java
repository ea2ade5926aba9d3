/*
 * MVP pair whose presenter requests a knowledge list by id, with a View callback of the same name
 * that takes a list of KnowBean.
 */
package com.renvenia.jjyitiku.module.assessment.contract;

import com.renvenia.jjyitiku.bean.KnowBean;
import com.renvenia.jjyitiku.component.BasePresenter;

import java.util.List;

public interface YaTiListContract {
    interface View {
        void getKnowledgeList(List<KnowBean> list);
    }

    abstract class Presenter extends BasePresenter<YaTiListContract.View> {
        public abstract void getKnowledgeList(String id);
    }
}
