/*
 * The presenter requests a default column, and a column list filtered by parentid and
 * classroom_id. Each result is delivered to the View method with the same name, the list arriving
 * as ColumnListBean items.
 */
package com.renvenia.bdyitiku.module.assessment.contract;

import com.renvenia.bdyitiku.bean.ColumnListBean;
import com.renvenia.bdyitiku.bean.DefaultColumnBean;
import com.renvenia.bdyitiku.component.BasePresenter;

import java.util.List;

public interface AssessmentContract {
    interface View {
        void getDefaultColumn(DefaultColumnBean bean);
        void getColumnList(List<ColumnListBean> data);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getDefaultColumn();
        public abstract void getColumnList(String parentid,String classroom_id);
    }
}
