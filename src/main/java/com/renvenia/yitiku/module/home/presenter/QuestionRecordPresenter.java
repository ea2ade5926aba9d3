/*
 * Presenter for a question-record screen. Each of its six network methods starts a NetBiz request
 * and subscribes an RxSubscriber. That subscriber's _onNext passes the parsed response to the
 * mView callback of the same name, and its _onError shows the message as a short toast. Each
 * method then adds the subscription's disposable to mRxManage. Two helpers work without the
 * network: getTypes returns a fixed filter list, and getRightLists turns a SubjectListBean into
 * grouped sections and flags the entry matching the saved "right_id" preference. getRightLists
 * reuses one field list, so its results share state across calls.
 */
package com.renvenia.yitiku.module.home.presenter;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.ChooseTestTypeBean;
import com.renvenia.yitiku.bean.CommonTypeBean;
import com.renvenia.yitiku.bean.QuestionRecordBean;
import com.renvenia.yitiku.bean.SubjectListBean;
import com.renvenia.yitiku.module.home.contract.QuestionRecordContract;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;

import java.util.ArrayList;
import java.util.List;

public class QuestionRecordPresenter extends QuestionRecordContract.Presenter {

    @Override
    public void getSubjectList(String subject_id) {
        mRxManage.add(NetBiz.getSubjectList(subject_id)
                .subscribeWith(new RxSubscriber<SubjectListBean>(mContext, true) {
                    @Override
                    protected void _onNext(SubjectListBean subjectListBean) {
                        mView.getSubjectList(subjectListBean);
                    }

                    @Override
                    protected void _onError(int code, String msg) {
                        ToastUtil.showShort(QuestionRecordPresenter.this.mContext, msg.toString());
                    }
                }).getDisposable());
    }

    @Override
    public void getUserPapersList(String user_id, String type, String currentclasstwo, int p) {
        mRxManage.add(NetBiz.getUserPapersList(user_id, type, currentclasstwo, p)
                .subscribeWith(new RxSubscriber<QuestionRecordBean>(mContext, true) {
                    @Override
                    protected void _onNext(QuestionRecordBean questionRecordBean) {
                        mView.getUserPapersList(questionRecordBean);
                    }

                    @Override
                    protected void _onError(int code, String msg) {
                        ToastUtil.showShort(QuestionRecordPresenter.this.mContext, msg.toString());
                    }
                }).getDisposable());
    }

    @Override
    public void setEveryClear(String paper_id) {
        mRxManage.add(NetBiz.setEveryClear(paper_id)
                .subscribeWith(new RxSubscriber<BaseResponse>(mContext, true) {
                    @Override
                    protected void _onNext(BaseResponse baseResponse) {
                        mView.setEveryClear(baseResponse);
                    }

                    @Override
                    protected void _onError(int code, String msg) {
                        ToastUtil.showShort(QuestionRecordPresenter.this.mContext, msg.toString());
                    }
                }).getDisposable());
    }

    @Override
    public void clearDoexam(String user_id, String recommend_id) {
        mRxManage.add(NetBiz.clearDoexam(user_id, recommend_id)
                .subscribeWith(new RxSubscriber<BaseResponse>(mContext, true) {
                    @Override
                    protected void _onNext(BaseResponse baseResponse) {
                        mView.clearDoexam(baseResponse);
                    }

                    @Override
                    protected void _onError(int code, String msg) {
                        ToastUtil.showShort(QuestionRecordPresenter.this.mContext, msg.toString());
                    }
                }).getDisposable());
    }

    @Override
    public void clearAllPapers(String user_id, String classid) {
        mRxManage.add(NetBiz.clearAllPapers(user_id, classid)
                .subscribeWith(new RxSubscriber<BaseResponse>(mContext, true) {
                    @Override
                    protected void _onNext(BaseResponse baseResponse) {
                        mView.clearAllPapers(baseResponse);
                    }

                    @Override
                    protected void _onError(int code, String msg) {
                        ToastUtil.showShort(QuestionRecordPresenter.this.mContext, msg.toString());
                    }
                }).getDisposable());
    }

