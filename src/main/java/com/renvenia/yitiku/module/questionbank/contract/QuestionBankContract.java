/*
 * Ties the question bank presenter to its view. The presenter takes the column, province and
 * subject ids as strings. Any View implementation must also provide getColumnList, which receives
 * a list of ColumnListBean.
 */
package com.renvenia.yitiku.module.questionbank.contract;

import com.renvenia.yitiku.bean.ColumnListBean;
import com.renvenia.yitiku.bean.HomeBean;
import com.renvenia.yitiku.component.BasePresenter;

import java.util.List;

/**
 * The question bank page: getIndex loads the column's index (chapters, past papers, mock papers)
 * for a province and subject, and the view receives it under the same name.
 */
public interface QuestionBankContract {
    interface View {
        void getIndex(HomeBean homeBean);

        void getColumnList(List<ColumnListBean> data);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getIndex(String column_id, String province_id, String subject_id);
    }
}
