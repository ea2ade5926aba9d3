/*
 * Pairs year strings and a video id with a MuluBean list that starts empty.
 */
package com.renvenia.yitiku.bean;

import java.util.ArrayList;
import java.util.List;

public class YearVideoBean {
    public String years; // 年份
    public String last_years;
    public String video_id;

    public List<MuluBean> video = new ArrayList<>();
}
