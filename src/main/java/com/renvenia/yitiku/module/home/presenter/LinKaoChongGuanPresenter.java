/*
 * Requests intensive-training data for the view and picks an icon URL for each item. Each of the
 * three requests adds its subscription to mRxManage. On success it forwards the result to the
 * mView method of the same name, and on failure it shows the message as a toast. getImageUrl reads
 * no preferences and makes no network call. It chooses among six fixed URL fields using only the
 * bean's type and chapter_id.
 */
package com.renvenia.yitiku.module.home.presenter;

import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.IntensiveBean;
import com.renvenia.yitiku.bean.WeiXinBean;
import com.renvenia.yitiku.module.home.contract.LinKaoChongGuanContract;
import com.renvenia.yitiku.network.NetBiz;
import com.renvenia.yitiku.network.RxSubscriber;

import java.util.List;

public class LinKaoChongGuanPresenter extends LinKaoChongGuanContract.Presenter {

    /**
     * The six icon addresses used by getImageUrl. This class never reassigns them.
     */
    private String imageUrl1   = "https://cdn.example/zhuanti/intensive/icon_1.png" ;
    private String imageUrl2   = "https://cdn.example/zhuanti/intensive/icon_2.png" ;
    private String imageUrl3   = "https://cdn.example/zhuanti/intensive/icon_3.png" ;
    private String imageUrl4   = "https://cdn.example/zhuanti/intensive/icon_4.png" ;
    private String imageUrl5   = "https://cdn.example/zhuanti/intensive/icon_5.png" ;
    private String imageUrl6   = "https://cdn.example/zhuanti/intensive/icon_6.png" ;

    @Override
    public void getIntensive(String type, String chapter_id) {

        // The province id saved under APP_PROVINCE_ID is sent along with type and chapter_id, so
        // the results follow whatever province is stored.
        mRxManage.add(NetBiz.getIntensive(type,chapter_id,SPUtil.getString(mContext,"APP_PROVINCE_ID"))
                .subscribeWith(new RxSubscriber<List<IntensiveBean>>(mContext,false) {
                    @Override
                    protected void _onNext(List<IntensiveBean> intensiveBeans) {

                        mView.getIntensive(intensiveBeans);

                    }

                    @Override
                    protected void _onError(int code, String message) {

                        ToastUtil.showShort(mContext,message.toString());
                    }
                })
                .getDisposable());

    }

    @Override
    public void getIntensiveList(String type) {

        // Only type is sent here; neither the chapter nor the stored province is included, unlike
        // getIntensive.
        mRxManage.add(NetBiz.getIntensiveList(type)
                .subscribeWith(new RxSubscriber<List<IntensiveBean>>(mContext,true) {
                    @Override
                    protected void _onNext(List<IntensiveBean> intensiveBeans) {

                        mView.getIntensiveList(intensiveBeans);

                    }

                    @Override
                    protected void _onError(int code, String message) {

                        ToastUtil.showShort(mContext,message.toString());
                    }
                })
                .getDisposable());

    }

    @Override
    public void getUpgrade(String status) {

        mRxManage.add(NetBiz.getUpgrade(status)
                .subscribeWith(new RxSubscriber<WeiXinBean>(mContext,true) {
                    @Override
                    protected void _onNext(WeiXinBean mWeiXinBean) {
                        mView.getUpgrade(mWeiXinBean);
                    }

                    @Override
                    protected void _onError(int code, String message) {

                        ToastUtil.showShort(mContext,message.toString());
                    }
                })
                .getDisposable());

    }

    /**
     * Checks run in order and the first match wins. Type 0 needs chapter_id 0 or 1, and type 4
     * needs chapter_id 2, while types 1, 2 and 3 ignore chapter_id. For example, type 4 with
     * chapter_id 3, or type 0 with chapter_id 5, matches no branch and falls back to imageUrl6,
     * the same URL as type 3.
     */
    public String getImageUrl(IntensiveBean bean) {
        if (bean.type == 0 && bean.chapter_id == 0){
            return imageUrl1;
        }else if (bean.type == 2 ){
            return imageUrl2;
        }else if (bean.type == 0 && bean.chapter_id == 1){
            return imageUrl3;
        }else if (bean.type == 4 && bean.chapter_id == 2){
            return imageUrl4;
        }else if (bean.type == 1 ){
            return imageUrl5;
        }else if (bean.type == 3 ){
            return imageUrl6;
        }
        return imageUrl6;
    }
}
