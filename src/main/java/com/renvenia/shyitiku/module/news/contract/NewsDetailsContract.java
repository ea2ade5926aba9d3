/*
 * Pairs a news-detail view with its presenter. The presenter fetches details by news_id, sends the
 * two per-news actions, and loads the column list with no argument; each result comes back through
 * the View method of the same name, the column list as a plain List.
 */
package com.renvenia.shyitiku.module.news.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.shyitiku.bean.ColumnListBean;
import com.renvenia.shyitiku.bean.NewsDetailsBean;
import com.renvenia.shyitiku.component.BasePresenter;

import java.util.List;

public interface NewsDetailsContract {

    interface View{
        void getNewsDetails(NewsDetailsBean data);

        void setNewsColler(BaseResponse data);

        void setNewssetClick(BaseResponse data);

        void getColumnList(List<ColumnListBean> data);

    }

    abstract class Presenter extends BasePresenter<View>{

        public abstract void getNewsDetails(String news_id);

        public abstract void setNewsColler(String news_id);

        public abstract void setNewssetClick(String news_id);

        public abstract void getColumnList();
    }
}
