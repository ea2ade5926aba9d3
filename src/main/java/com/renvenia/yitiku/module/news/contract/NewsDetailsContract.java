/*
 * Declares the presenter requests and view callbacks for a single news detail screen: loading one
 * article by id and the column list, and sending favourite and like actions, with results
 * delivered to the matching View methods.
 */
package com.renvenia.yitiku.module.news.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.yitiku.bean.ColumnListBean;
import com.renvenia.yitiku.bean.NewsDetailsBean;
import com.renvenia.yitiku.component.BasePresenter;

import java.util.List;

public interface NewsDetailsContract {
    interface View {
        void getNewsDetails(NewsDetailsBean newsDetailsBean);
        void getColumnList(List<ColumnListBean> columnListBeans);
        void setNewsColler(BaseResponse baseResponse);
        void setNewssetClick(BaseResponse baseResponse);

    }
    abstract class Presenter extends BasePresenter<View> {
        public abstract void getNewsDetails(String id);

        public abstract void getColumnList();


        public abstract void setNewsColler(String newsid);

        public abstract void setNewssetClick(String is_sub_id);
    }
}
