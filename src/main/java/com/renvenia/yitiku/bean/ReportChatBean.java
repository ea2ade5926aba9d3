/*
 * Holds chart data: category labels, two string series, and WeekBean entries with week, short_date
 * and a data string.
 */
package com.renvenia.yitiku.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ReportChatBean {

    public List<String> categories = new ArrayList<>();
    /**
     * The JSON key "data" fills dataX; data1 is read from its own key.
     */
    @SerializedName("data")
    public List<String> dataX = new ArrayList<>();
    public List<String> data1 = new ArrayList<>();
    public List<WeekBean> json = new ArrayList<>();

    public class WeekBean{
        public String week;
        public String short_date;

        @SerializedName("data")
        public String dataX;

    }

}
