/*
 * Splits questions into five groups, keyed radio, checkbox, indefinite, textarea and
 * compatibility, each with a text label and a list of QuestionChildBean. Every label starts as an
 * empty string and every list starts empty, so a missing group reads as blank rather than null.
 */
package com.renvenia.yitiku.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ThousandListBean implements Serializable {
    public String radio_txt = "";
    public String checkbox_txt = "";
    public String indefinite_txt = "";
    public String textarea_txt = "";
    public String compatibility_txt = "";
    public List<QuestionChildBean> radio = new ArrayList<>();
    public List<QuestionChildBean> checkbox = new ArrayList<>();
    public List<QuestionChildBean> indefinite = new ArrayList<>();
    public List<QuestionChildBean> textarea = new ArrayList<>();
    public List<QuestionChildBean> compatibility = new ArrayList<>();
}
