/*
 * Pairs a view that receives a list of CommonTypeBean with a presenter that requests that list for
 * a user_id and pc_id pair.
 */
package com.renvenia.yitiku.module.zhiyao.contract;

import com.renvenia.yitiku.bean.CommonTypeBean;
import com.renvenia.yitiku.component.BasePresenter;

import java.util.List;

public interface ZyLoginContract {

    interface View {

        void getExamPapers(List<CommonTypeBean> bean);
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void getExamPapers(String user_id, String pc_id);
    }
}
