/*
 * Pairs getTreeList and getTreeDetail with same-named View callbacks; getTreeList takes a token
 * and subjid, while getTreeDetail takes only treeId and receives the same TreeDetailsBean type
 * used by TreeDetailsContract.
 */
package com.renvenia.yitiku.module.home.contract;

import com.renvenia.yitiku.bean.TreeBean;
import com.renvenia.yitiku.bean.TreeDetailsBean;
import com.renvenia.yitiku.component.BasePresenter;

import java.util.List;

public interface ZhiXueShenTuContract {
    interface View{
        void getTreeList(List<TreeBean> treeBeans);
        void getTreeDetail(TreeDetailsBean treeDetailsBean);
    }
    abstract class Presenter extends BasePresenter<View> {
        public abstract void getTreeList(String token,String subjid);
        public abstract void getTreeDetail(String treeId);
    }
}
