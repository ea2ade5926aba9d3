/*
 * Holds one tracking entry with area, time and status text.
 */
package com.renvenia.yitiku.bean;

import com.google.gson.annotations.SerializedName;

public class OrderAddressBean {

    public String areaCode;
    public String areaName;
    public String ftime;
    public String status;
    /**
     * Gson fills content from the JSON key "context".
     */
    @SerializedName("context")
    public String content;
    public String time;
}
