/*
 * Pairs a view that receives a PointsBean with a presenter whose getPoints takes an id, a page
 * string and an is_play int.
 */
package com.renvenia.bdyitiku.module.kaodian.contract;

import com.renvenia.bdyitiku.bean.PointsBean;
import com.renvenia.bdyitiku.component.BasePresenter;

public interface ExaminationAContract {
    interface View {
        void getPoints(PointsBean data);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getPoints(String id,String page,int is_play);//知识点分类列表
    }
}
