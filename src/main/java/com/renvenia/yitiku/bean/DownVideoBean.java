/*
 * Pairs a download task model with a start-or-pause flag, both set once in the constructor and
 * left public for later changes.
 */
package com.renvenia.yitiku.bean;

import com.baijiayun.download.DownloadModel;

public class DownVideoBean {
    public DownloadModel downloadModel;
    public boolean    flag;


    /**
     *
     * @param downloadModel
     * @param flag true:开始   false: 暂停
     */
    public DownVideoBean(DownloadModel downloadModel, boolean flag) {
        this.downloadModel = downloadModel;
        this.flag          = flag;
    }
}
