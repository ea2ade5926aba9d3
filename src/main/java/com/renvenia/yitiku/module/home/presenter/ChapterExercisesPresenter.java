/*
 * The three calls are independent requests and the presenter keeps no state between them, so they
 * may come in any order. Each success passes the decoded bean to the view method of the same name;
 * a failure shows the message and never calls the view.
 */
package com.renvenia.yitiku.module.home.presenter;

import com.common.base.rx.BaseResponse;
import com.renvenia.yitiku.bean.ChapterListBean;
import com.renvenia.yitiku.bean.SubjectListBean;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.module.home.contract.ChapterExercisesContract;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;

/**
 * Loads the subjects, the chapter tree for a province and subject, and clears a chapter's answers; each reply goes to the view, errors are shown as a toast.
 */
public class ChapterExercisesPresenter extends ChapterExercisesContract.Presenter {

    @Override
    public void getSubjectList(String subjectId) {
        mRxManage.add(NetBiz.getSubjectList(subjectId).subscribeWith(new RxSubscriber<SubjectListBean>(mContext, true) {
            @Override
            protected void _onNext(SubjectListBean t) {
                mView.getSubjectList(t);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext, message);
            }
        }).getDisposable());
    }

    @Override
    public void getChapterList(String subjectId, String userId, String token) {
        // Asks by subject id, user id and token; the reply bean reaches the view untouched, with
        // no filtering of the tree here.
        mRxManage.add(NetBiz.getChapterList(subjectId, userId, token).subscribeWith(new RxSubscriber<ChapterListBean>(mContext, true) {
            @Override
            protected void _onNext(ChapterListBean t) {
                mView.getChapterList(t);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext, message);
            }
        }).getDisposable());
    }

    @Override
    public void clearDoexam(String examId, String sessionKey) {
        // Clears by exam id and session key; the view gets the raw server reply and has to read
        // its status itself, as nothing is checked here.
        mRxManage.add(NetBiz.clearDoexam(examId, sessionKey).subscribeWith(new RxSubscriber<BaseResponse>(mContext, true) {
            @Override
            protected void _onNext(BaseResponse t) {
                mView.clearDoexam(t);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext, message);
            }
        }).getDisposable());
    }
}
