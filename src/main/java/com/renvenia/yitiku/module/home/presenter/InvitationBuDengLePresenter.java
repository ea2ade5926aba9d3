/*
 * Loads goods details for one activity and submits a shipping address for them. getYtkGoodsDetails
 * forwards the fetched BudengleDetailsBean to the view. setGoodsAddress checks the form fields
 * locally before anything is sent, and its response also goes straight to the view. Request
 * failures only toast the message, and each disposable is registered with the inherited mRxManage.
 */
package com.renvenia.yitiku.module.home.presenter;

import android.text.TextUtils;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.BudengleDetailsBean;
import com.renvenia.yitiku.module.home.contract.InvitationBuDengLeContract;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;

public class InvitationBuDengLePresenter extends InvitationBuDengLeContract.Presenter{

    @Override
    public void getYtkGoodsDetails(String member_id, String activity_id) {
        mRxManage.add(NetBiz.getYtkGoodsDetails(member_id, activity_id).subscribeWith(
                new RxSubscriber<BudengleDetailsBean>(mContext, true) {
                    @Override
                    protected void _onNext(BudengleDetailsBean m) {
                        mView.getYtkGoodsDetails(m);
                    }

                    @Override
                    protected void _onError(int error_code, String m) {
                        ToastUtil.showShort(mContext, m.toString());
                    }
                }).getDisposable());
    }

    @Override
    public void setGoodsAddress(String user_id, String member_id, String good_title, String linkman, String mobile, String address, String area, String province, String city, String county) {
        // Fields are checked in a fixed order: title, contact name, mobile, area, then detailed
        // address. The first empty one shows its own prompt and returns without a request.
        // TextUtils.isEmpty treats null and "" alike, so either stops the call, and any non-empty
        // mobile passes. user_id, member_id, province, city and county are sent unchecked.
        if (TextUtils.isEmpty(good_title)){
            ToastUtil.showShort(mContext, "请选择科目");
            return;
        }else if (TextUtils.isEmpty(linkman)){
            ToastUtil.showShort(mContext, "请输入联系人姓名");
            return;
        }else if (TextUtils.isEmpty(mobile)){
            ToastUtil.showShort(mContext, "请输入联系人手机号");
            return;
        }else if (TextUtils.isEmpty(area)){
            ToastUtil.showShort(mContext, "请选择收货地址");
            return;
        }else if (TextUtils.isEmpty(address)){
            ToastUtil.showShort(mContext, "请输入详细地址");
            return;
        }
        mRxManage.add(NetBiz.setGoodsAddress(user_id, member_id,good_title, linkman,mobile,address,area,province,city,county).subscribeWith(
                new RxSubscriber<BaseResponse>(mContext, true) {
                    @Override
                    protected void _onNext(BaseResponse m) {
                        mView.setGoodsAddress(m);
                    }

                    @Override
                    protected void _onError(int error_code, String m) {
                        ToastUtil.showShort(mContext, m.toString());
                    }
                }).getDisposable());
    }
}
