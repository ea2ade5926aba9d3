/*
 * Pairs the study-material view with its presenter. The presenter covers fetching knowledge items,
 * columns and subjects, and starting a payment. Each result returns through the View method of the
 * same name.
 */
package com.renvenia.yitiku.module.assessment.contract;

import com.renvenia.yitiku.bean.ColumnListBean;
import com.renvenia.yitiku.bean.SubjectListBean;
import com.renvenia.yitiku.bean.WeiXinBean;
import com.renvenia.yitiku.bean.YaTiBean;
import com.renvenia.yitiku.component.BasePresenter;

import java.util.List;

public interface YaTiContract {
    interface View{
        void getKnowledge(YaTiBean data);
        void getColumnList(List<ColumnListBean> data);
        void getSubjectList(SubjectListBean data);
        void pay_exam(WeiXinBean data);
    }
    abstract class Presenter extends BasePresenter<View> {
        /**
         * isfree is the only int parameter in this contract; every other key is a string.
         */
        public abstract void getKnowledge(String platform,String subjectId,int isfree);
        public abstract void getColumnList(String subjectId);
        public abstract void getSubjectList(String columnId);
        /**
         * The payment result arrives in the View's pay_exam as a WeiXinBean.
         */
        public abstract void pay_exam(String goodsId,String type);

    }
}
