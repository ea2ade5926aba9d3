/*
 * Forwards the answer screen's actions to NetBiz requests and hands each successful response to
 * the view through the mView callback of the same name. Every request is subscribed with an
 * RxSubscriber, and its disposable is added to mRxManage; mRxManage, mContext and mView all come
 * from the contract's Presenter base. The three question-loading calls mark each returned item
 * with fieldType (1 for type "3", otherwise 0) before the view sees the bean, and
 * getPapersQuestion also sets isKaoShi. Failures show the server message as a short toast, except
 * in setOssUpload, whose errors are dropped.
 */
package com.renvenia.yitiku.module.home.presenter;

import android.text.TextUtils;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.ChapterQuestionBean;
import com.renvenia.yitiku.bean.PicBean;
import com.renvenia.yitiku.module.home.contract.CommonAnswerContract;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;

import java.io.File;
import java.util.List;

public class CommonAnswerPresenter extends CommonAnswerContract.Presenter {
    /**
     * Loads the questions of one chapter. The returned bean is changed in place, so the view
     * receives that same object with fieldType already set on every item.
     */
    @Override
    public void getThousandQuestion(String chapterId) {
        mRxManage.add(NetBiz.getThousandQuestion(chapterId).subscribeWith(new RxSubscriber<ChapterQuestionBean>(mContext,true) {
            @Override
            protected void _onNext(ChapterQuestionBean t) {
                // Strings are compared, so types "3", "1" and "2" give fieldType 1, 0 and 0. Only
                // the exact text "3" yields 1.
                for (int i=0;i<t.lists.size();i++){
                    t.lists.get(i).fieldType=t.lists.get(i).type.equals("3")?1:0;
                }
                mView.getThousandQuestion(t);
            }

            @Override
            protected void _onError(int code, String message) {
                // Only the message reaches the user; the numeric error code is ignored here and in
                // the other handlers.
                ToastUtil.showShort(mContext, message.toString());
            }
        }).getDisposable());
    }

