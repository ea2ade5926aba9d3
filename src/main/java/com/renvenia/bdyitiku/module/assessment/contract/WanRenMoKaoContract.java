/*
 * The presenter loads columns with no arguments and a WanRenMoKaoBean list for a subject_id. Each
 * result goes to the View method of the same name; WanRenMoKaoBean is the type the
 * WanRenMoKaodapter adapters bind.
 */
package com.renvenia.bdyitiku.module.assessment.contract;

import com.renvenia.bdyitiku.bean.ColumnListBean;
import com.renvenia.bdyitiku.bean.WanRenMoKaoBean;
import com.renvenia.bdyitiku.component.BasePresenter;

import java.util.List;

public interface WanRenMoKaoContract {

    interface View {
        void getColumnList(List<ColumnListBean> bean);

        void getThousand(List<WanRenMoKaoBean> data);

    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getColumnList();

        public abstract void getThousand(String subject_id);


    }
}
