/*
 * The presenter requests the user's courses by page number, and the view receives each page as a
 * MyOrderBean.
 */
package com.renvenia.bdyitiku.module.course.contract;

import com.renvenia.bdyitiku.bean.MyOrderBean;
import com.renvenia.bdyitiku.component.BasePresenter;

public interface MyCourseContract {
    interface View {
        void getMyCourse(MyOrderBean result);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getMyCourse(int page);
    }
}
