/*
 * Pairs getTreeContentDetail and setTreeDone with same-named View callbacks; the first takes a
 * token and yields a TreeDetailsBean, the second takes only content_id and yields a BaseResponse.
 */
package com.renvenia.yitiku.module.home.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.yitiku.bean.TreeDetailsBean;
import com.renvenia.yitiku.component.BasePresenter;

public interface TreeDetailsContract {
    interface View{
        void getTreeContentDetail(TreeDetailsBean treeDetailsBean);
        void setTreeDone(BaseResponse baseResponse);
    }
    abstract class Presenter extends BasePresenter<View> {
        public abstract void getTreeContentDetail(String token);
        public abstract void setTreeDone(String content_id);
    }
}
