/*
 * Contract for the detail screen: the Presenter, typed to this View through BasePresenter, issues
 * detail, collect, click and column-list requests. Each result comes back through the View method
 * with the same name, and the column list arrives as a List of ColumnListBean.
 */
package com.renvenia.bdyitiku.module.news.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.bdyitiku.bean.ColumnListBean;
import com.renvenia.bdyitiku.bean.NewsDetailsBean;
import com.renvenia.bdyitiku.component.BasePresenter;

import java.util.List;

public interface NewsDetailsContract {
    interface View {
        void getNewsDetails(NewsDetailsBean listBean);

        void setNewsColler(BaseResponse bean);

        void setNewssetClick(BaseResponse bean);

        void getColumnList(List<ColumnListBean> list);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getNewsDetails(String id);

        public abstract void setNewsColler(String id);

        public abstract void setNewssetClick(String id);

        public abstract void getColumnList();
    }
}
