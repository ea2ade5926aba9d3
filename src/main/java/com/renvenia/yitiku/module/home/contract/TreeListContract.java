/*
 * One getTreeContent request keyed by treeId alone, answered by a View callback receiving a single
 * TreeContentBean.
 */
package com.renvenia.yitiku.module.home.contract;

import com.renvenia.yitiku.bean.TreeContentBean;
import com.renvenia.yitiku.component.BasePresenter;

public interface TreeListContract {
    interface View{
        void getTreeContent(TreeContentBean treeContentBeans);
    }
    abstract class Presenter extends BasePresenter<View> {
        public abstract void getTreeContent(String treeId);
    }
}
