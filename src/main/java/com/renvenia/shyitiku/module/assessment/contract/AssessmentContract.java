/*
 * Pairs getColumnList, which takes type and cur_page as strings and delivers a list of
 * ColumnListBean, with getDefaultColumn, which takes no arguments and delivers one
 * DefaultColumnBean. Each has a same-named View callback.
 */
package com.renvenia.shyitiku.module.assessment.contract;

import com.renvenia.shyitiku.bean.ColumnListBean;
import com.renvenia.shyitiku.bean.DefaultColumnBean;
import com.renvenia.shyitiku.component.BasePresenter;

import java.util.List;

public interface AssessmentContract {

    interface View {
        void getColumnList(List<ColumnListBean> data);

        void getDefaultColumn(DefaultColumnBean data);

    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getColumnList(String type, String cur_page); // 获取栏目列表接口

        public abstract void getDefaultColumn();

    }
}
