/*
 * Pairs getStatus, which loads an AccountBean for an id, with getMyTeacher, which takes no
 * arguments and returns a MyTeacherBean. Both answer through view methods of the same name.
 */
package com.renvenia.yitiku.module.course.contract;

import com.renvenia.yitiku.bean.AccountBean;
import com.renvenia.yitiku.bean.MyTeacherBean;
import com.renvenia.yitiku.component.BasePresenter;

public interface ShenHeContract {
    interface View{
        void getStatus(AccountBean response);

        void getMyTeacher(MyTeacherBean response);
    }

    abstract  class Presenter extends BasePresenter<ShenHeContract.View> {

        public abstract void getStatus(String id);

        public abstract void getMyTeacher();
    }
}
