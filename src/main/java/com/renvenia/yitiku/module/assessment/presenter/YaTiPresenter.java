package com.renvenia.yitiku.module.assessment.presenter;

import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.ChooseTestTypeBean;
import com.renvenia.yitiku.bean.ColumnListBean;
import com.renvenia.yitiku.bean.SubjectListBean;
import com.renvenia.yitiku.bean.WeiXinBean;
import com.renvenia.yitiku.bean.YaTiBean;
import com.renvenia.yitiku.module.assessment.contract.YaTiContract;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the predicted papers page by page, the columns and subjects to filter them, and the
 * WeChat pay request for a single paper. Paying itself is left to WeChat; nothing here marks a
 * paper as bought.
 */
public class YaTiPresenter extends YaTiContract.Presenter {
    /**
     * Counts the page requests. Only the reply to the last one reaches the screen: an older one
     * (the previous subject's load-more, say) belongs to a list the screen has since replaced.
     */
    private int knowledgeRequest;

    @Override
    public void getKnowledge(String column_id, String subject_id, int page) {
        final int request = ++knowledgeRequest;
        mRxManage.add(NetBiz.getKnowledge(column_id, subject_id, page)
                .subscribeWith(new RxSubscriber<YaTiBean>(mContext, page == 1) {
                    @Override
                    protected void _onNext(YaTiBean data) {
                        if (request == knowledgeRequest) {
                            mView.getKnowledge(data);
                        }
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message);
                    }
                }).getDisposable());
    }

    @Override
    public void getColumnList(String column_id) {
        mRxManage.add(NetBiz.getAppColumnList()
                .subscribeWith(new RxSubscriber<List<ColumnListBean>>(mContext, false) {
                    @Override
                    protected void _onNext(List<ColumnListBean> data) {
                        mView.getColumnList(data);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message);
                    }
                }).getDisposable());
    }

    @Override
    public void getSubjectList(String column_id) {
        mRxManage.add(NetBiz.getSubjectList(column_id)
                .subscribeWith(new RxSubscriber<SubjectListBean>(mContext, false) {
                    @Override
                    protected void _onNext(SubjectListBean data) {
                        mView.getSubjectList(data);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message);
                    }
                }).getDisposable());
    }

    /** type is the kind of goods ("6" = predicted paper), id the paper. */
    @Override
    public void pay_exam(String type, String id) {
        mRxManage.add(NetBiz.pay_exam(type, id)
                .subscribeWith(new RxSubscriber<WeiXinBean>(mContext, true) {
                    @Override
                    protected void _onNext(WeiXinBean data) {
                        mView.pay_exam(data);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message);
                    }
                }).getDisposable());
    }

    /**
     * The column's subjects as one flat tab list, public subjects first; the first is marked
     * chosen. Ids must be numeric strings.
     */
    public List<ChooseTestTypeBean.TypeBean> getRightLists(SubjectListBean bean, String column_id) {
        List<ChooseTestTypeBean.TypeBean> list = new ArrayList<>();
        if (bean == null) {
            return list;
        }
        for (SubjectListBean.PublicBean p : bean.publicX) {
            list.add(new ChooseTestTypeBean.TypeBean(Integer.parseInt(p.id), p.ntitle));
        }
        for (SubjectListBean.SubjectBean s : bean.subject) {
            list.add(new ChooseTestTypeBean.TypeBean(Integer.parseInt(s.id), s.ntitle));
        }
        if (!list.isEmpty()) {
            list.get(0).flag = true;
        }
        return list;
    }
}
