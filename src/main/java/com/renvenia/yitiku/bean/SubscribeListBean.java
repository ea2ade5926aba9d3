/*
 * Pairs a list of SubscribeBean entries with a list of ProvinceBean entries in one Serializable
 * object.
 */
package com.renvenia.yitiku.bean;

import java.io.Serializable;
import java.util.List;

public class SubscribeListBean implements Serializable {
    public List<SubscribeBean> subscribe;
    public List<ProvinceBean> province;
}
