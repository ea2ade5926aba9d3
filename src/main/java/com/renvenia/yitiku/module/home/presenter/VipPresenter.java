/*
 * Handles the VIP screen's data: getVip loads the plans and trims them, setActiveVip sends an
 * activation code, and setBuyVip submits an order ID and returns a WeiXinBean. Each call goes
 * through NetBiz, and its disposable is added to mRxManage. A success goes to the matching mView
 * method, and a failure only shows the server message as a short toast. getVipTqLists needs no
 * network and builds the fixed list of privilege entries locally.
 */
package com.renvenia.yitiku.module.home.presenter;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.VipBean;
import com.renvenia.yitiku.bean.VipTqBean;
import com.renvenia.yitiku.bean.WeiXinBean;
import com.renvenia.yitiku.module.home.contract.VipContract;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;
import com.renvenia.yitiku.util.Tools;

import java.util.ArrayList;
import java.util.List;

/***
 *Vip
 *
 */

public class VipPresenter extends VipContract.Presenter {

    @Override
    public void getVip(String useriId, String subjectId) {
        mRxManage.add(NetBiz.getVip(useriId, subjectId).subscribeWith(
                new RxSubscriber<VipBean>(mContext, true) {

                    @Override
                    protected void _onNext(VipBean o) {
                        // Keeps a plan only when Tools.minus of its parsed price and the user's
                        // svip value is positive, preserving server order. For example, prices
                        // "30" and "98" with a result above zero only for "98" leave a single
                        // plan. A price that parseDouble cannot read throws NumberFormatException.
                        List<VipBean.InfoBean> list = new ArrayList<>();
                        for (int i = 0; i < o.plus.size(); i++) {
                            if (Tools.minus(Double.parseDouble(o.plus.get(i).price), o.user.svip) > 0) {
                                list.add(o.plus.get(i));
                            }
                        }
                        // The bean is changed in place rather than copied, so mView.getVip and
                        // anything else holding this VipBean see only the kept plans.
                        o.plus = list;
                        mView.getVip(o);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }

    @Override
    public void setActiveVip(String userId, String code) {
        mRxManage.add(NetBiz.setActiveVip(userId, code).subscribeWith(
                new RxSubscriber<BaseResponse>(mContext, true) {

                    @Override
                    protected void _onNext(BaseResponse response) {
                        mView.setActiveVip(response);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }

    @Override
    public void setBuyVip(String orderId) {
        mRxManage.add(NetBiz.setBuyVip(orderId).subscribeWith(
                new RxSubscriber<WeiXinBean>(mContext, true) {

                    @Override
                    protected void _onNext(WeiXinBean response) {
                        mView.setBuyVip(response);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }

    /**
     * Creates a new list on every call with six entries, each an image resource, a title and a
     * subtitle, in display order. No request is made and nothing is stored on the presenter.
     */
    public List<VipTqBean> getVipTqLists() {
        List<VipTqBean> vipTqBeanList = new ArrayList<>();
        vipTqBeanList.add(new VipTqBean(R.mipmap.img_jpdk, "精品打卡", "精品打卡每日练"));
        vipTqBeanList.add(new VipTqBean(R.mipmap.img_mjs, "免解锁", "精品打卡每日练"));
        vipTqBeanList.add(new VipTqBean(R.mipmap.img_mkbk, "模考补考", "往期模考随时练"));
        vipTqBeanList.add(new VipTqBean(R.mipmap.img_wxbk, "无限补卡", "打卡补卡不限次"));
        vipTqBeanList.add(new VipTqBean(R.mipmap.img_jxzl, "精选资料", "重难点一网打尽"));
        vipTqBeanList.add(new VipTqBean(R.mipmap.img_gdtq, "更多特权", "敬请期待"));
        return vipTqBeanList;
    }
}
