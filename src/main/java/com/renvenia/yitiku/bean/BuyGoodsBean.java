/*
 * Serializable set of payment parameters for an order, all kept as strings.
 */
package com.renvenia.yitiku.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BuyGoodsBean implements Serializable {

    public String appId;
    public String mch_id;
    public String nonceStr;
    public String prepayid;
    public String signType;
    public String timestamp;
    /**
     * package is a Java keyword, so Gson's SerializedName maps the JSON key package onto packageX.
     */
    @SerializedName("package")
    public String packageX;
    public String paySign;
    public String order_sn;
    public String state;
}
