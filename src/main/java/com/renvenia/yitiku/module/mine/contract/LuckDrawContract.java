/*
 * Holds five presenter calls, each with a same-named view callback. Lucky count, prize records,
 * column list and prize arrive as LuckyNumBean, a RecordsBean list, a ColumnListBean list and a
 * PrizeBean. getVipPrize answers only with a BaseResponse.
 */
package com.renvenia.yitiku.module.mine.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.yitiku.bean.ColumnListBean;
import com.renvenia.yitiku.bean.LuckyNumBean;
import com.renvenia.yitiku.bean.PrizeBean;
import com.renvenia.yitiku.bean.RecordsBean;
import com.renvenia.yitiku.component.BasePresenter;

import java.util.List;

public interface LuckDrawContract {
    interface View {
        void getLuckyNum(LuckyNumBean bean);
        void getMyPrize(List<RecordsBean> bean);
        void getColumnList(List<ColumnListBean> bean);

        void getVipPrize(BaseResponse base);

        void getPrize(PrizeBean prize);

    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getLuckyNum();

        public abstract void getMyPrize();

        public abstract void getColumnList();

        /**
         * Only this call takes arguments: a type string and an exchange string, both passed as
         * text.
         */
        public abstract void getVipPrize(String type, String exchange);

        public abstract void getPrize();

    }
}
