/*
 * MVP pair for column, subject and knowledge loading and exam payment, with four presenter
 * requests, each matched by a View callback of the same name.
 */
package com.renvenia.jjyitiku.module.assessment.contract;

import com.renvenia.jjyitiku.bean.ColumnListBean;
import com.renvenia.jjyitiku.bean.SubjectListBean;
import com.renvenia.jjyitiku.bean.WeiXinBean;
import com.renvenia.jjyitiku.bean.YaTiBean;
import com.renvenia.jjyitiku.component.BasePresenter;

import java.util.List;

public interface YaTiContract {
    interface View {
        void getColumnList(List<ColumnListBean> list);

        void getSubjectList(SubjectListBean subjectListBean);

        void getKnowledge(YaTiBean yaTiBean);

        void pay_exam(WeiXinBean weiXinBean);
    }

    abstract class Presenter extends BasePresenter<YaTiContract.View> {
        public abstract void getColumnList(String id);

        public abstract void getSubjectList(String id);

        /**
         * Unlike the String ids, page is an int.
         */
        public abstract void getKnowledge(String cid, String sid, int page);

        /**
         * Takes the order id and pay type as Strings; its View counterpart takes a WeiXinBean.
         */
        public abstract void pay_exam(String orderId, String payType);
    }
}
