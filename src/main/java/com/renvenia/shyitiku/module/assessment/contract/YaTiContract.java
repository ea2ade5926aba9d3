/*
 * Pairs four presenter requests with same-named View callbacks: the column list by type, knowledge
 * by column_id and app_id, the subject list by app_id, and pay_exam by product_id and payway.
 */
package com.renvenia.shyitiku.module.assessment.contract;

import com.renvenia.shyitiku.bean.ColumnListBean;
import com.renvenia.shyitiku.bean.SubjectListBean;
import com.renvenia.shyitiku.bean.WeiXinBean;
import com.renvenia.shyitiku.bean.YaTiBean;
import com.renvenia.shyitiku.component.BasePresenter;

import java.util.List;

public interface YaTiContract {

    interface View {

        void getColumnList(List<ColumnListBean> data);

        void getKnowledge(YaTiBean ky);
        void getSubjectList(SubjectListBean data);
        /**
         * pay_exam hands a WeiXinBean back to the View, while getKnowledge delivers a YaTiBean and
         * getSubjectList a SubjectListBean.
         */
        void pay_exam(WeiXinBean data);


    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getColumnList(String type); // 获取栏目列表接口

        /**
         * page is the only int parameter in this contract; every other argument is a string.
         */
        public abstract void getKnowledge(String column_id,String app_id, int page);
        public abstract void pay_exam(String product_id,String payway);
        public abstract void getSubjectList(String app_id);

    }
}
