/*
 * Presenter for answering the questions of one tree node. getTreeQuestion loads a
 * ChapterQuestionBean and prepares each question before the view sees it. setTreeCollect sends a
 * collect request and forwards the raw BaseResponse. Both add their subscriptions to mRxManage and
 * show failures as a short toast.
 */
package com.renvenia.yitiku.module.home.presenter;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.ChapterQuestionBean;
import com.renvenia.yitiku.module.home.contract.ShenTuAnswerContract;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;

public class ShenTuAnswerPresenter extends ShenTuAnswerContract.Presenter {


    @Override
    public void getTreeQuestion(String subjectId, String mapId, String worktime,String user_id) {
        mRxManage.add(NetBiz.getTreeQuestion(subjectId, mapId, worktime,user_id)
                .subscribeWith(new RxSubscriber<ChapterQuestionBean>(mContext, true) {
                    @Override
                    protected void _onNext(ChapterQuestionBean chapterQuestionBean) {
                        // lists now refers to the same list object as question, not a copy, so the
                        // per-question changes below are visible through both fields.
                        chapterQuestionBean.lists=chapterQuestionBean.question;
                        for(int i=0;i<chapterQuestionBean.lists.size();i++){
                            // fieldType becomes 1 when a question's type is "3" and 0 for any
                            // other type; for example, "3" gives 1 and "1" gives 0.
                            // user_answer_right is reset to "-1" on every question before the bean
                            // reaches the view.
                            chapterQuestionBean.lists.get(i).fieldType=chapterQuestionBean.lists.get(i).type.equals("3")?1:0;
                            chapterQuestionBean.lists.get(i).user_answer_right="-1";
                        }
                        mView.getTreeQuestion(chapterQuestionBean);
                    }

                    @Override
                    protected void _onError(int code, String msg) {
                        ToastUtil.showShort(ShenTuAnswerPresenter.this.mContext, msg.toString());
                    }
                }).getDisposable());
    }

    @Override
    public void setTreeCollect(String user_id, String question_id, String type) {
        mRxManage.add(NetBiz.setTreeCollect(user_id, question_id, type)
                .subscribeWith(new RxSubscriber<BaseResponse>(mContext, true) {
                    @Override
                    protected void _onNext(BaseResponse baseResponse) {
                        mView.setTreeCollect(baseResponse);
                    }

                    @Override
                    protected void _onError(int code, String msg) {
                        ToastUtil.showShort(ShenTuAnswerPresenter.this.mContext, msg.toString());
                    }
                }).getDisposable());
    }

}
