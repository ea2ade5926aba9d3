/*
 * Pairs the subscribe option list with the province list in one Serializable response.
 */
package com.renvenia.shyitiku.bean;

import java.io.Serializable;
import java.util.List;

public class SubscribeListBean implements Serializable {

    public List<SubscribeBean> subscribe;
    public List<ProvinceBean> province;

}
