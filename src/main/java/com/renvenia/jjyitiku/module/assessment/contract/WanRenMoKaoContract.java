/*
 * MVP pair with a no-argument column-list request and an id-based request for WanRenMoKaoBean
 * entries. Each has a View callback of the same name that takes a list.
 */
package com.renvenia.jjyitiku.module.assessment.contract;

import com.renvenia.jjyitiku.bean.ColumnListBean;
import com.renvenia.jjyitiku.bean.WanRenMoKaoBean;
import com.renvenia.jjyitiku.component.BasePresenter;

import java.util.List;

public interface WanRenMoKaoContract {
    interface View {
        void getColumnList(List<ColumnListBean> list);

        void getThousand(List<WanRenMoKaoBean> list);
    }

    abstract class Presenter extends BasePresenter<WanRenMoKaoContract.View> {
        public abstract void getColumnList();

        public abstract void getThousand(String id);
    }
}
