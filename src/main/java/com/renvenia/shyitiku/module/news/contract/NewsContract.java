/*
 * Pairs a news-list view with its presenter. Each Presenter request, keyed by left_id,
 * location_id, page or news_id, is answered by the View method of the same name with the fetched
 * bean or the raw BaseResponse.
 */
package com.renvenia.shyitiku.module.news.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.shyitiku.bean.NewTitleBean;
import com.renvenia.shyitiku.bean.NewsListBean;
import com.renvenia.shyitiku.component.BasePresenter;

public interface NewsContract {

    interface View{
        void getNewTitle(NewTitleBean data);
        void getNewsList(NewsListBean data);

        void setNewsColler(BaseResponse data);

        void setNewssetClick(BaseResponse data);
    }

    abstract class Presenter extends BasePresenter<NewsContract.View>{

        public abstract void getNewTitle(String left_id);

        public abstract void getNewsList(String left_id, String location_id, int page);

        public abstract void setNewsColler(String news_id);

        public abstract void setNewssetClick(String news_id);
    }
}
