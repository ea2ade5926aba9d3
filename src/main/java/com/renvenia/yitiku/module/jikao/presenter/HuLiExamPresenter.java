/*
 * Carries out the exam screen's three requests through NetBiz: the paper, its questions and the
 * submission. Each request gets its own subscriber, which forwards the response unchanged to the
 * View on success. On failure the subscriber shows the error text as a short toast instead. Each
 * subscription's disposable is added to mRxManage. getTextDesc is a separate pure helper that
 * builds a numbered list of the question types present in a list.
 */
package com.renvenia.yitiku.module.jikao.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.QuestionChildBean;
import com.renvenia.yitiku.module.jikao.contract.HuLiExamContract;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;

import java.util.ArrayList;
import java.util.List;

public class HuLiExamPresenter extends HuLiExamContract.Presenter {
    /**
     * On failure only the toast is shown, and the View's setPcPaper is not called, so the screen
     * gets no callback for a failed load.
     */
    class SetPcPaperSubscriber extends RxSubscriber<BaseResponse> {

        public SetPcPaperSubscriber(Context mContext, boolean showDialog) {
            super(mContext, showDialog);
        }

        @Override
        protected void _onNext(BaseResponse t) {
            mView.setPcPaper(t);
        }

        @Override
        protected void _onError(int code, String t) {
            ToastUtil.showShort(HuLiExamPresenter.this.mContext, t.toString());
        }
    }

    @Override
    public void setPcPaper(String paper_id) {
        mRxManage.add(NetBiz.setPcPaper(paper_id).subscribeWith(new SetPcPaperSubscriber(mContext, false)).getDisposable());
    }

    class SetPcQuestionSubscriber extends RxSubscriber<BaseResponse> {

        public SetPcQuestionSubscriber(Context mContext, boolean showDialog) {
            super(mContext, showDialog);
        }

        @Override
        protected void _onNext(BaseResponse t) {
            mView.setPcQuestion(t);
        }

        @Override
        protected void _onError(int code, String t) {
            ToastUtil.showShort(HuLiExamPresenter.this.mContext, t.toString());
        }
    }

    @Override
    public void setPcQuestion(String paper_id, String par_id, String current, String page_size, String pages) {
        // The paging arguments are passed through as given; the presenter does not check or
        // convert them.
        mRxManage.add(NetBiz.setPcQuestion(paper_id, par_id, current, page_size, pages).subscribeWith(new SetPcQuestionSubscriber(mContext, false)).getDisposable());

    }

    class SetSubmitPaperSubscriber extends RxSubscriber<BaseResponse> {

        public SetSubmitPaperSubscriber(Context mContext, boolean showDialog) {
            super(mContext, showDialog);
        }

        @Override
        protected void _onNext(BaseResponse t) {
            mView.setSubmitPaper(t);
        }

        @Override
        protected void _onError(int code, String t) {
            ToastUtil.showShort(HuLiExamPresenter.this.mContext, t.toString());
        }
    }


    @Override
    public void setSubmitPaper(String paper_id, String user_answers, String used_time) {
        // Unlike the paper and question requests, the submission subscriber is created with
        // showDialog true.
        mRxManage.add(NetBiz.setSubmitPaper(paper_id, user_answers, used_time).subscribeWith(new SetSubmitPaperSubscriber(mContext, true)).getDisposable());
    }

    /**
     * Returns one line per distinct known type, numbered in order of first appearance, with lines
     * joined by newlines and none after the last. For types 1,1,0,2 it returns 第一部分：单选题, 第二部分：判断题
     * and 第三部分：多项选择题 on three lines. An empty list, or one holding only unknown codes, yields an
     * empty string.
     */
    public String getTextDesc(List<QuestionChildBean> list) {
        // Each nameN stays empty until its code is first seen, and that is how repeats of a type
        // are skipped.
        String name1 = "";
        String name2 = "";
        String name3 = "";
        String name4 = "";
        String name5 = "";
        String name6 = "";
        List<String> typeNames = new ArrayList<>();
        String datanames = "";
        // Collect each question type once, in order of first appearance
        for (int i = 0; i < list.size(); i++) {
            switch (list.get(i).type) {
                case "0":
                    if (TextUtils.isEmpty(name1)) {
                        name1 = "判断题";
                        typeNames.add("判断题");
                    }
                    break;
                case "1":
                    if (TextUtils.isEmpty(name2)) {
                        name2 = "单选题";
                        typeNames.add("单选题");
                    }
                    break;
                case "2":
                    if (TextUtils.isEmpty(name3)) {
                        name3 = "多项选择题";
                        typeNames.add("多项选择题");
                    }
                    break;
                case "3":
                    if (TextUtils.isEmpty(name4)) {
                        name4 = "材料分析";
                        typeNames.add("材料分析");
                    }
                    break;
                case "4":
                    if (TextUtils.isEmpty(name5)) {
                        name5 = "共用题干单选题";
                        typeNames.add("共用题干单选题");
                    }
                    break;
                case "5":
                    if (TextUtils.isEmpty(name6)) {
                        name6 = "共用备选答案单选题";
                        typeNames.add("共用备选答案单选题");
                    }
                    break;
                default:
                    break;
            }
        }
        // At most six types can be collected, so the six index checks cover every entry; index 0
        // assigns rather than appends, which starts the text.
        for (int i = 0; i < typeNames.size(); i++) {
            if (i == 0) {
                // The trailing newline is left off when this entry is the last one.
                datanames = "第一部分：" + typeNames.get(i) + (i == typeNames.size() - 1 ? "" : "\n");
            }
            if (i == 1) {
                datanames += "第二部分：" + typeNames.get(i) + (i == typeNames.size() - 1 ? "" : "\n");
            }
            if (i == 2) {
                datanames += "第三部分：" + typeNames.get(i) + (i == typeNames.size() - 1 ? "" : "\n");
            }
            if (i == 3) {
                datanames += "第四部分：" + typeNames.get(i) + (i == typeNames.size() - 1 ? "" : "\n");
            }
            if (i == 4) {
                datanames += "第五部分：" + typeNames.get(i) + (i == typeNames.size() - 1 ? "" : "\n");
            }
            if (i == 5) {
                datanames += "第六部分：" + typeNames.get(i) + (i == typeNames.size() - 1 ? "" : "\n");
            }
        }

        return datanames;
    }
}
