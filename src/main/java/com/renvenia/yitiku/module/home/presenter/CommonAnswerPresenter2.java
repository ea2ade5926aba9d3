/*
 * Besides forwarding each NetBiz reply to the view callback of the same name and keeping its
 * disposable in mRxManage, the presenter marks fieldType on every ErrorQuestionBean in the three
 * list loads and in viewPaperErrors before the view sees it, so the view can choose the row layout
 * from that field alone. setSquare is the only call that checks its input, and it strips the
 * picker placeholder through joinPics. A failure shows only the message and never calls the view.
 * The presenter holds no fields, so its calls do not depend on order.
 */
package com.renvenia.yitiku.module.home.presenter;

import android.text.TextUtils;
import com.common.base.rx.BaseResponse;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.ErrorQuestionBean;
import com.renvenia.yitiku.bean.PicBean;
import com.renvenia.yitiku.bean.ViewPaperErrorsBean;
import com.renvenia.yitiku.module.home.contract.CommonAnswerContract2;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;
import java.io.File;
import java.util.List;

/**
 * Presenter of the wrong-question and collection answering screen (CommonAnswerActivity2): loads the
 * wrong questions, a paper's wrong questions or the collected questions, marks them right or wrong,
 * removes them, collects, reports errors and asks questions with photos. Replies go to the view;
 * errors are shown as a toast. Each loaded question gets its row type (3, material analysis, has
 * its own row).
 */
public class CommonAnswerPresenter2 extends CommonAnswerContract2.Presenter {

