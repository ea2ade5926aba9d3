/*
 * Declares the presenter requests and view callbacks for the news list screen. The presenter loads
 * column titles and paged news lists, optionally limited to a province, and sends favourite and
 * like actions; the view receives the results as beans or BaseResponse.
 */
package com.renvenia.yitiku.module.news.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.yitiku.bean.NewTitleBean;
import com.renvenia.yitiku.bean.NewsListBean;
import com.renvenia.yitiku.component.BasePresenter;

public interface NewsContract {
    interface View {
        void getNewTitle(NewTitleBean newTitleBean);
        void getNewsList(NewsListBean newsListBean);
        void setNewsColler(BaseResponse baseResponse);
        void setNewssetClick(BaseResponse baseResponse);

    }
    abstract class Presenter extends BasePresenter<View> {
        public abstract void getNewTitle(String column_id);

        public abstract void getNewsList(String column_id,String newsid,int page);

        public abstract void setNewsColler(String newsid);

        public abstract void setNewssetClick(String is_sub_id);

        /**
         * Same request as getNewsList plus a province id; View has no separate callback for it.
         */
        public abstract void getNewsListAndProvinceId(String column_id,String newsid, String provinceId, int page);
    }
}
