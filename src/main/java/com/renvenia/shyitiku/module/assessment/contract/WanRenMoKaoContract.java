/*
 * Pairs getColumnList, which takes no arguments, and getThousand, keyed by column_id, with
 * same-named View callbacks. These receive a list of ColumnListBean and a list of WanRenMoKaoBean.
 */
package com.renvenia.shyitiku.module.assessment.contract;

import com.renvenia.shyitiku.bean.ColumnListBean;
import com.renvenia.shyitiku.bean.WanRenMoKaoBean;
import com.renvenia.shyitiku.component.BasePresenter;

import java.util.List;

public interface WanRenMoKaoContract {

    interface View {
        void getColumnList(List<ColumnListBean> data);

        void getThousand(List<WanRenMoKaoBean> data);

    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void getColumnList(); // 获取栏目列表接口

        public abstract void getThousand(String column_id);
    }
}
