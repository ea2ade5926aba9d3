/*
 * Pairs getMyTickets, which takes a status string, with the view callback that receives the
 * matching TicketBan list.
 */
package com.renvenia.yitiku.module.mine.contract;

import com.renvenia.yitiku.bean.TicketBan;
import com.renvenia.yitiku.component.BasePresenter;

import java.util.List;

public interface CouponContract {
    interface View {
        void getMyTickets(List<TicketBan> bean);

    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void getMyTickets(String status);
    }
}
