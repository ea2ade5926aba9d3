/*
 * Pairs three presenter calls with same-named view callbacks. getColumnList gives a ColumnListBean
 * list, getSubjectData takes start and end time strings and gives a TopCountBean, and userInfo
 * takes a type string and gives a UserInfoBean.
 */
package com.renvenia.yitiku.module.mine.contract;

import com.renvenia.yitiku.bean.ColumnListBean;
import com.renvenia.yitiku.bean.TopCountBean;
import com.renvenia.yitiku.bean.UserInfoBean;
import com.renvenia.yitiku.component.BasePresenter;

import java.util.List;

public interface MineContract {
    interface View {
        void getColumnList(List<ColumnListBean> bean);

        void getSubjectData(TopCountBean column);

        void userInfo(UserInfoBean uuserInfo);

    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void getColumnList();

        public abstract void getSubjectData(String startTime, String endTime);

        public abstract void userInfo(String type);
    }
}
