/*
 * Maps answer-screen actions, including the daily and random question sets, to NetBiz requests and
 * passes each result to the mView callback of the same name. Every subscription is added to the
 * inherited mRxManage. Daily and random sets arrive as EveryDayQuestionBean, whose info items each
 * wrap a nested question. Before the view sees them, each item gets fieldType from the nested
 * question's type: 1 for "3", otherwise 0. autoDetail moves lists into info, so the view reads one
 * field for all three sources. setExerciseRecord1 uses a type code to choose identifiers, letting
 * one NetBiz call record answers for both daily and random sets. Errors appear as short toasts,
 * except upload errors, which are dropped.
 */
package com.renvenia.yitiku.module.home.presenter;

import android.text.TextUtils;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.ChapterQuestionBean;
import com.renvenia.yitiku.bean.EveryDayQuestionBean;
import com.renvenia.yitiku.bean.PicBean;
import com.renvenia.yitiku.bean.QuestionChildBean;
import com.renvenia.yitiku.module.home.contract.CommonAnswerContract1;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;

import java.io.File;
import java.util.List;

public class CommonAnswerPresenter1 extends CommonAnswerContract1.Presenter {


    /**
     * Sends the user's question text for one question and passes the raw BaseResponse on. The
     * content is not checked for emptiness here.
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
     * Asks the server to collect the question for the user. The view receives the response as is.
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
     * Records the answer held at position in a ChapterQuestionBean. It sends the item's id and the
     * bean's id; position must index into lists.
     */
    @Override
    public void setExerciseRecord(ChapterQuestionBean questionBeans, int position, String subjectId, String userId) {
        // Commas between options are removed before sending, so "B,D" becomes "BD".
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
     * Posts the session-level record of a subject, passing status and time used as strings.
     */
    @Override
    public void saveExerciseRecord(String subjectId, String userId, String status, String use_time) {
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
     * Sends subject, user and status to the beforeSave endpoint and hands the reply to the view's
     * beforeSave callback.
     */
    @Override
    public void beforeSave(String subjectId, String userId, String status) {
        mRxManage.add(NetBiz.beforeSave(subjectId, userId, status).subscribeWith(new RxSubscriber<BaseResponse>(mContext, false) {
            @Override
            protected void _onNext(BaseResponse t) {
                mView.beforeSave(t);

            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext, message.toString());
            }
        }).getDisposable());
    }

    /**
     * Records one answer from a daily or random set. The type argument chooses the identifiers and
     * is also passed in the position where setExerciseRecord sends the user id.
     */
    @Override
    public void setExerciseRecord1(EveryDayQuestionBean questionBeans, int position, String subjectId, String type) {
        // The answer string loses its commas before sending, so "A,B,C" is sent as "ABC".
        String myAnswer=questionBeans.info.get(position).user_answer.replace(",","");
        // When type is "5", the item's own id and the bean's daily_id are sent. Any other type
        // sends the item's question_id and the bean's random_id. The reply goes to the same view
        // callback as setExerciseRecord.
        mRxManage.add(NetBiz.setExerciseRecord(myAnswer, type.equals("5")?questionBeans.info.get(position).id:questionBeans.info.get(position).question_id,type.equals("5")?questionBeans.daily_id:questionBeans.random_id, subjectId, questionBeans.info.get(position).user_answer_right, type).subscribeWith(new RxSubscriber<BaseResponse>(mContext, false) {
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
     * Asks the server to clear the user's answers for an exam, then calls the view's clearDoexam.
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
     * Asks the server to clear the user's random-set progress and forwards the reply to the view.
     */
    @Override
    public void setRandomClear(String userId) {
        mRxManage.add(NetBiz.setRandomClear(userId).subscribeWith(new RxSubscriber<BaseResponse>(mContext, true) {
            @Override
            protected void _onNext(BaseResponse t) {
                mView.setRandomClear(t);

            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext, message.toString());
            }
        }).getDisposable());
    }

    /**
     * Loads the daily set. fieldType is read from each item's nested question, so every item's
     * question must be present.
     */
    @Override
    public void getEveryDayList(String subjectId, String status, String userId) {
        mRxManage.add(NetBiz.getEveryDayList(subjectId, status, userId).subscribeWith(new RxSubscriber<EveryDayQuestionBean>(mContext, true) {
            @Override
            protected void _onNext(EveryDayQuestionBean questionBeans) {
                for (int i=0;i<questionBeans.info.size();i++){
                    questionBeans.info.get(i).fieldType=questionBeans.info.get(i).question.type.equals("3")?1:0;
                }
                mView.getEveryDayList(questionBeans);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext, message.toString());
            }
        }).getDisposable());
    }

    /**
     * Loads the random set, applying the same fieldType marking as getEveryDayList.
     */
    @Override
    public void getRandomList(String subjectId, String status, String userId) {
        mRxManage.add(NetBiz.getRandomList(subjectId, status, userId).subscribeWith(new RxSubscriber<EveryDayQuestionBean>(mContext, true) {
            @Override
            protected void _onNext(EveryDayQuestionBean questionBeans) {
                for (int i=0;i<questionBeans.info.size();i++){
                    // An item without a nested question receives an empty QuestionChildBean. Its
                    // type can then be read without dereferencing a null question, and the view
                    // always finds an object there.
                    if (questionBeans.info.get(i).question==null){
                        questionBeans.info.get(i).question=new QuestionChildBean();
                    }
                    questionBeans.info.get(i).fieldType=questionBeans.info.get(i).question.type.equals("3")?1:0;
                }
                mView.getRandomList(questionBeans);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext, message.toString());
            }
        }).getDisposable());
    }

    /**
     * Loads the detail of a finished set by id. The int type is used only on the client, to decide
     * whether the item-level answers are copied down.
     */
    @Override
    public void autoDetail(String id, int type) {
        mRxManage.add(NetBiz.autoDetail(id).subscribeWith(new RxSubscriber<EveryDayQuestionBean>(mContext, true) {
            @Override
            protected void _onNext(EveryDayQuestionBean t) {
                // The response carries its items in lists. Pointing info at that list lets the
                // loop below, and the view, use the field that daily and random sets fill.
                t.info=t.lists;
                for (int i=0;i<t.info.size();i++){
                    // Only type 11 copies the item's user_answer and user_answer_right into the
                    // nested question. Any other type leaves the nested question as the server
                    // sent it.
                    if (type==11){
                        t.info.get(i).question.user_answer=t.info.get(i).user_answer;
                        t.info.get(i).question.user_answer_right=t.info.get(i).user_answer_right;
                    }
                    t.info.get(i).fieldType=t.info.get(i).question.type.equals("3")?1:0;
                }
                mView.autoDetail(t);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext, message.toString());
            }
        }).getDisposable());
    }

    /**
     * Submits the daily set with the given status and forwards the reply to the view.
     */
    @Override
    public void setEverySubmit(String status) {
        mRxManage.add(NetBiz.setEverySubmit(status).subscribeWith(new RxSubscriber<BaseResponse>(mContext, true) {

            @Override
            protected void _onNext(BaseResponse t) {
                mView.setEverySubmit(t);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext, message.toString());

            }
        }).getDisposable());
    }

    /**
     * Submits the random set with the given status and forwards the reply to the view.
     */
    @Override
    public void setRandomSubmit(String status) {
        mRxManage.add(NetBiz.setRandomSubmit(status).subscribeWith(new RxSubscriber<BaseResponse>(mContext, true) {
            @Override
            protected void _onNext(BaseResponse t) {
                mView.setRandomSubmit(t);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext, message.toString());

            }
        }).getDisposable());
    }

    /**
     * Forwards the user's answer, the correct answer and the correctness flag unchanged, then
     * calls the view's setMistake.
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
     * Posts an entry with optional pictures. If content is null or empty, a toast is shown and
     * nothing is sent.
     */
    @Override
    public void setSquare(String user_id, String user_name, String question_content, String like_num, String answer_num, List<PicBean> pics, String content) {
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showShort(mContext, "您还没有输入内容");
            return;
        }
        // Picture urls from index 0 to size-2 are joined with commas. Four pics give "u0,u1,u2",
        // and one or zero pics leave pic as "".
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
     * Uploads the file and passes the reply to the view. Failures are swallowed by the empty
     * handler, so the view gets no callback when an upload fails.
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
     * Adds the question to the user's error set and forwards the reply. Failures toast the message
     * as given.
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
}
