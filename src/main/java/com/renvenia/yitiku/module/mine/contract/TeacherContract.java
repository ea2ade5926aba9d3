/*
 * Pairs getMyTeacher, which takes no arguments, with the view callback that receives its result as
 * a MyTeacherBean.
 */
package com.renvenia.yitiku.module.mine.contract;

import com.renvenia.yitiku.bean.MyTeacherBean;
import com.renvenia.yitiku.component.BasePresenter;

public interface TeacherContract {
    interface View {
        void getMyTeacher(MyTeacherBean bean);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getMyTeacher();
    }
}
