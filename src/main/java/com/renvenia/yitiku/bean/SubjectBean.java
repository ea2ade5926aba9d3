/*
 * A subject with its id, its title ntitle and its category list, plus the isChoose selection flag.
 */
package com.renvenia.yitiku.bean;

import java.util.List;

/** A subject to file a question under, with its categories; isChoose marks the picked one. */
public class SubjectBean {
    public String id;
    public String ntitle;
    public List<CateBean> cate;
    public boolean isChoose;
}
