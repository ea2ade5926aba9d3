/*
 * Pairs the exam-list view with its presenter. Exams are requested by column, subject and
 * platform, and subjects by column alone. Both lists return through the View callbacks of the same
 * names.
 */
package com.renvenia.yitiku.module.assessment.contract;

import com.renvenia.yitiku.bean.ChooseTestTypeBean;
import com.renvenia.yitiku.bean.LookYaTiBean;
import com.renvenia.yitiku.component.BasePresenter;

import java.util.List;

public interface LookYaTiContract {
   interface View{
       void getExamList(List<LookYaTiBean> data);
       void getAllSubject(List<ChooseTestTypeBean.TypeBean> data);
   }
   abstract class Presenter extends BasePresenter<View> {
       /**
        * All three keys are strings, so numeric ids are converted by the caller.
        */
       public abstract void getExamList(String column_id,String subject_id,String platform);
       public abstract void getAllSubject(String column_id);

   }
}
