/*
 * Pairs getTreeQuestion and setTreeCollect with same-named View callbacks; both requests take a
 * token and a second_cell, and getTreeQuestion also takes first_cell and num as Strings.
 */
package com.renvenia.yitiku.module.home.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.yitiku.bean.ChapterQuestionBean;
import com.renvenia.yitiku.component.BasePresenter;

public interface ShenTuAnswerContract {
    interface View{
        void getTreeQuestion(ChapterQuestionBean beans);
        void setTreeCollect(BaseResponse baseResponse);
    }
    abstract class Presenter extends BasePresenter<View> {
        public abstract void getTreeQuestion(String token,String first_cell,String num,String second_cell);
        public abstract void setTreeCollect(String token,String id,String second_cell);
    }
}
