/*
 * Groups four request-and-callback pairs for a YaTi screen: subjects by id, columns by type_id,
 * knowledge data for a user, category and level, and a payment request.
 */
package com.renvenia.bdyitiku.module.assessment.contract;

import com.renvenia.bdyitiku.bean.ColumnListBean;
import com.renvenia.bdyitiku.bean.SubjectListBean;
import com.renvenia.bdyitiku.bean.WeiXinBean;
import com.renvenia.bdyitiku.bean.YaTiBean;
import com.renvenia.bdyitiku.component.BasePresenter;

import java.util.List;

public interface YaTiContract {
    interface View {
        void getSubjectList(SubjectListBean bean);

        void getColumnList(List<ColumnListBean> data);

        void getKnowledge(YaTiBean bean);

        void pay_exam(WeiXinBean bean);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getSubjectList(String id);

        public abstract void getColumnList(String type_id);

        /**
         * level is the only non-string argument. The resulting YaTiBean is the outer type whose
         * DataBean entries YaTidapter binds.
         */
        public abstract void getKnowledge(String user_id, String category_id, int level);

        /**
         * Takes an id and a type string, and delivers a WeiXinBean to View.pay_exam.
         */
        public abstract void pay_exam(String id, String type);
    }
}
