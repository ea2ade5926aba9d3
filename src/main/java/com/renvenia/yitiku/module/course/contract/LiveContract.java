/*
 * The presenter fetches course videos of a given type and delivers them to the view as a list of
 * YearVideoBean.
 */
package com.renvenia.yitiku.module.course.contract;

import com.renvenia.yitiku.bean.YearVideoBean;
import com.renvenia.yitiku.component.BasePresenter;

import java.util.List;

public interface LiveContract {

    interface View {

        void getCourseVideo(List<YearVideoBean> response);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getCourseVideo(String type);
    }
}
