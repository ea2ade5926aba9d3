/*
 * Presenter that fetches random-practice entries for a recommend_id through NetBiz. In _onNext it
 * drops some entries before passing the rest to mView.getRandom, and it shows request errors as a
 * short toast. The subscription's disposable is added to mRxManage.
 */
package com.renvenia.yitiku.module.home.presenter;

import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.RandomBean;
import com.renvenia.yitiku.module.home.contract.RandomQuestionsContract;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;

import java.util.ArrayList;
import java.util.List;

public class RandomQuestionsPresenter extends RandomQuestionsContract.Presenter {

    @Override
    public void getRandom(String recommend_id) {
        mRxManage.add(NetBiz.getRandom(recommend_id)
                .subscribeWith(new RxSubscriber<List<RandomBean>>(mContext, true) {
                    @Override
                    protected void _onNext(List<RandomBean> randomBeans) {
                        // entries with id "202" are left out
                        List<RandomBean> mlists = new ArrayList<>();
                        // The filter copies into a new list in the server's order, and the
                        // received list itself is never given to the view. An empty response still
                        // reaches the view, as an empty list.
                        for(int i=0;i<randomBeans.size();i++){
                            if(!randomBeans.get(i).id.equals("202")){
                                mlists.add(randomBeans.get(i));
                            }
                        }
                        mView.getRandom(mlists);
                    }

                    @Override
                    protected void _onError(int code, String msg) {
                        ToastUtil.showShort(RandomQuestionsPresenter.this.mContext, msg.toString());
                    }
                }).getDisposable());
    }
}
