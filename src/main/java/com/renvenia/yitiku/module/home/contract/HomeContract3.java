/*
 * Declares three presenter requests, each with a same-named View callback. getNewIndex takes a uid
 * and an eproject and delivers a NewHomeBean0. getSubjectData takes a subject, a notify and an
 * eproject string and delivers a TopCountBean. getTreeAdvers is keyed by etype and delivers a List
 * of AdversBean.
 */
package com.renvenia.yitiku.module.home.contract;

import com.renvenia.yitiku.bean.AdversBean;
import com.renvenia.yitiku.bean.NewHomeBean0;
import com.renvenia.yitiku.bean.TopCountBean;
import com.renvenia.yitiku.component.BasePresenter;

import java.util.List;

public interface HomeContract3 {
    abstract class Presenter extends BasePresenter<View>{
        public abstract void getNewIndex(String uid,String eproject);
        public abstract void getSubjectData(String subject,String notify,String eproject);
        public abstract void getTreeAdvers(String etype);

    }
    interface View{
        void getNewIndex(NewHomeBean0 bean);
        void getSubjectData(TopCountBean bean);
        void getTreeAdvers(List<AdversBean> list);
    }
}
