/*
 * Sends three requests (paged collections, the subject list, clear all), each answered through the
 * view method of the same name, with failures toasted. Besides the requests, it builds two local
 * lists for the filter and picker UI. getTypes returns a fresh list on every call. getRightLists
 * turns a SubjectListBean into grouped picker entries and keeps them in the reused rightLists
 * field. The saved "right_id" preference decides which entry is marked. The usual order is
 * getSubjectList, then getRightLists with the reply.
 */
package com.renvenia.yitiku.module.home.presenter;

import com.common.base.rx.BaseResponse;
import com.renvenia.yitiku.bean.CollectBean;
import com.renvenia.yitiku.bean.SubjectListBean;
import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.ChooseTestTypeBean;
import com.renvenia.yitiku.bean.CommonTypeBean;

import java.util.ArrayList;
import java.util.List;
import com.renvenia.yitiku.module.home.contract.MyCollectContract;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;

/**
 * Loads the collected questions page by page, the subject list, and clears all collections; replies go to the view, errors are shown as a toast.
 */
public class MyCollectPresenter extends MyCollectContract.Presenter {

    @Override
    public void getUserCollect(String token,String subjid,int page,String size) {
        // page is an int while size is passed as a String; both are forwarded unchanged.
        mRxManage.add(NetBiz.getUserCollect(token, subjid, page, size).subscribeWith(new RxSubscriber<CollectBean>(mContext, true) {
            @Override
            protected void _onNext(CollectBean t) {
                mView.getUserCollect(t);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext, message);
            }
        }).getDisposable());
    }

    @Override
    public void getSubjectList(String token) {
        mRxManage.add(NetBiz.getSubjectList(token).subscribeWith(new RxSubscriber<SubjectListBean>(mContext, true) {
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
    public void clearAllCell(String token) {
        // Only the token is sent, so the clear is not limited to one subject or source.
        mRxManage.add(NetBiz.clearAllCell(token).subscribeWith(new RxSubscriber<BaseResponse>(mContext, true) {
            @Override
            protected void _onNext(BaseResponse t) {
                mView.clearAllCell(t);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext, message);
            }
        }).getDisposable());
    }

    /**
     * The question sources a collection can be filtered by; "-1" (all) comes first and is chosen.
     */
    public List<CommonTypeBean> getTypes() {
        // Each entry pairs a source code with its label. The codes are not in numeric order, and
        // the list order is the display order.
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
     * This single list is cleared and refilled by every getRightLists call, so an earlier returned
     * reference sees the new content.
     */
    private List<ChooseTestTypeBean> rightLists = new ArrayList<>();

    /**
     * Groups the public and the professional subjects for the subject picker and marks the saved
     * "right_id".
     */
    public List<ChooseTestTypeBean> getRightLists(SubjectListBean subjectListBean) {
        // Clearing first keeps groups from piling up when the subject list is reloaded.
        rightLists.clear();
        // publicX and subject must be non-null lists; an empty one leaves its group out entirely.
        if (!subjectListBean.publicX.isEmpty()) {
            List<ChooseTestTypeBean.TypeBean> publicNoteLists = new ArrayList<>();
            for (int i = 0; i < subjectListBean.publicX.size(); i++) {
                // Each id must be a numeric string, or parseInt throws NumberFormatException.
                publicNoteLists.add(new ChooseTestTypeBean.TypeBean(Integer.parseInt(subjectListBean.publicX.get(i).id), subjectListBean.publicX.get(i).ntitle));
            }
            // For example, two public and three professional subjects give two groups of two and
            // three entries, public first.
            rightLists.add(new ChooseTestTypeBean("公共科目", publicNoteLists, R.mipmap.img_ziying));

        }
        if (!subjectListBean.subject.isEmpty()) {
            List<ChooseTestTypeBean.TypeBean> publicNoteLists = new ArrayList<>();
            for (int i = 0; i < subjectListBean.subject.size(); i++) {
                // The numeric-id rule from the public loop applies here as well.
                publicNoteLists.add(new ChooseTestTypeBean.TypeBean(Integer.parseInt(subjectListBean.subject.get(i).id), subjectListBean.subject.get(i).ntitle));
            }
            rightLists.add(new ChooseTestTypeBean("专业科目", publicNoteLists, R.mipmap.img_zhuanye));
        }
        // With right_id 7 saved, only the entry with id 7 gets flag true, in whichever group it
        // sits. Entries that share that id would all be marked.
        for (int i = 0; i < rightLists.size(); i++) {
            for (int j = 0; j < rightLists.get(i).mlists.size(); j++) {
                // Marks the entry whose id equals the saved "right_id". With nothing saved, the
                // default of -100 only matches an id of -100. Every other entry is reset to false,
                // which clears any earlier mark.
                if (rightLists.get(i).mlists.get(j).id == SPUtil.getInt(mContext, "right_id", -100)) {
                    rightLists.get(i).mlists.get(j).flag = true;
                } else {
                    rightLists.get(i).mlists.get(j).flag = false;
                }
            }
        }
        return rightLists;
    }
}
