/*
 * The presenter fetches knowledge entries for a column string and returns them as a KnowBean list,
 * the item type YaTiListdapter binds.
 */
package com.renvenia.bdyitiku.module.assessment.contract;

import com.renvenia.bdyitiku.bean.KnowBean;
import com.renvenia.bdyitiku.component.BasePresenter;

import java.util.List;

public interface YaTiListContract {
    interface View {
        void getKnowledgeList(List<KnowBean> bean);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getKnowledgeList(String column);
    }
}
