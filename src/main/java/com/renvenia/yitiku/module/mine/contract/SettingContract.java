/*
 * Pairs getVersion, which takes no arguments, with the view callback that receives its result as a
 * VersionBean.
 */
package com.renvenia.yitiku.module.mine.contract;

import com.renvenia.yitiku.bean.VersionBean;
import com.renvenia.yitiku.component.BasePresenter;

public interface SettingContract {
    interface View {
    void getVersion(VersionBean login);
    }
    abstract class Presenter extends BasePresenter<View> {
        public abstract void getVersion();
    }
}
