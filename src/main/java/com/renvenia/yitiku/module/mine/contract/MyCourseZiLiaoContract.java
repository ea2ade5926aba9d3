/*
 * Holds two pairs that both deliver a MindMapBean list. The order variant takes an orderId, and
 * the other takes channelId, grade and type, all as strings.
 */
package com.renvenia.yitiku.module.mine.contract;

import com.renvenia.yitiku.bean.MindMapBean;
import com.renvenia.yitiku.component.BasePresenter;

import java.util.List;

public interface MyCourseZiLiaoContract {
    interface View {
        void getOrderDownload(List<MindMapBean> bean);

        void getMyDownload(List<MindMapBean> bean);

    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void getOrderDownload(String orderId);

        public abstract void getMyDownload(String channelId, String grade, String type);
    }
}
