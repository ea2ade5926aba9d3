/*
 * Pairs the contest list view with its presenter. The presenter fetches contests by user and type,
 * column lists and a video play token, and each result returns through the View method of the same
 * name.
 */
package com.renvenia.yitiku.module.assessment.contract;

import com.renvenia.yitiku.bean.ColumnListBean;
import com.renvenia.yitiku.bean.WanRenMoKaoBean;
import com.common.base.rx.BaseResponse;
import com.renvenia.yitiku.component.BasePresenter;

import java.util.List;

public interface WanRenMoKaoContract {
    interface View{
        void getThousand(List<WanRenMoKaoBean> data);
        void getColumnList(List<ColumnListBean> data);
        /** The play token of a contest's analysis video (WanRenMoKaoActivity1). */
        void getVideoPlayToken(BaseResponse data);
    }
    abstract class Presenter extends BasePresenter<View> {
        public abstract void getThousand(String userId,String type);
        public abstract void getColumnList();
        /**
         * The bjy_vid string is the only key needed to request the token delivered to
         * getVideoPlayToken.
         */
        public abstract void getVideoPlayToken(String bjy_vid);
    }
}
