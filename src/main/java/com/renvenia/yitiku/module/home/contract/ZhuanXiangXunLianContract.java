/*
 * Pairs four View callbacks with four same-named requests, each taking a token.
 */
package com.renvenia.yitiku.module.home.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.yitiku.bean.SpecialBean;
import com.renvenia.yitiku.bean.WeiXinBean;
import com.renvenia.yitiku.bean.ZhuanXiangBean;
import com.renvenia.yitiku.component.BasePresenter;

import java.util.List;

public interface ZhuanXiangXunLianContract {
    interface View{
        /**
         * getSpecialList yields one SpecialBean while getSpecialData yields a List of
         * ZhuanXiangBean; both requests take subjid, and only getSpecialList adds max_id.
         */
        void getSpecialList(SpecialBean specialBean);
        void getSpecialData(List<ZhuanXiangBean> zhuanXiangBeanList);
        void clearDoexam(BaseResponse baseResponse);
        void getUpgrade(WeiXinBean weiXinBean);
    }
    abstract class Presenter extends BasePresenter<View> {
        public abstract void getSpecialList(String token,String subjid,String max_id);
        public abstract void getSpecialData(String token,String subjid);
        /**
         * ids is a single String, as in the other clearDoexam declarations in this package.
         */
        public abstract void clearDoexam(String token,String ids);
        public abstract void getUpgrade(String token);
    }
}
