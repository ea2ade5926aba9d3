/*
 * Holds a times string, a list of CateBean entries and a list of day strings.
 */
package com.renvenia.bdyitiku.bean;

import java.io.Serializable;
import java.util.List;

public class NewTitleBean implements Serializable {

    public String times;
    public List<CateBean> cate;
    public List<String> days;


}
