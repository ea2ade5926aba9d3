/*
 * Pairs the news list screen's View callbacks with an abstract Presenter bound to that View
 * through BasePresenter. Each presenter request (titles by category, a paged list by category and
 * date, collect and click by id) is answered on the View method of the same name.
 */
package com.renvenia.bdyitiku.module.news.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.bdyitiku.bean.NewTitleBean;
import com.renvenia.bdyitiku.bean.NewsListBean;
import com.renvenia.bdyitiku.component.BasePresenter;

public interface NewsContract {
    interface View {
        void getNewTitle(NewTitleBean bean);

        void getNewsList(NewsListBean bean);

        void setNewsColler(BaseResponse bean);

        void setNewssetClick(BaseResponse bean);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getNewTitle(String cate);

        public abstract void getNewsList(String cate, String date, int page);

        public abstract void setNewsColler(String id);

        public abstract void setNewssetClick(String id);
    }
}
