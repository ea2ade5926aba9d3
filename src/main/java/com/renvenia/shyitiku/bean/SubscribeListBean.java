package com.renvenia.shyitiku.bean;

import java.io.Serializable;
import java.util.List;

public class SubscribeListBean implements Serializable {

    /**
     * SubscribeBean is not Serializable, so serializing with a non-empty subscribe list throws
     * NotSerializableException.
     */
    public List<SubscribeBean> subscribe;
    public List<ProvinceBean> province;

}
