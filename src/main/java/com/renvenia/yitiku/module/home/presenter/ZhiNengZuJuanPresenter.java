/*
 * Backs the auto-paper screen. getAutoIndex fetches the available question types and turns them
 * into AutoBean entries with preset counts before the view sees them. setPaper submits the chosen
 * paper settings and returns an AutoPaperBean. autoDestroy sends a user ID and hands back the
 * BaseResponse. Each call goes through NetBiz, its disposable is added to mRxManage, and an error
 * only shows a short toast.
 */
package com.renvenia.yitiku.module.home.presenter;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.AutoIndexBean;
import com.renvenia.yitiku.bean.AutoPaperBean;
import com.renvenia.yitiku.module.home.contract.ZhiNengZuJuanContract;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;

/***
 *智能组卷
 *
 */
public class ZhiNengZuJuanPresenter extends ZhiNengZuJuanContract.Presenter {

    @Override
    public void getAutoIndex(String useriId, String subjectId) {
        mRxManage.add(NetBiz.getAutoIndex(useriId, subjectId).subscribeWith(
                new RxSubscriber<AutoIndexBean>(mContext, true) {

                    @Override
                    protected void _onNext(AutoIndexBean o) {
                        // Turns each type code string in list, except the exact string "5", into a
                        // new AutoBean appended to types. For example, ["0","3","5"] appends beans
                        // of type 0 and type 3. types must already be a list, and a code that is
                        // not an integer makes parseInt throw.
                        for (int i = 0; i < o.list.size(); i++) {
                            if (!o.list.get(i).equals("5")) {
                                AutoIndexBean.AutoBean autoBean = new AutoIndexBean.AutoBean();
                                autoBean.type = Integer.parseInt(o.list.get(i));
                                o.types.add(autoBean);
                            }
                        }
                        // Sets up every entry in types, including any that came in the response,
                        // with a display name, three count options and cleared choices. Types 0, 1
                        // and 2 get counts 10, 20 and 30, and types 3, 4 and 5 get 2, 3 and 5. All
                        // three flags start false and chooseNum starts at 0, so nothing is
                        // preselected. A type outside 0–5 is left as it was.
                        for (int i = 0; i < o.types.size(); i++) {
                            switch (o.types.get(i).type) {
                                case 0:
                                    o.types.get(i).typeName = "判断题";
                                    o.types.get(i).num_1 = 10;
                                    o.types.get(i).num_2 = 20;
                                    o.types.get(i).num_3 = 30;
                                    o.types.get(i).flag_1 = false;
                                    o.types.get(i).flag_2 = false;
                                    o.types.get(i).flag_3 = false;
                                    o.types.get(i).chooseNum = 0;
                                    break;
                                case 1:
                                    o.types.get(i).typeName = "单选";
                                    o.types.get(i).num_1 = 10;
                                    o.types.get(i).num_2 = 20;
                                    o.types.get(i).num_3 = 30;
                                    o.types.get(i).flag_1 = false;
                                    o.types.get(i).flag_2 = false;
                                    o.types.get(i).flag_3 = false;
                                    o.types.get(i).chooseNum = 0;
                                    break;
                                case 2:
                                    o.types.get(i).typeName = "多选";
                                    o.types.get(i).num_1 = 10;
                                    o.types.get(i).num_2 = 20;
                                    o.types.get(i).num_3 = 30;
                                    o.types.get(i).flag_1 = false;
                                    o.types.get(i).flag_2 = false;
                                    o.types.get(i).flag_3 = false;
                                    o.types.get(i).chooseNum = 0;
                                    break;
                                case 3:
                                    o.types.get(i).typeName = "材料分析";
                                    o.types.get(i).num_1 = 2;
                                    o.types.get(i).num_2 = 3;
                                    o.types.get(i).num_3 = 5;
                                    o.types.get(i).flag_1 = false;
                                    o.types.get(i).flag_2 = false;
                                    o.types.get(i).flag_3 = false;
                                    o.types.get(i).chooseNum = 0;
                                    break;
                                case 4:
                                    o.types.get(i).typeName = "不定项选择";
                                    o.types.get(i).num_1 = 2;
                                    o.types.get(i).num_2 = 3;
                                    o.types.get(i).num_3 = 5;
                                    o.types.get(i).flag_1 = false;
                                    o.types.get(i).flag_2 = false;
                                    o.types.get(i).flag_3 = false;
                                    o.types.get(i).chooseNum = 0;
                                    break;
                                // Because the first loop skips "5", this case applies only to
                                // type-5 entries already present in types when the response
                                // arrived.
                                case 5:
                                    o.types.get(i).typeName = "配五题";
                                    o.types.get(i).num_1 = 2;
                                    o.types.get(i).num_2 = 3;
                                    o.types.get(i).num_3 = 5;
                                    o.types.get(i).flag_1 = false;
                                    o.types.get(i).flag_2 = false;
                                    o.types.get(i).flag_3 = false;
                                    o.types.get(i).chooseNum = 0;
                                    break;
                            }
                        }
                        // The view receives the same AutoIndexBean, now carrying the appended and
                        // initialised types entries.
                        mView.getAutoIndex(o);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }

    /**
     * Passes all nine string arguments to NetBiz.setPaper in the same order, without checking or
     * converting any of them. The resulting AutoPaperBean goes straight to mView.setPaper.
     */
    @Override
    public void setPaper(String useriId, String subjectId, String paperName, String paperNumber, String date, String total, String easy, String chapterId, String pointId) {
        mRxManage.add(NetBiz.setPaper(useriId, subjectId, paperName, paperNumber, date, total, easy, chapterId, pointId).subscribeWith(
                new RxSubscriber<AutoPaperBean>(mContext, true) {

                    @Override
                    protected void _onNext(AutoPaperBean o) {
                        mView.setPaper(o);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }

    /**
     * Sends only the user ID; the view receives the BaseResponse and decides what follows.
     */
    @Override
    public void autoDestroy(String userId) {
        mRxManage.add(NetBiz.autoDestroy(userId).subscribeWith(
                new RxSubscriber<BaseResponse>(mContext, true) {

                    @Override
                    protected void _onNext(BaseResponse o) {
                        mView.autoDestroy(o);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }
}
