/*
 * Groups year strings and a video id with a teacher list that starts empty.
 */
package com.renvenia.yitiku.bean;

import java.util.ArrayList;
import java.util.List;

public class YearAndTeacherVideoBean {
    public List<TeacherBean> teacher = new ArrayList<>();
    public String years;
    public String last_years;
    public String video_id;

    /**
     * Sets only the three strings, so teachers must be added to the list afterwards.
     */
    public YearAndTeacherVideoBean(String years, String last_years, String video_id) {
        this.years = years;
        this.last_years = last_years;
        this.video_id = video_id;
    }
}
