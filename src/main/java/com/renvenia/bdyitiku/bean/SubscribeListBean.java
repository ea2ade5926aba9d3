/*
 * Pairs the province list with the list of subscription options.
 */
package com.renvenia.bdyitiku.bean;

import java.io.Serializable;
import java.util.List;

public class SubscribeListBean implements Serializable {

    public List<ProvinceBean>province;
    public List<SubscribeBean>subscribe;

}
