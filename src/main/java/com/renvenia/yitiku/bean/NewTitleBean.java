/*
 * Serializable holder for a times string, a CateBean list and a list of day strings.
 */
package com.renvenia.yitiku.bean;

import java.io.Serializable;
import java.util.List;

public class NewTitleBean implements Serializable {

    public String times;
    public List<CateBean> cate;
    public List<String> days;

}
