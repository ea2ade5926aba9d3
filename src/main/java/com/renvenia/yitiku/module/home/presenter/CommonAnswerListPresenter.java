/*
 * Every call builds one NetBiz request, subscribes with an RxSubscriber whose success forwards the
 * reply to the view method of the same name, and keeps the disposable in mRxManage; a failure
 * never reaches the view. No state is held between calls, so they may run in any order. Only
 * setExerciseRecord and setSquare reshape their input before sending: setExerciseRecord reads
 * answer fields off the question bean, and setSquare flattens the picture list through joinPics.
 */
package com.renvenia.yitiku.module.home.presenter;

import com.common.base.rx.BaseResponse;
import com.renvenia.yitiku.bean.ChapterQuestionBean;
import com.renvenia.yitiku.bean.PicBean;
import com.renvenia.yitiku.bean.QuestionChildBean;
import java.io.File;
import java.util.List;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.module.home.contract.CommonAnswerListContract;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;

/**
 * Presenter of the chapter and special practice list (CommonAnswerListActivity): loads question pages and details, saves answers, collects, reports errors, asks questions with photos. Replies go to the view; errors are shown as a toast.
 */
public class CommonAnswerListPresenter extends CommonAnswerListContract.Presenter {

    @Override
    public void getChapterQuestionLists(String chapterId, int num) {
        // num is handed straight to NetBiz; no paging state is kept here, so the caller must track
        // which num comes next.
        mRxManage.add(NetBiz.getChapterQuestionLists(chapterId, num).subscribeWith(new RxSubscriber<ChapterQuestionBean>(mContext, true) {
            @Override
            protected void _onNext(ChapterQuestionBean t) {
                // The second argument is always true here and in getSpecialQuestion; this
                // presenter never passes false.
                mView.getChapterQuestionLists(t, true);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext, message);
            }
        }).getDisposable());
    }

    @Override
    public void setExerciseRecord(QuestionChildBean questionBean, String id, String answers, String orderHash) {
        // Builds the request from the bean: a null user_answer becomes an empty string, otherwise
        // its commas are removed, so "A,C" is sent as "AC"; the bean's id and user_answer_right go
        // with it, and the id argument is passed beside the bean's own id.
        mRxManage.add(NetBiz.setExerciseRecord(questionBean.user_answer == null ? "" : questionBean.user_answer.replace(",", ""), questionBean.id, id, answers, questionBean.user_answer_right, orderHash).subscribeWith(new RxSubscriber<BaseResponse>(mContext, false) {
            @Override
            protected void _onNext(BaseResponse t) {
                mView.setExerciseRecord(t);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext, message);
            }
        }).getDisposable());
    }

    @Override
    public void saveExerciseRecord(String quesHash, String orderHash, String isright, String answers) {
        // Unlike setExerciseRecord, takes the question hash and correctness already as strings and
        // sends them as given.
        mRxManage.add(NetBiz.saveExerciseRecord(quesHash, orderHash, isright, answers).subscribeWith(new RxSubscriber<BaseResponse>(mContext, false) {
            @Override
            protected void _onNext(BaseResponse t) {
                mView.saveExerciseRecord(t);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext, message);
            }
        }).getDisposable());
    }

    @Override
    public void saveQuestionAsk(String title, String content, String orderHash) {
        mRxManage.add(NetBiz.saveQuestionAsk(title, content, orderHash).subscribeWith(new RxSubscriber<BaseResponse>(mContext, true) {
            @Override
            protected void _onNext(BaseResponse t) {
                mView.saveQuestionAsk(t);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext, message);
            }
        }).getDisposable());
    }

    @Override
    public void setAddErrors(String errHash, String subjectHash) {
        // Nothing here remembers earlier calls, so calling again for the same errHash sends the
        // request again.
        mRxManage.add(NetBiz.setAddErrors(errHash, subjectHash).subscribeWith(new RxSubscriber<BaseResponse>(mContext, false) {
            @Override
            protected void _onNext(BaseResponse t) {
                mView.setAddErrors(t);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext, message);
            }
        }).getDisposable());
    }

    @Override
    public void clearDoexam(String examId, String sessionKey) {
        // The same request as ChapterExercisesPresenter.clearDoexam; only the view that receives
        // the reply differs.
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

    @Override
    public void aipCover(String examId, String path) {
        // Only the path text is sent with the exam id; the file at that path is not read here.
        mRxManage.add(NetBiz.aipCover(examId, path).subscribeWith(new RxSubscriber<BaseResponse>(mContext, true) {
            @Override
            protected void _onNext(BaseResponse t) {
                mView.aipCover(t);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext, message);
            }
        }).getDisposable());
    }

    @Override
    public void setSquare(String page, String subject, String title,
                                       String knowledge, String content, List<PicBean> pic, String remark) {
        // The pictures are flattened first, so the server gets one comma separated url string;
        // content is passed as given.
        mRxManage.add(NetBiz.setSquare(page, subject, title, knowledge, content, joinPics(pic), remark).subscribeWith(new RxSubscriber<BaseResponse>(mContext, true) {
            @Override
            protected void _onNext(BaseResponse t) {
                mView.setSquare(t);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext, message);
            }
        }).getDisposable());
    }

    @Override
    public void setOssUpload(File file) {
        // Uploads a single file per call; several pictures need several calls, each answered by
        // its own setOssUpload callback.
        mRxManage.add(NetBiz.setOssUpload(file).subscribeWith(new RxSubscriber<BaseResponse>(mContext, true) {
            @Override
            protected void _onNext(BaseResponse t) {
                mView.setOssUpload(t);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext, message);
            }
        }).getDisposable());
    }

    @Override
    public void setCollect(String quesHash, String subjectHash) {
        // Only the two hashes go out and no current state is sent, so the reply is the sole record
        // of the outcome.
        mRxManage.add(NetBiz.setCollect(quesHash, subjectHash).subscribeWith(new RxSubscriber<BaseResponse>(mContext, true) {
            @Override
            protected void _onNext(BaseResponse t) {
                mView.setCollect(t);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext, message);
            }
        }).getDisposable());
    }

    @Override
    public void setMistake(String subjectId, String chapterId, String content,
                                        String quesHash, String userId, String userAnswer) {
        // The six strings go out in the order given, subject, chapter, content, question hash,
        // user, answer, and none is checked here.
        mRxManage.add(NetBiz.setMistake(subjectId, chapterId, content, quesHash, userId, userAnswer).subscribeWith(new RxSubscriber<BaseResponse>(mContext, true) {
            @Override
            protected void _onNext(BaseResponse t) {
                mView.setMistake(t);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext, message);
            }
        }).getDisposable());
    }

    @Override
    public void getSpecialDetail(String id) {
        mRxManage.add(NetBiz.getSpecialDetail(id).subscribeWith(new RxSubscriber<ChapterQuestionBean>(mContext, true) {
            @Override
            protected void _onNext(ChapterQuestionBean t) {
                mView.getSpecialDetail(t);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext, message);
            }
        }).getDisposable());
    }

    @Override
    public void getSpecialQuestion(String id, int num) {
        // Takes num as well, like getChapterQuestionLists, and passes the same fixed true to the
        // view.
        mRxManage.add(NetBiz.getSpecialQuestion(id, num).subscribeWith(new RxSubscriber<ChapterQuestionBean>(mContext, true) {
            @Override
            protected void _onNext(ChapterQuestionBean t) {
                mView.getSpecialQuestion(t, true);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext, message);
            }
        }).getDisposable());
    }

    @Override
    public void getChapterQuestionDetails(String id) {
        // Uses the same reply type as the list loads, so the view reads details and lists with one
        // bean class.
        mRxManage.add(NetBiz.getChapterQuestionDetails(id).subscribeWith(new RxSubscriber<ChapterQuestionBean>(mContext, true) {
            @Override
            protected void _onNext(ChapterQuestionBean t) {
                mView.getChapterQuestionDetails(t);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext, message);
            }
        }).getDisposable());
    }

    /**
     * Joins the uploaded picture urls with commas. The last entry of the list is the "add"
     * placeholder of the picker and is left out.
     */
    private String joinPics(List<PicBean> pics) {
        StringBuilder pic = new StringBuilder();
        // Stopping at size - 1 drops the last entry: for [a, b, add] it visits a and b and gives
        // a,b. A list holding only the placeholder, or an empty list, gives an empty string, as
        // the loop never runs.
        for (int j = 0; j < pics.size() - 1; j++) {
            // The comma is written before every url but the first, so none leads or trails.
            if (j > 0) {
                pic.append(",");
            }
            pic.append(pics.get(j).url);
        }
        return pic.toString();
    }
}
