/*
 * Fetches a paper's questions through NetBiz.getPaperMeco. In one pass before handing the
 * ChapterQuestionBean to the View, it annotates every question with position counters and records
 * how many are answered. A failure shows the error text as a short toast, and the View is not
 * called. getTextDesc separately builds a section list of the question types present, in a fixed
 * order.
 */
package com.renvenia.yitiku.module.jikao.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.ChapterQuestionBean;
import com.renvenia.yitiku.bean.QuestionChildBean;
import com.renvenia.yitiku.module.jikao.contract.HuLiLoginContract;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;

import java.util.List;

public class HuLoginPresenter extends HuLiLoginContract.Presenter {
    class GetPaperMecoSubscriber extends RxSubscriber<ChapterQuestionBean> {
        public GetPaperMecoSubscriber(Context mContext, boolean showDialog) {
            super(mContext, showDialog);
        }

        @Override
        protected void _onNext(ChapterQuestionBean t) {


            // count2 numbers the runs of consecutive same-type questions, and count1 is the
            // 0-based place within the current run. For types 1,1,3,3,3, current becomes 0,0,1,1,1
            // and current1 becomes 0,1,0,1,2.
            int count1 = 0;
            int count2 = 0;
            int doX = 0;
            int collection = 0;

            for (int i = 0; i < t.lists.size(); i++) {
                // Only type "3" questions get fieldType 1; every other type gets 0.
                t.lists.get(i).fieldType = t.lists.get(i).type.equals("3") ? 1 : 0;
                if (i != 0) {
                    if (t.lists.get(i).type.equals(t.lists.get(i - 1).type)) {
                        count1 += 1;
                    } else {
                        count2 += 1;
                        count1 = 0;
                    }
                }
                if (!TextUtils.isEmpty(t.lists.get(i).user_answer)) {
                    doX++;
                }
                // collection grows when a type "5" question's par_id differs from the previous
                // question's, whatever that question's type; the first question is never compared.
                if (t.lists.get(i).type.equals("5") && i != 0) {
                    if (!t.lists.get(i).par_id.equals(t.lists.get(i - 1).par_id)) {
                        collection += 1;
                    }
                }
                // doX is written on every pass, so after the loop it holds the total number of
                // questions with a non-empty user_answer. With an empty list, t.doX is left
                // untouched.
                t.doX = doX;
                t.lists.get(i).current = count2;
                t.lists.get(i).current1 = count1;
                t.lists.get(i).currentGroup = collection;
            }

            mView.getPaperMeco(t);
        }

        @Override
        protected void _onError(int code, String t) {
            ToastUtil.showShort(HuLoginPresenter.this.mContext, t.toString());
        }
    }

    @Override
    public void getPaperMeco(String paper_id, String userId) {
        mRxManage.add(NetBiz.getPaperMeco(paper_id, userId).subscribeWith(new GetPaperMecoSubscriber(mContext, true)).getDisposable());
    }

    /**
     * Each known code adds one fixed label, and the result lists them in code order 0 to 5
     * whatever order the questions come in, unlike HuLiExamPresenter.getTextDesc. For types 2,0 it
     * returns the code 0 label, then the code 2 label, each followed by a newline.
     */
    public String getTextDesc(List<QuestionChildBean> list) {
        String datanames = "";
        String name1 = "";
        String name2 = "";
        String name3 = "";
        String name4 = "";
        String name5 = "";
        String name6 = "";
        for (int i = 0; i < list.size(); i++) {
            switch (list.get(i).type) {
                case "0":
                    if (TextUtils.isEmpty(name1)) {
                        name1 = "第一部分：共用题干单选题";
                    }
                    break;
                case "1":
                    if (TextUtils.isEmpty(name2)) {
                        name2 = "第二部分：单选题";
                    }
                    break;
                case "2":
                    if (TextUtils.isEmpty(name3)) {
                        name3 = "第三部分：多项选择题";
                    }
                    break;
                case "3":
                    if (TextUtils.isEmpty(name4)) {
                        name4 = "第四部分：材料分析";
                    }
                    break;
                case "4":
                    if (TextUtils.isEmpty(name5)) {
                        name5 = "第四部分：综合分析分析题";
                    }
                    break;
                case "5":
                    if (TextUtils.isEmpty(name6)) {
                        name6 = "第五部分：共用备选答案单选题";
                    }
                    break;
                default:
                    break;
            }
        }
        if (!TextUtils.isEmpty(name1)) {
            datanames += name1 + "\n";
        }
        if (!TextUtils.isEmpty(name2)) {
            datanames += name2 + "\n";
        }
        if (!TextUtils.isEmpty(name3)) {
            datanames += name3 + "\n";
        }
        if (!TextUtils.isEmpty(name4)) {
            datanames += name4 + "\n";
        }
        if (!TextUtils.isEmpty(name5)) {
            datanames += name5 + "\n";
        }
        // The code 5 label is the only one appended without a trailing newline.
        if (!TextUtils.isEmpty(name6)) {
            datanames += name6;
        }
        return datanames;
    }
}