    @Override
    public void setRandomClear(String user_id, String recommend_id, String type) {
        mRxManage.add(NetBiz.setRandomClear(user_id, recommend_id, type)
                .subscribeWith(new RxSubscriber<BaseResponse>(mContext, false) {
                    @Override
                    protected void _onNext(BaseResponse baseResponse) {
                        mView.setRandomClear(baseResponse);
                    }

                    @Override
                    protected void _onError(int code, String msg) {
                        ToastUtil.showShort(QuestionRecordPresenter.this.mContext, msg.toString());
                    }
                }).getDisposable());
    }

    /**
     * Every call builds a new list of ten entries, and only the first, with id "-1", gets the
     * extra true argument. The ids are not in list order; for example, the third entry has id "0"
     * and the sixth has id "3".
     */
    public List<CommonTypeBean> getTypes() {
        List<CommonTypeBean> list = new ArrayList<>();
        list.add(new CommonTypeBean("-1", "全部", true));
        list.add(new CommonTypeBean("5", "每日一练"));
        list.add(new CommonTypeBean("0", "章节练习"));
        list.add(new CommonTypeBean("1", "历年真题"));
        list.add(new CommonTypeBean("4", "真题解密"));
        list.add(new CommonTypeBean("3", "考前密卷"));
        list.add(new CommonTypeBean("7", "随机抽题"));
        list.add(new CommonTypeBean("8", "精准密押"));
        list.add(new CommonTypeBean("9", "专项训练"));
        list.add(new CommonTypeBean("10", "通关必做"));
        return list;
    }

    /**
     * One list instance is cleared and refilled by every getRightLists call. A list returned
     * earlier is this same object, so its contents change when getRightLists runs again.
     */
    private List<ChooseTestTypeBean> rightLists = new ArrayList<>();

    public List<ChooseTestTypeBean> getRightLists(SubjectListBean subjectListBean) {
        rightLists.clear();
        // A section is added only when its source list is non-empty, giving zero, one or two
        // sections, with public subjects ahead of professional ones.
        if (!subjectListBean.publicX.isEmpty()) {
            List<ChooseTestTypeBean.TypeBean> mlists = new ArrayList<>();
            for (int y = 0; y < subjectListBean.publicX.size(); y++) {
                // Each id string goes through Integer.parseInt. A non-numeric id throws
                // NumberFormatException, leaving rightLists already cleared and partly filled.
                mlists.add(new ChooseTestTypeBean.TypeBean(Integer.parseInt(subjectListBean.publicX.get(y).id), subjectListBean.publicX.get(y).ntitle));
            }
            rightLists.add(new ChooseTestTypeBean("公共科目",mlists, R.mipmap.img_ziying));
        }

        if (!subjectListBean.subject.isEmpty()) {
            List<ChooseTestTypeBean.TypeBean> mlists = new ArrayList<>();
            for (int y = 0; y < subjectListBean.subject.size(); y++) {
                mlists.add(new ChooseTestTypeBean.TypeBean(Integer.parseInt(subjectListBean.subject.get(y).id), subjectListBean.subject.get(y).ntitle));
            }
            rightLists.add(new ChooseTestTypeBean("专业科目",mlists, R.mipmap.img_zhuanye));
        }

        // mark the subject whose id was last saved as "right_id"
        for (int r = 0; r < rightLists.size(); r++) {
            for (int j = 0; j < rightLists.get(r).mlists.size(); j++) {
                // The preference is read again for every entry. Its default of -100 means no entry
                // matches when nothing was saved, unless some id is -100. Every flag is set
                // explicitly, so flags from an earlier bean never carry over. Example: a saved 7
                // with entries 3 and 7 marks only 7; if id 7 appears in both sections, both copies
                // are flagged.
                if (rightLists.get(r).mlists.get(j).id == SPUtil.getInt(mContext, "right_id", -100)) {
                    rightLists.get(r).mlists.get(j).flag = true;
                } else {
                    rightLists.get(r).mlists.get(j).flag = false;
                }
            }
        }
        return rightLists;
    }
}