    /**
     * Sends the user's question text for one question and passes the raw BaseResponse on to the
     * view. The content is not checked here, unlike in setSquare.
     */
    @Override
    public void saveQuestionAsk(String questionId, String content, String userId) {
        mRxManage.add(NetBiz.saveQuestionAsk(questionId, content, userId).subscribeWith(new RxSubscriber<BaseResponse>(mContext, true) {
            @Override
            protected void _onNext(BaseResponse t) {
                mView.saveQuestionAsk(t);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext, message.toString());

            }
        }).getDisposable());
    }

    /**
     * Asks the server to collect the question for the user. The view receives the response
     * unchanged and decides how to update its state.
     */
    @Override
    public void setCollect(String questionId, String userId) {
        mRxManage.add(NetBiz.setCollect(questionId, userId).subscribeWith(new RxSubscriber<BaseResponse>(mContext, true) {
            @Override
            protected void _onNext(BaseResponse t) {
                mView.setCollect(t);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext, message.toString());
            }
        }).getDisposable());
    }

    /**
     * Records the answer held at position in questionBeans.lists, sending the item's id and also
     * the id of the bean that contains it. position must be a valid index into lists.
     */
    @Override
    public void setExerciseRecord(ChapterQuestionBean questionBeans, int position, String subjectId, String userId) {
        // The commas between chosen options are removed before sending, so a multiple-choice
        // answer "A,C" goes out as "AC".
        String myAnswer=questionBeans.lists.get(position).user_answer.replace(",","");
        mRxManage.add(NetBiz.setExerciseRecord(myAnswer, questionBeans.lists.get(position).id,questionBeans.id, subjectId, questionBeans.lists.get(position).user_answer_right, userId).subscribeWith(new RxSubscriber<BaseResponse>(mContext, false) {
            @Override
            protected void _onNext(BaseResponse t) {
                mView.setExerciseRecord(t);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext, message.toString());
            }
        }).getDisposable());
    }

    /**
     * Posts a record for the whole session of a subject, with status and time used passed as
     * strings. setExerciseRecord, by contrast, sends one record per question.
     */
    @Override
    public void saveExerciseRecord(String subjectId, String userId, String status,String use_time) {
        mRxManage.add(NetBiz.saveExerciseRecord(subjectId, userId, status,use_time).subscribeWith(new RxSubscriber<BaseResponse>(mContext, false) {
            @Override
            protected void _onNext(BaseResponse t) {
                mView.saveExerciseRecord(t);

            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext, message.toString());
            }
        }).getDisposable());
    }

    /**
     * Loads the questions of a paper. The type argument goes to the server and also decides
     * isKaoShi for every returned item.
     */
    @Override
    public void getPapersQuestion(String subjectId, String type, String userId) {
        mRxManage.add(NetBiz.getPapersQuestion(subjectId, type, userId).subscribeWith(new RxSubscriber<ChapterQuestionBean>(mContext, true) {
            @Override
            protected void _onNext(ChapterQuestionBean t) {
                for (int i=0;i<t.lists.size();i++){
                    t.lists.get(i).fieldType=t.lists.get(i).type.equals("3")?1:0;
                    // A type of "1" marks every item true and any other value marks them false.
                    // The anonymous subscriber can read the parameter because Java treats it as
                    // effectively final.
                    t.lists.get(i).isKaoShi=type.equals("1")?true:false;
                    }
                mView.getPapersQuestion(t);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext, message.toString());
            }
        }).getDisposable());
    }

    /**
     * All values, the score included, are forwarded as strings exactly as given. The view gets the
     * response through setExamLearning.
     */
    @Override
    public void setExamLearning(String paperId, String userId, String score, String examId,String finishStatus) {

        mRxManage.add(NetBiz.setExamLearning(paperId, userId, score, examId,finishStatus).subscribeWith(new RxSubscriber<BaseResponse>(mContext, true) {

            @Override
            protected void _onNext(BaseResponse t) {
                    mView.setExamLearning(t);

            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext, message.toString());
            }
        }).getDisposable());
    }

    /**
     * Asks the server to clear the user's answers for an exam. The view decides what to reset
     * after the response arrives.
     */
    @Override
    public void clearDoexam(String examId, String userId) {
        mRxManage.add(NetBiz.clearDoexam(examId, userId).subscribeWith(new RxSubscriber<BaseResponse>(mContext, true) {

            @Override
            protected void _onNext(BaseResponse t) {
                mView.clearDoexam(t);

            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext, message.toString());

            }
        }).getDisposable());
    }

    /**
     * Loads practice questions for a subject and sets fieldType in the same way as
     * getThousandQuestion.
     */
    @Override
    public void getPracticeQuestion(String subjectId) {
        mRxManage.add(NetBiz.getPracticeQuestion(subjectId).subscribeWith(new RxSubscriber<ChapterQuestionBean>(mContext, true) {

            @Override
            protected void _onNext(ChapterQuestionBean t) {
                for (int i=0;i<t.lists.size();i++){
                    t.lists.get(i).fieldType=t.lists.get(i).type.equals("3")?1:0;
                }
                mView.getPracticeQuestion(t);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext, message.toString());
            }
        }).getDisposable());
    }

    /**
     * Forwards the user's answer, the correct answer and the correctness flag unchanged. The flag
     * keeps its spelling from the parameter list.
     */
    @Override
    public void setMistake(String questionId, String userId, String subjectId, String my_answer, String rightAnswer, String isRigenrt) {
        mRxManage.add(NetBiz.setMistake(questionId, userId, subjectId, my_answer, rightAnswer, isRigenrt).subscribeWith(new RxSubscriber<BaseResponse>(mContext, true) {

            @Override
            protected void _onNext(BaseResponse t) {
                mView.setMistake(t);

            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext, message.toString());
            }
        }).getDisposable());
    }

    /**
     * Posts an entry with optional pictures. If content is null or empty, a toast is shown and no
     * request is sent.
     */
    @Override
    public void setSquare(String user_id, String user_name, String question_content, String like_num, String answer_num, List<PicBean> pics, String content) {
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showShort(mContext, "您还没有输入内容");
            return;
        }
        // The loop joins urls from index 0 to size-2 with commas. For pics with urls u0, u1 and u2
        // the result is "u0,u1". With one picture or none the loop does not run, and pic stays "".
        String pic="";
        for (int j=0;j<pics.size()-1;j++){
            pic=j==0?pics.get(j).url:pic+","+pics.get(j).url;
        }
        mRxManage.add(NetBiz.setSquare(user_id, user_name, question_content, like_num, answer_num, pic,content).subscribeWith(new RxSubscriber<BaseResponse>(mContext, true) {
            @Override
            protected void _onNext(BaseResponse t) {
                mView.setSquare(t);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext, message.toString());
            }
        }).getDisposable());
    }

    /**
     * Uploads the file and passes the response to the view. The error handler is empty, so a
     * failed upload gives no toast and no callback.
     */
    @Override
    public void setOssUpload(File file) {
        mRxManage.add(NetBiz.setOssUpload(file).subscribeWith(new RxSubscriber<BaseResponse>(mContext, false) {
            @Override
            protected void _onNext(BaseResponse t) {
                mView.setOssUpload(t);
            }

            @Override
            protected void _onError(int code, String message) {

            }
        }).getDisposable());
    }

    /**
     * Adds the question to the user's error set. Failures show the message directly, without
     * calling toString.
     */
    @Override
    public void setAddErrors(String questionId, String userId) {
        mRxManage.add(NetBiz.setAddErrors(questionId, userId).subscribeWith(new RxSubscriber<BaseResponse>(mContext, false) {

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

    /**
     * Sends a title for the user to the aipPaperCover endpoint and hands the response to the view.
     */
    @Override
    public void aipPaperCover(String user_id, String title) {
        mRxManage.add(NetBiz.aipPaperCover(user_id, title).subscribeWith(new RxSubscriber<BaseResponse>(mContext, true) {

            @Override
            protected void _onNext(BaseResponse t) {
                mView.aipPaperCover(t);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext, message);
            }
        }).getDisposable());
    }
}
