/*
 * Serializable holder of a subscription list and a province list.
 */
package com.renvenia.jjyitiku.bean;

import java.io.Serializable;
import java.util.List;

public class SubscribeListBean implements Serializable {


        public List<SubscribeBean> subscribe;
        public List<ProvinceBean> province;


}
