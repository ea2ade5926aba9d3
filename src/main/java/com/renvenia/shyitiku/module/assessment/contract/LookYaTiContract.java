/*
 * Pairs getColumnList, paged by cur_page, and getExamList, keyed by both app_id and id, with
 * same-named View callbacks. These receive a list of ColumnListBean and a list of LookYaTiBean.
 */
package com.renvenia.shyitiku.module.assessment.contract;

import com.renvenia.shyitiku.bean.ColumnListBean;
import com.renvenia.shyitiku.bean.LookYaTiBean;
import com.renvenia.shyitiku.component.BasePresenter;

import java.util.List;

public interface LookYaTiContract {

    interface View {

        void getColumnList(List<ColumnListBean> data);

        void getExamList(List<LookYaTiBean> data);

    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getColumnList(String cur_page);// 获取栏目列表接口

        public abstract void getExamList(String app_id, String id);

    }
}
