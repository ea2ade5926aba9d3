/*
 * Paged request taking an int page number; the View receives a MyOrderBean, the same type that
 * MyOrderContract uses for order lists.
 */
package com.renvenia.jjyitiku.module.course.contract;

import com.renvenia.jjyitiku.bean.MyOrderBean;
import com.renvenia.jjyitiku.component.BasePresenter;

public interface MyCourseContract {
    abstract class Presenter extends BasePresenter<View> {
        public abstract void getMyCourse(int page);
    }

    public interface View {
        void getMyCourse(MyOrderBean myOrderBean);
    }
}
