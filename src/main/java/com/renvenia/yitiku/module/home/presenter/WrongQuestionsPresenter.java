/*
 * Drives the wrong-questions screen. It loads the user's subjects, builds the two-section subject
 * picker with the saved selection marked, and fetches error records, with or without a type. It
 * can also delete all of a subject's error records. Network calls go through NetBiz, and their
 * disposables are added to mRxManage. Successful results go to mView, while failures only show a
 * toast. getMyError and getMyErrors prune the returned tree to entries that have errors before
 * handing it over. getRightLists works only on the SubjectListBean it is given and the stored
 * "right_id".
 */
package com.renvenia.yitiku.module.home.presenter;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.ChooseTestTypeBean;
import com.renvenia.yitiku.bean.MyErrorBean;
import com.renvenia.yitiku.bean.SubjectListBean;
import com.renvenia.yitiku.module.home.contract.WrongQuestionsContract;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;

import java.util.ArrayList;
import java.util.List;

/***
 *错题
 *
 */

public class WrongQuestionsPresenter extends WrongQuestionsContract.Presenter {
    /**
     * Holds the result of getRightLists, which clears and refills it on every call and returns the
     * field itself. A list a caller got from an earlier call is therefore emptied and rebuilt by
     * the next one.
     */
    private List<ChooseTestTypeBean> rightLists = new ArrayList<>();

    @Override
    public void getSubjectList(String userId) {
        mRxManage.add(NetBiz.getSubjectList(userId).subscribeWith(
                new RxSubscriber<SubjectListBean>(mContext, true) {

                    @Override
                    protected void _onNext(SubjectListBean o) {
                        mView.getSubjectList(o);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }

    @Override
    public void getMyError(String userId, String subjectId) {
        mRxManage.add(NetBiz.getMyError(userId, subjectId).subscribeWith(
                new RxSubscriber<MyErrorBean>(mContext, true) {

                    @Override
                    protected void _onNext(MyErrorBean o) {
                        // Drops every group whose errors is 0 or less, and inside each kept group
                        // drops every child whose errors is 0 or less. For example, groups A
                        // (errors 2, children a1 with 0 and a2 with 3) and B (errors 0) become
                        // just A with child a2. A kept group may end up with no children.
                        List<MyErrorBean.ListBean> list = new ArrayList<>();
                        for (int i = 0; i < o.list.size(); i++) {
                            if (o.list.get(i).errors > 0) {
                                List<MyErrorBean.ListBean.ChildsBean> list2 = new ArrayList<>();
                                for (int j = 0; j < o.list.get(i).childs.size(); j++) {
                                    if (o.list.get(i).childs.get(j).errors > 0) {
                                        list2.add(o.list.get(i).childs.get(j));
                                    }
                                }
                                // The original ListBean is reused and only its childs is replaced,
                                // so the response object itself is modified.
                                MyErrorBean.ListBean bean = o.list.get(i);
                                bean.childs = list2;
                                list.add(bean);
                            }
                        }
                        mView.getMyError(list);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }

    @Override
    public void delAllMyErrorQuestion(String userId, String subjectId) {
        mRxManage.add(NetBiz.delAllMyErrorQuestion(userId, subjectId).subscribeWith(
                new RxSubscriber<BaseResponse>(mContext, true) {

                    @Override
                    protected void _onNext(BaseResponse o) {
                        mView.delAllMyErrorQuestion(o);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }

    /**
     * Builds up to two sections: publicX entries first, then subject entries. A section is skipped
     * when its source list is empty, so an empty response gives an empty list. Each id is
     * converted with Integer.parseInt, which throws NumberFormatException for a non-numeric id.
     */
    public List<ChooseTestTypeBean> getRightLists(SubjectListBean subjectListBean) {
        rightLists.clear();
        if (!subjectListBean.publicX.isEmpty()) {
            List<ChooseTestTypeBean.TypeBean> publicNoteLists = new ArrayList<>();
            for (int i = 0; i < subjectListBean.publicX.size(); i++) {
                publicNoteLists.add(new ChooseTestTypeBean.TypeBean(Integer.parseInt(subjectListBean.publicX.get(i).id), subjectListBean.publicX.get(i).ntitle));
            }
            rightLists.add(new ChooseTestTypeBean("公共科目", publicNoteLists, R.mipmap.img_ziying));

        }
        if (!subjectListBean.subject.isEmpty()) {
            List<ChooseTestTypeBean.TypeBean> publicNoteLists = new ArrayList<>();
            for (int i = 0; i < subjectListBean.subject.size(); i++) {
                publicNoteLists.add(new ChooseTestTypeBean.TypeBean(Integer.parseInt(subjectListBean.subject.get(i).id), subjectListBean.subject.get(i).ntitle));
            }
            rightLists.add(new ChooseTestTypeBean("专业科目", publicNoteLists, R.mipmap.img_zhuanye));
        }
        // Sets flag to true only on entries whose id equals the int saved under "right_id", and to
        // false on all others, so a stale flag cannot survive. When nothing is saved the default
        // is -100, so no entry matches unless its id is -100. For example, a saved 7 with ids 3
        // and 7 gives false and true.
        for (int i = 0; i < rightLists.size(); i++) {
            for (int j = 0; j < rightLists.get(i).mlists.size(); j++) {
                if (rightLists.get(i).mlists.get(j).id == SPUtil.getInt(mContext, "right_id", -100)) {
                    rightLists.get(i).mlists.get(j).flag = true;
                } else {
                    rightLists.get(i).mlists.get(j).flag = false;
                }
            }
        }
        return rightLists;
    }

    @Override
    public void getMyErrors(String userId, String subjectId, String type) {
        mRxManage.add(NetBiz.getMyErrors(userId, subjectId, type).subscribeWith(
                new RxSubscriber<MyErrorBean>(mContext, true) {

                    @Override
                    protected void _onNext(MyErrorBean o) {
                        // Uses the same pruning as getMyError, but the request also carries type
                        // and the result goes to mView.getMyErrors.
                        List<MyErrorBean.ListBean> list = new ArrayList<>();
                        for (int i = 0; i < o.list.size(); i++) {
                            if (o.list.get(i).errors > 0) {
                                List<MyErrorBean.ListBean.ChildsBean> list2 = new ArrayList<>();
                                for (int j = 0; j < o.list.get(i).childs.size(); j++) {
                                    if (o.list.get(i).childs.get(j).errors > 0) {
                                        list2.add(o.list.get(i).childs.get(j));
                                    }
                                }
                                MyErrorBean.ListBean bean = o.list.get(i);
                                bean.childs = list2;
                                list.add(bean);
                            }
                        }
                        mView.getMyErrors(list);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }
}
