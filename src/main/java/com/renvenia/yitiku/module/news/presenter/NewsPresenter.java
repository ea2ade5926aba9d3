/*
 * Sends news requests through NetBiz and hands each successful result straight to the matching
 * mView callback. Each request is wrapped in an RxSubscriber, and that subscriber's disposable is
 * added to mRxManage. The two list requests pass true as the second RxSubscriber argument, while
 * the title, collect and click requests pass false. Two helpers turn a NewTitleBean into screen
 * data: addLists copies its categories into CateBean entries, and setText binds its day labels to
 * three text views.
 */
package com.renvenia.yitiku.module.news.presenter;

import android.view.View;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.CateBean;
import com.renvenia.yitiku.bean.NewTitleBean;
import com.renvenia.yitiku.bean.NewsListBean;
import com.renvenia.yitiku.module.news.contract.NewsContract;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;
import com.renvenia.yitiku.widget.RTextView;

import java.util.List;

public class NewsPresenter extends NewsContract.Presenter {
    /**
     * On failure only a toast is shown; the view is not called, so it keeps what it already
     * displays.
     */
    @Override
    public void getNewTitle(String cat_id) {
        mRxManage.add(NetBiz.getNewTitle(cat_id)
                .subscribeWith(new RxSubscriber<NewTitleBean>(mContext, false) {
                    @Override
                    protected void _onNext(NewTitleBean bean) {
                        mView.getNewTitle(bean);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }

                }).getDisposable());
    }

    @Override
    public void getNewsList(String cat_id, String date, int page) {
        // cat_id, date and page go to NetBiz unchanged. This class keeps no paging state, so the
        // caller must track which page to ask for next.
        mRxManage.add(NetBiz.getNewsList(cat_id, date, page)
                .subscribeWith(new RxSubscriber<NewsListBean>(mContext, true) {
                    @Override
                    protected void _onNext(NewsListBean bean) {
                        mView.getNewsList(bean);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }

                }).getDisposable());
    }

    @Override
    public void setNewsColler(String id) {
        // Only the BaseResponse is forwarded. Any change to the collected state on screen is left
        // to the view's setNewsColler.
        mRxManage.add(NetBiz.setNewsColler(id)
                .subscribeWith(new RxSubscriber<BaseResponse>(mContext, false) {
                    @Override
                    protected void _onNext(BaseResponse bean) {
                        mView.setNewsColler(bean);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }

                }).getDisposable());
    }

    @Override
    public void setNewssetClick(String id) {
        // Like setNewsColler, this forwards the response without checking it, and a failure only
        // shows a toast.
        mRxManage.add(NetBiz.setNewssetClick(id)
                .subscribeWith(new RxSubscriber<BaseResponse>(mContext, false) {
                    @Override
                    protected void _onNext(BaseResponse bean) {
                        mView.setNewssetClick(bean);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }

                }).getDisposable());
    }


    /**
     * Appends one unselected CateBean per entry of bean.cate. The list is not cleared first, so
     * repeated calls add duplicates. bean.cate must be non-null.
     */
    public void addLists(List<CateBean> lists, NewTitleBean bean) {
        if (!bean.cate.isEmpty()) {
            for (int i = 0; i < bean.cate.size(); i++) {
                // Each entry starts unselected (false), so a selection from an earlier list is not
                // carried over. For example, a bean with two categories appends two entries after
                // whatever lists already holds.
                lists.add(new CateBean(bean.cate.get(i).id, bean.cate.get(i).cat_title, false));
            }
        }
    }

    /**
     * Fills up to three day labels from bean.days in order and hides the unused ones. A list of
     * zero or more than three days leaves all three views unchanged.
     */
    public void setText(NewTitleBean bean, RTextView tv1, RTextView tv2, RTextView tv3) {
        if (bean.days.size() == 1) {
            tv1.setText(bean.days.get(0));
            // GONE, unlike INVISIBLE, takes the hidden labels out of the layout, so the remaining
            // label does not leave empty space beside it.
            tv2.setVisibility(View.GONE);
            tv3.setVisibility(View.GONE);
        } else if (bean.days.size() == 2) {
            tv1.setText(bean.days.get(0));
            tv2.setText(bean.days.get(1));
            tv3.setVisibility(View.GONE);
        } else if (bean.days.size() == 3) {
            tv1.setText(bean.days.get(0));
            tv2.setText(bean.days.get(1));
            tv3.setText(bean.days.get(2));
            // tv3 is made visible again here because an earlier one- or two-day bind may have
            // hidden it.
            tv3.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getNewsListAndProvinceId(String column_id, String newsid, String provinceId, int page) {
        // column_id, newsid, provinceId and page go to NetBiz as given. The result reaches the
        // same mView.getNewsList callback as getNewsList, so the view handles both lists the same
        // way and cannot tell which request produced one.
        mRxManage.add(NetBiz.getNewsListAndProvinceId(column_id, newsid, provinceId, page)
                .subscribeWith(new RxSubscriber<NewsListBean>(mContext, true) {
                    @Override
                    protected void _onNext(NewsListBean bean) {
                        mView.getNewsList(bean);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }

                }).getDisposable());
    }
}