    @Override
    public void delAllMyErrorQuestion(String subject, String userId) {
        // Deletes by subject and user in one request, whereas delMyErrorQuestion removes a single
        // question by id; the view gets the raw reply.
        mRxManage.add(NetBiz.delAllMyErrorQuestion(subject, userId).subscribeWith(new RxSubscriber<BaseResponse>(mContext, true) {
            @Override
            protected void _onNext(BaseResponse t) {
                mView.delAllMyErrorQuestion(t);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext, message);
            }
        }).getDisposable());
    }

    @Override
    public void delMyErrorQuestion(String quesId) {
        mRxManage.add(NetBiz.delMyErrorQuestion(quesId).subscribeWith(new RxSubscriber<BaseResponse>(mContext, true) {
            @Override
            protected void _onNext(BaseResponse t) {
                mView.delMyErrorQuestion(t);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext, message);
            }
        }).getDisposable());
    }

    @Override
    public void getMyErrorQuestion(String userId) {
        mRxManage.add(NetBiz.getMyErrorQuestion(userId).subscribeWith(new RxSubscriber<List<ErrorQuestionBean>>(mContext, true) {
            @Override
            protected void _onNext(List<ErrorQuestionBean> t) {
                // fieldType is 1 only when the question exists and its type is the string "3"; a
                // null question or any other type, such as "1", gives 0. The beans are changed in
                // place before the list is passed on, so the view sees the set values; an empty
                // list passes through untouched.
                for (ErrorQuestionBean bean : t) {
                    bean.fieldType = bean.question != null && "3".equals(bean.question.type) ? 1 : 0;
                }
                mView.getMyErrorQuestion(t);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext, message);
            }
        }).getDisposable());
    }

    @Override
    public void getMyQuestionPageQuestion(String orderHash, String loginToken) {
        // Loads by order hash and login token instead of user id, and marks rows with the same
        // rule as getMyErrorQuestion.
        mRxManage.add(NetBiz.getMyQuestionPageQuestion(orderHash, loginToken).subscribeWith(new RxSubscriber<List<ErrorQuestionBean>>(mContext, true) {
            @Override
            protected void _onNext(List<ErrorQuestionBean> t) {
                // This must stay the same rule as in the other loads, or rows from different
                // sources would lay out differently.
                for (ErrorQuestionBean bean : t) {
                    bean.fieldType = bean.question != null && "3".equals(bean.question.type) ? 1 : 0;
                }
                mView.getMyQuestionPageQuestion(t);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext, message);
            }
        }).getDisposable());
    }

    @Override
    public void getUserCollectList(String userId, String loginToken, String subjectHash) {
        mRxManage.add(NetBiz.getUserCollectList(userId, loginToken, subjectHash).subscribeWith(new RxSubscriber<List<ErrorQuestionBean>>(mContext, true) {
            @Override
            protected void _onNext(List<ErrorQuestionBean> t) {
                // Collected questions arrive as ErrorQuestionBean too, so they get the same row
                // rule and the same row layouts.
                for (ErrorQuestionBean bean : t) {
                    bean.fieldType = bean.question != null && "3".equals(bean.question.type) ? 1 : 0;
                }
                mView.getUserCollectList(t);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext, message);
            }
        }).getDisposable());
    }

    @Override
    public void saveQuestionAsk(String title, String content, String orderHash) {
        // Posts a title and content under orderHash; unlike setSquare, nothing is checked before
        // sending.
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
        // Sent by errHash and subjectHash only; calling again for the same hash sends the request
        // again, as nothing is remembered here.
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
    public void setErrorsQuestion(String questionId, String isright, String answers) {
        // setErrorsQuestion and setErrorsQuestions take the same three strings and differ only in
        // the NetBiz request they make and the view callback they reach, so the method chosen
        // decides the request, not the arguments.
        mRxManage.add(NetBiz.setErrorsQuestion(questionId, isright, answers).subscribeWith(new RxSubscriber<BaseResponse>(mContext, false) {
            @Override
            protected void _onNext(BaseResponse t) {
                mView.setErrorsQuestion(t);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext, message);
            }
        }).getDisposable());
    }

    @Override
    public void setErrorsQuestions(String questionId, String isright, String answers) {
        // isright and answers are passed on as the given strings; nothing is converted here.
        mRxManage.add(NetBiz.setErrorsQuestions(questionId, isright, answers).subscribeWith(new RxSubscriber<BaseResponse>(mContext, false) {
            @Override
            protected void _onNext(BaseResponse t) {
                mView.setErrorsQuestions(t);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext, message);
            }
        }).getDisposable());
    }

    @Override
    public void setOssUpload(File file) {
        // Uploads one file per call; several pictures need several calls, each with its own
        // setOssUpload callback.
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
    public void setSquare(String page, String subject, String title,
                          String knowledge, String content, List<PicBean> pic, String remark) {
        // An empty question is not sent.
        if (TextUtils.isEmpty(content)) {
            // Runs before any request, so null or empty content gives only this toast and no
            // setSquare callback; a view waiting on that callback has to allow for this path.
            ToastUtil.showShort(mContext, "您还没有输入内容");
            return;
        }
        // Only here does the picture list reach the server, already joined into one string by
        // joinPics.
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

    /**
     * The picture list ends with the "add a picture" entry, which is not sent; the others' urls
     * are joined with commas.
     */
    private String joinPics(List<PicBean> pics) {
        StringBuilder pic = new StringBuilder();
        // Stops before the last index, so for [a, b, add] the urls of a and b give a,b; a list
        // with only the placeholder, or an empty one, gives an empty string.
        for (int j = 0; j < pics.size() - 1; j++) {
            // The comma goes before each url after the first, so none leads or trails.
            if (j > 0) {
                pic.append(",");
            }
            pic.append(pics.get(j).url);
        }
        return pic.toString();
    }

    @Override
    public void setCollect(String quesHash, String subjectHash) {
        // Only the two hashes go out and no current state is sent, so the reply is the sole record
        // of the outcome.
        mRxManage.add(NetBiz.setCollect(quesHash, subjectHash).subscribeWith(new RxSubscriber<BaseResponse>(mContext, false) {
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
    public void setMistake(String subjectId, String chapterId, String content, String quesHash, String userId, String userAnswer) {
        // The six strings pass through in the order NetBiz takes them; none is checked here.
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
    public void viewPaperErrors(String passid) {
        // Takes a pass id, not a user, and gets back a wrapper whose lists field holds the
        // questions.
        mRxManage.add(NetBiz.viewPaperErrors(passid).subscribeWith(new RxSubscriber<ViewPaperErrorsBean>(mContext, true) {
            @Override
            protected void _onNext(ViewPaperErrorsBean t) {
                // A null lists is read as an empty list, so the loop cannot fail on it; the view
                // still gets t with lists left null and has to check that itself.
                for (ErrorQuestionBean bean : t.lists == null ? new java.util.ArrayList<ErrorQuestionBean>() : t.lists) {
                    bean.fieldType = bean.question != null && "3".equals(bean.question.type) ? 1 : 0;
                }
                mView.viewPaperErrors(t);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext, message);
            }
        }).getDisposable());
    }
}
