/*
 * Besides forwarding NetBiz replies to the view and keeping each disposable in mRxManage, the
 * presenter reshapes the paper reply: getThousandList gives the view a flat page list built by
 * flatten and addPart, with heading pages and questions in a fixed part order, instead of the
 * ThousandListBean. setSquare refuses empty content and joins the pictures with joinPics before
 * sending. A failure only shows a toast and never reaches the view.
 */
package com.renvenia.yitiku.module.home.presenter;

import android.text.TextUtils;
import com.common.base.rx.BaseResponse;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.PicBean;
import com.renvenia.yitiku.bean.QuestionChildBean;
import com.renvenia.yitiku.bean.ThousandListBean;
import com.renvenia.yitiku.module.home.contract.CommonAnswerContract3;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Presenter of the contest paper screen (CommonAnswerActivity3): loads the paper's questions, hands
 * in the answers, reads material aloud, reports errors and asks questions with photos. Replies go
 * to the view; errors are shown as a toast.
 */
public class CommonAnswerPresenter3 extends CommonAnswerContract3.Presenter {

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
    public void getThousandList(String orderHash) {
        mRxManage.add(NetBiz.getThousandList(orderHash).subscribeWith(new RxSubscriber<ThousandListBean>(mContext, true) {
            @Override
            protected void _onNext(ThousandListBean t) {
                // The view never sees the reply bean itself, only the flat list, which is empty
                // when every part is null or empty.
                mView.getThousandList(flatten(t));
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext, message);
            }
        }).getDisposable());
    }

    /**
     * One page list: each non-empty part (single choice, multiple choice, indefinite choice,
     * material analysis, matching) starts with a heading page (row type 2, its "type" naming the
     * part, its title the part's text), then its questions (row type 1 for material analysis,
     * type "3", else 0). Every page carries in "more" the number of headings up to it, so a
     * question's number is its page number less that.
     */
    public static List<QuestionChildBean> flatten(ThousandListBean t) {
        // Parts are added in the order single, multiple, indefinite, material, matching, so
        // material analysis (code 3) comes after indefinite (code 4); heading counts follow this
        // order, not the codes.
        List<QuestionChildBean> list = new ArrayList<>();
        addPart(list, "1", t.radio_txt, t.radio);
        addPart(list, "2", t.checkbox_txt, t.checkbox);
        addPart(list, "4", t.indefinite_txt, t.indefinite);
        addPart(list, "3", t.textarea_txt, t.textarea);
        addPart(list, "5", t.compatibility_txt, t.compatibility);
        return list;
    }

    /**
     * Expects every page already in list to carry its more count, because the next heading reads
     * its number from the last page.
     */
    private static void addPart(List<QuestionChildBean> list, String type, String title, List<QuestionChildBean> questions) {
        // A null or empty part adds nothing, not even its heading, so it takes no page and no
        // heading count.
        if (questions == null || questions.isEmpty()) {
            return;
        }
        QuestionChildBean heading = new QuestionChildBean();
        heading.fieldType = 2;
        heading.type = type;
        // A null part text becomes an empty string, so heading.title is never null.
        heading.title = title == null ? "" : title;
        // Example: radio with 2 questions, checkbox with 1, textarea with 1. The radio heading
        // gets 1 and pages 1 to 3 carry 1; the checkbox heading reads 1 from the last page and
        // gets 2, so its question on page 5 is number 5 - 2 = 3; the textarea heading gets 3, so
        // its question on page 7 is 7 - 3 = 4.
        int headings = list.isEmpty() ? 1 : list.get(list.size() - 1).more + 1;
        heading.more = headings;
        list.add(heading);
        for (QuestionChildBean q : questions) {
            // The question beans from the reply are changed in place: their type is kept, and only
            // fieldType and more are set.
            q.fieldType = "3".equals(q.type) ? 1 : 0;
            q.more = headings;
            list.add(q);
        }
    }

    @Override
    public void setExamLearning(String passid, String subjId, String left_time, String score, String answerlist) {
        // All five values go as strings in the order given; left_time and score are neither
        // checked nor computed here.
        mRxManage.add(NetBiz.setExamLearning(passid, subjId, left_time, score, answerlist).subscribeWith(new RxSubscriber<BaseResponse>(mContext, true) {
            @Override
            protected void _onNext(BaseResponse t) {
                mView.setExamLearning(t);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext, message);
            }
        }).getDisposable());
    }

    @Override
    public void aipPaperCover(String subjId, String path) {
        // Sends the subject id and the path string only; the file behind the path is not read
        // here.
        mRxManage.add(NetBiz.aipPaperCover(subjId, path).subscribeWith(new RxSubscriber<BaseResponse>(mContext, false) {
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

    @Override
    public void setOssUpload(File file) {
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
            // Null or empty content ends here with only the toast, so no setSquare callback
            // follows and the caller must not wait for one.
            ToastUtil.showShort(mContext, "您还没有输入内容");
            return;
        }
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
        // Stops before the last index: [a, b, add] gives a,b, and a list with only the
        // placeholder, or an empty one, gives an empty string.
        for (int j = 0; j < pics.size() - 1; j++) {
            if (j > 0) {
                pic.append(",");
            }
            pic.append(pics.get(j).url);
        }
        return pic.toString();
    }

    @Override
    public void setMistake(String subjectId, String chapterId, String content, String quesHash, String userId, String userAnswer) {
        // The six strings pass through unchecked, in the order NetBiz takes them.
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
}
