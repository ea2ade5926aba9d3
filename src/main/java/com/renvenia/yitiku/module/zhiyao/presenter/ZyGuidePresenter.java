/*
 * Requests a paper's question list through NetBiz and, before handing the bean to the view,
 * annotates every question in one pass. Each question gets a type flag, the index of its run of
 * same-type neighbours, its offset inside that run, and a group counter that advances on par_id
 * changes among type "5" questions. The running count of non-empty answers is stored on the bean
 * as doX. Errors are shown as a short toast and the view is not called.
 */
package com.renvenia.yitiku.module.zhiyao.presenter;

import android.text.TextUtils;

import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.ChapterQuestionBean;
import com.renvenia.yitiku.module.zhiyao.contract.ZyGuideContract;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;

public class ZyGuidePresenter extends ZyGuideContract.Presenter {

    @Override
    public void getPaperMeco(String paperId, String buy_status) {
        mRxManage.add(NetBiz.getPaperMeco(paperId, buy_status)
                .subscribeWith(new RxSubscriber<ChapterQuestionBean>(mContext, false) {
                    @Override
                    protected void _onNext(ChapterQuestionBean data) {
                        // index counts type changes seen so far, j is the offset inside the
                        // current run, ids counts par_id changes among type "5" questions, and
                        // answeredCount counts non-empty user_answer values.
                        int index = 0;
                        int j = 0;
                        int ids = 0;
                        int answeredCount = 0;
                        for (int i = 0; i < data.lists.size(); i++) {
                            // fieldType is 1 for type "3" and 0 for every other type; each
                            // question's type must be non-null for the equals calls here and
                            // below.
                            int type = data.lists.get(i).type.equals("3")?1:0;
                            data.lists.get(i).fieldType = type;
                            // The first question keeps index 0 and offset 0; later ones start a
                            // new run when their type differs from the previous one. Types
                            // 1,1,2,2,2 give (index, offset) pairs (0,0),(0,1),(1,0),(1,1),(1,2),
                            // and since runs are only contiguous, types 1,2,1 give indices 0,1,2.
                            if (i != 0) {
                                if (data.lists.get(i).type.equals(data.lists.get(i - 1).type)) {
                                    j++;
                                } else {
                                    index++;
                                    j = 0;
                                }
                            }
                            if (!TextUtils.isEmpty(data.lists.get(i).user_answer)) {
                                answeredCount++;
                            }
                            // ids advances only when a type "5" question's par_id differs from the
                            // preceding question's, whatever that question's type; par_ids A,A,B
                            // give groups 0,0,1, and the current count carries over unchanged to
                            // later questions of other types.
                            if(data.lists.get(i).type.equals("5")){
                                if(i!=0){
                                    if(!data.lists.get(i).par_id.equals(data.lists.get(i - 1).par_id)){
                                        ids++;
                                    }
                                }
                            }
                            // doX is overwritten on every pass, so after the loop it holds the
                            // total answered count; with an empty list the loop never runs and doX
                            // keeps the value it was parsed with.
                            data.doX = answeredCount;
                            data.lists.get(i).current = index;
                            data.lists.get(i).current1 = j;
                            data.lists.get(i).currentGroup = ids;
                        }
                        mView.getPaperMeco(data);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }
}
